/*
 * Converts Header data objects to and from XML through StAX streams, using Woodstox reader and
 * writer factories that all instances share. Marshalling writes a Header root with one child
 * element per field in a fixed order, one field per line. Unmarshalling walks parser events, maps
 * each child's local name to a field number, and stores the child's text through the Header
 * setters. A missing value is written either as xsi:nil="true" or as an empty element; the reader
 * turns nil back into null and an empty element into an empty string. When the inherited encoding
 * is set, bytes pass through that charset in both directions; otherwise the factories work on the
 * bytes directly.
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

/**
 * A Message implementation for the Header type. The DataObject entry points cast their argument to
 * Header, and they write or read a root element named "Header". The class declares only static
 * fields, so each call creates a new reader or writer from the shared factories.
 */
public class HeaderMsgXml extends Message {
    /**
     * All instances share one formatter. Both body writers set a fraction-digit limit on it and
     * turn grouping off each time they run, so its settings are whatever the latest call left.
     */
    private static DecimalFormat nf =
        (DecimalFormat)NumberFormat.getInstance();

    /**
     * Creates one XMLStreamWriter per marshal call; the factory itself is shared across instances
     * and calls.
     */
    static XMLOutputFactory outputFactory = new WstxOutputFactory();
    /**
     * Creates one XMLStreamReader per unmarshal call. The static block below configures it once
     * when the class loads, before any reader exists.
     */
    static XMLInputFactory inputFactory = new WstxInputFactory();

    static {
        // Applies to every reader built from this shared factory. External entity references are
        // not fetched, and each field's text arrives as one event however long it is.
        inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        inputFactory.setProperty(XMLInputFactory.IS_COALESCING, true);
    }

    /**
     * Produces a full document: an XML declaration, a newline, then the Header element with the
     * xsi namespace declared. No default namespace is written, because an empty namespace string
     * is passed on. With an encoding set, characters go through an OutputStreamWriter in that
     * charset and the declaration names the same charset, so the declared and actual encodings
     * agree. Otherwise the writer writes straight to the byte stream with a default declaration.
     * Throws ClassCastException if obj is not a Header.
     */
    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        XMLStreamWriter writer = null;
        if (this.encoding != null)
            writer = outputFactory.createXMLStreamWriter(new BufferedWriter(new OutputStreamWriter(bout, this.encoding)));
        else
            writer = outputFactory.createXMLStreamWriter(bout);
        Header _Header = (Header)obj;

