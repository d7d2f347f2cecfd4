/*
 * Column description of a cursor result, modeled on java.sql.ResultSetMetaData; isNullable answers
 * with one of the three constants below.
 */
package com.renmeno.tibero.jac;

import java.sql.SQLException;

public interface SQLResultMetaData {


    /**
     * These equal the numeric values of ResultSetMetaData.columnNoNulls, columnNullable and
     * columnNullableUnknown.
     */
    public static final int COLUMN_NO_NULLS = 0;
    public static final int COLUMN_NULLABLE = 1;
    public static final int COLUMN_NULLABLE_UNKOWN = 2;

    public int getColumnCount()
        throws SQLException;

    public int isNullable(int column)
        throws SQLException;

    public int getColumnDisplaySize(int column)
        throws SQLException;

    public String getColumnName(int column)
        throws SQLException;

    public int getPrecision(int column)
        throws SQLException;

    public int getScale(int column)
        throws SQLException;

    public int getColumnType(int column)
        throws SQLException;

    public String getColumnTypeName(int column)
        throws SQLException;
}
