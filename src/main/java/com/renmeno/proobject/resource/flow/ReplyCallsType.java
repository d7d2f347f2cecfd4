package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for the repeated replyCall elements. It has no attributes and one element field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "replyCallsType", propOrder = {
    "replyCall"
})
public class ReplyCallsType {

    protected List<ReplyCallType> replyCall;

    /**
     * Gets the value of the replyCall property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the replyCall property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReplyCall().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReplyCallType }
     * 
     * 
     */
    public List<ReplyCallType> getReplyCall() {
        // Created on first access, so callers add through this list and it never returns null. An
        // empty list writes no elements.
        if (replyCall == null) {
            replyCall = new ArrayList<ReplyCallType>();
        }
        return this.replyCall;
    }

}
