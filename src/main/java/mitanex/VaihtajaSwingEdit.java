/*
 * Runs the same converter laid out with a GroupLayout from the dyno visual layouts library,
 * building each widget in a lazy getter on its first call. The constructor only builds the
 * widgets; alustaValuutat must be called afterwards to read the rates, fill the combo and compute
 * the first result. main does this on the Swing event thread after installing the Metal look and
 * feel. Key releases in the amount field and combo selections run vaihda, and Enter selects the
 * amount text. The three private handlers at the end are the targets of the anonymous listeners
 * created in the getters.
 */
package mitanex;

import demo.ValuuttaMuunnos;

import fi.jyu.mit.ohj2.Mjonot;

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
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import org.dyno.visual.swing.layouts.Constraints;
import org.dyno.visual.swing.layouts.GroupLayout;
import org.dyno.visual.swing.layouts.Leading;

/** 
 * Valuutan vaihto Jswing-kirjaston avulla.
 */
public class VaihtajaSwingEdit extends JFrame {

    private final ValuuttaMuunnos.Valuutat valuutat = new ValuuttaMuunnos.Valuutat();  
    
    private static final long serialVersionUID = 1L;
    private JComboBox cbValuutta;
    private JLabel labelPerus;
    private JTextField editRaha;
    private JTextField editTulos;
    private JLabel labelOn;

    /**
     * Käytettävän LookAndFeelin luokan nimi.
     */
    private static final String PREFERRED_LOOK_AND_FEEL = "javax.swing.plaf.metal.MetalLookAndFeel";

    /**
     * Allokoi komponentit
     */
    public VaihtajaSwingEdit() {
        initComponents();
    }

    private void initComponents() {
        // Each add calls one getter, so after this method all five widget fields are non-null;
        // vaihda and alustaValuutat depend on that.
        setLayout(new GroupLayout());
        add(getCbValuutta(), new Constraints(new Leading(112, 12, 12), new Leading(9, 12, 12)));
        add(getEditRaha(), new Constraints(new Leading(14, 88, 10, 10), new Leading(9, 12, 12)));
        add(getEditTulos(), new Constraints(new Leading(209, 66, 10, 10), new Leading(9, 12, 12)));
        add(getLabelOn(), new Constraints(new Leading(179, 35, 10, 10), new Leading(9, 12, 12)));
        add(getLabelPerus(), new Constraints(new Leading(282, 12, 12), new Leading(9, 25, 12, 12)));
        // main later copies this size to the content pane's preferred size.
        setSize(325, 46);
    }

    private JLabel getLabelOn() {
        // The null test creates the label only once; later calls return the same instance.
        if (labelOn == null) {
            labelOn = new JLabel();
            labelOn.setFont(new Font("Dialog", Font.BOLD, 22));
            labelOn.setHorizontalAlignment(SwingConstants.CENTER);
            labelOn.setText("=");
            labelOn.setAlignmentX(CENTER_ALIGNMENT);
        }
        return labelOn;
    }

