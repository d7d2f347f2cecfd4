/*
 * Builds the Java source text of an equals(Object) method for a DTO model by appending fixed
 * template fragments and DTO-derived names to one buffer. The generate method writes a header,
 * then a type check that depends on whether the DTO declares a super class, then a cast of obj
 * into a local variable. It follows with one comparison block per DTO field and a closing return
 * true. The line separator in every fragment is fixed when an instance is built: create parks the
 * requested separator in a shared static field just long enough for the instance field
 * initializers to read it.
 */
package com.renmeno.proobject.codegen.impl.parts.dto;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

public class EqualsMethodSourceGenerator implements IGenerator{
	
	/**
	 * Holds a separator only while create runs; outside that window it is null, so instances built
	 * directly with new fall back to the system line separator.
	 */
	protected static String nl;
	/**
	 * Synchronized because concurrent calls would otherwise overwrite the shared static nl before
	 * each constructor reads it; resetting it to null afterwards keeps later plain constructions
	 * on the system default.
	 */
	public static synchronized EqualsMethodSourceGenerator create(String lineSeparator)
	{
		nl = lineSeparator;
		EqualsMethodSourceGenerator result = new EqualsMethodSourceGenerator();
		nl = null;
		return result;
	}
	
	/**
	 * Evaluated once per instance during construction and declared before every TEXT field, so all
	 * fragments below embed this same separator.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	/**
	 * The emitted null check must come before the getClass comparison emitted by TEXT_4, which
	 * would otherwise throw on a null obj.
	 */
	protected final String TEXT_1 = "\t@Override" + NL + "\tpublic boolean equals(Object obj) {" + NL + "\t\tif (this == obj) return true;" + NL + "\t\tif (obj == null) return false;";
	protected final String TEXT_2 = NL + "\t\tif ((obj instanceof ";
	/**
	 * With a super class, the emitted code uses instanceof, which also accepts subclasses, and
	 * then delegates inherited state to super.equals(obj).
	 */
	protected final String TEXT_3 = ") == false) return false;" + NL + "\t\tif(!super.equals(obj)) return false;";
	protected final String TEXT_4 = NL + "\t\tif (getClass() != obj.getClass()) return false;";
	protected final String TEXT_5 = NL + "\t\t";
	protected final String TEXT_6 = " ";
	protected final String TEXT_7 = " = (";
	protected final String TEXT_8 = ") obj;";
	protected final String TEXT_9 = NL + "\t\tif(this.";
	protected final String TEXT_10 = " == null) {" + NL + "\t\t\tif(";
	protected final String TEXT_11 = ".get";
	protected final String TEXT_12 = "List() != null)" + NL + "\t\t\t\treturn false;" + NL + "\t\t}" + NL + "" + NL + "\t\tif(size";
	protected final String TEXT_13 = "() != ";
	protected final String TEXT_14 = ".size";
	protected final String TEXT_15 = "()) return false;" + NL + "\t\telse {" + NL + "\t\t\tfor(int i = 0, n = size";
	protected final String TEXT_16 = "(); i < n; i++ ){ " + NL + "                if(this.get";
	protected final String TEXT_17 = "(i) == null && ";
	protected final String TEXT_18 = ".get";
	protected final String TEXT_19 = "(i) != null) return false;" + NL + "                if(this.get";
	protected final String TEXT_20 = "(i) == null && ";
	protected final String TEXT_21 = ".get";
	protected final String TEXT_22 = "(i) == null) continue;" + NL + "                    " + NL + "\t\t\t\tif(!this.get";
	protected final String TEXT_23 = "(i).equals(";
	protected final String TEXT_24 = ".get";
	protected final String TEXT_25 = "(i))) return false;" + NL + "\t\t\t}" + NL + "\t\t}";
	protected final String TEXT_26 = NL + "\t\tif(this.";
	protected final String TEXT_27 = " == null) {" + NL + "\t\t\tif(";
	protected final String TEXT_28 = ".get";
	protected final String TEXT_29 = "List() != null)" + NL + "\t\t\t\treturn false;" + NL + "\t\t} else if(!this.";
	protected final String TEXT_30 = ".equals(";
	protected final String TEXT_31 = ".get";
	protected final String TEXT_32 = "List()))" + NL + "\t\t\treturn false;";
	protected final String TEXT_33 = "\t\t\t\t" + NL + "\t\tif(this.";
	protected final String TEXT_34 = " != ";
	protected final String TEXT_35 = ".get";
	protected final String TEXT_36 = "()) return false;";
	protected final String TEXT_37 = NL + "\t\tif(this.";
	protected final String TEXT_38 = " == null) {" + NL + "\t\t\tif(";
	protected final String TEXT_39 = ".get";
	protected final String TEXT_40 = "() != null)" + NL + "\t\t\t\treturn false;" + NL + "\t\t} else if(!this.";
	protected final String TEXT_41 = ".equals(";
	protected final String TEXT_42 = ".get";
	protected final String TEXT_43 = "()))" + NL + "\t\t\treturn false;";
	protected final String TEXT_44 = NL + "\t\treturn true;" + NL + "\t}";

