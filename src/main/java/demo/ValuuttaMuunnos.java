package demo;

import fi.jyu.mit.ohj2.Mjonot;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Valuuttamuunnos: valuutat, niiden kurssit tiedostosta ja tekstipohjainen dialogi.
 */
public class ValuuttaMuunnos {

    /**
     * Yksi valuutta: rahamäärä ja valuutan nimi.
     */
    public static class Valuutta {
        private double maara;
        private String nimi = "";

        /**
         * @param maara rahamäärä (tai kurssi)
         * @param nimi valuutan nimi
         */
        public Valuutta(double maara, String nimi) {
            this.maara = maara;
            this.nimi = nimi;
        }

        /**
         * @param jono esim. "10 SKr"
         */
        public Valuutta(String jono) {
            parse(jono);
        }

        /**
         * Ottaa jonosta määrän ja nimen, välissä voi olla monta välilyöntiä.
         * @param jono esim. "10     SKr"
         */
        public void parse(String jono) {
            String[] sanat = jono.trim().split("\\s+", 2);
            maara = Mjonot.erotaDouble(sanat[0], 0.0);
            nimi = sanat.length > 1 ? sanat[1] : "";
        }

        /**
         * Onko valuutan nimen alku annettu jono. Kirjainkoolla ei väliä,
         * piste vastaa mitä tahansa yhtä merkkiä.
         * @param alku etsittävä nimen alku
         * @return true jos nimi alkaa annetulla jonolla
         */
        public boolean onko(String alku) {
            if ( alku == null || alku.length() > nimi.length() ) return false;
            for (int i = 0; i < alku.length(); i++) {
                char c = alku.charAt(i);
                if ( c != '.' && Character.toLowerCase(c) != Character.toLowerCase(nimi.charAt(i)) ) return false;
            }
            return true;
        }

        /**
         * @param valuutta valuutta, jonka nimeä käytetään hakuehtona
         * @return true jos nimi alkaa toisen valuutan nimellä
         */
        public boolean onko(Valuutta valuutta) {
            return onko(valuutta.nimi);
        }

        /**
         * @return valuutan nimi
         */
        public String getValuutannimi() {
            return nimi;
        }

        @Override
        public String toString() {
            return Mjonot.fmt(maara, 0, 2) + " " + nimi;
        }
    }


    /**
     * Joukko valuuttoja kursseineen. Ensimmäinen on perusvaluutta.
     */
    public static class Valuutat {
        private final List<Valuutta> alkiot = new ArrayList<Valuutta>();

        /**
         * @param valuutta lisättävä valuutta, määränä kurssi
         */
        public void lisaa(Valuutta valuutta) {
            alkiot.add(valuutta);
        }

        /**
         * @param kerroin valuutan kurssi perusvaluuttaan
         * @param nimi valuutan nimi
         */
        public void lisaa(double kerroin, String nimi) {
            lisaa(new Valuutta(kerroin, nimi));
        }

        /**
         * @return perusvaluutan nimi
         */
        public String ekanValuutannimi() {
            if ( alkiot.isEmpty() ) return "";
            return alkiot.get(0).nimi;
        }

        /**
         * @param nimi valuutan nimen alku
         * @return ensimmäinen valuutta, jonka nimi täsmää, tai null
         */
        public Valuutta get(String nimi) {
            for (Valuutta valuutta : alkiot)
                if ( valuutta.onko(nimi) ) return valuutta;
            return null;
        }

        /**
         * @param nimi valuutan nimen alku
         * @return valuutan kurssi, tuntemattomalle 1
         */
        public double getKerroin(String nimi) {
            Valuutta valuutta = get(nimi);
            if ( valuutta == null ) return 1.0;
            return valuutta.maara;
        }

        /**
         * @param nimi valuutan nimen alku
         * @return valuutan koko nimi, tuntemattomalle ""
         */
        public String getValuutannimi(String nimi) {
            Valuutta valuutta = get(nimi);
            if ( valuutta == null ) return "";
            return valuutta.nimi;
        }

        /**
         * @param nimi valuutta, josta vaihdetaan
         * @param maara vaihdettava määrä
         * @return määrä perusvaluuttana
         */
        public double getVaihdettuMaara(String nimi, double maara) {
            return maara * getKerroin(nimi);
        }

