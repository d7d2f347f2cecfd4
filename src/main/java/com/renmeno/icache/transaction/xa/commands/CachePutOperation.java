/*
 * Records a put as a cache operation over an old and a new element, answering key queries from the
 * new element.
 */
package com.renmeno.icache.transaction.xa.commands;

import com.renmeno.icache.IElement;

public class CachePutOperation extends AbstractCacheOperation {

	public CachePutOperation(IElement old, IElement _new) {
		super(old, _new);
	}

	@Override
	public boolean isPut(Object key) {
		// True only when the given key equals the new element's key.
		return getObjectKey().equals(key);
	}

	@Override
	public boolean isRemove(Object key) {
		return false;
	}

	public IElement getElement() {
		return getNewElement();
	}

	@Override
	public Object getObjectKey() {
		return getNewElement().getObjectKey();
	}

}
