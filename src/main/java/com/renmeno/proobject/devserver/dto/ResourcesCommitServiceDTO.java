/*
 * A data object that carries eight ordered lists, each of ResourceNodeDTO or ResourceContentDTO
 * elements, plus a nullable text field affectedAppList and a boolean codeInspection. Every field
 * has its own modified flag and invalidation flag. The mutators raise the modified flags.
 * isModified, getIsModifiedField, clearAllIsModified and set_Modified combine those flags with
 * each element's own state, so a change deep inside a list element counts as a change to the
 * owning list. Generic code can reach fields by name through get, set, getAbstractArrayList and
 * the static fieldPropertyMap, and the to/from physical and logical map methods turn the whole
 * tree into nested maps of lists and back. Each of these whole-object methods calls the CommDTO
 * version first, then handles the fields declared here.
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

/**
 * None of the public list mutators in this class ever stores null: a null argument becomes a fresh
 * default element. The per-element loops in isModified, clone, toString, equals and the map
 * converters call methods on every element without null checks and depend on this.
 */
public class ResourcesCommitServiceDTO extends CommDTO {

    /**
     * Fixed per class rather than per instance, so every object of this type reports the same
     * logical name.
     */
    private static final String DTO_LOGICAL_NAME= "ResourcesCommitServiceDTO";

    /**
     * Returns the static constant, so the value cannot differ between instances or change after
     * construction.
     */
    public String getDtoLogicalName(){
        return DTO_LOGICAL_NAME;
    }

    /**
     * Standard Java serialization compares this value with the one recorded in a stream. Changing
     * it makes objects written under the old value fail to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Backing list of the first collection. The ArrayList is raw, so only the casts in the getters
     * enforce the ResourceNodeDTO element type; a foreign object placed here through the live list
     * fails only when it is read back.
     */
    private ArrayList DelResourceNodeDTOArray = new ArrayList(); 
    /**
     * Plain stored flag with its own setter and getter. It is separate from the modified flag, and
     * clear, clearAllIsModified and set_Modified never change it, so it survives a full reset of
     * the object.
     */
    private boolean DelResourceNodeDTOArray_invalidation = false;
    public void setInvalidationDelResourceNodeDTOArray(boolean invalidation) {
        DelResourceNodeDTOArray_invalidation = invalidation;
    }
    public boolean isInvalidationDelResourceNodeDTOArray() {
        return DelResourceNodeDTOArray_invalidation;
    }

    /**
     * List-level change flag. Structural changes raise it: whole-list or indexed set, add, remove,
     * and create or fill when they actually append. unModified, clear and clearAllIsModified lower
     * it. Edits inside an element are tracked by that element, not by this flag.
     */
    private boolean DelResourceNodeDTOArray_modified = false;

