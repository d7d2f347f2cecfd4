/*
 * Converts between Java values and JDBC. The set methods bind a value to a PreparedStatement
 * parameter, choosing the setter from a given class. The getValue methods read a ResultSet column
 * as a requested class, and columTypeToJavaType chooses that class from a column's JDBC type.
 * Classes are matched by identity, so a subclass of a listed type takes the generic setObject or
 * getObject path. setDynamicVars feeds named values through setParam, and SQLExceptions from
 * binding are rethrown as ProObjectRuntimeException.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class StatementUtil {

    /**
     * PreparedStatement 에 tData 바인딩 처리
     * @param statement PreparedStatement
     * @param index PreparedStatement 인덱스 정보
     * @param clazz 바인딩 Class
     * @param value 바인딩 데이터
     */
    public static void setParam(PreparedStatement statement, int index, Class<?> clazz, Object value) {
        try {
            // A null value needs setNull with a SQL type, which is picked from clazz. BigInteger
            // and BigDecimal both become DECIMAL and Reader becomes LONGNVARCHAR. Any class not
            // listed, including Boolean, byte[] and Object, is sent as Types.NULL.
            if(value == null) {
                if(clazz == String.class)           statement.setNull(index, Types.VARCHAR);
                else if(clazz == Integer.class)     statement.setNull(index, Types.INTEGER);
                else if(clazz == Short.class)       statement.setNull(index, Types.SMALLINT);
                else if(clazz == Long.class)        statement.setNull(index, Types.BIGINT);
                else if(clazz == Double.class)      statement.setNull(index, Types.DOUBLE);
                else if(clazz == Timestamp.class)   statement.setNull(index, Types.TIMESTAMP);
                else if(clazz == java.util.Date.class) statement.setNull(index, Types.DATE);
                else if(clazz == BigInteger.class)  statement.setNull(index, Types.DECIMAL);
                else if(clazz == BigDecimal.class)  statement.setNull(index, Types.DECIMAL);
                else if(clazz == Reader.class)      statement.setNull(index, Types.LONGNVARCHAR);
                else statement.setNull(index, Types.NULL);
                // Returning here keeps null away from the table below, whose unboxing casts would
                // throw NullPointerException on it.
                return;
            }

            // Each cast assumes value is of clazz, and a mismatch throws ClassCastException, which
            // is not wrapped because only SQLException is caught. Timestamp and java.util.Date
            // values are rebuilt from getTime, so any Date subclass is accepted and only
            // millisecond precision is bound. BigInteger is bound as a BigDecimal of scale 0, and
            // classes not listed, Float among them, go to setObject.
            if(clazz == String.class) statement.setString(index, (String)value);
            else if(clazz == Integer.class) statement.setInt(index, (Integer)value);
            else if(clazz == Short.class) statement.setShort(index, (Short)value);
            else if(clazz == Long.class) statement.setLong(index, (Long)value);
            else if(clazz == Double.class) statement.setDouble(index, (Double)value);
            else if(clazz == Timestamp.class) statement.setTimestamp(index, new Timestamp(((Date)value).getTime()));
            else if(clazz == java.util.Date.class) statement.setDate(index, new java.sql.Date(((Date)value).getTime()));
            else if(clazz == BigInteger.class) statement.setBigDecimal(index, new BigDecimal(((BigInteger)value)));
            else if(clazz == BigDecimal.class) statement.setBigDecimal(index, (BigDecimal)value);
            else if(clazz == Reader.class) statement.setCharacterStream(index, (Reader)value);
            else if(clazz == Boolean.class) statement.setBoolean(index, (Boolean)value);
            else if(clazz == byte[].class) statement.setBytes(index, (byte[])value);
            else statement.setObject(index, value);
        }
        catch(SQLException se) {
            // Wraps the driver's failure with DATAOBJECT_PARAMETER_BINDING_FAIL, so callers
            // receive an unchecked exception.
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_PARAMETER_BINDING_FAIL, se);
        }
    }

    /**
     * PreparedStatement 에 Bind 변수에 값 설정
     * @param statement PreparedStatement
     * @param index PreparedStatement 인덱스 정보
     * @param clazz 바인딩 Class
     * @param value 바인딩 데이터
     */
    public static void setValue(PreparedStatement statement, int index, Class<?> clazz, Object value) {
        // Behaves like the five-argument form with no length, so streams are bound without a
        // stated length.
        setValue(statement, index, clazz, value, null);
    }

    /**
     * Unlike setParam, this also binds Blob and Clob columns and lets param give a stream length.
     * Reader values are handled in the Clob branch.
     */
    public static void setValue(PreparedStatement statement, int index, Class<?> clazz, Object value, Object param) {

        try {
            // This null table adds the BLOB and CLOB types to setParam's; Boolean and byte[] still
            // become Types.NULL.
            if(value == null) {
                if(clazz == String.class)           statement.setNull(index, Types.VARCHAR);
                else if(clazz == Integer.class)     statement.setNull(index, Types.INTEGER);
                else if(clazz == Short.class)       statement.setNull(index, Types.SMALLINT);
                else if(clazz == Long.class)        statement.setNull(index, Types.BIGINT);
                else if(clazz == Double.class)      statement.setNull(index, Types.DOUBLE);
                else if(clazz == Timestamp.class)   statement.setNull(index, Types.TIMESTAMP);
                else if(clazz == java.util.Date.class) statement.setNull(index, Types.DATE);
                else if(clazz == BigInteger.class)  statement.setNull(index, Types.DECIMAL);
                else if(clazz == BigDecimal.class)  statement.setNull(index, Types.DECIMAL);
                else if(clazz == Reader.class)      statement.setNull(index, Types.LONGNVARCHAR);
                else if(clazz == Blob.class)        statement.setNull(index, Types.BLOB);
                else if(clazz == Clob.class)        statement.setNull(index, Types.CLOB);

                else statement.setNull(index, Types.NULL);
                return;
            }

            // The first cases match setParam. Blob, Clob and Reader get their own branches below,
            // where the runtime type of value picks the setter.
            if(clazz == String.class) statement.setString(index, (String)value);
            else if(clazz == Integer.class) statement.setInt(index, (Integer)value);
            else if(clazz == Short.class) statement.setShort(index, (Short)value);
            else if(clazz == Long.class) statement.setLong(index, (Long)value);
            else if(clazz == Double.class) statement.setDouble(index, (Double)value);
            else if(clazz == Timestamp.class) statement.setTimestamp(index, new Timestamp(((Date)value).getTime()));
            else if(clazz == java.util.Date.class) statement.setDate(index, new java.sql.Date(((Date)value).getTime()));
            else if(clazz == BigInteger.class) statement.setBigDecimal(index, new BigDecimal(((BigInteger)value)));
            else if(clazz == BigDecimal.class) statement.setBigDecimal(index, (BigDecimal)value);
            else if(clazz == Boolean.class) statement.setBoolean(index, (Boolean)value);
            else if(clazz == byte[].class) statement.setBytes(index, (byte[])value);
            else if(clazz == Blob.class) {
                // A Blob is bound as it is, and an InputStream is streamed. Any other value is
                // cast to byte[].
                if(value instanceof Blob) statement.setBlob(index, (Blob)value);
                else if(value instanceof InputStream) {
                    // With no param, the stream is bound through the overload that takes no
                    // length.
                    if(param == null) statement.setBinaryStream(index, (InputStream)value);
                    else {
                        // param may be an Integer or a Long length, and 0 is treated as unknown.
                        // For example, param 1024 binds the stream with length 1024, while param 0
                        // binds it with no length.
                        if(param instanceof Integer) {
                            int length = ((Integer)param).intValue();
                            if(length == 0) statement.setBinaryStream(index, (InputStream)value);
                            else statement.setBinaryStream(index, (InputStream)value, length);
                        }
                        else if(param instanceof Long) {
                            long length = ((Long)param).longValue();
                            if(length == 0) statement.setBinaryStream(index, (InputStream)value);
                            else statement.setBinaryStream(index, (InputStream)value, length);
                        }
                    }
                }
                else statement.setBytes(index, (byte[])value);
            }
            else if(clazz == Clob.class || clazz == Reader.class) {
                // Characters follow the same pattern: a Clob is bound directly, a Reader is
                // streamed with param as its optional length, and any other value must be a
                // String.
                if(value instanceof Clob) statement.setClob(index, (Clob)value);
                else if(value instanceof Reader) {
                    if(param == null) statement.setCharacterStream(index, (Reader)value);
                    else {
                        if(param instanceof Integer) {
                            int length = ((Integer)param).intValue();
                            if(length == 0) statement.setCharacterStream(index, (Reader)value);
                            else statement.setCharacterStream(index, (Reader)value, length);
                        }
                        else if(param instanceof Long) {
                            long length = ((Long)param).longValue();
                            if(length == 0) statement.setCharacterStream(index, (Reader)value);
                            else statement.setCharacterStream(index, (Reader)value, length);
                        }
                    }
                }
                else statement.setString(index, (String)value);
            }
            else statement.setObject(index, value);
        }
        catch(SQLException se) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_PARAMETER_BINDING_FAIL, se);
        }
    }

    /**
     * Reads by column label. The numeric and Boolean classes use the primitive getters, so a SQL
     * NULL comes back as 0 or false rather than null. Timestamp, Date, BigDecimal, byte[], String
     * and RowId keep null. A SQLException, such as one for an unknown label, gives null instead of
     * an exception.
     */
    public static <T> T getValue(ResultSet rs, String field, Class<T> clazz) {
        try {
            if(clazz == Integer.class)           return (T)new Integer(rs.getInt(field));
            else if(clazz == Long.class)        return (T)new Long(rs.getLong(field));
            else if(clazz == Short.class)       return (T)new Short(rs.getShort(field));
            else if(clazz == Float.class)       return (T)new Float(rs.getFloat(field));
            else if(clazz == Double.class)      return (T)new Double(rs.getDouble(field));
            else if(clazz == Timestamp.class)   return (T)rs.getTimestamp(field);
            else if(clazz == java.util.Date.class) return (T)rs.getDate(field);
            else if(clazz == BigInteger.class) {
                // BigInteger is read as a BigDecimal and its fraction is dropped, so 12.75 becomes
                // 12. A SQL NULL stays null.
                BigDecimal v = rs.getBigDecimal(field);
                return v == null ? (T)v : (T)v.toBigInteger();
            }
            else if(clazz == BigDecimal.class) return (T)rs.getBigDecimal(field);
            else if(clazz == Boolean.class) {
                Boolean v = rs.getBoolean(field);
                return (T)v;
            }
            else if(clazz == byte[].class) return (T)rs.getBytes(field);
            else if(clazz == String.class) return (T)rs.getString(field);
            else if(clazz == Reader.class) {
                // The column's object is expected to be a String, which is wrapped in a
                // StringReader. Any other object type throws ClassCastException at this cast.
                String longData = (String)rs.getObject(field);
                if(longData != null) return (T)new StringReader(longData);
                return null;
            }
            else if(clazz == RowId.class) return (T)rs.getRowId(field);
            else if(clazz == Number.class) {
                // Number is always answered with a Long taken from getLong.
                return (T)new Long(rs.getLong(field));
            }
            else return (T)rs.getObject(field);
        }
        catch(SQLException se) {
            // This label-based reader reports read failures as null, while the index-based one
            // throws.
            return null;
        }
    }

    /**
     * Uses the same table as the label-based getValue, but reads by 1-based column index. There is
     * no String case, so String columns go through getObject. A SQLException is rethrown as
     * ProObjectRuntimeException with DATAOBJECT_MAKE_RESULT_OBJECT_FAIL.
     */
    public static <T> T getValue(ResultSet rs, int index, Class<T> clazz) {
        try {
            if(clazz == Integer.class)           return (T)new Integer(rs.getInt(index));
            else if(clazz == Long.class)        return (T)new Long(rs.getLong(index));
            else if(clazz == Short.class)       return (T)new Short(rs.getShort(index));
            else if(clazz == Float.class)       return (T)new Float(rs.getFloat(index));
            else if(clazz == Double.class)      return (T)new Double(rs.getDouble(index));
            else if(clazz == Timestamp.class)   return (T)rs.getTimestamp(index);
            else if(clazz == java.util.Date.class) return (T)rs.getDate(index);
            else if(clazz == BigInteger.class) {
                BigDecimal v = rs.getBigDecimal(index);
                return v == null ? (T)v : (T)v.toBigInteger();
            }
            else if(clazz == BigDecimal.class) return (T)rs.getBigDecimal(index);
            else if(clazz == Boolean.class) {
                Boolean v = rs.getBoolean(index);
                return (T)v;
            }
            else if(clazz == byte[].class) return (T)rs.getBytes(index);
            else if(clazz == Reader.class) {
                String longData = (String)rs.getObject(index);
                if(longData != null) return (T)new StringReader(longData);
                return null;
            }
            else if(clazz == RowId.class) return (T)rs.getRowId(index);
            else if(clazz == Number.class) {
                return (T)new Long(rs.getLong(index));
            }
            else return (T)rs.getObject(index);
        }
        catch(SQLException se) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, se);
        }
    }

    /**
     * Java class for a result column that has no field property, from its JDBC type: text as
     * String, whole numbers as Integer, Long or BigInteger by precision, other numbers as
     * BigDecimal, DATE as Date, times as Timestamp and binary data as byte[]. Any other type is
     * read with getObject.
     */
    public static Class<?> columTypeToJavaType(int columnType, int columnSize, int precision, int scale) {
        switch (columnType) {
            case Types.CHAR: case Types.VARCHAR: case Types.LONGVARCHAR: case Types.NCHAR: case Types.NVARCHAR:
            case Types.LONGNVARCHAR: case Types.CLOB: case Types.NCLOB:
                return String.class;
            // TINYINT and SMALLINT widen to Integer, not Short.
            case Types.TINYINT: case Types.SMALLINT: case Types.INTEGER:
                return Integer.class;
            case Types.BIGINT:
                return Long.class;
            case Types.NUMERIC: case Types.DECIMAL:
                // A fractional scale or an unknown precision keeps BigDecimal, so NUMBER(10,2)
                // gives BigDecimal. Otherwise the precision picks the narrowest integer class,
                // with the same cut-offs as TypeMappingUtil.numberToJavaType: precision 5 gives
                // Integer, 12 gives Long and 30 gives BigInteger.
                if (scale != 0 || precision <= 0) return BigDecimal.class;
                if (precision < 10) return Integer.class;
                if (precision < 19) return Long.class;
                return BigInteger.class;
            case Types.REAL:
                // REAL is single precision, so it maps to Float, while FLOAT and DOUBLE map to
                // Double.
                return Float.class;
            case Types.FLOAT: case Types.DOUBLE:
                return Double.class;
            case Types.BIT: case Types.BOOLEAN:
                return Boolean.class;
            case Types.DATE:
                // This is java.util.Date, which getValue reads with getDate.
                return Date.class;
            case Types.TIME: case Types.TIMESTAMP: case Types.TIMESTAMP_WITH_TIMEZONE:
                return Timestamp.class;
            case Types.BINARY: case Types.VARBINARY: case Types.LONGVARBINARY: case Types.BLOB:
                return byte[].class;
            default:
                return Object.class;
        }
    }

    /**
     * Binds named values in the order of parameters, so the i-th name fills JDBC placeholder i+1,
     * because JDBC indexes start at 1. A null map binds nothing, and a missing or null value is
     * bound as SQL NULL. The class comes from the runtime value, so a java.sql.Date value goes to setObject,
     * not to the java.util.Date case.
     */
    public static void setDynamicVars(PreparedStatement statement, List<String> parameters, Map<String, Object> dynamicValues) {
        if(dynamicValues == null) return;

        for(int i = 0; i < parameters.size(); i++) {
            // A name that appears twice in parameters is bound to the same value at both
            // positions.
            Object value = dynamicValues.get(parameters.get(i));
            if(value == null) {
                // Object.class reaches setParam's last null branch, so the null is bound as
                // Types.NULL.
                setParam(statement, i+1, Object.class, null);
                continue;
            }

            // Dispatch is by exact runtime class, so a Float value goes to setObject and a
            // Timestamp to setTimestamp.
            setParam(statement, i+1, value.getClass(), value);
        }
    }
}
