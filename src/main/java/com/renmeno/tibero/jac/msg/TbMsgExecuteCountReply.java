/*
 * Reply message of type 13 that reads an 8-byte ppid and then a count split into two int32 halves,
 * high then low; serializing it writes nothing.
 */
package com.renmeno.tibero.jac.msg;

import com.renmeno.tibero.jac.comm.MsgBufReader;
import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.msg.common.TbMsg;

import java.sql.SQLException;

public class TbMsgExecuteCountReply extends TbMsg {
    // SERITIALIZINGは何も
    public byte[] ppid = new byte[8];
    public int cntHigh;
    public int cntLow;

    public TbMsgExecuteCountReply() {
        super();
        msgType = 13;
        msgBodySize = 0;
    }

    @Override
    public void serialize(MsgBufWriter writer) throws SQLException {

    }

    @Override
    public void deserialize(MsgBufReader reader) throws SQLException {
        reader.readBytes(ppid, 0, ppid.length);
        // The high half is read before the low half, and the two are stored separately without
        // being joined into one value.
        cntHigh = reader.readInt32();
        cntLow = reader.readInt32();
    }
}
