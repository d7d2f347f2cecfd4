package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>codingType complex type에 대한 Java 클래스입니다.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "codingType")
@XmlSeeAlso({
    // JAXB learns these subclasses through this list when its context is built from CodingType. A
    // subclass that is not listed cannot be bound by that context.
    EntryModuleType.class,
    InnerModuleType.class,
    AssignModuleType.class,
    DeferredModuleType.class,
    ReplyCallType.class,
    DataObjectCallType.class,
    VirtualModuleType.class,
    LoopModuleType.class,
    BizMethodCallType.class,
    ServiceCallType.class,
    AutoServiceCallType.class
})
public class CodingType
    extends BaseModuleType
{

    // Null when the attribute is absent. The getter returns the wrapper, so unboxing a missing
    // value throws NullPointerException.
    @XmlAttribute(name = "useCustomException")
    protected Boolean useCustomException;

    /**
     * boolean 타입의 속성 값을 구합니다.
     *          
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
     * boolean 타입의 속성 값을 설정합니다.
     *          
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
