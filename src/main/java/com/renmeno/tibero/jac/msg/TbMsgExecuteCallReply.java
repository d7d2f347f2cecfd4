/*
 * Reply message of type 14 that reads an 8-byte ppid, then a count, then that many bound parameter
 * records, each parsed by TbBindparam. Serializing it writes nothing, because the object is only
 * filled from a reader.
 */
package com.renmeno.tibero.jac.msg;

import com.renmeno.tibero.jac.comm.MsgBufReader;
import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.msg.common.TbMsg;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class TbMsgExecuteCallReply extends TbMsg {
    // SERITIALIZINGは何も
     public byte[] ppid = new byte[8];
     public int paramDataArrayCnt;
     public TbBindparam[] paramData;

    public TbMsgExecuteCallReply() {
        super();
        msgType = 14;
        msgBodySize = 0;
    }

    @Override
    public void serialize(MsgBufWriter writer) throws SQLException {

    }

    @Override
    public void deserialize(MsgBufReader reader) throws SQLException {
        // Fills the preallocated 8-byte ppid array in place, so its length fixes how many bytes
        // are consumed.
        reader.readBytes(ppid, 0, ppid.length);
        paramDataArrayCnt = reader.readInt32();

        // A zero or negative count leaves paramData null rather than an empty array, so callers
        // must check for null. With a count of 3, three records are read in order.
        if (paramDataArrayCnt > 0) {
            List<TbBindparam> params = new ArrayList<TbBindparam>();
            for (int i = 0; i < paramDataArrayCnt; i++) {
                TbBindparam param = new TbBindparam();
                param.deserialize(reader);
                params.add(param);
            }
            paramData = params.toArray(new TbBindparam[params.size()]);
        } else {
            paramData = null;
        }

    }
}
