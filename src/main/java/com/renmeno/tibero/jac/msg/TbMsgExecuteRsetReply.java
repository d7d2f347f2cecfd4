/*
 * Reads a query's reply: three counts, the column count, then one self-reading descriptor per
 * column.
 */
package com.renmeno.tibero.jac.msg;

import com.renmeno.tibero.jac.comm.MsgBufReader;
import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.msg.common.TbMsg;

import java.sql.SQLException;

/**
 * The server's answer to a query: the cursor id, the affected row count and the description of
 * each column, hidden leading columns included.
 */
public class TbMsgExecuteRsetReply extends TbMsg {
    public int csrId;
    public int affectedCnt;
    public int colCnt;
    public int hiddenColCnt;
    public TbColumnDesc[] colMeta;

    public TbMsgExecuteRsetReply() {
        super();
        msgType = 8;
        msgBodySize = 0;
    }

    @Override
    public void serialize(MsgBufWriter writer) throws SQLException {
    }

    @Override
    public void deserialize(MsgBufReader reader) throws SQLException {
        csrId = reader.readInt32();
        affectedCnt = reader.readInt32();
        colCnt = reader.readInt32();
        hiddenColCnt = reader.readInt32();
        // A negative count gives an empty array instead of a NegativeArraySizeException.
        colMeta = new TbColumnDesc[Math.max(colCnt, 0)];
        for (int i = 0; i < colMeta.length; i++) {
            colMeta[i] = new TbColumnDesc();
            // Each descriptor reads its own fields from the same reader, so the descriptors must
            // be read in column order, right after the counts.
            colMeta[i].deserialize(reader);
        }
    }
}
