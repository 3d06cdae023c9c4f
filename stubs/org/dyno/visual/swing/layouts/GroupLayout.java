/*
 * Korvike (stub) kirjaston org.dyno.visual.swing.layouts luokalle GroupLayout, kirjoitettu
 * kutsujien perusteella: asettelee Constraintsilla lisätyt komponentit niiden Leading-paikkoihin.
 */
package org.dyno.visual.swing.layouts;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

/**
 * Asettelija, joka sijoittaa komponentit Constraintsin mukaan. Komponentti, jolla
 * Constraintsia ei ole, pitää paikkansa ja kokonsa.
 */
public class GroupLayout implements LayoutManager2 {

    private final Map<Component, Constraints> paikat = new HashMap<Component, Constraints>();

    @Override
    public void addLayoutComponent(Component komponentti, Object rajoitteet) {
        if ( rajoitteet instanceof Constraints ) paikat.put(komponentti, (Constraints)rajoitteet);
    }

    @Override
    public void addLayoutComponent(String nimi, Component komponentti) {
        // nimellä lisätyllä ei ole paikkaa
    }

    @Override
    public void removeLayoutComponent(Component komponentti) {
        paikat.remove(komponentti);
    }

    @Override
    public void layoutContainer(Container sailio) {
        Insets reunat = sailio.getInsets();
        for (Component komponentti : sailio.getComponents()) {
            Constraints paikka = paikat.get(komponentti);
            if ( paikka == null ) continue;
            Dimension toivottu = komponentti.getPreferredSize();
            komponentti.setBounds(reunat.left + paikka.vaaka.sijainti, reunat.top + paikka.pysty.sijainti,
                    paikka.vaaka.koko(toivottu.width), paikka.pysty.koko(toivottu.height));
        }
    }

    @Override
    public Dimension preferredLayoutSize(Container sailio) {
        int leveys = 0, korkeus = 0;
        for (Component komponentti : sailio.getComponents()) {
            Constraints paikka = paikat.get(komponentti);
            if ( paikka == null ) continue;
            Dimension toivottu = komponentti.getPreferredSize();
            Leading v = paikka.vaaka, p = paikka.pysty;
            leveys = Math.max(leveys, v.sijainti + v.koko(toivottu.width) + v.loppuvali);
            korkeus = Math.max(korkeus, p.sijainti + p.koko(toivottu.height) + p.loppuvali);
        }
        Insets reunat = sailio.getInsets();
        return new Dimension(leveys + reunat.left + reunat.right, korkeus + reunat.top + reunat.bottom);
    }

    @Override
    public Dimension minimumLayoutSize(Container sailio) {
        return preferredLayoutSize(sailio);
    }

    @Override
    public Dimension maximumLayoutSize(Container sailio) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public float getLayoutAlignmentX(Container sailio) {
        return 0.5f;
    }

    @Override
    public float getLayoutAlignmentY(Container sailio) {
        return 0.5f;
    }

    @Override
    public void invalidateLayout(Container sailio) {
        // ei välimuistia
    }
}
