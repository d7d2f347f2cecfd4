package com.renmeno.proobject.managerops.deploy.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides APIs and implementations about data fields of 'DeployInfoDto'.
 */
@DataObject
public class DeployInfoDto extends com.renmeno.proobject.model.dataobject.DataObject {
    /**
     * Changing this value makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /** A logical name of DTO. */
    private static final String DTO_LOGICAL_NAME = "DeployInfoDto";

    /**
     * Returns the logical name of this DTO.
     *
     * @return DTO logical name
     */
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /** Field variable, which represents if any value was modified. */
    private boolean isModified = false;

    private String deploy_type = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

    /** Represents if the 'deploy_type' variable is nullable or not. */
    private boolean deploy_type_nullable = false;

    /**
     * Returns '{@code deploy_type}' is nullable or not.
     *
     * @return <code>true</code> if nullable for 'deploy_type' field; otherwise, <code>false</code>
     */
    public boolean isNullableDeploy_type() {
        return deploy_type_nullable;
    }

    /** Field '{@code deploy_type}' invalidation. */
    private boolean deploy_type_invalidation = false;

    /**
     * Invalidate '{@code deploy_type}' field
     *        
     * @param invalidation to be <code>true</code> if invalidate 'deploy_type' field
     */
    public void setInvalidationDeploy_type(boolean invalidation) {
        this.deploy_type_invalidation = invalidation;
    }

    /**
     * Returns <code>true</code> if '{@code deploy_type}' is set as invalid, otherwise <code>false</code>.
     *
     * @return <code>true</code> if 'deploy_type' field is invalidated; otherwise, <code>false</code>.                
     */
    public boolean isInvalidationDeploy_type() {
        return deploy_type_invalidation;
    }

    /** Round of deploy_type gets modified or not. */
    private boolean deploy_type_modified = false;

    /** 
     * Returns the modified field or not.
     *
     * @return true if the field is modified; otherwise, false.        
     */
    public boolean isModifiedDeploy_type() {
        return this.deploy_type_modified;
    }

    /** Resets the field as not modified. */
    public void unModifiedDeploy_type() {
        this.deploy_type_modified = false;
    }

    /**
     * Get value of {@code deploy_type} field.
     *
     * @return value of {@code deploy_type} field.        
     */
    public String getDeploy_type() {
        return this.deploy_type;    
    }

    /**
     * Get value of {@code deploy_type} field.
     *  - return '""(empty String) if the value equals null.
     *        
     * @return if field value is <code>null</code> then '""(empty String) instead of <code>null</code>; otherwise the real value of 'deploy_type' field.
     */
    public String getNvlDeploy_type() {
        // Because the field starts as EMPTY_STRING and the setter replaces null, this returns the
        // same as getDeploy_type.
        if (this.getDeploy_type() == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;        
        }
        return this.getDeploy_type();
    }

    /**
     * Set value of {@code deploy_type} field.
     *
     * @param deploy_type value of {@code deploy_type} field.                
     */
    public void setDeploy_type(String deploy_type) {
        // Null is stored as EMPTY_STRING. The field is marked modified even when the new value
        // equals the old one.
        if (deploy_type == null ) {
            this.deploy_type = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        }
        else {
            this.deploy_type = deploy_type;
        }
        this.deploy_type_modified = true;
    
        // set 'isModified'
        this.isModified = true;
    }

    /**
     * Deploy request history.
     */
    private java.util.List<DeployRequestHisDto> DeployRequestHisDto = new java.util.ArrayList<DeployRequestHisDto>(100);

    /**
     * Returns the list of {@code DeployRequestHisDto} fields.
     *
     * @return The list of {@code DeployRequestHisDto} fields.            
     */         
    public java.util.List<DeployRequestHisDto> getDeployRequestHisDtoList() {
        // Returns the live list. Edits made through it bypass the null substitution and all
        // modification flags.
        return this.DeployRequestHisDto;
    }

    /** <code>true</code> if {@code DeployRequestHisDto} is marked as invalid. */
    private boolean DeployRequestHisDto_invalidation = false;

    /**
     * Sets {@code DeployRequestHisDto} as invalid or not.
     *        
     * @param invalidation <code>true</code> if {@code DeployRequestHisDto} is marked as invalid.                
     */
    public void setInvalidationDeployRequestHisDto(boolean invalidation) {
        this.DeployRequestHisDto_invalidation = invalidation;
    }

