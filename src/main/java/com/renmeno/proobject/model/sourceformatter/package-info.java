/**
 * Sets the JAXB namespace used by this package's schema types.
 */
@XmlSchema(namespace = "http://www.alveria.com/proobject/config/sourceFormatter")
package com.renmeno.proobject.model.sourceformatter;

import javax.xml.bind.annotation.XmlSchema;
