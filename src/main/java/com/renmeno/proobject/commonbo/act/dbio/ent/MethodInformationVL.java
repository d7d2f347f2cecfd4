/*
 * Provides the list-side factories for method-information records: fresh MethodInformationVO and
 * MethodInformationVL instances, and a MethodInformationVL array of a given length whose slots
 * start null.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;

public class MethodInformationVL extends AbstractVL 
{
	private static final long serialVersionUID = 1L;

	public AbstractVO tempVO()
	{
		return new MethodInformationVO();
	}
	public AbstractVL tempVL()
	{
		return new MethodInformationVL();
	}

	public AbstractVL[] newVL(int count)
	{
		return new MethodInformationVL[count];
	}
}
