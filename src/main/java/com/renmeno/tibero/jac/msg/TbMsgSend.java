/*
 * Builds client-to-server request messages in the AsyncStream's writer and sends each one at once.
 * Every public method clears the writer and writes a 16-byte header: a 4-byte message type, a
 * 4-byte length placeholder and an 8-byte zero. It then appends its own body fields, patches the
 * length and flushes the stream. The private helpers write the repeated entries inside EXECUTE and
 * AUTH_REQ_WITH_VER.
 */
package com.renmeno.tibero.jac.msg;

import com.renmeno.tibero.jac.comm.AsyncStream;
import com.renmeno.tibero.jac.comm.MsgBufWriter;

import java.sql.SQLException;

public class TbMsgSend {

    /**
     * Each NLS entry is a 4-byte id followed by a length-prefixed padded string; a null value
     * still emits an empty string, so the entry keeps its fixed shape.
     */
    private static void NLS_PARAM(MsgBufWriter writer, TbNlsParam nlsParam) throws SQLException {
        writer.writeInt(nlsParam.nlsParamId, 4);
        if (nlsParam.nlsParamVal != null) {
            writer.writeLenAndDBEncodedPadString(nlsParam.nlsParamVal);
        } else {
            writer.writeLenAndDBEncodedPadString("");
        }
    }

    /**
     * A bind entry is its 4-byte flag followed by the column data, written with the explicit
     * dataValueLen rather than the array length.
     */
    private static void BINDPARAM(MsgBufWriter writer, TbBindparam bindParam) throws SQLException {
        writer.writeInt(bindParam.flag, 4);
        writer.writeRpcolData(bindParam.dataValue, bindParam.dataValueLen);
    }

    public static void EXECUTE(AsyncStream stream, byte[] stmtId, int prepID,
            int stmt_type, int param_count, TbBindparam[] bindParams) throws SQLException {

        MsgBufWriter writer = stream.getWriter();

        // Clearing first puts the header at offset 0, which the length patch below relies on.
        writer.clear();

        int i = 0;

        writer.writeInt(5, 4);
        writer.writeInt(0, 4);
        writer.writeLong(0, 8);

        writer.writeBytes(stmtId);
        writer.writeInt(prepID, 4);
        writer.writeInt(stmt_type, 4);
        writer.writeInt(param_count, 4);

        // The loop runs to param_count, not bindParams.length, so a non-null array must hold at
        // least that many entries; a null array sends the count with no entries after it.
        if (bindParams != null) {
            for (i = 0; i < param_count; i++) {
                BINDPARAM(writer, bindParams[i]);
            }
        }

        // Body length is the final offset minus the 16 header bytes, stored back into the
        // placeholder at offset 4.
        writer.reWriteInt(4, writer.getBufOffset() - 16, 4);

        stream.flush();
    }

    public static void EXECDIR(AsyncStream stream, int cursor_id,
            int rowCount, String sequence_name) throws SQLException {

        MsgBufWriter writer = stream.getWriter();

        writer.clear();

        writer.writeInt(6, 4);
        writer.writeInt(0, 4);
        writer.writeLong(0, 8);
        writer.writeInt(cursor_id, 4);
        writer.writeInt(rowCount, 4);

        if (sequence_name != null) {
            writer.writeLenAndDBEncodedPadString(sequence_name);
        } else {
            writer.writeLenAndDBEncodedPadString("");
        }

        writer.reWriteInt(4, writer.getBufOffset() - 16, 4);

        stream.flush();
    }

    public static void FETCH(AsyncStream stream, int cursor_id, int fetch_size)
            throws SQLException {

        MsgBufWriter writer = stream.getWriter();

        writer.clear();

        writer.writeInt(18, 4);
        writer.writeInt(0, 4);
        writer.writeLong(0, 8);
        writer.writeInt(cursor_id, 4);
        writer.writeInt(fetch_size, 4);

        // Example: the 16 header bytes plus cursor_id and fetch_size at 4 bytes each end at offset
        // 24, so the length field becomes 8.
        writer.reWriteInt(4, writer.getBufOffset() - 16, 4);

        stream.flush();
    }

