/*
 * Builds, as Java source text, the body of a marshalling method that writes each field of a
 * message definition through calls on a variable named delimFld, reading values from a variable
 * named __root. generate walks the message's fields in list order and works out each field's
 * delimiter, decimal, point, sign and encoding settings. It then appends fixed TEXT_ fragments,
 * interleaved with those settings, to one buffer. Scalar fields get null-guarded set…Field calls,
 * array fields get loops padded to a fixed count, and include fields get a nested message object
 * handed to delimFld. Every TEXT_ fragment is built from NL, so the line separator must be settled
 * when the instance is constructed.
 */
package com.renmeno.proobject.codegen.impl.parts.message;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.promapper.model.MessageModelImpl;
import com.renmeno.proobject.codegen.promapper.model.Model;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.MessageFieldType;
import com.renmeno.proobject.model.MessageType;
import com.renmeno.proobject.model.ProObjectResource;

import java.util.HashMap;
import java.util.List;

/**
 * The emitted statements refer to this, __root, delimFld and this.getEncoding(), and masked
 * strings to StringUtils. They only compile inside a generated method where all of these resolve.
 * Every other name in the output comes from the message definition.
 */
public class MarshallDelBody implements IGenerator
{
 /**
  * Hand-off slot for the line separator. create sets it just long enough for the new instance's NL
  * initializer to read it.
  */
 protected static String nl;
 /**
  * Synchronized so that setting and clearing nl cannot interleave between threads; otherwise one
  * caller's separator could leak into another instance. nl is reset to null afterwards, so later
  * plain constructions fall back to the system separator. A null argument also yields the system
  * separator.
  */
 public static synchronized MarshallDelBody create(String lineSeparator)
 {
  nl = lineSeparator;
  MarshallDelBody result = new MarshallDelBody();
  nl = null;
  return result;
 }

 /**
  * Declared before every TEXT_ field because instance initializers run in declaration order. If it
  * were moved below them, the fragments would concatenate a still-null NL and embed the text
  * "null".
  */
 public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;

 protected final String TEXT_1 = NL + "\t\t/** ";

 protected final String TEXT_2 = " */";

 /**
  * Opens the scalar array form. When __root itself is null, the emitted loop writes the declared
  * number of null string entries, so the output keeps its fixed element count.
  */
 protected final String TEXT_3 = "\t\t\t" + NL + "\t\t\tif(";

 protected final String TEXT_4 = " == null) {" + NL + "\t\t\t\tfor(int i = 0; i < ";

 protected final String TEXT_5 = "; i++)" + NL + "\t\t\t\t\t";

 protected final String TEXT_6 = ".setStringField(this, null, \"";

 protected final String TEXT_7 = "\", ";

 protected final String TEXT_8 = ", ";

 protected final String TEXT_9 = ", ";

 protected final String TEXT_10 = ", ";

 /**
  * Closes the null-root loop and opens the else block. There min is the smaller of the list's size
  * and the declared count, with the count cast to int.
  */
 protected final String TEXT_11 = ");\t\t\t\t\t" + NL + "\t\t\t} else{" + NL + "\t\t\t\tint min = ";

 protected final String TEXT_12 = ".size";

 protected final String TEXT_13 = "() <= ";

 protected final String TEXT_14 = "?";

 protected final String TEXT_15 = ".size";

 protected final String TEXT_16 = "():(int)";

 /**
  * The emitted for has no braces, so exactly one statement, from one of the value-writing branches
  * below, must follow it. A second statement would fall outside the loop.
  */
 protected final String TEXT_17 = ";" + NL + "\t\t\t\tfor (int i = 0; i < min; i++) ";

 protected final String TEXT_18 = "\t\t\t\t\t" + NL + "\t\t\t\t\t";

 protected final String TEXT_19 = ".set";

 protected final String TEXT_20 = "Field(this, ";

 protected final String TEXT_21 = ".get";

 protected final String TEXT_22 = "(i), \"";

 protected final String TEXT_23 = "\", \"";

 protected final String TEXT_24 = "\", ";

 protected final String TEXT_25 = ", ";

 protected final String TEXT_26 = ", ";

 protected final String TEXT_27 = ", ";

 protected final String TEXT_28 = ");";

 protected final String TEXT_29 = "\t\t\t\t\t" + NL + "\t\t\t\t\t";

 protected final String TEXT_30 = ".set";

 protected final String TEXT_31 = "Field(this, ";

 protected final String TEXT_32 = ".get";

 protected final String TEXT_33 = "(i), null, \"";

 protected final String TEXT_34 = "\", ";

 protected final String TEXT_35 = ", ";

 protected final String TEXT_36 = ", ";

