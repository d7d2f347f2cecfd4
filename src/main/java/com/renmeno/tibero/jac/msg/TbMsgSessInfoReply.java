/*
 * Reads the two 32-bit values of the logon reply, session id then serial number. The reply is
 * never written.
 */
package com.renmeno.tibero.jac.msg;

import com.renmeno.tibero.jac.comm.MsgBufReader;
import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.msg.common.TbMsg;

import java.sql.SQLException;

/**
 * The server's answer to a logon: the session's id and serial number.
 */
public class TbMsgSessInfoReply extends TbMsg {
    public int sessionId;
    public int serialNo;

    public TbMsgSessInfoReply() {
        super();
        // Matches case 2 in TbMsgFactory.
        msgType = 2;
        msgBodySize = 0;
    }

    @Override
    public void serialize(MsgBufWriter writer) throws SQLException {
    }

    @Override
    public void deserialize(MsgBufReader reader) throws SQLException {
        sessionId = reader.readInt32();
        serialNo = reader.readInt32();
    }
}
