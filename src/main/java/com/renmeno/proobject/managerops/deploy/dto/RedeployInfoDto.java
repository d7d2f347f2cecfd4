/*
 * Holds six values (a deploy type, a list of node ids, a description, a service flag and two lists
 * of nested history DTOs), with per-field nullable, invalidation and modified flags next to each
 * value. Setters, adders and removers turn null strings into EMPTY_STRING, then raise both the
 * per-field modified flag and the object-wide isModified flag; clearAllIsModified lowers them
 * again, recursing into the nested DTOs. The name-based get and set methods dispatch on the same
 * field names that fieldPropertyMap describes in declaration order. clone, equals, hashCode and
 * toString each walk those six fields in that same order.
 */
package com.renmeno.proobject.managerops.deploy.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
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
 * @packageName : com.renmeno.proobject.managerops.deploy.dto
 * @description : 재배포를 위한 배포 정보 DTO
 */
@DataObject
public class RedeployInfoDto extends com.renmeno.proobject.model.dataobject.DataObject {

    /** DTO 논리명 */
    private static final String DTO_LOGICAL_NAME = "RedeployInfoDto";
    /**
     * Returns the class constant, so every instance reports the same logical name.
     */
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * Fixes the stream version for Java serialization; only the six non-transient value fields are
     * written, and every flag below is transient.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Object-wide change flag, raised by every set, add and remove method. The create, fill and
     * clear methods never raise it, and edits inside nested DTOs leave it alone. Only
     * clearAllIsModified (also run by clear) lowers it.
     */
    private transient boolean isModified = false;

    /** 배포 유형 */
    private String deploy_type = EMPTY_STRING;
    // Check NULL 가능 여부
    private transient boolean deploy_type_nullable = false;
    /**
     * No setter exists for this flag, so it keeps its initial false for the lifetime of the
     * object.
     */
    public boolean isNullableDeploy_type() {
        return deploy_type_nullable;
    }
    // 무효화 설정
    private transient boolean deploy_type_invalidation = false;
    /**
     * The invalidation flag is only stored and read back; nothing else in this class consults it.
     */
    public void setInvalidationDeploy_type(boolean invalidation) {
        deploy_type_invalidation = invalidation;
    }
    public boolean isInvalidationDeploy_type() {
        return deploy_type_invalidation;
    }
    // 변경 여부
    private transient boolean deploy_type_modified = false;
    /**
     * Reflects only calls to setDeploy_type. unModifiedDeploy_type lowers it without touching the
     * object-wide isModified flag.
     */
    public boolean isModifiedDeploy_type() {
        return deploy_type_modified;
    }
    public void unModifiedDeploy_type() {
        deploy_type_modified = false;
    }

    /**
     * 배포 유형 속성값을 반환한다.
     * @return 배포 유형
     */
    public String getDeploy_type() {
        // Inside this class the field is only ever assigned EMPTY_STRING or a non-null argument,
        // so this normally returns a non-null value.
        return deploy_type;
    }
    /**
     * Falls back to EMPTY_STRING on null. Because the setter already maps null to EMPTY_STRING,
     * this usually returns exactly what getDeploy_type returns.
     */
    public String getNvlDeploy_type() {
        if (getDeploy_type() == null) {
            return EMPTY_STRING;
        }
        return getDeploy_type();
    }
    /**
     * 배포 유형에 대한 값을 설정한다.
     * @param deploy_type 배포 유형값
     */
    public void setDeploy_type(String deploy_type) {
        // Null is stored as EMPTY_STRING so that equals, hashCode and toString always see a real
        // string. For example, setDeploy_type(null) followed by getDeploy_type() yields
        // EMPTY_STRING, and the field still counts as modified.
        if (deploy_type == null) {
            this.deploy_type = EMPTY_STRING;
        } else {
            this.deploy_type = deploy_type;
        }
        // Both flags are raised even when the new value equals the old one, so assigning an
        // identical value still reports a change.
        deploy_type_modified = true;
        isModified = true;
    }

    /** 배포 대상 Node id */
    private StringArrayList node_id = new StringArrayList(100);
    /**
     * 배포 대상 Node id에 대한 목록 값을 반환한다. 
     *
     * @return Node id
     */
    public StringArrayList getNode_idList() {
        // Hands out the field itself, so changes made through the returned list bypass
        // node_id_modified and isModified.
        return node_id;
    }
    
    /**
     * 배포 대상 Node id에 Check NULL 가능 여부 설정
     *
     * @return Check NULL 가능 여부 설정 값
     */
    // Check NULL 가능 여부
    private transient boolean node_id_nullable = false;
    /**
     * Always false here, because no method assigns node_id_nullable.
     */
    public boolean isNullableNode_id() {
        return node_id_nullable;
    }
    
