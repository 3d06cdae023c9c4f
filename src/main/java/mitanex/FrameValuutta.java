/*
 * Runs the converter in a Swing frame and takes the rate file from the command line, with
 * valuutat.dat as the default. The constructor builds the widgets in jbInit, then loads the rates
 * and fills the combo. If either step fails, the error is shown in the title and the amount field
 * is disabled. Events reach the private handlers through three static nested adapters, each
 * holding the frame and forwarding one event type. The key and combo handlers recompute through
 * vaihda, the Enter handler selects the amount text, and closing the window ends the process in
 * processWindowEvent.
 */
package mitanex;

import demo.ValuuttaMuunnos;

import fi.jyu.mit.ohj2.Mjonot;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Esimerkki valuutan vaihdosta ikkunassa. <br>
 */
public class FrameValuutta extends JFrame {

	private static final long serialVersionUID = 1L;

	JPanel contentPane;
  FlowLayout flowLayout1 = new FlowLayout();
  JTextField editRaha = new JTextField();
  JComboBox cbValuutta = new JComboBox();
  JLabel labelEqual = new JLabel();
  JTextField editTulos = new JTextField();
  JLabel labelPerus = new JLabel();
  /**
   * Filled once in the constructor and read by vaihda on every event.
   */
  ValuuttaMuunnos.Valuutat valuutat = new ValuuttaMuunnos.Valuutat();

