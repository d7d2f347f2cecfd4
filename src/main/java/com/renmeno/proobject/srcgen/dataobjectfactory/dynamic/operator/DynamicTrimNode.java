/*
 * Generates code that gathers the children's SQL in a local builder. It then appends to the
 * enclosing builder the result of DynamicQueryUtil.trimProcess, called with that text and the
 * prefix, prefixOverrides, suffix and suffixOverrides fields. DynamicWhereNode and DynamicSetNode
 * reuse this output with preset fields. getSourceText() passes null, so the outer builder resolves
 * to sqlSrcBuilder.
 */
package com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.operator;

import com.google.common.base.Strings;
import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicNode;
import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicNodeUtil;
import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicOperatorNode;

import java.util.List;

public class DynamicTrimNode extends DynamicOperatorNode {
	private String prefix;
	private String prefixOverrides;
	private String suffix;
	private String suffixOverrides;
	
	
	@Override
	public String getNodeText() {

		StringBuilder builder = new StringBuilder();
		builder.append("trim ");
		
		builder.append("[");
		builder.append("prefix=");
		builder.append(this.prefix);
		builder.append("\n");
		
		builder.append("prefixOverrides=");
		builder.append(this.prefixOverrides);
		builder.append("\n");
		
		builder.append("suffix=");
		builder.append(this.suffix);
		builder.append("\n");
		
		builder.append("suffixOverrides=");
		builder.append(this.suffixOverrides);
		builder.append("\n");
		
		builder.append("]");
		

		return builder.toString();
	}
	
	public String getPrefix() {
		return prefix;
	}
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	public String getPrefixOverrides() {
		return prefixOverrides;
	}
	public void setPrefixOverrides(String prefixOverrides) {
		this.prefixOverrides = prefixOverrides;
	}
	public String getSuffix() {
		return suffix;
	}
	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
	public String getSuffixOverrides() {
		return suffixOverrides;
	}
	public void setSuffixOverrides(String suffixOverrides) {
		this.suffixOverrides = suffixOverrides;
	}

	@Override
	public String getSourceText(){
		return this.getSourceText(null);
	}
	
	@Override
	public String getSourceText(String builderName) {
		String localBuilderName = builderName;
		if(Strings.isNullOrEmpty(localBuilderName)){
			localBuilderName = "sqlSrcBuilder";
		}
		
		StringBuilder stb = new StringBuilder();
		List<DynamicNode> childList = this.getChild();
		
		boolean isChildExist = (childList.size() > 0) ? true:false;
		// The depth suffix gives names such as trimQueryBuilder1 at depth 1. Nested trims at
		// different depths therefore declare distinct names, and the braces scope each
		// declaration.
		String trimQueryBuilderName = "trimQueryBuilder" + this.getDept();
		// With no children the method returns an empty string, and no trimProcess call is
		// generated.
		if(isChildExist){
			stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
			stb.append("{\n");
			
			stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
			stb.append("StringBuilder ");
			stb.append(trimQueryBuilderName);
			stb.append(" = new StringBuilder();\n");
		}
		
		if(childList.size()> 0 ){
			DynamicNode child = childList.get(0);
			// Children receive the trim builder's name, so their text is collected here and not in
			// the outer builder.
			String childSrcText = child.getSourceText(trimQueryBuilderName);
			if(!Strings.isNullOrEmpty(childSrcText)){
				stb.append(childSrcText);
			}
		}
		
		for(int idx=1; idx<childList.size(); idx++){
			DynamicNode child = childList.get(idx);
			String childSrcText = child.getSourceText(trimQueryBuilderName);
			if(!Strings.isNullOrEmpty(childSrcText)){
				stb.append("\n");
				stb.append(childSrcText);
			}
		}

		if(isChildExist){
			stb.append("\n");
			// The fields are placed between quotes without escaping, and a null field becomes an
			// empty literal. For a where node at depth 1, the call is
			// trimProcess(trimQueryBuilder1.toString(), "WHERE", "AND |OR ", "", "").
			String trimProcessStr = String.format("DynamicQueryUtil.getInstance().trimProcess(%s, \"%s\", \"%s\", \"%s\", \"%s\")",
					(trimQueryBuilderName +".toString()"),(this.prefix!=null)?this.prefix:"",
					(this.prefixOverrides!=null)?this.prefixOverrides:"",
					(this.suffix!=null)?this.suffix:"",
					(this.suffixOverrides!=null)?this.suffixOverrides:""
					);
			
			// The trimmed result is appended to the caller's builder, or to sqlSrcBuilder when no
			// name was given.
			stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
			stb.append(localBuilderName);
			stb.append(".append(");
			stb.append(trimProcessStr);
			stb.append(");");
			stb.append("\n");
			
			stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
			stb.append("}\n");
		}
		return stb.toString();
	}	


}