    /**
     * 배포 대상 Node id에 대한 무효화 설정 값을 반환한다. 
     *
     * @return 무효화 설정값
     */
    // 무효화 설정
    private transient boolean node_id_invalidation = false;
    public void setInvalidationNode_id(boolean invalidation) {
        node_id_invalidation = invalidation;
    }
    public boolean isInvalidationNode_id() {
        return node_id_invalidation;
    }
    /**
     * 배포 대상 Node id에 대한 목록내의 값의 변경여부값을 반환한다. 
     *
     * @return 변경여부
     */
    // 변경여부
    private transient boolean node_id_modified = false;
    public boolean isModifiedNode_id() {
        // Raised by the set, add, remove, create and fill methods, and lowered by clearNode_id and
        // unModifiedNode_id.
        return node_id_modified;
    }
    public void unModifiedNode_id() {
        node_id_modified = false;
    }
    /**
     * 배포 대상 Node id에 변수 목록의 값을 제거한다.
     */
    public void clearNode_id() {
        // Empties the existing list in place and lowers node_id_modified, but leaves isModified as
        // it was.
        if (node_id != null) {
            node_id.clear();
        }
        node_id_modified = false;
    }
    /**
     * Node id에 대한 배열 사이즈를 설정한다. 
     *
     * @param minCapacity Node id에 대해 확보하기 원하는 최소 배열 사이즈
     */
    public void ensureCapacityNode_id(final int minCapacity) {
        // Creates the list with the requested capacity when it is null; otherwise it only grows
        // the backing storage, and the size stays the same.
        if (node_id == null) {
            node_id = new StringArrayList(minCapacity);
        } else {
            node_id.ensureCapacity(minCapacity);
        }
    }
    /**
     * Node id에 대한 값을 설정하기 위해 사이즈를 설정하한다.
     *
     * @param _size Node id에 대한 값을 설정하기 위한 사이즈
     */
    public void createNode_id(final int _size) {
        // Dereferences node_id without a null check, which holds because node_id is never null in
        // this class. It raises only node_id_modified, not isModified.
        node_id.create(_size);
        node_id_modified = true;
    }
    public RedeployInfoDto fillNode_id(final int _index) {
        // Pads with EMPTY_STRING up to and including _index. For example, with size 2,
        // fillNode_id(4) adds at positions 2, 3 and 4, giving size 5. If _index is below the
        // current size, nothing is added and the flag stays unchanged. Returns this so calls can
        // be chained.
        ensureCapacityNode_id(_index + 1);
        for (int i = sizeNode_id(); i < _index + 1; i++) {
            node_id.add(i, EMPTY_STRING);
            node_id_modified = true;
        }
        return this;
    }
    /**
     * Node id에 대한 값의 개수를 반환한다.
     *
     * @return Node id의 개수
     */
    public int sizeNode_id() {
        // Reports 0 for a null list. Since node_id is never null here, this is simply the list
        // size.
        if (node_id == null) {
            return 0;
        }
        return node_id.size();
    }

    /**
     * Node id에 대한 값의 어레이를 반환한다.
     *
     * @return Node id의 값 어레이
     */
    public String[] getNode_id() {
        // Returns the list contents as an array; null comes back only when the list itself is
        // null.
        if (node_id == null) {
            return null;
        }

        return node_id.toArray();
    }
    public String getNode_id(final int _index) {
        // No bounds check is done here, so the index must already exist in the list.
        return node_id.get(_index);
    }
    public String getNvlNode_id(final int _index) {
        // Reads the element twice and substitutes EMPTY_STRING when it is null.
        if (getNode_id(_index) == null) {
            return EMPTY_STRING;
        }
        return getNode_id(_index);
    }

    /**
     * Node id에 대한 값을 설정한다. 
     *
     * @param node_id Node id에 대한 값 어레이
     */
    public void setNode_id(final String[] node_id) {
        // The existing list is emptied first. A null array therefore leaves the list empty and
        // returns before any flag is raised, so set("node_id", null) clears the values without
        // marking the field modified.
        this.node_id.clear();
        if (node_id == null) {
            return;
        }

        // Reserves room for the whole array up front so the appends below do not repeatedly grow
        // the list.
        ensureCapacityNode_id(node_id.length);
        final int n = node_id.length;
        // Copies each string into this object's own list, turning nulls into EMPTY_STRING. For
        // example, {"a", null} becomes ["a", EMPTY_STRING]; the caller's array is not kept.
        for (int i = 0; i < n; i++) {
            if (node_id[i] == null) {
                this.node_id.add(EMPTY_STRING);
            } else {
                this.node_id.add(node_id[i]);
            }
        }
        node_id_modified = true;
        isModified = true;
    }
    /**
     * Node id에 인덱스에 대한 값을 설정한다. 
     *
     * @param _index Node id에 대한 인덱스 번호
     * @param node_id Node id 값
     */
    public void setNode_id(final int _index, final String node_id) {
        // Replaces an existing element, so _index must already lie within the list (fillNode_id
        // can extend it first). Null becomes EMPTY_STRING.
        if (node_id == null) {
            this.node_id.set(_index, EMPTY_STRING);
        } else {
            this.node_id.set(_index, node_id);
        }
        node_id_modified = true;
        isModified = true;
    }

    /**
     * Node id의 지정된 인덱스 위치에 값을 추가한다. 
     *
     * @param _index Node id에 대한 인덱스 번호
     * @param node_id Node id에 대한 값
     */
    public void addNode_id(final int _index, final String node_id) {
        // Inserts at _index and shifts later elements right, so _index may range from 0 up to the
        // current size.
        if (node_id == null) {
            this.node_id.add(_index, EMPTY_STRING);
        } else {
            this.node_id.add(_index, node_id);
        }
        node_id_modified = true;
        isModified = true;
    }
    /**
     * Appends at the end; null is stored as EMPTY_STRING so the list never holds null strings
     * through this path.
     */
    public void addNode_id(final String node_id) {
        if (node_id == null) {
            this.node_id.add(EMPTY_STRING);
        } else {
            this.node_id.add(node_id);
        }
        node_id_modified = true;
        isModified = true;
    }

