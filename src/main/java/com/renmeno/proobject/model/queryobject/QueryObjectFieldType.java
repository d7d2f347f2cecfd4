package com.renmeno.proobject.model.queryobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>queryObjectFieldType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되어 있는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="queryObjectFieldType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="physicalName" type="queryObjectPhysicalFieldNameType" />
 *       &lt;attribute name="index" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="javaType" type="queryObjectFieldDataJavaType" />
 *       &lt;attribute name="parameter" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="updatable" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryObjectFieldType")
public class QueryObjectFieldType {

    /**
     * Also used as the entry type of StatementType.parameter. Every attribute is optional, so each
     * field may be null after unmarshalling.
     */
    @XmlAttribute(name = "physicalName")
    protected String physicalName;
    /**
     * Boxed so that an absent index stays null. Callers that unbox getIndex into an int must
     * handle that null.
     */
    @XmlAttribute(name = "index")
    protected Integer index;
    @XmlAttribute(name = "javaType")
    protected QueryObjectFieldDataJavaType javaType;
    @XmlAttribute(name = "parameter")
    protected Boolean parameter;
    @XmlAttribute(name = "updatable")
    protected Boolean updatable;

	/**
     * physicalName 속성의 값을 가져옵니다.
     * 
     */
    public String getPhysicalName() {
        return physicalName;
    }

    /**
     * physicalName 속성의 값을 설정합니다.
     * 
     */
    public void setPhysicalName(String value) {
        this.physicalName = value;
    }

    /**
     * index 속성의 값을 가져옵니다.
     * 
     */
    public Integer getIndex() {
        return index;
    }

    /**
     * index 속성의 값을 설정합니다.
     * 
     */
    public void setIndex(Integer value) {
        this.index = value;
    }

    /**
     * javaType 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link QueryObjectFieldDataJavaType }
     *     
     */
    public QueryObjectFieldDataJavaType getJavaType() {
        return javaType;
    }

    /**
     * javaType 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryObjectFieldDataJavaType }
     *     
     */
    public void setJavaType(QueryObjectFieldDataJavaType value) {
        this.javaType = value;
    }

    /**
     * parameter 속성의 값을 가져옵니다.
     * 
     */
    public boolean isParameter() {
		// An absent parameter attribute reads as false. Passing null to the setter restores that
		// state and omits the attribute on marshalling.
		if(parameter == null){
			return false;
		}else{
			return parameter;
		}
    }

    /**
     * parameter 속성의 값을 설정합니다.
     * 
     */
    public void setParameter(Boolean value) {
        this.parameter = value;
    }

    /**
     * updatable 속성의 값을 가져옵니다.
     * 
     */
    public boolean isUpdatable() {
		// Same null-to-false mapping as isParameter.
		if(updatable == null){
			return false;
		}else{
			return updatable;
		}
    }

    /**
     * updatable 속성의 값을 설정합니다.
     * 
     */
    public void setUpdatable(Boolean value) {
        this.updatable = value;
    }
}
