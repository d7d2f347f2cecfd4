/*
 * Generates the source of a getTotalLength(DtoType __root) method that adds up a fixed-length
 * message's byte length, but only when the message type equals "FixedLength"; otherwise only a tab
 * is emitted. A MessageModelImpl built from the message supplies each field's array-size
 * expression. Scalar fields and non-array include fields are folded into one Java expression
 * string, totalLength. Each array include field instead gets its own arrayFieldN counter and
 * loops, and these counters are added to the expression at the end. When the message has a
 * superclass, the parent's length is added as well.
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
import com.renmeno.proobject.model.util.StringUtils;

import java.util.HashMap;
import java.util.List;

public class FixedLengthGetTotalMessageLengthMethod implements IGenerator {
protected static String nl;
/**
 * Synchronized because the separator passes through the shared static nl; it is cleared
 * afterwards, so instances made with new use the system separator.
 */
public static synchronized FixedLengthGetTotalMessageLengthMethod create(String lineSeparator)
{
  nl = lineSeparator;
  FixedLengthGetTotalMessageLengthMethod result = new FixedLengthGetTotalMessageLengthMethod();
  nl = null;
  return result;
}

/**
 * Chosen once per instance: the separator given to create, or the line.separator system property.
 */
public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
protected final String TEXT_1 = "";
  protected final String TEXT_2 = NL + "\tpublic int getTotalLength(";
  protected final String TEXT_3 = ".";
  protected final String TEXT_4 = " ";
  protected final String TEXT_5 = ") {\t";
  protected final String TEXT_6 = NL + "\t\tlong min = 0;";
  protected final String TEXT_7 = NL + "\t\tint arrayField";
  protected final String TEXT_8 = " = 0;" +
		    NL + "\t\t";
  protected final String TEXT_9 = ".";
  protected final String TEXT_10 = " includeMsg";
  protected final String TEXT_11 = " = new ";
  protected final String TEXT_12 = ".";
  protected final String TEXT_13 = "();" +
		    NL + "" +
		    NL + "\t\tmin = ";
  protected final String TEXT_14 = "<";
  protected final String TEXT_15 = "().length?";
  protected final String TEXT_16 = ":";
  protected final String TEXT_17 = "().length;" +
		    NL + "\t\tfor(int i = 0; i < min; i++) {" +
		    NL + "\t\t\tif(";
  protected final String TEXT_18 = ".get";
  protected final String TEXT_19 = "(i) != null)" +
		    NL + "\t\t\t\tarrayField";
  protected final String TEXT_20 = " += includeMsg";
  protected final String TEXT_21 = ".getTotalLength(";
  protected final String TEXT_22 = "()[i]);" +
		    NL + "\t\t\telse arrayField";
  protected final String TEXT_23 = " += includeMsg";
  protected final String TEXT_24 = ".getTotalLength( new ";
  protected final String TEXT_25 = ".";
  protected final String TEXT_26 = "() );" +
		    NL + "\t\t}" +
		    NL + "\t\tfor(long i = min; i < ";
  protected final String TEXT_27 = "; i++) {" +
		    NL + "\t\t\tarrayField";
  protected final String TEXT_28 = " += includeMsg";
  protected final String TEXT_29 = ".getTotalLength( new ";
  protected final String TEXT_30 = ".";
  protected final String TEXT_31 = "() );" +
		    NL + "\t\t}";
  protected final String TEXT_32 = NL + "\t\tlong totalLength = ";
  protected final String TEXT_33 = " + arrayField";
  protected final String TEXT_34 = ";";
  protected final String TEXT_35 = NL + "\t\treturn super.getTotalLength(";
  protected final String TEXT_36 = ") + (int)totalLength;" +
		    NL + "\t}";
  protected final String TEXT_37 = NL + "\t\treturn (int)totalLength;" +
		    NL + "\t}";
  protected final String TEXT_38 = "\t";
  public String generate(ISourceGenContext context, Object target) throws CodeGenerationException
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    
	
	 // The same target is cast to MessageType here and to ProObjectResource for the model, so it
	 // must be both.
	 MessageType message = (MessageType) target;
     // String.equals is used, so generation happens only when getMessageType() returns something
     // equal to the String "FixedLength"; in every other case the output is just TEXT_38.
     if("FixedLength".equals(message.getMessageType()) ){
		
			String dtoType = message.getDtoName();
			String variableName = "__root";
		
			// The model is built from the whole message with an empty map; later getArraySizes
			// calls read per-field size expressions from it.
			Model model = new MessageModelImpl();
			model.generateModel((ProObjectResource) target, new HashMap());
		
			stringBuffer.append(TEXT_2);
			stringBuffer.append(message.getDtoPath().replace('/', '.'));
			stringBuffer.append(TEXT_3);
			stringBuffer.append(dtoType);
			stringBuffer.append(TEXT_4);
			stringBuffer.append(variableName);
			stringBuffer.append(TEXT_5);
			
			//***** check variable from message in array dimension length****
			for(int i = 0; i < message.getMessageField().size(); i++){
				MessageFieldType field = message.getMessageField().get(i);
				String fieldType = field.getFieldType();
				String nameInMethod = FieldResourceUtil.getNameInMethod(field.getPhysicalName());
				boolean isArray = FieldResourceUtil.isArrayDimesion(field.getArray());
				
				if(isArray){
					stringBuffer.append(TEXT_6);
					break;
				}
			}
			//***end of check variable in array dimension
			int numberOfArrayField = 0;
			String totalLength = "0";
			for(int i = 0; i < message.getMessageField().size(); i++){
				MessageFieldType field = message.getMessageField().get(i);
				String fieldType = field.getFieldType();
				String nameInMethod = FieldResourceUtil.getNameInMethod(field.getPhysicalName());
				boolean isArray = FieldResourceUtil.isArrayDimesion(field.getArray());
				
				List arraySize = model.getArraySizes(field.getPhysicalName());
				// Only the first size expression is used; it stays empty when the model gives no
				// size for the field.
				String arraySizeName = "";
				if(arraySize !=null && arraySize.size()>0)
					arraySizeName = (String)arraySize.get(0);
				
				String length = StringUtils.nvl(field.getLength());
				// Type names are matched case-sensitively; a type that is neither in this list nor
				// "include" adds nothing to the length.
				if("char".equals(fieldType)
					|| "byte".equals(fieldType)
					|| "byteArray".equals(fieldType)
					|| "binary".equals(fieldType)
					|| "boolean".equals(fieldType)
					|| "date".equals(fieldType)
					|| "Date".equals(fieldType)
					|| "int".equals(fieldType)
					|| "integer".equals(fieldType)
					|| "Integer".equals(fieldType)
					|| "number".equals(fieldType)
					|| "long".equals(fieldType)
					|| "Long".equals(fieldType)
					|| "short".equals(fieldType)
					|| "Short".equals(fieldType)
					|| "float".equals(fieldType)
					|| "Float".equals(fieldType)
					|| "double".equals(fieldType)
					|| "Double".equals(fieldType)
					|| "string".equals(fieldType)
					|| "String".equals(fieldType)
					|| "BigInteger".equals(fieldType)
					|| "BigDecimal".equals(fieldType)){
					
					// Example: length 10 with array size name cnt appends "+10*cnt", making
					// "0+10*cnt"; a following non-array field of length 4 then gives "0+10*cnt+4".
					if(isArray){
						totalLength += "+" + length + "*" + arraySizeName; 
					}else{
						totalLength += "+" + length; 
					}
					
					
				} else if("include".equals(fieldType)){
								
					// Getter call text without its parentheses, "__root.get" + nameInMethod;
					// callers append "()" or "(i)".
					String includeVariableName = variableName + ".get" + nameInMethod;
					
					// Emits a counter and an instance of the included message class, then sets min
					// to the smaller of the declared size and the actual array length. The first
					// loop adds each present element's length and uses a fresh DTO for null slots.
					// The second loop adds a fresh DTO's length for every slot from min up to the
					// declared size. Example: declared size 3, actual length 2 with element 1
					// null: i=0 adds element 0, i=1 adds an empty DTO, and i=2 adds another.
					if(isArray){
						numberOfArrayField ++;
						//arrayField1 = 0;
						stringBuffer.append(TEXT_7);
						stringBuffer.append(numberOfArrayField);
						stringBuffer.append(TEXT_8);
						stringBuffer.append(field.getIncludeMessagePath().replace('/', '.'));
						stringBuffer.append(TEXT_9);
						stringBuffer.append(field.getIncludeMessageName());
						stringBuffer.append(TEXT_10);
						stringBuffer.append(numberOfArrayField);
						stringBuffer.append(TEXT_11);
						stringBuffer.append(field.getIncludeMessagePath().replace('/', '.'));
						stringBuffer.append(TEXT_12);
						stringBuffer.append(field.getIncludeMessageName());
						stringBuffer.append(TEXT_13);
						stringBuffer.append(arraySizeName);
						stringBuffer.append(TEXT_14);
						stringBuffer.append(includeVariableName);
						stringBuffer.append(TEXT_15);
						stringBuffer.append(arraySizeName);
						stringBuffer.append(TEXT_16);
						stringBuffer.append(includeVariableName);
						stringBuffer.append(TEXT_17);
						stringBuffer.append(variableName);
						stringBuffer.append(TEXT_18);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(TEXT_19);
						stringBuffer.append(numberOfArrayField);
						stringBuffer.append(TEXT_20);
						stringBuffer.append(numberOfArrayField);
						stringBuffer.append(TEXT_21);
						stringBuffer.append(includeVariableName);
						stringBuffer.append(TEXT_22);
						stringBuffer.append(numberOfArrayField);
						stringBuffer.append(TEXT_23);
						stringBuffer.append(numberOfArrayField);
						stringBuffer.append(TEXT_24);
						stringBuffer.append(field.getIncludeMessagePath().replace('/', '.'));
						stringBuffer.append(TEXT_25);
						// Placeholder elements are built from the referenced DTO name, while the
						// measuring instance above uses the include message name.
						stringBuffer.append(field.getReferencedtoName());
						stringBuffer.append(TEXT_26);
						stringBuffer.append(arraySizeName);
						stringBuffer.append(TEXT_27);
						stringBuffer.append(numberOfArrayField);
						stringBuffer.append(TEXT_28);
						stringBuffer.append(numberOfArrayField);
						stringBuffer.append(TEXT_29);
						stringBuffer.append(field.getIncludeMessagePath().replace('/', '.'));
						stringBuffer.append(TEXT_30);
						stringBuffer.append(field.getReferencedtoName());
						stringBuffer.append(TEXT_31);
					}else{
						// A non-array include adds a new instance's getTotalLength applied to the
						// getter result, e.g. "+ new a.b.Inc().getTotalLength(__root.getX())".
						totalLength += "+ new " + field.getIncludeMessagePath().replace('/', '.') + "." + field.getIncludeMessageName() + "().getTotalLength(" + includeVariableName + "())"; 
					}
				}
			}
			stringBuffer.append(TEXT_32);
			stringBuffer.append(totalLength);
			// Appends " + arrayField1" through " + arrayFieldN" in declaration order; two array
			// includes give long totalLength = 0+4 + arrayField1 + arrayField2;
			if(numberOfArrayField!=0){
				for(int i=1; i<=numberOfArrayField; i++){
					stringBuffer.append(" + arrayField");
					stringBuffer.append(i);
				}
			}
			stringBuffer.append(";");
			// Both superclass name and resource path must be set to add the parent's length; in
			// either form the generated code narrows the long total to int with a cast.
			if(message.getSuperClassName()!=null && message.getSuperClassResourcePath()!=null){
					stringBuffer.append(TEXT_35);
					stringBuffer.append(variableName);
					stringBuffer.append(TEXT_36);
			}else{
					stringBuffer.append(TEXT_37);
			}	
		}
    // Appended on every path, so a message that is not fixed-length still yields a single tab.
    stringBuffer.append(TEXT_38);
    return stringBuffer.toString();
  }
}
