package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder500
    implements ActionListener
{

    private ActionHost owner;

    ActionForwarder500(ActionHost g)
    {
        owner = g;
    }

    /**
     * Passes every action to ActionHost.handleAction500 together with the owner.
     */
    public final void actionPerformed(ActionEvent actionevent)
    {
        ActionHost.handleAction500(owner, actionevent);
    }
}
