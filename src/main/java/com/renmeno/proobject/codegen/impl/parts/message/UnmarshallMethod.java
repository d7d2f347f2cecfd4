/*
 * Emits the unmarshal code of a generated message class, chosen by the message's type value.
 * FixedLength and XML output is followed by a stub unmarshal(Node) that returns null. Delimiter
 * and JSON output stands alone, and any other value yields just the trailing tab.
 */
package com.renmeno.proobject.codegen.impl.parts.message;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.model.MessageType;

public class UnmarshallMethod implements IGenerator {

  protected static String nl;

  /**
   * Sets the static nl only long enough for the new instance's NL initializer to read it, then
   * clears it. Synchronized so concurrent calls cannot swap separators.
   */
  public static synchronized UnmarshallMethod create(String lineSeparator) {
    nl = lineSeparator;
    UnmarshallMethod result = new UnmarshallMethod();
    nl = null;
    return result;
  }

  /**
   * Sits above the TEXT_ fields because field initializers run in textual order and those fields
   * concatenate NL.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;

  @SuppressWarnings("unchecked")
  public String generate(ISourceGenContext context, Object target)
      throws CodeGenerationException {
    final StringBuffer stringBuffer = new StringBuffer();
    MessageType message =  (MessageType)target;
    
    if("FixedLength".equals(message.getMessageType().value())){
    	  // Nested generators are built with new, so each takes its NL from the static nl at that
    	  // moment and falls back to the system line separator when nl is null.
    	  stringBuffer.append( new UnmarshallFldMethod().generate(context, target) );
    	  stringBuffer.append( TEXT_1 );
    }else if("XML".equals(message.getMessageType().value())){	  
    	  stringBuffer.append( new UnmarshallXmlMethod().generate(context, target) );
    	  stringBuffer.append( TEXT_2 );
    }else if("Delimiter".equals(message.getMessageType().value())){
    	  stringBuffer.append( new UnmarshallDelMethod().generate(context, target) );
    }else if("JSON".equals(message.getMessageType().value())){
    	  stringBuffer.append( new UnmarshallJsonMethod().generate(context, target));
    }
    stringBuffer.append( TEXT_3 );
    return stringBuffer.toString();
  }
  protected final String TEXT_1 = NL + "	public DataObject unmarshal(Node message) throws Exception{		" + NL
    + "		return null;" + NL
    + "	}";

  protected final String TEXT_2 = NL + NL + "	public DataObject unmarshal(Node message) throws Exception{		" + NL
    + "		return null;" + NL
    + "	}";
    
  protected final String TEXT_3 = "	";
}
