/*
 * Pairs a list type with ResourceNodeVO: newVL allocates a ResourceNodeVL array of the requested
 * length with null slots, while tempVL returns a fresh ResourceNodeVL and tempVO a fresh
 * ResourceNodeVO.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class ResourceNodeVL
    extends AbstractVL implements BusinessObject {
    
	private static final long serialVersionUID = 6199617571700430500L;

	public AbstractVL[] newVL( int iArraySize ) {
		return new ResourceNodeVL[ iArraySize ] ;
	}

	public AbstractVL tempVL() {
		return new ResourceNodeVL() ;
	}

	public AbstractVO tempVO() {
		return new ResourceNodeVO() ;
	}
}
