/*
 * Shows a frame with a button and a centred label reading "Koira"; pressing the button changes the
 * label text to "kissa". initComponents, run from the constructor, creates both components through
 * lazy getters, adds them with GroupLayout constraints holding their positions, and then sets the
 * frame size. main installs the Metal look and feel first and then builds and shows the frame on
 * the event thread.
 */
package pribetro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.dyno.visual.swing.layouts.Constraints;
import org.dyno.visual.swing.layouts.GroupLayout;
import org.dyno.visual.swing.layouts.Leading;

public class NappiFrame extends JFrame {
  private static final long serialVersionUID = 1L;
  private JButton buttonNappi;
  private JLabel labelKissa;
  private static final String PREFERRED_LOOK_AND_FEEL = "javax.swing.plaf.metal.MetalLookAndFeel";

  public NappiFrame() {
    initComponents();
  }

  /**
   * This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents() {
    setLayout(new GroupLayout());
    add(getButtonNappi(), new Constraints(new Leading(64, 10, 10), new Leading(45, 10, 10)));
    add(getLabelKissa(), new Constraints(new Leading(66, 104, 10, 10), new Leading(104, 32, 10, 10)));
    setSize(400, 240);
  }

  /**
   * Creates the label on the first call only; later calls return the same instance, so the layout
   * and the listeners share one label.
   */
  private JLabel getLabelKissa() {
    if (labelKissa == null) {
      labelKissa = new JLabel();
      labelKissa.setHorizontalAlignment(SwingConstants.CENTER);
      labelKissa.setText("Koira");
    }
    return labelKissa;
  }

  private JButton getButtonNappi() {
    if (buttonNappi == null) {
      buttonNappi = new JButton();
      buttonNappi.setText("Paina t\u00E4st\u00E4");
      // The listener reads labelKissa when clicked, not when added; by then initComponents has
      // created the label, so the field is not null.
      buttonNappi.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent arg0) {
          labelKissa.setText("kissa");
        }
      });
    }
    return buttonNappi;
  }
  
  /**
   * Being an inner class, an instance needs an enclosing NappiFrame and updates that frame's
   * label.
   */
  public class NapinKuuntelija implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent arg0) {
      labelKissa.setText("kissa");
      
    }
    
  }

  private static void installLnF() {
    try {
      // A class name is set, so the null fallback is not taken here; if Metal cannot be set, the
      // catch prints a message.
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
        NappiFrame frame = new NappiFrame();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setTitle("NappiFrame");
        // Copying the 400 by 240 frame size into the content pane makes pack size the frame around
        // that area.
        frame.getContentPane().setPreferredSize(frame.getSize());
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
      }
    });
  }

  /** Sets the label text to "kissa". */
  private void buttonNappiActionActionPerformed(ActionEvent event) {
    labelKissa.setText("kissa");
  }
}
