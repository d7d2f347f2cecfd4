/*
 * Holds an ordered list of CenterCutDto entries on top of the fields inherited from
 * ProManagerCommDto, and tracks changes with two flags: a per-field flag reported by
 * getIsModifiedField and an object-wide flag reported by isModified. The replace, set, add and
 * remove methods set both flags, while createCenterCutDtos and fillCenterCutDtos set only the
 * per-field one. clearAllIsModified resets both and recurses into every entry, which the JSON
 * decoder relies on after filling an object. Generic get and set route the name "CenterCutDtos" to
 * the list accessors and pass other names to the parent, and a static field-property map describes
 * the list after the parent's fields.
 */
package com.renmeno.proobject.managerops.centercut.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

@DataObject
public class CenterCutDtos extends ProManagerCommDto {

    private static final long serialVersionUID = 1L;

    // TMAX ProObject Constants
    private static final String DTO_LOGICAL_NAME = "CenterCutDtos";

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    // Instance Variable (DTO Name/Type)
    private boolean isModified = false;
    /**
     * Created once with initial capacity 2 and never reassigned: the replace methods copy into it
     * instead of swapping the reference, which keeps the ArrayList casts in the capacity methods
     * valid.
     */
    private java.util.List<com.renmeno.proobject.managerops.centercut.dto.CenterCutDto> CenterCutDtos = new java.util.ArrayList<com.renmeno.proobject.managerops.centercut.dto.CenterCutDto>(2);
    /**
     * Returns the live list, not a copy; adding or removing through it changes the contents
     * without setting either modified flag, which is how the JSON decoder fills it.
     */
    public java.util.List<CenterCutDto> getCenterCutDtosList() { return CenterCutDtos; }

    // Invalidation
    private boolean CenterCutDtos_invalidation = false;

    /**
     * The invalidation flag is only stored and returned; no other method here reads it.
     */
    public void setInvalidationCenterCutDtos(boolean invalidation) {

        this.CenterCutDtos_invalidation = invalidation;
    }

    public boolean isInvalidationCenterCutDtos() {

        return this.CenterCutDtos_invalidation;
    }

    // Is Modified
    private boolean CenterCutDtos_modified = false;

