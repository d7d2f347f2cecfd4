/*
 * Turns a caller's parameter object into JDBC bindings or into finished SQL text, choosing a
 * helper class by the parameter's runtime type. The set overloads send Lists to ParamList,
 * GeneralVO to ParamGeneralVO, other AbstractVOs to ParamVO, and everything else, including
 * Object[] and enums, to ParamObject. parse runs before binding: it lets ParserMap or ParserVO
 * rewrite named labels in the SQL builder in place, and it returns the value that should then be
 * handed to set. setBlobResult writes byte arrays into the BLOB columns of a result row, and the
 * getSQLWithParam methods build a readable SQL string with the values written into it.
 */
package com.renmeno.proobject.commonbo.util.db.param;

import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.db.ent.GeneralVO;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.OutputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * PrepareStatement 에 Parameter Set 설정을 관리하는 Business Object<br>
 * 설정될 파라미터의 Type (List, Object) 에 따라 설정을 구분한다.
 */
public class DBParamMgr implements BusinessObject {
    /**
     * PrepareStatement 에 Parameter Set 설정
     * 
     * @param ppsSqlStmt
     *            설정될 PrepareStatement
     * @param poParam
     *            입력될 Parameter
     */
    public static void set(PreparedStatement ppsSqlStmt, Object poParam) throws SQLException {
        // A null parameter binds nothing, so the statement's placeholders stay unset.
        if (poParam == null)
            return;

        // GeneralVO is tested before AbstractVO so that a GeneralVO never reaches the AbstractVO
        // branch and is bound by ParamGeneralVO, which ignores data type codes.
        if (poParam instanceof List<?>) { // List 인 경우 설정
            ParamList.set(ppsSqlStmt, poParam);
        } else if (poParam instanceof GeneralVO) { // 임시 VO 인 경우
            ParamGeneralVO.set(ppsSqlStmt, poParam);
        } else if (poParam instanceof AbstractVO) { // VO 인 경우 설정
            ParamVO.set(ppsSqlStmt, poParam);
        } else if (poParam.getClass().isEnum()) { // enum 형태인 경우 String 으로 변환
            ParamObject.set(ppsSqlStmt, poParam.toString());
        } else {  // 단일 Object 인 경우 설정
            // An Object[] also lands here; ParamObject spreads it over indexes 1..n, and any other
            // value is bound at index 1.
            ParamObject.set(ppsSqlStmt, poParam);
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
     *            <p>
     *            ex) dataType[0]는 poParam[0]를 위한 DataType이다.
     */
    public static void set(PreparedStatement ppsSqlStmt, Object poParam, int[] dataType) throws SQLException {
        // This overload has no enum branch, so an enum reaches ParamObject unchanged. The dataType
        // array is passed only to ParamList and ParamObject and is ignored for VOs.
        if (poParam == null)
            return;

        if (poParam instanceof List<?>) { // List 인 경우 설정
            ParamList.set(ppsSqlStmt, poParam, dataType);
        } else if (poParam instanceof GeneralVO) { // 임시 VO 인 경우
            ParamGeneralVO.set(ppsSqlStmt, poParam);
        } else if (poParam instanceof AbstractVO) { // VO 인 경우 설정
            ParamVO.set(ppsSqlStmt, poParam);
        } else {
            ParamObject.set(ppsSqlStmt, poParam, dataType);
        }
    }

    /**
     * ResultSet 의 BLOB 칼럼에 binary stream 설정
     *
     * @param result
     *            설정될 ResultSet
     * @param poParam
     *            설정될 Binary stream List
     */
    public static void setBlobResult(ResultSet result, Object poParam) throws SQLException {
        if (poParam == null)
            return;
        try {
            // Only the first row is written, because the cursor is advanced exactly once.
            if (!result.next()) {       // 결과가 없으면 설정하지 않는다.
                return;
            }
            // Element i goes into column i+1 and must be a byte[]. A parameter that is neither a
            // List nor an Object[] fails the cast and surfaces as SQLException.
            if (poParam instanceof List<?>) { // List 인 경우
                List<?> param = (List<?>) poParam;
                for (int i = 0; i < param.size(); ++i) {
                    OutputStream os = result.getBlob(i + 1).setBinaryStream(1); // java.sql.Blob 인터페이스로 설정
                    os.write((byte[]) param.get(i));
                }
            } else {    // Array 인 경우
                Object[] data = (Object[]) poParam;
                for (int i = 0; i < data.length; ++i) {
                    OutputStream os = result.getBlob(i + 1).setBinaryStream(1); // java.sql.Blob 인터페이스로 설정
                    os.write((byte[]) data[i]);
                }
            }
        } catch (Exception e) {
            // Any failure, such as an I/O error or a wrong element type, is rethrown as
            // SQLException carrying only the original message.
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * SQL 구문의 라벨에 Parameter 값을 반영하고 바인딩될 Parameter 를 구한다.
     * @param psbOrgSQL
     * @param poParam
     * @return 바인딩될 Parameter
     * @throws SQLException
     */
    public static Object parse(StringBuilder psbOrgSQL, Object poParam) throws SQLException {
        try {
            // A Map or a map-bind AbstractVO may have its labels rewritten in psbOrgSQL. Any other
            // value is returned as is, with the SQL unchanged.
            if(poParam == null)
                return null;
            
            if(poParam instanceof Map<?, ?>) {
                return ParserMap.parse(psbOrgSQL, poParam);
            }
            if(!(poParam instanceof AbstractVO)) {
                return poParam;
            }
            return ParserVO.parse(psbOrgSQL, poParam);
        } catch (Exception e) {
            // The stack trace is printed before the wrap because the new SQLException carries only
            // the message.
            e.printStackTrace();
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * SQL 파라미터를 설정해서 생성된 SQL 구문을 반환한다.
     * 
     * @param psSqlStr
     *            원본 SQL
     * @param poParam
     *            설정될 Parameter
     */
    public static String getSQLWithParam(String psSqlStr, Object poParam) throws SQLException {
        // The result is a display string and is never bound. Non-null values are wrapped in single
        // quotes, and a null becomes the bare text null because null + "" is "null".
        if (poParam == null) // 파라미터 없으면 그만!
            return psSqlStr;

        Object[] oParams = null;
        AbstractVO voParam = null;
        if (poParam instanceof List<?>) { // List 인 경우
            oParams = ((List<?>) poParam).toArray();
        } else if (poParam instanceof Object[]) { // Array 인 경우
            oParams = (Object[]) poParam;
        } else if (poParam instanceof AbstractVO) { // VO 인 경우
            voParam = (AbstractVO) poParam;

            // VO values are used in field index order, one per ? replacement.
            for (int i = 0; i < voParam.size(); i++) {
                psSqlStr = CommUtil.replace(psSqlStr, "?",
                        (voParam.get(i) == null) ?
                            voParam.get(i) + "" :
                            new StringBuilder("'").append(voParam.get(i)).append("'").toString()); // ? 자리에 value로 넣어줌
            }
            return psSqlStr;
        } else { // 단일 Object 인 경우
            oParams = new Object[] { poParam };
        }
        // Array 처리 부분
        for (int i = 0; i < oParams.length; i++) {
            psSqlStr = CommUtil.replace(psSqlStr, "?",
                    (oParams[i] == null) ?
                        oParams[i] + "" :
                        new StringBuilder("'").append(oParams[i]).append("'").toString()); // ? 자리에 value로 넣어줌
        }

        return psSqlStr;
    }
    
    /**
     * SQL 파라미터를 설정해서 생성된 SQL 구문을 반환한다.(명시적 SQL)
     * 
     * @param psSqlStr
     *            원본 SQL
     * @param poParam
     *            설정될 Parameter
     */
    public static String getSQLWithParamType2(String psSqlStr, Object poParam) throws SQLException {
        // This works like getSQLWithParam except for VOs, which fill :name labels built from
        // CommUtil.toMethodName of each field name instead of ? marks.
        if (poParam == null) // 파라미터 없으면 그만!
        {
            return psSqlStr;
        }

        Object[] oParams = null;
        AbstractVO voParam = null;
        if (poParam instanceof List<?>) { // List 인 경우
            oParams = ((List<?>) poParam).toArray();
        } else if (poParam instanceof Object[]) { // Array 인 경우
            oParams = (Object[]) poParam;
        } else if (poParam instanceof AbstractVO) { // VO 인 경우
            voParam = (AbstractVO) poParam;
            String sKeyStr = "";
            
            int iIndex = 0;
            for (int i = 0; i < voParam.size(); i++) {
                sKeyStr = new StringBuilder(":").append(CommUtil.toMethodName(voParam.getFieldName(i))).toString(); // :이름 을 검색

                // A field whose label does not appear in the SQL is skipped, and its value is left
                // out.
                iIndex = psSqlStr.indexOf(sKeyStr);
                if (iIndex != -1) {
                    psSqlStr = CommUtil.replace(psSqlStr, sKeyStr,
                            (voParam.get(i) == null) ?
                                voParam.get(i) + "" :
                                new StringBuilder("'").append(voParam.get(i)).append("'").toString()); // :이름 자리에 value로 넣어줌
                }
            }
            return psSqlStr;
        } else { // 단일 Object 인 경우
            oParams = new Object[] { poParam };
        }

        // Array 처리 부분
        for (int i = 0; i < oParams.length; i++) {
            psSqlStr = CommUtil.replace(psSqlStr, "?",
                    (oParams[i] == null) ?
                        oParams[i] + "" :
                        new StringBuilder("'").append(oParams[i]).append("'").toString()); // ? 자리에 value로 넣어줌
        }

        return psSqlStr;
    }

    public static void printParamData(PreparedStatement psSqlStmt) throws SQLException {
    }
}
