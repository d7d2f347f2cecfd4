/*
 * List type for DevResourceDiContentsVO rows. Its factory methods give the AbstractVL base a blank
 * row, a blank list, or a typed array of cloneCount slots that start null.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevResourceDiContentsVL extends AbstractVL implements BusinessObject {

	private static final long serialVersionUID = -8605908461208220466L;

	public DevResourceDiContentsVL()
	{
		super();
	}

	public AbstractVO tempVO()
	{
		return new DevResourceDiContentsVO();
	}

	public AbstractVL tempVL()
	{
		return new DevResourceDiContentsVL();
	}

	public AbstractVL[] newVL(int cloneCount)
	{
		return new DevResourceDiContentsVL[cloneCount];
	}
}
