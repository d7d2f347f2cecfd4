/*
 * Turns a block of literal SQL text into generated Java calls that append it line by line to a
 * named StringBuilder. It then renders its children into the same builder inside a brace block.
 * getSourceText() delegates with null, which falls back to sqlSrcBuilder.
 */
package com.renmeno.proobject.srcgen.dataobjectfactory.dynamic;

import com.google.common.base.Strings;

import java.util.List;

public class DynamicTextNode extends DynamicNode {
	private String text;
	
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
	
	@Override
	public String getSourceText(){
		return this.getSourceText(null);
	}


	@Override
	public String getSourceText(String builderName){
		// Null or empty text yields an empty string, and the children are not rendered either.
		if(Strings.isNullOrEmpty(text)){
			return "";
		}
		
		String localBuilderName = builderName;
		if(Strings.isNullOrEmpty(localBuilderName)){
			localBuilderName = "sqlSrcBuilder";
		}
		
		StringBuilder stb = new StringBuilder();
		
		
		if(!Strings.isNullOrEmpty(text)){
			// Splitting on an optional carriage return plus newline handles both line-ending
			// styles. Empty lines are dropped, and each kept line gets an explicit newline escape
			// in its literal. For the lines a, blank, b, two append calls are emitted: one for a
			// and one for b.
			String[] lines = this.text.split("\\r?\\n");
			if(lines.length > 0){
				String line = lines[0];
				if(!Strings.isNullOrEmpty(line)){
					stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
					stb.append(localBuilderName);
					stb.append(".append(\"");
					stb.append(escapeLiteral(line));
					stb.append("\\n");
					stb.append("\");");	
				}
			}
			
			// Lines after the first are preceded by a newline, so the generated text has no
			// trailing line break.
			for(int idx =1; idx<lines.length; idx++){
				String line = lines[idx];
				if(!Strings.isNullOrEmpty(line)){
					stb.append("\n");
					stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
					stb.append(localBuilderName);
					stb.append(".append(\"");
					stb.append(escapeLiteral(line));
					stb.append("\\n");
					stb.append("\");");	
				}
				
			}
		}
		
		List<DynamicNode> childList = this.getChild();
		
		boolean isChildExist = (childList.size() > 0) ? true:false;
		if(isChildExist){
			stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
			stb.append("{\n");
		}
		
		
		if(childList.size()> 0 ){
			DynamicNode child = childList.get(0);
			// Children receive the resolved builder name, so nested text inside a trim or foreach
			// block keeps writing to that block's builder.
			String childSrcText = child.getSourceText(localBuilderName);
			if(!Strings.isNullOrEmpty(childSrcText)){
				stb.append(childSrcText);
			}
		}
		
		for(int idx=1; idx<childList.size(); idx++){
			DynamicNode child = childList.get(idx);
			String childSrcText = child.getSourceText(localBuilderName);
			if(!Strings.isNullOrEmpty(childSrcText)){
				stb.append("\n");
				stb.append(childSrcText);
			}
		}
		
		if(isChildExist){
			stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
			stb.append("}\n");
		}
		return stb.toString();	
	}	

			
	/**
	 * Backslashes are escaped first. Doing it after the quote step would double the backslash
	 * added before each quote. For a"b the literal content becomes a\"b.
	 */
	private static String escapeLiteral(String s) {
		return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\r", "\\r");
	}

	@Override
	public String getNodeText() {

		StringBuilder builder = new StringBuilder();
		if(this.text!= null) {
			builder.append("[text=");
			builder.append(this.text);
			builder.append("]");
		}
		return builder.toString();
	}

}
