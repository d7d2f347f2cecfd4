/*
 * Holds an ordered, growable list of ServiceParameterChangeInnerInfo elements and tracks changes
 * with two flags: parameter_modified for the list and isModified for the object as a whole. The
 * add and set methods put a fresh element in place of any null argument and raise both flags.
 * createParameter and fillParameter pad the list but raise only the list flag. The list can also
 * be reached by name through get and set, backed by a static field-property map. clone builds a
 * deep copy by cloning each element, while equals and hashCode compare elements by position and
 * ignore the flags.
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
public class ServiceParameterChangeInfo extends com.renmeno.proobject.model.dataobject.DataObject
{
	/**
	 * default SerialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName(){return "ServiceParameterChangeInfo";}

	private static final String DTO_LOGICAL_NAME = "ServiceParameterChangeInfo";


	/**
	 * Object-level flag raised by the setters, adders and removeParameter; only clearAllIsModified
	 * lowers it.
	 */
	private boolean isModified = false;
	private List<ServiceParameterChangeInnerInfo> parameter = new ArrayList<>(10);

	/**
	 * Returns the live backing list rather than a copy, so changes made through it do not touch
	 * either modified flag.
	 */
	public List<ServiceParameterChangeInnerInfo> getParameterList(){
		return this.parameter;
	}

	private boolean parameter_invalidation = false;

	public void setInvalidationParameter(boolean invalidation)
	{
		this.parameter_invalidation  = invalidation;
	}

	public boolean isInvalidationParameter()
	{
		return this.parameter_invalidation;
	}

	private boolean parameter_modified = false;

	/**
	 * Also true when only an element changed: with the list flag clear, it returns true if any
	 * element's isModified is true.
	 */
	public boolean isModifiedParameter()
	{
		if(parameter_modified) return true;

		for(int i=0; i<sizeParameter(); i++)
		{
			if(getParameter(i).isModified())
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Clears only the list flag; element flags and isModified are left as they are.
	 */
	public void unModifiedParameter()
	{
		this.parameter_modified = false;
	}

	public void clearParameter()
	{
		this.parameter.clear();
		this.parameter_modified = false;
	}

	public void ensureCapacityParameter(int minCapacity)
	{
		((ArrayList<ServiceParameterChangeInnerInfo>) this.parameter).ensureCapacity(minCapacity);
	}

	/**
	 * Pads with new elements up to _size; a list already that long or longer is left unchanged and
	 * no flag is set. Example: size 3 and _size 5 adds two elements.
	 */
	public void createParameter(int _size)
	{
		((ArrayList<ServiceParameterChangeInnerInfo>) this.parameter).ensureCapacity(_size);
		for (int k = this.parameter.size(); k < _size ; k++)
		{
			this.parameter.add(new ServiceParameterChangeInnerInfo());
			this.parameter_modified = true;
		}
	}

	/**
	 * Makes _index a valid position; size 2 and _index 4 appends at 2, 3 and 4, giving size 5.
	 * Returns this so calls can be chained.
	 */
	public ServiceParameterChangeInfo fillParameter(int _index)
	{
		ensureCapacityParameter(_index+1);
		for(int i=sizeParameter(); i<_index+1; i++)
		{
			this.parameter.add(i, new ServiceParameterChangeInnerInfo());
			this.parameter_modified = true;
		}

		return this;
	}

	public int sizeParameter()
	{
		return this.parameter.size();
	}

	public ServiceParameterChangeInnerInfo[] getParameter()
	{
		return (ServiceParameterChangeInnerInfo[]) this.parameter.toArray(new ServiceParameterChangeInnerInfo[this.parameter.size()]);
	}

	public ServiceParameterChangeInnerInfo getParameter(int _index)
	{
		return this.parameter.get(_index);
	}

	public void setParameter(List<ServiceParameterChangeInnerInfo> parameter)
	{
		// Copies first when given the live list (for example from getParameterList), because the
		// clear() below would otherwise empty the source before it is read.
		if (parameter == this.parameter) parameter = new ArrayList<ServiceParameterChangeInnerInfo>(parameter);
		this.parameter.clear();
		// A null argument leaves the list empty and returns before either flag is raised.
		if (parameter == null) return;

		int n = parameter.size();
		for(int i=0; i < n; i++)
		{
			if(parameter.get(i) == null)
			{
				this.parameter.add(new ServiceParameterChangeInnerInfo());
			}else {
				this.parameter.add(parameter.get(i));
			}
		}

		this.parameter_modified = true;
		isModified = true;
	}

	public void setParameter(ServiceParameterChangeInnerInfo[] parameter)
	{
		this.parameter.clear();

		if (parameter == null) return;

		((ArrayList<ServiceParameterChangeInnerInfo>) this.parameter).ensureCapacity(parameter.length);

		int n = parameter.length;
		for(int i=0; i < n; i++)
		{
			if(parameter[i] == null)
			{
				this.parameter.add(new ServiceParameterChangeInnerInfo());
			}else {
				this.parameter.add(parameter[i]);
			}
		}

		this.parameter_modified = true;
		isModified = true;
	}

	/**
	 * _index must already exist, since List.set throws IndexOutOfBoundsException otherwise.
	 */
	public void setParameter(int _index, ServiceParameterChangeInnerInfo parameter)
	{
		if(parameter == null)
		{
			this.parameter.set(_index, new ServiceParameterChangeInnerInfo());
		} else {
			this.parameter.set(_index, parameter);
		}
		this.parameter_modified = true;
		isModified = true;
	}

	public void addParameter(int _index, ServiceParameterChangeInnerInfo parameter)
	{
		if(parameter == null)
		{
			this.parameter.add(_index, new ServiceParameterChangeInnerInfo());
		} else {
			this.parameter.add(_index, parameter);
		}
		this.parameter_modified = true;
		isModified = true;
	}

	public void addParameter(ServiceParameterChangeInnerInfo parameter)
	{
		if(parameter == null)
		{
			this.parameter.add(new ServiceParameterChangeInnerInfo());
		}else {
			this.parameter.add(parameter);
		}
		this.parameter_modified = true;
		isModified = true;
	}

	public ServiceParameterChangeInnerInfo removeParameter(int _index)
	{
		this.parameter_modified = true;
		isModified = true;
		return this.parameter.remove(_index);
	}

	/**
	 * Clears the list flag, then each element's flags, then the object flag; the JSON readers call
	 * this so a freshly parsed object reads as unmodified.
	 */
	public void clearAllIsModified()
	{
		this.parameter_modified = false;
		for(int i=0; i<sizeParameter(); i++)
		{
			getParameter(i).clearAllIsModified();
		}
		this.isModified = false;
	}

	/**
	 * Reports the list only by its own flag, so a change inside an element alone yields an empty
	 * result here.
	 */
	public List<String> getIsModifiedField()
	{
		List<String> modifiedFields = new ArrayList<String>();
		if(parameter_modified)modifiedFields.add("parameter");
		return modifiedFields;
	}

	public boolean isModified()
	{
		return this.isModified;
	}


	public Object clone()
	{
		ServiceParameterChangeInfo copyObj = new ServiceParameterChangeInfo();
		copyObj.clone(this);
		return copyObj;
	}


	/**
	 * Anything that is not a ServiceParameterChangeInfo fails the cast. Because addParameter
	 * raises both flags, copying a non-empty source leaves the copy marked modified, while copying
	 * an empty one does not.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _serviceParameterChangeInfo)
	{
		if(this == _serviceParameterChangeInfo) return;

		ServiceParameterChangeInfo source = (ServiceParameterChangeInfo)_serviceParameterChangeInfo;

		clearParameter();
		for(int i=0; i<source.sizeParameter(); i++)
		{
			this.addParameter(i, (ServiceParameterChangeInnerInfo) source.getParameter(i).clone());
		}
	}


	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("parameter [");
		for(int i=0; i<sizeParameter(); i++)
		{
			buffer.append("(").append(i).append(") : ").append(getParameter(i)).append(" ");
		}
		buffer.append("]");		buffer.append("\n");

		return buffer.toString();
	}

	/**
	 * Static and shared by every instance, and both getters return this same map.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap= new LinkedHashMap<String, FieldProperty>(1);

	static
	{
		fieldPropertyMap.put("parameter", FieldPropertyFactory.getFieldProperty("parameter", 2, 10, -1, "10", com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo.class.getName()));
	}

	public Map<String, FieldProperty> getFieldPropertyMap()
	{
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic()
	{
		return fieldPropertyMap;
	}

	@SuppressWarnings("unchecked")
    public Object get(String fieldName) throws FieldNotFoundException
	{
		switch(fieldName){
			case "parameter":
				return (java.util.List<com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo>)(getParameterList());
		}

		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * arg is cast unchecked to a List, so an array or another type throws ClassCastException, and
	 * null empties the list through setParameter without raising flags.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException
	{
		switch(fieldName){
			case "parameter":
				setParameter((java.util.List<com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo>)arg);return;
		}

		throw new FieldNotFoundException(fieldName);
	}


	/**
	 * Flags play no part in equality: equal sizes plus positionwise equal elements are enough.
	 */
	public boolean equals(Object obj){

		if(obj == this)
		{
			return true;
		}
		if(!(obj instanceof ServiceParameterChangeInfo)){
			return false;
		}

		ServiceParameterChangeInfo other = (ServiceParameterChangeInfo) obj;

		if(this.parameter.size() != other.sizeParameter())
		{
			return false;
		}
		for(int i=0; i < this.parameter.size(); i++)
		{
			if(!this.getParameter(i).equals(other.getParameter(i)))
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * Consistent with equals: an empty list hashes to 1, and one element with hash h gives 31 + h.
	 */
	public int hashCode(){

		final int prime = 31;
		int result = 1;


		for(int i=0; i<this.parameter.size(); i++)
		{
			result = prime * result + getParameter(i).hashCode();
		}

		return result;
	}

	private void writeObject(ObjectOutputStream stream) throws IOException{
		stream.defaultWriteObject();
	}
}
