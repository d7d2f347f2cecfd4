package com.renmeno.proobject.manager.common.dto;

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

/**
 * 서비스 배포 통계 정보 DeployStatDtos 데이터 객체
 */
@DataObject
public class DeployStatDtos extends com.renmeno.proobject.model.dataobject.DataObject {
  public String getDtoLogicalName() {
    return DTO_LOGICAL_NAME;
  }

  /**
   * 서비스 배포 통계 정보 DeployStatDto 배열
   */
  private List<DeployStatDto> DeployStatDto  = null;
  private static final long serialVersionUID = 1L;

  /**
   * Change flags are transient, so a deserialized object starts with them all false.
   */
  private transient boolean isModified = false;

  /**
   * 서비스 배포 통계 정보 DeployStatDto 배열을 반환한다.<br>
   * @return 서비스 배포 통계 정보 DeployStatDto 배열
   */
  public List<DeployStatDto> getDeployStatDtoList() {
    return this.DeployStatDto;
  }


  private transient boolean DeployStatDto_nullable = true;

  /**
   * 서비스 배포 통계 정보 DeployStatDto 배열 필드의 nullable 설정 여부를 리턴한다.
   * @return 서비스 배포 통계 정보 DeployStatDto 배열 필드의 nullable 설정 여부
   */
  public boolean isNullableDeployStatDto(){
    return this.DeployStatDto_nullable;
  }

  private transient boolean DeployStatDto_invalidation = false;

  /**
   * 서비스 배포 통계 정보 DeployStatDto 배열 필드의 무효화 여부를 설정한다.<br>
   * - true = 무효화<br>
   * - false = 유효<br>
   * @param invalidation 서비스 배포 통계 정보 DeployStatDto 배열 필드의 무효화 여부
   */
  public void setInvalidationDeployStatDto(boolean invalidation){
    this.DeployStatDto_invalidation = invalidation;
  }

  /**
   * 서비스 배포 통계 정보 DeployStatDto 배열 필드의 무효화 여부를 리턴한다.<br>
   * - true = 무효화<br>
   * - false = 유효<br>
   */
  public boolean isInvalidationDeployStatDto(){
    return this.DeployStatDto_invalidation;
  }

  /**
   * 서비스 배포 통계 정보 DeployStatDto 배열 변경 여부
   * - true = 변경<br>
   * - false = 변경 안됨<br>
   */
  private transient boolean DeployStatDto_modified = false;

  /**
   * Reports a change when the list itself was changed or when any element reports one of its own.
   */
  public boolean isModifiedDeployStatDto(){
    if(DeployStatDto_modified) return true;
    for(int nIdx=0;nIdx<sizeDeployStatDto();nIdx++) {
      if(getDeployStatDto(nIdx) != null && getDeployStatDto(nIdx).isModified()) return true;
    }
    return false;
  }
  /**
   * 서비스 배포 통계 정보 DeployStatDto 배열 필드의 데이터 변경 여부를 false로 설정한다.<br>
   */
  public void unModifiedDeployStatDto(){
    this.DeployStatDto_modified = false;
  }

  /**
   * Keeps the existing list instance and does not reset isModified, unlike clear(), which drops
   * the list.
   */
  public void clearDeployStatDto(){
    if (this.DeployStatDto != null) {
      this.DeployStatDto.clear();
    }

    DeployStatDto_modified = false;
  }

  /**
   * The list is only ever created here or in the add methods, always as an ArrayList, so the cast
   * below holds for every non-null value of the field.
   */
  public void ensureCapacityDeployStatDto(int _capacity) {
    if (this.DeployStatDto == null){
      this.DeployStatDto = new ArrayList<DeployStatDto>(_capacity);
    }
    else {
      ((ArrayList<DeployStatDto>) this.DeployStatDto).ensureCapacity(_capacity);
    }
  }

  /**
   * Pads with new entries up to _size and never shrinks. The field flag is set only when something
   * is added, and isModified is left unchanged.
   */
  public void createDeployStatDto(int _size) {
    ensureCapacityDeployStatDto(_size);

    for(int index = this.DeployStatDto.size();index < _size; index++){
      this.DeployStatDto.add(new DeployStatDto());

      DeployStatDto_modified = true;
    }
  }

  /**
   * Grows the list to _capacity+1 entries so that index _capacity is valid. For example, fill(2)
   * on an empty list leaves 3 new entries at indexes 0 to 2. Returns this so calls can be chained.
   */
  public DeployStatDtos fillDeployStatDto(int _capacity) {
    ensureCapacityDeployStatDto(_capacity+1);
    for(int index = sizeDeployStatDto();index < _capacity+1; index++){
      this.DeployStatDto.add(index,new DeployStatDto());

      DeployStatDto_modified = true;
    }

    return this;
  }
  public int sizeDeployStatDto() {
    if (DeployStatDto == null)
      return 0;

    return this.DeployStatDto.size();
  }