  /**
   * Rakentaa ikkunan valuuttaan.
   * @param tiedosto tiedosto, josta valuutat luetaan
   */
  public FrameValuutta(String tiedosto) {
    // Without this mask the frame would not pass window events to processWindowEvent when no
    // WindowListener is registered, and closing would not exit.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      // Widgets and listeners must exist before loading, because filling the combo fires its
      // action listener into vaihda.
      jbInit();
      valuutat.lue(tiedosto);
      String nimet[] = valuutat.getValuuttojenNimet();
      for ( int i = 0; i < nimet.length; i++ ) cbValuutta.addItem(nimet[i]);
      labelPerus.setText(valuutat.ekanValuutannimi());
      // With names A, B, C the combo shows B; with one name, adding it already selected it.
      if ( nimet.length > 1 ) cbValuutta.setSelectedIndex(1);
      // Converts the initial amount "1", so the result starts as the converted value of one unit.
      vaihda();
      editRaha.selectAll();
    } catch ( Exception e ) {
      // Catches any Exception, so runtime errors from jbInit or from loading also end up in the
      // title.
      e.printStackTrace();
      // Ilman valuuttoja tulos olisi väärä: virhe otsikkoon, eikä määrää voi syöttää.
      setTitle("Valuutta: " + e.getMessage());
      editRaha.setEnabled(false);
      editTulos.setText("");
      labelPerus.setText("");
    }
  }

  /**
   * Käynnistää valuuttaikkunan.
   * @param args args[0] valuuttatiedosto, oletuksena valuutat.dat
   */
  public static void main(String[] args) {
    // Only the first argument is used; any further arguments are ignored.
    new FrameValuutta(args.length > 0 ? args[0] : "valuutat.dat").setVisible(true);
  }

  private void jbInit() throws Exception {
    contentPane = (JPanel) this.getContentPane();
    contentPane.setLayout(flowLayout1);
    contentPane.setBorder(BorderFactory.createLoweredBevelBorder());
    this.setSize(new Dimension(400, 86));
    this.setTitle("Valuutta");
    editRaha.setFont(new Font("Dialog", Font.PLAIN, 13));
    editRaha.setPreferredSize(new Dimension(50, 21));
    editRaha.setToolTipText("Kirjoita tähän vaihdettava rahamäärä");
    // The starting amount that the constructor's vaihda converts.
    editRaha.setText("1");
    editRaha.addKeyListener(new FrameValuutta_editRaha_keyAdapter(this));
    editRaha.addActionListener(new FrameValuutta_editRaha_actionAdapter(this));
    cbValuutta.setFont(new Font("Dialog", Font.PLAIN, 13));
    cbValuutta.setMinimumSize(new Dimension(50, 21));
    cbValuutta.setPreferredSize(new Dimension(70, 21));
    cbValuutta.setToolTipText("Valitse tästä valuutta josta haluat vaihtaa");
    cbValuutta.addActionListener(new FrameValuutta_cbValuutta_actionAdapter(this));
    labelEqual.setFont(new Font("Dialog", Font.BOLD, 18));
    labelEqual.setAlignmentX(CENTER_ALIGNMENT);
    labelEqual.setPreferredSize(new Dimension(20, 15));
    labelEqual.setHorizontalAlignment(SwingConstants.CENTER);
    labelEqual.setText("=");
    editTulos.setFont(new Font("Dialog", Font.PLAIN, 13));
    editTulos.setPreferredSize(new Dimension(50, 21));
    editTulos.setToolTipText("Tässä näet vaihdetun tuloksen");
    editTulos.setEditable(true);
    // Placeholder text that vaihda overwrites, or that the constructor's catch block clears.
    editTulos.setText("1");
    labelPerus.setFont(new Font("Dialog", Font.PLAIN, 13));
    labelPerus.setToolTipText("Tästä näet valuutan johon vaihdetaan");
    labelPerus.setText("mk");
    flowLayout1.setAlignment(FlowLayout.CENTER);
    flowLayout1.setHgap(10);
    // The 20 px vertical gap also sets the row 20 px below the border.
    flowLayout1.setVgap(20);
    // The order of adding sets the left-to-right order: amount, currency, equals sign, result,
    // base label.
    contentPane.add(editRaha, null);
    contentPane.add(cbValuutta, null);
    contentPane.add(labelEqual, null);
    contentPane.add(editTulos, null);
    contentPane.add(labelPerus, null);
  }

  /**
   * Lopettaa ohjelman, kun ikkuna suljetaan.
   */
  @Override
  protected void processWindowEvent(WindowEvent e) {
    // super runs first, so the frame's normal closing handling takes place; any closing request
    // then ends the JVM with status 0.
    super.processWindowEvent(e);
    if ( e.getID() == WindowEvent.WINDOW_CLOSING )  System.exit(0);
  }

  /**
   * Laskee vaihdetun rahamäärän tuloskenttään. <br>
   */
  private void vaihda() { 
    double raha = Mjonot.erotaDouble(editRaha.getText(),0.0);
    // The selected item is cast to String; it is null when the combo is empty.
    double tulos = valuutat.getVaihdettuMaara((String)cbValuutta.getSelectedItem(),raha);
    editTulos.setText(Mjonot.fmt(tulos,4,2));
  }

  /**
   * Kutsutaan kun valuuttaa vaihdetaan. <br>
   */
  private void cbValuutta_actionPerformed(ActionEvent e) {
    vaihda(); 
  }

  /**
   * Kutsutaan kun rahamäärän kentässä painetaan Enter. <br>
   */
  private void editRaha_actionPerformed(ActionEvent e) {
    editRaha.selectAll(); 
  }

  /**
   * Kutsutaan kun rahamäärää muutetaan. <br>
   */
  private void editRaha_keyReleased(KeyEvent e) {
    vaihda(); 
  }


  /**
   * Nested classes may call the frame's private handlers; their constructors are package-private,
   * so only code in this package creates them.
   */
  public static class FrameValuutta_cbValuutta_actionAdapter implements ActionListener {
    FrameValuutta adaptee;

    FrameValuutta_cbValuutta_actionAdapter(FrameValuutta adaptee) {
      this.adaptee = adaptee;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
      adaptee.cbValuutta_actionPerformed(e);
    }
  }

  public static class FrameValuutta_editRaha_actionAdapter implements ActionListener {
    FrameValuutta adaptee;

    FrameValuutta_editRaha_actionAdapter(FrameValuutta adaptee) {
      this.adaptee = adaptee;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
      adaptee.editRaha_actionPerformed(e);
    }
  }

  public static class FrameValuutta_editRaha_keyAdapter extends KeyAdapter {
    FrameValuutta adaptee;

    FrameValuutta_editRaha_keyAdapter(FrameValuutta adaptee) {
      this.adaptee = adaptee;
    }
    @Override
    public void keyReleased(KeyEvent e) {
      adaptee.editRaha_keyReleased(e);
    }
  }

}
