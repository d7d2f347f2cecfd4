/*
 * Base of the dynamic SQL source tree: each node owns a mutable child list, returned directly so
 * builders add children in place, and subclasses supply the generated source and node text.
 */
package com.renmeno.proobject.srcgen.dataobjectfactory.dynamic;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a dynamic SQL tree. Each node writes the Java source that builds its part of the
 * query at run time; dept is its nesting depth, used for indentation.
 */
public abstract class DynamicNode {

	private final List<DynamicNode> child = new ArrayList<DynamicNode>();

	private int dept;

	public List<DynamicNode> getChild() {
		return child;
	}

	public int getDept() {
		return dept;
	}

	/**
	 * True when some text below this node holds a ${name} constant variable, which the generated
	 * code must replace before the query is returned.
	 */
	public boolean isExistConstVariable() {
		// The search runs depth-first over descendants only, never over this node's own text, and
		// returns at the first ${ found at any depth.
		for (DynamicNode node : child) {
			if (node instanceof DynamicTextNode) {
				String text = ((DynamicTextNode) node).getText();
				if (text != null && text.contains("${")) {
					return true;
				}
			}
			if (node.isExistConstVariable()) {
				return true;
			}
		}
		return false;
	}

	public abstract String getSourceText();

	public abstract String getSourceText(String builderName);

	public abstract String getNodeText();
}
