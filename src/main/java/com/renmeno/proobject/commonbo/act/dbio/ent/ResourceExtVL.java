/*
 * Pairs a list type with ResourceExtVO: tempVO and tempVL return fresh empty instances, and newVL
 * returns a ResourceExtVL array of the requested length with null slots.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class ResourceExtVL
    extends AbstractVL implements BusinessObject {
    
	public AbstractVO tempVO(){ return new ResourceExtVO(); }
    public AbstractVL tempVL(){ return new ResourceExtVL(); }

	private static final long serialVersionUID = 6199617571700430500L;

	public AbstractVL[] newVL( int iArraySize ) {
		return new ResourceExtVL[ iArraySize ] ;
	}
}
