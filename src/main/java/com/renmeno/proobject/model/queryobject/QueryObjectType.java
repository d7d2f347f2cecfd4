package com.renmeno.proobject.model.queryobject;

import com.renmeno.proobject.model.ProObjectResource;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>queryObjectType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되어 있는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="queryObjectType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dbioAttribute" type="dbioAttributeType" minOccurs="0"/>
 *         &lt;element name="callableAttribute" type="callableAttributeType" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="queryType" type="queryType" />
 *       &lt;attribute name="systemType" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryObjectType", propOrder = {
    "dbioAttribute",
    "callableAttribute"
})
public class QueryObjectType extends ProObjectResource {

    // Both blocks are optional elements, and nothing here ties them to queryType. Either, both or
    // neither may be set, whatever queryType says.
    protected DbioAttributeType dbioAttribute;
    protected CallableAttributeType callableAttribute;
    // Null when the attribute is absent; no default is applied, unlike systemType.
    @XmlAttribute(name = "queryType")
    protected QueryType queryType;
    @XmlAttribute(name = "systemType")
    protected Boolean systemType;

    /**
     * dbioAttribute 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link DbioAttributeType }
     *     
     */
    public DbioAttributeType getDbioAttribute() {
        // Returns null when the element was absent. Unlike the list getters, no empty instance is
        // created.
        return dbioAttribute;
    }

    /**
     * dbioAttribute 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link DbioAttributeType }
     *     
     */
    public void setDbioAttribute(DbioAttributeType value) {
        // Passing null omits the dbioAttribute element on marshalling.
        this.dbioAttribute = value;
    }

    /**
     * callableAttribute 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link CallableAttributeType }
     *     
     */
    public CallableAttributeType getCallableAttribute() {
        // Returns null when absent, as with getDbioAttribute.
        return callableAttribute;
    }

    /**
     * callableAttribute 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link CallableAttributeType }
     *     
     */
    public void setCallableAttribute(CallableAttributeType value) {
        this.callableAttribute = value;
    }

    /**
     * queryType 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link QueryType }
     *     
     */
    public QueryType getQueryType() {
        return queryType;
    }

    /**
     * queryType 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryType }
     *     
     */
    public void setQueryType(QueryType value) {
        this.queryType = value;
    }

    /**
     * systemType 속성의 값을 가져옵니다.
     * 
     */
    public boolean isSystemType() {
        // An absent systemType attribute reads as false, so the getter cannot distinguish it from
        // an explicit false.
        if (systemType == null) {
            return false;
        } else {
            return systemType;
        }
    }

    /**
     * systemType 속성의 값을 설정합니다.
     * 
     */
    public void setSystemType(Boolean value) {
        this.systemType = value;
    }

}
