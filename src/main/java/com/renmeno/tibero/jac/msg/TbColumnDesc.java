/*
 * Describes one result column by its name, data type code, precision, scale, an extra metadata int
 * and maximum size, filled by set or read from a message buffer.
 */
package com.renmeno.tibero.jac.msg;

import com.renmeno.tibero.jac.comm.MsgBufReader;

import java.sql.SQLException;

public class TbColumnDesc {
    public String name;
    public int dataType;
    public int precision;
    public int scale;
    public int etcMeta;
    public int maxSize;

    public void set(String name, int dataType, int precision, int scale, int etcMeta, int maxSize) {
        this.name = name;
        this.dataType = dataType;
        this.precision = precision;
        this.scale = scale;
        this.etcMeta = etcMeta;
        this.maxSize = maxSize;
    }

    public void deserialize(MsgBufReader reader) throws SQLException {
        // The wire order is fixed: a length-prefixed name, then five int32 values in exactly the
        // order of these reads. Reordering any read would misparse every later field.
        name = reader.readDBDecodedPadString(reader.readInt32());
        dataType = reader.readInt32();
        precision = reader.readInt32();
        scale = reader.readInt32();
        etcMeta = reader.readInt32();
        maxSize = reader.readInt32();
    }
}
