package gui.gps2;

import java.util.LinkedList;
import java.util.StringTokenizer;

import javax.swing.tree.DefaultMutableTreeNode;

import gui.CheckNode;

/**
 * This class holds the kinase hierarchy information, i.e. the group, family
 * and subfamily of the kinases. It splits every kinase name into its levels
 * and connects them into a tree structure, in which each kinase becomes a leaf.
 * 
 */

public final class KinaseHierarchy {

	/** The collection of the kinase families loaded. */
	private LinkedList kinases;

	/**
	 * The family list is loaded once here; both tree builders read it, so kinases loaded later
	 * never show up in a tree.
	 */
	public KinaseHierarchy() {
		KinaseFamilyAnalyser analyser = new KinaseFamilyAnalyser();
		kinases = analyser.loadFamilies();
	}

	/**
	 * Gets the kinases.
	 * 
	 * @return the kinases
	 */
	public final LinkedList getKinases() {
		return kinases;
	}

	/**
	 * Build the tree representation of the available kinases.
	 * 
	 * The root "Phosphorylation Kinase" has the branches "Tyrosine Kinase"
	 * (for names starting with "TK") and "Serine/Threonine Kinase" (for all
	 * other names). Below them, each '/' separated part of a kinase name forms
	 * one level of the tree.
	 * 
	 * @return the default mutable tree node
	 */
	public final DefaultMutableTreeNode buildKinaseTree() {

		// Declare the variables for building the kinase tree
		DefaultMutableTreeNode root, ser_thr_branch, tyro_branch, family, group, subfamily, leaf;
		StringTokenizer tokenizer;
		Kinase kinase;
		String label;
		LinkedList familyList = new LinkedList();
		LinkedList groupList = new LinkedList();
		LinkedList subfamilyList = new LinkedList();
		LinkedList leafList = new LinkedList();
		boolean found;

		// Construct the tree root nodes
		root = new DefaultMutableTreeNode("Phosphorylation Kinase");
		tyro_branch = new DefaultMutableTreeNode("Tyrosine Kinase");
		ser_thr_branch = new DefaultMutableTreeNode("Serine/Threonine Kinase");
		root.add(ser_thr_branch);
		root.add(tyro_branch);

		// Analyse each kinase hierarchy information and add the hierarchy
		// element nodes
		for (int i = 0; i < kinases.size(); i = i + 1) {

			// Initialise the node elements
			kinase = (Kinase) kinases.get(i);
			// StringTokenizer skips empty parts, so "A//B" gives two levels and leading or
			// trailing slashes add none. At most four parts are used.
			tokenizer = new StringTokenizer(kinase.getName(), "/");
			// These unattached placeholders give each level a parent even when the level above it
			// is absent from the name.
			family = new DefaultMutableTreeNode();
			group = new DefaultMutableTreeNode();
			subfamily = new DefaultMutableTreeNode();
			leaf = new DefaultMutableTreeNode();
			label = null;

			// Analyse and add the family elements
			if (tokenizer.hasMoreTokens()) {
				label = tokenizer.nextToken();
				found = false;
				// Families are looked up across the whole tree; each lower level only among the
				// children of its own parent, so "A/X/Y" then "B/X/Z" give an X under A and another
				// under B.
				for (int j = 0; j < familyList.size(); j = j + 1) {
					// if the node is already added, get it with out adding new
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) familyList.get(j);
					if (node.getUserObject().equals(label)) {
						family = node;
						found = true;
					}
				}
				if (!found) {
					family = new DefaultMutableTreeNode(label);
					// Only an exact first part "TK" goes to the tyrosine branch; "TKL" or "tk" go
					// under serine/threonine.
					if (label.equals("TK")) {
						tyro_branch.add(family);
					} else {
						ser_thr_branch.add(family);
					}
					// A node is registered here only when it is new, so a label is held once per
					// parent.
					familyList.add(family);

				}
			}

			// Analyse and add the group elements
			if (tokenizer.hasMoreTokens()) {
				label = tokenizer.nextToken();
				found = false;
				for (int j = 0; j < groupList.size(); j = j + 1) {
					// if the node is already added, get it with out adding new
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) groupList.get(j);
					if (node.getUserObject().equals(label) && node.getParent() == family) {
						group = node;
						found = true;
					}
				}
				if (!found) {
					group = new DefaultMutableTreeNode(label);
					family.add(group);
					groupList.add(group);

				}

			}

