/*
 * Holds a count together with domain and server names as a data object, with change tracking for
 * each field. Every setter, whatever its overload, raises both the field's modified flag and the
 * object-wide isModified flag; clearAllIsModified and clear reset them. The count accepts int,
 * Integer or String input and maps null or empty input to 0. get and set dispatch on a field name,
 * and a static map describes the three fields in declaration order.
 */
package com.renmeno.proobject.engine.system.dto.manage;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class DelayedServiceCount extends com.renmeno.proobject.model.dataobject.DataObject {

	private final static String DTO_LOGICAL_NAME = "null";
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private transient boolean isModified = false;

	// 필드 시작 ( count)
	private int count = 0;

	/**
	 * Unlike the two String fields, count is marked not nullable, yet the Integer and String
	 * setters still accept null and store 0.
	 */
	private transient boolean count_nullable = false;

	public boolean isNullableCount() {
		return count_nullable;
	}

	private transient boolean count_invalidation = false;

	public void setInvalidationCount(boolean invalidation) {
		this.count_invalidation = invalidation;
	}

	public boolean isInvalidationCount() {
		return count_invalidation;
	}

	private transient boolean count_modified = false;

	public boolean isModifiedCount() {
		return count_modified;
	}

	public void unModifiedCount() {
		this.count_modified = false;
	}


	public int getCount() {
		return count;
	}

	/**
	 * This overload is chosen for primitive arguments, as in clone, where getCount() returns int.
	 */
	public void setCount(int count) {
		this.count = count;

		this.count_modified = true;
		this.isModified = true;
	}

	/**
	 * This overload is chosen for a boxed value, as from set("count", ...); null gives 0 rather
	 * than a NullPointerException on unboxing.
	 */
	public void setCount(Integer count) {
		if (count == null) {
			this.count = 0;
		} else {
			this.count = count;
		}

		this.count_modified = true;
		this.isModified = true;
	}

	/**
	 * Null or "" gives 0, and any other text goes to Integer.parseInt, so "12" stores 12 while
	 * "abc" or " 12" throws NumberFormatException before any flag is set.
	 */
	public void setCount(String count) {
		if (count == null || count.length() == 0) {
			this.count = 0;
		} else {
			this.count = Integer.parseInt(count);
		}

		this.count_modified = true;
		this.isModified = true;
	}

	// 필드 시작 ( domain)
	private String domain = EMPTY_STRING;

	private transient boolean domain_nullable = true;

	public boolean isNullableDomain() {
		return domain_nullable;
	}

	private transient boolean domain_invalidation = false;

	public void setInvalidationDomain(boolean invalidation) {
		this.domain_invalidation = invalidation;
	}

	public boolean isInvalidationDomain() {
		return domain_invalidation;
	}

	private transient boolean domain_modified = false;

	public boolean isModifiedDomain() {
		return domain_modified;
	}

	public void unModifiedDomain() {
		this.domain_modified = false;
	}


	public String getDomain() {
		return domain;
	}
	public String getNvlDomain() {
		if (getDomain() == null) {
			return EMPTY_STRING;
		}
		return this.getDomain();
	}
	/**
	 * Null becomes EMPTY_STRING, so domain holds a non-null value after any setter call.
	 */
	public void setDomain(String domain) {
		if (domain == null) {
			this.domain = EMPTY_STRING;
		} else {
			this.domain = domain;
		}

		this.domain_modified = true;
		this.isModified = true;
	}

	// 필드 시작 ( server)
	private String server = EMPTY_STRING;

	private transient boolean server_nullable = true;

	public boolean isNullableServer() {
		return server_nullable;
	}

	private transient boolean server_invalidation = false;

	public void setInvalidationServer(boolean invalidation) {
		this.server_invalidation = invalidation;
	}

	public boolean isInvalidationServer() {
		return server_invalidation;
	}

	private transient boolean server_modified = false;

	public boolean isModifiedServer() {
		return server_modified;
	}

	public void unModifiedServer() {
		this.server_modified = false;
	}


	public String getServer() {
		return server;
	}
	public String getNvlServer() {
		if (getServer() == null) {
			return EMPTY_STRING;
		}
		return this.getServer();
	}
	public void setServer(String server) {
		if (server == null) {
			this.server = EMPTY_STRING;
		} else {
			this.server = server;
		}

		this.server_modified = true;
		this.isModified = true;
	}


	public DelayedServiceCount() {
		super();
	}


	/**
	 * Resets all three field flags and the object-wide flag, but leaves the values untouched.
	 */
	public void clearAllIsModified() {
		count_modified = false;
		domain_modified = false;
		server_modified = false;


		isModified = false;
	}

	/**
	 * Field names come back in declaration order (count, domain, server), and only those whose
	 * flag is set.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();

		if (count_modified) {
			modifiedFields.add("count");
		}
		if (domain_modified) {
			modifiedFields.add("domain");
		}
		if (server_modified) {
			modifiedFields.add("server");
		}


		return modifiedFields;
	}

	public boolean isModified() {
		return isModified;
	}

	/**
	 * The copy is built through the setters, so all three of its modified flags and isModified end
	 * set.
	 */
	public Object clone() {
		DelayedServiceCount copyObj = new DelayedServiceCount();

		copyObj.clone(this);

		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _delayedServiceCount) {

	    if (this == _delayedServiceCount) {
	    	return;
	    }

		// The argument must be a DelayedServiceCount; any other DataObject type throws
		// ClassCastException.
		DelayedServiceCount __delayedServiceCount = (DelayedServiceCount) _delayedServiceCount;

		// getCount() returns int, so this calls the primitive setCount overload.
		setCount(__delayedServiceCount.getCount());
		setDomain(__delayedServiceCount.getDomain());
		setServer(__delayedServiceCount.getServer());

	}


	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("count : ").append(count).append("\n");
		buffer.append("domain : ").append(domain).append("\n");
		buffer.append("server : ").append(server).append("\n");
		return buffer.toString();
	}

	/**
	 * Insertion order is kept, so code that walks the map sees count, domain and server in that
	 * order.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(3);
	static {

		// Count has its own type code, while domain and server share the code used for the String
		// fields of AppAndServiceGroupInfo.
		fieldPropertyMap.put("count", FieldProperty.builder()
						.setPhysicalName("count")
						.setLogicalName("null")
						.setType(130)
						.setLength(4)
						.setDecimal(-1)
						.build());

		fieldPropertyMap.put("domain", FieldProperty.builder()
						.setPhysicalName("domain")
						.setLogicalName("null")
						.setType(66)
						.setLength(4)
						.setDecimal(-1)
						.build());

		fieldPropertyMap.put("server", FieldProperty.builder()
						.setPhysicalName("server")
						.setLogicalName("null")
						.setType(66)
						.setLength(4)
						.setDecimal(-1)
						.build());

	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "count":
				// The int is autoboxed to an Integer for the Object return.
				return this.getCount();
			case "domain":
				return this.getDomain();
			case "server":
				return this.getServer();
		}
		throw new FieldNotFoundException(fieldName);
	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
			case "count":
				// The cast picks the Integer overload, so a null arg stores 0; a value of another
				// type, such as a String or a Long, throws ClassCastException.
				this.setCount((java.lang.Integer) arg);
				return;
			case "domain":
				this.setDomain((java.lang.String) arg);
				return;
			case "server":
				this.setServer((java.lang.String) arg);
				return;
		}
		throw new FieldNotFoundException(fieldName);
	}


	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		DelayedServiceCount _DelayedServiceCount = (DelayedServiceCount) obj;


		// Count is compared as a primitive with !=, while the two text fields use equals with null
		// handling.
		if (count != _DelayedServiceCount.getCount()) {
			return false;
		}
		if (domain == null) {
			if (_DelayedServiceCount.getDomain() != null) {
				return false;
			}
		} else if (!domain.equals(_DelayedServiceCount.getDomain())) {
			return false;
		}
		if (server == null) {
			if (_DelayedServiceCount.getServer() != null) {
				return false;
			}
		} else if (!server.equals(_DelayedServiceCount.getServer())) {
			return false;
		}


		return true;
	}

	/**
	 * For example, count 5 gives 31*1 + 5 = 36, then 36*31 plus the domain hash, then that sum
	 * times 31 plus the server hash, with int overflow simply wrapping.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		result = prime * result + count;
		result = prime * result + ((domain == null) ? 0 : domain.hashCode());
		result = prime * result + ((server == null) ? 0 : server.hashCode());

		return result;
	}

	/**
	 * Assigns the values directly rather than through the setters, then clearAllIsModified runs
	 * last, so every modified flag ends cleared.
	 */
	public void clear() {

		count = 0;
		domain = EMPTY_STRING;
		server = EMPTY_STRING;

		clearAllIsModified();
	}

    /**
     * Only the default form is written, so all transient flags are left out of the stream.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }

}
