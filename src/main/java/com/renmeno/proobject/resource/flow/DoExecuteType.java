/*
 * Lists the execution modes as XML tokens, each constant holding its exact camelCase spelling.
 * value() returns that spelling for writing, and fromValue finds a constant by it for reading.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType( name = "doExecuteType" )
@XmlEnum
public enum DoExecuteType
{
    @XmlEnumValue( "execute" ) EXECUTE( "execute" ),

    @XmlEnumValue( "executeImmediate" ) EXECUTE_IMMEDIATE( "executeImmediate" ),

    @XmlEnumValue( "executeBatch" ) EXECUTE_BATCH( "executeBatch" ),

    @XmlEnumValue( "next" ) NEXT( "next" ),

    @XmlEnumValue( "none" ) NONE( "none" ),

    @XmlEnumValue( "executeImmediateNonReturnVariable" ) EXECUTE_IMMEDIATE_NON_RETURN_VARIABLE(
            "executeImmediateNonReturnVariable" );

    private final String value;

    DoExecuteType( String v )
    {
        this.value = v;
    }

    public String value()
    {
        return this.value;
    }

    /**
     * Walks values() in declaration order and returns the first exact, case-sensitive match. For
     * example, fromValue("executeBatch") gives EXECUTE_BATCH, while "EXECUTE_BATCH" or null throws
     * IllegalArgumentException.
     */
    public static DoExecuteType fromValue( String v )
    {
        DoExecuteType[] allValues;
        int count = (allValues = values()).length;
        for (int i = 0; i < count; ++i) {
            DoExecuteType c = allValues[i];
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
