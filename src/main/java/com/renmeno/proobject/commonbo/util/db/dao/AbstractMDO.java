package com.renmeno.proobject.commonbo.util.db.dao;

import com.renmeno.proobject.commonbo.log.Logger;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.db.result.IResultSetParser;
import com.renmeno.proobject.commonbo.util.db.result.ResultMgr;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * BusinessObject 생성을 위한 기초가 되는 추상클래스를 제공하여, 이를 구현한 MDO 생성이 가능하도록 제공함.<br>
 * <br>1. This class is NOT the VO, but DAO(Data Access Object) clas
 * @see DAO
 * @see VO
 * @see SDO
 * @see MDO
 */

public abstract class AbstractMDO extends GeneralDAO {
    
	/**
	 * Shared by every subclass and filled once when the class loads. It must end in "FROM "
	 * because selectCount appends the table name straight after it.
	 */
	public static String countSQL = null;
	
    static{
    	// Falls back to ORACLE when DB_TYPE is not configured, so every type other than DB2 takes
    	// the second form.
    	String dbType = ConfigMgr.getString("DB_TYPE","ORACLE");
		
    	// The count comes back through a String parser in selectCount, so both forms turn COUNT(*)
    	// into text inside the SQL. DB2 needs CHAR plus RTRIM; the others concatenate an empty
    	// string.
    	if (dbType.equals("DB2")){
    		countSQL = "SELECT RTRIM(CHAR(COUNT(*))) FROM ";
    	}else{
    		countSQL = "SELECT COUNT(*)||'' FROM ";
    	}
    	
    	
    }
	/**
	 * Table의 이름을 정의한다.
	 *
	 * @return table명
	 * @see #getColumnList
	 * @see #getInsertSQL
	 * @see #getUpdateSQL
	 * @see #getSelectSQL
	 * @see #getWhereClause
	 */
	abstract public String getTableName();

	/**
	 * Table의 컬럼들을 정의한다.
	 *
	 * @return column명
	 * @see #getTableName
	 * @see #getInsertSQL
	 * @see #getUpdateSQL
	 * @see #getSelectSQL
	 * @see #getWhereClause
	 */
	abstract public String getColumnList();

	/**
	 * Table에 대한 Insert SQL문을 제공한다.
	 *
	 * @return Insert SQL문
	 * @see #getTableName
	 * @see #getColumnList
	 * @see #getUpdateSQL
	 * @see #getSelectSQL
	 * @see #getWhereClause
	 */
	abstract public String getInsertSQL();

	/**
	 * Table에 대한 Update SQL문을 제공한다.
	 *
	 * @return Update SQL문
	 * @see #getTableName
	 * @see #getColumnList
	 * @see #getInsertSQL
	 * @see #getSelectSQL
	 * @see #getWhereClause
	 */
	abstract public String getUpdateSQL();

	/**
	 * Table에 대한 Delete SQL문을 제공한다.
	 *
	 * @return Delete SQL문
	 * @see #getTableName
	 * @see #getColumnList
	 * @see #getInsertSQL
	 * @see #getUpdateSQL
	 * @see #getSelectSQL
	 * @see #getWhereClause
	 */
	abstract public String getDeleteSQL();

	/**
	 * Table에 대한 Select SQL문을 제공한다.
	 *
	 * @return Select SQL문
	 * @see #getTableName
	 * @see #getColumnList
	 * @see #getInsertSQL
	 * @see #getUpdateSQL
	 * @see #getSelectSQLByPk
	 * @see #getWhereClause
	 */
	abstract public String getSelectSQL();

	/**
	 * Table에 대한 PK 검색 Select SQL문을 제공한다.
	 *
	 * @return PK 검색 Select SQL문
	 * @see #getTableName
	 * @see #getColumnList
	 * @see #getInsertSQL
	 * @see #getUpdateSQL
	 * @see #getSelectSQL
	 * @see #getWhereClause
	 */
	abstract public String getSelectSQLByPk();

