package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryObjectCallsType", propOrder = {
        "queryObjectCall"
})
public class QueryObjectCallsType {

    // Left null until first read, so an instance that is never read holds no list.
    protected List<QueryObjectCallType> queryObjectCall;

    /**
     * Gets the value of the queryObjectCall property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the queryObjectCall property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQueryObjectCall().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QueryObjectCallType }
     */
    public List<QueryObjectCallType> getQueryObjectCall() {
        // Never returns null. The list is created once and reused, and an empty list marshals to
        // no queryObjectCall elements.
        if (queryObjectCall == null) {
            queryObjectCall = new ArrayList<QueryObjectCallType>();
        }
        return this.queryObjectCall;
    }

}
