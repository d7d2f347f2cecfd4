package com.renmeno.icache.session.manager;

/**
 * Each callback receives the attribute value itself, not its name. Removal is notified before the
 * attribute is gone.
 */
public interface ICacheSessionAttributeListener {

	/**
	 * Notify to attribute every time the attribute is bound.
	 * @param objValue
	 */
	void notifyAttibuteAddition(Object objValue);

    /**
     * Notify to attribute every time an attribute of the specified key is replaced.
     * @param objValue
     */
	void notifyAttibuteReplacement(Object objValue);

    /**
     * Notify to attribute just before the attribute is removed.
     * @param objValue
     */
	void notifyAttibuteRemoval(Object objValue);
	
	
}
