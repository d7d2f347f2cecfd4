/*
 * Generates the Java statements for the root of a dynamic SQL tree. It copies every factory field
 * into varMap, declares evaluator and sqlSrcBuilder, appends each child's generated code and ends
 * with return query. Child nodes emit code that refers to these three local names, so this text
 * must enclose theirs.
 */
package com.renmeno.proobject.srcgen.dataobjectfactory.dynamic;

public class DynamicParentNode extends DynamicNode{
	private String type;

	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String getSourceText() {
		StringBuilder stb = new StringBuilder();
		stb.append("Map<String,Object> varMap = factory.getMybatisdynamicVariableTempMap();\n");
		stb.append("for(MetaField meta: factory.getFactoryFields()){\n");
		// Both DEP_STR prefixes are written inside the generated for loop body, ahead of the put
		// call.
		stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
		stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
		stb.append("varMap.put( meta.getFieldName(), factory.getField(meta.getFieldName()));");
		stb.append("\n}");
		
		stb.append("\n");
		stb.append("ExpressionEvaluator evaluator = new ExpressionEvaluator();\n");
		stb.append("StringBuilder ");
		stb.append("sqlSrcBuilder");
		stb.append(" = new StringBuilder();");
		
		stb.append("\n");
		// With no children the braces are left out, and the generated query is built from an empty
		// sqlSrcBuilder.
		boolean isChildExist = (this.getChild().size() > 0) ? true:false;
		if(isChildExist){
			stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
			stb.append("{\n");
		}
		
		for(DynamicNode child : this.getChild()) {
			stb.append(child.getSourceText());
			stb.append("\n");
		}
		if(isChildExist){
			stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
			stb.append("}\n");
		}
		
		stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
		stb.append("String query = ");
		stb.append("sqlSrcBuilder");
		stb.append(".toString();\n");
		
		
		// The const-variable replacement runs on the finished query only when
		// isExistConstVariable() returns true, and it uses the same varMap that was filled above.
		if(isExistConstVariable()){
			stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
			stb.append("query = DynamicQueryUtil.getInstance().replaceConstVariable(query, varMap);\n");
		}
		stb.append(DynamicNodeUtil.DEP_STR[this.getDept()]);
		stb.append("return query;");
		return stb.toString();
	}
	
	@Override
	public String getNodeText() {

		StringBuilder builder = new StringBuilder();
		if(this.type!= null) {
			builder.append("[type=");
			builder.append(this.type);
			builder.append("]");
		}
		return builder.toString();
	}

	@Override
	public String getSourceText(String builderName) {
		return this.getSourceText();
	}
}
