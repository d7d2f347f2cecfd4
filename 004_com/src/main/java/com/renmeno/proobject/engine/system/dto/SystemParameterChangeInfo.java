/*
 * Holds a reload flag and an ordered list of ParameterChangeInfo elements, and records which of
 * them changed since the last reset. Each setter, adder and remover raises a per-field flag and
 * the object-wide isModified flag. clearAllIsModified lowers these flags again and recurses into
 * every element. Framework code can reach both fields by name through get, set and the static
 * field property map. clone, equals and hashCode walk the list element by element in order.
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
public class SystemParameterChangeInfo extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME		= "SystemParameterChangeInfo";
    private static final long serialVersionUID 			= 1L;

    @Override
    public String getDtoLogicalName() {
        return "SystemParameterChangeInfo";
    }

	/**
	 * Object-wide change flag. The reload and parameter setters, adders and remover raise it;
	 * createParameter, fillParameter and changes made inside an element do not.
	 */
	private boolean isModified = false;

	private boolean                                reload;
	/**
	 * Invalidation flags are read and written only through their own accessors. No setter touches
	 * them, and clearAllIsModified, clone, equals and hashCode leave them out.
	 */
	private boolean                                reload_invalidation                      = false;

	public void setInvalidationReload(final boolean invalidation) {
		this.reload_invalidation = invalidation;
	}

	public boolean isInvalidationReload() {
		return this.reload_invalidation;
	}

	private boolean                                reload_modified = false;
	public boolean isModifiedReload() {
		return this.reload_modified;
	}
	public void unModifiedReload() {
		this.reload_modified = false;
	}
	public boolean getReload() {
		return this.reload;
	}

	public void setReload(final boolean reload) {
		this.reload = reload;
		this.reload_modified = true;
		this.isModified = true;
	}

	/**
	 * A null Boolean, as from set("reload", null), stores false and still marks the field as
	 * modified.
	 */
	public void setReload(final Boolean reload) {
		if (reload == null) {
			this.reload = false;
		} else {
			this.reload = reload;
		}
		this.reload_modified = true;
		this.isModified = true;
	}

	/**
	 * The field is never reassigned, so it always holds an ArrayList, which the ensureCapacity
	 * casts below rely on. The setters and adders put a new empty element in place of any null
	 * they are given.
	 */
	private List<ParameterChangeInfo>              parameter                              = new ArrayList<ParameterChangeInfo>(10);

	public List<ParameterChangeInfo> getParameterList() {
		return this.parameter;
	}

	private boolean                                parameter_invalidation                   = false;

	public void setInvalidationParameter(final boolean invalidation) {
		this.parameter_invalidation = invalidation;
	}

	public boolean isInvalidationParameter() {
		return this.parameter_invalidation;
	}

	private boolean                                parameter_modified = false;
	/**
	 * Unlike isModified, this also looks inside the elements: it is true when the list itself was
	 * changed or when any element reports isModified.
	 */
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
	 * Empties the list and lowers parameter_modified, but leaves isModified as it was.
	 */
	public void clearParameter()                                 {         this.parameter.clear(); this.parameter_modified = false; }

	public void ensureCapacityParameter(final int minCapacity) {               ((ArrayList) this.parameter).ensureCapacity(minCapacity); }
	/**
	 * Grows the list with empty elements up to _size and never shrinks it. For example, size 2 and
	 * _size 5 appends three elements, while _size 1 changes nothing.
	 */
	public void createParameter(final int _size) {((ArrayList) this.parameter).ensureCapacity(_size); for(int i=this.parameter.size(); i<_size; i++) { this.parameter.add(new ParameterChangeInfo()); this.parameter_modified = true;  } }
	/**
	 * Pads the list so that _index becomes a valid position, which setParameter(int, ...) needs
	 * because List.set throws for an index at or past the size. With size 2, fillParameter(4)
	 * appends elements at 2, 3 and 4, leaving size 5. Returns this for chaining.
	 */
	public SystemParameterChangeInfo fillParameter(final int _index) { this.ensureCapacityParameter(_index + 1); for (int i = this.sizeParameter(); i < _index + 1; i++) { this.parameter.add(i, new ParameterChangeInfo()); this.parameter_modified = true; } return this; }
	public int sizeParameter()                                   { return this.parameter.size(); }
	public ParameterChangeInfo[] getParameter()                            {         return this.parameter.toArray(new ParameterChangeInfo[this.parameter.size()]);           }
	public ParameterChangeInfo getParameter(final int _index)                       {         return this.parameter.get(_index);                                      }

	public void setParameter(List<ParameterChangeInfo> parameter)              {
		// When the caller passes this object's own list, it is copied first, since the clear below
		// would otherwise empty the source and leave the list empty.
		if (parameter == this.parameter) parameter = new ArrayList<ParameterChangeInfo>(parameter);
		this.parameter.clear();
		// A null list leaves the list empty without raising any flag.
		if (parameter == null) return;
		for (int _i=0, _n=parameter.size(); _i<_n; _i++) {
		    if(parameter.get(_i) == null){
                this.parameter.add(new ParameterChangeInfo());
            }else{
                this.parameter.add(parameter.get(_i));
            }
		}
		this.parameter_modified = true;this.isModified = true;
		  }

	public void setParameter(final ParameterChangeInfo[] parameter)                 {
	    this.parameter.clear();
		if (parameter == null) return;
		((ArrayList) this.parameter).ensureCapacity(parameter.length);
		for (int _i=0, _n=parameter.length; _i<_n; _i++) {
	        if(parameter[_i] == null){
                this.parameter.add(new ParameterChangeInfo());
            }else{
                this.parameter.add(parameter[_i]);
            }
        }
		this.parameter_modified = true;
		this.isModified = true;
	}

	public void setParameter(final int _index,  final ParameterChangeInfo parameter)         {
	    if(parameter == null){
            this.parameter.set(_index, new ParameterChangeInfo());
        }else{
            this.parameter.set(_index, parameter);
        }
        this.parameter_modified = true;
        this.isModified = true;
	}
	public void addParameter(final int _index,  final ParameterChangeInfo parameter)         {
	    if(parameter == null){
            this.parameter.add(_index, new ParameterChangeInfo());
        }else{
            this.parameter.add(_index, parameter);
        }
        this.parameter_modified = true;
        this.isModified = true;
	}
	public void addParameter(final ParameterChangeInfo parameter)                   {
	    if(parameter == null){
            this.parameter.add(new ParameterChangeInfo());
        }else{
            this.parameter.add(parameter);
        }
        this.parameter_modified = true;
        this.isModified = true;
	}
	/**
	 * The flags are raised before the removal, so an out-of-range index still leaves the object
	 * marked as modified when the exception propagates.
	 */
	public ParameterChangeInfo removeParameter(final int _index)                        { this.parameter_modified = true; this.isModified = true;         return this.parameter.remove(_index);                                   }


	@Override
	public void clearAllIsModified() {
		this.reload_modified = false;

		this.parameter_modified = false;
		for (int index = 0; index < this.sizeParameter(); index++) {
			this.getParameter(index).clearAllIsModified();
		}
		this.isModified = false;
	}

	/**
	 * Reports only this object's own field flags, in the order reload then parameter. A change
	 * made inside an element does not add "parameter" here.
	 */
	@Override
	public List<String> getIsModifiedField() {
		final List<String> modifiedFields = new ArrayList<String>();
		if(this.reload_modified) {
			modifiedFields.add("reload");
		}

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
		final SystemParameterChangeInfo copyObj = new SystemParameterChangeInfo();
		copyObj.clone(this);
		return copyObj;
	}



	/**
	 * The argument must be a SystemParameterChangeInfo, or the cast throws ClassCastException.
	 * Copying goes through setReload and addParameter, so the copy ends up marked as modified.
	 * Each element is copied with its own clone.
	 */
	public void clone(final com.renmeno.proobject.model.dataobject.DataObject _systemParameterChangeInfo) {
		if (this == _systemParameterChangeInfo) {
			return;
		}

		final SystemParameterChangeInfo __systemParameterChangeInfo = (SystemParameterChangeInfo) _systemParameterChangeInfo;

		this.setReload(__systemParameterChangeInfo.getReload());

		this.clearParameter();
		for (int index = 0; index < __systemParameterChangeInfo.sizeParameter(); index++) {
			this.addParameter(index, (ParameterChangeInfo) __systemParameterChangeInfo.getParameter(index).clone());
		}
	}

	@Override
	public String toString() {
		final StringBuilder buffer = new StringBuilder();

		buffer.append("reload : ").append(this.reload).append("\n");

	    buffer.append("parameter [");
	    for (int index = 0; index < this.sizeParameter(); index++) {
	            buffer.append("(").append(index).append(") : ").append(
	            		this.getParameter(index)).append(" ");
	    }
	    buffer.append("]").append("\n");

	    return buffer.toString();
	}

	/**
	 * Built once in insertion order and shared by every instance; getFieldPropertyMap and
	 * getFieldPropertyMapByStatic both return this same map.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
	static {
		fieldPropertyMap.put("reload",				FieldPropertyFactory.getFieldProperty("reload"				  ,   33	, 4		, -1, null, null));
		fieldPropertyMap.put("parameter",			FieldPropertyFactory.getFieldProperty("parameter"				 ,  2		 , 10			, -1, "10", "com.renmeno.proobject.engine.system.dto.ParameterChangeInfo"));
	}

	@Override
	    public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	/**
	 * Returns the live list for "parameter", so changes made through it skip the modification
	 * flags.
	 */
	@Override
	public Object get(final String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "reload":
			    return this.getReload();
	    	case "parameter":
	    		return this.getParameterList();
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * The argument is cast to the field's type, so a value of another type throws
	 * ClassCastException. An unknown name throws FieldNotFoundException.
	 */
	@Override
	public void set(final String fieldName, final Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "reload":
			    this.setReload((Boolean)arg);
			    return;
			case "parameter":
	    		this.setParameter((List<ParameterChangeInfo>) arg);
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

        if ((obj instanceof SystemParameterChangeInfo) == false) {
    		return false;
    	}

        final SystemParameterChangeInfo _SystemParameterChangeInfo = (SystemParameterChangeInfo)obj;

		if (!this.reload == _SystemParameterChangeInfo.getReload()) {
			return false;
		}

	    // The lists must match in length and then element by element in order. Modification and
	    // invalidation flags take no part.
	    if (this.parameter.size() != _SystemParameterChangeInfo.sizeParameter()) {
	        return false;
    	}

	    for (int _i=0, _n=this.parameter.size(); _i<_n; _i++) {
			if (this.getParameter(_i).equals(_SystemParameterChangeInfo.getParameter(_i)) == false) {
				return false;
			}
    	}

    	return true;
    }

	/**
	 * Folds in reload and then each element's hash in list order. For example, reload true with an
	 * empty list gives 31 * 1 + 1 = 32.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		result = prime * result + (this.reload ? 1 : 0);

	    for (int _i=0, _n=this.parameter.size(); _i<_n; _i++) {
            result = prime * result + this.getParameter(_i).hashCode();
	    }

    	return result;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
