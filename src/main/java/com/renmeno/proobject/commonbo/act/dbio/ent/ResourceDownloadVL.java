/*
 * Pairs a list type with ResourceDownloadVO: newVL returns a ResourceDownloadVL array of the
 * requested length with null slots, while tempVL and tempVO each return a fresh empty instance of
 * the list or the value class.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class ResourceDownloadVL
    extends AbstractVL implements BusinessObject {
    
	private static final long serialVersionUID = 6199617571700430500L;

	public AbstractVL[] newVL( int iArraySize ) {
		return new ResourceDownloadVL[ iArraySize ] ;
	}

	public AbstractVL tempVL() {
		return new ResourceDownloadVL() ;
	}

	public AbstractVO tempVO() {
		return new ResourceDownloadVO() ;
	}
}
