/*
 * JAXB registry for this package: it builds empty instances of the bound types and wraps a
 * DataObjectType in a JAXBElement named dataObject in the package namespace. That wrapper is what
 * lets a DataObjectType be marshalled as a root element.
 */
package com.renmeno.proobject.model.dataobject;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _DataObject_QNAME = new QName("http://www.renmeno.co.kr/proobject/dataobject", "dataObject");

    public ObjectFactory() {
    }

    public DataObjectType createDataObjectType() {
        return new DataObjectType();
    }

    public DataObjectFieldType createDataObjectFieldType() {
        return new DataObjectFieldType();
    }

    public DbDataSourceType createDbDataSourceType() {
        return new DbDataSourceType();
    }

    public TableType createTableType() {
        return new TableType();
    }

    public FileDataSourceType createFileDataSourceType() {
        return new FileDataSourceType();
    }

    @XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/dataobject", name = "dataObject")
    public JAXBElement<DataObjectType> createDataObject(DataObjectType value) {
        // The null scope makes the element global rather than tied to an enclosing type.
        return new JAXBElement<DataObjectType>(_DataObject_QNAME, DataObjectType.class, null, value);
    }

}
