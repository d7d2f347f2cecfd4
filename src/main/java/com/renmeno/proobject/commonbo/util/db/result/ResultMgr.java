/*
 * Picks and supports the ResultSet parsers. getParser chooses a parser class from the runtime type
 * of the target object. The parsers then call back into the static helpers here: getDataType and
 * resize read ResultSetMetaData to build per-column type codes or to grow a VO's field list,
 * getObject reads one column by its type code, and setVoResult stores that value in a VO field.
 * getResultFilter builds the optional row filter that each parser consults before reading a row.
 * The class holds no state; every helper is static.
 */
package com.renmeno.proobject.commonbo.util.db.result;

import com.renmeno.proobject.commonbo.util.ObjectUtil;
import com.renmeno.proobject.commonbo.util.PoDevUtil;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.db.ent.GeneralData;
import com.renmeno.proobject.commonbo.util.db.ent.GeneralMapVO;
import com.renmeno.proobject.commonbo.util.db.ent.GeneralVL;
import com.renmeno.proobject.commonbo.util.db.ent.GeneralVO;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.InputStream;
import java.io.Reader;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * Result Set 처리기 관리 클래스
 *
 */
public class ResultMgr implements BusinessObject {

    public ResultMgr() {
        super();
    }

    /**
     * DB Select 결과 목적 객체 타입(VO, VL, GeneralMapVO, GeneralData 등)에 따른 Result Set 파서를 반환한다.
     */
    public static IResultSetParser getParser(Object result) throws SQLException {
        // The instanceof checks run in this order and the first match wins, so an object that is
        // both a Map and one of the later types gets ResultSetMapParser. Anything unmatched falls
        // to ResultSetObjectParser, and a null target is rejected before any parser is built.
        if (result == null) {
            throw new SQLException("Target Object null");
        } else if (result instanceof AbstractVO) {
            return new ResultSetVOParser(result);
        } else if (result instanceof AbstractVL) {
            return new ResultSetVLParser(result);
        } else if (result instanceof Map) {
            return new ResultSetMapParser(result);
        } else if (result instanceof List) {
            return new ResultSetListParser(result);
        } else if (result instanceof GeneralVO) {
            return new ResultSetGeneralVOParser(result);
        } else if (result instanceof GeneralVL) {
            return new ResultSetGeneralVLParser(result);
        } else if (result instanceof GeneralMapVO) {
            return new ResultSetGeneralMapVOParser(result);
        } else if (result instanceof GeneralData) {
            return new ResultSetGeneralDataParser(result);
        } else {
            return new ResultSetObjectParser(result);
        }
    } // end of getParser

    /**
     * DB Select 결과를 처리하기 위한 Result Set 파서 필터도 설정된 경우, 설정된 필터 클래스로 Result Set 파서를 생성한다.
     * <p> ex) 필터 이름(filteringClassName) UserRslt 가 주어진 경우, UserRsltFilter 클래스를 생성하여, Result Set 파서를 생성한다.</p> 
     * @param filteringClassName : Result Set 파서가 이용할 필터들의 이름
     */
    public static IResultSetParser getParser(Object result, String filteringClassName) throws SQLException {
        // Uses the same dispatch order as the one-argument form. The filter name is passed through
        // so each parser builds its own filter via getResultFilter; a null or empty name gives a
        // parser that accepts every row.
        if (result == null) {
            throw new SQLException("Target Object null");
        } else if (result instanceof AbstractVO) {
            return new ResultSetVOParser(result, filteringClassName);
        } else if (result instanceof AbstractVL) {
            return new ResultSetVLParser(result, filteringClassName);
        } else if (result instanceof Map) {
            return new ResultSetMapParser(result, filteringClassName);
        } else if (result instanceof List) {
            return new ResultSetListParser(result, filteringClassName);
        } else if (result instanceof GeneralVO) {
            return new ResultSetGeneralVOParser(result, filteringClassName);
        } else if (result instanceof GeneralVL) {
            return new ResultSetGeneralVLParser(result, filteringClassName);
        } else if (result instanceof GeneralMapVO) {
            return new ResultSetGeneralMapVOParser(result, filteringClassName);
        } else if (result instanceof GeneralData) {
            return new ResultSetGeneralDataParser(result, filteringClassName);
        } else {
            return new ResultSetObjectParser(result, filteringClassName);
        }
    } // end of getParser

    /**
       DB Select 결과에 따라 VO 의 필드 개수를 조정한다.
     */
    public static void resize(AbstractVO resultVo, ResultSetMetaData resultMeta, int columnCount) throws SQLException {
        // VO 의 필드 이름 추가
        if (columnCount > resultVo.size()) {
            // Only ever grows the VO; when the query returns no more columns than the VO has
            // fields, nothing changes. Example: a VO with 3 fields and a 5-column result gets 2
            // fields added.
            resultVo.resizeField(columnCount - resultVo.size());

            // Fields from getOrgSize() up to the new size are named and typed from the result
            // column at the same position, with 1-based JDBC column i+1 feeding 0-based field i.
            // In the example, fields 3 and 4 take columns 4 and 5.
            for (int i = resultVo.getOrgSize(); i < resultVo.size(); i++) {
                resultVo.setFieldInfo(i, resultMeta.getColumnName(i + 1),
                    PoDevUtil.mapDbToObjectType(resultMeta.getColumnType(i + 1)));
            }
        }
    } // end of resize

