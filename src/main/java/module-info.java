/**
 * Declares the module and exports the dialog, main and test packages.
 */
open module dbAufgabeTransaktionssteuerung {

    requires java.sql;
    requires system.lambda;
	
    exports dialog;
    exports main;
	exports test;
	
	requires java.logging;
	requires org.junit.jupiter.api;
	
}