    /**
     * True when the field flag is set or any entry reports itself modified, so an edit made inside
     * an entry counts even if the list itself never changed.
     */
    public boolean isModifiedCenterCutDtos() {
        if (this.CenterCutDtos_modified) {
            return true;
        }

        //Child의 isModified 체크
        for (int i=0; i<sizeCenterCutDtos(); i++) {
            if (getCenterCutDtos(i).isModified()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets only the field flag; the object-wide flag and the entries' own flags stay, so
     * isModifiedCenterCutDtos can still return true afterwards.
     */
    public void unModifiedCenterCutDtos() {
        this.CenterCutDtos_modified = false;
    }

    /**
     * Also clears the field flag, so emptying the list is not reported as a change; the
     * object-wide flag is left untouched.
     */
    public void clearCenterCutDtos() {
    	this.CenterCutDtos.clear();
    	this.CenterCutDtos_modified = false;
    }

    public void ensureCapacityCenterCutDtos(int minCapacity) {
    	((java.util.ArrayList<CenterCutDto>) this.CenterCutDtos).ensureCapacity(minCapacity);
    }

    /**
     * Pads with new entries up to _size and never shrinks: with 1 entry and _size 3, two are
     * appended; with 3 entries and _size 2, nothing happens. The field flag is set only when
     * something is appended.
     */
    public void createCenterCutDtos(int _size) {
    	((java.util.ArrayList<CenterCutDto>) this.CenterCutDtos).ensureCapacity(_size);

        for (int i=this.CenterCutDtos.size(); i < _size; i++) {
            this.CenterCutDtos.add(new CenterCutDto());
        	this.CenterCutDtos_modified = true;
        }
    }

    /**
     * Makes _index a valid position by appending blank entries: on an empty list, _index 2 appends
     * three so getCenterCutDtos(2) works. Returns this for chaining.
     */
    public CenterCutDtos fillCenterCutDtos(int _index) {
    	ensureCapacityCenterCutDtos(_index + 1);

        for (int i=sizeCenterCutDtos(); i < _index+1; i++) {
            this.CenterCutDtos.add(i, new CenterCutDto());
        	this.CenterCutDtos_modified = true;
		}

        return this;
    }

    public int sizeCenterCutDtos() {
    	return this.CenterCutDtos.size();
    }

    /**
     * The new array holds the same entry references, so replacing array slots leaves the list
     * alone but editing an entry does not.
     */
    public com.renmeno.proobject.managerops.centercut.dto.CenterCutDto[] getCenterCutDtos() {
    	return CenterCutDtos.toArray(new CenterCutDto[CenterCutDtos.size()]);
    }

    public com.renmeno.proobject.managerops.centercut.dto.CenterCutDto getCenterCutDtos(int _index) {
    	return CenterCutDtos.get(_index);
    }

    public void setCenterCutDtos(java.util.List<CenterCutDto> CenterCutDtos) {
    	// This object's own list would be emptied by the clear below before it is read, so it is
    	// copied first.
    	if (CenterCutDtos == this.CenterCutDtos) {
    		CenterCutDtos = new java.util.ArrayList<CenterCutDto>(CenterCutDtos);
    	}
    	this.CenterCutDtos.clear();

    	// A null argument leaves the list empty and returns before either flag is set.
    	if(CenterCutDtos == null) {
    		return;
    	}

        for (int i = 0, n = CenterCutDtos.size() ; i < n ; i++) {
    		// Null elements become blank entries, so [a, null] is stored as [a, new
    		// CenterCutDto()].
    		if( CenterCutDtos.get(i) == null ) {
    			this.CenterCutDtos.add(new CenterCutDto());
    		} else {
    			this.CenterCutDtos.add( CenterCutDtos.get(i) );
    		}
        }

        this.CenterCutDtos_modified = true;
        this.isModified = true;
    }

    /**
     * An array cannot alias the backing list, so no copy is needed; null again just empties the
     * list without flagging a change.
     */
    public void setCenterCutDtos(com.renmeno.proobject.managerops.centercut.dto.CenterCutDto[] CenterCutDtos) {
    	this.CenterCutDtos.clear();

    	if(CenterCutDtos == null) {
    		return;
    	}

    	((java.util.ArrayList<CenterCutDto>) this.CenterCutDtos).ensureCapacity(CenterCutDtos.length);
        for (int i = 0, n = CenterCutDtos.length ; i < n ; i++) {
    		if( CenterCutDtos[i] == null ) {
    			this.CenterCutDtos.add(new CenterCutDto());
    		} else {
        		this.CenterCutDtos.add( CenterCutDtos[i] );
    		}
        }

        this.CenterCutDtos_modified = true;
        this.isModified = true;
    }

    /**
     * _index must be in 0..size-1 or List.set throws before any flag is set; a null value stores a
     * blank entry.
     */
    public void setCenterCutDtos(int _index, CenterCutDto CenterCutDtos) {
        if( CenterCutDtos == null ) {
            this.CenterCutDtos.set( _index, new CenterCutDto() );
        } else {
            this.CenterCutDtos.set( _index, CenterCutDtos );
        }

        this.CenterCutDtos_modified = true;
        this.isModified = true;
    }

    public void addCenterCutDtos(int _index, CenterCutDto CenterCutDtos) {
        if( CenterCutDtos == null ) {
            this.CenterCutDtos.add( _index, new CenterCutDto() );
        } else {
            this.CenterCutDtos.add( _index, CenterCutDtos );
        }

        this.CenterCutDtos_modified = true;
        this.isModified = true;
    }

    public void addCenterCutDtos(CenterCutDto CenterCutDtos) {
        if( CenterCutDtos == null ) {
            this.CenterCutDtos.add( new CenterCutDto() );
        } else {
            this.CenterCutDtos.add( CenterCutDtos );
        }

        this.CenterCutDtos_modified = true;
        this.isModified = true;
    }

    /**
     * Both flags are set before the removal, so an out-of-range index still leaves the object
     * marked modified when remove throws.
     */
    public CenterCutDto removeCenterCutDtos(int _index) {
        this.CenterCutDtos_modified = true;
        this.isModified = true;
        return this.CenterCutDtos.remove(_index);
    }

    /**
     * Clears the inherited flags, this field's flag, every entry's flags and the object-wide flag,
     * in that order.
     */
    @Override
    public void clearAllIsModified() {
        super.clearAllIsModified();
        this.CenterCutDtos_modified = false;
        for (int i=0; i<sizeCenterCutDtos(); i++) {
            getCenterCutDtos(i).clearAllIsModified();
        }
    	this.isModified = false;
    }

    // ProMapper Codec
    @Override
    public java.util.List<java.lang.String> getIsModifiedField() {
    	// Edits inside entries are not reported here, only the field flag; they show up through
    	// isModifiedCenterCutDtos.
    	java.util.List<java.lang.String> modifiedFields = new java.util.ArrayList<java.lang.String>();

        if ( super.getIsModifiedField() != null) {
            modifiedFields.addAll( super.getIsModifiedField() );
        }

    	if(this.CenterCutDtos_modified) {
    		modifiedFields.add( "CenterCutDtos" );
    	}

    	return modifiedFields;
    }

    /**
     * Consults only the parent and the object-wide flag, so after createCenterCutDtos or
     * fillCenterCutDtos alone this still returns false.
     */
    @Override
    public boolean isModified() {
        if ( super.isModified() ) {
            return true;
        }
        return this.isModified;
    }

    // Clone
    @Override
    public Object clone() {
    	CenterCutDtos copyObj = new CenterCutDtos();
        copyObj.clone(this);
        return copyObj;
    }

    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _centerCutDtos) {
    	// Copying onto itself would clear the source list before the loop reads it, so self-copy
    	// returns early.
    	if ( this == _centerCutDtos ) {
    		return;
    	}

    	CenterCutDtos __centerCutDtos = (CenterCutDtos)_centerCutDtos;

        super.clone(__centerCutDtos);

    	// Each entry is cloned, so the copy shares no entry objects with the source; since
    	// addCenterCutDtos sets both flags, a copy with at least one entry ends up marked
    	// modified.
    	clearCenterCutDtos();
        for (int i=0; i<__centerCutDtos.sizeCenterCutDtos(); i++) {
            this.addCenterCutDtos( i, (com.renmeno.proobject.managerops.centercut.dto.CenterCutDto)__centerCutDtos.getCenterCutDtos(i).clone() );
        }
    }

    // ProMapper SimpleToString
    @Override
    public String toString() {
        // Produces the parent's text followed by e.g. "CenterCutDtos [(0) : <entry0> (1) :
        // <entry1> ]" and a newline.
        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());

        buffer.append("CenterCutDtos [");
        for(int i = 0; i<sizeCenterCutDtos(); i++) {
            buffer.append("(").append(i).append(") : ").append(getCenterCutDtos(i)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        return buffer.toString();
    }

    // TMAX ProObject Structures
    private static final java.util.Map<java.lang.String,FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
    /**
     * Sized for the parent's fields plus one; insertion order keeps the parent's fields first and
     * this class's field last.
     */
    private static final java.util.Map<java.lang.String,FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<java.lang.String,FieldProperty>(parentfieldPropertyMap.size()+1);

    static {
    	fieldPropertyMap.putAll(parentfieldPropertyMap);
    	// create FIELD List<CenterCutDto> CenterCutDtos
		fieldPropertyMap.put("CenterCutDtos", FieldPropertyFactory.getFieldProperty("CenterCutDto","","","",false,false,false,2,100,-1,"2","com.renmeno.proobject.managerops.centercut.dto.CenterCutDto"));
    }

    @Override
    public java.util.Map<java.lang.String,FieldProperty> getFieldPropertyMap() {
        // Returns the shared static map itself, so a change made through it is seen by every
        // instance.
        return fieldPropertyMap;
    }

    public static java.util.Map<java.lang.String,FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    // Field get/set
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        // A switch on a String throws NullPointerException when fieldName is null.
        switch(fieldName) {
        case "CenterCutDtos":
            return this.getCenterCutDtosList();
        }
        return super.get(fieldName);
    }

    @SuppressWarnings("unchecked")
	@Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName) {
        case "CenterCutDtos":
            // The raw cast accepts any List without checking element types, throws
            // ClassCastException for a non-List, and a null arg empties the list.
            this.setCenterCutDtos((java.util.List)arg);
            break;
        default:
            super.set(fieldName, arg);
        }
    }