	/**
	 * Table에 대한 기본 where 절을 제공한다.
	 *
	 * @return 기본 where 절
	 * @see #getTableName
	 * @see #getColumnList
	 * @see #getInsertSQL
	 * @see #getUpdateSQL
	 * @see #getSelectSQL
	 * @see #getWhereClause
	 */
	abstract public String getWhereClause();

	public AbstractMDO() {
		super();
	}

	/**
	 * 데이타 액세스를 위한 Connection을 설정한다.
	 *
	 * @param pdbConn DB Connection
	 */
	public AbstractMDO(Connection pdbConn) {
		super(pdbConn);
	}

	/**
	 * Table의 Select SQL을 실행한다.<br>
	 * ( SQL문은 미리 정의된 SQL을 이용하며, 출력은 Single-Row 타입으로 리턴한다. )
	 *
	 * @param pIParser ResultSet을 받아 SQL 실행 결과를 VL 객체에 담는 기능을 하는 구현체
	 * @param pvoParam 조건을 생성할 VO객체
	 * @param psWhereClause SelectSQL과 조합해서 사용할 whereClause 조건
	 * @return SQL문을 실행한 결과
	 * @throws SQLException
	 * @see #getSelectSQL
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VO
	 * @see com.renmeno.proobject.commonbo.util.db.result.IResultSetParser
	 */
	public AbstractVO selectOne(IResultSetParser pIParser,
							  AbstractVO pvoParam,
							  String psWhereClause)
		throws SQLException {

		// The where clause is appended with no separator, so the caller must supply its own
		// leading space and keyword, e.g. " WHERE ID = ?".
		StringBuilder sbSQL = new StringBuilder(String.valueOf(getSelectSQL()));
		sbSQL.append(psWhereClause);
		// The cast throws ClassCastException unless the parser produces an AbstractVO.
		return (AbstractVO) this.select(pIParser, sbSQL.toString(), pvoParam);
	}

	/**
	 * Table의 Select SQL을 실행한다.<br>
	 * ( SQL문은 미리 정의된 SQL을 이용하며, Multi-Row 타입으로 ResultSet 결과를 리턴한다. )
	 *
	 * @param pIParser ResultSet을 받아 SQL 실행 결과를 VL 객체에 담는 기능을 하는 구현체
	 * @param pvoParam 조건을 생성할 VO객체
	 * @param psWhereClause SelectSQL과 조합해서 사용할 whereClause 조건
	 * @return SQL문을 실행한 결과
	 * @throws SQLException
	 * @see #getSelectSQL
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VO
	 * @see com.renmeno.proobject.commonbo.util.db.result.IResultSetParser
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VL
	 */
	public AbstractVL select(IResultSetParser pIParser,
							 AbstractVO pvoParam,
							 String psWhereClause)
		throws SQLException {

		// As in selectOne, the where clause is glued on unchanged and needs its own leading space.
		StringBuilder sbSQL = new StringBuilder(String.valueOf(getSelectSQL()));
		sbSQL.append(psWhereClause);
		// The cast needs a parser that builds an AbstractVL.
		return (AbstractVL) this.select(pIParser, sbSQL.toString(), pvoParam);
	}

	/**
	 * Table의 Select SQL을 실행한다.<br>
	 * ( SQL문은 컬럼 목록과 Table명으로 생성하며, Mutli-Row 타입으로 ResultSet 결과를 리턴한다. )
	 *
	 * @param pIParser ResultSet을 받아 SQL 실행 결과를 VL 객체에 담는 기능을 하는 구현체
	 * @param pvoParam 조건을 생성할 VO객체
	 * @param psWhereClause 조회 SQL과 조합해서 사용할 whereClause 조건
	 * @param piPageSize 1회에 처리하는 데이타 수
	 * @param piPageNo 현재 페이지 번호
	 * @return SQL문을 실행한 결과
	 * @throws SQLException
	 * @see #getColumnList
	 * @see #getTableName
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VO
	 * @see com.renmeno.proobject.commonbo.util.db.result.IResultSetParser
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VL
	 */
	public AbstractVL selectPage(IResultSetParser pIParser,
							   AbstractVO pvoParam,
							   String psWhereClause,
							   int piPageSize,
							   int piPageNo)
		throws SQLException {

		// Unlike select, this builds the statement from the column list and table name, so
		// getSelectSQL is not used here.
		StringBuilder sbSQL = new StringBuilder("SELECT ");
		sbSQL.append(getColumnList()).append(" FROM ");
		sbSQL.append(getTableName());
		sbSQL.append(psWhereClause);
		return (AbstractVL) this.selectPage(pIParser, sbSQL.toString(),
										  pvoParam, piPageSize, piPageNo);
	}

