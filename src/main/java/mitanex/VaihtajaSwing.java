/*
 * Runs the converter in a JFrame whose widget fields are final and created in the constructor,
 * which ends by reading the rates from a fixed location. Typing in the amount field and choosing a
 * currency both call vaihda, which formats the converted amount into the read-only result field.
 * Enter in the amount field only selects its text. If reading the rates throws, main prints the
 * stack trace and the window is never shown.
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
 * Valuutan vaihto Jswing-kirjaston avulla.
 */
public class VaihtajaSwing extends JFrame {

    private final ValuuttaMuunnos.Valuutat valuutat = new ValuuttaMuunnos.Valuutat();  
    private final JTextField editRaha;
    private final JComboBox cbValuutta;
    private final JLabel labelOn;
    private final JTextField editTulos;
    private final JLabel labelPerus;

    private static final long serialVersionUID = -7911100348751606063L;

    /**
     * Luo framen
     * @param args komentorivin parametrit
     */
    public static void main(String[] args) {
     try {
        // The constructor both builds the widgets and loads the rates, so a failure in either
        // leaves no frame.
        VaihtajaSwing frame = new VaihtajaSwing(); 
        frame.setVisible(true);
     } catch ( Exception e ) {
        e.printStackTrace();
     }
    }


    /**
     * Luo ikkunan
     * @throws IOException valuuttojen luku ei onnistunut
     */
    public VaihtajaSwing() throws IOException {
        
        getContentPane().setLayout(new FlowLayout());
        setBounds(100, 100, 329, 73);
        // Closing the window ends the JVM.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        
        editRaha = new JTextField();
        editRaha.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                vaihda();
            }
        });
        editRaha.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                editRaha.selectAll();
            }
        });
        editRaha.setPreferredSize(new Dimension(50, 25));
        getContentPane().add(editRaha);
        
        cbValuutta = new JComboBox();
        cbValuutta.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                vaihda();
            }
        });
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

        // Must come after all widgets exist, because filling the combo fires its action listener,
        // and vaihda would find editTulos null if this ran earlier.
        alustaValuutat();
    }


    private void vaihda() {
        double raha = Mjonot.erotaDouble(editRaha.getText(),0.0);
        double tulos = valuutat.getVaihdettuMaara((String)cbValuutta.getSelectedItem(),raha);
        // Formats with the default locale, so 5.7 becomes "5.70" and 1234.567 becomes "1234.57";
        // width 4 is only a minimum and never cuts digits.
        editTulos.setText(String.format("%4.2f",tulos));
    }
    
    
    private void alustaValuutat() throws IOException {
        String nimi="http://valuutat.example/kurssi/valuutat.dat"; 
        valuutat.lue(nimi);
        String nimet[] = valuutat.getValuuttojenNimet();
        for ( String jono : nimet )  cbValuutta.addItem(jono);
        // The second name is preselected, which fires the action listener and vaihda.
        if ( nimet.length > 1 ) cbValuutta.setSelectedIndex(1);
        labelPerus.setText(valuutat.ekanValuutannimi());
        // Refreshes the result even when no selection event fired during loading.
        vaihda();
        editRaha.selectAll();
    }
}
