/*
 * Fetch reply message of type 19 that reads three int32 values in order: the row count, a
 * fetch-completed indicator and the row chunk size.
 */
package com.renmeno.tibero.jac.msg;

import com.renmeno.tibero.jac.comm.MsgBufReader;
import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.msg.common.TbMsg;

import java.sql.SQLException;

public class TbMsgFetchReply extends TbMsg {
    //SERITIALIZINGは何も
    public int rowCnt;
    public int isFetchCompleted;
    public int rowChunkSize;

    public TbMsgFetchReply() {
        super();
        msgType = 19;
        msgBodySize = 0;
    }

    @Override
    public void serialize(MsgBufWriter writer) throws SQLException {

    }

    @Override
    public void deserialize(MsgBufReader reader) throws SQLException {
        rowCnt = reader.readInt32();
        // The completion indicator is stored as the raw int from the wire and is not converted to
        // a boolean.
        isFetchCompleted = reader.readInt32();
        rowChunkSize = reader.readInt32();
    }
}
