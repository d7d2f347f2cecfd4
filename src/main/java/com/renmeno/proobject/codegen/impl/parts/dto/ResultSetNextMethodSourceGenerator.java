/*
 * Produces the Java source text of a nextDto(Map columnSet, <DTO> <var>, ResultSet dtoRs) method
 * that fills a DTO instance from the current ResultSet row. generate writes the method header, an
 * optional super.nextDto call, then for each field in order a check of columnSet.containsKey on
 * the field's physical name followed by a read, and finally the closing brace. Each read names its
 * getter by splicing the type from getResultSetJavaDataType after dtoRs.get, so that type string
 * has to match a ResultSet getter name. Scalar fields are stored through set methods and array
 * fields through add methods, except character arrays, which are set whole. Included DTO fields
 * produce no statements.
 */
package com.renmeno.proobject.codegen.impl.parts.dto;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

public class ResultSetNextMethodSourceGenerator implements IGenerator
{
	/**
	 * Holds the requested separator only while create constructs an instance, so the NL
	 * initializer can read it.
	 */
	protected static String nl;
	
	/**
	 * Synchronized so concurrent callers cannot swap separators through the shared static nl
	 * before the NL initializer reads it.
	 */
	public static synchronized ResultSetNextMethodSourceGenerator create(String lineSeparator)
	{
		nl = lineSeparator;
		ResultSetNextMethodSourceGenerator result = new ResultSetNextMethodSourceGenerator();
		nl = null;
		return result;
	}

	/**
	 * Declared first because the TEXT_n initializers read NL in textual order; a fragment above it
	 * would embed null.
	 */
	public final String                   NL               = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	protected final String                TEXT_1           = "";
	protected final String                TEXT_2           = NL;
	/**
	 * The DTO parameter's type is the DTO's physical name and its variable is the name produced by
	 * FieldResourceUtil.uncapitalize.
	 */
	protected final String                TEXT_3           = NL + " 	public void nextDto(Map columnSet, ";
	protected final String                TEXT_4           = " ";
	protected final String                TEXT_5           = ", ResultSet dtoRs) throws SQLException{";
	protected final String                TEXT_6           = NL + "		super.nextDto(columnSet, ";
	protected final String                TEXT_7           = ", dtoRs);";
	protected final String                TEXT_8           = NL + "		if (columnSet.containsKey(\"";
	protected final String                TEXT_9           = "\"))";
	protected final String                TEXT_10          = NL + "			";
	protected final String                TEXT_11          = ".add";
	protected final String                TEXT_12          = "(dtoRs.get";
	protected final String                TEXT_13          = "(\"";
	protected final String                TEXT_14          = "\"));";
	protected final String                TEXT_15          = NL + "			";
	protected final String                TEXT_16          = ".add";
	protected final String                TEXT_17          = "(dtoRs.getTimestamp(\"";
	protected final String                TEXT_18          = "\"));";
	/**
	 * Clob and Blob fragments emit only a lone semicolon: the containsKey if is already written,
	 * and this empty statement becomes its body so the if does not capture the next field's
	 * statement.
	 */
	protected final String                TEXT_19          = "			" + NL + "			;";
	protected final String                TEXT_20          = "			" + NL + "						;";
	protected final String                TEXT_21          = NL + "			";
	protected final String                TEXT_22          = ".add";
	protected final String                TEXT_23          = "(dtoRs.get";
	protected final String                TEXT_24          = "(\"";
	protected final String                TEXT_25          = "\"));";
	/**
	 * Char array columns are read as one value, converted with toCharArray, and stored whole
	 * through set rather than add.
	 */
	protected final String                TEXT_26          = NL + "		if (columnSet.containsKey(\"";
	protected final String                TEXT_27          = "\"))	" + NL + "			";
	protected final String                TEXT_28          = ".set";
	protected final String                TEXT_29          = "(dtoRs.get";
	protected final String                TEXT_30          = "(\"";
	protected final String                TEXT_31          = "\").toCharArray());";
	protected final String                TEXT_32          = NL + "		if (columnSet.containsKey(\"";
	protected final String                TEXT_33          = "\"))";
	protected final String                TEXT_34          = NL + "			";
	protected final String                TEXT_35          = ".set";
	protected final String                TEXT_36          = "(dtoRs.get";
	protected final String                TEXT_37          = "(\"";
	protected final String                TEXT_38          = "\"));";
	protected final String                TEXT_39          = NL + "			";
	protected final String                TEXT_40          = ".set";
	protected final String                TEXT_41          = "(dtoRs.getTimestamp(\"";
	protected final String                TEXT_42          = "\"));";
	protected final String                TEXT_43          = "			" + NL + "			;";
	protected final String                TEXT_44          = "			" + NL + "					;";
	protected final String                TEXT_45          = NL + "			";
	protected final String                TEXT_46          = ".set";
	protected final String                TEXT_47          = "(dtoRs.get";
	protected final String                TEXT_48          = "(\"";
	protected final String                TEXT_49          = "\"));";
	protected final String                TEXT_50          = NL + "		if (columnSet.containsKey(\"";
	protected final String                TEXT_51          = "\"))	" + NL + "			";
	protected final String                TEXT_52          = ".set";
	protected final String                TEXT_53          = "(dtoRs.get";
	protected final String                TEXT_54          = "(\"";
	/**
	 * Single char columns keep only index 0 of the string, so an empty column value would fail at
	 * run time in the generated code.
	 */
	protected final String                TEXT_55          = "\").toCharArray()[0]);				";
	protected final String                TEXT_56          = " 	" + NL + "	} ";

