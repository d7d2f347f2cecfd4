/*
 * Typed list companion to GlobalDeployVersionVO. The base AbstractVL calls these factory methods
 * to create fresh elements, empty lists and arrays of this concrete type, so generic database code
 * can build results without knowing it.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;

public class GlobalDeployVersionVL extends AbstractVL  {
	private static final long serialVersionUID = -4806222377856017196L;
	
	/** Creates new object. */
	public GlobalDeployVersionVL() { super(); }
	
	/**
	 * Method for creation.
	 * @return Instance of object
	 */
  	@Override
	public AbstractVO tempVO() {
		return new GlobalDeployVersionVO();
	}
	
	@Override
  	public
	AbstractVL tempVL() {
		return new GlobalDeployVersionVL();
	}
	
	@Override
	public
	AbstractVL[] newVL (int cloneCount) {
		return new GlobalDeployVersionVL[cloneCount];
	}
}
