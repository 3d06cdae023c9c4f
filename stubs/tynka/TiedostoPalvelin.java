/*
 * Korvike (stub) valuuttatiedostojen palvelimille valuutat.example, kurssit.example ja
 * opetus.example: pieni http-palvelin, joka antaa kansion tiedoston polun lopun nimen mukaan.
 * Ohjelmat ohjataan siihen JVM:n välityspalvelinasetuksilla (http.proxyHost, http.proxyPort).
 */
package tynka;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Palvelee kansion tiedostoja: .../valuutat.dat antaa kansion valuutat.dat:n, muu 404.
 */
public class TiedostoPalvelin {

    /**
     * Käynnistää palvelimen.
     * @param portti kuunneltava portti, 0 = mikä tahansa vapaa
     * @param kansio kansio, jonka tiedostot annetaan
     * @return käynnistetty palvelin
     * @throws IOException jos porttia ei saada
     */
    public static HttpServer kaynnista(int portti, File kansio) throws IOException {
        HttpServer palvelin = HttpServer.create(new InetSocketAddress("localhost", portti), 0);
        palvelin.createContext("/", vaihto -> {
            String polku = vaihto.getRequestURI().getPath();
            File tiedosto = new File(kansio, polku.substring(polku.lastIndexOf('/') + 1));
            byte[] sisalto = tiedosto.isFile() ? Files.readAllBytes(tiedosto.toPath()) : null;
            vaihto.sendResponseHeaders(sisalto == null ? 404 : 200, sisalto == null ? -1 : sisalto.length);
            try (OutputStream ulos = vaihto.getResponseBody()) {
                if ( sisalto != null ) ulos.write(sisalto);
            }
        });
        palvelin.start();
        return palvelin;
    }

    /**
     * @param args portti ja palveltava kansio (oletus nykyinen)
     * @throws IOException jos porttia ei saada
     */
    public static void main(String[] args) throws IOException {
        kaynnista(Integer.parseInt(args[0]), new File(args.length > 1 ? args[1] : "."));
    }
}
