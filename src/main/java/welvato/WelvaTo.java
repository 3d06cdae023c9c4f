/*
 * Provides a currency converter panel that can be placed in an applet or a frame. The constructor
 * adds the amount field, the currency combo, an "=" label, the result field and a base currency
 * label, in that order, to the panel's default flow layout. alustaValuutat must run next to load
 * the rates into valuutat and fill the combo. After that, every key release in the amount field
 * and every combo selection calls vaihda to rewrite the result.
 */
package welvato;

import demo.ValuuttaMuunnos;

import fi.jyu.mit.ohj2.Mjonot;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panelissa olevat komponetit
 * 
 */
public class WelvaTo extends JPanel {
  private static final long serialVersionUID = -8328892229173463599L;
  private ValuuttaMuunnos.Valuutat valuutat = new ValuuttaMuunnos.Valuutat();
  private JLabel labelPerus;
  private JTextField editTulos;
  private JLabel labelEquals;
  private JComboBox cbValuutta;
  private JTextField editRaha = new JTextField();

  /**
   * Rakenna ja järjestele komponentit
   */
  public WelvaTo() {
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
    add(editRaha);
    cbValuutta = new JComboBox();
    cbValuutta.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        vaihda();
      }
    });
    add(cbValuutta);
    labelEquals = new JLabel();
    labelEquals.setText("=");
    add(labelEquals);

    editTulos = new JTextField();
    editTulos.setPreferredSize(new Dimension(50, 25));
    add(editTulos);
    labelPerus = new JLabel();
    labelPerus.setText("mk");
    add(labelPerus);
  }

  /**
   * Alustetaan valuutat
   * Tuodaan nimet ja niiden arvot, 
   * asetetaan valuuttojen nimet combolaatikoon,
   * asetetaan puolle komponentille sopiva teksti,
   * muunna valuutta ja 
   * @param inet URL
   * @throws IOException poikkeus
   */
  public void alustaValuutat(String inet) throws IOException {
    String nimi = "http://opetus.example/kurssit/ohj2/valuutat.dat";
    // A non-null address from the caller replaces the built-in one.
    if ( inet != null )
      nimi = inet;
    valuutat.lue(nimi);
    String[] nimet = valuutat.getValuuttojenNimet();
    for (String jono : nimet)
      cbValuutta.addItem(jono);
    // The second entry is preselected only when there are at least two names.
    if (nimet.length > 1)
      cbValuutta.setSelectedIndex(1);
    labelPerus.setText(valuutat.ekanValuutannimi());
    // Converting here fills the result field right after loading, before the user types anything.
    vaihda();
    editRaha.selectAll();
  }

  /**
   * Tuo editRaha -tekstikentän summa
   * vaihtaa sen valitun valuutan mukaiseksi
   * ja asettaa saadun summan editTulos-tekstikenttään
   */
  private void vaihda() {
    double raha = Mjonot.erotaDouble(editRaha.getText(), 0);
    // The cast holds because the combo is filled only with the String names from valuutat.
    double tulos = valuutat.getVaihdettuMaara((String) cbValuutta.getSelectedItem(), raha);
    editTulos.setText(Mjonot.fmt(tulos, 4, 2));
  }
}