    /**
     * Returns <code>true</code> if {@code DeployRequestHisDto} is marked as invalid.
     *
     * @return <code>true</code> if {@code DeployRequestHisDto} is marked as invalid; otherwise, <code>false</code>.
     */
    public boolean isInvalidationDeployRequestHisDto() {
        return this.DeployRequestHisDto_invalidation;
    }

    /** Round of DeployRequestHisDto gets modified or not. */
    private boolean DeployRequestHisDto_modified = false;

    /**
     * Returns true if the list or at least one list element has been modified.
     *
     * @return true if the list or one of its items is modified.
     */
    public boolean isModifiedDeployRequestHisDto() {
        // Unlike isModified(), this also inspects each entry, so a change made inside a history
        // entry counts even if this list was never touched. The setters and adders here never
        // store null, because they substitute a new DeployRequestHisDto, which keeps the element
        // calls from failing.
        if (this.DeployRequestHisDto_modified) {
            return true;
        }
        for (int index = 0; index < sizeDeployRequestHisDto(); index ++) {
            if (getDeployRequestHisDto(index).isModified()) {
                return true;
            }
        }
        return false;
    }

    /** Resets the field as not modified. */
    public void unModifiedDeployRequestHisDto() {
        // Resets only this list's own flag. Entries whose own flags are still set keep
        // isModifiedDeployRequestHisDto returning true; clearAllIsModified resets those as well.
        this.DeployRequestHisDto_modified = false;
    }

    /** Clears internal {@code DeployRequestHisDto} list and internal modification status of the list. */
    public void clearDeployRequestHisDto() {
        // Leaves isModified as it is, so an instance can report isModified() as true with an
        // empty, unmarked list.
        this.DeployRequestHisDto.clear();
        this.DeployRequestHisDto_modified = false;
    }

    /**
     * Ensure overall capacity of this list.
     *        
     * @param minCapacity Minimum capacity to be reserved.                
     */
    public void ensureCapacityDeployRequestHisDto(int minCapacity) {
        ((ArrayList<DeployRequestHisDto>)this.DeployRequestHisDto).ensureCapacity(minCapacity);
    }

    /**
     * Creates array with exact size.
     *        
     * @param _size The array size.                
     */
    public void createDeployRequestHisDto(int _size) {
        ((ArrayList<DeployRequestHisDto>)this.DeployRequestHisDto).ensureCapacity(_size);
        // Only grows the list; a size at or below the current size adds nothing and leaves the
        // flag unchanged. For example, with 2 entries, _size 5 appends 3 new entries. isModified
        // is not set.
        for (int i = this.DeployRequestHisDto.size(); i < _size; i ++) {
            this.DeployRequestHisDto.add(new DeployRequestHisDto());
            this.DeployRequestHisDto_modified = true;
        }
    }

    /**
     * Return internal list instance with default empty elements by the index
     *        
     * @param _index index of field.                
     * @return Current class instance.                
     */
    public DeployInfoDto fillDeployRequestHisDto(int _index) {
        // ensureCapacityDeployRequestHisDto casts the field to ArrayList. The cast holds because
        // the field is assigned only at its declaration.
        ensureCapacityDeployRequestHisDto((_index + 1));
        // Pads with new entries up to and including _index. For example, _index 4 on an empty list
        // adds 5 entries, while an index already inside the list adds nothing. Because i always
        // equals the current size, add(i, ...) appends. Only the list flag is set, not isModified.
        for (int i = sizeDeployRequestHisDto(); i < _index + 1; i ++) {
            this.DeployRequestHisDto.add(i, new DeployRequestHisDto());
            this.DeployRequestHisDto_modified = true;
        }    
        return this;    
    }

    /**
     * Returns the size of this list.
     *
     * @return The count of this list.            
     */     
    public int sizeDeployRequestHisDto() {
        return this.DeployRequestHisDto.size();
    }

    /**
     * Get all array elements of {@code DeployRequestHisDto}.
     *
     * @return The array.            
     */     
    public DeployRequestHisDto[] getDeployRequestHisDto() {
        // A new array is built on each call, but its elements are the same objects held in the
        // list.
        return this.DeployRequestHisDto.toArray(new DeployRequestHisDto[this.DeployRequestHisDto.size()]);
    }

