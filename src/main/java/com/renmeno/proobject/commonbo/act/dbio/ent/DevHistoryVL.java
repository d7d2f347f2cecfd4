/*
 * Provides the list type paired with DevHistoryVO; its factory methods return a new DevHistoryVO,
 * a new empty list of this type and arrays of this type.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.CommVar;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;

/**
 * Implements CommVar rather than BusinessObject, unlike the other list types shown alongside it.
 */
public class DevHistoryVL extends AbstractVL implements CommVar 
/* ========================================================== */
{
	private static final long serialVersionUID = 536705226012124471L;

	public DevHistoryVL()
	/* ------------------------------------------------------- */
	{
	}

	public AbstractVO tempVO()
	/* ------------------------------------------------------- */
	{
		return new DevHistoryVO();
	}

	public AbstractVL tempVL()
	/* ------------------------------------------------------- */
	{
		return new DevHistoryVL();
	}

	/**
	 * Returns an array of the given length with every slot null.
	 */
	public AbstractVL[] newVL(int cloneCount)
	/* ------------------------------------------------------- */
	{
		return new DevHistoryVL[cloneCount];
	}
}
