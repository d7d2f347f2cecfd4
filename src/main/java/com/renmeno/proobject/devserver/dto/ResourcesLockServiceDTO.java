/*
 * Holds two ordered lists of child DTOs, ResourceNodeDTO and DevLockStatusDTO, and tracks changes
 * to them through a per-list modified flag combined with each element's own isModified result. The
 * index-based mutators swap a null argument for a fresh element and raise the list flag, while the
 * clear methods and clearAllIsModified lower the flags. The name-based get, set and
 * getAbstractArrayList methods dispatch on the field name's hash code, and the static
 * fieldPropertyMap describes both fields. The clone and map-conversion methods walk both lists in
 * index order and delegate each element to its own clone, toPhysicalMap/fromPhysicalMap or
 * toLogicalMap/fromLogicalMap.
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
 * The two lists are raw ArrayLists, so element types are enforced only by the typed accessors and
 * the casts in the getters.
 */
@SuppressWarnings("unused")
public class ResourcesLockServiceDTO extends CommDTO {
    /**
     * Returned by getDtoLogicalName; it is a fixed string for every instance.
     */
    private static final String DTO_LOGICAL_NAME = "ResourcesLockServiceDTO";

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * A fixed serial version lets serialized instances be read back as long as the class stays
     * compatible.
     */
    private final static long serialVersionUID = 1L;

    public ResourcesLockServiceDTO() {
    }

    /**
     * Backing list for ResourceNodeDTO elements; the public add and set methods never store null
     * here because they substitute a new ResourceNodeDTO.
     */
    private ArrayList ResourceNodeDTOArray = new ArrayList();

    /**
     * Only its setter and getter touch this flag; the modified checks, clone and map conversions
     * ignore it.
     */
    private boolean ResourceNodeDTOArray_invalidation = false;

    public void setInvalidationResourceNodeDTOArray(boolean invalidation) {
        ResourceNodeDTOArray_invalidation = invalidation;
    }

    public boolean isInvalidationResourceNodeDTOArray() {
        return ResourceNodeDTOArray_invalidation;
    }

    /**
     * Records list-level changes such as add, set, remove or padding; changes made inside an
     * element are tracked by that element and checked separately.
     */
    private boolean ResourceNodeDTOArray_modified = false;

    private ArrayList getResourceNodeDTOArrayList() {
        return ResourceNodeDTOArray;
    }

