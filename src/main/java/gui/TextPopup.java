package gui;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Shows a text in a small dialog, in a text field from which it can be selected and copied.
 */
public final class TextPopup
{

    public static void show(String text)
    {
        JTextField field = new JTextField(text);
        field.setEditable(false);
        JOptionPane.showMessageDialog(null, field, " Address", JOptionPane.PLAIN_MESSAGE);
    }
}
