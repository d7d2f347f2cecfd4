/*
 * Holds the input for an active statistics monitoring request: a list of node condition strings,
 * the long values pollingInterval and pollingDelayTime, and the int num. Every setter, adder and
 * remover sets its own per-field modified flag and the object-wide isModified flag. Callers can
 * then ask which fields changed through getIsModifiedField and reset the flags with
 * clearAllIsModified. Null inputs are not stored: a null string becomes EMPTY_STRING, and a null
 * or empty numeric input becomes zero. The static fieldPropertyMap, together with get and set,
 * lets generic code read and write fields by name, and clone, equals, hashCode and toString all
 * cover the same four fields.
 */
package com.renmeno.proobject.managerops.monitoring.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class ActiveStatisticsMonitoringInput extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "ActiveStatisticsMonitoringInput";

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Object-wide change flag, set by each setter, adder and remover alongside its per-field flag
	 * and cleared only by clearAllIsModified; being transient, it reads back as false after Java
	 * deserialization.
	 */
	private transient boolean isModified = false;

	/**
	 * Created with initial capacity 2; most methods below use it directly, while
	 * clearNodeCondition, ensureCapacityNodeCondition, sizeNodeCondition, getNodeCondition(),
	 * equals and hashCode also handle a null list.
	 */
	private StringArrayList nodeCondition = new StringArrayList(2);

	/**
	 * Returns the live list itself, so changes made through it do not set any modified flag.
	 */
	public StringArrayList getNodeConditionList() {
		return nodeCondition;
	}

	private transient boolean nodeCondition_nullable = false;

	public boolean isNullableNodeCondition() {
		return this.nodeCondition_nullable;
	}

	private transient boolean nodeCondition_invalidation = false;

	public void setInvalidationNodeCondition(boolean invalidation) {
		this.nodeCondition_invalidation = invalidation;
	}

	public boolean isInvalidationNodeCondition() {
		return this.nodeCondition_invalidation;
	}

	private transient boolean nodeCondition_modified = false;

	private long pollingInterval;

	public boolean isModifiedNodeCondition() {
		return this.nodeCondition_modified;
	}

	public void unModifiedNodeCondition() {
		this.nodeCondition_modified = false;
	}

	/**
	 * Resets only the nodeCondition flag; isModified keeps its value, so an earlier change to
	 * another field is still reported.
	 */
	public void clearNodeCondition() {

		if (this.nodeCondition != null) {

			this.nodeCondition.clear();

		}
		nodeCondition_modified = false;

	}

	public void ensureCapacityNodeCondition(int minCapacity) {
		if (this.nodeCondition == null) {
			this.nodeCondition = new StringArrayList(minCapacity);
		} else {
			this.nodeCondition.ensureCapacity(minCapacity);
		}
	}

	/**
	 * Delegates to StringArrayList.create and marks nodeCondition as changed, but leaves
	 * isModified as it was.
	 */
	public void createNodeCondition(int _size) {
		nodeCondition.create(_size);
		nodeCondition_modified = true;
	}

	/**
	 * Pads the list with EMPTY_STRING up to and including _index, so that slot exists for a later
	 * setNodeCondition(_index, ...). For example, with size 1 and _index 3 it adds entries at 1, 2
	 * and 3, leaving size 4. If the list already reaches _index, nothing is added and no flag
	 * changes.
	 */
	public ActiveStatisticsMonitoringInput fillNodeCondition(int _index) {
		ensureCapacityNodeCondition(_index + 1);
		for (int i = this.sizeNodeCondition(); i < _index + 1; ++i) {
			this.nodeCondition.add(i, EMPTY_STRING);
			this.nodeCondition_modified = true;
		}
		return this;
	}

	public int sizeNodeCondition() {
		if (this.nodeCondition == null) {
			return 0;
		}
		return this.nodeCondition.size();
	}

	/**
	 * Returns the contents through StringArrayList.toArray, and get("nodeCondition") uses this
	 * form; returns null only when the list itself is null.
	 */
	public String[] getNodeCondition() {
		if (this.nodeCondition == null) {
			return null;
		}
		return this.nodeCondition.toArray();
	}

	public String getNodeCondition(int _index) {
		return this.nodeCondition.get(_index);
	}

	public String getNvlNodeCondition(int _index) {
		if (getNodeCondition(_index) == null)
			return EMPTY_STRING;
		else
			return getNodeCondition(_index);
	}

	/**
	 * Clears first, so a null array leaves the list empty and returns before any flag is set. A
	 * non-null array is added element by element, with each null turned into EMPTY_STRING.
	 */
	public void setNodeCondition(String[] nodeCondition) {
		this.nodeCondition.clear();
		if (nodeCondition == null) {
			return;
		}
		ensureCapacityNodeCondition(nodeCondition.length);
		for (int i = 0, n = nodeCondition.length; i < n; ++i) {
			if (nodeCondition[i] == null) {
				this.nodeCondition.add(EMPTY_STRING);
			} else {
				this.nodeCondition.add(nodeCondition[i]);
			}
		}
		this.nodeCondition_modified = true;
		isModified = true;
	}

	public void setNodeCondition(int _index, String nodeCondition) {
		if (nodeCondition == null) {
			this.nodeCondition.set(_index, EMPTY_STRING);
		} else {
			this.nodeCondition.set(_index, nodeCondition);
		}
		nodeCondition_modified = true;
		isModified = true;
	}

	/**
	 * Inserts at _index and shifts later entries, unlike setNodeCondition(int, String), which
	 * overwrites the slot.
	 */
	public void addNodeCondition(int _index, String nodeCondition) {
		if (nodeCondition == null) {
			this.nodeCondition.add(_index, EMPTY_STRING);
		} else {
			this.nodeCondition.add(_index, nodeCondition);
		}
		nodeCondition_modified = true;
		isModified = true;
	}

	public void addNodeCondition(String nodeCondition) {
		if (nodeCondition == null) {
			this.nodeCondition.add(EMPTY_STRING);
		} else {
			this.nodeCondition.add(nodeCondition);
		}
		nodeCondition_modified = true;
		isModified = true;
	}

	/**
	 * The flags are set before the removal, so they stay set even if remove throws.
	 */
	public String removeNodeCondition(int _index) {
		nodeCondition_modified = true;
		isModified = true;
		return nodeCondition.remove(_index);
	}

	private transient boolean pollingInterval_nullable = false;

	public boolean isNullablePollingInterval() {
		return this.pollingInterval_nullable;
	}

	private transient boolean pollingInterval_invalidation = false;

	public void setInvalidationPollingInterval(boolean invalidation) {
		this.pollingInterval_invalidation = invalidation;
	}

	public boolean isInvalidationPollingInterval() {
		return this.pollingInterval_invalidation;
	}

	private transient boolean pollingInterval_modified = false;

	private long pollingDelayTime;

	public boolean isModifiedPollingInterval() {
		return this.pollingInterval_modified;
	}

	public void unModifiedPollingInterval() {
		this.pollingInterval_modified = false;
	}

	public long getPollingInterval() {
		return pollingInterval;
	}

	public void setPollingInterval(long pollingInterval) {
		this.pollingInterval = pollingInterval;
		pollingInterval_modified = true;
		isModified = true;
	}

	/**
	 * Boxed overload used by set(String, Object); a null value stores 0 but still counts as a
	 * change.
	 */
	public void setPollingInterval(Long pollingInterval) {
		if (pollingInterval == null) {
			this.pollingInterval = 0L;
		} else {
			this.pollingInterval = pollingInterval;
		}
		pollingInterval_modified = true;
		isModified = true;
	}

	/**
	 * Parses decimal text with Long.parseLong, so "1500" stores 1500, and null or "" stores 0.
	 * Text such as "1.5" throws NumberFormatException before the value or any flag changes.
	 */
	public void setPollingInterval(String pollingInterval) {
		if (pollingInterval == null || pollingInterval.length() == 0) {
			this.pollingInterval = 0L;
		} else {
			this.pollingInterval = Long.parseLong(pollingInterval);
		}
		pollingInterval_modified = true;
		isModified = true;
	}

	private transient boolean pollingDelayTime_nullable = false;

	public boolean isNullablePollingDelayTime() {
		return this.pollingDelayTime_nullable;
	}

	private transient boolean pollingDelayTime_invalidation = false;

	public void setInvalidationPollingDelayTime(boolean invalidation) {
		this.pollingDelayTime_invalidation = invalidation;
	}

	public boolean isInvalidationPollingDelayTime() {
		return this.pollingDelayTime_invalidation;
	}

	private transient boolean pollingDelayTime_modified = false;

	private int num;

	public boolean isModifiedPollingDelayTime() {
		return this.pollingDelayTime_modified;
	}

	public void unModifiedPollingDelayTime() {
		this.pollingDelayTime_modified = false;
	}

	public long getPollingDelayTime() {
		return pollingDelayTime;
	}

	public void setPollingDelayTime(long pollingDelayTime) {
		this.pollingDelayTime = pollingDelayTime;
		pollingDelayTime_modified = true;
		isModified = true;
	}

	public void setPollingDelayTime(Long pollingDelayTime) {
		if (pollingDelayTime == null) {
			this.pollingDelayTime = 0L;
		} else {
			this.pollingDelayTime = pollingDelayTime;
		}
		pollingDelayTime_modified = true;
		isModified = true;
	}

	/**
	 * Same rules as setPollingInterval(String): null or empty gives 0, and any other text must
	 * parse as a long, or NumberFormatException is thrown with nothing changed.
	 */
	public void setPollingDelayTime(String pollingDelayTime) {
		if (pollingDelayTime == null || pollingDelayTime.length() == 0) {
			this.pollingDelayTime = 0L;
		} else {
			this.pollingDelayTime = Long.parseLong(pollingDelayTime);
		}
		pollingDelayTime_modified = true;
		isModified = true;
	}

	private transient boolean num_nullable = false;

	public boolean isNullableNum() {
		return this.num_nullable;
	}

	private transient boolean num_invalidation = false;

	public void setInvalidationNum(boolean invalidation) {
		this.num_invalidation = invalidation;
	}

	public boolean isInvalidationNum() {
		return this.num_invalidation;
	}

	private transient boolean num_modified = false;

	public boolean isModifiedNum() {
		return this.num_modified;
	}

	public void unModifiedNum() {
		this.num_modified = false;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
		num_modified = true;
		isModified = true;
	}

	public void setNum(Integer num) {
		if (num == null) {
			this.num = 0;
		} else {
			this.num = num;
		}
		num_modified = true;
		isModified = true;
	}

	/**
	 * Integer.parseInt limits the input to the int range, so "3000000000" throws
	 * NumberFormatException and leaves num and its flags unchanged.
	 */
	public void setNum(String num) {
		if (num == null || num.length() == 0) {
			this.num = 0;
		} else {
			this.num = Integer.parseInt(num);
		}
		num_modified = true;
		isModified = true;
	}

	/**
	 * The invalidation flags are not touched here; only change tracking is reset.
	 */
	public void clearAllIsModified() {
		nodeCondition_modified = false;
		pollingInterval_modified = false;
		pollingDelayTime_modified = false;
		num_modified = false;
		isModified = false;
	}

	/**
	 * Names come out in declaration order; for example, after setNum and then setPollingInterval
	 * the result is [pollingInterval, num].
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<>();

		if (nodeCondition_modified)
			modifiedFields.add("nodeCondition");
		if (pollingInterval_modified)
			modifiedFields.add("pollingInterval");
		if (pollingDelayTime_modified)
			modifiedFields.add("pollingDelayTime");
		if (num_modified)
			modifiedFields.add("num");

		return modifiedFields;
	}

	public boolean isModified() {
		return isModified;
	}

	@Override
	public Object clone() {
		ActiveStatisticsMonitoringInput copyObj = new ActiveStatisticsMonitoringInput();

		// The copy ends with its modified flags set by the copying setters, not cleared.
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies from another ActiveStatisticsMonitoringInput through the public setters, and any
	 * other DataObject subtype throws ClassCastException. pollingInterval, pollingDelayTime and
	 * num always end flagged as modified, while nodeCondition is flagged only if the source list
	 * has entries.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _activeStatisticsMonitoringInput) {
		// Copying onto itself would clear the list before reading it, so the self case returns at
		// once.
		if (this == _activeStatisticsMonitoringInput) {
			return;
		}

		ActiveStatisticsMonitoringInput __activeStatisticsMonitoringInput = (ActiveStatisticsMonitoringInput) _activeStatisticsMonitoringInput;

		clearNodeCondition();
		for (int index = 0; index < __activeStatisticsMonitoringInput.sizeNodeCondition(); ++index) {
			addNodeCondition(index, __activeStatisticsMonitoringInput.getNodeCondition(index));
		}

		setPollingInterval(__activeStatisticsMonitoringInput.getPollingInterval());

		setPollingDelayTime(__activeStatisticsMonitoringInput.getPollingDelayTime());

		setNum(__activeStatisticsMonitoringInput.getNum());

	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		// Produces lines such as "nodeCondition [(0) : a (1) : b ]", followed by one "name :
		// value" line for each number.
		buffer.append("nodeCondition [");
		for (int index = 0; index < sizeNodeCondition(); ++index) {
			buffer.append("(").append(index).append(") : ").append(getNodeCondition(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		buffer.append("pollingInterval : ").append(this.pollingInterval).append("\n");
		buffer.append("pollingDelayTime : ").append(this.pollingDelayTime).append("\n");
		buffer.append("num : ").append(this.num).append("\n");

		return buffer.toString();
	}

	// Field Property Map
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(4);

	static {
		// LinkedHashMap keeps insertion order, so iterating the map yields nodeCondition,
		// pollingInterval, pollingDelayTime and then num; the map is static and shared by every
		// instance.
		fieldPropertyMap.put("nodeCondition", FieldProperty.builder().setPhysicalName("nodeCondition")
				.setLogicalName("nodeCondition").setType(0x00000042) // 66
				.setLength(0x100) // 256
				.setDecimal(-1).setArray("2").build());
		fieldPropertyMap.put("pollingInterval", FieldProperty.builder().setPhysicalName("pollingInterval")
				.setLogicalName("pollingInterval").setType(0x00000083) // 131
				.setLength(0x64) // 100
				.setDecimal(-1).build());
		fieldPropertyMap.put("pollingDelayTime", FieldProperty.builder().setPhysicalName("pollingDelayTime")
				.setLogicalName("pollingDelayTime").setType(0x00000083) // 131
				.setLength(0x64) // 100
				.setDecimal(-1).build());
		fieldPropertyMap.put("num", FieldProperty.builder().setPhysicalName("num").setLogicalName("num")
				.setType(0x00000082) // 130
				.setLength(0x64) // 100
				.setDecimal(-1).build());
	}

	/**
	 * Both accessors return the same static map object, so a change made through either is seen by
	 * every instance.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Numbers are returned boxed, and nodeCondition is returned in array form. Any other name,
	 * including a different letter case, throws FieldNotFoundException, and a null name throws
	 * NullPointerException from the switch.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "nodeCondition":
			return getNodeCondition();
		case "pollingInterval":
			return getPollingInterval();
		case "pollingDelayTime":
			return getPollingDelayTime();
		case "num":
			return getNum();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Casts arg to the type the matching setter expects (String[], Long or Integer), so a wrong
	 * type throws ClassCastException. A null arg stores 0 for the numbers or empties the list.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch (fieldName) {
		case "nodeCondition":
			setNodeCondition((String[]) arg);
			break;
		case "pollingInterval":
			setPollingInterval((Long) arg);
			break;
		case "pollingDelayTime":
			setPollingDelayTime((Long) arg);
			break;
		case "num":
			setNum((Integer) arg);
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		ActiveStatisticsMonitoringInput _ActiveStatisticsMonitoringInput = (ActiveStatisticsMonitoringInput) obj;

		// The list is compared with StringArrayList.equals and the numbers by value; the modified,
		// nullable and invalidation flags are not compared.
		if (nodeCondition == null) {
			if (_ActiveStatisticsMonitoringInput.getNodeConditionList() != null)
				return false;
		} else if (!nodeCondition.equals(_ActiveStatisticsMonitoringInput.getNodeConditionList()))
			return false;
		if (pollingInterval != _ActiveStatisticsMonitoringInput.getPollingInterval())
			return false;
		if (pollingDelayTime != _ActiveStatisticsMonitoringInput.getPollingDelayTime())
			return false;
		if (num != _ActiveStatisticsMonitoringInput.getNum())
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((nodeCondition == null) ? 0 : nodeCondition.hashCode());
		// Folds each long into an int by XORing its high and low halves; for example, 0x100000005
		// gives 0x100000004, which casts to 4.
		result = prime * result + (int) (pollingInterval ^ (pollingInterval >>> 32));
		result = prime * result + (int) (pollingDelayTime ^ (pollingDelayTime >>> 32));
		result = prime * result + num;
		return result;
	}

	/**
	 * Default serialization writes only non-transient fields, so every modified, nullable and
	 * invalidation flag reads back false.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
