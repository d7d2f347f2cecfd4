/*
 * Binds the fields of an AbstractVO to JDBC parameters in field order, using each field's data
 * type code to pick the SQL type of nulls and to decide when a value is passed as a byte array.
 * Field i (0-based) goes to parameter i+1.
 */
package com.renmeno.proobject.commonbo.util.db.param;

import com.renmeno.proobject.commonbo.CommVar;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * VO 형태의 Parameter 를 PrepareStatement 에 Set 하는 작업을 수행하는 Business Object<br>
 */
public class ParamVO implements BusinessObject, CommVar {
    /**
     * PrepareStatement 에 Parameter Set 설정
     * 
     * @param ppsSqlStmt
     *            설정될 PrepareStatement
     * @param poParam
     *            입력될 Parameter
     */
    public static void set(PreparedStatement ppsSqlStmt, Object poParam) throws SQLException {
        _set(ppsSqlStmt, (AbstractVO) poParam);
    }

    /**
     * PrepareStatement 에 VO의 데이터를 Set 설정
     * 
     * @param pvoParam
     *            입력될 Parameter
     */
    private static void _set(PreparedStatement ppsSqlStmt, AbstractVO pvoParam) throws SQLException {
        if (pvoParam == null) { // ParamVO null 인 경우
            return;
        }
        // The loop counts from 1 to match JDBC, so every VO access uses i - 1.
        for (int i = 1; i <= pvoParam.size(); i++) { // LOOP 를 돌아며 Parameter 설정
            // The null type comes from the VO's code: codes 26 and 30 give Types.BLOB, 25 gives
            // Types.CLOB, and any other code gives Types.CHAR.
            if (pvoParam.get(i - 1) == null) { // null 인 경우
                // 데이터 타입 26, 30 은 BLOB, 25 는 CLOB 으로 NULL 설정
                if (pvoParam.getDataType(i - 1) == 26
                        || pvoParam.getDataType(i - 1) == 30) {
                    ppsSqlStmt.setNull(i, Types.BLOB); // SET NULL 설정
                } else if (pvoParam.getDataType(i - 1) == 25) {
                    ppsSqlStmt.setNull(i, Types.CLOB); // SET NULL 설정
                } else {
                    ppsSqlStmt.setNull(i, Types.CHAR); // SET NULL 설정
                }
            } else {
                // Under codes 26 and 30 the value must be a byte[]; any other type throws
                // ClassCastException.
                if (pvoParam.getDataType(i - 1) == 26
                        || pvoParam.getDataType(i - 1) == 30) {
                    ppsSqlStmt.setObject(i, (byte[]) pvoParam.get(i - 1)); // SET OBJECT
                } else {
                    ppsSqlStmt.setObject(i, pvoParam.get(i - 1)); // SET OBJECT
                }
            }
        }
    }
}
