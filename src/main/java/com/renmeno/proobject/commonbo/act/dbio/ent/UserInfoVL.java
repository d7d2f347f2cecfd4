/*
 * Typed list counterpart of UserInfoVO with no state of its own. It only supplies factories that
 * return an empty UserInfoVO, an empty UserInfoVL, or a UserInfoVL[] of count null slots.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class UserInfoVL extends AbstractVL implements BusinessObject {

    private static final long serialVersionUID = 6199617571700430500L;

    public AbstractVO tempVO() {
		return new UserInfoVO();
	}

	public AbstractVL tempVL() {
		return new UserInfoVL();
	}

	public AbstractVL[] newVL(int count) {
		return new UserInfoVL[count];
	}

}
