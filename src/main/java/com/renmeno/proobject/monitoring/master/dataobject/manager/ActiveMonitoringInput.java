/*
 * Holds the input for an active-monitoring request: an interval condition, a monitoring-unit
 * string, a request-data condition and three ordered lists of node, service and event conditions.
 * Every setter, indexed setter, add and remove replaces a null argument with a fresh default
 * object, then raises a per-field modified flag and the object-wide isModified flag.
 * getIsModifiedField reads those flags and clearAllIsModified resets them. A static field-property
 * map, with get and set by field name, lets generic code reach the six fields by their names.
 * clone deep-copies nested objects, and equals and hashCode walk the six fields in the same order.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class ActiveMonitoringInput extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getDtoLogicalName; it is a constant and is shared by every instance.
	 */
	private static final String DTO_LOGICAL_NAME = "ActiveMonitoringInput";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * The object-wide change flag. Every setter, indexed setter, add and remove sets it. The
	 * create, fill, clear and unModified methods never touch it, and only clearAllIsModified sets
	 * it back to false. It is not derived from the per-field flags, so edits made inside nested
	 * objects never raise it.
	 */
	private boolean isModified = false;

	/**
	 * Starts as a default instance, and setIntervalCondition turns null into a new one. Through
	 * the shown methods the field is therefore never null, which is why equals and hashCode call
	 * it without a null check.
	 */
	private IntervalCondition intervalCondition = new IntervalCondition();

	/**
	 * Like every _invalidation flag here, it is only stored and read through its own pair of
	 * methods. clone, equals, hashCode and the modified bookkeeping all ignore it.
	 */
	private boolean intervalCondition_invalidation = false;

	public void setInvalidationIntervalCondition(boolean invalidation) {
		intervalCondition_invalidation = invalidation;
	}

	public boolean isInvalidationIntervalCondition() {
		return intervalCondition_invalidation;
	}

	private boolean intervalCondition_modified = false;

	/**
	 * The first check catches a replacement made through the setter. The second catches edits made
	 * on the held object itself, for example through the shared reference from
	 * getIntervalCondition, because those never raise the local flag.
	 */
	public boolean isModifiedIntervalCondition() {
		if (this.intervalCondition_modified == true)
			return true;

		if (this.intervalCondition.isModified() == true)
			return true;

		return false;
	}

	/**
	 * Clears only the local flag. The nested object's own state and the object-wide isModified
	 * stay as they are, so isModifiedIntervalCondition can still return true afterwards.
	 */
	public void unModifiedIntervalCondition() {
		intervalCondition_modified = false;
	}

	/**
	 * reference object를 clone하지 않아 buffer의 값이 변경될 수 있으니 사용시 주의 필요함.
	 * 
	 * @return buffer
	 */
	public IntervalCondition getIntervalCondition() {
		return intervalCondition;
	}

	/**
	 * The argument is stored by reference, not copied, so later edits made through the caller's
	 * reference show up here as well.
	 */
	public void setIntervalCondition(IntervalCondition intervalCondition) {
		if (intervalCondition == null) {
			this.intervalCondition = new IntervalCondition();
		} else {
			this.intervalCondition = intervalCondition;
		}
		intervalCondition_modified = true;
		isModified = true;
	}

	/**
	 * Starts as the EMPTY_STRING constant inherited from the superclass, and the setter stores
	 * that same constant in place of null.
	 */
	private String monitoringUnit = ActiveMonitoringInput.EMPTY_STRING;

	/**
	 * No code here assigns it, so it keeps its initial false.
	 */
	private boolean monitoringUnit_nullable = false;

	public boolean isNullableMonitoringUnit() {
		return monitoringUnit_nullable;
	}

	private boolean monitoringUnit_invalidation = false;

	public void setInvalidationMonitoringUnit(boolean invalidation) {
		monitoringUnit_invalidation = invalidation;
	}

	public boolean isInvalidationMonitoringUnit() {
		return monitoringUnit_invalidation;
	}

	private boolean monitoringUnit_modified = false;

	/**
	 * Unlike the nested-object fields, this reflects only the local flag, because a String carries
	 * no modified state of its own.
	 */
	public boolean isModifiedMonitoringUnit() {
		return monitoringUnit_modified;
	}

	public void unModifiedMonitoringUnit() {
		monitoringUnit_modified = false;
	}

	public String getMonitoringUnit() {
		return monitoringUnit;
	}

	/**
	 * Returns EMPTY_STRING in place of null; equals and hashCode also guard this field against
	 * null.
	 */
	public String getNvlMonitoringUnit() {
		if (getMonitoringUnit() == null) {
			return EMPTY_STRING;
		}
		return getMonitoringUnit();
	}

	/**
	 * The flags are set without comparing old and new values. Calling setMonitoringUnit("A") on a
	 * unit that already holds "A" still marks it modified.
	 */
	public void setMonitoringUnit(String monitoringUnit) {
		if (monitoringUnit == null) {
			this.monitoringUnit = EMPTY_STRING;
		} else {
			this.monitoringUnit = monitoringUnit;
		}
		monitoringUnit_modified = true;
		isModified = true;
	}

	/**
	 * The field is never reassigned; the list setters clear and refill this same ArrayList. That
	 * keeps the ArrayList casts in ensureCapacity and create valid, and keeps a list obtained
	 * earlier from getNodeConditionArrayList pointing at the live data.
	 */
	private List<NodeCondition> nodeConditionArray = new ArrayList<NodeCondition>(100);

	/**
	 * Returns the live list. Adds or sets made through it bypass both the modified flags and the
	 * null-replacement rule the setters keep.
	 */
	public List<NodeCondition> getNodeConditionArrayList() {
		return nodeConditionArray;
	}

	private boolean nodeConditionArray_invalidation = false;

	public void setInvalidationNodeConditionArray(boolean invalidation) {
		nodeConditionArray_invalidation = invalidation;
	}

	public boolean isInvalidationNodeConditionArray() {
		return nodeConditionArray_invalidation;
	}

	private boolean nodeConditionArray_modified = false;

	/**
	 * Scans the elements in order and stops at the first one that reports its own change. This
	 * catches in-place edits to elements, which never raise the list flag.
	 */
	public boolean isModifiedNodeConditionArray() {
		if (this.nodeConditionArray_modified == true) {
			return true;
		}

		for (int index = 0; index < sizeNodeConditionArray(); index++) {
			if (this.getNodeConditionArray(index).isModified() == true) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Resets only the list-level flag. Element flags and isModified are unchanged, so an element
	 * edited in place still makes isModifiedNodeConditionArray return true.
	 */
	public void unModifiedNodeConditionArray() {
		nodeConditionArray_modified = false;
	}

	/**
	 * Resets the list flag as well, so emptying the list is not reported as a change by
	 * getIsModifiedField; isModified keeps its value.
	 */
	public void clearNodeConditionArray() {
		nodeConditionArray.clear();
		nodeConditionArray_modified = false;
	}

	/**
	 * The cast holds because the field always refers to the ArrayList created at its declaration.
	 */
	public void ensureCapacityNodeConditionArray(int minCapacity) {
		((ArrayList<NodeCondition>) nodeConditionArray).ensureCapacity(minCapacity);
	}

	/**
	 * Pads the list with default elements up to _size and never shrinks it. With size 3, create(5)
	 * appends two elements and raises the list flag; create(2) changes nothing. isModified is not
	 * touched either way.
	 */
	public void createNodeConditionArray(int _size) {
		((ArrayList<NodeCondition>) nodeConditionArray).ensureCapacity(_size);
		for (int i = nodeConditionArray.size(); i < _size; i++) {
			this.nodeConditionArray.add(new NodeCondition());
			nodeConditionArray_modified = true;
		}
	}

	/**
	 * Makes _index a valid position for get and set by appending default elements. With size 2,
	 * fill(4) adds elements at 2, 3 and 4, giving size 5. Returning this allows a chain such as
	 * fillNodeConditionArray(4).getNodeConditionArray(4).
	 */
	public ActiveMonitoringInput fillNodeConditionArray(int _index) {

		this.ensureCapacityNodeConditionArray(_index + 1);

		// At i equal to the current size, add(i, x) is an append; when _index is already below the
		// size, the loop does not run and the flag stays as it was.
		for (int i = this.sizeNodeConditionArray(); i < _index + 1; i++) {
			this.nodeConditionArray.add(i, new NodeCondition());
			nodeConditionArray_modified = true;
		}

		return this;
	}

	public int sizeNodeConditionArray() {
		return nodeConditionArray.size();
	}

	/**
	 * Builds a new array on every call. The elements are shared with the list, so editing an
	 * element changes the list entry, but replacing an array slot does not.
	 */
	public NodeCondition[] getNodeConditionArray() {
		return nodeConditionArray.toArray(new NodeCondition[nodeConditionArray.size()]);
	}

	/**
	 * An index outside 0..size-1 throws IndexOutOfBoundsException from ArrayList.get.
	 */
	public NodeCondition getNodeConditionArray(int _index) {
		return nodeConditionArray.get(_index);
	}

	/**
	 * The internal list is cleared before the argument is read; the list from
	 * getNodeConditionArrayList() is copied first. A null argument empties the list and returns
	 * without setting any modified flag. Null elements become new NodeCondition objects, so
	 * setters never put null into the list, which isModifiedNodeConditionArray, equals, hashCode
	 * and toString rely on. Non-null elements are stored by reference.
	 */
	public void setNodeConditionArray(List<NodeCondition> nodeConditionArray) {
		if (nodeConditionArray == this.nodeConditionArray) nodeConditionArray = new ArrayList<NodeCondition>(nodeConditionArray);
		this.nodeConditionArray.clear();

		if (nodeConditionArray == null) {
			return;
		}

		int n = nodeConditionArray.size();

		for (int i = 0; i < n; i++) {
			if (nodeConditionArray.get(i) == null) {
				this.nodeConditionArray.add(new NodeCondition());
			} else {
				this.nodeConditionArray.add(nodeConditionArray.get(i));
			}
		}

		nodeConditionArray_modified = true;
		isModified = true;
	}

	/**
	 * Needs no alias copy, because the list is never handed out as an array;
	 * getNodeConditionArray() always returns a separate array. A null argument empties the list
	 * and returns without setting any flag.
	 */
	public void setNodeConditionArray(NodeCondition[] nodeConditionArray) {
		this.nodeConditionArray.clear();

		if (nodeConditionArray == null) {
			return;
		}

		((ArrayList<NodeCondition>) this.nodeConditionArray).ensureCapacity(nodeConditionArray.length);

		int n = nodeConditionArray.length;
		for (int i = 0; i < n; i++) {
			if (nodeConditionArray[i] == null) {
				this.nodeConditionArray.add(new NodeCondition());
			} else {
				this.nodeConditionArray.add(nodeConditionArray[i]);
			}
		}

		nodeConditionArray_modified = true;
		isModified = true;
	}

	/**
	 * Replaces an existing slot. An index outside 0..size-1 makes ArrayList.set throw before
	 * either flag is set.
	 */
	public void setNodeConditionArray(int _index, NodeCondition nodeConditionArray) {
		if (nodeConditionArray == null) {
			this.nodeConditionArray.set(_index, new NodeCondition());
		} else {
			this.nodeConditionArray.set(_index, nodeConditionArray);
		}
		nodeConditionArray_modified = true;
		isModified = true;
	}

	/**
	 * Accepts any index from 0 to size inclusive and shifts later elements right by one; index
	 * equal to size appends.
	 */
	public void addNodeConditionArray(int _index, NodeCondition nodeConditionArray) {
		if (nodeConditionArray == null) {
			this.nodeConditionArray.add(_index, new NodeCondition());
		} else {
			this.nodeConditionArray.add(_index, nodeConditionArray);
		}
		nodeConditionArray_modified = true;
		isModified = true;
	}

	public void addNodeConditionArray(NodeCondition nodeConditionArray) {
		if (nodeConditionArray == null) {
			this.nodeConditionArray.add(new NodeCondition());
		} else {
			this.nodeConditionArray.add(nodeConditionArray);
		}
		nodeConditionArray_modified = true;
		isModified = true;
	}

	/**
	 * The flags are set before the removal, so they stay raised even when an out-of-range index
	 * makes remove throw. On success, returns the removed element.
	 */
	public NodeCondition removeNodeConditionArray(int _index) {
		nodeConditionArray_modified = true;
		isModified = true;
		return nodeConditionArray.remove(_index);
	}

	/**
	 * Kept under the same rules as the node-condition list: never reassigned, ArrayList casts,
	 * null replacement and two-level flags.
	 */
	private List<ServiceCondition> serviceConditionArray = new ArrayList<ServiceCondition>(100);

	public List<ServiceCondition> getServiceConditionArrayList() {
		return serviceConditionArray;
	}

	private boolean serviceConditionArray_invalidation = false;

	public void setInvalidationServiceConditionArray(boolean invalidation) {
		serviceConditionArray_invalidation = invalidation;
	}

	public boolean isInvalidationServiceConditionArray() {
		return serviceConditionArray_invalidation;
	}

	private boolean serviceConditionArray_modified = false;

	public boolean isModifiedServiceConditionArray() {
		if (this.serviceConditionArray_modified == true) {
			return true;
		}

		// As with nodes, this detects in-place element edits that bypass the list flag.
		for (int index = 0; index < sizeServiceConditionArray(); index++) {
			if (this.getServiceConditionArray(index).isModified() == true) {
				return true;
			}
		}

		return false;
	}

	public void unModifiedServiceConditionArray() {
		serviceConditionArray_modified = false;
	}

	public void clearServiceConditionArray() {
		serviceConditionArray.clear();
		serviceConditionArray_modified = false;
	}

	public void ensureCapacityServiceConditionArray(int minCapacity) {
		((ArrayList<ServiceCondition>) serviceConditionArray).ensureCapacity(minCapacity);
	}

	/**
	 * With size 0, createServiceConditionArray(3) appends three default elements and raises the
	 * list flag; a second call with 3 adds nothing.
	 */
	public void createServiceConditionArray(int _size) {
		((ArrayList<ServiceCondition>) serviceConditionArray).ensureCapacity(_size);
		for (int i = serviceConditionArray.size(); i < _size; i++) {
			this.serviceConditionArray.add(new ServiceCondition());
			serviceConditionArray_modified = true;
		}
	}

	/**
	 * With size 0, fillServiceConditionArray(0) appends one element, so
	 * getServiceConditionArray(0) becomes valid.
	 */
	public ActiveMonitoringInput fillServiceConditionArray(int _index) {

		this.ensureCapacityServiceConditionArray(_index + 1);

		for (int i = this.sizeServiceConditionArray(); i < _index + 1; i++) {
			this.serviceConditionArray.add(i, new ServiceCondition());
			serviceConditionArray_modified = true;
		}

		return this;
	}

	public int sizeServiceConditionArray() {
		return serviceConditionArray.size();
	}

	public ServiceCondition[] getServiceConditionArray() {
		return serviceConditionArray
				.toArray(new ServiceCondition[serviceConditionArray.size()]);
	}

	public ServiceCondition getServiceConditionArray(int _index) {
		return serviceConditionArray.get(_index);
	}

	/**
	 * Same rules as setNodeConditionArray(List).
	 */
	public void setServiceConditionArray(List<ServiceCondition> serviceConditionArray) {
		if (serviceConditionArray == this.serviceConditionArray) serviceConditionArray = new ArrayList<ServiceCondition>(serviceConditionArray);
		this.serviceConditionArray.clear();

		if (serviceConditionArray == null) {
			return;
		}

		int n = serviceConditionArray.size();

		for (int i = 0; i < n; i++) {
			if (serviceConditionArray.get(i) == null) {
				this.serviceConditionArray.add(new ServiceCondition());
			} else {
				this.serviceConditionArray.add(serviceConditionArray.get(i));
			}
		}

		serviceConditionArray_modified = true;
		isModified = true;
	}

	/**
	 * A null array empties the list but returns before the flags, so the clearing is not recorded.
	 */
	public void setServiceConditionArray(ServiceCondition[] serviceConditionArray) {
		this.serviceConditionArray.clear();

		if (serviceConditionArray == null) {
			return;
		}

		((ArrayList<ServiceCondition>) this.serviceConditionArray).ensureCapacity(serviceConditionArray.length);

		int n = serviceConditionArray.length;
		for (int i = 0; i < n; i++) {
			if (serviceConditionArray[i] == null) {
				this.serviceConditionArray.add(new ServiceCondition());
			} else {
				this.serviceConditionArray.add(serviceConditionArray[i]);
			}
		}

		serviceConditionArray_modified = true;
		isModified = true;
	}

	public void setServiceConditionArray(int _index, ServiceCondition serviceConditionArray) {
		if (serviceConditionArray == null) {
			this.serviceConditionArray.set(_index, new ServiceCondition());
		} else {
			this.serviceConditionArray.set(_index, serviceConditionArray);
		}
		serviceConditionArray_modified = true;
		isModified = true;
	}

	public void addServiceConditionArray(int _index, ServiceCondition serviceConditionArray) {
		if (serviceConditionArray == null) {
			this.serviceConditionArray.add(_index, new ServiceCondition());
		} else {
			this.serviceConditionArray.add(_index, serviceConditionArray);
		}
		serviceConditionArray_modified = true;
		isModified = true;
	}

	public void addServiceConditionArray(ServiceCondition serviceConditionArray) {
		if (serviceConditionArray == null) {
			this.serviceConditionArray.add(new ServiceCondition());
		} else {
			this.serviceConditionArray.add(serviceConditionArray);
		}
		serviceConditionArray_modified = true;
		isModified = true;
	}

	/**
	 * Flags are raised before remove runs, as in removeNodeConditionArray.
	 */
	public ServiceCondition removeServiceConditionArray(int _index) {
		serviceConditionArray_modified = true;
		isModified = true;
		return serviceConditionArray.remove(_index);
	}

	/**
	 * Kept non-null the same way as intervalCondition: it starts as a default instance and the
	 * setter turns null into a new one.
	 */
	private RequestDataCondition requestDataCondition = new RequestDataCondition();

	private boolean requestDataCondition_invalidation = false;

	public void setInvalidationRequestDataCondition(boolean invalidation) {
		requestDataCondition_invalidation = invalidation;
	}

	public boolean isInvalidationRequestDataCondition() {
		return requestDataCondition_invalidation;
	}

	private boolean requestDataCondition_modified = false;

	/**
	 * The second check reports edits made directly on the shared nested object.
	 */
	public boolean isModifiedRequestDataCondition() {
		if (this.requestDataCondition_modified == true)
			return true;

		if (this.requestDataCondition.isModified() == true)
			return true;

		return false;
	}

	public void unModifiedRequestDataCondition() {
		requestDataCondition_modified = false;
	}

	/**
	 * reference object를 clone하지 않아 buffer의 값이 변경될 수 있으니 사용시 주의 필요함.
	 * 
	 * @return buffer
	 */
	public RequestDataCondition getRequestDataCondition() {
		return requestDataCondition;
	}

	/**
	 * The argument is stored by reference, so it stays shared with the caller.
	 */
	public void setRequestDataCondition(RequestDataCondition requestDataCondition) {
		if (requestDataCondition == null) {
			this.requestDataCondition = new RequestDataCondition();
		} else {
			this.requestDataCondition = requestDataCondition;
		}
		requestDataCondition_modified = true;
		isModified = true;
	}

	/**
	 * Follows the node-condition list rules, with EventCondition elements.
	 */
	private List<EventCondition> eventConditionArray = new ArrayList<EventCondition>(100);

	public List<EventCondition> getEventConditionArrayList() {
		return eventConditionArray;
	}

	private boolean eventConditionArray_invalidation = false;

	public void setInvalidationEventConditionArray(boolean invalidation) {
		eventConditionArray_invalidation = invalidation;
	}

	public boolean isInvalidationEventConditionArray() {
		return eventConditionArray_invalidation;
	}

	private boolean eventConditionArray_modified = false;

	public boolean isModifiedEventConditionArray() {
		if (this.eventConditionArray_modified == true) {
			return true;
		}

		// Stops at the first element that reports a change.
		for (int index = 0; index < sizeEventConditionArray(); index++) {
			if (this.getEventConditionArray(index).isModified() == true) {
				return true;
			}
		}

		return false;
	}

	public void unModifiedEventConditionArray() {
		eventConditionArray_modified = false;
	}

	public void clearEventConditionArray() {
		eventConditionArray.clear();
		eventConditionArray_modified = false;
	}

	public void ensureCapacityEventConditionArray(int minCapacity) {
		((ArrayList<EventCondition>) eventConditionArray).ensureCapacity(minCapacity);
	}

	/**
	 * Raises only the list flag when it appends; isModified stays as it was.
	 */
	public void createEventConditionArray(int _size) {
		((ArrayList<EventCondition>) eventConditionArray).ensureCapacity(_size);
		for (int i = eventConditionArray.size(); i < _size; i++) {
			this.eventConditionArray.add(new EventCondition());
			eventConditionArray_modified = true;
		}
	}

	/**
	 * With size 1, fillEventConditionArray(3) appends elements at 1, 2 and 3.
	 */
	public ActiveMonitoringInput fillEventConditionArray(int _index) {

		this.ensureCapacityEventConditionArray(_index + 1);

		for (int i = this.sizeEventConditionArray(); i < _index + 1; i++) {
			this.eventConditionArray.add(i, new EventCondition());
			eventConditionArray_modified = true;
		}

		return this;
	}

	public int sizeEventConditionArray() {
		return eventConditionArray.size();
	}

	public EventCondition[] getEventConditionArray() {
		return eventConditionArray.toArray(new EventCondition[eventConditionArray.size()]);
	}

	public EventCondition getEventConditionArray(int _index) {
		return eventConditionArray.get(_index);
	}

	/**
	 * Same rules as setNodeConditionArray(List).
	 */
	public void setEventConditionArray(List<EventCondition> eventConditionArray) {
		if (eventConditionArray == this.eventConditionArray) eventConditionArray = new ArrayList<EventCondition>(eventConditionArray);
		this.eventConditionArray.clear();

		if (eventConditionArray == null) {
			return;
		}

		int n = eventConditionArray.size();

		for (int i = 0; i < n; i++) {
			if (eventConditionArray.get(i) == null) {
				this.eventConditionArray.add(new EventCondition());
			} else {
				this.eventConditionArray.add(eventConditionArray.get(i));
			}
		}

		eventConditionArray_modified = true;
		isModified = true;
	}

	public void setEventConditionArray(EventCondition[] eventConditionArray) {
		this.eventConditionArray.clear();

		if (eventConditionArray == null) {
			return;
		}

		((ArrayList<EventCondition>) this.eventConditionArray).ensureCapacity(eventConditionArray.length);

		int n = eventConditionArray.length;
		for (int i = 0; i < n; i++) {
			if (eventConditionArray[i] == null) {
				this.eventConditionArray.add(new EventCondition());
			} else {
				this.eventConditionArray.add(eventConditionArray[i]);
			}
		}

		eventConditionArray_modified = true;
		isModified = true;
	}

	public void setEventConditionArray(int _index, EventCondition eventConditionArray) {
		if (eventConditionArray == null) {
			this.eventConditionArray.set(_index, new EventCondition());
		} else {
			this.eventConditionArray.set(_index, eventConditionArray);
		}
		eventConditionArray_modified = true;
		isModified = true;
	}

	public void addEventConditionArray(int _index, EventCondition eventConditionArray) {
		if (eventConditionArray == null) {
			this.eventConditionArray.add(_index, new EventCondition());
		} else {
			this.eventConditionArray.add(_index, eventConditionArray);
		}
		eventConditionArray_modified = true;
		isModified = true;
	}

	public void addEventConditionArray(EventCondition eventConditionArray) {
		if (eventConditionArray == null) {
			this.eventConditionArray.add(new EventCondition());
		} else {
			this.eventConditionArray.add(eventConditionArray);
		}
		eventConditionArray_modified = true;
		isModified = true;
	}

	/**
	 * Flags are raised before the removal, so a failing index still leaves them set.
	 */
	public EventCondition removeEventConditionArray(int _index) {
		eventConditionArray_modified = true;
		isModified = true;
		return eventConditionArray.remove(_index);
	}

	/**
	 * Resets the six local flags and isModified, but not the flags held inside nested objects.
	 * isModifiedIntervalCondition or an isModified...Array check can therefore still return true
	 * right after this call.
	 */
	public void clearAllIsModified() {
		intervalCondition_modified = false;
		monitoringUnit_modified = false;
		nodeConditionArray_modified = false;
		serviceConditionArray_modified = false;
		requestDataCondition_modified = false;
		eventConditionArray_modified = false;

		isModified = false;
	}

	/**
	 * Lists field names in a fixed declaration order and reads only the local flags, so in-place
	 * edits to nested objects are not listed. After setMonitoringUnit("A") and
	 * removeEventConditionArray(0), the result is [monitoringUnit, eventConditionArray].
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();

		if (this.intervalCondition_modified == true)
			modifiedFields.add("intervalCondition");

		if (this.monitoringUnit_modified == true)
			modifiedFields.add("monitoringUnit");

		if (this.nodeConditionArray_modified == true)
			modifiedFields.add("nodeConditionArray");

		if (this.serviceConditionArray_modified == true)
			modifiedFields.add("serviceConditionArray");

		if (this.requestDataCondition_modified == true)
			modifiedFields.add("requestDataCondition");

		if (this.eventConditionArray_modified == true)
			modifiedFields.add("eventConditionArray");

		return modifiedFields;
	}

	/**
	 * Returns the stored object-wide flag without consulting the per-field flags or nested
	 * objects.
	 */
	public boolean isModified() {
		return isModified;
	}

	@Override
	public Object clone() {
		// Creates an empty instance and fills it through clone(DataObject), so the copy goes
		// through the same setters and flag rules.
		ActiveMonitoringInput copyObj = new ActiveMonitoringInput();
		copyObj.clone(this);

		return copyObj;
	}

	/**
	 * Deep-copies each nested object and list element by calling its clone. monitoringUnit is
	 * shared, since Strings are immutable. The invalidation flags are not copied.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _activeMonitoringInput) {

		// Copying onto itself would clear each list before reading it and lose the elements, so it
		// returns early.
		if (this == _activeMonitoringInput)
			return;

		// Any other DataObject subtype makes this cast throw ClassCastException before anything is
		// changed.
		ActiveMonitoringInput __activeMonitoringInput = (ActiveMonitoringInput) _activeMonitoringInput;

		// Going through the setters raises intervalCondition_modified and isModified on the copy.
		setIntervalCondition((IntervalCondition) __activeMonitoringInput.getIntervalCondition().clone());
		setMonitoringUnit(__activeMonitoringInput.getMonitoringUnit());

		// Clearing first resets the list flag, and each add at index equal to the current size
		// appends. The copy's list flag therefore ends true only when the source list had
		// elements. A source with two nodes and no services yields a copy that reports
		// nodeConditionArray but not serviceConditionArray.
		this.clearNodeConditionArray();
		for (int index = 0; index < __activeMonitoringInput.sizeNodeConditionArray(); index++) {
			this.addNodeConditionArray(index,
					(NodeCondition) __activeMonitoringInput.getNodeConditionArray(index).clone());
		}

		this.clearServiceConditionArray();
		for (int index = 0; index < __activeMonitoringInput.sizeServiceConditionArray(); index++) {
			this.addServiceConditionArray(index,
					(ServiceCondition) __activeMonitoringInput.getServiceConditionArray(index).clone());
		}

		// Copied after the service list; the order matters only for the order of setter calls, not
		// for the result.
		setRequestDataCondition(
				(RequestDataCondition) __activeMonitoringInput.getRequestDataCondition().clone());

		this.clearEventConditionArray();
		for (int index = 0; index < __activeMonitoringInput.sizeEventConditionArray(); index++) {
			this.addEventConditionArray(index,
					(EventCondition) __activeMonitoringInput.getEventConditionArray(index).clone());
		}
	}

	@Override
	public String toString() {
		// Produces lines such as "monitoringUnit : A" and "nodeConditionArray [(0) : x (1) : y ]",
		// with one line per field in declaration order; nested objects use their own toString.
		StringBuilder buffer = new StringBuilder();

		buffer.append("intervalCondition : ").append(intervalCondition).append("\n");
		buffer.append("monitoringUnit : ").append(monitoringUnit).append("\n");
		buffer.append("nodeConditionArray [");
		for (int index = 0; index < sizeNodeConditionArray(); index++) {
			buffer.append("(").append(index).append(") : ").append(getNodeConditionArray(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("serviceConditionArray [");
		for (int index = 0; index < sizeServiceConditionArray(); index++) {
			buffer.append("(").append(index).append(") : ").append(getServiceConditionArray(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("requestDataCondition : ").append(requestDataCondition).append("\n");
		buffer.append("eventConditionArray [");
		for (int index = 0; index < sizeEventConditionArray(); index++) {
			buffer.append("(").append(index).append(") : ").append(getEventConditionArray(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		return buffer.toString();
	}

	/**
	 * Shared by all instances. LinkedHashMap keeps insertion order, so iteration follows the order
	 * of the put calls. Callers receive this same mutable map.
	 */
	private static final java.util.Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(
			6);

	static {
		// Runs once when the class is initialised. The meaning of each positional argument is
		// defined by FieldPropertyFactory.
		fieldPropertyMap.put("intervalCondition",
				FieldPropertyFactory.getFieldProperty("intervalCondition", "", "", "", false, false, false,
						2, -1, -1, null,
						"com.renmeno.proobject.monitoring.master.dataobject.manager.IntervalCondition"));
		fieldPropertyMap.put("monitoringUnit", FieldPropertyFactory.getFieldProperty("monitoringUnit", "", "", "",
				false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("nodeConditionArray",
				FieldPropertyFactory.getFieldProperty("nodeConditionArray", "", "", "", false, false, false,
						2, -1, -1, "100",
						"com.renmeno.proobject.monitoring.master.dataobject.manager.NodeCondition"));
		fieldPropertyMap.put("serviceConditionArray",
				FieldPropertyFactory.getFieldProperty("serviceConditionArray", "", "", "", false, false, false,
						2, -1, -1, "100",
						"com.renmeno.proobject.monitoring.master.dataobject.manager.ServiceCondition"));
		fieldPropertyMap.put("requestDataCondition",
				FieldPropertyFactory.getFieldProperty("requestDataCondition", "", "", "", false, false, false,
						2, -1, -1, null,
						"com.renmeno.proobject.monitoring.master.dataobject.manager.RequestDataCondition"));
		fieldPropertyMap.put("eventConditionArray",
				FieldPropertyFactory.getFieldProperty("eventConditionArray", "", "", "", false, false, false,
						2, -1, -1, "100",
						"com.renmeno.proobject.monitoring.master.dataobject.manager.EventCondition"));
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Lets callers read the field properties without an instance; it returns the same map object
	 * as getFieldPropertyMap.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Matches names exactly and case-sensitively, and a null name makes the String switch throw
	 * NullPointerException. List fields come back as the live List, not as arrays, and nested
	 * objects are returned by reference. An unknown name falls out of the switch to the
	 * FieldNotFoundException.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {

		switch (fieldName) {
		case "intervalCondition":
			return getIntervalCondition();
		case "monitoringUnit":
			return getMonitoringUnit();
		case "nodeConditionArray":
			return getNodeConditionArrayList();
		case "serviceConditionArray":
			return getServiceConditionArrayList();
		case "requestDataCondition":
			return getRequestDataCondition();
		case "eventConditionArray":
			return getEventConditionArrayList();

		default:
			break;
		}

		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * A value of the wrong type throws ClassCastException before any field changes. For list
	 * fields, the cast checks only that arg is a List, since element types are erased, and arrays
	 * are not accepted here. Each case goes through the normal setter, so null and flag rules
	 * apply.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch (fieldName) {
		case "intervalCondition":
			setIntervalCondition((IntervalCondition) arg);
			break;
		case "monitoringUnit":
			setMonitoringUnit((String) arg);
			break;
		case "nodeConditionArray":
			setNodeConditionArray((List<NodeCondition>) arg);
			break;
		case "serviceConditionArray":
			setServiceConditionArray((List<ServiceCondition>) arg);
			break;
		case "requestDataCondition":
			setRequestDataCondition((RequestDataCondition) arg);
			break;
		case "eventConditionArray":
			setEventConditionArray((List<EventCondition>) arg);
			break;

		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Compares the six fields in the same order hashCode uses. Modified and invalidation flags are
	 * ignored.
	 */
	@Override
	public boolean equals(Object obj) {

		if (obj == this)
			return true;

		if (!(obj instanceof ActiveMonitoringInput))
			return false;

		ActiveMonitoringInput _ActiveMonitoringInput = (ActiveMonitoringInput) obj;

		if (!this.getIntervalCondition().equals(_ActiveMonitoringInput.getIntervalCondition()))
			return false;
		// Null-safe comparison: two null units are equal, and null never equals a non-null unit.
		if (monitoringUnit != null ? !monitoringUnit.equals(_ActiveMonitoringInput.getMonitoringUnit())
				: _ActiveMonitoringInput.getMonitoringUnit() != null)
			return false;
		// Comparing lengths first keeps the indexed loop within bounds on the other object.
		if (nodeConditionArray.size() != _ActiveMonitoringInput.sizeNodeConditionArray())
			return false;
		int n = nodeConditionArray.size();
		for (int i = 0; i < n; i++) {
			if (!this.getNodeConditionArray(i).equals(_ActiveMonitoringInput.getNodeConditionArray(i)))
				return false;
		}
		if (serviceConditionArray.size() != _ActiveMonitoringInput.sizeServiceConditionArray())
			return false;
		int n1 = serviceConditionArray.size();
		for (int i = 0; i < n1; i++) {
			if (!this.getServiceConditionArray(i).equals(_ActiveMonitoringInput.getServiceConditionArray(i)))
				return false;
		}
		if (!this.getRequestDataCondition().equals(_ActiveMonitoringInput.getRequestDataCondition()))
			return false;
		if (eventConditionArray.size() != _ActiveMonitoringInput.sizeEventConditionArray())
			return false;
		int n2 = eventConditionArray.size();
		for (int i = 0; i < n2; i++) {
			if (!this.getEventConditionArray(i).equals(_ActiveMonitoringInput.getEventConditionArray(i)))
				return false;
		}

		return true;
	}

	/**
	 * Folds every field and list element into one running value with multiplier 31, in int
	 * arithmetic that wraps on overflow. With all three lists empty, the result is
	 * 31*(31*(31*1+hI)+hM)+hR, where hI, hM and hR are the hashes of intervalCondition,
	 * monitoringUnit and requestDataCondition; a null unit contributes 0.
	 */
	@Override
	public int hashCode() {

		final int prime = 31;
		int result = 1;

		result = prime * result + this.intervalCondition.hashCode();
		result = prime * result + ((monitoringUnit == null) ? 0 : monitoringUnit.hashCode());
		// The elements of all three lists feed one sequence with no separator. One node and no
		// services can hash the same as no nodes and one equal-hash service, while equals still
		// tells them apart.
		int n = nodeConditionArray.size();
		for (int i = 0; i < n; i++) {
			result = prime * result + getNodeConditionArray(i).hashCode();
		}
		int n1 = serviceConditionArray.size();
		for (int i = 0; i < n1; i++) {
			result = prime * result + getServiceConditionArray(i).hashCode();
		}
		result = prime * result + this.requestDataCondition.hashCode();
		int n2 = eventConditionArray.size();
		for (int i = 0; i < n2; i++) {
			result = prime * result + getEventConditionArray(i).hashCode();
		}

		return result;
	}

	/**
	 * Writes the default serialized form, so the modified and invalidation flags travel with the
	 * object; the static fieldPropertyMap is not written.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();

	}

}
