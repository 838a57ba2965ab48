/*
 * Checks that both tree builders of the kinase hierarchy place slash-separated kinase names in the
 * right branches. The loaded list is replaced with nine names, and each built tree is flattened to
 * text so its whole shape can be compared as one string.
 */
package gui.gps2;

import static org.junit.Assert.assertEquals;

import java.util.LinkedList;

import javax.swing.tree.TreeNode;

import org.junit.Test;

public class KinaseHierarchyTest {

    /**
     * Writes a node as its label, then its children in parentheses separated by spaces, recursing
     * depth first; a leaf such as Src renders as "Src()".
     */
    private static String render(TreeNode node) {
        StringBuilder text = new StringBuilder(node.toString()).append('(');
        for (int i = 0; i < node.getChildCount(); i++) {
            text.append(i > 0 ? " " : "").append(render(node.getChildAt(i)));
        }
        return text.append(')').toString();
    }

    @Test
    public void onlyTkGoesToTheTyrosineBranchAndLabelsAreSharedOnlyUnderTheSameParent() {
        KinaseHierarchy hierarchy = new KinaseHierarchy();
        LinkedList kinases = hierarchy.getKinases();
        // Empties the loaded list so both trees are built only from the names added below.
        kinases.clear();
        // C/W/V/L appears twice but shows once. L under T and L under V stay separate nodes, as do
        // Q under P and Q under O. TKL, unlike TK, stays in the serine/threonine branch.
        for (String name : new String[] {"TK/Src", "TKL/RAF", "A/X/Y", "B/X/Z", "C/W/V/L", "D/U/T/L", "C/W/V/L", "E/P/Q/R", "E/O/Q/S"}) {
            kinases.add(new Kinase(name + "\tST\t7\t15\tX\tBLOSUM62\t1\t1\t1\tS\tM"));
        }
        String expected = "Phosphorylation Kinase(Serine/Threonine Kinase(TKL(RAF()) A(X(Y())) B(X(Z()))"
                + " C(W(V(L()))) D(U(T(L()))) E(P(Q(R())) O(Q(S())))) Tyrosine Kinase(TK(Src())))";
        assertEquals(expected, render(hierarchy.buildKinaseTree()));
        assertEquals(expected, render(hierarchy.buildKinaseItemTree()));
    }
}
