package demo.test;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import tynka.TiedostoPalvelin;

/**
 * Ikkunatestien yhteiset apuneuvot.
 */
public class Ikkunat {

    private static HttpServer palvelin;

    /**
     * Käynnistää valuuttatiedostopalvelimen vapaaseen porttiin ja ohjaa http-yhteydet siihen.
     * @throws IOException jos palvelin ei käynnisty
     */
    public static synchronized void palvelin() throws IOException {
        if ( palvelin != null ) return;
        palvelin = TiedostoPalvelin.kaynnista(0, new File("."));
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "" + palvelin.getAddress().getPort());
    }

    /**
     * @return väliaikainen valuuttatiedosto: perusvaluutta kr, toisena lt kurssilla 3
     * @throws IOException jos kirjoitus ei onnistu
     */
    public static File kurssit() throws IOException {
        File tiedosto = File.createTempFile("valuutat", ".dat");
        tiedosto.deleteOnExit();
        Files.writeString(tiedosto.toPath(), "1 kr\n\n  \n3 lt\n");
        return tiedosto;
    }

    /**
     * @return säiliön annetun luokan komponentit puujärjestyksessä
     */
    public static <T> List<T> osat(Container sailio, Class<T> luokka) {
        List<T> tulos = new ArrayList<T>();
        for (Component osa : sailio.getComponents()) {
            if ( luokka.isInstance(osa) ) tulos.add(luokka.cast(osa));
            if ( osa instanceof Container ) tulos.addAll(osat((Container)osa, luokka));
        }
        return tulos;
    }

    /**
     * @return näkyvä ikkuna, joka on annettua luokkaa tai sisältää sen komponentin
     */
    public static Window ikkuna(Class<?> luokka) throws Exception {
        for (int i = 0; i < 100; i++) {
            SwingUtilities.invokeAndWait(() -> { /* odotetaan jonossa olevat */ });
            for (Window w : Window.getWindows())
                if ( w.isShowing() && (luokka.isInstance(w) || !osat(w, luokka).isEmpty()) ) return w;
            Thread.sleep(100);
        }
        throw new AssertionError("Ei ikkunaa: " + luokka.getName());
    }

    /**
     * Tarkistaa valuutat.dat:n muuntimen: perusvaluutta e, valittuna SKr,
     * 100 SKr = 9.00 e näppäimen noustessa ja 100 $ = 92.00 e valuuttaa vaihdettaessa.
     * Sulkee lopuksi ikkunan.
     */
    public static void tarkistaMuunnin(Window ikkuna) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            List<JTextField> kentat = osat(ikkuna, JTextField.class);
            JTextField raha = kentat.get(0), tulos = kentat.get(1);
            JComboBox<?> valuutta = osat(ikkuna, JComboBox.class).get(0);
            List<JLabel> labelit = osat(ikkuna, JLabel.class);
            assertEquals("e", labelit.get(labelit.size() - 1).getText());
            assertEquals("SKr", valuutta.getSelectedItem());
            raha.setText("100");
            raha.dispatchEvent(new KeyEvent(raha, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_0, '0'));
            assertEquals("9.00", tulos.getText().trim().replace(',', '.'));
            valuutta.setSelectedItem("$");
            assertEquals("92.00", tulos.getText().trim().replace(',', '.'));
        });
        ikkuna.dispose();
    }
}
