package com.renmeno.proobject.devserver.core.model.servicegroup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Only the six element fields appear in propOrder, and they are written in exactly this order; the
 * rest are attributes. Adding an element field without listing it makes JAXBContext creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operation", propOrder = {
    "methodName",
    "inputdtoName",
    "outputdtoName",
    "smslogLevel",
    "smslogBase",
    "tranAttribute"
})
public class Operation {

    // The method and dto names are marked required, which only affects the generated schema. A
    // document without them still unmarshals, with these fields null.
    @XmlElement(name = "method-name", required = true)
    protected String methodName;
    @XmlElement(name = "inputdto-name", required = true)
    protected String inputdtoName;
    @XmlElement(name = "outputdto-name", required = true)
    protected String outputdtoName;
    // Optional numeric elements: null means the element was absent, and it is left out on output.
    // Unboxing into a long without a null check throws NullPointerException.
    @XmlElement(name = "smslog-level")
    protected Long smslogLevel;
    @XmlElement(name = "smslog-base")
    protected Long smslogBase;
    // Read and written using the Required, RequiresNew or NotSupported spelling from
    // TranAttributeKind, not the Java constant names. XmlSchemaType maps it to xs:string in the
    // schema, and it is null when absent.
    @XmlElement(name = "tran-attribute")
    @XmlSchemaType(name = "string")
    protected TranAttributeKind tranAttribute;
    // fncd is optional, while fnname and fn-displayname are required; all three are attributes of
    // the operation element.
    @XmlAttribute(name = "fncd")
    protected String fncd;
    @XmlAttribute(name = "fnname", required = true)
    protected String fnname;
    @XmlAttribute(name = "fn-displayname", required = true)
    protected String fnDisplayname;
    // Boxed Boolean, so it is null, not false, when the attribute is absent. Handle null before
    // testing it in a condition.
    @XmlAttribute(name = "webservice-enabled")
    protected Boolean webserviceEnabled;
    // The page and path attributes are plain strings; nothing in this class resolves or checks
    // them.
    @XmlAttribute(name = "requestpage")
    protected String requestpage;
    @XmlAttribute(name = "successpath")
    protected String successpath;
    @XmlAttribute(name = "failurepath")
    protected String failurepath;
    // Stored only as text; nothing here creates the named interceptor.
    @XmlAttribute(name = "interceptor")
    protected String interceptor;
    // Carries the same attribute name as ServiceDef's criticaltime but sits on each operation;
    // this class does not combine the two.
    @XmlAttribute(name = "criticaltime")
    protected Long criticaltime;
    // dfr-svcname and dfr-opname are independent optional strings; either may be set without the
    // other.
    @XmlAttribute(name = "dfr-svcname")
    protected String dfrSvcname;
    @XmlAttribute(name = "dfr-opname")
    protected String dfrOpname;

    /**
     * Gets the value of the methodName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * Sets the value of the methodName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMethodName(String value) {
        this.methodName = value;
    }

    /**
     * Gets the value of the inputdtoName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInputdtoName() {
        return inputdtoName;
    }

    /**
     * Sets the value of the inputdtoName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInputdtoName(String value) {
        this.inputdtoName = value;
    }

    /**
     * Gets the value of the outputdtoName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOutputdtoName() {
        return outputdtoName;
    }

    /**
     * Sets the value of the outputdtoName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOutputdtoName(String value) {
        this.outputdtoName = value;
    }

    /**
     * Gets the value of the smslogLevel property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getSmslogLevel() {
        return smslogLevel;
    }

    /**
     * Sets the value of the smslogLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setSmslogLevel(Long value) {
        this.smslogLevel = value;
    }

    /**
     * Gets the value of the smslogBase property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getSmslogBase() {
        return smslogBase;
    }

    /**
     * Sets the value of the smslogBase property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setSmslogBase(Long value) {
        this.smslogBase = value;
    }

    /**
     * Gets the value of the tranAttribute property.
     * 
     * @return
     *     possible object is
     *     {@link TranAttributeKind }
     *     
     */
    public TranAttributeKind getTranAttribute() {
        return tranAttribute;
    }

    /**
     * Sets the value of the tranAttribute property.
     * 
     * @param value
     *     allowed object is
     *     {@link TranAttributeKind }
     *     
     */
    public void setTranAttribute(TranAttributeKind value) {
        this.tranAttribute = value;
    }

    /**
     * Gets the value of the fncd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFncd() {
        return fncd;
    }

    /**
     * Sets the value of the fncd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFncd(String value) {
        this.fncd = value;
    }

    /**
     * Gets the value of the fnname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFnname() {
        return fnname;
    }

    /**
     * Sets the value of the fnname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFnname(String value) {
        this.fnname = value;
    }

    /**
     * Gets the value of the fnDisplayname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFnDisplayname() {
        return fnDisplayname;
    }

    /**
     * Sets the value of the fnDisplayname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFnDisplayname(String value) {
        this.fnDisplayname = value;
    }

    /**
     * Gets the value of the webserviceEnabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isWebserviceEnabled() {
        return webserviceEnabled;
    }

    /**
     * Sets the value of the webserviceEnabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWebserviceEnabled(Boolean value) {
        this.webserviceEnabled = value;
    }

    /**
     * Gets the value of the requestpage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestpage() {
        return requestpage;
    }

    /**
     * Sets the value of the requestpage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestpage(String value) {
        this.requestpage = value;
    }

    /**
     * Gets the value of the successpath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuccesspath() {
        return successpath;
    }

    /**
     * Sets the value of the successpath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuccesspath(String value) {
        this.successpath = value;
    }

    /**
     * Gets the value of the failurepath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFailurepath() {
        return failurepath;
    }

    /**
     * Sets the value of the failurepath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFailurepath(String value) {
        this.failurepath = value;
    }

    /**
     * Gets the value of the interceptor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInterceptor() {
        return interceptor;
    }

    /**
     * Sets the value of the interceptor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInterceptor(String value) {
        this.interceptor = value;
    }

    /**
     * Gets the value of the criticaltime property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCriticaltime() {
        return criticaltime;
    }

    /**
     * Sets the value of the criticaltime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCriticaltime(Long value) {
        this.criticaltime = value;
    }

    /**
     * Gets the value of the dfrSvcname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDfrSvcname() {
        return dfrSvcname;
    }

    /**
     * Sets the value of the dfrSvcname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDfrSvcname(String value) {
        this.dfrSvcname = value;
    }

    /**
     * Gets the value of the dfrOpname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDfrOpname() {
        return dfrOpname;
    }

    /**
     * Sets the value of the dfrOpname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDfrOpname(String value) {
        this.dfrOpname = value;
    }

}
