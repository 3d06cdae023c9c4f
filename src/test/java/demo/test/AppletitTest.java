/*
 * Starts two applet classes through AppletIsanta.main by class name, waits for each one's visible
 * window and runs the shared converter check from Ikkunat. It then starts both again with a
 * ValuuttaURL argument that points at a temporary rates file, and checks that file's currencies.
 * The BeforeClass hook must run first, so that the local file server and the HTTP proxy properties
 * exist before any test.
 */
package demo.test;

import static demo.test.Ikkunat.ikkuna;
import static demo.test.Ikkunat.osat;
import static demo.test.Ikkunat.tarkistaMuunnin;
import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.Test;

import tynka.AppletIsanta;

/**
 * Appletit applettien isännän korvikkeessa.
 */
public class AppletitTest {

    @BeforeClass
    public static void palvelin() throws Exception {
        Ikkunat.palvelin();
    }

    @Test
    public void testValuuttaApplet() throws Exception {
        AppletIsanta.main(new String[] { "fennolor.ValuuttaApplet" });
        tarkistaMuunnin(ikkuna(fennolor.ValuuttaApplet.class));
    }

    @Test
    public void testVaihtajaApplet() throws Exception {
        AppletIsanta.main(new String[] { "welvato.VaihtajaApplet" });
        tarkistaMuunnin(ikkuna(welvato.VaihtajaApplet.class));
    }

    /** Parametri ValuuttaURL korvaa oletusosoitteen kummassakin appletissa. */
    @Test
    public void testValuuttaURL() throws Exception {
        // toURI turns the temporary file into a file: URI, so the parameter value is given as a
        // URL rather than a plain path.
        String url = "ValuuttaURL=" + Ikkunat.kurssit().toURI();
        for (Class<?> luokka : new Class<?>[] { fennolor.ValuuttaApplet.class, welvato.VaihtajaApplet.class }) {
            AppletIsanta.main(new String[] { luokka.getName(), url });
            Window ikkuna = ikkuna(luokka);
            List<JLabel> labelit = osat(ikkuna, JLabel.class);
            // As in tarkistaMuunnin, the last label is expected to hold the base currency: kr, the
            // first line kurssit writes. lt, its only other currency, is expected to be selected.
            assertEquals("kr", labelit.get(labelit.size() - 1).getText());
            assertEquals("lt", osat(ikkuna, JComboBox.class).get(0).getSelectedItem());
            // The window is disposed before the next class starts, so it is no longer showing when
            // ikkuna searches again.
            ikkuna.dispose();
        }
    }
}
