/*
 * Turns SOAP envelope text into a header holder and a body holder. parse builds a SOAP message
 * from the string, and findRequest picks the request element out of the SOAP Body. Each element
 * child of the request is then routed by name to the header or body object, which read their
 * values from the DOM node. Both holders are created by the constructor and filled in place.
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

public class ProObjectSoapProtocol {
	/**
	 * The tag is the local name that the first element in the SOAP Body must carry.
	 */
	public enum SOAPPo {
		SVC_REQ("ProObjectHttpProtocol"),;

		private String tag;

		private SOAPPo(String tag) {
			this.tag = tag;
		}

		public String getTag() {
			return tag;
		}
	}

	private ProObjectSoapHeader header;
	private ProObjectSoapBody body;

	public ProObjectSoapProtocol() {
		header = new ProObjectSoapHeader();
		body = new ProObjectSoapBody();
	}
	
	public void parse(String soapString) throws XMLParseException {
		// Comments are stripped first because SoapParser counts every child node, so a comment
		// inside a value element would change how that element is read.
		soapString = soapString.replaceAll("<!--.*?-->", "");
		MimeHeaders mimeHeaders = new MimeHeaders();
		// The content type names UTF-8, matching the bytes passed below.
		mimeHeaders.addHeader("Content-Type", "text/xml; charset=utf-8");
		try {
			SOAPMessage message = MessageFactory.newInstance().createMessage(mimeHeaders,
					new ByteArrayInputStream(soapString.getBytes(StandardCharsets.UTF_8)));
			SOAPElement soapRequest = findRequest(message);
			if (soapRequest != null) {
				NodeList nodeList = soapRequest.getChildNodes();
				// Only element children count, so whitespace text is skipped. Names are compared
				// whole, so a prefixed child such as p:header falls to the error branch.
				for (int i=0; i<nodeList.getLength(); i++) {
					Node node = nodeList.item(i);
					if (node instanceof SOAPElement) {
						if (node.getNodeName().equals(ProObjectSoapHeader.SOAPHeader.HEADER.getTag())) {
							header.fromSoap(node);
						} else if (node.getNodeName().equals(ProObjectSoapBody.SOAPBody.DTO.getTag())) {
							// Only the first element inside dto reaches the body, and later
							// siblings are ignored.
							NodeList tempList = node.getChildNodes();
							for (int j=0; j<tempList.getLength(); j++) {
								Node temp = tempList.item(j);
								if (temp instanceof SOAPElement) {
									body.fromSoap(temp);
									break;
								}
							}
						} else if (node.getNodeName().equals(ProObjectSoapBody.SOAPBody.EXCEPTION.getTag())) {
							// exception elements are accepted but ignored
						}else {
							XMLParseException e = new XMLParseException(node.getNodeName());
							e.printStackTrace();
							throw e;
						}
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			// Parser failures leave as unchecked exceptions, so XMLParseException is the only
			// checked exception callers see.
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} 
	}
	
	/**
	 * Only the first element in the SOAP Body is examined. Its name after the last colon must
	 * equal the SVC_REQ tag, so ns:ProObjectHttpProtocol matches. Any other first element, or an
	 * empty Body, throws XMLParseException.
	 */
	public SOAPElement findRequest (SOAPMessage message) throws SOAPException, XMLParseException {
		SOAPElement body = message.getSOAPBody();
		Iterator itr = body.getChildElements();
		while (itr.hasNext()) {
			Object obj = itr.next();
			if (obj instanceof SOAPElement) {
				SOAPElement reqNode = (SOAPElement) obj;
				String[] requestNodes = reqNode.getNodeName().split(":");
				if (requestNodes[requestNodes.length-1].equals(SOAPPo.SVC_REQ.getTag())) {
					return reqNode;
				}
				XMLParseException e = new XMLParseException(requestNodes[requestNodes.length-1]);
				e.printStackTrace();
				throw e;
			}
		}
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
