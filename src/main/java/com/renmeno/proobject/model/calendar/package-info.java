/**
 * Puts this package's calendar types in the calendar namespace, with elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/calendar", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmeno.proobject.model.calendar;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
