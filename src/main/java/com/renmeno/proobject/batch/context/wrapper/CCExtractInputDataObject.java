/*
 * A DataObject that carries another DataObject together with two strings and two Long counters,
 * reachable only through typed getters and setters. The generic DataObject access paths (clone,
 * get, set and getFieldPropertyMap) all throw UnsupportedOperationException, so code that handles
 * this type must use the typed accessors.
 */
package com.renmeno.proobject.batch.context.wrapper;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.Map;

public class CCExtractInputDataObject extends DataObject {

    /**
     * Held by reference: the setter stores the given object and the getter returns that same
     * object.
     */
    private DataObject ccDataObject;
    private String     dataObjectMsgClzStr;
    private String     dataObjectToMarshaledStr;
    /**
     * Both Long fields start at zero rather than null, so getAmt and getSeq return a non-null
     * value until a setter stores null.
     */
    private Long       amt = new Long(0);
    private Long       seq = new Long(0);

    
    
    /**
     * @return the seq
     */
    public Long getSeq() {
        return seq;
    }

    /**
     * @param seq the seq to set
     */
    public void setSeq(Long seq) {
        this.seq = seq;
    }

    /**
     * @return the amt
     */
    public Long getAmt() {
        return amt;
    }

    /**
     * @param amt
     *            the amt to set
     */
    public void setAmt(Long amt) {
        this.amt = amt;
    }

    /**
     * @return the dataObjectToMarshaledStr
     */
    public String getDataObjectToMarshaledStr() {
        return dataObjectToMarshaledStr;
    }

    /**
     * @param dataObjectToMarshaledStr
     *            the dataObjectToMarshaledStr to set
     */
    public void setDataObjectToMarshaledStr(String dataObjectToMarshaledStr) {
        this.dataObjectToMarshaledStr = dataObjectToMarshaledStr;
    }

    /**
     * @return the dataObjectMsgClzStr
     */
    public String getDataObjectMsgClzStr() {
        return dataObjectMsgClzStr;
    }

    /**
     * @param dataObjectMsgClzStr
     *            the dataObjectMsgClzStr to set
     */
    public void setDataObjectMsgClzStr(String dataObjectMsgClzStr) {
        this.dataObjectMsgClzStr = dataObjectMsgClzStr;
    }

    /**
     * @return the ccDataObject
     */
    public DataObject getCcDataObject() {
        return ccDataObject;
    }

    /**
     * @param ccDataObject
     *            the ccDataObject to set
     */
    public void setCcDataObject(DataObject ccDataObject) {
        this.ccDataObject = ccDataObject;
    }

    @Override
    public Object clone() {
        // Cloning is refused, so a copy has to be built by hand through the setters.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        // Field lookup by name is not supported; amt, seq and the other fields can only be read
        // through their named getters.
        throw new UnsupportedOperationException();
    }

    public void set(String fieldName, Object fieldValue) throws FieldNotFoundException {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map getFieldPropertyMap() {
        throw new UnsupportedOperationException();
    }

    

}
