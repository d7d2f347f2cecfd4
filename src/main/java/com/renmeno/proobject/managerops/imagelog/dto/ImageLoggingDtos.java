/*
 * Holds an ordered list of ImageLoggingDto records as a data object with modification tracking,
 * field metadata and access by field name, layered on ProManagerCommDto. The list setters and
 * adders put a fresh empty record in place of any null element and raise both the list flag and
 * the object-level flag. isModifiedImageLoggingDto also reports changes made inside any element,
 * and clearAllIsModified resets the parent part, this object and every element. A static property
 * map merges the parent's entries with one entry for the list, and get/set route the name
 * "ImageLoggingDto" to the list and every other name to the superclass.
 */
package com.renmeno.proobject.managerops.imagelog.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class ImageLoggingDtos extends ProManagerCommDto {

    private static final String DTO_LOGICAL_NAME = "ImageLoggingDtos";
    
    @Override
    public String getDtoLogicalName(){
        return DTO_LOGICAL_NAME;
    }
    private static final long serialVersionUID = 1L;
    private boolean isModified = false;

    /**
     * The field has the same name as the element type, so an unqualified ImageLoggingDto used as a
     * value means this list, while new ImageLoggingDto() still builds a record. The getter returns
     * the live list, so adding or removing through it raises no modified flag.
     */
    private List<ImageLoggingDto> ImageLoggingDto = new ArrayList<ImageLoggingDto>(100);
    public List<ImageLoggingDto> getImageLoggingDtoList() {
        return ImageLoggingDto ;
    }
    
    /**
     * Only stored and read back by this class; nothing here acts on it.
     */
    private boolean ImageLoggingDto_invalidation = false;

    public void setInvalidationImageLoggingDto(boolean invalidation){
        ImageLoggingDto_invalidation = invalidation;    
    }

    public boolean isInvalidationImageLoggingDto(){
        return ImageLoggingDto_invalidation;    
    }

    private boolean ImageLoggingDto_modified = false;

    /**
     * True when the list itself was changed or when any single element reports isModified, even if
     * the list flag is false.
     */
    public boolean isModifiedImageLoggingDto() {
        if (ImageLoggingDto_modified) {
            return true;
        }
        for (int index = 0; index < sizeImageLoggingDto(); index++) {
            if ( getImageLoggingDto(index).isModified() ) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Resets only the list flag; element flags and the object-level isModified stay as they are.
     */
    public void unModifiedImageLoggingDto() {
        ImageLoggingDto_modified = false;
    }
    

    /**
     * Empties the list and resets the list flag, but leaves the object-level isModified unchanged.
     */
    public void clearImageLoggingDto() {
        ImageLoggingDto.clear();
        ImageLoggingDto_modified = false;
    }

    
    /**
     * The cast holds because the field is private, assigned only at its declaration, and the
     * setters refill it in place.
     */
    public void ensureCapacityImageLoggingDto(int minCapacity) {
        
        ((ArrayList<ImageLoggingDto>)ImageLoggingDto).ensureCapacity(minCapacity);
    }
    /**
     * Pads with empty records up to _size, for example from size 2 to _size 5 by adding three
     * records. If the list already has _size or more entries, nothing is added and no flag
     * changes. Only the list flag is raised here, not isModified.
     */
    public void createImageLoggingDto(int _size) {
        ((ArrayList<ImageLoggingDto>)ImageLoggingDto).ensureCapacity(_size);
        for (int i = ImageLoggingDto.size(); i < _size ; i++) {
            ImageLoggingDto.add(new ImageLoggingDto());
            ImageLoggingDto_modified = true;
        }
    }

    /**
     * Grows the list so that _index becomes a valid position: with size 2 and _index 4, records go
     * in at 2, 3 and 4, leaving size 5. It returns this so calls can be chained.
     */
    public ImageLoggingDtos fillImageLoggingDto(int _index) {
        ensureCapacityImageLoggingDto(_index+1);
            for (int i = sizeImageLoggingDto(); i < _index+1; i++) {
                ImageLoggingDto.add(i, new ImageLoggingDto());
                ImageLoggingDto_modified = true;
        }
        return this;
    }

    public int sizeImageLoggingDto() {
        return ImageLoggingDto.size();
    }

    /**
     * Returns a new array, so changing the array does not change the list, though the records in
     * it are the same objects.
     */
    public ImageLoggingDto[] getImageLoggingDto() {
        return ImageLoggingDto.toArray(new ImageLoggingDto[ImageLoggingDto.size()]);
    }

    public ImageLoggingDto getImageLoggingDto(int _index) {
        return ImageLoggingDto.get(_index);
    }

    public void setImageLoggingDto(List<ImageLoggingDto> ImageLoggingDto) {
        // When the caller passes this object's own list, it is copied first, because the clear()
        // below would otherwise empty the source before the loop reads it. A null argument leaves
        // the list empty and returns before any flag is set.
        if(ImageLoggingDto == this.ImageLoggingDto) { ImageLoggingDto = new ArrayList<ImageLoggingDto>(ImageLoggingDto); }
        this.ImageLoggingDto.clear();
        if(ImageLoggingDto == null) { return; }
        int n = ImageLoggingDto.size();
        for (int i=0; i<n; i++) {
            if ( ImageLoggingDto.get(i) == null ) {
                this.ImageLoggingDto.add(new ImageLoggingDto());
            }
            else {
                this.ImageLoggingDto.add(ImageLoggingDto.get(i));
            }
        }
        ImageLoggingDto_modified = true;
        this.isModified = true;
    }

    public void setImageLoggingDto(ImageLoggingDto[] ImageLoggingDto) {
        // A null array empties the list and returns without raising either flag.
        this.ImageLoggingDto.clear();
        if(ImageLoggingDto == null) { return; }
        ((ArrayList<ImageLoggingDto>)this.ImageLoggingDto).ensureCapacity(ImageLoggingDto.length);
        
        int n = ImageLoggingDto.length;
        for (int i=0; i<n; i++) {
            if ( ImageLoggingDto[i] == null ) {
                this.ImageLoggingDto.add(new ImageLoggingDto());
            }
            else {
                this.ImageLoggingDto.add(ImageLoggingDto[i]);
            }
        }
        ImageLoggingDto_modified = true;
        this.isModified = true;
    }

    public void setImageLoggingDto(int _index, ImageLoggingDto ImageLoggingDto) {
        // Replaces an existing position only; List.set throws for an index at or beyond the
        // current size.
        if (ImageLoggingDto == null ) {
            this.ImageLoggingDto.set(_index,  new ImageLoggingDto());
        } else {
            this.ImageLoggingDto.set(_index, ImageLoggingDto);
        }
        ImageLoggingDto_modified = true;
        this.isModified = true;
    }
    
    public void addImageLoggingDto(int _index, ImageLoggingDto ImageLoggingDto) {
        // Inserts at _index and shifts later records up by one; _index may equal the size to
        // append.
        if (ImageLoggingDto == null ) {
            this.ImageLoggingDto.add(_index, new ImageLoggingDto());
        } else {
            this.ImageLoggingDto.add(_index, ImageLoggingDto);
        }
        ImageLoggingDto_modified = true;
        this.isModified = true;
    }
    
    public void addImageLoggingDto(ImageLoggingDto ImageLoggingDto) {
        if ( ImageLoggingDto == null ) {
            this.ImageLoggingDto.add(new ImageLoggingDto());
        } else {
            this.ImageLoggingDto.add(ImageLoggingDto);
        }
        ImageLoggingDto_modified = true;
        this.isModified = true;
    }
    
    /**
     * Returns the removed record; records after it move down one position.
     */
    public ImageLoggingDto removeImageLoggingDto(int _index) {
        ImageLoggingDto_modified = true;
        this.isModified = true;
        return this.ImageLoggingDto.remove(_index);
    }
    


    /**
     * This method clears the DirtyFlags of this DataObject and of its elements.
     */
    public void clearAllIsModified() {
        // Parent flags are cleared first, then the list flag, then every element in order, and the
        // object flag last.
        super.clearAllIsModified();
        this.ImageLoggingDto_modified = false;
        for (int index = 0; index < sizeImageLoggingDto(); index++) {
            getImageLoggingDto(index).clearAllIsModified();
        }
        this.isModified = false;
    }
    
    
    
    /**
     * This method returns the names of the modified fields, including those of the parent.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        
        // A null result from the parent is skipped. Parent names come first, then
        // "ImageLoggingDto" only when the list flag is set, so changes inside elements alone do
        // not add that name.
        if(super.getIsModifiedField()!=null) {
            modifiedFields.addAll(super.getIsModifiedField());
        }
        
        if (this.ImageLoggingDto_modified) {
            modifiedFields.add("ImageLoggingDto");
        }
        
        return modifiedFields;
    }
    
    
    /**
     * This is method that check a DirtyFlag for a DataObject of AddFieldContract.
     */
    public boolean isModified() {
        // Looks only at the object-level flags; changes made inside elements show up through
        // isModifiedImageLoggingDto instead.
        if (super.isModified()) return true;
        return this.isModified;
    }
    
    
    /**
     * This method clones DataObject
     */
    public Object clone() {
        // Builds a deep copy through clone(DataObject), so the copy holds its own record objects.
        ImageLoggingDtos copyObj = new ImageLoggingDtos();
        copyObj.clone(this);
        return copyObj;
    }
    
    
    /**
     * This method clones DataObject for user DataObject
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _imageLoggingDtos) {
        if (this == _imageLoggingDtos) {
        	//If both objects are the same, there is nothing to copy.
            return;
        }

        // Any argument that is not an ImageLoggingDtos fails this cast. Because the copy is
        // rebuilt with addImageLoggingDto, the target ends with both its list flag and isModified
        // set to true.
        ImageLoggingDtos __imageLoggingDtos = (ImageLoggingDtos)_imageLoggingDtos;
        super.clone(__imageLoggingDtos);
        clearImageLoggingDto();
        for( int index = 0; index < __imageLoggingDtos.sizeImageLoggingDto(); index++) {
            addImageLoggingDto(index, (ImageLoggingDto)__imageLoggingDtos.getImageLoggingDto(index).clone());
        }
    }
    
    
    /**
     * It change to a string value from a DataObject of AddFieldContract.
     */
    public String toString() {
        // With two elements a and b the part after the parent text reads "ImageLoggingDto [(0) : a
        // (1) : b ]" followed by a newline.
        StringBuilder buffer = new StringBuilder();
        
        buffer.append(super.toString());
        buffer.append("ImageLoggingDto [");
        for (int index = 0; index < sizeImageLoggingDto(); index++) {
            buffer.append("(").append(index).append(") : ").append(getImageLoggingDto(index)).append(" ");
        }
        buffer.append("]");
        
        buffer.append("\n");
               
        return buffer.toString();
    }


    /**
     * Declared before fieldPropertyMap so that it is already set when the static block below
     * copies it.
     */
    private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
    
    /**
     * The LinkedHashMap keeps the parent entries first and the list entry last, sized for exactly
     * one entry beyond the parent's.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 1);
    static{ 
        fieldPropertyMap.putAll(parentfieldPropertyMap);
        fieldPropertyMap.put("ImageLoggingDto", 
        		FieldPropertyFactory.getFieldProperty("ImageLoggingDto", "", "", "", false, false, false, 2, -1, -1, "100" , "com.renmeno.proobject.managerops.imagelog.dto.ImageLoggingDto"));
        
    }
    
    //필드 프로퍼티 정보시 super의 필드 프로퍼티를 포함시킨다.
    //따라서 getFieldPropertyMap 시 사용할 대상을  static으로 설정한다.
    public Map<String, FieldProperty> getFieldPropertyMap(){
        // Every instance returns the same static map, so a change made to it is seen by all
        // instances.
        return fieldPropertyMap;
    }
    
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { 
        return fieldPropertyMap; 
    }

    
    /**
     * This method gets a value from a field.
     * If an exception is thrown , the field name is not found.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
        case "ImageLoggingDto": {
            // Returns the live list, not a copy.
            return getImageLoggingDtoList();
        }
        default : {
            return super.get(fieldName);
        }
        }
    }
    
    
    /**
     * This method sets a value to a field.
     * If an exception is thrown , the field name is not found.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
        case "ImageLoggingDto": {
            // An argument that is not a List fails with ClassCastException; null empties the list
            // without raising any flag.
            setImageLoggingDto((List<ImageLoggingDto>)arg);
            break;
        }
        default : {
            super.set(fieldName, arg);
        }
        }
    }
    
    @Override
    public boolean equals(Object obj) {
        // Equal only when the parent fields match and both lists hold equal records in the same
        // order.
        if(obj == this) return true;
        if (!(obj instanceof ImageLoggingDtos)) return false;
        if (!super.equals(obj)) return false;
        
        ImageLoggingDtos _ImageLoggingDtos = (ImageLoggingDtos)obj;
        
        if( ImageLoggingDto.size() != _ImageLoggingDtos.sizeImageLoggingDto() )return false;
        int n = ImageLoggingDto.size();
        for ( int i=0; i<n; i++) {
        if ( !getImageLoggingDto(i).equals(_ImageLoggingDtos.getImageLoggingDto(i)) ) return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, combining the parent hash and then each record in list order; an empty
        // list gives 31 plus the parent hash.
        final int prime = 31;
        int result = 1;
        result = prime * result+ super.hashCode();
        int n = ImageLoggingDto.size();
        for (int i = 0; i < n; i++) {
        result = prime * result+ getImageLoggingDto(i).hashCode();
        }
        return result;
    }


    private void writeObject(ObjectOutputStream stream) throws IOException {
       // Writes the non-transient fields by default serialization, including the list and both
       // flags.
       stream.defaultWriteObject();
    }

}
