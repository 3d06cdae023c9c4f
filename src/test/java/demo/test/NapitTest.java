/*
 * Runs small button and component example programs from their main methods. Using the first button
 * and first label found in component tree order, it checks that pressing the button sets the label
 * to kissa. Some tests also assert exact component bounds first. The last test presses nothing; it
 * inspects a list, a search field, a scroll pane and a panel with a 13-row grid.
 */
package demo.test;

import static demo.test.Ikkunat.ikkuna;
import static demo.test.Ikkunat.osat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Nappiesimerkit ja komponenttikokeilu käynnistettyinä main-metodeista.
 */
public class NapitTest {

    /** Painaa ikkunan nappia ja palauttaa sen jälkeen labelin tekstin. */
    private static String paina(Window ikkuna, boolean hiirella) throws Exception {
        // A one-element array carries the label text out of the lambda, because a lambda can only
        // capture effectively final locals. invokeAndWait returns only after the lambda has run,
        // so teksti[0] is set by the time it is read.
        String[] teksti = new String[1];
        SwingUtilities.invokeAndWait(() -> {
            JButton nappi = osat(ikkuna, JButton.class).get(0);
            // The mouse path sends only a MOUSE_CLICKED event at (5,5) with button 1 straight to
            // the button, which reaches mouse listeners but not the button's action handling.
            // doClick goes through the button's own press and release, so action listeners fire.
            if ( hiirella ) nappi.dispatchEvent(new MouseEvent(nappi, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
            else nappi.doClick();
            teksti[0] = osat(ikkuna, JLabel.class).get(0).getText();
        });
        // paina disposes the window itself, so a caller must finish any checks on that window
        // before calling it.
        ikkuna.dispose();
        return teksti[0];
    }

    @Test
    public void testNappi() throws Exception {
        nappi.Nappi.main(new String[0]);
        assertEquals("kissa", paina(ikkuna(nappi.Nappi.class), true));
    }

    @Test
    public void testPribetroNappi() throws Exception {
        pribetro.Nappi.main(new String[0]);
        Window ikkuna = ikkuna(pribetro.Nappi.class);
        assertEquals(new Rectangle(42, 11, 200, 41), osat(ikkuna, JButton.class).get(0).getBounds());
        assertEquals(new Rectangle(42, 82, 179, 51), osat(ikkuna, JLabel.class).get(0).getBounds());
        assertEquals("kissa", paina(ikkuna, false));
    }

    @Test
    public void testNappiFrame() throws Exception {
        pribetro.NappiFrame.main(new String[0]);
        assertEquals("kissa", paina(ikkuna(pribetro.NappiFrame.class), false));
    }

    @Test
    public void testMitaNex() throws Exception {
        alteRen.MitaNex.main(new String[0]);
        Window ikkuna = ikkuna(alteRen.MitaNex.class);
        ListModel<?> lista = osat(ikkuna, JList.class).get(0).getModel();
        assertEquals(4, lista.getSize());
        // The items must be exactly item0 to item3, in this order.
        for (int i = 0; i < 4; i++) assertEquals("item" + i, lista.getElementAt(i));
        JTextField haku = osat(ikkuna, JTextField.class).get(0);
        // The search field must end at or above the top of the scroll pane. Both y values are
        // relative to their own parents.
        assertTrue(haku.getY() + haku.getHeight() <= osat(ikkuna, JScrollPane.class).get(0).getY());
        // At least one panel anywhere in the window must use a GridLayout with exactly 13 rows.
        assertTrue(osat(ikkuna, JPanel.class).stream().anyMatch(p -> p.getLayout() instanceof GridLayout
                && ((GridLayout)p.getLayout()).getRows() == 13));
        ikkuna.dispose();
    }
}
