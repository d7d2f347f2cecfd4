package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> datasource type
 * 
 *   <pre>
 *   &lt;complexType name="datasource-type">
 *     &lt;complexContent>
 *       &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema>anyType">
 *         &lt;sequence>
 *           &lt;element name="datasource" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;/sequence>
 *         &lt;attribute name="autocommit" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 *   </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "datasource-type", propOrder = {
    "datasource"
})
public class DatasourceType {

    // Field access binds this field directly, so the element name comes from the field name.
    // Renaming the field renames the element and must be mirrored in propOrder.
    @XmlElement(required = true)
    protected String datasource;
    // Boxed so that an omitted attribute stays null rather than reading as false.
    @XmlAttribute(name = "autocommit")
    protected Boolean autocommit;

    /**
     * <p> gets the value of the datasource property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getDatasource() {
        return datasource;
    }

    /**
     * <p> sets the value of the datasource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setDatasource(String value) {
        this.datasource = value;
    }

    /**
     * <p> gets the value of the autocommit property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    public Boolean isAutocommit() {
        // Returns null when the autocommit attribute was omitted, so callers must choose their own
        // default.
        return autocommit;
    }

    /**
     * <p> sets the value of the autocommit property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    public void setAutocommit(Boolean value) {
        this.autocommit = value;
    }

}
