/*
 * JAXB binding for a list of next-node ids, mapped through field access as repeated id elements.
 */
package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 다음에 수행할 노드들의 id 목록. 각 id는 id 요소 하나로 기록된다.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nextEntryType", propOrder = {
    "id"
})
public class NextEntryType {

    protected List<String> id;

    // Creates the list on first use and returns the live list, so callers add ids to it directly;
    // there is no setter.
    public List<String> getId() {
        if (id == null) {
            id = new ArrayList<String>();
        }
        return this.id;
    }
}
