/*
 * List type paired with ResourceDepVO. Its overrides give the AbstractVL base a fresh element, a
 * fresh empty list, and a typed array of null slots.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class ResourceDepVL extends AbstractVL implements BusinessObject {
	
	private static final long serialVersionUID = 6199617571700430500L;

	@Override
	public AbstractVO tempVO() {
		return new ResourceDepVO();
	}

	@Override
	public AbstractVL tempVL() {
		return new ResourceDepVL();
	}

	@Override
	public AbstractVL[] newVL(int count) {
		return new ResourceDepVL[count];
	}

}
