/*
 * Names the kinds an inner step can take: method, block, if, switch, case and default, each tied
 * to its lowercase XML token.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType( name = "innerModuleKind" )
@XmlEnum
public enum InnerModuleKind
{
    @XmlEnumValue( "method" ) METHOD( "method" ),

    @XmlEnumValue( "block" ) BLOCK( "block" ),

    @XmlEnumValue( "if" ) IF( "if" ),

    @XmlEnumValue( "switch" ) SWITCH( "switch" ),

    @XmlEnumValue( "case" ) CASE( "case" ),

    @XmlEnumValue( "default" ) DEFAULT( "default" );

    private final String value;

    InnerModuleKind( String v )
    {
        this.value = v;
    }

    public String value()
    {
        return this.value;
    }

    /**
     * Scans the constants for an exact, case-sensitive match, so fromValue("case") returns CASE.
     * "Case" or null throws IllegalArgumentException with the input as its message.
     */
    public static InnerModuleKind fromValue( String v )
    {
        InnerModuleKind[] allValues;
        int count = (allValues = values()).length;
        for (int i = 0; i < count; ++i) {
            InnerModuleKind c = allValues[i];
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
