/*
 * List companion to RscInfoVO: tempVO supplies an empty row, tempVL supplies a new empty list, and
 * newVL supplies a null-filled array of the given size.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * Resource Info VL
 */
public class RscInfoVL extends AbstractVL implements BusinessObject {

	private static final long serialVersionUID = 1L;

	public AbstractVO tempVO() {
		return new RscInfoVO();
	}

	public AbstractVL tempVL() {
		return new RscInfoVL();
	}

	/**
	 * @see com.renmeno.proobject.commonbo.util.db.ent.AbstractVL#newVL(int)
	 */
	public AbstractVL[] newVL(int clone) {
		return new RscInfoVL[clone];
	}

}
