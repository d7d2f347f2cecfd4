/*
 * Parses a SOAP request string into a header object and a body object. parse builds a SOAPMessage
 * from the text and calls findRequest to get the request element inside the SOAP body. It then
 * walks that element's children, handing the header element to the header's fromSoap and the first
 * element under the DTO element to the body's fromSoap; results are read back through getHeader
 * and getBody.
 */
package com.renmeno.proobject.network.protocol.soap;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import javax.management.modelmbean.XMLParseException;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 사용자 정의 Soap Protocol
 *
 */
public class ProObjectSoapProtocol {
	
	public enum SOAPPo{
		SVC_REQ("ProObjectHttpProtocol");
		private String tag;
		
		private SOAPPo(String tag) {
			this.tag = tag;
		}
		
		public String getTag() {
			return this.tag;
		}
	}
	
	/**
	 * Soap Header
	 */
	private ProObjectSoapHeader header = new ProObjectSoapHeader();
	
	/**
	 * Soap Body
	 */
	private ProObjectSoapBody   body   = new ProObjectSoapBody();

	private boolean isSoap;
	
	/*
	 * Soap 여부
	 */
	public boolean isSoap() {
		return isSoap;
	}

	/**
	 * @param soapString <p>SOAP String</p>
	 * @throws XMLParseException
	 */
	public void parse(String soapString) throws XMLParseException {
		// The pattern is greedy and '.' does not match line breaks, so on one line it removes
		// everything from the first comment opener to the last comment closer.
		soapString = soapString.replaceAll("<!--.*-->", "");
		MimeHeaders mimeHeaders = new MimeHeaders();
		mimeHeaders.addHeader("Content-Type", "text/xml; charset=utf-8");
		SOAPMessage message;
		SOAPElement soapRequest;

		//Soap Envelope 가져오기
		try {
			// The text is encoded as UTF-8, matching the charset declared in the content type.
			message = MessageFactory.newInstance().createMessage(mimeHeaders, new ByteArrayInputStream(soapString.getBytes(StandardCharsets.UTF_8)));
			soapRequest = this.findRequest(message);
			if(soapRequest == null) return;
			// Set only once a request element has been found; isSoap starts false and parse never
			// resets it.
			isSoap = true;
			NodeList nodeList = soapRequest.getChildNodes();
			for(int i = 0; i < nodeList.getLength(); i++) {
				Node node = nodeList.item(i);
				if(node instanceof SOAPElement) {
					// Child names are compared as full node names with any prefix included, unlike
					// findRequest, which drops the prefix.
					if(node.getNodeName().equals(ProObjectSoapHeader.SOAPHeader.HEADER.getTag())) {
						header.fromSoap(node);
					} else if(node.getNodeName().equals(ProObjectSoapBody.SOAPBody.DTO.getTag())) {
						NodeList dtoChildren = node.getChildNodes();
						// Only the first element child of the DTO element is given to the body;
						// text nodes are skipped and later elements are ignored.
						for(int j=0; j<dtoChildren.getLength(); j++) {
							Node dtoChild= dtoChildren.item(j);
							if(dtoChild instanceof SOAPElement) {
								this.body.fromSoap(dtoChild);
								break;
							}
						}
					} else if(!node.getNodeName().equals(ProObjectSoapBody.SOAPBody.EXCEPTION.getTag())) {
						XMLParseException e = new XMLParseException(node.getNodeName());
						e.printStackTrace();
						throw e;
					}
				}
			}
		} catch (IOException e) {
			// I/O and SOAP failures are rethrown unchecked, so XMLParseException is the only
			// checked exception callers see.
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch (SOAPException e1) {
			e1.printStackTrace();
			throw new RuntimeException(e1);
		} 
	}
	
	/**
	 * @param message <p>SOAP Message</p>
	 * @return SOAP Element
	 * @throws SOAPException
	 * @throws XMLParseException
	 */
	public SOAPElement findRequest(SOAPMessage message) throws SOAPException, XMLParseException {

		SOAPElement body = (SOAPElement) message.getSOAPBody();
		Iterator itr = body.getChildElements();
		
		while(itr.hasNext()) {
			Object obj = itr.next();
			if(obj instanceof SOAPElement) {
				SOAPElement reqNode = (SOAPElement)obj;
				// Drops any namespace prefix: "ns:ProObjectHttpProtocol" splits into two parts and
				// only the last one is compared.
				String[] requestNodes = reqNode.getNodeName().split(":");
				if(requestNodes[requestNodes.length - 1].equals(SOAPPo.SVC_REQ.getTag())) {
					return reqNode;
				}else {
					XMLParseException e = new XMLParseException(requestNodes[requestNodes.length - 1]);
					e.printStackTrace();
					throw e;
				}
			}
		}
		
		//요청 요소가 없다면 예외를 발생시킨다.
		XMLParseException e = new XMLParseException("Can't not find " + SOAPPo.SVC_REQ.getTag());
		e.printStackTrace();
		throw e;
	}

	public ProObjectSoapHeader getHeader() {
		return header;
	}

	public void setHeader(ProObjectSoapHeader header) {
		this.header = header;
	}

	public ProObjectSoapBody getBody() {
		return body;
	}

	public void setBody(ProObjectSoapBody body) {
		this.body = body;
	}
}
