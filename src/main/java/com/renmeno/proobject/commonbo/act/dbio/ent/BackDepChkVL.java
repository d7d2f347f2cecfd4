/*
 * Provides the list type paired with BackDepChkVO, with factories for a new empty record, a new
 * empty list and a typed array of null list slots.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class BackDepChkVL extends AbstractVL implements BusinessObject
{

	public AbstractVO tempVO() { return new BackDepChkVO();}
	public AbstractVL	tempVL() 												{ return new BackDepChkVL(); }
	/**  Declare new VL in the array.*/
	public AbstractVL[] newVL(int i){ return new BackDepChkVL[i]; }
}