    /**
     * Gets array element stored at the index.
     *        
     * @param _index Target array's index. 0<=_index<size()                
     * @return Selected array element.                
     */            
    public DeployRequestHisDto getDeployRequestHisDto(int _index) {
        return this.DeployRequestHisDto.get(_index);    
    }

    /**
     * Sets array.
     *        
     * @param DeployRequestHisDto Array to be set.                
     */
    public void setDeployRequestHisDto(java.util.List<DeployRequestHisDto> DeployRequestHisDto) {
        // This object's own list (from getDeployRequestHisDtoList or get("DeployRequestHisDto"))
        // is copied before the list is cleared. A null argument empties the list and returns
        // before either modification flag is set, so that change is not reported.
        if (DeployRequestHisDto == this.DeployRequestHisDto) {
            DeployRequestHisDto = new java.util.ArrayList<DeployRequestHisDto>(DeployRequestHisDto);
        }
        this.DeployRequestHisDto.clear();
        if (DeployRequestHisDto == null) {
            return;
        }
        int n = DeployRequestHisDto.size();
        for (int i=0; i<n; i++) {
            if (DeployRequestHisDto.get(i) == null) {
                this.DeployRequestHisDto.add(new DeployRequestHisDto());
            }
            else {
                this.DeployRequestHisDto.add(DeployRequestHisDto.get(i));
            }
        }
        this.DeployRequestHisDto_modified = true;
    
        // set 'isModified'
        this.isModified = true;
    }

    /**
     * Sets array.
     *        
     * @param DeployRequestHisDto Array to be set.                
     */
    public void setDeployRequestHisDto(DeployRequestHisDto[] DeployRequestHisDto) {
        // A null array empties the list and returns without setting either modification flag. Null
        // elements become new entries, so the length is kept: an array of 3 with one null yields 3
        // entries.
        this.DeployRequestHisDto.clear();
        if (DeployRequestHisDto == null) {
            return;
        }
        ((ArrayList<DeployRequestHisDto>)this.DeployRequestHisDto).ensureCapacity(DeployRequestHisDto.length);
        int n = DeployRequestHisDto.length;
        for (int i=0; i<n; i++) {
            if (DeployRequestHisDto[i] == null) {
                this.DeployRequestHisDto.add(new DeployRequestHisDto());
            }
            else {
                this.DeployRequestHisDto.add(DeployRequestHisDto[i]);
            }
        }
        this.DeployRequestHisDto_modified = true;
    
        // set 'isModified'
        this.isModified = true;
    }

    /**
     * Sets array element stored at the index.
     *        
     * @param _index Target array's index. 0<=_index<size()                
     * @param DeployRequestHisDto Array to be set.                
     */
    public void setDeployRequestHisDto(int _index, DeployRequestHisDto DeployRequestHisDto) {
        // An out-of-range index makes set throw before any flag is raised. A null entry is
        // replaced by a new DeployRequestHisDto, so the list never holds null through this method.
        if (DeployRequestHisDto == null) {
            this.DeployRequestHisDto.set(_index, new DeployRequestHisDto());
        }
        else {
            this.DeployRequestHisDto.set(_index, DeployRequestHisDto);
        }
        this.DeployRequestHisDto_modified = true;
    
        // set 'isModified'
        this.isModified = true;
    }

    /**
     * Adds array to array stored at the index.
     *        
     * @param _index Target array's index. 0<=_index<size()                
     * @param DeployRequestHisDto Array to be added.                
     */
    public void addDeployRequestHisDto(int _index, DeployRequestHisDto DeployRequestHisDto) {
        // ArrayList.add also accepts an index equal to the current size, which appends.
        if (DeployRequestHisDto == null) {
            this.DeployRequestHisDto.add(_index, new DeployRequestHisDto());
        }
        else {
            this.DeployRequestHisDto.add(_index, DeployRequestHisDto);
        }
        this.DeployRequestHisDto_modified = true;
    
        // set 'isModified'
        this.isModified = true;
    }

    /**
     * Adds array to last array stored.
     *        
     * @param DeployRequestHisDto Array to be set.                
     */
    public void addDeployRequestHisDto(DeployRequestHisDto DeployRequestHisDto) {
        if (DeployRequestHisDto == null) {
            this.DeployRequestHisDto.add(new DeployRequestHisDto());
        }
        else {
            this.DeployRequestHisDto.add(DeployRequestHisDto);
        }
        this.DeployRequestHisDto_modified = true;
    
        // set 'isModified'
        this.isModified = true;
    }

