/*
 * Holds the data for a hot-deploy prepare/apply step: a long global deploy version, one nested
 * application object and a list of service group objects, with change tracking for each field.
 * Every setter, add and remove stores the value and raises both that field's flag and the
 * object-wide isModified flag. isModifiedApplication and isModifiedServiceGroups also look inside
 * the nested objects, and clearAllIsModified resets flags down the whole tree. A static field
 * property map and the name-based get/set let generic mapper code read and write the three fields
 * by name. clone copies through the setters, so a fresh copy starts out marked modified.
 */
package com.renmeno.proobject.engine.system.dto.hotdeploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInnerInfo;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class HotDeployPrepareApplyInfo extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "null";
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return this.DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide dirty flag, raised by every setter, add and remove and cleared only by
	 * clearAllIsModified, which clear also calls; unModified* and clearServiceGroups leave it
	 * untouched.
	 */
	private transient boolean isModified = false;

	/**
	 * Primitive, so an absent version is stored as 0: the Long and String setters map null or
	 * empty input to 0.
	 */
	private long globalDeployVersion = 0;

	// pro-object option - start
	private transient boolean globalDeployVersion_nullable = false;

	public boolean isNullableGlobalDeployVersion() {
		return this.globalDeployVersion_nullable;
	}

	/**
	 * Only stored and returned through its setter and getter; nothing else in this class reads the
	 * invalidation flag.
	 */
	private transient boolean globalDeployVersion_invalidation = false;

	public void setInvalidationGlobalDeployVersion(boolean invalidation) {
		this.globalDeployVersion_invalidation = invalidation;
	}

	public boolean isInvalidationGlobalDeployVersion() {
		return this.globalDeployVersion_invalidation;
	}

	private transient boolean globalDeployVersion_modified = false;

	public boolean isModifiedGlobalDeployVersion() {
		return this.globalDeployVersion_modified;
	}

	/**
	 * Resets only this field's flag; isModified() keeps returning true until clearAllIsModified
	 * runs.
	 */
	public void unModifiedGlobalDeployVersion() {
		this.globalDeployVersion_modified = false;
	}

	public long getGlobalDeployVersion() {
		return this.globalDeployVersion;
	}

	public void setGlobalDeployVersion(long globalDeployVersion) {
		this.globalDeployVersion = globalDeployVersion;
		this.globalDeployVersion_modified = true;
		this.isModified = true;
	}

	/**
	 * A null Long becomes 0, so after this call an explicit 0 and a missing value look the same.
	 */
	public void setGlobalDeployVersion(Long globalDeployVersion) {
		if (globalDeployVersion == null) {
			this.globalDeployVersion = 0;
		} else
			this.globalDeployVersion = globalDeployVersion;
		this.globalDeployVersion_modified = true;
		this.isModified = true;
	}

	public void setGlobalDeployVersion(String globalDeployVersion) {
		// Null or "" gives 0; otherwise "42" parses to 42, while "4x" makes Long.parseLong throw
		// NumberFormatException before any flag is raised.
		if (globalDeployVersion == null || globalDeployVersion.length() == 0)
			this.globalDeployVersion = 0;
		else
			this.globalDeployVersion = Long.parseLong(globalDeployVersion);
		this.globalDeployVersion_modified = true;
		this.isModified = true;
	}

	// pro-object option - end

	private DeployApplicationInnerInfo application = null;

	// pro-object option - start
	private transient boolean application_nullable = true;

	public boolean isNullableApplication() {
		return this.application_nullable;
	}

	private transient boolean application_invalidation = false;

	public void setInvalidationApplication(boolean invalidation) {
		this.application_invalidation = invalidation;
	}

	public boolean isInvalidationApplication() {
		return this.application_invalidation;
	}

	private transient boolean application_modified = false;

	public boolean isModifiedApplication() {
		// True when the field was set or when the nested application reports its own change, so
		// edits made inside the held object are seen even if application_modified is false.
		if (application_modified)
			return true;
		if (this.application != null && this.application.isModified())
			return true;
		return false;
	}

	public void unModifiedApplication() {
		this.application_modified = false;
	}

	public DeployApplicationInnerInfo getApplication() {
		return application;
	}

	public void setApplication(DeployApplicationInnerInfo application) {
		// Both branches store the given reference as is, so later changes through the caller's
		// reference show up here.
		if (application == null)
			this.application = null;
		else
			this.application = application;
		this.application_modified = true;
		this.isModified = true;
	}

	// pro-object option - end

	private List<HotDeployServiceGroupBinaryInfo> serviceGroups = null;

	/**
	 * 배열 모두 반환
	 */
	public List<HotDeployServiceGroupBinaryInfo> getServiceGroupsList() {
		return serviceGroups;
	}

	// pro-object option - start
	private transient boolean serviceGroups_nullable = true;

	public boolean isNullableServiceGroups() {
		return this.serviceGroups_nullable;
	}

	private transient boolean serviceGroups_invalidation = false;

	public void setInvalidationServiceGroups(boolean invalidation) {
		this.serviceGroups_invalidation = invalidation;
	}

	public boolean isInvalidationServiceGroups() {
		return this.serviceGroups_invalidation;
	}

	private transient boolean serviceGroups_modified = false;

	public boolean isModifiedServiceGroups() {
		if (serviceGroups_modified)
			return true;
		// sizeServiceGroups returns 0 for a null list, so a missing list skips the loop and only
		// the field flag counts.
		for (int index = 0; index < sizeServiceGroups(); index++) {
			if (getServiceGroups(index).isModified())
				return true;
		}
		return false;
	}

	public void unModifiedServiceGroups() {
		this.serviceGroups_modified = false;
	}

	public void clearServiceGroups() {
		// Empties the existing list in place rather than dropping it, and resets the field flag
		// without touching isModified.
		if (serviceGroups != null)
			serviceGroups.clear();
		this.serviceGroups_modified = false;
	}

	public void ensureCapacityServiceGroups(int minCapacity) {
		// The cast holds because every list this class assigns to the field is created here as an
		// ArrayList; the setters copy into a new one instead of keeping the caller's list.
		if (serviceGroups == null)
			serviceGroups = new ArrayList<HotDeployServiceGroupBinaryInfo>(minCapacity);
		else
			((ArrayList<HotDeployServiceGroupBinaryInfo>) this.serviceGroups).ensureCapacity(minCapacity);
	}

	/**
	 * A missing list is created first. It pads with new instances up to _size
	 * and never shrinks.
	 */
	public void createServiceGroups(int _size) {
		ensureCapacityServiceGroups(_size);
		for (int i = this.serviceGroups.size(); i < _size; i++) {
			this.serviceGroups.add(new HotDeployServiceGroupBinaryInfo());
			this.serviceGroups_modified = true;
		}
	}

	/**
	 * Pads with new elements so that _index becomes valid. For example, with size 1 and _index 3
	 * it adds elements at 1, 2 and 3, giving size 4. It returns this for chaining and raises only
	 * the field flag.
	 */
	public HotDeployPrepareApplyInfo fillServiceGroups(int _index) {
		this.ensureCapacityServiceGroups(_index + 1);
		for (int i = this.sizeServiceGroups(); i < _index + 1; i++) {
			this.serviceGroups.add(i, new HotDeployServiceGroupBinaryInfo());
			this.serviceGroups_modified = true;
		}
		return this;
	}

	public int sizeServiceGroups() {
		if (serviceGroups == null)
			return 0;
		else
			return serviceGroups.size();
	}

	/**
	 * Returns a new array snapshot, or null when no list exists, which differs from an empty
	 * array.
	 */
	public HotDeployServiceGroupBinaryInfo[] getServiceGroups() {
		if (serviceGroups == null)
			return null;
		else
			return serviceGroups.toArray(new HotDeployServiceGroupBinaryInfo[serviceGroups.size()]);
	}

	public HotDeployServiceGroupBinaryInfo getServiceGroups(int _index) {
		// Precondition: the list must exist and _index must be in range; otherwise the list access
		// throws NullPointerException or IndexOutOfBoundsException.
		return serviceGroups.get(_index);
	}

	/**
	 * Elements replace the current list, so calling this twice
	 * yields the second set. A null argument drops the list entirely.
	 */
	public void setServiceGroups(List<HotDeployServiceGroupBinaryInfo> serviceGroups) {
		if (serviceGroups != null) {
			// Dropping the old list first makes ensureCapacityServiceGroups allocate a fresh
			// ArrayList sized to the input; the element objects themselves are shared, not cloned.
			this.serviceGroups = null;
			this.ensureCapacityServiceGroups(serviceGroups.size());
			int n = serviceGroups.size();
			for (int i = 0; i < n; i++) {
				if (serviceGroups.get(i) == null)
					this.serviceGroups.add(null);
				else
					this.serviceGroups.add(serviceGroups.get(i));
			}
		} else
			this.serviceGroups = null;
		this.serviceGroups_modified = true;
		this.isModified = true;
	}

	public void setServiceGroups(HotDeployServiceGroupBinaryInfo[] serviceGroups) {
		// Same copy rules as the List overload: a fresh list for a non-null array and null for a
		// null array.
		if (serviceGroups != null) {
			this.serviceGroups = null;
			this.ensureCapacityServiceGroups(serviceGroups.length);
			int n = serviceGroups.length;
			for (int i = 0; i < n; i++) {
				if (serviceGroups[i] == null)
					this.serviceGroups.add(null);
				else
					this.serviceGroups.add(serviceGroups[i]);
			}
		} else
			this.serviceGroups = null;
		this.serviceGroups_modified = true;
		this.isModified = true;
	}

	public void setServiceGroups(int _index, HotDeployServiceGroupBinaryInfo serviceGroups) {
		// Replaces in place, so _index must be below the current size; fillServiceGroups can grow
		// the list first.
		if (serviceGroups == null)
			this.serviceGroups.set(_index, null);
		else
			this.serviceGroups.set(_index, serviceGroups);
		this.serviceGroups_modified = true;
		this.isModified = true;
	}

	public void addServiceGroups(int _index, HotDeployServiceGroupBinaryInfo serviceGroups) {
		// Inserts and shifts later elements right; a missing list is created first, so index 0
		// works on an empty field.
		if (this.serviceGroups == null)
			this.serviceGroups = new ArrayList<HotDeployServiceGroupBinaryInfo>(2);
		if (serviceGroups == null)
			this.serviceGroups.add(_index, null);
		else
			this.serviceGroups.add(_index, serviceGroups);
		this.serviceGroups_modified = true;
		this.isModified = true;
	}

	public void addServiceGroups(HotDeployServiceGroupBinaryInfo serviceGroups) {
		if (this.serviceGroups == null)
			this.serviceGroups = new ArrayList<HotDeployServiceGroupBinaryInfo>(2);
		if (serviceGroups == null)
			this.serviceGroups.add(null);
		else
			this.serviceGroups.add(serviceGroups);
		this.serviceGroups_modified = true;
		this.isModified = true;
	}

	public HotDeployServiceGroupBinaryInfo removeServiceGroups(int _index) {
		// Flags are raised before the removal, so they stay set even if remove throws for a bad
		// index.
		this.serviceGroups_modified = true;
		this.isModified = true;
		return serviceGroups.remove(_index);
	}

	// pro-object option - end

	@Override
	public void clearAllIsModified() {
		// Walks the tree: it clears this object's field flags and asks the nested application and
		// each non-null list element to clear theirs.
		this.globalDeployVersion_modified = false;
		this.application_modified = false;
		if (this.application != null)
			this.application.clearAllIsModified();
		this.serviceGroups_modified = false;
		for (int index = 0; index < sizeServiceGroups(); index++) {
			if (getServiceGroups(index) != null)
				getServiceGroups(index).clearAllIsModified();
		}
		this.isModified = false;
	}

	@Override
	public List<String> getIsModifiedField() {
		// Lists only this object's own field flags in fixed order; a change made only inside a
		// nested object is not reported here.
		List<String> modifiedFields = new ArrayList<String>();
		if (this.globalDeployVersion_modified)
			modifiedFields.add("globalDeployVersion");
		if (this.application_modified)
			modifiedFields.add("application");
		if (this.serviceGroups_modified)
			modifiedFields.add("serviceGroups");
		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		return this.isModified;
	}

	public Object clone() {
		HotDeployPrepareApplyInfo copyObj = new HotDeployPrepareApplyInfo();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _hotDeployPrepareApplyInfo) {

		// Without this guard, clearServiceGroups would empty the shared list before the copy loop
		// read it, losing every element.
		if (this == _hotDeployPrepareApplyInfo)
			return;
		// A DataObject of any other class fails here with ClassCastException.
		HotDeployPrepareApplyInfo __hotDeployPrepareApplyInfo = (HotDeployPrepareApplyInfo) _hotDeployPrepareApplyInfo;

		this.setGlobalDeployVersion(__hotDeployPrepareApplyInfo.getGlobalDeployVersion());
		DeployApplicationInnerInfo sourceApplication = __hotDeployPrepareApplyInfo.getApplication();
		// The nested application is deep-copied through its own clone, so the two objects do not
		// share it.
		this.setApplication(
				sourceApplication == null ? null : (DeployApplicationInnerInfo) sourceApplication.clone());
		// Clearing first drops any old elements; each add then uses an index equal to the current
		// size, which appends.
		this.clearServiceGroups();
		for (int index = 0; index < __hotDeployPrepareApplyInfo.sizeServiceGroups(); index++) {
			this.addServiceGroups(index, (HotDeployServiceGroupBinaryInfo) __hotDeployPrepareApplyInfo
					.getServiceGroups(index).clone());
		}
	}

	/*
	 * 출력함수
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("globalDeployVersion : ").append(globalDeployVersion).append("\n");
		buffer.append("application : ").append(application).append("\n");
		buffer.append("serviceGroups [");
		for (int index = 0; index < sizeServiceGroups(); index++) {
			buffer.append("(").append(index).append(") : ").append(getServiceGroups(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}

	// mapper
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);
	static {
		fieldPropertyMap.put("globalDeployVersion",
				FieldProperty.builder().setPhysicalName("globalDeployVersion").setLogicalName("globalDeployVersion")
						.setType(131).setLength(256).setDecimal(-1).build());
		fieldPropertyMap.put("application",
				FieldProperty.builder().setPhysicalName("application").setLogicalName("application").setType(2)
						.setDecimal(-1)
						.setReference(
								"com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInnerInfo")
						.build());
		fieldPropertyMap.put("serviceGroups",
				FieldProperty.builder().setPhysicalName("serviceGroups").setLogicalName("serviceGroups").setType(2)
						.setDecimal(-1).setArray("2")
						.setReference(
								"com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployServiceGroupBinaryInfo")
						.build());
	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	public Object get(String fieldName) throws FieldNotFoundException {
		// Returns the version boxed as a Long, the nested object itself and the live list, not
		// copies.
		switch (fieldName) {
		case "globalDeployVersion":
			return getGlobalDeployVersion();
		case "application":
			return getApplication();
		case "serviceGroups":
			return getServiceGroupsList();

		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		case "globalDeployVersion":
			// arg must be a Long or null; an Integer here throws ClassCastException.
			this.setGlobalDeployVersion((Long) arg);
			return;
		case "application":
			this.setApplication((DeployApplicationInnerInfo) arg);
			return;
		case "serviceGroups":
			// Unchecked cast; setServiceGroups then copies the elements into a new list.
			this.setServiceGroups((List<HotDeployServiceGroupBinaryInfo>) arg);
			return;

		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (obj == null) {
			return false;
		} else if (getClass() != obj.getClass()) {
			return false;
		} else {
			HotDeployPrepareApplyInfo _HotDeployPrepareApplyInfo = (HotDeployPrepareApplyInfo) obj;
			if (this.globalDeployVersion != _HotDeployPrepareApplyInfo.getGlobalDeployVersion())
				return false;

			if (this.application == null) {
				if (_HotDeployPrepareApplyInfo.getApplication() != null)
					return false;
			} else if (!this.application.equals(_HotDeployPrepareApplyInfo.getApplication()))
				return false;

			// Nullness is compared before size, so a null list and an empty list are unequal even
			// though both have size 0.
			if ((this.serviceGroups == null) != (_HotDeployPrepareApplyInfo.getServiceGroupsList() == null))
				return false;
			if (this.sizeServiceGroups() != _HotDeployPrepareApplyInfo.sizeServiceGroups())
				return false;
			int n = sizeServiceGroups();
			for (int i = 0; i < n; i++) {
				// Elements are compared in order using their own equals.
				if (!this.getServiceGroups(i).equals(_HotDeployPrepareApplyInfo.getServiceGroups(i)))
					return false;
			}

			return true;
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit version into an int by XOR-ing its high and low halves, the same way
		// Long.hashCode does.
		result = prime * result + (int) (this.globalDeployVersion ^ (this.globalDeployVersion >>> 32));
		result = prime * result + ((this.application == null) ? 0 : this.application.hashCode());
		// List.hashCode combines the element hashes in order, which matches the order-sensitive
		// equals.
		result = prime * result + ((this.serviceGroups == null) ? 0 : this.serviceGroups.hashCode());
		return result;
	}

	@Override
	public void clear() {
		// Resets all values to their defaults; application is nulled before clearAllIsModified, so
		// the old nested object's flags are left as they were.
		this.globalDeployVersion = 0;
		this.application = null;
		this.serviceGroups = null;
		clearAllIsModified();
	}

	private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
		// Only default serialization runs, so the transient flag fields are not written to the
		// stream.
		stream.defaultWriteObject();
	}
}
