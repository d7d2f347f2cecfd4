/*
 * Holds an application name and an ordered list of ThreadPoolInfo elements, and tracks edits with
 * a flag per field plus an object-wide isModified flag. Setters and list mutators raise those
 * flags. clearAllIsModified lowers them here and in every element, and
 * isModifiedThreadPoolInfoList also asks each element. Name-keyed get and set, the static
 * field-property map, clone, equals and hashCode let generic code handle the object without
 * knowing its type. The JSON converters fill it through the live list and then clear its flags.
 */
package com.renmeno.proobject.engine.system.dto.manage;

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
public class ThreadPoolInfoList extends com.renmeno.proobject.model.dataobject.DataObject{
	/**
	 * Returns the four-letter text "null", not a null reference.
	 */
	public String getDtoLogicalName(){
		return "null";
	}

	private static final String DTO_LOGICAL_NAME = "null"; 



	private static final long serialVersionUID = 1L;

	/**
	 * Object-wide edit flag reported by isModified(); setters and list mutators set it true, and
	 * only clearAllIsModified sets it false.
	 */
	private boolean isModified = false;

	private String applicationName = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	/**
	 * Assigned only here, so isNullableApplicationName reports true for every instance.
	 */
	private boolean applicationName_nullable = true;
	public boolean isNullableApplicationName(){
		return applicationName_nullable;
	} 
	/**
	 * Kept only for its setter and getter; nothing else in this class reads it.
	 */
	private boolean applicationName_invalidation = false;
	public void setInvalidationApplicationName( boolean invalidation){
		applicationName_invalidation = invalidation;
	}
	public boolean isInvalidationApplicationName(){
		return applicationName_invalidation;
	}

	private boolean applicationName_modified = false;
	public boolean isModifiedApplicationName(){
		return applicationName_modified;
	}
	public void unModifiedApplicationName(){
		applicationName_modified = false;
	}
	public String getApplicationName(){
		return this.applicationName;
	}
	/**
	 * The field starts as EMPTY_STRING and setApplicationName maps null to EMPTY_STRING, so
	 * through this class's setters both branches yield the stored value.
	 */
	public String getNvlApplicationName(){
		if(getApplicationName() == null )
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else
			return getApplicationName();
	}
	/**
	 * A null argument is stored as EMPTY_STRING. Both the field flag and the object flag are
	 * raised even when the new value equals the old one.
	 */
	public void setApplicationName( String applicationName ){
		if(applicationName == null)
			this.applicationName = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else
			this.applicationName = applicationName;
		applicationName_modified = true;
		isModified = true;
	}

	private List<ThreadPoolInfo> threadPoolInfoList = new ArrayList<ThreadPoolInfo>(2);
	/**
	 * Returns the backing list itself, so additions or removals through it change this object
	 * without raising any flag; the JSON reader appends elements this way.
	 */
	public List<ThreadPoolInfo> getThreadPoolInfoListList(){
		return this.threadPoolInfoList;
	}

	private boolean threadPoolInfoList_invalidation = false;
	public void setInvalidationThreadPoolInfoList( boolean invalidation){
		threadPoolInfoList_invalidation = invalidation;
	}
	public boolean isInvalidationThreadPoolInfoList(){
		return threadPoolInfoList_invalidation;
	}

