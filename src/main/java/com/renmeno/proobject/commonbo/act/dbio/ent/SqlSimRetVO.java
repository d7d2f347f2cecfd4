package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.CommVar;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;

/**
 * <B>Note   ::</B>
 * Sql simulation result
 * SQL 실행 시뮬레이션 결과 VO
 */
public class SqlSimRetVO extends AbstractVO implements CommVar {

	public static final int DO_NAME_A = 0;

	public static final int DO_NAME_B = 1;

	public static final int SIM_TYPE = 2;

	/**
	 * One past SIM_TYPE (2 + 1 = 3). It matches the length of every metadata array.
	 */
	public static final int iSize = 3;

	/* meta data */
	public static final String[] sFieldName = { "DO_NAME_A", "DO_NAME_B", "SIM_TYPE" };

	/**
	 * Empty, so this VO has no primary key field. Every sIsPrimaryKey entry is "n" to agree.
	 */
	public static final int[] iPrimaryKey = {};

	public static final byte[] byteFieldType = { 11, 11, 11 };

	public static final String[] sIsPrimaryKey = { "n", "n", "n" };

	private String doNameA = null;

	private String doNameB = null;

	/**
	 * Holds the SIM_TYPE field; get and set reach it through getType and setType.
	 */
	private String type = null;
	
	/**
	 * SQL Simulation result VO
	 */
	public SqlSimRetVO() {
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
	}

	public AbstractVO tempVO() {
		return new SqlSimRetVO();
	}

	public AbstractVL tempVL() {
		return new SqlSimRetVL();
	}

	/**
	 * piIdx 위치의 필드가 Primary Key인지 여부를 판단하여 반환한다.
	 * 
	 * @param piIdx
	 * @return 
	 *          해당 필드가 Primary Key인 경우 true, 아닌 경우 false
	 */
	public boolean isPrimaryKey(int piIdx) {
		return sIsPrimaryKey[piIdx].equals("y");
	}

	/**
	 * @return doNameA
	 */
	public String getDoNameA() {
		return this.doNameA;
	}

	/**
	 * @param doNameA
	 */
	public void setDoNameA(String doNameA) {
		this.doNameA = doNameA;
	}

	/**
	 * @return doNameB
	 */
	public String getDoNameB() {
		return this.doNameB;
	}

	/**
	 * @param doNameB
	 */
	public void setDoNameB(String doNameB) {
		this.doNameB = doNameB;
	}

	/**
	 * @return type
	 */
	public String getType() {
		return this.type;
	}

	/**
	 * @param type
	 */
	public void setType(String type) {
		this.type = type;
	}

	public Object get(int piIdx) {
		switch (piIdx) {
		case DO_NAME_A:
			return getDoNameA();

		case DO_NAME_B:
			return getDoNameB();

		case SIM_TYPE:
			return getType();

		default:
			return _get(piIdx);
		}

	}

	/**
	 * A non-String value throws ClassCastException. Indices other than 0 to 2 go to _set.
	 */
	public void set(int piIdx, Object poValue) {
		switch (piIdx) {
		case DO_NAME_A:
			setDoNameA((String) poValue);
			break;

		case DO_NAME_B:
			setDoNameB((String) poValue);
			break;

		case SIM_TYPE:
			setType((String) poValue);
			break;

		default:
			_set(piIdx, poValue);
			break;
		}

	}

	/**
	 * @see com.renmeno.proobject.commonbo.util.db.ent.AbstractVO#newVO(int)
	 */
	public AbstractVO[] newVO(int cloneCount) {
		return new SqlSimRetVO[cloneCount];
	}

}