	@Override
	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
		final StringBuffer stringBuffer = new StringBuffer();
		// target must be a DtoType; any other object makes this cast throw ClassCastException
		// before the result is returned.
		DtoType dto = (DtoType) target;
		
		String localClassName = dto.getPhysicalName();
		// Example: for a DTO named "Member", cloneVariable is "_Member", and the appends below
		// emit "Member _Member = (Member) obj;" on a new indented line.
		String cloneVariable = "_"+localClassName;
		
		stringBuffer.append(TEXT_1);
		if(dto.getSuperClassName() != null && dto.getSuperClassResourcePath() != null) {//상속이라면 super class 존재 여부 판단해서, super class 가 있으면 먼저 super.equals(obj)한다.
			stringBuffer.append(TEXT_2);
			stringBuffer.append(localClassName);
			stringBuffer.append(TEXT_3);
		}else {
			stringBuffer.append(TEXT_4);
		}
		stringBuffer.append(TEXT_5);
		stringBuffer.append(localClassName);
		stringBuffer.append(TEXT_6);
		stringBuffer.append(cloneVariable);
		stringBuffer.append(TEXT_7);
		stringBuffer.append(localClassName);
		stringBuffer.append(TEXT_8);
		
		// Fields are emitted in the order getDtoField returns them, and the generated method
		// returns false at the first difference; with zero fields it reduces to the type check
		// plus return true.
		for(int i=0;i<dto.getDtoField().size();i++) {
			DtoFieldType field = dto.getDtoField().get(i);
			String fieldType = field.getFieldType();//e.g. include
			field.getIncludeDtoName();//include dto name
			String variableName = field.getPhysicalName();//field variable name (firstName)
			// nameInMethod is the name form placed after "get" and "size" in accessor calls on the
			// other object, while the field on this side is referenced directly by variableName.
			String nameInMethod = FieldResourceUtil.getNameInMethod(variableName);
			// Array-ness is tested before primitiveness, so array fields always take one of the
			// list branches whatever javaType holds.
			boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());
			String javaType = FieldResourceUtil.getJavaDataType(field);//String, int, long, ...
			//Array 이면서 include 면 가변길이(int i=0;....)형태로 make equals
			//Primitive 면 != 비교로 make equals
			//그 외는 equals 메소드 형태로 make equals
			if(arrayDimension){
				
				// For included DTO lists, writing N for nameInMethod, the emitted code compares
				// sizeN() results and then walks indexes with getN(i). An element that is null on
				// this side but not the other fails; both null skips; otherwise the element's
				// equals decides.
				if("include".equals(fieldType)){//가변길이리스트면서 include type
					stringBuffer.append(TEXT_9);//if(this.
					stringBuffer.append(variableName);
					stringBuffer.append(TEXT_10);// == null) {\n\t\t\tif(
					stringBuffer.append(cloneVariable);
					stringBuffer.append(".get");//.get
					stringBuffer.append(nameInMethod);
					stringBuffer.append(TEXT_12);//List() != null)\n\t\t\t\treturn false;\n\t\t}\n\n\t\tif(size
					stringBuffer.append(nameInMethod);
					stringBuffer.append("() != ");
					stringBuffer.append(cloneVariable);
					stringBuffer.append(".size");//.size
					stringBuffer.append(nameInMethod);
					stringBuffer.append(TEXT_15);//()) return false;\n\t\telse {\n\t\t\tfor(int i = 0, n = size
					stringBuffer.append(nameInMethod);
					stringBuffer.append(TEXT_16);//(); i < n; i++ ){ \n                if(this.get
					stringBuffer.append(nameInMethod);
					stringBuffer.append("(i) == null && ");//(i) == null && 
					stringBuffer.append(cloneVariable);
					stringBuffer.append(".get");//.get
					stringBuffer.append(nameInMethod);
					stringBuffer.append(TEXT_19);//(i) != null) return false;\n                if(this.get
					stringBuffer.append(nameInMethod);
					stringBuffer.append("(i) == null && ");//(i) == null && 
					stringBuffer.append(cloneVariable);
					stringBuffer.append(".get");//.get
					stringBuffer.append(nameInMethod);
					stringBuffer.append(TEXT_22);//(i) == null) continue;\n ... \n\t\t\t\tif(!this.get
					stringBuffer.append(nameInMethod);
					stringBuffer.append("(i).equals(");//(i).equals(
					stringBuffer.append(cloneVariable);
					stringBuffer.append(".get");//.get
					stringBuffer.append(nameInMethod);
					stringBuffer.append(TEXT_25);//(i))) return false;\n\t\t\t}\n\t\t}
				}else{//가변길이리스트면서 include 아닌 타입
					// Non-include lists are compared as a whole: a null field here requires
					// getNList() on the other object to be null, otherwise the field's own equals
					// against getNList() decides.
					stringBuffer.append(TEXT_26);//if(this.
					stringBuffer.append(variableName);
					stringBuffer.append(TEXT_27);// == null) {\n\t\t\tif(
					stringBuffer.append(cloneVariable);
					stringBuffer.append(".get");//.get
					stringBuffer.append(nameInMethod);
					stringBuffer.append(TEXT_29);//List() != null)\n\t\t\t\treturn false;\n\t\t} else if(!this.
					stringBuffer.append(variableName);
					stringBuffer.append(".equals(");//.equals(
					stringBuffer.append(cloneVariable);
					stringBuffer.append(".get");//.get
					stringBuffer.append(nameInMethod);
					stringBuffer.append(TEXT_32);//List()))\n\t\t\treturn false;
				}
			}else if(FieldResourceUtil.isPrimitiveType(javaType)) {
				// Primitive values are compared with != against the other object's getter, so no
				// null handling is emitted for them.
				stringBuffer.append(TEXT_33);
				stringBuffer.append(variableName);
				stringBuffer.append(" != ");
				stringBuffer.append(cloneVariable);
				stringBuffer.append(".get");
				stringBuffer.append(nameInMethod);
				stringBuffer.append("()) return false;");
			}else {
				// Any other field type gets a null-aware comparison: a null field must match a
				// null getter result, otherwise the field's equals against that result decides.
				stringBuffer.append(TEXT_37);
				stringBuffer.append(variableName);
				stringBuffer.append(TEXT_38);
				stringBuffer.append(cloneVariable);
				stringBuffer.append(".get");
				stringBuffer.append(nameInMethod);
				stringBuffer.append(TEXT_40);
				stringBuffer.append(variableName);
				stringBuffer.append(".equals(");
				stringBuffer.append(cloneVariable);
				stringBuffer.append(".get");
				stringBuffer.append(nameInMethod);
				stringBuffer.append(TEXT_43);
			}
		}
		
		// Closes the generated method, whose final return true is reached only when every emitted
		// field check passed; the text ends without a trailing separator.
		stringBuffer.append(TEXT_44);
		return stringBuffer.toString();
	}
	
}
