/*
 * JAXB enum for the operatorKindType values AND and OR.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "operatorKindType")
@XmlEnum
public enum OperatorKindType {

    AND,
    OR;

}
