/*
 * List type for DevResourceContentsVO rows. Its factory methods give the AbstractVL base a blank
 * row, a blank list, or a typed array of cloneCount slots that start null.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevResourceContentsVL extends AbstractVL implements BusinessObject {

	private static final long serialVersionUID = 6199617571700430500L;

	public DevResourceContentsVL()
	{
		super();
	}

	public AbstractVO tempVO()
	{
		return new DevResourceContentsVO();
	}

	public AbstractVL tempVL()
	{
		return new DevResourceContentsVL();
	}

	public AbstractVL[] newVL(int cloneCount)
	{
		return new DevResourceContentsVL[cloneCount];
	}
}