	private boolean threadPoolInfoList_modified = false;
	public boolean isModifiedThreadPoolInfoList(){
		// The list counts as modified if its own flag is set or any element reports isModified. An
		// element edited in place therefore shows up here, although getIsModifiedField consults
		// only the list's own flag.
		if(threadPoolInfoList_modified) return threadPoolInfoList_modified;
		for(int index=0;index<sizeThreadPoolInfoList();index++){
			if(getThreadPoolInfoList(index).isModified()) return true;
		}
		return threadPoolInfoList_modified;
	}
	public void unModifiedThreadPoolInfoList(){
		this.threadPoolInfoList_modified = false;
	}
	/**
	 * Empties the list and lowers the list flag but leaves the object-wide isModified untouched.
	 */
	public void clearThreadPoolInfoList(){
		threadPoolInfoList.clear();
		threadPoolInfoList_modified = false;
	}
	/**
	 * The casts to ArrayList hold because the field is created as an ArrayList and no method here
	 * replaces it.
	 */
	public void ensureCapacityThreadPoolInfoList(int minCapacity){
		((ArrayList<ThreadPoolInfo>) threadPoolInfoList).ensureCapacity(minCapacity);
	}
	/**
	 * Pads with fresh elements up to _size; for example, size 1 and _size 3 adds two. If the list
	 * already has _size or more entries, nothing happens and the flag keeps its value. isModified
	 * is not raised here.
	 */
	public void createThreadPoolInfoList(int _size){
		((ArrayList<ThreadPoolInfo>) threadPoolInfoList).ensureCapacity(_size);
		for(int i=threadPoolInfoList.size();i<_size;i++){
			threadPoolInfoList.add(new ThreadPoolInfo());
			threadPoolInfoList_modified = true;
		}
	}
	/**
	 * Makes _index a valid position by appending fresh elements through it: with size 2 and _index
	 * 4, elements 2, 3 and 4 are added. Returns this so a get at _index can be chained.
	 */
	public ThreadPoolInfoList fillThreadPoolInfoList(int _index){
		this.ensureCapacityThreadPoolInfoList(_index+1);
		for(int i=this.sizeThreadPoolInfoList();i< _index + 1;i++)
		{
			this.threadPoolInfoList.add(i, new ThreadPoolInfo());
			threadPoolInfoList_modified = true;
		}
		return this;
	}
	public int sizeThreadPoolInfoList(){
		return threadPoolInfoList.size();
	}
	/**
	 * Builds a new array on each call, so reordering it does not affect the list, but the elements
	 * are the same objects.
	 */
	public ThreadPoolInfo[] getThreadPoolInfoList(){
		return threadPoolInfoList.toArray(new ThreadPoolInfo[threadPoolInfoList.size()]);
	}
	public ThreadPoolInfo getThreadPoolInfoList(int _index){
		return threadPoolInfoList.get(_index);
	}
	/**
	 * Clears first, then copies the caller's elements by reference and puts a new ThreadPoolInfo
	 * where an entry is null, so the list holds no nulls. A null argument leaves the list empty
	 * and returns before any flag is raised.
	 */
	public void setThreadPoolInfoList( List<ThreadPoolInfo> threadPoolInfoList ){
		this.threadPoolInfoList.clear();
		if(threadPoolInfoList ==null)
			return;
		int n = threadPoolInfoList.size();
		for(int i=0;i<n;i++){
			if( threadPoolInfoList.get(i) == null )
				this.threadPoolInfoList.add(new ThreadPoolInfo());
			else
				this.threadPoolInfoList.add( threadPoolInfoList.get(i) );
		}
		threadPoolInfoList_modified = true;
		isModified = true;
	}
	/**
	 * Same contract as the List overload; capacity is reserved up front because the length is
	 * known.
	 */
	public void setThreadPoolInfoList( ThreadPoolInfo[] threadPoolInfoList ){
		this.threadPoolInfoList.clear();
		if(threadPoolInfoList ==null)
			return;
		((ArrayList<ThreadPoolInfo>) this.threadPoolInfoList).ensureCapacity( threadPoolInfoList.length );
		int n = threadPoolInfoList.length;
		for(int i=0;i<n;i++){
			if( threadPoolInfoList[i] == null )
				this.threadPoolInfoList.add(new ThreadPoolInfo());
			else
				this.threadPoolInfoList.add( threadPoolInfoList[i] );
		}
		threadPoolInfoList_modified = true;
		isModified = true;
	}
	/**
	 * Replaces an existing slot, so _index must be below the current size or List.set throws
	 * IndexOutOfBoundsException. A null argument becomes a fresh element.
	 */
	public void setThreadPoolInfoList( int _index, ThreadPoolInfo threadPoolInfoList ){
		if(threadPoolInfoList==null)
			this.threadPoolInfoList.set( _index ,new ThreadPoolInfo());
		else
			this.threadPoolInfoList.set( _index , threadPoolInfoList );
		threadPoolInfoList_modified = true;
		isModified = true;
	}
	/**
	 * Inserts and shifts later entries right; _index may equal the size to append.
	 */
	public void addThreadPoolInfoList( int _index, ThreadPoolInfo threadPoolInfoList ){
		if(threadPoolInfoList==null)
			this.threadPoolInfoList.add(_index,new ThreadPoolInfo());
		else
			this.threadPoolInfoList.add(_index,threadPoolInfoList );
		threadPoolInfoList_modified = true;
		isModified = true;
	}
	public void addThreadPoolInfoList( ThreadPoolInfo threadPoolInfoList ){
		if(threadPoolInfoList==null)
			this.threadPoolInfoList.add(new ThreadPoolInfo());
		else
			this.threadPoolInfoList.add(threadPoolInfoList);
		threadPoolInfoList_modified = true;
		isModified = true;
	}
	/**
	 * Raises both flags, then removes and returns the element at _index.
	 */
	public ThreadPoolInfo removeThreadPoolInfoList( int _index ){
		threadPoolInfoList_modified = true;
		isModified = true;
		return threadPoolInfoList.remove(_index);
	}


	/**
	 * Resets both field flags and the object flag, and recurses so each element's flags are
	 * cleared too. Afterwards isModifiedThreadPoolInfoList reports false.
	 */
	public void clearAllIsModified() {


		applicationName_modified = false;
		threadPoolInfoList_modified = false;
		for(int i=0;i<sizeThreadPoolInfoList();i++){
			getThreadPoolInfoList(i).clearAllIsModified();
		}

		isModified = false;
	}

