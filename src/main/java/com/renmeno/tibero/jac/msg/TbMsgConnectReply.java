/*
 * Holds the fields of the connect reply, which deserialize reads in wire order. The fields match
 * ServerInfo's constructor parameters one for one and in the same order.
 */
package com.renmeno.tibero.jac.msg;

import com.renmeno.tibero.jac.comm.MsgBufReader;
import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.msg.common.TbMsg;

import java.sql.SQLException;

/**
 * The server's answer to a connect: its character sets, byte order, time precision, version and
 * protocol version.
 */
public class TbMsgConnectReply extends TbMsg {
    public int charset;
    public int ncharset;
    public int svrIsBigendian;
    public int svrIsNanobase;
    public int tbMajor;
    public int tbMinor;
    public String tbProductName;
    public String tbProductVersion;
    public int protocolMajor;
    public int protocolMinor;

    public TbMsgConnectReply() {
        super();
        // TbMsgFactory maps type 0 to this class.
        msgType = 0;
        msgBodySize = 0;
    }

    @Override
    public void serialize(MsgBufWriter writer) throws SQLException {
    }

    @Override
    public void deserialize(MsgBufReader reader) throws SQLException {
        charset = reader.readInt32();
        ncharset = reader.readInt32();
        svrIsBigendian = reader.readInt32();
        svrIsNanobase = reader.readInt32();
        tbMajor = reader.readInt32();
        tbMinor = reader.readInt32();
        // Each string is a 32-bit length read first, then that many bytes decoded with padding.
        // The reads must stay in this order, since each one consumes the reader's position.
        tbProductName = reader.readDBDecodedPadString(reader.readInt32());
        tbProductVersion = reader.readDBDecodedPadString(reader.readInt32());
        protocolMajor = reader.readInt32();
        protocolMinor = reader.readInt32();
    }
}
