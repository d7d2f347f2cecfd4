/*
 * Holds a list of DeferredServiceRequirement entries and two boolean flags, isFlush and isWait,
 * and tracks a modified flag and an invalidation flag for each of these fields. The setters,
 * adders and removeRequirement mark both the field's own flag and the object-wide isModified.
 * clearAllIsModified resets them and recurses into each requirement. A static fieldPropertyMap,
 * together with get and set by field name, exposes the three fields generically, and clone,
 * equals, hashCode and toString walk the same three fields in the same order. The invalidation
 * flags are only stored and read back here.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.monitoring.master.dataobject.manager.deferred.DeferredServiceRequirement;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class ActiveDeferredServiceRequest extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "ActiveDeferredServiceRequest";
	private static final long serialVersionUID = 1L;

	/**
	 * This object-wide flag is set by the setters but not by createRequirement or fillRequirement.
	 * isModified() reads only this flag, so changes inside an element do not show up in it, unlike
	 * isModifiedRequirement.
	 */
	private transient boolean isModified = false;

	/**
	 * Must stay an ArrayList because the capacity methods cast it to one. The setters replace its
	 * contents, never the reference, so a list obtained earlier from getRequirementList stays
	 * current.
	 */
	private List<DeferredServiceRequirement> requirement = new ArrayList<DeferredServiceRequirement>(100);

	/**
	 * Returns the live list; changes made through it bypass every modified flag.
	 */
	public List<DeferredServiceRequirement> getRequirementList(){return requirement;}
	private transient boolean requirement_invalidation = false;
	public void setInvalidationRequirement(boolean invalidation) { this.requirement_invalidation = invalidation; }
	public boolean isInvalidationRequirement() { return requirement_invalidation; }
	private transient boolean requirement_modified = false;
	/**
	 * @return 항목이 수정되었으면 true, 그렇지 않으면 false
	 */
	public boolean isModifiedRequirement(){
		// Also reports true when any element says it is modified, so an edit inside an element
		// counts even though this object's flags were never touched.
		if(requirement_modified) return true;
		for(int index = 0; index < sizeRequirement(); index++){
			if(getRequirement(index).isModified()) return true;
		}
		return false;
	}
	public void unModifiedRequirement(){
		requirement_modified = false;
	}
	/**
	 * Resets only the list flag; isModified keeps its value.
	 */
	public void clearRequirement(){
		requirement.clear();
		requirement_modified = false;
	}
	public void ensureCapacityRequirement(int minCapacity){
		((ArrayList<DeferredServiceRequirement>)requirement).ensureCapacity(minCapacity);
	}
	/**
	 * Pads the list with new elements up to _size and never shrinks it; for example, size 2 and
	 * _size 5 adds three elements. The list flag is set only if something was added.
	 */
	public void createRequirement(int _size){
		((ArrayList<DeferredServiceRequirement>)requirement).ensureCapacity(_size);
		for(int i = requirement.size() ; i < _size ; ++i ){
			requirement.add(new DeferredServiceRequirement());
			requirement_modified = true;
		}
	}
	/**
	 * Makes index _index valid; for example, size 2 and _index 4 adds elements at 2, 3 and 4,
	 * giving size 5. Returns this so calls can be chained.
	 */
	public ActiveDeferredServiceRequest fillRequirement(int _index){
		ensureCapacityRequirement(_index+1);
		for(int i = sizeRequirement() ; i < _index+1 ; ++i ){
			requirement.add(i, new DeferredServiceRequirement());
			requirement_modified = true;
		}
		return this;
	}
	public int sizeRequirement(){return requirement.size();}
	public DeferredServiceRequirement[] getRequirement(){
		return requirement.toArray(new DeferredServiceRequirement[requirement.size()]);
	}
	public DeferredServiceRequirement getRequirement(int _index){
		return requirement.get(_index);
	}
	public void setRequirement(List<DeferredServiceRequirement> _requirement){
		// When the caller passes the internal list itself, it is copied first, because clear()
		// would otherwise empty the source before it is read.
		if (_requirement == this.requirement) _requirement = new ArrayList<DeferredServiceRequirement>(_requirement);
		this.requirement.clear();
		// A null argument leaves the list empty and returns before any flag is set; null entries
		// are replaced with new empty elements, so the list never holds null through this path.
		if(_requirement == null) return;		
		int n = _requirement.size();
		for(int i = 0; i < n; ++i){
			if(_requirement.get(i) == null) this.requirement.add(new DeferredServiceRequirement());
			else this.requirement.add(_requirement.get(i));
		}
		requirement_modified = true;
		isModified = true;
	}
	/**
	 * Same rules as the List version; the self-copy step is not needed here because an array
	 * cannot be the internal list.
	 */
	public void setRequirement(DeferredServiceRequirement[] _requirement){
		this.requirement.clear();
		if(_requirement == null) return;
		((ArrayList<DeferredServiceRequirement>)this.requirement).ensureCapacity(_requirement.length);
		
		int n = _requirement.length;
		for(int i = 0; i < n; ++i){
			if(_requirement[i] == null) this.requirement.add(new DeferredServiceRequirement());
			else this.requirement.add(_requirement[i]);
		}
		requirement_modified = true;
		isModified = true;
	}
	/**
	 * The index must already exist, or ArrayList.set throws IndexOutOfBoundsException;
	 * fillRequirement can extend the list first.
	 */
	public void setRequirement(int _index, DeferredServiceRequirement _requirement){
		if(_requirement == null) this.requirement.set(_index, new DeferredServiceRequirement());
		else this.requirement.set(_index, _requirement);
		requirement_modified = true;
		isModified = true;
	}
	public void addRequirement(int _index, DeferredServiceRequirement _requirement){
		if(_requirement == null) this.requirement.add(_index, new DeferredServiceRequirement());
		else this.requirement.add(_index, _requirement);
		requirement_modified = true;
		isModified = true;
	}
	public void addRequirement(DeferredServiceRequirement _requirement){
		if(_requirement == null) this.requirement.add(new DeferredServiceRequirement());
		else this.requirement.add(_requirement);
		requirement_modified = true;
		isModified = true;
	}
	/**
	 * Marks the field and the object modified, then returns the element that was removed.
	 */
	public DeferredServiceRequirement removeRequirement(int _index){
		requirement_modified = true;
		isModified = true;
		return requirement.remove(_index);
	}

	private boolean isFlush;
	private transient boolean isFlush_invalidation = false;
	public void setInvalidationIsFlush(boolean invalidation) { this.isFlush_invalidation = invalidation; }
	public boolean isInvalidationIsFlush() { return isFlush_invalidation; }
	private transient boolean isFlush_modified = false;
	/**
	 * @return 항목이 수정되었으면 true, 그렇지 않으면 false
	 */
	public boolean isModifiedIsFlush(){return isFlush_modified;}
	public void unModifiedIsFlush(){isFlush_modified = false;}

	public boolean getIsFlush(){ return isFlush; }
	public void setIsFlush(boolean _isFlush){
		this.isFlush = _isFlush;
		isFlush_modified = true;
		isModified = true;
	}
	/**
	 * Maps null to false; set(String, Object) reaches this overload through its Boolean cast.
	 */
	public void setIsFlush(Boolean _isFlush){
		if(_isFlush == null) {
			this.isFlush = false;
		}else this.isFlush = _isFlush;
		isFlush_modified = true;
		isModified = true;
	}

	private boolean isWait;
	private transient boolean isWait_invalidation = false;
	public void setInvalidationIsWait(boolean invalidation) { this.isWait_invalidation = invalidation; }
	public boolean isInvalidationIsWait() { return isWait_invalidation; }
	private transient boolean isWait_modified = false;
	/**
	 * @return 항목이 수정되었으면 true, 그렇지 않으면 false
	 */
	public boolean isModifiedIsWait(){return isWait_modified;}
	public void unModifiedIsWait(){isWait_modified = false;}

	public boolean getIsWait(){ return isWait; }
	public void setIsWait(boolean _isWait){
		this.isWait = _isWait;
		isWait_modified = true;
		isModified = true;
	}
	public void setIsWait(Boolean _isWait){
		if(_isWait == null) {
			this.isWait = false;
		}else this.isWait = _isWait;
		isWait_modified = true;
		isModified = true;
	}

	/**
	 * Resets the field flags and each element's own flags; the invalidation flags are left as they
	 * are.
	 */
	public void clearAllIsModified(){
		requirement_modified = false;
		for(int i =0; i < sizeRequirement(); i++){
			getRequirement(i).clearAllIsModified();
		}

		isFlush_modified = false;

		isWait_modified = false;

		isModified = false;
	}

	/**
	 * Lists names in the fixed order requirement, isFlush, isWait, and reads only the list-level
	 * flag, not the elements' flags.
	 */
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();
		if(requirement_modified) modifiedFields.add("requirement");
		if(isFlush_modified) modifiedFields.add("isFlush");
		if(isWait_modified) modifiedFields.add("isWait");
		return modifiedFields;
	}

	public boolean isModified(){return isModified;}

	/**
	 * Copies from this object into a new one; because the copy is filled through the setters and
	 * adders, it ends with every field marked modified.
	 */
	public Object clone() {
		ActiveDeferredServiceRequest copyObj = new ActiveDeferredServiceRequest();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _activeDeferredServiceRequest) {
		// Copying from itself must return early, because clearRequirement would otherwise empty
		// the source before it is read.
		if (this == _activeDeferredServiceRequest) return;
		ActiveDeferredServiceRequest __activeDeferredServiceRequest = (ActiveDeferredServiceRequest)_activeDeferredServiceRequest;
		clearRequirement();
		for (int index=0; index<__activeDeferredServiceRequest.sizeRequirement(); index++){
			DeferredServiceRequirement ___deferredServiceRequirement = __activeDeferredServiceRequest.getRequirement(index);
			// Each element is cloned, so the copy shares no requirement objects with the source.
			addRequirement(index, (DeferredServiceRequirement)___deferredServiceRequirement.clone());
		}
		setIsFlush(__activeDeferredServiceRequest.getIsFlush());
		setIsWait(__activeDeferredServiceRequest.getIsWait());
	}
	public String toString(){
		StringBuilder buffer = new StringBuilder();
		buffer.append("requirement [");
		for (int index=0; index<sizeRequirement(); index++) {
			buffer.append("(").append(index).append(") : ").append(getRequirement(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("isFlush : ").append(isFlush).append("\n");
		buffer.append("isWait : ").append(isWait).append("\n");
		return buffer.toString();
	}

	/**
	 * Describes the three fields in declaration order, which the LinkedHashMap keeps. The same
	 * static instance is shared by every object.
	 */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);
    static {
    	fieldPropertyMap.put("requirement",new FieldProperty.FieldPropertyBuilder("requirement", 2).setDecimal(-1).setArray("100").build());
    	fieldPropertyMap.put("isFlush",new FieldProperty.FieldPropertyBuilder("isFlush", 33).setLength(5).setDecimal(-1).build());
    	fieldPropertyMap.put("isWait",new FieldProperty.FieldPropertyBuilder("isWait", 33).setLength(5).setDecimal(-1).build());
    }

    /**
     * <pre>
     * FieldProperty에 대한 Map를 리턴한다.
     * </pre>
     * @return Map<String, FieldProperty> : Map[필드명 ,필드 객체 정보를 갖는 FieldProperty] 
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    /**
     * <pre>
     * FieldProperty에 대한 Map를 리턴한다. Class명을 이용해 Static으로 FieldProperty Map 을
     * </pre>
     * @return Map<String, FieldProperty> : Map[필드명 ,필드 객체 정보를 갖는 FieldProperty] 
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * <pre>
     * 해당 필드명과 관련된 값을 얻는다.
     * </pre>
     * @param fieldName : 필드명
     * @return Object : 필드에서 얻어오는 Object
     */
    public Object get(String fieldName) throws FieldNotFoundException{
    	// Returns the live list for requirement and boxed values for the flags; an unknown name
    	// throws FieldNotFoundException.
    	switch(fieldName){
    		case "requirement" :{
    			return getRequirementList();
    		}
    		case "isFlush" :{
    			return getIsFlush();
    		}
    		case "isWait" :{
    			return getIsWait();
    		}
    		default : throw new FieldNotFoundException(fieldName);
    	}
    }

    /**
     * <pre>
     * 해당 필드명에 대한 값을 셋팅하다.
     * </pre>
     * @param fieldName : 필드명
     * @param arg : 필드에 셋팅될 값
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException{
    	// A value of the wrong type throws ClassCastException. A null for a flag sets it to false,
    	// and a null for requirement empties the list without setting any flag.
    	switch(fieldName){
    		case "requirement" : {
    			setRequirement((List<DeferredServiceRequirement>)arg);
    			break;
    		}
    		case "isFlush" : {
    			setIsFlush((Boolean)arg);
    			break;
    		}
    		case "isWait" : {
    			setIsWait((Boolean)arg);
    			break;
    		}
    		default : throw new FieldNotFoundException(fieldName);
    	}
    }

	/**
	 * Compares the elements in order with their own equals, then the two flags; the modified and
	 * invalidation flags are ignored.
	 */
	public boolean equals(Object obj){
		if (obj == this) return true;
		if (!(obj instanceof ActiveDeferredServiceRequest)) return false;
		ActiveDeferredServiceRequest _ActiveDeferredServiceRequest = (ActiveDeferredServiceRequest)obj;
		if (requirement.size() != _ActiveDeferredServiceRequest.sizeRequirement()) return false;
		int n = requirement.size();
		for (int i=0; i<n; i++) {
			if(!(getRequirement(i).equals(_ActiveDeferredServiceRequest.getRequirement(i)))){
				return false;
			}
		}
		if (isFlush != _ActiveDeferredServiceRequest.getIsFlush()) return false;
		if (isWait != _ActiveDeferredServiceRequest.getIsWait()) return false;
		return true;
	}
	/**
	 * Uses the same fields as equals, so equal objects hash alike; for an empty list with both
	 * flags false, the result goes 1, then 31, then 961.
	 */
	public int hashCode(){
		final int prime = 31;
		int result = 1;
		int n = requirement.size();
		for (int i=0; i<n; i++) {
			result = prime * result + getRequirement(i).hashCode();
		}
		result = prime * result + (isFlush ? 1 : 0);
		result = prime * result + (isWait ? 1 : 0);
		return result;
	}
	/**
	 * Returns the same text as DTO_LOGICAL_NAME.
	 */
	public String getDtoLogicalName() {
		return "ActiveDeferredServiceRequest";
	}
	
	/**
	 * Only the non-transient fields (the list and the two flags) are written, so a deserialized
	 * object starts with every modified and invalidation flag false.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
