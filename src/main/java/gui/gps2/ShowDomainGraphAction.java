package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowDomainGraphAction implements ActionListener {

    private GPS2Frame frame;

    /**
     * Keeps the frame that every later event is forwarded to.
     */
    ShowDomainGraphAction(GPS2Frame gps2Frame) {
        frame = gps2Frame;
    }

    /**
     * Delegates each event to GPS2Frame.showDomainGraph together with the stored frame.
     */
    public final void actionPerformed(ActionEvent actionEvent) {
        GPS2Frame.showDomainGraph(frame, actionEvent);
    }
}
