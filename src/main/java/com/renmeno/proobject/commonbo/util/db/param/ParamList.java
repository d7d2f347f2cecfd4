/*
 * Binds the elements of a List to PreparedStatement parameters 1..n in list order. Element i goes
 * to index i+1. A ResourceBasicType is bound as its toString text, and a null is bound either as a
 * CHAR null or as the SQL type the caller gives in a parallel int array.
 */
package com.renmeno.proobject.commonbo.util.db.param;

import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

/**
 * List 형태의 Parameter 를 PrepareStatement 에 Set 하는 작업을 수행하는 Business Object<br>
 */
public class ParamList implements BusinessObject {
    /**
     * PrepareStatement 에 Parameter Set 설정
     * 
     * @param ppsSqlStmt
     *            설정될 PrepareStatement
     * @param poParam
     *            입력될 Parameter
     */
    public static void set(PreparedStatement ppsSqlStmt, Object poParam) throws SQLException {
        // The cast throws ClassCastException when the value is not a List.
        _set(ppsSqlStmt, (List<?>) poParam);
    }

    /**
     * PrepareStatement 에 Parameter Set 설정
     * 
     * @param ppsSqlStmt
     *            설정될 PrepareStatement
     * @param poParam
     *            입력될 Parameter
     * @param dataType
     *            설정될 Parameter type using java.sql.Types
     */
    public static void set(PreparedStatement ppsSqlStmt, Object poParam, int[] dataType) throws SQLException {
        _set(ppsSqlStmt, (List<?>) poParam, dataType);
    }

    /**
     * PrepareStatement 에 Parameter Set 설정
     * 
     * @param ppsSqlStmt
     *            설정될 PrepareStatement
     * @param pvlParam
     *            입력될 Parameter
     */
    private static void _set(PreparedStatement ppsSqlStmt, List<?> pvlParam) throws SQLException {
        // Extra list elements beyond the SQL's placeholder count make the driver's setter fail. An
        // empty list binds nothing.
        for (int i = 0; i < pvlParam.size(); i++) { // LOOP 를 돌아며 Parameter 설정
            // With no type information, a null element is sent as a Types.CHAR null.
            if (pvlParam.get(i) == null) // null 인 경우
                ppsSqlStmt.setNull(i + 1, Types.CHAR); // SET NULL 설정
            else if (pvlParam.get(i) instanceof ResourceBasicType) // Resource 의 기본 타입인 경우
                ppsSqlStmt.setObject(i + 1, pvlParam.get(i).toString()); // SET OBJECT String 설정
            else
                // 그렇지 않은 경우
                ppsSqlStmt.setObject(i + 1, pvlParam.get(i)); // SET OBJECT 설정
        }
    }

    /**
     * PrepareStatement 에 Parameter Set 설정
     * 
     * @param ppsSqlStmt
     *            설정될 PrepareStatement
     * @param pvlParam
     *            입력될 Parameter
     * @param dataType
     *            설정될 Parameter type using java.sql.Types
     */
    private static void _set(PreparedStatement ppsSqlStmt, List<?> pvlParam, int[] dataType) throws SQLException {
        // dataType[i] pairs with element i. It is read only when that element is null, but the
        // array must still reach that index, or an ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < pvlParam.size(); i++) { // LOOP 를 돌아며 Parameter 설정
            // For example, with list [5, null] and dataType {Types.INTEGER, Types.DATE}, index 1
            // gets setObject(5) and index 2 gets setNull(DATE).
            if (pvlParam.get(i) == null) // null 인 경우
                ppsSqlStmt.setNull(i + 1, dataType[i]); // SET NULL 설정
            else if (pvlParam.get(i) instanceof ResourceBasicType) // Resource 의 기본 타입인 경우
                ppsSqlStmt.setObject(i + 1, pvlParam.get(i).toString()); // SET OBJECT String 설정
            else
                // 그렇지 않은 경우
                ppsSqlStmt.setObject(i + 1, pvlParam.get(i)); // SET OBJECT 설정
        }
    }
}
