/*
 * Runs a console menu for student records. starten calls verbinden, and only when it reports
 * success runs dialog and then schliessen; otherwise it prints an error.
 */
package dialog;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class Studierendenbearbeitung {	
	private 	Connection con;
	private	Statement stmt;
	
	public boolean verbinden() {
		try {
			con=DriverManager.getConnection(System.getProperty("db.url", "jdbc:mariadb://localhost:3306/studis"),
					System.getProperty("db.user", "root"), System.getProperty("db.password", ""));
			stmt=con.createStatement();
			return true;
		}
		catch (SQLException e) {
			return false;
		}
	}
	
	public void schliessen() {
		try {
			stmt.close();
			con.close();
		}
		catch (SQLException e) {
			System.out.println(e.getMessage());
		}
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
	
	public void studinamenAendern() {
		try {
			System.out.println("Geaenderte Studis: "+schreiben("UPDATE studi SET name=? WHERE matrikelnummer=?", "Neuer Name: "));
		}
		catch (SQLException e) {
			System.out.println(e.getMessage());
		}
	}
	
	public void studiHinzu() {
		try {
			schreiben("INSERT INTO studi (name, matrikelnummer) VALUES (?, ?)", "Name: ");
		}
		catch (SQLException e) {
			System.out.println(e.getMessage());
		}
	}
	
	// Asks for a Matrikelnummer and a name, runs sql with the name as parameter 1 and the number as 2
	// and returns the number of rows it changed.
	private int schreiben(String sql, String namensfrage) throws SQLException {
		System.out.print("Matrikelnummer: ");
		int matrikelnummer=Eingabe.leseInt();
		System.out.print(namensfrage);
		String name=Eingabe.leseString();
		try (PreparedStatement pstmt=con.prepareStatement(sql)) {
			pstmt.setString(1, name);
			pstmt.setInt(2, matrikelnummer);
			return pstmt.executeUpdate();
		}
	}
	
	public void studisLoeschen() {
		try {
			System.out.println("Geloeschte Studis: "+stmt.executeUpdate("DELETE FROM studi"));
		}
		catch (SQLException e) {
			System.out.println(e.getMessage());
		}
	}

	public void alleStudis() {
		try (ResultSet rs=stmt.executeQuery("SELECT matrikelnummer, name FROM studi ORDER BY matrikelnummer")) {
			while(rs.next())
				System.out.println(rs.getInt(1)+" "+rs.getString(2));
		}
		catch (SQLException e) {
			System.out.println(e.getMessage());
		}
	}
}
