/*
 * Unmarshals a SOAP envelope with ProObjectHttpProtocolMsgXml. It checks that the header's service
 * is read into its object and that the dto comes back as the raw inner XML, with &amp; kept
 * escaped rather than decoded.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ProObjectHttpProtocolMsgXmlTest {

	@Test
	void aSoapRequestKeepsItsNestedDtoAndEscapedText() throws Exception {
		String soap = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
				+ "<ProObjectHttpProtocol><header><Header><service>Shop.order</service></Header></header><dto><Order><item><name>Salt &amp; pepper</name></item></Order></dto>"
				+ "</ProObjectHttpProtocol></soapenv:Body></soapenv:Envelope>";
		ProObjectHttpProtocolMsgXml message = new ProObjectHttpProtocolMsgXml();
		// The protocol object to fill must be set before unmarshal is called.
		message.setRequestProtocol(new ProObjectHttpProtocol());
		message.setEncoding("UTF-8");

		ProObjectHttpProtocol protocol = (ProObjectHttpProtocol) message.unmarshal(soap.getBytes(StandardCharsets.UTF_8));

		assertEquals("Shop.order", protocol.getHeader().getService());
		// The dto element's inner markup only, not the dto element itself.
		assertEquals("<Order><item><name>Salt &amp; pepper</name></item></Order>", protocol.getDto());
	}
}
