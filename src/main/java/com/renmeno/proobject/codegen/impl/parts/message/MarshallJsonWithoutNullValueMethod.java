package com.renmeno.proobject.codegen.impl.parts.message;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.promapper.resource.AbstractField;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.MessageFieldType;
import com.renmeno.proobject.model.MessageType;

import java.util.ArrayList;
import java.util.List;

public class MarshallJsonWithoutNullValueMethod implements IGenerator
  {
  protected static String nl;
  /**
   * The line separator is passed through the static field because the instance field initializers,
   * NL included, read it while the constructor runs. The method is synchronized so that two
   * concurrent calls cannot pick up each other's separator. The field is reset to null afterwards,
   * so an instance built with plain new falls back to the system separator.
   */
  public static synchronized MarshallJsonWithoutNullValueMethod create(String lineSeparator)
  {
    nl = lineSeparator;
        MarshallJsonWithoutNullValueMethod result = new MarshallJsonWithoutNullValueMethod();
    nl = null;
    return result;
  }

  /**
   * This is resolved once per instance, before the TEXT_ fields below that concatenate it. Those
   * fields must stay declared after NL, or they would see it as null.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "";
  protected final String TEXT_2 = NL + "\tpublic byte[] marshal(ContextDataObject obj) throws Exception {";
  protected final String TEXT_3 = NL + "\tpublic byte[] marshal(DataObject obj) throws Exception {";
  protected final String TEXT_4 = NL + "\t\t";
  protected final String TEXT_5 = " ";
  protected final String TEXT_6 = " = (";
  protected final String TEXT_7 = ")obj;" + NL + "\t\t" + NL + "\t\tif(";
  /**
   * The generated method returns null when the cast object is null. Otherwise it writes a single
   * JSON object into an in-memory buffer, using this.encoding for the bytes.
   */
  protected final String TEXT_8 = " == null)" + NL + "\t\t\treturn null;" + NL + "\t\t" + NL + "\t\tBufferedWriter bw = null;" + NL + "\t\tJsonWriter jw = null;" + NL + "\t\t" + NL + "\t\ttry{" + NL + "\t\t    " + NL + "    \t\tByteArrayOutputStream out = new ByteArrayOutputStream(); " + NL + "    \t\tbw = new BufferedWriter( new OutputStreamWriter( out , this.encoding ) );        " + NL + "    \t\tjw = new JsonWriter( bw );" + NL + "           \tjw.beginObject();" + NL + "" + NL + "    \t\tmarshal( ";
  /**
   * The JsonWriter is closed before out.toByteArray() so that the BufferedWriter flushes into out
   * first; reading the array earlier could return truncated bytes. The finally block closes both
   * writers again on the exception path.
   */
  protected final String TEXT_9 = ", jw);" + NL + "\t\t\t" + NL + "    \t\tjw.endObject();" + NL + "    \t\tjw.close();" + NL + "    \t\treturn out.toByteArray();" + NL + "    \t\t    \t    \t\t" + NL + "\t\t} finally{" + NL + "\t\t    if( jw != null ) jw.close();" + NL + "\t\t    if( bw != null ) bw.close();" + NL + "\t\t}\t\t\t\t\t\t\t\t" + NL + "\t}" + NL + "\t" + NL + "\t" + NL + "\tpublic void marshal(";
  protected final String TEXT_10 = " ";
  protected final String TEXT_11 = ", JsonWriter writer )throws Exception{";
  protected final String TEXT_12 = NL + "\t\tsuper.marshalSuperClass(";
  protected final String TEXT_13 = ", writer);";
  protected final String TEXT_14 = NL + "\t\tsuper.marshal(";
  protected final String TEXT_15 = ", writer);";
  protected final String TEXT_16 = NL + "        int arraySize";
  protected final String TEXT_17 = " = ";
  protected final String TEXT_18 = ".size";
  protected final String TEXT_19 = "();";
  protected final String TEXT_20 = NL + "        int arraySize";
  protected final String TEXT_21 = " = ";
  protected final String TEXT_22 = ".size";
  protected final String TEXT_23 = "() < ";
  protected final String TEXT_24 = " ? ";
  protected final String TEXT_25 = ".size";
  protected final String TEXT_26 = "() : ";
  protected final String TEXT_27 = ";";
  protected final String TEXT_28 = NL + "        if(";
  protected final String TEXT_29 = ".get";
  protected final String TEXT_30 = "() != null && ";
  protected final String TEXT_31 = ".size";
  protected final String TEXT_32 = "() != 0) {" + NL + "            writer.name(\"";
  protected final String TEXT_33 = "\"); ";
  protected final String TEXT_34 = "\t\t\t\t\t    \t\t\t\t\t";
  protected final String TEXT_35 = NL + "            ";
  protected final String TEXT_36 = " __";
  protected final String TEXT_37 = " = new ";
  protected final String TEXT_38 = "();" + NL + "            writer.beginArray();\t\t\t\t\t" + NL + "            for(int i = 0; i < arraySize";
  protected final String TEXT_39 = "; i++) {" + NL + "                if(";
  protected final String TEXT_40 = ".get";
  protected final String TEXT_41 = "(i) != null) {" + NL + "\t";
  protected final String TEXT_42 = NL + "                    writer.beginObject();";
  protected final String TEXT_43 = NL + "                    __";
  protected final String TEXT_44 = ".marshal((";
  protected final String TEXT_45 = ")";
  protected final String TEXT_46 = ".get";
  protected final String TEXT_47 = "(i), writer);";
  protected final String TEXT_48 = NL + "                    writer.endObject();" + NL + "\t";
  protected final String TEXT_49 = NL + "                } else {" + NL + "                    writer.nullValue();" + NL + "                }" + NL + "            }" + NL + "            writer.endArray();";
  protected final String TEXT_50 = NL + "            writer.beginArray();";
  protected final String TEXT_51 = NL + "\t\t\tjava.text.SimpleDateFormat df = null;";
  protected final String TEXT_52 = NL + "            for(int i = 0; i < arraySize";
  protected final String TEXT_53 = "; i++) {";
  protected final String TEXT_54 = NL + "                if (";
  protected final String TEXT_55 = ".get";
  protected final String TEXT_56 = "(i) != null) {" + NL + "                    writer.value(StringUtils.repeat(";
  protected final String TEXT_57 = ",\"";
  protected final String TEXT_58 = "\", ";
  protected final String TEXT_59 = ", ";
  protected final String TEXT_60 = "));" + NL + "                } else {" + NL + "                    writer.nullValue();" + NL + "                }\t";
  protected final String TEXT_61 = NL + "                if (";
  protected final String TEXT_62 = ".get";
  protected final String TEXT_63 = "(i) != null) {" + NL + "                    writer.value(StringUtils.repeat(";
  protected final String TEXT_64 = ",\"";
  protected final String TEXT_65 = "\"));" + NL + "                } else {" + NL + "                    writer.nullValue();" + NL + "                }\t";
  protected final String TEXT_66 = NL + "                if (";
  protected final String TEXT_67 = ".get";
  protected final String TEXT_68 = "(i) != null)" + NL + "                    writer.value(";
  protected final String TEXT_69 = ".get";
  protected final String TEXT_70 = "(i));" + NL + "                else" + NL + "                    writer.nullValue();\t";
  protected final String TEXT_71 = NL + "                df = new java.text.SimpleDateFormat(\"";
  protected final String TEXT_72 = "\");" + NL + "                writer.value(";
  protected final String TEXT_73 = ");" + NL + "\t";
  protected final String TEXT_74 = NL + "                // pass" + NL + "                if (";
  protected final String TEXT_75 = ".get";
  protected final String TEXT_76 = "(i) != null) {" + NL + "                    writer.value(";
  protected final String TEXT_77 = ".get";
  protected final String TEXT_78 = "(i).getTime());" + NL + "                } else {" + NL + "                    writer.nullValue();" + NL + "                }\t";
  protected final String TEXT_79 = NL + "                if(Character.getNumericValue(";
  protected final String TEXT_80 = ".get";
  protected final String TEXT_81 = "(i)) != -1) {" + NL + "                    writer.value(";
  protected final String TEXT_82 = ");" + NL + "                } else {" + NL + "                    writer.nullValue();" + NL + "                }\t";
  protected final String TEXT_83 = NL + "                writer.value(";
  protected final String TEXT_84 = ".get";
  protected final String TEXT_85 = "(i));" + NL + "\t";
  protected final String TEXT_86 = NL + "                if(";
  protected final String TEXT_87 = ".get";
  protected final String TEXT_88 = "(i) != null)" + NL + "                    writer.value(";
  protected final String TEXT_89 = ".get";
  protected final String TEXT_90 = "(i));" + NL + "                else" + NL + "                    writer.nullValue();" + NL + "\t";
  protected final String TEXT_91 = NL + "            } //end of for" + NL + "            writer.endArray();" + NL + "\t";
  protected final String TEXT_92 = NL + "        }";
  protected final String TEXT_93 = "\t" + NL + "\t";
  protected final String TEXT_94 = NL + "        if(";
  protected final String TEXT_95 = ".get";
  protected final String TEXT_96 = "() != null) {" + NL + "            writer.name(\"";
  protected final String TEXT_97 = "\"); " + NL + "\t\t\twriter.value(StringUtils.repeat(";
  protected final String TEXT_98 = ",\"";
  protected final String TEXT_99 = "\", ";
  protected final String TEXT_100 = ", ";
  protected final String TEXT_101 = "));" + NL + "\t\t}" + NL + "\t";
  protected final String TEXT_102 = NL + "        if (";
  protected final String TEXT_103 = ".get";
  protected final String TEXT_104 = "() != null) {" + NL + "            writer.name(\"";
  protected final String TEXT_105 = "\"); " + NL + "\t\t\twriter.value(StringUtils.repeat(";
  protected final String TEXT_106 = ",\"";
  protected final String TEXT_107 = "\"));" + NL + "\t\t}" + NL + "\t";
  protected final String TEXT_108 = NL + "        if (";
  protected final String TEXT_109 = ".get";
  protected final String TEXT_110 = "() != null) {" + NL + "            writer.name(\"";
  protected final String TEXT_111 = "\"); " + NL + "\t\t\twriter.value(";
  protected final String TEXT_112 = ".get";
  protected final String TEXT_113 = "());" + NL + "\t\t}" + NL + "\t";
  protected final String TEXT_114 = NL + "\t";
  protected final String TEXT_115 = NL + "\t";
  protected final String TEXT_116 = NL + "\t\tjava.text.SimpleDateFormat df = null;\t\t\t\t\t\t\t\t" + NL + "\t";
  protected final String TEXT_117 = NL + "        if (";
  protected final String TEXT_118 = ".get";
  protected final String TEXT_119 = "() != null) {" + NL + "            writer.name(\"";
  protected final String TEXT_120 = "\"); " + NL + "\t\t\tdf = new java.text.SimpleDateFormat(\"";
  protected final String TEXT_121 = "\");\t\t" + NL + "\t\t\twriter.value(";
  protected final String TEXT_122 = ");" + NL + "\t\t}" + NL + "\t";
  protected final String TEXT_123 = NL + "        if (";
  protected final String TEXT_124 = ".get";
  protected final String TEXT_125 = "() != null) {" + NL + "            writer.name(\"";
  protected final String TEXT_126 = "\"); " + NL + "\t\t\twriter.value(";
  protected final String TEXT_127 = ".get";
  protected final String TEXT_128 = "().getTime());\t" + NL + "\t\t}" + NL + "\t";
  protected final String TEXT_129 = NL + "        if(Character.getNumericValue(";
  protected final String TEXT_130 = ".get";
  protected final String TEXT_131 = "()) != -1) { " + NL + "            writer.name(\"";
  protected final String TEXT_132 = "\");" + NL + "\t\t\twriter.value(";
  protected final String TEXT_133 = ");" + NL + "\t\t}" + NL + "\t";
  protected final String TEXT_134 = NL + "\t\t";
  protected final String TEXT_135 = " __";
  protected final String TEXT_136 = " = new ";
  protected final String TEXT_137 = "();" + NL + "        if(";
  protected final String TEXT_138 = ".get";
  protected final String TEXT_139 = "() != null) {" + NL + "            writer.name(\"";
  protected final String TEXT_140 = "\");" + NL + "\t";
  protected final String TEXT_141 = NL + "\t\t\t__";
  protected final String TEXT_142 = ".marshal((";
  protected final String TEXT_143 = ")";
  protected final String TEXT_144 = ".get";
  protected final String TEXT_145 = "(), writer);" + NL + "\t";
  protected final String TEXT_146 = NL + "\t\t\twriter.beginObject();" + NL + "\t\t\t__";
  protected final String TEXT_147 = ".marshal((";
  protected final String TEXT_148 = ")";
  protected final String TEXT_149 = ".get";
  protected final String TEXT_150 = "(), writer);" + NL + "\t\t\twriter.endObject();" + NL + "\t";
  protected final String TEXT_151 = NL + "\t\t}" + NL + "\t";
  protected final String TEXT_152 = NL + "        writer.name(\"";
  protected final String TEXT_153 = "\"); " + NL + "\t\twriter.value(";
  protected final String TEXT_154 = ".get";
  protected final String TEXT_155 = "());" + NL + "\t";
  protected final String TEXT_156 = NL + "\t\tif(";
  protected final String TEXT_157 = ".get";
  protected final String TEXT_158 = "() != null) {" + NL + "            writer.name(\"";
  protected final String TEXT_159 = "\"); " + NL + "\t\t\twriter.value(";
  protected final String TEXT_160 = ".get";
  protected final String TEXT_161 = "());" + NL + "\t\t}" + NL + "\t";
  /**
   * This ends the marshal(dto, writer) method and opens the Node overload, which the generated
   * javadoc marks as not for use.
   */
  protected final String TEXT_162 = "\t\t\t\t\t\t\t  \t\t\t\t\t" + NL + "\t}" + NL + "" + NL + "\t/**" + NL + "     * do not use" + NL + "     */";
  protected final String TEXT_163 = NL + "\tpublic void marshal(ContextDataObject dataobject, Node node) throws Exception { ";
  protected final String TEXT_164 = NL + "\tpublic void marshal(DataObject dataobject, Node node) throws Exception { ";
  /**
   * The Node overload is closed with an empty body. A removeNullChar helper follows it: null
   * yields an empty string, and every (char)0 is dropped, so "a\0b" becomes "ab".
   */
  protected final String TEXT_165 = NL + "  \t}" + NL + "" + NL + "  \tpublic String removeNullChar(String charString) {" + NL + "    \t\tif( charString == null )" + NL + "    \t\t\treturn \"\";" + NL + "    \t\t" + NL + "\t\t\tStringBuffer sb = new StringBuffer();" + NL + "\t\t\tfor (int i = 0 ; i<charString.length(); i++) {" + NL + "\t\t\t\tif(charString.charAt(i) == (char)0) {" + NL + "\t\t\t\t\tsb.append(\"\");" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tsb.append(charString.charAt(i));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t\treturn sb.toString();" + NL + "  \t}" + NL + "\t" + NL + "\t";
  public static final String PROOBJECT_UTIL_HEADER = "com.renmeno.proobject.model.dataobject.";

  private String importString;

  private void setImport(String importString) {
    this.importString = importString;
  }

  public String getImport() {
    return importString;
  }

  /**
   * This adds every import registered in AbstractField.importMap for the field's type. A type with
   * no entry adds nothing.
   */
  private void addImport(MessageFieldType field, boolean arrayDimension) {
    String fieldType = field.getFieldType();

    String[] typeImport = (String[]) AbstractField.importMap.get(fieldType);

    if (typeImport != null) {
      for (int i = 0; i < typeImport.length; i++) {
        addImport(typeImport[i]);
      }
    }
  }
  private List importList = new ArrayList();

  /**
   * Duplicates are ignored, and the first-insertion order is kept.
   */
  private void addImport(String importString) {
    if (!importList.contains(importString)) {
      importList.add(importString);
    }
  }

  /**
   * Null and empty entries are skipped. Each import ends with "\n" rather than NL.
   */
  public String getImportsString() {
    if (importList == null) return "";
    StringBuffer importsString = new StringBuffer();

    for (int i = 0; i < importList.size(); i++) {
      String importPath = (String) importList.get(i);
      if (importPath != null && importPath.length() != 0)
        importsString.append("import ").append(importPath).append(";\n");
    }

    return importsString.toString();
  }

  /**
   * This builds the source text of the JSON marshal methods for one message. The target must be a
   * MessageType, or the cast throws ClassCastException. Fields are emitted in list order, so that
   * order is the key order in the output JSON.
   */
  public String generate(ISourceGenContext context, Object target)
    throws CodeGenerationException
  {
    final StringBuffer stringBuffer = new StringBuffer();
    MessageType message = (MessageType) target;
    
    message.getMessageType().value();
    String dtoType = message.getDtoName();
    // This is the local variable name in the generated code: a DTO named Foo gives "_Foo".
    String variableName = "_"+dtoType;
    boolean isDate = false;
    boolean arraySizeCheck = message.isArraySizeCheck();
    // This is the fully qualified DTO class, for example path "com/a/b" with name "Foo" gives
    // "com.a.b.Foo".
    String packageName = message.getDtoPath().replace('/', '.')+"."+dtoType;
    
    stringBuffer.append(TEXT_1);
    if (message.isIsContext()) { 
    stringBuffer.append(TEXT_2);
    } else { 
    stringBuffer.append(TEXT_3);
    } 
    stringBuffer.append(TEXT_4);
    stringBuffer.append(packageName);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(packageName);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(message.getDtoPath().replace('/', '.')+"."+dtoType);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_11);
    // Superclass fields are written first, and only when both the superclass name and its resource
    // path are set. JsonDataObjectMsgJson is called through marshalSuperClass; any other
    // superclass goes through super.marshal.
    if(message.getSuperClassName() != null && message.getSuperClassResourcePath() != null) {
			if("JsonDataObjectMsgJson".equals(message.getSuperClassName())) {
    stringBuffer.append(TEXT_12);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_13);
			} else {
    stringBuffer.append(TEXT_14);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_15);
			}
		}

		for(int i = 0; i < message.getMessageField().size(); i++){
					
			MessageFieldType field = message.getMessageField().get(i);
			String fieldType = field.getFieldType();
			
			// Locator fields get no JSON output and no import.
			if("BLocator".equals(fieldType) || "CLocator".equals(fieldType)) continue;
			
			String nameInMethod = FieldResourceUtil.getNameInMethod(field.getPhysicalName());
			boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());
			String includedType = field.getIncludeMessagePath().replace('/', '.')+ "." + field.getIncludeMessageName();
			String referenceDoName = field.getReferencedtoName();
			
			String mask = field.getMasking();
			Integer startIndex = field.getMaskingStartIndex();
			Integer endIndex = field.getMaskingEndIndex();
			boolean useMaskingRange = startIndex != null && endIndex != null;
   
			addImport(field, arrayDimension);
			
			String arraySizes = field.getArray();
			// Fields that are not elements produce no output at all.
			if (field.isIsElement()) {
				if(arrayDimension) {
					// A numeric array size is used as a literal, for example "10" stays "10".
					// Anything else is treated as the name of a size field and read through its
					// getter on the DTO.
					String arraySizeGetMethod = 
						FieldResourceUtil.isNumber(arraySizes)? arraySizes:variableName+".get"+FieldResourceUtil.getNameInMethod(arraySizes)+"()";
						
					//Get arraySize
					if (arraySizeCheck == true) {
						//if limit size is true, it means that "arraySize" is same with dataObject array size
    stringBuffer.append(TEXT_16);
    // The field index is appended to arraySize so that every array field gets its own local in the
    // generated method, for example arraySize3 for the fourth field.
    stringBuffer.append(i );
    stringBuffer.append(TEXT_17);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_18);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_19);
					} else {
						//else choose the smaller one
    stringBuffer.append(TEXT_20);
    stringBuffer.append(i );
    stringBuffer.append(TEXT_21);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_22);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_23);
    stringBuffer.append(arraySizeGetMethod );
    stringBuffer.append(TEXT_24);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_25);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_26);
    stringBuffer.append(arraySizeGetMethod );
    stringBuffer.append(TEXT_27);
					} 
    stringBuffer.append(TEXT_28);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_29);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_30);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_31);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_32);
    stringBuffer.append(field.getPhysicalName() );
    stringBuffer.append(TEXT_33);
					
					if("include".equals(fieldType)) {
    stringBuffer.append(TEXT_34);
    stringBuffer.append(TEXT_35);
    stringBuffer.append(includedType );
    stringBuffer.append(TEXT_36);
    stringBuffer.append(field.getPhysicalName() );
    stringBuffer.append(TEXT_37);
    stringBuffer.append(includedType );
    stringBuffer.append(TEXT_38);
    stringBuffer.append(i );
    stringBuffer.append(TEXT_39);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_40);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_41);
							// When the referenced DTO is JsonDataObject, each element is
							// marshalled without its own beginObject/endObject. Every other type
							// is wrapped in an object per element. The two checks must stay in
							// step, or the generated braces will not balance.
							if (!"JsonDataObject".equals(referenceDoName)) { 
    stringBuffer.append(TEXT_42);
							}
    stringBuffer.append(TEXT_43);
    stringBuffer.append(field.getPhysicalName() );
    stringBuffer.append(TEXT_44);
    stringBuffer.append( field.getIncludeMessagePath().replace('/', '.')+ "." + field.getReferencedtoName()  );
    stringBuffer.append(TEXT_45);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_46);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_47);
							if (!"JsonDataObject".equals(referenceDoName)) { 
    stringBuffer.append(TEXT_48);
							}
    // A null element is written as JSON null instead of being skipped, so array positions are
    // kept.
    stringBuffer.append(TEXT_49);
					} else {
    stringBuffer.append(TEXT_50);
					
								
						if( ("date".equals(fieldType) ||
								 "Date".equals(fieldType) ||
								 "Timestamp".equals(fieldType)) &&
								!(field.getDateFormat() == null) && 
								!field.getDateFormat().equals("") ) {
									
									// The df declaration is emitted only under the same condition
									// as the formatted-date branch below, so it appears only when
									// that branch will use it.
									if(!isDate) {
    stringBuffer.append(TEXT_51);
									}
					}
    stringBuffer.append(TEXT_52);
    stringBuffer.append(i );
    stringBuffer.append(TEXT_53);
						
						if ("Long".equals(fieldType) ||
								"Short".equals(fieldType) ||
								"Integer".equals(fieldType) ||
								"BigInteger".equals(fieldType) ||
								"Float".equals(fieldType) ||
								"Double".equals(fieldType) ||
								"number".equals(fieldType) ||
								"BigDecimal".equals(fieldType) ||
								"String".equals(fieldType) ||
								"string".equals(fieldType) ||
								"Boolean".equals(fieldType) ||
								"Character".equals(fieldType) ||
								"Byte".equals(fieldType)) {
							
							// Masking applies only to String and string fields with a non-empty
							// mask. Other types listed here ignore the mask.
							if( mask != null && !mask.equals("") && 
									(fieldType.equals( "String") || fieldType.equals( "string") ) ){
								
								// Both indices must be present for the range form. If either is
								// null, the mask is applied without indices.
								if (useMaskingRange) {
    stringBuffer.append(TEXT_54);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_55);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_56);
    stringBuffer.append(FieldResourceUtil.getArgsForArray( variableName, nameInMethod, fieldType) );
    stringBuffer.append(TEXT_57);
    stringBuffer.append(mask);
    stringBuffer.append(TEXT_58);
    stringBuffer.append(startIndex);
    stringBuffer.append(TEXT_59);
    stringBuffer.append(endIndex);
    stringBuffer.append(TEXT_60);
								} else {
    stringBuffer.append(TEXT_61);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_62);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_63);
    stringBuffer.append(FieldResourceUtil.getArgsForArray( variableName, nameInMethod, fieldType) );
    stringBuffer.append(TEXT_64);
    stringBuffer.append(mask);
    stringBuffer.append(TEXT_65);
								}
							} else {
    stringBuffer.append(TEXT_66);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_67);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_68);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_69);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_70);
							}
						} else if ("date".equals(fieldType) ||
								"Date".equals(fieldType) ||
								"Timestamp".equals(fieldType)) {
							if (field.getDateFormat() != null && !field.getDateFormat().equals("")) {
    stringBuffer.append(TEXT_71);
    stringBuffer.append(field.getDateFormat());
    stringBuffer.append(TEXT_72);
    stringBuffer.append(FieldResourceUtil.getArgsForArray( variableName, nameInMethod, fieldType));
    stringBuffer.append(TEXT_73);
    						// Once a date field with a format has been emitted, the df local
    						// already exists in the generated method. Later date fields skip the
    						// declaration, because declaring it twice would not compile.
    						isDate = true; //process one time
							} else { 
    // A date without a format is written as the numeric value of getTime().
    stringBuffer.append(TEXT_74);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_75);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_76);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_77);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_78);
							} 
						} else if ("char".equals(fieldType)) {
    stringBuffer.append(TEXT_79);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_80);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_81);
    stringBuffer.append(FieldResourceUtil.getArgsForArray( variableName, nameInMethod, fieldType ));
    stringBuffer.append(TEXT_82);
						} else if (FieldResourceUtil.isPrimitiveType(fieldType)) {
    stringBuffer.append(TEXT_83);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_84);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_85);
						} else { 
    stringBuffer.append(TEXT_86);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_87);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_88);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_89);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_90);
						} 
    stringBuffer.append(TEXT_91);
					}
    stringBuffer.append(TEXT_92);
				} else {
					
						// For single fields of these types, a null value leaves out both the name
						// and the value, so the key is absent from the JSON.
						if ("Long".equals(fieldType) ||
								"Short".equals(fieldType) ||
								"Integer".equals(fieldType) ||
								"BigInteger".equals(fieldType) ||
								"Float".equals(fieldType) ||
								"Double".equals(fieldType) ||
								"number".equals(fieldType) ||
								"BigDecimal".equals(fieldType) ||
								"String".equals(fieldType) ||
								"string".equals(fieldType) ||
								"Boolean".equals(fieldType) ||
								"Character".equals(fieldType) ||
								"Byte".equals(fieldType))
						{
							//for number, string, boolean and character types
    stringBuffer.append(TEXT_93);
									
							if( mask != null && !mask.equals("") && 
									(fieldType.equals( "String") || fieldType.equals( "string") ) ){
								
								// The same masking rule applies as for arrays: both indices are
								// required for the range form, and it applies only to string
								// types.
								if (useMaskingRange) {
    stringBuffer.append(TEXT_94);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_95);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_96);
    stringBuffer.append(field.getPhysicalName());
    stringBuffer.append(TEXT_97);
    stringBuffer.append(FieldResourceUtil.getArgs( variableName, nameInMethod, fieldType) );
    stringBuffer.append(TEXT_98);
    stringBuffer.append(mask);
    stringBuffer.append(TEXT_99);
    stringBuffer.append(startIndex);
    stringBuffer.append(TEXT_100);
    stringBuffer.append(endIndex);
    stringBuffer.append(TEXT_101);
								} else {
    stringBuffer.append(TEXT_102);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_103);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_104);
    stringBuffer.append(field.getPhysicalName());
    stringBuffer.append(TEXT_105);
    stringBuffer.append(FieldResourceUtil.getArgs( variableName, nameInMethod, fieldType) );
    stringBuffer.append(TEXT_106);
    stringBuffer.append(mask);
    stringBuffer.append(TEXT_107);
								}
							} else {
    stringBuffer.append(TEXT_108);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_109);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_110);
    stringBuffer.append(field.getPhysicalName());
    stringBuffer.append(TEXT_111);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_112);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_113);
							}
    stringBuffer.append(TEXT_114);
						} else if ("date".equals(fieldType) ||
								"Date".equals(fieldType) ||
								"Timestamp".equals(fieldType)) {
							//for date type
							if (field.getDateFormat() != null && !field.getDateFormat().equals("")) {
    stringBuffer.append(TEXT_115);
							
						// This shares the isDate flag with the array branch, so only the first
						// formatted date field of either kind emits the df declaration.
						if( !isDate ) {
    stringBuffer.append(TEXT_116);
						}
						
    stringBuffer.append(TEXT_117);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_118);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_119);
    stringBuffer.append(field.getPhysicalName());
    stringBuffer.append(TEXT_120);
    stringBuffer.append(field.getDateFormat());
    stringBuffer.append(TEXT_121);
    stringBuffer.append(FieldResourceUtil.getArgs( variableName, nameInMethod, fieldType));
    stringBuffer.append(TEXT_122);
    						// This has the same once-per-method rule for df as in the array
    						// branch.
    						isDate = true; //process one time
							} else {
    // A date without a format is written as the numeric value of getTime(), and the key is omitted
    // when the value is null.
    stringBuffer.append(TEXT_123);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_124);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_125);
    stringBuffer.append(field.getPhysicalName());
    stringBuffer.append(TEXT_126);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_127);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_128);
							}
						} else if ("char".equals(fieldType)) {
							//for char type
    stringBuffer.append(TEXT_129);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_130);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_131);
    stringBuffer.append(field.getPhysicalName());
    stringBuffer.append(TEXT_132);
    stringBuffer.append(FieldResourceUtil.getArgs( variableName, nameInMethod, fieldType ));
    stringBuffer.append(TEXT_133);
						} else if ("include".equals(fieldType)) {
							//single sub message marshalling for include type
    stringBuffer.append(TEXT_134);
    stringBuffer.append(includedType );
    stringBuffer.append(TEXT_135);
    stringBuffer.append(field.getPhysicalName() );
    stringBuffer.append(TEXT_136);
    stringBuffer.append(includedType );
    stringBuffer.append(TEXT_137);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_138);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_139);
    stringBuffer.append(field.getPhysicalName());
    stringBuffer.append(TEXT_140);
							// Here the JsonDataObject test is the reverse of the array case: only
							// a non-JsonDataObject reference gets its own beginObject/endObject.
							if ("JsonDataObject".equals(referenceDoName)) { 
    stringBuffer.append(TEXT_141);
    stringBuffer.append(field.getPhysicalName() );
    stringBuffer.append(TEXT_142);
    stringBuffer.append( field.getIncludeMessagePath().replace('/', '.')+ "." + field.getReferencedtoName()  );
    stringBuffer.append(TEXT_143);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_144);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_145);
							} else { 
    stringBuffer.append(TEXT_146);
    stringBuffer.append(field.getPhysicalName() );
    stringBuffer.append(TEXT_147);
    stringBuffer.append( field.getIncludeMessagePath().replace('/', '.')+ "." + field.getReferencedtoName()  );
    stringBuffer.append(TEXT_148);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_149);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_150);
							}
    stringBuffer.append(TEXT_151);
						} else if (FieldResourceUtil.isPrimitiveType(fieldType)) {
    // Primitive single fields are always written, since they have no null to skip.
    stringBuffer.append(TEXT_152);
    stringBuffer.append(field.getPhysicalName());
    stringBuffer.append(TEXT_153);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_154);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_155);
						} else {
    // Other single types are written only when the value is not null.
    stringBuffer.append(TEXT_156);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_157);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_158);
    stringBuffer.append(field.getPhysicalName());
    stringBuffer.append(TEXT_159);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_160);
    stringBuffer.append(nameInMethod );
    stringBuffer.append(TEXT_161);
						}
					}
				}
			}

    stringBuffer.append(TEXT_162);
    if (message.isIsContext()) { 
    stringBuffer.append(TEXT_163);
    } else { 
    stringBuffer.append(TEXT_164);
    } 
    stringBuffer.append(TEXT_165);

    return stringBuffer.toString();
  }
}
