package com.renmeno.proobject.network.protocol.soap;

import javax.xml.soap.SOAPElement;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Rebuilds an element tree as plain XML text containing only element names and trimmed text.
 * Attributes and non-element nodes are dropped.
 */
public class SoapParser {

	public String parse(Node node) {

		if (node == null) {
			return null;
		}

		return setDtoFromXml(node, new StringBuilder());
	}

	private String setDtoFromXml(Node dtoHeadNode, StringBuilder sb) {
		
		if (sb == null) {
			sb = new StringBuilder();
		}
		
		sb.append("<" + dtoHeadNode.getNodeName() + ">");
		NodeList nodeList = dtoHeadNode.getChildNodes();
		for (int i=0; i<nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			if (node instanceof SOAPElement) {
				makeXmlNode(node, sb);
			}
		}
		sb.append("</" + dtoHeadNode.getNodeName() + ">");
		return sb.toString();
	}
	
	private void makeXmlNode (Node node, StringBuilder sb) {
		if (isDtoHead(node)) {
			setDtoFromXml(node, sb);
		} else {
			String nodeName = node.getNodeName();
			// For a leaf, all nested text is flattened into one trimmed value.
			String nodeValue = node.getTextContent().trim();						
			sb.append("<"+nodeName+">"+ escapeText(nodeValue) +"</"+nodeName+">");
		}
	}

	private static String escapeText(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
	
	/**
	 * A node with two or more child nodes, or whose only child is an element, is treated as a
	 * container. Example: <a>x</a> has one
	 * text child and is a leaf, while <a> followed by whitespace and <b/> has two children and is
	 * recursed into.
	 */
	private boolean isDtoHead (Node node) {
		if (node.getChildNodes().item(1) != null
				|| (node.getFirstChild() != null && node.getFirstChild().getNodeType() == Node.ELEMENT_NODE)) {
			return true;
		}
		return false;
	}
}
