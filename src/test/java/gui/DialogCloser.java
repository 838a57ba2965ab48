package gui;

import java.awt.Component;
import java.awt.Window;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Test helper: until finished, closes every option dialog that shows and keeps its message, so
 * that no modal dialog blocks a test.
 */
public final class DialogCloser extends Thread {

    private final List<Object> messages = new CopyOnWriteArrayList<Object>();

    private volatile boolean running = true;

    public DialogCloser() {
        setDaemon(true);
        start();
    }

    @Override
    public void run() {
        while (running) {
            closeShowing();
            pause(20);
        }
        closeShowing();
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void closeShowing() {
        for (Window window : Window.getWindows()) {
            if (window instanceof JDialog && window.isShowing()) {
                for (Component component : ((JDialog) window).getContentPane().getComponents()) {
                    if (component instanceof JOptionPane) {
                        // A modal dialog hidden before its show() starts to wait is never
                        // released, so it is given time to reach that wait first.
                        pause(300);
                        messages.add(((JOptionPane) component).getMessage());
                        window.dispose();
                    }
                }
            }
        }
    }

    /** Stops closing dialogs and returns the messages of those it closed, in order. */
    public List<Object> finish() throws InterruptedException {
        running = false;
        join(10000);
        return messages;
    }
}
