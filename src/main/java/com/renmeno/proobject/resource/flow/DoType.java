/*
 * Attribute-only JAXB binding for a referenced data object resource. It holds the resource's id,
 * version, names, resource and library paths, a type string, a sharing flag, an alias, and typed
 * transaction, in/out and factory-kind values. No propOrder is given because the type has no child
 * elements. Every field is a reference type, so an attribute absent from the XML leaves its field
 * null rather than set to a default.
 */
package com.renmeno.proobject.resource.flow;

import com.renmeno.proobject.model.dataobjectfactory.FactoryKindType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "doType" )
public class DoType
{
    @XmlAttribute( name = "resouceId" )
    protected String resouceId;
    @XmlAttribute( name = "versionNo" )
    protected String versionNo;
    @XmlAttribute( name = "physicalName" )
    protected String physicalName;
    @XmlAttribute( name = "logicalName" )
    protected String logicalName;
    @XmlAttribute( name = "resourcePath" )
    protected String resourcePath;
    @XmlAttribute( name = "libraryPath" )
    protected String libraryPath;
    @XmlAttribute( name = "type" )
    protected String type;
    /**
     * Boxed Boolean with three states: true, false, and null when the attribute is missing.
     * Callers that unbox it must handle null.
     */
    @XmlAttribute( name = "isShared" )
    protected Boolean isShared;
    @XmlAttribute( name = "alias" )
    protected String alias;
    /**
     * Enum-typed attributes are converted by JAXB through each enum's XML values. For example,
     * InOutType takes exactly NONE, INPUT or OUTPUT as attribute text.
     */
    @XmlAttribute( name = "txType" )
    protected TxType txType;
    @XmlAttribute( name = "inOutType" )
    protected InOutType inOutType;
    @XmlAttribute( name = "doType" )
    protected FactoryKindType doType;

    public String getResouceId()
    {
        return this.resouceId;
    }

    public void setResouceId( String value )
    {
        this.resouceId = value;
    }

    public String getVersionNo()
    {
        return this.versionNo;
    }

    public void setVersionNo( String value )
    {
        this.versionNo = value;
    }

    public String getPhysicalName()
    {
        return this.physicalName;
    }

    public void setPhysicalName( String value )
    {
        this.physicalName = value;
    }

    public String getLogicalName()
    {
        return this.logicalName;
    }

    public void setLogicalName( String value )
    {
        this.logicalName = value;
    }

    public String getResourcePath()
    {
        return this.resourcePath;
    }

    public void setResourcePath( String value )
    {
        this.resourcePath = value;
    }

    public String getLibraryPath()
    {
        return this.libraryPath;
    }

    public void setLibraryPath( String value )
    {
        this.libraryPath = value;
    }

    public String getType()
    {
        return this.type;
    }

    public void setType( String value )
    {
        this.type = value;
    }

    /**
     * The property is named isShared, which gives the getter the name isIsShared. It returns the
     * boxed value as stored, which may be null.
     */
    public Boolean isIsShared()
    {
        return this.isShared;
    }

    public void setIsShared( Boolean value )
    {
        this.isShared = value;
    }

    public String getAlias()
    {
        return this.alias;
    }

    public void setAlias( String value )
    {
        this.alias = value;
    }

    public TxType getTxType()
    {
        return this.txType;
    }

    public void setTxType( TxType value )
    {
        this.txType = value;
    }

    public InOutType getInOutType()
    {
        return this.inOutType;
    }

    public void setInOutType( InOutType value )
    {
        this.inOutType = value;
    }

    public FactoryKindType getDoType()
    {
        return this.doType;
    }

    public void setDoType( FactoryKindType value )
    {
        this.doType = value;
    }
}
