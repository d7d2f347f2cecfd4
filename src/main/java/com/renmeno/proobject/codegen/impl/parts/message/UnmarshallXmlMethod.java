/*
 * Builds the XML unmarshal methods of a generated message class as Java source text. Fixed TEXT_
 * segments are interleaved with the DTO name. The unmarshalWithoutPfmElement entry points pass
 * true for skipHeader, and the plain byte array and InputStream ones pass false through
 * unmarshal(reader, rootElementName). All of these reach unmarshal(reader, rootElementName,
 * skipHeader), whose body comes from UnmarshallXmlBody. A typed overload gets its body from
 * UnmarshallXmlExtendBody, and two offset-based stubs close the output.
 */
package com.renmeno.proobject.codegen.impl.parts.message;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.model.MessageType;

public class UnmarshallXmlMethod implements IGenerator {

  protected static String nl;

  /**
   * Same separator hand-off as UnmarshallMethod: the static nl is set, read by the NL initializer,
   * then cleared under the class lock.
   */
  public static synchronized UnmarshallXmlMethod create(String lineSeparator) {
    nl = lineSeparator;
    UnmarshallXmlMethod result = new UnmarshallXmlMethod();
    nl = null;
    return result;
  }

  /**
   * Must stay above the TEXT_ fields, which are initialized in textual order and embed NL.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;

  @SuppressWarnings("unchecked")
  public String generate(ISourceGenContext context, Object target)
      throws CodeGenerationException {
    final StringBuffer stringBuffer = new StringBuffer();
    MessageType message = (MessageType)target;
	String messageDataFormat = message.getMessageType().value();
	String dtoType = message.getDtoName();
	// Parameter name for the typed overload; for example, DTO name Order gives _Order.
	String dtoVariable = "_" + dtoType; 
	    
	// Each following getDtoName() call fills the quoted root element name that the segment before
	// it leaves open. This makes every generated entry point pass the DTO name as the element
	// name.
	stringBuffer.append( TEXT_1 );
	stringBuffer.append( message.getDtoName() );
	stringBuffer.append( TEXT_2 );
	stringBuffer.append( message.getDtoName() );
	stringBuffer.append( TEXT_3 );
	stringBuffer.append( message.getDtoName() );
	stringBuffer.append( TEXT_4 );
	stringBuffer.append( message.getDtoName() );
	stringBuffer.append( TEXT_5 );
	stringBuffer.append( message.getDtoName() );
	stringBuffer.append( TEXT_6 );
	// Supplies the body of the generated three-argument unmarshal. TEXT_7 then closes that method
	// and opens the typed overload's parameter list.
	stringBuffer.append( new UnmarshallXmlBody().generate(context, target) );
	stringBuffer.append( TEXT_7 );
    // Slashes in the DTO path become dots to form the qualified type; for example, path com/x/dto
    // with DTO Order yields the parameter com.x.dto.Order  _Order.
    stringBuffer.append( message.getDtoPath().replace('/','.' ));
	stringBuffer.append( "." );
    stringBuffer.append( dtoType );
	stringBuffer.append( "  " );
	stringBuffer.append( dtoVariable );
	stringBuffer.append( TEXT_10 );
	stringBuffer.append( new UnmarshallXmlExtendBody().generate(context, target) );
	stringBuffer.append( TEXT_11 );
    return stringBuffer.toString();
  }
  /**
   * The emitted code reads encoding and inputFactory without declaring them, so the class it is
   * placed into must provide both. A null encoding makes the reader parse the raw byte stream
   * rather than a decoding reader.
   */
  protected final String TEXT_1 = "	public DataObject unmarshalWithoutPfmElement(byte[] message) throws Exception {" + NL
    + "		InputStream bin = new ByteArrayInputStream(message);" + NL
    + "		XMLStreamReader reader;" + NL
    + "		if (encoding != null)" + NL
    + "			reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, encoding)));" + NL
    + "		else" + NL
    + "			reader = inputFactory.createXMLStreamReader(bin);" + NL
    + "" + NL
    + "		return unmarshal(reader, \"";

  protected final String TEXT_2 = "\", true);" + NL
    + "	}" + NL
    + "	" + NL
    + "	public DataObject unmarshalWithoutPfmElement(InputStream bin) throws Exception {" + NL
    + "		XMLStreamReader reader;" + NL
    + "		if (encoding != null)" + NL
    + "			reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, encoding)));" + NL
    + "		else" + NL
    + "			reader = inputFactory.createXMLStreamReader(bin);" + NL
    + "" + NL
    + "		return unmarshal(reader, \"";

  protected final String TEXT_3 = "\", true);" + NL
    + "	}" + NL
    + "	" + NL
    + " 	public DataObject unmarshal(byte[] message) throws Exception {" + NL
    + " 		XMLStreamReader reader;" + NL
    + "        InputStream bin = new ByteArrayInputStream(message);" + NL
    + "		if (encoding != null)" + NL
    + "			reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, encoding)));" + NL
    + "		else" + NL
    + "			reader = inputFactory.createXMLStreamReader(bin);" + NL
    + "        return unmarshal(reader, \"";

  protected final String TEXT_4 = "\");" + NL
    + "    }" + NL
    + "    " + NL
    + "    public DataObject unmarshal(InputStream bin) throws Exception {" + NL
    + "    	XMLStreamReader reader;" + NL
    + "		if (encoding != null)" + NL
    + "			reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, encoding)));" + NL
    + "		else" + NL
    + "			reader = inputFactory.createXMLStreamReader(bin);" + NL
    + "    " + NL
    + "        return unmarshal(reader, \"";

  protected final String TEXT_5 = "\");" + NL
    + "    }" + NL
    + "    " + NL
    + "    public DataObject unmarshal(XMLStreamReader reader, String rootElementName) throws Exception {" + NL
    + "    	return unmarshal(reader, \"";

  protected final String TEXT_6 = "\", false);" + NL
    + "    }" + NL
    + "	" + NL
    + "	public DataObject unmarshal(XMLStreamReader reader, String rootElementName, boolean skipHeader) throws Exception {";

  protected final String TEXT_7 = "	" + NL
    + "    }" + NL
    + "    " + NL
    + "    public DataObject unmarshal(XMLStreamReader reader, String rootElementName, ";

  protected final String TEXT_8 = ".";

  protected final String TEXT_9 = "  ";

  protected final String TEXT_10 = ") throws Exception {";

  /**
   * Closes the typed overload and appends offset-based unmarshal stubs that return null and -1.
   */
  protected final String TEXT_11 = "    " + NL
    + "    }" + NL
    + "    " + NL
    + "	" + NL
    + "	public DataObject unmarshal(byte[] msg, int offset) throws Exception {" + NL
    + "		return null;" + NL
    + "	}" + NL
    + "	" + NL
    + "	public int unmarshal(byte[] msg, int offset, DataObject obj) throws Exception {" + NL
    + "		return -1;" + NL
    + "	}";
}