    /**
     * ArrayList에 속한 ResourceNodeDTO 중 modified 된 값이 있는지 체크한다.
     */
    public boolean isModifiedResourceNodeDTOArray() {
        // The list flag is tested first so a structural change is reported without scanning the
        // elements.
        if (ResourceNodeDTOArray_modified) {
            return true;
        }
        // Each element is then asked in turn, so an edit made through an element reference still
        // shows up here.
        for (int index = 0; index < sizeResourceNodeDTOArray(); index++) {
            if (getResourceNodeDTOArray(index).isModified()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lowers only the list flag; elements that report themselves modified still make
     * isModifiedResourceNodeDTOArray return true.
     */
    public void unModifiedResourceNodeDTOArray() {
        ResourceNodeDTOArray_modified = false;
    }

    /**
     * Unlike setResourceNodeDTOArray(null), this also resets the list flag, so an emptied list
     * reads as unmodified.
     */
    public void clearResourceNodeDTOArray() {
        ResourceNodeDTOArray.clear();
        ResourceNodeDTOArray_modified = false;
    }

    public void ensureCapacityResourceNodeDTOArray(int minCapacity) {
        ResourceNodeDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * Pads the list up to _size with new elements and raises the flag only when something is
     * added; for example, size 2 and _size 5 appends three elements, while _size 1 leaves the list
     * and flag alone.
     */
    public void createResourceNodeDTOArray(int _size) {
        ResourceNodeDTOArray.ensureCapacity(_size);
        for (int i = ResourceNodeDTOArray.size(); i < _size; i++) {
            ResourceNodeDTOArray.add(new ResourceNodeDTO());
            ResourceNodeDTOArray_modified = true;
        }
    }

    /**
     * Guarantees that index _index exists and returns this so a getter can be chained; with size 1
     * and _index 3, new elements are inserted at positions 1, 2 and 3, giving size 4.
     */
    public ResourcesLockServiceDTO fillResourceNodeDTOArray(int _index) {
        ensureCapacityResourceNodeDTOArray(_index + 1);
        for (int i = sizeResourceNodeDTOArray(); i < _index + 1; i++) {
            ResourceNodeDTOArray.add(i, new ResourceNodeDTO());
            ResourceNodeDTOArray_modified = true;
        }
        return this;
    }

    public int sizeResourceNodeDTOArray() {
        return ResourceNodeDTOArray.size();
    }

    /**
     * Returns a new array of the current elements, so resizing the returned array does not change
     * the list.
     */
    public ResourceNodeDTO[] getResourceNodeDTOArray() {

        return (ResourceNodeDTO[]) ResourceNodeDTOArray.toArray(new ResourceNodeDTO[ResourceNodeDTOArray.size()]);
    }

    /**
     * Throws IndexOutOfBoundsException when _index is not below the current size; use
     * fillResourceNodeDTOArray first to grow the list.
     */
    public ResourceNodeDTO getResourceNodeDTOArray(int _index) {
        return (ResourceNodeDTO) ResourceNodeDTOArray.get(_index);
    }

    /**
     * Replaces the whole list; a null array leaves it empty and returns before the flag is raised,
     * so the previous flag value stays.
     */
    public void setResourceNodeDTOArray(ResourceNodeDTO[] ResourceNodeDTOArray) {
        this.ResourceNodeDTOArray.clear();
        if (ResourceNodeDTOArray == null)
            return;
        this.ResourceNodeDTOArray.ensureCapacity(ResourceNodeDTOArray.length);
        int n = ResourceNodeDTOArray.length;
        for (int i = 0; i < n; ++i) {
            // Null slots become fresh elements, so the list keeps the same length as the array and
            // never holds null.
            if (ResourceNodeDTOArray[i] == null)
                this.ResourceNodeDTOArray.add(new ResourceNodeDTO());
            else
                this.ResourceNodeDTOArray.add(ResourceNodeDTOArray[i]);
        }
        // Raised even for an empty array, because the list content was replaced.
        ResourceNodeDTOArray_modified = true;
    }

    /**
     * Replaces an existing position only; _index must already be within the list.
     */
    public void setResourceNodeDTOArray(int _index, ResourceNodeDTO ResourceNodeDTOArray) {
        if (ResourceNodeDTOArray == null)
            this.ResourceNodeDTOArray.set(_index, new ResourceNodeDTO());
        else
            this.ResourceNodeDTOArray.set(_index, ResourceNodeDTOArray);
        ResourceNodeDTOArray_modified = true;
    }

    /**
     * Inserts and shifts later elements right; _index may equal the size, which appends.
     */
    public void addResourceNodeDTOArray(int _index, ResourceNodeDTO ResourceNodeDTOArray) {
        if (ResourceNodeDTOArray == null)
            this.ResourceNodeDTOArray.add(_index, new ResourceNodeDTO());
        else
            this.ResourceNodeDTOArray.add(_index, ResourceNodeDTOArray);
        ResourceNodeDTOArray_modified = true;
    }

    public void addResourceNodeDTOArray(ResourceNodeDTO ResourceNodeDTOArray) {
        if (ResourceNodeDTOArray == null)
            this.ResourceNodeDTOArray.add(new ResourceNodeDTO());
        else
            this.ResourceNodeDTOArray.add(ResourceNodeDTOArray);
        ResourceNodeDTOArray_modified = true;
    }

    /**
     * The flag is raised before the removal and is already set when the removed element is
     * returned.
     */
    public ResourceNodeDTO removeResourceNodeDTOArray(int _index) {
        ResourceNodeDTOArray_modified = true;
        return (ResourceNodeDTO) ResourceNodeDTOArray.remove(_index);
    }

    // field : ResourceNodeDTOArray end

    private ArrayList DevLockStatusDTOArray = new ArrayList();

    /**
     * Like the ResourceNodeDTO flag, only its own setter and getter use it.
     */
    private boolean DevLockStatusDTOArray_invalidation = false;

    public void setInvalidationDevLockStatusDTOArray(boolean invalidation) {
        DevLockStatusDTOArray_invalidation = invalidation;
    }

    public boolean isInvalidationDevLockStatusDTOArray() {
        return DevLockStatusDTOArray_invalidation;
    }

    /**
     * Same role as the ResourceNodeDTO list flag: list-level changes only, with element changes
     * checked through each element.
     */
    private boolean DevLockStatusDTOArray_modified = false;

    private ArrayList getDevLockStatusDTOArrayList() {
        return DevLockStatusDTOArray;
    }

    /**
     * ArrayList에 속한 DevLockStatusDTO 중 modified 된 값이 있는지 체크한다.
     */
    public boolean isModifiedDevLockStatusDTOArray() {
        if (DevLockStatusDTOArray_modified) {
            return true;
        }
        for (int index = 0; index < sizeDevLockStatusDTOArray(); index++) {
            if (getDevLockStatusDTOArray(index).isModified()) {
                return true;
            }
        }
        return false;
    }

    public void unModifiedDevLockStatusDTOArray() {
        DevLockStatusDTOArray_modified = false;
    }

    public void clearDevLockStatusDTOArray() {
        DevLockStatusDTOArray.clear();
        DevLockStatusDTOArray_modified = false;
    }

    public void ensureCapacityDevLockStatusDTOArray(int minCapacity) {
        DevLockStatusDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * Same padding rule as createResourceNodeDTOArray: only missing positions up to _size are
     * filled.
     */
    public void createDevLockStatusDTOArray(int _size) {
        DevLockStatusDTOArray.ensureCapacity(_size);
        for (int i = DevLockStatusDTOArray.size(); i < _size; i++) {
            DevLockStatusDTOArray.add(new DevLockStatusDTO());
            DevLockStatusDTOArray_modified = true;
        }
    }

    /**
     * Same growth rule as fillResourceNodeDTOArray; it returns this for chained access to index
     * _index.
     */
    public ResourcesLockServiceDTO fillDevLockStatusDTOArray(int _index) {
        ensureCapacityDevLockStatusDTOArray(_index + 1);
        for (int i = sizeDevLockStatusDTOArray(); i < _index + 1; i++) {
            DevLockStatusDTOArray.add(i, new DevLockStatusDTO());
            DevLockStatusDTOArray_modified = true;
        }
        return this;
    }

    public int sizeDevLockStatusDTOArray() {
        return DevLockStatusDTOArray.size();
    }

    public DevLockStatusDTO[] getDevLockStatusDTOArray() {

        return (DevLockStatusDTO[]) DevLockStatusDTOArray.toArray(new DevLockStatusDTO[DevLockStatusDTOArray.size()]);
    }

    public DevLockStatusDTO getDevLockStatusDTOArray(int _index) {
        return (DevLockStatusDTO) DevLockStatusDTOArray.get(_index);
    }

    /**
     * A null array empties the list without raising the flag; null slots in a non-null array
     * become new DevLockStatusDTO instances.
     */
    public void setDevLockStatusDTOArray(DevLockStatusDTO[] DevLockStatusDTOArray) {
        this.DevLockStatusDTOArray.clear();
        if (DevLockStatusDTOArray == null)
            return;
        this.DevLockStatusDTOArray.ensureCapacity(DevLockStatusDTOArray.length);
        int n = DevLockStatusDTOArray.length;
        for (int i = 0; i < n; ++i) {
            if (DevLockStatusDTOArray[i] == null)
                this.DevLockStatusDTOArray.add(new DevLockStatusDTO());
            else
                this.DevLockStatusDTOArray.add(DevLockStatusDTOArray[i]);
        }
        DevLockStatusDTOArray_modified = true;
    }

    public void setDevLockStatusDTOArray(int _index, DevLockStatusDTO DevLockStatusDTOArray) {
        if (DevLockStatusDTOArray == null)
            this.DevLockStatusDTOArray.set(_index, new DevLockStatusDTO());
        else
            this.DevLockStatusDTOArray.set(_index, DevLockStatusDTOArray);
        DevLockStatusDTOArray_modified = true;
    }

    public void addDevLockStatusDTOArray(int _index, DevLockStatusDTO DevLockStatusDTOArray) {
        if (DevLockStatusDTOArray == null)
            this.DevLockStatusDTOArray.add(_index, new DevLockStatusDTO());
        else
            this.DevLockStatusDTOArray.add(_index, DevLockStatusDTOArray);
        DevLockStatusDTOArray_modified = true;
    }

    public void addDevLockStatusDTOArray(DevLockStatusDTO DevLockStatusDTOArray) {
        if (DevLockStatusDTOArray == null)
            this.DevLockStatusDTOArray.add(new DevLockStatusDTO());
        else
            this.DevLockStatusDTOArray.add(DevLockStatusDTOArray);
        DevLockStatusDTOArray_modified = true;
    }

    /**
     * Shifts later elements left, so indexes after _index drop by one.
     */
    public DevLockStatusDTO removeDevLockStatusDTOArray(int _index) {
        DevLockStatusDTOArray_modified = true;
        return (DevLockStatusDTO) DevLockStatusDTOArray.remove(_index);
    }

    // field : DevLockStatusDTOArray end

    /**
     * 현재 데이터오브젝트를 복제하여 새로운 데이터오브젝트를 만든다.
     */
    public Object clone() {
        // Builds an empty instance and fills it through clone(DataObject), which deep-copies both
        // lists.
        ResourcesLockServiceDTO copyObj = new ResourcesLockServiceDTO();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * _resourcesLockServiceDTO을 복제하여 현재 데이터오브젝트를 생성한다.
     */
    public void clone(DataObject _resourcesLockServiceDTO) {
        // Copying onto itself would clear the source lists before reading them, so that case
        // returns at once.
        if (this == _resourcesLockServiceDTO)
            return;
        // Any DataObject that is not a ResourcesLockServiceDTO fails here with ClassCastException.
        ResourcesLockServiceDTO __resourcesLockServiceDTO = (ResourcesLockServiceDTO) _resourcesLockServiceDTO;

        // Clearing first resets the flag; each add then raises it again, so the copy ends up
        // flagged as modified exactly when the source list is non-empty.
        clearResourceNodeDTOArray();
        for (int index = 0; index < __resourcesLockServiceDTO.sizeResourceNodeDTOArray(); index++) {
            addResourceNodeDTOArray(index,
                    (ResourceNodeDTO) __resourcesLockServiceDTO.getResourceNodeDTOArray(index).clone());
        }

        // The second list is copied the same way, with each element duplicated through its own
        // clone.
        clearDevLockStatusDTOArray();
        for (int index = 0; index < __resourcesLockServiceDTO.sizeDevLockStatusDTOArray(); index++) {
            addDevLockStatusDTOArray(index,
                    (DevLockStatusDTO) __resourcesLockServiceDTO.getDevLockStatusDTOArray(index).clone());
        }
    }

    /**
     * 데이타 내용 얻기 (for Logging)
     */
    public String toString() {
        // The output shows each list's elements on their own line, labelled by list name and
        // index, and relies on each element's toString.
        StringBuilder buffer = new StringBuilder();

        for (int index = 0; index < sizeResourceNodeDTOArray(); index++) {
            buffer.append("ResourceNodeDTOArray(").append(index).append(") : ")
                    .append(getResourceNodeDTOArray(index)).append(" ");
        }
        // The newline is appended even when a list is empty, so the output always has two lines.
        buffer.append("\n");

        for (int index = 0; index < sizeDevLockStatusDTOArray(); index++) {
            buffer.append("DevLockStatusDTOArray(").append(index).append(") : ")
                    .append(getDevLockStatusDTOArray(index)).append(" ");
        }
        buffer.append("\n");

        return buffer.toString();
    }

    /**
     * Static and shared by all instances; LinkedHashMap keeps the two entries in insertion order,
     * ResourceNodeDTOArray first.
     */
    private final static Map fieldPropertyMap = new LinkedHashMap(2);

    static {

        fieldPropertyMap.put("ResourceNodeDTOArray",
                FieldPropertyFactory.getFieldProperty("ResourceNodeDTOArray", 2, -1, -1, "2",
                        "com.renmeno.proobject.devserver.dto.ResourceNodeDTO"));
        fieldPropertyMap.put("DevLockStatusDTOArray",
                FieldPropertyFactory.getFieldProperty("DevLockStatusDTOArray", 2, -1, -1, "2",
                        "com.renmeno.proobject.devserver.dto.DevLockStatusDTO"));

    }

    /**
     * Returns the shared static map itself, so a change made through it is seen by every instance.
     */
    public Map getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
        // Dispatch compares only the hash code of fieldName against the two constants; a null
        // fieldName throws NullPointerException before any case is reached.
        switch (fieldName.hashCode()) {

        case 361936044:
            // Wraps the backing list itself rather than the array snapshot that get returns.
            return new AbstractDataObjectList(DevLockStatusDTOArray);

        case 2080566058:
            return new AbstractDataObjectList(ResourceNodeDTOArray);

        // Any name whose hash matches neither constant is rejected with FieldNotFoundException.
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * get(fieldname)에서 getArrayList를 지원하지 않는다. <br>
     * field가 ArrayList인 경우는 {@link #getAbstractArrayList(java.lang.String)} 사용
     */
    public Object get(String fieldname) throws FieldNotFoundException {
        // Uses the same hash constants as getAbstractArrayList but returns a new array for the
        // matched list.
        switch (fieldname.hashCode()) {

        case 361936044:
            return getDevLockStatusDTOArray();

        case 2080566058:
            return getResourceNodeDTOArray();

        default:
            throw new FieldNotFoundException(fieldname);
        }
    }

    /**
     * The arg must be the matching element array type or ClassCastException is thrown; a null arg
     * empties the list.
     */
    public void set(String fieldname, Object arg) throws FieldNotFoundException {
        switch (fieldname.hashCode()) {

        case 361936044:
            // Delegates to the array setter, so null slots are replaced and the list flag is
            // raised as that method describes.
            setDevLockStatusDTOArray((DevLockStatusDTO[]) arg);
            break;

        case 2080566058:
            setResourceNodeDTOArray((ResourceNodeDTO[]) arg);
            break;

        default:
            throw new FieldNotFoundException(fieldname);
        }
    }

    /**
     * Passing a null array empties both lists through the setters, but those setters leave the
     * flags unchanged.
     */
    public void clear() {
        Object arg = null;
        setResourceNodeDTOArray((ResourceNodeDTO[]) arg);
        setDevLockStatusDTOArray((DevLockStatusDTO[]) arg);
        // This call lowers the list flags; both lists are already empty, so no elements are
        // visited.
        clearAllIsModified();
    }

    /**
     * 필드별 modified flag을 clear한다. modifed된 필드는 dml 생성<br>
     * 되기 때문에 dto 통신을 하는 서버에서 쓰일 필요 없다.
     */
    public void clearAllIsModified() {
        // The list flag is lowered and the reset is then pushed into every element, so isModified
        // returns false afterwards.
        ResourceNodeDTOArray_modified = false;
        for (int index = 0; index < sizeResourceNodeDTOArray(); index++) {
            getResourceNodeDTOArray(index).clearAllIsModified();
        }

        DevLockStatusDTOArray_modified = false;
        for (int index = 0; index < sizeDevLockStatusDTOArray(); index++) {
            getDevLockStatusDTOArray(index).clearAllIsModified();
        }

    }

    /**
     * Forces the same value onto both list flags and every current element, so true marks the
     * whole tree as changed.
     */
    public void set_Modified(boolean modified) {
        ResourceNodeDTOArray_modified = modified;
        for (int index = 0; index < sizeResourceNodeDTOArray(); index++) {
            getResourceNodeDTOArray(index).set_Modified(modified);
        }

        DevLockStatusDTOArray_modified = modified;
        for (int index = 0; index < sizeDevLockStatusDTOArray(); index++) {
            getDevLockStatusDTOArray(index).set_Modified(modified);
        }

    }

    /**
     * 필드별 modified flag을 확인한다.
     */
    public List getIsModifiedField() {
        // Each list name appears at most once, ResourceNodeDTOArray before DevLockStatusDTOArray,
        // and the result is empty when nothing has changed.
        List fieldList = new ArrayList();
        if (!ResourceNodeDTOArray_modified) {
            for (int index = 0; index < sizeResourceNodeDTOArray(); index++) {
                if (getResourceNodeDTOArray(index).isModified()) {
                    fieldList.add("ResourceNodeDTOArray");
                    // A single modified element is enough to name the list, so the scan stops
                    // there.
                    break;
                }
            }
        } else {
            fieldList.add("ResourceNodeDTOArray");
        }

        if (!DevLockStatusDTOArray_modified) {
            for (int index = 0; index < sizeDevLockStatusDTOArray(); index++) {
                if (getDevLockStatusDTOArray(index).isModified()) {
                    fieldList.add("DevLockStatusDTOArray");
                    break;
                }
            }
        } else {
            fieldList.add("DevLockStatusDTOArray");
        }

        return fieldList;
    }

    /**
     * modified 된 필드가 하나라도 있는지 확인한다.
     */
    public boolean isModified() {
        // Both lists are checked in order and the first flag or modified element found ends the
        // search with true.
        if (ResourceNodeDTOArray_modified) {
            return true;
        } else
            for (int index = 0; index < sizeResourceNodeDTOArray(); index++) {
                if (getResourceNodeDTOArray(index).isModified()) {
                    return true;
                }
            }

        if (DevLockStatusDTOArray_modified) {
            return true;
        } else
            for (int index = 0; index < sizeDevLockStatusDTOArray(); index++) {
                if (getDevLockStatusDTOArray(index).isModified()) {
                    return true;
                }
            }

        return false;
    }

    public void nextDto(Map columnSet, ResourcesLockServiceDTO resourcesLockServiceDTO, ResultSet dtoRs)
            throws SQLException {

    }

    /**
     * Map형태의 객체로 변환한다.
     */
    public Map toPhysicalMap() {
        // A HashMap does not keep key order; each value is a list of element maps in index order.
        Map map = new HashMap();

        List ResourceNodeDTOArrayList = new ArrayList();
        for (int i = 0; i < ResourceNodeDTOArray.size(); i++) {
            ResourceNodeDTOArrayList.add(getResourceNodeDTOArray(i).toPhysicalMap());
        }
        map.put("ResourceNodeDTOArray", ResourceNodeDTOArrayList);

        List DevLockStatusDTOArrayList = new ArrayList();
        for (int i = 0; i < DevLockStatusDTOArray.size(); i++) {
            DevLockStatusDTOArrayList.add(getDevLockStatusDTOArray(i).toPhysicalMap());
        }
        map.put("DevLockStatusDTOArray", DevLockStatusDTOArrayList);

        return map;
    }

    /**
     * Map형태의 객체에서 값을 읽어 현재 데이터오브젝트에 설정한다.
     */
    public void fromPhysicalMap(Map map) {
        // Writes into elements by index, appending missing ones first. A missing key throws
        // NullPointerException.
        List ResourceNodeDTOArrayList = (List) map.get("ResourceNodeDTOArray");
        // Elements past the end of the map's list are kept; with three elements here and one map
        // entry, only element 0 is overwritten.
        for (int i = 0; i < ResourceNodeDTOArrayList.size(); i++) {
            fillResourceNodeDTOArray(i).getResourceNodeDTOArray(i).fromPhysicalMap((Map) ResourceNodeDTOArrayList.get(i));
        }

        List DevLockStatusDTOArrayList = (List) map.get("DevLockStatusDTOArray");
        for (int i = 0; i < DevLockStatusDTOArrayList.size(); i++) {
            fillDevLockStatusDTOArray(i).getDevLockStatusDTOArray(i).fromPhysicalMap((Map) DevLockStatusDTOArrayList.get(i));
        }
    }

    /**
     * Map형태의 객체로 변환한다.
     */
    public Map toLogicalMap() {
        Map map = new HashMap();

        List ResourceNodeDTOArrayList = new ArrayList();
        for (int i = 0; i < ResourceNodeDTOArray.size(); i++) {
            ResourceNodeDTOArrayList.add(getResourceNodeDTOArray(i).toLogicalMap());
        }
        map.put("ResourceNodeDTOArray", ResourceNodeDTOArrayList);

        List DevLockStatusDTOArrayList = new ArrayList();
        for (int i = 0; i < DevLockStatusDTOArray.size(); i++) {
            DevLockStatusDTOArrayList.add(getDevLockStatusDTOArray(i).toLogicalMap());
        }
        map.put("DevLockStatusDTOArray", DevLockStatusDTOArrayList);

        return map;
    }

    /**
     * Map형태의 객체에서 값을 읽어 현재 데이터오브젝트에 설정한다.
     */
    public void fromLogicalMap(Map map) {
        // Like fromPhysicalMap, this appends missing elements and needs both keys present.
        List ResourceNodeDTOArrayList = (List) map.get("ResourceNodeDTOArray");
        // Existing elements are overwritten in place by index, and padding raises the list flag
        // only when an element is added.
        for (int i = 0; i < ResourceNodeDTOArrayList.size(); i++) {
            fillResourceNodeDTOArray(i).getResourceNodeDTOArray(i).fromLogicalMap((Map) ResourceNodeDTOArrayList.get(i));
        }

        List DevLockStatusDTOArrayList = (List) map.get("DevLockStatusDTOArray");
        for (int i = 0; i < DevLockStatusDTOArrayList.size(); i++) {
            fillDevLockStatusDTOArray(i).getDevLockStatusDTOArray(i).fromLogicalMap((Map) DevLockStatusDTOArrayList.get(i));
        }
    }

    /**
     * DataObject에 정의된 필드를 순차적으로 비교 <br>
     * array타입은 반복문을 사용한 value를 비교해 true, false를 반환한다.
     */
    public boolean equals(ResourcesLockServiceDTO obj) {
        // The argument's type selects this overload over Object.equals, and a null obj throws
        // NullPointerException after the identity check.
        if (obj == this)
            return true;
        // 배열체크
        if (ResourceNodeDTOArray.size() != obj.sizeResourceNodeDTOArray())
            return false;
        // With the sizes equal, each pair of elements at the same index is compared with the
        // element's own equals.
        int n0 = ResourceNodeDTOArray.size();
        for (int i0 = 0; i0 < n0; i0++) {
            if (!getResourceNodeDTOArray(i0).equals(obj.getResourceNodeDTOArray(i0)))
                return false;
        }

        // 배열체크
        if (DevLockStatusDTOArray.size() != obj.sizeDevLockStatusDTOArray())
            return false;
        // The DevLockStatusDTO list is compared the same way, after its sizes have already been
        // found equal.
        int n1 = DevLockStatusDTOArray.size();
        for (int i1 = 0; i1 < n1; i1++) {
            if (!getDevLockStatusDTOArray(i1).equals(obj.getDevLockStatusDTOArray(i1)))
                return false;
        }
        return true;
    }

    /**
     * Default serialization writes both lists and all four flags; the static fieldPropertyMap is
     * not part of an instance and is not written.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
    }

}
