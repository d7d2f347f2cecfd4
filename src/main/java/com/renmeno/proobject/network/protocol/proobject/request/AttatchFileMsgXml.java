/*
 * Converts an AttatchFile data object, which holds two strings (filename and contents), to XML
 * bytes with a StAX writer and back again with a StAX event loop. marshal writes an XML
 * declaration, the root element with the xsi namespace, and the two children, and marks a null
 * field with xsi:nil="true". marshalWithoutStartDocument writes no declaration and no namespaces,
 * and leaves a null field as an empty element. The byte and stream unmarshal entry points build a
 * reader, using the inherited encoding when it is set, and pass it to a loop that maps child names
 * to fields. In one mode that loop ignores everything until a commonHeader element and a bizHeader
 * element have both closed.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

import com.ctc.wstx.sr.ValidatingStreamReader;
import com.ctc.wstx.stax.WstxInputFactory;
import com.ctc.wstx.stax.WstxOutputFactory;
import com.renmeno.promapper.engine.base.Message;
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
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.w3c.dom.Node;

/**
 * AttatchFile 메시지의 XML 변환 (marshal / unmarshal)
 *
 */
public class AttatchFileMsgXml extends Message{
	
	
	/**
	 * Static, so every instance shares one formatter and its settings; the body methods reset it
	 * to 340 fraction digits with grouping off before writing.
	 */
	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();
    /**
     * The factories are created once and shared; the static block below configures the input
     * factory before any reader is made from it.
     */
    static XMLOutputFactory outputFactory = new WstxOutputFactory();
    static XMLInputFactory  inputFactory  = new WstxInputFactory();
    static{
    	// disable resolving external entities (XXE)
    	inputFactory.setProperty("javax.xml.stream.isSupportingExternalEntities", Boolean.FALSE);
    	// A field sent as a CDATA section is then reported as text, not as a CDATA event.
    	inputFactory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
    }

    /**
     * Default constructor
     */
    public AttatchFileMsgXml(){

    }

	 /**
     * <xmp>
     * method-name : marshal
     * description : Object를 XML로 바인딩한다.
     * </xmp>
     * @param DataObject obj
     * @return byte[]
     * @throws Exception
     */
    @Override
    public byte[] marshal(DataObject obj) throws Exception {

        // Collects the serialized output, which is returned as a byte array once the writer has
        // been flushed.
        ByteArrayOutputStream bout = new ByteArrayOutputStream();

        XMLStreamWriter writer;

        // With an encoding set, characters pass through an OutputStreamWriter in that charset;
        // otherwise the factory writes to the byte stream with its own default.
        if(encoding != null) {
            writer = outputFactory
                    .createXMLStreamWriter(new BufferedWriter(
                            new OutputStreamWriter(bout, encoding)));
        } else {
            writer = outputFactory.createXMLStreamWriter(bout);
        }

        // A ClassCastException is thrown here if obj is not an AttatchFile.
        AttatchFile _AttatchFile = (AttatchFile) obj;

        // write start document
        if (encoding != null) {
            // The declaration names the same charset the OutputStreamWriter uses, so the header
            // matches the bytes.
            writer.writeStartDocument(encoding, "1.0");
        } else {
            writer.writeStartDocument();
        }
        writer.writeCharacters("\n");

        // An empty namespace makes marshal skip the default-namespace declaration and makes the
        // body write unqualified child elements.
        marshal(_AttatchFile, writer, ""); // no namespace

        // writeEndDocument closes any element still open, and flush pushes the BufferedWriter's
        // data into bout; without the flush, toByteArray could miss the tail of the output.
        writer.writeEndDocument();
        writer.flush();

        return bout.toByteArray();
    }


