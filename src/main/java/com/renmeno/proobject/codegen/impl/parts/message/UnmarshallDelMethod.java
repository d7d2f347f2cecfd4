/*
 * Emits the Java source of the unmarshal methods for a delimiter-separated message by filling text
 * templates with the DTO's qualified name and splicing in the field-reading body produced by
 * UnmarshallDelBody. generate picks one of two layouts. When the message lacks a superclass name
 * or resource path, it writes a standalone set of stream and byte-array unmarshal overloads.
 * Otherwise it writes a set that first lets super.unmarshal read the parent's fields and then
 * reads this message's own fields through unmarshalAdditionalField. Both layouts end with an
 * unmarshal(Node) method, and the TEXT_ pieces are appended in numeric order within each branch.
 */
package com.renmeno.proobject.codegen.impl.parts.message;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.model.MessageType;

public class UnmarshallDelMethod implements IGenerator {

	protected static String nl;

	/**
	 * Works the same way as the other generators: the static nl is read by the NL initializer of
	 * the instance being built and is then cleared.
	 */
	public static synchronized UnmarshallDelMethod create(String lineSeparator) {
		nl = lineSeparator;
		UnmarshallDelMethod result = new UnmarshallDelMethod();
		nl = null;
		return result;
	}
	
	/**
	 * NL is declared before every TEXT_ template because instance initializers run in textual
	 * order and the templates concatenate NL.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl; //$NON-NLS-1$

	/**
	 * Superclass layout, part one: the emitted unmarshal(InputStream, int) builds the DTO, lets
	 * super.unmarshal consume the parent's fields, and passes the returned offset to
	 * unmarshalAdditionalField.
	 */
	protected final String TEXT_1 = "\tpublic DataObject unmarshal(InputStream message, int startOffset) throws Exception{\t"
		+ NL 
		+ "\t\t\t";
	protected final String TEXT_2 = ".";
	protected final String TEXT_3 = " dataObject = new ";
	protected final String TEXT_4 = ".";
	protected final String TEXT_5 = "();\t\t"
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
		+ "\tpublic DataObject unmarshal(byte[] message, int startOffset) throws Exception{\t"
		+ NL
		+ "\t\t\t";
	protected final String TEXT_6 = ".";
	protected final String TEXT_7 = " dataObject = new ";
	protected final String TEXT_8 = ".";
	/**
	 * The byte-array overload wraps the array in a ByteArrayInputStream and repeats the stream
	 * steps, so both entry points read the data the same way.
	 */
	protected final String TEXT_9 = "();\t\t"
		+ NL
		+ "\t\t\tByteArrayInputStream bin = new ByteArrayInputStream(message);"
		+ NL
		+ "\t\t\tint offset = super.unmarshal(bin, startOffset, dataObject);"
		+ NL
		+ "            unmarshalAdditionalField(bin, offset, dataObject);"
		+ NL
		+ "        \treturn dataObject;"
		+ NL
		+ "    }"
		+ NL
		+ "    "
		+ NL
		+ "    public int unmarshalAdditionalField(InputStream message, int startOffset, DataObject dataObject) throws Exception{\t"
		+ NL 
		+ "\t\t\t";
	protected final String TEXT_10 = ".";
	protected final String TEXT_11 = " ";
	protected final String TEXT_12 = " = (";
	protected final String TEXT_13 = ".";
	/**
	 * The emitted unmarshalAdditionalField casts the DataObject to the DTO type and starts a
	 * DelimiterUnmarshalField at the given offset. The generated field body follows, and then the
	 * reader's final offset is returned.
	 */
	protected final String TEXT_14 = ")dataObject;    "
		+ NL 
		+ "\t\t\tDelimiterUnmarshalField ";
	protected final String TEXT_15 = " = new DelimiterUnmarshalField(message, startOffset);\t\t\t\t\t\t";
	protected final String TEXT_16 = "\t"
		+ NL 
		+ "\t        "
		+ NL 
		+ "\t        return ";
	protected final String TEXT_17 = ".getOffset();        \t"
		+ NL 
		+ "\t}"
		+ NL 
		+ "    "
		+ NL 
		+ "\tpublic int unmarshalAdditionalField(byte[] message, int startOffset, DataObject dataObject) throws Exception{\t\t"
		+ NL 
		+ "\t\t\treturn unmarshalAdditionalField(new ByteArrayInputStream(message), startOffset, dataObject);     \t"
		+ NL 
		+ "\t}"
		+ NL
		+ "\t"
		+ NL 
		+ "\tpublic int unmarshal(InputStream message, int startOffset, DataObject dataObject) throws Exception{\t\t"
		+ NL 
		+ "\t\t\t";
	protected final String TEXT_18 = ".";
	protected final String TEXT_19 = " ";
	protected final String TEXT_20 = " = (";
	protected final String TEXT_21 = ".";
	/**
	 * The emitted three-argument unmarshal reads the parent's fields with super.unmarshal first
	 * and starts the field reader where that call stopped.
	 */
	protected final String TEXT_22 = ")dataObject;\t"
		+ NL 
		+ "\t\t\tint offset = super.unmarshal(message, startOffset, ";
	protected final String TEXT_23 = ");"
		+ NL 
		+ "\t\t\tDelimiterUnmarshalField ";
	protected final String TEXT_24 = " = new DelimiterUnmarshalField(message, offset);\t\t\t"; 
	protected final String TEXT_25 = "\t\t\t"
		+ NL 
		+ "\t        "
		+ NL 
		+ "\t        return ";
	protected final String TEXT_26 = ".getOffset();        \t"
		+ NL 
		+ "\t}"
		+ NL 
		+ "\t"
		+ NL 
		+ "\tpublic int unmarshal(byte[] message, int startOffset, DataObject dataObject) throws Exception{\t\t"
		+ NL 
		+ "\t\t\treturn unmarshal(new ByteArrayInputStream(message), startOffset, dataObject);       \t"
		+ NL
		+ "\t}"
		+ "\t"; 
	