	/**
	 * Table의 Select Count SQL을 실행한다.
	 *
	 * @param pvoParam 조건을 생성할 VO객체
	 * @param psWhereClause Count SQL과 조합해서 사용할 whereClause 조건
	 * @return SQL문을 실행한 결과
	 * @throws SQLException
	 * @see #getTableName
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VO
	 */
	public int selectCount(AbstractVO pvoParam,
						   String psWhereClause)
		throws SQLException {
		// On Sybase this replaces the static countSQL. The new text then stays in effect for all
		// later calls and all subclasses, not just this one.
		if (ConfigUtil.get_CfgMgr_isSybase())
		countSQL = " SELECT CAST(COUNT(*) as VARCHAR)  FROM  ";			

		StringBuilder sbSQL = new StringBuilder(String.valueOf(countSQL));
		sbSQL.append(getTableName());
		sbSQL.append(psWhereClause);
		// The String parser makes select return the count as text, which is why countSQL converts
		// COUNT(*) to a string.
		String count = (String) select( ResultMgr.getParser( new String() ), sbSQL.toString(), pvoParam );
		
		// A null result counts as 0. Any text that is not a plain integer makes Integer.parseInt
		// throw NumberFormatException.
		return count == null ? 0 : Integer.parseInt( count );
	}

//#####################################################################
// Insert정합성 검사(한 Row)
//#####################################################################
	/**
	 * VO객체의 값을 Insert SQL문을 생성하여 DBIO를 수행한다.
	 * 
	 * @param pvoParam 처리 데이타를 담고 있는 VO객체
	 * @return DB의 Update건수
	 * @throws SQLException
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VO
	 */
	public int insert(AbstractVO pvoParam) throws SQLException {

		return insert(getInsertSQL(), pvoParam);
	}

//#####################################################################
// Insert(여러개)
//#####################################################################
	/**
	 * VL객체의 값을 Insert SQL문을 생성하여 DBIO를 수행한다.
	 * 
	 * @param pvlParam 처리 데이타를 담고 있는 VL객체
	 * @return DB의 Update건수
	 * @throws SQLException
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VL
	 */
	public int insert(AbstractVL pvlParam) throws SQLException {

		return insert(getInsertSQL(), pvlParam);
	}

//#####################################################################
// InsertNotNull(한 row)
//#####################################################################
	/**
	 * VO객체의 값을 순수하게 존재하는 값만을 가지고 Insert SQL문을 생성하여 DBIO를 수행한다.<br>
	 * - null값을 가진 항목들은 제외한다.
	 * 
	 * @param pvoParam 처리 데이타를 담고 있는 VO객체
	 * @return DB의 Update건수
	 * @throws SQLException
	 * @see #insertNotNull(AbstractVL)
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VO
	 */
	public int insertNotNull(AbstractVO pvoParam) throws SQLException {

		// Filled by makeInsertNotNull in the same order as the "?" placeholders it writes.
		ArrayList alData = new ArrayList();
		String sInsertSQL = makeInsertNotNull( pvoParam, alData );
		return insert( sInsertSQL, alData.toArray( ) );
	}
	