	@Override
	public byte[] marshalWithoutStartDocument(DataObject obj)
	        throws Exception {

        ByteArrayOutputStream bout = new ByteArrayOutputStream();

        XMLStreamWriter writer;

        if(encoding != null) {
            writer = outputFactory
                    .createXMLStreamWriter(new BufferedWriter(
                            new OutputStreamWriter(bout, encoding)));
        } else {
            writer = outputFactory.createXMLStreamWriter(bout);
        }

		// A non-AttatchFile argument fails this cast with a ClassCastException.
		AttatchFile _AttatchFile = (AttatchFile) obj;

		// A null field comes out as an empty element with no nil marker, so unmarshal reads it
		// back as "" rather than null.
		marshalWithoutNamespace(_AttatchFile, writer);

        // No writeEndDocument call is made here, so this flush is the only step that moves
        // buffered characters into bout.
        writer.flush();
        return bout.toByteArray();
	}
	
	/**
	 * <xmp>
     * method-name : marshal(Object)
     * description : Object를 XML로 바인딩한다.
     * </xmp>
	 * @param _AttatchFile
	 * @param writer
	 * @throws Exception
	 */
	public void marshal(AttatchFile _AttatchFile, XMLStreamWriter writer, String namespace)
            throws Exception {

        // write element tag
        writer.writeStartElement("AttatchFile");

        // Default Namespace Setting
        if(namespace.trim().length() != 0)
        {
	        // Binds the namespace for the elements written after this, and must come directly
	        // after writeStartElement so the xmlns attribute lands on AttatchFile.
	        writer.setDefaultNamespace(namespace);
	        writer.writeDefaultNamespace(namespace);
        }
        // Declares the xsi prefix on the root so the nil attributes on child elements can use it.
        writer.writeNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");
        marshalXmlBody(_AttatchFile, writer, namespace);

        // write endElement
        writer.writeEndElement();
    }

	/**
	 * <xmp>
     * method-name : marshalWithoutNamespace(Object)
     * description : namespace가 제거된 형태의 XML을 생성 (internal use only).
     * </xmp>
	 * @param _AttatchFile
	 * @param writer
	 * @throws Exception
	 */
    public void marshalWithoutNamespace(AttatchFile _AttatchFile, XMLStreamWriter writer)
            throws Exception {

        // write element tag
        writer.writeStartElement("AttatchFile");
        // The children are written without namespaces and without xsi:nil, so this path needs no
        // namespace declarations.
        marshalXmlBodyWithoutNameSpace(_AttatchFile, writer);
        // write endElement
        writer.writeEndElement();
    }
    
    /**
	 * <xmp>
     * method-name : marshalXmlBodyWithoutNameSpace(Object, XMLStreamWriter)
     * description : Namespace가 없는 Xml Body를 바인딩한다.
     * </xmp>
	 * @param _AttatchFile
	 * @param writer
	 * @throws Exception
	 */
    public void marshalXmlBodyWithoutNameSpace(AttatchFile _AttatchFile, XMLStreamWriter writer)
            throws Exception {

        nf.setMaximumFractionDigits(340);
        nf.setGroupingUsed(false);

        // A newline is written before the first child and after each child, giving for example
        // <AttatchFile>\n<filename>a.txt</filename>\n<contents>x</contents>\n</AttatchFile>.
        writer.writeCharacters("\n");
        // filename
        writer.writeStartElement("filename");
		
		// For a null filename the element is written with no text and no attribute.
		if( _AttatchFile.getFilename() != null ) {
			// removeNullChar drops '\0' characters, which XML 1.0 text cannot contain.
			writer.writeCharacters(removeNullChar(_AttatchFile.getFilename()));
		}
		writer.writeEndElement();
        writer.writeCharacters("\n");
        // contents
        writer.writeStartElement("contents");
		
		if( _AttatchFile.getContents() != null ) {
			writer.writeCharacters(removeNullChar(_AttatchFile.getContents()));
		}
		writer.writeEndElement();
        writer.writeCharacters("\n");
    }
    
