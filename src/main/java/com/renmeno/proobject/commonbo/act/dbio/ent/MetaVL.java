/*
 * Supplies the list-side factories for MetaVO records: tempVO and tempVL return fresh empty MetaVO
 * and MetaVL objects, and newVL allocates a MetaVL array of the given length with every slot null.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class MetaVL extends AbstractVL implements BusinessObject
{
	private static final long serialVersionUID = 6199617571700430500L;

	public AbstractVO tempVO()
	{
		return new MetaVO();
	}
	public AbstractVL tempVL()
	{
		return new MetaVL();
	}
	public AbstractVL[] newVL(int count)
	{
		return new MetaVL[count];
	}
}
