/*
 * Emits the Java source of the unmarshal methods for a fixed-length message by filling text
 * templates with the DTO's qualified name and splicing in the field-reading body from
 * UnmarshallFldBody. Every emitted method takes a byte array and reads through a
 * FixedLengthUnmarshalField named flFld. With no superclass name or resource path, generate writes
 * a standalone pair of unmarshal methods. Otherwise it writes methods that call super.unmarshal
 * for the parent's fields and then read this message's own fields from the offset the parent
 * returned.
 */
package com.renmeno.proobject.codegen.impl.parts.message;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.model.MessageType;

public class UnmarshallFldMethod implements IGenerator {

	protected static String nl;

	/**
	 * The static nl is read by the NL initializer of the instance being built and is cleared right
	 * after, so only this construction sees the given separator.
	 */
	public static synchronized UnmarshallFldMethod create(String lineSeparator)
	{
		nl = lineSeparator;
		UnmarshallFldMethod result = new UnmarshallFldMethod();
		nl = null;
		return result;
	}

	/**
	 * NL must stay above the TEXT_ templates because instance initializers run in textual order
	 * and those templates concatenate NL.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl; //$NON-NLS-1$

	/**
	 * Superclass layout: the emitted two-argument unmarshal builds the DTO, lets super.unmarshal
	 * read the parent's fields, and passes the returned offset to unmarshalAdditionalField.
	 */
	protected final String TEXT_1 = "\tpublic DataObject unmarshal(byte[] message, int startOffset) throws Exception{\t\t"
		+ NL 
		+ "\t\t\t";
	protected final String TEXT_2 = ".";
	protected final String TEXT_3 = " dataObject = new ";
	protected final String TEXT_4 = ".";
	protected final String TEXT_5 = "();\t"
		+ NL 
		+ "\t\t\tint offset = super.unmarshal(message, startOffset, dataObject);"
		+ NL 
		+ "            unmarshalAdditionalField(message, offset, dataObject);"
		+ NL
		+ "        \treturn dataObject;"
		+ NL
		+ "    }"
		+ NL 
		+ "    "
		+ NL
		+ "\tpublic int unmarshalAdditionalField(byte[] message, int startOffset, DataObject dataObject) throws Exception{\t\t\t\t\t"
		+ NL 
		+ "\t\t\t";
	protected final String TEXT_6 = ".";
	protected final String TEXT_7 = " ";
	protected final String TEXT_8 = " = (";
	protected final String TEXT_9 = ".";
	/**
	 * The emitted unmarshalAdditionalField casts to the DTO type and starts the fixed-length
	 * reader at startOffset; it returns the reader's offset after the generated body has run.
	 */
	protected final String TEXT_10 = ")dataObject;"
		+ NL 
		+ "\t\t\tFixedLengthUnmarshalField ";
	protected final String TEXT_11 = " = new FixedLengthUnmarshalField(message, startOffset);";
	protected final String TEXT_12 = ""
		+ NL 
		+ "\t        "
		+ NL 
		+ "\t        return ";
	protected final String TEXT_13 = ".getOffset();        \t"
		+ NL 
		+ "\t}"
		+ NL 
		+ "\t"
		+ NL 
		+ "\tpublic int unmarshal(byte[] message, int startOffset, DataObject dataObject) throws Exception{\t"
		+ NL 
		+ "\t\t\t";
	protected final String TEXT_14 = ".";
	protected final String TEXT_15 = " ";
	protected final String TEXT_16 = " = (";
	protected final String TEXT_17 = ".";
	/**
	 * The three-argument unmarshal first calls super.unmarshal with the cast DTO and starts the
	 * reader at the offset that call returns, so the child's fields are read after the parent's in
	 * the byte array.
	 */
	protected final String TEXT_18 = ")dataObject;"
		+ NL 
		+ "\t\t\tint offset = super.unmarshal(message, startOffset, ";
	protected final String TEXT_19 = ");"
		+ NL 
		+ "\t\t\tFixedLengthUnmarshalField ";
	protected final String TEXT_20 = " = new FixedLengthUnmarshalField(message, offset);";
	protected final String TEXT_21 = "\t\t\t\t\t\t"
		+ NL 
		+ "\t        "
		+ NL 
		+ "\t        return ";
	protected final String TEXT_22 = ".getOffset();        \t"
		+ NL 
		+ "\t}";

