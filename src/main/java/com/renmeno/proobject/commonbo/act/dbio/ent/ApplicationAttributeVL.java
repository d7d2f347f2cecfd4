/*
 * Supplies the list type paired with ApplicationAttributeVO: tempVO and tempVL each build a new
 * empty object, and newVL builds a typed array of the requested length with null slots.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class ApplicationAttributeVL extends AbstractVL implements BusinessObject
{ 
	private static final long serialVersionUID = 5595661172214989491L;
	
	public AbstractVO tempVO() { return new ApplicationAttributeVO();}
	public AbstractVL	tempVL() 												{ return new ApplicationAttributeVL(); }
	/**  Declare new VL in the array.*/
	public AbstractVL[] newVL(int i){ return new ApplicationAttributeVL[i]; }
}
