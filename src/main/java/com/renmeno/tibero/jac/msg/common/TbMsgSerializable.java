/*
 * Contract for message objects that write themselves to a MsgBufWriter and read themselves back
 * from a MsgBufReader.
 */
package com.renmeno.tibero.jac.msg.common;

import com.renmeno.tibero.jac.comm.MsgBufReader;
import com.renmeno.tibero.jac.comm.MsgBufWriter;

import java.sql.SQLException;

public interface TbMsgSerializable {

    public void serialize(MsgBufWriter writer) throws SQLException;
    
    public void deserialize(MsgBufReader reader) throws SQLException;
}
