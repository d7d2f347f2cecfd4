/*
 * Pairs a list type with ResourceInfoVO: newVL returns a ResourceInfoVL array of the requested
 * length with null slots, while tempVL and tempVO return fresh empty instances of the list or the
 * value class.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class ResourceInfoVL
    extends AbstractVL implements BusinessObject {
    
	private static final long serialVersionUID = 6199617571700430500L;

	public AbstractVL[] newVL( int iArraySize ) {
		return new ResourceInfoVL[ iArraySize ] ;
	}

	public AbstractVL tempVL() {
		return new ResourceInfoVL() ;
	}

	public AbstractVO tempVO() {
		return new ResourceInfoVO() ;
	}
}
