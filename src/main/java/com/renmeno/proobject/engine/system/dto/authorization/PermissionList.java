package com.renmeno.proobject.engine.system.dto.authorization;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.dataobject.JsonDataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.List;
import java.util.Map;

/**
 * Data object with a single list field, resultList, of PermissionInfo. Changes are tracked both
 * per field and for the whole object.
 */
@DataObject
public class PermissionList extends JsonDataObject {

    /**
     * This is the four-character text "null", not a null reference. getDtoLogicalName returns it
     * as is.
     */
    private static final String DTO_LOGICAL_NAME = "null";

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private static final long serialVersionUID = 1L;
    /**
     * Object-level flag, set by every setter, add and remove. isModified() also asks the
     * superclass.
     */
    private transient boolean            isModified                    = false;

    
    /**
     * Stays null until a setter, add, fill or ensureCapacity allocates it. sizeResultList treats
     * null as 0, while getResultList() returns null.
     */
    private List<PermissionInfo> resultList = null;
    /**
     * Returns the live list, not a copy. Changes made through it do not set the modified flags.
     */
    public List<PermissionInfo> getResultListList() {
        return resultList;
    }
    /**
     * No method in this class assigns it, so it stays true.
     */
    private transient boolean resultList_nullable = true;
    /**
     * <pre>
     * resultList is permission data list.
     * </pre>
     *
     * @return boolean
     */
    public boolean isNullableResultList() {
        return resultList_nullable;
    }

    /**
     * Only stored and returned in this class; nothing here reads it to change behavior.
     */
    private transient boolean resultList_invalidation = false;
    public void setInvalidationResultList(boolean invalidation) {
        resultList_invalidation = invalidation;
    }

    /**
     * <pre>
     * resultList is permission data list.
     * </pre>
     *
     * @return boolean
     */
    public boolean isInvalidationResultList() {
        return resultList_invalidation;
    }

    private transient boolean resultList_modified      = false;
    /**
     * True if the list was replaced or edited, or if any element reports isModified. Editing an
     * element in place therefore counts even without a setter call.
     */
    public boolean isModifiedResultList() {
        if ( resultList_modified == true ) return true;
        for( int index = 0 ; index < this.sizeResultList() ; index++) {
            if( this.getResultList(index) != null && this.getResultList(index).isModified() ) return true;
        }
        return false;
    }

    /**
     * Resets only the list flag; element flags and the object flag are left as they are.
     */
    public void unModifiedResultList() {
        this.resultList_modified = false;
    }

    /**
     * List<PermissionInfo> resultList의 요소를 모두 제거한다.
     */
    public void clearResultList() {
        // Empties the list but keeps the instance, so later adds reuse it. The object-level
        // isModified flag is not touched.
        if ( this.resultList != null )
            this.resultList.clear();
        this.resultList_modified = false;
    }

    
    /**
     * <pre>
     * List<PermissionInfo> resultList의 인스턴스를 생성한다.
     * 필요한 만큼 resultList를 확장해야할때 사용한다.
     * </pre>
     *
     * @param minCapacity
     */
    public void ensureCapacityResultList( int minCapacity ) {
        // The list is only ever created here or in the add methods, always as an ArrayList, so the
        // cast below holds.
        if ( this.resultList == null ) {
            this.resultList = new java.util.ArrayList<PermissionInfo>( minCapacity );
        } else {
            ((java.util.ArrayList)this.resultList).ensureCapacity( minCapacity );
        }
    }
    
    /**
     * Expects the list to exist already. Pads it with new PermissionInfo objects up to _size; a
     * _size at or below the current size adds nothing.
     */
    public void createResultList( int _size ) {
        ((java.util.ArrayList)this.resultList).ensureCapacity(_size);
        for ( int i = this.resultList.size(); i < _size; i++ ) {
            this.resultList.add( new PermissionInfo() );
            this.resultList_modified = true;
        }
    }

    /**
     * <pre>
     * 지정된 index까지 List 인스턴스를 생성한다.
     * 용량이 부족할때는 용량을 늘린다.
     * </pre>
     *
     * @param _index
     */
    public PermissionList fillResultList( int _index ) {
        // Example: size 1 and _index 3 adds three empty entries at 1, 2 and 3, so the size becomes
        // 4 and index 3 is valid. Allocates the list if it is null.
        ensureCapacityResultList( _index + 1 );
        for ( int i = this.sizeResultList(); i < _index + 1; i++ ) {
            this.resultList.add( i, new PermissionInfo() );
            this.resultList_modified = true;
        }
        return this;
    }
    
