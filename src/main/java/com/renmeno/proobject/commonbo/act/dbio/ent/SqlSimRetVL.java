package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.CommVar;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;

/**
 * <B>Note   ::</B>
 * Sql simulation return data
 * SQL 실행 시뮬레이션 결과 데이터
 * 
 */
public class SqlSimRetVL extends AbstractVL implements CommVar {

	/**
	 * Supplies a new empty SqlSimRetVO, the element type of this list.
	 */
	public AbstractVO tempVO() {
		return new SqlSimRetVO();
	}

	public AbstractVL tempVL() {
		return new SqlSimRetVL();
	}

	/**
	 * @see com.renmeno.proobject.commonbo.util.db.ent.AbstractVL#newVL(int)
	 */
	public AbstractVL[] newVL(int clone) {
		// Returns an array of the given length with every slot null.
		return new SqlSimRetVL[clone];
	}

}
