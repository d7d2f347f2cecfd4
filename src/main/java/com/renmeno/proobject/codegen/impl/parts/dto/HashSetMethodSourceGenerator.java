/*
 * Produces the Java source text of a generic set(String fieldName, Object arg) method for a
 * generated DTO class, which routes a field name to that field's typed setter by casting arg.
 * generate walks the DtoType's fields in order and appends fixed template fragments (the TEXT_n
 * fields), interleaved with per-field names and types, into one StringBuffer. Every fragment
 * embeds the NL separator chosen when the instance was built, so create is the way to request a
 * separator other than the system one. With ruleDtoSrcGen false the emitted method switches on the
 * quoted field name; the other branch switches on precomputed hash codes. Names that match no case
 * either go to the superclass's set or raise FieldNotFoundException.
 */
package com.renmeno.proobject.codegen.impl.parts.dto;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

public class HashSetMethodSourceGenerator implements IGenerator
{
	/**
	 * Carries the separator from create into the NL initializer of the instance being built;
	 * create resets it to null afterwards, so a plain constructor call falls back to the system
	 * line separator.
	 */
	protected static String nl;

	/**
	 * Synchronized because the separator travels through the shared static nl, and concurrent
	 * calls could otherwise build instances with each other's separator. Example: create("\n")
	 * sets nl, the constructor copies "\n" into NL and every TEXT_n built from it, then nl is
	 * cleared.
	 */
	public static synchronized HashSetMethodSourceGenerator create(String lineSeparator)
	{
		nl = lineSeparator;
		HashSetMethodSourceGenerator result = new HashSetMethodSourceGenerator();
		nl = null;
		return result;
	}

	/**
	 * Must stay declared above every TEXT_n field: instance initializers run in textual order, and
	 * a fragment declared before NL would concatenate null and print the word null into the
	 * generated source.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	/**
	 * TEXT_1 to TEXT_31 form the hash-code variant, where each case label is an int from
	 * FieldResourceUtil.getHashCode instead of a quoted name.
	 */
	protected final String TEXT_1 = "	public void set(String fieldName, Object arg) throws FieldNotFoundException {" + NL
			+ "		int hashCode = fieldName.hashCode();" + NL + "		switch(hashCode) {";
	protected final String TEXT_2 = NL + "			case ";
	protected final String TEXT_3 = " : set";
	protected final String TEXT_4 = "((";
	protected final String TEXT_5 = "[])arg);break;";
	protected final String TEXT_6 = NL + "			case ";
	/**
	 * Stacks two case labels so the logical-name hash and the physical-name hash fall through to
	 * the same setter call.
	 */
	protected final String TEXT_7 = " :" + NL + "			case ";
	protected final String TEXT_8 = " : set";
	protected final String TEXT_9 = "((";
	protected final String TEXT_10 = "[])arg);break;";
	protected final String TEXT_11 = NL + "			case ";
	protected final String TEXT_12 = " : set";
	protected final String TEXT_13 = "((";
	protected final String TEXT_14 = ")arg);break;";
	protected final String TEXT_15 = NL + "			case ";
	protected final String TEXT_16 = " :" + NL + "			case ";
	protected final String TEXT_17 = " : set";
	protected final String TEXT_18 = "((";
	protected final String TEXT_19 = ")arg);break;";
	protected final String TEXT_20 = NL + "			case ";
	protected final String TEXT_21 = " : set";
	protected final String TEXT_22 = "((";
	protected final String TEXT_23 = ")arg);break;";
	protected final String TEXT_24 = NL + "			case ";
	protected final String TEXT_25 = " :" + NL + "			case ";
	protected final String TEXT_26 = " : set";
	protected final String TEXT_27 = "((";
	protected final String TEXT_28 = ")arg);break;";
	/**
	 * Used when the DTO declares a superclass, passing unmatched names on to the parent's set;
	 * TEXT_30 throws instead.
	 */
	protected final String TEXT_29 = NL + "			default : super.set(fieldName, arg); break;";
	protected final String TEXT_30 = NL + "			default : throw new FieldNotFoundException(fieldName);";
	protected final String TEXT_31 = "		" + NL + "		}" + NL + "	}" + NL + "	";
	/**
	 * Emitted at most once, ahead of the method, when some field is an included DTO array, since
	 * the List<T> cast in TEXT_36 is unchecked.
	 */
	protected final String TEXT_32 = NL + "	@SuppressWarnings(\"unchecked\")";
	protected final String TEXT_33 = NL
			+ "	public void set(String fieldName, Object arg) throws FieldNotFoundException {" + NL
			+ "		switch(fieldName) {";
	protected final String TEXT_34 = NL + "			case \"";
	protected final String TEXT_35 = "\" : set";
	protected final String TEXT_36 = "((List<";
	protected final String TEXT_37 = ">)arg);break;";
	protected final String TEXT_38 = NL + "			case \"";
	protected final String TEXT_39 = "\" : set";
	protected final String TEXT_40 = "((";
	protected final String TEXT_41 = "[])arg);break;";
	protected final String TEXT_42 = NL + "			case \"";
	protected final String TEXT_43 = "\" : set";
	protected final String TEXT_44 = "((";
	protected final String TEXT_45 = ")arg);break;";
	protected final String TEXT_46 = NL + "			case \"";
	/**
	 * Blob fields accept three argument forms picked at run time by instanceof: byte[],
	 * InputStream, or anything else cast to the field's own type; the Clob fragments below do the
	 * same with String and Reader.
	 */
	protected final String TEXT_47 = "\" : " + NL + "				if (arg instanceof byte[]) set";
	protected final String TEXT_48 = "Bytes((byte[])arg);" + NL + "				else if(arg instanceof InputStream) set";
	protected final String TEXT_49 = "InputStream((InputStream)arg);" + NL + "				else set";
	protected final String TEXT_50 = "((";
	protected final String TEXT_51 = ")arg);" + NL + "				break;";
	protected final String TEXT_52 = NL + "			case \"";
	protected final String TEXT_53 = "\" : " + NL + "				if (arg instanceof String) set";
	protected final String TEXT_54 = "String((String)arg);" + NL + "				else if(arg instanceof Reader) set";
	protected final String TEXT_55 = "Reader((Reader)arg);" + NL + "				else set";
	protected final String TEXT_56 = "((";
	protected final String TEXT_57 = ")arg);" + NL + "				break;" + NL;
	protected final String TEXT_58 = NL + "			case \"";
	protected final String TEXT_59 = "\" : set";
	protected final String TEXT_60 = "((";
	protected final String TEXT_61 = ")arg);break;";
	protected final String TEXT_62 = NL + "			default : super.set(fieldName, arg); break;";
	protected final String TEXT_63 = NL + "			default : throw new FieldNotFoundException(fieldName);";
	protected final String TEXT_64 = "		" + NL + "		}" + NL + "	}" + NL + "	";
	protected final String TEXT_65 = NL;

