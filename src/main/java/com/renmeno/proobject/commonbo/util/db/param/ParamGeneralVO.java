/*
 * Binds every value of a VO to JDBC parameters in field order, without using any per-field data
 * type codes. Field i (0-based) goes to parameter i+1, and a null field is bound as a CHAR null.
 */
package com.renmeno.proobject.commonbo.util.db.param;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * 임시 VO(GeneralVO) 형태의 Parameter 를 PrepareStatement 에 Set 하는 작업을 수행하는 Business Object<br>
 */
public class ParamGeneralVO implements BusinessObject {
    /**
     * PrepareStatement 에 Parameter Set 설정
     * 
     * @param ppsSqlStmt
     *            설정될 PrepareStatement
     * @param poParam
     *            입력될 Parameter
     */
    public static void set(PreparedStatement ppsSqlStmt, Object poParam) throws SQLException {
        // The cast throws ClassCastException when the value is not an AbstractVO.
        _set(ppsSqlStmt, (AbstractVO) poParam);
    }

    /**
     * PrepareStatement 에 Parameter Set 설정
     * 
     * @param ppsSqlStmt
     *            설정될 PrepareStatement
     * @param pvoParam
     *            입력될 Parameter
     */
    private static void _set(PreparedStatement ppsSqlStmt, AbstractVO pvoParam) throws SQLException {
        if (pvoParam == null) // ParamVO null 인 경우
            return;

        // JDBC indexes start at 1 while VO fields start at 0, which is why get uses i - 1.
        for (int i = 1; i <= pvoParam.size(); i++) { // LOOP 를 돌아며 Parameter 설정
            if (pvoParam.get(i - 1) == null) // null 인 경우
                ppsSqlStmt.setNull(i, Types.CHAR); // SET NULL 설정
            else
                // 그렇지 않은 경우
                ppsSqlStmt.setObject(i, pvoParam.get(i - 1)); // SET OBJECT 설정
        }
    }
}
