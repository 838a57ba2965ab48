package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder000
    implements ActionListener
{

    private ActionHost owner;

    ActionForwarder000(ActionHost g)
    {
        owner = g;
    }

    /**
     * Passes every action to ActionHost.handleAction000 together with the owner.
     */
    public final void actionPerformed(ActionEvent actionevent)
    {
        ActionHost.handleAction000(owner, actionevent);
    }
}
