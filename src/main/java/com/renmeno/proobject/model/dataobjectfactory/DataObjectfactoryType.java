/*
 * Top-level description of a data object factory as read from XML: the required data object it
 * produces, optional DB I/O, file and callable attribute blocks, and its field list. Attributes
 * give the factory kind, before-image settings and system type. Boolean attributes default to
 * false through their getters, while getFactoryType and getBeforeImageSchema return null when
 * absent.
 */
package com.renmeno.proobject.model.dataobjectfactory;

import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataObjectfactoryType", propOrder = {
    "dataObject",
    "dbioAttribute",
    "fileAttribute",
    "callableAttribute",
    "dataFields"})
public class DataObjectfactoryType extends ProObjectResource {

    // Required only affects the generated schema and validation; without a schema set on the
    // unmarshaller, an absent element leaves this null.
    @XmlElement(required = true)
    protected DataObjectInfo dataObject;
    protected DbioAttributeType dbioAttribute;
    protected FileAttributeType fileAttribute;
    protected CallableAttributeType callableAttribute;
    
    // Without @XmlElement the element name defaults to dataFields, and one element is written per
    // list entry.
    protected List<DataObjectFactoryFieldType> dataFields;
    
    @XmlAttribute(name = "factoryType")
    protected FactoryKindType factoryType;
    
    // Absent means false through isBeforeImage; the before-image schema is a separate attribute
    // and stays null unless set.
    @XmlAttribute(name = "beforeImage")
    protected Boolean beforeImage;
    
    @XmlAttribute(name = "beforeImageSchema")
    protected String beforeImageSchema;
    
    // dataobjectfactory에서 system인지 여부 설정
    @XmlAttribute(name = "systemType")
    protected Boolean systemType;

    public DataObjectInfo getDataObject() {
        return dataObject;
    }

    public void setDataObject(DataObjectInfo value) {
        this.dataObject = value;
    }

    public DbioAttributeType getDbioAttribute() {
        return dbioAttribute;
    }

    public void setDbioAttribute(DbioAttributeType value) {
        this.dbioAttribute = value;
    }

    public FileAttributeType getFileAttribute() {
        return fileAttribute;
    }

    public void setFileAttribute(FileAttributeType value) {
        this.fileAttribute = value;
    }

    public CallableAttributeType getCallableAttribute() {
        return callableAttribute;
    }

    public void setCallableAttribute(CallableAttributeType value) {
        this.callableAttribute = value;
    }
    
    // Lazily creates the list and returns the live instance; there is no setter, so fields are
    // added through this list.
    public List<DataObjectFactoryFieldType> getDataFields() {
        if (dataFields == null) {
            dataFields = new ArrayList<DataObjectFactoryFieldType>();
        }
        return this.dataFields;
    }

    public FactoryKindType getFactoryType() {
        return factoryType;
    }

    public void setFactoryType(FactoryKindType value) {
        this.factoryType = value;
    }

    public boolean isBeforeImage() {
        if (beforeImage == null) {
            return false;
        } else {
            return beforeImage;
        }
    }

    public void setBeforeImage(Boolean value) {
        this.beforeImage = value;
    }
    
    public String getBeforeImageSchema(){
        return this.beforeImageSchema;
    }
    
    public void setBeforeImageSchema(String schema){
        this.beforeImageSchema = schema;
    }
    
    // Reports the systemType attribute, false when it is absent.
    public boolean isSystemType() {
        if(this.systemType == null){
            return false;
        }else{
            return this.systemType;
        }
    }

    public void setSystemType(Boolean value) {
        this.systemType = value;
    }

}
