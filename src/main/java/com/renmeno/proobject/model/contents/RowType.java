/*
 * Binds one content row. Each item child element becomes one String in document order, so a
 * column's position in the list matches its position in the row.
 */
package com.renmeno.proobject.model.contents;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 컨텐츠의 한 행. 각 열의 값은 item 요소 하나로 기록된다.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rowType", propOrder = {
    "item"
})
public class RowType {

    protected List<String> item;

    // Creates the list on first call and returns the live instance. Changes to it are kept and
    // marshalled back as item elements.
    public List<String> getItem() {
        if (item == null) {
            item = new ArrayList<String>();
        }
        return this.item;
    }
}
