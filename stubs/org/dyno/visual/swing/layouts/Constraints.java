/*
 * Korvike (stub) kirjaston org.dyno.visual.swing.layouts luokalle Constraints: vain projektin
 * kutsuma konstruktori, kirjoitettu kutsujien perusteella.
 */
package org.dyno.visual.swing.layouts;

/**
 * Komponentin paikka GroupLayoutissa vaaka- ja pystysuunnassa.
 */
public class Constraints {

    final Leading vaaka;
    final Leading pysty;

    /**
     * @param vaaka paikka vaakasuunnassa
     * @param pysty paikka pystysuunnassa
     */
    public Constraints(Leading vaaka, Leading pysty) {
        this.vaaka = vaaka;
        this.pysty = pysty;
    }
}
