/*
 * Converts a Header to and from a delimiter-based message of 262 string fields in a fixed order:
 * five scalar fields, exactly 256 file slots, then the response code. marshal passes each value in
 * turn to DelimiterMarshalField and returns its bytes. Every unmarshal overload that reads data
 * ends up in unmarshal(InputStream, int, DataObject), which reads the same sequence back through
 * DelimiterUnmarshalField. Fields are matched only by position, so the write order and the read
 * order must stay identical.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.util.DelimiterMarshalField;
import com.renmeno.promapper.engine.util.DelimiterUnmarshalField;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.w3c.dom.Node;

public class HeaderMsgDel extends Message {
    /**
     * A null obj is accepted: every field, including all 256 file slots, is then written with a
     * null value, so the field count stays at 262.
     */
    public byte[] marshal(DataObject obj) throws Exception {
        DelimiterMarshalField delimFld = new DelimiterMarshalField();
        Header __root = (Header) obj;

        if (__root != null && __root.getService() != null) {
            delimFld.setStringField(this, __root.getService(), "null", -1, true, false, 1);
        } else {
            delimFld.setStringField(this, null, "null", -1, true, false, 1);
        }

        if (__root != null && __root.getInputMsgType() != null) {
            delimFld.setStringField(this, __root.getInputMsgType(), "null", -1, true, false, 1);
        } else {
            delimFld.setStringField(this, null, "null", -1, true, false, 1);
        }

        if (__root != null && __root.getOutputMsgType() != null) {
            delimFld.setStringField(this, __root.getOutputMsgType(), "null", -1, true, false, 1);
        } else {
            delimFld.setStringField(this, null, "null", -1, true, false, 1);
        }

        if (__root != null && __root.getTransferKey() != null) {
            delimFld.setStringField(this, __root.getTransferKey(), "null", -1, true, false, 1);
        } else {
            delimFld.setStringField(this, null, "null", -1, true, false, 1);
        }

        if (__root != null && __root.getFileBaseDirectory() != null) {
            delimFld.setStringField(this, __root.getFileBaseDirectory(), "null", -1, true, false, 1);
        } else {
            delimFld.setStringField(this, null, "null", -1, true, false, 1);
        }

        // The files field always occupies 256 slots; missing entries are written as null
        if (__root == null) {
            for (int i = 0; i < 256; i++)
                delimFld.setStringField(this, null, "null", -1, true, false, 1);
        } else {
            // Longer lists are truncated and shorter ones padded. Example: sizeFiles() 300 writes
            // entries 0 to 255 and drops the rest; sizeFiles() 3 writes 3 entries and then 253
            // null slots.
            int min = (__root.sizeFiles() <= 256) ? __root.sizeFiles() : 256;

            for (int i = 0; i < min; i++)
                delimFld.setStringField(this, __root.getFiles(i), "null", -1, true, false, 1);

            for (int i = min; i < 256; i++)
                delimFld.setStringField(this, null, "null", -1, true, false, 1);
        }

        if (__root != null && __root.getResponseCode() != null) {
            delimFld.setStringField(this, __root.getResponseCode(), "null", -1, true, false, 1);
        } else {
            delimFld.setStringField(this, null, "null", -1, true, false, 1);
        }

        return delimFld.getMessage();
    }

    public void marshal(DataObject obj, Node domOut) {}

    public DataObject unmarshal(InputStream input, int startOffset) throws Exception {
        Header dataObject = new Header();

        this.unmarshal(input, startOffset, dataObject);

        return dataObject;
    }

    /**
     * Reads the fields back in exactly the order marshal wrote them; dataObject must be a Header.
     * Returns the DelimiterUnmarshalField offset after the last field, which the overloads that
     * return a DataObject discard.
     */
    public int unmarshal(InputStream input, int startOffset, DataObject dataObject) throws Exception {
        Header __root = (Header) dataObject;
        DelimiterUnmarshalField delimFld = new DelimiterUnmarshalField(input, startOffset);

        __root.setService(delimFld.getStringField(this, "null", -1, true, false, 1));
        __root.setInputMsgType(delimFld.getStringField(this, "null", -1, true, false, 1));
        __root.setOutputMsgType(delimFld.getStringField(this, "null", -1, true, false, 1));
        __root.setTransferKey(delimFld.getStringField(this, "null", -1, true, false, 1));
        __root.setFileBaseDirectory(delimFld.getStringField(this, "null", -1, true, false, 1));

        // Always reads 256 file slots, however many were real, so the Header receives 256 addFiles
        // calls, padding slots included.
        int n = 256;

        for (int i = 0; i < n; i++)
            __root.addFiles(i, delimFld.getStringField(this, "null", -1, true, false, 1));

        // The final field, and the only read that passes an extra trailing true argument.
        __root.setResponseCode(delimFld.getStringField(this, "null", -1, true, false, 1, true));

        return delimFld.getOffset();
    }

    /**
     * The byte-array overloads wrap the array in a ByteArrayInputStream and delegate, so both
     * input types are parsed the same way from startOffset.
     */
    public DataObject unmarshal(byte[] message, int startOffset) throws Exception {
        Header dataObject = new Header();

        this.unmarshal(new ByteArrayInputStream(message), startOffset, dataObject);

        return dataObject;
    }

    public int unmarshal(byte[] message, int startOffset, DataObject dataObject) throws Exception {
        return this.unmarshal(new ByteArrayInputStream(message), startOffset, dataObject);
    }

    public DataObject unmarshal(Node message) throws Exception {
        return null;
    }
}
