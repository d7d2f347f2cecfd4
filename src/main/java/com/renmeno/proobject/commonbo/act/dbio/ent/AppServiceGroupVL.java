/*
 * Pairs with AppServiceGroupVO as its AbstractVL subclass: tempVO and tempVL return fresh empty
 * objects of the two types, and newVL returns a typed array whose slots start out null.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class AppServiceGroupVL extends AbstractVL implements BusinessObject {
	private static final long serialVersionUID = 1L;
	
	public AbstractVO tempVO() { return new AppServiceGroupVO();}
	public AbstractVL	tempVL() 												{ return new AppServiceGroupVL(); }
	/**  Declare new VL in the array.*/
	public AbstractVL[] newVL(int i){ return new AppServiceGroupVL[i]; }

}
