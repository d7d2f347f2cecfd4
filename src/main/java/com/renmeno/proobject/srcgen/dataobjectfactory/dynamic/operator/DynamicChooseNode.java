/*
 * Emits a braced block that chains its children into one conditional. Each when child produces a
 * parenthesised condition and body, and this node prefixes it with if or else if.
 */
package com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.operator;

import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicNode;
import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicNodeUtil;
import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.DynamicOperatorNode;
import com.renmeno.proobject.srcgen.dataobjectfactory.dynamic.normal.DynamicWhenNode;

public class DynamicChooseNode  extends DynamicOperatorNode{
	
	
	@Override
	public String getNodeText() {

		StringBuilder builder = new StringBuilder();
		builder.append("[choose]");
		return builder.toString();
	}

	@Override
	public String getSourceText() {

		StringBuilder stb = new StringBuilder();
		stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
		stb.append("{//choose\n");
		// init turns true at the first when child. For the children when, when, otherwise, the
		// output reads if(...){...} else if(...){...} else{...}.
		boolean init = false;
		int childLen = this.getChild().size();
		
		for(int idx=0; idx<childLen; idx++){
			DynamicNode dynamicNode =this.getChild().get(idx);
			if(dynamicNode instanceof DynamicWhenNode){
				stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
				if(!init ){
					stb.append("if");
					init = true;
				}else {
					stb.append("else if");
				}
				
				stb.append(dynamicNode.getSourceText());
			} else {
				stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
				stb.append(dynamicNode.getSourceText());
			}
			
			stb.append("\n");
		}
		stb.append("\n");
		
		
		stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
		stb.append("}");
				
		return stb.toString();
	}

	@Override
	public String getSourceText(String builderName) {
		return this.getSourceText();
	}
}
