/*
 * Binds a single value or an Object[] to a PreparedStatement. An array is spread over indexes
 * 1..n, with nulls bound as typed nulls. Any other value is bound alone at index 1, and a
 * Timestamp goes through setTimestamp. The dataType overload differs only in how array nulls get
 * their SQL type, and it does not turn enums into strings.
 */
package com.renmeno.proobject.commonbo.util.db.param;

import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * 단일 Object 형태의 Parameter 를 PrepareStatement 에 Set 하는 작업을 수행하는 Business Object<br>
 */
public class ParamObject implements BusinessObject {
    /**
     * PrepareStatement 에 Parameter Set 설정
     * 
     * @param ppsSqlStmt
     *            설정될 PrepareStatement
     * @param poParam
     *            입력될 Parameter
     */
    public static void set(PreparedStatement ppsSqlStmt, Object poParam) throws SQLException {

        // A single non-array value always goes to index 1, so it fits only SQL with one
        // placeholder.
        if (poParam instanceof Object[]) {
            _set(ppsSqlStmt, (Object[]) poParam);
        } else {
            // A null value reaches setObject(1, null) here, because only the array path turns
            // nulls into setNull.
            if (poParam instanceof Timestamp) {
                ppsSqlStmt.setTimestamp(1, (Timestamp) poParam); // Timestamp 타입은 setTimestamp 로 설정
            } else {
                ppsSqlStmt.setObject(1, poParam);
            }
        }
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
        // For a non-array value dataType is unused, so a null is passed to setObject without a
        // type.
        if (poParam instanceof Object[]) {
            _set(ppsSqlStmt, (Object[]) poParam, dataType);
        } else {
            if (poParam instanceof Timestamp) {
                ppsSqlStmt.setTimestamp(1, (Timestamp) poParam); // Timestamp 타입은 setTimestamp 로 설정
            } else {
                ppsSqlStmt.setObject(1, poParam);
            }
        }
    }

    /**
     * PrepareStatement 에 Parameter Set 설정
     * 
     * @param ppsSqlStmt
     *            설정될 PrepareStatement
     * @param poParam
     *            입력될 Parameter
     */
    private static void _set(PreparedStatement ppsSqlStmt, Object[] poParam) throws SQLException {
        // A null or empty array binds nothing and returns.
        if (poParam == null || poParam.length == 0) // Parameter 가 없는 경우
            return;

        for (int i = 0; i < poParam.length; i++) { // LOOP 를 돌아며 Parameter 설정
            // A null becomes a CHAR null, and an enum is bound by its toString text; for example,
            // {"A", null} binds index 1 to "A" and index 2 to a CHAR null.
            if (poParam[i] == null) // null 인 경우
                ppsSqlStmt.setNull(i + 1, Types.CHAR); // SET NULL 설정
            else if (poParam[i].getClass().isEnum()) // enum 인 경우
                ppsSqlStmt.setObject(i + 1, poParam[i].toString()); // SET OBJECT String 설정
            else {
                ppsSqlStmt.setObject(i + 1, poParam[i]); // SET OBJECT 설정
            }
        }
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
    private static void _set(PreparedStatement ppsSqlStmt, Object[] poParam, int[] dataType) throws SQLException {
        if (poParam == null || poParam.length == 0) // Parameter 가 없는 경우
            return;

        for (int i = 0; i < poParam.length; i++) { // LOOP 를 돌아며 Parameter 설정
            // dataType[i] supplies the SQL type of a null at element i, so the array must be at
            // least as long as the index of the last null.
            if (poParam[i] == null) // null 인 경우
                ppsSqlStmt.setNull(i + 1, dataType[i]); // SET NULL 설정
            else {
                ppsSqlStmt.setObject(i + 1, poParam[i]); // SET OBJECT 설정
            }
        }
    }
}