    // ProMapper Hash&Equal
	@Override
    public boolean equals(Object obj) {
        // Requires the parent's equals, equal sizes and pairwise-equal entries in the same order,
        // so [a, b] differs from [b, a].
        if (obj == this)
            return true;

        if( !(obj instanceof CenterCutDtos) ) {
            return false;
        }

        if(!super.equals(obj)) {
            return false;
        }

        CenterCutDtos _CenterCutDtos = (CenterCutDtos)obj;

        if(this.CenterCutDtos.size() != _CenterCutDtos.sizeCenterCutDtos()) {
            return false;
        }
        for (int i = 0, n=this.CenterCutDtos.size(); i < n; i++) {
            if (!this.getCenterCutDtos(i).equals(_CenterCutDtos.getCenterCutDtos(i))) {
            	return false;
            }
    	}
        return true;
    }

	@Override
	public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the parent's hash and then each entry in order with multiplier 31, matching the
        // order-sensitive equals.
        result = prime * result + super.hashCode();

        for (int i=0, n=this.CenterCutDtos.size(); i<n; i++) {
            result = prime * result + this.getCenterCutDtos(i).hashCode();
        }

        return result;
	}

    private void writeObject(java.io.ObjectOutputStream objOutputStream) throws java.io.IOException {
        objOutputStream.defaultWriteObject();
    }
}