			// Analyse and add the subfamily elements
			if (tokenizer.hasMoreTokens()) {
				label = tokenizer.nextToken();
				found = false;
				for (int j = 0; j < subfamilyList.size(); j = j + 1) {
					// if the node is already added, get it with out adding new
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) subfamilyList.get(j);
					if (node.getUserObject().equals(label) && node.getParent() == group) {
						subfamily = node;
						found = true;
					}
				}
				if (!found) {
					subfamily = new DefaultMutableTreeNode(label);
					group.add(subfamily);
					subfamilyList.add(subfamily);

				}
			}

			// Analyse and add the leaf elements
			if (tokenizer.hasMoreTokens()) {
				label = tokenizer.nextToken();
				found = false;
				// A leaf label repeated in the same subfamily is skipped, not reused, so it appears
				// once there.
				for (int j = 0; j < leafList.size(); j = j + 1) {
					// if the node is already added, do not add a new one
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) leafList.get(j);
					if (node.getUserObject().equals(label) && node.getParent() == subfamily) {
						found = true;
					}
				}
				if (!found) {
					leaf = new DefaultMutableTreeNode(label);
					subfamily.add(leaf);
					leafList.add(leaf);

				}
			}

		}

		// The root's children come in insertion order, serine/threonine first, and each level
		// lists labels in order of first appearance.
		return root;

	}

	/**
	 * Build the tree representation of the available kinases.
	 * 
	 * This method is almost the same as buildKinaseTree, the difference is
	 * that this method returns a tree made of check nodes.
	 * 
	 * @return the check node
	 */
	public final CheckNode buildKinaseItemTree() {

		// Declare the variables for building the kinase tree
		CheckNode root, ser_thr_branch, tyro_branch, family, group, subfamily, leaf;
		StringTokenizer tokenizer;
		Kinase kinase;
		String label;
		LinkedList familyList = new LinkedList();
		LinkedList groupList = new LinkedList();
		LinkedList subfamilyList = new LinkedList();
		LinkedList leafList = new LinkedList();
		boolean found;

		// Construct the tree root nodes
		root = new CheckNode("Phosphorylation Kinase");
		tyro_branch = new CheckNode("Tyrosine Kinase");
		ser_thr_branch = new CheckNode("Serine/Threonine Kinase");
		root.add(ser_thr_branch);
		root.add(tyro_branch);

		// Analyse each kinase hierarchy information and add the hierarchy
		// element nodes
		for (int i = 0; i < kinases.size(); i = i + 1) {

			// Initialise the node elements
			kinase = (Kinase) kinases.get(i);
			// This loop mirrors buildKinaseTree step for step. Keep the two in step so both trees
			// have the same shape.
			tokenizer = new StringTokenizer(kinase.getName(), "/");
			family = new CheckNode();
			group = new CheckNode();
			subfamily = new CheckNode();
			leaf = new CheckNode();
			label = null;

			// Analyse and add the family elements
			if (tokenizer.hasMoreTokens()) {
				label = tokenizer.nextToken();
				found = false;
				for (int j = 0; j < familyList.size(); j = j + 1) {
					// if the node is already added, get it with out adding new
					CheckNode node = (CheckNode) familyList.get(j);
					if (node.getUserObject().equals(label)) {
						family = node;
						found = true;
					}
				}
				if (!found) {
					family = new CheckNode(label);
					if (label.equals("TK")) {
						tyro_branch.add(family);
					} else {
						ser_thr_branch.add(family);
					}
					familyList.add(family);

				}
			}

			// Analyse and add the group elements
			if (tokenizer.hasMoreTokens()) {
				label = tokenizer.nextToken();
				found = false;
				for (int j = 0; j < groupList.size(); j = j + 1) {
					// if the node is already added, get it with out adding new
					CheckNode node = (CheckNode) groupList.get(j);
					if (node.getUserObject().equals(label) && node.getParent() == family) {
						group = node;
						found = true;
					}
				}
				if (!found) {
					group = new CheckNode(label);
					family.add(group);
					groupList.add(group);

				}

			}

			// Analyse and add the subfamily elements
			if (tokenizer.hasMoreTokens()) {
				label = tokenizer.nextToken();
				found = false;
				for (int j = 0; j < subfamilyList.size(); j = j + 1) {
					// if the node is already added, get it with out adding new
					CheckNode node = (CheckNode) subfamilyList.get(j);
					if (node.getUserObject().equals(label) && node.getParent() == group) {
						subfamily = node;
						found = true;
					}
				}
				if (!found) {
					subfamily = new CheckNode(label);
					group.add(subfamily);
					subfamilyList.add(subfamily);

				}
			}

			// Analyse and add the leaf elements
			if (tokenizer.hasMoreTokens()) {
				label = tokenizer.nextToken();
				found = false;
				for (int j = 0; j < leafList.size(); j = j + 1) {
					// if the node is already added, do not add a new one
					CheckNode node = (CheckNode) leafList.get(j);
					if (node.getUserObject().equals(label) && node.getParent() == subfamily) {
						found = true;
					}
				}
				if (!found) {
					leaf = new CheckNode(label);
					subfamily.add(leaf);
					leafList.add(leaf);

				}
			}

		}

		return root;
	}

}
