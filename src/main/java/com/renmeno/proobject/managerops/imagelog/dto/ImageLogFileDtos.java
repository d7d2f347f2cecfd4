/*
 * Holds one list of ImageLogFileDto records and tracks changes to it. Setters, add and remove
 * raise a per-field flag and an object-wide isModified flag. isModifiedImageLogFileDto also asks
 * each non-null element, and clearAllIsModified resets flags down through the elements. The list
 * may be null rather than empty, and getters, equals and toString each handle that case.
 * Name-based get and set, plus a static field-property map, expose the field to generic mapping
 * code.
 */
package com.renmeno.proobject.managerops.imagelog.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

@DataObject
public class ImageLogFileDtos extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "ImageLogFileDtos";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide change flag returned by isModified; setters, add and remove raise it, but
	 * createImageLogFileDto and fillImageLogFileDto only raise the per-field flag.
	 */
	private transient boolean isModified = false;
	
	
	/**
	 * Backing list, null until a setter, add, create, fill or ensureCapacity allocates it;
	 * getImageLogFileDto() and equals treat a null list differently from an empty one.
	 */
	private java.util.List<ImageLogFileDto> ImageLogFileDto = null;
	
	/**
	 * Returns the live list itself, so edits made through it bypass the modified flags.
	 */
	public List<ImageLogFileDto> getImageLogFileDtoList() {
			return this.ImageLogFileDto;
	}
	
	private transient boolean ImageLogFileDto_nullable = true;
	private transient boolean ImageLogFileDto_invalidation = false;
	
	public boolean isNullableImageLogFileDto() {
		return ImageLogFileDto_nullable;
	}
	
	public void setInvalidationImageLogFileDto(boolean invalidation) {
		ImageLogFileDto_invalidation = invalidation;
	}
	
	public boolean isInvalidationImageLogFileDto() {
		return ImageLogFileDto_invalidation;
	}
	private transient boolean ImageLogFileDto_modified = false;
	
		
	
	/**
	 * True when the field flag is set or any non-null element reports its own change, so editing
	 * an element in place counts even though the list was untouched.
	 */
	public boolean isModifiedImageLogFileDto() {
		if (ImageLogFileDto_modified == true) {
		    return true;
		}
		
		// Array DTO
		for(int i = 0; i < sizeImageLogFileDto(); i++) {
	        if(getImageLogFileDto(i) != null && getImageLogFileDto(i).isModified() == true) {
	            return true;
	        }
		}
		
		return false;
	}
	
	
	public void unModifiedImageLogFileDto() {
		ImageLogFileDto_modified = false;
	}
	
	/**
	 * Keeps the list allocated, or leaves it null, and resets only the field flag; isModified is
	 * left as it was.
	 */
	public void clearImageLogFileDto() {
		if(ImageLogFileDto != null)
			ImageLogFileDto.clear();
		ImageLogFileDto_modified = false;
	}
	
	/**
	 * Allocates on first use, so later calls may assume a non-null list; the cast holds because
	 * every allocation in this class creates an ArrayList.
	 */
	public void ensureCapacityImageLogFileDto(int minCapacity) {
		if(ImageLogFileDto == null) {
			ImageLogFileDto = new ArrayList<ImageLogFileDto>(minCapacity);
		} else {
			((ArrayList<ImageLogFileDto>)ImageLogFileDto).ensureCapacity(minCapacity);
		}
	}
	
	/**
	 * Pads with fresh empty elements up to _size and never shrinks: a list of 2 with _size 5 gains
	 * 3 elements, while _size 1 changes nothing.
	 */
	public void createImageLogFileDto(int _size) {
		ensureCapacityImageLogFileDto(_size);
        for(int i = ImageLogFileDto.size(); i < _size; i++) {
    		ImageLogFileDto.add(new ImageLogFileDto());
    		ImageLogFileDto_modified = true;
        }
	}
	
	/**
	 * Pads so that _index becomes valid: size 2 and _index 4 add elements at 2, 3 and 4, giving
	 * size 5. Returns this for chaining.
	 */
	public ImageLogFileDtos fillImageLogFileDto(int _index) {
	    ensureCapacityImageLogFileDto(_index+1);
	    for(int i = sizeImageLogFileDto(); i < _index+1; i++) {
	    	ImageLogFileDto.add(i, new ImageLogFileDto());
	        ImageLogFileDto_modified = true;
	    }
	    return this;
	}
	
	public int sizeImageLogFileDto() {
		if(ImageLogFileDto == null) {
			return 0;
		} else {
			return ImageLogFileDto.size();
		}
	}
	
	
	/**
	 * Returns a new array, null for a null list and an empty array for an empty one.
	 */
	public ImageLogFileDto[] getImageLogFileDto() {
		if(ImageLogFileDto == null) {
			return null;
		} else {
			return ImageLogFileDto.toArray(new ImageLogFileDto[ImageLogFileDto.size()]);
		}
	}
	
	
	public ImageLogFileDto getImageLogFileDto(int _index) { 		
		return ImageLogFileDto.get(_index);
	}
	
	/**
	 * Replaces whatever the list already holds. A null argument drops
	 * the whole list, and the modified flags are raised either way.
	 */
	public void setImageLogFileDto(java.util.List<ImageLogFileDto> ImageLogFileDto) {
		if(ImageLogFileDto == null) {
			this.ImageLogFileDto = null;
		} else {
			// Dropping the field first makes ensureCapacity allocate a fresh ArrayList, so the
			// caller's list is not kept, though its elements are the same objects.
			this.ImageLogFileDto = null;
			ensureCapacityImageLogFileDto(ImageLogFileDto.size());
			for(int i = 0, n = ImageLogFileDto.size(); i < n; i++) {
				if(ImageLogFileDto.get(i) == null) {
					this.ImageLogFileDto.add(null);
				} else {
					this.ImageLogFileDto.add(ImageLogFileDto.get(i));
				}
			}
		}
		ImageLogFileDto_modified = true;
		isModified = true;
	}
	
	public void setImageLogFileDto(ImageLogFileDto[] imageLogFileDtoArray) {
		if(imageLogFileDtoArray == null) {
			this.ImageLogFileDto = null;
		} else {
			this.ImageLogFileDto = null;
			ensureCapacityImageLogFileDto(imageLogFileDtoArray.length);
			for(int i = 0, n = imageLogFileDtoArray.length; i < n; i++) {
				if(imageLogFileDtoArray[i] == null) {
					ImageLogFileDto.add(null);
				} else {
					ImageLogFileDto.add(imageLogFileDtoArray[i]);
				}
			}
		}
		ImageLogFileDto_modified = true;
		isModified = true;
	}
	
	/**
	 * Replaces an existing slot only; the list must already exist and hold _index.
	 */
	public void setImageLogFileDto(int _index, ImageLogFileDto ImageLogFileDto) {
		if(ImageLogFileDto == null) {
			this.ImageLogFileDto.set(_index,null);
		} else {
			this.ImageLogFileDto.set(_index, ImageLogFileDto);
		}
		ImageLogFileDto_modified = true;
		isModified = true;
	}
	
	/**
	 * Inserts at _index, shifting later elements right; a list allocated here is empty, so only
	 * _index 0 is valid then.
	 */
	public void addImageLogFileDto(int _index, ImageLogFileDto ImageLogFileDto) {
		if(this.ImageLogFileDto == null) {
			this.ImageLogFileDto = new ArrayList<ImageLogFileDto>(2);
		}
		if(ImageLogFileDto == null) {
			this.ImageLogFileDto.add(_index,null);
		} else {
			this.ImageLogFileDto.add(_index, ImageLogFileDto);
		}
		ImageLogFileDto_modified = true;
		isModified = true;
	}
	
	public void addImageLogFileDto(ImageLogFileDto ImageLogFileDto) {
		if(this.ImageLogFileDto == null) {
			this.ImageLogFileDto = new ArrayList<ImageLogFileDto>(2);
		}
		if(ImageLogFileDto == null) {
			this.ImageLogFileDto.add(null);
		} else {
			this.ImageLogFileDto.add(ImageLogFileDto);
		}
		ImageLogFileDto_modified = true;
		isModified = true;
	}
	
	/**
	 * Flags are raised before removal, so they stay set even when remove throws for a bad index.
	 */
	public ImageLogFileDto removeImageLogFileDto(int _index) {
		ImageLogFileDto_modified = true;
		isModified = true;
		return ImageLogFileDto.remove(_index);
	}
	
	/**
	 * Recurses into every non-null element so the whole tree reads as unmodified.
	 */
	@Override
	public void clearAllIsModified() {
		
		ImageLogFileDto_modified = false;
	
		// Child DTO IsModified False
		for(int i = 0; i < sizeImageLogFileDto(); i++) {
		    if(getImageLogFileDto(i) != null) {
		        getImageLogFileDto(i).clearAllIsModified();
			}
		}
		
		
		isModified = false;
	}

	
	public List<String> getIsModifiedField() {
		List<String> rtnStrList = new ArrayList<String>();
		
		if (ImageLogFileDto_modified == true) {
			rtnStrList.add("ImageLogFileDto");
		}
		
		return rtnStrList;
	}
	@Override
	public boolean isModified() {
		return isModified;
	}
	
	@Override
	public Object clone() {
		ImageLogFileDtos _imageLogFileDtos = new ImageLogFileDtos();
		_imageLogFileDtos.clone(this);
		return _imageLogFileDtos;
	}
	
	/**
	 * Each element is replaced by its own clone() and nulls stay null. Because addImageLogFileDto
	 * raises the flags, a copy of a non-empty list reads as modified, while an empty source leaves
	 * them untouched. The argument must be an ImageLogFileDtos or the cast throws.
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _imageLogFileDtos) {
		if(this == _imageLogFileDtos) {
			return;
		} else {
			ImageLogFileDtos __imageLogFileDtos = (ImageLogFileDtos)_imageLogFileDtos;
			
			clearImageLogFileDto();
			for(int i = 0; i < __imageLogFileDtos.sizeImageLogFileDto(); i++) {
				addImageLogFileDto(i, __imageLogFileDtos.getImageLogFileDto(i) == null ? null : (ImageLogFileDto) __imageLogFileDtos.getImageLogFileDto(i).clone());
			}
		}
	}
	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		
		buffer.append("ImageLogFileDto [");
		for(int i = 0; i < sizeImageLogFileDto(); i++) {
			buffer.append("(").append(i).append(") : ").append(getImageLogFileDto(i)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		
		return buffer.toString();
	}

	/**
	 * Static metadata for the one field, built once; both getters below return this same map.
	 */
	private static final java.util.Map<String, FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<String, FieldProperty>(1);
	
	static {
		fieldPropertyMap.put("ImageLogFileDto", FieldProperty.builder().setPhysicalName("ImageLogFileDto").setLogicalName("ImageLogFileDto").setType(2).setDecimal(-1).setArray("2").build());
	}
	
	public java.util.Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static java.util.Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "ImageLogFileDto":
				return getImageLogFileDtoList();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "ImageLogFileDto":
				setImageLogFileDto((List<ImageLogFileDto>)arg);
				return;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}	

	/**
	 * Equal only when both lists are null, or both non-null with the same size and pairwise equal
	 * elements, so a null list never equals an empty one.
	 */
	@Override
	 @SuppressWarnings("unchecked")
	 public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		ImageLogFileDtos _ImageLogFileDtos = (ImageLogFileDtos) obj;
		if ((ImageLogFileDto == null) != (_ImageLogFileDtos.getImageLogFileDtoList() == null)) {
			return false;
		}
		
			if (this.sizeImageLogFileDto() != _ImageLogFileDtos.sizeImageLogFileDto()) {
				return false;
			} else {
				for(int i = 0, n = this.sizeImageLogFileDto(); i < n; i++) {
					if(!java.util.Objects.equals(this.getImageLogFileDto(i), _ImageLogFileDtos.getImageLogFileDto(i))) {
						return false;
					}
				}
			}
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ImageLogFileDto == null) ? 0 : ImageLogFileDto.hashCode());
		return result;
	}
	
	 /**
	  * Only the list is written; every change, invalidation and nullable flag is transient and is
	  * not serialized.
	  */
	 private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
  }
}
