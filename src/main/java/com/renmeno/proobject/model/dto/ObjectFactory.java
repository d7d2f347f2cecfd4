/*
 * JAXB registry for the dto package. It creates empty DtoType, DtoFieldType and MessageInfoType
 * beans and wraps a DtoType as the root element dto.
 */
package com.renmeno.proobject.model.dto;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Dto_QNAME = new QName("http://www.vendor.example/proobject/dto", "dto");

    public DtoType createDtoType() {
        return new DtoType();
    }

    public DtoFieldType createDtoFieldType() {
        return new DtoFieldType();
    }

    public MessageInfoType createMessageInfoType() {
        return new MessageInfoType();
    }

    /**
     * This declaration lets an unmarshaller map a root dto element to DtoType. The null scope
     * makes the declaration global.
     */
    @XmlElementDecl(namespace = "http://www.vendor.example/proobject/dto", name = "dto")
    public JAXBElement<DtoType> createDto(DtoType value) {
        return new JAXBElement<DtoType>(_Dto_QNAME, DtoType.class, null, value);
    }

}
