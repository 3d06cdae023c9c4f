/*
 * Unit tests for demo.Vali, a range of two doubles whose string form is "(a-b)". Each test builds
 * ranges with aseta or the constructors and asserts on the results of parse, kysy, toString,
 * compareTo, equals and leikkaus. testKysy96 also creates Suuntaaja string input and output
 * objects, so kysy reads the text given to si.input, and it calls palauta on both once it is done.
 */
package demo.test;

import demo.Vali;

import fi.jyu.mit.ohj2.Suuntaaja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValiTest {
    
    @Test
    public void testParse53() {
        // One object is reused, and each case first calls aseta(0, 5) so that a bound missing from
        // the parsed text falls back to 0 or 5 rather than to the previous case's result.
        Vali vali = new Vali();
        
        vali.aseta(0, 5);
        // Empty text leaves both bounds as set, giving (0.0-5.0).
        vali.parse("");
        assertEquals("From: Vali line: 59", "(0.0-5.0)", vali.toString());

        vali.aseta(0, 5);
        // A single number sets both ends, giving (3.0-3.0).
        vali.parse("3");
        assertEquals("From: Vali line: 60", "(3.0-3.0)", vali.toString());

        vali.aseta(0, 5);
        // With the upper part missing, only the lower bound changes: 3 and the kept 5 give
        // (3.0-5.0).
        vali.parse("3-");
        assertEquals("From: Vali line: 61", "(3.0-5.0)", vali.toString());

        vali.aseta(0, 5);
        vali.parse("-3");
        assertEquals("From: Vali line: 62", "(0.0-3.0)", vali.toString());

        vali.aseta(0, 5);
        vali.parse("1-3");
        assertEquals("From: Vali line: 63", "(1.0-3.0)", vali.toString());

        vali.aseta(0, 5);
        // Parentheses around the text are accepted and give the same results as the bare forms
        // above.
        vali.parse("()");
        assertEquals("From: Vali line: 64", "(0.0-5.0)", vali.toString());

        vali.aseta(0, 5);
        vali.parse("(3)");
        assertEquals("From: Vali line: 65", "(3.0-3.0)", vali.toString());

        vali.aseta(0, 5);
        vali.parse("(3-)");
        assertEquals("From: Vali line: 66", "(3.0-5.0)", vali.toString());

        vali.aseta(0, 5);
        vali.parse("(-3)");
        assertEquals("From: Vali line: 67", "(0.0-3.0)", vali.toString());

        vali.aseta(0, 5);
        vali.parse("(1-3)");
        assertEquals("From: Vali line: 68", "(1.0-3.0)", vali.toString());

        vali.aseta(0, 5);
        // Spaces around the numbers, the dash and the parentheses are ignored.
        vali.parse(" ( 3 )");
        assertEquals("From: Vali line: 69", "(3.0-3.0)", vali.toString());

        vali.aseta(0, 5);
        vali.parse(" 1 - 3 ");
        assertEquals("From: Vali line: 70", "(1.0-3.0)", vali.toString());

        vali.aseta(0, 5);
        // A dash with nothing on either side changes neither bound.
        vali.parse("   -  ");
        assertEquals("From: Vali line: 71", "(0.0-5.0)", vali.toString());
    }

    
    @Test
    public void testKysy96() {
        Suuntaaja.StringInput si = new Suuntaaja.StringInput();
        Suuntaaja.StringOutput so = new Suuntaaja.StringOutput();
        
        // Unlike testParse53, the bounds are not reset between reads, so each answer builds on the
        // previous value: after "3" gives 3-3, "1-" keeps the upper 3 to give 1-3, and "-4" keeps
        // the lower 1 to give 1-4.
        Vali vali = new Vali(0, 5);
        // Empty input leaves the range 0-5 as constructed.
        si.input("");
        vali.kysy();
        // equals also accepts a string of the form "a-b", which these checks rely on.
        assertTrue("From: Vali line: 104", vali.equals("0-5"));
        si.input("3\n");
        vali.kysy();
        assertTrue("From: Vali line: 105", vali.equals("3-3"));
        si.input("1-\n");
        vali.kysy();
        assertTrue("From: Vali line: 106", vali.equals("1-3"));
        si.input("-4\n");
        vali.kysy();
        assertTrue("From: Vali line: 107", vali.equals("1-4"));
        si.input("2-3\n");
        vali.kysy();
        assertTrue("From: Vali line: 108", vali.equals("2-3"));
        si.palauta();
        so.palauta();
    }
    
    @Test
    public void testToString124() {
        Vali vali = new Vali(3, 4);
        assertEquals("From: Vali line: 126", "(3.0-4.0)", vali.toString());
    }

    
    @Test
    public void testCompareTo140() {
        // compareTo treats any overlap as equal (0) and returns -1 or 1 only when one range lies
        // wholly before or after the other; v2 (2-4) and v4 (4-6) share just the point 4 and still
        // give 0.
        Vali v1 = new Vali(0,3); 
        Vali v2 = new Vali(2,4);
        Vali v3 = new Vali(-1,6);
        Vali v4 = new Vali(4,6);
        assertEquals("From: Vali line: 146", 0, v1.compareTo(v2)); 
        assertEquals("From: Vali line: 147", 0, v1.compareTo(v3)); 
        assertEquals("From: Vali line: 148", -1, v1.compareTo(v4)); // -1, v1 loppuu ennen kuin v4 alkaa
        assertEquals("From: Vali line: 149", 0, v2.compareTo(v1));
        assertEquals("From: Vali line: 150", 0, v2.compareTo(v3));
        assertEquals("From: Vali line: 151", 0, v2.compareTo(v4));
        assertEquals("From: Vali line: 152", 0, v3.compareTo(v1));
        assertEquals("From: Vali line: 153", 0, v3.compareTo(v2));
        assertEquals("From: Vali line: 154", 0, v3.compareTo(v4));
        assertEquals("From: Vali line: 155", 1, v4.compareTo(v1)); // 1, v4 alkaa vasta v1:n loputtua
        assertEquals("From: Vali line: 156", 0, v4.compareTo(v2));
        assertEquals("From: Vali line: 157", 0, v4.compareTo(v3));
    }
    
    @Test
    public void testEquals172() {
        Vali v24 = new Vali(2,4);
        Vali v24b = new Vali(2,4);
        // The one-argument constructor is checked against numbers below: v3 equals both Double 3
        // and Integer 3, while the range 2-4 equals neither but does equal the string "2-4".
        Vali v3 = new Vali(3);
        Double d3 = new Double(3);
        Integer i3 = new Integer(3);
        assertEquals("From: Vali line: 179", true, v24.equals(v24b));
        assertEquals("From: Vali line: 180", false, v24.equals(v3));
        assertEquals("From: Vali line: 181", true, v24.equals("2-4"));
        assertEquals("From: Vali line: 182", false, v24.equals(d3));
        assertEquals("From: Vali line: 183", true, v3.equals(d3));
        assertEquals("From: Vali line: 184", false, v24.equals(i3));
        assertEquals("From: Vali line: 185", true, v3.equals(i3));
    }
    
    @Test
    public void testLeikkaus242() {
        // These are the same four ranges as in testCompareTo140; leikkaus returns the overlap, and
        // ranges that touch at a single point give a one-point range such as (4.0-4.0).
        Vali v1 = new Vali(0,3);
        Vali v2 = new Vali(2,4);
        Vali v3 = new Vali(-1,6);
        Vali v4 = new Vali(4,6);
        assertEquals("From: Vali line: 248", "(2.0-3.0)", v1.leikkaus(v2).toString());
        assertEquals("From: Vali line: 249", "(0.0-3.0)", v1.leikkaus(v3).toString());
        // The disjoint ranges 0-3 and 4-6 give the shared Vali.tyhja, which assertEquals compares
        // through equals.
        assertEquals("From: Vali line: 250", Vali.tyhja, v1.leikkaus(v4));
        assertEquals("From: Vali line: 251", "(2.0-3.0)", v2.leikkaus(v1).toString());
        assertEquals("From: Vali line: 252", "(2.0-4.0)", v2.leikkaus(v3).toString());
        assertEquals("From: Vali line: 253", "(4.0-4.0)", v2.leikkaus(v4).toString());
        assertEquals("From: Vali line: 254", "(0.0-3.0)", v3.leikkaus(v1).toString());
        assertEquals("From: Vali line: 255", "(2.0-4.0)", v3.leikkaus(v2).toString());
        assertEquals("From: Vali line: 256", "(4.0-6.0)", v3.leikkaus(v4).toString());
        assertEquals("From: Vali line: 257", Vali.tyhja, v4.leikkaus(v1));
        assertEquals("From: Vali line: 258", "(4.0-4.0)", v4.leikkaus(v2).toString());
        assertEquals("From: Vali line: 259", "(4.0-6.0)", v4.leikkaus(v3).toString());
    }
    
}
