/*
 * Converts an ExceptionInfo's four string fields (code, name, message and stackTrace) to and from
 * XML, using Woodstox StAX readers and writers built from two shared static factories. Both
 * marshal paths write an ExceptionInfo root with one child per field, each on its own line. The
 * namespaced path declares xsi and marks null fields with xsi:nil, while the namespace-free path
 * writes null fields as empty elements. The byte and stream unmarshal entry points build a reader
 * with the inherited encoding, if set, and delegate to the three-argument unmarshal. That method
 * either waits until commonHeader and bizHeader have closed or, when skipping headers, reads the
 * body at once. A separate unmarshal fills a caller-supplied ExceptionInfo from a reader already
 * positioned inside a larger document.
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
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.w3c.dom.Node;

public class ExceptionInfoMsgXml extends Message {
    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();
    /**
     * Both factories are static and shared by every instance; each call creates its own reader or
     * writer from them.
     */
    static XMLOutputFactory outputFactory = new WstxOutputFactory();
    static XMLInputFactory inputFactory = new WstxInputFactory();

    static {
        // With external entities off, the parser does not resolve entity references to outside
        // resources while reading a message.
        inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        // Each field's text arrives as one event however long it is, e.g. a long stack trace.
        inputFactory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
    }

    /**
     * Writes a complete document: the XML declaration, a newline, then the ExceptionInfo element
     * with an empty namespace. obj must be an ExceptionInfo, or the cast throws
     * ClassCastException.
     */
    public byte[] marshal(DataObject obj) throws Exception {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();

        XMLStreamWriter writer;
        // With an encoding set, characters pass through an OutputStreamWriter in that charset and
        // the declaration names it. Without one, the writer gets the raw byte stream and
        // writeStartDocument is called with no arguments.
        if (encoding != null) {
            writer = outputFactory.createXMLStreamWriter(new BufferedWriter(new OutputStreamWriter(bout, encoding)));
        } else {
            writer = outputFactory.createXMLStreamWriter(bout);
        }

        ExceptionInfo _ExceptionInfo = (ExceptionInfo) obj;

        if (encoding != null) {
            writer.writeStartDocument(encoding, "1.0");
        } else {
            writer.writeStartDocument();
        }

        writer.writeCharacters("\n");

        marshal(_ExceptionInfo, writer, "");

        // writeEndDocument closes any elements still open. flush is required because the
        // BufferedWriter path holds output that would otherwise be missing from bout.
        writer.writeEndDocument();
        writer.flush();

        return bout.toByteArray();
    }

    /**
     * Writes only the ExceptionInfo element, with no XML declaration, no namespace and no xsi
     * declaration, so null fields come out as empty elements rather than xsi:nil.
     */
    public byte[] marshalWithoutStartDocument(DataObject obj) throws Exception {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();

        XMLStreamWriter writer;
        if (encoding != null) {
            writer = outputFactory.createXMLStreamWriter(new BufferedWriter(new OutputStreamWriter(bout, encoding)));
        } else {
            writer = outputFactory.createXMLStreamWriter(bout);
        }

        ExceptionInfo _ExceptionInfo = (ExceptionInfo) obj;

        marshalWithoutNamespace(_ExceptionInfo, writer);

        writer.flush();

        return bout.toByteArray();
    }

    /**
     * namespace must be non-null because it is trimmed here; a blank value leaves the root
     * unqualified. The xsi prefix is always declared on the root because marshalXmlBody may put
     * xsi:nil on any child.
     */
    public void marshal(ExceptionInfo _ExceptionInfo, XMLStreamWriter writer, String namespace) throws Exception {
        writer.writeStartElement("ExceptionInfo");

        if (namespace.trim().length() != 0) {
            writer.setDefaultNamespace(namespace);
            writer.writeDefaultNamespace(namespace);
        }

        writer.writeNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");

        marshalXmlBody(_ExceptionInfo, writer, namespace);

        writer.writeEndElement();
    }

    public void marshalWithoutNamespace(ExceptionInfo _ExceptionInfo, XMLStreamWriter writer) throws Exception {
        writer.writeStartElement("ExceptionInfo");

        marshalXmlBodyWithoutNameSpace(_ExceptionInfo, writer);

        writer.writeEndElement();
    }

    /**
     * Null fields produce empty elements, and reading them back through unmarshal stores an empty
     * string, so null does not survive this path. Example: getCode() is null, a code element with
     * no text is written, and unmarshal then calls setCode("").
     */
    public void marshalXmlBodyWithoutNameSpace(ExceptionInfo _ExceptionInfo, XMLStreamWriter writer) throws Exception {
        nf.setMaximumFractionDigits(340);
        nf.setGroupingUsed(false);

        // The newlines before each child and after the last give one field per line; unmarshal
        // reads them as text but assigns them to no field.
        writer.writeCharacters("\n");
        writer.writeStartElement("code");

        if (_ExceptionInfo.getCode() != null) {
            writer.writeCharacters(removeNullChar(_ExceptionInfo.getCode()));
        }

        writer.writeEndElement();
        writer.writeCharacters("\n");
        writer.writeStartElement("name");

        if (_ExceptionInfo.getName() != null) {
            writer.writeCharacters(removeNullChar(_ExceptionInfo.getName()));
        }

        writer.writeEndElement();
        writer.writeCharacters("\n");
        writer.writeStartElement("message");

        if (_ExceptionInfo.getMessage() != null) {
            writer.writeCharacters(removeNullChar(_ExceptionInfo.getMessage()));
        }

        writer.writeEndElement();
        writer.writeCharacters("\n");
        writer.writeStartElement("stackTrace");

        if (_ExceptionInfo.getStackTrace() != null) {
            writer.writeCharacters(removeNullChar(_ExceptionInfo.getStackTrace()));
        }

        writer.writeEndElement();
        writer.writeCharacters("\n");
    }

    /**
     * Writes the same four children in the same order as the namespace-free body. Each child is
     * qualified with namespace when that is non-empty, and a null field becomes an empty element
     * with xsi:nil="true", which unmarshal turns back into null rather than "". The order does not
     * matter for reading, because unmarshal matches children by name.
     */
    public void marshalXmlBody(ExceptionInfo _ExceptionInfo, XMLStreamWriter writer, String namespace) throws Exception {
        nf.setMaximumFractionDigits(340);
        nf.setGroupingUsed(false);

        writer.writeCharacters("\n");

        // Only length is tested, so namespace must be non-null. Unlike the root, a whitespace-only
        // value is not treated as empty here.
        if (namespace.length() != 0) {
            writer.writeStartElement(namespace, "code");
        } else {
            writer.writeStartElement("code");
        }

        if (_ExceptionInfo.getCode() == null) {
            writer.writeAttribute("xsi", "http://www.w3.org/2001/XMLSchema-instance", "nil", "true");
        } else {
            writer.writeCharacters(removeNullChar(_ExceptionInfo.getCode()));
        }

        writer.writeEndElement();
        writer.writeCharacters("\n");

        if (namespace.length() != 0) {
            writer.writeStartElement(namespace, "name");
        } else {
            writer.writeStartElement("name");
        }

        if (_ExceptionInfo.getName() == null) {
            writer.writeAttribute("xsi", "http://www.w3.org/2001/XMLSchema-instance", "nil", "true");
        } else {
            writer.writeCharacters(removeNullChar(_ExceptionInfo.getName()));
        }

        writer.writeEndElement();
        writer.writeCharacters("\n");

        if (namespace.length() != 0) {
            writer.writeStartElement(namespace, "message");
        } else {
            writer.writeStartElement("message");
        }

        if (_ExceptionInfo.getMessage() == null) {
            writer.writeAttribute("xsi", "http://www.w3.org/2001/XMLSchema-instance", "nil", "true");
        } else {
            writer.writeCharacters(removeNullChar(_ExceptionInfo.getMessage()));
        }

        writer.writeEndElement();
        writer.writeCharacters("\n");

        if (namespace.length() != 0) {
            writer.writeStartElement(namespace, "stackTrace");
        } else {
            writer.writeStartElement("stackTrace");
        }

        if (_ExceptionInfo.getStackTrace() == null) {
            writer.writeAttribute("xsi", "http://www.w3.org/2001/XMLSchema-instance", "nil", "true");
        } else {
            writer.writeCharacters(removeNullChar(_ExceptionInfo.getStackTrace()));
        }

        writer.writeEndElement();
        writer.writeCharacters("\n");
    }

    /**
     * Returns a copy with every U+0000 character dropped, since XML 1.0 cannot carry that
     * character; null becomes "". Example: a, U+0000, b yields "ab". All other characters pass
     * through unchanged.
     */
    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == (char) 0x00) {
                sb.append("");

                continue;
            }

            sb.append(charString.charAt(i));
        }

        return sb.toString();
    }

    /**
     * For a body that has no commonHeader or bizHeader before it: skipHeader true makes field
     * parsing start at the first event.
     */
    public DataObject unmarshalWithoutPfmElement(byte[] message) throws Exception {
        InputStream bin = new ByteArrayInputStream(message);

        XMLStreamReader reader;
        // The reader decodes with the inherited encoding when one is set; otherwise it is given
        // the bytes and works out the encoding from the stream itself.
        if (encoding != null) {
            reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, encoding)));
        } else {
            reader = inputFactory.createXMLStreamReader(bin);
        }

        return this.unmarshal(reader, "ExceptionInfo", true);
    }

    /**
     * Stream variant of the byte-array method above. The stream is read here but not closed.
     */
    public DataObject unmarshalWithoutPfmElement(InputStream bin) throws Exception {
        XMLStreamReader reader;
        if (encoding != null) {
            reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, encoding)));
        } else {
            reader = inputFactory.createXMLStreamReader(bin);
        }

        return this.unmarshal(reader, "ExceptionInfo", true);
    }

    /**
     * Expects a full message in which commonHeader and bizHeader both close before the
     * ExceptionInfo body. If either header is missing, the body is never read and an ExceptionInfo
     * with no fields set comes back.
     */
    public DataObject unmarshal(byte[] message) throws Exception {
        InputStream bin = new ByteArrayInputStream(message);

        XMLStreamReader reader;
        if (encoding != null) {
            reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, encoding)));
        } else {
            reader = inputFactory.createXMLStreamReader(bin);
        }

        return this.unmarshal(reader, "ExceptionInfo");
    }

    public DataObject unmarshal(InputStream bin) throws Exception {
        XMLStreamReader reader;
        if (encoding != null) {
            reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, encoding)));
        } else {
            reader = inputFactory.createXMLStreamReader(bin);
        }

        return this.unmarshal(reader, "ExceptionInfo");
    }

    /**
     * The rootElementName argument is not used. The root is always ExceptionInfo, and headers are
     * expected before it.
     */
    public DataObject unmarshal(XMLStreamReader reader, String rootElementName) throws Exception {
        return this.unmarshal(reader, "ExceptionInfo", false);
    }

    /**
     * Walks the reader one event at a time in two phases: header tracking until commonHeader and
     * bizHeader have both closed, then field parsing; skipHeader true bypasses the first phase. It
     * returns at the root's end tag, or at end of input with whatever fields were set. reader must
     * be a Woodstox ValidatingStreamReader, or the cast below throws ClassCastException.
     */
    public DataObject unmarshal(XMLStreamReader reader, String rootElementName, boolean skipHeader) throws Exception {
        ExceptionInfo _ExceptionInfo = new ExceptionInfo();
        // Maps each child element name to its field number. A name not in the map gets -1.
        Map<String, String> messageFieldNameList = new HashMap<String, String>();

        messageFieldNameList.put("code", "0");
        messageFieldNameList.put("name", "1");
        messageFieldNameList.put("message", "2");
        messageFieldNameList.put("stackTrace", "3");

        // isCharacterSection records whether the current element already has its value, from text
        // or from xsi:nil, since the last start tag. isStartElement is true between a start tag
        // and the next end tag, so only text that follows a start tag is assigned to a field.
        boolean isCharacterSection = false;
        boolean isStartElement = false;
        int fieldNumber = 0;
        int numberOfStartElement = 0;
        int eventType = 0;

        // Both header states start at -1 and only move forward, so a second commonHeader or
        // bizHeader after the first has closed is ignored.
        int pfmHeaderStack = -1;
        int sysHeaderStack = -1;
        String localName = "";
        boolean isSelfClose = false;
        boolean isStartEle = false;
        boolean isEndEle = false;

        ValidatingStreamReader sr = (ValidatingStreamReader) reader;

        while (reader.hasNext()) {
            // Body fields are read only once both headers have been passed, unless headers are skipped
            if (((pfmHeaderStack == 2) && (sysHeaderStack == 2)) || skipHeader) {
                eventType = reader.getEventType();

                switch (eventType) {

                    case XMLStreamReader.START_ELEMENT:
                        isCharacterSection = false;
                        isStartElement = true;
                        ++numberOfStartElement;
                        isSelfClose = sr.isEmptyElement();

                        // Example: a message start tag gives fieldNumber 2. The root name leaves
                        // fieldNumber at -1 and is passed over. Any other name, such as a wrapper
                        // element inside the body, throws UnmarshallException.
                        if (messageFieldNameList.containsKey(reader.getLocalName())) {
                            fieldNumber = Integer.parseInt(messageFieldNameList.get(reader.getLocalName()));
                        } else {
                            fieldNumber = -1;
                        }

                        if (fieldNumber == -1) {
                            if (reader.getLocalName().equals(rootElementName)) {
                                break;
                            } else {
                                throw new UnmarshallException("Unexpected element : " + reader.getLocalName() + "; ");
                            }
                        }

                        // Any xsi:nil value other than the literal false, such as true or 1,
                        // stores null. Setting isCharacterSection then stops the matching end tag
                        // from replacing null with an empty string.
                        String nil = reader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "nil");

                        if ((nil != null) && !nil.equals("false")) {
                            switch (fieldNumber) {
                                case 0:
                                    _ExceptionInfo.setCode((String) null);

                                    isCharacterSection = true;

                                    break;

                                case 1:
                                    _ExceptionInfo.setName((String) null);

                                    isCharacterSection = true;

                                    break;

                                case 2:
                                    _ExceptionInfo.setMessage((String) null);

                                    isCharacterSection = true;

                                    break;

                                case 3:
                                    _ExceptionInfo.setStackTrace((String) null);

                                    isCharacterSection = true;

                                    break;
                            }
                        }

                        break;

                    case XMLStreamReader.END_ELEMENT:
                        // The condition reduces to !isCharacterSection, but the pre-decrement is
                        // evaluated first, so the element counter drops on every end tag. Example:
                        // an empty code element has no text between its tags, isCharacterSection
                        // is still false, and setCode("") is stored.
                        isStartElement = false;

                        if (((--numberOfStartElement > 0) || !isCharacterSection) && !isCharacterSection) {
                            switch (fieldNumber) {
                                case 0:
                                    _ExceptionInfo.setCode("");

                                    isCharacterSection = true;

                                    break;

                                case 1:
                                    _ExceptionInfo.setName("");

                                    isCharacterSection = true;

                                    break;

                                case 2:
                                    _ExceptionInfo.setMessage("");

                                    isCharacterSection = true;

                                    break;

                                case 3:
                                    _ExceptionInfo.setStackTrace("");

                                    isCharacterSection = true;

                                    break;

                                // An unknown field number, for example from an empty root element,
                                // stores nothing and only marks the section.
                                default:
                                    isCharacterSection = true;

                                    break;
                            }
                        }

                        // The root's end tag ends parsing and returns the object without advancing
                        // the reader.
                        if (reader.getLocalName().equals(rootElementName)) {
                            return _ExceptionInfo;
                        }

                        break;

                    case XMLStreamReader.CHARACTERS:
                        // Each CHARACTERS event replaces the field's value rather than appending
                        // to it. Text after an end tag, such as the newlines between fields, finds
                        // isStartElement false and is not stored, but it still marks the section.
                        isCharacterSection = true;

                        if (isStartElement) {
                            switch (fieldNumber) {
                                case 0:
                                    _ExceptionInfo.setCode(reader.getText());

                                    break;

                                case 1:
                                    _ExceptionInfo.setName(reader.getText());

                                    break;

                                case 2:
                                    _ExceptionInfo.setMessage(reader.getText());

                                    break;

                                case 3:
                                    _ExceptionInfo.setStackTrace(reader.getText());

                                    break;
                            }
                        }

                        break;
                }
            } else {
                // Track the commonHeader and bizHeader elements: -1 not seen, 1 inside, 2 passed
                eventType = reader.getEventType();

                switch (eventType) {
                    case XMLStreamReader.START_ELEMENT:
                        localName = reader.getLocalName();

                        // Because of the else-if, a start tag can open at most one header.
                        // Elements nested inside either header are not looked at.
                        if ((pfmHeaderStack == -1) && "commonHeader".equals(localName)) {
                            pfmHeaderStack = 1;
                        } else if ((sysHeaderStack == -1) && "bizHeader".equals(localName)) {
                            sysHeaderStack = 1;
                        }

                        break;

                    case XMLStreamReader.END_ELEMENT:
                        localName = reader.getLocalName();

                        if ((pfmHeaderStack == 1) && "commonHeader".equals(localName)) {
                            pfmHeaderStack = 0;
                        } else if ((sysHeaderStack == 1) && "bizHeader".equals(localName)) {
                            sysHeaderStack = 0;
                        }

                        localName = null;

                        break;

                }

                // State 0 becomes 2 in the same pass, so it never lasts into the next event. The
                // body phase begins with the event after the later header's end tag.
                if (pfmHeaderStack == 0) {
                    pfmHeaderStack = 2;
                }

                if (sysHeaderStack == 0) {
                    sysHeaderStack = 2;
                }
            }

            // hasNext is checked again so that next() is not called past the end of the document.
            if (reader.hasNext()) {
                reader.next();
            }
        }

        // Reached only when input ends before the root's end tag, or, without skipHeader, when the
        // two headers never both closed.
        return _ExceptionInfo;
    }

    /**
     * Fills a caller-supplied ExceptionInfo from a reader already positioned at or inside its
     * element in a larger document. There is no header handling, and any StAX reader is accepted.
     * An unexpected child element ends parsing instead of throwing, and the reader is left on the
     * event where parsing stopped so the caller can carry on from there.
     */
    public DataObject unmarshal(XMLStreamReader reader, String rootElementName, ExceptionInfo _ExceptionInfo) throws Exception {
        Map<String, String> messageFieldNameList = new HashMap<String, String>();

        messageFieldNameList.put("code", "0");
        messageFieldNameList.put("name", "1");
        messageFieldNameList.put("message", "2");
        messageFieldNameList.put("stackTrace", "3");

        boolean isCharacterSection = false;
        boolean isStartElement = false;
        boolean isSelfClose = false;
        int fieldNumber = 0;
        int numberOfStartElement = 0;
        int eventType = 0;

        while (reader.hasNext()) {
            eventType = reader.getEventType();

            switch (eventType) {
                case XMLStreamReader.START_ELEMENT:
                    isCharacterSection = false;
                    isStartElement = true;
                    ++numberOfStartElement;

                    if (messageFieldNameList.containsKey(reader.getLocalName())) {
                        fieldNumber = Integer.parseInt(messageFieldNameList.get(reader.getLocalName()));
                    } else {
                        fieldNumber = -1;
                    }

                    if (fieldNumber == -1) {
                        if (reader.getLocalName().equals(rootElementName)) {
                            break;
                        } else {
                            // Returns at once with the reader on the unknown start tag, keeping
                            // the fields already set.
                            return _ExceptionInfo;
                        }
                    }

                    String nil = reader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "nil");

                    if ((nil != null) && !nil.equals("false")) {
                        switch (fieldNumber) {
                            case 0:
                                _ExceptionInfo.setCode((String) null);

                                isCharacterSection = true;

                                break;

                            case 1:
                                _ExceptionInfo.setName((String) null);

                                isCharacterSection = true;

                                break;

                            case 2:
                                _ExceptionInfo.setMessage((String) null);

                                isCharacterSection = true;

                                break;

                            case 3:
                                _ExceptionInfo.setStackTrace((String) null);

                                isCharacterSection = true;

                                break;
                        }
                    }

                    break;

                case XMLStreamReader.END_ELEMENT:
                    isStartElement = false;

                    if (((--numberOfStartElement > 0) || !isCharacterSection) && !isCharacterSection) {
                        switch (fieldNumber) {
                            case 0:
                                _ExceptionInfo.setCode("");

                                isCharacterSection = true;

                                break;

                            case 1:
                                _ExceptionInfo.setName("");

                                isCharacterSection = true;

                                break;

                            case 2:
                                _ExceptionInfo.setMessage("");

                                isCharacterSection = true;

                                break;

                            case 3:
                                _ExceptionInfo.setStackTrace("");

                                isCharacterSection = true;

                                break;

                            default:
                                isCharacterSection = true;

                                break;
                        }
                    }

                    // Parsing stops at the root's end tag or when the start/end count returns to
                    // zero. Example: starting at ExceptionInfo, the count goes to 1, then 2 on
                    // code, back to 1 at code's end (parsing continues), and 0 at ExceptionInfo's
                    // end (return). Starting on a code element, its own end tag brings the count
                    // to 0 and returns.
                    if (!reader.getLocalName().equals(rootElementName)) {
                        if (numberOfStartElement != 0) {
                            break;
                        }
                    }

                    return _ExceptionInfo;

                case XMLStreamReader.CHARACTERS:
                    isCharacterSection = true;

                    if (isStartElement) {
                        switch (fieldNumber) {
                            case 0:
                                _ExceptionInfo.setCode(reader.getText());

                                break;

                            case 1:
                                _ExceptionInfo.setName(reader.getText());

                                break;

                            case 2:
                                _ExceptionInfo.setMessage(reader.getText());

                                break;

                            case 3:
                                _ExceptionInfo.setStackTrace(reader.getText());

                                break;
                        }
                    }

                    break;
            }

            reader.next();
        }

        // Reached when the input ends before either stop condition.
        return _ExceptionInfo;
    }

    public DataObject unmarshal(byte[] msg, int offset) throws Exception {
        return null;
    }

    public int unmarshal(byte[] msg, int offset, DataObject obj) throws Exception {
        return -1;
    }

    public DataObject unmarshal(Node message) throws Exception {
        return null;
    }

    public void marshal(DataObject obj, Node domOut) {}
}
