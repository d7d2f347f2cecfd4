/*
 * Pairs a list type with ResourceIdVO: newVL allocates a ResourceIdVL array with null slots, and
 * tempVL and tempVO each return a fresh empty instance of the list or the value class.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class ResourceIdVL
    extends AbstractVL implements BusinessObject {
    
	private static final long serialVersionUID = 6199617571700430500L;

	public AbstractVL[] newVL( int iArraySize ) {
		return new ResourceIdVL[ iArraySize ] ;
	}

	public AbstractVL tempVL() {
		
		return new ResourceIdVL() ;
	}

	public AbstractVO tempVO() {
		return new ResourceIdVO() ;
	}
}