  /**
   * 서비스 배포 통계 정보 DeployStatDto 배열을 반환한다.<br>
   * @return 서비스 배포 통계 정보 DeployStatDto 배열
   */
  public DeployStatDto[] getDeployStatDto() {
    if (this.DeployStatDto == null)
      return null;

    // Returns a new array. Replacing its slots does not change the list, but the element objects
    // are shared.
    return this.DeployStatDto.toArray(new DeployStatDto[this.DeployStatDto.size()]) ;
  }


  /**
   * 서비스 배포 통계 정보 DeployStatDto 배열에서 해당 인덱스 위치의 DeployStatDto 객체를 반환한다.<br>
   * @param _index [IN] 서비스 배포 통계 정보 DeployStatDto 배열의 인덱스 위치
   * @return 서비스 배포 통계 정보 DeployStatDto 배열에서 해당 인덱스 위치의 DeployStatDto 객체
   */
  public DeployStatDto getDeployStatDto(int _index) {
    // The list must already exist and _index must be within its size.
    return this.DeployStatDto.get(_index);
  }


  /**
   * 서비스 배포 통계 정보 DeployStatDto 배열 값을 설정한다.<br>
   * @param DeployStatDto1 서비스 배포 통계 정보 DeployStatDto 배열 값
   */
  public void setDeployStatDto(List<DeployStatDto> DeployStatDto1) {
    // Replaces any entries already held with the given ones, and keeps null entries in place. A
    // null argument drops the whole list instead.
    if (DeployStatDto1 != null) {
      this.DeployStatDto = null;
      ensureCapacityDeployStatDto(DeployStatDto1.size());

      int cnt = DeployStatDto1.size();
      for (int i = 0; i < cnt; i++) {
        if (DeployStatDto1.get(i) == null) {
          this.DeployStatDto.add(null);
          continue;
        }
        this.DeployStatDto.add(DeployStatDto1.get(i));

      }
    }
    else {
      this.DeployStatDto = null;
    }

    DeployStatDto_modified = true;
    isModified = true;
  }

  public void setDeployStatDto(DeployStatDto [] DeployStatDto1) {
    if (DeployStatDto1 != null) {
      this.DeployStatDto = null;
      ensureCapacityDeployStatDto(DeployStatDto1.length);

      int cnt = DeployStatDto1.length;
      for (int i = 0; i < cnt; i++) {
        if (DeployStatDto1[i] == null) {
          this.DeployStatDto.add(null);
          continue;
        }
        this.DeployStatDto.add(DeployStatDto1[i]);

      }
    }
    else {
      this.DeployStatDto = null;
    }

    DeployStatDto_modified = true;
    isModified = true;
  }


  /**
   * 서비스 배포 통계 정보 DeployStatDto 배열에서 해당 인덱스 위치에 DeployStatDto 데이터를 설정한다.<br>
   * @param _index 서비스 배포 통계 정보 DeployStatDto 배열의 인덱스 위치
   * @param DeployStatDto  서비스 배포 통계 정보 DeployStatDto 객체
   */
  public void setDeployStatDto(int _index, DeployStatDto DeployStatDto) {
    if (DeployStatDto == null) {
      this.DeployStatDto.set(_index, null);
    }
    else {
      this.DeployStatDto.set(_index, DeployStatDto);
    }
    DeployStatDto_modified = true;
    isModified = true;
  }


  /**
   * 서비스 배포 통계 정보 DeployStatDto 배열에서 해당 인덱스 위치에 DeployStatDto 데이터를 추가한다.<br>
   * @param _index 서비스 배포 통계 정보 DeployStatDto 배열의 인덱스 위치
   * @param DeployStatDto  서비스 배포 통계 정보 DeployStatDto 객체
   */
  public void addDeployStatDto(int _index, DeployStatDto DeployStatDto) {
    // The list is created on the first add, so adding index 0 to an absent list works.
    if( this.DeployStatDto == null)
       this.DeployStatDto = new ArrayList<DeployStatDto> (2);

    if (DeployStatDto == null) {
      this.DeployStatDto.add(_index, (DeployStatDto) null);
    }
    else {
      this.DeployStatDto.add(_index, DeployStatDto);
    }
    DeployStatDto_modified = true;
    isModified = true;
  }


  /**
   * 서비스 배포 통계 정보 DeployStatDto 배열의 끝에 DeployStatDto 데이터를 추가한다.<br>
   * @param DeployStatDto  서비스 배포 통계 정보 DeployStatDto 객체
   */
  public void addDeployStatDto(DeployStatDto DeployStatDto) {
    if( this.DeployStatDto == null)
       this.DeployStatDto = new ArrayList<DeployStatDto> (2);

    if (DeployStatDto == null) {
      this.DeployStatDto.add((DeployStatDto) null);
    }
    else {
      this.DeployStatDto.add(DeployStatDto);
    }
    DeployStatDto_modified = true;
    isModified = true;
  }


  public DeployStatDto removeDeployStatDto(int _index) {
    DeployStatDto_modified = true;
    isModified = true;

    // Both flags are set before removal, so they stay set even if the index is out of range.
    return this.DeployStatDto.remove(_index);
  }

