/*
 * Converts an amount of money between currencies in a small window. The constructor lays out an
 * amount field, a currency combo box, a result field and a base currency label. alustaValuutat
 * then reads the rates into valuutat and fills the combo box. Each key release in the amount field
 * and each selection in the combo box calls vaihda, which converts the amount through valuutat and
 * writes the result. Because the rates are read in the constructor, an IOException stops the frame
 * from being created.
 */
package mitanex;

import demo.ValuuttaMuunnos;

import fi.jyu.mit.ohj2.Mjonot;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Rahan valuuttojen muuntaja, SwingNimi nimiöillä
 *
 */
public class VaihtajaSwingNimi extends JFrame {

    /**
     * alustaValuutat fills this, and vaihda reads rates from it.
     */
    private final ValuuttaMuunnos.Valuutat valuutat = new ValuuttaMuunnos.Valuutat();
    private final JTextField editRaha;
    private final JComboBox cbValuutta;
    private final JLabel labelOn;
    private final JTextField editTulos;
    private final JLabel labelPerus;

    private static final long serialVersionUID = -7911100348751606062L;


    /**
     * Käynnistysohjelma
     * @param args
     * @throws IOException
     */
    public static void main(final String[] args) throws IOException {
        final VaihtajaSwingNimi frame = new VaihtajaSwingNimi();
        frame.setVisible(true);
    }


    /**
     * Luodaan frame ja komponentit
     * @throws IOException
     * 
     */
    public VaihtajaSwingNimi() throws IOException {
        getContentPane().setLayout(new FlowLayout());
        setBounds(100, 100, 329, 73);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        editRaha = new JTextField();
        // Key release is used so that the field's text already holds the typed character when
        // vaihda reads it.
        editRaha.addKeyListener(new EditRahaKeyReleased());
        // Pressing Enter selects the whole text, so the next amount typed replaces the old one.
        editRaha.addActionListener(new EditRahaActionPerformed());
        editRaha.setPreferredSize(new Dimension(50, 25));
        getContentPane().add(editRaha);

        cbValuutta = new JComboBox<>();
        // The setSelectedIndex call in alustaValuutat also fires this listener, so vaihda runs
        // during setup too.
        cbValuutta.addActionListener(new CbValuuttaActionPerformed());
        getContentPane().add(cbValuutta);

        labelOn = new JLabel();
        labelOn.setFont(new Font("", Font.BOLD, 22));
        labelOn.setText("=");
        getContentPane().add(labelOn);

        editTulos = new JTextField();
        editTulos.setEditable(false);
        editTulos.setPreferredSize(new Dimension(50, 25));
        getContentPane().add(editTulos);

        labelPerus = new JLabel();
        labelPerus.setText("mk");
        getContentPane().add(labelPerus);

        // Must come after every component exists, because it fills cbValuutta and ends by calling
        // vaihda, which reads editRaha and writes editTulos.
        alustaValuutat();
    }


    private class CbValuuttaActionPerformed implements ActionListener {
        @Override
        public void actionPerformed(final ActionEvent e) {
            vaihda();
        }
    }


    private class EditRahaActionPerformed implements ActionListener {
        @Override
        public void actionPerformed(final ActionEvent e) {
            editRaha.selectAll();
        }
    }


    private class EditRahaKeyReleased extends KeyAdapter {
        @Override
        public void keyReleased(final KeyEvent e) {
            vaihda();
        }
    }


    private void vaihda() {
        // 0.0 is passed as the default for text that holds no number.
        final double raha = Mjonot.erotaDouble(editRaha.getText(), 0.0);
        final double tulos = valuutat.getVaihdettuMaara((String)cbValuutta.getSelectedItem(), raha);
        // "%4.2f" gives two decimals and at least four characters, so 12.5 becomes 12.50. The
        // default locale decides the decimal separator.
        editTulos.setText(String.format("%4.2f", tulos));
    }


    private void alustaValuutat() throws IOException {
        final String nimi = "http://kurssit.example/ohj2/valuutat.dat";
        // An IOException from reading goes up through the constructor.
        valuutat.lue(nimi);
        final String[] nimet = valuutat.getValuuttojenNimet();
        for (final String jono : nimet) {
            cbValuutta.addItem(jono);
        }

        // Aluksi laitetaan ehkä jokin muu, kuin ensimmäisenä suomi kyseiseen maahan.
        if (nimet.length > 1) {
            // Index 1 is the second name; with a single name, the first name stays selected.
            cbValuutta.setSelectedIndex(1);
        }
        // The first currency's name replaces the initial "mk" text.
        labelPerus.setText(valuutat.ekanValuutannimi());

        // Fills the result field before any key is pressed.
        vaihda();
        editRaha.selectAll();
    }
}
