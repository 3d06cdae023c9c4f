/*
 * Unit tests for the nested types of demo.ValuuttaMuunnos: Valuutta, an amount with a currency
 * name; Valuutat, a list of currencies with their factors; and ValuuttaNaytto, which reads a
 * request and prints the converted amount. Tests fill Valuutat with lisaa, then check lookup by a
 * partial name, conversion into the first added currency and names in insertion order. The last
 * test drives ValuuttaNaytto through Suuntaaja string input and output, feeding each line with
 * si.input before kysy and clearing the captured output with so.reset before each tulosta.
 */
package demo.test;

import demo.ValuuttaMuunnos;

import fi.jyu.mit.ohj2.Suuntaaja;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ValuuttaMuunnosTest {
    
    
    @Test
    public void testMaara57() {
        // toString prints the amount with two decimals, then a space and the name, so 2 becomes
        // "2.00 lati".
        ValuuttaMuunnos.Valuutta val = new ValuuttaMuunnos.Valuutta(2, "lati");
        assertEquals("From: ValuuttaMuunnos line: 59", "2.00 lati", val.toString());
    }
    
    
    @Test
    public void testJono71() {
        ValuuttaMuunnos.Valuutta val = new ValuuttaMuunnos.Valuutta("10 SKr");
        assertEquals("From: ValuuttaMuunnos line: 73", "10.00 SKr", val.toString());
    }
    
    
    @Test
    public void testParse82() {
        ValuuttaMuunnos.Valuutta val = new ValuuttaMuunnos.Valuutta("");
        // parse replaces the values from the empty construction, and the run of spaces between
        // amount and name is not kept in the output.
        val.parse("10     SKr");
        assertEquals("From: ValuuttaMuunnos line: 85", "10.00 SKr", val.toString());
    }
    
    @Test
    public void testOnko107() {
        // Per these asserts, onko matches at the start of the name and ignores case: "s" matches
        // SKr but "kr" does not, and ".kr" matches, so a dot stands for any one character; a
        // different name such as "Dkr" or "$" fails.
        ValuuttaMuunnos.Valuutta val = new ValuuttaMuunnos.Valuutta("10 SKr");
        assertEquals("From: ValuuttaMuunnos line: 109", true, val.onko("SKr"));
        assertEquals("From: ValuuttaMuunnos line: 110", true, val.onko("s"));
        assertEquals("From: ValuuttaMuunnos line: 111", false, val.onko("Dkr"));
        assertEquals("From: ValuuttaMuunnos line: 112", false, val.onko("kr"));
        assertEquals("From: ValuuttaMuunnos line: 113", true, val.onko(".kr"));
        assertEquals("From: ValuuttaMuunnos line: 114", false, val.onko("$"));
        ValuuttaMuunnos.Valuutta val2 = new ValuuttaMuunnos.Valuutta("1.6 $");
        assertEquals("From: ValuuttaMuunnos line: 116", true, val2.onko("$"));
        assertEquals("From: ValuuttaMuunnos line: 117", false, val2.onko("s"));
        
    }
        
    
    @Test
    public void testOnko131() {
        ValuuttaMuunnos.Valuutta val = new ValuuttaMuunnos.Valuutta("10 SKr");
        // Only the names differ between val2 and val3, and only val2's "s" matches SKr.
        ValuuttaMuunnos.Valuutta val2 = new ValuuttaMuunnos.Valuutta(0, "s");
        ValuuttaMuunnos.Valuutta val3 = new ValuuttaMuunnos.Valuutta(0, "$");
        assertEquals("From: ValuuttaMuunnos line: 135", true, val.onko(val2));
        assertEquals("From: ValuuttaMuunnos line: 136", false, val.onko(val3));
    }
    
    
    @Test
    public void testLisaa178() {
        // ekanValuutannimi gives the first added name, e, which is the currency that conversions
        // below produce.
        ValuuttaMuunnos.Valuutat valuutat = new ValuuttaMuunnos.Valuutat();
        ValuuttaMuunnos.Valuutta skr = new ValuuttaMuunnos.Valuutta("10 SKr");
        valuutat.lisaa(new ValuuttaMuunnos.Valuutta("1 e"));
        valuutat.lisaa(skr);
        valuutat.lisaa(new ValuuttaMuunnos.Valuutta("1.6 $"));
        assertEquals("From: ValuuttaMuunnos line: 184", "e", valuutat.ekanValuutannimi());
        assertEquals("From: ValuuttaMuunnos line: 185", 1.6, valuutat.getKerroin("$"), 1.0E-6);
        // get("s") finds the SKr entry by its first letter; assertEquals compares through equals,
        // and the next check makes sure "$" resolves to a different object.
        assertEquals("From: ValuuttaMuunnos line: 186", skr, valuutat.get("s"));
        assertEquals("From: ValuuttaMuunnos line: 187", false, valuutat.get("$") == skr);
    }
    
    
    @Test
    public void testLisaa201() {
        ValuuttaMuunnos.Valuutat valuutat = new ValuuttaMuunnos.Valuutat();
        // The amount-and-name overload builds entries just as adding Valuutta objects does, and
        // getValuutannimi("s") gives the same name as get("s").getValuutannimi().
        valuutat.lisaa(1, "e");
        valuutat.lisaa(10, "SKr");
        valuutat.lisaa(1.6, "$");
        assertEquals("From: ValuuttaMuunnos line: 206", "e", valuutat.ekanValuutannimi());
        assertEquals("From: ValuuttaMuunnos line: 207", 1.6, valuutat.getKerroin("$"), 1.0E-6);
        assertEquals("From: ValuuttaMuunnos line: 208", "SKr", valuutat.get("s").getValuutannimi());
        assertEquals("From: ValuuttaMuunnos line: 209", "SKr", valuutat.getValuutannimi("s"));
    }
    
    
    @Test
    public void testGetVaihdettu355() {
        ValuuttaMuunnos.Valuutat valuutat = new ValuuttaMuunnos.Valuutat();
        valuutat.lisaa(1, "e");
        valuutat.lisaa(10, "SKr");
        valuutat.lisaa(1.6, "$");
        // Conversion multiplies the amount by the matched factor and gives the result in e, the
        // first entry, whose factor is 1: 3 SKr × 10 = 30.00 e and 3 $ × 1.6 = 4.80 e.
        assertEquals("From: ValuuttaMuunnos line: 360", 30.0, valuutat.getVaihdettuMaara("s", 3), 1.0E-6);
        assertEquals("From: ValuuttaMuunnos line: 361", "30.00 e", valuutat.getVaihdettu(new ValuuttaMuunnos.Valuutta(3, "s")).toString());
        assertEquals("From: ValuuttaMuunnos line: 362", "4.80 e", valuutat.getVaihdettu(new ValuuttaMuunnos.Valuutta(3, "$")).toString());
    }
    
    
    @Test
    public void testGetValuuttojenNimet375() {
        ValuuttaMuunnos.Valuutat valuutat = new ValuuttaMuunnos.Valuutat();
        valuutat.lisaa(1, "e");
        valuutat.lisaa(10, "SKr");
        valuutat.lisaa(1.6, "$");
       
        // Names come back one per entry, in the order they were added.
        String[] nimet = valuutat.getValuuttojenNimet();
        assertEquals("From: ValuuttaMuunnos line: 381", 3, nimet.length);
        assertEquals("From: ValuuttaMuunnos line: 382", "e", nimet[0]);
        assertEquals("From: ValuuttaMuunnos line: 383", "SKr", nimet[1]);
        assertEquals("From: ValuuttaMuunnos line: 384", "$", nimet[2]);
        
    }
    
    
    @Test
    public void testValuuttaNaytto404() {
        ValuuttaMuunnos.Valuutat valuutat = new ValuuttaMuunnos.Valuutat();
        valuutat.lisaa(1, "e");
        valuutat.lisaa(10, "SKr");
        valuutat.lisaa(1.6, "$");
        
        // The display is built over the filled list, so its conversions use the same factors as
        // the tests above.
        ValuuttaMuunnos.ValuuttaNaytto naytto = new ValuuttaMuunnos.ValuuttaNaytto(valuutat);
        
        Suuntaaja.StringInput si = new Suuntaaja.StringInput();
        Suuntaaja.StringOutput so = new Suuntaaja.StringOutput();
        
        // kysy returns false for empty input and for "loppu", and true when a request was read.
        si.input("");        
        assertEquals("From: ValuuttaMuunnos line: 416", false,naytto.kysy());
        si.input("loppu");    
        assertEquals("From: ValuuttaMuunnos line: 417", false, naytto.kysy());
        
        so.reset();
        si.input("3 s");
        assertEquals("From: ValuuttaMuunnos line: 419", true,naytto.kysy());
        so.reset();
        naytto.tulosta();        
        // ero is expected to give null when the captured output equals the given text, line end
        // included.
        assertEquals("From: ValuuttaMuunnos line: 420", null, so.ero("3.00 SKr on 30.00 e\n"));
        
        si.input("3 $");
        assertEquals("From: ValuuttaMuunnos line: 421", true,naytto.kysy());
        so.reset();
        naytto.tulosta();        
        assertEquals("From: ValuuttaMuunnos line: 422", null, so.ero("3.00 $ on 4.80 e\n"));
        
        // A bare amount keeps the previous currency: 2 $ × 1.6 = 3.20 e.
        si.input("2");
        assertEquals("From: ValuuttaMuunnos line: 423", true,naytto.kysy());
        so.reset();
        naytto.tulosta(); 
        assertEquals("From: ValuuttaMuunnos line: 424", null, so.ero("2.00 $ on 3.20 e\n"));
        
        // Here the amount stays the previous 2, and a name matching no entry leaves an empty
        // currency name (hence the double space), with the amount printed unchanged as 2.00 e.
        si.input("k lati");
        assertEquals("From: ValuuttaMuunnos line: 425", true,naytto.kysy());
        so.reset();
        naytto.tulosta();        
        assertEquals("From: ValuuttaMuunnos line: 426", null, so.ero("2.00  on 2.00 e\n"));
        
        si.input("");        
        assertEquals("From: ValuuttaMuunnos line: 427", false,naytto.kysy());
        // palauta is called on both helpers after the last read.
        si.palauta();
        so.palauta();
    }
}
