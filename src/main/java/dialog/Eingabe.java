/*
 * Reads single lines from standard input and converts them to int, float, double or boolean. Every
 * reader goes through leseString, which takes one whole line per call, so each prompt uses exactly
 * one line. The numeric readers return -1 when the line cannot be parsed, so callers cannot tell a
 * typed -1 from invalid input.
 */
package dialog;

import java.io.InputStream;
import java.util.Scanner;

public class Eingabe {

    // ein Scanner je Quelle, damit vorausgelesene Zeilen nicht verloren gehen
    private static Scanner sc;
    private static InputStream quelle;
         
    /**
     * Einlesen eines Eingabestrings
     * @return eingelesener String
     */
    public static String leseString ()
    {
        if (quelle!=System.in) {
            quelle=System.in;
            sc=new Scanner(quelle);
        }
        return sc.nextLine();
    }
       
    /**
    * Einlesen einer Ganzzahl
    * Bei ungültiger Eingabe wird -1 zurück geliefert
    * @return eingelesener Integer-Wert
    */
    public static int leseInt() {
        int ergebnis;
        try {
        	// Integer.decode also accepts hex and octal forms, so "0x1F" yields 31 and "010"
        	// yields 8.
        	ergebnis=Integer.decode(leseString());
        }
        catch (NumberFormatException e) {
        	ergebnis=-1;
        }
       
        return ergebnis;
    }
       
    /**
     * Einlesen einer Dezimalzahl
     * Bei ungültiger Eingabe wird die Zahl -1 zurück geliefert
     * @return eingelesener Float-Wert
     */
    public static float leseFloat() {
        float ergebnis;
        try {
        	ergebnis=Float.valueOf(leseString());
        }
        catch (NumberFormatException e) {
        	ergebnis=-1;
        }
        return ergebnis;
    }
       
    /**
     * Einlesen einer Doppel-Genauigkeits-Dezimalzahl
     * Bei ungültiger Eingabe wird die Zahl -1 zurück geliefert
     * @return eingelesener Double-Wert
     */
    public static  double leseDouble() {
        double ergebnis;
        try {
        	ergebnis=Double.valueOf(leseString());
        }
        catch (NumberFormatException e) {
        	ergebnis=-1;
        }
        return ergebnis;
    }   
  /**
   * Einlesen der Booleschen-Variablen true oder false
   * Bei ungültiger Eingabe wird false zurück geliefert
   * @return eingelesener Boolean-Wert
   */
    public static boolean leseBoolean() {
        boolean ergebnis;
        try {
        	// Any text other than "true", in any letter case, gives false.
        	ergebnis=Boolean.parseBoolean(leseString());
        }
        catch (NumberFormatException e) {
        	ergebnis=false;
        }
        return ergebnis;
    }
    
}
