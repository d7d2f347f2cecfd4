/*
 * A trim block preset with the prefix WHERE and the prefix overrides AND |OR; its generated code
 * comes from DynamicTrimNode.
 */
package com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.operator;

public class DynamicWhereNode extends DynamicTrimNode {


	public DynamicWhereNode() {
		this.setPrefix("WHERE");
		this.setPrefixOverrides("AND |OR ");
	}
	
	
	@Override
	public String getNodeText() {
		StringBuilder builder = new StringBuilder();
		builder.append("<where>");
		return builder.toString();

	}
}