    /**
     * <pre>
     * List<PermissionInfo> resultList의 요소 개수를 리턴한다.
     * </pre>
     *
     * @return List<PermissionInfo> 요소 개수
     */
    public int sizeResultList() {
        if( this.resultList == null ) return 0;
        return this.resultList.size();
    }
    
    /**
     * <pre>
     * PermissionInfo[] resultList를 구한다.
     * resultList를 사용할 때 List(java.util.List)를 사용할 것인지 아니면 배열로 사용할 것인지는 사용자의 선택이다.
     * 배열로 사용하려면 getResultList 메소드를 사용한다.
     * </pre>
     *
     * @return PermissionInfo[] resultList
     */
    public PermissionInfo[] getResultList() {
        // Returns a fresh array, so changes to the array do not reach the list.
        if ( this.resultList == null ) return null;
        return this.resultList.toArray(new PermissionInfo[this.resultList.size()]);
    }

    /**
     * <pre>
     * List<PermissionInfo> resultList의 index번째 요소를 리턴한다.
     * resultList를 사용할때 List를 사용할 것인지 아니면 배열로 사용할 것인지는 사용자의 선택이다.
     * List를 사용하려면 getResultListList 메소드를 사용한다.
     * </pre>
     *
     * @param _index
     * @return PermissionInfo resultList
     */
    public PermissionInfo getResultList( int _index ) {
        // Throws if the list is null or _index is out of range.
        return this.resultList.get( _index );
    }

    /**
     * <pre>
     * List<PermissionInfo> resultList의 list를 설정한다.
     * </pre>
     *
     * @param resultList - List<PermissionInfo> resultList 전체 배열
     */
    public void setResultList( List<PermissionInfo> resultList ) {
        // A null argument drops the list entirely. Otherwise the same element references are
        // stored, not clones, and null entries stay null.
        if ( resultList != null ) {
            this.resultList = null;
            this.ensureCapacityResultList( resultList.size() );
            int n = resultList.size();
            for ( int i = 0; i < n; i++ ) {
                if ( resultList.get( i ) == null ) {
                    this.resultList.add( null );
                } else {
                    this.resultList.add( resultList.get( i ) );
                }
            }
        } else {
            this.resultList = null;
        }
        this.resultList_modified = true;
        this.isModified = true;
    }
    
    /**
     * <pre>
     * PermissionInfo[] resultList의 list를 설정한다.
     * </pre>
     *
     * @param resultList PermissionInfo[] resultList 전체 배열
     */
    public void setResultList( PermissionInfo[] resultList ) {
        if ( resultList != null ) {
            this.resultList = null;
            this.ensureCapacityResultList( resultList.length );
            int n = resultList.length;
            for ( int i = 0; i < n; i++ ) {
                if ( resultList[i] == null ) {
                    this.resultList.add( null );
                } else {
                    this.resultList.add( resultList[i] );
                }
            }
        } else {
            this.resultList = null;
        }
        this.resultList_modified = true;
        this.isModified = true;
    }
    
    /**
     * <pre>
     * List<PermissionInfo> resultList의 index 번째 요소를 설정한다.
     * </pre>
     *
     * @param _index
     * @param resultList PermissionInfo resultList
     */
    public void setResultList( int _index, PermissionInfo resultList ) {
        // Replaces an existing position only, so the list must already hold _index.
        if ( resultList == null ) {
            this.resultList.set( _index, null );
        } else {
            this.resultList.set( _index, resultList );
        }
        this.resultList_modified = true;
        this.isModified = true;
    }

    /**
     * <pre>
     * List<PermissionInfo> resultList의 index 번째 요소로 추가한다.
     * resultList가 null이면 자동으로 동적할당된다.
     * </pre>
     *
     * @param _index
     * @param resultList PermissionInfo resultList
     */
    public void addResultList( int _index, PermissionInfo resultList ) {
        // Allocates lazily with capacity 2. _index may equal the current size to append.
        if ( this.resultList == null ) {
            this.resultList = new java.util.ArrayList<PermissionInfo>(2);
        }
        if ( resultList == null ) {
            this.resultList.add( _index, null );
        } else {
            this.resultList.add( _index, resultList );
        }
        this.resultList_modified = true;
        this.isModified = true;
    }

