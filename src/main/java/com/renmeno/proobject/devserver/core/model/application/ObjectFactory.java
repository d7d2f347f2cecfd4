/*
 * Registry that JAXB reads to create Application and ApplicationDef instances while binding this
 * package's XML.
 */
package com.renmeno.proobject.devserver.core.model.application;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }


    public Application createApplication() {
        return new Application();
    }


    public ApplicationDef createApplicationDef() {
        return new ApplicationDef();
    }

}
