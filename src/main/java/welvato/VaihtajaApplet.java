/*
 * Hosts the WelvaTo currency panel in an applet: the constructor adds the panel, and init loads
 * the rates using the ValuuttaURL parameter.
 */
package welvato;

import java.awt.FlowLayout;
import java.io.IOException;

import javax.swing.JApplet;

/**
 * Applet, johon WelvaTo pistetään
 */
public class VaihtajaApplet extends JApplet {
  private WelvaTo welvaTo;
  private static final long serialVersionUID = 8729837737198762878L;

  /**
   * Rakentaa appletin ja
   * asettaa valuutta-paneelin appletin paneeliin
   */
  public VaihtajaApplet() {
    getContentPane().setLayout(new FlowLayout());
    welvaTo = new WelvaTo();
    getContentPane().add(welvaTo);
  }

  /**
   * Alustetaan applet
   */
  @Override
  public void init() {
    try {
      // A missing parameter gives null, which makes the panel use its built-in address.
      welvaTo.alustaValuutat(getParameter("ValuuttaURL"));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
