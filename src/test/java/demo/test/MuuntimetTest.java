/*
 * Launches each converter from its main with no arguments and waits for its visible window through
 * Ikkunat.ikkuna. It then runs tarkistaMuunnin, which expects the rates of valuutat.dat and closes
 * the window. Two tests first assert the exact bounds of a text field, so a change to the layout
 * of those windows fails before the conversion check runs. The server setup in the BeforeClass
 * hook precedes every test.
 */
package demo.test;

import static demo.test.Ikkunat.ikkuna;
import static demo.test.Ikkunat.osat;
import static demo.test.Ikkunat.tarkistaMuunnin;
import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Swing-muuntimet käynnistettyinä niiden main-metodeista.
 */
public class MuuntimetTest {

    @BeforeClass
    public static void palvelin() throws Exception {
        Ikkunat.palvelin();
    }

    @Test
    public void testFrameValuutta() throws Exception {
        mitanex.FrameValuutta.main(new String[0]);
        tarkistaMuunnin(ikkuna(mitanex.FrameValuutta.class));
    }

    @Test
    public void testVaihtajaSwing() throws Exception {
        mitanex.VaihtajaSwing.main(new String[0]);
        tarkistaMuunnin(ikkuna(mitanex.VaihtajaSwing.class));
    }

    @Test
    public void testVaihtajaSwingEdit() throws Exception {
        mitanex.VaihtajaSwingEdit.main(new String[0]);
        Window ikkuna = ikkuna(mitanex.VaihtajaSwingEdit.class);
        Rectangle raha = osat(ikkuna, JTextField.class).get(0).getBounds();
        // Only x, y and width are fixed here. The height is taken from the field itself, so it
        // follows whatever preferred height the field gets.
        assertEquals(new Rectangle(14, 9, 88, raha.height), raha);
        tarkistaMuunnin(ikkuna);
    }

    @Test
    public void testVaihtajaSwingNimi() throws Exception {
        mitanex.VaihtajaSwingNimi.main(new String[0]);
        tarkistaMuunnin(ikkuna(mitanex.VaihtajaSwingNimi.class));
    }

    @Test
    public void testFarmeValuutta() throws Exception {
        pribetro.FarmeValuutta.main(new String[0]);
        Window ikkuna = ikkuna(pribetro.FarmeValuutta.class);
        // Index 1 is the second JTextField in tree order, the same field that tarkistaMuunnin
        // treats as the result field.
        assertEquals(new Rectangle(214, 11, 86, 20), osat(ikkuna, JTextField.class).get(1).getBounds());
        tarkistaMuunnin(ikkuna);
    }

    @Test
    public void testWelvatoVaihtajaSwing() throws Exception {
        welvato.VaihtajaSwing.main(new String[0]);
        tarkistaMuunnin(ikkuna(welvato.VaihtajaSwing.class));
    }
}
