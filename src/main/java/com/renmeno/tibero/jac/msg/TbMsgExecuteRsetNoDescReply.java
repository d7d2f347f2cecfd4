/*
 * Reply message of type 10 whose body is a single int32 cursor id; it reads no column
 * descriptions, and serialize writes nothing.
 */
package com.renmeno.tibero.jac.msg;

import com.renmeno.tibero.jac.comm.MsgBufReader;
import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.msg.common.TbMsg;

import java.sql.SQLException;

public class TbMsgExecuteRsetNoDescReply extends TbMsg {
    //SERITIALIZINGは何も
    public int csrId;

    public TbMsgExecuteRsetNoDescReply() {
        super();
        msgType = 10;
        msgBodySize = 0;
    }

    @Override
    public void serialize(MsgBufWriter writer) throws SQLException {

    }

    @Override
    public void deserialize(MsgBufReader reader) throws SQLException {
        csrId = reader.readInt32();
    }
}
