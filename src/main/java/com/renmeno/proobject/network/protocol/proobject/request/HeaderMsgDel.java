/*
 * Converts a Header data object to and from a delimited message, one field at a time in a fixed
 * order: service, input and output message types, transfer key, file base directory, two file
 * slots, response code, message and details, length, guid and tenant id. marshal and the
 * stream-based unmarshal must keep this order and count in step, since fields are matched by
 * position alone. The other unmarshal overloads build a Header or wrap a byte array and hand off
 * to the stream-based one. The two DOM overloads do no work, and the reading one returns null.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

import com.renmeno.promapper.engine.base.Message;

public class HeaderMsgDel extends Message {
    @Override
    public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws java.lang.Exception {
        com.renmeno.promapper.engine.util.DelimiterMarshalField delimFld = new com.renmeno.promapper.engine.util.DelimiterMarshalField();
        Header __root = (Header)obj;
        // A null header and a null getter value both produce a null field, the same rule each
        // string field below follows.
        if(__root == null || (__root != null && __root.getService() == null)) {
            delimFld.setStringField(this, null, "null", -1, true, false, 1);
        } else {
            delimFld.setStringField(this, __root.getService(), "null", -1, true, false, 1);
        }
        if(__root == null || (__root != null && __root.getInputMsgType() == null)) {
            delimFld.setStringField(this, null, "null", -1, true, false, 1);
        } else {
            delimFld.setStringField(this, __root.getInputMsgType(), "null", -1, true, false, 1);
        }
        if(__root == null || (__root != null && __root.getOutputMsgType() == null)) {
            delimFld.setStringField(this, null, "null", -1, true, false, 1);
        } else {
            delimFld.setStringField(this, __root.getOutputMsgType(), "null", -1, true, false, 1);
        }
        if(__root == null || (__root != null && __root.getTransferKey() == null)) {
            delimFld.setStringField(this, null, "null", -1, true, false, 1);
        } else {
            delimFld.setStringField(this, __root.getTransferKey(), "null", -1, true, false, 1);
        }
        if(__root == null || (__root != null && __root.getFileBaseDirectory() == null)) {
            delimFld.setStringField(this, null, "null", -1, true, false, 1);
        } else {
            delimFld.setStringField(this, __root.getFileBaseDirectory(), "null", -1, true, false, 1);
        }
        if(__root == null) {
            for(int i=0; i<2; i++) {
                delimFld.setStringField(this, null, "null", -1, true, false, 1);
            }  
        } else {
            // Exactly two file slots are written: with one file, min is 1 and the second slot gets
            // null; with five files, min is 2 and files three to five are not sent.
            int min = (__root.sizeFiles() <= 2 ? __root.sizeFiles() : 2);
            for(int i=0; i<min; i++) {
                delimFld.setStringField(this, __root.getFiles(i), "null", -1, true, false, 1);
            }
            for(int i=min; i<2; i++) {
                delimFld.setStringField(this, null, "null", -1, true, false, 1);
            }
        }
        if(__root == null || (__root != null && __root.getResponseCode() == null)) {
            delimFld.setStringField(this, null, "null", -1, true, false, 1);
        } else {
            delimFld.setStringField(this, __root.getResponseCode(), "null", -1, true, false, 1);
        }
        if(__root == null || (__root != null && __root.getResponseMsg() == null)) {
            delimFld.setStringField(this, null, "null", -1, true, false, 1);
        } else {
            delimFld.setStringField(this, __root.getResponseMsg(), "null", -1, true, false, 1);
        }
        if(__root == null || (__root != null && __root.getResponseMsgDetails() == null)) {
            delimFld.setStringField(this, null, "null", -1, true, false, 1);
        } else {
            delimFld.setStringField(this, __root.getResponseMsgDetails(), "null", -1, true, false, 1);
        }
        // length is an int written with setIntField, but with a null header it is written through
        // setStringField with null like the other fields.
        if(__root == null) {
            delimFld.setStringField(this, null, "null", -1, true, false, 1);
        } else {
            delimFld.setIntField(this, __root.getLength(), "null", -1, true, false, 1);
        }
        if(__root == null || (__root != null && __root.getGuid() == null)) {
            delimFld.setStringField(this, null, "null", -1, true, false, 1);
        } else {
            delimFld.setStringField(this, __root.getGuid(), "null", -1, true, false, 1);
        }
        if(__root == null || (__root != null && __root.getTenantId() == null)) {
            delimFld.setStringField(this, null, "null", -1, true, false, 1);
        } else {
            delimFld.setStringField(this, __root.getTenantId(), "null", -1, true, false, 1);
        }
       // Returns the bytes built up by the calls above, in call order.
       return delimFld.getMessage();
    }

    /**
     * The DOM form is not supported and writes nothing.
     */
    @Override
    public void marshal(com.renmeno.proobject.model.dataobject.DataObject obj, org.w3c.dom.Node domOut) {}
    
    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(java.io.InputStream input, int startOffset) throws java.lang.Exception {
        // Fills a new Header and returns it; the end offset from the three-argument call is
        // dropped.
        com.renmeno.proobject.model.dataobject.DataObject dataObject = new Header();
        this.unmarshal(input, startOffset, dataObject);
        return dataObject;
    }
    
    @Override
    public int unmarshal(java.io.InputStream input, int startOffset, com.renmeno.proobject.model.dataobject.DataObject dataObject) throws java.lang.Exception {
        // dataObject must be a Header, otherwise this cast throws ClassCastException.
        Header __root = (Header)dataObject;
        com.renmeno.promapper.engine.util.DelimiterUnmarshalField delimFld = new com.renmeno.promapper.engine.util.DelimiterUnmarshalField(input, startOffset);
        // Reads back in the same order marshal writes; a change to either order alone would put
        // values into the wrong fields.
        __root.setService(delimFld.getStringField(this, "null", -1, true, false, 1));
        __root.setInputMsgType(delimFld.getStringField(this, "null", -1, true, false, 1));
        __root.setOutputMsgType(delimFld.getStringField(this, "null", -1, true, false, 1));
        __root.setTransferKey(delimFld.getStringField(this, "null", -1, true, false, 1));
        __root.setFileBaseDirectory(delimFld.getStringField(this, "null", -1, true, false, 1));
        // Always two slots, matching marshal, so the file count is never taken from the message.
        int n = 2;
        for(int i=0; i<n; i++) {
            __root.addFiles(i, delimFld.getStringField(this, "null", -1, true, false, 1));
        }
        __root.setResponseCode(delimFld.getStringField(this, "null", -1, true, false, 1));
        __root.setResponseMsg(delimFld.getStringField(this, "null", -1, true, false, 1));
        __root.setResponseMsgDetails(delimFld.getStringField(this, "null", -1, true, false, 1));
        __root.setLength(delimFld.getIntField(this, "null", -1, true, false, 1));
        __root.setGuid(delimFld.getStringField(this, "null", -1, true, false, 1));
        __root.setTenantId(delimFld.getStringField(this, "null", -1, true, false, 1, true));
        // clear
        __root.clearAllIsModified();
        // Returns the position after the tenant id field, from which a caller can go on reading.
        return delimFld.getOffset();
    }
    
    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] message, int startOffset) throws java.lang.Exception {
        com.renmeno.proobject.model.dataobject.DataObject dataObject = new Header();
        // Wraps the array in a stream and passes startOffset through unchanged, so byte and stream
        // input share one parsing path.
        this.unmarshal(new java.io.ByteArrayInputStream(message), startOffset, dataObject);
        return dataObject;
    }

    @Override
    public int unmarshal(byte[] message, int startOffset, com.renmeno.proobject.model.dataobject.DataObject dataObject) throws java.lang.Exception{
        return this.unmarshal(new java.io.ByteArrayInputStream(message), startOffset, dataObject);
    }

    /**
     * Returns null: there is no DOM form of this message.
     */
    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(org.w3c.dom.Node message) throws java.lang.Exception { return null; }
}
