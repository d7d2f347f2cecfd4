package com.renmeno.proobject.model.queryobject;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.renmeno.proobject.model.queryobject package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _QueryObject_QNAME = new QName("http://www.renmeno.co.kr/proobject/queryobject", "queryObject");
	
    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.renmeno.proobject.model.queryobject
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link QueryObjectType }
     * 
     */
    public QueryObjectType createQueryObjectType() {
        return new QueryObjectType();
    }

    /**
     * Create an instance of {@link QueryObjectFieldType }
     * 
     */
    public QueryObjectFieldType createQueryObjectFieldType() {
        return new QueryObjectFieldType();
    }

    /**
     * Create an instance of {@link DbioAttributeType }
     * 
     */
    public DbioAttributeType createDbioAttributeType() {
        return new DbioAttributeType();
    }

    /**
     * Create an instance of {@link CallableAttributeType }
     * 
     */
    public CallableAttributeType createCallableAttributeType() {
        return new CallableAttributeType();
    }

    /**
     * Create an instance of {@link StatementType }
     * 
     */
    public StatementType createStatementType() {
        return new StatementType();
    }

    /**
     * Create an instance of {@link TableType }
     * 
     */
    public TableType createTableType() {
        return new TableType();
    }

	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/queryobject", name = "queryObject")
    public JAXBElement<QueryObjectType> createQueryObject(QueryObjectType value) {
        // A null scope makes this a global element declaration rather than one local to an
        // enclosing type.
        return new JAXBElement<QueryObjectType>(_QueryObject_QNAME, QueryObjectType.class, null, value);
    }

}
