/*
 * Emits an assignment of value, as a quoted string literal, to the variable called name, followed
 * by each child's generated code. The class is marked deprecated.
 */
package com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.operator;

import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicNode;
import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicNodeUtil;
import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicOperatorNode;

@Deprecated
public class DynamicBindNode extends DynamicOperatorNode{

	private String name;
	private String value;
	
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
	@Override
	public String getNodeText(){
		StringBuilder builder = new StringBuilder();
		builder.append("<dynamic>");
		return builder.toString();
	}

	@Override
	public String getSourceText(String builderName) {
		return this.getSourceText();
	}

	@Override
	public String getSourceText() {

		StringBuilder stb = new StringBuilder();
		// Neither name nor value is escaped or checked, so a null field is written out as the text
		// null.
		stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
		stb.append(name);
		stb.append("=");
		stb.append("\"");
		stb.append(value);
		stb.append("\"");
		stb.append(";");
		stb.append("\n");
		
		for(DynamicNode child : this.getChild()) {
			stb.append(child.getSourceText());
			stb.append("\n");
		}
		// The output ends with a blank line and a trailing DEP_STR prefix rather than a closing
		// brace, since no block is opened here.
		stb.append("\n");
		stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);

		return stb.toString();
	}
	
	
}
