/*
 * Mutable holder that pairs a service name with an input and an output DataObject. It is the unit
 * MockObjectManager stores under each service's full name.
 */
package com.renmeno.proobject.engine.test;

import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.dataobject.DataObject;

public class MockServiceObject {
	private DataObject input;
	private DataObject output;

	private ServiceName serviceName;

	public DataObject getInput() {
		return input;
	}

	public void setInput(DataObject input) {
		this.input = input;
	}

	public DataObject getOutput() {
		return output;
	}

	public void setOutput(DataObject output) {
		this.output = output;
	}

	public ServiceName getServiceName() {
		return serviceName;
	}

	public void setServiceName(ServiceName serviceName) {
		this.serviceName = serviceName;
	}
}
