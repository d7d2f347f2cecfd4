package com.renmeno.proobject.commonbo.util.db.dao;

import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.db.result.IResultSetParser;
import com.renmeno.proobject.commonbo.util.db.result.ResultMgr;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Table Data의 CRUD 작업을 처리하는 MDO Layer Class
 *
 */
public abstract class AbstractMDO extends GeneralDAO implements BusinessObject {

	/**
	 * 해당 테이블명을 반환한다.
	 * @return 테이블명
	 */
	public abstract String getTableName();
	/**
	 * 해당 컬럼 리스트를 반환한다. (테이블명 제외)
	 * @return 컬럼리스트
	 */
	public abstract String getColumnList();
	/**
	 * Insert 문장을 반환한다.
	 * @return insert 문장
	 */
	public abstract String getInsertSQL();
	/**
	 *Update 문장을 반환한다.
	 * @return update 문장
	 */
	public abstract String getUpdateSQL();
	/**
	 *Delete 문장을 반환한다.
	 * @return delete 문장
	 */
	public abstract String getDeleteSQL();
	/**
	 *Select 문장을 반환한다.
	 * @return select 문장
	 */
	public abstract String getSelectSQL();
	/**
	 *PK조회 문장을 반환한다.
	 * @return PK조회 문장
	 */
	public abstract String getSelectSQLByPk();
	/**
	 *Where절을 반환한다.
	 * @return where절
	 */
	public abstract String getWhereClause();

	/**
	 * Count SQL is chosen once, when the class loads, from DB_TYPE (default ORACLE). Both forms
	 * return the count as text, because selectCount reads it with a String parser and then calls
	 * Integer.parseInt.
	 */
	public static String countSQL = ConfigMgr.getString("DB_TYPE", "ORACLE").equals("DB2") ? "SELECT RTRIM(CHAR(COUNT(*))) FROM " : "SELECT COUNT(*)||'' FROM ";

	/**
	 *생성자
	 */
	public AbstractMDO(){
	}

	/**
	 *생성자
	 * @param pdbConn 해당 Connection
	 */
	public AbstractMDO(Connection pdbConn){
		super(pdbConn);
	}

	/**
	 *해당 테이블에 단일 row를 입력한다.
	 * @param pvoParam 해당 Data ValueObject
	 * @return 작업성공 결과 Row수
	 * @throws SQLException 
	 */
	public int insert(AbstractVO pvoParam) throws SQLException {
		// The VO must supply values in the column order of getInsertSQL.
		return insert(this.getInsertSQL(), pvoParam);
	}

	/**
	 *해당 테이블에 여러 row를 입력한다.
	 * @param pvlParam 해당 Data ValueObjectList
	 * @return  작업성공 결과 Row수
	 * @throws SQLException 
	 */
	public int insert(AbstractVL pvlParam) throws SQLException {
		return insert(this.getInsertSQL(), pvlParam);
	}

	/**
	 *해당 테이블에 단일 Row를 Null이 아닌 Data만 Insert한다.
	 * @param pvoParam 해당 Data ValueObject
	 * @return 작업성공 결과 Row수
	 * @throws SQLException 
	 */
	public int insertNotNull(AbstractVO pvoParam) throws SQLException {

		// Filled by makeInsertNotNull in the same order as the columns it writes.
		ArrayList alData = new ArrayList();
		String sInsertSQL = makeInsertNotNull(pvoParam, alData);

		return insert(sInsertSQL, alData.toArray());
	}

	/**
	 *해당 테이블에 여러 Row를 Null이 아닌 Data만 Insert한다.
	 * @param pvlParam 해당 Data ValueObjectList
	 * @return  작업성공 결과 Row수
	 * @throws SQLException 
	 */
	public int insertNotNull(AbstractVL pvlParam) throws SQLException {

		// Each row gets its own SQL because the set of non-null columns can differ per row.
		// sInsertSQL[i] pairs with alData element i.
		String[] sInsertSQL = new String[pvlParam.size()];
		ArrayList alData = new ArrayList();
		for (int i=0; i < pvlParam.size(); i++) {
			ArrayList alTmp = new ArrayList();
			sInsertSQL[i] = makeInsertNotNull((AbstractVO)pvlParam.get(i), alTmp);
			alData.add(alTmp.toArray());
		}
		return insert(sInsertSQL, alData);
	}

