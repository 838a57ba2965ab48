package gui;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

public final class CheckNode extends DefaultMutableTreeNode
{

    private boolean checked;
    private int state;

    public CheckNode()
    {
        this(((Object) (null)));
    }

    public CheckNode(Object obj)
    {
        this(obj, true, false);
    }

    /**
     * The two flags have no effect here. Every node starts unchecked with state 4.
     */
    private CheckNode(Object obj, boolean flag, boolean flag1)
    {
        super(obj, true);
        int i = 4;
        checked = false;
        state = i;
    }

    public final void resetState(int i)
    {
        // Always restores state 4, whatever the argument.
        state = 4;
    }

    public final void setChecked(boolean flag)
    {
        checked = flag;
        // Checking cascades to the children only in state 4. Every child must be a CheckNode, or
        // the cast throws.
        if(state == 4 && children != null)
        {
            for(Enumeration enumeration = children.elements(); enumeration.hasMoreElements();)
                ((CheckNode)enumeration.nextElement()).setChecked(flag);

        }
    }

    public final boolean isChecked()
    {
        return checked;
    }
}