    /**
     * Node id 에서 값을 제거한다.
     *
     * @param _index 제거하고자 하는 Node id의 인덱스 번호
     * @return 제거된 값
     */
    public String removeNode_id(final int _index) {
        // Both flags are raised before the removal, so they remain set even if the index is out of
        // range and remove fails.
        node_id_modified = true;
        isModified = true;
        return node_id.remove(_index);
    }

    /** 배포 관련 설명*/
    private String description = EMPTY_STRING;
    // Check NULL 가능 여부
    private transient boolean description_nullable = false;
    public boolean isNullableDescription() {
        return description_nullable;
    }
    // 무효화 설정
    private transient boolean description_invalidation = false;
    public void setInvalidationDescription(boolean invalidation) {
        description_invalidation = invalidation;
    }
    public boolean isInvalidationDescription() {
        return description_invalidation;
    }
    // 변경 여부
    private transient boolean description_modified = false;
    public boolean isModifiedDescription() {
        return description_modified;
    }
    public void unModifiedDescription() {
        description_modified = false;
    }

    /**
     * 배포 관련 설명 속성값을 반환한다.
     * @return 배포 관련 설명
     */
    public String getDescription() {
        return description;
    }
    public String getNvlDescription() {
        if (getDescription() == null) {
            return EMPTY_STRING;
        }
        return getDescription();
    }
    /**
     * 배포 관련 설명에 대한 값을 설정한다.
     * @param description 배포 관련 설명값
     */
    public void setDescription(String description) {
        if (description == null) {
            this.description = EMPTY_STRING;
        } else {
            this.description = description;
        }
        description_modified = true;
        isModified = true;
    }

    /** 서비스 반영 여부*/
    private String svcFlag = EMPTY_STRING;
    // Check NULL 가능 여부
    private transient boolean svcFlag_nullable = false;
    public boolean isNullableSvcFlag() {
        return svcFlag_nullable;
    }
    // 무효화 설정
    private transient boolean svcFlag_invalidation = false;
    public void setInvalidationSvcFlag(boolean invalidation) {
        svcFlag_invalidation = invalidation;
    }
    public boolean isInvalidationSvcFlag() {
        return svcFlag_invalidation;
    }
    // 변경 여부
    private transient boolean svcFlag_modified = false;
    public boolean isModifiedSvcFlag() {
        return svcFlag_modified;
    }
    public void unModifiedSvcFlag() {
        svcFlag_modified = false;
    }

    /**
     * 서비스 반영 여부 속성값을 반환한다.
     * @return 서비스 반영 여부
     */
    public String getSvcFlag() {
        return svcFlag;
    }
    public String getNvlSvcFlag() {
        if (getSvcFlag() == null) {
            return EMPTY_STRING;
        }
        return getSvcFlag();
    }
    /**
     * 서비스 반영 여부에 대한 값을 설정한다.
     * @param svcFlag 서비스 반영 여부값
     */
    public void setSvcFlag(String svcFlag) {
        if (svcFlag == null) {
            this.svcFlag = EMPTY_STRING;
        } else {
            this.svcFlag = svcFlag;
        }
        svcFlag_modified = true;
        isModified = true;
    }

