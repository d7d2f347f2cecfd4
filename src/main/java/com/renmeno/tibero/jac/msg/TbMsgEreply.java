/*
 * Error reply message of type 76 that reads a flag and then error stack details through the
 * TbMsgError base class; serializing it writes nothing.
 */
package com.renmeno.tibero.jac.msg;

import com.renmeno.tibero.jac.comm.MsgBufReader;
import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.msg.common.TbMsgError;

import java.sql.SQLException;

public class TbMsgEreply extends TbMsgError {
    // SERITIALIZINGは何も
    public int flag;
    public byte[] errorStack;
    public int errorStackLen;

    public TbMsgEreply() {
        super();
        msgType = 76;
        msgBodySize = 0;
    }

    @Override
    public void serialize(MsgBufWriter writer) throws SQLException {

    }

    @Override
    public void deserialize(MsgBufReader reader) throws SQLException {
        flag = reader.readInt32();
        // The flag must be consumed first so that the stack reader starts at the error stack data.
        readErrorStackInfo(reader);
    }
}
