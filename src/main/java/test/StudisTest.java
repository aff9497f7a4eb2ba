/*
 * Runs the program through Main.main with typed lines and checks what it prints. Needs the schema
 * from src/main/resources/studis.sql on the server that db.url names.
 */
package test;

import static com.github.stefanbirkner.systemlambda.SystemLambda.tapSystemOut;
import static com.github.stefanbirkner.systemlambda.SystemLambda.withTextFromSystemIn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.jupiter.api.Test;

import dialog.Eingabe;
import main.Main;

public class StudisTest {

	private static final String MENUE="Was wollen Sie?";

	/**
	 * Runs Main.main with the given lines as System.in and returns everything it printed in that
	 * time as one string.
	 */
	private static String starten(String... zeilen) throws Exception {
		return tapSystemOut(() -> withTextFromSystemIn(zeilen).execute(() -> Main.main(new String[0])));
	}

	private static int menues(String ausgabe) {
		// The limit -1 keeps trailing empty pieces, so a menu at the very end of the output still
		// counts: n menus give n+1 pieces, and "0" alone yields 1.
		return ausgabe.split(MENUE, -1).length-1;
	}

	@Test
	public void nullBeendet() throws Exception {
		assertEquals(1, menues(starten("0")));
	}

	@Test
	public void ohneServerKeineVerbindung() throws Exception {
		// Nothing listens on port 1, so the connection fails before any input is read; the finally
		// block restores the default URL for the other tests.
		System.setProperty("db.url", "jdbc:mariadb://localhost:1/studis");
		try {
			assertTrue(starten().contains("Probleme beim Verbindungsaufbau"));
		}
		finally {
			System.clearProperty("db.url");
		}
	}

	@Test
	public void ungueltigeEingabeZeigtMenueErneut() throws Exception {
		// "x" is rejected, so the menu appears once more before "0" ends the run.
		assertEquals(2, menues(starten("x", "0")));
	}

	@Test
	public void leser() throws Exception {
		// Expects "0x1F" as 31, "abc" as -1 and "ja" as false.
		withTextFromSystemIn("42", "0x1F", "abc", "1.5", "2.25", "TRUE", "ja", "Anna Berg").execute(() -> {
			assertEquals(42, Eingabe.leseInt());
			assertEquals(31, Eingabe.leseInt());
			assertEquals(-1, Eingabe.leseInt());
			assertEquals(1.5f, Eingabe.leseFloat());
			assertEquals(2.25, Eingabe.leseDouble());
			assertTrue(Eingabe.leseBoolean());
			assertFalse(Eingabe.leseBoolean());
			assertEquals("Anna Berg", Eingabe.leseString());
		});
		// Replaces System.in directly to check that Eingabe reads from the new stream, then
		// restores it for later tests.
		InputStream vorher=System.in;
		System.setIn(new ByteArrayInputStream("7\nBerg\n".getBytes()));
		try {
			assertEquals(7, Eingabe.leseInt());
			assertEquals("Berg", Eingabe.leseString());
		}
		finally {
			System.setIn(vorher);
		}
	}

	@Test
	public void hinzufuegenUndZeigen() throws Exception {
		// Choice 4 first empties the table; 1002 is added before 1001, yet the listing is expected
		// in ascending number order.
		String ausgabe=starten("4", "1", "1002", "Ben", "1", "1001", "Anna", "2", "0");
		assertTrue(ausgabe.contains("1001 Anna\n1002 Ben\n"));
	}

	@Test
	public void namenAendern() throws Exception {
		String ausgabe=starten("4", "1", "1001", "Anna", "3", "1001", "Berta", "2", "0");
		assertTrue(ausgabe.contains("Geaenderte Studis: 1"));
		assertTrue(ausgabe.contains("1001 Berta\n"));
		assertFalse(ausgabe.contains("1001 Anna"));
	}

	@Test
	public void alleLoeschen() throws Exception {
		String ausgabe=starten("4", "1", "1003", "Carl", "4", "2", "0");
		// The last deletion count is the one after Carl, so earlier output is ignored.
		String danach=ausgabe.substring(ausgabe.lastIndexOf("Geloeschte Studis: "));
		assertTrue(danach.startsWith("Geloeschte Studis: 1\n"));
		assertFalse(danach.contains("Carl"));
	}

	@Test
	public void fehlerfaelle() throws Exception {
		String doppelt=starten("4", "1", "1001", "Anna", "1", "1001", "Anna", "0");
		assertTrue(doppelt.contains("Duplicate entry"));
		// Four menus (before 4, 1, 1 and 0) show that the duplicate error returns to the menu.
		assertEquals(4, menues(doppelt));
		// The table was just emptied, so number 999 matches nothing.
		assertTrue(starten("4", "3", "999", "Xaver", "0").contains("Geaenderte Studis: 0"));
	}
}