    /** 전체적인 배포 요청 이력 정보 */
    private List<DeployRequestHisDto> DeployRequestHisDto = null;
    public List<DeployRequestHisDto> getDeployRequestHisDtoList() {
        // Returns the live list or null; edits through it do not raise any modified flag.
        return DeployRequestHisDto;
    }
    @SuppressWarnings("unchecked")
    private transient boolean DeployRequestHisDto_nullable = true;
    public boolean isNullableDeployRequestHisDto() {
        return DeployRequestHisDto_nullable;
    }
    private transient boolean DeployRequestHisDto_invalidation = false;
    public void setInvalidationDeployRequestHisDto(boolean invalidation) {
        DeployRequestHisDto_invalidation = invalidation;
    }
    public boolean isInvalidationDeployRequestHisDto() {
        return DeployRequestHisDto_invalidation;
    }
    private transient boolean DeployRequestHisDto_modified = false;
    /**
     * Reports a change when the list flag is raised or when any non-null element's own
     * isModified() is true. A nested edit therefore shows up here, even though getIsModifiedField
     * checks only the list flag.
     */
    public boolean isModifiedDeployRequestHisDto() {
        if (DeployRequestHisDto_modified) {
            return true;
        }
        for (int index = 0; index < sizeDeployRequestHisDto(); index++) {
            if (getDeployRequestHisDto(index) != null && getDeployRequestHisDto(index).isModified()) {
                return true;
            }
        }
        return false;
    }
    /**
     * Lowers only the list flag. Nested elements keep their own flags, so
     * isModifiedDeployRequestHisDto may still return true afterwards.
     */
    public void unModifiedDeployRequestHisDto() {
        DeployRequestHisDto_modified = false;
    }
    public void clearDeployRequestHisDto() {
        // Keeps an existing list object but empties it, so a non-null list stays non-null (now
        // empty), and a null list stays null.
        if (DeployRequestHisDto != null) {
            DeployRequestHisDto.clear();
        }
        DeployRequestHisDto_modified = false;
    }
    public void ensureCapacityDeployRequestHisDto(final int minCapacity) {
        // Every non-null list this class stores is an ArrayList it created itself, which is why
        // the cast in the else branch holds.
        if (DeployRequestHisDto == null) {
            DeployRequestHisDto = new ArrayList<DeployRequestHisDto>(minCapacity);
        } else {
            ((ArrayList<DeployRequestHisDto>) DeployRequestHisDto).ensureCapacity(minCapacity);
        }
    }
    /**
     * Creates the list if it is null. Appends
     * new empty elements until the size reaches _size; if the list is already that long, nothing
     * is added.
     */
    public void createDeployRequestHisDto(final int _size) {
        // Raises only the list flag, never isModified, and never shrinks a list that is longer
        // than _size.
        ensureCapacityDeployRequestHisDto(_size);
        for (int i = DeployRequestHisDto.size(); i < _size; i++) {
            DeployRequestHisDto.add(new DeployRequestHisDto());
            DeployRequestHisDto_modified = true;
        }
    }
    public RedeployInfoDto fillDeployRequestHisDto(final int _index) {
        // Pads with new default DTOs through index _index. For example, on a null list
        // fillDeployRequestHisDto(1) creates the list and adds elements at 0 and 1, then returns
        // this.
        ensureCapacityDeployRequestHisDto(_index + 1);
        for (int i = sizeDeployRequestHisDto(); i < _index + 1; i++) {
            DeployRequestHisDto.add(i, new DeployRequestHisDto());
            DeployRequestHisDto_modified = true;
        }
        return this;
    }
    public int sizeDeployRequestHisDto() {
        if (DeployRequestHisDto == null) {
            return 0;
        }
        return DeployRequestHisDto.size();
    }
    @SuppressWarnings("unchecked")
    public DeployRequestHisDto[] getDeployRequestHisDto() {
        if (DeployRequestHisDto == null) {
            return null;
        }

        // Returns a fresh array of the current elements; the elements themselves are the same
        // objects held in the list.
        return DeployRequestHisDto.toArray(new DeployRequestHisDto[DeployRequestHisDto.size()]);
    }
    public DeployRequestHisDto getDeployRequestHisDto(final int _index) {
        // Throws if the list is null or _index is beyond its size; callers check
        // sizeDeployRequestHisDto first.
        return DeployRequestHisDto.get(_index);
    }
    public void setDeployRequestHisDto(final List<DeployRequestHisDto> DeployRequestHisDto) {
        // A null argument leaves the field null but still raises both flags. Otherwise a new
        // ArrayList sized to the input receives the same element references, so later changes to
        // the caller's list do not reach this one, while changes to the shared elements do.
        if (DeployRequestHisDto == null) {
            this.DeployRequestHisDto = null;
        } else {
            this.DeployRequestHisDto = null;
            ensureCapacityDeployRequestHisDto(DeployRequestHisDto.size());
            final int n = DeployRequestHisDto.size();
            for (int i = 0; i < n; i++) {
                if (DeployRequestHisDto.get(i) == null) {
                    this.DeployRequestHisDto.add(null);
                } else {
                    this.DeployRequestHisDto.add(DeployRequestHisDto.get(i));
                }
            }
        }
        DeployRequestHisDto_modified = true;
        isModified = true;
    }
    /**
     * Same copying as the List overload: the array's element references go into a fresh ArrayList,
     * and a null array leaves the field null with both flags raised.
     */
    public void setDeployRequestHisDto(final DeployRequestHisDto[] deployRequestHisDtoArray) {
        if (deployRequestHisDtoArray == null) {
            DeployRequestHisDto = null;
        } else {
            this.DeployRequestHisDto = null;
            ensureCapacityDeployRequestHisDto(deployRequestHisDtoArray.length);
            final int n = deployRequestHisDtoArray.length;
            for (int i = 0; i < n; i++) {
                if (deployRequestHisDtoArray[i] == null) {
                    DeployRequestHisDto.add(null);
                } else {
                    DeployRequestHisDto.add(deployRequestHisDtoArray[i]);
                }
            }
        }
        DeployRequestHisDto_modified = true;
        isModified = true;
    }
    /**
     * Requires a non-null list with _index already in range; null elements are stored as null, not
     * replaced.
     */
    public void setDeployRequestHisDto(final int _index, final DeployRequestHisDto DeployRequestHisDto) {
        if (DeployRequestHisDto == null) {
            this.DeployRequestHisDto.set(_index, null);
        } else {
            this.DeployRequestHisDto.set(_index, DeployRequestHisDto);
        }
        DeployRequestHisDto_modified = true;
        isModified = true;
    }
    /**
     * Creates a 100-slot ArrayList when the list is null, then inserts at _index, which must lie
     * between 0 and the current size.
     */
    public void addDeployRequestHisDto(final int _index, final DeployRequestHisDto DeployRequestHisDto) {
        if (this.DeployRequestHisDto == null) {
            this.DeployRequestHisDto = new ArrayList<DeployRequestHisDto>(100);
        }
        if (DeployRequestHisDto == null) {
            this.DeployRequestHisDto.add(_index, null);
        } else {
            this.DeployRequestHisDto.add(_index, DeployRequestHisDto);
        }
        DeployRequestHisDto_modified = true;
        isModified = true;
    }
    /**
     * Appends to the end, creating the list first when needed; null elements are kept as null.
     */
    public void addDeployRequestHisDto(final DeployRequestHisDto DeployRequestHisDto) {
        if (this.DeployRequestHisDto == null) {
            this.DeployRequestHisDto = new ArrayList<DeployRequestHisDto>(100);
        }
        if (DeployRequestHisDto == null) {
            this.DeployRequestHisDto.add(null);
        } else {
            this.DeployRequestHisDto.add(DeployRequestHisDto);
        }
        DeployRequestHisDto_modified = true;
        isModified = true;
    }
    /**
     * Flags are raised before the removal, so they stay set even if the list is null or the index
     * is invalid.
     */
    public DeployRequestHisDto removeDeployRequestHisDto(final int _index) {
        DeployRequestHisDto_modified = true;
        isModified = true;
        return DeployRequestHisDto.remove(_index);
    }
    /** 전체적인 배포 이력 정보　배열*/
    private List<DeployHisDto> DeployHisDto = null;
    public List<DeployHisDto> getDeployHisDtoList() {
        return DeployHisDto;
    }
    @SuppressWarnings("unchecked")
    private transient boolean DeployHisDto_nullable = true;
    public boolean isNullableDeployHisDto() {
        return DeployHisDto_nullable;
    }
    private transient boolean DeployHisDto_invalidation = false;
    public void setInvalidationDeployHisDto(boolean invalidation) {
        DeployHisDto_invalidation = invalidation;
    }
    public boolean isInvalidationDeployHisDto() {
        return DeployHisDto_invalidation;
    }
    private transient boolean DeployHisDto_modified = false;
    /**
     * True when the list flag is raised or any non-null element reports isModified(), so nested
     * edits are visible here.
     */
    public boolean isModifiedDeployHisDto() {
        if (DeployHisDto_modified) {
            return true;
        }
        for (int index = 0; index < sizeDeployHisDto(); index++) {
            if (getDeployHisDto(index) != null && getDeployHisDto(index).isModified()) {
                return true;
            }
        }
        return false;
    }
    public void unModifiedDeployHisDto() {
        DeployHisDto_modified = false;
    }
    public void clearDeployHisDto() {
        if (DeployHisDto != null) {
            DeployHisDto.clear();
        }
        DeployHisDto_modified = false;
    }
    public void ensureCapacityDeployHisDto(final int minCapacity) {
        // The cast holds because every non-null value of this field is an ArrayList created inside
        // this class.
        if (DeployHisDto == null) {
            DeployHisDto = new ArrayList<DeployHisDto>(minCapacity);
        } else {
            ((ArrayList<DeployHisDto>) DeployHisDto).ensureCapacity(minCapacity);
        }
    }
    /**
     * Same as createDeployRequestHisDto: creates the list if it is null and grows it to
     * _size with new empty elements.
     */
    public void createDeployHisDto(final int _size) {
        ensureCapacityDeployHisDto(_size);
        for (int i = DeployHisDto.size(); i < _size; i++) {
            DeployHisDto.add(new DeployHisDto());
            DeployHisDto_modified = true;
        }
    }
    /**
     * Pads with new default DeployHisDto objects through _index. For example, size 3 with _index 5
     * adds elements at positions 3, 4 and 5.
     */
    public RedeployInfoDto fillDeployHisDto(final int _index) {
        ensureCapacityDeployHisDto(_index + 1);
        for (int i = sizeDeployHisDto(); i < _index + 1; i++) {
            DeployHisDto.add(i, new DeployHisDto());
            DeployHisDto_modified = true;
        }
        return this;
    }
    public int sizeDeployHisDto() {
        if (DeployHisDto == null) {
            return 0;
        }
        return DeployHisDto.size();
    }
    @SuppressWarnings("unchecked")
    public DeployHisDto[] getDeployHisDto() {
        if (DeployHisDto == null) {
            return null;
        }

        return DeployHisDto.toArray(new DeployHisDto[DeployHisDto.size()]);
    }
    public DeployHisDto getDeployHisDto(final int _index) {
        return DeployHisDto.get(_index);
    }
    /**
     * Copies the element references into a fresh ArrayList without cloning them; a null argument
     * leaves the field null but still raises both flags.
     */
    public void setDeployHisDto(final List<DeployHisDto> DeployHisDto) {
        if (DeployHisDto == null) {
            this.DeployHisDto = null;
        } else {
            this.DeployHisDto = null;
            ensureCapacityDeployHisDto(DeployHisDto.size());
            final int n = DeployHisDto.size();
            for (int i = 0; i < n; i++) {
                if (DeployHisDto.get(i) == null) {
                    this.DeployHisDto.add(null);
                } else {
                    this.DeployHisDto.add(DeployHisDto.get(i));
                }
            }
        }
        DeployHisDto_modified = true;
        isModified = true;
    }
    /**
     * The array overload follows the same rule: references are copied into a new list, and null
     * elements stay null.
     */
    public void setDeployHisDto(final DeployHisDto[] deployHisDtoArray) {
        if (deployHisDtoArray == null) {
            DeployHisDto = null;
        } else {
            this.DeployHisDto = null;
            ensureCapacityDeployHisDto(deployHisDtoArray.length);
            final int n = deployHisDtoArray.length;
            for (int i = 0; i < n; i++) {
                if (deployHisDtoArray[i] == null) {
                    DeployHisDto.add(null);
                } else {
                    DeployHisDto.add(deployHisDtoArray[i]);
                }
            }
        }
        DeployHisDto_modified = true;
        isModified = true;
    }
    public void setDeployHisDto(final int _index, final DeployHisDto DeployHisDto) {
        if (DeployHisDto == null) {
            this.DeployHisDto.set(_index, null);
        } else {
            this.DeployHisDto.set(_index, DeployHisDto);
        }
        DeployHisDto_modified = true;
        isModified = true;
    }
    /**
     * Creates the list lazily with capacity 100 before inserting, so this works on a
     * never-populated object when _index is 0.
     */
    public void addDeployHisDto(final int _index, final DeployHisDto DeployHisDto) {
        if (this.DeployHisDto == null) {
            this.DeployHisDto = new ArrayList<DeployHisDto>(100);
        }
        if (DeployHisDto == null) {
            this.DeployHisDto.add(_index, null);
        } else {
            this.DeployHisDto.add(_index, DeployHisDto);
        }
        DeployHisDto_modified = true;
        isModified = true;
    }
    public void addDeployHisDto(final DeployHisDto DeployHisDto) {
        if (this.DeployHisDto == null) {
            this.DeployHisDto = new ArrayList<DeployHisDto>(100);
        }
        if (DeployHisDto == null) {
            this.DeployHisDto.add(null);
        } else {
            this.DeployHisDto.add(DeployHisDto);
        }
        DeployHisDto_modified = true;
        isModified = true;
    }
    /**
     * Raises both flags before the list is touched, so a failing removal still leaves the object
     * marked modified.
     */
    public DeployHisDto removeDeployHisDto(final int _index) {
        DeployHisDto_modified = true;
        isModified = true;
        return DeployHisDto.remove(_index);
    }

