/*
 * JAXB-bound module type that extends BaseModuleType with one optional XML attribute,
 * useCustomException, read and written directly through its field. The XmlSeeAlso list registers
 * the listed module and call types with the JAXB context whenever this class is bound, so those
 * types can be read and written as well.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for codingType.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "codingType")
@XmlSeeAlso({
    EntryModuleType.class,
    InnerModuleType.class,
    AssignModuleType.class,
    DeferredModuleType.class,
    ReplyCallType.class,
    LocalTransactionCallType.class,
    DataObjectCallType.class,
    QueryObjectCallType.class,
    VirtualModuleType.class,
    LoopModuleType.class,
    BizMethodCallType.class,
    com.renmeno.proobject.resource.flow.ServiceCallType.class,
    AutoServiceCallType.class
})
public class CodingType
    extends BaseModuleType
{

    // A Boolean wrapper, so an absent attribute stays null rather than false, and callers of
    // isUseCustomException must allow for null.
    @XmlAttribute(name = "useCustomException")
    protected Boolean useCustomException;

    /**
     * Gets the value of the UseCustomException property.
     *
     */
    public Boolean isUseCustomException() {
        return useCustomException;
    }

    /**
     * Sets the value of the UseCustomException property.
     *
     */
    public void setUseCustomException(Boolean value) {
        this.useCustomException = value;
    }

}
