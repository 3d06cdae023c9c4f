/*
 * Korvike (stub) selaimen applettien isännälle: luo appletin, antaa sille parametrit
 * AppletStubin kautta, laittaa sen ikkunaan ja kutsuu init() ja start().
 */
package tynka;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Käynnistää appletin ikkunassa: java tynka.AppletIsanta luokka [nimi=arvo ...]
 */
public class AppletIsanta {

    /**
     * @param args appletin luokan nimi ja parametrit muodossa nimi=arvo
     * @throws Exception jos applettia ei saada luotua
     */
    public static void main(String[] args) throws Exception {
        Map<String, String> parametrit = new HashMap<String, String>();
        for (int i = 1; i < args.length; i++) {
            String[] osat = args[i].split("=", 2);
            parametrit.put(osat[0], osat.length > 1 ? osat[1] : "");
        }
        Applet applet = (Applet)Class.forName(args[0]).getDeclaredConstructor().newInstance();
        applet.setStub(new AppletStub() {
            @Override public boolean isActive() { return true; }
            @Override public URL getDocumentBase() { return null; }
            @Override public URL getCodeBase() { return null; }
            @Override public String getParameter(String nimi) { return parametrit.get(nimi); }
            @Override public AppletContext getAppletContext() { return null; }
            @Override public void appletResize(int leveys, int korkeus) { /* ikkunan koko pysyy */ }
        });
        JFrame ikkuna = new JFrame(args[0]);
        ikkuna.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        ikkuna.add(applet);
        applet.init();
        applet.start();
        ikkuna.setSize(400, 100);
        ikkuna.setVisible(true);
    }
}
