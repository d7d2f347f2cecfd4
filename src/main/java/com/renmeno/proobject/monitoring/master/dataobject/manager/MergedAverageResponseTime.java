/*
 * Wraps a single SumAndCountResult that is never null: the constructor creates one and the setter
 * replaces null with a new instance. It tracks changes the same way as the other data objects,
 * with a field modified flag, an invalidation flag and an object-wide isModified flag. The nested
 * object's own isModified also counts through isModifiedSumAndCountResult. Cloning deep-copies
 * through SumAndCountResult.clone, and equals and hashCode delegate to the nested object.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class MergedAverageResponseTime extends com.renmeno.proobject.model.dataobject.DataObject {
	private final static String DTO_LOGICAL_NAME = "MergedAverageResponseTime";
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;

	private boolean isModified;

	/**
	 * Kept non-null by the constructor and setter, which lets equals, hashCode and
	 * isModifiedSumAndCountResult call it without checks.
	 */
	private SumAndCountResult sumAndCountResult;

	private boolean sumAndCountResult_invalidation;

	public void setInvalidationSumAndCountResult(boolean invalidation) {
		this.sumAndCountResult_invalidation = invalidation;
	}
	public boolean isInvalidationSumAndCountResult() {
		return this.sumAndCountResult_invalidation;
	}

	private boolean sumAndCountResult_modified;

	/**
	 * True if this field's flag is up or the nested object reports isModified, e.g. a changed
	 * inner value with this flag down still gives true.
	 */
	public boolean isModifiedSumAndCountResult() {
		if (this.sumAndCountResult_modified) return this.sumAndCountResult_modified;
		if(this.sumAndCountResult.isModified()) return true;
		return false;
	}

	public void unModifiedSumAndCountResult() {
		this.sumAndCountResult_modified = false;
	}

	public SumAndCountResult getSumAndCountResult() {
		return this.sumAndCountResult;
	}

	/**
	 * Null is turned into an empty instance; both flags are raised either way.
	 */
	public void setSumAndCountResult(SumAndCountResult sumAndCountResult) {
		if (sumAndCountResult == null) {
			this.sumAndCountResult = new SumAndCountResult();
		} else {
			this.sumAndCountResult = sumAndCountResult;
		}
		this.sumAndCountResult_modified = true;
		this.isModified = true;
	}

	/**
	 * The nested object's flags and this invalidation flag are untouched, so
	 * isModifiedSumAndCountResult can still return true afterwards.
	 */
	public void clearAllIsModified() {
		this.sumAndCountResult_modified = false;
		this.isModified = false;
	}

	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();

		if (this.sumAndCountResult_modified) modifiedFields.add("sumAndCountResult");
		return modifiedFields;
	}

	public boolean isModified() {
		return this.isModified;
	}

	public MergedAverageResponseTime(){
		this.isModified = false;
		this.sumAndCountResult = new SumAndCountResult();
		this.sumAndCountResult_modified = false;
	}

	@Override
	public Object clone() {
		MergedAverageResponseTime copyObj = new MergedAverageResponseTime();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Self copy returns early; another DataObject type throws ClassCastException. The setter is
	 * used, so the copy ends with its modified flags raised.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _mergedAverageResponseTime) {
		if (this == _mergedAverageResponseTime) {
			return;
		}
		MergedAverageResponseTime __mergedAverageResponseTime = (MergedAverageResponseTime)_mergedAverageResponseTime;
		this.setSumAndCountResult((SumAndCountResult)__mergedAverageResponseTime.getSumAndCountResult().clone());
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		// The text depends on SumAndCountResult's toString.
		buffer.append("sumAndCountResult : ").append(this.sumAndCountResult).append("\n");
		return buffer.toString();
	}

	private static final Map<String, FieldProperty> fieldPropertyMap;
	static {
		// A single entry, created once per class and returned by both getters below.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
		fieldPropertyMap.put("sumAndCountResult", FieldPropertyFactory.getFieldProperty("sumAndCountResult", "", "", "", false, false, false, 2, -1, -1, null, "com.renmeno.proobject.monitoring.master.dataobject.manager.SumAndCountResult"));
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch (fieldName) {
			case "sumAndCountResult": return getSumAndCountResult();
			default: throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}

	public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch (fieldName) {
			// The argument is cast unchecked; null reaches the setter and becomes a new empty
			// instance.
			case "sumAndCountResult": this.setSumAndCountResult((SumAndCountResult)arg); return;
			default: throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MergedAverageResponseTime)) {
			return false;
		}
		MergedAverageResponseTime _MergedAverageResponseTime = (MergedAverageResponseTime)obj;
		if(!this.getSumAndCountResult().equals(_MergedAverageResponseTime.getSumAndCountResult())) {
			return false;
		}

		return true;
	}
	@Override
	public int hashCode() {
		int prime = 31;
		int result = 1;

		result = prime * result + sumAndCountResult.hashCode();
		return result;
	}

	/**
	 * Uses only default serialization of the non-transient fields.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