	/**
	 * VL객체의 값을 순수하게 존재하는 값만을 가지고 Insert SQL문을 생성하여 DBIO를 수행한다.<br>
	 * - null값을 가진 항목들은 제외한다.
	 * 
	 * @param pvlParam 처리 데이타를 담고 있는 VL객체
	 * @return DB의 Update건수
	 * @throws SQLException
	 * @see #insertNotNull(AbstractVO)
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VL
	 */
	public int insertNotNull(AbstractVL pvlParam) throws SQLException {

		// Each row gets its own SQL because rows can differ in which columns are null.
		// sInsertSQL[i] pairs with alData entry i.
		String[]	sInsertSQL = new String[pvlParam.size()];
		ArrayList	alData = new ArrayList();
		ArrayList alRowData = null;
		
		for ( int i = 0; i < pvlParam.size(); i++ ) {
			alRowData = new ArrayList();
			sInsertSQL[i] = makeInsertNotNull( (AbstractVO)pvlParam.get( i ), alRowData );
			alData.add( alRowData.toArray( ) );
		}
		
		return insert( sInsertSQL, alData );
	}

	/**
	 * Table의 Update SQL을 실행한다.<br>
	 * ( SQL문은 미리 정의된 SQL을 이용 )
	 *
	 * @param pvoParam Update할 대상 데이타를 담고 있는 VO
	 * @return Update 건수
	 * @throws SQLException
	 * @see #getUpdateSQL
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VO
	 */
	public int update(AbstractVO pvoParam) throws SQLException {

		// toArrayForUpdate must yield values in the order of the placeholders in getUpdateSQL.
		return update(getUpdateSQL(), pvoParam.toArrayForUpdate());
	}

//#####################################################################
// Update (여러개)
//#####################################################################
	/**
	 * Table의 Update SQL을 실행한다.<br>
	 *
	 * @param pvmParam Update할 대상 데이타를 담고 있는 VL
	 * @return Update 건수
	 * @throws SQLException
	 * @see #getUpdateSQL
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VL
	 */
	public int update(AbstractVL pvmParam) throws SQLException {

		// All rows share one statement; each list entry holds one row's bind values.
		ArrayList alData = new ArrayList();
		for (int i = 0; i < pvmParam.size(); i++)
			alData.add(((AbstractVO) pvmParam.getItem(i)).toArrayForUpdate());

		return update(getUpdateSQL(), alData);
	}

//#####################################################################
// Delete (한 Row)
//#####################################################################
	/**
	 * Table의 Delete SQL 실행
	 *
	 * @param pvoParam Delete할 대상 데이타를 담고 있는 VO
	 * @return Delete 건수
	 * @throws SQLException
	 * @see #getDeleteSQL
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VO
	 */
	public int delete(AbstractVO pvoParam) throws SQLException {

		// toArrayByPk is treated as a List here. Its values must follow the placeholder order of
		// getDeleteSQL.
		return delete(getDeleteSQL(), ((List) pvoParam.toArrayByPk()).toArray());
	}

//#####################################################################
// Delete
//#####################################################################
	/**
	 * Table의 Delete SQL 실행
	 *
	 * @param pvlParam Delete할 대상 데이타를 담고 있는 VL
	 * @return Delete 건수
	 * @throws SQLException
	 * @see #getDeleteSQL
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VL
	 */
	public int delete(AbstractVL pvlParam) throws SQLException {

		// One entry of primary key values per row, all bound to the same delete statement.
		ArrayList alData = new ArrayList();
		for (int i = 0; i < pvlParam.size(); i++)
			alData.add(
				((List) ((AbstractVO) pvlParam.getItem(i)).toArrayByPk()).toArray());

		return delete(getDeleteSQL(), alData);
	}

//#####################################################################
// Select (한 Row)
//#####################################################################
	/**
	 * Table의 PK Select SQL 실행
	 *
	 * @param pIParser ResultSet을 받아 SQL 실행 결과를 VO객체에 담는 기능을 하는 구현체
	 * @param pvoParam 조건을 생성할 VO객체
	 * @return SQL문을 실행한 결과
	 * @throws SQLException
	 * @see #getSelectSQLByPk
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VO
	 * @see com.renmeno.proobject.commonbo.util.db.result.IResultSetParser
	 */
	public AbstractVO selectByPk(IResultSetParser pIParser, AbstractVO pvoParam)
		throws SQLException {

		// Only the primary key values are bound, in the order getSelectSQLByPk expects.
		return (AbstractVO) this.select(
			pIParser,
			getSelectSQLByPk(),
			pvoParam.toArrayByPk());
	}

//#####################################################################
// UpdateNotNull (한 Row)
//#####################################################################
	/**
	 * VO객체의 값을 순수하게 존재하는 값만을 가지고 Update SQL문을 생성하여 DBIO를 수행한다.<br>
	 * - null값을 가진 항목과 Primary Key에 대한 정의는 제외한다.<br>
	 * - 실제 SQL문에 적용되는 조건은 Primary Key에 대한 조건만 적용된다.
	 * 
	 * @param pvoParam 처리 데이타를 담고 있는 VO객체
	 * @return DB의 Update건수
	 * @throws SQLException
	 * @see #updateNotNull(AbstractVL)
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VO
	 */
	public int updateNotNull(AbstractVO pvoParam) throws SQLException {

		ArrayList alData = new ArrayList();
		// makeUpdateNotNull fills alData with the SET values first and the primary key values
		// last, matching the placeholder order.
		String sUpdateSQL = makeUpdateNotNull( pvoParam, alData );
		return update( sUpdateSQL, alData.toArray() );
	}

//#####################################################################
// UpdateNotNull (여러개)
//#####################################################################
	/**
	 * VL객체의 값을 순수하게 존재하는 값만을 가지고 Update SQL문을 생성하여 DBIO를 수행한다.<br>
	 * - null값을 가진 항목과 Primary Key에 대한 정의는 제외한다.<br>
	 * - 실제 SQL문에 적용되는 조건은 Primary Key에 대한 조건만 적용된다.
	 * 
	 * @param pvlParam 처리 데이타를 담고 있는 VL객체
	 * @return DB의 Update건수
	 * @throws SQLException
	 * @see #updateNotNull(AbstractVO)
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VL
	 */
	public int updateNotNull(AbstractVL pvlParam) throws SQLException {

		// As in insertNotNull, each row has its own SQL, and index i links sUpdateSQL to alData.
		String[] sUpdateSQL = new String[pvlParam.size()];
		ArrayList alData = new ArrayList();
		ArrayList alRowData = null;
		for (int i = 0; i < pvlParam.size(); i++) {
			alRowData = new ArrayList();
			sUpdateSQL[i] = makeUpdateNotNull((AbstractVO)pvlParam.get(i), alRowData);
			alData.add(alRowData.toArray());
		}

		return update(sUpdateSQL, alData);
	}
	
