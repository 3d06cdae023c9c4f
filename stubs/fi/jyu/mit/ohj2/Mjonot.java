/*
 * Korvike (stub) kirjaston fi.jyu.mit.ohj2 luokalle Mjonot: vain projektin kutsumat metodit,
 * kirjoitettu kutsujien perusteella.
 */
package fi.jyu.mit.ohj2;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Merkkijonojen apumetodit.
 */
public class Mjonot {

    private static final Pattern LUKU = Pattern.compile("^\\s*[-+]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][-+]?\\d+)?");

    /**
     * @param jono jono, jonka alusta luku otetaan
     * @param oletus palautetaan, jos jonon alussa ei ole lukua
     * @return jonon alun luku, esim. "12 x" antaa 12
     */
    public static double erotaDouble(String jono, double oletus) {
        Matcher m = LUKU.matcher(jono);
        if ( !m.find() ) return oletus;
        return Double.parseDouble(m.group().trim());
    }

    /**
     * @param luku muotoiltava luku
     * @param len vähimmäispituus, vajaa täytetään alusta välilyönneillä
     * @param desim desimaalien määrä
     * @return luku desimaalipisteellä, esim. fmt(5.7,4,2) = "5.70"
     */
    public static String fmt(double luku, int len, int desim) {
        StringBuilder tulos = new StringBuilder(String.format(Locale.ROOT, "%." + desim + "f", luku));
        while ( tulos.length() < len ) tulos.insert(0, ' ');
        return tulos.toString();
    }
}