    /**
     * Result Set 의 각 필드 정보로부터, PoDev System의 데이터 타입 정보를 추출한다.
     */
    public static byte[] getDataType(ResultSetMetaData resultMeta) throws SQLException {
        // Entry i of the returned array holds the type code of JDBC column i+1, so callers index
        // it with column-1.
        int columnCount = resultMeta.getColumnCount();
        byte[] dataType = new byte[columnCount];
        for (int i = 0; i < columnCount; i++) {
            dataType[i] = PoDevUtil.mapDbToObjectType(resultMeta.getColumnType(i + 1));
        }
        return dataType;
    }

    /**
     * DB Result Set 에서 특정 필드의 값을 읽어와 주어진 VO 의 필드에 설정한다.
     */
    public static void setVoResult(AbstractVO resultVo, ResultSet resultSet, byte dataType, int fieldIndex, int index)
        throws SQLException {
        // fieldIndex picks the VO slot and index picks the JDBC column; they differ when columns
        // are mapped to VO fields by name.
        resultVo.set(fieldIndex, getObject(resultSet, dataType, index));
    } // end of setVoResult

    /**
     *      DB Result Set 에서 특정 필드의 값을 읽어온다.
     */
    public static Object getObject(ResultSet resultSet, byte dataType, int index) throws SQLException {

        // Type codes come from PoDevUtil.mapDbToObjectType; any code without its own case below is
        // read with plain getObject.
        switch (dataType) {
            default :
                {
                    return resultSet.getObject(index);
                }
            case 12 :
                { // byte[]
                    // Any failure while opening or reading the stream returns null, so a read
                    // error looks the same as a SQL NULL column.
                    try {
                        InputStream binaryStream = resultSet.getBinaryStream(index);
                        if (binaryStream == null) {
                            return null;
                        } else {
                            return SystemUtil.getBytes(binaryStream);
                        }
                    } catch (Exception e) {
                        return null;
                    }
                }
            case 25 :
                { // java.lang.String
                    // A null reader means a SQL NULL column and yields null; otherwise
                    // SystemUtil.getString turns the character stream into a String.
                    Reader characterStream = resultSet.getCharacterStream(index);
                    if (characterStream != null) {
                        return SystemUtil.getString(resultSet.getCharacterStream(index));
                    } else {
                        return null;
                    }
                }
            // Both codes share the binary path of the earlier stream case: a null stream gives
            // null, and so does any exception.
            case 26 :
            case 30 :
                { // byte[]
                    try {
                        InputStream binaryStream = resultSet.getBinaryStream(index);
                        if (binaryStream == null) {
                            return null;
                        } else {
                            return SystemUtil.getBytes(binaryStream);
                        }
                    } catch (Exception e) {
                        return null;
                    }
                }
            case 13 :
                {
                    return resultSet.getDate(index);
                }
            case 14 :
                {
                    return resultSet.getTime(index);
                }
            case 15 :
                {
                    // A driver may return a Timestamp subclass. Such a value is rebuilt as a plain
                    // java.sql.Timestamp from its millisecond time, which drops nanoseconds finer
                    // than a millisecond; a plain Timestamp is returned unchanged.
                    Timestamp timestamp = resultSet.getTimestamp(index);
                    if (timestamp == null) {
                        return null;
                    }

                    if (Timestamp.class == timestamp.getClass()) {
                        return timestamp;
                    } else {
                        return new Timestamp(timestamp.getTime());
                    }
                }
        } // end of switch

    } // end of getObject

    /**
     *  주어진 DB 조회결과를 처리하기 위한 Result Filter 를 생성한다.
     */
    public static IResultSetFilter getResultFilter(String filteringClassName) throws SQLException {

        // A null or empty name means no filtering and returns null, which the parsers treat as
        // hasFilter false. Otherwise a missing class, a failed construction or an instance that is
        // not an IResultSetFilter is printed and rethrown as SQLException carrying only the
        // original message.
        if (filteringClassName != null && !filteringClassName.equals("")) {
            try {
                System.out.println("[ResultMgr] " + filteringClassName + "Filter created");
                return (IResultSetFilter) ObjectUtil.newInstance(filteringClassName + "Filter");
            } catch (Exception e) {
                System.out.println("[ResultMgr] " + e.getMessage());
                throw new SQLException(e.getMessage());
            }
        } else {
            return null;
        }
    } // end of getResultFilter

}
