/*
 * Shows a one-row currency converter frame: an amount field, a currency combo box, an "=" label, a
 * result field and a label for the base currency. main builds the frame on the event thread, then
 * calls alustaValuutat to load the rates into valuutat and fill the combo, and only after that
 * shows the frame. Each key released in the amount field and each combo selection calls vaihda,
 * which converts the typed amount with the selected currency and writes the result. valuutat is
 * the state both steps share, so conversions give rates only after loading.
 */
package pribetro;

import demo.ValuuttaMuunnos;

import fi.jyu.mit.ohj2.Mjonot;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class FarmeValuutta extends JFrame {
  private final ValuuttaMuunnos.Valuutat valuutat = new ValuuttaMuunnos.Valuutat();
  private JPanel m_contentPane;
  private final JTextField editRaha = new JTextField();
  private final JComboBox cbValuutta = new JComboBox();
  private final JLabel labelOn = new JLabel("=");
  private final JTextField editTulos = new JTextField();
  private final JLabel labelPerus = new JLabel("mk");

  /**
   * Launch the application.
   *
   * @param args command line arguments
   */
  public static void main(String[] args) {
    EventQueue.invokeLater(new Runnable() {
      @Override
      public void run() {
        // If loading the rates throws, the stack trace is printed and setVisible is skipped, so no
        // window appears.
        try {
          FarmeValuutta frame = new FarmeValuutta();
          frame.alustaValuutat();
          frame.setVisible(true);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * Create the frame.
   */
  public FarmeValuutta() {
    editTulos.setBounds(214, 11, 86, 20);
    editTulos.setColumns(10);
    editRaha.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // Pressing Enter selects the whole amount, so the next keystroke replaces it instead of
        // appending to it.
        editRaha.selectAll();
      }
    });
    editRaha.addKeyListener(new KeyAdapter() {
      @Override
      public void keyReleased(KeyEvent e) {
        // Converting on key release means the result follows the field after every edit, not only
        // on Enter.
        vaihda();
      }
    });
    editRaha.setBounds(20, 11, 86, 20);
    editRaha.setColumns(10);
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    setBounds(100, 100, 353, 72);
    m_contentPane = new JPanel();
    // With a null layout, each component is placed only by its own setBounds values.
    m_contentPane.setLayout(null);
    m_contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
    setContentPane(m_contentPane);
    m_contentPane.add(editRaha);
    cbValuutta.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        vaihda();
      }
    });
    cbValuutta.setBounds(112, 10, 50, 22);
    m_contentPane.add(cbValuutta);
    labelOn.setHorizontalAlignment(SwingConstants.CENTER);
    labelOn.setBounds(158, 14, 46, 14);
    m_contentPane.add(labelOn);
    m_contentPane.add(editTulos);
    labelPerus.setBounds(310, 14, 46, 14);
    m_contentPane.add(labelPerus);
  }
  
  private void alustaValuutat() throws IOException {
    String nimi = "http://opetus.example/kurssit/ohj2/valuutat.dat";
    valuutat.lue(nimi);
    String[] nimet = valuutat.getValuuttojenNimet();
    for (String jono : nimet)
      cbValuutta.addItem(jono);
    // The second entry is preselected only when at least two names exist; changing the selection
    // fires the combo listener, so vaihda runs.
    if (nimet.length > 1)
      cbValuutta.setSelectedIndex(1);
    labelPerus.setText(valuutat.ekanValuutannimi());
    editRaha.selectAll();
  }

  /*
   * Tuo editRaha -tekstikentän summa
   * vaihtaa sen valitun valuutan mukaiseksi
   * ja asettaa saadun summan editTulos-tekstikenttään
   */
  private void vaihda() {
    double raha = Mjonot.erotaDouble(editRaha.getText(), 0);
    double tulos = valuutat.getVaihdettuMaara((String) cbValuutta.getSelectedItem(), raha);
    // Two decimals with a minimum width of four, for example 3.14159 becomes "3.14" and 0.5
    // becomes "0.50".
    editTulos.setText(String.format("%4.2f", tulos));
  }
}
