/*
 * Holds an ordered list of MasterNodeInfoServiceDTO elements together with change tracking, and
 * offers generic access by the field name "MasterNodeInfoServiceDTO". Mutators that replace,
 * insert, set or remove elements raise both the list flag and the object-level isModified. create
 * and fill raise only the list flag, and clear resets only the list flag.
 * isModifiedMasterNodeInfoServiceDTO also reports a change when any element reports one. clone
 * copies elements through each element's clone, and equals and hashCode look only at the elements
 * in order.
 */
package com.renmeno.proobject.devserver.dto;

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

/**
 * The adders and setters replace a null element with a new empty MasterNodeInfoServiceDTO. Only
 * direct changes through the list returned by getMasterNodeInfoServiceDTOList can put a null in or
 * skip the flags.
 */
@DataObject
public class MasterNodeInfoListServiceDTO extends CommDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Resolves to the simple class name "MasterNodeInfoListServiceDTO".
     */
    private static final String DTO_LOGICAL_NAME = MasterNodeInfoListServiceDTO.class.getSimpleName();

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }


    //변경 여부
    private boolean isModified = false;

    //list 변수 생성
    private List<MasterNodeInfoServiceDTO> MasterNodeInfoServiceDTO = new ArrayList<MasterNodeInfoServiceDTO>(3);


    //list 변수의 getter
    public List<MasterNodeInfoServiceDTO> getMasterNodeInfoServiceDTOList() {
        // Returns the live list, not a copy, so additions made through it change this object
        // without setting any modified flag. The JSON converter fills the list this way.
        return  MasterNodeInfoServiceDTO  ;
    }



    //list 변수 무효화 값 생성
    private boolean MasterNodeInfoServiceDTO_invalidation = false;

    //list 변수 무효화값 setter 생성
    public void setInvalidationMasterNodeInfoServiceDTO(boolean invalidation) {
        // This flag is kept apart from change tracking: clone, equals, hashCode and
        // clearAllIsModified do not touch it.
        this.MasterNodeInfoServiceDTO_invalidation = invalidation;
    }

    //list 변수 무효화값 getter 생성
    public boolean isInvalidationMasterNodeInfoServiceDTO() {
        return  MasterNodeInfoServiceDTO_invalidation ;
    }

    //list 변수 modified 값 생성
    private boolean MasterNodeInfoServiceDTO_modified = false;



    //list 변수 modified 값 getter 메소드, 리스트 모든요소 modified 검사
    public boolean isModifiedMasterNodeInfoServiceDTO() {
        // Checks the list flag first, then asks each element in order. Example: with the flag
        // false and three elements of which only the second is modified, it returns true after
        // checking indexes 0 and 1.
        if (MasterNodeInfoServiceDTO_modified == true) {
            return true;
        } else {
            for (int i = 0; i < sizeMasterNodeInfoServiceDTO(); i++) {
                if (getMasterNodeInfoServiceDTO(i).isModified() == true) {
                    return true;
                }
            }
        }

        return false;
    }

    //list 변수 modified 값을 초기화
    public void unModifiedMasterNodeInfoServiceDTO() {
        // Element flags are untouched, so the combined check above can still return true
        // afterwards.
        this.MasterNodeInfoServiceDTO_modified = false;
    }

    //요소 초기화 메소드
    public void clearMasterNodeInfoServiceDTO() {
        // isModified is left as it was, so an object can report modified while its list is empty.
        MasterNodeInfoServiceDTO.clear();
        MasterNodeInfoServiceDTO_modified = false;
    }

    //capacity 지정 메소드
    public void ensureCapacityMasterNodeInfoServiceDTO(int minCapacity) {
        ((ArrayList<MasterNodeInfoServiceDTO>) MasterNodeInfoServiceDTO).ensureCapacity(minCapacity);
    }

    //요소 추가 메소드, _size 개수까지 빈 객체를 새로 만듬
    public void createMasterNodeInfoServiceDTO(int _size) {
        ((ArrayList<MasterNodeInfoServiceDTO>) MasterNodeInfoServiceDTO).ensureCapacity(_size);
        // Pads the list up to _size and never shrinks it. Example: size 1 and _size 3 adds two
        // empty elements at indexes 1 and 2. If the size is already _size or more, nothing is
        // added and the flag stays as it was.
        for (int i = MasterNodeInfoServiceDTO.size(); i < _size; i++) {
            MasterNodeInfoServiceDTO.add(new MasterNodeInfoServiceDTO());

            MasterNodeInfoServiceDTO_modified = true;
        }
    }

    /**
     * Makes index _index valid and returns this for chaining. Example: size 2 and _index 4 adds
     * elements at 2, 3 and 4, giving size 5. isModified is not set.
     */
    public com.renmeno.proobject.devserver.dto.MasterNodeInfoListServiceDTO fillMasterNodeInfoServiceDTO(int _index) {
        ensureCapacityMasterNodeInfoServiceDTO(_index + 1);

        for (int i = sizeMasterNodeInfoServiceDTO(); i < _index + 1; i++) {
            MasterNodeInfoServiceDTO.add(i, new MasterNodeInfoServiceDTO());

            MasterNodeInfoServiceDTO_modified = true;
        }
        return this;
    }

    //요소 개수 획득 메소드
    public int sizeMasterNodeInfoServiceDTO() {
        return MasterNodeInfoServiceDTO.size();
    }

    //list 변수 전체 요소 획득 getter 메소드
    public MasterNodeInfoServiceDTO[] getMasterNodeInfoServiceDTO() {
        // Returns a new array each call. Replacing array slots does not affect the list, but the
        // elements are the same objects.
        return  MasterNodeInfoServiceDTO.toArray(new MasterNodeInfoServiceDTO[MasterNodeInfoServiceDTO.size()]);
    }





    //순번 지정 getter
    public MasterNodeInfoServiceDTO getMasterNodeInfoServiceDTO(int _index) {
        // An out-of-range index throws IndexOutOfBoundsException.
        return MasterNodeInfoServiceDTO.get(_index);
    }






    //전체 요소에 list에 요소를 넣어 setting
    public void setMasterNodeInfoServiceDTO(List<MasterNodeInfoServiceDTO>  MasterNodeInfoServiceDTO  ) {
        // When the caller passes this object's own list, it is copied first. Otherwise the clear
        // on the next line would empty the source before anything was copied back.
        if(MasterNodeInfoServiceDTO == this.MasterNodeInfoServiceDTO){ MasterNodeInfoServiceDTO = new ArrayList<>(MasterNodeInfoServiceDTO); }
        this.MasterNodeInfoServiceDTO.clear();
        // A null list leaves this list empty and returns before any flag is set.
        if(MasterNodeInfoServiceDTO == null) return;

        int n = MasterNodeInfoServiceDTO.size();
        for(int i = 0; i < n; i++) {
            if(MasterNodeInfoServiceDTO.get(i) == null) {
                this.MasterNodeInfoServiceDTO.add( new com.renmeno.proobject.devserver.dto.MasterNodeInfoServiceDTO());
            }else {
                this.MasterNodeInfoServiceDTO.add( MasterNodeInfoServiceDTO.get(i));
            }
        }

        MasterNodeInfoServiceDTO_modified = true;
        this.isModified = true;
    }

    //전체 요소에 array를 요소를 넣어 setting
    public void setMasterNodeInfoServiceDTO(MasterNodeInfoServiceDTO[]  MasterNodeInfoServiceDTO  ) {
        // An array cannot alias the list, so no copy is needed. A null array clears the list
        // without setting flags.
        this.MasterNodeInfoServiceDTO.clear();
        if(MasterNodeInfoServiceDTO == null) return;

        ((ArrayList<MasterNodeInfoServiceDTO>)this.MasterNodeInfoServiceDTO).ensureCapacity(MasterNodeInfoServiceDTO.length);

        int n = MasterNodeInfoServiceDTO.length;
        for(int i = 0; i < n; i++) {
            if(MasterNodeInfoServiceDTO[i] == null) {
                this.MasterNodeInfoServiceDTO.add(new com.renmeno.proobject.devserver.dto.MasterNodeInfoServiceDTO());
            }else {
                this.MasterNodeInfoServiceDTO.add( MasterNodeInfoServiceDTO[i]);
            }
        }

        this.MasterNodeInfoServiceDTO_modified = true;
        this.isModified = true;
    }


    //순번 지정 setter
    public void setMasterNodeInfoServiceDTO(int _index, MasterNodeInfoServiceDTO MasterNodeInfoServiceDTO) {
        //null이 들어온 경우 빈 객체로 대체
        if(MasterNodeInfoServiceDTO == null) {
            // set only replaces an existing slot, so _index must be below the current size. Use
            // fill first to grow the list.
            this.MasterNodeInfoServiceDTO.set(_index,  new com.renmeno.proobject.devserver.dto.MasterNodeInfoServiceDTO());
        }
        else {

            this.MasterNodeInfoServiceDTO.set(_index, MasterNodeInfoServiceDTO);
        }
        this.MasterNodeInfoServiceDTO_modified = true;
        this.isModified = true;
    }


    //순번 지정 요소 추가 메소드
    public void addMasterNodeInfoServiceDTO(int _index, MasterNodeInfoServiceDTO MasterNodeInfoServiceDTO) {
        //null이 들어온 경우 빈 객체로 대체
        if(MasterNodeInfoServiceDTO == null) {
            // Inserts at _index and shifts later elements right; _index may equal the size, which
            // appends.
            this.MasterNodeInfoServiceDTO.add(_index, new MasterNodeInfoServiceDTO());
        }
        else {

            this.MasterNodeInfoServiceDTO.add(_index, MasterNodeInfoServiceDTO);
        }
        this.MasterNodeInfoServiceDTO_modified = true;
        this.isModified = true;
    }


    //요소 추가 메소드
    public void addMasterNodeInfoServiceDTO( MasterNodeInfoServiceDTO MasterNodeInfoServiceDTO ) {
        //null이 들어온 경우 빈 객체로 대체
        if(MasterNodeInfoServiceDTO == null) {
            this.MasterNodeInfoServiceDTO.add( new com.renmeno.proobject.devserver.dto.MasterNodeInfoServiceDTO());
        }
        else {

            this.MasterNodeInfoServiceDTO.add(  MasterNodeInfoServiceDTO );
        }
        this.MasterNodeInfoServiceDTO_modified = true;
        this.isModified = true;
    }

    /**
     * Both flags are raised before the removal, so they stay true even when a bad index makes
     * remove throw.
     */
    public MasterNodeInfoServiceDTO removeMasterNodeInfoServiceDTO(int _index){
        this.MasterNodeInfoServiceDTO_modified = true;
        this.isModified = true;

        return this.MasterNodeInfoServiceDTO.remove(_index);
    }


    //modified 값 초기화
    @Override
    public void clearAllIsModified() {
        // Element flags and the invalidation flag are not reset, so
        // isModifiedMasterNodeInfoServiceDTO may still report a change.
        MasterNodeInfoServiceDTO_modified = false;
        isModified = false;
    }



    @Override
    public List<String> getIsModifiedField() {
        // Reports only the list-level flag; a change inside an element alone does not add the name
        // here.
        List<String> modifiedField = new ArrayList<>();

        if(this.MasterNodeInfoServiceDTO_modified == true) {
            modifiedField.add("MasterNodeInfoServiceDTO");
        }

        return modifiedField;
    }

    @Override
    public boolean isModified(){
        // Only the object-level flag is read; changes inside elements are not seen here.
        return isModified;
    }

    /**
     * clone() 메소드.
     */
    @Override
    public Object clone(){
        com.renmeno.proobject.devserver.dto.MasterNodeInfoListServiceDTO copyObj = new com.renmeno.proobject.devserver.dto.MasterNodeInfoListServiceDTO();
        copyObj.clone(this);
        return copyObj;
    }
    /**
     * 기존의 객체와 동일한 객체형의 다른(별도의) 객체의 모든 상태값을 복제한다.
     */
    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _masterNodeInfoListServiceDTO) {
        // A self-clone returns early because the clear below would otherwise empty the source
        // before copying.
        if(this == _masterNodeInfoListServiceDTO) return;

        com.renmeno.proobject.devserver.dto.MasterNodeInfoListServiceDTO __masterNodeInfoListServiceDTO
                = (com.renmeno.proobject.devserver.dto.MasterNodeInfoListServiceDTO)_masterNodeInfoListServiceDTO;

        // Each element is deep-copied through its own clone and inserted at the same index. Those
        // inserts raise both flags, so a clone of a non-empty list reports modified while a clone
        // of an empty one does not.
        this.clearMasterNodeInfoServiceDTO();
        for(int index = 0; index < __masterNodeInfoListServiceDTO.sizeMasterNodeInfoServiceDTO(); index++) {
            this.addMasterNodeInfoServiceDTO(index, (MasterNodeInfoServiceDTO)__masterNodeInfoListServiceDTO.getMasterNodeInfoServiceDTO(index).clone());
        }

    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        // Example with two elements: "MasterNodeInfoServiceDTO [(0) : e0 (1) : e1 ]" followed by a
        // newline.
        buffer.append("MasterNodeInfoServiceDTO [");
        for(int index = 0; index < sizeMasterNodeInfoServiceDTO(); index++) {
            buffer.append("(").append(index).append(") : ");
            buffer.append(getMasterNodeInfoServiceDTO(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        return buffer.toString();
    }

    /**
     * Built once in the static block and returned by both getters, so every instance shares the
     * same map. It holds a single entry keyed by the field name.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(1);

    static {
        fieldPropertyMap.put("MasterNodeInfoServiceDTO", FieldPropertyFactory.getFieldProperty("MasterNodeInfoServiceDTO", "", "", "", false, false, false, 2, 3, -1, "3",
                "com.renmeno.proobject.devserver.dto.MasterNodeInfoServiceDTO"));

    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName){
            // Returns the live list, the same object as the list getter.
            case "MasterNodeInfoServiceDTO":    return getMasterNodeInfoServiceDTOList();
            default: throw new FieldNotFoundException(fieldName);
        }
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName){
            // The argument is cast unchecked, so a non-List argument throws ClassCastException. A
            // null argument clears the list through the setter's null path without setting flags.
            case "MasterNodeInfoServiceDTO":    setMasterNodeInfoServiceDTO((List<MasterNodeInfoServiceDTO>)arg); break;
            default: throw new FieldNotFoundException(fieldName);
        }
    }


    /**
     * equals() 메소드.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof com.renmeno.proobject.devserver.dto.MasterNodeInfoListServiceDTO)) return false;

        com.renmeno.proobject.devserver.dto.MasterNodeInfoListServiceDTO _MasterNodeInfoListServiceDTO = (com.renmeno.proobject.devserver.dto.MasterNodeInfoListServiceDTO)obj;

        // Lists of different sizes are unequal. Otherwise elements are compared pairwise in order
        // with their own equals, and the modified flags play no part.
        if (this.MasterNodeInfoServiceDTO.size() != _MasterNodeInfoListServiceDTO.sizeMasterNodeInfoServiceDTO())
            return false;
        else {
            int n = this.MasterNodeInfoServiceDTO.size();
            for(int i = 0; i < n; i++) {
                if ( !getMasterNodeInfoServiceDTO(i).equals(_MasterNodeInfoListServiceDTO.getMasterNodeInfoServiceDTO(i)) )
                {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * hashCode() 메소드.
     */
    @Override
    public int hashCode() {
        // Folds element hashes in list order with multiplier 31. An empty list gives 1, and one
        // element with hash h gives 31 + h. Because it uses only the elements, it stays consistent
        // with equals.
        final int prime = 31;
        int result = 1;

        int n = this.MasterNodeInfoServiceDTO.size();

        for(int i = 0; i < n; i++) {
            result = prime * result + getMasterNodeInfoServiceDTO(i).hashCode();
        }

        return result;
    }

    /**
     * Serialization overwrite
     */
    private void writeObject(ObjectOutputStream stream) throws IOException{
        // Uses only the default field serialization.
        stream.defaultWriteObject();
    }
}
