package com.renmeno.proobject.network.protocol.soap;

import org.w3c.dom.Node;

public class ProObjectSoapHeader {
	public enum SOAPHeader {
		HEADER("header"),
		;
		String tag;

		private SOAPHeader(String tag) {
			this.tag = tag;
		}

		public String getTag() {
			return tag;
		}
	}


	private byte[] header;

	
	/**
	 * Only acts on an element named "header". It reads the first child when that is an element,
	 * else the sibling after it. A header with no children leaves the stored bytes unchanged.
	 */
	public void fromSoap(Node node) {
		SoapParser parser = new SoapParser();
		String nodeName = node.getNodeName();
		if (SOAPHeader.HEADER.getTag().equals(nodeName)) {
			Node nodeH = node.getFirstChild();
			if (nodeH == null) return;
			Node headerDtoNode = nodeH.getNodeType() == Node.ELEMENT_NODE ? nodeH : nodeH.getNextSibling();
			// Converts with the platform default charset.
			setHeader(parser.parse(headerDtoNode).getBytes());
		}
	}

	public byte[] getHeader() {
		return header;
	}

	public void setHeader(byte[] header) {
		this.header = header;
	}
}