	/**
	 * Names come from the two field flags only, in the order applicationName then
	 * threadPoolInfoList; a change made only inside an element adds no entry.
	 */
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();

		if(applicationName_modified)
			modifiedFields.add("applicationName");
		if(threadPoolInfoList_modified)
			modifiedFields.add("threadPoolInfoList");

		return modifiedFields;
	}

	@Override
	public boolean isModified() {

		return isModified;
	}

	/**
	 * Copies through clone(DataObject), so the copy's flags are raised by the setters it calls
	 * rather than copied from this object.
	 */
	public Object clone(){
		ThreadPoolInfoList it = new ThreadPoolInfoList();
		it.clone((com.renmeno.proobject.model.dataobject.DataObject) this);
		return it;
	}

	/**
	 * Another DataObject type fails the cast with ClassCastException. Each element is cloned,
	 * giving a deep copy of the list. Example: copying a source with no elements leaves
	 * applicationName_modified and isModified true but the list flag false, because
	 * clearThreadPoolInfoList lowers it and no add raises it again.
	 */
	public void clone( com.renmeno.proobject.model.dataobject.DataObject _threadPoolInfoList){
		if( this == _threadPoolInfoList ) return;

		ThreadPoolInfoList __threadPoolInfoList = (ThreadPoolInfoList)_threadPoolInfoList;

		setApplicationName(__threadPoolInfoList.getApplicationName());
		clearThreadPoolInfoList();
		for(int i=0;i<__threadPoolInfoList.sizeThreadPoolInfoList();i++){
			addThreadPoolInfoList(i,(ThreadPoolInfo)__threadPoolInfoList.getThreadPoolInfoList(i).clone());
		}
	}

	public String toString(){
		StringBuilder buffer = new StringBuilder();
		buffer.append("applicationName : ").append( applicationName ).append("\n");
		buffer.append("threadPoolInfoList [");
		for(int i=0;i<sizeThreadPoolInfoList();i++){
			buffer.append("(").append(i).append(") : ").append( getThreadPoolInfoList(i) ).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * LinkedHashMap keeps insertion order, so iteration yields applicationName then
	 * threadPoolInfoList. The map is static, and both getters return this same instance for every
	 * object.
	 */
	private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<String , FieldProperty>(2);	
	static{
		fieldPropertyMap.put( "applicationName" , FieldPropertyFactory.getFieldProperty("null", 66 ,256 ,-1 ,null ,null ));
		fieldPropertyMap.put( "threadPoolInfoList" , FieldPropertyFactory.getFieldProperty("null", 2 ,256 ,-1 ,"2" ,"com.renmeno.proobject.engine.system.dto.manage.ThreadPoolInfo" ));
	}
	public Map<String , FieldProperty> getFieldPropertyMap(){
		return fieldPropertyMap;
	}

	public static Map<String,FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}

	/**
	 * Unknown names throw FieldNotFoundException, and a null name throws NullPointerException from
	 * the string switch. The list case returns the live list.
	 */
	public Object get( String fieldName ) throws FieldNotFoundException{
		switch(fieldName){
		case "applicationName" :
		return getApplicationName();
		case "threadPoolInfoList" :
		return getThreadPoolInfoListList();
		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * The argument is cast without a check, so a value that is not a String or a List throws
	 * ClassCastException. The list case goes through setThreadPoolInfoList(List), which replaces
	 * the contents and turns null entries into fresh elements.
	 */
	public void set( String fieldName ,Object arg ) throws FieldNotFoundException{
		switch(fieldName){
		case "applicationName" :
		setApplicationName( (String)arg );
		return;
		case "threadPoolInfoList" :
		setThreadPoolInfoList( (List<ThreadPoolInfo>)arg );
		return;
		}
		throw new FieldNotFoundException(fieldName);
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		if(!(obj instanceof ThreadPoolInfoList))
			return false;
		ThreadPoolInfoList _ThreadPoolInfoList = (ThreadPoolInfoList) obj;
		/* base type compare */
		if(this.applicationName == null){
			if(_ThreadPoolInfoList.getApplicationName() != null)
				return false;
		} else if(!this.applicationName.equals(_ThreadPoolInfoList.getApplicationName()))
			return false;
		/* object compare */
		if(this.threadPoolInfoList.size() != _ThreadPoolInfoList.sizeThreadPoolInfoList())
			return false;
		int n = this.threadPoolInfoList.size();
		for(int i=0;i<n;i++){
			if(!this.getThreadPoolInfoList(i).equals(_ThreadPoolInfoList.getThreadPoolInfoList(i)) )
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((applicationName == null) ? 0 : applicationName.hashCode());
		int n = this.threadPoolInfoList.size();
		for(int i=0;i<n;i++){
			result = prime * result + getThreadPoolInfoList(i).hashCode();
		}
		return result;
	}

	/**
	 * Writes only the default serialized form of the non-transient fields.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
	}
}
