/*
 * Shows a ten-row grid with a name, three marks and a final average column. The applet listens to
 * its own model, so editing a mark recomputes that row's average. Cells that are not integers are
 * reported on the console and left out of the average.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.text.DecimalFormat;

import javax.swing.JApplet;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

public class TableurApplet extends JApplet implements TableModelListener{
    JTable table;
    DefaultTableModel tableur;
    public void init(){

        tableur = new DefaultTableModel();
        tableur.addColumn("Nom");
        tableur.addColumn("Note1");
        tableur.addColumn("Note2");
        tableur.addColumn("Note3");
        tableur.addColumn("Moyenne");

        tableur.setRowCount(10);

        table = new JTable(tableur);
        table.setPreferredScrollableViewportSize(new Dimension(300, 200));
        this.add(new JScrollPane(table),BorderLayout.CENTER);
        // The listener is attached after setRowCount, so the rows created at start-up trigger no
        // recalculation.
        tableur.addTableModelListener(this);

    }
    @Override
    public void tableChanged(TableModelEvent e) {
        if (e.getType() != TableModelEvent.UPDATE)
            return;
        int colonne = e.getColumn();
        int nbColonnes = tableur.getColumnCount();
        // Returning on the average column also stops the setValueAt below from recursing into this
        // method.
        if (colonne == 0 || colonne == nbColonnes - 1){
            return;
        }
        int ligne = e.getFirstRow();
        int somme = 0;
        int nb = 0;
        String chaine;
        DecimalFormat forme =
                new DecimalFormat();
        forme.setMaximumFractionDigits(2);
        for(int i = 1; i < nbColonnes-1; i++){
            try{
                chaine = (String) tableur.getValueAt(ligne,i);
                if (chaine != null){
                    somme += Integer.parseInt(chaine);
                    nb++;
                }
            }catch(NumberFormatException exc){
                System.out.println("Les notes doivent etre des entiers");
            }
        }
        // With marks "12", "15" and an empty cell, somme is 27 and nb is 2, so the average cell
        // shows 13.5.
        if (nb > 0)
            tableur.setValueAt(forme.format((double)
                    somme / nb),ligne,nbColonnes-1);
        else
            tableur.setValueAt("",ligne,nbColonnes-1);
    }
}
