/*
 * Maps a header's type number to an empty reply object; the caller then fills that object through
 * deserialize.
 */
package com.renmeno.tibero.jac.msg;

import com.renmeno.tibero.jac.err.TbError;
import com.renmeno.tibero.jac.msg.common.TbMsg;

import java.sql.SQLException;

/**
 * Creates the reply message of a type read from a message header.
 */
public class TbMsgFactory {
    public static TbMsg createMessage(int msgType) throws SQLException {
        // Each case number must match the msgType the class sets; 0, 2 and 8 do so for the
        // connect, session and result-set replies.
        switch (msgType) {
            case 0:
                return new TbMsgConnectReply();
            case 2:
                return new TbMsgSessInfoReply();
            case 8:
                return new TbMsgExecuteRsetReply();
            case 10:
                return new TbMsgExecuteRsetNoDescReply();
            case 13:
                return new TbMsgExecuteCountReply();
            case 14:
                return new TbMsgExecuteCallReply();
            case 15:
                return new TbMsgExecutePsmReply();
            case 19:
                return new TbMsgFetchReply();
            case 75:
                return new TbMsgOkReply();
            case 76:
                return new TbMsgEreply();
            default:
                // Any other type fails with -590727, and the type number is appended to the
                // message.
                throw TbError.newSQLException(-590727, "msgType=" + msgType);
        }
    }
}
