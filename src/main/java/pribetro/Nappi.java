/*
 * Shows a frame with a bold button and a label reading "Koira"; clicking the button changes the
 * label to "kissa". The constructor places both components by absolute bounds and then calls
 * initComponents, which sets the frame size that main later copies into the content pane's
 * preferred size. main installs the look and feel before any component is created.
 */
package pribetro;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.dyno.visual.swing.layouts.GroupLayout;

public class Nappi extends JFrame {
  private static final long serialVersionUID = 1L;
  /**
   * Being null, this makes installLnF fall back to the cross-platform look and feel.
   */
  private static final String PREFERRED_LOOK_AND_FEEL = null;
  private final JButton buttonKissa = new JButton("Pana t\u00E4st\u00E4");
  private final JLabel labelKissa = new JLabel("Koira");

  public Nappi() {
    getContentPane().setLayout(null);
    buttonKissa.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent arg0) {
        labelKissa.setText("kissa");
      }
    });
    buttonKissa.setFont(new Font("Tahoma", Font.BOLD, 15));
    buttonKissa.setBounds(42, 11, 200, 41);
    getContentPane().add(buttonKissa);
    labelKissa.setHorizontalAlignment(SwingConstants.CENTER);
    labelKissa.setFont(new Font("Tahoma", Font.BOLD, 18));
    labelKissa.setBounds(42, 82, 179, 51);
    getContentPane().add(labelKissa);

    initComponents();
  }

  private void initComponents() {
    setLayout(new GroupLayout());
    // main reads this size back, so it must be set before the frame is packed.
    setSize(306, 227);
  }

  private static void installLnF() {
    try {
      String lnfClassname = PREFERRED_LOOK_AND_FEEL;
      if (lnfClassname == null)
        lnfClassname = UIManager.getCrossPlatformLookAndFeelClassName();
      UIManager.setLookAndFeel(lnfClassname);
    } catch (Exception e) {
      // On failure only a message is printed and the current look and feel stays in effect.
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
        // The content pane is asked for the frame's size, so after pack the whole frame grows by
        // its borders and title bar around a 306 by 227 area.
        frame.getContentPane().setPreferredSize(frame.getSize());
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
      }
    });
  }
}