    /**
     * Proobject에서 사용하는 method로써 필드의 변경 여부 플래그를 자동으로 초기화 한다.
     */
    public void clearAllIsModified() {
        // Lowers every per-field flag and then recurses into each non-null nested DTO, so both
        // nested isModified checks return false afterwards. Nullable and invalidation flags are
        // left as they are.
        deploy_type_modified = false;
        node_id_modified = false;
        description_modified = false;
        svcFlag_modified = false;
        DeployRequestHisDto_modified = false;
        for (int index = 0; index < sizeDeployRequestHisDto(); index++) {
            if (getDeployRequestHisDto(index) != null) {
                getDeployRequestHisDto(index).clearAllIsModified();
            }
        }
        DeployHisDto_modified = false;
        for (int index = 0; index < sizeDeployHisDto(); index++) {
            if (getDeployHisDto(index) != null) {
                getDeployHisDto(index).clearAllIsModified(); 
            }
        }
        isModified = false;
    }

    /**
     * Proobject에서 사용하는 method로써 필드의 변경된 여부를 확인하기 위해 사용한다.
     *
     * @return 변경된 필드명 목록
     */
    public List<String> getIsModifiedField() {
        // Lists field names in declaration order using only the per-field flags, so a change
        // inside a nested DTO is not listed. The names match the keys of fieldPropertyMap and the
        // cases in get and set.
        List<String> modifiedFields = new ArrayList<>();

        if (deploy_type_modified) {
            modifiedFields.add("deploy_type");
        }
        if (node_id_modified) {
            modifiedFields.add("node_id");
        }
        if (description_modified) {
            modifiedFields.add("description");
        }
        if (svcFlag_modified) {
            modifiedFields.add("svcFlag");
        }
        if (DeployRequestHisDto_modified) {
            modifiedFields.add("DeployRequestHisDto");
        }
        if (DeployHisDto_modified) {
            modifiedFields.add("DeployHisDto");
        }
        
        return modifiedFields;
    }

