/*
 * Answers JDBC-style column metadata queries over a fixed array of column descriptors whose first
 * hiddenColCnt entries are hidden from callers. Each public column method first validates the
 * 1-based index with checkColIdx, then shifts it past the hidden entries to reach the array slot.
 * It then derives its answer from that column's data type code, max length, precision, scale or
 * nullability. The cursor id, affected count and raw array are only returned through the protected
 * getters.
 */
package com.renmeno.tibero.jac.impl;

import com.renmeno.tibero.jac.SQLResultMetaData;
import com.renmeno.tibero.jac.data.Column;
import com.renmeno.tibero.jac.data.DataType;
import com.renmeno.tibero.jac.err.TbError;

import java.sql.SQLException;

public class SQLResultMetaDataImpl implements SQLResultMetaData {
    private int csrId;
    private int affectedCnt;

    /**
     * Holds totalColCnt entries with the hidden ones at the front, so visible column n lives at
     * index n + hiddenColCnt - 1.
     */
    private Column[] cols;
    private int totalColCnt;
    private int hiddenColCnt;

    public SQLResultMetaDataImpl(int csrId, int affectedCnt, int totalColCnt, int hiddenColCnt, Column[] cols) {
        this.csrId = csrId;
        this.affectedCnt = affectedCnt;
        this.totalColCnt = totalColCnt;
        this.hiddenColCnt = hiddenColCnt;
        this.cols = cols;
    }

    @Override
    public int getColumnCount() throws SQLException {
        // The visible count excludes hidden entries; for example, 5 total with 2 hidden gives 3.
        return (totalColCnt - hiddenColCnt);
    }

    // 이 메소드는 컬럼의 최대 크기를 반환한다. 메타데이터에 유효한 크기 정보가 없는
    // 타입은 타입별로 정해진 크기를 돌려준다.
    @Override
    public int getColumnDisplaySize(int columnIndex) throws SQLException {
        checkColIdx(columnIndex);

        // Maps the 1-based visible index to its array slot; with 2 hidden columns, column 1 reads
        // cols[2].
        int colIdx = columnIndex + hiddenColCnt - 1;
        
        int type = cols[colIdx].getDataType();
        int maxLen = cols[colIdx].getMaxLength();

        // Codes 2 and 3 use the stored max length when it is positive, the other listed codes get
        // fixed widths, and any unlisted code falls back to its max length or to 65535 when that
        // is not positive.
        switch (type) {
            case 2:
            case 3:
                if (maxLen > 0) {
                    return maxLen;
                }
                // 크기 정보가 없으면 컬럼 이름 길이(최소 1)를 사용
                int nameLen = getColumnName(columnIndex).length();
                return (nameLen == 0) ? 1 : nameLen;
            case 1:
                return 45;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return 24;
            case 15:
                return 14;
            case 12:
            case 13:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
                return 0;
            default:
                return (maxLen > 0) ? maxLen : 65535;
        }
    }

    @Override
    public String getColumnName(int columnIndex) throws SQLException {
        checkColIdx(columnIndex);

        columnIndex = columnIndex + hiddenColCnt - 1;

        if (cols != null) {
            return cols[columnIndex].getName();
        } else {
            throw TbError.newSQLException(-590784);
        }
    }

    @Override
    public int getColumnType(int columnIndex) throws SQLException {
        checkColIdx(columnIndex);

        columnIndex = columnIndex + hiddenColCnt - 1;

        if (cols != null) {
            return cols[columnIndex].getSqlType();
        } else {
            throw TbError.newSQLException(-590784);
        }
    }

    @Override
    public String getColumnTypeName(int columnIndex) throws SQLException {
        checkColIdx(columnIndex);

        columnIndex = columnIndex + hiddenColCnt - 1;

        // The type name depends on both the data type code and the precision, and DataType
        // resolves it.
        return  DataType.getDBTypeName(cols[columnIndex].getDataType(), cols[columnIndex].getPrecision());
    }

    @Override
    public int getPrecision(int columnIndex) throws SQLException {
        checkColIdx(columnIndex);

        columnIndex = columnIndex + hiddenColCnt - 1;
        int precision = cols[columnIndex].getPrecision();

        // Codes 2 and 3 report max length as precision, 10 and 11 report Integer.MAX_VALUE, 12 and
        // 13 report -1, and 28 to 32 report 0; any other type clamps a negative precision to 0.
        switch (cols[columnIndex].getDataType()) {
            case 2:
            case 3:
                return cols[columnIndex].getMaxLength();
            case 10:
            case 11:
                return Integer.MAX_VALUE;
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
                return 0;
            case 12:
            case 13:
                return -1;
            default:
                return precision < 0 ? 0 : precision;
        }
    }

    @Override
    public int getScale(int columnIndex) throws SQLException {
        checkColIdx(columnIndex);

        columnIndex = columnIndex + hiddenColCnt - 1;

        int scale;

        // Codes 28 to 32 report scale 0; other types report their stored scale, with a negative
        // value such as -127 clamped to 0.
        switch (cols[columnIndex].getDataType()) {
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
                return 0;
            default:
                scale = cols[columnIndex].getScale();
                return scale < 0 ? 0 : scale;
        }
    }

    @Override
    public int isNullable(int columnIndex) throws SQLException {
        checkColIdx(columnIndex);

        columnIndex = columnIndex + hiddenColCnt - 1;

        if (cols != null) {
            // Returns 1 for nullable and 0 otherwise, the same values as
            // ResultSetMetaData.columnNullable and columnNoNulls.
            return (cols[columnIndex].isNullable() ? 1 : 0);
        } else {
            throw TbError.newSQLException(-590784);
        }
    }

    /**
     * Rejects any index outside 1 to the visible count with an error carrying that index, so
     * callers can index cols directly; with 3 visible columns, both 0 and 4 fail. A negative
     * visible count fails first with its own error code.
     */
    private void checkColIdx(int columnIndex) throws SQLException {
        if (totalColCnt - hiddenColCnt < 0) {
            throw TbError.newSQLException(-90607);
        }

        if (columnIndex <= 0 || columnIndex > totalColCnt - hiddenColCnt) {
            throw TbError.newSQLException(-90609
                    , Integer.toString(columnIndex));
        }
    }

    /**
     * Protected accessors return the constructor values unchanged, and the array and total count
     * still include the hidden entries.
     */
    protected int getAffectedCnt() { return affectedCnt; }

    protected Column[] getColumnArray() { return cols; }

    protected int getCursorId() { return csrId; }

    protected int getHiddenColumnCnt() { return hiddenColCnt; }

    protected int getTotalColumnCnt() { return totalColCnt; }
}
