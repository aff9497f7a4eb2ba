/*
 * Starts the program by running the student record menu.
 */
package main;

import dialog.Studierendenbearbeitung;

public class Main {
 
	public static void main(String[] args) {
		new Studierendenbearbeitung().starten();
	}

}
