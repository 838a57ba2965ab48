package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder400
    implements ActionListener
{

    private ActionHost owner;

    ActionForwarder400(ActionHost g)
    {
        owner = g;
    }

    /**
     * Passes every action to ActionHost.handleAction400 together with the owner.
     */
    public final void actionPerformed(ActionEvent actionevent)
    {
        ActionHost.handleAction400(owner, actionevent);
    }
}
