/*
 * Tests the spreadsheet applet on a freshly initialised instance per test: column layout and view
 * wiring, the rounded average in the last column, and how invalid grades and name edits affect it.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;

import javax.swing.JScrollPane;

import org.junit.Before;
import org.junit.Test;

public class TableurAppletTest {
    TableurApplet applet;

    @Before
    public void ouvrir(){
        // Fixes the decimal separator, so the expected "13.67" holds on any machine.
        Locale.setDefault(Locale.US);
        applet = new TableurApplet();
        applet.init();
    }

    @Test
    public void ouvreLaFeuilleDeNotes(){
        String[] colonnes = {"Nom", "Note1", "Note2", "Note3", "Moyenne"};
        assertEquals(colonnes.length, applet.tableur.getColumnCount());
        for (int i = 0; i < colonnes.length; i++)
            assertEquals(colonnes[i], applet.tableur.getColumnName(i));
        assertEquals(10, applet.tableur.getRowCount());
        JScrollPane defilement = (JScrollPane) applet.getContentPane().getComponent(0);
        assertSame(applet.table, defilement.getViewport().getView());
        assertSame(applet.tableur, applet.table.getModel());
    }

    @Test
    public void calculeLaMoyenneArrondie(){
        applet.tableur.setValueAt("12", 2, 1);
        applet.tableur.setValueAt("15", 2, 2);
        applet.tableur.setValueAt("14", 2, 3);
        // (12 + 15 + 14) / 3 = 13.666…, expected rounded to two decimals.
        assertEquals("13.67", applet.tableur.getValueAt(2, 4));
    }

    @Test
    public void ignoreLesNotesInvalidesEtLeNom(){
        PrintStream console = System.out;
        ByteArrayOutputStream sortie = new ByteArrayOutputStream();
        // Captures the console message; restored in finally so later tests print normally.
        System.setOut(new PrintStream(sortie));
        try {
            applet.tableur.setValueAt("12", 0, 1);
            applet.tableur.setValueAt("abc", 0, 2);
            // "abc" is skipped, so only 12 counts, shown without decimals.
            assertEquals("12", applet.tableur.getValueAt(0, 4));
            assertTrue(sortie.toString().contains("Les notes doivent etre des entiers"));
            applet.tableur.setValueAt("x", 0, 1);
            // With no valid grade left, the average is expected empty.
            assertEquals("", applet.tableur.getValueAt(0, 4));
        } finally {
            System.setOut(console);
        }
        applet.tableur.setValueAt("Ana", 1, 0);
        // A name-only edit leaves the average null, not empty.
        assertNull(applet.tableur.getValueAt(1, 4));
    }
}