    /**
     * <pre>
     * List<PermissionInfo> resultList의 요소를 추가한다.
     * resultList가 null이면 자동으로 동적할당된다.
     * </pre>
     *
     * @param resultList PermissionInfo resultList
     */
    public void addResultList(PermissionInfo resultList) {
        if ( this.resultList == null ) {
            this.resultList = new java.util.ArrayList<PermissionInfo>(2);
        }
        if ( resultList == null ) {
            this.resultList.add( null );
        } else {
            this.resultList.add( resultList );
        }
        this.resultList_modified = true;
        this.isModified = true;
    }
    
    /**
     * <pre>
     * List<PermissionInfo> resultList의 index 번째 요소를 제거한다.
     * </pre>
     *
     * @param _index
     * @return PermissionInfo resultList
     */
    public PermissionInfo removeResultList(int _index) {
        // The flags are set before remove, so they stay set even when remove throws for a bad
        // index.
        this.resultList_modified = true;
        this.isModified = true;
        return this.resultList.remove( _index );
    }
    /**
     * <pre>
     * 해당 객체의 필드들이 수정되었는지 추적하는 isModified 변수들을 재설정한다.
     * </pre>
     */
    @Override
    public void clearAllIsModified() {
        // Every non-null element is reset recursively; null elements are skipped.
        super.clearAllIsModified();
        this.resultList_modified = false;
        for( int index = 0 ; index < this.sizeResultList() ; index++) {
            if( this.getResultList(index) != null ) {
                this.getResultList(index).clearAllIsModified();
            }
        }
        this.isModified = false;
    }

    
    /**
     * <pre>
     * 해당 DTO의 특정 필드값들이 수정되었는지 속성 값을 배열로 반환한다.
     * </pre>
     *
     * @return java.util.List<String> fieldNameList
     */
    @Override
    public java.util.List<String> getIsModifiedField() {
        // Returns a new list on each call, so callers may change it freely.
        java.util.List<String> modifiedFields = new java.util.ArrayList<String >();
        if ( super.getIsModifiedField() != null )
            modifiedFields.addAll(super.getIsModifiedField());
        if ( this.resultList_modified )
            modifiedFields.add("resultList");
        return modifiedFields;
    }

    
    /**
     * <pre>
     * 해당 DTO의 필드값들이 수정되었는지에 대해 boolean 타입으로 여부를 반환한다.
     * </pre>
     *
     * @return boolean is modified
     */
    @Override
    public boolean isModified() {
        if ( super.isModified() == true ) { return true;}
        return this.isModified;
    }
    
    
    @Override
    public Object clone() {
        // Deep copy: the new list holds clones of each element.
        PermissionList copyObj = new PermissionList();
        copyObj.clone(this);
        return copyObj;
    }

    @Override
    public void clone( com.renmeno.proobject.model.dataobject.DataObject _permissionList ) {
        // Cloning into itself returns early, because clearResultList would otherwise empty the
        // source before it is read.
        if ( this == _permissionList ) return;
        PermissionList __permissionList = (PermissionList)_permissionList;

        super.clone(__permissionList);
        // The target keeps its list instance and loses its previous elements. The adds below leave
        // the list and object flags set.
        this.clearResultList( );
        for ( int index=0; index < __permissionList.sizeResultList(); index++ ) {
            this.addResultList( index, __permissionList.getResultList(index) == null ? null : (PermissionInfo)__permissionList.getResultList(index).clone() );
        }
    }

    /**
     * PermissionList를 문자열로 전환한다.
     * 현재는 Json형식으로 전환한다.
     *
     * @return PermissionList json파싱 문자열
     */
    @Override
    public String toString() {
        // Each element is written via its own toString, and a null element appears as null. An
        // empty or unallocated list gives "resultList":[].
        StringBuilder buffer = new StringBuilder();
        buffer.append( "{" );
        if( com.renmeno.proobject.util.StringUtil.isNotEmpty( super.toStringPlain() ) ) {
            buffer.append( super.toStringPlain() ).append( "," );
        }
        buffer.append("\"").append("resultList").append("\"").append( ":" );
        buffer.append( "[" );
        for ( int index=0; index < this.sizeResultList(); index++ ) {
            buffer.append( this.getResultList(index) );
            if ( index < this.sizeResultList() -1) {
                buffer.append(",");
            }
        }
        buffer.append( "]" );
        buffer.append( "}" );
        return buffer.toString();
    
    }

