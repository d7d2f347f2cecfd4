/*
 * Generates the source of marshal(DataObject) for a fixed-length message. The generated method
 * casts obj to the DTO type as __root, creates a FixedLengthMarshalField named flFld, and runs the
 * statements that MarshallFldBody produces. If the message has both a superclass name and a
 * resource path, the parent's super.marshal(__root) bytes are placed ahead of flFld's bytes.
 * Otherwise flFld.getMessage() is returned directly. Unlike the delimited variant, the output ends
 * without a trailing line separator.
 */
package com.renmeno.proobject.codegen.impl.parts.message;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.model.MessageType;

public class MarshallFldMethod implements IGenerator {
protected static String nl;
/**
 * Synchronized because the separator passes through the shared static nl; it is cleared
 * afterwards, so plain new uses the system separator.
 */
public static synchronized MarshallFldMethod create(String lineSeparator)
{
  nl = lineSeparator;
  MarshallFldMethod result = new MarshallFldMethod();
  nl = null;
  return result;
}

/**
 * The separator given to create, or the line.separator system property when none was set.
 */
public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
protected final String TEXT_1 = "\t/* marshall method */" +
		    NL + "\tpublic byte [] marshal(DataObject obj) throws Exception {\t        " +
		    NL + "\t    FixedLengthMarshalField ";
  protected final String TEXT_2 = " = new FixedLengthMarshalField();" +
		    NL + "\t\t";
  protected final String TEXT_3 = ".";
  protected final String TEXT_4 = " ";
  protected final String TEXT_5 = " = (";
  protected final String TEXT_6 = ".";
  protected final String TEXT_7 = ")obj;\t    " +
		    NL + "\t\tbyte[] parentMessage = super.marshal(";
  protected final String TEXT_8 = ");\t\t\t    ";
  protected final String TEXT_9 = NL + "\t\tbyte[] message = new byte[parentMessage.length + flFld.getMessage().length];" +
		    NL + "        System.arraycopy(parentMessage, 0, message, 0, parentMessage.length);" +
		    NL + "        System.arraycopy(flFld.getMessage(), 0, message, parentMessage.length, flFld.getMessage().length);" +
		    NL + "\t    return message;" +
		    NL + "\t}";
  protected final String TEXT_10 = NL + "\t/* marshall method */" +
		    NL + "\tpublic byte [] marshal(DataObject obj) throws Exception {" +
		    NL + "\t    FixedLengthMarshalField ";
  protected final String TEXT_11 = " = new FixedLengthMarshalField();" +
		    NL + "\t\t";
  protected final String TEXT_12 = ".";
  protected final String TEXT_13 = " ";
  protected final String TEXT_14 = " = (";
  protected final String TEXT_15 = ".";
  protected final String TEXT_16 = ")obj;";
  protected final String TEXT_17 = NL + "        " +
		    NL + "\t     return ";
  protected final String TEXT_18 = ".getMessage();" +
		    NL + "\t}\t\t";
  protected final String TEXT_19 = NL + "\tpublic void marshal(DataObject obj, Node domOut) {" +
		    NL + "\t\treturn;" +
		    NL + "\t}";
  public String generate(ISourceGenContext context, Object target) throws CodeGenerationException
  {
    StringBuffer stringBuffer = new StringBuffer();
    
	MessageType message = (MessageType) target;
	String messageType = message.getMessageType().value();
	String dtoType = message.getDtoName();
	
	String variableName = "__root";
	// The name must stay flFld, because TEXT_9 refers to flFld literally instead of using this
	// variable.
	String marshallFieldVariableName = "flFld";
	
	
	// Both superclass values must be non-null to produce the concatenating form; otherwise the
	// standalone form is used.
	if(message.getSuperClassName()!=null && message.getSuperClassResourcePath()!=null){
		stringBuffer.append(TEXT_1);
		stringBuffer.append(marshallFieldVariableName);
		stringBuffer.append(TEXT_2);
		stringBuffer.append(message.getDtoPath().replace('/', '.'));
		stringBuffer.append(TEXT_3);
		stringBuffer.append(dtoType);
		stringBuffer.append(TEXT_4);
		stringBuffer.append(variableName);
		stringBuffer.append(TEXT_5);
		stringBuffer.append(message.getDtoPath().replace('/', '.'));
		stringBuffer.append(TEXT_6);
		stringBuffer.append(dtoType);
		stringBuffer.append(TEXT_7);
		stringBuffer.append(variableName);
		stringBuffer.append(TEXT_8);
				// A new MarshallFldBody generates the field statements, placed after super.marshal
				// so that they fill flFld before its bytes are copied.
				stringBuffer.append(new MarshallFldBody().generate(context,target));
			
		// Example: a 4-byte parent message and 6 fixed-length bytes give a 10-byte array, with the
		// parent at 0-3 and the fields at 4-9.
		stringBuffer.append(TEXT_9);
		
		} else{
			stringBuffer.append(TEXT_10);
			stringBuffer.append(marshallFieldVariableName);
			stringBuffer.append(TEXT_11);
			stringBuffer.append(message.getDtoPath().replace('/', '.'));
			stringBuffer.append(TEXT_12);
			stringBuffer.append(dtoType);
			stringBuffer.append(TEXT_13);
			stringBuffer.append(variableName);
			stringBuffer.append(TEXT_14);
			stringBuffer.append(message.getDtoPath().replace('/', '.'));
			stringBuffer.append(TEXT_15);
			stringBuffer.append(dtoType);
			stringBuffer.append(TEXT_16);
			// The same body generator is used, followed here directly by the return of flFld's
			// message.
			stringBuffer.append(new MarshallFldBody().generate(context,target));
			stringBuffer.append(TEXT_17);
			stringBuffer.append(marshallFieldVariableName);
			stringBuffer.append(TEXT_18);
			
	}
	// Appended after either branch; it starts with its own line separator, and nothing follows it.
	stringBuffer.append(TEXT_19);
    return stringBuffer.toString();
  }
}
