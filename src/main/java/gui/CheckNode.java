/*
 * Tree node that carries a checked flag. Setting the flag on a node also sets it on every
 * descendant while the node's state is 4.
 */
package gui;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

public final class CheckNode extends DefaultMutableTreeNode
{

    private boolean checked;
    private int state;

    public CheckNode()
    {
        this(null);
    }

    public CheckNode(Object userObject)
    {
        this(userObject, true, false);
    }

    private CheckNode(Object userObject, boolean allowsChildren, boolean initiallyChecked)
    {
        // Every node allows children, starts unchecked and has state 4.
        super(userObject, true);
        checked = false;
        state = 4;
    }

    public final void resetState(int mode)
    {
        state = 4;
    }

    public final void setChecked(boolean checked)
    {
        this.checked = checked;
        // Recurses into each child, so a whole subtree takes the same value; every child must be a
        // CheckNode or the cast fails.
        if(state == 4 && children != null)
        {
            for(Enumeration enumeration = children.elements(); enumeration.hasMoreElements();)
                ((CheckNode)enumeration.nextElement()).setChecked(checked);

        }
    }

    public final boolean isChecked()
    {
        return checked;
    }
}
