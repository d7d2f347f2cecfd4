/*
 * List type whose factory methods give the AbstractVL base blank DevResourceVO rows, blank
 * DevResourceVL lists, and typed arrays of slots that start null.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevResourceVL extends AbstractVL implements BusinessObject {

	private static final long serialVersionUID = 6199617571700430500L;

	public DevResourceVL()
	{
		super();
	}

	public AbstractVO tempVO()
	{
		return new DevResourceVO();
	}

	public AbstractVL tempVL()
	{
		return new DevResourceVL();
	}

	public AbstractVL[] newVL(int cloneCount)
	{
		return new DevResourceVL[cloneCount];
	}
}