    /**
     * Proobject에서 사용하는 method로써 변수값의 변경 여부를 반환한다.
     *
     * @return 변수값의 변경 여부
     */
    public boolean isModified() {
        // Does not reflect create, fill or clear calls, or edits made inside nested DTOs;
        // isModifiedDeployRequestHisDto and isModifiedDeployHisDto cover those nested edits.
        return isModified;
    }

    @Override
    public Object clone() {
        // The copy is filled through setters and adders, so it comes back with isModified true.
        // Its list flags are raised only when the source list had elements, because clearX lowers
        // them first.
        final RedeployInfoDto copyObj = new RedeployInfoDto();
        copyObj.clone(this);
        return copyObj;
    }
    /**
     * 이 메소드는 전달된 DTO 오브젝트의 모든 정보를 주어진 인스턴스로  복사한다.
     * @param _redeployInfoDto 복사하기 원하는 DTO 오브젝트
     */
    public void clone(final com.renmeno.proobject.model.dataobject.DataObject _redeployInfoDto) {
        // Without this guard, copying an object onto itself would empty node_id and the nested
        // lists before the loops read them.
        if (this == _redeployInfoDto) {
            return;
        }
        // Any DataObject of another class fails this cast with a ClassCastException.
        final RedeployInfoDto __redeployInfoDto = (RedeployInfoDto) _redeployInfoDto;
        this.setDeploy_type(__redeployInfoDto.getDeploy_type()); 
        // Clears then appends in source order through add(index, ...), so the result has the same
        // size and order as the source list.
        this.clearNode_id();
        for (int index = 0; index < __redeployInfoDto.sizeNode_id(); index++) {
            this.addNode_id(index, __redeployInfoDto.getNode_id(index));
        }
        this.setDescription(__redeployInfoDto.getDescription()); 
        this.setSvcFlag(__redeployInfoDto.getSvcFlag()); 
        // Nested DTOs are deep-copied through their own clone() and null elements stay null. A
        // null source list leaves this list empty when it was non-null, or null when it was null.
        this.clearDeployRequestHisDto();
        for (int index = 0; index < __redeployInfoDto.sizeDeployRequestHisDto(); index++) {
            this.addDeployRequestHisDto(index, __redeployInfoDto.getDeployRequestHisDto(index) == null ? null : (DeployRequestHisDto) __redeployInfoDto.getDeployRequestHisDto(index).clone());
        }
        this.clearDeployHisDto();
        for (int index = 0; index < __redeployInfoDto.sizeDeployHisDto(); index++) {
            this.addDeployHisDto(index, __redeployInfoDto.getDeployHisDto(index) == null ? null : (DeployHisDto) __redeployInfoDto.getDeployHisDto(index).clone());
        }
    }

