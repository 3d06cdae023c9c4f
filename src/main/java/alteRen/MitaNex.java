/*
 * Builds a Swing window with a name list on the left and a member panel in the center. The
 * constructor calls initComponents, which adds the panels returned by lazy getters. Each getter
 * creates its component on the first call and keeps it in a field, so later calls return the same
 * instance. main installs the Metal look and feel before any frame exists, then builds and shows
 * the frame on the event dispatch thread.
 */
package alteRen;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.dyno.visual.swing.layouts.GroupLayout;

/**
 * Komponenttien kokeilua
 *
 */
public class MitaNex extends JFrame {
    
    private static final long serialVersionUID = 1L;
    
    private JList listNimet;
    private JScrollPane jScrollPane0;
    private JPanel panelNimet;
    private JPanel panelJasen;
    private JPanel jPanel2;
    private JPanel panelHetu;
    private JTextField editHaku;

    /**
     * Creates new form MitaNex
     */
    public MitaNex() {
        initComponents();
    }
    
    private void initComponents() {

        // West gets the name panel's preferred width of 100 pixels, and center fills the remaining
        // space.
        add(getPanelNimet(), BorderLayout.WEST);
        add(getPanelJasen(), BorderLayout.CENTER);
        
        // main later copies this size into the content pane's preferred size, so pack keeps the
        // window at about 511 by 434.
        setSize(511, 434);
        
    }

    private JTextField getEditHaku() {
        if(editHaku == null) {
            editHaku = new JTextField();
            editHaku.setText("editHaku");
        }
        return editHaku;
    }

    private JPanel getPanelHetu() {
        if(panelHetu == null) {
            panelHetu = new JPanel();
            panelHetu.setLayout(new GroupLayout());
        }
        return panelHetu;
    }

    private JPanel getJPanel2() {
        if(jPanel2 == null) {
            jPanel2 = new JPanel();
            jPanel2.setPreferredSize(new Dimension(200, 20));
            jPanel2.setLayout(new GroupLayout());
        }
        return jPanel2;
    }

    private JPanel getPanelJasen() {
        if(panelJasen == null) {
            panelJasen = new JPanel();
            // Thirteen equal rows in one column; only the first row is filled here, so it gets one
            // thirteenth of the panel's height.
            panelJasen.setLayout(new GridLayout(13, 1));
            panelJasen.add(getPanelHetu());
        }
        return panelJasen;
    }

    private JPanel getPanelNimet() {
        if(panelNimet == null) {
            panelNimet = new JPanel();
            panelNimet.setPreferredSize(new Dimension(100, 100));
            panelNimet.setLayout(new BorderLayout());
            // The search field sits above the list, and the scroll pane takes all remaining
            // height.
            panelNimet.add(getEditHaku(), BorderLayout.NORTH);
            panelNimet.add(getJScrollPane0(), BorderLayout.CENTER);
        }
        return panelNimet;
    }

    private JScrollPane getJScrollPane0() {
        if(jScrollPane0 == null) {
            jScrollPane0 = new JScrollPane();
            jScrollPane0.setViewportView(getListNimet());
        }
        return jScrollPane0;
    }

    private JList getListNimet() {
        if(listNimet == null) {
            listNimet = new JList();
            // The model holds four fixed entries; to show other names, add elements to this model
            // or set a different one.
            DefaultListModel listModel = new DefaultListModel();
            listModel.addElement("item0");
            listModel.addElement("item1");
            listModel.addElement("item2");
            listModel.addElement("item3");
            listNimet.setModel(listModel);
        }
        return listNimet;
    }

    private static final String PREFERRED_LOOK_AND_FEEL = "javax.swing.plaf.metal.MetalLookAndFeel"; 
    /**
     * Runs before any component is created, so that the components created later use the chosen
     * look and feel.
     */
    private static void installLnF() {
        try {
        	String lnfClassname = PREFERRED_LOOK_AND_FEEL;
			if(lnfClassname == null)
			    lnfClassname = UIManager.getCrossPlatformLookAndFeelClassName();
			UIManager.setLookAndFeel(lnfClassname);
        } catch (Exception e) {
            System.err.println("Cannot install " + PREFERRED_LOOK_AND_FEEL
                        + " on this platform:" + e.getMessage());
        }
    }

    /**
     * Main entry of the class.
     */
    public static void main(String[] args) {
        installLnF();
        // Swing components are created and shown on the event dispatch thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
            	MitaNex frame = new MitaNex();
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.setTitle("MitaNex");
                // Copying the size set in initComponents into the content pane makes pack fit the
                // window around it, not around the children's preferred sizes.
                frame.getContentPane().setPreferredSize(frame.getSize());
                frame.pack();
                // Passing null centers the window on the screen.
                frame.setLocationRelativeTo(null);
                frame.setVisible(true);
            }
        });
    }
    
}
