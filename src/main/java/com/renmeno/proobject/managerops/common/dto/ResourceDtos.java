package com.renmeno.proobject.managerops.common.dto;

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
 * 리소스 리스트 정보를 가지고 있음. <br>
 * 
 * @see com.renmeno.proobject.managerops.common.dto.ResourceDto
 * @see com.renmeno.proobject.managerops.common.dto.ProManagerCommDto
 */
@DataObject
public class ResourceDtos extends ProManagerCommDto {
    private static final String DTO_LOGICAL_NAME = "ResourceDtos"; //$NON-NLS-1$

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private static final long serialVersionUID = 1L;
    private boolean isModified = false;
    /**
     * The field shares its name with the element class. Inside this class the bare name is the
     * list. The list is never reassigned, only cleared and refilled, so the ArrayList casts below
     * hold.
     */
    private List<ResourceDto> ResourceDto = new ArrayList<ResourceDto>(2);

    /**
     * Data 객체를 구성하는 필드의 List 를 반환합니다.
     *
     * @return field 리스트 반환
     */
    public List<ResourceDto> getResourceDtoList() {
        // Returns the live list. Changes made through it do not set any modified flag.
        return ResourceDto;
    }

    private boolean ResourceDto_invalidation = false;


    /**
     * Data 객체의 구성하는 필드에 대해 무효화(invalidation) 상태를 변경한다.
     *
     * @param invalidation
     */
    public void setInvalidationResourceDto(boolean invalidation) {
        this.ResourceDto_invalidation = invalidation;
    }

    /**
     * Data 객체를 구성하는 필드에 대해 무효화(Invalidation) 상태를 반환한다.
     *
     * @return
     */
    public boolean isInvalidationResourceDto() {
        return ResourceDto_invalidation;
    }

    private boolean ResourceDto_modified = false;

    /**
     * Data 객체를 구성하는 필드에 대한 Modified 여부를 반환한다.
     *
     * @return
     */
    public boolean isModifiedResourceDto() {
        // True also when any element reports itself modified, not only when the list changed.
        if (ResourceDto_modified) return true;
        for (int _index = 0; _index < sizeResourceDto(); _index++) {
            if (getResourceDto(_index).isModified())
                return true;
        }
        return false;
    }

    /**
     * Data 객체를 구성하는 필드에 대한 Modified 여부를 false 로 변경한다.
     */
    public void unModifiedResourceDto() {
        // Clears only the list flag. Element flags and isModified are left as they are.
        this.ResourceDto_modified = false;
    }

    /**
     * Data 객체를 구성하는 필드의 List 초기화
     */
    public void clearResourceDto() {
        this.ResourceDto.clear();
        // Emptying the list resets the list flag instead of setting it, and isModified is not
        // touched.
        ResourceDto_modified = false;
    }

    /**
     * Data 객체를 구성하는 필드의 List 사이즈 설정
     *
     * @param minCapacity minimum capacity.
     */
    public void ensureCapacityResourceDto(int minCapacity) {
        ((ArrayList<ResourceDto>)this.ResourceDto).ensureCapacity(minCapacity);
    }

    /**
     * Data 객체를 구성하는 필드의 List 에 새로운 객체를 _size 까지 채움. <br><br>
     *
     * 만약 이 필드의 list size 가 _size 보다 이미 크거나 같다면 아무 동작도 수행하지 않음. <br>
     * _size 가 1 이고 초기 빈 상태에서 동작할 경우 (field 는 null 이 아님) 필드 리스트에 1개의 element(새로운 객체)가 추가되고 객체의 수는 1개가 됨. <br>
     * _size 가 3 이고 초기 빈 상태에서 동작할 경우 (field 는 null 이 아님) 필드 리스트에 3개의 element(새로운 객체)가 추가되고 객체의 수는 3개가 됨. <br>
     *
     * @see java.util.ArrayList#ensureCapacity(int)
     * @param _size
     */
    public void createResourceDto(int _size) {
        ((ArrayList<ResourceDto>)this.ResourceDto).ensureCapacity(_size);
        // Adds size-to-_size new elements. For example, size 1 and _size 3 adds 2. Sets only the
        // list flag, not isModified.
        for (int i = this.ResourceDto.size(); i < _size; i++) {
            this.ResourceDto.add(new ResourceDto());
            ResourceDto_modified = true;
        }
    }

