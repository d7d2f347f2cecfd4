/*
 * Provides the list type paired with DevGroupInfoVO: its factory methods return a new
 * DevGroupInfoVO record, a new empty list of this type and an array of this type.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevGroupInfoVL extends AbstractVL implements BusinessObject
/* ========================================================== */
{
	private static final long serialVersionUID = 757258910769250588L;

	public DevGroupInfoVL()
	/* ------------------------------------------------------- */
	{
	}

	public AbstractVO tempVO()
	/* ------------------------------------------------------- */
	{
		return new DevGroupInfoVO();
	}

	public AbstractVL tempVL()
	/* ------------------------------------------------------- */
	{
		return new DevGroupInfoVL();
	}

	/**
	 * Returns an array of the given length with all slots null; no lists are created.
	 */
	public AbstractVL[] newVL(int cloneCount)
	/* ------------------------------------------------------- */
	{
		return new DevGroupInfoVL[cloneCount];
	}
}
