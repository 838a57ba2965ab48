/*
 * Provides static, stateless helpers for the GUI tests in this package.
 */
package gui.gps2;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Test helper: finds a tree node by its label and waits for the program's worker threads.
 */
final class TestSupport {

    /**
     * Searches breadth first, so the shallowest node whose user object equals the label is
     * returned. A label that is absent fails the test instead of returning null.
     */
    static DefaultMutableTreeNode findNode(DefaultMutableTreeNode root, String label) {
        for (Enumeration nodes = root.breadthFirstEnumeration(); nodes.hasMoreElements();) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
            if (label.equals(node.getUserObject())) {
                return node;
            }
        }
        throw new AssertionError("no node " + label);
    }

    /**
     * Waits up to 60 seconds for each live thread of the given class. A thread still running after
     * its wait is left alone and raises no error.
     */
    static void joinThreads(Class<?> type) throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (type.isInstance(thread)) {
                thread.join(60000);
            }
        }
    }
}
