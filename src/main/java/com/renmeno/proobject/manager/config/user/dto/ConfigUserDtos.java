/*
 * Holds an ordered list of ConfigUserDto records under a single field named "ConfigUserDto", with
 * the logical name "ConfigUserList". A null list is kept distinct from an empty one, and equals
 * treats the two as different. Most mutators create an ArrayList on demand, and several of them
 * set both the field-level flag and the object-level isModified flag. isModifiedConfigUserDto also
 * looks into each element, while clearAllIsModified resets this object and every non-null element.
 * clone copies the elements through their own clone. get, set and the static FieldProperty map
 * expose the single field by name.
 */
package com.renmeno.proobject.manager.config.user.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@DataObject
public class ConfigUserDtos extends com.renmeno.proobject.model.dataobject.DataObject {
	/**
	 * Returned by getDtoLogicalName.
	 */
	private static final String DTO_LOGICAL_NAME = "ConfigUserList";
	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * this field is modified
	 */
	private transient boolean isModified = false;
	
	/**
	 * field datas
	 */
	private List<ConfigUserDto> ConfigUserDto = null;

	/**
	 * getter of the ConfigUserDto.
	 */
	public List<ConfigUserDto> getConfigUserDtoList() {
		// Returns the live list, which may be null. Changes made through it set none of the
		// modification flags.
		return this.ConfigUserDto;
	}
	
		/**
		 * Starts true and is only read in this class, through isNullableConfigUserDto.
		 */
		private transient boolean ConfigUserDto_nullable = true;
	
	/**
	 * getter of the nullable of ConfigUserDto field.
	 */
	
	public boolean isNullableConfigUserDto() {
		return ConfigUserDto_nullable;
	}
	
	/**
	 * Stored and returned only. equals, clone and hashCode ignore it.
	 */
	private transient boolean ConfigUserDto_invalidation = false;
	
	/**
	 * setter of the invalidation of ConfigUserDto field.
	 */
	public void setInvalidationConfigUserDto(boolean invalidation) {
		ConfigUserDto_invalidation = invalidation;
	}
	
	/**
	 * getter of the invalidation of ConfigUserDto field.
	 */
	public boolean isInvalidationConfigUserDto() {
		return ConfigUserDto_invalidation;
	}
	
	private transient boolean ConfigUserDto_modified = false;
	
	/**
	 * True when this field was changed here or any non-null element reports isModified. For
	 * example, after a parse clears all flags, changing one element makes this true while
	 * isModified() stays false.
	 */
	public boolean isModifiedConfigUserDto() {
		if (ConfigUserDto_modified)
			return true;
		for (int index = 0; index < sizeConfigUserDto(); index++) {
			if (getConfigUserDto(index) != null && getConfigUserDto(index).isModified())
				return true;
		}
		
		return false;
	}
	
	public void unModifiedConfigUserDto() {
		// Resets only the field-level flag. Element flags and isModified are left as they are.
		ConfigUserDto_modified = false;
	}
	
	public void clearConfigUserDto() {
		// Empties the list but keeps it non-null, unlike clear(), which sets it to null.
		// isModified is left unchanged.
		if (ConfigUserDto != null)
			ConfigUserDto.clear();
		ConfigUserDto_modified = false;
	}
	
	public void ensureCapacityConfigUserDto(int minCapacity) {
		// Every path in this class that creates the list uses an ArrayList, and the cast relies on
		// that.
		if (ConfigUserDto == null) {
			ConfigUserDto = new ArrayList<ConfigUserDto>(minCapacity);
		} else {
			((ArrayList<ConfigUserDto>) ConfigUserDto).ensureCapacity(minCapacity);
		}
	}
	
	/**
	 * Pads with new empty elements up to _size and never shrinks, e.g. size 2 and _size 5 add 3
	 * elements.
	 */
	public void createConfigUserDto(int _size) {
		ensureCapacityConfigUserDto(_size);
		// createConfigUserDto sets only the field-level flag, not isModified.
		for (int i = ConfigUserDto.size(); i < _size; i++) {
			ConfigUserDto.add(new ConfigUserDto());
			ConfigUserDto_modified = true;
		}
	}
	
	/**
	 * Pads with new elements so that _index becomes valid, and returns this for chaining. For
	 * example, size 1 and _index 3 add elements at 1, 2 and 3. isModified is not set.
	 */
	public ConfigUserDtos fillConfigUserDto(int _index) {
		ensureCapacityConfigUserDto(_index + 1);
		for (int i = sizeConfigUserDto(); i < _index + 1; i++) {
			ConfigUserDto.add(i, new ConfigUserDto());
			ConfigUserDto_modified = true;
		}
		return this;
	}
	
