package com.renmeno.proobject.manager.dev.node.dto;

import com.renmeno.proobject.core.DataObject;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The <code>NodeDto</code>'s List class.
 */
@DataObject
public class NodeDtos extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final long serialVersionUID = 1L;
    /**
     * 해당 DTO의 논리적 이름을 저장 한다.
     */
    private static final String DTO_LOGICAL_NAME = "NodeDtos";

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDtoLogicalName(){
         return DTO_LOGICAL_NAME;
    }

    /**
     * Only the set, add and remove methods set this flag; create, fill and clear do not.
     * isModified() reports this flag alone and does not look at the elements.
     */
    private boolean isModified = false;

    /**
     * NodeDto's List 입니다.
     */
    private List<NodeDto> NodeDto = new ArrayList<NodeDto>(100);

    //
    // NodeDto 리스트 정보 Get Mothod
    //
    /**
     * NodeDto 전체 리스트를 반환한다.
     *
     * @return NodeDto's List 입니다.
     */
    public List<NodeDto> getNodeDtoList(){
        // Returns the live list. Adding or removing through it bypasses the null replacement and
        // the modified flags that the mutators below apply.
        return NodeDto;
    }

    //
    // 리스트에서 각 요 소의 invalidation, modified 작업
    //

    /**
     * Dto를 수정 할 경우 사용한다.
     * NodeDto's Setting Only the fields have a value Flag 입니다.
     */
    private boolean NodeDto_invalidation = false;

    /**
     * NodeDto_invalidation에 대한 invalidation 값을 설정하는 메소드
     *
     * @param invalidation 해당 데이터에 대한 valid flag 입니다.
     */
    public void setInvalidationNodeDto(boolean invalidation){
        NodeDto_invalidation = invalidation;
    }

    /**
     * NodeDto_invalidation에 대한 invalidation 값을 반환 하는 메소드
     *
     * @return boolean NodeDto_invalidation 값
     */
    public boolean isInvalidationNodeDto(){
        return NodeDto_invalidation;
    }

    /**
     * Dto를 수정 할 경우 사용한다.
     * NodeDto's Incremental Update Flag 입니다.
     */
    private boolean NodeDto_modified = false;

    /**
     * NodeDto_modifed에 대한 Modifed 값 을 반환  하는 메소드
     *
     * @return boolean 한개라도 modified 가 true 면 true / 모두 false 면 false
     */
    public boolean isModifiedNodeDto(){
        // Checks the list-level flag first, then each element. An element is null only if one was
        // added through getNodeDtoList, since every mutator swaps null for an empty NodeDto.
        if (NodeDto_modified == true)
            return true;

        for(int index = 0; index < this.sizeNodeDto(); index++) {
            if((this.getNodeDto(index)).isModified() == true)
                return true;
        }
        return false;
    }

    /**
     * NodeDto_modifed 값을 false로 설정 하는 메소드
     */
    public void unModifiedNodeDto(){
        this.NodeDto_modified = false;
    }

    //
    // NodeDto 리스트 Reset 관련 작업
    //
    /**
     * NodeDto's List 를 Clear 한다.
     */
    public void clearNodeDto(){
        // Resets only the list-level flag; isModified keeps its previous value.
        NodeDto.clear();

        NodeDto_modified = false;
    }


    //
    // NodeDto의 Add,Remove, ensure , fill 등에 대한 추가
    //

    /**
     * NodeDto's List 의 크기가 ensureCapacity보다 작을경우, 지정된 용량의 크기로 만든다.
     * 사용자는 용량을 할당하기 위해 사용할 수 있다. 만일 많은 하위 클래스가 추가되야 할 때, 한번의 요청으로 메모리 할당을 줄이기위해 사용된다.
     *
     * @param _ensureCapacity 만들길 원하는 용량의 길이
     */
    public void ensureCapacityNodeDto(int _ensureCapacity){
        ((ArrayList<?>)NodeDto).ensureCapacity(_ensureCapacity);
    }


    /**
     * NodeDto's List 를 _size 크기까지 빈Dto로 채우는 메소드
     *
     * @param _size 만들길원하는 용량의 길이
     */
    public void createNodeDto(int _size){
        ((ArrayList<?>)NodeDto).ensureCapacity(_size);
        // Only grows the list, never shrinks it. For example, with size 3, createNodeDto(5)
        // appends 2 empty DTOs. The flag is set only if something was added.
        for(int i =NodeDto.size(); i <_size;i++){
            NodeDto.add(new NodeDto());

            NodeDto_modified = true;
        }

    }

    /**
     * 원하는 리스트 위치까지 빈Dto를 채우는 메소드
     *
     * @param _index 모든Dto를 넣으려는 위치값
     * @return this
     */
    public NodeDtos fillNodeDto(int _index){
        // Makes _index a valid position. For example, with size 2, fillNodeDto(4) appends at
        // indices 2, 3 and 4, giving size 5. With i equal to the size, add(i, …) is a plain
        // append.
        ensureCapacityNodeDto(_index+1);
        for(int i =sizeNodeDto(); i <_index+1;i++){
            NodeDto.add(i, new NodeDto());

            NodeDto_modified = true;
        }

        return this;
    }

    //
    // NodeDto's List 크기 구하기
    //
    /**
     * NodeDto's List 의 크기를 구한다.
     *
     * @return int NodeDto's List 의 크기 를 반환한다.
     */
    public int sizeNodeDto(){
        return NodeDto.size();
    }

    //
    // NodeDto's List 전부 Return 작업
    //
    /**
     * NodeDto's List 를 NodeDto's Array 로 변환해서 반환한다.
     *
     * @return NodeDto's Array
     */
    public NodeDto[] getNodeDto(){
        // The array is a new container, but its elements are the same NodeDto objects held in the
        // list.
        return NodeDto.toArray(new NodeDto[NodeDto.size()]);
    }

    //
    // NodeDto's List 의 원하는 index 의 NodeDto.Return 작업
    //
    /**
     * 위치의 데이터를 반환한다.
     *
     * @param _index NodeDto's List 의 해당 위치
     * @return NodeDto
     */
    public NodeDto getNodeDto(int _index){
        return NodeDto.get(_index);
    }

    //
    // NodeDto's List 설정 Set Mothod
    //
    /**
     * 전체 리스트에 대한 Set
     *
     * @param _NodeDtoList NodeDto's User List
     */
    public void setNodeDto(List<NodeDto> _NodeDtoList){
        // The list is cleared before the null check, so passing null leaves it empty and does not
        // change either flag. Non-null elements are stored by reference, not copied.
        if(_NodeDtoList == NodeDto) { _NodeDtoList = new ArrayList<NodeDto>(_NodeDtoList); }
        NodeDto.clear();
        if(_NodeDtoList == null) return;
        int n = _NodeDtoList.size();
        for(int i=0;i<n;i++){
            if ( (_NodeDtoList.get(i)) == null) {
                NodeDto.add(new NodeDto());
            } else {
                NodeDto.add(_NodeDtoList.get(i));
            }
        }
        NodeDto_modified = true;
        this.isModified = true;
    }

    public void setNodeDto(NodeDto[] _NodeDtoList){
        NodeDto.clear();
        // Same rules as the List overload: null empties the list, null elements become empty DTOs,
        // and the others are stored by reference.
        if(_NodeDtoList == null) return;
        ((ArrayList<?>)NodeDto).ensureCapacity(_NodeDtoList.length);
        int n = _NodeDtoList.length;
        for(int i=0;i<n;i++){
            if ( (_NodeDtoList[i]) == null) {
                NodeDto.add(new NodeDto());
            } else {
                NodeDto.add(_NodeDtoList[i]);
            }
        }
        NodeDto_modified = true;
        this.isModified = true;
    }

    /**
     * 지정 위치 리스트에 대한 Set
     *
     * @param _index NodeDto's List 에 추가할 위치
     * @param _NodeDto NodeDto's User Data
     */
    public void setNodeDto(int _index, NodeDto _NodeDto){
        // _index must already exist (0 to size-1); use fillNodeDto first to extend the list.
        if ( _NodeDto == null) {
            NodeDto.set(_index, new NodeDto());
        } else {
            NodeDto.set(_index, _NodeDto);
        }
        NodeDto_modified = true;
        this.isModified = true;
    }

    /**
     * NodeDto's List 의 원하는 위치에 Dto 를 추가한다.
     *
     * @param _index NodeDto's List 에 추가할 위치
     * @param _NodeDto NodeDto's User Data
     */
    public void addNodeDto(int _index, NodeDto _NodeDto){
        // _index may be anything from 0 to size inclusive; size appends.
        if(_NodeDto == null){
            NodeDto.add(_index, new NodeDto());
        }else{
            NodeDto.add(_index, _NodeDto);
        }

        NodeDto_modified = true;
        this.isModified = true;
    }

    /**
     * NodeDto's List 의 끝에 Dto 를 추가한다.
     *
     * @param _NodeDto NodeDto's User Data
     */
    public void addNodeDto(NodeDto _NodeDto){
        if(_NodeDto == null){
            NodeDto.add(new NodeDto());
        }else{
            NodeDto.add(_NodeDto);
        }
        NodeDto_modified = true;
        this.isModified = true;
    }

    /**
     * NodeDto's List 의 원하는 위치의 Dto 를 삭제 한다.
     *
     * @param _index NodeDto's List 에 삭제할 위치
     * @return Dto 를 삭제 했을 때 삭제한 데이터를 반환한다.
     */
    public NodeDto removeNodeDto(int _index){
        NodeDto_modified = true;
        this.isModified = true;
        return NodeDto.remove(_index);
    }

    /**
     * clearAllIsModified 설정 메소드
     *
     */
    public void clearAllIsModified(){

        // Also clears each element's flags, so isModifiedNodeDto() returns false afterwards.
        this.NodeDto_modified = false;
        for(int index = 0; index < this.sizeNodeDto(); index++) {
            this.getNodeDto(index).clearAllIsModified();
        }

        this.isModified = false;
    }


    /**
     * isModified 설정 메소드
     *
     * @return List<String> isModified로 설정
     */
    public List<String> getIsModifiedField(){
        List<String> isModifiedField = new ArrayList<String>();

        // Reports only the list-level flag; changes inside elements do not add "NodeDto" here.
        if (this.NodeDto_modified)
            isModifiedField.add("NodeDto");

        return isModifiedField;
    }

    /**
     * isModified DTO 요소에 대한 수정을 반영하는 메소드
     *
     * @return boolean DTO 요소인 isModifiedField수정 유무를 반영해서 반환
     */
    public boolean isModified(){
        return isModified;
    }

    /**
     * clone Dto 내부 요소를 새로 생성해서 반환
     *
     * @return 새롭게 할당된 객체와 요소를 반환
     */
    @Override
    public Object clone(){
        // Deep copy: each element is cloned, not shared.
        NodeDtos copyObj = new NodeDtos();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Dto 내부 요소를 새로 생성해서 복사
     *
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _nodeDtos){

        // Without this guard, clearNodeDto would empty the source list before anything was copied.
        if (this == _nodeDtos)
            return;

        // The argument must be a NodeDtos, otherwise this throws ClassCastException.
        NodeDtos __nodeDtos = (NodeDtos)_nodeDtos;

        // 사용자가 입력한건 아니지만, 입력된거라 표시
        // Multi 변수 Clone 시작
        this.clearNodeDto();
        // Copying from an empty source adds nothing, so the copy's flags stay false.
        for(int index = 0; index<__nodeDtos.sizeNodeDto(); index++) {
            this.addNodeDto(index, (NodeDto)__nodeDtos.getNodeDto(index).clone());
        }

    }

    //
    //디버깅 작업, 값 불러오기
    //
    /**
     * toString 메소드
     *
     * @return Dto의 내부 요소를 새로운 문자열로 날려준다.
     */
    @Override
    public String toString(){
        // Produces, for example, "NodeDto [(0) : a (1) : b ]" followed by a newline, where a and b
        // are the elements' toString output.
        StringBuilder buffer = new StringBuilder();
        buffer.append("NodeDto [");
        for(int index = 0; index<this.sizeNodeDto(); index++){
            buffer.append("(")
            .append(index)
            .append(") : ")
            .append(this.getNodeDto(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        return buffer.toString();
    }

    /**
     * fieldPropertyMap 클래스의 필드에 대한 속성 정보를 저장한다.
     */
    private static final java.util.Map<java.lang.String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<>(1);

    /**
     * 필드 이름과 필드의 속성 정보를 가지고 있는 Map을 생성한다.
     * 1. NodeDto의 정보를 FieldProperty에 저장한다.
     */
    static{
        // The "NodeDto" key must match the field name handled by get and set below.
        fieldPropertyMap.put("NodeDto", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("NodeDto", "", "", "", false, false, false, 2, -1, -1, "100", "com.renmeno.proobject.manager.dev.node.dto.NodeDto"));
    }

    /**
     * fieldPropertyMap 데이터를 반환 하는 메소드
     *
     * @return fieldPropertyMap fieldPropertyMap 필드에 대한 속성 정보
     */
    public java.util.Map<java.lang.String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap(){
        return fieldPropertyMap;
    }

    /**
     * getFieldPropertyMapByStatic 메소드
     *
     * @return fieldPropertyMap fieldPropertyMap 필드에 대한 속성 정보
     */
    public static java.util.Map<java.lang.String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic(){
        return fieldPropertyMap;
    }

    /**
     * {@inheritDoc}
     *
     * @throws com.renmeno.proobject.model.exception.FieldNotFoundException
     */
    @Override
    public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException{
        switch (fieldName){
            case "NodeDto":
                // Returns the live list, not a copy.
                return getNodeDtoList();

            default :
                throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws com.renmeno.proobject.model.exception.FieldNotFoundException
     */
    @Override
    public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException{
        switch (fieldName){
            case "NodeDto":
                // Unchecked cast: a non-List arg throws here, while wrong element types only fail
                // later when the elements are read. Null clears the list.
                this.setNodeDto((List<NodeDto>)arg);
                break;

            default :
                throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Equality is element by element and order-sensitive; the modified flags are not compared.
        if (obj instanceof NodeDtos == false)
            return false;

        NodeDtos _NodeDtos = (NodeDtos) obj;
        if (NodeDto.size() != _NodeDtos.sizeNodeDto())
            return false;

        int n = NodeDto.size();
        for (int i = 0; i < n; i++) {
            if (!(this.getNodeDto(i).equals(_NodeDtos.getNodeDto(i)) ))
                return false;
        }

        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        int n = NodeDto.size();
        for (int i = 0; i < n; i++) {
            // Order-sensitive to match equals. An empty list hashes to 1; one element with hash h
            // gives 31 + h.
            result = prime * result + this.getNodeDto(i).hashCode();
        }
        return result;
    }
    /**
     * 기본 직렬화를 수행한다.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Uses default serialization of all non-transient fields.
        stream.defaultWriteObject();
    }
}
