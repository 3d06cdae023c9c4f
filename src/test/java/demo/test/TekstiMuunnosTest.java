/*
 * Tests the text dialog of ValuuttaMuunnos and how it reads rates. testMain pipes input into
 * System.in and captures System.out, restoring both in finally so later tests see the real
 * streams. testLue reads rates three ways: over HTTP through the local proxy that Ikkunat sets up,
 * from a temporary file, and from a name that does not exist.
 */
package demo.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import demo.ValuuttaMuunnos;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Tekstidialogi ja valuuttojen lukeminen.
 */
public class TekstiMuunnosTest {

    /** Putkitettu syöte: kaksi muunnosta valuutat.dat:n kursseilla, loppu lopettaa. */
    @Test
    public void testMain() throws Exception {
        InputStream sisaan = System.in;
        PrintStream ulos = System.out;
        ByteArrayOutputStream tulostettu = new ByteArrayOutputStream();
        // Trace: "3 SKr" sets 3 in SKr. "2" keeps SKr and sets 2. "loppu" makes kysy return false,
        // so "5 $" is never read.
        System.setIn(new ByteArrayInputStream("3 SKr\n2\nloppu\n5 $\n".getBytes()));
        System.setOut(new PrintStream(tulostettu, true));
        try {
            ValuuttaMuunnos.main(new String[0]);
        } finally {
            System.setIn(sisaan);
            System.setOut(ulos);
        }
        String teksti = tulostettu.toString();
        // With valuutat.dat's rates, 3 SKr prints as 0.27 e and 2 SKr as 0.18 e, both with two
        // decimals.
        assertTrue(teksti, teksti.contains("3.00 SKr on 0.27 e\n"));
        assertTrue(teksti, teksti.contains("2.00 SKr on 0.18 e\n"));
        assertTrue(teksti, !teksti.contains("5.00"));
    }

    /** lue: http-osoite palvelimen korvikkeen kautta, tiedosto tyhjine riveineen, puuttuva tiedosto. */
    @Test
    public void testLue() throws Exception {
        Ikkunat.palvelin();
        ValuuttaMuunnos.Valuutat verkosta = new ValuuttaMuunnos.Valuutat();
        // This host is not contacted directly. The http.proxyHost and http.proxyPort properties
        // set by Ikkunat.palvelin send the request to the local file server.
        verkosta.lue("http://kurssit.example/ohj2/valuutat.dat");
        assertArrayEquals(new String[] { "e", "SKr", "$", "mk" }, verkosta.getValuuttojenNimet());
        ValuuttaMuunnos.Valuutat tiedostosta = new ValuuttaMuunnos.Valuutat();
        tiedostosta.lue(Ikkunat.kurssit().getPath());
        // lue skips the blank and whitespace-only lines of the temporary file, so only two
        // currencies result.
        assertArrayEquals(new String[] { "kr", "lt" }, tiedostosta.getValuuttojenNimet());
        assertEquals(3.0, tiedostosta.getKerroin("lt"), 1e-9);
        try {
            tiedostosta.lue("puuttuu.dat");
            throw new AssertionError("puuttuva tiedosto luettiin");
        } catch (FileNotFoundException e) {
            assertEquals(2, tiedostosta.getValuuttojenNimet().length);
        }
    }
}
