/*
 * Data object holding a step's response code, its StepInfo and its JobContext, with change
 * tracking for each field. Every setter marks its field modified. The modified checks for the two
 * nested fields also ask the child, so a change inside stepInfo or jobContext makes this object
 * report as modified. Name-based get and set, map conversion, cloning and the static
 * field-property table let generic code read and write the three fields without knowing the class.
 * Each field also has an invalidation flag that only its own accessor pair touches.
 */
package com.renmeno.proobject.batch.context;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.batch.info.StepInfo;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class StepContext extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "StepContext";
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	private static final long serialVersionUID = 1L;


	private long stepResponseCode;
	
	/**
	 * Read and written only by its own accessor pair; nothing else in this class uses it.
	 */
	private boolean stepResponseCode_invalidation = false;

	public void setInvalidationStepResponseCode(boolean invalidation) {
		this.stepResponseCode_invalidation = invalidation;
	}

	public boolean isInvalidationStepResponseCode() {
		return this.stepResponseCode_invalidation;
	}

	private boolean stepResponseCode_modified = false;

	public boolean isModifiedStepResponseCode() {
		return this.stepResponseCode_modified;
	}
	public void unModifiedStepResponseCode() {
		this.stepResponseCode_modified = false;
	}

	public long getStepResponseCode() {
		return stepResponseCode;
	}
	public void setStepResponseCode(long stepResponseCode) {
		this.stepResponseCode = stepResponseCode;
		this.stepResponseCode_modified = true;
	}
	/**
	 * A null Long stores 0, which is how clear and fromPhysicalMap reset the code when no value is
	 * given.
	 */
	public void setStepResponseCode(Long stepResponseCode) {
		if(stepResponseCode == null) {
			this.stepResponseCode = 0;
		}
		else {
			this.stepResponseCode = (long)stepResponseCode;
		}
		this.stepResponseCode_modified = true;
	}
	/**
	 * Null or empty text stores 0 and "15" stores 15. Text that Long.parseLong cannot read throws
	 * NumberFormatException before the modified flag is set.
	 */
	public void setStepResponseCode(String stepResponseCode) {
		if(stepResponseCode == null || stepResponseCode.length() == 0) {
			this.stepResponseCode = 0;
		}
		else {
			this.stepResponseCode = Long.parseLong(stepResponseCode);
		}
		this.stepResponseCode_modified = true;
	}


	private StepInfo stepInfo = new StepInfo();
	
	private boolean stepInfo_invalidation = false;

	public void setInvalidationStepInfo(boolean invalidation) {
		this.stepInfo_invalidation = invalidation;
	}

	public boolean isInvalidationStepInfo() {
		return this.stepInfo_invalidation;
	}

	private boolean stepInfo_modified = false;

	/**
	 * unModifiedStepInfo resets only the own flag, so this still returns true while stepInfo
	 * itself reports a change; clearAllIsModified resets both.
	 */
	public boolean isModifiedStepInfo() {
		if(stepInfo_modified == true) {
			return true;
		}
		if(stepInfo.isModified()) {
			return true;
		}
		return false;
	}
	public void unModifiedStepInfo() {
		this.stepInfo_modified = false;
	}

	public StepInfo getStepInfo() {
		return stepInfo;
	}
	/**
	 * Null is replaced by a new StepInfo, which keeps stepInfo non-null so isModified and the map
	 * methods can call into it without a check.
	 */
	public void setStepInfo(StepInfo stepInfo) {
		if(stepInfo == null) {
			this.stepInfo = new StepInfo();
		}
		else {
			this.stepInfo = stepInfo;
		}
		this.stepInfo_modified = true;
	}


	private JobContext jobContext = new JobContext();
	
	private boolean jobContext_invalidation = false;

	public void setInvalidationJobContext(boolean invalidation) {
		this.jobContext_invalidation = invalidation;
	}

	public boolean isInvalidationJobContext() {
		return this.jobContext_invalidation;
	}

	private boolean jobContext_modified = false;

	public boolean isModifiedJobContext() {
		if(jobContext_modified == true) {
			return true;
		}
		if(jobContext.isModified()) {
			return true;
		}
		return false;
	}
	public void unModifiedJobContext() {
		this.jobContext_modified = false;
	}

	public JobContext getJobContext() {
		return jobContext;
	}
	/**
	 * Same null rule as setStepInfo, so the field always holds a JobContext.
	 */
	public void setJobContext(JobContext jobContext) {
		if(jobContext == null) {
			this.jobContext = new JobContext();
		}
		else {
			this.jobContext = jobContext;
		}
		this.jobContext_modified = true;
	}

	@Override
	public Object clone() {
		StepContext copyObj = new StepContext();
		copyObj.clone(this);
		return copyObj;
	}
	/**
	 * Copies from another StepContext and passes clones of both nested objects rather than the
	 * originals. Because the copy goes through the setters, every field of the copy ends up marked
	 * modified.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject object) {
		if(this == object) return;
		StepContext source = (StepContext)object;
		this.setStepResponseCode(source.getStepResponseCode());
		this.setStepInfo((StepInfo)source.getStepInfo().clone());
		this.setJobContext((JobContext)source.getJobContext().clone());
	}
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("stepResponseCode : ").append(stepResponseCode).append("\n");
		buffer.append("stepInfo : ").append(stepInfo).append("\n");
		buffer.append("jobContext : ").append(jobContext).append("\n");
		return buffer.toString();
	}
	/**
	 * Shared by all instances. LinkedHashMap keeps the entries in the order stepResponseCode,
	 * stepInfo, jobContext, and getFieldPropertyMapByStatic returns this same map.
	 */
	private static final Map fieldPropertyMap = new LinkedHashMap(3);
	static {
		fieldPropertyMap.put("stepResponseCode", FieldPropertyFactory.getFieldProperty("stepResponseCode", 98, 5, -1, null, null));
		fieldPropertyMap.put("stepInfo", FieldPropertyFactory.getFieldProperty("stepInfo", 2, -1, -1, null, "com.renmeno.proobject.batch.info.StepInfo"));
		fieldPropertyMap.put("jobContext", FieldPropertyFactory.getFieldProperty("jobContext", 2, -1, -1, null, "com.renmeno.proobject.batch.context.JobContext"));
	}
	@Override
	public Map getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	public static Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}


	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
		// This data object has no list fields.
		throw new FieldNotFoundException(fieldName);
	}
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// Dispatches on the name's hash code. Each case returns the field whose getter it calls,
		// with the long boxed to Long; any other hash throws FieldNotFoundException.
		switch (fieldName.hashCode()) {
			case -514672966:
				return (Long)getStepResponseCode();
			case 1428199834:
				return getStepInfo();
			case -801639630:
				return getJobContext();
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	public void set(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName.hashCode()) {
			case -514672966:
				// The value must be a Long or null; null resets the code to 0 through the Long
				// overload, and another numeric type fails the cast.
				setStepResponseCode((Long)value);
				break;
			case 1428199834:
				setStepInfo((StepInfo)value);
				break;
			case -801639630:
				setJobContext((JobContext)value);
				break;
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Resets every field through its setter, which marks it modified, so clearAllIsModified must
	 * run last to leave the object unmodified.
	 */
	public void clear() {
		setStepResponseCode((Long)null);
		setStepInfo((StepInfo)null);
		setJobContext((JobContext)null);
		this.clearAllIsModified();
	}

	public void clearAllIsModified() {
		stepResponseCode_modified = false;
		stepInfo_modified = false;
		stepInfo.clearAllIsModified();
		jobContext_modified = false;
		jobContext.clearAllIsModified();
	}

	/**
	 * Sets or clears the flags of this object and both children at once, without touching any
	 * values.
	 */
	public void set_Modified(boolean modified) {
		stepResponseCode_modified = modified;
		stepInfo_modified = modified;
		stepInfo.set_Modified(modified);
		jobContext_modified = modified;
		jobContext.set_Modified(modified);
	}

	public List getIsModifiedField() {
		List fieldList = new ArrayList();
		if(stepResponseCode_modified == true) {
			fieldList.add("stepResponseCode");
		}
		if(stepInfo_modified == true || stepInfo.isModified()) {
			fieldList.add("stepInfo");
		}
		if(jobContext_modified == true || jobContext.isModified()) {
			fieldList.add("jobContext");
		}
		return fieldList;
	}

	public boolean isModified() {
		if(stepResponseCode_modified == true) {
			return true;
		}
		if(stepInfo_modified == true) {
			return true;
		}
		if(stepInfo.isModified()) {
			return true;
		}
		if(jobContext_modified == true) {
			return true;
		}
		if(jobContext.isModified()) {
			return true;
		}
		return false;
	}

	/**
	 * Reads only stepResponseCode, and only when the column map has that key; it writes into this_
	 * rather than this and leaves the nested fields alone.
	 */
	public void nextDto(Map resultColumnNameSet, StepContext this_, ResultSet dtoRs) throws SQLException {

		if(resultColumnNameSet.containsKey("stepResponseCode")) this_.setStepResponseCode(dtoRs.getLong("stepResponseCode"));
	}

	public Map toPhysicalMap() {
		Map map = new HashMap();
		map.put("stepResponseCode",(Long)stepResponseCode);
		map.put("stepInfo",stepInfo.toPhysicalMap());
		map.put("jobContext",jobContext.toPhysicalMap());
		return map;
	}

	/**
	 * The code passes through the Long setter, so a missing entry becomes 0. The nested objects
	 * are filled in place rather than replaced, so stepInfo_modified and jobContext_modified are
	 * not set here.
	 */
	public void fromPhysicalMap(Map map) {

		setStepResponseCode((Long)map.get("stepResponseCode"));
		getStepInfo().fromPhysicalMap((Map)map.get("stepInfo"));
		getJobContext().fromPhysicalMap((Map)map.get("jobContext"));
	}

	public Map toLogicalMap() {
		Map map = new HashMap();
		map.put("stepResponseCode",(Long)stepResponseCode);
		map.put("stepInfo",stepInfo.toPhysicalMap());
		map.put("jobContext",jobContext.toPhysicalMap());
		return map;
	}

	public void fromLogicalMap(Map map) {

		setStepResponseCode((Long)map.get("stepResponseCode"));
		getStepInfo().fromLogicalMap((Map)map.get("stepInfo"));
		getJobContext().fromLogicalMap((Map)map.get("jobContext"));
	}


	/**
	 * Overloads rather than overrides equals(Object), so it runs only when the argument's static
	 * type is StepContext. It compares the code first, then the nested objects with their own
	 * equals.
	 */
	public boolean equals(StepContext obj) {
		if (obj == this) {
			return true;
		}
		if (this.stepResponseCode != obj.getStepResponseCode()) {
				return false;
			}
			if (!this.getStepInfo().equals(obj.getStepInfo())) {
				return false;
			}
			if (!this.getJobContext().equals(obj.getJobContext())) {
				return false;
			}
			return true;
		}
	/**
	 * Writes all non-transient fields with default serialization, the change flags included.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException{
		out.defaultWriteObject();
	}
 }
