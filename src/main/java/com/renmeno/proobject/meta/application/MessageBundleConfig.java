/*
 * Names the message bundle class and a data object factory as two optional strings read from XML,
 * with no logic beyond storage.
 */
package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "message-bundle-config", propOrder = {
    "clazz",
    "dataobjectfactory"
})
public class MessageBundleConfig
{

    // The field is called clazz because class is a Java keyword; the XML element is still named
    // class.
    @XmlElement(name = "class")
    protected String clazz;
    protected String dataobjectfactory;

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String value) {
        this.clazz = value;
    }

    public String getDataobjectfactory() {
        return dataobjectfactory;
    }

    public void setDataobjectfactory(String value) {
        this.dataobjectfactory = value;
    }

}
