/*
 * JAXB registry whose five factory methods each return a new, empty instance of one config type,
 * so a JAXB context built on this package can create these objects while unmarshalling.
 */
package com.renmeno.proobject.config;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
	public ObjectFactory() {
	}

	public CcConfig createCcConfig() {
		return new CcConfig();
	}

	public EngineConfig createEngineConfig() {
		return new EngineConfig();
	}

	public BatchConfig createBatchConfig() {
		return new BatchConfig();
	}

	public ScheduleConfig createScheduleConfig() {
		return new ScheduleConfig();
	}

	public ProObjectConfig createProObjectConfig() {
		return new ProObjectConfig();
	}
}
