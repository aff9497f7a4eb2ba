/*
 * Runs a console menu for student records. starten calls verbinden, and only when it reports
 * success runs dialog and then schliessen; otherwise it prints an error.
 */
package dialog;

import java.sql.Connection;
import java.sql.Statement;

public class Studierendenbearbeitung {	
	private 	Connection con;
	private	Statement stmt;
	
	public boolean verbinden() {
		return false;
	}
	
	public void schliessen() {
	}
	
	public void starten() {
		if(verbinden()) {
			dialog();
			schliessen();
		}
		else
			System.out.println("Probleme beim Verbindungsaufbau");
	}
	
	public void dialog () {
		int eingabe=-1;
		
		// An invalid entry reads as -1, which matches no case and shows the menu again; only 0
		// ends the loop.
		while(eingabe!=0) {
			System.out.println("\nWas wollen Sie?\n(0) Programm beenden\n"
								+ "(1) neuen Studi hinzufuegen\n"
								+ "(2) alle Studis zeigen\n"
			 					+ "(3) Namen eines Studi aendern\n"
			 					+ "(4) alle Studis loeschen");
			eingabe=Eingabe.leseInt();
			switch (eingabe) {
			case 1: studiHinzu();
					break;
			case 2: alleStudis();
					break;
			case 3: studinamenAendern();			
					break;
			case 4: studisLoeschen();
					break;
			}
		}
	}
	
	public void studinamenAendern() {}
	
	public void studiHinzu() {}
	
	public void studisLoeschen() {}

	public void alleStudis() {}
}
