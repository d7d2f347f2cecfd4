/*
 * Holds one optional string read from a security-manager child element when an XML settings
 * document is bound with JAXB; field access means JAXB fills the field directly, not through the
 * accessors.
 */
package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "security-config", propOrder = {
    "securityManager"
})
public class SecurityConfig
{

    @XmlElement(name = "security-manager")
    protected String securityManager;

    public String getSecurityManager() {
        return securityManager;
    }

    public void setSecurityManager(String value) {
        this.securityManager = value;
    }

}