 protected final String TEXT_37 = ", ";

 protected final String TEXT_38 = ");";

 protected final String TEXT_39 = NL + "\t\t\t\t";

 protected final String TEXT_40 = ".set";

 protected final String TEXT_41 = "Field(this, StringUtils.repeat(";

 protected final String TEXT_42 = ".get";

 protected final String TEXT_43 = "(i),\"";

 protected final String TEXT_44 = "\",";

 protected final String TEXT_45 = ", ";

 protected final String TEXT_46 = "), \"";

 protected final String TEXT_47 = "\", ";

 protected final String TEXT_48 = ", ";

 protected final String TEXT_49 = ", ";

 protected final String TEXT_50 = ", ";

 protected final String TEXT_51 = ");";

 protected final String TEXT_52 = NL + "\t\t\t\t";

 protected final String TEXT_53 = ".set";

 protected final String TEXT_54 = "Field(this, StringUtils.repeat(";

 protected final String TEXT_55 = ".get";

 protected final String TEXT_56 = "(i),\"";

 protected final String TEXT_57 = "\"), \"";

 protected final String TEXT_58 = "\", ";

 protected final String TEXT_59 = ", ";

 protected final String TEXT_60 = ", ";

 protected final String TEXT_61 = ", ";

 protected final String TEXT_62 = ");";

 protected final String TEXT_63 = NL + "\t\t\t";

 protected final String TEXT_64 = ".set";

 protected final String TEXT_65 = "Field(this, ";

 protected final String TEXT_66 = ".get";

 protected final String TEXT_67 = "(i), \"";

 protected final String TEXT_68 = "\", ";

 /**
  * Uses the same min and padding scheme as the scalar array form. Each call passes the nested
  * object plus either the list element or null.
  */
 protected final String TEXT_69 = ", ";

 protected final String TEXT_70 = ", ";

 protected final String TEXT_71 = ", ";

 protected final String TEXT_72 = ");";

 protected final String TEXT_73 = "\t\t\t\t" + NL + "\t\t\t\t\t" + NL + "\t\t\t\tfor(int i = min; i < ";

 /**
  * Include non-array form: one nested object, then a single if/else that passes either null or the
  * getter's value.
  */
 protected final String TEXT_74 = "; i++)" + NL + "\t\t\t\t\t";

 protected final String TEXT_75 = ".setStringField(this, null, \"";

 protected final String TEXT_76 = "\", ";

 protected final String TEXT_77 = ", ";

 protected final String TEXT_78 = ", ";

 protected final String TEXT_79 = ", ";

 protected final String TEXT_80 = ");" + NL + "\t\t\t}";

 protected final String TEXT_81 = "\t" + NL + "\t\t\tif(";

 protected final String TEXT_82 = " == null || ";

 protected final String TEXT_83 = ".get";

 protected final String TEXT_84 = "() == null) {";

 protected final String TEXT_85 = "\t" + NL + "\t\t\tif(";

 protected final String TEXT_86 = " == null) {\t";

 protected final String TEXT_87 = "\t" + NL + "\t\t\t\t";

 protected final String TEXT_88 = ".setStringField(this, null, \"";

 protected final String TEXT_89 = "\", ";

 protected final String TEXT_90 = ", ";

 protected final String TEXT_91 = ", ";

 protected final String TEXT_92 = ", ";

 protected final String TEXT_93 = ");\t\t\t\t\t" + NL + "\t\t\t} else {";

 protected final String TEXT_94 = "\t\t\t\t\t" + NL + "\t\t\t\t";

 protected final String TEXT_95 = ".set";

 protected final String TEXT_96 = "Field(this, ";

 protected final String TEXT_97 = ".get";

 protected final String TEXT_98 = "(), \"";

 protected final String TEXT_99 = "\", \"";

 protected final String TEXT_100 = "\", ";

 protected final String TEXT_101 = ", ";

 protected final String TEXT_102 = ", ";

 protected final String TEXT_103 = ", ";

 protected final String TEXT_104 = ");";

 protected final String TEXT_105 = "\t\t\t\t\t" + NL + "\t\t\t\t";

 protected final String TEXT_106 = ".set";

 protected final String TEXT_107 = "Field(this, ";

 protected final String TEXT_108 = ".get";

 protected final String TEXT_109 = "(), null, \"";

 protected final String TEXT_110 = "\", ";

 protected final String TEXT_111 = ", ";

 protected final String TEXT_112 = ", ";

 protected final String TEXT_113 = ", ";

 protected final String TEXT_114 = ");";

 protected final String TEXT_115 = NL + "\t\t\t\t";

 protected final String TEXT_116 = ".set";