    /**
     * PermissionList를 문자열로 전환한다.
     * prettyPrinting을 지정하여 json 전환한다.
     *
     * @param prettyPrinting
     * @return PermissionList json 파싱 문자열
     */
    @Override
    public String toString(boolean prettyPrinting) {
        // Element text is not re-indented; each element only gets a two-space prefix. false falls
        // back to the compact form.
        if( prettyPrinting ) {
            StringBuilder buffer = new StringBuilder();
            buffer.append( "{" ).append( "\n" );
            if( com.renmeno.proobject.util.StringUtil.isNotEmpty( super.toStringPretty() ) ) {
                buffer.append( super.toStringPretty() ).append( ",\n" );
            }
            buffer.append( "  " ).append("\"").append("resultList").append("\"").append( ":" );
            buffer.append( "[" ).append( "\n" );
            for ( int index=0; index < this.sizeResultList(); index++ ) {
                buffer.append( "  " ).append( this.getResultList(index) );
                if ( index < this.sizeResultList() -1) {
                    buffer.append( "," ).append( "\n" );
                }
            }
            buffer.append( "\n" ).append( "  " ).append( "]" );
            buffer.append( "\n" );
            buffer.append( "}" );
            return buffer.toString();
        }
        return toString();
    }

    
    //*************************************************************************************************
    // HashMap format sample
    // Function name   : fieldPropertyMap
    // Function being  : get FieldProerty of any property in this message
    //*************************************************************************************************
    private static final Map<String, FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<String, FieldProperty>(1);

    
    static {
        // One entry, keyed by the same field name that get and set switch on.
        fieldPropertyMap.put( 
            "resultList", 
            com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder()
                .setPhysicalName("resultList")
                .setLogicalName("null")
                .setType(2)
                .setLength(256)
                .setDecimal(-1)
                .setArray("2")
                .setReference("com.renmeno.proobject.engine.system.dto.authorization.PermissionInfo")
                .build());
    }
    
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return PermissionList.getFieldPropertyMapByStatic();
    }
    
    
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    
    @Override
    public Object get( String fieldName ) throws FieldNotFoundException {
        switch ( fieldName ) {
            // Returns the live list, not a copy.
            case "resultList": return this.getResultListList();
        }
        return super.get(fieldName);
    }

    @Override
    public void set(final String fieldName, final Object arg) throws FieldNotFoundException {
        switch (fieldName) {
        // arg must be a List or null; anything else throws ClassCastException.
        case "resultList" : this.setResultList((java.util.List) arg); return;
        }
        super.set(fieldName, arg);
    }

    @Override
    public boolean equals(Object obj) {
        if ( this == obj ) return true;
        if ( obj == null ) return false;
        if (!(obj instanceof PermissionList)) return false;
        if( super.equals( obj ) == false ) return false;
        PermissionList _PermissionList = (PermissionList)obj;
        if ( (this.resultList == null) != (_PermissionList.getResultListList() == null) ) return false;
        if ( this.sizeResultList() != _PermissionList.sizeResultList() ) return false;
        for( int i=0, n=this.sizeResultList(); i<n; i++) {
            if( java.util.Objects.equals(this.getResultList(i), _PermissionList.getResultList(i)) == false)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + super.hashCode();
        // Uses the list's own hashCode, so every element's hashCode contributes.
        result = prime * result + ((this.resultList == null) ? 0 : this.resultList.hashCode());
        return result;
    }
    
    
    
    /**
     * <pre>
     * 객체의 값들을 모두 초기화 한다.<br>
     * DataObject를 재사용하는 경우 JVM의 메모리 릭 현상에 대한 방어 코드이다.
     * </pre>
     */
    @Override
    public void clear() {
        // The list is dropped before clearAllIsModified runs, so that call finds no elements to
        // reset.
        this.resultList = null;
        super.clear();
        this.clearAllIsModified();
    }

    
    /**
     * Only default serialization is used. Transient flags are not written and come back as Java
     * defaults (false) after deserialization, resultList_nullable included.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        stream.defaultWriteObject();
    }
    

}