	/**
	 *해당 테이블에 단일 Row를 Update한다.
	 * @param pvoParam
	 * @return  작업성공 결과 Row수
	 * @throws SQLException 
	 */
	public int update(AbstractVO pvoParam) throws SQLException {
		// toArrayForUpdate must yield values in the placeholder order of getUpdateSQL. In the
		// shown subclasses that order puts the key last.
		return update(this.getUpdateSQL(), pvoParam.toArrayForUpdate());
	}

	/**
	 *해당 테이블에 여러 Row를 Update한다.
	 * @param pvmParam
	 * @return  작업성공 결과 Row수
	 * @throws SQLException 
	 */
	public int update(AbstractVL pvmParam) throws SQLException {
		// One parameter array per row, all run against the same update SQL.
		ArrayList alData = new ArrayList();
		for (int i = 0; i < pvmParam.size(); i++)
			alData.add(((AbstractVO)pvmParam.getItem(i)).toArrayForUpdate());
		return update(this.getUpdateSQL(), alData);
	}

	/**
	 *해당 테이블에 단일 Row를 Delete한다.
	 * @param pvoParam
	 * @return  작업성공 결과 Row수
	 * @throws SQLException 
	 */
	public int delete(AbstractVO pvoParam) throws SQLException {
		// toArrayByPk is used as a List here. Its values must match the placeholders of
		// getDeleteSQL.
		return delete(this.getDeleteSQL(), ((List)pvoParam.toArrayByPk()).toArray());
	}

	/**
	 *해당 테이블에 여러 Row를 Delete한다.
	 * @param pvlParam
	 * @return  작업성공 결과 Row수
	 * @throws SQLException 
	 */
	public int delete(AbstractVL pvlParam) throws SQLException {
		ArrayList alData = new ArrayList();
		for (int i = 0; i < pvlParam.size(); i++)
			alData.add(((List)((AbstractVO)pvlParam.getItem(i)).toArrayByPk()).toArray());
		return delete(this.getDeleteSQL(), alData);
	}

	/**
	 *해당 테이블에 단일 Row를 Pk조건으로 Select한다.
	 * @param pIParser Parser설정
	 * @param pvoParam
	 * @return 해당 ValueObject
	 * @throws SQLException 
	 */
	public AbstractVO selectByPk(IResultSetParser pIParser, AbstractVO pvoParam) throws SQLException {
		// The parser decides what comes back. A parser that does not build an AbstractVO fails at
		// this cast.
		return (AbstractVO) select(pIParser, this.getSelectSQLByPk(), pvoParam.toArrayByPk());
	}

	/**
	 *해당 테이블에 단일 Row를 Select한다.
	 * @param pIParser Parser설정
	 * @param pvoParam
	 * @param psWhereClause
	 * @return 해당 ValueObject
	 * @throws SQLException 
	 */
	public AbstractVO selectOne(IResultSetParser pIParser, AbstractVO pvoParam, String psWhereClause) throws SQLException{
		// psWhereClause is appended as is, so it must start with a space or with WHERE. An empty
		// string selects every row.
		return (AbstractVO)select(pIParser, this.getSelectSQL() + psWhereClause, pvoParam);
	}

	/**
	 * 해당 테이블에 여러 Row를 Select한다.
	 * @param pIParser Parser설정
	 * @param pvoParam
	 * @param psWhereClause
	 * @return 해당 ValueObjectList
	 * @throws SQLException 
	 */
	public AbstractVL select(IResultSetParser pIParser, AbstractVO pvoParam, String psWhereClause) throws SQLException {
		return (AbstractVL)select(pIParser, this.getSelectSQL() + psWhereClause, pvoParam);
	}