 protected final String TEXT_117 = "Field(this, StringUtils.repeat(";

 protected final String TEXT_118 = ".get";

 protected final String TEXT_119 = "(),\"";

 protected final String TEXT_120 = "\",";

 protected final String TEXT_121 = ", ";

 protected final String TEXT_122 = "), \"";

 protected final String TEXT_123 = "\", ";

 protected final String TEXT_124 = ", ";

 protected final String TEXT_125 = ", ";

 protected final String TEXT_126 = ", ";

 protected final String TEXT_127 = ");";

 protected final String TEXT_128 = NL + "\t\t\t\t";

 protected final String TEXT_129 = ".set";

 protected final String TEXT_130 = "Field(this, StringUtils.repeat(";

 protected final String TEXT_131 = ".get";

 protected final String TEXT_132 = "(),\"";

 protected final String TEXT_133 = "\"), \"";

 protected final String TEXT_134 = "\", ";

 protected final String TEXT_135 = ", ";

 protected final String TEXT_136 = ", ";

 protected final String TEXT_137 = ", ";

 protected final String TEXT_138 = ");";

 protected final String TEXT_139 = NL + "\t\t\t";

 protected final String TEXT_140 = ".set";

 protected final String TEXT_141 = "Field(this, ";

 protected final String TEXT_142 = ".get";

 protected final String TEXT_143 = "(), \"";

 protected final String TEXT_144 = "\", ";

 protected final String TEXT_145 = ", ";

 protected final String TEXT_146 = ", ";

 protected final String TEXT_147 = ", ";

 protected final String TEXT_148 = ");";

 protected final String TEXT_149 = "\t\t\t\t" + NL + "\t\t\t}";

 protected final String TEXT_150 = "\t\t\t";

 protected final String TEXT_151 = "\t\t\t\t" + NL + "\t\t\t";

 protected final String TEXT_152 = " __";

 protected final String TEXT_153 = " = new ";

 protected final String TEXT_154 = "();" + NL + "\t\t\t__";

 protected final String TEXT_155 = ".setEncoding(this.getEncoding());" + NL + "\t\t\tif(";

 protected final String TEXT_156 = " == null) {" + NL + "\t\t\t\tfor(int i = 0; i < ";

 protected final String TEXT_157 = "; i++)" + NL + "\t\t\t\t\t";

 protected final String TEXT_158 = ".set";

 protected final String TEXT_159 = "Field(__";

 protected final String TEXT_160 = ", null);" + NL + "\t\t\t} else {" + NL + "\t\t\t\tint min = ";

 protected final String TEXT_161 = ".size";

 protected final String TEXT_162 = "() <= ";

 protected final String TEXT_163 = "?";

 protected final String TEXT_164 = ".size";

 protected final String TEXT_165 = "():(int)";

 protected final String TEXT_166 = ";" + NL + "\t\t\t    for(int i = 0; i < min; i++)" + NL + "\t\t            ";

 protected final String TEXT_167 = ".set";

 protected final String TEXT_168 = "Field(__";

 protected final String TEXT_169 = ", ";

 protected final String TEXT_170 = ".get";

 protected final String TEXT_171 = "(i));" + NL + "\t\t\t\tfor(int i = min; i < ";

 protected final String TEXT_172 = "; i++)" + NL + "\t\t\t\t\t";

 protected final String TEXT_173 = ".set";

 protected final String TEXT_174 = "Field(__";

 protected final String TEXT_175 = ", null);" + NL + "        \t}";

 protected final String TEXT_176 = "\t\t\t\t" + NL + "\t\t\t";

 protected final String TEXT_177 = " __";

 protected final String TEXT_178 = " = new ";

 protected final String TEXT_179 = "();" + NL + "\t\t\t__";

 protected final String TEXT_180 = ".setEncoding(this.getEncoding());" + NL + "\t\t\tif(";

 protected final String TEXT_181 = " == null) ";

 protected final String TEXT_182 = ".set";

 protected final String TEXT_183 = "Field(__";

 protected final String TEXT_184 = ", null);" + NL + "\t\t\telse ";

 protected final String TEXT_185 = ".set";

 protected final String TEXT_186 = "Field(__";

 protected final String TEXT_187 = ", ";

 protected final String TEXT_188 = ".get";

 protected final String TEXT_189 = "());";

 protected final String TEXT_190 = "\t\t\t\t";

