/*
 * Holds one NLS parameter, an id and a string value, set directly or read from a message as a
 * 4-byte int, then a length-prefixed string.
 */
package com.renmeno.tibero.jac.msg;

import com.renmeno.tibero.jac.comm.MsgBufReader;

import java.sql.SQLException;

public class TbNlsParam {

    public int nlsParamId;
    public String nlsParamVal;

    public void set(int id, String val) {
        nlsParamId = id;
        nlsParamVal = val;
    }

    public void deserialize(MsgBufReader reader) throws SQLException {
        nlsParamId = reader.readInt32();
        nlsParamVal = reader.readDBDecodedPadString(reader.readInt32());
    }
}
