/*
 * Converts a ProObjectHttpProtocol to XML bytes and fills one back from a SOAP-style text.
 * Marshalling writes a root element holding header, dto, exception and one files element per
 * attachment, and hands each part to its own Message class. Unmarshalling parses the whole input
 * with ProObjectSoapProtocol, records whether it was SOAP, turns the header bytes into a Header
 * and copies the body text into the dto string. unmarshal(byte[], int) creates requestProtocol on
 * first use and fills that same object on every later call. Several inherited unmarshal variants
 * are left as stubs returning null or -1.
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

/**
 * 
 * <pre>
 * ProObjectHttpProtocol을 Xml Message로 묶어줌(마샬링, 언마샬링을 담당).
 * 얘는 따로 input이 프로토콜 전체쿼리이기 때문에, unmarshal(byte[] bytes, DataObject dto)를 따로 정의함.
 * </pre>
 */
public class ProObjectHttpProtocolMsgXml extends Message {

	private ProObjectHttpProtocol									requestProtocol;

	private boolean													isSoap;

	private static DecimalFormat									nf						= (DecimalFormat) NumberFormat.getInstance();

	static XMLOutputFactory											outputFactory			= new WstxOutputFactory();

	static XMLInputFactory											inputFactory			= new WstxInputFactory();

	static {
		// Readers created from this shared factory will not resolve external entities.
		inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
	}
	
	@Override
	public byte[] marshal(DataObject obj) throws Exception{
		// Delegates, so no XML declaration is written; writeStartDocument is never called.
		return marshalWithoutStartDocument(obj);
	}

	@Override
	public byte[] marshalWithoutStartDocument(DataObject obj) throws Exception {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();

		XMLStreamWriter2 writer;
		// With an encoding set, characters pass through an OutputStreamWriter in that charset.
		// Otherwise the writer goes straight onto the byte stream using the factory's default.
		if (encoding != null)
			writer = (XMLStreamWriter2) XMLOutputFactory2.newInstance().createXMLStreamWriter(new BufferedWriter(new OutputStreamWriter(bout, encoding)));
		else
			writer = (XMLStreamWriter2) XMLOutputFactory2.newInstance().createXMLStreamWriter(bout);

		ProObjectHttpProtocol _ProObjectHttpProtocol = (ProObjectHttpProtocol) obj;

		marshalWithoutNamespace(_ProObjectHttpProtocol, writer);

		// The flush pushes buffered characters into bout; without it the returned bytes could be
		// incomplete.
		writer.flush();

		return bout.toByteArray();
	}

	public void marshalWithoutNamespace(ProObjectHttpProtocol _ProObjectHttpProtocol, XMLStreamWriter2 writer) throws Exception {
		writer.writeStartElement("ProObjectHttpProtocol");
		marshalXmlBodyWithoutNameSpace(_ProObjectHttpProtocol, writer);
		writer.writeEndElement();
	}

	public void marshalXmlBodyWithoutNameSpace(ProObjectHttpProtocol _ProObjectHttpProtocol, XMLStreamWriter2 writer) throws Exception {

		nf.setMaximumFractionDigits(340);
		nf.setGroupingUsed(false);

		writer.writeRaw("\n");
		writer.writeStartElement("header");
		writer.writeRaw("\n");
		// The header element is always written, but it gets content only when the header reports a
		// modification. A non-empty custom header name selects a Message class derived from the
		// header's own class.
		if (_ProObjectHttpProtocol.getHeader().isModified()) {
			Message __header =null;
			
			if(StringUtil.isNotEmpty(_ProObjectHttpProtocol.getCustomHeader())){
				__header = createMessage(_ProObjectHttpProtocol.getHeader());
			}else{
				__header = new HeaderMsgXml();			
			}

			__header.setEncoding(encoding);
			byte[] bytes = __header.marshalWithoutStartDocument(_ProObjectHttpProtocol.getHeader());
			// The header is marshalled to bytes and decoded back with the same charset, or UTF-8
			// when none is set. writeRaw then inserts that text without escaping.
			writer.writeRaw(encoding != null ? new String(bytes, encoding) : new String(bytes, "UTF-8"));
			writer.writeRaw("\n");
		}
		writer.writeEndElement();
		writer.writeRaw("\n");

		writer.writeStartElement("dto");
		writer.writeRaw("\n");
		if (_ProObjectHttpProtocol.getDto() != null) {
			// The dto string is inserted raw after its NUL characters are removed, so it must
			// already be well-formed XML.
			writer.writeRaw(removeNullChar(_ProObjectHttpProtocol.getDto()));
		}
		writer.writeRaw("\n");
		writer.writeEndElement();
		writer.writeRaw("\n");
		writer.writeStartElement("exception");
		// The exception element is always written, and stays empty when there is no exception.
		if (_ProObjectHttpProtocol.getException() != null) {
			new ExceptionInfoMsgXml().marshalXmlBodyWithoutNameSpace(_ProObjectHttpProtocol.getException(), writer);
		}
		writer.writeEndElement();
		writer.writeRaw("\n");
		AttatchFileMsgXml __files = new AttatchFileMsgXml();
		if (_ProObjectHttpProtocol.sizeFiles() != 0) {
			// Each attachment gets its own files element with no wrapper element; a null entry
			// produces an empty element.
			for (int i = 0; i < _ProObjectHttpProtocol.sizeFiles(); i++) {
				writer.writeStartElement("files");
				if (_ProObjectHttpProtocol.getFiles(i) != null) {
					__files.marshalXmlBodyWithoutNameSpace(_ProObjectHttpProtocol.getFiles(i), writer);
				}
				writer.writeEndElement();
				writer.writeRaw("\n");
			}
		}
	}