    /**
     * Data 객체를 구성하는 필드의 List 에 새로운 객체를 _index 까지 채움. <br>
     * 만약 이 필드의 list size 가 _index + 1 보다 이미 크거나 같다면 아무 동작도 수행하지 않음. <br>
     * <br>
     * _index 가 0 이고 초기 빈 상태에서 동작할 경우 (field 는 null 이 아님) 필드 리스트에 1개의 element(새로운 객체)가 추가되고 객체의 수는 1개가 됨. <br>
     * _index 가 2 이고 초기 빈 상태에서 동작할 경우 (field 는 null 이 아님) 필드 리스트에 3개의 element(새로운 객체)가 추가되고 객체의 수는 3개가 됨. <br>
     *
     * @param _index 채울 마지막 index
     * @return
     */
    public ResourceDtos fillResourceDto(int _index) {
        // For example, _index 2 on an empty list adds 3 elements. A negative index adds nothing.
        // Returns this for chaining.
        this.ensureCapacityResourceDto(_index + 1);
        for (int i = this.sizeResourceDto(); i < _index + 1; i++) {
            this.ResourceDto.add(i, new ResourceDto());
            ResourceDto_modified = true;
        }
        return this;
    }

    /**
     * Data 객체를 구성하는 필드의 List 에 설정된 객체 수를 반환
     *
     * @return Data 객체를 구성하는 필드의 List 사이즈
     */
    public int sizeResourceDto() {
        return this.ResourceDto.size();
    }

    /**
     * Data 객체를 구성하는 필드의 List 를 배열로 반환
     *
     * @return
     */
    public ResourceDto[] getResourceDto() {
        // A new array, but the elements are the same objects as in the list.
        return this.ResourceDto.toArray(new ResourceDto[this.ResourceDto.size()]);
    }

    /**
     * Data 객체를 구성하는 필드 List의 선언된 index 에 해당하는 객체를 반환한다.
     *
     * @param _index
     * @return
     */
    public ResourceDto getResourceDto(int _index) {
        return this.ResourceDto.get(_index);
    }

    /**
     * Data 객체를 구성하는 List 필드를 입력받은 값으로 설정한다. <br>
     *
     * <b>Data 객체를 구성하는 List 필드가 null 로 설정되는 것을 방지하기 위해 List 필드를 초기화하고 parameter 로 넘어온
     * List 의 사이즈만큼 데이터를 복사하는 처리로직을 가진다.</b> <br>
     * @param resourceDtoList
     */
    public void setResourceDto(List<ResourceDto> resourceDtoList) {
        // This object's own list from getResourceDtoList is copied before it is cleared. A null
        // argument leaves the list empty and sets no flag.
        if (resourceDtoList == this.ResourceDto) {
            resourceDtoList = new ArrayList<ResourceDto>(resourceDtoList);
        }
        this.ResourceDto.clear(); // 다른 list 객체로 대치 될 수 없음
        if(resourceDtoList == null)
            return;
        int n = resourceDtoList.size();
        for(int i=0 ; i<n ; i++){
            // Null entries become empty ResourceDto objects, so the list never holds null through
            // this setter.
            if(resourceDtoList.get(i) == null)
                ResourceDto.add(new ResourceDto());
            else
                ResourceDto.add(resourceDtoList.get(i));
        }
        ResourceDto_modified = true;
        this.isModified = true;
    }

    /**
     * Data 객체를 구성하는 배열 필드를 입력받은 값으로 설정한다. <br>
     *
     * <b>Data 객체를 구성하는 필드가 null 로 설정되는 것을 방지하기 위해 List 필드를 초기화하고 parameter 로 넘어온 배열의 길이만큼
     * 데이터를 복사하는 처리로직을 가진다.</b> <br>
     * @param resourceDtoArray
     */
    public void setResourceDto(ResourceDto[] resourceDtoArray) {
        this.ResourceDto.clear(); // 다른 list 객체를 대치 불가
        if(resourceDtoArray == null)
            return;
        ((ArrayList<ResourceDto>)this.ResourceDto).ensureCapacity(resourceDtoArray.length);
        int n = resourceDtoArray.length;
        for(int i=0 ; i<n ; i++){
            if(resourceDtoArray[i] == null)
                ResourceDto.add(new ResourceDto());
            else
                ResourceDto.add(resourceDtoArray[i]);
        }
        ResourceDto_modified = true;
        this.isModified = true;
    }

    /**
     * Data 객체를 구성하는 필드 List 의 특정 객체를 입력으로 받은 값으로 교체합니다.
     *
     * @param _index
     * @param resourceDto
     */
    public void setResourceDto(int _index, ResourceDto resourceDto) {
        // _index must be below the current size. Null is stored as a new empty element.
        if(resourceDto == null)
            this.ResourceDto.set(_index, new ResourceDto());
        else
            this.ResourceDto.set(_index, resourceDto);
        ResourceDto_modified = true;
        this.isModified = true;
    }

    /**
     * Data 객체의 구성 필드 List 가 선언된 index 에 parameter 값을 삽입합니다.
     *
     * @param _index
     * @param resourceDto
     */
    public void addResourceDto(int _index, ResourceDto resourceDto) {
        // _index may range from 0 to the current size.
        if(resourceDto == null)this.ResourceDto.add(_index, new ResourceDto());
        else
            this.ResourceDto.add(_index, resourceDto);
        ResourceDto_modified = true;
        this.isModified = true;
    }

