package demo;

import fi.jyu.mit.ohj2.Mjonot;

/**
 * Reaalilukuväli alaraja-yläraja, esim. (3.0-4.0).
 */
public class Vali implements Comparable<Vali> {

    /** Tyhjä väli, jonka alaraja on ylärajaa suurempi */
    public static final Vali tyhja = new Vali(1, 0);

    private double ala;
    private double yla;

    /** Väli (0.0-0.0) */
    public Vali() {
        this(0, 0);
    }

    /**
     * @param piste välin molemmat päät
     */
    public Vali(double piste) {
        this(piste, piste);
    }

    /**
     * @param ala alaraja
     * @param yla yläraja
     */
    public Vali(double ala, double yla) {
        aseta(ala, yla);
    }

    /**
     * @param ala alaraja
     * @param yla yläraja
     */
    public void aseta(double ala, double yla) {
        this.ala = ala;
        this.yla = yla;
    }

    /**
     * Ottaa välin jonosta "a-b", "a", "a-" tai "-b", sulut ja välilyönnit saa olla.
     * Pää, jota jonossa ei ole, pitää arvonsa.
     * @param jono esim. "(1-3)"
     */
    public void parse(String jono) {
        String s = jono.replaceAll("[\\s()]", "");
        int viiva = s.indexOf('-');
        if ( viiva < 0 ) {
            if ( s.length() > 0 ) ala = yla = Mjonot.erotaDouble(s, ala);
            return;
        }
        ala = Mjonot.erotaDouble(s.substring(0, viiva), ala);
        yla = Mjonot.erotaDouble(s.substring(viiva + 1), yla);
    }

    /**
     * Kysyy välin. Tyhjä vastaus tai syötteen loppu ei muuta väliä.
     */
    public void kysy() {
        System.out.print("Anna väli (a-b) >");
        String rivi = ValuuttaMuunnos.lueRivi();
        if ( rivi == null || rivi.trim().length() == 0 ) return;
        parse(rivi);
    }

    @Override
    public String toString() {
        return "(" + ala + "-" + yla + ")";
    }

    /**
     * @return 0 jos välit ovat päällekkäin tai koskettavat, -1 jos tämä loppuu
     *         ennen toisen alkua, 1 jos tämä alkaa toisen loputtua
     */
    @Override
    public int compareTo(Vali toinen) {
        if ( yla < toinen.ala ) return -1;
        if ( ala > toinen.yla ) return 1;
        return 0;
    }

    /**
     * Yhtä suuri kuin samat päät omaava Vali, jono muotoa "2-4" tai luku,
     * joka on välin kumpikin pää.
     */
    @Override
    public boolean equals(Object obj) {
        if ( obj instanceof String ) {
            Vali toinen = new Vali();
            toinen.parse((String)obj);
            return equals(toinen);
        }
        if ( obj instanceof Number ) return equals(new Vali(((Number)obj).doubleValue()));
        if ( !(obj instanceof Vali) ) return false;
        Vali toinen = (Vali)obj;
        return ala == toinen.ala && yla == toinen.yla;
    }

    /**
     * @param toinen toinen väli
     * @return välien leikkaus, tyhja jos niillä ei ole yhteistä
     */
    public Vali leikkaus(Vali toinen) {
        if ( compareTo(toinen) != 0 ) return tyhja;
        return new Vali(Math.max(ala, toinen.ala), Math.min(yla, toinen.yla));
    }
}
