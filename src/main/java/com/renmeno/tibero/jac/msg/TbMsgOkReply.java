/*
 * Success reply message of type 75 whose body is one warning string, read as an int32 byte length
 * followed by padded string data.
 */
package com.renmeno.tibero.jac.msg;

import com.renmeno.tibero.jac.comm.MsgBufReader;
import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.msg.common.TbMsg;

import java.sql.SQLException;

public class TbMsgOkReply extends TbMsg {
    // SERITIALIZINGは何も
    public String warningMsg;

    public TbMsgOkReply() {
        super();
        msgType = 75;
        msgBodySize = 0;
    }

    @Override
    public void serialize(MsgBufWriter writer) throws SQLException {

    }

    @Override
    public void deserialize(MsgBufReader reader) throws SQLException {
        // The int32 length must be read before the text, because it is passed to the string reader
        // as its argument.
        warningMsg = reader.readDBDecodedPadString(reader.readInt32());
    }

}