    /**
     * Removes array from list and returns removed array.
     *        
     * @param _index Target array's index. 0<=_index<size()                
     * @return Removed array.                
     */
    public DeployRequestHisDto removeDeployRequestHisDto(int _index) {
        // The flags are raised before the removal, so an out-of-range index throws
        // IndexOutOfBoundsException with both flags already set.
        this.DeployRequestHisDto_modified = true;
        // set 'isModified'
        this.isModified = true;
        return this.DeployRequestHisDto.remove(_index);    
    }

    /** Node IDs */
    private StringArrayList node_id = new StringArrayList();

    /**
     * Returns the list of {@code node_id} fields.
     *
     * @return The list of {@code node_id} fields.            
     */         
    public StringArrayList getNode_idList() {
        return this.node_id;
    }

    /** Represents if the {@code node_id} is nullable or not. */
    private boolean node_id_nullable = false;

    /**
     * Returns <code>true</code> if {@code node_id} is nullable.
     *        
     * @return <code>true</code> if array field is nullable.                
     */
    public boolean isNullableNode_id() {
        return this.node_id_nullable;    
    }

    /** <code>true</code> if {@code node_id} is marked as invalid. */
    private boolean node_id_invalidation = false;

    /**
     * Sets {@code node_id} as invalid or not.
     *        
     * @param invalidation <code>true</code> if {@code node_id} is marked as invalid.                
     */
    public void setInvalidationNode_id(boolean invalidation) {
        this.node_id_invalidation = invalidation;
    }

    /**
     * Returns <code>true</code> if {@code node_id} is marked as invalid.
     *
     * @return <code>true</code> if {@code node_id} is marked as invalid; otherwise, <code>false</code>.
     */
    public boolean isInvalidationNode_id() {
        return this.node_id_invalidation;
    }

    /** Round of node_id gets modified or not. */
    private boolean node_id_modified = false;

    /**
     * Returns true if the {@code node_id} list has been modified.
     *
     * @return true if the list is modified; otherwise, false.
     */
    public boolean isModifiedNode_id() {
        return this.node_id_modified;
    }

    /** Resets the field as not modified. */
    public void unModifiedNode_id() {
        this.node_id_modified = false;
    }

    /** Clears internal {@code node_id} list and internal modification status of the list. */
    public void clearNode_id() {
        this.node_id.clear();
        this.node_id_modified = false;
    }

    /**
     * Ensure overall capacity of this list.
     *        
     * @param minCapacity Minimum capacity to be reserved.                
     */
    public void ensureCapacityNode_id(int minCapacity) {
        this.node_id.ensureCapacity(minCapacity);
    }

    /**
     * Creates array with exact size.
     *        
     * @param _size The array size.                
     */
    public void createNode_id(int _size) {
        // Sets node_id_modified whatever create does to the list, and leaves isModified untouched.
        this.node_id.create(_size);
        this.node_id_modified = true;
    }

