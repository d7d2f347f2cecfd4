/*
 * A data object that holds one service-group name and two ordered string lists, dtoBinaryPath and
 * serviceGroupBinaryPath, with a modified flag per field and one for the whole object. Typed
 * setters, adders and removers change a field and raise its flags; clearAllIsModified and clear
 * lower them. The same three field names link getIsModifiedField, the static field property map
 * and the by-name get/set dispatch. The setters and adders shown store null strings as
 * EMPTY_STRING. clone copies through those setters, so a copy comes out flagged as modified.
 */
package com.renmeno.proobject.engine.system.dto.hotdeploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class HotDeployServiceGroupBinaryInfo extends com.renmeno.proobject.model.dataobject.DataObject {
	@Override
	public String getDtoLogicalName() {
		// Returns the four-letter text "null", not a null reference.
		return "null";
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Dirty flag for the whole object. Setters, adders and removers raise it, but create and fill
	 * raise only their field's flag. Being transient, it reads false after deserialization.
	 */
	private transient boolean isModified = false;

	private String serviceGroup = EMPTY_STRING;
	private transient boolean serviceGroup_nullable = false;

	public boolean isNullableServiceGroup() {
		return serviceGroup_nullable;
	}

	/**
	 * Set only through its setter. Neither clear nor clearAllIsModified resets it.
	 */
	private transient boolean serviceGroup_invalidation = false;

	public void setInvalidationServiceGroup(boolean invalidation) {
		this.serviceGroup_invalidation = invalidation;
	}

	public boolean isInvalidationServiceGroup() {
		return this.serviceGroup_invalidation;
	}

	private transient boolean serviceGroup_modified = false;

	public boolean isModifiedServiceGroup() {
		return this.serviceGroup_modified;
	}

	public void unModifiedServiceGroup() {
		this.serviceGroup_modified = false;
	}

	public String getServiceGroup() {
		return this.serviceGroup;
	}

	/**
	 * The null branch guards a value that the setter, clear and the initializer never store, since
	 * each of them puts EMPTY_STRING in its place.
	 */
	public String getNvlServiceGroup() {
		if (getServiceGroup() == null) {
			return EMPTY_STRING;
		}

		return getServiceGroup();
	}

	/**
	 * The flags are raised even when the new value equals the old one. Nothing here checks the
	 * length.
	 */
	public void setServiceGroup(String serviceGroup) {

		// max size 64
		if (serviceGroup == null) {
			this.serviceGroup = EMPTY_STRING;
		} else {
			this.serviceGroup = serviceGroup;
		}

		this.serviceGroup_modified = true;

		this.isModified = true;
	}

	/**
	 * Starts empty with capacity 2. clear() replaces it with a new list rather than emptying this
	 * one.
	 */
	private StringArrayList serviceGroupBinaryPath = new StringArrayList(2);

	/**
	 * Returns the backing list itself. Edits made through it bypass every modified flag.
	 */
	public StringArrayList getServiceGroupBinaryPathList() {
		return this.serviceGroupBinaryPath;
	}

	private transient boolean serviceGroupBinaryPath_nullable = false;

	public boolean isNullableServiceGroupBinaryPath() {
		return serviceGroupBinaryPath_nullable;
	}

	private transient boolean serviceGroupBinaryPath_invalidation = false;

	public void setInvalidationServiceGroupBinaryPath(boolean invalidation) {
		this.serviceGroupBinaryPath_invalidation = invalidation;
	}

	public boolean isInvalidationServiceGroupBinaryPath() {
		return this.serviceGroupBinaryPath_invalidation;
	}

	private transient boolean serviceGroupBinaryPath_modified = false;

	public boolean isModifiedServiceGroupBinaryPath() {
		return this.serviceGroupBinaryPath_modified;
	}

	public void unModifiedServiceGroupBinaryPath() {
		this.serviceGroupBinaryPath_modified = false;
	}

	/**
	 * Empties the list and lowers the field flag instead of raising it. isModified is left
	 * unchanged.
	 */
	public void clearServiceGroupBinaryPath() {
		if (this.serviceGroupBinaryPath != null) {
			this.serviceGroupBinaryPath.clear();
		}

		this.serviceGroupBinaryPath_modified = false;
	}

	/**
	 * The only method here that rebuilds a null list. The others dereference the field directly.
	 */
	public void ensureCapacityServiceGroupBinaryPath(int minCapacity) {
		if (this.serviceGroupBinaryPath == null) {
			this.serviceGroupBinaryPath = new StringArrayList(minCapacity);
		} else {
			this.serviceGroupBinaryPath.ensureCapacity(minCapacity);
		}
	}

	/**
	 * Raises only the field flag, not isModified.
	 */
	public void createServiceGroupBinaryPath(int _size) {
		this.serviceGroupBinaryPath.create(_size);
		this.serviceGroupBinaryPath_modified = true;
	}

	/**
	 * Pads with empty strings so that _index becomes a valid position. For example, with size 1
	 * and _index 3, entries are added at 1, 2 and 3, giving size 4. If _index is already below the
	 * size, nothing changes. Returns this for chaining.
	 */
	public HotDeployServiceGroupBinaryInfo fillServiceGroupBinaryPath(int _index) {
		ensureCapacityServiceGroupBinaryPath(_index + 1);
		for (int i = this.sizeServiceGroupBinaryPath(); i < _index + 1; i++) {
			this.serviceGroupBinaryPath.add(i, EMPTY_STRING);
			this.serviceGroupBinaryPath_modified = true;
		}
		return this;
	}

	public int sizeServiceGroupBinaryPath() {
		if (this.serviceGroupBinaryPath == null) {
			return 0;
		}
		return this.serviceGroupBinaryPath.size();
	}

	/**
	 * Returns null only when the list field itself is null. An empty list gives the result of
	 * toArray.
	 */
	public String[] getServiceGroupBinaryPath() {
		if (this.serviceGroupBinaryPath == null) {
			return null;
		}
		return this.serviceGroupBinaryPath.toArray();
	}

	public String getServiceGroupBinaryPath(int _index) {
		return this.serviceGroupBinaryPath.get(_index);
	}

	public String getNvlServiceGroupBinaryPath(int _index) {
		if (this.getServiceGroupBinaryPath(_index) == null) {
			return EMPTY_STRING;
		}
		return this.getServiceGroupBinaryPath(_index);
	}

	/**
	 * The list is cleared first. A null array therefore leaves it empty without touching either
	 * modified flag. Otherwise each null element is stored as EMPTY_STRING.
	 */
	public void setServiceGroupBinaryPath(String[] serviceGroupBinaryPath) {
		this.serviceGroupBinaryPath.clear();
		if (serviceGroupBinaryPath == null) {
			return;
		}

		ensureCapacityServiceGroupBinaryPath(serviceGroupBinaryPath.length);
		int n = serviceGroupBinaryPath.length;
		for (int i = 0; i < n; i++) {
			if (serviceGroupBinaryPath[i] == null) {
				this.serviceGroupBinaryPath.add(EMPTY_STRING);
			} else {
				this.serviceGroupBinaryPath.add(serviceGroupBinaryPath[i]);
			}
		}

		this.serviceGroupBinaryPath_modified = true;

		this.isModified = true;
	}

	/**
	 * Replaces an existing entry, so _index must already be in range. fillServiceGroupBinaryPath
	 * can grow the list first.
	 */
	public void setServiceGroupBinaryPath(int _index, String serviceGroupBinaryPath) {

		if (serviceGroupBinaryPath == null) {
			this.serviceGroupBinaryPath.set(_index, EMPTY_STRING);
		} else {
			this.serviceGroupBinaryPath.set(_index, serviceGroupBinaryPath);
		}

		this.serviceGroupBinaryPath_modified = true;

		this.isModified = true;
	}

	/**
	 * Inserts at _index and shifts later entries one place right.
	 */
	public void addServiceGroupBinaryPath(int _index, String serviceGroupBinaryPath) {

		if (serviceGroupBinaryPath == null) {
			this.serviceGroupBinaryPath.add(_index, EMPTY_STRING);
		} else {
			this.serviceGroupBinaryPath.add(_index, serviceGroupBinaryPath);
		}

		this.serviceGroupBinaryPath_modified = true;

		this.isModified = true;
	}

	public void addServiceGroupBinaryPath(String serviceGroupBinaryPath) {

		if (serviceGroupBinaryPath == null) {
			this.serviceGroupBinaryPath.add(EMPTY_STRING);
		} else {
			this.serviceGroupBinaryPath.add(serviceGroupBinaryPath);
		}

		this.serviceGroupBinaryPath_modified = true;

		this.isModified = true;
	}

	/**
	 * Both flags are raised before the removal runs, so they stay set even if remove throws on a
	 * bad index.
	 */
	public String removeServiceGroupBinaryPath(int _index) {
		this.serviceGroupBinaryPath_modified = true;

		this.isModified = true;

		return this.serviceGroupBinaryPath.remove(_index);
	}

	/**
	 * Mirrors serviceGroupBinaryPath: same capacity, null handling and flag rules, with its own
	 * flags.
	 */
	private StringArrayList dtoBinaryPath = new StringArrayList(2);

	/**
	 * Returns the backing list itself. Edits made through it bypass the modified flags.
	 */
	public StringArrayList getDtoBinaryPathList() {
		return this.dtoBinaryPath;
	}

	private transient boolean dtoBinaryPath_nullable = false;

	public boolean isNullableDtoBinaryPath() {
		return dtoBinaryPath_nullable;
	}

	private transient boolean dtoBinaryPath_invalidation = false;

	public void setInvalidationDtoBinaryPath(boolean invalidation) {
		this.dtoBinaryPath_invalidation = invalidation;
	}

	public boolean isInvalidationDtoBinaryPath() {
		return this.dtoBinaryPath_invalidation;
	}

	private transient boolean dtoBinaryPath_modified = false;

	public boolean isModifiedDtoBinaryPath() {
		return this.dtoBinaryPath_modified;
	}

	public void unModifiedDtoBinaryPath() {
		this.dtoBinaryPath_modified = false;
	}

	/**
	 * Lowers dtoBinaryPath_modified and leaves isModified as it was.
	 */
	public void clearDtoBinaryPath() {
		if (this.dtoBinaryPath != null) {
			this.dtoBinaryPath.clear();
		}

		this.dtoBinaryPath_modified = false;
	}

	public void ensureCapacityDtoBinaryPath(int minCapacity) {
		if (this.dtoBinaryPath == null) {
			this.dtoBinaryPath = new StringArrayList(minCapacity);
		} else {
			this.dtoBinaryPath.ensureCapacity(minCapacity);
		}
	}

	public void createDtoBinaryPath(int _size) {
		this.dtoBinaryPath.create(_size);
		this.dtoBinaryPath_modified = true;
	}

	/**
	 * Pads with empty strings up to and including _index. For example, size 0 with _index 1 adds
	 * two entries.
	 */
	public HotDeployServiceGroupBinaryInfo fillDtoBinaryPath(int _index) {
		ensureCapacityDtoBinaryPath(_index + 1);
		for (int i = this.sizeDtoBinaryPath(); i < _index + 1; i++) {
			this.dtoBinaryPath.add(i, EMPTY_STRING);
			this.dtoBinaryPath_modified = true;
		}
		return this;
	}

	public int sizeDtoBinaryPath() {
		if (this.dtoBinaryPath == null) {
			return 0;
		}
		return this.dtoBinaryPath.size();
	}

	public String[] getDtoBinaryPath() {
		if (this.dtoBinaryPath == null) {
			return null;
		}
		return this.dtoBinaryPath.toArray();
	}

	public String getDtoBinaryPath(int _index) {
		return this.dtoBinaryPath.get(_index);
	}

	public String getNvlDtoBinaryPath(int _index) {
		if (this.getDtoBinaryPath(_index) == null) {
			return EMPTY_STRING;
		}
		return this.getDtoBinaryPath(_index);
	}

	/**
	 * A null array leaves the list empty with the flags unchanged. Null elements become
	 * EMPTY_STRING.
	 */
	public void setDtoBinaryPath(String[] dtoBinaryPath) {
		this.dtoBinaryPath.clear();
		if (dtoBinaryPath == null) {
			return;
		}

		ensureCapacityDtoBinaryPath(dtoBinaryPath.length);
		int n = dtoBinaryPath.length;
		for (int i = 0; i < n; i++) {
			if (dtoBinaryPath[i] == null) {
				this.dtoBinaryPath.add(EMPTY_STRING);
			} else {
				this.dtoBinaryPath.add(dtoBinaryPath[i]);
			}
		}

		this.dtoBinaryPath_modified = true;

		this.isModified = true;
	}

	/**
	 * _index must already exist. Use fillDtoBinaryPath to extend the list first.
	 */
	public void setDtoBinaryPath(int _index, String dtoBinaryPath) {

		if (dtoBinaryPath == null) {
			this.dtoBinaryPath.set(_index, EMPTY_STRING);
		} else {
			this.dtoBinaryPath.set(_index, dtoBinaryPath);
		}

		this.dtoBinaryPath_modified = true;

		this.isModified = true;
	}

	public void addDtoBinaryPath(int _index, String dtoBinaryPath) {

		if (dtoBinaryPath == null) {
			this.dtoBinaryPath.add(_index, EMPTY_STRING);
		} else {
			this.dtoBinaryPath.add(_index, dtoBinaryPath);
		}

		this.dtoBinaryPath_modified = true;

		this.isModified = true;
	}

	public void addDtoBinaryPath(String dtoBinaryPath) {

		if (dtoBinaryPath == null) {
			this.dtoBinaryPath.add(EMPTY_STRING);
		} else {
			this.dtoBinaryPath.add(dtoBinaryPath);
		}

		this.dtoBinaryPath_modified = true;

		this.isModified = true;
	}

	/**
	 * Flags are raised before remove runs, so a failed removal still marks the field modified.
	 */
	public String removeDtoBinaryPath(int _index) {
		this.dtoBinaryPath_modified = true;

		this.isModified = true;

		return this.dtoBinaryPath.remove(_index);
	}

	/**
	 * Lowers the three field flags and isModified. The invalidation and nullable flags are not
	 * touched.
	 */
	public void clearAllIsModified() {

		this.serviceGroup_modified = false;

		this.serviceGroupBinaryPath_modified = false;

		this.dtoBinaryPath_modified = false;

		this.isModified = false;
	}

	/**
	 * Lists the names in the fixed order serviceGroup, serviceGroupBinaryPath, dtoBinaryPath.
	 * These are the same keys used by fieldPropertyMap and get/set.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<>();

		if (this.serviceGroup_modified) {
			modifiedFields.add("serviceGroup");
		}

		if (this.serviceGroupBinaryPath_modified) {
			modifiedFields.add("serviceGroupBinaryPath");
		}

		if (this.dtoBinaryPath_modified) {
			modifiedFields.add("dtoBinaryPath");
		}

		return modifiedFields;
	}

	public boolean isModified() {
		return this.isModified;
	}

	/**
	 * The copy is filled through setters and adders. So serviceGroup_modified and isModified are
	 * always true on the result, and each list flag is true only when its list is non-empty.
	 */
	public Object clone() {

		HotDeployServiceGroupBinaryInfo copyObj = new HotDeployServiceGroupBinaryInfo();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _hotDeployServiceGroupBinaryInfo) {
		// Copying from itself would clear its own lists before reading them and lose their
		// entries, so it returns early.
		if (this == _hotDeployServiceGroupBinaryInfo) {
			return;
		}

		// Any DataObject of another class fails this cast with ClassCastException.
		HotDeployServiceGroupBinaryInfo __hotDeployServiceGroupBinaryInfo = (HotDeployServiceGroupBinaryInfo) _hotDeployServiceGroupBinaryInfo;

		this.setServiceGroup(__hotDeployServiceGroupBinaryInfo.getServiceGroup());

		// The lists are cleared first, so the result holds exactly the source entries. Appending
		// at each index in turn keeps their order.
		clearServiceGroupBinaryPath();
		for (int index = 0; index < __hotDeployServiceGroupBinaryInfo.sizeServiceGroupBinaryPath(); index++) {
			addServiceGroupBinaryPath(index, __hotDeployServiceGroupBinaryInfo.getServiceGroupBinaryPath(index));
		}

		clearDtoBinaryPath();
		for (int index = 0; index < __hotDeployServiceGroupBinaryInfo.sizeDtoBinaryPath(); index++) {
			addDtoBinaryPath(index, __hotDeployServiceGroupBinaryInfo.getDtoBinaryPath(index));
		}

	}

	/**
	 * For example, group G with one service path a and no DTO paths gives "serviceGroup :
	 * G\nserviceGroupBinaryPath [(0) : a ]\ndtoBinaryPath []\n".
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("serviceGroup : ").append(this.serviceGroup).append("\n");
		buffer.append("serviceGroupBinaryPath [");
		for (int index = 0; index < sizeServiceGroupBinaryPath(); index++) {
			buffer.append("(").append(index).append(") : ").append(getServiceGroupBinaryPath(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("dtoBinaryPath [");
		for (int index = 0; index < sizeDtoBinaryPath(); index++) {
			buffer.append("(").append(index).append(") : ").append(getDtoBinaryPath(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * One map shared by all instances. LinkedHashMap keeps the insertion order from the static
	 * block.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);

	static {
		// Lengths are 64 for the name and 256 for each path entry. The two list fields also carry
		// the array setting "2".
		fieldPropertyMap.put("serviceGroup", FieldProperty.builder().setPhysicalName("serviceGroup").setLogicalName("serviceGroup").setType(66).setLength(64).setDecimal(-1).build());
		fieldPropertyMap.put("serviceGroupBinaryPath", FieldProperty.builder().setPhysicalName("serviceGroupBinaryPath").setLogicalName("serviceGroupBinaryPath").setType(66).setLength(256).setDecimal(-1).setArray("2").build());
		fieldPropertyMap.put("dtoBinaryPath", FieldProperty.builder().setPhysicalName("dtoBinaryPath").setLogicalName("dtoBinaryPath").setType(66).setLength(256).setDecimal(-1).setArray("2").build());
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// Returns the shared static map itself, not a per-instance copy.
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Lists are returned as arrays from toArray. An unknown name throws FieldNotFoundException.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {

		switch (fieldName) {

		case "serviceGroup":
			return getServiceGroup();

		case "serviceGroupBinaryPath":
			return getServiceGroupBinaryPath();

		case "dtoBinaryPath":
			return getDtoBinaryPath();

		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * The cast throws ClassCastException on a wrongly typed arg. A null arg passes the cast: it
	 * stores EMPTY_STRING for the name and empties a list.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch (fieldName) {

		case "serviceGroup":
			setServiceGroup((String) arg);
			return;

		case "serviceGroupBinaryPath":
			setServiceGroupBinaryPath((String[]) arg);
			return;

		case "dtoBinaryPath":
			setDtoBinaryPath((String[]) arg);
			return;

		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Compares only the three values. Modified, nullable and invalidation flags play no part. List
	 * equality is decided by StringArrayList.equals.
	 */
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
		HotDeployServiceGroupBinaryInfo _HotDeployServiceGroupBinaryInfo = (HotDeployServiceGroupBinaryInfo) obj;
		if (serviceGroup == null) {
			if (_HotDeployServiceGroupBinaryInfo.getServiceGroup() != null) {
				return false;
			}
		} else if (!serviceGroup.equals(_HotDeployServiceGroupBinaryInfo.getServiceGroup())) {
			return false;
		}
		if (serviceGroupBinaryPath == null) {
			if (_HotDeployServiceGroupBinaryInfo.getServiceGroupBinaryPathList() != null) {
				return false;
			}
		} else if (!serviceGroupBinaryPath.equals(_HotDeployServiceGroupBinaryInfo.getServiceGroupBinaryPathList())) {
			return false;
		}
		if (dtoBinaryPath == null) {
			if (_HotDeployServiceGroupBinaryInfo.getDtoBinaryPathList() != null) {
				return false;
			}
		} else if (!dtoBinaryPath.equals(_HotDeployServiceGroupBinaryInfo.getDtoBinaryPathList())) {
			return false;
		}
		return true;
	}

	/**
	 * Uses the same three fields as equals, so equal objects hash alike.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((serviceGroup == null) ? 0 : serviceGroup.hashCode());
		result = prime * result + ((serviceGroupBinaryPath == null) ? 0 : serviceGroupBinaryPath.hashCode());
		result = prime * result + ((dtoBinaryPath == null) ? 0 : dtoBinaryPath.hashCode());
		return result;
	}

	/**
	 * Fresh lists replace the old ones, so any list obtained earlier from the get...List methods
	 * no longer belongs to this object. The invalidation flags are kept.
	 */
	public void clear() {

		this.serviceGroup = EMPTY_STRING;

		this.serviceGroupBinaryPath = new StringArrayList(2);

		this.dtoBinaryPath = new StringArrayList(2);

		clearAllIsModified();
	}

	/**
	 * Writes only the default form. Every transient flag reads false after the object is read
	 * back.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
