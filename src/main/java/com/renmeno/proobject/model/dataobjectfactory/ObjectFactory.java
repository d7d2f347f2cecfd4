package com.renmeno.proobject.model.dataobjectfactory;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.renmeno.proobject.model.dataobjectfactory
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _DataObjectfactory_QNAME = new QName("http://www.renmeno.co.kr/proobject/dataobjectfactory", "dataObjectfactory");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.renmeno.proobject.model.dataobjectfactory
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DataObjectfactoryType }
     * 
     */
    public DataObjectfactoryType createDataObjectfactoryType() {
        // Each create method returns a fresh, empty instance. List fields inside it stay null
        // until their getters run.
        return new DataObjectfactoryType();
    }

    /**
     * Create an instance of
     * {@link com.renmeno.proobject.model.dataobjectfactory.DataObjectFactoryFieldType
     * }
     * 
     */
    public DataObjectFactoryFieldType createDataObjectFactoryFieldType() {
        return new DataObjectFactoryFieldType();
    }

    /**
     * Create an instance of
     * {@link com.renmeno.proobject.model.dataobjectfactory.DbioAttributeType }
     * 
     */
    public DbioAttributeType createDbioAttributeType() {
        return new DbioAttributeType();
    }

    /**
     * Create an instance of
     * {@link com.renmeno.proobject.model.dataobjectfactory.CallableAttributeType }
     * 
     */
    public CallableAttributeType createCallableAttributeType() {
        return new CallableAttributeType();
    }

    /**
     * Create an instance of {@link DataObjectInfo }
     * 
     */
    public DataObjectInfo createDataObjectInfo() {
        return new DataObjectInfo();
    }

    /**
     * Create an instance of
     * {@link com.renmeno.proobject.model.dataobjectfactory.FullstatementType }
     * 
     */
    public FullstatementType createFullstatementType() {
        return new FullstatementType();
    }

    /**
     * Create an instance of
     * {@link com.renmeno.proobject.model.dataobjectfactory.DynamicstatementType }
     * 
     */
    public DynamicstatementType createDynamicstatementType() {
        return new DynamicstatementType();
    }

    /**
     * Create an instance of
     * {@link com.renmeno.proobject.model.dataobjectfactory.StatementType }
     * 
     */
    public StatementType createStatementType() {
        return new StatementType();
    }

    /**
     * Create an instance of
     * {@link com.renmeno.proobject.model.dataobjectfactory.ConditionType }
     * 
     */
    public ConditionType createConditionType() {
        return new ConditionType();
    }

    /**
     * Create an instance of
     * {@link com.renmeno.proobject.model.dataobjectfactory.TableType }
     * 
     */
    public TableType createTableType() {
        return new TableType();
    }

    /**
     * Create an instance of
     * {@link com.renmeno.proobject.model.dataobjectfactory.FileAttributeType }
     * 
     */
    public FileAttributeType createFileAttributeType() {
        return new FileAttributeType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DataObjectfactoryType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/dataobjectfactory", name = "dataObjectfactory")
    public JAXBElement<DataObjectfactoryType> createDataObjectfactory(DataObjectfactoryType value) {
        // Marshal this wrapper to write the value under the dataObjectfactory element in the
        // package namespace. The null scope marks it as a global element declaration, and the
        // value is held as given.
        return new JAXBElement<DataObjectfactoryType>(_DataObjectfactory_QNAME, DataObjectfactoryType.class, null, value);
    }

}
