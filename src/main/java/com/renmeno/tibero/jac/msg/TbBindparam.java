/*
 * Carries one bound parameter value as a flag, a byte array and its length, filled either directly
 * through set or by reading from a message buffer.
 */
package com.renmeno.tibero.jac.msg;

import com.renmeno.tibero.jac.comm.MsgBufReader;

import java.sql.SQLException;

public class TbBindparam {
    public int flag;
    public byte[] dataValue;
    public int dataValueLen;

    public void set(int flag, byte[] dataValue, int dataValueLen) {
        this.flag = flag;
        this.dataValue = dataValue;
        this.dataValueLen = dataValueLen;
    }

    public void deserialize(MsgBufReader reader) throws SQLException {
        flag = reader.readInt32();

        dataValue = reader.readRpcolData();
        // A null column value read from the buffer yields a length of 0.
        dataValueLen = (dataValue==null)? 0 : dataValue.length;
    }

}
