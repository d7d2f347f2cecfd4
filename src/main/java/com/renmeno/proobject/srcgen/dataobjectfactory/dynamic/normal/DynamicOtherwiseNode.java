/*
 * Emits the else branch of a choose block: the keyword, a brace, each child's code on its own
 * line, and a closing brace at this node's depth. The output only compiles when DynamicChooseNode
 * places it after an if or else if.
 */
package com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.normal;

import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicNode;
import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicNodeUtil;

public class DynamicOtherwiseNode  extends DynamicNode{
	@Override
	public String getNodeText() {
		StringBuilder builder = new StringBuilder();
		builder.append("<otherwise>");
		return builder.toString();
	}

	@Override
	public String getSourceText() {
		
		StringBuilder stb = new StringBuilder();
		stb.append("else");
		stb.append("{//otherwise");
		stb.append("\n");
		for(DynamicNode child : this.getChild()) {
			stb.append(child.getSourceText());
			stb.append("\n");
		}
		stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
		stb.append("}");
		
		
		return stb.toString();
	}

	@Override
	public String getSourceText(String builderName) {
		return this.getSourceText();
	}
}
