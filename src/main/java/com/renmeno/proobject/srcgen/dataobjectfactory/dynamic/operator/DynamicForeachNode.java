/*
 * Generates code for a loop fragment. The children write their SQL into a fresh local builder. At
 * run time, DynamicQueryUtil.foreachProcess receives that collected text together with the
 * collection, item, index, open, close and separator attributes, and its result is appended to the
 * enclosing builder. getSourceText() passes null, which resolves to sqlSrcBuilder, and getNodeText
 * gives a readable dump of the attributes.
 */
package com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.operator;

import com.google.common.base.Strings;
import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicNode;
import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicNodeUtil;
import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicOperatorNode;

import java.util.List;

public class DynamicForeachNode extends DynamicOperatorNode{
	
	private String collection;
	private String item;
	private String index;
	private String open;
	private String close;
	private String separator;
	
	/**
	 * Pairs each attribute constant with its lowercase name, held in the public name field.
	 */
	public enum Attribute {
		Collection	("collection")
		,Item 		("item")
		,Index		("index")
		,Open 		("open")
		,Close		("close")
		,Separator 	("separator");
		
		
		public final String name;
		
		private Attribute(String name)
		{
			this.name = name;
		}
	}	
	
	public String getCollection() {
		return collection;
	}
	public void setCollection(String collection) {
		this.collection = collection;
	}
	public String getItem() {
		return item;
	}
	public void setItem(String item) {
		this.item = item;
	}
	public String getIndex() {
		return index;
	}
	public void setIndex(String index) {
		this.index = index;
	}
	public String getOpen() {
		return open;
	}
	public void setOpen(String open) {
		this.open = open;
	}
	public String getSeparator() {
		return separator;
	}
	public void setSeparator(String separator) {
		this.separator = separator;
	}
	public String getClose() {
		return close;
	}
	public void setClose(String close) {
		this.close = close;
	}
	@Override
	public String getNodeText() {

		StringBuilder builder = new StringBuilder();
		builder.append("foreach ");
		
		builder.append("[");
		builder.append("collection=");
		builder.append(this.collection);
		builder.append("\n");
		
		builder.append("item=");
		builder.append(this.item);
		builder.append("\n");
		
		builder.append("index=");
		builder.append(this.index);
		builder.append("\n");
		
		
		builder.append("open=");
		builder.append(this.open);
		builder.append("\n");
		
		
		builder.append("close=");
		builder.append(this.close);
		builder.append("\n");
		
		
		builder.append("separator=");
		builder.append(this.separator);
		builder.append("\n");
		
		builder.append("]");
		

		return builder.toString();
	}

	@Override
	public String getSourceText() {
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
		// The local builder name carries the depth, so depth 2 gives foreachQueryBuilder2. A
		// foreach nested at a different depth therefore declares a distinct variable, and the
		// surrounding braces keep siblings at the same depth in separate scopes.
		String foreachQueryBuilderName = "foreachQueryBuilder" + this.getDept();
		// Without children nothing is emitted, not even a foreachProcess call, so the enclosing
		// builder receives no text.
		if(isChildExist){
			stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
			stb.append("{\n");
			
			stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
			stb.append("StringBuilder ");
			stb.append(foreachQueryBuilderName);
			stb.append(" = new StringBuilder();\n");
		}
		
		if(childList.size()> 0 ){
			DynamicNode child = childList.get(0);
			// Children get the local builder name instead of the caller's, which is how their text
			// is captured for the loop call.
			String childSrcText = child.getSourceText(foreachQueryBuilderName);
			if(!Strings.isNullOrEmpty(childSrcText)){
				stb.append(childSrcText);
			}
		}
		
		for(int idx=1; idx<childList.size(); idx++){
			DynamicNode child = childList.get(idx);
			String childSrcText = child.getSourceText(foreachQueryBuilderName);
			if(!Strings.isNullOrEmpty(childSrcText)){
				stb.append("\n");
				stb.append(childSrcText);
			}
		}

		if(isChildExist){
			stb.append("\n");
			stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
			stb.append(localBuilderName);
			stb.append(".append(");
			stb.append("DynamicQueryUtil.getInstance().foreachProcess(");
			stb.append(foreachQueryBuilderName);
			stb.append(".toString()");
			stb.append(",");
			stb.append("factory");
			stb.append(",");
			// Each attribute passes through wrappStr and is placed in argument order: collection,
			// item, index, open, close, separator.
			stb.append(this.wrappStr(this.collection));
			stb.append(",");
			stb.append(this.wrappStr(this.item));
			stb.append(",");
			stb.append(this.wrappStr(this.index));
			stb.append(",");
			stb.append(this.wrappStr(this.open));
			stb.append(",");
			stb.append(this.wrappStr(this.close));
			stb.append(",");
			stb.append(this.wrappStr(this.separator));
			stb.append(")");
			stb.append(");");
			stb.append("\n");
			
			stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
			stb.append("}\n");
		}
		return stb.toString();
	}	

	
	
	/**
	 * Wraps the value in quotes for use as a Java string literal, without escaping its content.
	 * For null or empty input it returns null, which StringBuilder.append writes as the text null,
	 * so the generated call receives a null argument. For item row, the argument is "row".
	 */
	private String wrappStr(String value){
		if(Strings.isNullOrEmpty(value)){
			return null;
		}
		StringBuilder stb = new StringBuilder();
		stb.append("\"");
		stb.append(value);
		stb.append("\"");
		
		return stb.toString();
	}

}
