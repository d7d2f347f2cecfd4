/*
 * Describes one from/to mapping of a deferred step: two lists of structure fields as child
 * elements, plus from and to expression text and comments carried as attributes. The list getters
 * create their list lazily and return the live list, so entries are added by changing that list.
 * The string attributes are null when absent.
 */
package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "DeferredFromToType", propOrder = { "fromField", "toField" } )
public class DeferredFromToType
{
    // These are written as repeated fromField elements and then toField elements, in the order
    // propOrder gives. The attribute fields are not part of that order.
    protected List<StructureFieldType> fromField;
    protected List<StructureFieldType> toField;
    @XmlAttribute( name = "toExpression" )
    protected String toExpression;
    @XmlAttribute( name = "fromExpression" )
    protected String fromExpression;
    @XmlAttribute( name = "comments" )
    protected String comments;

    public List<StructureFieldType> getFromField()
    {
        if (this.fromField == null) {
            this.fromField = new ArrayList<StructureFieldType>();
        }
        return this.fromField;
    }

    public List<StructureFieldType> getToField()
    {
        if (this.toField == null) {
            this.toField = new ArrayList<StructureFieldType>();
        }
        return this.toField;
    }

    public String getToExpression()
    {
        return this.toExpression;
    }

    public void setToExpression( String value )
    {
        this.toExpression = value;
    }

    public String getFromExpression()
    {
        return this.fromExpression;
    }

    public void setFromExpression( String value )
    {
        this.fromExpression = value;
    }

    public String getComments()
    {
        return this.comments;
    }

    public void setComments( String value )
    {
        this.comments = value;
    }
}
