/*
 * Binds schema type xorModuleType to its own class, with all of its content inherited from
 * BaseModuleType.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xorModuleType")
public class XorModuleType
    extends BaseModuleType
{


}