	/**
	 * Standalone layout: the two-argument method creates the DTO and delegates to the
	 * three-argument method, which does all the reading.
	 */
	protected final String TEXT_23 = NL 
		+ "\tpublic DataObject unmarshal(byte[] message, int startOffset) throws Exception{"
		+ NL 
		+ "\t\t\t";
	protected final String TEXT_24 = ".";
	protected final String TEXT_25 = " dataObject = new ";
	protected final String TEXT_26 = ".";
	/**
	 * The logging lines are emitted with a leading //, so they appear in the generated source only
	 * as comments and have no effect there.
	 */
	protected final String TEXT_27 = "();\t"
		+ NL 
		+ "\t\t\tunmarshal(message, startOffset, dataObject);"
		+ NL 
		+ "        \treturn dataObject;"
		+ NL
		+ "    }"	
		+ NL
		+ "    "
		+ NL 
		+ "\tpublic int unmarshal(byte[] message, int startOffset, DataObject dataObject) throws Exception{\t\t"
		+ NL
		+ "//\t\t\tif( Logger.isTestEnabled()) {"
		+ NL
		+ "//\t\t\t\tLogger.test(\"===========UNMARSHALL START==============\");"
		+ NL
		+ "//\t\t\t\tLogger.test(\"===========UNMARSHALL START==============\");"
		+ NL
		+ "//\t\t\t\tLogger.test(\"byte[] length = \" + message.length + \" startOffset = \" + startOffset);"
		+ NL 
		+ "//\t\t\t}\t\t\t"
		+ NL
		+ "\t\t\t";
	protected final String TEXT_28 = ".";
	protected final String TEXT_29 = " ";
	protected final String TEXT_30 = " = (";
	protected final String TEXT_31 = ".";
	protected final String TEXT_32 = ")dataObject;\t\t\t"
		+ NL 
		+ "\t\t\tFixedLengthUnmarshalField ";
	protected final String TEXT_33 = " = new FixedLengthUnmarshalField(message, startOffset);\t\t\t";
	protected final String TEXT_34 = ""
		+ NL 
		+ "\t        ";
	/**
	 * clearAllIsModified is emitted after the field body so the flags set while reading are reset;
	 * only the standalone layout emits it.
	 */
	protected final String TEXT_35 = ".clearAllIsModified();"
		+ NL 
		+ "\t\t\t"
		+ NL 
		+ "\t        return ";
	/**
	 * This closes the standalone output; unlike the delimiter generator, no unmarshal(Node) method
	 * follows.
	 */
	protected final String TEXT_36 = ".getOffset();        \t"
		+ NL 
		+ "\t}";

	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException 
	{

		StringBuffer stringBuffer = new StringBuffer();

		MessageType message = (MessageType)target;
		message.getMessageType().value();
		// dtoType combined with the DTO path, slashes replaced by dots, forms the qualified name;
		// for example, a/b/dto and Order give a.b.dto.Order.
		String dtoType = message.getDtoName();
		String variableName = "__root";
		String unmarshallFieldVariableName = "flFld";

		// A missing superclass name or a missing resource path is enough on its own to select the
		// standalone layout.
		if(message.getSuperClassName() == null || message.getSuperClassResourcePath() == null){
			stringBuffer.append(TEXT_23);
			stringBuffer.append(message.getDtoPath().replace('/', '.'));
			stringBuffer.append(TEXT_24);
			stringBuffer.append(dtoType);
			stringBuffer.append(TEXT_25);
			stringBuffer.append(message.getDtoPath().replace('/', '.'));
			stringBuffer.append(TEXT_26);
			stringBuffer.append(dtoType);
			stringBuffer.append(TEXT_27);
			stringBuffer.append(message.getDtoPath().replace('/', '.'));
			stringBuffer.append(TEXT_28);
			stringBuffer.append(dtoType);
			stringBuffer.append(TEXT_29);
			stringBuffer.append(variableName);
			stringBuffer.append(TEXT_30);
			stringBuffer.append(message.getDtoPath().replace('/', '.'));
			stringBuffer.append(TEXT_31);
			stringBuffer.append(dtoType);
			stringBuffer.append(TEXT_32);
			stringBuffer.append(unmarshallFieldVariableName);
			stringBuffer.append(TEXT_33);
			// The body lands inside the three-argument unmarshal, between the construction of
			// flFld and the clearAllIsModified call.
			stringBuffer.append(new UnmarshallFldBody().generate(context, target));
			stringBuffer.append(TEXT_34);
			stringBuffer.append(variableName);	
			stringBuffer.append(TEXT_35);
			stringBuffer.append(unmarshallFieldVariableName);
			stringBuffer.append(TEXT_36);
		}
		else{	// 부모가 있는 경우
			stringBuffer.append(TEXT_1);
			stringBuffer.append(message.getDtoPath().replace('/', '.'));
			stringBuffer.append(TEXT_2);
			stringBuffer.append(dtoType);
			stringBuffer.append(TEXT_3);
			stringBuffer.append(message.getDtoPath().replace('/', '.'));
			stringBuffer.append(TEXT_4);
			stringBuffer.append(dtoType);
			stringBuffer.append(TEXT_5);
			stringBuffer.append(message.getDtoPath().replace('/', '.'));
			stringBuffer.append(TEXT_6);
			stringBuffer.append(dtoType);
			stringBuffer.append(TEXT_7);
			stringBuffer.append(variableName);
			stringBuffer.append(TEXT_8);
			stringBuffer.append(message.getDtoPath().replace('/', '.'));
			stringBuffer.append(TEXT_9);
			stringBuffer.append(dtoType);
			stringBuffer.append(TEXT_10);
			stringBuffer.append(unmarshallFieldVariableName);
			stringBuffer.append(TEXT_11);
			stringBuffer.append(new UnmarshallFldBody().generate(context, target));
			stringBuffer.append(TEXT_12);
			stringBuffer.append(unmarshallFieldVariableName);
			stringBuffer.append(TEXT_13);
			stringBuffer.append(message.getDtoPath().replace('/', '.'));
			stringBuffer.append(TEXT_14);
			stringBuffer.append(dtoType);
			stringBuffer.append(TEXT_15);
			stringBuffer.append(variableName);
			stringBuffer.append(TEXT_16);
			stringBuffer.append(message.getDtoPath().replace('/', '.'));
			stringBuffer.append(TEXT_17);
			stringBuffer.append(dtoType);
			stringBuffer.append(TEXT_18);
			stringBuffer.append(variableName);
			stringBuffer.append(TEXT_19);
			stringBuffer.append(unmarshallFieldVariableName);
			stringBuffer.append(TEXT_20);
			// The body is generated again for the three-argument unmarshal, so that method and
			// unmarshalAdditionalField read the same fields, each starting from its own offset.
			stringBuffer.append(new UnmarshallFldBody().generate(context, target));
			stringBuffer.append(TEXT_21);
			stringBuffer.append(unmarshallFieldVariableName);
			stringBuffer.append(TEXT_22);
		}

		return stringBuffer.toString();
	}
}
