/*
 * Generates the source of marshal(DataObject) for a delimited message. The generated method casts
 * obj to the message's DTO type as __root, creates a DelimiterMarshalField named delimFld, and
 * then runs the statements produced by MarshallDelBody. When the message has both a superclass
 * name and a resource path, the generated method calls super.marshal(__root) first and returns the
 * parent bytes followed by delimFld's bytes. Otherwise it returns delimFld.getMessage() alone.
 * Both forms end with a marshal(DataObject, Node) overload that just returns.
 */
package com.renmeno.proobject.codegen.impl.parts.message;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.model.MessageType;

public class MarshallDelMethod implements IGenerator {
protected static String nl;
/**
 * Synchronized because the separator passes through the shared static nl, which is reset so that
 * later plain constructions use the system separator.
 */
public static synchronized MarshallDelMethod create(String lineSeparator)
{
  nl = lineSeparator;
  MarshallDelMethod result = new MarshallDelMethod();
  nl = null;
  return result;
}

/**
 * The separator given to create, or the line.separator system property when none was set.
 */
public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
protected final String TEXT_1 = "\t\t/* marshall method */" +
		    NL + "\t\tpublic byte [] marshal(DataObject obj) throws Exception {\t        " +
		    NL + "\t        DelimiterMarshalField ";
  protected final String TEXT_2 = " = new DelimiterMarshalField();" +
		    NL + "\t\t\t";
  protected final String TEXT_3 = ".";
  protected final String TEXT_4 = " ";
  protected final String TEXT_5 = " = (";
  protected final String TEXT_6 = ".";
  protected final String TEXT_7 = ")obj;\t        " +
		    NL + "\t\t\tbyte[] parentMessage = super.marshal(";
  protected final String TEXT_8 = ");\t\t\t";
  protected final String TEXT_9 = NL + "\t\t\t" +
		    NL + "\t\t\tbyte[] message = new byte[parentMessage.length + delimFld.getMessage().length];" +
		    NL + "            System.arraycopy(parentMessage, 0, message, 0, parentMessage.length);" +
		    NL + "            System.arraycopy(delimFld.getMessage(), 0, message, parentMessage.length, delimFld.getMessage().length);" +
		    NL + "\t        return message;" +
		    NL + "\t\t}";
  protected final String TEXT_10 = NL + "\t\t/* marshall method */" +
		    NL + "\t\tpublic byte [] marshal(DataObject obj) throws Exception {" +
		    NL + "\t        DelimiterMarshalField ";
  protected final String TEXT_11 = " = new DelimiterMarshalField();" +
		    NL + "\t\t\t";
  protected final String TEXT_12 = ".";
  protected final String TEXT_13 = " ";
  protected final String TEXT_14 = " = (";
  protected final String TEXT_15 = ".";
  protected final String TEXT_16 = ")obj;";
  protected final String TEXT_17 = NL + "        " +
		    NL + "\t        return ";
  protected final String TEXT_18 = ".getMessage();" +
		    NL + "\t\t}";
  protected final String TEXT_19 = "\t\t\t\t        " +
		    NL + "\t\t" +
		    NL + "\t\tpublic void marshal(DataObject obj, Node domOut) {" +
		    NL + "\t\t\treturn;" +
		    NL + "\t\t}";
  protected final String TEXT_20 = NL;
  public String generate(ISourceGenContext context, Object target) throws CodeGenerationException
  {
    StringBuffer stringBuffer = new StringBuffer();
    
	MessageType message = (MessageType) target;
	String messageType = message.getMessageType().value();
	String dtoType = message.getDtoName();
	
	// Both names are hard-coded here, and TEXT_9 also spells delimFld directly, so renaming one
	// place without the others breaks the generated code.
	String variableName = "__root";
	String marshallFieldVariableName = "delimFld";
	
	// Both superclass values are required; if either is null, the standalone form without
	// super.marshal is produced.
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
			// A fresh MarshallDelBody is run on each call, and its output sits after the cast and
			// before the byte copy, so its statements run on __root before delimFld.getMessage()
			// is read.
			stringBuffer.append(new MarshallDelBody().generate(context,target));	
		// Example: a 5-byte parent message and 3 delimited bytes give an 8-byte array, with the
		// parent at indexes 0-4 and the delimited field at 5-7.
		stringBuffer.append(TEXT_9);
			
		} else {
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
			// Same body generator as the superclass branch, but here its output is followed
			// directly by the return of delimFld's message.
			stringBuffer.append(new MarshallDelBody().generate(context,target));
			stringBuffer.append(TEXT_17);
			stringBuffer.append(marshallFieldVariableName);
			stringBuffer.append(TEXT_18);
			
		}
	// Emitted after either branch, so every generated class gets the no-op DOM overload.
	stringBuffer.append(TEXT_19);
    stringBuffer.append(TEXT_20);
    return stringBuffer.toString();
  }
}
