/*
 * Three-valued in/out marker bound by constant name. fromValue calls valueOf, so case matters and
 * null throws NullPointerException.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType( name = "inOutType" )
@XmlEnum
public enum InOutType
{
    NONE,
    INPUT,
    OUTPUT;

    public String value()
    {
        return name();
    }

    public static InOutType fromValue( String v )
    {
        return valueOf(v);
    }
}
