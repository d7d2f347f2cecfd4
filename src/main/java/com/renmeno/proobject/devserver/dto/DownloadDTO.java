/*
 * Holds a list of ResourceInfoDTO elements on top of the fields inherited from CommDTO, and tracks
 * whether that list or any element in it has changed. The typed accessors at the top add, replace
 * and remove elements. The name-keyed get, set and getAbstractArrayList methods route the field
 * name "ResourceInfoDTOArray" to those accessors and pass any other name to CommDTO. Change
 * tracking combines a list-level flag with each element's own isModified state, so clone, clear
 * and the modified-flag methods all walk the elements too. The map converters build nested element
 * maps and read them back by position.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.AbstractDataObjectList;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DownloadDTO extends CommDTO {    
    
    private static final String DTO_LOGICAL_NAME = "DownloadDTO";
	private static final long serialVersionUID = 1L;
	
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

	/**
	 * Raw list whose elements are always ResourceInfoDTO; the add and set methods put a new
	 * ResourceInfoDTO in place of a null argument, so reads cast without a null check.
	 */
	private ArrayList ResourceInfoDTOArray = new ArrayList();
	private boolean ResourceInfoDTOArray_invalidation = false;

    public void setInvalidationResourceInfoDTOArray(boolean invalidation) {
        this.ResourceInfoDTOArray_invalidation = invalidation;
    }
    
    public boolean isInvalidationResourceInfoDTOArray() {
        return this.ResourceInfoDTOArray_invalidation;
    }
	/**
	 * Marks only structural changes to the list (add, set, remove, grow); element edits are seen
	 * by asking each element.
	 */
	private boolean ResourceInfoDTOArray_modified = false;

	//Array

	private ArrayList getResourceInfoDTOArrayList() {
		return ResourceInfoDTOArray;
	}

	/**
	 * Returns true if the list itself changed or any single element reports a change.
	 */
	public boolean isModifiedResourceInfoDTOArray() {
		if (ResourceInfoDTOArray_modified) return true;
		for(int i=0;i<sizeResourceInfoDTOArray();i++){
			if (((ResourceInfoDTO) ResourceInfoDTOArray.get(i)).isModified()) return true;
		}
        return false;
    }
    
	/**
	 * Resets only the list flag; elements keep their own modified state.
	 */
	public void unModifiedResourceInfoDTOArray() {
		ResourceInfoDTOArray_modified = false;
    }
    
	public void clearResourceInfoDTOArray() {
        ResourceInfoDTOArray.clear();
		ResourceInfoDTOArray_modified = false;
    }
    
	public void ensureCapacityResourceInfoDTOArray(int minCapacity) {
        ResourceInfoDTOArray.ensureCapacity(minCapacity);
    }

	/**
	 * Grows the list to _size with new elements and never shrinks it: with size 3 and _size 5 it
	 * appends two; with _size 2 it does nothing and leaves the flag untouched.
	 */
	public void createResourceInfoDTOArray(int _size) {
		ResourceInfoDTOArray.ensureCapacity(_size);
		for(int i = ResourceInfoDTOArray.size();i<_size;i++){
			ResourceInfoDTOArray.add(new ResourceInfoDTO());
		 	ResourceInfoDTOArray_modified = true;
		}
	}

	/**
	 * Pads the list so that _index is valid and returns this so a call on that index can follow.
	 * With size 2 and _index 4, new elements go in at 2, 3 and 4, giving size 5; existing elements
	 * are kept.
	 */
	public DownloadDTO fillResourceInfoDTOArray(int _index){
		ensureCapacityResourceInfoDTOArray(_index+1);
		for(int i = sizeResourceInfoDTOArray();i<_index+1;i++){
			ResourceInfoDTOArray.add(i,new ResourceInfoDTO());
		 	ResourceInfoDTOArray_modified = true;
		}
		return this;
	}

	public int sizeResourceInfoDTOArray(){
		return ResourceInfoDTOArray.size();
    }
    
	/**
	 * Returns a new array that holds the list's element references at the moment of the call.
	 */
	public ResourceInfoDTO[] getResourceInfoDTOArray() {
		return (ResourceInfoDTO[]) ResourceInfoDTOArray.toArray(new ResourceInfoDTO[ResourceInfoDTOArray.size()]);
	}
	public ResourceInfoDTO getResourceInfoDTOArray(int _index) {
		return (ResourceInfoDTO) ResourceInfoDTOArray.get(_index);
	}
    
	/**
	 * Replaces the whole list and stores the given element references. A null array leaves the
	 * list empty and returns before the modified flag is set; null entries become new
	 * ResourceInfoDTO objects.
	 */
	public void setResourceInfoDTOArray(ResourceInfoDTO[] ResourceInfoDTOArray) {
		this.ResourceInfoDTOArray.clear();
        if(ResourceInfoDTOArray==null)return;
        this.ResourceInfoDTOArray.ensureCapacity(ResourceInfoDTOArray.length);
           int n=ResourceInfoDTOArray.length;
		for (int i=0;i<n;i++) {
            if(ResourceInfoDTOArray[i]==null) this.ResourceInfoDTOArray.add(new ResourceInfoDTO());
            else this.ResourceInfoDTOArray.add(ResourceInfoDTOArray[i]);
        }
		ResourceInfoDTOArray_modified = true;
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside the current size, because
	 * ArrayList.set does not grow the list.
	 */
	public void setResourceInfoDTOArray(int _index,ResourceInfoDTO ResourceInfoDTOArray) {
        if(ResourceInfoDTOArray==null) this.ResourceInfoDTOArray.set(_index,new ResourceInfoDTO());
        else this.ResourceInfoDTOArray.set(_index,ResourceInfoDTOArray);
		ResourceInfoDTOArray_modified = true;
	}

	public void addResourceInfoDTOArray(int _index, ResourceInfoDTO ResourceInfoDTOArray) {
        if(ResourceInfoDTOArray==null) this.ResourceInfoDTOArray.add(_index,new ResourceInfoDTO());
        else this.ResourceInfoDTOArray.add(_index,ResourceInfoDTOArray);
     	ResourceInfoDTOArray_modified = true;
	}

	public void addResourceInfoDTOArray(ResourceInfoDTO ResourceInfoDTOArray) {
        if(ResourceInfoDTOArray==null) this.ResourceInfoDTOArray.add(new ResourceInfoDTO());
        else this.ResourceInfoDTOArray.add(ResourceInfoDTOArray);
     	ResourceInfoDTOArray_modified = true;
	}

	/**
	 * Sets the flag before the remove, so a bad index still marks the list as modified even though
	 * it then throws.
	 */
	public ResourceInfoDTO removeResourceInfoDTOArray(int _index) {
     	ResourceInfoDTOArray_modified = true;
		return (ResourceInfoDTO) ResourceInfoDTOArray.remove(_index);
	}

	/**
	 * Copies this object into a new DownloadDTO through clone(DataObject).
	 */
	public Object clone(){
		DownloadDTO copyObj = new DownloadDTO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies the parent fields, then rebuilds the list from clones of the source's elements. The
	 * self check matters because clearing the list first would otherwise wipe the source. A
	 * non-DownloadDTO argument fails the cast.
	 */
	public void clone(DataObject _downloadDTO){
		if ( this == _downloadDTO ){
			return;
		}
		DownloadDTO __downloadDTO = (DownloadDTO)_downloadDTO;
		super.clone((CommDTO)__downloadDTO);
		clearResourceInfoDTOArray();
		for(int i=0;i<__downloadDTO.sizeResourceInfoDTOArray();i++){
			addResourceInfoDTOArray(i,(ResourceInfoDTO)__downloadDTO.getResourceInfoDTOArray(i).clone());
		}
	}

	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		for(int i=0;i<sizeResourceInfoDTOArray();i++){
			buffer.append("ResourceInfoDTOArray("+i+") : ").append(this.getResourceInfoDTOArray(i)).append(" ");	
		}
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * The field table starts with CommDTO's entries in their order, then adds this class's list
	 * field at the end; the LinkedHashMap keeps that order.
	 */
	private static final Map parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();									
	private static final Map fieldPropertyMap = new LinkedHashMap(parentfieldPropertyMap.size()+1);					
	static {									
		fieldPropertyMap.putAll(parentfieldPropertyMap);								
		fieldPropertyMap.put("ResourceInfoDTOArray" , FieldPropertyFactory.getFieldProperty("ResourceInfoDTOArray" , 2 , -1 , -1 , "2" , "com.renmeno.proobject.devserver.dto.ResourceInfoDTO"));	
	}												
													
	public Map getFieldPropertyMap() {							
		return fieldPropertyMap;								
	}												
													
	public static Map getFieldPropertyMapByStatic() {					
		return fieldPropertyMap;								
	}												
													
	/**
	 * The switch uses the name's hash code; the case labelled ResourceInfoDTOArray wraps the live
	 * list, and any other name goes to CommDTO.
	 */
	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {	
		switch ( fieldName.hashCode() ) {							
		case 1944401366: //ResourceInfoDTOArray								
    					{							
			return new AbstractDataObjectList(ResourceInfoDTOArray);		
		}						
		default:									
			break;								
		}										
		return super.getAbstractArrayList(fieldName);					
	}										
											
     /**
      * For the list field it returns a new array of the current elements, so changes to that array
      * do not reach the list.
      */
     public Object get(String fieldName) throws FieldNotFoundException {	
	    Object fieldObj;							
		switch ( fieldName.hashCode() ) {							
		case 1944401366: //ResourceInfoDTOArray								
    		fieldObj = getResourceInfoDTOArray();							
			break;								
		default:									
			return super.get(fieldName);							
		}										
			return fieldObj;
	}											
												
	public void set(String fieldName, Object arg) throws FieldNotFoundException {	
		switch ( fieldName.hashCode() ) {							
		case 1944401366: //ResourceInfoDTOArray								
    					{							
			// The argument must be a ResourceInfoDTO array or null, or the cast throws
			// ClassCastException.
			setResourceInfoDTOArray((ResourceInfoDTO[])arg);					
		}						
			break;								
		default:									
			super.set(fieldName, arg);							
			break;								
		}										
	}											
												
	/**
	 * Passing null empties the list. The final clearAllIsModified call then resets every flag, so
	 * a cleared object reports no changes.
	 */
	public void clear() {									
	    Object arg;
		arg = null;										
		setResourceInfoDTOArray((ResourceInfoDTO[]) arg);					
 		super.clear();									
		this.clearAllIsModified();							
	}											
												
	/**
	 * Resets the parent flags, the list flag and every remaining element's flags.
	 */
	public void clearAllIsModified() {							
		super.clearAllIsModified();							
		ResourceInfoDTOArray_modified = false;				
		for(int i=0;i<sizeResourceInfoDTOArray();i++){			
			getResourceInfoDTOArray(i).clearAllIsModified();	
		}						
	}								
										
	/**
	 * Pushes the same flag to the parent, the list and each element.
	 */
	public void set_Modified(boolean modified) {	
		super.set_Modified(modified);	
		ResourceInfoDTOArray_modified = modified;	
		for(int i=0;i<sizeResourceInfoDTOArray();i++){
			getResourceInfoDTOArray(i).set_Modified(modified);
		}
	}

	/**
	 * Adds the list's name at most once, whether the list flag is set or one or more elements
	 * changed.
	 */
	public List getIsModifiedField() {
		List fieldList = new ArrayList();
		fieldList.addAll(super.getIsModifiedField());
		if (ResourceInfoDTOArray_modified){ 				
			fieldList.add("ResourceInfoDTOArray");		
			return fieldList;					
		}
		for(int i=0;i<sizeResourceInfoDTOArray();i++){
			if ( getResourceInfoDTOArray(i).isModified()){
				fieldList.add("ResourceInfoDTOArray");
				return fieldList;
			}
		}
	    return fieldList;
    }	

	public boolean isModified() {
		if (super.isModified()) return true;
		if (ResourceInfoDTOArray_modified) return true;	
		for(int i=0;i<sizeResourceInfoDTOArray();i++){
			if ( getResourceInfoDTOArray(i).isModified()){
				return true;
			}
		}
	    return false;
	}


    public void nextDto(Map columnSet,DownloadDTO  downloadDTO, ResultSet dtoRs) throws SQLException {

        super.nextDto(columnSet,  downloadDTO,  dtoRs);

    }

	/**
	 * Writes only the default serial form of the fields.
	 */
	private void writeObject(ObjectOutputStream _out)
		throws IOException{
		_out.defaultWriteObject();
	}
	/**
	 * Element maps go into a list under the key "ResourceInfoDTOArray", in list order. The key is
	 * put last, so it wins over any parent entry with the same name.
	 */
	public Map toPhysicalMap() {																
		Map map = new HashMap();
		map.putAll(super.toPhysicalMap());
		List ResourceInfoDTOArrayList = new ArrayList();			
		for(int i=0;i<ResourceInfoDTOArray.size();i++){						
			ResourceInfoDTOArrayList.add(getResourceInfoDTOArray(i).toPhysicalMap());
		}														
		map.put("ResourceInfoDTOArray" , ResourceInfoDTOArrayList);								
		return map;																
	}																			
																				
	/**
	 * Fills the elements by position, appending missing ones first. The map's list must be
	 * present, otherwise the call throws.
	 */
	public void fromPhysicalMap(Map map) {														
		super.fromPhysicalMap(map);																
		List ResourceInfoDTOArrayList = (List)map.get("ResourceInfoDTOArray");				
		for(int i=0;i<ResourceInfoDTOArrayList.size();i++){									
			fillResourceInfoDTOArray(i).getResourceInfoDTOArray(i).fromPhysicalMap((Map)ResourceInfoDTOArrayList.get(i));	
		}																
	}																	
																				
	public Map toLogicalMap() {																
		Map map = new HashMap();
		map.putAll(super.toLogicalMap());
		List ResourceInfoDTOArrayList = new ArrayList();			
		for(int i=0;i<ResourceInfoDTOArray.size();i++){						
			ResourceInfoDTOArrayList.add(getResourceInfoDTOArray(i).toLogicalMap());
		}														
		map.put("ResourceInfoDTOArray" , ResourceInfoDTOArrayList);								
		return map;																
	}																			
																				
	/**
	 * Mirrors fromPhysicalMap with logical maps: a missing list throws NullPointerException, and
	 * map entries fill elements at matching positions. Elements beyond the map list's length stay
	 * as they are.
	 */
	public void fromLogicalMap(Map map) {															
		super.fromLogicalMap(map);												
		List ResourceInfoDTOArrayList = (List)map.get("ResourceInfoDTOArray");				
		for(int i=0;i<ResourceInfoDTOArrayList.size();i++){									
			fillResourceInfoDTOArray(i).getResourceInfoDTOArray(i).fromLogicalMap((Map)ResourceInfoDTOArrayList.get(i));	
		}																
	}														
	/**
	 * Two objects are equal when the parent fields match and the element lists have the same size
	 * and equal elements in the same order.
	 */
	public boolean equals(DownloadDTO obj){
		if(obj == this) return true;
		if(!super.equals(obj)) return false;
		if(ResourceInfoDTOArray.size() != obj.sizeResourceInfoDTOArray()) return false;
		for(int i=0, size = ResourceInfoDTOArray.size();i<size;i++){
			if(!getResourceInfoDTOArray(i).equals(obj.getResourceInfoDTOArray(i))) return false;
		}
		return true;
	}
}