	/**
	 * 해당 테이블에 여러 Row를 PageNaviagtion방식으로 Select한다.
	 * @param pIParser Parser설정
	 * @param pvoParam
	 * @param psWhereClause
	 * @param piPageSize
	 * @param piPageNo
	 * @return 해당 ValueObjectList
	 * @throws SQLException 
	 */
	public AbstractVL selectPage(IResultSetParser pIParser, AbstractVO pvoParam, String psWhereClause, int piPageSize, int piPageNo) throws SQLException {
		// Nothing separates the table name from psWhereClause, so the clause must begin with a
		// space, e.g. " WHERE RESOURCE_ID = ?".
		String sSelectPageSql = "SELECT " + getColumnList() + " FROM " + getTableName() + psWhereClause;
		return (AbstractVL)selectPage(pIParser, sSelectPageSql, pvoParam, piPageSize, piPageNo);
	}

	/**
	 *해당테이블의 특정조건으로 선택된 Row의 수를 반환한다.
	 * @param pvoParam
	 * @param psWhereClause
	 * @return 
	 * @throws SQLException 
	 */
	public int selectCount(AbstractVO pvoParam, String psWhereClause) throws SQLException {
		// This replaces the shared static countSQL, so it applies to every later call in every
		// instance.
		if (ConfigUtil.get_CfgMgr_isSybase()){
		    this.countSQL = " SELECT CAST(COUNT(*) as VARCHAR)  FROM  ";		
		}
		// e.g. "SELECT COUNT(*)||'' FROM DEV_RSC WHERE RESOURCE_ID = ?". The where clause needs a
		// leading space.
		String sSelectCountSql = countSQL + getTableName() + psWhereClause;

		String count = (String)select(ResultMgr.getParser(new String()), sSelectCountSql, pvoParam);

		// A null result counts as 0. Otherwise text such as "42" becomes 42.
		return count == null ? 0 : Integer.parseInt(count);
	}

	/**
	 * Null이 아닌 값의 경우만 Insert하는 쿼리문을 작성한다.
	 * @param pvoParam
	 * @param palData  해당 Array
	 * @return  Data설정이 끝난 insert 작업 쿼리문
	 * @throws SQLException 
	 */
	public String makeInsertNotNull(AbstractVO pvoParam, ArrayList palData)
	throws SQLException {

		String tmpSQL;
		// Column names are joined with "," and no spaces, e.g. "INSERT INTO T(A,C) VALUES (?, ?)".
		StringBuffer sTmpSQL = new StringBuffer("INSERT INTO "+getTableName()+"(");
		int iNotNullCount = pvoParam.size();

		for (int i = 0; i < pvoParam.size(); i++) {
			// A null field is skipped unless it is flagged DB-null. A flagged field stays in the
			// statement with a null value, so an explicit NULL is inserted.
			if (pvoParam.get(i) == null && !pvoParam.isDBNull(i)) {
				iNotNullCount--;
				continue;
			}
			sTmpSQL.append(pvoParam.getFieldName(i)+",");
			// 데이터 타입 30은 String 값을 byte 배열로 변환하여 전달한다.
			if (pvoParam.getDataType(i) == 30 && pvoParam.get(i) != null) {
				// getBytes() uses the platform default charset.
				palData.add(((String)pvoParam.get(i)).getBytes());
			} else {
				palData.add(pvoParam.get(i));
			}
		}

		// Every field was skipped, so no column list could be built.
		if (iNotNullCount == 0) {                  // All field is null
			throw new SQLException("data is null");
		}

		tmpSQL = sTmpSQL.toString();
		// Drops the trailing comma left by the loop.
		if (sTmpSQL.substring(sTmpSQL.length()-1).equals(","))
			tmpSQL = tmpSQL.substring(0, sTmpSQL.length()-1);
		StringBuffer sbInsertSQL = new StringBuffer(tmpSQL + ") VALUES (");
		// One "?" per kept column. With 3 fields and one skipped, this writes "?, ?)".
		for (int i=0; i < iNotNullCount-1; i++) {
			sbInsertSQL.append("?, ");
		}
		sbInsertSQL.append("?)");

		return sbInsertSQL.toString();
	}