        if (this.encoding != null)
            writer.writeStartDocument(this.encoding, "1.0");
        else
            writer.writeStartDocument();
        // Puts the Header start tag on its own line after the declaration.
        writer.writeCharacters("\n");
        // An empty string means the body elements are written without a namespace URI;
        // marshal(Header, ...) calls trim() on it, so it must not be null.
        marshal(_Header, writer, "");
        writer.writeEndDocument();
        // The flush must come before reading bout. With an encoding set, the BufferedWriter still
        // holds characters, and calling toByteArray before the flush could return a truncated
        // document.
        writer.flush();
        return bout.toByteArray();
    }

    /**
     * Writes only the Header element, so it can be embedded in another document: no XML
     * declaration, no default namespace and no xsi namespace declaration. Null fields come out as
     * empty elements, not nil-marked ones. The same encoding branch as marshal chooses between a
     * charset writer and direct bytes.
     */
    @Override
    public byte[] marshalWithoutStartDocument(DataObject obj) throws Exception {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        XMLStreamWriter writer = null;
        if (this.encoding != null)
            writer = outputFactory.createXMLStreamWriter(new BufferedWriter(new OutputStreamWriter(bout, this.encoding)));
        else
            writer = outputFactory.createXMLStreamWriter(bout);
        Header _Header = (Header)obj;
        marshalWithoutNamespace(_Header, writer);
        // As in marshal, buffered characters reach bout only after this flush.
        writer.flush();
        return bout.toByteArray();
    }

    @Override
    public void marshal(DataObject obj, Node domOut) {
    }

    /**
     * Writes the Header element in the namespaced form. The namespace string must be non-null;
     * when it is not blank, it becomes both the writer's default namespace and an xmlns attribute
     * on Header. The xsi prefix is always declared here because marshalXmlBody may put xsi:nil on
     * any child. A namespace declaration can only be written while this start tag is still open,
     * before any child.
     */
    public void marshal(Header _Header, XMLStreamWriter writer, String namespace)
        throws Exception {

        writer.writeStartElement("Header");
        if (namespace.trim().length() != 0) {
            // setDefaultNamespace binds the URI in the writer's context, and writeDefaultNamespace
            // emits the xmlns attribute. Both must follow writeStartElement and come before the
            // first child, because a namespace attribute written after content is rejected.
            writer.setDefaultNamespace(namespace);
            writer.writeDefaultNamespace(namespace);
        }
        writer.writeNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");
        marshalXmlBody(_Header, writer, namespace);
        writer.writeEndElement();
    }

    /**
     * Writes Header with no namespace declarations. It pairs with marshalXmlBodyWithoutNameSpace,
     * which never writes xsi:nil, so no xsi prefix is needed.
     */
    public void marshalWithoutNamespace(Header _Header, XMLStreamWriter writer) throws Exception {

        writer.writeStartElement("Header");
        marshalXmlBodyWithoutNameSpace(_Header, writer);

        writer.writeEndElement();
    }

    /**
     * Writes every field as an unqualified child element in this fixed order: service,
     * inputMsgType, outputMsgType, transferKey, fileBaseDirectory, files, responseCode,
     * responseMsg, responseMsgDetails, length, guid, tenantId. Newlines separate the elements. A
     * null string field still gets its element, left empty, so the reader restores an empty string
     * rather than null. Every text value goes through removeNullChar first.
     */
    public void marshalXmlBodyWithoutNameSpace(Header _Header, XMLStreamWriter writer)
        throws Exception {
        nf.setMaximumFractionDigits(340);
        nf.setGroupingUsed(false);
        writer.writeCharacters("\n");
        writer.writeStartElement("service");
        if (_Header.getService() != null) {
            writer.writeCharacters(removeNullChar(_Header.getService()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
        writer.writeStartElement("inputMsgType");
        if (_Header.getInputMsgType() != null) {
            writer.writeCharacters(removeNullChar(_Header.getInputMsgType()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
        writer.writeStartElement("outputMsgType");
        if (_Header.getOutputMsgType() != null) {
            writer.writeCharacters(removeNullChar(_Header.getOutputMsgType()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
        writer.writeStartElement("transferKey");
        if (_Header.getTransferKey() != null) {
            writer.writeCharacters(removeNullChar(_Header.getTransferKey()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
        writer.writeStartElement("fileBaseDirectory");
        if (_Header.getFileBaseDirectory() != null) {
            writer.writeCharacters(removeNullChar(_Header.getFileBaseDirectory()));
        }
        writer.writeEndElement();

        // This newline also separates fileBaseDirectory from responseCode when the Header has no
        // files, since each files entry writes its own trailing newline rather than a leading one.
        writer.writeCharacters("\n");
        // Writes one files element per list entry, in list order. With entries "a" and "b", the
        // output is <files>a</files>, a newline, <files>b</files>, a newline. A null entry yields
        // an empty files element, and an empty list writes no files element at all.
        if (_Header.sizeFiles() != 0) {
            for (int i = 0; i < _Header.sizeFiles(); i++) {
                writer.writeStartElement("files");
                if (_Header.getFiles(i) != null) {
                    writer.writeCharacters(removeNullChar(_Header.getFiles(i)));
                }
                writer.writeEndElement();
                writer.writeCharacters("\n");
            }
        }
        writer.writeStartElement("responseCode");
        if (_Header.getResponseCode() != null) {
            writer.writeCharacters(removeNullChar(_Header.getResponseCode()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
        writer.writeStartElement("responseMsg");
        if (_Header.getResponseMsg() != null) {
            writer.writeCharacters(removeNullChar(_Header.getResponseMsg()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
        writer.writeStartElement("responseMsgDetails");
        if (_Header.getResponseMsgDetails() != null) {
            writer.writeCharacters(removeNullChar(_Header.getResponseMsgDetails()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
        writer.writeStartElement("length");
        // length is an int, so it has no null branch and is always written as a decimal number.
        writer.writeCharacters(Integer.toString(_Header.getLength()));
        writer.writeEndElement();

        writer.writeCharacters("\n");
        writer.writeStartElement("guid");
        if (_Header.getGuid() != null) {
            writer.writeCharacters(removeNullChar(_Header.getGuid()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
        writer.writeStartElement("tenantId");
        if (_Header.getTenantId() != null) {
            writer.writeCharacters(removeNullChar(_Header.getTenantId()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
    }

    /**
     * Uses the same element order and newline layout as marshalXmlBodyWithoutNameSpace. Each
     * element is qualified with the namespace URI when one is given. A null field is written as an
     * empty element carrying xsi:nil="true", so the reader can restore null instead of an empty
     * string. The xsi prefix must already be declared on an enclosing element, which marshal does
     * on Header. The namespace string must be non-null.
     */
    public void marshalXmlBody(Header _Header, XMLStreamWriter writer, String namespace)
        throws Exception {
        nf.setMaximumFractionDigits(340);
        nf.setGroupingUsed(false);
        writer.writeCharacters("\n");
        // With a non-empty namespace the element is written under that URI; with an empty one it
        // is written unqualified. The same choice repeats for every field below.
        if (namespace.length() != 0) {
            writer.writeStartElement(namespace, "service");
        } else {
            writer.writeStartElement("service");
        }
        // A null value marks the element nil and leaves it empty; the same pattern repeats for
        // every string field below.
        if (_Header.getService() == null) {
            writer.writeAttribute("xsi",
                "http://www.w3.org/2001/XMLSchema-instance",
                "nil", "true");
        } else {
            writer.writeCharacters(removeNullChar(_Header.getService()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
        if (namespace.length() != 0) {
            writer.writeStartElement(namespace, "inputMsgType");
        } else {
            writer.writeStartElement("inputMsgType");
        }
        if (_Header.getInputMsgType() == null) {
            writer.writeAttribute("xsi",
                "http://www.w3.org/2001/XMLSchema-instance",
                "nil", "true");
        } else {
            writer.writeCharacters(removeNullChar(_Header.getInputMsgType()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
        if (namespace.length() != 0) {
            writer.writeStartElement(namespace, "outputMsgType");
        } else {
            writer.writeStartElement("outputMsgType");
        }
        if (_Header.getOutputMsgType() == null) {
            writer.writeAttribute("xsi",
                "http://www.w3.org/2001/XMLSchema-instance",
                "nil", "true");
        } else {
            writer.writeCharacters(removeNullChar(_Header.getOutputMsgType()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
        if (namespace.length() != 0) {
            writer.writeStartElement(namespace, "transferKey");
        } else {
            writer.writeStartElement("transferKey");
        }
        if (_Header.getTransferKey() == null) {
            writer.writeAttribute("xsi",
                "http://www.w3.org/2001/XMLSchema-instance",
                "nil", "true");
        } else {
            writer.writeCharacters(removeNullChar(_Header.getTransferKey()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
        if (namespace.length() != 0) {
            writer.writeStartElement(namespace, "fileBaseDirectory");
        } else {
            writer.writeStartElement("fileBaseDirectory");
        }
        if (_Header.getFileBaseDirectory() == null) {
            writer.writeAttribute("xsi",
                "http://www.w3.org/2001/XMLSchema-instance",
                "nil", "true");
        } else {
            writer.writeCharacters(removeNullChar(_Header.getFileBaseDirectory()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
        // Each list entry gets its own files element, and a null entry is marked nil on its own. A
        // list such as ["a", null] therefore comes back from unmarshal as one text entry followed
        // by one null entry.
        if (_Header.sizeFiles() != 0) {
            for (int i = 0; i < _Header.sizeFiles(); i++) {
                if (namespace.length() != 0) {
                    writer.writeStartElement(namespace, "files");
                } else {
                    writer.writeStartElement("files");
                }
                if (_Header.getFiles(i) == null) {
                    writer.writeAttribute("xsi",
                        "http://www.w3.org/2001/XMLSchema-instance",
                        "nil", "true");
                } else {
                    writer.writeCharacters(removeNullChar(_Header.getFiles(i)));
                }
                writer.writeEndElement();
                writer.writeCharacters("\n");
            }
        }
        if (namespace.length() != 0) {
            writer.writeStartElement(namespace, "responseCode");
        } else {
            writer.writeStartElement("responseCode");
        }
        if (_Header.getResponseCode() == null) {
            writer.writeAttribute("xsi",
                "http://www.w3.org/2001/XMLSchema-instance",
                "nil", "true");
        } else {
            writer.writeCharacters(removeNullChar(_Header.getResponseCode()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
        if (namespace.length() != 0) {
            writer.writeStartElement(namespace, "responseMsg");
        } else {
            writer.writeStartElement("responseMsg");
        }
        if (_Header.getResponseMsg() == null) {
            writer.writeAttribute("xsi",
                "http://www.w3.org/2001/XMLSchema-instance",
                "nil", "true");
        } else {
            writer.writeCharacters(removeNullChar(_Header.getResponseMsg()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
        if (namespace.length() != 0) {
            writer.writeStartElement(namespace, "responseMsgDetails");
        } else {
            writer.writeStartElement("responseMsgDetails");
        }
        if (_Header.getResponseMsgDetails() == null) {
            writer.writeAttribute("xsi",
                "http://www.w3.org/2001/XMLSchema-instance",
                "nil", "true");
        } else {
            writer.writeCharacters(removeNullChar(_Header.getResponseMsgDetails()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
        if (namespace.length() != 0) {
            writer.writeStartElement(namespace, "length");
        } else {
            writer.writeStartElement("length");
        }
        // Written as a plain decimal string, with no nil branch because the value is an int.
        writer.writeCharacters(Integer.toString(_Header.getLength()));
        writer.writeEndElement();

        writer.writeCharacters("\n");
        if (namespace.length() != 0) {
            writer.writeStartElement(namespace, "guid");
        } else {
            writer.writeStartElement("guid");
        }
        if (_Header.getGuid() == null) {
            writer.writeAttribute("xsi",
                "http://www.w3.org/2001/XMLSchema-instance",
                "nil", "true");
        } else {
            writer.writeCharacters(removeNullChar(_Header.getGuid()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
        if (namespace.length() != 0) {
            writer.writeStartElement(namespace, "tenantId");
        } else {
            writer.writeStartElement("tenantId");
        }
        if (_Header.getTenantId() == null) {
            writer.writeAttribute("xsi",
                "http://www.w3.org/2001/XMLSchema-instance",
                "nil", "true");
        } else {
            writer.writeCharacters(removeNullChar(_Header.getTenantId()));
        }
        writer.writeEndElement();

        writer.writeCharacters("\n");
    }

    public String removeNullChar(String charString) {

        if (charString == null)
            return "";

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == 0x00) {
                // Appending the empty string adds nothing, so the null character is simply
                // skipped.
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Parses a Header from bytes with skipHeader true, so there is no scan for commonHeader and
     * bizHeader and the body loop starts at the first event. With an encoding set, an
     * InputStreamReader decodes the bytes through that charset. Otherwise the parser reads the raw
     * bytes and determines their encoding itself.
     */
    @Override
    public DataObject unmarshalWithoutPfmElement(byte[] message) throws Exception {
        InputStream bin = new ByteArrayInputStream(message);
        XMLStreamReader reader = null;
        if (this.encoding != null)
            reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, this.encoding)));
        else
            reader = inputFactory.createXMLStreamReader(bin);
        return unmarshal(reader, "Header", true);
    }

    /**
     * Stream form of the method above; the stream is not closed here.
     */
    @Override
    public DataObject unmarshalWithoutPfmElement(InputStream bin) throws Exception {
        XMLStreamReader reader = null;
        if (this.encoding != null)
            reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, this.encoding)));
        else
            reader = inputFactory.createXMLStreamReader(bin);
        return unmarshal(reader, "Header", true);
    }

    /**
     * Parses bytes with the commonHeader and bizHeader scan enabled, so fields are read only after
     * both of those elements have been opened and closed. Encoding is handled as in
     * unmarshalWithoutPfmElement.
     */
    @Override
    public DataObject unmarshal(byte[] message) throws Exception {
        InputStream bin = new ByteArrayInputStream(message);
        XMLStreamReader reader = null;
        if (this.encoding != null)
            reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, this.encoding)));
        else
            reader = inputFactory.createXMLStreamReader(bin);
        return unmarshal(reader, "Header");
    }

    /**
     * Stream form of unmarshal(byte[]); the stream is not closed here.
     */
    @Override
    public DataObject unmarshal(InputStream bin) throws Exception {
        XMLStreamReader reader = null;
        if (this.encoding != null)
            reader = inputFactory.createXMLStreamReader(new BufferedReader(new InputStreamReader(bin, this.encoding)));
        else
            reader = inputFactory.createXMLStreamReader(bin);
        return unmarshal(reader, "Header");
    }

    @Override
    public DataObject unmarshal(Node message) throws Exception {
        return null;
    }

    /**
     * Passes the fixed root name "Header", not the rootElementName argument, and passes false for
     * skipHeader, so the commonHeader/bizHeader scan runs before the body is read.
     */
    public DataObject unmarshal(XMLStreamReader reader, String rootElementName) throws Exception {
        return unmarshal(reader, "Header", false);
    }

    /**
     * Reads events from the reader's current position until the end tag of rootElementName,
     * filling a new Header. Each start tag sets fieldNumber from the name map, text events store
     * into that field, and an end tag with no text since the matching start stores an empty
     * string. Once any scan is over, a start tag that is neither a known field nor the root raises
     * UnmarshallException. The reader must be a Woodstox ValidatingStreamReader, or the cast below
     * throws ClassCastException.
     */
    public DataObject unmarshal(XMLStreamReader reader, String rootElementName, boolean skipHeader)
        throws Exception {
        Header _Header = new Header();

        // Maps each child's local name to the field number used by the switches below. The numbers
        // are stored as strings and parsed on each lookup. A new field needs an entry here and a
        // case in each of the three switches.
        Map<String, String> messageFieldNameList = new HashMap<String, String>();

        messageFieldNameList.put("service", "0");

        messageFieldNameList.put("inputMsgType", "1");

        messageFieldNameList.put("outputMsgType", "2");

        messageFieldNameList.put("transferKey", "3");

        messageFieldNameList.put("fileBaseDirectory", "4");

        messageFieldNameList.put("files", "5");

        messageFieldNameList.put("responseCode", "6");

        messageFieldNameList.put("responseMsg", "7");

        messageFieldNameList.put("responseMsgDetails", "8");

        messageFieldNameList.put("length", "9");

        messageFieldNameList.put("guid", "10");

        messageFieldNameList.put("tenantId", "11");

        // isCharacterSection records whether text or a nil marker has been seen since the latest
        // start tag. isStartElement is true between a start tag and the next end tag, and text is
        // stored only then. numberOfStartElement counts open elements seen by the body branch.
        boolean isCharacterSection = false;
        boolean isStartElement = false;
        int fieldNumber = 0;
        int numberOfStartElement = 0;
        int eventType = 0;
        // These two stacks track the scanned elements: -1 means not yet seen, 1 open, 0 just
        // closed, and 2 done. The body branch runs only once both reach 2.
        int pfmHeaderStack = -1;
        int sysHeaderStack = -1;
        String localName = "";
        boolean isSelfClose = false;
        boolean isStartEle = false;
        boolean isEndEle = false;

        // The cast is needed to call isEmptyElement, a Woodstox method that the StAX interface
        // lacks.
        ValidatingStreamReader sr = (ValidatingStreamReader)reader;

        while (reader.hasNext()) {
            // Skip past the commonHeader and bizHeader elements before reading the body
            if ((pfmHeaderStack != 2 || sysHeaderStack != 2) && !skipHeader) {
                eventType = reader.getEventType();
                switch (eventType) {
                case XMLStreamReader.START_ELEMENT:
                    localName = reader.getLocalName();

                    if (pfmHeaderStack == -1 && "commonHeader".equals(localName)) {
                        pfmHeaderStack = 1;
                    } else if (sysHeaderStack == -1 && "bizHeader".equals(localName)) {
                        sysHeaderStack = 1;
                    }
                    break;
                case XMLStreamReader.END_ELEMENT:
                    localName = reader.getLocalName();

                    if (pfmHeaderStack == 1 && "commonHeader".equals(localName)) {
                        pfmHeaderStack = 0;
                    } else if (sysHeaderStack == 1 && "bizHeader".equals(localName)) {
                        sysHeaderStack = 0;
                    }
                    localName = null;
                    break;
                default:
                    break;
                }

                // Promoting 0 to 2 after a closing tag lets the following events reach the body
                // branch once both elements are done. The closing tag itself is never seen by that
                // branch.
                if (pfmHeaderStack == 0) {
                    pfmHeaderStack = 2;
                }
                if (sysHeaderStack == 0) {
                    sysHeaderStack = 2;
                }
            } else {
                eventType = reader.getEventType();
                switch (eventType) {
                case XMLStreamReader.START_ELEMENT:
                    isCharacterSection = false;
                    isStartElement = true;
                    numberOfStartElement++;
                    isSelfClose = sr.isEmptyElement();

                    // An unknown name gives -1, which is accepted only for the root element. For
                    // example, an <extra> child inside Header throws UnmarshallException naming
                    // "extra".
                    if (messageFieldNameList.containsKey(reader.getLocalName())) {
                        fieldNumber = Integer.parseInt(messageFieldNameList.get(reader.getLocalName()));
                    } else {
                        fieldNumber = -1;
                    }
                    if (fieldNumber == -1) {
                        if (!reader.getLocalName().equals(rootElementName)) {
                            throw new UnmarshallException("Unexpected element : "
                                + reader.getLocalName() + "; ");
                        }
                    } else {
                        String nil = reader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                            "nil");
                        // Any xsi:nil value other than the literal "false" counts as nil, so
                        // "true" and "1" both store null. Setting isCharacterSection keeps the end
                        // tag from replacing that null with "". For files, null is appended as a
                        // new entry. length (field 9) has no case here, so a nil length leaves its
                        // value unchanged.
                        if ((nil != null) && (!nil.equals("false"))) {
                            switch (fieldNumber) {
                            case 0:
                                _Header.setService((String)null);
                                isCharacterSection = true;
                                break;
                            case 1:
                                _Header.setInputMsgType((String)null);
                                isCharacterSection = true;
                                break;
                            case 2:
                                _Header.setOutputMsgType((String)null);
                                isCharacterSection = true;
                                break;
                            case 3:
                                _Header.setTransferKey((String)null);
                                isCharacterSection = true;
                                break;
                            case 4:
                                _Header.setFileBaseDirectory((String)null);
                                isCharacterSection = true;
                                break;
                            case 5:
                                _Header.addFiles((String)null);
                                isCharacterSection = true;
                                break;
                            case 6:
                                _Header.setResponseCode((String)null);
                                isCharacterSection = true;
                                break;
                            case 7:
                                _Header.setResponseMsg((String)null);
                                isCharacterSection = true;
                                break;
                            case 8:
                                _Header.setResponseMsgDetails((String)null);
                                isCharacterSection = true;
                                break;

                            case 10:
                                _Header.setGuid((String)null);
                                isCharacterSection = true;
                                break;
                            case 11:
                                _Header.setTenantId((String)null);
                                isCharacterSection = true;
                                break;
                            }
                        }
                    }
                    break;
                case XMLStreamReader.END_ELEMENT:
                    isStartElement = false;
                    numberOfStartElement--;
                    // The outer test reduces to !isCharacterSection, since the inner test repeats
                    // it. When no text or nil arrived after the last start tag, the current field
                    // gets "", so <guid/> and <guid></guid> both yield guid "". fieldNumber still
                    // holds the last child's number at the Header end tag. Setting the flag
                    // afterwards stops that end tag from applying "" to the same field again.
                    if (!((numberOfStartElement > 0) && (isCharacterSection))) {
                        if (!isCharacterSection) {
                            switch (fieldNumber) {
                            case 0:
                                _Header.setService("");
                                isCharacterSection = true;
                                break;
                            case 1:
                                _Header.setInputMsgType("");
                                isCharacterSection = true;
                                break;
                            case 2:
                                _Header.setOutputMsgType("");
                                isCharacterSection = true;
                                break;
                            case 3:
                                _Header.setTransferKey("");
                                isCharacterSection = true;
                                break;
                            case 4:
                                _Header.setFileBaseDirectory("");
                                isCharacterSection = true;
                                break;
                            case 5:
                                _Header.addFiles("");
                                isCharacterSection = true;
                                break;
                            case 6:
                                _Header.setResponseCode("");
                                isCharacterSection = true;
                                break;
                            case 7:
                                _Header.setResponseMsg("");
                                isCharacterSection = true;
                                break;
                            case 8:
                                _Header.setResponseMsgDetails("");
                                isCharacterSection = true;
                                break;

                            case 10:
                                _Header.setGuid("");
                                isCharacterSection = true;
                                break;
                            case 11:
                                _Header.setTenantId("");
                                isCharacterSection = true;
                                break;
                            default:
                                isCharacterSection = true;
                                break;
                            }
                        }
                    }

                    // Returning at the root's end tag leaves the reader positioned on that tag;
                    // later events are not read.
                    if (reader.getLocalName().equals(rootElementName)) {
                        _Header.clearAllIsModified();
                        return _Header;
                    }
                    break;
                case XMLStreamReader.CHARACTERS:
                    isCharacterSection = true;
                    // Text is stored only while a start tag is the latest tag, so whitespace after
                    // an end tag is ignored. With IS_COALESCING on, a field's adjacent text
                    // arrives as one event. Text directly inside the root has fieldNumber -1 and
                    // matches no case.
                    if (isStartElement) {
                        switch (fieldNumber) {
                        case 0:
                            _Header.setService(reader.getText());
                            break;
                        case 1:
                            _Header.setInputMsgType(reader.getText());
                            break;
                        case 2:
                            _Header.setOutputMsgType(reader.getText());
                            break;
                        case 3:
                            _Header.setTransferKey(reader.getText());
                            break;
                        case 4:
                            _Header.setFileBaseDirectory(reader.getText());
                            break;
                        case 5:
                            _Header.addFiles(reader.getText());
                            break;
                        case 6:
                            _Header.setResponseCode(reader.getText());
                            break;
                        case 7:
                            _Header.setResponseMsg(reader.getText());
                            break;
                        case 8:
                            _Header.setResponseMsgDetails(reader.getText());
                            break;
                        case 9:
                            // Surrounding whitespace is trimmed, so "  42\n" gives 42. Any other
                            // non-digit text, or a value outside the int range, makes parseInt
                            // throw NumberFormatException, which ends the unmarshal.
                            _Header.setLength(Integer.parseInt(reader.getText().trim()));
                            break;
                        case 10:
                            _Header.setGuid(reader.getText());
                            break;
                        case 11:
                            _Header.setTenantId(reader.getText());
                            break;
                        }
                    }
                    break;
                default:
                    break;
                }
            }
            // The hasNext check keeps next() from being called past the end of the document. If
            // the root never closes, the loop ends with the stream.
            if (reader.hasNext())
                reader.next();

        }

        // Reached only when the stream ends without an end tag for rootElementName; the Header
        // holds whatever was read so far.
        _Header.clearAllIsModified();
        return _Header;
    }

    @Override
    public DataObject unmarshal(byte[] msg, int offset) throws Exception {
        return null;
    }

    /**
     * Fills the caller's Header from the reader's current event, without the
     * commonHeader/bizHeader scan, so a Header can be read out of a larger document. It stops
     * without error at the first start tag that is neither a known field nor rootElementName,
     * leaving the reader on that tag. It also stops at the root's end tag, or once every element
     * opened since entry has closed. Text, nil and empty-element handling match the three-argument
     * unmarshal above.
     */
    public DataObject unmarshal(XMLStreamReader reader, String rootElementName, Header _Header)
        throws Exception {
        Map<String, String> messageFieldNameList = new HashMap<String, String>();

        messageFieldNameList.put("service", "0");

        messageFieldNameList.put("inputMsgType", "1");

        messageFieldNameList.put("outputMsgType", "2");

        messageFieldNameList.put("transferKey", "3");

        messageFieldNameList.put("fileBaseDirectory", "4");

        messageFieldNameList.put("files", "5");

        messageFieldNameList.put("responseCode", "6");

        messageFieldNameList.put("responseMsg", "7");

        messageFieldNameList.put("responseMsgDetails", "8");

        messageFieldNameList.put("length", "9");

        messageFieldNameList.put("guid", "10");

        messageFieldNameList.put("tenantId", "11");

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
                numberOfStartElement++;

                if (messageFieldNameList.containsKey(reader.getLocalName())) {
                    fieldNumber = Integer.parseInt(messageFieldNameList.get(reader.getLocalName()));
                } else {
                    fieldNumber = -1;
                }
                // Unlike the other unmarshal, an unexpected element ends reading instead of
                // throwing. If the reader sits on a wrapper element other than the root at entry,
                // nothing is read.
                if (fieldNumber == -1) {
                    if (!reader.getLocalName().equals(rootElementName)) {
                        _Header.clearAllIsModified();
                        return _Header;
                    }
                } else {
                    String nil = reader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                        "nil");
                    if ((nil != null) && (!nil.equals("false"))) {
                        switch (fieldNumber) {
                        case 0:
                            _Header.setService((String)null);
                            isCharacterSection = true;
                            break;
                        case 1:
                            _Header.setInputMsgType((String)null);
                            isCharacterSection = true;
                            break;
                        case 2:
                            _Header.setOutputMsgType((String)null);
                            isCharacterSection = true;
                            break;
                        case 3:
                            _Header.setTransferKey((String)null);
                            isCharacterSection = true;
                            break;
                        case 4:
                            _Header.setFileBaseDirectory((String)null);
                            isCharacterSection = true;
                            break;
                        case 5:
                            _Header.addFiles((String)null);
                            isCharacterSection = true;
                            break;
                        case 6:
                            _Header.setResponseCode((String)null);
                            isCharacterSection = true;
                            break;
                        case 7:
                            _Header.setResponseMsg((String)null);
                            isCharacterSection = true;
                            break;
                        case 8:
                            _Header.setResponseMsgDetails((String)null);
                            isCharacterSection = true;
                            break;

                        case 10:
                            _Header.setGuid((String)null);
                            isCharacterSection = true;
                            break;
                        case 11:
                            _Header.setTenantId((String)null);
                            isCharacterSection = true;
                            break;
                        }
                    }
                }
                break;
            case XMLStreamReader.END_ELEMENT:
                isStartElement = false;
                numberOfStartElement--;
                if (!((numberOfStartElement > 0) && (isCharacterSection))) {
                    if (!isCharacterSection) {
                        switch (fieldNumber) {
                        case 0:
                            _Header.setService("");
                            isCharacterSection = true;
                            break;
                        case 1:
                            _Header.setInputMsgType("");
                            isCharacterSection = true;
                            break;
                        case 2:
                            _Header.setOutputMsgType("");
                            isCharacterSection = true;
                            break;
                        case 3:
                            _Header.setTransferKey("");
                            isCharacterSection = true;
                            break;
                        case 4:
                            _Header.setFileBaseDirectory("");
                            isCharacterSection = true;
                            break;
                        case 5:
                            _Header.addFiles("");
                            isCharacterSection = true;
                            break;
                        case 6:
                            _Header.setResponseCode("");
                            isCharacterSection = true;
                            break;
                        case 7:
                            _Header.setResponseMsg("");
                            isCharacterSection = true;
                            break;
                        case 8:
                            _Header.setResponseMsgDetails("");
                            isCharacterSection = true;
                            break;

                        case 10:
                            _Header.setGuid("");
                            isCharacterSection = true;
                            break;
                        case 11:
                            _Header.setTenantId("");
                            isCharacterSection = true;
                            break;
                        default:
                            isCharacterSection = true;
                            break;
                        }
                    }
                }

                // numberOfStartElement reaches 0 when every start tag seen since entry has closed.
                // Entering at <Header>, the count goes to 1 at Header, 2 at <service>, back to 1
                // at </service>, and 0 at </Header>, which returns here. Entered at a field
                // element instead, the count hits 0 at that field's end tag, so only that one
                // field is read.
                if (reader.getLocalName().equals(rootElementName)
                    || numberOfStartElement == 0) {
                    _Header.clearAllIsModified();
                    return _Header;
                }
                break;
            case XMLStreamReader.CHARACTERS:
                isCharacterSection = true;
                if (isStartElement) {
                    switch (fieldNumber) {
                    case 0:
                        _Header.setService(reader.getText());
                        break;
                    case 1:
                        _Header.setInputMsgType(reader.getText());
                        break;
                    case 2:
                        _Header.setOutputMsgType(reader.getText());
                        break;
                    case 3:
                        _Header.setTransferKey(reader.getText());
                        break;
                    case 4:
                        _Header.setFileBaseDirectory(reader.getText());
                        break;
                    case 5:
                        _Header.addFiles(reader.getText());
                        break;
                    case 6:
                        _Header.setResponseCode(reader.getText());
                        break;
                    case 7:
                        _Header.setResponseMsg(reader.getText());
                        break;
                    case 8:
                        _Header.setResponseMsgDetails(reader.getText());
                        break;
                    case 9:
                        _Header.setLength(Integer.parseInt(reader.getText().trim()));
                        break;
                    case 10:
                        _Header.setGuid(reader.getText());
                        break;
                    case 11:
                        _Header.setTenantId(reader.getText());
                        break;
                    }
                }
                break;
            default:
                break;
            }
            // No hasNext guard is needed, because the loop test has just checked it and no event
            // has been consumed since.
            reader.next();
        }
        // Reached when the stream ends before any stop condition is met.
        _Header.clearAllIsModified();
        return _Header;
    }

    @Override
    public int unmarshal(byte[] msg, int offset, DataObject obj) throws Exception {
    	return -1;
    }

}
