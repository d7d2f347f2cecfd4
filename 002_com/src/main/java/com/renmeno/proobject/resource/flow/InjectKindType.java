/*
 * Maps the two XML spellings of an inject kind to constants and back: value() gives the XML text,
 * and fromValue reverses it by an exact, case-sensitive match.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType( name = "injectKindType" )
@XmlEnum
public enum InjectKindType
{
    NONE( "NONE" ),

    @XmlEnumValue( "Inject" ) INJECT( "Inject" );

    private final String value;

    InjectKindType( String v )
    {
        this.value = v;
    }

    public String value()
    {
        return this.value;
    }

    /**
     * Because the match is case-sensitive, fromValue("inject") throws IllegalArgumentException,
     * and so does null.
     */
    public static InjectKindType fromValue( String v )
    {
        InjectKindType[] allValues;
        int count = (allValues = values()).length;
        for (int i = 0; i < count; ++i) {
            InjectKindType c = allValues[i];
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