	/**
	 * 해당 테이블에 단일 Row를 Null이 아닌 값의 경우만 Update한다.
	 * @param pvoParam
	 * @return  작업성공 반환 Row수
	 * @throws SQLException 
	 */
	public int updateNotNull(AbstractVO pvoParam) throws SQLException {
		ArrayList alData = new ArrayList();
		String sUpdateSQL = makeUpdateNotNull(pvoParam, alData);

		return update(sUpdateSQL, alData.toArray());
	}

	/**
	 * 해당 테이블에 여러 Row를 Null이 아닌 값의 경우만 Update한다.
	 * @param pvlParam
	 * @return 작업성공 반환 row수
	 * @throws SQLException 
	 */
	public int updateNotNull(AbstractVL pvlParam) throws SQLException {

		String[] sUpdateSQL = new String[pvlParam.size()];
		ArrayList alData = new ArrayList();
		for (int i=0; i < pvlParam.size(); i++) {
			ArrayList alTmp = new ArrayList();
			sUpdateSQL[i] = makeUpdateNotNull((AbstractVO)pvlParam.get(i), alTmp);
			alData.add(alTmp.toArray());
		}
		return update(sUpdateSQL, alData);
	}

	/**
	 * Null이 아닌 값의 경우만 Update하는 쿼리문을 반환한다.
	 * @param pvoParam
	 * @param palData 설정된 값을 저장시킬 ArrayList
	 * @return  작업 Query
	 * @throws SQLException 
	 */
	public String makeUpdateNotNull(AbstractVO pvoParam, ArrayList palData) throws SQLException{

		// Placeholders are set values first, then the key values from getWhereClause, and palData
		// is filled in that same order.
		StringBuffer sbBuff = new StringBuffer("UPDATE " + getTableName() + " SET ");
		String sTmpSQL = "";
		int iNotNullCount = pvoParam.size();

		for(int i = 0; i < pvoParam.size(); i++) {
			// Key fields, null fields and DB-null fields are never written in the SET list.
			if (pvoParam.isPrimaryKey(i) || pvoParam.get(i) == null || pvoParam.isDBNull(i)) continue;
			iNotNullCount--;
			sbBuff.append(pvoParam.getFieldName(i) + " = ?,");
			// 데이터 타입 30은 String 값을 byte 배열로 변환하여 전달한다.
			if (pvoParam.getDataType(i) == 30) {
				palData.add(((String)pvoParam.get(i)).getBytes());
			} else {
				palData.add(pvoParam.get(i));
			}
		}
		if (iNotNullCount == 0) {
			throw new SQLException("data is null");
		}
		sTmpSQL = sbBuff.toString();
		// Drops the trailing comma after the last "= ?".
		if (sTmpSQL.substring(sTmpSQL.length()-1).equals(","))
			sTmpSQL = sTmpSQL.substring(0,sTmpSQL.length()-1);

		// getWhereClause must hold one placeholder per key field, in getPKIndex order.
		StringBuffer sbUpdateSQL = new StringBuffer(sTmpSQL + this.getWhereClause());
		// e.g. with only META set on DEV_RSC_CON: "UPDATE DEV_RSC_CON SET META = ? WHERE
		// RESOURCE_ID = ?" and data [meta, id].
		for(int i = 0; i < pvoParam.getPKSize(); i++)
			palData.add(pvoParam.get(pvoParam.getPKIndex(i)));
		return sbUpdateSQL.toString();
	}
}
