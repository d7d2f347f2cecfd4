/*
 * Marshals a DeployServiceDTO with DeployServiceDTOMsgJson and unmarshals the result into a fresh
 * DTO, checking that appResourceId survives the round trip.
 */
package com.renmeno.proobject.deployserver.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DeployServiceDTOMsgJsonTest {

	/** The dev client sends its deploy request in this form, and the deploy server reads the application's id from it. */
	@Test
	void theApplicationIdOfADeployRequestArrivesAsItWasSent() throws Exception {
		DeployServiceDTO request = new DeployServiceDTO();
		request.setAppResourceId("APP1");
		DeployServiceDTOMsgJson json = new DeployServiceDTOMsgJson();
		// A new instance is passed as the target, so the value can only come from the marshalled
		// form.
		DeployServiceDTO received = (DeployServiceDTO) json.unmarshal(json.marshal(request), new DeployServiceDTO());
		assertEquals("APP1", received.getAppResourceId());
	}
}