  /**
   *  필드 변경을 init시킨다.<br>
   */
  public void clearAllIsModified() {
    // Also resets every non-null element, so a freshly unmarshalled object reports no changes at
    // any level.
    DeployStatDto_modified = false;
    for(int nIdx=0;nIdx<sizeDeployStatDto();nIdx++) {
      if(getDeployStatDto(nIdx) != null) {
        getDeployStatDto(nIdx).clearAllIsModified();
      }
    }

    isModified = false;
  }

  /**
   *  필드중 변경된 필드명을 리턴한다.<br>
   */
  public List<String> getIsModifiedField() {
    List<String> modifiedFields = new ArrayList<String>();
    if(DeployStatDto_modified) modifiedFields.add("DeployStatDto");
   return modifiedFields;
  }

  /**
   *  DataObject가 변경 되었는지 여부를 리턴한다.<br>
   *  - true = 변경됨<br>
   *  - false = 변경되지 않음<br>
   */
  public boolean isModified() {
    return isModified;
  }

  /**
   *  DataObject 객체의 내부 구성 데이터를 복제한다.<br>
   *  @return 서비스 배포 통계 배열 정보 DeployStatDtos 객체
   */
  public Object clone() {
    DeployStatDtos copyObj = new DeployStatDtos();
    copyObj.clone(this);

    return copyObj;
  }


  /**
   *  서비스 배포 통계 배열 정보 DeployStatDtos 객체의 내부 구성 데이터를 복제한다.<br>
   *  @param  _deployStatDtos [IN]서비스 배포 통계 배열 정보 DeployStatDtos 객체
   */
  public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployStatDtos) {
    // Without this guard, clearing the list below would also empty the source before it is copied.
    if ( this == _deployStatDtos) {
      return;
    }

    DeployStatDtos __deployStatDtos =  (DeployStatDtos) _deployStatDtos;
    // Each source entry is copied through its own clone, so the two objects share no element
    // instances.
    this.clearDeployStatDto();
    for(int nIdx=0;nIdx< __deployStatDtos.sizeDeployStatDto();nIdx++) {
      DeployStatDto _src = __deployStatDtos.getDeployStatDto(nIdx);
      this.addDeployStatDto(nIdx, _src == null ? null : (DeployStatDto) _src.clone());
    }
  }

  /**
   * 서비스 배포 통계 배열 정보 DeployStatDtos 문자열을 반환한다.<br>
   * @return 서비스 배포 통계 배열 정보 DeployStatDtos 문자열
   */
  public String toString() {
    StringBuilder buffer = new StringBuilder();

    buffer.append("DeployStatDto [");
    for(int index=0; index < sizeDeployStatDto();index++) {
      buffer.append("(").append(index).append(") : ").append(getDeployStatDto(index)).append(" ");
    }
    buffer.append("]");
    buffer.append("\n");
    return buffer.toString();
  }

  /**
   * Holds the single field's metadata, keyed by the same name that get and set accept.
   */
  private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(1);     
  static {
      fieldPropertyMap.put("DeployStatDto", 
                               FieldProperty.builder()
                               .setPhysicalName("DeployStatDto")
                               .setLogicalName("DeployStatDto")
                               .setType(2)
                               .setDecimal(-1 )
                               .setArray("2")
                               .setReference("com.renmeno.proobject.manager.common.dto.DeployStatDto" )
                               .build());
    }        
  public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }       
  public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }  
  public Object get(String fieldName) throws FieldNotFoundException {
      switch(fieldName) {
          case "DeployStatDto":               return getDeployStatDtoList();     
      }
      throw new FieldNotFoundException(fieldName);
  }     
  public void set(String fieldName, Object arg) throws FieldNotFoundException {
      switch(fieldName) {
          // The argument must be a List of DeployStatDto. Its entries replace the held ones as in
          // setDeployStatDto(List).
          case "DeployStatDto":                 setDeployStatDto((List<DeployStatDto>)arg);
          return;     
      }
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
      final DeployStatDtos _DeployStatDtos = (DeployStatDtos) obj;

      // A null list on this side equals only another null list. Otherwise the sizes and elements
      // are compared in order.
      if ((DeployStatDto == null) != (_DeployStatDtos.getDeployStatDtoList() == null)) {
          return false;
      }
      if (sizeDeployStatDto() != _DeployStatDtos.sizeDeployStatDto()) {
          return false;
      }
      int cnt = sizeDeployStatDto();
      for (int i = 0; i < cnt; i++) {
          if (!Objects.equals(getDeployStatDto(i), _DeployStatDtos.getDeployStatDto(i))) {
              return false;
          }
      }
     return true;
  }

  @Override
  public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Uses the list's own hash, which depends on every element in order.
      result = prime * result 
          + (DeployStatDto == null ? 0 : DeployStatDto.hashCode());
      return result;
  }

  @Override
  public void clear() {
      // Leaves the list null, so getDeployStatDto() returns null and sizeDeployStatDto() returns 0
      // afterwards.
      DeployStatDto = null;
      clearAllIsModified();
  }

  private void writeObject(ObjectOutputStream stream) throws IOException{
      stream.defaultWriteObject();
  }
  private static final String DTO_LOGICAL_NAME = "DeployStatDtos";
}
