package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * codingType complex type에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="codingType">
 *   &lt;complexContent>
 *     &lt;extension base="{}baseModuleType">
 *       &lt;attribute name="useCustomException" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "codingType")
@XmlSeeAlso({
    // Each subclass that may appear where a codingType is expected is listed here, so one JAXB
    // context knows them all. A new subclass left off this list is not bound through CodingType.
    EntryModuleType.class,
    InnerModuleType.class,
    AssignModuleType.class,
    DeferredModuleType.class,
    ReplyCallType.class,
    LocalTransactionCallType.class,
    DataObjectCallType.class,
    QueryObjectCallType.class,
    VirtualModuleType.class,
    DdlModuleType.class,
    LoopModuleType.class,
    BizMethodCallType.class,
    ServiceCallType.class,
    AutoServiceCallType.class
})
public class CodingType
    extends BaseModuleType
{

    // Boxed, so null means the attribute was absent; isUseCustomException returns that null
    // unchanged.
    @XmlAttribute(name = "useCustomException")
    protected Boolean useCustomException;

    /**
     * useCustomException 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUseCustomException() {
        return useCustomException;
    }

    /**
     * useCustomException 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUseCustomException(Boolean value) {
        this.useCustomException = value;
    }

}
