/*
 * Pairs a DynamicQuery with an int, prevQueryHash, that stays 0 until set. Plain getters and
 * setters, no other logic.
 */
package com.renmeno.proobject.dataobject.dynamic;

import com.renmeno.proobject.dataobject.factory.DynamicQuery;

public class DynamicQueryPart {

	int prevQueryHash=0;
	private DynamicQuery dynamicQuery;
	
	public int getPrevQueryHash() {
		return prevQueryHash;
	}
	public void setPrevQueryHash(int prevQueryHash) {
		this.prevQueryHash = prevQueryHash;
	}
	public DynamicQuery getDynamicQuery() {
		return dynamicQuery;
	}
	public void setDynamicQuery(DynamicQuery dynamicQuery) {
		this.dynamicQuery = dynamicQuery;
	}
	
	
	

}
