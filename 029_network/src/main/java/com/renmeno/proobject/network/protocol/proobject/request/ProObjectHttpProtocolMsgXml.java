/*
 * Converts a ProObjectHttpProtocol to and from XML. Writing produces a ProObjectHttpProtocol root
 * element with header, dto, exception and files children. Reading hands the text to
 * ProObjectSoapProtocol and copies the parsed header and body back into a protocol object. A
 * header is handled either by HeaderMsgXml or by a class found by reflection, named after the
 * header's class plus "MsgXml". The requestProtocol field is created on first use by
 * unmarshal(byte[], int) and reused on later calls.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

import com.ctc.wstx.stax.WstxInputFactory;
import com.ctc.wstx.stax.WstxOutputFactory;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.network.protocol.soap.ProObjectSoapBody;
import com.renmeno.proobject.network.protocol.soap.ProObjectSoapHeader;
import com.renmeno.proobject.network.protocol.soap.ProObjectSoapProtocol;
import com.renmeno.proobject.util.StringUtil;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;

import org.codehaus.stax2.XMLOutputFactory2;
import org.codehaus.stax2.XMLStreamWriter2;
import org.w3c.dom.Node;

public class ProObjectHttpProtocolMsgXml extends Message {

	private ProObjectHttpProtocol requestProtocol;

	/**
	 * Shared by every instance; marshalXmlBodyWithoutNameSpace resets it to no grouping and up to
	 * 340 fraction digits on each call.
	 */
	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();
	static XMLOutputFactory outputFactory = new WstxOutputFactory();
	static XMLInputFactory inputFactory = new WstxInputFactory();
	static {
		// Runs once at class load, so external entities stay off for every use of the shared input
		// factory.
		inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
	}

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// Nothing here writes an XML declaration, so output begins directly with the root element.
		return marshalWithoutStartDocument(obj);
	}

	@Override
	public byte[] marshalWithoutStartDocument(DataObject obj) throws Exception {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		XMLStreamWriter2 writer;
		// With an encoding set, characters pass through an OutputStreamWriter in that charset;
		// otherwise the factory writes to the byte stream and picks the encoding itself.
		if (encoding != null) {
			writer = (XMLStreamWriter2) XMLOutputFactory2.newInstance().createXMLStreamWriter(new BufferedWriter(new OutputStreamWriter(bout, encoding)));
		} else {
			writer = (XMLStreamWriter2) XMLOutputFactory2.newInstance().createXMLStreamWriter(bout);
		}

		// Any DataObject other than a ProObjectHttpProtocol fails here with a ClassCastException.
		ProObjectHttpProtocol protocol = (ProObjectHttpProtocol) obj;

		marshalWithoutNamespace(protocol, writer);

		// The BufferedWriter may still hold characters, so without this flush the returned bytes
		// could be cut short.
		writer.flush();
		return bout.toByteArray();
	}

	public void marshalWithoutNamespace(ProObjectHttpProtocol protocol, XMLStreamWriter2 writer) throws Exception {
		writer.writeStartElement("ProObjectHttpProtocol");
		marshalXmlBodyWithoutNameSpace(protocol, writer);
		writer.writeEndElement(); // root
	}

	public void marshalXmlBodyWithoutNameSpace(ProObjectHttpProtocol protocol, XMLStreamWriter2 writer) throws Exception {
		// These settings persist on the shared static formatter for every later user.
		nf.setMaximumFractionDigits(340);
		nf.setGroupingUsed(false);
		// header
		writer.writeRaw("\n");
		writer.writeStartElement("header");
		writer.writeRaw("\n");
		// An unmodified header still produces an empty header element.
		if (protocol.getHeader().isModified()) {
			Message headerMessage = null;
			// With a custom header set, the message class is found from the header object's own
			// class, e.g. a.b.MyHeader uses a.b.MyHeaderMsgXml.
			if (StringUtil.isNotEmpty(protocol.getCustomHeader())) { // custom header
				headerMessage = createMessage(protocol.getHeader());
			} else {// default Header
				headerMessage = new HeaderMsgXml();
			}
			headerMessage.setEncoding(encoding);
			byte[] bytes = headerMessage.marshalWithoutStartDocument(protocol.getHeader());
			// The header is marshalled separately, decoded with the same charset (UTF-8 when none
			// is set) and written raw, so its markup is inserted unescaped.
			writer.writeRaw(encoding != null ? new String(bytes, encoding) : new String(bytes, "UTF-8"));
			writer.writeRaw("\n");
		}
		writer.writeEndElement();
		// dto
		writer.writeRaw("\n");
		writer.writeStartElement("dto");
		writer.writeRaw("\n");
		// The dto string is inserted raw as XML; a null dto leaves an element holding just two
		// newlines.
		if (protocol.getDto() != null) {
			writer.writeRaw(removeNullChar(protocol.getDto()));
		}
		writer.writeRaw("\n");
		writer.writeEndElement();
		// exception
		writer.writeRaw("\n");
		writer.writeStartElement("exception");
		// With no exception the element is written empty.
		if (protocol.getException() != null) {
			new ExceptionInfoMsgXml().marshalXmlBodyWithoutNameSpace(protocol.getException(), writer);
		}
		writer.writeEndElement();
		// file
		writer.writeRaw("\n");
		AttatchFileMsgXml fileMessage = new AttatchFileMsgXml();
		// Each entry gets its own files element, so two attachments give two files siblings; a
		// null entry still yields an empty one.
		if (protocol.sizeFiles() != 0) {
			for (int i = 0; i < protocol.sizeFiles(); i++) {
				writer.writeStartElement("files");
				if (protocol.getFiles(i) != null) {
					fileMessage.marshalXmlBodyWithoutNameSpace(protocol.getFiles(i), writer);
				}
				writer.writeEndElement();
				writer.writeRaw("\n");
			}
		}

	}

	public void marshal(DataObject obj, Node domOut) {
	}

	/**
	 * Returns a copy without U+0000 characters, e.g. "a\0b" becomes "ab"; null becomes "".
	 */
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0x00) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	@Override
	@Deprecated public DataObject unmarshalWithoutPfmElement(byte[] message) throws Exception {
		return null;
	}

	@Deprecated public DataObject unmarshalWithoutPfmElement(InputStream bin) throws Exception {
		return null;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		// Empty input returns a new protocol and ignores the dto argument.
		if (bytes.length <= 0) 
			return new ProObjectHttpProtocol();

		// The given dto is filled in place and returned, so it must be a ProObjectHttpProtocol.
		ProObjectHttpProtocol protocol = (ProObjectHttpProtocol) dto;
		ProObjectSoapProtocol soapProtocol = new ProObjectSoapProtocol();
		// The bytes are decoded with the encoding field, or the platform default charset when it is not set.
		soapProtocol.parse(encoding != null ? new String(bytes, encoding) : new String(bytes));
		protocol = setRequest(soapProtocol, protocol);
		return protocol;
	}

	private ProObjectHttpProtocol setRequest(ProObjectSoapProtocol soapProtocol, ProObjectHttpProtocol requestProtocol) {
		ProObjectSoapHeader header = soapProtocol.getHeader();
		ProObjectSoapBody inDto = soapProtocol.getBody();
		
		setHeaderField(header, requestProtocol);
		setBodyField(inDto, requestProtocol);

		return requestProtocol;
	}

	private void setHeaderField(ProObjectSoapHeader header, ProObjectHttpProtocol requestProtocol) {
		byte headerB[] = header.getHeader();
		// With no header bytes in the parsed message, the protocol keeps its current header.
		if (headerB != null) {
			try {
				Message headerMessage = null;
				if (StringUtil.isNotEmpty(requestProtocol.getCustomHeader())) { // custom header
					// The custom class is chosen from the header already on the protocol, so that
					// header must be set before unmarshalling.
					headerMessage = createMessage(requestProtocol.getHeader());
				} else {// default Header
					headerMessage = new HeaderMsgXml();
				}
				// Any failure is printed and rethrown unchecked, stopping the whole unmarshal.
				Header headerDo = (Header)headerMessage.unmarshalWithoutPfmElement(headerB);
				requestProtocol.setHeader(headerDo);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}
	}

	private void setBodyField(ProObjectSoapBody inDto, ProObjectHttpProtocol requestProtocol) {
		String inDtoStr = inDto.getDtoSoap();
		requestProtocol.setDto(inDtoStr);
	}

	/**
	 * Uses the same naming rule as createMessage but also passes on the encoding; a null data
	 * object returns null.
	 */
	private DataObject unmarshalUserHeader(DataObject dataObject, byte[] bytes) {
		if (dataObject == null)
			return null;

		Class<?> messageClass = dataObject.getClass();
		String messsageName = dataObject.getClass().getName() + "MsgXml";
		Message message = null;
		DataObject unmarshaeldObj;

		try {
			message = (Message) messageClass.getClassLoader().loadClass(messsageName).newInstance();
			message.setEncoding(encoding);
			unmarshaeldObj = message.unmarshalWithoutPfmElement(bytes);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		return unmarshaeldObj;

	}

	/**
	 * The offset is ignored; the same requestProtocol object is refilled on every call.
	 */
	public DataObject unmarshal(byte[] msg, int offset) throws Exception {
		if (requestProtocol == null) {
			requestProtocol = new ProObjectHttpProtocol();
		}
		return unmarshal(msg, requestProtocol);
	}

	@Deprecated
	public int unmarshal(byte[] msg, int offset, DataObject obj) throws Exception {
		return -1;
	}

	@Deprecated
	public DataObject unmarshal(Node message) throws Exception {
		return null;
	}

	private Message createMessage(DataObject dataObject) {
		String messsageName = dataObject.getClass().getName() + "MsgXml";
		Message message = null;
		try {
			// A missing class or one without an accessible no-arg constructor is printed and
			// rethrown as a RuntimeException.
			message = (Message) dataObject.getClass().getClassLoader().loadClass(messsageName).newInstance();
		} catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return message;
	}

	public ProObjectHttpProtocol getRequestProtocol() {
		return requestProtocol;
	}

	public void setRequestProtocol(ProObjectHttpProtocol requestProtocol) {
		this.requestProtocol = requestProtocol;
	}

}
