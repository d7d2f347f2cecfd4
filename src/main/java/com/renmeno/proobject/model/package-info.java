/**
 * Sets the default XML namespace for types in this package.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/siteConfig")
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlSchema;
