package gui;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Shows a text in a small dialog, in a text field from which it can be selected and copied.
 */
public final class TextPopup
{

    public static void show(String s)
    {
        JTextField jtextfield = new JTextField(s);
        jtextfield.setEditable(false);
        JOptionPane.showMessageDialog(null, jtextfield, " Address", JOptionPane.PLAIN_MESSAGE);
    }
}
