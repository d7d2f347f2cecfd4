/*
 * Wraps a repeated color element for JAXB binding, with each entry being a SiteEmbColorType.
 */
package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "siteEmbColorsType", propOrder = {
    "color"
})
public class SiteEmbColorsType {

    protected List<SiteEmbColorType> color;

    // Creates the list on the first call and returns that same live list, so callers add or remove
    // entries through it; there is no setter.
    public List<SiteEmbColorType> getColor() {
        if (color == null) {
            color = new ArrayList<SiteEmbColorType>();
        }
        return this.color;
    }

}
