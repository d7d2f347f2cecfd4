/*
 * Gives JAXB a registry of factory methods for the bizobject model classes, each returning a new,
 * empty instance, plus one method that wraps a BizObjectType as the named root element.
 */
package com.renmeno.proobject.model.bizobject;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified name of the root element; createBizObject pairs it with a BizObjectType so the
     * marshalled document starts with a bizObject element in this namespace.
     */
    private final static QName _BizObject_QNAME = new QName("http://www.renmeno.co.kr/proobject/bizobject", "bizObject");

    public ObjectFactory() {
    }

    /**
     * Returns a new BizObjectType with nothing set; its list properties start as null and are
     * created by their getters on first access.
     */
    public BizObjectType createBizObjectType() {
        return new BizObjectType();
    }

    public LinkMappingType createLinkMappingType() {
        return new LinkMappingType();
    }

    public MappingRuleType createMappingRuleType() {
        return new MappingRuleType();
    }

    public BizMethodType createBizMethodType() {
        return new BizMethodType();
    }

    public SuperClassType createSuperClassType() {
        return new SuperClassType();
    }

    public InterfaceTypes createInterfaceTypes() {
        return new InterfaceTypes();
    }

    public InterfaceType createInterfaceType() {
        return new InterfaceType();
    }

    public ParameterizedTypes createParameterizedTypes() {
        return new ParameterizedTypes();
    }

    public ParameterizedType createParameterizedType() {
        return new ParameterizedType();
    }

    public OverrideMethodTypes createOverrideMethodTypes() {
        return new OverrideMethodTypes();
    }

    public MemberType createMemberType() {
        return new MemberType();
    }

    public ExceptionType createExceptionType() {
        return new ExceptionType();
    }

    public ImportsType createImportsType() {
        return new ImportsType();
    }

    public AnnotationType createAnnotationType() {
        return new AnnotationType();
    }

    /**
     * Passing null as the scope makes bizObject a global element, not one local to another type,
     * so it can serve as the document root.
     */
    @XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/bizobject", name = "bizObject")
    public JAXBElement<BizObjectType> createBizObject(BizObjectType value) {
        return new JAXBElement<BizObjectType>(_BizObject_QNAME, BizObjectType.class, null, value);
    }

}
