/*
 * Gives the list counterpart of DevHistoryContentsVO, whose factories each build a new row, a new
 * list or an array of lists on every call.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * List type paired with DevHistoryContentsVO. tempVO and tempVL give new empty instances.
 */
public class DevHistoryContentsVL extends AbstractVL implements BusinessObject
/* ========================================================== */
{
	private static final long serialVersionUID = -6610647542352982682L;

	public DevHistoryContentsVL()
	/* ------------------------------------------------------- */
	{
	}

	public AbstractVO tempVO()
	/* ------------------------------------------------------- */
	{
		// Each call makes a separate row, so rows from two calls never share field values.
		return new DevHistoryContentsVO();
	}

	public AbstractVL tempVL()
	/* ------------------------------------------------------- */
	{
		return new DevHistoryContentsVL();
	}

	/**
	 * Returns cloneCount null slots, which callers must fill.
	 */
	public AbstractVL[] newVL(int cloneCount)
	/* ------------------------------------------------------- */
	{
		// A cloneCount of zero gives an empty array rather than null.
		return new DevHistoryContentsVL[cloneCount];
	}
}