	public int sizeConfigUserDto() {
		if (ConfigUserDto == null)
			return 0;
		return ConfigUserDto.size();
	}
	
	/**
	 * Returns a new array each time, or null when the list is null. The elements in the array are
	 * the same objects as in the list.
	 */
	public ConfigUserDto[] getConfigUserDto() {
		if (ConfigUserDto == null)
			return null;
		return ConfigUserDto.toArray(new ConfigUserDto[ConfigUserDto.size()]);
	}
	
	public ConfigUserDto getConfigUserDto(int _index) {
		// Precondition: the list exists and 0 <= _index < size. Otherwise get fails.
		return ConfigUserDto.get(_index);
	}
	
	/**
	 * Replaces the current list. A null entry becomes a new empty ConfigUserDto. The caller's
	 * element objects are stored and changed in place.
	 */
	public void setConfigUserDto(List<ConfigUserDto> list) {
		if (list != null) {
			// Dropping the old list makes ensureCapacity allocate a fresh ArrayList sized to the
			// input. The caller's list object itself is not kept.
			ConfigUserDto = null;
			ensureCapacityConfigUserDto(list.size());
			int n = list.size();
			for (int i = 0; i < n; i++) {
				if (list.get(i) == null) {
					ConfigUserDto.add(new ConfigUserDto());
				} else {
					// a missing tel_no is replaced by an empty string
					ConfigUserDto usrTemp= list.get(i);
					String telTemp = usrTemp.getTel_no();
					if(telTemp == null) usrTemp.setTel_no(new String());
					ConfigUserDto.add(usrTemp);
				}
			}
		} else {
			ConfigUserDto = null;
		}
		// Both flags are set even when the list was replaced with null.
		ConfigUserDto_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Also replaces, but keeps null entries as null and leaves tel_no untouched.
	 */
	public void setConfigUserDto(ConfigUserDto[] array) {
		if (array != null) {
			ConfigUserDto = null;
			ensureCapacityConfigUserDto(array.length);
			int n = array.length;
			for (int i = 0; i < n; i++) {
				if (array[i] == null)
					ConfigUserDto.add(null);
				else
					ConfigUserDto.add(array[i]);
			}
		} else
			ConfigUserDto = null;
		ConfigUserDto_modified = true;
		this.isModified = true;
	}
	
	public void setConfigUserDto(int _index, ConfigUserDto ConfigUserDto) {
		// Replaces an element without growing the list. For example, with size 2, index 2 fails,
		// so fillConfigUserDto should be called first.
		if (ConfigUserDto == null)
			this.ConfigUserDto.set(_index, null);
		else
			this.ConfigUserDto.set(_index, ConfigUserDto);
		ConfigUserDto_modified = true;
		this.isModified = true;
	}
	
	public void addConfigUserDto(int _index, ConfigUserDto ConfigUserDto) {
		// 100 is only the initial capacity; the list grows beyond it as needed.
		if (this.ConfigUserDto == null)
			this.ConfigUserDto = new ArrayList<ConfigUserDto>(100);
		if (ConfigUserDto == null)
			this.ConfigUserDto.add(_index, null);
		else
			this.ConfigUserDto.add(_index, ConfigUserDto);
		ConfigUserDto_modified = true;
		this.isModified = true;
	}
	
	public void addConfigUserDto(ConfigUserDto ConfigUserDto) {
		if (this.ConfigUserDto == null)
			this.ConfigUserDto = new ArrayList<ConfigUserDto>(100);
		if (ConfigUserDto == null)
			this.ConfigUserDto.add(null);
		else
			this.ConfigUserDto.add(ConfigUserDto);
		ConfigUserDto_modified = true;
		this.isModified = true;
	}
	
	public ConfigUserDto removeConfigUserDto(int _index) {
		// The flags are set before the removal, so an out-of-range index still leaves them set.
		ConfigUserDto_modified = true;
		this.isModified = true;
		return this.ConfigUserDto.remove(_index);
	}

	/**
	 * Clear all of isModified.
	 */
	public void clearAllIsModified() {
		// Resets this object and each non-null element recursively, which is what the JSON reader
		// relies on after a parse.
		ConfigUserDto_modified = false;
		for (int index = 0; index < sizeConfigUserDto(); index++) {
			if (getConfigUserDto(index) != null)
				getConfigUserDto(index).clearAllIsModified();
		}
		this.isModified = false;
	}
	
	/**
	 * Lists at most one name, "ConfigUserDto", and only while the field-level flag is set.
	 */
	public List<String> getIsModifiedField() {
		final List<String> modifiedFields = new ArrayList<String>();
		if (ConfigUserDto_modified)
			modifiedFields.add("ConfigUserDto");
		return modifiedFields;
	}
	
	/**
	 * If this field modified, return true.
	 * @return if true field modified
	 */
	public boolean isModified() {
		// This flag is set by this class's mutators, not by changes inside elements.
		// isModifiedConfigUserDto covers those.
		return this.isModified;
	}
	
	/**
	 * Copy of this instance with cloned elements.
	 * @return Object
	 */
	@Override
	public Object clone() {
		// Builds an empty instance and fills it through clone(other). Because addConfigUserDto
		// sets both flags, a copy of a non-empty list ends up with isModified true.
		final ConfigUserDtos copyObj = new ConfigUserDtos();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copy fields to this instance of another DataObject.
	 * @param other DataObject
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject other) {
		if (this == other)
			return;
		final ConfigUserDtos src = (ConfigUserDtos) other;
		// After clearing, a null or empty source adds nothing. The list then stays empty if it
		// existed, or null if it did not. Null elements are copied as null.
		this.clearConfigUserDto();
		for (int index = 0; index < src.sizeConfigUserDto(); index++) {
			this.addConfigUserDto(index, src.getConfigUserDto(index) == null ? null : (ConfigUserDto) src.getConfigUserDto(index).clone());
		}
	}

	/**
	 * Print the contents of the instance.
	 * @return String.
	 */
	@Override
	public String toString() {
		// For example, two elements give "ConfigUserDto [(0) : a (1) : b ]" followed by a newline,
		// where each element is shown by its own toString and a null element prints as null.
		StringBuilder buffer = new StringBuilder();
		buffer.append("ConfigUserDto [");
		for (int index = 0; index < sizeConfigUserDto(); index++) {
			buffer.append("(").append(index).append(") : ").append(getConfigUserDto(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * Field Property Map object.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);

	static {
		// array
		fieldPropertyMap.put("ConfigUserDto",
				FieldProperty.builder()
							 .setPhysicalName("ConfigUserDto")
							 .setLogicalName("ConfigUserDto")
							 .setType(2)
							 .setDecimal(-1)
							 .setArray("100")
							 .setReference("com.renmeno.proobject.manager.config.user.dto.ConfigUserDto")
							 .build());
	}

	/**
	 * Return Field Property Map object.
	 * @return Map object.
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// The same static map instance is returned to every caller and every instance.
		return fieldPropertyMap;
	}
	
	/**
	 * static method
	 * @return Map object.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// "ConfigUserDto" is the only known name, and it gives the live list. Any other name
		// throws.
		switch (fieldName) {
		case "ConfigUserDto":
			 return getConfigUserDtoList();
		}
		throw new FieldNotFoundException(fieldName);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "ConfigUserDto":
				 // The unchecked cast needs a List of ConfigUserDto. Like setConfigUserDto, it
				 // replaces the current list.
				 setConfigUserDto((List<ConfigUserDto>) arg);
				 return;
		}
		// Reached for any name other than "ConfigUserDto".
		throw new FieldNotFoundException(fieldName);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		
		ConfigUserDtos _ConfigUserDtos = (ConfigUserDtos) obj;
		// A null list and an empty list are unequal. Elements are compared pairwise with
		// Objects.equals, so ConfigUserDto.equals decides the result, and every flag is ignored.
		if ((this.ConfigUserDto == null) != (_ConfigUserDtos.getConfigUserDtoList() == null))
			return false;
		if (sizeConfigUserDto() != _ConfigUserDtos.sizeConfigUserDto())
			return false;
		int n = sizeConfigUserDto();
		for (int i = 0; i < n; i++) {
			if (!Objects.equals(getConfigUserDto(i), _ConfigUserDtos.getConfigUserDto(i)))
				return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses List.hashCode, which matches equals. A null list hashes to 31 * 1 + 0 = 31.
		result = prime * result + ((ConfigUserDto == null) ? 0 : ConfigUserDto.hashCode());
		return result;
	}
	
	@Override
	public void clear() {
		// Unlike clearConfigUserDto, this sets the list to null, then resets all flags.
		this.ConfigUserDto = null;
		clearAllIsModified();
	}
	
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Only the non-transient list is written. Every transient flag is skipped and, after
		// deserialization, holds the boolean default false.
		stream.defaultWriteObject();
	}
}
