package com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.normal;

import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicNode;
import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicNodeUtil;

public class DynamicWhenNode extends DynamicNode {
	private String test;
	

	
	public String getTest() {
		return test;
	}

	public void setTest(String test) {
		this.test = test;
	}

	@Override
	public String getNodeText() {
		StringBuilder builder = new StringBuilder();
		builder.append("if [test=");
		builder.append(test);
		builder.append("]");
		
		return builder.toString();
	}

	@Override
	public String getSourceText() {
		// Starts at the condition, not the keyword. DynamicChooseNode prepends "if" or "else if"
		// by position. The test text goes into a Java string literal with backslashes and double
		// quotes escaped.
		StringBuilder stb = new StringBuilder();
		stb.append("(");
		stb.append("evaluator.evaluateBoolean(\"");
		stb.append(String.valueOf(this.test).replace("\\", "\\\\").replace("\"", "\\\""));
		stb.append("\",");
		stb.append("varMap");
		stb.append(")){//when\n");
		
		// Children get no builder name, so they append to sqlSrcBuilder.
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
