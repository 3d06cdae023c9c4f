/*
 * Builds an SWT window with an amount field, a currency drop-down, an equals sign, a read-only
 * result field and a base-currency label, and converts the amount whenever the text or the
 * selection changes. main constructs the object with a rate-file location, calls createSShell and
 * only then opens the shell. createSShell lays out the widgets and finishes with initValuutat,
 * which reads the rates and fills the combo. Both modify listeners call vaihda, which reads the
 * amount and the combo and writes the result field, so all three widgets must exist before any
 * event fires.
 */
package elmerio;

import demo.ValuuttaMuunnos;

import fi.jyu.mit.ohj2.Mjonot;

import java.io.IOException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/** 
 * Java SWT-kirjaston avulla tehty valuutan vaihto.
 */
public class VaihtajaSwt {

    private Shell sShell       = null;    
    private Text  editRaha     = null;    
    private Combo cbValuutta   = null;    
    private Label labelEqual   = null;    
    private Text  editTulos    = null;    
    private Label labelPerus   = null;

    /**
     * Holds the names and rates read by initValuutat; vaihda uses it for every conversion.
     */
    private ValuuttaMuunnos.Valuutat valuutat = new ValuuttaMuunnos.Valuutat();

    /**
     * Location handed to valuutat.lue; it is set only by the constructor.
     */
    private String nimi = "";
    
    /**
     * Tehdään vaihtaja annetun nimisestä tiedostosta
     * @param nimi tiedosto, josta luetaan valuutan nimet
     *   ja vaihtokurssit 
     */
    public VaihtajaSwt(String nimi) {
        this.nimi = nimi;
    }

    /**
     * Luodaan sShell-olio ja kenttä-oliot ja niiden tiedot. 
     * @throws IOException  jos ei onnistu
     */
    private void createSShell() throws IOException {
        GridData gridData = new GridData();
        gridData.widthHint = 60;
        // The result field spans three columns with a 60 px width hint, so the five widgets fill
        // exactly one row of the seven-column grid: 1 + 1 + 1 + 3 + 1 = 7.
        gridData.horizontalSpan = 3;
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 7;
        sShell = new Shell();
        sShell.setText("Shell");
        sShell.setLayout(gridLayout);
        sShell.setSize(new Point(326, 123));
        editRaha = new Text(sShell, SWT.BORDER);
        editRaha.setFont(new Font(Display.getDefault(), "Arial", 12, SWT.BOLD));
        // Every change to the amount text, typed or pasted, recomputes the result at once.
        editRaha.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                vaihda();
            }
        });
        editRaha.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                // Enter selects the whole amount, so the next keystroke replaces it instead of
                // appending to it.
                if ( e.character == '\r' ) editRaha.selectAll();
            }
        });
        // Created here, after the amount field, so the grid places the combo in the second column.
        createCbValuutta();
        labelEqual = new Label(sShell, SWT.NONE);
        labelEqual.setText("=");
        labelEqual.setFont(new Font(Display.getDefault(), "Times New Roman", 24, SWT.BOLD));
        editTulos = new Text(sShell, SWT.BORDER | SWT.READ_ONLY);
        editTulos.setFont(new Font(Display.getDefault(), "Arial", 12, SWT.BOLD));
        editTulos.setLayoutData(gridData);
        labelPerus = new Label(sShell, SWT.NONE);
        labelPerus.setText("mk");
        labelPerus.setFont(new Font(Display.getDefault(), "Arial", 14, SWT.BOLD));
        
        // Must run last, because setting the combo's text fires its modify listener and so vaihda,
        // which reads editRaha and writes editTulos.
        initValuutat();
    }
    
    
    private void initValuutat() throws IOException {
        valuutat.lue(nimi);
        String nimet[] = valuutat.getValuuttojenNimet();
        // The drop-down keeps the order of nimet; the name at index 0 also becomes the
        // base-currency label below.
        for ( int i = 0; i < nimet.length; i++ )  cbValuutta.add(nimet[i]);
        labelPerus.setText(valuutat.ekanValuutannimi());
        // With two or more names the second is preselected, e.g. names A, B, C show B; with a
        // single name no text is set here.
        if ( nimet.length > 1 ) cbValuutta.setText(nimet[1]);
    }
    
    
    private void createCbValuutta() {
        // READ_ONLY restricts the text to the listed names, so vaihda passes one of them or an
        // empty string to getVaihdettuMaara.
        cbValuutta = new Combo(sShell, SWT.DROP_DOWN | SWT.READ_ONLY);
        cbValuutta.setFont(new Font(Display.getDefault(), "Arial", 12, SWT.BOLD));
        cbValuutta.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                vaihda();
            }
        });
    }
    
    
    /**
     * Vaihtaa rahasumman kohdevaluuttaan.
     */
    private void vaihda() {
        // 0.0 is given to erotaDouble as the fallback value for text it cannot read.
        double raha = Mjonot.erotaDouble(editRaha.getText(),0.0);
        double tulos = valuutat.getVaihdettuMaara(cbValuutta.getText(),raha);
        // Width 4 and 2 decimals are passed to Mjonot.fmt.
        editTulos.setText(Mjonot.fmt(tulos,4,2));
    }

    /**
     * @param args ei käytössä
     * @throws IOException jos ohjelman lukeminen tarvittavista resurssseista ei onnistu
     */
    public static void main(String[] args) throws IOException {
        Display display = Display.getDefault();
        String nimi="http://valuutat.example/kurssi/valuutat.dat"; 
        VaihtajaSwt thisClass = new VaihtajaSwt(nimi);
        thisClass.createSShell();
        thisClass.sShell.open();
        // Runs the SWT event loop: it dispatches pending events and sleeps when there are none,
        // until the window is closed, and then releases the display.
        while (!thisClass.sShell.isDisposed()) {
            if (!display.readAndDispatch()) display.sleep();
        }
        display.dispose();
    }
}