	/**
	 * Standalone layout: the two-argument stream method creates the DTO and delegates to the
	 * three-argument method, which is the only one that reads fields.
	 */
	protected final String TEXT_27 = NL 
		+ "\tpublic DataObject unmarshal(InputStream input, int startOffset) throws Exception{\t"
		+ NL 
		+ "\t\t\t";
	protected final String TEXT_28 = ".";
	protected final String TEXT_29 = " dataObject = new ";
	protected final String TEXT_30 = ".";
	protected final String TEXT_31 = "();\t"
		+ NL 
		+ "\t\t\tunmarshal(input, startOffset, dataObject);"
		+ NL 
		+ "        \treturn dataObject;"
		+ NL 
		+ "    }"
		+ NL 
		+ "    "
		+ NL 
		+ "    public int unmarshal(InputStream input, int startOffset, DataObject dataObject) throws Exception{\t"
		+ NL 
		+ "\t\t\t";
	protected final String TEXT_32 = ".";
	protected final String TEXT_33 = " ";
	protected final String TEXT_34 = " = (";
	protected final String TEXT_35 = ".";
	protected final String TEXT_36 = ")dataObject;    \t\t"
		+ NL 
		+ "\t\t\tDelimiterUnmarshalField ";
	protected final String TEXT_37 = " = new DelimiterUnmarshalField(input, startOffset);";
	protected final String TEXT_38 = "\t\t\t\t\t\t\t"
		+ NL 
		+ "\t        ";
	/**
	 * This is emitted after the field body, so the modified flags set while the DTO is filled are
	 * cleared before it is returned; the superclass layout emits no such call.
	 */
	protected final String TEXT_39 = ".clearAllIsModified();"
		+ NL 
		+ "\t        "
		+ NL 
		+ "\t\t\treturn ";
	protected final String TEXT_40 = ".getOffset();        \t"
		+ NL 
		+ "\t}"
		+ NL 
		+ "\t"
		+ NL 
		+ "\tpublic DataObject unmarshal(byte[] message, int startOffset) throws Exception{\t\t"
		+ NL 
		+ "\t\t\t";
	protected final String TEXT_41 = ".";
	protected final String TEXT_42 = " dataObject = new ";	
	protected final String TEXT_43 = ".";
	/**
	 * The byte-array overloads in this layout also pass through a ByteArrayInputStream into the
	 * stream-based three-argument unmarshal.
	 */
	protected final String TEXT_44 = "();\t"
		+ NL 
		+ "\t\t\tunmarshal(new ByteArrayInputStream(message), startOffset, dataObject);"
		+ NL 
		+ "        \treturn dataObject;"
		+ NL 
		+ "    }"
		+ NL 
		+ "    "
		+ NL 
		+ "\tpublic int unmarshal(byte[] message, int startOffset, DataObject dataObject) throws Exception{\t\t"
		+ NL 
		+ "\t\t\treturn unmarshal(new ByteArrayInputStream(message), startOffset, dataObject);"
		+ NL 
		+ "\t}\t\t\t";
	
	/**
	 * This is appended after either layout, and the emitted Node overload always returns null.
	 */
	protected final String TEXT_45 = NL + NL + "\tpublic DataObject unmarshal(Node message) throws Exception{\t\t" + NL + "\t\treturn null;" + NL + "\t}";
	

	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
		
		StringBuffer stringBuffer = new StringBuffer();
		
