/*
 * Korvike (stub) kirjaston org.dyno.visual.swing.layouts luokalle Leading: vain projektin
 * kutsumat konstruktorit, kirjoitettu kutsujien perusteella.
 */
package org.dyno.visual.swing.layouts;

/**
 * Komponentin paikka yhdellä akselilla säiliön alkureunasta.
 */
public class Leading {

    final int sijainti;
    /** koko, tai -1 jolloin käytetään komponentin toivomaa kokoa */
    final int koko;
    final int loppuvali;

    /**
     * @param sijainti etäisyys säiliön reunasta
     * @param vali väli edeltävään
     * @param loppuvali väli seuraavaan
     */
    public Leading(int sijainti, int vali, int loppuvali) {
        this(sijainti, -1, vali, loppuvali);
    }

    /**
     * @param sijainti etäisyys säiliön reunasta
     * @param koko komponentin koko tällä akselilla
     * @param vali väli edeltävään
     * @param loppuvali väli seuraavaan
     */
    public Leading(int sijainti, int koko, int vali, int loppuvali) {
        this.sijainti = sijainti;
        this.koko = koko;
        this.loppuvali = loppuvali;
    }

    /**
     * @param toivottu komponentin toivoma koko
     * @return käytettävä koko
     */
    int koko(int toivottu) {
        return koko < 0 ? toivottu : koko;
    }
}
