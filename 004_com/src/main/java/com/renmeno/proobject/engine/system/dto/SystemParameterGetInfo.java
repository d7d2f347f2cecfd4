/*
 * Holds an ordered list of SystemParameterGetInnerInfo elements and tracks whether that list
 * changed since the last reset. Setters, adders and the remover raise parameter_modified and the
 * object-wide isModified flag. clearAllIsModified lowers both and recurses into every element, and
 * isModifiedParameter also asks each element. Framework code reaches the list by name through get,
 * set and the static field property map, while clone, equals and hashCode walk it element by
 * element.
 */
package com.renmeno.proobject.engine.system.dto;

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
public class SystemParameterGetInfo extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME		= "SystemParameterGetInfo";
    private static final long serialVersionUID 			= 1L;

    @Override
    public String getDtoLogicalName() {
        return "SystemParameterGetInfo";
    }

	/**
	 * The list setters, adders and remover raise this flag; createParameter, fillParameter and
	 * changes made inside an element do not. isModified returns only this flag.
	 */
	private boolean isModified = false;

	/**
	 * The field is never reassigned, so the ArrayList casts in the capacity helpers and the array
	 * setter hold. Null arguments to the setters and adders are replaced by new empty elements.
	 */
	private List<SystemParameterGetInnerInfo>      parameter                              = new ArrayList<SystemParameterGetInnerInfo>(10);

	public List<SystemParameterGetInnerInfo> getParameterList() {
		return this.parameter;
	}

	/**
	 * Only its own accessors read or write this flag; clearAllIsModified, clone, equals and
	 * hashCode leave it out.
	 */
	private boolean                                parameter_invalidation                   = false;

	public void setInvalidationParameter(final boolean invalidation) {
		this.parameter_invalidation = invalidation;
	}

	public boolean isInvalidationParameter() {
		return this.parameter_invalidation;
	}

	private boolean                                parameter_modified = false;
	public boolean isModifiedParameter() {
		if (parameter_modified) {
			return true;
		}
		for (int index = 0; index < this.sizeParameter(); index++) {
			if (this.getParameter(index).isModified()) {
				return true;
			}
		}
		return false;
	}
	public void unModifiedParameter() {
		this.parameter_modified = false;
	}

	/**
	 * Clears the list and parameter_modified, but leaves isModified set if it was set.
	 */
	public void clearParameter()                                 {         this.parameter.clear(); this.parameter_modified = false; }

	public void ensureCapacityParameter(final int minCapacity) {               ((ArrayList) this.parameter).ensureCapacity(minCapacity); }
	public void createParameter(final int _size) {((ArrayList) this.parameter).ensureCapacity(_size); for(int i=this.parameter.size(); i<_size; i++) { this.parameter.add(new SystemParameterGetInnerInfo()); this.parameter_modified = true;  } }
	/**
	 * Pads with empty elements until _index is a valid position, so setParameter(int, ...) can
	 * follow. With size 0, fillParameter(2) adds three elements; an _index already below the size
	 * adds nothing.
	 */
	public SystemParameterGetInfo  fillParameter(final int _index) { this.ensureCapacityParameter(_index + 1); for (int i = this.sizeParameter(); i < _index + 1; i++) { this.parameter.add(i, new SystemParameterGetInnerInfo()); this.parameter_modified = true; } return this; }
	public int sizeParameter()                                   { return this.parameter.size(); }
	public SystemParameterGetInnerInfo[] getParameter()                            {         return this.parameter.toArray(new SystemParameterGetInnerInfo[this.parameter.size()]);           }
	public SystemParameterGetInnerInfo getParameter(final int _index)                       {         return this.parameter.get(_index);                                      }

	public void setParameter(final List<SystemParameterGetInnerInfo> parameter)              {
		// The clear below would empty this object's own list if it were passed in, so a copy is
		// made and the method calls itself with it. The copy is a different list, so the normal
		// path then runs.
		if (parameter == this.parameter) { this.setParameter(new ArrayList<SystemParameterGetInnerInfo>(parameter)); return; }
		this.parameter.clear();
		if (parameter == null) return;
		for (int _i=0, _n=parameter.size(); _i<_n; _i++) {
		    if(parameter.get(_i) == null){
                this.parameter.add(new SystemParameterGetInnerInfo());
            }else{
                this.parameter.add(parameter.get(_i));
            }
		}
		this.parameter_modified = true;this.isModified = true;
		  }

	public void setParameter(final SystemParameterGetInnerInfo[] parameter)                 {
	    this.parameter.clear();
		// A null array empties the list and returns before any flag is raised.
		if (parameter == null) return;
		((ArrayList) this.parameter).ensureCapacity(parameter.length);
		for (int _i=0, _n=parameter.length; _i<_n; _i++) {
	        if(parameter[_i] == null){
                this.parameter.add(new SystemParameterGetInnerInfo());
            }else{
                this.parameter.add(parameter[_i]);
            }
        }
		this.parameter_modified = true;
		this.isModified = true;
	}

	/**
	 * The index must already exist, as List.set throws otherwise; call fillParameter first to
	 * extend the list.
	 */
	public void setParameter(final int _index,  final SystemParameterGetInnerInfo parameter)         {
	    if(parameter == null){
            this.parameter.set(_index, new SystemParameterGetInnerInfo());
        }else{
            this.parameter.set(_index, parameter);
        }
        this.parameter_modified = true;
        this.isModified = true;
	}
	public void addParameter(final int _index,  final SystemParameterGetInnerInfo parameter)         {
	    if(parameter == null){
            this.parameter.add(_index, new SystemParameterGetInnerInfo());
        }else{
            this.parameter.add(_index, parameter);
        }
        this.parameter_modified = true;
        this.isModified = true;
	}
	public void addParameter(final SystemParameterGetInnerInfo parameter)                   {
	    if(parameter == null){
            this.parameter.add(new SystemParameterGetInnerInfo());
        }else{
            this.parameter.add(parameter);
        }
        this.parameter_modified = true;
        this.isModified = true;
	}
	/**
	 * The flags are raised before remove runs, so a bad index leaves them set when the exception
	 * is thrown.
	 */
	public SystemParameterGetInnerInfo removeParameter(final int _index)                        { this.parameter_modified = true; this.isModified = true;         return this.parameter.remove(_index);                                   }


	@Override
	public void clearAllIsModified() {
		this.parameter_modified = false;
		for (int index = 0; index < this.sizeParameter(); index++) {
			this.getParameter(index).clearAllIsModified();
		}
		this.isModified = false;
	}

	/**
	 * Lists only "parameter", and only when this object's own list flag is up. Element-level
	 * changes show up through isModifiedParameter instead.
	 */
	@Override
	public List<String> getIsModifiedField() {
		final List<String> modifiedFields = new ArrayList<String>();

		if (this.parameter_modified) {
			modifiedFields.add("parameter");
	    }
	    return modifiedFields;
    }

	@Override
	public boolean isModified() {
		return this.isModified;
	}

	@Override
	public Object clone() {
		final SystemParameterGetInfo copyObj = new SystemParameterGetInfo();
		copyObj.clone(this);
		return copyObj;
	}



	/**
	 * Needs a SystemParameterGetInfo argument, or the cast throws ClassCastException. Each element
	 * is copied through its own clone and added with addParameter, so the copy is left marked as
	 * modified.
	 */
	public void clone(final com.renmeno.proobject.model.dataobject.DataObject _systemParameterGetInfo) {
		if (this == _systemParameterGetInfo) {
			return;
		}

		final SystemParameterGetInfo __systemParameterGetInfo = (SystemParameterGetInfo) _systemParameterGetInfo;


		this.clearParameter();
		for (int index = 0; index < __systemParameterGetInfo.sizeParameter(); index++) {
			this.addParameter(index, (SystemParameterGetInnerInfo) __systemParameterGetInfo.getParameter(index).clone());
		}
	}

	@Override
	public String toString() {
		final StringBuilder buffer = new StringBuilder();

	    buffer.append("parameter [");
	    for (int index = 0; index < this.sizeParameter(); index++) {
	            buffer.append("(").append(index).append(") : ").append(
	            		this.getParameter(index)).append(" ");
	    }
	    buffer.append("]").append("\n");

	    return buffer.toString();
	}

	/**
	 * Holds one entry, created once and shared by every instance; both field-map getters return
	 * this same map.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
	static {
		fieldPropertyMap.put("parameter",			FieldPropertyFactory.getFieldProperty("parameter"				 ,  2		 , 10			, -1, "10", "com.renmeno.proobject.engine.system.dto.SystemParameterGetInnerInfo"));
	}

	@Override
	    public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	/**
	 * Returns the live list, so edits made through it bypass the modification flags.
	 */
	@Override
	public Object get(final String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "parameter":
	    		return this.getParameterList();
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * Casts the argument to a list without checking its element type. A non-list value throws
	 * ClassCastException, and any name other than "parameter" throws FieldNotFoundException.
	 */
	@Override
	public void set(final String fieldName, final Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "parameter":
	    		this.setParameter((List<SystemParameterGetInnerInfo>) arg);
				return;
			default:
	    		throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
	    	return true;
    	}

        if ((obj instanceof SystemParameterGetInfo) == false) {
    		return false;
    	}

        final SystemParameterGetInfo _SystemParameterGetInfo = (SystemParameterGetInfo)obj;

	    // Only the lists are compared, first by length and then element by element in order; flags
	    // are not part of equality.
	    if (this.parameter.size() != _SystemParameterGetInfo.sizeParameter()) {
	        return false;
    	}

	    for (int _i=0, _n=this.parameter.size(); _i<_n; _i++) {
			if (this.getParameter(_i).equals(_SystemParameterGetInfo.getParameter(_i)) == false) {
				return false;
			}
    	}

    	return true;
    }

	/**
	 * Starts at 1 and folds in each element's hash in list order. An empty list hashes to 1, and
	 * one element with hash h gives 31 + h.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;


	    for (int _i=0, _n=this.parameter.size(); _i<_n; _i++) {
            result = prime * result + this.getParameter(_i).hashCode();
	    }

    	return result;
    }

    /**
     * Delegates to default serialization, which writes the non-static, non-transient fields,
     * including the list and all flags.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
