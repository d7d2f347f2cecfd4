/*
 * Holds an ordered, growable list of ActiveAgent records and tracks whether it has changed since
 * the last reset. Setters, adds and removes raise both the field flag ActiveAgentList_modified and
 * the object flag isModified. The create, fill and clear helpers touch only the field flag, and
 * clearAllIsModified resets both flags and cascades into each element. The static fieldPropertyMap
 * and the name-based get and set let generic code reach the single field "ActiveAgentList".
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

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
public class ActiveAgentList extends com.renmeno.proobject.model.dataobject.DataObject
{	
	private static final String DTO_LOGICAL_NAME = "ActiveAgentList";
	
	public String getDtoLogicalName()
	{
		return DTO_LOGICAL_NAME; 
	}
	
	private static final long serialVersionUID = 1L;
	/**
	 * Object-level change flag. Unlike the field flag, create and fill do not raise it and
	 * clearActiveAgentList does not lower it.
	 */
	private transient boolean isModified = false;
	/**
	 * Assigned only here, so it is always an ArrayList, which the ensureCapacity casts rely on.
	 * The 100 is a starting capacity, not a limit.
	 */
	private List<ActiveAgent> ActiveAgentList = new ArrayList<ActiveAgent>(100);

	/**
	 * Returns the live backing list, so changes made through it bypass the modified flags. The
	 * JSON reader appends to it directly.
	 */
	public List<ActiveAgent> getActiveAgentListList()
	{
		return this.ActiveAgentList;
	}

	private transient boolean ActiveAgentList_invalidation = false;
	public void setInvalidationActiveAgentList(boolean invalidation)
	{
		ActiveAgentList_invalidation = invalidation;
	}
	
	public boolean isInvalidationActiveAgentList()
	{
		return ActiveAgentList_invalidation;
	}
	
	private transient boolean ActiveAgentList_modified = false;
	/**
	 * Also reports a change when any element reports isModified, so an edit inside one agent
	 * counts even if the list itself was untouched.
	 */
	public boolean isModifiedActiveAgentList()
	{
		if ( ActiveAgentList_modified ) {
			return true;
		}
		
		for(int index = 0; index < sizeActiveAgentList(); index++){
			if(getActiveAgentList(index).isModified()) {
				return true;
			}
		 }
		return false;
	}
	
	public void unModifiedActiveAgentList()
	{
		ActiveAgentList_modified = false;
	}
	
	public void clearActiveAgentList()
	{
		ActiveAgentList.clear();
		ActiveAgentList_modified = false;
	}
	
	public void ensureCapacityActiveAgentList(int minCapacity)
	{
		((ArrayList) ActiveAgentList).ensureCapacity(minCapacity);
	}
	
	/**
	 * Grows the list with new empty agents up to _size entries and never shrinks it. With size 3
	 * and _size 5 it adds two agents; with _size 2 it does nothing and leaves the flag as it was.
	 */
	public void createActiveAgentList(int _size)
	{
		((ArrayList) ActiveAgentList).ensureCapacity(_size);
		for (int i = ActiveAgentList.size(); i < _size; ++i )
		{
			ActiveAgentList.add(new ActiveAgent());
			ActiveAgentList_modified = true;
		}
	}
	
	/**
	 * Pads the list so that _index becomes valid and returns this for chaining. With size 2 and
	 * _index 4 it appends agents at 2, 3 and 4, giving size 5.
	 */
	public ActiveAgentList fillActiveAgentList(int _index)
	{
		ensureCapacityActiveAgentList(_index + 1);
		for (int i = sizeActiveAgentList(); i < _index + 1; ++i ) {
			ActiveAgentList.add(i, new ActiveAgent());
			ActiveAgentList_modified = true;
		}
		return this;
	}
	
	public int sizeActiveAgentList(){
		return ActiveAgentList.size();
	}
	
	/**
	 * Returns an array copy, so writing into the array does not change this list.
	 */
	public ActiveAgent[] getActiveAgentList(){
		return ActiveAgentList.toArray(new ActiveAgent[ActiveAgentList.size()]);
	}
	
	public ActiveAgent getActiveAgentList(int _index){
		return ActiveAgentList.get(_index);
	}
	
	public void setActiveAgentList(List<ActiveAgent> items){
		// The backing list itself would be emptied by the clear below, so it is copied first.
		if (items == ActiveAgentList) items = new ArrayList<ActiveAgent>(items);
		ActiveAgentList.clear();
		
		// A null list leaves this list empty and returns before the modified flags are raised.
		if (items == null) {
			return;
		}
		
		int n = items.size();
		for (int i = 0; i < n; i++)
		{
			// Null entries are replaced by a new empty agent, so this setter never stores null.
			if (items.get(i) == null ) {
				ActiveAgentList.add(new ActiveAgent());
			} else {
				ActiveAgentList.add( items.get(i));
			}
		}
		ActiveAgentList_modified = true;
		isModified = true;
	}
	
	public void setActiveAgentList(ActiveAgent[] items){
		ActiveAgentList.clear();
		
		if (items == null) {
			return;
		}
		
		((ArrayList) ActiveAgentList).ensureCapacity(items.length);
		int n = items.length;
		for (int i = 0; i < n; i++)
		{
			if (items[i] == null ) {
				ActiveAgentList.add(new ActiveAgent());
			} else {
				ActiveAgentList.add( items[i]);
			}
		}
		ActiveAgentList_modified = true;
		isModified = true;
	}
	
	public void setActiveAgentList(int _index, ActiveAgent item){
		
		if(item == null) {
			ActiveAgentList.set(_index, new ActiveAgent());
		} else {
			ActiveAgentList.set(_index, item);
		}
		ActiveAgentList_modified = true;
		isModified = true;
	}
	
	public void addActiveAgentList(int _index, ActiveAgent item){
		
		if (item == null){
			ActiveAgentList.add(_index, new ActiveAgent());
		} else {
			ActiveAgentList.add(_index, item);
		}
		ActiveAgentList_modified = true;
		isModified = true;
	}
		
	public void addActiveAgentList(ActiveAgent item){
		
		if (item == null) {
			ActiveAgentList.add(new ActiveAgent());
		} else {
			ActiveAgentList.add(item);
		}
		ActiveAgentList_modified = true;
		isModified = true;
	}
	
	/**
	 * The flags are raised before the removal, so they stay set even when remove throws for a bad
	 * index.
	 */
	public ActiveAgent removeActiveAgentList(int _index){
		ActiveAgentList_modified = true;
		isModified = true;
		return ActiveAgentList.remove(_index);
	}

	/**
	 * The JSON readers call this after filling an object, so freshly decoded data reports no
	 * changes.
	 */
	public void clearAllIsModified()
	{
		ActiveAgentList_modified = false;
		for(int index = 0; index < sizeActiveAgentList(); index++){
			getActiveAgentList(index).clearAllIsModified();
		 }
		isModified = false;
	}

	/**
	 * Reports only the list's own flag. Changes inside elements are not listed here, unlike in
	 * isModifiedActiveAgentList.
	 */
	public List<String> getIsModifiedField()
	{
		List<String> modifiedFields = new ArrayList<String>();
		if ( ActiveAgentList_modified ) {
			modifiedFields.add( "ActiveAgentList" );
		}
		return modifiedFields;
	}

	public boolean isModified()
	{
		return isModified;
	}
	
	/**
	 * Deep copy in which each element is cloned. The copy is built through addActiveAgentList, so
	 * it comes back with both modified flags raised.
	 */
	public Object clone()
	{
		ActiveAgentList copyObj = new ActiveAgentList();
		copyObj.clone(this);
		return copyObj;
	}
	
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _activeAgentList)
	{
		// Copying from itself would clear the list before reading it, so that case returns early.
		if( this == _activeAgentList )
			return;
		
		ActiveAgentList __activeAgentList = (ActiveAgentList) _activeAgentList;
		clearActiveAgentList();
		for (int index = 0; index < __activeAgentList.sizeActiveAgentList(); index++) {
		    addActiveAgentList(index, (ActiveAgent)__activeAgentList.getActiveAgentList(index).clone());
		}
		
	}
	
	/**
	 * Produces, for example, "ActiveAgentList [(0) : a (1) : b ]" plus a newline, where a and b
	 * are the elements' toString output.
	 */
	public String toString() 
	{
		StringBuilder buffer = new StringBuilder();
				
		String dataobjectDelim1 = " ";
			
		buffer.append("ActiveAgentList [");

		for (int index = 0; index < sizeActiveAgentList(); index++) {
		    buffer.append("(").append(index).append(") : ").append(getActiveAgentList(index)).append(dataobjectDelim1);
		}
				
		buffer.append("]");
	
		buffer.append("\n");

		return buffer.toString();
	}	
	
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1); 
	static 
	{

		fieldPropertyMap.put( "ActiveAgentList", new FieldProperty.FieldPropertyBuilder("ActiveAgentList", 2)
				.setLength(100)
				.setDecimal(-1)
				.setArray("100")
				.build() );

	}
	
	public Map<String, FieldProperty> getFieldPropertyMap()
	{
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic()
	{
		return fieldPropertyMap;
	}
	
	/**
	 * Any name other than "ActiveAgentList" throws FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException
	{
		switch (fieldName) {

			case "ActiveAgentList":
			return getActiveAgentListList();
			
			default:
				throw new FieldNotFoundException(fieldName);
			
		}
	}
	
	public void set(String fieldName, Object arg) throws FieldNotFoundException
	{
		switch (fieldName) {

			case "ActiveAgentList":
			// The unchecked cast makes a non-List argument fail with ClassCastException. A null
			// argument empties the list.
			setActiveAgentList((List<ActiveAgent>) arg);
			return;

			default:
				throw new FieldNotFoundException(fieldName);
			
		}
	}
	
	/**
	 * Two lists are equal when they hold the same number of agents and the agents are equal
	 * position by position. The flags are ignored.
	 */
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof ActiveAgentList))
			return false;
		ActiveAgentList _ActiveAgentList = (ActiveAgentList) obj;
		if ( ActiveAgentList.size() != _ActiveAgentList.sizeActiveAgentList() )
			return false;
		int n = ActiveAgentList.size();
		for (int i = 0; i < n; i++)
		{
			if (!getActiveAgentList(i).equals(_ActiveAgentList.getActiveAgentList(i)))
				return false;
		}
		return true;
	}
	
	/**
	 * Element hashes are combined in order, which keeps this consistent with equals. Two agents
	 * with hashes h1 and h2 give 31*(31+h1)+h2.
	 */
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		int n = ActiveAgentList.size();
		for (int i = 0; i < n; i++)
			result = prime * result + getActiveAgentList(i).hashCode();
		return result;
	}
	
	/**
	 * Only the non-transient list is written, so a deserialized copy starts with every flag false.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
	
}