    public static void COMMIT(AsyncStream stream)
            throws SQLException {

        MsgBufWriter writer = stream.getWriter();
        writer.clear();
        writer.writeInt(23, 4);
        writer.writeInt(0, 4);
        writer.writeLong(0, 8);
        // COMMIT carries no body, so the patched length is 0.
        writer.reWriteInt(4, writer.getBufOffset() - 16, 4);

        stream.flush();
    }

    public static void ROLLBACK(AsyncStream stream, String sp_name)
            throws SQLException {

        MsgBufWriter writer = stream.getWriter();

        writer.clear();

        writer.writeInt(24, 4);
        writer.writeInt(0, 4);
        writer.writeLong(0, 8);

        if (sp_name != null) {
            writer.writeLenAndDBEncodedPadString(sp_name);
        } else {
            writer.writeLenAndDBEncodedPadString("");
        }

        writer.reWriteInt(4, writer.getBufOffset() - 16, 4);
        stream.flush();
    }

    /**
     * Same layout as an NLS entry: a 4-byte id, then a padded string that is empty when the value
     * is null.
     */
    private static void CLNT_INFO_PARAM(MsgBufWriter writer, TbClntInfoParam clntParam)
            throws SQLException {

        writer.writeInt(clntParam.clntParamId, 4);
        if (clntParam.clntParamVal != null) {
            writer.writeLenAndDBEncodedPadString(clntParam.clntParamVal);
        } else {
            writer.writeLenAndDBEncodedPadString("");
        }
    }

    public static void AUTH_REQ_WITH_VER(AsyncStream stream, int flags, int client_type,
            int client_ver, String user_name, String pw, String tdis_name,
            int clnt_param_cnt, TbClntInfoParam[] clnt_param, int nls_param_cnt,
            TbNlsParam[] nls_param, int meta_info_policy) throws SQLException {

        int i;
        MsgBufWriter writer = stream.getWriter();

        writer.clear();

        writer.writeInt(137, 4); //MTYPE. 4Byte
        writer.writeInt(0, 4);
        writer.writeLong(0, 8);

        writer.writeInt(flags, 4); //flags
        writer.writeInt(client_type, 4); //clientType
        writer.writeInt(client_ver, 4); //clientVer

        if (user_name != null) //user name
        {
            writer.writeLenAndDBEncodedPadString(user_name);
        } else {
            writer.writeLenAndDBEncodedPadString("");
        }
        if (pw != null) //password
        {
            writer.writeLenAndDBEncodedPadString(pw);
        } else {
            writer.writeLenAndDBEncodedPadString("");
        }
        if (tdis_name != null)
        {
            writer.writeLenAndDBEncodedPadString(tdis_name);
        } else {
            writer.writeLenAndDBEncodedPadString("");
        }

        // As in EXECUTE, the loops below run to the given counts, so a non-null array must have at
        // least that many elements; each count is written whether or not its array is null.
        writer.writeInt(clnt_param_cnt, 4); //client info parameter count

        //CLNT_INFO_PARAM is {int, padded string}
        if (clnt_param != null) {
            for (i = 0; i < clnt_param_cnt; i++) {
                CLNT_INFO_PARAM(writer, clnt_param[i]);
            }
        }

        writer.writeInt(nls_param_cnt, 4); //NLS parameter count

        if (nls_param != null) {
            for (i = 0; i < nls_param_cnt; i++) {
                NLS_PARAM(writer, nls_param[i]);
            }
        }

        writer.writeInt(meta_info_policy, 4);

        writer.reWriteInt(4, writer.getBufOffset() - 16, 4); //msg length excludes the 16-byte header

        stream.flush();
    }
}
