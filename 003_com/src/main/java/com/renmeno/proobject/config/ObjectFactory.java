package com.renmeno.proobject.config;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.renmeno.proobject.config
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BatchConfig }
     * 
     */
    public BatchConfig createBatchConfig() {
        return new BatchConfig();
    }

    /**
     * Create an instance of {@link EngineConfig }
     * 
     */
    public EngineConfig createEngineConfig() {
        return new EngineConfig();
    }

    /**
     * Create an instance of {@link CcConfig }
     * 
     */
    public CcConfig createCcConfig() {
        return new CcConfig();
    }

    /**
     * Create an instance of {@link ProObjectConfig }
     * 
     */
    public ProObjectConfig createProObjectConfig() {
        return new ProObjectConfig();
    }

    /**
     * Create an instance of {@link ScheduleConfig }
     * 
     */
    public ScheduleConfig createScheduleConfig() {
        return new ScheduleConfig();
    }

}
