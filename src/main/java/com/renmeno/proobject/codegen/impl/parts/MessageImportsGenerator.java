/*
 * Produces the import section of a generated message class as plain text, picking fixed import
 * strings from the message's superclass settings, context flag, message type and field masking. A
 * generator is obtained through create, which passes the line separator to the instance field
 * initializers through the static nl, so every TEXT field is built once per instance. generate
 * then appends, in order, the optional base class imports, one data object import, the
 * type-specific imports, the masking import and a closing separator.
 */
package com.renmeno.proobject.codegen.impl.parts;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.model.MessageFieldType;
import com.renmeno.proobject.model.MessageType;

/**
 * Emits a message class's imports based on superclass, context flag, message type and masking.
 */
public class MessageImportsGenerator implements IGenerator {
	
  /**
   * Holds a separator only while create is constructing an instance; at all other times it is
   * null.
   */
  protected static String nl;
  /**
   * The static nl is set before construction so the NL initializer reads it, then cleared under
   * the lock.
   */
  public static synchronized MessageImportsGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    MessageImportsGenerator result = new MessageImportsGenerator();
    nl = null;
    return result;
  }

  /**
   * Falls back to the system line.separator property when nl is null, as with a direct new; for
   * example, create("\n") makes every TEXT field below use "\n" instead.
   */
  public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
  protected final String TEXT_1 = "";
  protected final String TEXT_2 = NL;
  protected final String TEXT_3 = NL + "import com.renmeno.proobject.dataobject.context.ContextDataObjectMsgJson;";
  protected final String TEXT_4 = NL + "import com.renmeno.promapper.engine.base.Message;";
  protected final String TEXT_5 = NL;
  protected final String TEXT_6 = NL;
  protected final String TEXT_7 = NL + "import com.renmeno.proobject.dataobject.context.ContextDataObject;";
  protected final String TEXT_8 = NL + "import com.renmeno.proobject.model.dataobject.DataObject;";
  protected final String TEXT_9 = NL + NL;
  protected final String TEXT_10 = NL + "import com.renmeno.promapper.engine.util.*;" + NL + "import org.w3c.dom.Node;" + NL + NL + NL;
  /**
   * XML messages get the StAX stream reader and writer imports plus the byte stream, reader and
   * writer classes.
   */
  protected final String TEXT_11 = NL + "import java.io.BufferedReader;" + NL + "import java.io.BufferedWriter;" + NL + "import java.io.ByteArrayInputStream;" + NL + "import java.io.ByteArrayOutputStream;" + NL + "import java.io.InputStreamReader;" + NL + "import java.io.OutputStreamWriter;" + NL + "" + NL + "import java.io.InputStream;" + NL + "import org.w3c.dom.Node;" + NL + "import javax.xml.stream.XMLInputFactory;" + NL + "import javax.xml.stream.XMLStreamReader;" + NL + "import javax.xml.stream.XMLOutputFactory;" + NL + "import javax.xml.stream.XMLStreamWriter;" + NL + "import javax.xml.stream.XMLStreamConstants;" + NL + "import com.renmeno.promapper.engine.exception.UnmarshallException;" + NL + "import com.renmeno.proobject.util.xml.stax.ProObjectStreamXMLConstants;" + NL + NL;
  /**
   * JSON messages get the Gson streaming reader, writer and token types instead of StAX.
   */
  protected final String TEXT_12 = NL + "import java.io.BufferedReader;" + NL + "import java.io.BufferedWriter;" + NL + "import java.io.ByteArrayInputStream;" + NL + "import java.io.ByteArrayOutputStream;" + NL + "import java.io.InputStreamReader;" + NL + "import java.io.OutputStreamWriter;" + NL + "" + NL + "import org.w3c.dom.Node;" + NL + "" + NL + "import com.google.gson.stream.JsonReader;" + NL + "import com.google.gson.stream.JsonWriter;" + NL + "import com.google.gson.stream.JsonToken;" + NL + NL + NL;
  /**
   * Delimiter messages share the engine util wildcard import with FixedLength but also import the
   * input stream classes.
   */
  protected final String TEXT_13 = NL + "import com.renmeno.promapper.engine.util.*;" + NL + "import java.io.InputStream;" + NL + "import java.io.ByteArrayInputStream;" + NL + "import org.w3c.dom.Node;" + NL;
  protected final String TEXT_14 = NL + "import com.renmeno.proobject.model.util.StringUtils;" + NL + "\t";
  protected final String TEXT_15 = NL;


	@Override
	public String generate(ISourceGenContext context, Object target ) throws CodeGenerationException{

		StringBuffer stringBuffer=new StringBuffer();
		
		stringBuffer.append("");

		// A target of another type throws ClassCastException here, before anything is appended.
		MessageType message = (MessageType)target;

		// The base class import is emitted only when neither the superclass name nor its path is
		// given.
		if (message.getSuperClassName() == null
				&& message.getSuperClassResourcePath() == null) {
      stringBuffer.append(TEXT_2);
			// Context messages import ContextDataObjectMsgJson, others Message.
			if (message.isIsContext()) {
        stringBuffer.append(TEXT_3);
			} else {
        stringBuffer.append(TEXT_4);
			}
			stringBuffer.append(TEXT_5);
		}

    // TEXT_6 is appended whether or not the base class block ran, so a message without a
    // superclass gets two separators between the Message import and the data object import.
    stringBuffer.append(TEXT_6);
		// One of the data object imports is always emitted, whatever the superclass.
		if (message.isIsContext()) {
      stringBuffer.append(TEXT_7);
		} else {
      stringBuffer.append(TEXT_8);
		}

    stringBuffer.append(TEXT_9);

    // Type-specific imports use a case-sensitive match on the type value; any other type gets
    // none.
    if("FixedLength".equals(message.getMessageType().value())){
      stringBuffer.append(TEXT_10);
    }else if ("XML".equals(message.getMessageType().value())) {
      stringBuffer.append(TEXT_11);
    } else if ("JSON".equals(message.getMessageType().value())) {
      stringBuffer.append(TEXT_12);

    } else if("Delimiter".equals(message.getMessageType().value())){
      stringBuffer.append(TEXT_13);
    }

		// An empty field list adds no masking import; the list is fetched again on each iteration.
		for(int i = 0;i<message.getMessageField().size();i++){
		  MessageFieldType field = message.getMessageField().get(i);
		  if(field.getMasking() != null){
        // Appended at most once, on the first masked field.
        stringBuffer.append(TEXT_14);

		    break;
		  }
		}

    // Ends the block with one separator after the last emitted import.
    stringBuffer.append(TEXT_15);
    return stringBuffer.toString();
	}


}
