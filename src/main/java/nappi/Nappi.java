package nappi;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.dyno.visual.swing.layouts.Constraints;
import org.dyno.visual.swing.layouts.GroupLayout;
import org.dyno.visual.swing.layouts.Leading;

public class Nappi extends JFrame {
  private static final long serialVersionUID = 1L;
  private JButton buttonNappi;
  private JLabel labelTeksti;
  private static final String PREFERRED_LOOK_AND_FEEL = "javax.swing.plaf.metal.MetalLookAndFeel";

  public Nappi() {
    initComponents();
  }

  /**
   * This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents() {
    setLayout(new GroupLayout());
    add(getButtonNappi(), new Constraints(new Leading(42, 10, 10), new Leading(27, 10, 10)));
    add(getLabelTeksti(), new Constraints(new Leading(42, 118, 10, 10), new Leading(80, 26, 10, 10)));
    // This listener sits on the frame, not the button. Clicks on the button go to the button's own
    // listener.
    addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        mouseMouseClicked(e);
      }
    });
    setSize(320, 240);
  }

  /**
   * Palauttaa tekstilabelin, luo sen tarvittaessa.
   * @return labelTeksti
   */
  private JLabel getLabelTeksti() {
    if (labelTeksti == null) {
      labelTeksti = new JLabel();
      labelTeksti.setText("Tähän tulee teksti");
    }
    return labelTeksti;
  }

  /**
   * Uusi nappi
   * @return buttonNappi
   */
  private JButton getButtonNappi() {
    if (buttonNappi == null) {
      buttonNappi = new JButton();
      buttonNappi.setText("Paina");
      // mouseClicked fires only when a mouse press and release land on the same spot. Activating
      // the button from the keyboard produces no MouseEvent, so it does not change the label.
      buttonNappi.addMouseListener(new MouseAdapter() {
        @Override
        public void mouseClicked(MouseEvent e) {
          buttonNappiMouseMouseClicked(e);
        }
      });
    }
    return buttonNappi;
  }

  private static void installLnF() {
    try {
      String lnfClassname = PREFERRED_LOOK_AND_FEEL;
      if (lnfClassname == null)
        lnfClassname = UIManager.getCrossPlatformLookAndFeelClassName();
      UIManager.setLookAndFeel(lnfClassname);
    } catch (Exception e) {
      System.err.println("Cannot install " + PREFERRED_LOOK_AND_FEEL + " on this platform:" + e.getMessage());
    }
  }

  /**
   * Main entry of the class.
   * Note: This class is a typical JFrame. It is better to
   * instance, layout and show it in a separate Runnable, which is
   * submitted to the Swing Event Queue using invokeLater() method.
   */
  public static void main(String[] args) {
    installLnF();
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        Nappi frame = new Nappi();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setTitle("Nappi");
        // Setting the preferred size before pack keeps 320x240 as the content size.
        frame.getContentPane().setPreferredSize(frame.getSize());
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
      }
    });
  }

 
  private void buttonNappiMouseMouseClicked(MouseEvent event) {
    // labelTeksti is non-null because initComponents created it before the frame could receive
    // clicks. Every click writes the same text, so repeated clicks show no further change.
    labelTeksti.setText("kissa");
  }

  
  private void mouseMouseClicked(MouseEvent event) {
   
  }
}