  @Override
  public String generate(ISourceGenContext context, Object object)
    throws CodeGenerationException
  {
    // One buffer gathers the fragments of every field; the text is only produced by the final
    // toString.
    final StringBuffer stringBuffer = new StringBuffer();
     
	MessageType message = (MessageType)object;
	String msgType = message.getMessageType().value();
	String msgName = message.getDtoName();
	
	// These are names inside the emitted code, not values here. The emitted get…/size… calls are
	// made on __root, and every set…Field call goes to delimFld.
	String root = "__root";
	String marshallFieldDelimVariable = "delimFld";
	
	// Built fresh on each call from the same object. Below it is only asked for array sizes, keyed
	// by a field's physical name.
	Model model = new MessageModelImpl();
	model.generateModel((ProObjectResource)object, new HashMap());

	//For all fields on message
	for(int fieldIndex=0; fieldIndex<message.getMessageField().size(); fieldIndex++) {
		MessageFieldType field = message.getMessageField().get(fieldIndex);
		//Get Field information
		String fieldType = field.getFieldType(); 
		// Appended directly after get and size in the emitted calls, as in
		// __root.get<methodName>(i).
		String methodName = FieldResourceUtil.getNameInMethod(field.getPhysicalName());
		// Chooses between the loop form and the single-value form. It comes from the field's array
		// setting alone, not from whether a size is found below.
		boolean isArray = FieldResourceUtil.isArrayDimesion(field.getArray());
		//Find the array string index
		List arraySizeList = model.getArraySizes(field.getPhysicalName());
		String arrayIndex = "";
		if(arraySizeList!=null && arraySizeList.size()>0) {
			arrayIndex = (String)arraySizeList.get(0);
		}
		
		String length = "";
		String delimValue = "";
		int decimal = 0;
		boolean point = false;
		
		// range needs both indexes. With only one of them, or neither, the mask-only form is
		// emitted.
		String masking = field.getMasking();
		Integer startIndex  = field.getMaskingStartIndex();
		Integer endIndex = field.getMaskingEndIndex();
		boolean range = (startIndex!=null && endIndex!=null);
		
		
		// Defaults for settings the field leaves unset: decimal stays 0 and encodeOptionConstant
		// stays Constants.ENCODE_NON. All of them are appended verbatim as arguments of every
		// emitted set…Field call.
		boolean sign = false;
		String encodeOption = "";
		String encodeOptionConstant = "Constants.ENCODE_NON";
		String bitmap = "";
		String bitmapConstant = "Constants.BITMAP_NON";
		//If Length exists
		if(field.getLength()!=null) { 
			length = field.getLength();
		}
		//If Delimiter exists
		if(field.getDelimiter()!=null && !"".equals(field.getDelimiter())) { 
			if("\"".equals(field.getDelimiter()) || "\\".equals(field.getDelimiter())) {
				delimValue = "\\"+field.getDelimiter();
			} else {
				delimValue = field.getDelimiter();
			}
		} else { //Message delimeter
			// Falls back to the message delimiter with the same escaping. This branch is also
			// taken when the field's delimiter is an empty string.
			if("\"".equals(message.getDelimiter()) || "\\".equals(message.getDelimiter())) {
				delimValue = "\\"+message.getDelimiter();
			} else {
				delimValue = message.getDelimiter();
			}
		}
		//If Decimal exists
		if(field.getDecimal()!=null) { 
			// Unboxed only when present, so an absent decimal keeps the default 0.
			decimal = field.getDecimal();
		}
		point = field.isPoint();
		sign = field.isSign();
		// FieldResourceUtil maps the option to a constant name. The emitted code receives that
		// constant name, not the raw option value.
		if(field.getEncodeOption()!=null) { //String Field encode option
			encodeOption = field.getEncodeOption().value();
			encodeOptionConstant = FieldResourceUtil.getEncodeOption(encodeOption);
		}
		if(message.getBitmapType()!=null) {
			bitmap = message.getBitmapType().value();
			bitmapConstant = FieldResourceUtil.getConstantBitmapType(bitmap);
		}
	
			
	
	
	
	
	
    // Each scalar field's output starts with a comment marker carrying its physical name.
    stringBuffer.append(TEXT_1);
    
								stringBuffer.append(field.getPhysicalName());
								
    stringBuffer.append(TEXT_2);
    
								// The type test is case-sensitive and names each accepted
								// spelling. For example, "STRING" or "bigdecimal" falls through to
								// the include check and emits nothing.
								if("char".equals(fieldType) || "byte".equals(fieldType) || "byteArray".equals(fieldType) || "binary".equals(fieldType) ||
									"boolean".equals(fieldType) ||
									"date".equals(fieldType)|| "Date".equals(fieldType)|| "Timestamp".equals(fieldType) ||
									"int".equals(fieldType) || "integer".equals(fieldType)|| "Integer".equals(fieldType) || "number".equals(fieldType) ||
									"long".equals(fieldType) || "Long".equals(fieldType) ||
									"short".equals(fieldType) || "Short".equals(fieldType) ||
									"float".equals(fieldType) || "Float".equals(fieldType) ||
									"double".equals(fieldType) || "Double".equals(fieldType) ||
									"string".equals(fieldType) || "String".equals(fieldType) ||
								    "BigInteger".equals(fieldType) ||"BigDecimal".equals(fieldType)) { 
								
									// The array form emits three loops: one for a null root, one
									// bounded by min, and one for padding. The single-value form
									// emits an if/else on null.
									if(isArray) { 
								
    stringBuffer.append(TEXT_3);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(arrayIndex);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(marshallFieldDelimVariable);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(delimValue);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(decimal);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(point);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(sign);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(encodeOptionConstant);
    stringBuffer.append(TEXT_11);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_12);
    stringBuffer.append(methodName);
    stringBuffer.append(TEXT_13);
    stringBuffer.append(arrayIndex);
    stringBuffer.append(TEXT_14);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_15);
    stringBuffer.append(methodName);
    stringBuffer.append(TEXT_16);
    stringBuffer.append(arrayIndex);
    stringBuffer.append(TEXT_17);
    
							// Date types pass the field's date format as an extra quoted argument
							// when one is set. Without a format, a literal null takes its place
							// (TEXT_33).
							if("date".equals(fieldType) || "Date".equals(fieldType) || "Timestamp".equals(fieldType)) {
							
									if(field.getDateFormat() != null && !"".equals(field.getDateFormat())) {
		
    stringBuffer.append(TEXT_18);
    stringBuffer.append(marshallFieldDelimVariable);
    stringBuffer.append(TEXT_19);
    // The method suffix is the field type passed through FieldResourceUtil.capitalize, so the
    // field type's spelling decides which set…Field method the emitted code calls.
    stringBuffer.append(FieldResourceUtil.capitalize(fieldType));
    stringBuffer.append(TEXT_20);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_21);
    stringBuffer.append(methodName);
    stringBuffer.append(TEXT_22);
    stringBuffer.append(field.getDateFormat());
    stringBuffer.append(TEXT_23);
    stringBuffer.append(delimValue);
    stringBuffer.append(TEXT_24);
    stringBuffer.append(decimal);
    stringBuffer.append(TEXT_25);
    stringBuffer.append(point);
    stringBuffer.append(TEXT_26);
    stringBuffer.append(sign);
    stringBuffer.append(TEXT_27);
    stringBuffer.append(encodeOptionConstant);
    stringBuffer.append(TEXT_28);
    
									} else {
							
    stringBuffer.append(TEXT_29);
    stringBuffer.append(marshallFieldDelimVariable);
    stringBuffer.append(TEXT_30);
    stringBuffer.append(FieldResourceUtil.capitalize(fieldType));
    stringBuffer.append(TEXT_31);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_32);
    stringBuffer.append(methodName);
    stringBuffer.append(TEXT_33);
    stringBuffer.append(delimValue);
    stringBuffer.append(TEXT_34);
    stringBuffer.append(decimal);
    stringBuffer.append(TEXT_35);
    stringBuffer.append(point);
    stringBuffer.append(TEXT_36);
    stringBuffer.append(sign);
    stringBuffer.append(TEXT_37);
    stringBuffer.append(encodeOptionConstant);
    stringBuffer.append(TEXT_38);
    
								}
							} else {
								// Masking applies only to string types with a non-empty mask; any
								// mask on another type is ignored.
								if(masking != null && !masking.equals("") && ("string".equals(fieldType) || "String".equals(fieldType))) {
									if(range) {
							
    // The element is wrapped in a StringUtils.repeat call that takes the mask text and both
    // indexes before the value reaches delimFld.
    stringBuffer.append(TEXT_39);
    stringBuffer.append(marshallFieldDelimVariable);
    stringBuffer.append(TEXT_40);
    stringBuffer.append(FieldResourceUtil.capitalize(fieldType));
    stringBuffer.append(TEXT_41);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_42);
    stringBuffer.append(methodName);
    stringBuffer.append(TEXT_43);
    stringBuffer.append(masking);
    stringBuffer.append(TEXT_44);
    stringBuffer.append(startIndex);
    stringBuffer.append(TEXT_45);
    stringBuffer.append(endIndex);
    stringBuffer.append(TEXT_46);
    stringBuffer.append(delimValue);
    stringBuffer.append(TEXT_47);
    stringBuffer.append(decimal);
    stringBuffer.append(TEXT_48);
    stringBuffer.append(point);
    stringBuffer.append(TEXT_49);
    stringBuffer.append(sign);
    stringBuffer.append(TEXT_50);
    stringBuffer.append(encodeOptionConstant);
    stringBuffer.append(TEXT_51);
    
									} else {
							
    // The same wrapping, but with only the mask text, because at least one index is missing.
    stringBuffer.append(TEXT_52);
    stringBuffer.append(marshallFieldDelimVariable);
    stringBuffer.append(TEXT_53);
    stringBuffer.append(FieldResourceUtil.capitalize(fieldType));
    stringBuffer.append(TEXT_54);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_55);
    stringBuffer.append(methodName);
    stringBuffer.append(TEXT_56);
    stringBuffer.append(masking);
    stringBuffer.append(TEXT_57);
    stringBuffer.append(delimValue);
    stringBuffer.append(TEXT_58);
    stringBuffer.append(decimal);
    stringBuffer.append(TEXT_59);
    stringBuffer.append(point);
    stringBuffer.append(TEXT_60);
    stringBuffer.append(sign);
    stringBuffer.append(TEXT_61);
    stringBuffer.append(encodeOptionConstant);
    stringBuffer.append(TEXT_62);
    
									}
								} else {
							
    // Plain write of element i, with the shared delimiter, number and encoding arguments.
    stringBuffer.append(TEXT_63);
    stringBuffer.append(marshallFieldDelimVariable);
    stringBuffer.append(TEXT_64);
    stringBuffer.append(FieldResourceUtil.capitalize(fieldType));
    stringBuffer.append(TEXT_65);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_66);
    stringBuffer.append(methodName);
    stringBuffer.append(TEXT_67);
    stringBuffer.append(delimValue);
    stringBuffer.append(TEXT_68);
    stringBuffer.append(decimal);
    stringBuffer.append(TEXT_69);
    stringBuffer.append(point);
    stringBuffer.append(TEXT_70);
    stringBuffer.append(sign);
    stringBuffer.append(TEXT_71);
    stringBuffer.append(encodeOptionConstant);
    stringBuffer.append(TEXT_72);
    
								}
							}
    // Emitted for every scalar array, whichever value branch was chosen above.
    stringBuffer.append(TEXT_73);
    stringBuffer.append(arrayIndex);
    stringBuffer.append(TEXT_74);
    stringBuffer.append(marshallFieldDelimVariable);
    stringBuffer.append(TEXT_75);
    stringBuffer.append(delimValue);
    stringBuffer.append(TEXT_76);
    stringBuffer.append(decimal);
    stringBuffer.append(TEXT_77);
    stringBuffer.append(point);
    stringBuffer.append(TEXT_78);
    stringBuffer.append(sign);
    stringBuffer.append(TEXT_79);
    stringBuffer.append(encodeOptionConstant);
    stringBuffer.append(TEXT_80);
    
									} else { 
										// The nullable test runs on the Java type that
										// FieldResourceUtil maps from fieldType, not on fieldType
										// itself.
										if(FieldResourceUtil.isNullableType(FieldResourceUtil.getJavaDataType(fieldType))) {
									
    stringBuffer.append(TEXT_81);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_82);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_83);
    stringBuffer.append(methodName);
    stringBuffer.append(TEXT_84);
    
										} else {
									
    stringBuffer.append(TEXT_85);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_86);
    
										}
									
    // Inside the null guard, a null string entry keeps this field's slot in the output when there
    // is no value to write.
    stringBuffer.append(TEXT_87);
    stringBuffer.append(marshallFieldDelimVariable);
    stringBuffer.append(TEXT_88);
    stringBuffer.append(delimValue);
    stringBuffer.append(TEXT_89);
    stringBuffer.append(decimal);
    stringBuffer.append(TEXT_90);
    stringBuffer.append(point);
    stringBuffer.append(TEXT_91);
    stringBuffer.append(sign);
    stringBuffer.append(TEXT_92);
    stringBuffer.append(encodeOptionConstant);
    stringBuffer.append(TEXT_93);
    
										// The same date, mask and plain choice as in the array
										// form, but the getter is called without an index.
										if("date".equals(fieldType) || "Date".equals(fieldType) || "Timestamp".equals(fieldType)) {
										
												if(field.getDateFormat() != null && !"".equals(field.getDateFormat())) {
									
    stringBuffer.append(TEXT_94);
    stringBuffer.append(marshallFieldDelimVariable);
    stringBuffer.append(TEXT_95);
    stringBuffer.append(FieldResourceUtil.capitalize(fieldType));
    stringBuffer.append(TEXT_96);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_97);
    stringBuffer.append(methodName);
    stringBuffer.append(TEXT_98);
    stringBuffer.append(field.getDateFormat());
    stringBuffer.append(TEXT_99);
    stringBuffer.append(delimValue);
    stringBuffer.append(TEXT_100);
    stringBuffer.append(decimal);
    stringBuffer.append(TEXT_101);
    stringBuffer.append(point);
    stringBuffer.append(TEXT_102);
    stringBuffer.append(sign);
    stringBuffer.append(TEXT_103);
    stringBuffer.append(encodeOptionConstant);
    stringBuffer.append(TEXT_104);
    
												} else {
										
    stringBuffer.append(TEXT_105);
    stringBuffer.append(marshallFieldDelimVariable);
    stringBuffer.append(TEXT_106);
    stringBuffer.append(FieldResourceUtil.capitalize(fieldType));
    stringBuffer.append(TEXT_107);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_108);
    stringBuffer.append(methodName);
    stringBuffer.append(TEXT_109);
    stringBuffer.append(delimValue);
    stringBuffer.append(TEXT_110);
    stringBuffer.append(decimal);
    stringBuffer.append(TEXT_111);
    stringBuffer.append(point);
    stringBuffer.append(TEXT_112);
    stringBuffer.append(sign);
    stringBuffer.append(TEXT_113);
    stringBuffer.append(encodeOptionConstant);
    stringBuffer.append(TEXT_114);
    
												}
										} else {
											if(masking != null && !masking.equals("") && ("string".equals(fieldType) || "String".equals(fieldType))) {
												if(range) {
									
    stringBuffer.append(TEXT_115);
    stringBuffer.append(marshallFieldDelimVariable);
    stringBuffer.append(TEXT_116);
    stringBuffer.append(FieldResourceUtil.capitalize(fieldType));
    stringBuffer.append(TEXT_117);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_118);
    stringBuffer.append(methodName);
    stringBuffer.append(TEXT_119);
    stringBuffer.append(masking);
    stringBuffer.append(TEXT_120);
    stringBuffer.append(startIndex);
    stringBuffer.append(TEXT_121);
    stringBuffer.append(endIndex);
    stringBuffer.append(TEXT_122);
    stringBuffer.append(delimValue);
    stringBuffer.append(TEXT_123);
    stringBuffer.append(decimal);
    stringBuffer.append(TEXT_124);
    stringBuffer.append(point);
    stringBuffer.append(TEXT_125);
    stringBuffer.append(sign);
    stringBuffer.append(TEXT_126);
    stringBuffer.append(encodeOptionConstant);
    stringBuffer.append(TEXT_127);
    
												} else {
									
    stringBuffer.append(TEXT_128);
    stringBuffer.append(marshallFieldDelimVariable);
    stringBuffer.append(TEXT_129);
    stringBuffer.append(FieldResourceUtil.capitalize(fieldType));
    stringBuffer.append(TEXT_130);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_131);
    stringBuffer.append(methodName);
    stringBuffer.append(TEXT_132);
    stringBuffer.append(masking);
    stringBuffer.append(TEXT_133);
    stringBuffer.append(delimValue);
    stringBuffer.append(TEXT_134);
    stringBuffer.append(decimal);
    stringBuffer.append(TEXT_135);
    stringBuffer.append(point);
    stringBuffer.append(TEXT_136);
    stringBuffer.append(sign);
    stringBuffer.append(TEXT_137);
    stringBuffer.append(encodeOptionConstant);
    stringBuffer.append(TEXT_138);
    
												}
											} else {
									
    stringBuffer.append(TEXT_139);
    stringBuffer.append(marshallFieldDelimVariable);
    stringBuffer.append(TEXT_140);
    stringBuffer.append(FieldResourceUtil.capitalize(fieldType));
    stringBuffer.append(TEXT_141);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_142);
    stringBuffer.append(methodName);
    stringBuffer.append(TEXT_143);
    stringBuffer.append(delimValue);
    stringBuffer.append(TEXT_144);
    stringBuffer.append(decimal);
    stringBuffer.append(TEXT_145);
    stringBuffer.append(point);
    stringBuffer.append(TEXT_146);
    stringBuffer.append(sign);
    stringBuffer.append(TEXT_147);
    stringBuffer.append(encodeOptionConstant);
    stringBuffer.append(TEXT_148);
    
											}
										}
									
    // Closes the else block that the null guard opened.
    stringBuffer.append(TEXT_149);
    
									}
	
    // Trailing indentation appended after each scalar field, whichever form was emitted.
    stringBuffer.append(TEXT_150);
	
	
	
		}
		// INCLUDE TYPE
		else if("include".equals(fieldType)) {  

									// The include's type name is its path with slashes turned into
									// dots, followed by the message name. Path "a/b" with name
									// "Sub" gives a.b.Sub, which is used both as the declared type
									// and in the new expression.
									String path = field.getIncludeMessagePath().replace('/','.');
									String name = field.getIncludeMessageName();
									String type = path + "." + name;
	
		 							if(isArray) { 
		
    stringBuffer.append(TEXT_151);
    stringBuffer.append(type);
    stringBuffer.append(TEXT_152);
    // The nested object's local variable is "__" followed by the uncapitalized physical name. The
    // same name is repeated in the setEncoding line and in every delimFld call below.
    stringBuffer.append(FieldResourceUtil.uncapitalize(field.getPhysicalName()));
    stringBuffer.append(TEXT_153);
    stringBuffer.append(type);
    stringBuffer.append(TEXT_154);
    stringBuffer.append(FieldResourceUtil.uncapitalize(field.getPhysicalName()));
    stringBuffer.append(TEXT_155);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_156);
    stringBuffer.append(arrayIndex);
    stringBuffer.append(TEXT_157);
    stringBuffer.append(marshallFieldDelimVariable);
    stringBuffer.append(TEXT_158);
    // The suffix comes from capitalizing "include". Unlike the scalar calls, the nested object is
    // passed first and no this argument is written.
    stringBuffer.append(FieldResourceUtil.capitalize(fieldType));
    stringBuffer.append(TEXT_159);
    stringBuffer.append(FieldResourceUtil.uncapitalize(field.getPhysicalName()));
    stringBuffer.append(TEXT_160);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_161);
    stringBuffer.append(methodName);
    stringBuffer.append(TEXT_162);
    stringBuffer.append(arrayIndex);
    stringBuffer.append(TEXT_163);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_164);
    stringBuffer.append(methodName);
    stringBuffer.append(TEXT_165);
    stringBuffer.append(arrayIndex);
    stringBuffer.append(TEXT_166);
    stringBuffer.append(marshallFieldDelimVariable);
    stringBuffer.append(TEXT_167);
    stringBuffer.append(FieldResourceUtil.capitalize(fieldType));
    stringBuffer.append(TEXT_168);
    stringBuffer.append(FieldResourceUtil.uncapitalize(field.getPhysicalName()));
    stringBuffer.append(TEXT_169);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_170);
    stringBuffer.append(methodName);
    stringBuffer.append(TEXT_171);
    stringBuffer.append(arrayIndex);
    stringBuffer.append(TEXT_172);
    stringBuffer.append(marshallFieldDelimVariable);
    stringBuffer.append(TEXT_173);
    stringBuffer.append(FieldResourceUtil.capitalize(fieldType));
    stringBuffer.append(TEXT_174);
    stringBuffer.append(FieldResourceUtil.uncapitalize(field.getPhysicalName()));
    stringBuffer.append(TEXT_175);
    
									} else {
		
    stringBuffer.append(TEXT_176);
    stringBuffer.append(type);
    stringBuffer.append(TEXT_177);
    stringBuffer.append(FieldResourceUtil.uncapitalize(field.getPhysicalName()));
    stringBuffer.append(TEXT_178);
    stringBuffer.append(type);
    stringBuffer.append(TEXT_179);
    stringBuffer.append(FieldResourceUtil.uncapitalize(field.getPhysicalName()));
    // The encoding is copied before any delimFld call, so the nested object carries this object's
    // encoding whichever branch runs.
    stringBuffer.append(TEXT_180);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_181);
    stringBuffer.append(marshallFieldDelimVariable);
    stringBuffer.append(TEXT_182);
    stringBuffer.append(FieldResourceUtil.capitalize(fieldType));
    stringBuffer.append(TEXT_183);
    stringBuffer.append(FieldResourceUtil.uncapitalize(field.getPhysicalName()));
    stringBuffer.append(TEXT_184);
    stringBuffer.append(marshallFieldDelimVariable);
    stringBuffer.append(TEXT_185);
    stringBuffer.append(FieldResourceUtil.capitalize(fieldType));
    stringBuffer.append(TEXT_186);
    stringBuffer.append(FieldResourceUtil.uncapitalize(field.getPhysicalName()));
    stringBuffer.append(TEXT_187);
    stringBuffer.append(root);
    stringBuffer.append(TEXT_188);
    stringBuffer.append(methodName);
    stringBuffer.append(TEXT_189);
    
									}
								   	
    // Trailing indentation appended after each include field.
    stringBuffer.append(TEXT_190);
		      
		} 
	
	
	}

    // Holds every field's code in message order; a message with no fields returns an empty string.
    return stringBuffer.toString();
  }
}
