package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder200
    implements ActionListener
{

    private ActionHost owner;

    ActionForwarder200(ActionHost g)
    {
        owner = g;
    }

    /**
     * Passes every action to ActionHost.handleAction200 together with the owner.
     */
    public final void actionPerformed(ActionEvent actionevent)
    {
        ActionHost.handleAction200(owner, actionevent);
    }
}
