/*
 * Converts an ExceptionInfo to and from XML bytes, with its four text fields code, name, message
 * and stackTrace written as child elements of an ExceptionInfo element. The marshal methods build
 * a StAX writer over a byte buffer, using the base class's encoding when one is set, and pass it
 * to a body writer that puts each field on its own line. The namespace-aware body marks null
 * fields with xsi:nil, while the plain body leaves them as empty elements. The unmarshal methods
 * open a Woodstox reader over the bytes or stream and run an event loop that maps child element
 * names to field numbers, stores coalesced text, and tells nil apart from empty. That loop can
 * first walk past commonHeader and bizHeader blocks, and a second loop fills a caller-supplied
 * object found inside a larger document.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

import com.ctc.wstx.sr.ValidatingStreamReader;
import com.renmeno.promapper.engine.exception.UnmarshallException;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.stream.events.XMLEvent;

import org.w3c.dom.Node;

public class ExceptionInfoMsgXml extends com.renmeno.promapper.engine.base.Message {

  /**
   * Shared by all instances; both body writers set it to at most 340 fraction digits without
   * grouping before they write.
   */
  private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();
  /**
   * Woodstox factories are created once and shared; each marshal or unmarshal call makes its own
   * writer or reader from them.
   */
  static XMLOutputFactory outputFactory = new com.ctc.wstx.stax.WstxOutputFactory();
  static XMLInputFactory inputFactory = new com.ctc.wstx.stax.WstxInputFactory();
  static {
    // Stops the parser from resolving external entities, so a DOCTYPE in incoming bytes cannot
    // make it load outside resources.
    inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
    // Each field's text arrives as one event however long it is, e.g. a long stack trace.
    inputFactory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
  }

  @Override
  public byte[] marshal(DataObject obj) throws Exception {
    ByteArrayOutputStream bout  = new ByteArrayOutputStream();
    XMLStreamWriter       writer;

    // With an encoding from the base class, characters go through an OutputStreamWriter in that
    // charset; without one, the writer gets the raw byte stream and the factory's default applies.
    if( encoding != null ) {
      writer = outputFactory.createXMLStreamWriter(new BufferedWriter(new OutputStreamWriter(bout, encoding)));
    } else {
      writer = outputFactory.createXMLStreamWriter(bout);
    }

    ExceptionInfo exceptionInfo = (ExceptionInfo)obj;
    // The declared encoding matches the one the writer uses, so a reader that follows the XML
    // declaration decodes the bytes the same way.
    if(encoding != null)
      writer.writeStartDocument(encoding, "1.0");
    else
      writer.writeStartDocument();

    // Puts the root on its own line, so the output reads as the declaration, a newline, then the
    // ExceptionInfo start tag carrying xmlns:xsi.
    writer.writeCharacters("\n");
    // An empty namespace makes the body use unqualified element names and skips the default
    // namespace declaration.
    marshal(exceptionInfo, writer, "");
    writer.writeEndDocument();
    // The BufferedWriter holds output until it is flushed, so without this step bout could return
    // a truncated document.
    writer.flush();

    return bout.toByteArray();
  }

  /**
   * Writes the same four fields with no XML declaration and no namespace or xsi declarations, for
   * embedding in another document; null fields come out as empty elements, so reading them back
   * gives empty strings rather than null.
   */
  @Override
  public byte[] marshalWithoutStartDocument(DataObject obj) throws Exception {
    ByteArrayOutputStream bout  = new ByteArrayOutputStream();
    XMLStreamWriter       writer;

    if( encoding != null ) {
      writer = outputFactory.createXMLStreamWriter(new BufferedWriter(new OutputStreamWriter(bout, encoding)));
    } else {
      writer = outputFactory.createXMLStreamWriter(bout);
    }

    ExceptionInfo exceptionInfo = (ExceptionInfo)obj;
    marshalWithoutNamespace(exceptionInfo, writer);
    writer.flush();

    return bout.toByteArray();
  }

  /**
   * namespace must not be null because it is trimmed; an empty or blank value skips the default
   * namespace declaration.
   */
  public void marshal(ExceptionInfo exceptionInfo, XMLStreamWriter writer, String namespace) throws Exception {

    writer.writeStartElement("ExceptionInfo");

    if(namespace.trim().length() != 0) {
      // setDefaultNamespace binds the URI to the empty prefix for the writer's own lookups, and
      // writeDefaultNamespace emits the matching xmlns attribute; because that attribute sits on
      // the root, the root also lies in the namespace when parsed.
      writer.setDefaultNamespace(namespace);
      writer.writeDefaultNamespace(namespace);
    }

    // Declared on the root so that each child's xsi:nil attribute written by marshalXmlBody
    // resolves to this prefix.
    writer.writeNamespace("xsi","http://www.w3.org/2001/XMLSchema-instance");

    marshalXmlBody(exceptionInfo,writer,namespace);

    writer.writeEndElement();
  }

  public void marshalWithoutNamespace(ExceptionInfo exceptionInfo, XMLStreamWriter writer) throws Exception {

    writer.writeStartElement("ExceptionInfo");

    marshalXmlBodyWithoutNameSpace(exceptionInfo,writer);

    writer.writeEndElement();
  }

  /**
   * Writes each field as a child element preceded by a newline. A null field yields an empty
   * element with no marker, so it reads back the same as an empty string. Any other value passes
   * through removeNullChar first.
   */
  public void marshalXmlBodyWithoutNameSpace(ExceptionInfo exceptionInfo, XMLStreamWriter writer) throws Exception {

    nf.setMaximumFractionDigits(340);
    nf.setGroupingUsed(false);

    writer.writeCharacters("\n");
    writer.writeStartElement("code");
    if(exceptionInfo.getCode() == null) {
      
    } else {
      writer.writeCharacters(removeNullChar(exceptionInfo.getCode()));
    }
    writer.writeEndElement();

    writer.writeCharacters("\n");
    writer.writeStartElement("name");
    if(exceptionInfo.getName() == null) {
      
    } else {
      writer.writeCharacters(removeNullChar(exceptionInfo.getName()));
    }
    writer.writeEndElement();

    writer.writeCharacters("\n");
    writer.writeStartElement("message");
    if(exceptionInfo.getMessage() == null) {
      
    } else {
      writer.writeCharacters(removeNullChar(exceptionInfo.getMessage()));
    }
    writer.writeEndElement();

    writer.writeCharacters("\n");
    writer.writeStartElement("stackTrace");
    if(exceptionInfo.getStackTrace() == null) {
      
    } else {
      writer.writeCharacters(removeNullChar(exceptionInfo.getStackTrace()));
    }
    writer.writeEndElement();

    writer.writeCharacters("\n");
  }

  /**
   * Uses the same layout as marshalXmlBodyWithoutNameSpace, but each element is qualified by
   * namespace when that is non-empty. A null field gets xsi:nil="true" instead of text; for
   * example, a null message becomes an empty message element carrying that attribute, which the
   * unmarshal loop turns back into null.
   */
  public void marshalXmlBody(ExceptionInfo exceptionInfo, XMLStreamWriter writer, String namespace) throws Exception {

    nf.setMaximumFractionDigits(340);
    nf.setGroupingUsed(false);

    writer.writeCharacters("\n");
    if(namespace.length() != 0)
      writer.writeStartElement(namespace, "code");
    else
      writer.writeStartElement("code");

    if(exceptionInfo.getCode() == null) {
      // The attribute must be written while the start tag is still open, before any characters are
      // written for that element.
      writer.writeAttribute("xsi","http://www.w3.org/2001/XMLSchema-instance","nil", "true");
    } else {
      writer.writeCharacters(removeNullChar(exceptionInfo.getCode()));
    }

    writer.writeEndElement();

    writer.writeCharacters("\n");
    if(namespace.length() != 0)
      writer.writeStartElement(namespace, "name");
    else
      writer.writeStartElement("name");

    if(exceptionInfo.getName() == null) {
      writer.writeAttribute("xsi","http://www.w3.org/2001/XMLSchema-instance","nil", "true");
    } else {
      writer.writeCharacters(removeNullChar(exceptionInfo.getName()));
    }

    writer.writeEndElement();

    writer.writeCharacters("\n");
    if(namespace.length() != 0)
      writer.writeStartElement(namespace, "message");
    else
      writer.writeStartElement("message");

    if(exceptionInfo.getMessage() == null) {
      writer.writeAttribute("xsi","http://www.w3.org/2001/XMLSchema-instance","nil", "true");
    } else {
      writer.writeCharacters(removeNullChar(exceptionInfo.getMessage()));
    }

    writer.writeEndElement();

    writer.writeCharacters("\n");
    if(namespace.length() != 0)
      writer.writeStartElement(namespace, "stackTrace");
    else
      writer.writeStartElement("stackTrace");

    if(exceptionInfo.getStackTrace() == null) {
      writer.writeAttribute("xsi","http://www.w3.org/2001/XMLSchema-instance","nil", "true");
    } else {
      writer.writeCharacters(removeNullChar(exceptionInfo.getStackTrace()));
    }

    writer.writeEndElement();

    writer.writeCharacters("\n");
  }

  /**
   * Leaves domOut unchanged.
   */
  @Override
  public void marshal(DataObject obj, Node domOut) {

  }

  /**
   * Returns a copy with every U+0000 character dropped, because XML 1.0 cannot carry that
   * character even as a reference; for example, a, NUL, b gives "ab", and null gives an empty
   * string.
   */
  public String removeNullChar(String charString) {
    if(charString == null)
      return "";
    StringBuffer sb = new StringBuffer();
    for(int i=0;i<charString.length();i++) {
      if(charString.charAt(i) == 0x00) {
        sb.append("");
      } else {
        sb.append(charString.charAt(i));
      }
    }

    return sb.toString();
  }


  /**
   * Reads with skipHeader true, so the event loop does not wait for commonHeader and bizHeader
   * blocks and starts matching fields at the first element.
   */
  @Override
  public DataObject unmarshalWithoutPfmElement(byte[] message) throws Exception {

    InputStream       bin    = new ByteArrayInputStream(message);
    XMLStreamReader   reader;
    // Without an encoding from the base class, the parser gets raw bytes and works out the charset
    // from the XML declaration or byte order mark.
    if( encoding != null ) {
      reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, encoding)));
    } else {
      reader = inputFactory.createXMLStreamReader(bin);
    }
    return unmarshal(reader,"ExceptionInfo", true);
  }

  @Override
  public DataObject unmarshalWithoutPfmElement(InputStream bin) throws Exception {
    XMLStreamReader   reader;
    if( encoding != null ) {
      reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, encoding)));
    } else {
      reader = inputFactory.createXMLStreamReader(bin);
    }
    return unmarshal(reader,"ExceptionInfo", true);
  }

  /**
   * Returns -1 without reading msg or filling obj.
   */
  @Override
  public int unmarshal(byte[] msg, int offset, DataObject obj) throws Exception {

    return -1;
  }

  /**
   * Unlike unmarshalWithoutPfmElement, this path waits for both header blocks to close before
   * reading any field.
   */
  @Override
  public DataObject unmarshal(byte[] message) throws Exception {

    InputStream       bin    = new ByteArrayInputStream(message);
    XMLStreamReader   reader;

    if( encoding != null ) {
      reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, encoding)));
    } else {
      reader = inputFactory.createXMLStreamReader(bin);
    }
    return unmarshal(reader,"ExceptionInfo");
  }

  @Override
  public DataObject unmarshal(InputStream bin) throws Exception {

    XMLStreamReader   reader;

    if( encoding != null ) {
      reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, encoding)));
    } else {
      reader = inputFactory.createXMLStreamReader(bin);
    }
    return unmarshal(reader,"ExceptionInfo");
  }

  /**
   * Passes "ExceptionInfo" as the root name and skipHeader false, whatever rootElementName holds.
   */
  public DataObject unmarshal(XMLStreamReader reader, String rootElementName) throws Exception {
    return unmarshal(reader,"ExceptionInfo", false);
  }

  /**
   * Runs in two phases over one event stream. Unless skipHeader is set, events are first only
   * watched for commonHeader and bizHeader; field parsing starts on the event after both have
   * closed. If either header never appears, no field is read and an ExceptionInfo with no fields
   * set is returned at the end of input.
   */
  public DataObject unmarshal(XMLStreamReader reader, String rootElementName, boolean skipHeader) throws Exception {
    ExceptionInfo exceptionInfo = new ExceptionInfo();
    // Maps each child element name to a field number, for example stackTrace to 3, which the
    // switches below use to pick the setter.
    Map<String,String> messageFieldNameList = new HashMap<String,String>();

    messageFieldNameList.put("code","0");
    messageFieldNameList.put("name","1");
    messageFieldNameList.put("message","2");
    messageFieldNameList.put("stackTrace","3");

    // for CharactersReader Start
    boolean isCharacterSection      = false;
    // True from a start tag until the next end tag, so only text directly inside a field is
    // stored; the newlines between fields follow an end tag and are not stored.
    boolean isStartElement          = false;        // <tagName>
    int fieldNumber                 = 0;
    // Counts open elements in phase two; reaching zero at an end tag after text was seen means the
    // outermost element has closed.
    int numberOfStartElement        = 0;
    // for CharactersReader End

    int                         eventType = 0;

    // Header states are -1 for not seen yet, 1 for inside the block, and 0 for just closed, which
    // is promoted to 2 in the same pass; phase two needs both states at 2.
    int pfmHeaderStack = -1;
    int sysHeaderStack = -1;
    String localName = "";

    // for self enclosed tag.
    boolean isSelfClose = false;
    boolean isStartEle  = false;
    boolean isEndEle    = false;
    // The cast requires the reader to be a Woodstox ValidatingStreamReader, otherwise
    // ClassCastException is thrown before any event is read.
    ValidatingStreamReader sr = (ValidatingStreamReader) reader;
    // for self enclosed tag. end

    while ( reader.hasNext() ) {

      // Phase one: while either header is unfinished, only header start and end tags are tracked,
      // and every other event, fields included, is passed over.
      if( (pfmHeaderStack != 2 || sysHeaderStack != 2) && !skipHeader ) {
        eventType = reader.getEventType();

        switch (eventType) {
          case XMLEvent.START_ELEMENT:
            localName = reader.getLocalName();

            // A header is opened only from state -1, so a second commonHeader after the first one
            // has closed does not change its state.
            if(pfmHeaderStack == -1 && "commonHeader".equals(localName)) {
              pfmHeaderStack = 1;
            } else if(sysHeaderStack == -1 && "bizHeader".equals(localName)) {
              sysHeaderStack = 1;
            }
            break;
          case XMLEvent.END_ELEMENT:
            localName = reader.getLocalName();

            if(pfmHeaderStack == 1 && "commonHeader".equals(localName)) {
              pfmHeaderStack = 0;
            } else if(sysHeaderStack == 1 && "bizHeader".equals(localName)) {
              sysHeaderStack = 0;
            }
            localName = null;
            break;
          default:
            break;
        }
        if(pfmHeaderStack == 0) {
          pfmHeaderStack = 2;
        }
        if(sysHeaderStack == 0) {
          sysHeaderStack = 2;
        }
      } else {
        eventType = reader.getEventType();
        switch (eventType) {
          case XMLEvent.END_DOCUMENT:
            break;
          case XMLEvent.START_ELEMENT:
            isCharacterSection = false;
            isStartElement = true;
            numberOfStartElement++;
            // For self enclosed tag
            isSelfClose = sr.isEmptyElement();


            if(messageFieldNameList.containsKey(reader.getLocalName())) {
              fieldNumber = Integer.parseInt(messageFieldNameList.get(reader.getLocalName()));
            } else {
              fieldNumber = -1;
            }

            // An element that is neither a field nor the root aborts with UnmarshallException; the
            // root itself passes straight through without a nil check.
            if(fieldNumber == -1) {
              // skip until root element name
              if(reader.getLocalName().equals(rootElementName))
                break;
              else
                throw new UnmarshallException("Unexpected element : "+reader.getLocalName()+"; ");
            }

            String nil = reader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance","nil");

            // Only an xsi:nil value other than "false" counts. The field becomes null, and
            // isCharacterSection is set so that the end tag does not replace null with an empty
            // string.
            if(nil == null || nil.equals("false")) {
              //just skip reading Text
            } else {
              switch(fieldNumber) {
                case 0 :
                  exceptionInfo.setCode((String)null);
                  isCharacterSection = true;
                  break;
                case 1 :
                  exceptionInfo.setName((String)null);
                  isCharacterSection = true;
                  break;
                case 2 :
                  exceptionInfo.setMessage((String)null);
                  isCharacterSection = true;
                  break;
                case 3 :
                  exceptionInfo.setStackTrace((String)null);
                  isCharacterSection = true;
                  break;
                default :
                  break;
              }
            }
            break;
          // With coalescing on, a field's whole text arrives here in one event. isCharacterSection
          // is set even for whitespace that is not stored, so the following end tag does not clear
          // a field.
          case XMLEvent.CHARACTERS:
            isCharacterSection = true;
            if ( isStartElement ) {
              switch(fieldNumber) {
                case 0 :
                  exceptionInfo.setCode(reader.getText());
                  break;
                case 1 :
                  exceptionInfo.setName(reader.getText());
                  break;
                case 2 :
                  exceptionInfo.setMessage(reader.getText());
                  break;
                case 3 :
                  exceptionInfo.setStackTrace(reader.getText());
                  break;
                default :
                  break;
              }
            }
            break;
          case XMLEvent.END_ELEMENT:
            isStartElement = false;

            // The depth is decremented every time. When no text or nil came since the last start
            // tag, as in an empty code element, the current field is set to an empty string; for
            // example, a self-closed name element leaves name as "".
            if ( --numberOfStartElement <= 0 && isCharacterSection ) {
            } else if( !isCharacterSection){
              switch(fieldNumber) {
                case 0 :
                  exceptionInfo.setCode("");
                  isCharacterSection = true;
                  break;
                case 1 :
                  exceptionInfo.setName("");
                  isCharacterSection = true;
                  break;
                case 2 :
                  exceptionInfo.setMessage("");
                  isCharacterSection = true;
                  break;
                case 3 :
                  exceptionInfo.setStackTrace("");
                  isCharacterSection = true;
                  break;
                default :
                  isCharacterSection = true;
                  break;
              }
            }

            // Closing the root ends parsing at once and leaves the reader on that end tag; fields
            // the input did not contain are never passed to a setter.
            if(reader.getLocalName().equals(rootElementName)) {
              exceptionInfo.clearAllIsModified();
              return exceptionInfo;
            }          

            break;
          }
        }

        if( reader.hasNext() ) {
          reader.next();
        }
      }

      // Reached only when the input ends before the root closes, for example when a header block
      // was missing in phase one.
      exceptionInfo.clearAllIsModified();
      return exceptionInfo;

  }

  /**
   * Returns null without reading message.
   */
  @Override
  public DataObject unmarshal(Node message) throws Exception {
    return null;

  }

  /**
   * Returns null without reading msg.
   */
  @Override
  public DataObject unmarshal(byte[] msg, int offset) throws Exception {

    return null;
  }

  /**
   * Fills a caller-supplied ExceptionInfo from a reader that is already inside a larger document,
   * with no header phase. It starts from the current event, so the reader should sit on the
   * ExceptionInfo start tag or just before it.
   */
  public DataObject unmarshal(XMLStreamReader reader, String rootElementName, ExceptionInfo exceptionInfo) throws Exception {
    Map<String,String> messageFieldNameList = new HashMap<String,String>();

    messageFieldNameList.put("code","0");
    messageFieldNameList.put("name","1");
    messageFieldNameList.put("message","2");
    messageFieldNameList.put("stackTrace","3");

    // for CharactersReader Start
    boolean isCharacterSection      = false;
    boolean isStartElement          = false;        // <tagName>
    int fieldNumber                 = 0;
    int numberOfStartElement        = 0;
    // for CharactersReader End

    int                         eventType = 0;

    // for self enclosed tag.
    boolean isSelfClose = false;

    while ( reader.hasNext() ) {
      eventType = reader.getEventType();

      switch(eventType) {
        case XMLEvent.START_ELEMENT :
          isCharacterSection = false;
          isStartElement = true;
          numberOfStartElement++;

          if(messageFieldNameList.containsKey(reader.getLocalName())) {
            fieldNumber = Integer.parseInt(messageFieldNameList.get(reader.getLocalName()));
          } else {
            fieldNumber = -1;
          }

          // Unlike the other loop, an unknown element does not throw: parsing stops and returns
          // with the reader still on that start tag, so the caller can carry on from it.
          if(fieldNumber == -1) {
            // skip until root element name
            if(reader.getLocalName().equals(rootElementName))
              break;
            else {
              exceptionInfo.clearAllIsModified();
              return exceptionInfo;
            }
          }

          String nil = reader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance","nil");

          if(nil == null || nil.equals("false")) {
            //just skip reading Text
          } else {
            switch(fieldNumber) {
              case 0 :
                exceptionInfo.setCode((String)null);
                isCharacterSection = true;
                break;
              case 1 :
                exceptionInfo.setName((String)null);
                isCharacterSection = true;
                break;
              case 2 :
                exceptionInfo.setMessage((String)null);
                isCharacterSection = true;
                break;
              case 3 :
                exceptionInfo.setStackTrace((String)null);
                isCharacterSection = true;
                break;
              default :
                break;
            }
          }
          break;
        case XMLEvent.CHARACTERS :
          isCharacterSection = true;
          if ( isStartElement ) {
            switch(fieldNumber) {
              case 0 :
                exceptionInfo.setCode(reader.getText());
                break;
              case 1 :
                exceptionInfo.setName(reader.getText());
                break;
              case 2 :
                exceptionInfo.setMessage(reader.getText());
                break;
              case 3 :
                exceptionInfo.setStackTrace(reader.getText());
                break;
              default :
                break;
            }
          }
          break;
        case XMLEvent.END_ELEMENT :
          isStartElement = false;

          if ( --numberOfStartElement <= 0 && isCharacterSection ) {
          } else if( !isCharacterSection){
            switch(fieldNumber) {
              case 0 :
                exceptionInfo.setCode("");
                isCharacterSection = true;
                break;
              case 1 :
                exceptionInfo.setName("");
                isCharacterSection = true;
                break;
              case 2 :
                exceptionInfo.setMessage("");
                isCharacterSection = true;
                break;
              case 3 :
                exceptionInfo.setStackTrace("");
                isCharacterSection = true;
                break;
              default :
                isCharacterSection = true;
                break;
            }
          }

          // Also returns when the depth drops to zero, so a reader started on a single field such
          // as code stops after that field's end tag, with the reader left on the end tag.
          if(reader.getLocalName().equals(rootElementName) || numberOfStartElement == 0) {
            exceptionInfo.clearAllIsModified();
            return exceptionInfo;
          }

          break;
        default :
          break;
        }

        // Advances last, so each pass handles the current event first; the loop condition has
        // already checked hasNext.
        reader.next();
      }

      // Reached when the input ends before any stopping element is found.
      exceptionInfo.clearAllIsModified();
      return exceptionInfo;

    }

}