    /**
	 * <xmp>
     * method-name : marshalXmlBody(Object)
     * description : Xml Body를 바인딩한다.
     * </xmp>
	 * @param _AttatchFile
	 * @param writer
	 * @param namespace
	 * @throws Exception
	 */
    public void marshalXmlBody(AttatchFile _AttatchFile, XMLStreamWriter writer, String namespace)
            throws Exception {

        // The shared formatter is set again here because this body can also be reached directly,
        // without going through the other body method.
        nf.setMaximumFractionDigits(340);
        nf.setGroupingUsed(false);

        writer.writeCharacters("\n");
        // filename
		if(namespace.length() != 0)
            writer.writeStartElement(namespace, "filename");
		else
            writer.writeStartElement("filename");
		
		// The nil attribute must be written before any character content, while the start tag is
		// still open; unmarshal turns it back into null.
		if( _AttatchFile.getFilename() == null ) {
			writer.writeAttribute("xsi", "http://www.w3.org/2001/XMLSchema-instance", "nil", "true");
		} else {
			writer.writeCharacters(removeNullChar(_AttatchFile.getFilename()));
		}
		writer.writeEndElement();
        writer.writeCharacters("\n");
        // contents
		if(namespace.length() != 0)
            writer.writeStartElement(namespace, "contents");
		else
            writer.writeStartElement("contents");
		
		// contents follows the same rule: null becomes xsi:nil="true", and any other value becomes
		// text with '\0' characters removed.
		if( _AttatchFile.getContents() == null ) {
			writer.writeAttribute("xsi", "http://www.w3.org/2001/XMLSchema-instance", "nil", "true");
		} else {
			writer.writeCharacters(removeNullChar(_AttatchFile.getContents()));
		}
		writer.writeEndElement();
        writer.writeCharacters("\n");
    }

    /**
     * <xmp>
     * method-name : marshal
     * description : AttatchFile 오브젝트를 DOM으로 변환한다.
     * </xmp>
     * @param DataObject obj
     * @param Node domOut
     */
    @Override
    public void marshal( DataObject obj, Node domOut ) {
        // no need to implements
    }

