package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder300
    implements ActionListener
{

    private ActionHost owner;

    ActionForwarder300(ActionHost g)
    {
        owner = g;
    }

    /**
     * Passes every action to ActionHost.handleAction300 together with the owner.
     */
    public final void actionPerformed(ActionEvent actionevent)
    {
        ActionHost.handleAction300(owner, actionevent);
    }
}
