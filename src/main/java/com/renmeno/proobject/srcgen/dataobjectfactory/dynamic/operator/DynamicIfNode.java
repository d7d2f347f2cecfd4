/*
 * Emits a Java if statement whose body is the generated code of every child, written at this
 * node's depth. getSourceText() passes null, so the body appends to sqlSrcBuilder, while a caller
 * such as a trim or foreach node passes its own builder name.
 */
package com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.operator;

import com.google.common.base.Strings;
import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicNode;
import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicNodeUtil;
import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicOperatorNode;

public class DynamicIfNode extends DynamicOperatorNode{
	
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
		builder.append("if ");
		
		builder.append("[test=");
		builder.append(this.test);
		builder.append("]");
		
		return builder.toString();

	}

	@Override
	public String getSourceText(){
		return this.getSourceText(null);
	}
	
	/**
	 * Emits an if block whose condition evaluates test against varMap at run time. test goes into
	 * a string literal with backslashes and double quotes escaped.
	 */
	@Override
	public String getSourceText(String builderName) {
		String localBuilderName = builderName;
		if(Strings.isNullOrEmpty(localBuilderName)){
			localBuilderName = "sqlSrcBuilder";
		}
		
		StringBuilder stb = new StringBuilder();
		stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
		stb.append("if(");
		
		stb.append("evaluator.evaluateBoolean(\"");
		// String.valueOf turns a null test into the text null. For the test name == "x", the call
		// reads evaluateBoolean("name == \"x\"",varMap).
		stb.append(String.valueOf(this.test).replace("\\", "\\\\").replace("\"", "\\\""));
		stb.append("\",");
		stb.append("varMap");
		stb.append(")){\n");
		
		for(DynamicNode child : this.getChild()) {
			// Unlike choose, this node passes the builder name on, so the children append into the
			// same builder as the caller.
			stb.append(child.getSourceText(localBuilderName));
			stb.append("\n");
		}
		stb.append("\n");
		stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
		stb.append("}");
		
		
		return stb.toString();
	}
	
	

}