    /**
     * Return internal list instance with default empty elements by the index
     *        
     * @param _index index of field.                
     * @return Current class instance.                
     */
    public DeployInfoDto fillNode_id(int _index) {
        ensureCapacityNode_id((_index + 1));
        // Pads with EMPTY_STRING up to and including _index. For example, _index 2 on a list of 1
        // adds 2 elements. Only node_id_modified is set.
        for (int i = sizeNode_id(); i < _index + 1; i ++) {
            this.node_id.add(i, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
            this.node_id_modified = true;
        }    
        return this;    
    }

    /**
     * Returns the size of this list.
     *
     * @return The count of this list.            
     */     
    public int sizeNode_id() {
        return this.node_id.size();
    }

    /**
     * Gets all array elements of node_id.
     *
     * @return The array.            
     */     
    public String[] getNode_id() {
        return this.node_id.toArray();
    }

    /**
     * Gets array element stored at the index.
     *        
     * @param _index Target array's index. 0<=_index<size()                
     * @return Selected array element.                
     */            
    public String getNode_id(int _index) {
        return this.node_id.get(_index);    
    }

    /**
     * Gets array element stored at the index.
     *        
     * @param _index Target array's index. 0<=_index<size()                
     * @return if field value is <code>null</code> then '""(empty String) instead of <code>null</code>; otherwise the real value of 'node_id' field.
     */    
    public String getNvlNode_id(int _index) {
        if (this.getNode_id(_index) == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        }
        return this.getNode_id(_index);
    }

    /**
     * Sets array.
     *        
     * @param node_id Array to be set.                
     */
    public void setNode_id(String[] node_id) {
        // A null array empties the list and returns without setting node_id_modified or
        // isModified. Null elements become EMPTY_STRING, so the length is kept.
        this.node_id.clear();
        if (node_id == null) {
            return;
        }
        this.node_id.ensureCapacity(node_id.length);
        int n = node_id.length;
        for (int i=0; i<n; i++) {
            if (node_id[i] == null) {
                this.node_id.add(com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
            }
            else {
                this.node_id.add(node_id[i]);
            }
        }
        this.node_id_modified = true;
    
        // set 'isModified'
        this.isModified = true;
    }

    /**
     * Sets array element stored at the index.
     *        
     * @param _index Target array's index. 0<=_index<size()                
     * @param node_id Array to be set.                
     */
    public void setNode_id(int _index, String node_id) {
        if (node_id == null) {
            this.node_id.set(_index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
        }
        else {
            this.node_id.set(_index, node_id);
        }
        this.node_id_modified = true;
    
        // set 'isModified'
        this.isModified = true;
    }

    /**
     * Adds array to array stored at the index.
     *        
     * @param _index Target array's index. 0<=_index<size()                
     * @param node_id Array to be added.                
     */
    public void addNode_id(int _index, String node_id) {
        if (node_id == null) {
            this.node_id.add(_index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
        }
        else {
            this.node_id.add(_index, node_id);
        }
        this.node_id_modified = true;
    
        // set 'isModified'
        this.isModified = true;
    }

    /**
     * Adds array to last stored array.
     *        
     * @param node_id Array to be set.                
     */
    public void addNode_id(String node_id) {
        if (node_id == null) {
            this.node_id.add(com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
        }
        else {
            this.node_id.add(node_id);
        }
        this.node_id_modified = true;
    
        // set 'isModified'
        this.isModified = true;
    }

    /**
     * Removes array from list and returns reoved array.
     *        
     * @param _index Target array's index. 0<=_index<size()                
     * @return Reoved array.                
     */
    public String removeNode_id(int _index) {
        // The flags are raised before the removal, so a failing remove still leaves node_id marked
        // modified.
        this.node_id_modified = true;
        // set 'isModified'
        this.isModified = true;
        return this.node_id.remove(_index);    
    }

    private String description = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

    /** Represents if the 'description' variable is nullable or not. */
    private boolean description_nullable = false;

    /**
     * Returns '{@code description}' is nullable or not.
     *
     * @return <code>true</code> if nullable for 'description' field; otherwise, <code>false</code>
     */
    public boolean isNullableDescription() {
        return description_nullable;
    }

    /** Field '{@code description}' invalidation. */
    private boolean description_invalidation = false;

    /**
     * Invalidate '{@code description}' field
     *        
     * @param invalidation to be <code>true</code> if invalidate 'description' field
     */
    public void setInvalidationDescription(boolean invalidation) {
        this.description_invalidation = invalidation;
    }

    /**
     * Returns <code>true</code> if '{@code description}' is set as invalid, otherwise <code>false</code>.
     *
     * @return <code>true</code> if 'description' field is invalidated; otherwise, <code>false</code>.                
     */
    public boolean isInvalidationDescription() {
        return description_invalidation;
    }

    /** Round of description gets modified or not. */
    private boolean description_modified = false;

    /** 
     * Returns the modified field or not.
     *
     * @return true if the field is modified; otherwise, false.        
     */
    public boolean isModifiedDescription() {
        return this.description_modified;
    }

    /** Resets the field as not modified. */
    public void unModifiedDescription() {
        this.description_modified = false;
    }

    /**
     * Get value of {@code description} field.
     *
     * @return value of {@code description} field.        
     */
    public String getDescription() {
        return this.description;    
    }

    /**
     * Get value of {@code description} field.
     *  - return '""(empty String) if the value equals null.
     *        
     * @return if field value is <code>null</code> then '""(empty String) instead of <code>null</code>; otherwise the real value of 'description' field.
     */
    public String getNvlDescription() {
        if (this.getDescription() == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;        
        }
        return this.getDescription();
    }

    /**
     * Set value of {@code description} field.
     *
     * @param description value of {@code description} field.                
     */
    public void setDescription(String description) {
        // Null is stored as EMPTY_STRING, and the field is marked modified even when the value is
        // unchanged.
        if (description == null ) {
            this.description = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        }
        else {
            this.description = description;
        }
        this.description_modified = true;
    
        // set 'isModified'
        this.isModified = true;
    }

    private String svcFlag = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

    /** Represents if the 'svcFlag' variable is nullable or not. */
    private boolean svcFlag_nullable = false;

    /**
     * Returns '{@code svcFlag}' is nullable or not.
     *
     * @return <code>true</code> if nullable for 'svcFlag' field; otherwise, <code>false</code>
     */
    public boolean isNullableSvcFlag() {
        return svcFlag_nullable;
    }

    /** Field '{@code svcFlag}' invalidation. */
    private boolean svcFlag_invalidation = false;

    /**
     * Invalidate '{@code svcFlag}' field
     *        
     * @param invalidation to be <code>true</code> if invalidate 'svcFlag' field
     */
    public void setInvalidationSvcFlag(boolean invalidation) {
        this.svcFlag_invalidation = invalidation;
    }

    /**
     * Returns <code>true</code> if '{@code svcFlag}' is set as invalid, otherwise <code>false</code>.
     *
     * @return <code>true</code> if 'svcFlag' field is invalidated; otherwise, <code>false</code>.                
     */
    public boolean isInvalidationSvcFlag() {
        return svcFlag_invalidation;
    }

    /** Round of svcFlag gets modified or not. */
    private boolean svcFlag_modified = false;

    /** 
     * Returns the modified field or not.
     *
     * @return true if the field is modified; otherwise, false.        
     */
    public boolean isModifiedSvcFlag() {
        return this.svcFlag_modified;
    }

    /** Resets the field as not modified. */
    public void unModifiedSvcFlag() {
        this.svcFlag_modified = false;
    }

    /**
     * Get value of {@code svcFlag} field.
     *
     * @return value of {@code svcFlag} field.        
     */
    public String getSvcFlag() {
        return this.svcFlag;    
    }

    /**
     * Get value of {@code svcFlag} field.
     *  - return '""(empty String) if the value equals null.
     *        
     * @return if field value is <code>null</code> then '""(empty String) instead of <code>null</code>; otherwise the real value of 'svcFlag' field.
     */
    public String getNvlSvcFlag() {
        if (this.getSvcFlag() == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;        
        }
        return this.getSvcFlag();
    }

    /**
     * Set value of {@code svcFlag} field.
     *
     * @param svcFlag value of {@code svcFlag} field.                
     */
    public void setSvcFlag(String svcFlag) {
        // Null is stored as EMPTY_STRING, and the field is marked modified even when the value is
        // unchanged.
        if (svcFlag == null ) {
            this.svcFlag = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        }
        else {
            this.svcFlag = svcFlag;
        }
        this.svcFlag_modified = true;
    
        // set 'isModified'
        this.isModified = true;
    }

    /**
     * Clears internally modification status of the field.
     *
     */
    public void clearAllIsModified() {
        this.deploy_type_modified = false;
        this.DeployRequestHisDto_modified = false;
        // Also resets the flags of every nested entry, so isModifiedDeployRequestHisDto is false
        // afterwards until something changes.
        for (int index = 0; index < sizeDeployRequestHisDto(); index ++) {
            getDeployRequestHisDto(index).clearAllIsModified();
        }
        this.node_id_modified = false;
        this.description_modified = false;
        this.svcFlag_modified = false;
    
        this.isModified = false;
    }

    /**
     * Returns the field names as a list which are modified.
     *
     * @return A list which contains the names of the modified field names.            
     */
    public List<String> getIsModifiedField()    {
        // Names follow declaration order. Element-level changes are not considered, so this list
        // can be empty while isModifiedDeployRequestHisDto returns true.
        List<String> modifiedFields = new ArrayList<>();
    
        if (this.deploy_type_modified) {
            modifiedFields.add("deploy_type");
        }
    
        if (this.DeployRequestHisDto_modified) {
            modifiedFields.add("DeployRequestHisDto");
        }
    
        if (this.node_id_modified) {
            modifiedFields.add("node_id");
        }
    
        if (this.description_modified) {
            modifiedFields.add("description");
        }
    
        if (this.svcFlag_modified) {
            modifiedFields.add("svcFlag");
        }
        return modifiedFields;
    }

    /**
     * Returns <code>true</code> if data is modified.
     *
     * @return <code>true</code> if 'deploy_type', 'DeployRequestHisDto', 'node_id', 'description', 'svcFlag' field is modified; otherwise, <code>false</code>
     */
    public boolean isModified() {
        // Reflects only changes made through this object's setters, adders and removers. Edits
        // inside a history entry, edits through the live list, and the create and fill methods are
        // not seen here. The unModified and clear methods leave it as it is; clearAllIsModified is
        // the only reset.
        return this.isModified;
    }

    /**
     * Clones this class instance.
     *        
     * @return Cloned class instance.                
     */
    public Object clone() {
        // The copy is filled through the setters, so the returned instance reports isModified() as
        // true and every scalar field as modified.
        DeployInfoDto copyObj = new DeployInfoDto();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Clones dto class instance.
     *
     * @param _deployInfoDto Origin class instance.            
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployInfoDto) {
        // Copying onto itself must be skipped, because the clear calls below would empty this
        // object's lists before the loops read them.
        if (this == _deployInfoDto) {
            return;
        }
        // Any other DataObject subclass fails here with ClassCastException. Nullable and
        // invalidation flags are not copied, and neither are the source's modification flags.
        DeployInfoDto __deployInfoDto = (DeployInfoDto) _deployInfoDto;
        setDeploy_type(__deployInfoDto.getDeploy_type());
        // clearDeployRequestHisDto resets the list's modification flag, and only the add calls in
        // the loop raise it again. Copying a source whose list is empty therefore leaves
        // DeployRequestHisDto unmarked, while the scalar setters always mark their fields.
        clearDeployRequestHisDto();
        for (int index = 0; index < __deployInfoDto.sizeDeployRequestHisDto(); index ++) {
            // Each entry is copied through its own clone, so the copy does not share history
            // entries with the source. The index always equals the current size, so add appends.
            addDeployRequestHisDto(index, (DeployRequestHisDto)__deployInfoDto.getDeployRequestHisDto(index).clone());
        }
        clearNode_id();
        for (int index = 0; index < __deployInfoDto.sizeNode_id(); index ++) {
            // The String elements are shared with the source, which is harmless because String is
            // immutable.
            addNode_id(index, __deployInfoDto.getNode_id(index));
        }
        setDescription(__deployInfoDto.getDescription());
        setSvcFlag(__deployInfoDto.getSvcFlag());
    }

    /**
     * Returns '{@link String}' object that contains all data of fields.
     *
     * @return All data of fields.        
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("deploy_type : ").append(this.deploy_type).append("\n");
        buffer.append("DeployRequestHisDto [");
        for (int index = 0; index < sizeDeployRequestHisDto(); index ++) {
            buffer.append("(").append(index).append(") : ").append(this.getDeployRequestHisDto(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        buffer.append("node_id [");
        for (int index = 0; index < sizeNode_id(); index ++) {
            buffer.append("(").append(index).append(") : ").append(this.getNode_id(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        buffer.append("description : ").append(this.description).append("\n");
        buffer.append("svcFlag : ").append(this.svcFlag).append("\n");

        return buffer.toString();
    }

    /** A field property Map for the DataObject */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(5);

    static {
        // LinkedHashMap keeps insertion order, so iterating the map follows the field declaration
        // order. The map is static and shared by all instances.
        fieldPropertyMap.put("deploy_type", FieldPropertyFactory.getFieldProperty("deploy_type", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("DeployRequestHisDto", FieldPropertyFactory.getFieldProperty("DeployRequestHisDto", "", "", "", false, false, false, 2, -1, -1, "100", "com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto"));
        fieldPropertyMap.put("node_id", FieldPropertyFactory.getFieldProperty("node_id", "", "", "", false, false, false, 66, 100, -1, "100", null));
        fieldPropertyMap.put("description", FieldPropertyFactory.getFieldProperty("description", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("svcFlag", FieldPropertyFactory.getFieldProperty("svcFlag", "", "", "", false, false, false, 66, 100, -1, null, null));
    }

    /**
     * Returns the field property Map.
     *
     * @return the field property map.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // Returns the shared static map itself, so a change made through it applies to every
        // instance.
        return fieldPropertyMap;
    }

    /**
     * Returns the static field property Map.
     *
     * @return the static field property map.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Returns field data with specified field name as object.
     *
     * @param fieldName A name of a field to be searched.
     * @return The field(variable) data.
     * @throws FieldNotFoundException If specified field name is invalid.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        // A null fieldName throws NullPointerException from the string switch, not
        // FieldNotFoundException.
        switch(fieldName) {
            case "deploy_type":
                return this.getDeploy_type();
            case "DeployRequestHisDto":
                // This case returns the live list, whereas node_id is returned as an array.
                return this.getDeployRequestHisDtoList();
            case "node_id":
                return this.getNode_id();
            case "description":
                return this.getDescription();
            case "svcFlag":
                return this.getSvcFlag();
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Sets field data with specified field name as object.
     *
     * @param fieldName A name of a field to be set.
     * @param arg Data for setting.
     * @throws FieldNotFoundException If specified field name is invalid.
     */
    @SuppressWarnings("unchecked")
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        // The argument must match the type the setter expects: a List for DeployRequestHisDto and
        // a String[] for node_id. Any other type throws ClassCastException, and a null fieldName
        // throws NullPointerException.
        switch(fieldName) {
            case "deploy_type":
                this.setDeploy_type((String) arg);
                break;
            case "DeployRequestHisDto":
                this.setDeployRequestHisDto((List<DeployRequestHisDto>) arg);
                break;
            case "node_id":
                this.setNode_id((String[]) arg);
                break;
            case "description":
                this.setDescription((String) arg);
                break;
            case "svcFlag":
                this.setSvcFlag((String) arg);
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Compares the field values of this instance with those of the given object.
     *
     * @return <code>true</code> if all field values are equal; otherwise <code>false</code>.            
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeployInfoDto)) {
            return false;
        }
    
        DeployInfoDto _DeployInfoDto = (DeployInfoDto) obj;
    
        // The field starts as EMPTY_STRING and setDeploy_type replaces null, so through this class
        // the null branch is not reached.
        if (deploy_type == null) {
            if (_DeployInfoDto.getDeploy_type() != null) {
                return false;
            }
        } 
        else if (!deploy_type.equals(_DeployInfoDto.getDeploy_type())) {
            return false;
        }
        if (DeployRequestHisDto.size() != _DeployInfoDto.sizeDeployRequestHisDto()) {
            return false;
        }
        int n = DeployRequestHisDto.size();
        for (int i=0; i<n; i++) {
            // Comparison is element by element, so order matters. Modification, nullable and
            // invalidation flags take no part in equality.
            if (!getDeployRequestHisDto(i).equals(_DeployInfoDto.getDeployRequestHisDto(i))) {
                return false;
            }
        }
        if (node_id == null) {
            if (_DeployInfoDto.getNode_idList() != null) {
                return false;
            }
        } 
        else if (!node_id.equals(_DeployInfoDto.getNode_idList())) {
            return false;
        }
        if (description == null) {
            if (_DeployInfoDto.getDescription() != null) {
                return false;
            }
        } 
        else if (!description.equals(_DeployInfoDto.getDescription())) {
            return false;
        }
        if (svcFlag == null) {
            if (_DeployInfoDto.getSvcFlag() != null) {
                return false;
            }
        } 
        else if (!svcFlag.equals(_DeployInfoDto.getSvcFlag())) {
            return false;
        }
    
        return true;
    }

    /**
     * {@inheritDoc}
     *
     * @return a hash code value for {@code this} objec
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only field values are hashed, so any setter that changes a value changes the hash. An
        // instance used as a HashMap key or kept in a HashSet must not be modified while it is
        // stored.
        result = prime * result + ((this.deploy_type == null) ? 0 : this.deploy_type.hashCode());
        int n = DeployRequestHisDto.size();
        for (int i=0; i<n; i++) {
            // Entry hashes are mixed in list order, consistent with the element-wise equals.
            result = prime * result + getDeployRequestHisDto(i).hashCode();
        }
        result = prime * result + node_id.hashCode();
        result = prime * result + ((this.description == null) ? 0 : this.description.hashCode());
        result = prime * result + ((this.svcFlag == null) ? 0 : this.svcFlag.hashCode());

        return result;
    }

    /**
     * Places the stream into the serialization.
     *
     * @param stream {@link ObjectOutputStream} stream.
     * @throws IOException If I/O error occurres.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Only default serialization is used. The static fieldPropertyMap is not written, but
        // every instance field, including the modification and invalidation flags, is.
        stream.defaultWriteObject();
    }
}
