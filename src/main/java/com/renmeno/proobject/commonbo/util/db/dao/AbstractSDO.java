package com.renmeno.proobject.commonbo.util.db.dao;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.db.result.IResultSetParser;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

/**
 * BusinessObject 생성을 위한 기초가 되는 추상클래스를 제공하여, 이를 구현한 SDO 생성이 가능하도록 제공함.<br>
 * <br>1. This class is NOT the VO, but DAO(Data Access Object) class.
 * @see DAO
 * @see VO
 * @see SDO
 * @see MDO
 */

public abstract class AbstractSDO extends GeneralDAO {

	/**
	 * Table의 Select SQL문을 정의한다.
	 *
	 * @return Select SQL문
	 * @see #selectOne
	 * @see #select
	 * @see #selectPage
	 */
	abstract public String getSelectSQL();

	/**
	 * SDO 생성자
	 */
	public AbstractSDO() {
		// No connection is passed; how one is obtained is left to GeneralDAO.
		super();
	}

	/**
	 * Connection을 할당하는 SDO 생성자
	 * @param pdbConn DB Connection
	 */
	public AbstractSDO(Connection pdbConn) {
		// Hands the given connection to GeneralDAO.
		super(pdbConn);
	}

	/**
	 * Table의 Select SQL을 실행한다.<br>
	 * ( SQL문은 미리 정의된 SQL을 이용하며, 출력은 Single-Row 타입으로 리턴한다. )
	 * 
	 * @param pIParser ResultSet을 받아 SQL 실행 결과를 VL 객체에 담는 기능을 하는 구현체
	 * @param pvoParam 조건을 생성할 VO객체
	 * @return SQL문을 실행한 결과
	 * @throws SQLException
	 * @see #getSelectSQL
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VO
	 * @see com.renmeno.proobject.commonbo.util.db.result.IResultSetParser
	 */
	public AbstractVO selectOne(IResultSetParser pIParser, AbstractVO pvoParam)
		throws SQLException {

		// Runs getSelectSQL as it is, with no where clause added. All conditions must already be
		// in that SQL and are bound from the VO.
		return (AbstractVO) this.select(pIParser, getSelectSQL(), pvoParam);
	}

	/**
	 * Table의 Select SQL을 실행한다.<br>
	 * ( SQL문은 미리 정의된 SQL을 이용하며, 출력은 Single-Row 타입으로 리턴한다. )
	 * 
	 * @param pIParser ResultSet을 받아 SQL 실행 결과를 VL 객체에 담는 기능을 하는 구현체
	 * @param phshParam 조건을 생성할 Map객체
	 * @return SQL문을 실행한 결과
	 * @throws SQLException
	 * @see #getSelectSQL
	 * @see java.util.Map
	 * @see com.renmeno.proobject.commonbo.util.db.result.IResultSetParser
	 */
	public AbstractVO selectOne(
		IResultSetParser pIParser,
		Map phshParam)
		throws SQLException {

		// Same SQL as the VO form; the bind values come from the Map.
		return (AbstractVO) this.select(pIParser, getSelectSQL(), phshParam);
	}

	/**
	 * Table의 Select SQL을 실행한다.<br>
	 * ( SQL문은 미리 정의된 SQL을 이용하며, 출력은 Multi-Row 타입으로 리턴한다. )
	 * 
	 * @param pIParser ResultSet을 받아 SQL 실행 결과를 VL 객체에 담는 기능을 하는 구현체
	 * @param pvoParam 조건을 생성할 VO객체
	 * @return SQL문을 실행한 결과
	 * @throws SQLException
	 * @see #getSelectSQL
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VL
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VO
	 * @see com.renmeno.proobject.commonbo.util.db.result.IResultSetParser
	 */
	public AbstractVL select(IResultSetParser pIParser, AbstractVO pvoParam)
		throws SQLException {

		// The cast throws ClassCastException unless the parser produces an AbstractVL.
		return (AbstractVL) this.select(pIParser, getSelectSQL(), pvoParam);
	}

	/**
	 * Table의 Select SQL을 실행한다.<br>
	 * ( SQL문은 미리 정의된 SQL을 이용하며, 출력은 Multi-Row 타입으로 리턴한다. )
	 * 
	 * @param pIParser ResultSet을 받아 SQL 실행 결과를 VL 객체에 담는 기능을 하는 구현체
	 * @param phshParam 조건을 생성할 Map객체
	 * @return SQL문을 실행한 결과
	 * @throws SQLException
	 * @see #getSelectSQL
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VL
	 * @see java.util.Map
	 * @see com.renmeno.proobject.commonbo.util.db.result.IResultSetParser
	 */
	public AbstractVL select(IResultSetParser pIParser, Map phshParam)
		throws SQLException {

		// Map form of the multi-row select, using the same SQL.
		return (AbstractVL) this.select(pIParser, getSelectSQL(), phshParam);
	}

	/**
	 * Table의 Select SQL을 실행한다.<br>
	 * ( SQL문은 미리 정의된 SQL을 이용하며, 출력은 Multi-Row 타입으로 리턴한다. )
 	 * 
	 * @param pIParser ResultSet을 받아 SQL 실행 결과를 VL 객체에 담는 기능을 하는 구현체
	 * @param pvoParam 조건을 생성할 VO객체
	 * @param piPageSize 1회에 처리하는 데이타 수
	 * @param piPageNo 현재 페이지 번호
	 * @return SQL문을 실행한 결과
	 * @throws SQLException
	 * @see #getSelectSQL
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VL
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VO
	 * @see com.renmeno.proobject.commonbo.util.db.result.IResultSetParser
	 */
	public AbstractVL selectPage(IResultSetParser pIParser, AbstractVO pvoParam, int piPageSize, int piPageNo)
		throws SQLException {

		// Paging is passed on to GeneralDAO.selectPage unchanged; this class adds no bounds check
		// on page size or number.
		return (AbstractVL) this.selectPage(pIParser, getSelectSQL(), pvoParam, piPageSize, piPageNo);
	}

	/**
	 * Table의 Select SQL을 실행한다.<br>
	 * ( SQL문은 미리 정의된 SQL을 이용하며, 출력은 Multi-Row 타입으로 리턴한다. )
	 * 
	 * @param pIParser ResultSet을 받아 SQL 실행 결과를 VL 객체에 담는 기능을 하는 구현체
	 * @param phshParam 조건을 생성할 Map객체
	 * @param piPageSize 1회에 처리하는 데이타 수
	 * @param piPageNo 현재 페이지 번호
	 * @return SQL문을 실행한 결과
	 * @throws SQLException
	 * @see #getSelectSQL
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VL
	 * @see com.renmeno.proobject.commonbo.util.db.ent.VO
	 * @see java.util.Map
	 * @see com.renmeno.proobject.commonbo.util.db.result.IResultSetParser
	 */
	public AbstractVL selectPage(IResultSetParser pIParser, Map phshParam, int piPageSize, int piPageNo)
		throws SQLException {

		// Map form of the paged select, using the same SQL.
		return (AbstractVL) this.selectPage(pIParser, getSelectSQL(), phshParam, piPageSize, piPageNo);
	}

}
