/*
 * Creates ForwardList instances, and its map-based subclass, from a DBDataObjectFactory, a
 * ResultSet, a target data object and its field metadata, all through one shared factory instance.
 * Each method only passes its arguments on to the matching constructor, optionally with an object
 * id.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.dataobject.MapDataObject;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.sql.ResultSet;
import java.util.Map;

/**
 * FORWARDLIST class 객체를 생성하는 클래스이다.
 *
 */
public class ForwardListFactory {
	/**
	 * Private Constructor
	 */
    private ForwardListFactory() {
    	
    }

    /**
     * ForwardListFactory 객체를 Singleton으로 생성한다.
     * 
     * @return
     */
    public static final ForwardListFactory getInstance() { 
		// The holder class is loaded, and INSTANCE built, on the first call. Class initialization
		// runs only once, so concurrent first calls get the same instance without locking.
		return LazyHolder.INSTANCE; 
	} 

    /**
     * FORWARDLIST 객체를 생성하는 method
     * 
	 * @param factory
	 * @param reader
	 * @param data
	 * @param fields
	 * @return
	 */
    @SuppressWarnings("unchecked")
	public <T extends DataObject> ForwardList<T> newForwardList(DBDataObjectFactory<T> factory, ResultSet reader, T data, Map<String, FieldProperty> fields) {
    	return new ForwardList<T>(factory, reader, data, fields);
    }
	
	@SuppressWarnings("unchecked")
	public <T extends DataObject> ForwardList<T> newForwardList(String objectId, DBDataObjectFactory<T> factory, ResultSet reader, T data, Map<String, FieldProperty> fields) {
    	return new ForwardList<T>(objectId, factory, reader, data, fields);
    }

	@SuppressWarnings("unchecked")
	public <T extends MapDataObject> ForwardListForMapDataObject<T> newForwardListForMapDataObject(DBDataObjectFactory<T> factory, ResultSet reader, T data, Map<String, FieldProperty> fields) {
    	return new ForwardListForMapDataObject<T>(factory, reader, data, fields);
    }
	
	/**
	 * Unlike the overload above, this one returns the base ForwardList type, although the object
	 * created is still the map-based subclass.
	 */
	public <T extends MapDataObject> ForwardList<T> newForwardListForMapDataObject(String objectId, DBDataObjectFactory<T> factory, ResultSet reader, T data, Map<String, FieldProperty> fields) {
    	return new ForwardListForMapDataObject<T>(objectId, factory, reader, data, fields);
    }

    /**
     * Singleton holder
     */
    private static class LazyHolder { 
		/**
		 * Built when LazyHolder is first touched, and getInstance is the only code that touches
		 * it.
		 */
		private static final ForwardListFactory INSTANCE = new ForwardListFactory();
	}
}