	/**
	 * VO객체의 값을 순수하게 존재하는 값만을 가지고 Insert SQL문을 생성하기 위한 SQL 문자열과 DBIO를 위한 데이타 목록을 생성한다.<br>
	 * - null값을 가진 항목은 제외한다.
	 * 
	 * @param pvoParam 처리 데이타를 담고 있는 VO객체
	 * @param palData DBIO를 수행하기 위한 데이타 목록
	 * @return VO객체의 Insert SQL문
	 * @throws SQLException
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VO
	 */
	public String makeInsertNotNull(AbstractVO pvoParam, ArrayList palData) throws SQLException {

		// The column list and palData are built in the same pass, so the order of the placeholders
		// matches the order of the values.
		StringBuffer sbColumnSQL = new StringBuffer("INSERT INTO "+getTableName()+"(");
		int iNotNullCount = pvoParam.size();

		for (int i = 0; i < pvoParam.size(); i++) {
			// A field is left out only when it is null and not marked as a DB null. A field
			// flagged isDBNull stays in and is bound as null.
			if (pvoParam.get(i) == null && pvoParam.isDBNull(i) == false) {
				iNotNullCount = iNotNullCount - 1;
			} else { 
				// Every kept column leaves a trailing comma; it is removed after the loop.
				sbColumnSQL.append( pvoParam.getFieldName(i) + "," );
			
				// 데이타 타입 30은 byte 배열로 전달한다.
				if( pvoParam.getDataType(i) == 30 && pvoParam.get(i) != null ) {
					// The value must be a String here, or the cast throws ClassCastException.
					// getBytes() encodes with the platform default charset.
					palData.add(((String) pvoParam.get(i)).getBytes());
				} else {
					palData.add(pvoParam.get(i));
				}
			}
		}
	
		// 모두 null인 경우에 대해서.....
		if( iNotNullCount == 0 ) {
	
			// With no columns left the statement would be "INSERT INTO T() VALUES (?)", so the
			// method fails instead.
			if( Logger.isError() ) Logger.error( "insertNotNull - data is null" );
			throw new SQLException( "data is null" );
		}
	
		String sColumnSQL = sbColumnSQL.toString();
		
		// Drops the last comma, e.g. "INSERT INTO T(A,B," becomes "INSERT INTO T(A,B".
		if ( sbColumnSQL.substring( sbColumnSQL.length( ) - 1 ).equals( "," ) )
			sColumnSQL = sColumnSQL.substring( 0, sbColumnSQL.length( ) - 1 );

		StringBuffer sbInsertSQL = new StringBuffer( sColumnSQL + ") VALUES (" );
		
		// Writes iNotNullCount - 1 of "?, " and then a final "?)". For 3 kept columns this gives
		// "VALUES (?, ?, ?)".
		for( int i = 0; i < iNotNullCount - 1; i++ ) {
			
		    sbInsertSQL.append( "?, " );
		}

		sbInsertSQL.append( "?)" );

		return sbInsertSQL.toString( );
	}