    /**
     * Returns "" for null and otherwise copies each character except '\0'; for example "a\0b"
     * becomes "ab". The marshal methods check for null before calling this, so they never reach
     * the null branch.
     */
    public String removeNullChar(String charString) {

        if (charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < charString.length(); i++) {
            if(charString.charAt(i) == '\0') {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }

        return sb.toString();
    }

	/**
     * <xmp>
     * method-name : unmarshalWithoutPfmElement(byte[])
     * description : byte[]를 Object로 언바인딩한다.
     * </xmp>
     * @param byte[] message
     * @return Object
     */
	@Override
	public DataObject unmarshalWithoutPfmElement(byte[] message) throws Exception {
		
		// skipHeader is true, so fields are read from the first event without waiting for
		// commonHeader or bizHeader.
		InputStream bin = new ByteArrayInputStream(message);
        XMLStreamReader reader;
        if (encoding != null) {
            reader = inputFactory.createXMLStreamReader(new BufferedReader(
                    new InputStreamReader(bin, encoding)));
        } else {
            // Without an encoding, the reader detects the charset from the bytes or the XML
            // declaration.
            reader = inputFactory.createXMLStreamReader(bin);
        }
		
	    return  unmarshal(reader, "AttatchFile", true);
	}
	
	@Override
	public DataObject unmarshalWithoutPfmElement(InputStream bin) throws Exception {
		
        XMLStreamReader reader;
        if (encoding != null) {
            reader = inputFactory
                    .createXMLStreamReader(new BufferedReader(
                            new InputStreamReader(bin, encoding)));
        } else {
            reader = inputFactory.createXMLStreamReader(bin);
        }
		
	    return  unmarshal(reader, "AttatchFile", true);
	}

    /**
     * <xmp>
     * method-name : unmarshal
     * description : byte[]를 Object로 바인딩한다.
     * </xmp>
     * @param byte[] message
     * @return Object
     * @throws Exception
     */
    @Override
    public DataObject unmarshal(byte[] message) throws Exception {

        // Uses the header-gated mode: unless commonHeader and bizHeader both appear and close, no
        // field is read and an empty object is returned.
        InputStream bin = new ByteArrayInputStream(message);

        XMLStreamReader reader;
        if (encoding != null) {
            reader = inputFactory.createXMLStreamReader(new BufferedReader(
                    new InputStreamReader(bin, encoding)));
        } else {
            reader = inputFactory.createXMLStreamReader(bin);
        }

        return  unmarshal(reader, "AttatchFile");

    }


	@Override
	public DataObject unmarshal(InputStream bin) throws Exception {

        XMLStreamReader reader;
        if (encoding != null) {
            reader = inputFactory
                    .createXMLStreamReader(new BufferedReader(
                            new InputStreamReader(bin, encoding)));
        } else {
            reader = inputFactory.createXMLStreamReader(bin);
        }

        return  unmarshal(reader, "AttatchFile");

	}

    /**
     * <xmp>
     * method-name : unmarshal(XMLStreamReader, String)
     * description : XmlStreamReader의 내용을 Object로 바인딩한다.
     * </xmp>
     * @param XMLStreamReader reader
     * @param String rootElementName
     * @return Object
     * @throws Exception
     */
    public DataObject unmarshal(XMLStreamReader reader, String rootElementName) throws Exception {

        // The root name handed on is the literal "AttatchFile", whatever rootElementName holds,
        // and skipHeader is false.
        return unmarshal(reader, "AttatchFile", false);

    }

    /**
     * <xmp>
     * method-name : unmarshal(XMLStreamReader, String, boolean)
     * description : Object로 바인딩한다.
     * </xmp>
     * @param XMLStreamReader reader
     * @param String rootElementName
     * @param boolean skipHeader
     * @return Object
     * @throws Exception
     */
    public DataObject unmarshal(XMLStreamReader reader, String rootElementName, boolean skipHeader) throws Exception {

        // Each call fills a new object, so repeated calls share no field values.
        AttatchFile _AttatchFile = new AttatchFile();

        // Maps a child's local name to its field index, stored as a string and parsed to an int on
        // each START_ELEMENT.
        Map<String, String> messageFieldNameList = new HashMap<String, String>();

		messageFieldNameList.put("filename", "0");
		messageFieldNameList.put("contents", "1");

        // Records whether the current element has already received text or a nil marker, so
        // END_ELEMENT knows whether to store "".
        boolean isCharacterSection = false;
        boolean isStartElement = false;
        int fieldNumber = 0;
        int numberOfStartElement = 0;
        int eventType = 0;
        // Header states: -1 means not seen, 1 means inside the element, and 0 means just closed; 0
        // is promoted to 2 in the same pass, and field parsing starts only once both headers are
        // at 2.
        int pfmHeaderStack = -1;  /* commonHeader */
        int sysHeaderStack = -1;  /* bizHeader */

        String localName = "";

        boolean isSelfClose = false;
        boolean isStartEle = false;
        boolean isEndEle = false;

        // The cast requires a Woodstox reader, which readers from inputFactory are; it gives
        // access to isEmptyElement.
        ValidatingStreamReader sr = (ValidatingStreamReader) reader;
        while (reader.hasNext()) {
            if ((pfmHeaderStack == 2 && sysHeaderStack == 2) ||
                    skipHeader) {
                // The loop advances only at the bottom, so the first event examined is the
                // reader's current one, which at first is START_DOCUMENT and matches no case.
                eventType = reader.getEventType();

                switch (eventType) {
                // StartElement
                case XMLStreamConstants.START_ELEMENT:
                    isCharacterSection = false;
                    isStartElement = true;
                    numberOfStartElement++;
                    isSelfClose = sr.isEmptyElement();

                    if (messageFieldNameList.containsKey(reader.getLocalName())) {
                        fieldNumber = Integer.parseInt(messageFieldNameList
                                .get(reader.getLocalName()));
                    } else {
                        fieldNumber = -1;
                    }
                    if (fieldNumber == -1) { /* element is not a known field */
                        // The root element is allowed, and any other unknown name throws. In
                        // header-gated mode this means every element after the closed headers must
                        // be AttatchFile, filename or contents.
                        if (reader.getLocalName().equals(rootElementName)) {

                        } else {
                            throw new UnmarshallException("Unexpected element : "
                                    + reader.getLocalName() + "; ");
                        }
                    }

                    String nil = reader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "nil");
                    // Any nil value other than "false", for example "true" or "1", makes the field
                    // null. Setting isCharacterSection keeps END_ELEMENT from overwriting that
                    // null with "".
                    if(nil != null && !nil.equals("false")) {
                        switch (fieldNumber) {

						case 0:
                            _AttatchFile.setFilename((String)null);
                            isCharacterSection = true;
                            break;
						case 1:
                            _AttatchFile.setContents((String)null);
                            isCharacterSection = true;
                            break;
                        default:

                        }
                    }

                    break;
                // EndElement
                case XMLStreamConstants.END_ELEMENT:
                    isStartElement = false;
                    --numberOfStartElement;

                    // element without characters: set the field to an empty string
                    if (!isCharacterSection) {
                        // fieldNumber still holds the last started element, so <filename/> or
                        // <filename></filename> produces filename "". After a child closes,
                        // isCharacterSection is already true, so the root's end tag changes
                        // nothing.
                        switch (fieldNumber) {

						case 0:
                            _AttatchFile.setFilename("");
                            isCharacterSection = true;
                            break;
						case 1:
                            _AttatchFile.setContents("");
                            isCharacterSection = true;
                            break;
                        default:
                        	// Closing the root or another unmatched element sets the flag only, so
                        	// a later end tag cannot blank a field.
                        	isCharacterSection = true;
                        }

                    }

                    // Parsing stops at the root's end tag, and anything after it is left unread.
                    // clearAllIsModified undoes the modified flags that the setters raised during
                    // parsing.
                    if (reader.getLocalName().equals(rootElementName)) {
                        _AttatchFile.clearAllIsModified();
                        return _AttatchFile;
                    }
                    break;
                // Characters
                case XMLStreamConstants.CHARACTERS:
                    // Coalescing usually delivers an element's text as one event; if a second
                    // CHARACTERS event arrives, it is appended, so "ab" then "cd" gives "abcd".
                    // Text after a nil marker starts fresh because the stored value is null.
                    boolean isContinuation = isCharacterSection;
                    isCharacterSection = true;

                    // isStartElement is false after any end tag, so whitespace between sibling
                    // elements is never stored.
                    if (isStartElement) {
                        switch (fieldNumber) {

						case 0:
                            _AttatchFile.setFilename(isContinuation && _AttatchFile.getFilename() != null
                                    ? _AttatchFile.getFilename() + reader.getText() : reader.getText());
                            break;
						case 1:
                            _AttatchFile.setContents(isContinuation && _AttatchFile.getContents() != null
                                    ? _AttatchFile.getContents() + reader.getText() : reader.getText());
                            break;
                        default:

                        }
                    }
                    break;
                }
            } else {
                // While the gate is closed, only header start and end tags are tracked; everything
                // else, including AttatchFile, is skipped.
                eventType = reader.getEventType();
                switch (eventType) {
                case XMLStreamConstants.START_ELEMENT:
                    localName = reader.getLocalName();

                    // The -1 checks count only the first occurrence of each header, so a repeated
                    // header cannot reopen a closed state.
                    if (pfmHeaderStack == -1 && "commonHeader".equals(localName)) {
                        pfmHeaderStack = 1;
                    } else if (sysHeaderStack == -1 && "bizHeader".equals(localName)) {
                        sysHeaderStack = 1;
                    }
                    break;
                case XMLStreamConstants.END_ELEMENT:
                    localName = reader.getLocalName();

                    if (pfmHeaderStack == 1 && "commonHeader".equals(localName)) {
                        pfmHeaderStack =0 ;
                    } else if (sysHeaderStack == 1 && "bizHeader".equals(localName)) {
                        sysHeaderStack =0 ;
                    }

                    localName = null;

                    break;

                }
                // For example, with
                // <commonHeader>…</commonHeader><bizHeader>…</bizHeader><AttatchFile>…, the
                // </bizHeader> event makes both states 2, and the next event, <AttatchFile>,
                // enters field parsing as the root.
                if (pfmHeaderStack == 0) {
                    pfmHeaderStack = 2;
                }
                if (sysHeaderStack == 0) {
                    sysHeaderStack = 2;
                }
            }

            // Checking hasNext first avoids calling next past END_DOCUMENT.
            if (reader.hasNext())
                reader.next();
        }

        // Reached when the input ends before the root's end tag is seen in field mode, including
        // when the header gate never opened.
        _AttatchFile.clearAllIsModified();
        return _AttatchFile;
    }
	
	

