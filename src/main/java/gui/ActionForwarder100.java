package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder100
    implements ActionListener
{

    private ActionHost owner;

    ActionForwarder100(ActionHost g)
    {
        owner = g;
    }

    /**
     * Passes every action to ActionHost.handleAction100 together with the owner.
     */
    public final void actionPerformed(ActionEvent actionevent)
    {
        ActionHost.handleAction100(owner, actionevent);
    }
}
