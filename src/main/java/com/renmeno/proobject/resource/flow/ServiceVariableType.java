/*
 * Binds OrderedVariableType content under the XML type name serviceVariableType, adding no fields
 * or methods of its own.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceVariableType")
public class ServiceVariableType
    extends OrderedVariableType
{


}