	public boolean isSoap() {
		return isSoap;
	}

	public void setIsSoap(boolean isSoap) {
		this.isSoap = isSoap;
	}

	@Override
	public void marshal(DataObject obj, Node domOut) {

	}
	
	//널 문자(\0)를 제거해주는 넘
	public String removeNullChar(String charString) {
		// A null input gives an empty string. Every NUL character is dropped, so the characters a,
		// NUL, b become "ab".
		if (charString == null) return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i)==(char)0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}




	@Override
	@Deprecated
	public DataObject unmarshalWithoutPfmElement(byte[] message) throws Exception {
		return null;
	}

	@Override
	@Deprecated
	public DataObject unmarshalWithoutPfmElement(InputStream bin) throws Exception {		
		return null;
	}


	public DataObject unmarshal(byte[] bytes,DataObject dto) throws Exception {

		// Empty input returns a fresh protocol and ignores dto entirely.
		if (bytes.length<=0){
			return new ProObjectHttpProtocol();
		}
		
		ProObjectHttpProtocol _RequestProtocol = (ProObjectHttpProtocol)dto;
		
		ProObjectSoapProtocol soapProtocol = new ProObjectSoapProtocol();
		
		// Without an encoding, new String(bytes) decodes with the platform default charset.
		soapProtocol.parse(encoding != null ? new String(bytes, encoding) : new String(bytes));
		// This instance field is overwritten on every unmarshal call.
		isSoap = soapProtocol.isSoap();
		_RequestProtocol = setRequest(soapProtocol,_RequestProtocol);

		return _RequestProtocol;	
	}

	private ProObjectHttpProtocol setRequest(ProObjectSoapProtocol soapProtocol, ProObjectHttpProtocol requestProtocol) {

		ProObjectSoapHeader header = soapProtocol.getHeader();

		ProObjectSoapBody inDto = soapProtocol.getBody();

		setHeaderField(header, requestProtocol);

		setBodyField(inDto, requestProtocol);

		return requestProtocol;
		
	}

	private void setHeaderField(ProObjectSoapHeader header, ProObjectHttpProtocol requestProtocol) {

		// When the SOAP header yields no bytes, the protocol's existing header is kept.
		byte[] headerB = header.getHeader();
		
		if(headerB != null){

			try{				
				Message __header = null;
				
				// The reading class is chosen from the header already in requestProtocol, using
				// the same rule as marshalling. Any failure is printed and rethrown as a
				// RuntimeException.
				if(StringUtil.isNotEmpty(requestProtocol.getCustomHeader())){
					__header = createMessage(requestProtocol.getHeader());
				}else{
					__header = new HeaderMsgXml();				
				}
				
				Header headerDo  = (Header)__header.unmarshalWithoutPfmElement(headerB);
				requestProtocol.setHeader(headerDo);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}				
		}	

	}

	private void setBodyField(ProObjectSoapBody inDto, ProObjectHttpProtocol requestProtocol) {
		String inDtoStr = inDto.getDtoSoap();
		// The body text is stored as the dto string without being parsed.
		requestProtocol.setDto(inDtoStr);
	}

	private DataObject unmarshalUserHeader(DataObject dataObject, byte[] bytes) {
	
		if (dataObject==null) return null;
		Class<?> messageClass = dataObject.getClass();
		
    	String messsageName = dataObject.getClass().getName() + "MsgXml";
    	Message message = null;
    	try {        		
			message = (Message)messageClass.getClassLoader().loadClass(messsageName).newInstance();
			message.setEncoding(encoding);
			return message.unmarshalWithoutPfmElement(bytes);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} 
		
    }

	@Override
	public DataObject unmarshal(byte[] msg, int offset) throws Exception {
		
		// The protocol object is created once and reused, so later calls fill the same instance;
		// offset is not used.
		if (requestProtocol==null){
			requestProtocol = new ProObjectHttpProtocol();
		}
		
		return unmarshal(msg,requestProtocol);
	}

	@Override
	@Deprecated
	public int unmarshal(byte[] msg, int offset, DataObject obj) throws Exception {		
		return -1;
	}

	@Override
	@Deprecated
	public DataObject unmarshal(Node message) throws Exception {
		return null;
	}
	
	
	private Message createMessage(DataObject dataObject) {

		// The class name is the data object's fully qualified name plus "MsgXml", so com.x.Header
		// maps to com.x.HeaderMsgXml. That class is loaded through the same class loader and built
		// with its no-argument constructor. A loading or construction failure becomes a
		// RuntimeException.
		String messsageName = dataObject.getClass().getName() + "MsgXml";
		Message message = null;
		try {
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
