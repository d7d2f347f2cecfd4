/*
 * Supplies the list type paired with ClassHieraVO: tempVO and tempVL create new empty instances of
 * the record and list types, and newVL creates an array of the given length with null slots.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class ClassHieraVL extends AbstractVL implements BusinessObject
{
	private static final long serialVersionUID = 6199617571700430500L;

	public AbstractVO tempVO() { return new ClassHieraVO();}
	public AbstractVL tempVL() 							              { return new ClassHieraVL(); }

	/**  Declare new VL in the array.*/
	public AbstractVL[] newVL(int i){ return new ClassHieraVL[i]; }
}