    @Override
    public DataObject unmarshal(byte[] msg, int offset) throws Exception {
	    // Always returns null; this class has no byte-offset decoding.
	    return null;
    }

    @Override
    public int unmarshal(byte[] msg, int offset, DataObject obj) throws Exception {
	    // Always returns -1 and leaves obj unchanged.
	    return -1;
    }

    @Override
    public DataObject unmarshal(Node message) throws Exception {
	    // Always returns null; DOM input is not read here.
	    return null;
    }

    /**
     * Fills the caller's object from the reader's current position, with no header gate, and ends
     * at the root's end tag or when element depth returns to zero. For example, if the reader
     * starts on <filename>, it returns at </filename> after reading only that field.
     */
    public DataObject unmarshal(XMLStreamReader reader, String rootElementName, AttatchFile _AttatchFile) throws Exception {
        Map<String, String> messageFieldNameList = new HashMap<String, String>();

		messageFieldNameList.put("filename", "0");
		messageFieldNameList.put("contents", "1");

        boolean isCharacterSection = false;
        boolean isStartElement = false;
        boolean isSelfClose = false;
        int fieldNumber = 0;
        int numberOfStartElement = 0;
        int eventType = 0;

        while (reader.hasNext()) {
           eventType = reader.getEventType();
           switch (eventType) {
           // StartElement
           case XMLStreamConstants.START_ELEMENT:
               isCharacterSection = false;
               isStartElement = true;
               numberOfStartElement++;

               if (messageFieldNameList.containsKey(reader.getLocalName())) {
                   fieldNumber = Integer.parseInt(messageFieldNameList
                           .get(reader.getLocalName()));
               } else {
                   fieldNumber = -1;
               }
               if (fieldNumber == -1) { /* element is not a known field */
                   if (reader.getLocalName().equals(rootElementName)) {

                   } else {
                       // An unknown element ends parsing instead of throwing, and the reader is
                       // left on that start tag for the caller.
                       _AttatchFile.clearAllIsModified();
                       return _AttatchFile;

                   }
               }

               String nil = reader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "nil");
               if(nil != null && !nil.equals("false")) {
                   switch (fieldNumber) {

					case 0:
                       _AttatchFile.setFilename((String)null);
                       isCharacterSection = true;
                       break;
					case 1:
                       _AttatchFile.setContents((String)null);
                       isCharacterSection = true;
                       break;
                   default:

                   }
               }

               break;
           // EndElement
           case XMLStreamConstants.END_ELEMENT:
               isStartElement = false;
               --numberOfStartElement;

               // element without characters: set the field to an empty string
               if (!isCharacterSection) {
                   switch (fieldNumber) {

					case 0:
                       _AttatchFile.setFilename("");
                       isCharacterSection = true;
                       break;
					case 1:
                       _AttatchFile.setContents("");
                       isCharacterSection = true;
                       break;
                   default:
                	   isCharacterSection = true;
                   }

               }

               // The depth test allows a stop without the named root; numberOfStartElement counts
               // only elements opened since this call began.
               if (reader.getLocalName().equals(rootElementName) || numberOfStartElement == 0) {
                   _AttatchFile.clearAllIsModified();
                   return _AttatchFile;
               }
               break;
           // Characters
           case XMLStreamConstants.CHARACTERS:
               boolean isContinuation = isCharacterSection;
               isCharacterSection = true;

               if (isStartElement) {
                   switch (fieldNumber) {

					case 0:
                       _AttatchFile.setFilename(isContinuation && _AttatchFile.getFilename() != null
                               ? _AttatchFile.getFilename() + reader.getText() : reader.getText());
                       break;
					case 1:
                       _AttatchFile.setContents(isContinuation && _AttatchFile.getContents() != null
                               ? _AttatchFile.getContents() + reader.getText() : reader.getText());
                       break;
                   default:

                   }
               }
               break;
           }

           // next is called unconditionally here because the while condition has already checked
           // hasNext.
           reader.next();
       }

       _AttatchFile.clearAllIsModified();
       return _AttatchFile;

   }
    
}