		MessageType message = (MessageType)target;
		message.getMessageType().value();
		// dtoType is the simple class name, and every type reference is built as the DTO path with
		// slashes turned into dots, then a dot, then this name; for example, path a/b/dto and name
		// Order give a.b.dto.Order.
		String dtoType = message.getDtoName();
		// __root names the cast DTO and delimFld names the field reader in every emitted method;
		// the emitted return statements read delimFld.getOffset(), so these names and the
		// templates must agree.
		String variableName = "__root";
		String unmarshallFieldVariableName = "delimFld";
		
		// Either value missing is enough to treat the message as having no parent, so a message
		// with only one of the two set still gets the standalone layout.
		if(message.getSuperClassName() == null || message.getSuperClassResourcePath() == null){
				stringBuffer.append(TEXT_27);
				stringBuffer.append(message.getDtoPath().replace('/', '.'));
				stringBuffer.append(TEXT_28);
				stringBuffer.append(dtoType);
				stringBuffer.append(TEXT_29);
				stringBuffer.append(message.getDtoPath().replace('/', '.'));
				stringBuffer.append(TEXT_30);
				stringBuffer.append(dtoType);
				stringBuffer.append(TEXT_31);
				stringBuffer.append(message.getDtoPath().replace('/', '.'));
				stringBuffer.append(TEXT_32);
				stringBuffer.append(dtoType);
				stringBuffer.append(TEXT_33);
				stringBuffer.append(variableName);
				stringBuffer.append(TEXT_34);
				stringBuffer.append(message.getDtoPath().replace('/', '.'));
				stringBuffer.append(TEXT_35);
				stringBuffer.append(dtoType);
				stringBuffer.append(TEXT_36);
				stringBuffer.append(unmarshallFieldVariableName);
				stringBuffer.append(TEXT_37);
				// The body is spliced into the three-argument unmarshal, after delimFld is
				// constructed and before the clearAllIsModified call.
				stringBuffer.append(new UnmarshallDelBody().generate(context, target));
				stringBuffer.append(TEXT_38);
				stringBuffer.append(variableName);	
				stringBuffer.append(TEXT_39);
				stringBuffer.append(unmarshallFieldVariableName);
				stringBuffer.append(TEXT_40);
				stringBuffer.append(message.getDtoPath().replace('/', '.'));
				stringBuffer.append(TEXT_41);
				stringBuffer.append(dtoType);
				stringBuffer.append(TEXT_42);
				stringBuffer.append(message.getDtoPath().replace('/', '.'));
				stringBuffer.append(TEXT_43);
				stringBuffer.append(dtoType);
				stringBuffer.append(TEXT_44);
		}else{ // 부모가 있는 경우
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
			stringBuffer.append(message.getDtoPath().replace('/', '.'));
			stringBuffer.append(TEXT_8);
			stringBuffer.append(dtoType);
			stringBuffer.append(TEXT_9);
			stringBuffer.append(message.getDtoPath().replace('/', '.'));
			stringBuffer.append(TEXT_10);
			stringBuffer.append(dtoType);
			stringBuffer.append(TEXT_11);
			stringBuffer.append(variableName);
			stringBuffer.append(TEXT_12);
			stringBuffer.append(message.getDtoPath().replace('/', '.'));
			stringBuffer.append(TEXT_13);
			stringBuffer.append(dtoType);
			stringBuffer.append(TEXT_14);
			stringBuffer.append(unmarshallFieldVariableName);
			stringBuffer.append(TEXT_15);
			// This body goes into unmarshalAdditionalField, whose reader starts at the offset it
			// is given.
			stringBuffer.append(new UnmarshallDelBody().generate(context, target));
			stringBuffer.append(TEXT_16);
			stringBuffer.append(unmarshallFieldVariableName);
			stringBuffer.append(TEXT_17);
			stringBuffer.append(message.getDtoPath().replace('/', '.'));
			stringBuffer.append(TEXT_18);
			stringBuffer.append(dtoType);
			stringBuffer.append(TEXT_19);
			stringBuffer.append(variableName);
			stringBuffer.append(TEXT_20);
			stringBuffer.append(message.getDtoPath().replace('/', '.'));
			stringBuffer.append(TEXT_21);
			stringBuffer.append(dtoType);
			stringBuffer.append(TEXT_22);
			stringBuffer.append(variableName);
			stringBuffer.append(TEXT_23);
			stringBuffer.append(unmarshallFieldVariableName);
			stringBuffer.append(TEXT_24);
			// UnmarshallDelBody runs a second time with the same inputs, so the same field-reading
			// code also appears in the three-argument unmarshal, where its reader starts after the
			// parent's fields.
			stringBuffer.append(new UnmarshallDelBody().generate(context, target));
			stringBuffer.append(TEXT_25);
			stringBuffer.append(unmarshallFieldVariableName);
			stringBuffer.append(TEXT_26);
		}
		stringBuffer.append(TEXT_45);
		return stringBuffer.toString();
	}
}
