/*
 * Runs VaihtajaSwt.main on its own thread, so that thread creates the SWT display. The test then
 * polls with syncExec until a visible shell appears. It drives the shell's controls by child
 * index, records the texts, closes the shell and compares the texts. The timeout fails the test if
 * no shell ever shows.
 */
package demo.test;

import static org.junit.Assert.assertArrayEquals;

import elmerio.VaihtajaSwt;

import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

/**
 * SWT-muunnin käynnistettynä mainista omassa säikeessään.
 */
public class VaihtajaSwtTest {

    @Test(timeout = 60000)
    public void testVaihtajaSwt() throws Exception {
        Ikkunat.palvelin();
        Thread ui = new Thread(() -> {
            try {
                VaihtajaSwt.main(new String[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        ui.start();
        Display display;
        while ( (display = Display.findDisplay(ui)) == null ) Thread.sleep(100);
        Display d = display;
        String[] nakyy = new String[3];
        while ( nakyy[0] == null ) d.syncExec(() -> {
            Shell[] ikkunat = d.getShells();
            if ( ikkunat.length == 0 || !ikkunat[0].isVisible() ) return;
            Control[] osat = ikkunat[0].getChildren();
            // Children are taken by position: 0 is the amount, 1 the currency combo, 3 the result
            // and 4 the base currency label. Reordering the window's controls breaks these casts.
            Text raha = (Text)osat[0], tulos = (Text)osat[3];
            Combo valuutta = (Combo)osat[1];
            nakyy[0] = ((Label)osat[4]).getText() + " " + valuutta.getText();
            raha.setText("100");
            nakyy[1] = tulos.getText();
            valuutta.setText("$");
            nakyy[2] = tulos.getText();
            ikkunat[0].close();
        });
        // Waits at most 10 s for the UI thread after the shell is closed, then checks the three
        // recorded texts.
        ui.join(10000);
        assertArrayEquals(new String[] { "e SKr", "9.00", "92.00" }, nakyy);
    }
}