        /**
         * @param valuutta vaihdettava rahamäärä
         * @return rahamäärä perusvaluuttana
         */
        public Valuutta getVaihdettu(Valuutta valuutta) {
            return new Valuutta(getVaihdettuMaara(valuutta.nimi, valuutta.maara), ekanValuutannimi());
        }

        /**
         * @return valuuttojen nimet lisäysjärjestyksessä
         */
        public String[] getValuuttojenNimet() {
            String[] nimet = new String[alkiot.size()];
            for (int i = 0; i < nimet.length; i++) nimet[i] = alkiot.get(i).nimi;
            return nimet;
        }

        /**
         * Lukee valuutat http-osoitteesta tai tiedostosta, rivillä "kurssi nimi".
         * @param nimi URL tai tiedoston nimi
         * @throws IOException jos lukeminen ei onnistu
         */
        public void lue(String nimi) throws IOException {
            InputStream virta;
            try {
                virta = new URL(nimi).openStream();
            } catch (MalformedURLException e) {
                virta = new FileInputStream(nimi);
            }
            try (BufferedReader lukija = new BufferedReader(new InputStreamReader(virta, StandardCharsets.UTF_8))) {
                String rivi;
                while ( (rivi = lukija.readLine()) != null )
                    if ( rivi.trim().length() > 0 ) lisaa(new Valuutta(rivi));
            }
        }
    }


    /**
     * Tekstipohjainen dialogi, joka kysyy määrän ja valuutan ja tulostaa vaihdetun.
     */
    public static class ValuuttaNaytto {
        private final Valuutat valuutat;
        private final Valuutta valuutta;

        /**
         * @param valuutat käytettävät valuutat
         */
        public ValuuttaNaytto(Valuutat valuutat) {
            this.valuutat = valuutat;
            valuutta = new Valuutta(0, valuutat.ekanValuutannimi());
        }

        /**
         * Kysyy rahamäärän ja valuutan, esim. "3 SKr". Puuttuva valuutta
         * tai virheellinen määrä pitää edellisen.
         * @return false jos syöte loppui, oli tyhjä tai "loppu"
         */
        public boolean kysy() {
            System.out.print("Anna rahamäärä ja valuutta (tyhjä tai loppu lopettaa) >");
            String rivi = lueRivi();
            if ( rivi == null ) return false;
            rivi = rivi.trim();
            if ( rivi.length() == 0 || rivi.equalsIgnoreCase("loppu") ) return false;
            String[] sanat = rivi.split("\\s+");
            valuutta.maara = Mjonot.erotaDouble(sanat[0], valuutta.maara);
            if ( sanat.length > 1 ) valuutta.nimi = valuutat.getValuutannimi(sanat[1]);
            return true;
        }

        /**
         * Tulostaa esim. "3.00 SKr on 30.00 e".
         */
        public void tulosta() {
            System.out.println(valuutta + " on " + valuutat.getVaihdettu(valuutta));
        }
    }


    /**
     * Lukee System.in:stä yhden rivin tavu kerrallaan, jotta putkitettu syöte
     * ja kesken vaihdettu System.in toimivat.
     * @return rivi ilman rivinvaihtoa, null jos syöte loppui
     */
    static String lueRivi() {
        ByteArrayOutputStream rivi = new ByteArrayOutputStream();
        try {
            int c;
            while ( (c = System.in.read()) >= 0 && c != '\n' ) rivi.write(c);
            if ( c < 0 && rivi.size() == 0 ) return null;
        } catch (IOException e) {
            return null;
        }
        return rivi.toString();
    }


    /**
     * Valuuttamuunnoksen tekstidialogi.
     * @param args args[0] valuuttatiedosto, oletuksena valuutat.dat
     * @throws IOException jos valuuttojen lukeminen ei onnistu
     */
    public static void main(String[] args) throws IOException {
        Valuutat valuutat = new Valuutat();
        valuutat.lue(args.length > 0 ? args[0] : "valuutat.dat");
        ValuuttaNaytto naytto = new ValuuttaNaytto(valuutat);
        while ( naytto.kysy() ) naytto.tulosta();
    }
}
