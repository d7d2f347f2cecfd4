/*
 * Carries the body of a SOAP message as an XML text string plus an optional stack trace. fromSoap
 * fills the string from a DOM node through SoapParser, and the toSOAP methods parse such a string
 * back into a SOAP element. The enum gives the element names that ProObjectSoapProtocol matches
 * when routing request children.
 */
package com.renmeno.proobject.network.protocol.soap;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class ProObjectSoapBody {
	private String dto;
	private String stackTrace;

	public enum SOAPBody {
		DTO("dto"), 
		EXCEPTION("exception"), 
		;

		private String tag;

		private SOAPBody(String tag) {
			this.tag = tag;
		}

		public String getTag() {
			return tag;
		}
	}

	/**
	 * Appends the dto, if non-empty, as a child element of node. It then appends the stack trace,
	 * if non-empty, as an exception element's text.
	 */
	public void toSOAP(SOAPElement node) throws SOAPException, SAXException, IOException, ParserConfigurationException {
		if (dto != null && dto.length() > 0) {
			InputStream inputStream = new ByteArrayInputStream(dto.getBytes());
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			// Namespace awareness keeps prefixes and namespace URIs on the parsed elements when
			// they are copied into the SOAP tree.
			docBuilderFactory.setNamespaceAware(true);
			// no external entities or DTDs are resolved
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			Document doc = docBuilder.parse(inputStream);
			// addDocument needs a SOAP body, so a throwaway message supplies one. The returned
			// element holding the document root is then attached to node.
			SOAPElement wrapper = MessageFactory.newInstance().createMessage().getSOAPBody().addDocument(doc);
			node.addChildElement(wrapper);
		}
		if (stackTrace != null && stackTrace.length() > 0) {
			SOAPElement excpNode = node.addChildElement(SOAPBody.EXCEPTION.getTag());
			excpNode.setValue(stackTrace);
		}
	}

	/**
	 * Parses the same way but returns the element unattached. dto must be non-null and well-formed
	 * XML, or an exception is thrown.
	 */
	public SOAPElement toSOAP(String dto) throws ParserConfigurationException, SAXException, IOException, SOAPException {
		InputStream inputStream = new ByteArrayInputStream(dto.getBytes());
		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
		docBuilderFactory.setNamespaceAware(true);
		// no external entities or DTDs are resolved
		docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
		Document doc = docBuilder.parse(inputStream);
		return MessageFactory.newInstance().createMessage().getSOAPBody().addDocument(doc);
	}

	/**
	 * Null or non-SOAP nodes leave dto unchanged. Otherwise the node is rebuilt from element names
	 * alone, so attributes are dropped and leaf text is trimmed and escaped.
	 */
	public void fromSoap(Node node) {
		if (node == null || !(node instanceof SOAPElement)) {
			return;
		}
		SoapParser parser = new SoapParser();
		dto = parser.parse(node);
	}

	public String getDtoSoap() {
		return dto;
	}

	public String getStackTrace() {
		return stackTrace;
	}

	public void setStackTrace(String stackTrace) {
		this.stackTrace = stackTrace;
	}

	public void setDtoSoap(String dtoSoap) {
		this.dto = dtoSoap;
	}
	
}
