import javax.swing.JFrame;

// Tient lieu de visionneuse d'applets : aucune ne tourne sur ce Java.
public class Lanceur {
    public static void main(String[] args){
        TableurApplet applet = new TableurApplet();
        applet.init();
        JFrame fenetre = new JFrame("Tableur");
        fenetre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        fenetre.add(applet);
        fenetre.pack();
        fenetre.setVisible(true);
        applet.start();
    }
}
