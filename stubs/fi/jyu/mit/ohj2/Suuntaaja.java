/*
 * Korvike (stub) kirjaston fi.jyu.mit.ohj2 luokalle Suuntaaja: vain testien kutsumat jäsenet,
 * kirjoitettu kutsujien perusteella.
 */
package fi.jyu.mit.ohj2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

/**
 * System.in:n ja System.out:n uudelleensuuntaus testejä varten.
 */
public class Suuntaaja {

    /** Korvaa System.in:n annettavalla tekstillä. */
    public static class StringInput {
        private final InputStream alkuperainen = System.in;

        /** Korvaa System.in:n tyhjällä syötteellä. */
        public StringInput() {
            input("");
        }

        /**
         * @param teksti teksti, jonka seuraavat System.in:n luvut saavat
         */
        public void input(String teksti) {
            System.setIn(new ByteArrayInputStream(teksti.getBytes()));
        }

        /** Palauttaa alkuperäisen System.in:n. */
        public void palauta() {
            System.setIn(alkuperainen);
        }
    }

    /** Kaappaa System.out:iin tulostetun. */
    public static class StringOutput {
        private final PrintStream alkuperainen = System.out;
        private final ByteArrayOutputStream kaapattu = new ByteArrayOutputStream();

        /** Ohjaa System.out:n talteen. */
        public StringOutput() {
            System.setOut(new PrintStream(kaapattu, true));
        }

        /** Tyhjentää talteen otetun. */
        public void reset() {
            kaapattu.reset();
        }

        /**
         * @param odotettu teksti, jota verrataan tulostettuun
         * @return null jos samat, muuten kuvaus ensimmäisestä erosta
         */
        public String ero(String odotettu) {
            String tulostettu = kaapattu.toString();
            if ( tulostettu.equals(odotettu) ) return null;
            int i = 0;
            while ( i < tulostettu.length() && i < odotettu.length() && tulostettu.charAt(i) == odotettu.charAt(i) ) i++;
            return "Ero kohdassa " + i + ": odotettiin \"" + odotettu.substring(i) + "\", tuli \"" + tulostettu.substring(i) + "\"";
        }

        /** Palauttaa alkuperäisen System.out:n. */
        public void palauta() {
            System.setOut(alkuperainen);
        }
    }
}
