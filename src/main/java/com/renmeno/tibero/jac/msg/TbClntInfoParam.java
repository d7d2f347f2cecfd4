/*
 * Holds one client information entry, an integer id with a string value, set directly or read from
 * a message buffer.
 */
package com.renmeno.tibero.jac.msg;

import com.renmeno.tibero.jac.comm.MsgBufReader;

import java.sql.SQLException;

public class TbClntInfoParam {
    public int clntParamId;
    public String clntParamVal;

    public void set(int clntParamId, String clntParamVal) {
        this.clntParamId = clntParamId;
        this.clntParamVal = clntParamVal;
    }

    public void deserialize(MsgBufReader reader) throws SQLException {
        clntParamId = reader.readInt32();
        // The value is length-prefixed: an int32 byte count is read first and passed to the padded
        // string reader.
        clntParamVal = reader.readDBDecodedPadString(reader.readInt32());
    }
}