	/**
	 * Casts target to DtoType without a check, so another object type raises ClassCastException;
	 * context is not read. A DTO with no fields still yields a complete method holding only the
	 * default branch.
	 */
	@Override
	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException
	{
		StringBuffer stringBuffer = new StringBuffer();
		DtoType dto = (DtoType) target;
		// Selects the emitted form: false gives switch(fieldName) on quoted physical names, true
		// gives a switch on hash codes with optional logical-name aliases.
		boolean ruleDtoSrcGen = false;

		if (!ruleDtoSrcGen)
		{

			// Finds the first field that is both an include and an array; the break keeps the
			// annotation from being appended twice when several fields qualify.
			for (int i = 0; i < dto.getDtoField().size(); i++)
			{
				DtoFieldType field = dto.getDtoField().get(i);

				boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());

				if ("include".equals(field.getFieldType()) && arrayDimension)
				{
					stringBuffer.append(TEXT_32);
					break;
				}
			}

			stringBuffer.append(TEXT_33);
			// One case per field in the DTO's field order; a physical name repeated in the model
			// would produce a duplicate case label in the generated switch.
			for (int i = 0; i < dto.getDtoField().size(); i++)
			{
				DtoFieldType field = dto.getDtoField().get(i);

				String fieldType = field.getFieldType();
				String includeDtoName = field.getIncludeDtoName();
				String variableName = field.getPhysicalName();
				String nameInMethod = FieldResourceUtil.getNameInMethod(variableName);
				boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());

				String javaType = FieldResourceUtil.getJavaDataType(field);
				String wrapper = null;
				if (FieldResourceUtil.isPrimitiveType(javaType))
				{
					wrapper = FieldResourceUtil.getWrapperClass(javaType);
				}
				else
				{
					wrapper = javaType;
				}

				// Array fields are finished here and skip the scalar handling via continue;
				// included DTO arrays are cast to List<javaType>, other arrays to javaType[].
				if (arrayDimension)
				{
					if ("include".equals(fieldType))
					{
						stringBuffer.append(TEXT_34);
						stringBuffer.append(variableName);
						stringBuffer.append(TEXT_35);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(TEXT_36);
						stringBuffer.append(javaType);
						stringBuffer.append(TEXT_37);
					}
					else
					{
						stringBuffer.append(TEXT_38);
						stringBuffer.append(variableName);
						stringBuffer.append(TEXT_39);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(TEXT_40);
						stringBuffer.append(javaType);
						stringBuffer.append(TEXT_41);
					}
					continue;
				}

				// Primitive fields are cast to the class returned by getWrapperClass; if that were
				// Integer for an int field, the case would read
				// set<nameInMethod>((Integer)arg);break;.
				if (FieldResourceUtil.isPrimitiveType(javaType))
				{
					stringBuffer.append(TEXT_42);
					stringBuffer.append(variableName);
					stringBuffer.append(TEXT_43);
					stringBuffer.append(nameInMethod);
					stringBuffer.append(TEXT_44);
					stringBuffer.append(FieldResourceUtil.getWrapperClass(javaType));
					stringBuffer.append(TEXT_45);
				}
				else
				{
					if ("Blob".equals(javaType))
					{
						stringBuffer.append(TEXT_46);
						stringBuffer.append(variableName);
						stringBuffer.append(TEXT_47);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(TEXT_48);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(TEXT_49);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(TEXT_50);
						stringBuffer.append(javaType);
						stringBuffer.append(TEXT_51);
					}
					else if ("Clob".equals(javaType))
					{
						stringBuffer.append(TEXT_52);
						stringBuffer.append(variableName);
						stringBuffer.append(TEXT_53);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(TEXT_54);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(TEXT_55);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(TEXT_56);
						stringBuffer.append(javaType);
						stringBuffer.append(TEXT_57);
					}
					else
					{
						// Any other type is cast straight to javaType, e.g. a field physically
						// named userId with javaType String yields case "userId" :
						// set<nameInMethod>((String)arg);break;.
						stringBuffer.append(TEXT_58);
						stringBuffer.append(variableName);
						stringBuffer.append(TEXT_59);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(TEXT_60);
						stringBuffer.append(javaType);
						stringBuffer.append(TEXT_61);
					}
				}
			}
			// Delegation needs both the superclass name and its resource path; if either is null,
			// an unknown name throws FieldNotFoundException.
			if (dto.getSuperClassName() != null && dto.getSuperClassResourcePath() != null)
			{

				stringBuffer.append(TEXT_62);
			}
			else
			{
				stringBuffer.append(TEXT_63);
			}
			stringBuffer.append(TEXT_64);
		}
		else
		{
			stringBuffer.append(TEXT_1);
			for (int i = 0; i < dto.getDtoField().size(); i++)
			{
				DtoFieldType field = dto.getDtoField().get(i);

				String fieldType = field.getFieldType();
				String includeDtoName = field.getIncludeDtoName();
				String variableName = field.getPhysicalName();
				String variableLogicalName = field.getLogicalName();
				String nameInMethod = FieldResourceUtil.getNameInMethod(variableName);
				boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());

				String javaType = FieldResourceUtil.getJavaDataType(field);

				if (arrayDimension)
				{
					// Compares String.hashCode of the physical and logical names: equal hashes
					// give one case label, differing ones add the logical hash as an extra label
					// falling through to the physical one.
					if (variableName.hashCode() == variableLogicalName.hashCode())
					{
						stringBuffer.append(TEXT_2);
						stringBuffer.append(FieldResourceUtil.getHashCode(variableName));
						stringBuffer.append(TEXT_3);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(TEXT_4);
						stringBuffer.append(javaType);
						stringBuffer.append(TEXT_5);
					}
					else
					{
						stringBuffer.append(TEXT_6);
						stringBuffer.append(FieldResourceUtil.getHashCode(variableLogicalName));
						stringBuffer.append(TEXT_7);
						stringBuffer.append(FieldResourceUtil.getHashCode(variableName));
						stringBuffer.append(TEXT_8);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(TEXT_9);
						stringBuffer.append(javaType);
						stringBuffer.append(TEXT_10);
					}
					// In this form every array, included or not, is cast to javaType[].
					continue;
				}

				if (FieldResourceUtil.isPrimitiveType(javaType))
				{
					if (variableName.hashCode() == variableLogicalName.hashCode())
					{
						stringBuffer.append(TEXT_11);
						stringBuffer.append(FieldResourceUtil.getHashCode(variableName));
						stringBuffer.append(TEXT_12);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(TEXT_13);
						stringBuffer.append(FieldResourceUtil.getWrapperClass(javaType));
						stringBuffer.append(TEXT_14);
					}
					else
					{
						stringBuffer.append(TEXT_15);
						stringBuffer.append(FieldResourceUtil.getHashCode(variableLogicalName));
						stringBuffer.append(TEXT_16);
						stringBuffer.append(FieldResourceUtil.getHashCode(variableName));
						stringBuffer.append(TEXT_17);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(TEXT_18);
						stringBuffer.append(FieldResourceUtil.getWrapperClass(javaType));
						stringBuffer.append(TEXT_19);
					}
				}
				else
				{
					if (variableName.hashCode() == variableLogicalName.hashCode())
					{
						stringBuffer.append(TEXT_20);
						stringBuffer.append(FieldResourceUtil.getHashCode(variableName));
						stringBuffer.append(TEXT_21);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(TEXT_22);
						stringBuffer.append(javaType);
						stringBuffer.append(TEXT_23);
					}
					else
					{
						stringBuffer.append(TEXT_24);
						stringBuffer.append(FieldResourceUtil.getHashCode(variableLogicalName));
						stringBuffer.append(TEXT_25);
						stringBuffer.append(FieldResourceUtil.getHashCode(variableName));
						stringBuffer.append(TEXT_26);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(TEXT_27);
						stringBuffer.append(javaType);
						stringBuffer.append(TEXT_28);
					}
				}
			}
			if (dto.getSuperClassName() != null && dto.getSuperClassResourcePath() != null)
			{
				stringBuffer.append(TEXT_29);
			}
			else
			{
				stringBuffer.append(TEXT_30);
			}
			stringBuffer.append(TEXT_31);
		}
		// A trailing separator follows either form so the next generated member starts on a fresh
		// line.
		stringBuffer.append(TEXT_65);
		return stringBuffer.toString();
	}
}
