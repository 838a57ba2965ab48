package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder600
    implements ActionListener
{

    private ActionHost owner;

    ActionForwarder600(ActionHost g)
    {
        owner = g;
    }

    /**
     * Passes every action to ActionHost.handleAction600 together with the owner.
     */
    public final void actionPerformed(ActionEvent actionevent)
    {
        ActionHost.handleAction600(owner, actionevent);
    }
}
