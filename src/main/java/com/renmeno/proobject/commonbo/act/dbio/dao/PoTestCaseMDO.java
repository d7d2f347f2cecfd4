package com.renmeno.proobject.commonbo.act.dbio.dao;

import com.renmeno.proobject.commonbo.act.dbio.ent.PoTestCaseVO;
import com.renmeno.proobject.commonbo.util.db.dao.AbstractMDO;
import com.renmeno.proobject.commonbo.util.db.dao.GeneralDAO;
import com.renmeno.proobject.commonbo.util.db.result.ResultMgr;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Only insert and the two lookup methods below have SQL; every other statement getter returns
 * null.
 */
public class PoTestCaseMDO extends AbstractMDO {

	/**
	 * null means there is no update, delete, select or key clause for this table.
	 */
	@Override public String getUpdateSQL() {
		return null;
	}
	@Override public String getDeleteSQL() {
		return null;
	}
	@Override public String getSelectSQL() {
		return null;
	}
	@Override public String getSelectSQLByPk() {
		return null;
	}
	@Override public String getWhereClause() {
		return null;
	}
    /***
     * Default Constructor
     */
    public PoTestCaseMDO() {
    };
    /***
     * Constructor with DBConnection
     * @param pdbConn
     */
    public PoTestCaseMDO(Connection pdbConn) {
        super(pdbConn);
    }

    /***
     * Return Table Name
     * @return TableName
     */
    @Override public String getTableName() {
        return "DEV_TEST_CASE";
    }

    /***
     * Return Column List For Select/Insert/Update/Delete
     * @return Column List
     */
    @Override public String getColumnList() {
        return "ID, NAME, CREATE_TIME, UPDATE_TIME, CREATOR, APPLICATION_NAME, SERVICE_ID, OPERATION_NAME, META";
    }

    /***
     * Return SQL insert
     * @return insert SQL
     */
    @Override public String getInsertSQL() {
        // Nine placeholders, bound in getColumnList order.
        return "INSERT INTO DEV_TEST_CASE (ID, NAME, CREATE_TIME, UPDATE_TIME, CREATOR, APPLICATION_NAME, SERVICE_ID, OPERATION_NAME, META) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

	/**
	 * 사용자가 생성한 TestCase 객체를 DB에 저장한다.
	 * @param voValue DB에 저장할 TestCase 객체
	 * @return insert sql 수행 결과
	 * @throws SQLException
	 */
	public int insert(PoTestCaseVO voValue) throws SQLException {
		return super.insert(voValue);
	}

    /***
     * 테스트 케이스의 순번 중 가장 큰 값에 1을 더한 값을 가져온다.
     * @return MAX(ID) + 1, 조회 결과가 없으면 0
     * @throws SQLException
     */
    public int getNextId() throws SQLException {
		// Stays 0 when the query returns null.
		int resultId = 0;
    	String sql = "SELECT MAX(ID) FROM DEV_TEST_CASE";
		// The parser built from a plain Object yields a single value rather than a value object.
		Object result = new GeneralDAO().select(ResultMgr.getParser(new Object()), sql, null);
		// String.valueOf turns null into "null", which is why the null check must come before
		// parsing.
		String resultStr=String.valueOf(result);
		if (result != null) {
			// For example, MAX(ID) = 7 gives 8. A result that is not an integer string throws
			// NumberFormatException.
			resultId = Integer.valueOf(resultStr).intValue() + 1;
		}
		return resultId;
	}
	/**
	 * 테스트 대상 적용사 명을 가져온다.
	 * @param serviceId 테스트 대상 서비스 id
	 * @return 적용사 명, 조회 결과가 문자열이 아니면 ""
	 * @throws SQLException
	 */
	public String getApplicationName(String serviceId) throws SQLException {
		String sql= "SELECT APPLICATION_NAME FROM PFM_SVC_REGISTRY WHERE SVC_NAME = ? ";
		Object result = new GeneralDAO().select(ResultMgr.getParser(new Object()), sql, serviceId);
		// Any result that is not a String, including null, returns "".
		if(result instanceof String) {
			return String.valueOf(result);
		}
		return "";
	}
}