    /**
     * Hands out the live backing list, not a copy. Anything added or removed through it changes
     * this DTO without raising DelResourceNodeDTOArray_modified.
     */
    private ArrayList getDelResourceNodeDTOArrayList() { 
        return DelResourceNodeDTOArray;
    }

    
    /**
     * True when the list flag is set or any element reports itself modified. Example: flag false,
     * three elements, only index 1 modified; the loop checks index 0, then returns true at index 1
     * without looking at index 2.
     */
    public boolean isModifiedDelResourceNodeDTOArray() {
        if (DelResourceNodeDTOArray_modified) {
            return true;
        }

        for (int index = 0; index < sizeDelResourceNodeDTOArray(); index++) {
            if (getDelResourceNodeDTOArray(index).isModified()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Lowers only the list-level flag and leaves the elements alone. If an element is still
     * modified, isModifiedDelResourceNodeDTOArray keeps returning true; clearAllIsModified is the
     * call that resets both levels.
     */
    public void unModifiedDelResourceNodeDTOArray() { 
        DelResourceNodeDTOArray_modified = false;
    }

    /**
     * Emptying the list this way also lowers the flag, so the removal is not reported as a change.
     * Removing the same elements one by one with removeDelResourceNodeDTOArray would raise it
     * instead.
     */
    public void clearDelResourceNodeDTOArray(){

        DelResourceNodeDTOArray.clear();

        DelResourceNodeDTOArray_modified = false;
    }

    /**
     * Only reserves room in the ArrayList. Size, contents and the modified flag stay as they were.
     */
    public void ensureCapacityDelResourceNodeDTOArray(int minCapacity) {

        DelResourceNodeDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * Grows the list to _size by appending fresh default elements, and never shrinks it. Example:
     * size 2, create(5) appends three elements at indexes 2, 3 and 4 and raises the flag.
     * create(1) on the same list appends nothing and leaves the flag untouched.
     */
    public void createDelResourceNodeDTOArray(int _size) {
        DelResourceNodeDTOArray.ensureCapacity(_size);
        for (int i=DelResourceNodeDTOArray.size(); i<_size; i++) {
            DelResourceNodeDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
            DelResourceNodeDTOArray_modified = true;
        }
    }

    
    /**
     * Makes sure index _index exists and returns this, so a caller can chain fill(i).get(i), as
     * fromPhysicalMap does. Example: size 1, fill(3) appends default elements at 1, 2 and 3,
     * giving size 4. fill(0) on a non-empty list changes nothing.
     */
    public ResourcesCommitServiceDTO fillDelResourceNodeDTOArray(int _index){
        ensureCapacityDelResourceNodeDTOArray(_index + 1);
        for (int i=sizeDelResourceNodeDTOArray(); i<(_index+1); i++) {
            // Here i always equals the current size, so add(i, ...) behaves exactly like an
            // append.
            DelResourceNodeDTOArray.add(i, new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
            DelResourceNodeDTOArray_modified = true;
        }

        return this;
    }

    /**
     * Current element count. It drives every per-element loop in this class.
     */
    public int sizeDelResourceNodeDTOArray() {

        return DelResourceNodeDTOArray.size();
    }

    /**
     * Returns a new array each call, sized to the list; an empty list gives a zero-length array,
     * never null. Replacing an array slot does not change the list, but the elements are the same
     * objects, so editing one through the array edits this DTO.
     */
    public ResourceNodeDTO[] getDelResourceNodeDTOArray() {

        return (ResourceNodeDTO[])DelResourceNodeDTOArray.toArray(new ResourceNodeDTO[DelResourceNodeDTOArray.size()]);
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException for any index outside 0 to size-1. The cast
     * assumes the slot holds a ResourceNodeDTO.
     */
    public ResourceNodeDTO getDelResourceNodeDTOArray(int _index){
        return (ResourceNodeDTO)DelResourceNodeDTOArray.get(_index);
    }

    /**
     * Replaces the whole list. The parameter shadows the field, hence the this-qualified uses. A
     * null argument clears the list and returns before the flag line, so the flag keeps its
     * earlier value; clear() relies on this. Example: [a, null, b] stores a, a new default
     * element, and b, giving size 3 and flag true. A zero-length array also empties the list, but
     * it raises the flag.
     */
    public void setDelResourceNodeDTOArray(ResourceNodeDTO[] DelResourceNodeDTOArray) {
        this.DelResourceNodeDTOArray.clear();
        if (DelResourceNodeDTOArray == null) {
            return;
        }
        
        this.DelResourceNodeDTOArray.ensureCapacity(DelResourceNodeDTOArray.length);
        for (int i=0, n=DelResourceNodeDTOArray.length; i<n; i++) {
            if (DelResourceNodeDTOArray[i] == null) {
                this.DelResourceNodeDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
            } else {
                this.DelResourceNodeDTOArray.add(DelResourceNodeDTOArray[i]);
            }
        }
        DelResourceNodeDTOArray_modified = true;
    }

    /**
     * Replaces the element at an existing index, which must be in 0 to size-1, as ArrayList.set
     * requires. null becomes a new default element. The flag is raised even when the same object
     * is set again.
     */
    public void setDelResourceNodeDTOArray(int _index, ResourceNodeDTO DelResourceNodeDTOArray){
        if (DelResourceNodeDTOArray == null) {
            this.DelResourceNodeDTOArray.set(_index, new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
        } else {
            this.DelResourceNodeDTOArray.set(_index, DelResourceNodeDTOArray);
        }
        DelResourceNodeDTOArray_modified = true;
    }

    /**
     * Inserts at _index, which may be 0 to size, and shifts later elements right. Example: [a, b]
     * with add(0, x) becomes [x, a, b]. clone calls this with an index equal to the current size,
     * which appends.
     */
    public void addDelResourceNodeDTOArray(int _index, ResourceNodeDTO DelResourceNodeDTOArray) {

        if (DelResourceNodeDTOArray == null) {
            this.DelResourceNodeDTOArray.add(_index, new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
        } else {
            this.DelResourceNodeDTOArray.add(_index, DelResourceNodeDTOArray);
        }

        DelResourceNodeDTOArray_modified = true;
    }
    /**
     * Appends at the end. A null argument is replaced by a default element, so the size always
     * grows by exactly one.
     */
    public void addDelResourceNodeDTOArray(ResourceNodeDTO DelResourceNodeDTOArray){

        if (DelResourceNodeDTOArray == null) {
            this.DelResourceNodeDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
        } else {
            this.DelResourceNodeDTOArray.add(DelResourceNodeDTOArray);
        }
        DelResourceNodeDTOArray_modified = true;
    }

    /**
     * The flag is raised first, then the element is removed and returned. Every later element
     * moves down one index, so callers removing several items by index should go from the highest
     * index down.
     */
    public ResourceNodeDTO removeDelResourceNodeDTOArray(int _index){

        DelResourceNodeDTOArray_modified = true;

        return (ResourceNodeDTO)DelResourceNodeDTOArray.remove(_index);
    }

    /**
     * Second node list. It has the same ResourceNodeDTO element type and the same operations as
     * DelResourceNodeDTOArray, but its own flags and storage, so changes here never affect the Del
     * list's state.
     */
    private ArrayList DelFailResourceNodeDTOArray = new ArrayList(); 
    /**
     * Held only for callers. No other method in this class reads or resets it.
     */
    private boolean DelFailResourceNodeDTOArray_invalidation = false;
    public void setInvalidationDelFailResourceNodeDTOArray(boolean invalidation) {
        DelFailResourceNodeDTOArray_invalidation = invalidation;
    }
    public boolean isInvalidationDelFailResourceNodeDTOArray() {
        return DelFailResourceNodeDTOArray_invalidation;
    }

    /**
     * Raised by the structural mutators of this list only. It is reset here by unModified, clear
     * and clearAllIsModified, and set_Modified overwrites it.
     */
    private boolean DelFailResourceNodeDTOArray_modified = false;

    /**
     * Live backing list. Changes through it bypass DelFailResourceNodeDTOArray_modified.
     */
    private ArrayList getDelFailResourceNodeDTOArrayList() { 
        return DelFailResourceNodeDTOArray;
    }

    
    /**
     * With the flag false and the list empty, the loop never runs and the result is false. One
     * modified element is enough to make it true.
     */
    public boolean isModifiedDelFailResourceNodeDTOArray() {
        if (DelFailResourceNodeDTOArray_modified) {
            return true;
        }

        for (int index = 0; index < sizeDelFailResourceNodeDTOArray(); index++) {
            if (getDelFailResourceNodeDTOArray(index).isModified()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Element flags are untouched, so this alone does not guarantee that
     * isModifiedDelFailResourceNodeDTOArray returns false.
     */
    public void unModifiedDelFailResourceNodeDTOArray() { 
        DelFailResourceNodeDTOArray_modified = false;
    }

    /**
     * After this call the list is empty and its flag is false, so
     * isModifiedDelFailResourceNodeDTOArray returns false until the next change.
     */
    public void clearDelFailResourceNodeDTOArray(){

        DelFailResourceNodeDTOArray.clear();

        DelFailResourceNodeDTOArray_modified = false;
    }

    public void ensureCapacityDelFailResourceNodeDTOArray(int minCapacity) {

        DelFailResourceNodeDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * A zero or negative _size adds nothing, because the loop starts at the current size, which is
     * at least 0. ArrayList.ensureCapacity ignores values no larger than the current capacity.
     */
    public void createDelFailResourceNodeDTOArray(int _size) {
        DelFailResourceNodeDTOArray.ensureCapacity(_size);
        for (int i=DelFailResourceNodeDTOArray.size(); i<_size; i++) {
            DelFailResourceNodeDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
            DelFailResourceNodeDTOArray_modified = true;
        }
    }

    
    /**
     * A negative _index leaves the list unchanged and still returns this. A later get at that
     * index would then throw.
     */
    public ResourcesCommitServiceDTO fillDelFailResourceNodeDTOArray(int _index){
        ensureCapacityDelFailResourceNodeDTOArray(_index + 1);
        for (int i=sizeDelFailResourceNodeDTOArray(); i<(_index+1); i++) {
            DelFailResourceNodeDTOArray.add(i, new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
            DelFailResourceNodeDTOArray_modified = true;
        }

        return this;
    }

    public int sizeDelFailResourceNodeDTOArray() {

        return DelFailResourceNodeDTOArray.size();
    }

    /**
     * Snapshot copy of the list as an array. Elements are shared with the list, slots are not.
     */
    public ResourceNodeDTO[] getDelFailResourceNodeDTOArray() {

        return (ResourceNodeDTO[])DelFailResourceNodeDTOArray.toArray(new ResourceNodeDTO[DelFailResourceNodeDTOArray.size()]);
    }

    /**
     * Returns the stored element itself, so changes made to it show up in isModified through the
     * element-level check.
     */
    public ResourceNodeDTO getDelFailResourceNodeDTOArray(int _index){
        return (ResourceNodeDTO)DelFailResourceNodeDTOArray.get(_index);
    }

    /**
     * A null argument and a zero-length array both leave the list empty. Only the zero-length
     * array raises the flag.
     */
    public void setDelFailResourceNodeDTOArray(ResourceNodeDTO[] DelFailResourceNodeDTOArray) {
        this.DelFailResourceNodeDTOArray.clear();
        if (DelFailResourceNodeDTOArray == null) {
            return;
        }
        
        this.DelFailResourceNodeDTOArray.ensureCapacity(DelFailResourceNodeDTOArray.length);
        for (int i=0, n=DelFailResourceNodeDTOArray.length; i<n; i++) {
            if (DelFailResourceNodeDTOArray[i] == null) {
                this.DelFailResourceNodeDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
            } else {
                this.DelFailResourceNodeDTOArray.add(DelFailResourceNodeDTOArray[i]);
            }
        }
        DelFailResourceNodeDTOArray_modified = true;
    }

    /**
     * Needs an existing index. Unlike fill, this never grows the list, and ArrayList.set throws
     * for an index equal to the size.
     */
    public void setDelFailResourceNodeDTOArray(int _index, ResourceNodeDTO DelFailResourceNodeDTOArray){
        if (DelFailResourceNodeDTOArray == null) {
            this.DelFailResourceNodeDTOArray.set(_index, new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
        } else {
            this.DelFailResourceNodeDTOArray.set(_index, DelFailResourceNodeDTOArray);
        }
        DelFailResourceNodeDTOArray_modified = true;
    }

    /**
     * Index may equal the size, which appends. Anything larger makes ArrayList.add throw.
     */
    public void addDelFailResourceNodeDTOArray(int _index, ResourceNodeDTO DelFailResourceNodeDTOArray) {

        if (DelFailResourceNodeDTOArray == null) {
            this.DelFailResourceNodeDTOArray.add(_index, new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
        } else {
            this.DelFailResourceNodeDTOArray.add(_index, DelFailResourceNodeDTOArray);
        }

        DelFailResourceNodeDTOArray_modified = true;
    }
    public void addDelFailResourceNodeDTOArray(ResourceNodeDTO DelFailResourceNodeDTOArray){

        if (DelFailResourceNodeDTOArray == null) {
            this.DelFailResourceNodeDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
        } else {
            this.DelFailResourceNodeDTOArray.add(DelFailResourceNodeDTOArray);
        }
        DelFailResourceNodeDTOArray_modified = true;
    }

    /**
     * Removal raises the flag and returns the element taken out. The element's own modified flags
     * are not changed.
     */
    public ResourceNodeDTO removeDelFailResourceNodeDTOArray(int _index){

        DelFailResourceNodeDTOArray_modified = true;

        return (ResourceNodeDTO)DelFailResourceNodeDTOArray.remove(_index);
    }

    /**
     * First content list. Its elements are cast to ResourceContentDTO, not ResourceNodeDTO. The
     * operations and flag rules match the node lists.
     */
    private ArrayList ModResourceContentDTOArray = new ArrayList(); 
    /**
     * Stored for callers only. Resets and clears in this class leave it as it is.
     */
    private boolean ModResourceContentDTOArray_invalidation = false;
    public void setInvalidationModResourceContentDTOArray(boolean invalidation) {
        ModResourceContentDTOArray_invalidation = invalidation;
    }
    public boolean isInvalidationModResourceContentDTOArray() {
        return ModResourceContentDTOArray_invalidation;
    }

    /**
     * Tracks structural changes to ModResourceContentDTOArray. Element-level edits are found by
     * isModifiedModResourceContentDTOArray asking each ResourceContentDTO.
     */
    private boolean ModResourceContentDTOArray_modified = false;

    private ArrayList getModResourceContentDTOArrayList() { 
        return ModResourceContentDTOArray;
    }

    
    /**
     * Checks the list flag first, then asks elements in index order and stops at the first
     * modified one. Example: four elements with index 3 modified make four calls before returning
     * true.
     */
    public boolean isModifiedModResourceContentDTOArray() {
        if (ModResourceContentDTOArray_modified) {
            return true;
        }

        for (int index = 0; index < sizeModResourceContentDTOArray(); index++) {
            if (getModResourceContentDTOArray(index).isModified()) {
                return true;
            }
        }

        return false;
    }

    public void unModifiedModResourceContentDTOArray() { 
        ModResourceContentDTOArray_modified = false;
    }

    /**
     * Empties the list and reports it unmodified. To have the removal show up in
     * getIsModifiedField, raise the flag afterwards or remove the elements individually.
     */
    public void clearModResourceContentDTOArray(){

        ModResourceContentDTOArray.clear();

        ModResourceContentDTOArray_modified = false;
    }

    public void ensureCapacityModResourceContentDTOArray(int minCapacity) {

        ModResourceContentDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * Example: on an empty list, create(2) appends two default ResourceContentDTO objects and
     * raises the flag once per element added.
     */
    public void createModResourceContentDTOArray(int _size) {
        ModResourceContentDTOArray.ensureCapacity(_size);
        for (int i=ModResourceContentDTOArray.size(); i<_size; i++) {
            ModResourceContentDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
            ModResourceContentDTOArray_modified = true;
        }
    }

    
    /**
     * Used by fromPhysicalMap and fromLogicalMap. Example: size 0, fill(0) appends one default
     * element and returns this, so getModResourceContentDTOArray(0) is then valid.
     */
    public ResourcesCommitServiceDTO fillModResourceContentDTOArray(int _index){
        ensureCapacityModResourceContentDTOArray(_index + 1);
        for (int i=sizeModResourceContentDTOArray(); i<(_index+1); i++) {
            ModResourceContentDTOArray.add(i, new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
            ModResourceContentDTOArray_modified = true;
        }

        return this;
    }

    public int sizeModResourceContentDTOArray() {

        return ModResourceContentDTOArray.size();
    }

    /**
     * The array's runtime type is ResourceContentDTO[] because a typed array is passed to toArray,
     * so the cast cannot fail.
     */
    public ResourceContentDTO[] getModResourceContentDTOArray() {

        return (ResourceContentDTO[])ModResourceContentDTOArray.toArray(new ResourceContentDTO[ModResourceContentDTOArray.size()]);
    }

    public ResourceContentDTO getModResourceContentDTOArray(int _index){
        return (ResourceContentDTO)ModResourceContentDTOArray.get(_index);
    }

    /**
     * Each null slot in the argument becomes a new ResourceContentDTO. The stored list therefore
     * always has the same length as the argument array.
     */
    public void setModResourceContentDTOArray(ResourceContentDTO[] ModResourceContentDTOArray) {
        this.ModResourceContentDTOArray.clear();
        if (ModResourceContentDTOArray == null) {
            return;
        }
        
        this.ModResourceContentDTOArray.ensureCapacity(ModResourceContentDTOArray.length);
        for (int i=0, n=ModResourceContentDTOArray.length; i<n; i++) {
            if (ModResourceContentDTOArray[i] == null) {
                this.ModResourceContentDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
            } else {
                this.ModResourceContentDTOArray.add(ModResourceContentDTOArray[i]);
            }
        }
        ModResourceContentDTOArray_modified = true;
    }

    /**
     * Replaces one slot and raises the list flag. The old element at that index is dropped without
     * being returned.
     */
    public void setModResourceContentDTOArray(int _index, ResourceContentDTO ModResourceContentDTOArray){
        if (ModResourceContentDTOArray == null) {
            this.ModResourceContentDTOArray.set(_index, new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
        } else {
            this.ModResourceContentDTOArray.set(_index, ModResourceContentDTOArray);
        }
        ModResourceContentDTOArray_modified = true;
    }

    /**
     * Insert shifts later elements right. Example: [a, b, c] with add(1, x) becomes [a, x, b, c].
     */
    public void addModResourceContentDTOArray(int _index, ResourceContentDTO ModResourceContentDTOArray) {

        if (ModResourceContentDTOArray == null) {
            this.ModResourceContentDTOArray.add(_index, new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
        } else {
            this.ModResourceContentDTOArray.add(_index, ModResourceContentDTOArray);
        }

        ModResourceContentDTOArray_modified = true;
    }
    public void addModResourceContentDTOArray(ResourceContentDTO ModResourceContentDTOArray){

        if (ModResourceContentDTOArray == null) {
            this.ModResourceContentDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
        } else {
            this.ModResourceContentDTOArray.add(ModResourceContentDTOArray);
        }
        ModResourceContentDTOArray_modified = true;
    }

    /**
     * Returns the removed ResourceContentDTO. Indexes after it shift down by one.
     */
    public ResourceContentDTO removeModResourceContentDTOArray(int _index){

        ModResourceContentDTOArray_modified = true;

        return (ResourceContentDTO)ModResourceContentDTOArray.remove(_index);
    }

    /**
     * Second content list, independent of ModResourceContentDTOArray. It uses the same
     * ResourceContentDTO element type and the same operations.
     */
    private ArrayList ModFailResourceContentDTOArray = new ArrayList(); 
    private boolean ModFailResourceContentDTOArray_invalidation = false;
    public void setInvalidationModFailResourceContentDTOArray(boolean invalidation) {
        ModFailResourceContentDTOArray_invalidation = invalidation;
    }
    public boolean isInvalidationModFailResourceContentDTOArray() {
        return ModFailResourceContentDTOArray_invalidation;
    }

    /**
     * Structural change flag for this list only. set_Modified writes it directly, and
     * clearAllIsModified lowers it along with each element's flags.
     */
    private boolean ModFailResourceContentDTOArray_modified = false;

    private ArrayList getModFailResourceContentDTOArrayList() { 
        return ModFailResourceContentDTOArray;
    }

    
    /**
     * Example: flag false, two elements, neither modified; both are asked and the result is false.
     */
    public boolean isModifiedModFailResourceContentDTOArray() {
        if (ModFailResourceContentDTOArray_modified) {
            return true;
        }

        for (int index = 0; index < sizeModFailResourceContentDTOArray(); index++) {
            if (getModFailResourceContentDTOArray(index).isModified()) {
                return true;
            }
        }

        return false;
    }

    public void unModifiedModFailResourceContentDTOArray() { 
        ModFailResourceContentDTOArray_modified = false;
    }

    /**
     * Emptying here lowers the flag, so isModifiedModFailResourceContentDTOArray is false
     * afterwards.
     */
    public void clearModFailResourceContentDTOArray(){

        ModFailResourceContentDTOArray.clear();

        ModFailResourceContentDTOArray_modified = false;
    }

    public void ensureCapacityModFailResourceContentDTOArray(int minCapacity) {

        ModFailResourceContentDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * Appends only the missing tail. Example: size 3, create(3) adds nothing and does not raise
     * the flag.
     */
    public void createModFailResourceContentDTOArray(int _size) {
        ModFailResourceContentDTOArray.ensureCapacity(_size);
        for (int i=ModFailResourceContentDTOArray.size(); i<_size; i++) {
            ModFailResourceContentDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
            ModFailResourceContentDTOArray_modified = true;
        }
    }

    
    /**
     * Example: size 2, fill(2) appends one element at index 2 and returns this.
     */
    public ResourcesCommitServiceDTO fillModFailResourceContentDTOArray(int _index){
        ensureCapacityModFailResourceContentDTOArray(_index + 1);
        for (int i=sizeModFailResourceContentDTOArray(); i<(_index+1); i++) {
            ModFailResourceContentDTOArray.add(i, new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
            ModFailResourceContentDTOArray_modified = true;
        }

        return this;
    }

    public int sizeModFailResourceContentDTOArray() {

        return ModFailResourceContentDTOArray.size();
    }

    /**
     * Zero-length array when the list is empty. Callers need no null check.
     */
    public ResourceContentDTO[] getModFailResourceContentDTOArray() {

        return (ResourceContentDTO[])ModFailResourceContentDTOArray.toArray(new ResourceContentDTO[ModFailResourceContentDTOArray.size()]);
    }

    public ResourceContentDTO getModFailResourceContentDTOArray(int _index){
        return (ResourceContentDTO)ModFailResourceContentDTOArray.get(_index);
    }

    /**
     * Passing null only empties the list. Passing an array copies its references, so later edits
     * to those elements show through this DTO.
     */
    public void setModFailResourceContentDTOArray(ResourceContentDTO[] ModFailResourceContentDTOArray) {
        this.ModFailResourceContentDTOArray.clear();
        if (ModFailResourceContentDTOArray == null) {
            return;
        }
        
        this.ModFailResourceContentDTOArray.ensureCapacity(ModFailResourceContentDTOArray.length);
        for (int i=0, n=ModFailResourceContentDTOArray.length; i<n; i++) {
            if (ModFailResourceContentDTOArray[i] == null) {
                this.ModFailResourceContentDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
            } else {
                this.ModFailResourceContentDTOArray.add(ModFailResourceContentDTOArray[i]);
            }
        }
        ModFailResourceContentDTOArray_modified = true;
    }

    /**
     * Index must already exist. Null becomes a new default element rather than a null slot.
     */
    public void setModFailResourceContentDTOArray(int _index, ResourceContentDTO ModFailResourceContentDTOArray){
        if (ModFailResourceContentDTOArray == null) {
            this.ModFailResourceContentDTOArray.set(_index, new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
        } else {
            this.ModFailResourceContentDTOArray.set(_index, ModFailResourceContentDTOArray);
        }
        ModFailResourceContentDTOArray_modified = true;
    }

    public void addModFailResourceContentDTOArray(int _index, ResourceContentDTO ModFailResourceContentDTOArray) {

        if (ModFailResourceContentDTOArray == null) {
            this.ModFailResourceContentDTOArray.add(_index, new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
        } else {
            this.ModFailResourceContentDTOArray.add(_index, ModFailResourceContentDTOArray);
        }

        ModFailResourceContentDTOArray_modified = true;
    }
    /**
     * Append form. A null argument still adds one element, a default instance.
     */
    public void addModFailResourceContentDTOArray(ResourceContentDTO ModFailResourceContentDTOArray){

        if (ModFailResourceContentDTOArray == null) {
            this.ModFailResourceContentDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
        } else {
            this.ModFailResourceContentDTOArray.add(ModFailResourceContentDTOArray);
        }
        ModFailResourceContentDTOArray_modified = true;
    }

    /**
     * The flag stays raised after the removal, even if the list ends up empty.
     */
    public ResourceContentDTO removeModFailResourceContentDTOArray(int _index){

        ModFailResourceContentDTOArray_modified = true;

        return (ResourceContentDTO)ModFailResourceContentDTOArray.remove(_index);
    }

    /**
     * Third node list, independent of DelResourceNodeDTOArray and DelFailResourceNodeDTOArray. It
     * shares their ResourceNodeDTO element type and operations.
     */
    private ArrayList DepDelResourceNodeDTOArray = new ArrayList(); 
    private boolean DepDelResourceNodeDTOArray_invalidation = false;
    public void setInvalidationDepDelResourceNodeDTOArray(boolean invalidation) {
        DepDelResourceNodeDTOArray_invalidation = invalidation;
    }
    public boolean isInvalidationDepDelResourceNodeDTOArray() {
        return DepDelResourceNodeDTOArray_invalidation;
    }

    /**
     * Raised by structural changes to DepDelResourceNodeDTOArray. Lowered by its clear, unModified
     * and clearAllIsModified.
     */
    private boolean DepDelResourceNodeDTOArray_modified = false;

    /**
     * Live backing list. Changes through it are not tracked by the list flag.
     */
    private ArrayList getDepDelResourceNodeDTOArrayList() { 
        return DepDelResourceNodeDTOArray;
    }

    
    /**
     * Example: flag true with an empty list returns true at once, without looping.
     */
    public boolean isModifiedDepDelResourceNodeDTOArray() {
        if (DepDelResourceNodeDTOArray_modified) {
            return true;
        }

        for (int index = 0; index < sizeDepDelResourceNodeDTOArray(); index++) {
            if (getDepDelResourceNodeDTOArray(index).isModified()) {
                return true;
            }
        }

        return false;
    }

    public void unModifiedDepDelResourceNodeDTOArray() { 
        DepDelResourceNodeDTOArray_modified = false;
    }

    /**
     * Empties the list and lowers the flag together.
     */
    public void clearDepDelResourceNodeDTOArray(){

        DepDelResourceNodeDTOArray.clear();

        DepDelResourceNodeDTOArray_modified = false;
    }

    public void ensureCapacityDepDelResourceNodeDTOArray(int minCapacity) {

        DepDelResourceNodeDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * Example: size 1, create(4) appends three default ResourceNodeDTO objects at indexes 1, 2 and
     * 3.
     */
    public void createDepDelResourceNodeDTOArray(int _size) {
        DepDelResourceNodeDTOArray.ensureCapacity(_size);
        for (int i=DepDelResourceNodeDTOArray.size(); i<_size; i++) {
            DepDelResourceNodeDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
            DepDelResourceNodeDTOArray_modified = true;
        }
    }

    
    /**
     * Returns this so the caller can read the ensured index in the same expression. It never
     * removes elements.
     */
    public ResourcesCommitServiceDTO fillDepDelResourceNodeDTOArray(int _index){
        ensureCapacityDepDelResourceNodeDTOArray(_index + 1);
        for (int i=sizeDepDelResourceNodeDTOArray(); i<(_index+1); i++) {
            DepDelResourceNodeDTOArray.add(i, new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
            DepDelResourceNodeDTOArray_modified = true;
        }

        return this;
    }

    public int sizeDepDelResourceNodeDTOArray() {

        return DepDelResourceNodeDTOArray.size();
    }

    /**
     * New array per call. Sorting or nulling its slots leaves this DTO untouched.
     */
    public ResourceNodeDTO[] getDepDelResourceNodeDTOArray() {

        return (ResourceNodeDTO[])DepDelResourceNodeDTOArray.toArray(new ResourceNodeDTO[DepDelResourceNodeDTOArray.size()]);
    }

    public ResourceNodeDTO getDepDelResourceNodeDTOArray(int _index){
        return (ResourceNodeDTO)DepDelResourceNodeDTOArray.get(_index);
    }

    /**
     * Example: an array of two nulls gives two default elements and a raised flag. A null array
     * gives an empty list with the flag unchanged.
     */
    public void setDepDelResourceNodeDTOArray(ResourceNodeDTO[] DepDelResourceNodeDTOArray) {
        this.DepDelResourceNodeDTOArray.clear();
        if (DepDelResourceNodeDTOArray == null) {
            return;
        }
        
        this.DepDelResourceNodeDTOArray.ensureCapacity(DepDelResourceNodeDTOArray.length);
        for (int i=0, n=DepDelResourceNodeDTOArray.length; i<n; i++) {
            if (DepDelResourceNodeDTOArray[i] == null) {
                this.DepDelResourceNodeDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
            } else {
                this.DepDelResourceNodeDTOArray.add(DepDelResourceNodeDTOArray[i]);
            }
        }
        DepDelResourceNodeDTOArray_modified = true;
    }

    /**
     * Replaces an existing element and raises the list flag. The element-level modified state of
     * the new object is carried over as it is.
     */
    public void setDepDelResourceNodeDTOArray(int _index, ResourceNodeDTO DepDelResourceNodeDTOArray){
        if (DepDelResourceNodeDTOArray == null) {
            this.DepDelResourceNodeDTOArray.set(_index, new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
        } else {
            this.DepDelResourceNodeDTOArray.set(_index, DepDelResourceNodeDTOArray);
        }
        DepDelResourceNodeDTOArray_modified = true;
    }

    /**
     * Valid indexes are 0 to size. Elements at and after _index move up one.
     */
    public void addDepDelResourceNodeDTOArray(int _index, ResourceNodeDTO DepDelResourceNodeDTOArray) {

        if (DepDelResourceNodeDTOArray == null) {
            this.DepDelResourceNodeDTOArray.add(_index, new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
        } else {
            this.DepDelResourceNodeDTOArray.add(_index, DepDelResourceNodeDTOArray);
        }

        DepDelResourceNodeDTOArray_modified = true;
    }
    public void addDepDelResourceNodeDTOArray(ResourceNodeDTO DepDelResourceNodeDTOArray){

        if (DepDelResourceNodeDTOArray == null) {
            this.DepDelResourceNodeDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
        } else {
            this.DepDelResourceNodeDTOArray.add(DepDelResourceNodeDTOArray);
        }
        DepDelResourceNodeDTOArray_modified = true;
    }

    /**
     * Raises the flag and returns the removed element, or throws IndexOutOfBoundsException from
     * ArrayList.remove for a bad index.
     */
    public ResourceNodeDTO removeDepDelResourceNodeDTOArray(int _index){

        DepDelResourceNodeDTOArray_modified = true;

        return (ResourceNodeDTO)DepDelResourceNodeDTOArray.remove(_index);
    }

    /**
     * Fourth content list, with the ResourceContentDTO element type. Its storage and flags are
     * separate from every other list.
     */
    private ArrayList DepModResourceContentDTOArray = new ArrayList(); 
    private boolean DepModResourceContentDTOArray_invalidation = false;
    public void setInvalidationDepModResourceContentDTOArray(boolean invalidation) {
        DepModResourceContentDTOArray_invalidation = invalidation;
    }
    public boolean isInvalidationDepModResourceContentDTOArray() {
        return DepModResourceContentDTOArray_invalidation;
    }

    /**
     * Structural change flag for DepModResourceContentDTOArray. It is combined with element state
     * in isModifiedDepModResourceContentDTOArray.
     */
    private boolean DepModResourceContentDTOArray_modified = false;

    private ArrayList getDepModResourceContentDTOArrayList() { 
        return DepModResourceContentDTOArray;
    }

    
    /**
     * Example: flag false, three elements, index 0 modified; returns true after the first check.
     */
    public boolean isModifiedDepModResourceContentDTOArray() {
        if (DepModResourceContentDTOArray_modified) {
            return true;
        }

        for (int index = 0; index < sizeDepModResourceContentDTOArray(); index++) {
            if (getDepModResourceContentDTOArray(index).isModified()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Lowers the list flag only. Modified elements still make
     * isModifiedDepModResourceContentDTOArray true.
     */
    public void unModifiedDepModResourceContentDTOArray() { 
        DepModResourceContentDTOArray_modified = false;
    }

    public void clearDepModResourceContentDTOArray(){

        DepModResourceContentDTOArray.clear();

        DepModResourceContentDTOArray_modified = false;
    }

    public void ensureCapacityDepModResourceContentDTOArray(int minCapacity) {

        DepModResourceContentDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * Never shrinks. A _size smaller than the current count leaves the list and its flag as they
     * are.
     */
    public void createDepModResourceContentDTOArray(int _size) {
        DepModResourceContentDTOArray.ensureCapacity(_size);
        for (int i=DepModResourceContentDTOArray.size(); i<_size; i++) {
            DepModResourceContentDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
            DepModResourceContentDTOArray_modified = true;
        }
    }

    
    /**
     * Example: size 0, fill(1) appends elements at 0 and 1, giving size 2.
     */
    public ResourcesCommitServiceDTO fillDepModResourceContentDTOArray(int _index){
        ensureCapacityDepModResourceContentDTOArray(_index + 1);
        for (int i=sizeDepModResourceContentDTOArray(); i<(_index+1); i++) {
            DepModResourceContentDTOArray.add(i, new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
            DepModResourceContentDTOArray_modified = true;
        }

        return this;
    }

    public int sizeDepModResourceContentDTOArray() {

        return DepModResourceContentDTOArray.size();
    }

    public ResourceContentDTO[] getDepModResourceContentDTOArray() {

        return (ResourceContentDTO[])DepModResourceContentDTOArray.toArray(new ResourceContentDTO[DepModResourceContentDTOArray.size()]);
    }

    public ResourceContentDTO getDepModResourceContentDTOArray(int _index){
        return (ResourceContentDTO)DepModResourceContentDTOArray.get(_index);
    }

    /**
     * Whole-list replacement with null slots turned into default elements. A null array clears
     * without raising the flag.
     */
    public void setDepModResourceContentDTOArray(ResourceContentDTO[] DepModResourceContentDTOArray) {
        this.DepModResourceContentDTOArray.clear();
        if (DepModResourceContentDTOArray == null) {
            return;
        }
        
        this.DepModResourceContentDTOArray.ensureCapacity(DepModResourceContentDTOArray.length);
        for (int i=0, n=DepModResourceContentDTOArray.length; i<n; i++) {
            if (DepModResourceContentDTOArray[i] == null) {
                this.DepModResourceContentDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
            } else {
                this.DepModResourceContentDTOArray.add(DepModResourceContentDTOArray[i]);
            }
        }
        DepModResourceContentDTOArray_modified = true;
    }

    public void setDepModResourceContentDTOArray(int _index, ResourceContentDTO DepModResourceContentDTOArray){
        if (DepModResourceContentDTOArray == null) {
            this.DepModResourceContentDTOArray.set(_index, new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
        } else {
            this.DepModResourceContentDTOArray.set(_index, DepModResourceContentDTOArray);
        }
        DepModResourceContentDTOArray_modified = true;
    }

    /**
     * Index-based insert. Passing the current size appends, which is how clone rebuilds this list.
     */
    public void addDepModResourceContentDTOArray(int _index, ResourceContentDTO DepModResourceContentDTOArray) {

        if (DepModResourceContentDTOArray == null) {
            this.DepModResourceContentDTOArray.add(_index, new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
        } else {
            this.DepModResourceContentDTOArray.add(_index, DepModResourceContentDTOArray);
        }

        DepModResourceContentDTOArray_modified = true;
    }
    public void addDepModResourceContentDTOArray(ResourceContentDTO DepModResourceContentDTOArray){

        if (DepModResourceContentDTOArray == null) {
            this.DepModResourceContentDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
        } else {
            this.DepModResourceContentDTOArray.add(DepModResourceContentDTOArray);
        }
        DepModResourceContentDTOArray_modified = true;
    }

    /**
     * Removal shifts later indexes down and raises the list flag.
     */
    public ResourceContentDTO removeDepModResourceContentDTOArray(int _index){

        DepModResourceContentDTOArray_modified = true;

        return (ResourceContentDTO)DepModResourceContentDTOArray.remove(_index);
    }

    /**
     * Fifth content list, with the ResourceContentDTO element type. It follows the same rules as
     * the other content lists and has its own storage and flags.
     */
    private ArrayList ToBeCheckedInResourceContentDTOArray = new ArrayList(); 
    private boolean ToBeCheckedInResourceContentDTOArray_invalidation = false;
    public void setInvalidationToBeCheckedInResourceContentDTOArray(boolean invalidation) {
        ToBeCheckedInResourceContentDTOArray_invalidation = invalidation;
    }
    public boolean isInvalidationToBeCheckedInResourceContentDTOArray() {
        return ToBeCheckedInResourceContentDTOArray_invalidation;
    }

    /**
     * Change flag for ToBeCheckedInResourceContentDTOArray. clear() ends with it lowered because
     * clearAllIsModified runs last.
     */
    private boolean ToBeCheckedInResourceContentDTOArray_modified = false;

    private ArrayList getToBeCheckedInResourceContentDTOArrayList() { 
        return ToBeCheckedInResourceContentDTOArray;
    }

    
    /**
     * Example: flag false, list empty; returns false without calling any element.
     */
    public boolean isModifiedToBeCheckedInResourceContentDTOArray() {
        if (ToBeCheckedInResourceContentDTOArray_modified) {
            return true;
        }

        for (int index = 0; index < sizeToBeCheckedInResourceContentDTOArray(); index++) {
            if (getToBeCheckedInResourceContentDTOArray(index).isModified()) {
                return true;
            }
        }

        return false;
    }

    public void unModifiedToBeCheckedInResourceContentDTOArray() { 
        ToBeCheckedInResourceContentDTOArray_modified = false;
    }

    /**
     * Empties this list only. The other seven lists and the two scalar fields are untouched.
     */
    public void clearToBeCheckedInResourceContentDTOArray(){

        ToBeCheckedInResourceContentDTOArray.clear();

        ToBeCheckedInResourceContentDTOArray_modified = false;
    }

    public void ensureCapacityToBeCheckedInResourceContentDTOArray(int minCapacity) {

        ToBeCheckedInResourceContentDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * Example: size 0, create(3) appends three default ResourceContentDTO elements at 0, 1 and 2.
     */
    public void createToBeCheckedInResourceContentDTOArray(int _size) {
        ToBeCheckedInResourceContentDTOArray.ensureCapacity(_size);
        for (int i=ToBeCheckedInResourceContentDTOArray.size(); i<_size; i++) {
            ToBeCheckedInResourceContentDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
            ToBeCheckedInResourceContentDTOArray_modified = true;
        }
    }

    
    /**
     * Chaining form used when loading from maps. It grows the list just enough for _index to be
     * valid.
     */
    public ResourcesCommitServiceDTO fillToBeCheckedInResourceContentDTOArray(int _index){
        ensureCapacityToBeCheckedInResourceContentDTOArray(_index + 1);
        for (int i=sizeToBeCheckedInResourceContentDTOArray(); i<(_index+1); i++) {
            ToBeCheckedInResourceContentDTOArray.add(i, new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
            ToBeCheckedInResourceContentDTOArray_modified = true;
        }

        return this;
    }

    public int sizeToBeCheckedInResourceContentDTOArray() {

        return ToBeCheckedInResourceContentDTOArray.size();
    }

    public ResourceContentDTO[] getToBeCheckedInResourceContentDTOArray() {

        return (ResourceContentDTO[])ToBeCheckedInResourceContentDTOArray.toArray(new ResourceContentDTO[ToBeCheckedInResourceContentDTOArray.size()]);
    }

    public ResourceContentDTO getToBeCheckedInResourceContentDTOArray(int _index){
        return (ResourceContentDTO)ToBeCheckedInResourceContentDTOArray.get(_index);
    }

    /**
     * Example: [x] replaces any earlier contents with exactly one element, x, and raises the flag.
     */
    public void setToBeCheckedInResourceContentDTOArray(ResourceContentDTO[] ToBeCheckedInResourceContentDTOArray) {
        this.ToBeCheckedInResourceContentDTOArray.clear();
        if (ToBeCheckedInResourceContentDTOArray == null) {
            return;
        }
        
        this.ToBeCheckedInResourceContentDTOArray.ensureCapacity(ToBeCheckedInResourceContentDTOArray.length);
        for (int i=0, n=ToBeCheckedInResourceContentDTOArray.length; i<n; i++) {
            if (ToBeCheckedInResourceContentDTOArray[i] == null) {
                this.ToBeCheckedInResourceContentDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
            } else {
                this.ToBeCheckedInResourceContentDTOArray.add(ToBeCheckedInResourceContentDTOArray[i]);
            }
        }
        ToBeCheckedInResourceContentDTOArray_modified = true;
    }

    /**
     * Null becomes a default element. The index must already exist.
     */
    public void setToBeCheckedInResourceContentDTOArray(int _index, ResourceContentDTO ToBeCheckedInResourceContentDTOArray){
        if (ToBeCheckedInResourceContentDTOArray == null) {
            this.ToBeCheckedInResourceContentDTOArray.set(_index, new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
        } else {
            this.ToBeCheckedInResourceContentDTOArray.set(_index, ToBeCheckedInResourceContentDTOArray);
        }
        ToBeCheckedInResourceContentDTOArray_modified = true;
    }

    public void addToBeCheckedInResourceContentDTOArray(int _index, ResourceContentDTO ToBeCheckedInResourceContentDTOArray) {

        if (ToBeCheckedInResourceContentDTOArray == null) {
            this.ToBeCheckedInResourceContentDTOArray.add(_index, new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
        } else {
            this.ToBeCheckedInResourceContentDTOArray.add(_index, ToBeCheckedInResourceContentDTOArray);
        }

        ToBeCheckedInResourceContentDTOArray_modified = true;
    }
    public void addToBeCheckedInResourceContentDTOArray(ResourceContentDTO ToBeCheckedInResourceContentDTOArray){

        if (ToBeCheckedInResourceContentDTOArray == null) {
            this.ToBeCheckedInResourceContentDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
        } else {
            this.ToBeCheckedInResourceContentDTOArray.add(ToBeCheckedInResourceContentDTOArray);
        }
        ToBeCheckedInResourceContentDTOArray_modified = true;
    }

    /**
     * The removed element is returned to the caller and is no longer reachable from this DTO.
     */
    public ResourceContentDTO removeToBeCheckedInResourceContentDTOArray(int _index){

        ToBeCheckedInResourceContentDTOArray_modified = true;

        return (ResourceContentDTO)ToBeCheckedInResourceContentDTOArray.remove(_index);
    }

    /**
     * Sixth content list, and the last of the eight collections. It has the ResourceContentDTO
     * element type and the same operations as the other lists.
     */
    private ArrayList RevisionDiscordListResourceContentDTOArray = new ArrayList(); 
    private boolean RevisionDiscordListResourceContentDTOArray_invalidation = false;
    public void setInvalidationRevisionDiscordListResourceContentDTOArray(boolean invalidation) {
        RevisionDiscordListResourceContentDTOArray_invalidation = invalidation;
    }
    public boolean isInvalidationRevisionDiscordListResourceContentDTOArray() {
        return RevisionDiscordListResourceContentDTOArray_invalidation;
    }

    /**
     * Structural change flag for RevisionDiscordListResourceContentDTOArray. It is included in
     * isModified and getIsModifiedField.
     */
    private boolean RevisionDiscordListResourceContentDTOArray_modified = false;

    private ArrayList getRevisionDiscordListResourceContentDTOArrayList() { 
        return RevisionDiscordListResourceContentDTOArray;
    }

    
    /**
     * Example: flag false, two elements, index 1 modified; returns true on the second check.
     */
    public boolean isModifiedRevisionDiscordListResourceContentDTOArray() {
        if (RevisionDiscordListResourceContentDTOArray_modified) {
            return true;
        }

        for (int index = 0; index < sizeRevisionDiscordListResourceContentDTOArray(); index++) {
            if (getRevisionDiscordListResourceContentDTOArray(index).isModified()) {
                return true;
            }
        }

        return false;
    }

    public void unModifiedRevisionDiscordListResourceContentDTOArray() { 
        RevisionDiscordListResourceContentDTOArray_modified = false;
    }

    /**
     * After this call the list is empty and isModifiedRevisionDiscordListResourceContentDTOArray
     * returns false.
     */
    public void clearRevisionDiscordListResourceContentDTOArray(){

        RevisionDiscordListResourceContentDTOArray.clear();

        RevisionDiscordListResourceContentDTOArray_modified = false;
    }

    public void ensureCapacityRevisionDiscordListResourceContentDTOArray(int minCapacity) {

        RevisionDiscordListResourceContentDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * Pads the list up to _size with default elements. An already long enough list is left alone.
     */
    public void createRevisionDiscordListResourceContentDTOArray(int _size) {
        RevisionDiscordListResourceContentDTOArray.ensureCapacity(_size);
        for (int i=RevisionDiscordListResourceContentDTOArray.size(); i<_size; i++) {
            RevisionDiscordListResourceContentDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
            RevisionDiscordListResourceContentDTOArray_modified = true;
        }
    }

    
    /**
     * Example: size 3, fill(1) adds nothing because index 1 already exists, and returns this.
     */
    public ResourcesCommitServiceDTO fillRevisionDiscordListResourceContentDTOArray(int _index){
        ensureCapacityRevisionDiscordListResourceContentDTOArray(_index + 1);
        for (int i=sizeRevisionDiscordListResourceContentDTOArray(); i<(_index+1); i++) {
            RevisionDiscordListResourceContentDTOArray.add(i, new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
            RevisionDiscordListResourceContentDTOArray_modified = true;
        }

        return this;
    }

    public int sizeRevisionDiscordListResourceContentDTOArray() {

        return RevisionDiscordListResourceContentDTOArray.size();
    }

    public ResourceContentDTO[] getRevisionDiscordListResourceContentDTOArray() {

        return (ResourceContentDTO[])RevisionDiscordListResourceContentDTOArray.toArray(new ResourceContentDTO[RevisionDiscordListResourceContentDTOArray.size()]);
    }

    public ResourceContentDTO getRevisionDiscordListResourceContentDTOArray(int _index){
        return (ResourceContentDTO)RevisionDiscordListResourceContentDTOArray.get(_index);
    }

    /**
     * Null clears without raising the flag. A non-null array replaces the contents, turning null
     * slots into defaults, and raises the flag.
     */
    public void setRevisionDiscordListResourceContentDTOArray(ResourceContentDTO[] RevisionDiscordListResourceContentDTOArray) {
        this.RevisionDiscordListResourceContentDTOArray.clear();
        if (RevisionDiscordListResourceContentDTOArray == null) {
            return;
        }
        
        this.RevisionDiscordListResourceContentDTOArray.ensureCapacity(RevisionDiscordListResourceContentDTOArray.length);
        for (int i=0, n=RevisionDiscordListResourceContentDTOArray.length; i<n; i++) {
            if (RevisionDiscordListResourceContentDTOArray[i] == null) {
                this.RevisionDiscordListResourceContentDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
            } else {
                this.RevisionDiscordListResourceContentDTOArray.add(RevisionDiscordListResourceContentDTOArray[i]);
            }
        }
        RevisionDiscordListResourceContentDTOArray_modified = true;
    }

    public void setRevisionDiscordListResourceContentDTOArray(int _index, ResourceContentDTO RevisionDiscordListResourceContentDTOArray){
        if (RevisionDiscordListResourceContentDTOArray == null) {
            this.RevisionDiscordListResourceContentDTOArray.set(_index, new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
        } else {
            this.RevisionDiscordListResourceContentDTOArray.set(_index, RevisionDiscordListResourceContentDTOArray);
        }
        RevisionDiscordListResourceContentDTOArray_modified = true;
    }

    /**
     * Insert at 0 to size, shifting later elements right, and raise the flag.
     */
    public void addRevisionDiscordListResourceContentDTOArray(int _index, ResourceContentDTO RevisionDiscordListResourceContentDTOArray) {

        if (RevisionDiscordListResourceContentDTOArray == null) {
            this.RevisionDiscordListResourceContentDTOArray.add(_index, new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
        } else {
            this.RevisionDiscordListResourceContentDTOArray.add(_index, RevisionDiscordListResourceContentDTOArray);
        }

        RevisionDiscordListResourceContentDTOArray_modified = true;
    }
    public void addRevisionDiscordListResourceContentDTOArray(ResourceContentDTO RevisionDiscordListResourceContentDTOArray){

        if (RevisionDiscordListResourceContentDTOArray == null) {
            this.RevisionDiscordListResourceContentDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceContentDTO());
        } else {
            this.RevisionDiscordListResourceContentDTOArray.add(RevisionDiscordListResourceContentDTOArray);
        }
        RevisionDiscordListResourceContentDTOArray_modified = true;
    }

    /**
     * Raises the flag and removes and returns the element at the index.
     */
    public ResourceContentDTO removeRevisionDiscordListResourceContentDTOArray(int _index){

        RevisionDiscordListResourceContentDTOArray_modified = true;

        return (ResourceContentDTO)RevisionDiscordListResourceContentDTOArray.remove(_index);
    }

    /**
     * Text field that may hold null. It starts as null and is set only through setAffectedAppList,
     * including by set, clone and the map loaders.
     */
    private String affectedAppList = null;
    /**
     * Always true: no method here assigns it, so this field always reports itself nullable.
     */
    private boolean affectedAppList_nullable = true;
    public  boolean isNullableAffectedAppList() { 
        return affectedAppList_nullable;
    }
    /**
     * Independent of the value and of the modified flag. Nothing in this class resets it.
     */
    private boolean affectedAppList_invalidation = false;
    public void setInvalidationAffectedAppList(boolean invalidation) {
        affectedAppList_invalidation = invalidation;
    }
    public boolean isInvalidationAffectedAppList() {
        return affectedAppList_invalidation;
    }

    /**
     * Raised by every setAffectedAppList call, even when the new value equals the old one or is
     * null.
     */
    private boolean affectedAppList_modified = false;

    public boolean isModifiedAffectedAppList() {
        return affectedAppList_modified;
    }

    /**
     * Lowers only this field's flag. The lists and codeInspection keep their state.
     */
    public void unModifiedAffectedAppList() { 
        affectedAppList_modified = false;
    }

    public String getAffectedAppList(){
        return affectedAppList;
    }
    /**
     * Returns the inherited EMPTY_STRING constant when the value is null, otherwise the stored
     * string, so callers get a non-null result.
     */
    public String getNvlAffectedAppList() {
        if (getAffectedAppList() == null) {
            return EMPTY_STRING;
        }

        return getAffectedAppList();
    }

    /**
     * Both branches store the argument as given, null included. The flag line runs afterwards in
     * either case, so every call counts as a change.
     */
    public void setAffectedAppList(String affectedAppList) {
        if (affectedAppList == null) {
            this.affectedAppList = null;
        } else {
            this.affectedAppList = affectedAppList;
        }

        affectedAppList_modified = true;
    }

    /**
     * A primitive, so it always holds true or false and starts as false. clear() sets it back to
     * false.
     */
    private boolean codeInspection = false;
    /**
     * Always true: no method in this class assigns it.
     */
    private boolean codeInspection_nullable = true;
    public  boolean isNullableCodeInspection() { 
        return codeInspection_nullable;
    }
    /**
     * Stores the invalidation flag for codeInspection. Its getter is isCodeInspectiont, which
     * returns this flag, not the boolean value.
     */
    private boolean codeInspection_invalidation = false;
    public void setInvalidationCodeInspection(boolean codeInspection) {
        codeInspection_invalidation = codeInspection;
    }
    /**
     * Reports the invalidation flag set through setInvalidationCodeInspection, not the
     * codeInspection value. Use getCodeInspection to read the value itself.
     */
    public boolean isCodeInspectiont() {
        return codeInspection_invalidation;
    }

    /**
     * Raised by every setCodeInspection call, whether or not the value changes.
     */
    private boolean codeInspection_modified = false;

    public boolean isModifiedCodeInspection() {
        return codeInspection_modified;
    }

    public void unModifiedCodeInspection() { 
        codeInspection_modified = false;
    }

    /**
     * Plain read of the stored boolean. get(String) boxes it for callers that work by field name.
     */
    public boolean getCodeInspection(){
        return codeInspection;
    }
    /**
     * The result always equals getCodeInspection: false returns false, and true falls through to
     * return the field, which is true.
     */
    public boolean getNvlCodeInspection() {
        if (getCodeInspection() == false) {
            return false;
        }

        return codeInspection;
    }

    /**
     * Either branch ends with the field equal to the argument. The modified flag is raised
     * afterwards on every call, so setting false on a new object still marks it changed.
     */
    public void setCodeInspection(boolean codeInspection) {
        if (codeInspection == false) {
            this.codeInspection = false;
        } else {
            this.codeInspection = codeInspection;
        }

        codeInspection_modified = true;
    }


    /**
     * Builds a blank instance and copies this object into it. The copy's setters raise its flags,
     * so the returned object reports affectedAppList and codeInspection as modified even when the
     * source reported nothing.
     */
    public Object clone() {
        // A new instance starts with empty lists, so the copy below only adds elements and never
        // has to remove leftovers.
        ResourcesCommitServiceDTO copyObj = new ResourcesCommitServiceDTO();
        copyObj.clone(this);

        return copyObj;
    }

    /**
     * Copies the argument into this object, replacing every list and both scalar fields. Each list
     * element is cloned rather than shared, so later edits to the source's elements do not reach
     * this object.
     */
    public void clone(DataObject _resourcesCommitServiceDTO) {
        // Self-copy guard. Without it, the clear calls below would empty the source lists before
        // they are read, and the object would end up with every list empty.
        if (this == _resourcesCommitServiceDTO) {
            return;
        }

        // Throws ClassCastException when the argument is a DataObject of another class.
        ResourcesCommitServiceDTO __resourcesCommitServiceDTO = (ResourcesCommitServiceDTO)_resourcesCommitServiceDTO;

        // Superclass state is copied first, then the fields declared here.
        super.clone(__resourcesCommitServiceDTO);
        
        //clone DelResourceNodeDTOArray
        clearDelResourceNodeDTOArray();

        // Example: the source holds two elements and this list was just cleared, so the loop adds
        // clones at indexes 0 and 1. Each index equals the current size, so the insert acts as an
        // append, and the list flag ends raised. An empty source list leaves the flag false.
        for (int index = 0; index < __resourcesCommitServiceDTO.sizeDelResourceNodeDTOArray(); index++) {
            addDelResourceNodeDTOArray(index, (ResourceNodeDTO)__resourcesCommitServiceDTO.getDelResourceNodeDTOArray(index).clone());
        }
        
        //clone DelFailResourceNodeDTOArray
        clearDelFailResourceNodeDTOArray();

        for (int index = 0; index < __resourcesCommitServiceDTO.sizeDelFailResourceNodeDTOArray(); index++) {
            // Same deep copy for the second node list. Clearing first means earlier contents of
            // this object never mix with the copied elements.
            addDelFailResourceNodeDTOArray(index, (ResourceNodeDTO)__resourcesCommitServiceDTO.getDelFailResourceNodeDTOArray(index).clone());
        }
        
        //clone ModResourceContentDTOArray
        clearModResourceContentDTOArray();

        for (int index = 0; index < __resourcesCommitServiceDTO.sizeModResourceContentDTOArray(); index++) {
            // Element clone() results are cast back to ResourceContentDTO before being added in
            // source order.
            addModResourceContentDTOArray(index, (ResourceContentDTO)__resourcesCommitServiceDTO.getModResourceContentDTOArray(index).clone());
        }
        
        //clone ModFailResourceContentDTOArray
        clearModFailResourceContentDTOArray();

        for (int index = 0; index < __resourcesCommitServiceDTO.sizeModFailResourceContentDTOArray(); index++) {
            addModFailResourceContentDTOArray(index, (ResourceContentDTO)__resourcesCommitServiceDTO.getModFailResourceContentDTOArray(index).clone());
        }
        
        //clone DepDelResourceNodeDTOArray
        clearDepDelResourceNodeDTOArray();

        for (int index = 0; index < __resourcesCommitServiceDTO.sizeDepDelResourceNodeDTOArray(); index++) {
            addDepDelResourceNodeDTOArray(index, (ResourceNodeDTO)__resourcesCommitServiceDTO.getDepDelResourceNodeDTOArray(index).clone());
        }
        
        //clone DepModResourceContentDTOArray
        clearDepModResourceContentDTOArray();

        for (int index = 0; index < __resourcesCommitServiceDTO.sizeDepModResourceContentDTOArray(); index++) {
            addDepModResourceContentDTOArray(index, (ResourceContentDTO)__resourcesCommitServiceDTO.getDepModResourceContentDTOArray(index).clone());
        }
        
        //clone ToBeCheckedInResourceContentDTOArray
        clearToBeCheckedInResourceContentDTOArray();

        for (int index = 0; index < __resourcesCommitServiceDTO.sizeToBeCheckedInResourceContentDTOArray(); index++) {
            addToBeCheckedInResourceContentDTOArray(index, (ResourceContentDTO)__resourcesCommitServiceDTO.getToBeCheckedInResourceContentDTOArray(index).clone());
        }
        
        //clone RevisionDiscordListResourceContentDTOArray
        clearRevisionDiscordListResourceContentDTOArray();

        for (int index = 0; index < __resourcesCommitServiceDTO.sizeRevisionDiscordListResourceContentDTOArray(); index++) {
            addRevisionDiscordListResourceContentDTOArray(index, (ResourceContentDTO)__resourcesCommitServiceDTO.getRevisionDiscordListResourceContentDTOArray(index).clone());
        }
        // Strings are immutable, so sharing the reference is enough. The setter also raises
        // affectedAppList_modified on the copy.
        setAffectedAppList(__resourcesCommitServiceDTO.getAffectedAppList());
        // The boolean is copied by value, and setCodeInspection raises codeInspection_modified on
        // the copy.
        setCodeInspection(__resourcesCommitServiceDTO.getCodeInspection());
    }

    /**
     * Layout: the superclass text, then one line per list in declaration order, then the two
     * scalar lines. Each element appears as "Name(i) : element " using the element's toString.
     * Example: two Del elements give "DelResourceNodeDTOArray(0) : a DelResourceNodeDTOArray(1) :
     * b " and a newline; an empty list contributes just a newline.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(super.toString());

        for (int index = 0; index < sizeDelResourceNodeDTOArray(); index++){
            buffer.append("DelResourceNodeDTOArray(").append(index).append(") : ").append(getDelResourceNodeDTOArray(index)).append(" ");
        }
        buffer.append("\n");

        for (int index=0; index<sizeDelFailResourceNodeDTOArray(); index++){
            buffer.append("DelFailResourceNodeDTOArray(").append(index).append(") : ").append(getDelFailResourceNodeDTOArray(index)).append(" ");
        }
        buffer.append("\n");

        for (int index = 0; index < sizeModResourceContentDTOArray(); index++){
            buffer.append("ModResourceContentDTOArray(").append(index).append(") : ").append(getModResourceContentDTOArray(index)).append(" ");
        }
        buffer.append("\n");

        for (int index=0; index<sizeModFailResourceContentDTOArray(); index++){
            buffer.append("ModFailResourceContentDTOArray(").append(index).append(") : ").append(getModFailResourceContentDTOArray(index)).append(" ");
        }
        buffer.append("\n");

        for (int index = 0; index < sizeDepDelResourceNodeDTOArray(); index++){
            buffer.append("DepDelResourceNodeDTOArray(").append(index).append(") : ").append(getDepDelResourceNodeDTOArray(index)).append(" ");
        }
        buffer.append("\n");

        for (int index=0; index<sizeDepModResourceContentDTOArray(); index++){
            buffer.append("DepModResourceContentDTOArray(").append(index).append(") : ").append(getDepModResourceContentDTOArray(index)).append(" ");
        }
        buffer.append("\n");

        for (int index = 0; index < sizeToBeCheckedInResourceContentDTOArray(); index++){
            buffer.append("ToBeCheckedInResourceContentDTOArray(").append(index).append(") : ").append(getToBeCheckedInResourceContentDTOArray(index)).append(" ");
        }
        buffer.append("\n");

        for (int index=0; index<sizeRevisionDiscordListResourceContentDTOArray(); index++){
            buffer.append("RevisionDiscordListResourceContentDTOArray(").append(index).append(") : ").append(getRevisionDiscordListResourceContentDTOArray(index)).append(" ");
        }
        buffer.append("\n");

        // append on a null String writes the text "null", so an unset affectedAppList appears as
        // "affectedAppList : null".
        buffer.append("affectedAppList : ").append(affectedAppList).append("\n");
        // An extra newline leaves a blank line between the affectedAppList and codeInspection
        // entries.
        buffer.append("\n");

        buffer.append("codeInspection : ").append(codeInspection).append("\n");
        return buffer.toString();
    }

    /**
     * Declared above fieldPropertyMap so that Java's textual static initialization order assigns
     * it first. The next declaration reads its size, and reversing the two would run that read on
     * a field not yet assigned.
     */
    private static final Map parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
    /**
     * LinkedHashMap keeps insertion order, so iteration yields the parent's entries first, then
     * this class's entries in the order of the puts below. The constructor argument is only an
     * initial capacity hint.
     */
    private static final Map fieldPropertyMap = new LinkedHashMap(parentfieldPropertyMap.size() + 9);
    
    static {
        // Parent entries go in first. A later put with the same key would replace the value but
        // keep the parent's position, because LinkedHashMap does not reorder on re-insertion.
        fieldPropertyMap.putAll(parentfieldPropertyMap);
        // Each list entry records the field name and the fully qualified element class, so generic
        // code can create elements of the right type. The numeric and text arguments are passed to
        // FieldPropertyFactory as they are.
        fieldPropertyMap.put("DelResourceNodeDTOArray", FieldPropertyFactory.getFieldProperty("DelResourceNodeDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceNodeDTO"));
        fieldPropertyMap.put("DelFailResourceNodeDTOArray", FieldPropertyFactory.getFieldProperty("DelFailResourceNodeDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceNodeDTO"));
        fieldPropertyMap.put("ModResourceContentDTOArray", FieldPropertyFactory.getFieldProperty("ModResourceContentDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceContentDTO"));
        fieldPropertyMap.put("ModFailResourceContentDTOArray", FieldPropertyFactory.getFieldProperty("ModFailResourceContentDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceContentDTO"));
        fieldPropertyMap.put("DepDelResourceNodeDTOArray", FieldPropertyFactory.getFieldProperty("DepDelResourceNodeDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceNodeDTO"));
        fieldPropertyMap.put("DepModResourceContentDTOArray", FieldPropertyFactory.getFieldProperty("DepModResourceContentDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceContentDTO"));
        fieldPropertyMap.put("ToBeCheckedInResourceContentDTOArray", FieldPropertyFactory.getFieldProperty("ToBeCheckedInResourceContentDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceContentDTO"));
        fieldPropertyMap.put("RevisionDiscordListResourceContentDTOArray", FieldPropertyFactory.getFieldProperty("RevisionDiscordListResourceContentDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceContentDTO"));
        // The two scalar entries pass null for the element class, since they hold a String and a
        // boolean, not element lists.
        fieldPropertyMap.put("affectedAppList", FieldPropertyFactory.getFieldProperty("affectedAppList", 66, 1000000, -1, null, null));
        fieldPropertyMap.put("codeInspection", FieldPropertyFactory.getFieldProperty("codeInspection", 67, 1000000, -1, null, null));
    }

    /**
     * Returns the single static map shared by all instances, so a change made through one object's
     * result is seen by every instance.
     */
    public Map getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    /**
     * Static access to the same map, in the same shape as the CommDTO call used above to seed it.
     */
    public static Map getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Switches on String.hashCode of the name. Each matching case wraps the live backing list, not
     * a copy, in a new AbstractDataObjectList. The two scalar names and unknown names fall through
     * to the superclass, which declares FieldNotFoundException. A null fieldName throws
     * NullPointerException at hashCode.
     */
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {

        switch (fieldName.hashCode()) {
            case -2124679306 : //RevisionDiscordListResourceContentDTOArray
                return new AbstractDataObjectList(this.RevisionDiscordListResourceContentDTOArray);
            case -1930275803 : //ModFailResourceContentDTOArray
                return new AbstractDataObjectList(this.ModFailResourceContentDTOArray);
            case -1803955307 : //DelResourceNodeDTOArray
                return new AbstractDataObjectList(this.DelResourceNodeDTOArray);
            case -1220352429 : //DelFailResourceNodeDTOArray
                return new AbstractDataObjectList(this.DelFailResourceNodeDTOArray);
            case -978844637 : //ModResourceContentDTOArray
                return new AbstractDataObjectList(this.ModResourceContentDTOArray);
            case -724569262 : //DepModResourceContentDTOArray
                return new AbstractDataObjectList(this.DepModResourceContentDTOArray);
            case -206907145 : //ToBeCheckedInResourceContentDTOArray
                return new AbstractDataObjectList(this.ToBeCheckedInResourceContentDTOArray);
            case 2045823686 : //DepDelResourceNodeDTOArray
                return new AbstractDataObjectList(this.DepDelResourceNodeDTOArray);
            default :
                return super.getAbstractArrayList(fieldName);
        }
    }

    /**
     * Lists come back as fresh typed arrays from the array getters, affectedAppList as its String
     * or null, and codeInspection as a Boolean. Any other name is handed to the superclass.
     */
    public Object get(String fieldName) throws FieldNotFoundException {

        switch (fieldName.hashCode()) {
            case -2124679306 : //RevisionDiscordListResourceContentDTOArray
                return getRevisionDiscordListResourceContentDTOArray();
            case -1930275803 : //ModFailResourceContentDTOArray
                return getModFailResourceContentDTOArray();
            case -1803955307 : //DelResourceNodeDTOArray
                return getDelResourceNodeDTOArray();
            case -1470340789 : //affectedAppList
                return getAffectedAppList();
            case -1220352429 : //DelFailResourceNodeDTOArray
                return getDelFailResourceNodeDTOArray();
            case -978844637 : //ModResourceContentDTOArray
                return getModResourceContentDTOArray();
            case -724569262 : //DepModResourceContentDTOArray
                return getDepModResourceContentDTOArray();
            case -206907145 : //ToBeCheckedInResourceContentDTOArray
                return getToBeCheckedInResourceContentDTOArray();
            case 1651561281 : //codeInspection
                // Boxes through the two shared Boolean constants, so the result is never null.
                return getCodeInspection()?Boolean.TRUE:Boolean.FALSE;
            case 2045823686 : //DepDelResourceNodeDTOArray
                return getDepDelResourceNodeDTOArray();
            default :
                return super.get(fieldName);
        }
    }

    /**
     * Each case casts arg to the field's type and calls the typed setter, so that setter's null
     * and flag rules apply. A wrong runtime type throws ClassCastException. For list names, null
     * empties the list without raising its flag. For codeInspection, null throws
     * NullPointerException when unboxed.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {

        switch (fieldName.hashCode()) {
            case -2124679306 : //RevisionDiscordListResourceContentDTOArray
                setRevisionDiscordListResourceContentDTOArray((ResourceContentDTO[])arg);
                break;
            case -1930275803 : //ModFailResourceContentDTOArray
                setModFailResourceContentDTOArray((ResourceContentDTO[])arg);
                break;
            case -1803955307 : //DelResourceNodeDTOArray
                setDelResourceNodeDTOArray((ResourceNodeDTO[])arg);
                break;
            case -1470340789 : //affectedAppList
                setAffectedAppList((java.lang.String)arg);
                break;
            case -1220352429 : //DelFailResourceNodeDTOArray
                setDelFailResourceNodeDTOArray((ResourceNodeDTO[])arg);
                break;
            case -978844637 : //ModResourceContentDTOArray
                setModResourceContentDTOArray((ResourceContentDTO[])arg);
                break;
            case -724569262 : //DepModResourceContentDTOArray
                setDepModResourceContentDTOArray((ResourceContentDTO[])arg);
                break;
            case -206907145 : //ToBeCheckedInResourceContentDTOArray
                setToBeCheckedInResourceContentDTOArray((ResourceContentDTO[])arg);
                break;
            case 1651561281 : //codeInspection
                setCodeInspection(((Boolean)arg).booleanValue());
                break;
            case 2045823686 : //DepDelResourceNodeDTOArray
                setDepDelResourceNodeDTOArray((ResourceNodeDTO[])arg);
                break;
            default :
                super.set(fieldName, arg);
                break;
        }
    }

    /**
     * Resets every field and then every flag. The null list setters empty the lists and leave
     * their flags as they were. setAffectedAppList and setCodeInspection raise their flags.
     * super.clear runs next, and clearAllIsModified comes last so that none of the flags raised
     * along the way survive.
     */
    public void clear() {

        // A null held in an Object so it can be cast to each setter's parameter type. The casts on
        // a null reference always succeed.
        Object arg = null;

        setDelResourceNodeDTOArray((ResourceNodeDTO[])arg);
        setDelFailResourceNodeDTOArray((ResourceNodeDTO[])arg);
        setModResourceContentDTOArray((ResourceContentDTO[])arg);
        setModFailResourceContentDTOArray((ResourceContentDTO[])arg);
        setDepDelResourceNodeDTOArray((ResourceNodeDTO[])arg);
        setDepModResourceContentDTOArray((ResourceContentDTO[])arg);
        setToBeCheckedInResourceContentDTOArray((ResourceContentDTO[])arg);
        setRevisionDiscordListResourceContentDTOArray((ResourceContentDTO[])arg);
        setAffectedAppList((java.lang.String)arg);
        // The primitive field has no null, so false is its reset value. It matches the field's
        // initial state on a new object.
        setCodeInspection(false);

        super.clear();
        // Must stay after super.clear and the setters, or the flags raised by those calls would
        // remain set after clear returns.
        clearAllIsModified();
    }

    /**
     * Lowers the superclass flags, each list flag, every element's flags through recursion, and
     * both scalar flags. Invalidation flags are left as they are.
     */
    public void clearAllIsModified() {

        super.clearAllIsModified();
        DelResourceNodeDTOArray_modified = false; 
        // The elements are reset too, because isModified also asks each element; lowering only the
        // list flag would still leave the object reporting changes.
        for (int index = 0; index < sizeDelResourceNodeDTOArray(); index++) {
            getDelResourceNodeDTOArray(index).clearAllIsModified();
        }
        DelFailResourceNodeDTOArray_modified = false; 
        for (int index = 0; index < sizeDelFailResourceNodeDTOArray(); index++) {
            getDelFailResourceNodeDTOArray(index).clearAllIsModified();
        }
        ModResourceContentDTOArray_modified = false; 
        for (int index = 0; index < sizeModResourceContentDTOArray(); index++) {
            getModResourceContentDTOArray(index).clearAllIsModified();
        }
        ModFailResourceContentDTOArray_modified = false; 
        for (int index = 0; index < sizeModFailResourceContentDTOArray(); index++) {
            getModFailResourceContentDTOArray(index).clearAllIsModified();
        }
        DepDelResourceNodeDTOArray_modified = false; 
        for (int index = 0; index < sizeDepDelResourceNodeDTOArray(); index++) {
            getDepDelResourceNodeDTOArray(index).clearAllIsModified();
        }
        DepModResourceContentDTOArray_modified = false; 
        for (int index = 0; index < sizeDepModResourceContentDTOArray(); index++) {
            getDepModResourceContentDTOArray(index).clearAllIsModified();
        }
        ToBeCheckedInResourceContentDTOArray_modified = false; 
        for (int index = 0; index < sizeToBeCheckedInResourceContentDTOArray(); index++) {
            getToBeCheckedInResourceContentDTOArray(index).clearAllIsModified();
        }
        RevisionDiscordListResourceContentDTOArray_modified = false; 
        for (int index = 0; index < sizeRevisionDiscordListResourceContentDTOArray(); index++) {
            getRevisionDiscordListResourceContentDTOArray(index).clearAllIsModified();
        }
        affectedAppList_modified = false;
        codeInspection_modified = false;

    }

    /**
     * Writes the same value into every modified flag of this object and, recursively, of every
     * list element. Example: set_Modified(true) on an object with three Mod elements makes the
     * list and all three elements report modified.
     */
    public void set_Modified(boolean modified) {

        super.set_Modified(modified);
        DelResourceNodeDTOArray_modified = modified; 
        for (int index = 0; index < sizeDelResourceNodeDTOArray(); index++) {
            // Each element receives the call as well, so set_Modified(false) also clears changes
            // made inside elements.
            getDelResourceNodeDTOArray(index).set_Modified(modified);
        }
        DelFailResourceNodeDTOArray_modified = modified; 
        for (int index = 0; index < sizeDelFailResourceNodeDTOArray(); index++) {
            getDelFailResourceNodeDTOArray(index).set_Modified(modified);
        }
        ModResourceContentDTOArray_modified = modified; 
        for (int index = 0; index < sizeModResourceContentDTOArray(); index++) {
            getModResourceContentDTOArray(index).set_Modified(modified);
        }
        ModFailResourceContentDTOArray_modified = modified; 
        for (int index = 0; index < sizeModFailResourceContentDTOArray(); index++) {
            getModFailResourceContentDTOArray(index).set_Modified(modified);
        }
        DepDelResourceNodeDTOArray_modified = modified; 
        for (int index = 0; index < sizeDepDelResourceNodeDTOArray(); index++) {
            getDepDelResourceNodeDTOArray(index).set_Modified(modified);
        }
        DepModResourceContentDTOArray_modified = modified; 
        for (int index = 0; index < sizeDepModResourceContentDTOArray(); index++) {
            getDepModResourceContentDTOArray(index).set_Modified(modified);
        }
        ToBeCheckedInResourceContentDTOArray_modified = modified; 
        for (int index = 0; index < sizeToBeCheckedInResourceContentDTOArray(); index++) {
            getToBeCheckedInResourceContentDTOArray(index).set_Modified(modified);
        }
        RevisionDiscordListResourceContentDTOArray_modified = modified; 
        for (int index = 0; index < sizeRevisionDiscordListResourceContentDTOArray(); index++) {
            getRevisionDiscordListResourceContentDTOArray(index).set_Modified(modified);
        }
        affectedAppList_modified = modified;
        codeInspection_modified = modified;

    }

    /**
     * Returns the superclass's names first, then each field name of this class at most once, in
     * declaration order. A list is named when its flag is set or when any element is modified.
     * Example: flag false with elements 0 and 2 modified; the name is added at element 0 and the
     * break stops the loop before element 2 can add it again.
     */
    public List getIsModifiedField() {

        List fieldList = new ArrayList();
        fieldList.addAll(super.getIsModifiedField());

        if (!DelResourceNodeDTOArray_modified) {
            for (int index = 0; index < sizeDelResourceNodeDTOArray(); index++) {
                if (getDelResourceNodeDTOArray(index).isModified()) {
                    fieldList.add("DelResourceNodeDTOArray");
                    // Stops scanning once the name is listed, which keeps the result free of
                    // duplicates.
                    break; 
                }
            }
        } else {
            fieldList.add("DelResourceNodeDTOArray");
        }
        
        if (!DelFailResourceNodeDTOArray_modified) {
            for (int index = 0; index < sizeDelFailResourceNodeDTOArray(); index++) {
                if (getDelFailResourceNodeDTOArray(index).isModified()) {
                    fieldList.add("DelFailResourceNodeDTOArray");
                    break; 
                }
            }
        } else {
            fieldList.add("DelFailResourceNodeDTOArray");
        }
        
        if (!ModResourceContentDTOArray_modified) {
            for (int index = 0; index < sizeModResourceContentDTOArray(); index++) {
                if (getModResourceContentDTOArray(index).isModified()) {
                    fieldList.add("ModResourceContentDTOArray");
                    break; 
                }
            }
        } else {
            fieldList.add("ModResourceContentDTOArray");
        }
        
        if (!ModFailResourceContentDTOArray_modified) {
            for (int index = 0; index < sizeModFailResourceContentDTOArray(); index++) {
                if (getModFailResourceContentDTOArray(index).isModified()) {
                    fieldList.add("ModFailResourceContentDTOArray");
                    break; 
                }
            }
        } else {
            fieldList.add("ModFailResourceContentDTOArray");
        }
        
        if (!DepDelResourceNodeDTOArray_modified) {
            for (int index = 0; index < sizeDepDelResourceNodeDTOArray(); index++) {
                if (getDepDelResourceNodeDTOArray(index).isModified()) {
                    fieldList.add("DepDelResourceNodeDTOArray");
                    break; 
                }
            }
        } else {
            fieldList.add("DepDelResourceNodeDTOArray");
        }
        
        if (!DepModResourceContentDTOArray_modified) {
            for (int index = 0; index < sizeDepModResourceContentDTOArray(); index++) {
                if (getDepModResourceContentDTOArray(index).isModified()) {
                    fieldList.add("DepModResourceContentDTOArray");
                    break; 
                }
            }
        } else {
            fieldList.add("DepModResourceContentDTOArray");
        }
        
        if (!ToBeCheckedInResourceContentDTOArray_modified) {
            for (int index = 0; index < sizeToBeCheckedInResourceContentDTOArray(); index++) {
                if (getToBeCheckedInResourceContentDTOArray(index).isModified()) {
                    fieldList.add("ToBeCheckedInResourceContentDTOArray");
                    break; 
                }
            }
        } else {
            fieldList.add("ToBeCheckedInResourceContentDTOArray");
        }
        
        if (!RevisionDiscordListResourceContentDTOArray_modified) {
            for (int index = 0; index < sizeRevisionDiscordListResourceContentDTOArray(); index++) {
                if (getRevisionDiscordListResourceContentDTOArray(index).isModified()) {
                    fieldList.add("RevisionDiscordListResourceContentDTOArray");
                    break; 
                }
            }
        } else {
            fieldList.add("RevisionDiscordListResourceContentDTOArray");
        }
        
        // The scalar fields have no elements to inspect, so only their flags decide.
        if (affectedAppList_modified) {
            fieldList.add("affectedAppList");
        }

        if (codeInspection_modified) {
            fieldList.add("codeInspection");
        }

        return fieldList;
    }

    /**
     * Checks in a fixed order: superclass, then each list's flag followed by its elements, then
     * the two scalar flags. It returns at the first true. Example: an unmodified object with one
     * modified element in the last list walks every earlier list before returning true.
     */
    public boolean isModified() {
        if (super.isModified()) {
            return true;
        }

        if (DelResourceNodeDTOArray_modified) {
            return true;
        }

        // Element-level changes count as changes to the whole object, even when no list was
        // structurally altered.
        for (int index = 0; index < sizeDelResourceNodeDTOArray(); index++) {
            if (getDelResourceNodeDTOArray(index).isModified()) {
                return true;
            }
        }

        if (DelFailResourceNodeDTOArray_modified) {
            return true;
        }

        for (int index = 0; index < sizeDelFailResourceNodeDTOArray(); index++) {
            if (getDelFailResourceNodeDTOArray(index).isModified()) {
                return true;
            }
        }

        if (ModResourceContentDTOArray_modified) {
            return true;
        }

        for (int index = 0; index < sizeModResourceContentDTOArray(); index++) {
            if (getModResourceContentDTOArray(index).isModified()) {
                return true;
            }
        }

        if (ModFailResourceContentDTOArray_modified) {
            return true;
        }

        for (int index = 0; index < sizeModFailResourceContentDTOArray(); index++) {
            if (getModFailResourceContentDTOArray(index).isModified()) {
                return true;
            }
        }

        if (DepDelResourceNodeDTOArray_modified) {
            return true;
        }

        for (int index = 0; index < sizeDepDelResourceNodeDTOArray(); index++) {
            if (getDepDelResourceNodeDTOArray(index).isModified()) {
                return true;
            }
        }

        if (DepModResourceContentDTOArray_modified) {
            return true;
        }

        for (int index = 0; index < sizeDepModResourceContentDTOArray(); index++) {
            if (getDepModResourceContentDTOArray(index).isModified()) {
                return true;
            }
        }

        if (ToBeCheckedInResourceContentDTOArray_modified) {
            return true;
        }

        for (int index = 0; index < sizeToBeCheckedInResourceContentDTOArray(); index++) {
            if (getToBeCheckedInResourceContentDTOArray(index).isModified()) {
                return true;
            }
        }

        if (RevisionDiscordListResourceContentDTOArray_modified) {
            return true;
        }

        for (int index = 0; index < sizeRevisionDiscordListResourceContentDTOArray(); index++) {
            if (getRevisionDiscordListResourceContentDTOArray(index).isModified()) {
                return true;
            }
        }

        if (affectedAppList_modified) {
            return true;
        }

        if (codeInspection_modified) {
            return true;
        }

        return false;
    }


   
    /**
    * Copies the columns of the current result set row that appear in columnSet into the DTO's fields.
    */
    public void nextDto(java.util.Map columnSet, ResourcesCommitServiceDTO resourcesCommitServiceDTO, ResultSet dtoRs) throws SQLException {

        // The superclass fills its own columns first. The target is the passed DTO, which need not
        // be this object.
        super.nextDto(columnSet, resourcesCommitServiceDTO, dtoRs);

        // Only affectedAppList is read from the row here, and only when the caller listed it in
        // columnSet. ResultSet.getString returns null for SQL NULL, which the setter stores as
        // null.
        if (columnSet.containsKey("affectedAppList")) {
            resourcesCommitServiceDTO.setAffectedAppList(dtoRs.getString("affectedAppList"));
        }

    }
    
    /**
     * Builds a new HashMap each call: the superclass entries, then one entry per field. Each list
     * becomes a List of its elements' own physical maps, and an empty list becomes an empty List,
     * not null. A key already supplied by the superclass would be overwritten by the put below.
     */
    public Map toPhysicalMap() {
        Map map = new HashMap();
        map.putAll(super.toPhysicalMap());
        List DelResourceNodeDTOArrayList = new ArrayList();
        
        for (int i=0; i<DelResourceNodeDTOArray.size(); i++){
            // Each element produces its own nested map, so the result is a tree of maps and lists
            // with no DTO objects in it.
            DelResourceNodeDTOArrayList.add(getDelResourceNodeDTOArray(i).toPhysicalMap());
        }
        map.put("DelResourceNodeDTOArray", DelResourceNodeDTOArrayList);

        List DelFailResourceNodeDTOArrayList = new ArrayList();
        
        for (int i=0; i<DelFailResourceNodeDTOArray.size(); i++){
            DelFailResourceNodeDTOArrayList.add(getDelFailResourceNodeDTOArray(i).toPhysicalMap());
        }
        map.put("DelFailResourceNodeDTOArray", DelFailResourceNodeDTOArrayList);

        List ModResourceContentDTOArrayList = new ArrayList();
        
        for (int i=0; i<ModResourceContentDTOArray.size(); i++){
            ModResourceContentDTOArrayList.add(getModResourceContentDTOArray(i).toPhysicalMap());
        }
        map.put("ModResourceContentDTOArray", ModResourceContentDTOArrayList);

        List ModFailResourceContentDTOArrayList = new ArrayList();
        
        for (int i=0; i<ModFailResourceContentDTOArray.size(); i++){
            ModFailResourceContentDTOArrayList.add(getModFailResourceContentDTOArray(i).toPhysicalMap());
        }
        map.put("ModFailResourceContentDTOArray", ModFailResourceContentDTOArrayList);

        List DepDelResourceNodeDTOArrayList = new ArrayList();
        
        for (int i=0; i<DepDelResourceNodeDTOArray.size(); i++){
            DepDelResourceNodeDTOArrayList.add(getDepDelResourceNodeDTOArray(i).toPhysicalMap());
        }
        map.put("DepDelResourceNodeDTOArray", DepDelResourceNodeDTOArrayList);

        List DepModResourceContentDTOArrayList = new ArrayList();
        
        for (int i=0; i<DepModResourceContentDTOArray.size(); i++){
            DepModResourceContentDTOArrayList.add(getDepModResourceContentDTOArray(i).toPhysicalMap());
        }
        map.put("DepModResourceContentDTOArray", DepModResourceContentDTOArrayList);

        List ToBeCheckedInResourceContentDTOArrayList = new ArrayList();
        
        for (int i=0; i<ToBeCheckedInResourceContentDTOArray.size(); i++){
            ToBeCheckedInResourceContentDTOArrayList.add(getToBeCheckedInResourceContentDTOArray(i).toPhysicalMap());
        }
        map.put("ToBeCheckedInResourceContentDTOArray", ToBeCheckedInResourceContentDTOArrayList);

        List RevisionDiscordListResourceContentDTOArrayList = new ArrayList();
        
        for (int i=0; i<RevisionDiscordListResourceContentDTOArray.size(); i++){
            RevisionDiscordListResourceContentDTOArrayList.add(getRevisionDiscordListResourceContentDTOArray(i).toPhysicalMap());
        }
        map.put("RevisionDiscordListResourceContentDTOArray", RevisionDiscordListResourceContentDTOArrayList);

        map.put("affectedAppList", affectedAppList);
        // Autoboxed to Boolean, which is the type fromPhysicalMap casts it back to.
        map.put("codeInspection", codeInspection);

        return map;
    }

    /**
     * Updates elements in place by index; fillX(i) appends missing elements first. Elements
     * beyond the map's list are left untouched.
     */
    public void fromPhysicalMap(Map map) {
        // Superclass fields load first, then each list, then the scalars.
        super.fromPhysicalMap(map);
        
        // The list key must be present: a missing key gives null here and the size call throws
        // NullPointerException.
        List DelResourceNodeDTOArrayList = (List)map.get("DelResourceNodeDTOArray");
        for (int i=0; i<DelResourceNodeDTOArrayList.size(); i++){
            // Example: this list has one element and the map's list has three. fill adds elements
            // at 1 and 2, and then all three are loaded in place from their maps through their own
            // fromPhysicalMap.
            fillDelResourceNodeDTOArray(i).getDelResourceNodeDTOArray(i).fromPhysicalMap((Map)DelResourceNodeDTOArrayList.get(i));
        }
        List DelFailResourceNodeDTOArrayList = (List)map.get("DelFailResourceNodeDTOArray");
        for (int i=0; i<DelFailResourceNodeDTOArrayList.size(); i++){
            fillDelFailResourceNodeDTOArray(i).getDelFailResourceNodeDTOArray(i).fromPhysicalMap((Map)DelFailResourceNodeDTOArrayList.get(i));
        }
        List ModResourceContentDTOArrayList = (List)map.get("ModResourceContentDTOArray");
        for (int i=0; i<ModResourceContentDTOArrayList.size(); i++){
            fillModResourceContentDTOArray(i).getModResourceContentDTOArray(i).fromPhysicalMap((Map)ModResourceContentDTOArrayList.get(i));
        }
        List ModFailResourceContentDTOArrayList = (List)map.get("ModFailResourceContentDTOArray");
        for (int i=0; i<ModFailResourceContentDTOArrayList.size(); i++){
            fillModFailResourceContentDTOArray(i).getModFailResourceContentDTOArray(i).fromPhysicalMap((Map)ModFailResourceContentDTOArrayList.get(i));
        }
        List DepDelResourceNodeDTOArrayList = (List)map.get("DepDelResourceNodeDTOArray");
        for (int i=0; i<DepDelResourceNodeDTOArrayList.size(); i++){
            fillDepDelResourceNodeDTOArray(i).getDepDelResourceNodeDTOArray(i).fromPhysicalMap((Map)DepDelResourceNodeDTOArrayList.get(i));
        }
        List DepModResourceContentDTOArrayList = (List)map.get("DepModResourceContentDTOArray");
        for (int i=0; i<DepModResourceContentDTOArrayList.size(); i++){
            fillDepModResourceContentDTOArray(i).getDepModResourceContentDTOArray(i).fromPhysicalMap((Map)DepModResourceContentDTOArrayList.get(i));
        }
        List ToBeCheckedInResourceContentDTOArrayList = (List)map.get("ToBeCheckedInResourceContentDTOArray");
        for (int i=0; i<ToBeCheckedInResourceContentDTOArrayList.size(); i++){
            fillToBeCheckedInResourceContentDTOArray(i).getToBeCheckedInResourceContentDTOArray(i).fromPhysicalMap((Map)ToBeCheckedInResourceContentDTOArrayList.get(i));
        }
        List RevisionDiscordListResourceContentDTOArrayList = (List)map.get("RevisionDiscordListResourceContentDTOArray");
        for (int i=0; i<RevisionDiscordListResourceContentDTOArrayList.size(); i++){
            fillRevisionDiscordListResourceContentDTOArray(i).getRevisionDiscordListResourceContentDTOArray(i).fromPhysicalMap((Map)RevisionDiscordListResourceContentDTOArrayList.get(i));
        }
        // A missing key or a null value sets affectedAppList to null and still raises its flag.
        setAffectedAppList((String)map.get("affectedAppList"));
        // The value must be a non-null Boolean. null throws NullPointerException on unboxing, and
        // another type throws ClassCastException.
        setCodeInspection(((Boolean)map.get("codeInspection")).booleanValue());
    }

    /**
     * Same shape as toPhysicalMap, but each element contributes its toLogicalMap result and the
     * superclass its logical map.
     */
    public Map toLogicalMap() {
        Map map = new HashMap();
        map.putAll(super.toLogicalMap());
        List DelResourceNodeDTOArrayList = new ArrayList();
        
        for (int i=0; i<DelResourceNodeDTOArray.size(); i++){
            DelResourceNodeDTOArrayList.add(getDelResourceNodeDTOArray(i).toLogicalMap());
        }
        map.put("DelResourceNodeDTOArray", DelResourceNodeDTOArrayList);

        List DelFailResourceNodeDTOArrayList = new ArrayList();
        
        for (int i=0; i<DelFailResourceNodeDTOArray.size(); i++){
            DelFailResourceNodeDTOArrayList.add(getDelFailResourceNodeDTOArray(i).toLogicalMap());
        }
        map.put("DelFailResourceNodeDTOArray", DelFailResourceNodeDTOArrayList);

        List ModResourceContentDTOArrayList = new ArrayList();
        
        for (int i=0; i<ModResourceContentDTOArray.size(); i++){
            ModResourceContentDTOArrayList.add(getModResourceContentDTOArray(i).toLogicalMap());
        }
        map.put("ModResourceContentDTOArray", ModResourceContentDTOArrayList);

        List ModFailResourceContentDTOArrayList = new ArrayList();
        
        for (int i=0; i<ModFailResourceContentDTOArray.size(); i++){
            ModFailResourceContentDTOArrayList.add(getModFailResourceContentDTOArray(i).toLogicalMap());
        }
        map.put("ModFailResourceContentDTOArray", ModFailResourceContentDTOArrayList);

        List DepDelResourceNodeDTOArrayList = new ArrayList();
        
        for (int i=0; i<DepDelResourceNodeDTOArray.size(); i++){
            DepDelResourceNodeDTOArrayList.add(getDepDelResourceNodeDTOArray(i).toLogicalMap());
        }
        map.put("DepDelResourceNodeDTOArray", DepDelResourceNodeDTOArrayList);

        List DepModResourceContentDTOArrayList = new ArrayList();
        
        for (int i=0; i<DepModResourceContentDTOArray.size(); i++){
            DepModResourceContentDTOArrayList.add(getDepModResourceContentDTOArray(i).toLogicalMap());
        }
        map.put("DepModResourceContentDTOArray", DepModResourceContentDTOArrayList);

        List ToBeCheckedInResourceContentDTOArrayList = new ArrayList();
        
        for (int i=0; i<ToBeCheckedInResourceContentDTOArray.size(); i++){
            ToBeCheckedInResourceContentDTOArrayList.add(getToBeCheckedInResourceContentDTOArray(i).toLogicalMap());
        }
        map.put("ToBeCheckedInResourceContentDTOArray", ToBeCheckedInResourceContentDTOArrayList);

        List RevisionDiscordListResourceContentDTOArrayList = new ArrayList();
        
        for (int i=0; i<RevisionDiscordListResourceContentDTOArray.size(); i++){
            RevisionDiscordListResourceContentDTOArrayList.add(getRevisionDiscordListResourceContentDTOArray(i).toLogicalMap());
        }
        map.put("RevisionDiscordListResourceContentDTOArray", RevisionDiscordListResourceContentDTOArrayList);

        map.put("affectedAppList", affectedAppList);
        // Autoboxed Boolean, matching the cast in fromLogicalMap.
        map.put("codeInspection", codeInspection);

        return map;
    }

    /**
     * Same rules as fromPhysicalMap. Every list key must be present, and codeInspection must map
     * to a Boolean.
     */
    public void fromLogicalMap(Map map) {
        // Superclass fields load first. Each list is then grown with fill as needed and updated in
        // place element by element.
        super.fromLogicalMap(map);
        
        List DelResourceNodeDTOArrayList = (List)map.get("DelResourceNodeDTOArray");
        for (int i=0; i<DelResourceNodeDTOArrayList.size(); i++){
            // The chained fill(i) returns this, so getDelResourceNodeDTOArray(i) always finds an
            // element at i, either an existing one or a newly appended default.
            fillDelResourceNodeDTOArray(i).getDelResourceNodeDTOArray(i).fromLogicalMap((Map)DelResourceNodeDTOArrayList.get(i));
        }
        List DelFailResourceNodeDTOArrayList = (List)map.get("DelFailResourceNodeDTOArray");
        for (int i=0; i<DelFailResourceNodeDTOArrayList.size(); i++){
            fillDelFailResourceNodeDTOArray(i).getDelFailResourceNodeDTOArray(i).fromLogicalMap((Map)DelFailResourceNodeDTOArrayList.get(i));
        }
        List ModResourceContentDTOArrayList = (List)map.get("ModResourceContentDTOArray");
        for (int i=0; i<ModResourceContentDTOArrayList.size(); i++){
            fillModResourceContentDTOArray(i).getModResourceContentDTOArray(i).fromLogicalMap((Map)ModResourceContentDTOArrayList.get(i));
        }
        List ModFailResourceContentDTOArrayList = (List)map.get("ModFailResourceContentDTOArray");
        for (int i=0; i<ModFailResourceContentDTOArrayList.size(); i++){
            fillModFailResourceContentDTOArray(i).getModFailResourceContentDTOArray(i).fromLogicalMap((Map)ModFailResourceContentDTOArrayList.get(i));
        }
        List DepDelResourceNodeDTOArrayList = (List)map.get("DepDelResourceNodeDTOArray");
        for (int i=0; i<DepDelResourceNodeDTOArrayList.size(); i++){
            fillDepDelResourceNodeDTOArray(i).getDepDelResourceNodeDTOArray(i).fromLogicalMap((Map)DepDelResourceNodeDTOArrayList.get(i));
        }
        List DepModResourceContentDTOArrayList = (List)map.get("DepModResourceContentDTOArray");
        for (int i=0; i<DepModResourceContentDTOArrayList.size(); i++){
            fillDepModResourceContentDTOArray(i).getDepModResourceContentDTOArray(i).fromLogicalMap((Map)DepModResourceContentDTOArrayList.get(i));
        }
        List ToBeCheckedInResourceContentDTOArrayList = (List)map.get("ToBeCheckedInResourceContentDTOArray");
        for (int i=0; i<ToBeCheckedInResourceContentDTOArrayList.size(); i++){
            fillToBeCheckedInResourceContentDTOArray(i).getToBeCheckedInResourceContentDTOArray(i).fromLogicalMap((Map)ToBeCheckedInResourceContentDTOArrayList.get(i));
        }
        List RevisionDiscordListResourceContentDTOArrayList = (List)map.get("RevisionDiscordListResourceContentDTOArray");
        for (int i=0; i<RevisionDiscordListResourceContentDTOArrayList.size(); i++){
            fillRevisionDiscordListResourceContentDTOArray(i).getRevisionDiscordListResourceContentDTOArray(i).fromLogicalMap((Map)RevisionDiscordListResourceContentDTOArrayList.get(i));
        }
        // Sets affectedAppList to the mapped value, null included, and raises its flag.
        setAffectedAppList((String)map.get("affectedAppList"));
        setCodeInspection(((Boolean)map.get("codeInspection")).booleanValue());
    }

    /**
     * Overloads equals with a ResourcesCommitServiceDTO parameter, so Java picks it only when the
     * argument's static type is this class; calls typed as Object use the inherited
     * equals(Object). It compares superclass state, then each list by size and element by element,
     * then the two scalar values. Modified and invalidation flags are not compared.
     */
    public boolean equals(ResourcesCommitServiceDTO obj) {
        if (obj == this) {
            return true;
        }

        if (!super.equals(obj)) {
            return false;
        }

        // The size check comes before the loop, so the loop never reads past the end of obj's
        // list.
        if (DelResourceNodeDTOArray.size() != obj.sizeDelResourceNodeDTOArray()) {
            return false;
        }

        for (int i=0, n=DelResourceNodeDTOArray.size(); i<n; i++) {
            // Calls equals on the element with the other element as argument. Order matters, so
            // the same elements in a different order are not equal.
            if (!getDelResourceNodeDTOArray(i).equals(obj.getDelResourceNodeDTOArray(i))) {
                return false;
            }
        }
        
        if (DelFailResourceNodeDTOArray.size() != obj.sizeDelFailResourceNodeDTOArray()) {
            return false;
        }

        for (int i=0, n=DelFailResourceNodeDTOArray.size(); i<n; i++) {
            if (!getDelFailResourceNodeDTOArray(i).equals(obj.getDelFailResourceNodeDTOArray(i))) {
                return false;
            }
        }
        
        if (ModResourceContentDTOArray.size() != obj.sizeModResourceContentDTOArray()) {
            return false;
        }

        for (int i=0, n=ModResourceContentDTOArray.size(); i<n; i++) {
            if (!getModResourceContentDTOArray(i).equals(obj.getModResourceContentDTOArray(i))) {
                return false;
            }
        }
        
        if (ModFailResourceContentDTOArray.size() != obj.sizeModFailResourceContentDTOArray()) {
            return false;
        }

        for (int i=0, n=ModFailResourceContentDTOArray.size(); i<n; i++) {
            if (!getModFailResourceContentDTOArray(i).equals(obj.getModFailResourceContentDTOArray(i))) {
                return false;
            }
        }
        
        if (DepDelResourceNodeDTOArray.size() != obj.sizeDepDelResourceNodeDTOArray()) {
            return false;
        }

        for (int i=0, n=DepDelResourceNodeDTOArray.size(); i<n; i++) {
            if (!getDepDelResourceNodeDTOArray(i).equals(obj.getDepDelResourceNodeDTOArray(i))) {
                return false;
            }
        }
        
        if (DepModResourceContentDTOArray.size() != obj.sizeDepModResourceContentDTOArray()) {
            return false;
        }

        for (int i=0, n=DepModResourceContentDTOArray.size(); i<n; i++) {
            if (!getDepModResourceContentDTOArray(i).equals(obj.getDepModResourceContentDTOArray(i))) {
                return false;
            }
        }
        
        if (ToBeCheckedInResourceContentDTOArray.size() != obj.sizeToBeCheckedInResourceContentDTOArray()) {
            return false;
        }

        for (int i=0, n=ToBeCheckedInResourceContentDTOArray.size(); i<n; i++) {
            if (!getToBeCheckedInResourceContentDTOArray(i).equals(obj.getToBeCheckedInResourceContentDTOArray(i))) {
                return false;
            }
        }
        
        if (RevisionDiscordListResourceContentDTOArray.size() != obj.sizeRevisionDiscordListResourceContentDTOArray()) {
            return false;
        }

        for (int i=0, n=RevisionDiscordListResourceContentDTOArray.size(); i<n; i++) {
            if (!getRevisionDiscordListResourceContentDTOArray(i).equals(obj.getRevisionDiscordListResourceContentDTOArray(i))) {
                return false;
            }
        }
         // Null-safe comparison: two null values are equal, and null against a non-null value is
         // not.
         if (affectedAppList != null ? !affectedAppList.equals(obj.getAffectedAppList()): obj.getAffectedAppList() != null) {
            return false;
        }
        // Primitive comparison of the two stored booleans.
        if (codeInspection != obj.getCodeInspection()){
            return false;
        }

        return true;
    }

    /**
     * Java serialization looks up a private writeObject with exactly this signature. Calling
     * defaultWriteObject makes the stream contain the same fields default serialization would
     * write.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
