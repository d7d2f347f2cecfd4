/*
 * Maps queryObjectInstanceInfoType, an InstanceInfoType extension that adds three required child
 * elements and two optional attributes describing a query object instance. In the XML, the
 * subclass elements follow the parent's content in the order queryKindType, dbioAttributeType,
 * doClassInfo. All accessors are direct field reads and writes.
 */
package com.renmeno.proobject.resource.flow;

import com.renmeno.proobject.model.queryobject.DbioAttributeType;
import com.renmeno.proobject.model.queryobject.QueryType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryObjectInstanceInfoType", propOrder = {
        "queryKindType",
        "dbioAttributeType",
        "doClassInfo"
})
public class QueryObjectInstanceInfoType
        extends InstanceInfoType {

    // The QueryType enum is mapped to xs:string in the schema, but its XML text still has to match
    // the enum's mapping to bind.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected QueryType queryKindType;
    @XmlElement(required = true)
    protected DbioAttributeType dbioAttributeType;
    // Class information for the data object, held as a ClassInfoType. It is required in the
    // mapping but null until set.
    @XmlElement(required = true)
    protected ClassInfoType doClassInfo;
    // A free-text queryType attribute, separate from the typed queryKindType element. Both may be
    // set, and nothing keeps them in step.
    @XmlAttribute(name = "queryType")
    protected String queryType;
    @XmlAttribute(name = "datasource")
    protected String datasource;

    /**
     * 값을 반환한다.
     *
     */
    public QueryType getQueryKindType() {
        return queryKindType;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setQueryKindType(QueryType value) {
        this.queryKindType = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public DbioAttributeType getDbioAttributeType() {
        return dbioAttributeType;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setDbioAttributeType(DbioAttributeType value) {
        this.dbioAttributeType = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public ClassInfoType getDoClassInfo() {
        return doClassInfo;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setDoClassInfo(ClassInfoType value) {
        this.doClassInfo = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getQueryType() {
        return queryType;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setQueryType(String value) {
        this.queryType = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getDatasource() {
        return datasource;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setDatasource(String value) {
        this.datasource = value;
    }

}
