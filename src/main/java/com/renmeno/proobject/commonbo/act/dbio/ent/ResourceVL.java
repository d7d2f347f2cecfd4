/*
 * List companion to ResourceVO: tempVO returns an empty ResourceVO, tempVL returns an empty list
 * of this type, and newVL returns an array of null slots of the requested length.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * <B>Note   ::</B>
 * Resource VL
 */
public class ResourceVL extends AbstractVL implements BusinessObject {

	private static final long serialVersionUID = 6199617571700430500L;

	public AbstractVO tempVO() {
		return new ResourceVO();
	}

	public AbstractVL tempVL() {
		return new ResourceVL();
	}

	/**
	 * @see com.renmeno.proobject.commonbo.util.db.ent.AbstractVL#newVL(int)
	 */
	public AbstractVL[] newVL(int clone) {
		return new ResourceVL[clone];
	}

}
