/*
 * Row-list type paired with BuildBinaryVO, giving the base list class fresh element and list
 * instances and typed arrays of itself.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;

public class BuildBinaryVL extends AbstractVL	{
	private static final long serialVersionUID = 2495608143805118842L;

	@Override
	public AbstractVO tempVO()	{return new BuildBinaryVO();}	
	
	@Override
	public AbstractVL tempVL()	{return new BuildBinaryVL();}
	
	/**
	 * Yields a null-filled array of piSize slots.
	 */
	public AbstractVL[] newVL(int piSize)	{
		return new BuildBinaryVL[piSize];
	}	
}