	/**
	 * VO객체의 값을 순수하게 존재하는 값만을 가지고 Update SQL문을 생성하기 위한 SQL 문자열과 DBIO를 위한 데이타 목록을 생성한다.<br>
	 * - null값을 가진 항목과 Primary Key에 대한 정의는 제외한다.<br>
	 * - 실제 SQL문에 적용되는 조건은 Primary Key에 대한 조건만 적용된다.
	 * 
	 * @param pvoParam 처리 데이타를 담고 있는 VO객체
	 * @param palData DBIO를 수행하기 위한 데이타 목록
	 * @return VO객체의 Update SQL문
	 * @throws SQLException
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VO
	 */
	public String makeUpdateNotNull( AbstractVO pvoParam, ArrayList palData ) throws SQLException {

		// Primary key columns are never put in SET; they are bound only through getWhereClause.
		StringBuffer sbBuff = new StringBuffer( "UPDATE "+getTableName()+" SET ");
		String sSetSQL = "";
		int iNotNullCount = pvoParam.size( );
	
		for( int i = 0; i < pvoParam.size( ); i++ ) {
	
			// Primary Key 가 아닌 항목 중 Not Null 인 항목에 대해서만...
			if( pvoParam.isPrimaryKey( i ) != true ) {
	
				if( pvoParam.get( i ) != null && pvoParam.isDBNull( i ) != true ) {
	
					iNotNullCount = iNotNullCount - 1;
					sbBuff.append( pvoParam.getFieldName( i ) + " = ?," );
	
					// 데이타 타입 30은 byte 배열로 전달한다.
					if( pvoParam.getDataType( i ) == 30 ) {
	
						palData.add( ( (String)pvoParam.get( i ) ).getBytes( ) );
					} else {
	
						palData.add(pvoParam.get(i));
					}
				}
			}
		}
	
		if( iNotNullCount == 0 ) {
	
			if( Logger.isError( ) ) Logger.error(" updateNotNull - data is null");
	
			throw new SQLException( "data is null" );
		}
	
		sSetSQL = sbBuff.toString( );
	
		// Drops the comma after the last "col = ?".
		if ( sSetSQL.substring( sSetSQL.length( ) - 1 ).equals( "," ) )
			sSetSQL = sSetSQL.substring( 0, sSetSQL.length( ) - 1 );
	
		// getWhereClause must start with its own leading space.
		StringBuffer sbUpdateSQL = new StringBuffer( sSetSQL + getWhereClause() );
	
		// Key values are appended after all SET values, so the where clause placeholders must list
		// the keys in getPKIndex order.
		for( int i = 0; i < pvoParam.getPKSize( ); i++ ) {
			
			palData.add( pvoParam.get( pvoParam.getPKIndex( i ) ) );
		}
		
		return sbUpdateSQL.toString( );
	}
}