	/**
	 * target must be a DtoType; context is not read. A DTO without fields still yields a complete
	 * method with just the header, the optional super call and the closing brace.
	 */
	@Override
	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException
	{
		final StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(TEXT_1);
		DtoType dto = (DtoType)target;
		
			stringBuffer.append(TEXT_2);
			String physicalName = dto.getPhysicalName();
			String uncapPhysicalName = FieldResourceUtil.uncapitalize(physicalName);
			
			stringBuffer.append(TEXT_3);
			stringBuffer.append(physicalName);
			stringBuffer.append(TEXT_4);
			stringBuffer.append(uncapPhysicalName);
			stringBuffer.append(TEXT_5);
			
			// Only when both superclass name and resource path are set, the parent's nextDto runs
			// first so inherited fields are filled before this DTO's own.
			if (dto.getSuperClassName() !=null && dto.getSuperClassResourcePath() !=null){
			stringBuffer.append(TEXT_6);
			stringBuffer.append(uncapPhysicalName);
			stringBuffer.append(TEXT_7);
			}
			
			
			for (int i=0; i<dto.getDtoField().size(); i++){
				DtoFieldType field =dto.getDtoField().get(i);
				
				String fieldType = field.getFieldType();
				String includeDtoName = field.getIncludeDtoName();
				String variableName = field.getPhysicalName();
				String nameInMethod = FieldResourceUtil.getNameInMethod(variableName);
				boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());
				
				// The type string is appended directly after dtoRs.get, so a value of String would
				// emit dtoRs.getString("<column>").
				String javaType = FieldResourceUtil.getResultSetJavaDataType(field);
				
				
				// Array fields are handled fully here and skip the scalar code with continue; each
				// row contributes one element through add<nameInMethod>.
				if (arrayDimension){	
					// Included DTO arrays emit nothing, neither guard nor statement.
					if ("include".equals(fieldType)){
						
					} else {
						// The char test reads the model's fieldType, not the mapped javaType, and
						// runs before the primitive check, so char fields never reach the
						// wrapper-based getter.
						if ("char".equals(fieldType) || "Character".equals(fieldType)){
							stringBuffer.append(TEXT_26);
							stringBuffer.append(variableName);
							stringBuffer.append(TEXT_27);
							stringBuffer.append(uncapPhysicalName);
							stringBuffer.append(TEXT_28);
							stringBuffer.append(nameInMethod);
							stringBuffer.append(TEXT_29);
							stringBuffer.append(javaType);
							stringBuffer.append(TEXT_30);
							stringBuffer.append(variableName);
							stringBuffer.append(TEXT_31);
						} else { //Non char type 
							stringBuffer.append(TEXT_8);
							stringBuffer.append(variableName);
							stringBuffer.append(TEXT_9);
							// Primitive elements use the getter named by getResultSetWrapperClass
							// rather than javaType itself.
							if (FieldResourceUtil.isPrimitiveType(javaType)){
								stringBuffer.append(TEXT_10);
								stringBuffer.append(uncapPhysicalName);
								stringBuffer.append(TEXT_11);
								stringBuffer.append(nameInMethod);
								stringBuffer.append(TEXT_12);
								stringBuffer.append(FieldResourceUtil.getResultSetWrapperClass(javaType));
								stringBuffer.append(TEXT_13);
								stringBuffer.append(variableName);
								stringBuffer.append(TEXT_14);
							} else { //Non char, non primitive type
								// Date fields, spelled date or Date, are always read with
								// getTimestamp regardless of the getter javaType would name.
								if ("date".equals(javaType) || "Date".equals(javaType)){
									stringBuffer.append(TEXT_15);
									stringBuffer.append(uncapPhysicalName);
									stringBuffer.append(TEXT_16);
									stringBuffer.append(nameInMethod);
									stringBuffer.append(TEXT_17);
									stringBuffer.append(variableName);
									stringBuffer.append(TEXT_18);
								} else if ("Clob".equals(javaType)) {
									stringBuffer.append(TEXT_19);
								} else if ("Blob".equals(javaType)) {
									stringBuffer.append(TEXT_20);
								} else { //Other non primitive type
									stringBuffer.append(TEXT_21);
									stringBuffer.append(uncapPhysicalName);
									stringBuffer.append(TEXT_22);
									stringBuffer.append(nameInMethod);
									stringBuffer.append(TEXT_23);
									stringBuffer.append(javaType);
									stringBuffer.append(TEXT_24);
									stringBuffer.append(variableName);
									stringBuffer.append(TEXT_25);
								}
							}
						}
					}		
					continue;
				}//arrayDimension
				
				// Scalar included DTOs likewise emit nothing.
				if ("include".equals(fieldType)){
					
				} else {
					if ("char".equals(fieldType) || "Character".equals(fieldType)){
						stringBuffer.append(TEXT_50);
						stringBuffer.append(variableName);
						stringBuffer.append(TEXT_51);
						stringBuffer.append(uncapPhysicalName);
						stringBuffer.append(TEXT_52);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(TEXT_53);
						stringBuffer.append(javaType);
						stringBuffer.append(TEXT_54);
						stringBuffer.append(variableName);
						stringBuffer.append(TEXT_55);
					} else { //Non char type 
						stringBuffer.append(TEXT_32);
						stringBuffer.append(variableName);
						stringBuffer.append(TEXT_33);
						// Same decision order as the array branch, but each value is stored
						// through set instead of add.
						if (FieldResourceUtil.isPrimitiveType(javaType)){
							stringBuffer.append(TEXT_34);
							stringBuffer.append(uncapPhysicalName);
							stringBuffer.append(TEXT_35);
							stringBuffer.append(nameInMethod);
							stringBuffer.append(TEXT_36);
							stringBuffer.append(FieldResourceUtil.getResultSetWrapperClass(javaType));
							stringBuffer.append(TEXT_37);
							stringBuffer.append(variableName);
							stringBuffer.append(TEXT_38);
						} else { //Non char, non primitive type
							if ("date".equals(javaType) || "Date".equals(javaType)){
								stringBuffer.append(TEXT_39);
								stringBuffer.append(uncapPhysicalName);
								stringBuffer.append(TEXT_40);
								stringBuffer.append(nameInMethod);
								stringBuffer.append(TEXT_41);
								stringBuffer.append(variableName);
								stringBuffer.append(TEXT_42);
							} else if ("Clob".equals(javaType)) {
								stringBuffer.append(TEXT_43);
							} else if ("Blob".equals(javaType)) {
								stringBuffer.append(TEXT_44);
							}
							else { //Other non primitive type
								stringBuffer.append(TEXT_45);
								stringBuffer.append(uncapPhysicalName);
								stringBuffer.append(TEXT_46);
								stringBuffer.append(nameInMethod);
								stringBuffer.append(TEXT_47);
								stringBuffer.append(javaType);
								stringBuffer.append(TEXT_48);
								stringBuffer.append(variableName);
								stringBuffer.append(TEXT_49);
							}
						}
					}
				}
			}//end for
		

			// Closes the generated method; no return is emitted, matching the void signature.
			stringBuffer.append(TEXT_56);
		
		return stringBuffer.toString();
	}
}
