/*
 * Supplies the list type paired with BuildVersionInfoVO: tempVO and tempVL create new empty
 * instances of the record and list, and newVL creates an array of the requested length with null
 * slots.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class BuildVersionInfoVL extends AbstractVL implements BusinessObject
{ 
	private static final long serialVersionUID = 1L;
	
	public AbstractVO tempVO() { return new BuildVersionInfoVO();}
	public AbstractVL	tempVL() 												{ return new BuildVersionInfoVL(); }
	/**  Declare new VL in the array.*/
	public AbstractVL[] newVL(int i){ return new BuildVersionInfoVL[i]; }
}
