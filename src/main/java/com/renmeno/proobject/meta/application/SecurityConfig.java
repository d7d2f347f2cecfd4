package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Three security hooks, each one a SecurityServiceConfig holding a single service setting.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "security-config", propOrder = {
    "authen",
    "author",
    "permissionChecker"
})
public class SecurityConfig {

    // required marks these elements in the schema only; a new object holds null in all three until
    // they are set.
    @XmlElement(required = true)
    protected SecurityServiceConfig authen;
    @XmlElement(required = true)
    protected SecurityServiceConfig author;
    @XmlElement(name = "permission-checker", required = true)
    protected SecurityServiceConfig permissionChecker;

    /**
     * 속성: authen <br>
     * 인증처리 service 설정
     * 
     * @return
     *     possible object is
     *     {@link SecurityServiceConfig }
     *     
     */
    public SecurityServiceConfig getAuthen() {
        return authen;
    }

    /**
     * Sets the value of the authen property.
     * 
     * @param value
     *     allowed object is
     *     {@link SecurityServiceConfig }
     *     
     */
    public void setAuthen(SecurityServiceConfig value) {
        this.authen = value;
    }

    /**
     * 속성: author <br>
     * 권한처리 service 설정
     * 
     * @return
     *     possible object is
     *     {@link SecurityServiceConfig }
     *     
     */
    public SecurityServiceConfig getAuthor() {
        return author;
    }

    /**
     * Sets the value of the author property.
     * 
     * @param value
     *     allowed object is
     *     {@link SecurityServiceConfig }
     *     
     */
    public void setAuthor(SecurityServiceConfig value) {
        this.author = value;
    }

    /**
     * 속성: permission-checker <br>
     * 권한검사 service 설정
     * 
     * @return
     *     possible object is
     *     {@link SecurityServiceConfig }
     *     
     */
    public SecurityServiceConfig getPermissionChecker() {
        return permissionChecker;
    }

    /**
     * Sets the value of the permissionChecker property.
     * 
     * @param value
     *     allowed object is
     *     {@link SecurityServiceConfig }
     *     
     */
    public void setPermissionChecker(SecurityServiceConfig value) {
        this.permissionChecker = value;
    }

}