    /**
     * 이 메소드는 DTO에 포함된 값의 문자열을 반환한다.
     * @return DTO 정보값
     */
    @Override
    public String toString() {
        // Produces one line per field, for example "node_id [(0) : a (1) : b ]". Nested DTOs print
        // through their own toString, and a null list prints as "[]".
        final StringBuilder buffer = new StringBuilder();
        buffer.append("deploy_type").append(" : ").append(deploy_type).append("\n");
        buffer.append("node_id").append(" [");
        for (int index = 0; index < sizeNode_id(); index++) {
            buffer.append("(").append(index).append(") : ").append(getNode_id(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        buffer.append("description").append(" : ").append(description).append("\n");
        buffer.append("svcFlag").append(" : ").append(svcFlag).append("\n");
        buffer.append("DeployRequestHisDto").append(" [");
        for (int index = 0; index < sizeDeployRequestHisDto(); index++) {
            buffer.append("(").append(index).append(") : ").append(getDeployRequestHisDto(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        buffer.append("DeployHisDto").append(" [");
        for (int index = 0; index < sizeDeployHisDto(); index++) {
            buffer.append("(").append(index).append(") : ").append(getDeployHisDto(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        return buffer.toString();
    }

    /**
     * A single static LinkedHashMap shared by all instances; insertion order keeps the six entries
     * in declaration order. Both accessors return the same map object.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap;
    static {
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(6);
        // Each entry uses the field name as both physical and logical name. The list-valued fields
        // add setArray("100"), and the two nested ones also name their element class through
        // setReference.
        fieldPropertyMap.put("deploy_type", FieldProperty.builder().setPhysicalName("deploy_type").setLogicalName("deploy_type").setType(66).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("node_id", FieldProperty.builder().setPhysicalName("node_id").setLogicalName("node_id").setType(66).setLength(100).setDecimal(-1).setArray("100").build());
        fieldPropertyMap.put("description", FieldProperty.builder().setPhysicalName("description").setLogicalName("description").setType(66).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("svcFlag", FieldProperty.builder().setPhysicalName("svcFlag").setLogicalName("svcFlag").setType(66).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("DeployRequestHisDto", FieldProperty.builder().setPhysicalName("DeployRequestHisDto").setLogicalName("DeployRequestHisDto").setType(2).setDecimal(-1).setArray("100").setReference("com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto").build());
        fieldPropertyMap.put("DeployHisDto", FieldProperty.builder().setPhysicalName("DeployHisDto").setLogicalName("DeployHisDto").setType(2).setDecimal(-1).setArray("100").setReference("com.renmeno.proobject.managerops.deploy.dto.DeployHisDto").build());
    }
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    /**
     * 파라미터에 전달된 이름의 필드 값을 반환한다. <br/>
     * <br/>
     * 전달된 이름의 필드 변수가 존재하지 않는 경우 해당 필드 변수에 대한
     * 예외를 던진다. <br/>
     * 즉 개발자가 Hard Corded 한 필드 변수의 이름이 해당 DTO 에 반영되지
     * 않은 경우에 이 예외가 발생한다.
     *
     * @param fieldName 값을 반환하기 원하는 필드의 이름
     * @return 필드의 값
     * @throws FieldNotFoundException
     *             필드 이름과 동일한 필드가 존재하지 않는 경우
     */
    public Object get(final String fieldName) throws FieldNotFoundException {
        // Dispatches on the exact, case-sensitive field name; a null name throws
        // NullPointerException from the String switch. node_id comes back as a new array, while
        // the two nested fields come back as their live lists.
        switch (fieldName) {
        case "deploy_type":
            return getDeploy_type();
        case "node_id":
            return getNode_id();
        case "description":
            return getDescription();
        case "svcFlag":
            return getSvcFlag();
        case "DeployRequestHisDto":
            return getDeployRequestHisDtoList();
        case "DeployHisDto":
            return getDeployHisDtoList();
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }
    /**
     * 파라미터에 전달된 이름의 필드에 값을 설정한다.<br/>
     * <br/>
     * 전달된 이름의 필드 변수가 존재하지 않는 경우 해당필드 변수에 대한
     * 예외를 던진다. <br/>
     * 즉 개발자가 Hard Corded 한 필드 변수의 이름이 해당 DTO 에 반영되지
     * 않은경우에 이 예외가 발생한다.
     * @param fieldName 값을 설정하기 원하는 필드의 이름
     * @param  arg 설정할 값
     * @throws FieldNotFoundException
     *            필드 이름과 동일한 필드가 존재하지 않는 경우
     */
    public void set(final String fieldName, final Object arg) throws FieldNotFoundException {
        // Casts arg to the type each setter expects, so a mismatched type throws
        // ClassCastException. node_id takes a String[], matching what get("node_id") returns. The
        // list casts are unchecked, so element types are not verified here.
        switch (fieldName) {
        case "deploy_type":
            setDeploy_type((String) arg);
            break;
        case "node_id":
            setNode_id((String[]) arg);
            break;
        case "description":
            setDescription((String) arg);
            break;
        case "svcFlag":
            setSvcFlag((String) arg);
            break;
        case "DeployRequestHisDto":
            setDeployRequestHisDto((List<DeployRequestHisDto>) arg);
            break;
        case "DeployHisDto":
            setDeployHisDto((List<DeployHisDto>) arg);
            break;
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * 이 메소드는 주어진 오브젝트가 현재 DTO 오브젝트와 동일한지 아닌지를
     * 확인한다.
     * @param  obj 동일성 비교에 사용될 오브젝트
     * @return 입력된 값과 DTO 값이 동일성 여부
     */
    @Override
    public boolean equals(final Object obj) {
        // Compares the six values only; none of the flags take part.
        if (this == obj) {
        return true;
        }
        if (obj == null) {
        return false;
        }
        if (getClass() != obj.getClass()) {
        return false;
        }
        final RedeployInfoDto _RedeployInfoDto = (RedeployInfoDto) obj;
        if (deploy_type == null) {
            if (_RedeployInfoDto.getDeploy_type() != null) {
               return false;
            }
        } else if (!deploy_type.equals(_RedeployInfoDto.getDeploy_type())) {
            return false;
        }
        if (node_id == null) {
            if (_RedeployInfoDto.getNode_idList() != null) {
               return false;
            }
        } else if (!node_id.equals(_RedeployInfoDto.getNode_idList())) {
            return false;
        }
        if (description == null) {
            if (_RedeployInfoDto.getDescription() != null) {
               return false;
            }
        } else if (!description.equals(_RedeployInfoDto.getDescription())) {
            return false;
        }
        if (svcFlag == null) {
            if (_RedeployInfoDto.getSvcFlag() != null) {
               return false;
            }
        } else if (!svcFlag.equals(_RedeployInfoDto.getSvcFlag())) {
            return false;
        }
        // A null list equals only another null list, so a null list and an empty list are unequal.
        // Otherwise sizes must match and elements are compared pairwise with Objects.equals.
        if (DeployRequestHisDto == null) {
            if (_RedeployInfoDto.getDeployRequestHisDtoList() != null) {
                return false;
            }
        } else if (_RedeployInfoDto.getDeployRequestHisDtoList() == null || sizeDeployRequestHisDto() != _RedeployInfoDto.sizeDeployRequestHisDto()) {
            return false;
        } else {
            int n = sizeDeployRequestHisDto();
            for (int i = 0; i < n; i++) {
                if (!java.util.Objects.equals(getDeployRequestHisDto(i), _RedeployInfoDto.getDeployRequestHisDto(i))) {
                    return false;
                }
            }
        }
        if (DeployHisDto == null) {
            if (_RedeployInfoDto.getDeployHisDtoList() != null) {
                return false;
            }
        } else if (_RedeployInfoDto.getDeployHisDtoList() == null || sizeDeployHisDto() != _RedeployInfoDto.sizeDeployHisDto()) {
            return false;
        } else {
            int n = sizeDeployHisDto();
            for (int i = 0; i < n; i++) {
                if (!java.util.Objects.equals(getDeployHisDto(i), _RedeployInfoDto.getDeployHisDto(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 이 메소드는 현재 DTO 의 해시(hash) 값을 반환한다.
     *
     * @return DTO 의 해시 값
     */
    @Override
    public int hashCode() {
        // Folds each field in declaration order as result = 31 * result + h, using 0 for null. For
        // example, after deploy_type the result is 31 + deploy_type.hashCode(). The flags are
        // excluded, matching equals.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((deploy_type == null) ? 0 : this.deploy_type.hashCode());
        result = prime * result + ((node_id == null) ? 0 : this.node_id.hashCode());
        result = prime * result + ((description == null) ? 0 : this.description.hashCode());
        result = prime * result + ((svcFlag == null) ? 0 : this.svcFlag.hashCode());
        result = prime * result + ((DeployRequestHisDto == null) ? 0 : this.DeployRequestHisDto.hashCode());
        result = prime * result + ((DeployHisDto == null) ? 0 : this.DeployHisDto.hashCode());
        return result;
    }

    @Override
    public void clear() {
        // Restores construction-time values. node_id gets a new list object, so a list fetched
        // earlier through getNode_idList is no longer attached to this object. clearAllIsModified
        // then lowers every flag; the nested loops find nothing because both lists are now null.
        deploy_type = EMPTY_STRING;
        node_id = new StringArrayList(100);
        description = EMPTY_STRING;
        svcFlag = EMPTY_STRING;
        DeployRequestHisDto = null;
        DeployHisDto = null;
        clearAllIsModified();
    }

    /**
     * Writes only the default serialized form, which covers the six non-transient value fields.
     */
    private void writeObject(ObjectOutputStream s)throws IOException {
        s.defaultWriteObject();
    }
}
