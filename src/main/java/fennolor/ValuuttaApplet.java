/*
 * Runs the same converter as a Swing applet. The constructor lays out the widgets in a FlowLayout
 * without any data, and init then loads the rates, so every widget exists before loading fires
 * combo events. Key releases in the amount field and combo selections both recompute through
 * vaihda, while Enter only selects the amount. A load failure in init is printed, and the applet
 * keeps an empty currency list.
 */
package fennolor;

import demo.ValuuttaMuunnos;

import fi.jyu.mit.ohj2.Mjonot;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.JApplet;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/** 
 * Javan applettina toteutettu valuutan vaihto.
 */
public class ValuuttaApplet extends JApplet {

    private static final long serialVersionUID = 8948859138702068937L;
    
    private        ValuuttaMuunnos.Valuutat valuutat  = new ValuuttaMuunnos.Valuutat(); 
    private JLabel labelPerus;
    private JTextField editTulos;
    private JLabel labelEquals;
    private JComboBox cbValuutta;
    private JTextField editRaha;
    
    /**
     * Alustetaan ohjelma
     * @throws IOException jos alustaminen ei onnistunut
     */
    public ValuuttaApplet() throws IOException {
        
        getContentPane().setLayout(new FlowLayout());
        editRaha = new JTextField();
        // Runs after every released key, so the result follows each character as it is typed.
        editRaha.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                vaihda();
            }
        });
        // A JTextField fires its action on Enter; selecting everything makes the next input
        // replace the old amount.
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
        labelEquals = new JLabel();
        labelEquals.setText("=");
        getContentPane().add(labelEquals);
        editTulos = new JTextField();
        editTulos.setPreferredSize(new Dimension(50, 25));
        getContentPane().add(editTulos);
        labelPerus = new JLabel();
        labelPerus.setText("mk");
        getContentPane().add(labelPerus);
        
    }
    
    
    /**
     * @see java.applet.Applet#init()
     */
    @Override
    public void init() {
        try {
            // Loading runs here rather than in the constructor, because applet parameters from
            // getParameter are available only after the container has set up the applet.
            alustaValuutat();
        } catch ( IOException e ) {
            e.printStackTrace();
        }
    }


    private void alustaValuutat() throws IOException {
        String nimi="http://valuutat.example/kurssi/valuutat.dat"; 
        // A ValuuttaURL applet parameter, when present, replaces the default location.
        String url = getParameter("ValuuttaURL");
        if ( url != null ) nimi = url; 
        valuutat.lue(nimi);
        String[] nimet = valuutat.getValuuttojenNimet();
        // Adding the first item to the empty combo selects it and fires the action listener, so
        // vaihda already runs here, before labelPerus is updated.
        for ( String jono : nimet )  cbValuutta.addItem(jono);
        // Selecting index 1 fires the action listener again and recomputes for the second
        // currency.
        if ( nimet.length > 1 ) cbValuutta.setSelectedIndex(1);
        labelPerus.setText(valuutat.ekanValuutannimi());
        // Refreshes the result once after loading, whichever selection events did or did not fire.
        vaihda();
        editRaha.selectAll();
    }
 
    private void vaihda() {
        double raha = Mjonot.erotaDouble(editRaha.getText(),0.0);
        // getSelectedItem returns null while the combo is empty, and that null is passed on
        // unchanged.
        double tulos = valuutat.getVaihdettuMaara((String)cbValuutta.getSelectedItem(),raha);
        editTulos.setText(Mjonot.fmt(tulos,4,2));
    }

}
