/*
 * Hosts the WelvaTo currency panel in a frame and loads its rates from the panel's built-in
 * address while the frame is being constructed.
 */
package welvato;

import java.awt.FlowLayout;
import java.io.IOException;

import javax.swing.JFrame;

public class VaihtajaSwing extends JFrame {
  private WelvaTo welvaTo;
  private static final long serialVersionUID = -5301077015343182884L;

  /**
   * Main-metodi, joka alustaa ikkunan
   * @param args argumentit
   */
  public static void main(String[] args) {
    // A read failure in the constructor lands in the catch: the trace is printed and no window is
    // shown.
    try {
      VaihtajaSwing frame = new VaihtajaSwing();
      frame.setVisible(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Create the frame.
   * @throws IOException poikkeus
   */
  public VaihtajaSwing() throws IOException {
    getContentPane().setLayout(new FlowLayout());
    setBounds(100, 100, 320, 73);
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    welvaTo = new WelvaTo();
    getContentPane().add(welvaTo);
    welvaTo.alustaValuutat(null);
  }
}
