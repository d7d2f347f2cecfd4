/*
 * Provides the list type paired with DevGroupResourceVO, with factory methods that return a new
 * DevGroupResourceVO, a new empty list of this type and arrays of this type.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevGroupResourceVL extends AbstractVL implements BusinessObject
/* ========================================================== */
{
	private static final long serialVersionUID = 6199617571700430500L;

	public DevGroupResourceVL()
	/* ------------------------------------------------------- */
	{
	}

	public AbstractVO tempVO()
	/* ------------------------------------------------------- */
	{
		return new DevGroupResourceVO();
	}

	public AbstractVL tempVL()
	/* ------------------------------------------------------- */
	{
		return new DevGroupResourceVL();
	}

	/**
	 * Allocates an array of the given length with every slot null; a negative length throws
	 * NegativeArraySizeException.
	 */
	public AbstractVL[] newVL(int cloneCount)
	/* ------------------------------------------------------- */
	{
		return new DevGroupResourceVL[cloneCount];
	}
}
