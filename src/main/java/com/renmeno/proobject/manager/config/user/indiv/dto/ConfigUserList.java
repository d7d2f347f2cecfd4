package com.renmeno.proobject.manager.config.user.indiv.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.AbstractDataObjectList;
import com.renmeno.proobject.model.dataobject.DataTransferObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Class ConfigUserList.
 */
public class ConfigUserList extends DataTransferObject {

    /**
     * The Constant DTO_LOGICAL_NAME.
     */
    private static final String DTO_LOGICAL_NAME = "ConfigUserList";



    /**
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Get DTO logical name of DataObjectList.
     * 
     * @return Mapper logical name of ConfigUserList
     */
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }



    /**
     * The ConfigUserDto.
     */
    private ArrayList ConfigUserDto = new ArrayList();

    /**
     * The ConfigUserDto invalidation flag.
     */
    private boolean ConfigUserDto_invalidation = false;

    /**
     * Sets the invalidation of ConfigUserDto.
     * 
     * @param invalidation
     *            the invalidation
     */
    public void setInvalidationConfigUserDto(boolean invalidation) {
        this.ConfigUserDto_invalidation = invalidation;
    }

    /**
     * Checks if is invalidation of ConfigUserDto.
     * 
     * @return true, if is invalidation of ConfigUserDto
     */
    public boolean isInvalidationConfigUserDto() {
        return ConfigUserDto_invalidation;
    }

    /**
     * The ConfigUserDto modification flag.
     */
    private boolean ConfigUserDto_modified = false;

    /**
     * Gets the list of ConfigUserDto.
     * 
     * @return the ConfigUserDtoList
     */
    private ArrayList getConfigUserDtoList() {
        return ConfigUserDto;
    }

    /**
     * Check whether field is modified or not.
     * 
     * @return true, if modified ConfigUserDto
     */
    public boolean isModifiedConfigUserDto() {
        // The list counts as modified if its own flag is set or any element is modified.
        if (ConfigUserDto_modified)
            return true;

        for (int index = 0; index < this.sizeConfigUserDto(); index++) {
            if (((ConfigUserDto) ConfigUserDto.get(index))
                    .isModified())
                return true;
        }

        return false;
    }

    /**
     * Make field as unmodified.
     */
    public void unModifiedConfigUserDto() {
        // Only the list's own flag is cleared. isModified still returns true while any element
        // reports itself modified.
        this.ConfigUserDto_modified = false;
    }

	


	    /**
     * Clear ConfigUserDto.
     */
    public void clearConfigUserDto() {
        // The flag is reset rather than set, so clearing does not count as a modification.
        ConfigUserDto.clear();
        ConfigUserDto_modified = false;

        
    }

    /**
     * Ensure capacity of ConfigUserDto.
     *
     * @param minCapacity the min capacity
     */
    public void ensureCapacityConfigUserDto(int minCapacity) {
        this.ConfigUserDto.ensureCapacity(minCapacity);
    }

    /**
     * Adds new ConfigUserDto entries until the list holds <code>_size</code> entries.
     */
    public void createConfigUserDto(int _size) {
        this.ConfigUserDto.ensureCapacity(_size);

        // Only the shortfall is added: size 3 and _size 5 add two dtos. If _size is not above the
        // size, the flag is not set.
        for (int i = this.ConfigUserDto.size(); i < _size; i++) {
            this.ConfigUserDto.add(new ConfigUserDto());
            this.ConfigUserDto_modified = true;
        }

    }

    /**
     * Fill ConfigUserDto.
     *
     * @param _index the index
     * @return the config user dto list
     */
    public ConfigUserList fillConfigUserDto(int _index) {
        this.ensureCapacityConfigUserDto(_index + 1);

        // The list is padded up to and including _index. For example, size 2 and _index 4 add new
        // dtos at 2, 3 and 4. When _index is below the size, nothing changes and the flag is left
        // alone.
        for (int i = this.sizeConfigUserDto(); i < _index + 1; i++) {
            this.ConfigUserDto.add(i, new ConfigUserDto());
            this.ConfigUserDto_modified = true;
        }

        return this;
    }

    /**
     * Gets the size of ConfigUserDto.
     *
     * @return size of ConfigUserDto
     */
    public int sizeConfigUserDto() {
        return ConfigUserDto.size();
    }

    /**
     * Gets the ConfigUserDto.
     *
     * @return ConfigUserDto
     */
    public ConfigUserDto[] getConfigUserDto() {
        // The array is new on each call, but its elements are the same dto objects held by the
        // list.
        return (ConfigUserDto[]) (ConfigUserDto.toArray(new ConfigUserDto[ConfigUserDto
                .size()]));
    }

    /**
     * Gets the ConfigUserDto of the <code>_index</code>th dto.
     *
     * @param _index the index
     * @return ConfigUserDto
     */
    public ConfigUserDto getConfigUserDto(int _index) {
        // Out-of-range indexes throw IndexOutOfBoundsException.
        return (ConfigUserDto) ConfigUserDto.get(_index);
    }

    /**
     * Sets the ConfigUserDto.
     *
     * @param 
     * ConfigUserDto1 ConfigUserDto
     */
    public void setConfigUserDto(
            com.renmeno.proobject.manager.config.user.indiv.dto.ConfigUserDto[] ConfigUserDto1) {
        // Old entries are dropped before the null check, so a null array leaves an empty list and
        // returns before the modified flag is set.
        ConfigUserDto.clear();

        if (ConfigUserDto1 == null) {
            return;
        }

        ConfigUserDto.ensureCapacity(ConfigUserDto1.length);

        for (int i = 0, n = ConfigUserDto1.length; i < n; i++) {
            // Null slots become fresh dtos, so the list never holds null and the indexed getters
            // never return null.
            if (ConfigUserDto1[i] == null) {
                this.ConfigUserDto.add(new ConfigUserDto());
            } else {
                this.ConfigUserDto.add(ConfigUserDto1[i]);
            }
        }
        ConfigUserDto_modified = true;
    }

    /**
     * Sets the ConfigUserDto of the <code>_index</code>th dto.
     *
     * @param 
     * _index Index
     * @param 
     * ConfigUserDto1 ConfigUserDto
     */
    public void setConfigUserDto(int _index,
            com.renmeno.proobject.manager.config.user.indiv.dto.ConfigUserDto ConfigUserDto1) {
        if (ConfigUserDto1 == null) {
            // _index must already exist (0 to size - 1), since set does not grow the list.
            this.ConfigUserDto.set(_index, new ConfigUserDto());
        } else {
            this.ConfigUserDto.set(_index, ConfigUserDto1);
        }
        ConfigUserDto_modified = true;
    }

    /**
     * Adds the ConfigUserDto at the <code>_index</code>th dto.
     *
     * @param 
     * _index Index
     * @param 
     * ConfigUserDto1 ConfigUserDto
     */
    public void addConfigUserDto(int _index,
            com.renmeno.proobject.manager.config.user.indiv.dto.ConfigUserDto ConfigUserDto1) {
        if (ConfigUserDto1 == null) {
            this.ConfigUserDto.add(_index, new ConfigUserDto());
        } else {
            this.ConfigUserDto.add(_index, ConfigUserDto1);
        }
        ConfigUserDto_modified = true;

    }

    /**
     * Adds the ConfigUserDto.
     *
     * @param 
     * ConfigUserDto1 ConfigUserDto
     */
    public void addConfigUserDto(
            com.renmeno.proobject.manager.config.user.indiv.dto.ConfigUserDto ConfigUserDto1) {
        if (ConfigUserDto1 == null) {
            this.ConfigUserDto.add(new ConfigUserDto());
        } else {
            this.ConfigUserDto.add(ConfigUserDto1);
        }
        ConfigUserDto_modified = true;

    }

    /**
     * Removes the ConfigUserDto at the <code>_index</code>th dto.
     *
     * @param 
     * _index the _index
     * @return ConfigUserDto
     */
    public ConfigUserDto removeConfigUserDto(int _index) {
        // The flag is set before the removal, so it stays true even when the index is out of range
        // and remove throws.
        ConfigUserDto_modified = true;
        return (ConfigUserDto) ConfigUserDto.remove(_index);
    }

    /**
     * Clone ConfigUserList.
     *
     * @return ConfigUserList clone
     */
    public Object clone() {
        ConfigUserList copyObj = new ConfigUserList();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Clone ConfigUserList.
     *
     * @param 
     * _configUserList ConfigUserList
     */
    public void clone(DataTransferObject _configUserList) {
        // Without this guard, clearConfigUserDto below would empty the source before anything is
        // copied.
        if (this == _configUserList)
            return;

        ConfigUserList __configUserList = (ConfigUserList) _configUserList;

        clearConfigUserDto();

        for (int index = 0; index < __configUserList.sizeConfigUserDto(); index++) {
            // Each element is cloned, so the copy does not share dtos with the source. Because
            // addConfigUserDto sets the flag, the copy always ends up marked modified when the
            // source is non-empty.
            this.addConfigUserDto(index, (ConfigUserDto) (__configUserList
                    .getConfigUserDto(index)).clone());
        }
    }

    /**
     * To string.
     *
     * @return the string representation of ConfigUserList
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        for (int index = 0; index < sizeConfigUserDto(); index++)
            buffer.append(
                    new StringBuilder().append("ConfigUserDto(").append(index)
                            .append(") : ").append(getConfigUserDto(index))
                            .append(" ").toString());

        // A newline is always appended, even for an empty list.
        buffer.append("\n");
        return buffer.toString();
    }

    /**
     * FieldProperty Map.
     * 
     * */
    private static final java.util.Map fieldPropertyMap = new java.util.LinkedHashMap(
            1);

    /** Initialize FieldProperty Map. **/
    static {
        // There is one static entry, shared by every instance.
        fieldPropertyMap.put("ConfigUserDto", FieldPropertyFactory
                .getFieldProperty("ConfigUserDto",
                        2, -1, -1,
                        "2",
                        "com.renmeno.proobject.manager.config.user.indiv.dto.ConfigUserDto"));

    }

    /**
     * Gets the field property map.
     * 
     * @return the field property map
     */
    public java.util.Map getFieldPropertyMap() {
        // The same static map is returned to every caller and instance, so changes to it affect
        // all of them.
        return fieldPropertyMap;
    }

    /**
     * Get field property map.
     * 
     * @return the field property map
     */
    public static java.util.Map getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    /**
     * Get Object of Specific Field.
     * 
     * @param fieldName The field name
     * 
     * @exception FieldNotFoundException
     *                The FieldNotFoundException thrown when there is no such
     *                field
     * 
     * @return Object
     */
    public Object getAbstractArrayList(String fieldName)
            throws FieldNotFoundException {
        // Only the hash of the name is compared, not the name itself, so this case label must stay
        // equal to the hash of "ConfigUserDto" if the field is renamed. A null name throws
        // NullPointerException here.
        switch (fieldName.hashCode()) {
        	case 133627986: /* ConfigUserDto */
		{
			return new AbstractDataObjectList(this.ConfigUserDto);
		}
		default: {
			throw new FieldNotFoundException(fieldName);
		}
		}
	}

	/**
	 * Get Object of Specific Field.
	 * 
	 * @param fieldName
	 *            The field name
	 * 
	 * @exception FieldNotFoundException
	 *                The FieldNotFoundException thrown when there is no such
	 *                field
	 * 
	 * @return Object
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		// The match is on the hash alone, as in getAbstractArrayList. An unknown name throws
		// FieldNotFoundException.
		switch (fieldName.hashCode()) {
		case 133627986: /* ConfigUserDto */
		{
			return getConfigUserDto();
		}
		default: {
			throw new FieldNotFoundException(fieldName);
		}
		}
	}

	/**
	 * Set the Field of Object.
	 * 
	 * @param fieldName
	 *            The field name
	 * @param arg
	 *            The argument
	 * 
	 * @exception FieldNotFoundException
	 *                The FieldNotFoundException thrown when there is no such
	 *                field
	 */
	public void set(String fieldName, Object arg)
			throws FieldNotFoundException {
		// The match is on the hash alone. A null arg empties the list, and any arg that is not a
		// ConfigUserDto[] throws ClassCastException.
		switch (fieldName.hashCode()) {
		case 133627986: /* ConfigUserDto */
		{

			setConfigUserDto((ConfigUserDto[]) arg);
			break;

		}
		default: {
			throw new FieldNotFoundException(fieldName);
		}
		}
	}
	
    
	/**
	 * Clear.
	 */
	public void clear() {
		Object arg = null;

		{

			// A null array empties the list through setConfigUserDto, which returns before setting
			// the flag.
			setConfigUserDto((ConfigUserDto[]) arg);
		}

		/*
		 * Clear is_modified flags after all object values are cleared
		 */
		clearAllIsModified();

	}

	/*
	 * @see com.renmeno.proobject.model.dataobject.DataObject#clearAllIsModified()
	 */
	public void clearAllIsModified() {
		// Element flags are cleared recursively as well as the list's own flag.
		ConfigUserDto_modified = false;
		for (int index = 0; index < sizeConfigUserDto(); index++) {
			getConfigUserDto(index).clearAllIsModified();
		}
		
	}
	
	
	/**
	 * Set all the fields' is_modified values to the argument _is_modified value
	 * @param _is_modified
	 */
	public void set_Modified(boolean _is_modified) {
		
		ConfigUserDto_modified = _is_modified;
		for (int index = 0; index < sizeConfigUserDto(); index++) {
			getConfigUserDto(index).set_Modified(_is_modified);
		}

	}

	/**
	 * Get Is Modified Field List.
	 * 
	 * @return the is modified field
	 */
	public List getIsModifiedField() {
		// At most one name is returned, since the list holds a single field.
		List fieldList = new ArrayList();
		/* If 'list is modified' is false, then check the elements' is modified value*/
		if (!ConfigUserDto_modified) {
			for (int index = 0; index < sizeConfigUserDto(); index++) {
				if (getConfigUserDto(index).isModified()) {
					fieldList.add("ConfigUserDto");
					return fieldList;
				}
			}
		}
		else {	/*If 'list is modified' is true, then simply add ConfigUserDto element of the list to the fieldList */
			fieldList.add("ConfigUserDto");
		}
		return fieldList;
	}

	/**
	 * is Modified.
	 * 
	 * @return is Modified
	 */
	public boolean isModified() {

		if (ConfigUserDto_modified)
			return true;

		for (int index = 0; index < sizeConfigUserDto(); index++) {
			if(((ConfigUserDto) ConfigUserDto.get(index)).isModified())
			return true;
		}

		
		return false;
	}
	/**
	 * Dto data set.
	 * 
	 * @param columnSet
	 *            The ColumnSet
	 * @param configUserList
	 *            The User List
	 * @param dtoRs
	 *            The Dto ResultSet
	 * 
	 * @throws SQLException
	 *             Executing SQLException
	 */
	public void nextDto(java.util.Map columnSet,
			ConfigUserList configUserList,
			java.sql.ResultSet dtoRs) throws SQLException {






	}


	/**
	 * Fill the ConfigUserList into a new Physical Map.
	 * 
	 * @return a New Physical Map
	 */

	public Map toPhysicalMap() {
		Map map = new HashMap();


		List ConfigUserDtoList = new ArrayList();

		for (int i = 0; i < ConfigUserDto.size(); i++) {

			ConfigUserDtoList
					.add(getConfigUserDto(i)
							.toPhysicalMap());
		}

		map.put("ConfigUserDto", ConfigUserDtoList);
		return map;

	}

	/**
	 *  Fill the Physical Map values into the ConfigUserList.
	 * @param map
	 */

	public void fromPhysicalMap(Map map) {

		List ConfigUserDtoList = (List) map.get("ConfigUserDto");
		// No entries are created here, so the list must already hold at least as many dtos as the
		// map's list, or getConfigUserDto throws. A missing key or a null element throws
		// NullPointerException.
		for (int i = 0; i < ConfigUserDtoList.size(); i++) {



			this.getConfigUserDto(i).fromPhysicalMap(
					(Map) ConfigUserDtoList.get(i));
		}
	}

	/**
	 * Fill the ConfigUserList into a new Logical Map.
	 * 
	 * @return a New Logical Map
	 */

	public Map toLogicalMap() {
		Map map = new HashMap();


		List ConfigUserDtoList = new ArrayList();

		for (int i = 0; i < ConfigUserDto.size(); i++) {

			ConfigUserDtoList
					.add(getConfigUserDto(i)
							.toLogicalMap());
		}

		map.put("ConfigUserDto", ConfigUserDtoList);
		return map;

	}

	/**
	 *  Fill the Logical Map values into the ConfigUserList.
	 * @param map
	 */

	public void fromLogicalMap(Map map) {

		List ConfigUserDtoList = (List) map.get("ConfigUserDto");
		// The same precondition as fromPhysicalMap applies: existing entries are filled in place
		// and none are added.
		for (int i = 0; i < ConfigUserDtoList.size(); i++) {



			this.getConfigUserDto(i).fromLogicalMap(
					(Map) ConfigUserDtoList.get(i));
		}
	}

	/**
	 * Equals DTO.
	 * 
	 * @param obj
	 *            ConfigUserList
	 * @return true, if successful
	 */
	public boolean equals(ConfigUserList obj) {

		if (obj == this) {
			return true;
		}


		// This overloads equals(Object) rather than overriding it. A null obj throws
		// NullPointerException here.
		if (ConfigUserDto.size() != obj.sizeConfigUserDto()) {
			return false;
		}

		for (int i = 0, n = ConfigUserDto.size(); i < n; i++) {
			// Elements are compared pairwise in order, so the same dtos in a different order are
			// not equal.
			if (!getConfigUserDto(i).equals(obj.getConfigUserDto(i))) {
				return false;
			}

		}
		return true;
	}

	/**
	 * Write object.
	 * 
	 * @param stream
	 *            the stream
	 * 
	 * @exception IOException
	 *                the iO exception
	 */
	private void writeObject(java.io.ObjectOutputStream stream)
			throws java.io.IOException {

		// Only default serialization is used: the list and its flags are written as they are.
		stream.defaultWriteObject();

	}
}