    private JTextField getEditRaha() {
        if (editRaha == null) {
            editRaha = new JTextField();
            editRaha.setFont(new Font("Dialog", Font.BOLD, 16));
            // Initial amount that the first vaihda in alustaValuutat converts.
            editRaha.setText("1.0");
            editRaha.addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent event) {
                    editRahaKeyKeyReleased(event);
                }
            });
            editRaha.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    editRahaActionActionPerformed(event);
                }
            });
        }
        return editRaha;
    }

    private JTextField getEditTulos() {
        if (editTulos == null) {
            editTulos = new JTextField();
            editTulos.setEditable(false);
            editTulos.setFont(new Font("Dialog", Font.BOLD, 16));
            // Shown only until alustaValuutat's vaihda replaces it.
            editTulos.setText("5,70");
        }
        return editTulos;
    }

    private JLabel getLabelPerus() {
        if (labelPerus == null) {
            labelPerus = new JLabel();
            labelPerus.setFont(new Font("Dialog", Font.BOLD, 16));
            labelPerus.setHorizontalAlignment(SwingConstants.CENTER);
            labelPerus.setText("mk");
        }
        return labelPerus;
    }

    private JComboBox getCbValuutta() {
        if (cbValuutta == null) {
            cbValuutta = new JComboBox();
            cbValuutta.setDoubleBuffered(false);
            cbValuutta.setBorder(null);
            cbValuutta.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    cbValuuttaActionActionPerformed(event);
                }
            });
        }
        return cbValuutta;
    }

    private void vaihda() {
        double raha = Mjonot.erotaDouble(editRaha.getText(), 0.0);
        double tulos = valuutat.getVaihdettuMaara((String) cbValuutta.getSelectedItem(), raha);
        // Uses the default locale with width 4 and 2 decimals, e.g. 5.7 becomes "5.70".
        editTulos.setText(String.format("%4.2f", tulos));
    }

    /**
     * Alustaa valuutat.
     * @throws IOException jos valuuttoja ei saada
     */
    public void alustaValuutat() throws IOException {
        // The location is fixed; no parameter or argument can change it.
        String nimi = "http://valuutat.example/kurssi/valuutat.dat";
        valuutat.lue(nimi);
        String nimet[] = valuutat.getValuuttojenNimet();
        // Adding the first item selects it and fires the action listener, so vaihda runs during
        // filling.
        for (String jono : nimet)
            cbValuutta.addItem(jono);
        if (nimet.length > 1) cbValuutta.setSelectedIndex(1);
        labelPerus.setText(valuutat.ekanValuutannimi());
        vaihda();
        // Selects the amount so that the first keystroke replaces it.
        editRaha.selectAll();
    }

    /** 
     * Yrittää asentaa Metal-ulkoasun komponenteille.
     */
    private static void installLnF() {
        try {
            String lnfClassname = PREFERRED_LOOK_AND_FEEL;
            if (lnfClassname == null) lnfClassname = UIManager.getCrossPlatformLookAndFeelClassName();
            UIManager.setLookAndFeel(lnfClassname);
        } catch (Exception e) {
            // On failure only a message is printed, and Swing keeps its current look and feel.
            System.err.println("Cannot install " + PREFERRED_LOOK_AND_FEEL + " on this platform:" + e.getMessage());
        }
    }

    /**
     * Main entrypoint - starts the part when it is run as an application
     * @param args the command line arguments
     * @throws IOException jos ei saada käyntiin
     */
    public static void main(String[] args) throws IOException {
        // Installed before any component is created, so the new widgets take on this look.
        installLnF();
        // Builds and shows the frame on the Swing event thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                 VaihtajaSwingEdit frame = null;
                try {
                    frame = new VaihtajaSwingEdit();
                    frame.alustaValuutat();
                } catch (IOException e) {
                    System.out.println("Virhe: " + e.getMessage());
                    // Exits with status 64 when loading fails, so the code below never sees a null
                    // or half-loaded frame.
                    System.exit(64);
                }
                frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
                frame.setTitle("VaihtajaSwing");
                // Copies the 325x46 size set in initComponents to the content pane, so pack sizes
                // the frame around that area plus its decorations.
                frame.getContentPane().setPreferredSize(frame.getSize());
                frame.pack();
                // A null reference centres the window on the screen.
                frame.setLocationRelativeTo(null);
                frame.setVisible(true);
            }
        });
    }

    /**
     * Every released key recomputes the result from the current text.
     */
    private void editRahaKeyKeyReleased(KeyEvent event) {
        vaihda();
    }

    /**
     * Enter selects the amount, so new typing replaces it.
     */
    private void editRahaActionActionPerformed(ActionEvent event) {
        editRaha.selectAll();
    }

    /**
     * Any change of the selected currency recomputes the result.
     */
    private void cbValuuttaActionActionPerformed(ActionEvent event) {
        vaihda();
    }

}
