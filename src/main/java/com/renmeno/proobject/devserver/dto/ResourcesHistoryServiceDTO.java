/*
 * Holds one list of HistoryInfoDTO entries on top of the inherited CommDTO members, and tracks
 * changes at two levels: a flag for the list field and an object-wide isModified flag. The set,
 * add and remove methods raise both flags, while the create and fill helpers raise only the field
 * flag. Callers reach the list through typed index-based and bulk accessors, or through the
 * name-keyed get and set backed by a static property map that merges the parent's properties with
 * this field's entry. The setters and adders never store null; they put a fresh HistoryInfoDTO in
 * its place. clone, equals, hashCode and toString each handle the parent first and then walk the
 * list element by element.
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

@DataObject
public class ResourcesHistoryServiceDTO extends CommDTO {

    private static final String DTO_LOGICAL_NAME = "ResourcesHistoryServiceDTO";

    @Override
    public String getDtoLogicalName() {

        return DTO_LOGICAL_NAME;
    }

    private static final long serialVersionUID = 1;

    /**
     * Object-wide flag returned by isModified(); it is raised by the setters, adders and remove,
     * not by create, fill or clear, and is lowered only by clearAllIsModified.
     */
    private boolean            isModified                        = false;

    //////////////////////////////////////////////////////////////////
    //                       Field 영역                               //
    //////////////////////////////////////////////////////////////////    
    // 필드명 : HistoryInfoDTOArray
    private List<HistoryInfoDTO> HistoryInfoDTOArray = new ArrayList<HistoryInfoDTO>(100);

    /**
     * Returns the live backing list, not a copy, so additions made through it, as the JSON
     * reader's setField does, raise neither modified flag.
     */
    public List<HistoryInfoDTO> getHistoryInfoDTOArrayList() {

        return HistoryInfoDTOArray;
    }

    /**
     * Only stored and read back through the two accessors below; nothing else in this class reads
     * it.
     */
    private boolean     HistoryInfoDTOArray_invalidation = false;

    public void setInvalidationHistoryInfoDTOArray(boolean invalidation) {

        this.HistoryInfoDTOArray_invalidation = invalidation;
    }

    public boolean isInvalidationHistoryInfoDTOArray() {

        return HistoryInfoDTOArray_invalidation;
    }

    private boolean HistoryInfoDTOArray_modified = false;

    /**
     * True if the field flag is set or any element reports isModified(), so an element edited in
     * place counts even when the list itself was not touched; an empty list with the flag clear
     * gives false.
     */
    public boolean isModifiedHistoryInfoDTOArray() {

        if (HistoryInfoDTOArray_modified)
            return true;

        for (int index = 0; index < sizeHistoryInfoDTOArray(); index++)
            if (getHistoryInfoDTOArray(index).isModified())
                return true;

        return false;
    }

    /**
     * Lowers only the field flag; isModified and the elements' own flags stay as they are.
     */
    public void unModifiedHistoryInfoDTOArray() {

        HistoryInfoDTOArray_modified = false;
    }

    /**
     * Empties the list and lowers the field flag, but leaves isModified unchanged.
     */
    public void clearHistoryInfoDTOArray() {

        HistoryInfoDTOArray.clear();
        HistoryInfoDTOArray_modified = false;
    }

    /**
     * The ArrayList cast holds because the field is never reassigned; the bulk setters copy into
     * the existing list instead of replacing it.
     */
    public void ensureCapacityHistoryInfoDTOArray(int minCapacity) {

        ((ArrayList<HistoryInfoDTO>) HistoryInfoDTOArray).ensureCapacity(minCapacity);
    }

    /**
     * Pads the list with new empty elements until its size reaches _size, e.g. size 3 and _size 5
     * appends two; it never shrinks the list, and if nothing is added the field flag is left
     * alone.
     */
    public void createHistoryInfoDTOArray(int _size) {

        ((ArrayList<HistoryInfoDTO>) HistoryInfoDTOArray).ensureCapacity(_size);

        for (int i = HistoryInfoDTOArray.size(); i < _size; i++) {

            HistoryInfoDTOArray.add(new HistoryInfoDTO());
            HistoryInfoDTOArray_modified = true;
        }
    }

    /**
     * Makes _index a valid position by padding up to _index + 1 elements, e.g. size 2 and _index 4
     * appends elements at 2, 3 and 4; add(i, ...) with i equal to the size is an append. Returns
     * this for chaining.
     */
    public ResourcesHistoryServiceDTO fillHistoryInfoDTOArray(int _index) {

        ensureCapacityHistoryInfoDTOArray(_index + 1);

        for (int i = sizeHistoryInfoDTOArray(); i < (_index + 1); i++) {

            HistoryInfoDTOArray.add(i, new HistoryInfoDTO());
            HistoryInfoDTOArray_modified = true;
        }

        return (this);
    }

    public int sizeHistoryInfoDTOArray() {

        return HistoryInfoDTOArray.size();
    }

    public HistoryInfoDTO[] getHistoryInfoDTOArray() {

        // Builds a new array on each call; the elements themselves are shared with the list.
        return HistoryInfoDTOArray.toArray(new HistoryInfoDTO[HistoryInfoDTOArray.size()]);
    }

    public HistoryInfoDTO getHistoryInfoDTOArray(int _index) {

        // Uses ArrayList.get, so an index outside 0 to size - 1 throws IndexOutOfBoundsException.
        return HistoryInfoDTOArray.get(_index);
    }

    public void setHistoryInfoDTOArray(List<HistoryInfoDTO> HistoryInfoDTOArray) {

        // If the caller passes this DTO's own list, it is copied first; otherwise the clear() on
        // the next line would empty the source before anything is copied.
        if(HistoryInfoDTOArray == this.HistoryInfoDTOArray){ HistoryInfoDTOArray = new ArrayList<>(HistoryInfoDTOArray); }
        this.HistoryInfoDTOArray.clear();

        // A null argument leaves the list empty and returns before either flag is raised.
        if (HistoryInfoDTOArray == null) {
            return;
        }

        int n = HistoryInfoDTOArray.size();
        for (int i = 0; i < n; i++) {

            // A null element becomes a fresh HistoryInfoDTO, so the list keeps the source's size
            // and stores no nulls.
            if (HistoryInfoDTOArray.get(i) == null) {
                this.HistoryInfoDTOArray.add(new HistoryInfoDTO());
            }
            else {
                this.HistoryInfoDTOArray.add(HistoryInfoDTOArray.get(i));
            }
        }

        this.HistoryInfoDTOArray_modified = true;
        isModified = true;
    }

    /**
     * Follows the same rules as the List overload; an array from getHistoryInfoDTOArray() can be
     * passed back because it is a separate array from the backing list.
     */
    public void setHistoryInfoDTOArray(HistoryInfoDTO[] HistoryInfoDTOArray) {

        this.HistoryInfoDTOArray.clear();

        if (HistoryInfoDTOArray == null) {
            return;
        }

        ((ArrayList<HistoryInfoDTO>) this.HistoryInfoDTOArray).ensureCapacity(HistoryInfoDTOArray.length);

        int n = HistoryInfoDTOArray.length;
        for (int i = 0; i < n; i++) {

            if (HistoryInfoDTOArray[i] == null) {
                this.HistoryInfoDTOArray.add(new HistoryInfoDTO());
            }
            else {
                this.HistoryInfoDTOArray.add(HistoryInfoDTOArray[i]);
            }
        }

        this.HistoryInfoDTOArray_modified = true;
        isModified = true;
    }

    /**
     * Replaces an element that must already exist; grow the list with fillHistoryInfoDTOArray
     * before setting past the end.
     */
    public void setHistoryInfoDTOArray(int _index, HistoryInfoDTO HistoryInfoDTOArray) {

        if (HistoryInfoDTOArray == null) {
            this.HistoryInfoDTOArray.set(_index, new HistoryInfoDTO());
        }
        else {
            this.HistoryInfoDTOArray.set(_index, HistoryInfoDTOArray);
        }

        this.HistoryInfoDTOArray_modified = true;
        isModified = true;
    }

    /**
     * Inserts at _index and shifts the later elements right; _index may equal the current size.
     */
    public void addHistoryInfoDTOArray(int _index, HistoryInfoDTO HistoryInfoDTOArray) {

        if (HistoryInfoDTOArray == null) {
            this.HistoryInfoDTOArray.add(_index, new HistoryInfoDTO());
        }
        else {
            this.HistoryInfoDTOArray.add(_index, HistoryInfoDTOArray);
        }

        this.HistoryInfoDTOArray_modified = true;
        isModified = true;
    }

    public void addHistoryInfoDTOArray(HistoryInfoDTO HistoryInfoDTOArray) {

        if (HistoryInfoDTOArray == null) {
            this.HistoryInfoDTOArray.add(new HistoryInfoDTO());
        }
        else {
            this.HistoryInfoDTOArray.add(HistoryInfoDTOArray);
        }

        this.HistoryInfoDTOArray_modified = true;
        isModified = true;
    }

    /**
     * <p>
     * _index 에 해당하는 HistoryInfoDTOArray 을 삭제한다.
     * </p>
     * 
     * @param _index HistoryInfoDTOArray을 찾기 위한 _index값
     * @return 삭제된 HistoryInfoDTOArray 반환
     */
    public HistoryInfoDTO removeHistoryInfoDTOArray(int _index) {

        // Both flags are raised before remove runs, so an out-of-range index still marks the DTO
        // modified when remove throws.
        this.HistoryInfoDTOArray_modified = true;
        isModified = true;
        return this.HistoryInfoDTOArray.remove(_index);
    }

    @Override
    public void clearAllIsModified() {

        // Lowers this class's two flags only; the elements keep their own modified state.
        HistoryInfoDTOArray_modified = false;
        isModified = false;
    }

    @Override
    public List<String> getIsModifiedField() {

        List<String> modifiedFields = new ArrayList<String>();

        // Looks only at the field flag, unlike isModifiedHistoryInfoDTOArray, which also checks
        // the elements.
        if (HistoryInfoDTOArray_modified)
          modifiedFields.add("HistoryInfoDTOArray");

        return modifiedFields;
    }

    @Override
    public boolean isModified() {

        // Returns the object-wide flag alone; element changes are not consulted.
        return isModified;
    }

    @Override
    public Object clone() {

        ResourcesHistoryServiceDTO copyObj = new ResourcesHistoryServiceDTO();

        // Fills the fresh instance through clone(DataObject), which copies the parent members and
        // then each element.
        copyObj.clone(this);
        return copyObj;
    }

    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _resourcesHistoryServiceDTO) {

        // Returning early on a self-clone matters, because the clear below would otherwise wipe
        // the source list before it is read.
        if (this == _resourcesHistoryServiceDTO)
            return;

        // Any other DataObject type fails here with a ClassCastException.
        ResourcesHistoryServiceDTO __resourcesHistoryServiceDTO = (ResourcesHistoryServiceDTO) _resourcesHistoryServiceDTO;

        // 부모 멤버 복제
        super.clone(__resourcesHistoryServiceDTO);

        // HistoryInfoDTOArray 복제
        clearHistoryInfoDTOArray();

        for (int index = 0; index < __resourcesHistoryServiceDTO.sizeHistoryInfoDTOArray(); index++) {

            // Each element is deep-copied through its own clone; adding through
            // addHistoryInfoDTOArray raises both flags on the copy, so a fresh clone reports
            // isModified() as true.
            this.addHistoryInfoDTOArray(index, (HistoryInfoDTO) __resourcesHistoryServiceDTO.getHistoryInfoDTOArray(index).clone());
        }
    }

    @Override
    public String toString() {

        StringBuilder buffer = new StringBuilder();

        buffer.append(super.toString());

        // Output has the form "HistoryInfoDTOArray [(0) : x (1) : y ]" followed by a newline,
        // appended after the parent's text.
        buffer.append("HistoryInfoDTOArray [");
        for (int index = 0; index < sizeHistoryInfoDTOArray(); index++) {
            buffer.append("(").append(index).append(") : ").append(getHistoryInfoDTOArray(index)).append(" ");
        }
        buffer.append("]").append("\n");

        return (buffer.toString());
    }

    //////////////////////////////////////////////////////////////////
    //                    필드 프로퍼티 영역                              //
    //////////////////////////////////////////////////////////////////
    private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
    /**
     * The LinkedHashMap keeps the parent's entries first, then this field's entry, sized parent +
     * 1; it is filled once at class load and shared by all instances.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap       =
            new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 1);
    static {
        // 상위 클래스 프로퍼티 추가함
        fieldPropertyMap.putAll(parentfieldPropertyMap);

        // HistoryInfoDTOArray 필드 프로퍼티 추가함
        fieldPropertyMap.put("HistoryInfoDTOArray", FieldPropertyFactory.getFieldProperty("HistoryInfoDTOArray", "", "",
                                                                                                     "", false, false, false,
                                                                                                     2, -1,
                                                                                                     -1, "100",
                                                                                                     "com.renmeno.proobject.devserver.dto.HistoryInfoDTO"));
    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {

        // Returns the shared static map itself, the same one getFieldPropertyMapByStatic returns.
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {

        return fieldPropertyMap;
    }

    /**
     * <p>
     * 필드명을 이용하여 해당필드의 값을 object로 반환한다.
     * </p>
     * 
     * @param fieldName 대소문자구분함.
     * @return 필드의 type이 Primitive인 경우 wrapper 클래스값으로 반환함. 그 외의 타입인 경우는 객체값으로 반환함.
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {

        // Field names are matched case-sensitively; this field returns the live list, and every
        // other name is handed to the parent.
        switch (fieldName) {

            case "HistoryInfoDTOArray":
                return (getHistoryInfoDTOArrayList());
            default:
                return (super.get(fieldName));
        }
    }

    /**
     * <p>
     * 필드명을 입력하여 해당 필드에 값을 설정한다.
     * </p>
     * 
     * @param fieldName 대소문자구분함.
     * @param arg 설정할 값으로 필드의 타입이 Primitive인 경우는 Wrapper클래스로 설정하여야함.
     */
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {

        switch (fieldName) {

            case "HistoryInfoDTOArray":
                // arg is cast to a List without a check, so a HistoryInfoDTO[] or any other type
                // throws ClassCastException, while null clears the list.
                setHistoryInfoDTOArray((List<HistoryInfoDTO>) arg);
                break;

            default:
                super.set(fieldName, arg);
                break;
        }
    }

    //////////////////////////////////////////////////////////////////
    //                       overide 메서드 영역                         //
    //////////////////////////////////////////////////////////////////
    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        // The instanceof test also rejects null.
        if (!(obj instanceof ResourcesHistoryServiceDTO)) {
            return false;
        }

        // 부모 필드에 대해서 비교
        if (!super.equals(obj)) {
            return false;
        }

        ResourcesHistoryServiceDTO _ResourcesHistoryServiceDTO = (ResourcesHistoryServiceDTO) obj;

        // HistoryInfoDTOArray 필드 비교
        if (HistoryInfoDTOArray.size() != _ResourcesHistoryServiceDTO.sizeHistoryInfoDTOArray()) {
            return false;
        }
        else {

            int n = HistoryInfoDTOArray.size();
            for (int i = 0; i < n; i++) {
                if (getHistoryInfoDTOArray(i).equals(_ResourcesHistoryServiceDTO.getHistoryInfoDTOArray(i)) == false) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int result = 1;

        // The hash folds in the parent hash, then each element in order, matching the
        // order-sensitive equals; an empty list gives 31 * 1 + super.hashCode().
        result = prime * result + super.hashCode(); // 부모 필드에 대해서 hashCode 생성

        // HistoryInfoDTOArray 필드 hashCode 생성
        int n = HistoryInfoDTOArray.size();
        for (int i = 0; i < n; i++) {
            result = prime * result + getHistoryInfoDTOArray(i).hashCode();
        }

        return result;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {

        // Uses default serialization; neither flag nor the list is transient, so all of them are
        // written.
        stream.defaultWriteObject();
    }
}
