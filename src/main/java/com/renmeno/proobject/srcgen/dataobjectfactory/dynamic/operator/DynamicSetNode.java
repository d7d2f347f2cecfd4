/*
 * A trim block preset with the prefix SET and a comma as suffix override; its generated code comes
 * from DynamicTrimNode.
 */
package com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.operator;

public class DynamicSetNode extends DynamicTrimNode {

	public DynamicSetNode() {
		this.setPrefix("SET");
		this.setSuffixOverrides(",");
	}
	
	@Override
	public String getNodeText() {

		StringBuilder builder = new StringBuilder();
		builder.append("<set>");
		return builder.toString();

	}

}
