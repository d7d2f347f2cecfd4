/*
 * Provides the list type paired with BuildRscInfoVO: tempVO and tempVL return new empty instances
 * of each, and newVL returns an array of the given length with all slots null.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class BuildRscInfoVL extends AbstractVL implements BusinessObject
{ 
	private static final long serialVersionUID = 1L;
	
	public AbstractVO tempVO() { return new BuildRscInfoVO();}
	public AbstractVL	tempVL() 												{ return new BuildRscInfoVL(); }

	/**  Declare new VL in the array.*/
	public AbstractVL[] newVL(int i){ return new BuildRscInfoVL[i]; }
}
