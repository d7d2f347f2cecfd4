/*
 * Holds named variables in a per-instance map and reads, writes and removes them through paths
 * that VariableNameParser turns into chains of segments, each with a name, an optional list index
 * (-1 when absent) and a child. Reading walks the chain and yields null for a missing object or
 * for a leaf index past the end. Writing creates missing intermediate objects and pads lists with
 * nulls. Removing throws FieldNotFoundException for a missing intermediate step. setReadOnly wraps
 * the maps of this object and its nested objects, and its collections, in unmodifiable views,
 * after which writes into them throw UnsupportedOperationException; equality, hashing and toString
 * depend on the variable map alone.
 */
package com.renmeno.proobject.dataobject.context;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.model.context.ContextObject;
import com.renmeno.proobject.model.context.VariableNameParser;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContextDataObject extends DataObject implements ContextObject {
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Shared by every instance; set looks up a segment name here to choose which class to
	 * instantiate for a missing intermediate object.
	 */
	private static Map<String, FieldProperty> fieldProperties = new LinkedHashMap<String, FieldProperty>();
	
	/**
	 * Keyed by single names, not paths; values may be nested DataObjects or lists. It is replaced
	 * by an unmodifiable view in setReadOnlyContext.
	 */
	private Map<String, Object> contextVariables;
	
	public ContextDataObject() {
		contextVariables = new HashMap<String, Object>();
	}
	
	public void setReadOnly() {
		setReadOnlyContext(this);
	}
	
	/**
	 * Re-stores each nested ContextDataObject and recurses into it, and re-stores each collection
	 * in an unmodifiable view. A List stays a List so that indexed reads, which cast to List,
	 * still work. Elements inside a collection are not visited, so ContextDataObjects held in a
	 * list keep writable maps.
	 */
	@SuppressWarnings("unchecked")
	protected void setReadOnlyContext(ContextDataObject contextDataObject) {
		for (Map.Entry<String, Object> field : contextDataObject.getFieldEntries()) {
			if (field.getValue() instanceof ContextDataObject) {
				ContextDataObject child = (ContextDataObject) field.getValue();
				contextDataObject.set(field.getKey(), child);
				setReadOnlyContext(child);
			} else if (field.getValue() instanceof Collection) {
				Collection collection = (Collection)field.getValue();
				if (collection instanceof List)
					collection = Collections.unmodifiableList((List) collection);
				else
					collection = Collections.unmodifiableCollection(collection);
				contextDataObject.set(field.getKey(), collection);
			}
		}
		
		// This has to come after the loop: the set calls above put into this map, and they would
		// throw UnsupportedOperationException once the map is wrapped.
		contextDataObject.contextVariables = Collections.unmodifiableMap(contextDataObject.contextVariables);
	}
	
	/**
	 * Shallow copy: the new object gets its own HashMap, but nested objects and lists are shared
	 * with the original. A copy of a read-only object has a writable top-level map.
	 */
	@Override
	public Object clone() {
		ContextDataObject clone = new ContextDataObject();
		clone.clone(this);
		return clone;
	}
	
	/**
	 * Casts the argument to ContextDataObject and replaces this map with a copy of its entries.
	 * Copying onto itself returns early.
	 */
	public void clone(DataObject clone) {
		if (this == clone) {
			return; 
		}
		contextVariables = new HashMap<String, Object>(((ContextDataObject) clone).contextVariables);
	}
	
	@Override
	public String toString() {
		return contextVariables.toString();
	}
	
	@Override
	public <T> T get(String fieldName) throws FieldNotFoundException {

		VariableNameParser.ParseResult parsed = VariableNameParser.parseVariableName(fieldName);
		return get(parsed);
	}

	/**
	 * Walks every segment but the last. For segments a, b with index 2, and c, it reads a as an
	 * object, then element 2 of list b inside it, and getVariable reads c from that element. A
	 * null object along the way ends the walk with null. An indexed intermediate step reads the
	 * list straight from the map, so the current object must be a ContextDataObject there.
	 */
	@SuppressWarnings("unchecked")
	private <T> T get(VariableNameParser.ParseResult parsed) {
		
		DataObject currentDataObject = this;
		while ((parsed.getChild() != null) && (currentDataObject != null)) {
			if (parsed.getArrayIndex() == -1) {
				currentDataObject = (DataObject) getVariable(currentDataObject, parsed);
			} else {
				Object listDataObject = ((ContextDataObject) currentDataObject).contextVariables.get(parsed.getName());
				if (listDataObject != null) {
					List<DataObject> list = (List<DataObject>) listDataObject;
					if (list != null) {
						currentDataObject = list.get(parsed.getArrayIndex());
					}
				}
			}
			parsed = parsed.getChild();
		}
		
		if (currentDataObject == null) {
			return null;
		}
		
		return (T) getVariable(currentDataObject, parsed);
	}
	
	/**
	 * For a ContextDataObject this reads the map directly, and a missing name and a stored null
	 * both give null. Other DataObjects are read through their own get.
	 */
	@SuppressWarnings("unchecked")
	private <T> T getVariable(DataObject target, VariableNameParser.ParseResult parsed) {
		if (parsed.getArrayIndex() == -1) {
			if (target instanceof ContextDataObject) {
				Object value = ((ContextDataObject)target).contextVariables.get(parsed.getName());
				if (value != null) {
					return (T) value;
				}
				return null;
			}
			return (T)target.get(parsed.getName());
		}
		
		List<T> array = null;
		if (target instanceof ContextDataObject) {
			Object value = ((ContextDataObject)target).contextVariables.get(parsed.getName());
			if (value != null) {
				array = (List<T>) value;
			}
		} else {
			array = (List<T>) target.get(parsed.getName());
		}
		
		if (array == null) {
			return null;
		}
		
		// An index past the end reads as null and leaves the stored list as it is.
		if (array.size() <= parsed.getArrayIndex()) {
			return null;
		}
		
		return array.get(parsed.getArrayIndex());
	}

	@Override
	public <T> void set(String fieldName, T fieldValue) throws FieldNotFoundException {

		VariableNameParser.ParseResult parsed = VariableNameParser.parseVariableName(fieldName);
		set(parsed, fieldValue);
	}

	/**
	 * Walks every segment but the last, creating whatever is missing, then stores the value with
	 * setVariable. An indexed step pads the list with nulls: a list of size 1 written at index 3
	 * gains three nulls and reaches size 4, and slot 3 gets a new ContextDataObject. An existing
	 * null slot is filled the same way.
	 */
	@SuppressWarnings("unchecked")
	private <T> void set(VariableNameParser.ParseResult parsed, T value) throws FieldNotFoundException {
		
		DataObject currentDataObject = this;
		while (parsed.getChild() != null) {
			if (parsed.getArrayIndex() == -1) {
				DataObject getValue = (DataObject) currentDataObject.get(parsed.getName());
				if (getValue == null) {
					FieldProperty property = (FieldProperty) currentDataObject.getFieldPropertyMap().get(parsed.getName());
					if (property != null) {
						try {
							// A missing intermediate object is created from the class registered
							// in the current object's field property map. Names with no property fall back
							// to a plain ContextDataObject.
							getValue = (DataObject) property.getJavaClassType().newInstance();
						} catch (InstantiationException | IllegalAccessException e) {
							throw new RuntimeException(e);
						}
					} else { 
						getValue = new ContextDataObject();
					}
					currentDataObject.set(parsed.getName(), getValue);
				}
				currentDataObject = (DataObject) currentDataObject.get(parsed.getName());
			} else {
				List<ContextDataObject> array = (List<ContextDataObject>) currentDataObject.get(parsed.getName());
				if (array == null) {
					array = new ArrayList<ContextDataObject>();
					if (currentDataObject instanceof ContextDataObject) {
						((ContextDataObject)currentDataObject).contextVariables.put(parsed.getName(), array);
					} else {
						currentDataObject.set(parsed.getName(), array);
					}
				}
				ContextDataObject target = null;
				if (array.size() <= parsed.getArrayIndex()) {
					for (int i=array.size(); i <= parsed.getArrayIndex(); i++) {
						array.add(null);
					}
					target = new ContextDataObject();
					array.set(parsed.getArrayIndex(), target);
				} else {
					target = array.get(parsed.getArrayIndex());
					if (target == null) {
						target = new ContextDataObject();
						array.set(parsed.getArrayIndex(), target);
					}
				}
				
				// A recursive call writes the remaining segments into the element, and the loop
				// then moves into that same element and continues from the next segment.
				target.set(parsed.getChild(), value);
				currentDataObject = target;
			}
			parsed = parsed.getChild();
		}

		setVariable(currentDataObject, parsed, value);
	}
	
	/**
	 * Handles the last segment. An unindexed name goes into the map for a ContextDataObject, or to
	 * the target's set otherwise. An indexed name gets a list created on demand and padded with
	 * nulls up to the index, and then that slot is overwritten.
	 */
	@SuppressWarnings("unchecked")
	private <T> void setVariable(DataObject target, VariableNameParser.ParseResult parsed, T value) throws FieldNotFoundException {
		if (parsed.getArrayIndex() == -1) {
			if (target instanceof ContextDataObject) {
				((ContextDataObject)target).contextVariables.put(parsed.getName(), value);
			} else {
				Object variableValue = value;
				if (value instanceof Number) {
					variableValue = (Number) value;
				}
				target.set(parsed.getName(), variableValue);
			}
			return;
		}
		
		List array = (List<T>) target.get(parsed.getName());
		int arrayIndex = parsed.getArrayIndex();
		
		if (array == null) {
			if (value instanceof Number) {
				array = new ArrayList<Number>();
			} else {
				array = new ArrayList<T>();
			}

			if (target instanceof ContextDataObject) {
				((ContextDataObject)target).contextVariables.put(parsed.getName(), array);
			} else {
				target.set(parsed.getName(), array);
			}
		}
		if (array.size() <= parsed.getArrayIndex()) {
			for (int i=array.size(); i <= parsed.getArrayIndex(); i++) {
				array.add(null);
			}
		}
		array.set(arrayIndex, value);
	}
	
	@SuppressWarnings("unchecked")
	public <T> T remove(String fieldName) throws FieldNotFoundException {
		

		VariableNameParser.ParseResult parsed = VariableNameParser.parseVariableName(fieldName);
		return (T) remove(parsed);
	}

	/**
	 * Walks only through ContextDataObject maps, and a missing name along the way throws
	 * FieldNotFoundException. A null list element ends the walk after the segment has advanced, so
	 * the exception names the segment that follows it.
	 */
	@SuppressWarnings("unchecked")
	private <T> T remove(VariableNameParser.ParseResult parsed) throws FieldNotFoundException {
		
		ContextDataObject currentDataObject = this;
		while ((parsed.getChild() != null) && (currentDataObject != null)) {
			if (parsed.getArrayIndex() == -1) {
				Object contextDataObject = currentDataObject.contextVariables.get(parsed.getName());
				if (contextDataObject == null) {
					throw new FieldNotFoundException(parsed.getName());
				}
				currentDataObject = (ContextDataObject) contextDataObject;				
			} else {
				Object listDataObject = currentDataObject.contextVariables.get(parsed.getName());
				if (listDataObject == null) {
					throw new FieldNotFoundException(parsed.getName());
				}
				List<ContextDataObject> list = (List<ContextDataObject>) listDataObject;
				if (list != null) {
					currentDataObject = list.get(parsed.getArrayIndex());
				}
			}
			parsed = parsed.getChild();
		}
		
		if (currentDataObject == null) {
			throw new FieldNotFoundException(parsed.getName());
		}
		
		// A missing leaf name returns null rather than throwing.
		if (parsed.getArrayIndex() == -1) {
			return (T) currentDataObject.contextVariables.remove(parsed.getName());
		}
		// Removing by index shifts later elements down. Removing index 1 from [x, y, z] returns y
		// and leaves [x, z], so every stored index after it changes.
		List<T> list = (List<T>) currentDataObject.contextVariables.get(parsed.getName());
		return list.remove(parsed.getArrayIndex());
	}
	
	
	
	/**
	 * Returns the shared static map, so entries added through one instance apply to all of them.
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldProperties;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldProperties;
	}
	
	
	/**
	 * These are live views of the top-level map: they see later changes, and after setReadOnly
	 * they reject changes. Keys are single names, not parsed paths, so containField does not look
	 * inside nested objects.
	 */
	public Set<Map.Entry<String, Object>> getFieldEntries() {
		return contextVariables.entrySet();
	}
	
	public Set<String> getFieldNames() {
		return contextVariables.keySet();
	}
	
	public Collection<Object> getFieldValues() {
		return contextVariables.values();
	}
	
	public boolean containField(String fieldName) {
		return contextVariables.containsKey(fieldName);
	}
	
	public boolean containFieldValue(Object fieldValue) {
		return contextVariables.containsValue(fieldValue);
	}
	
	public int size() {
		return contextVariables.size();
	}
	
	public boolean isEmpty() {
		return contextVariables.isEmpty();
	}
	
	/**
	 * Throws UnsupportedOperationException after setReadOnly.
	 */
	public void clear() {
		contextVariables.clear();
	}

	/**
	 * Uses only the variable map, to match equals. A clone of a plain ContextDataObject equals its
	 * source until either one changes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((contextVariables == null) ? 0 : contextVariables.hashCode());
		return result;
	}

	/**
	 * Compares with getClass, so an instance of a subclass never equals a plain ContextDataObject,
	 * even with the same variables.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ContextDataObject other = (ContextDataObject) obj;
		if (contextVariables == null) {
			if (other.contextVariables != null)
				return false;
		} else if (!contextVariables.equals(other.contextVariables))
			return false;
		return true;
	}
	
}
