/*
 * List type whose factory methods give the AbstractVL base blank DevUserInfoVO rows, blank
 * DevUserInfoVL lists, and typed arrays of slots that start null.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevUserInfoVL extends AbstractVL implements BusinessObject {

	private static final long serialVersionUID = 6199617571700430500L;

	public DevUserInfoVL()
	{
		super();
	}

	public AbstractVO tempVO()
	{
		return new DevUserInfoVO();
	}

	public AbstractVL tempVL()
	{
		return new DevUserInfoVL();
	}

	public AbstractVL[] newVL(int cloneCount)
	{
		return new DevUserInfoVL[cloneCount];
	}
}