    /**
     * Data 객체의 리소스 dto 구성 필드 List 의 끝에 parameter 값을 추가합니다.
     *
     * @param resourceDto
     */
    public void addResourceDto(ResourceDto resourceDto) {
        if(resourceDto == null)this.ResourceDto.add(new ResourceDto());
        else
            this.ResourceDto.add(resourceDto);
        ResourceDto_modified = true;
        this.isModified = true;
    }

    /**
     * Data 객체의 리소스 dto 필드 List 에서 선언된 index 의 값을 제거합니다.
     *
     * @param _index
     * @return
     */
    public ResourceDto removeResourceDto(int _index) {
        ResourceDto_modified = true;
        this.isModified = true;
        return this.ResourceDto.remove(_index);
    }

    @Override
    public void clearAllIsModified() {
        // Cascades to every element, so isModified and isModifiedResourceDto both read false
        // afterwards.
        super.clearAllIsModified();
        ResourceDto_modified = false;
        for (int _index = 0; _index < sizeResourceDto(); _index++) {
            getResourceDto(_index).clearAllIsModified();
        }
        isModified = false;
    }


    @Override
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if (super.getIsModifiedField() != null) {
            modifiedFields.addAll(super.getIsModifiedField());
        }
        // Only the list flag is reported here. Element changes show in isModifiedResourceDto but
        // not in this list.
        if (ResourceDto_modified) modifiedFields.add("ResourceDto"); //$NON-NLS-1$
        return modifiedFields;
    }

    @Override
    public boolean isModified() {
        if (super.isModified()) {
            return true;
        }
        // Reflects only setters that set isModified. createResourceDto, fillResourceDto and
        // element edits do not affect it.
        return isModified;
    }

    /**
     * 객체의 Clone 을 리턴 한다.
     *
     * @see java.lang.Object#clone()
     */
    @Override
    public Object clone() {
        ResourceDtos copyObj = new ResourceDtos();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * 정보를 복사합니다.
     * @param o 기준이 되는 data object
     */
    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject o) {
        // Without this check, clearResourceDto would empty the source before copying. A
        // non-ResourceDtos argument throws ClassCastException.
        if (this == o)
            return;
        ResourceDtos source = (ResourceDtos) o;
        super.clone(source);
        clearResourceDto();
        for (int _index = 0; _index < source.sizeResourceDto(); _index++) {
            // Each element is cloned, so the copy shares no elements. addResourceDto leaves the
            // copy flagged as modified.
            addResourceDto(_index, (ResourceDto) source.getResourceDto(_index).clone());
        }
    }

    /**
     * 객체의 스트링 값을 반환합니다. <br>
     *
     * 모든 멤버 필드 순차적으로 출력
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
        buffer.append("ResourceDto [");
        for (int _index = 0; _index < sizeResourceDto(); _index++) {
            buffer.append("(").append(_index).append(") : ")
                    .append(getResourceDto(_index))
                    .append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        return buffer.toString();
    }



    /**
     * This must be declared before fieldPropertyMap, because static initializers run in text
     * order.
     */
    private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size()+1);
    static {
        // Parent entries come first and "ResourceDto" last. The LinkedHashMap keeps that order,
        // sized for one extra entry.
        fieldPropertyMap.putAll(parentfieldPropertyMap);
        fieldPropertyMap.put("ResourceDto", FieldPropertyFactory.getFieldProperty("ResourceDto", "", "", "", false, false, false, 2, 2, -1, "2", "com.renmeno.proobject.managerops.common.dto.ResourceDto"));
    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // Returns the shared static map, not a copy.
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName){
            case "ResourceDto": //$NON-NLS-1$
                return getResourceDtoList();
            default:
                return super.get(fieldName);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName){
            case "ResourceDto": //$NON-NLS-1$
                // The cast is unchecked. A non-List argument throws ClassCastException, and
                // element types are not checked at runtime.
                setResourceDto((List<ResourceDto>) arg);
                break;
            default:
                super.set(fieldName, arg);
                break;
        }
    }

    /**
     * 입력 바디 값이 객체의 멤버변수 값들과 일치하는지 테스트한다.
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof ResourceDtos))
            return false;

        if (!super.equals(obj))
            return false;

        ResourceDtos other = (ResourceDtos) obj;
        // The comparison is order-sensitive, element by element, after the parent fields.
        if(ResourceDto.size() != other.sizeResourceDto())
            return false;
        int n = ResourceDto.size();
        for(int i=0 ; i<n ; i++) {
            if(!getResourceDto(i).equals(other.getResourceDto(i)))
                return false;
        }
        return true;
    }

    /**
     * 객체의 해시 값을 반환합니다. <br>
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        // Uses the same parts as equals, in order. For example, with parent hash s and one element
        // hash h the result is 31*(31+s)+h.
        result = prime * result + super.hashCode();

        int n = ResourceDto.size();
        for(int i=0 ; i<n ; i++)
            result = prime * result + getResourceDto(i).hashCode();
        return result;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }

}
