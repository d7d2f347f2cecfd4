package com.renmeno.proobject.devserver.master.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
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
 * Generated data object for a hot-deploy request with five fields. Each field has its own modified
 * flag, and every setter also raises the object-level isModified flag. The String setters store
 * null as EMPTY_STRING, except sgResourceId, which keeps null.
 */
@DataObject
public class RscHotDeployDTO extends com.renmeno.proobject.model.dataobject.DataObject {
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private static final String DTO_LOGICAL_NAME = "RscHotDeployDTO";
    private static final long serialVersionUID = 1L;
    /**
     * Object-level change flag. Setters, add and remove set it. Only clearAllIsModified resets it.
     * clearResourceId, the unModified methods, createResourceId and fillResourceId leave it as it
     * is.
     */
    private boolean isModified = false;

    // resourceId
    private StringArrayList resourceId = new StringArrayList();

    /**
     * 필드이름: resourceId(resourceId)<p>
     * 필드값: resourceId<p>
     * 
     * @return
     */
    public StringArrayList getResourceIdList() { return this.resourceId; }

    /**
     * Never changed in this class, so resourceId always reports not nullable.
     */
    private boolean resourceId_nullable = false;

    /**
     * 필드이름 : resourceId<p>
     * resourceId 필드의 nullable 값을 반환합니다.
     * @return resourceId 필드의 nullable 값
     */
    public boolean isNullableResourceId() { return this.resourceId_nullable; }

    private boolean resourceId_invalidation = false;

    /**
     * 필드이름 : resourceId<p>
     * resourceId 필드의 invalidation 값을 설정합니다.
     * 
     * @param invalidation
     */
    public void setInvalidationResourceId(boolean invalidation) { this.resourceId_invalidation = invalidation; }

    /**
     * 필드이름 : resourceId<p>
     * resourceId 필드의 invalidation 값을 반환합니다.
     * 
     * @return resourceId 필드의 invalidation 값
     */
    public boolean isInvalidationResourceId() { return this.resourceId_invalidation; }

    private boolean resourceId_modified = false;

    /**
     * [String] 필드이름 : resourceId, 필드설명 : resourceId<p>
     * resourceId_modified 값을 반환합니다. 
     * 
     * @return resourceId_modified
     */
    public boolean isModifiedResourceId() { return this.resourceId_modified; }

    /**
     * [String] 필드이름 : resourceId, 필드설명 : resourceId<p>
     * resourceId_modified 값을 false 로 설정합니다. 
     */
    public void unModifiedResourceId() { this.resourceId_modified = false; }

    /**
     * [String] 필드이름 : resourceId, 필드설명 : resourceId<p>
     * resourceId의 값을 모두 삭제하고 modify 변수를 false 로 설정합니다. 
     */
    public void clearResourceId() {
        // The list is emptied and its field flag reset, but isModified keeps its value. A cleared
        // list therefore reads as unchanged at field level only.
        this.resourceId.clear();
        this.resourceId_modified = false;
    }

    /**
     * [String] 필드이름 : resourceId, 필드설명 : resourceId<p>
     * resourceId의 값을 (minCapacity) 만큼 넓힙니다. 
     * 
     * @param minCapacity
     */
    public void ensureCapacityResourceId(int minCapacity) {
        this.resourceId.ensureCapacity(minCapacity);
    }

    /**
     * [String] 필드이름 : resourceId, 필드설명 : resourceId<p>
     * resourceId의 값을 (_size) 만큼 생성하고 modify 변수를 true 설정합니다.
     * 
     * @param _size
     */
    public void createResourceId(int _size) {
        // Raises only the field flag, not isModified.
        this.resourceId.create(_size);
        this.resourceId_modified = true;
    }

    /**
     * [String] 필드이름 : resourceId, 필드설명 : resourceId<p>
     * resourceId의 값을 (index + 1) 만큼 생성하고 modify 변수를 true 설정합니다.
     * 
     * @param _index
     */
    public RscHotDeployDTO fillResourceId(int _index) {
        // Pads the list with EMPTY_STRING up to and including _index. With size 2 and _index 4,
        // entries 2, 3 and 4 are added and size becomes 5. If _index is already below the size,
        // nothing is added and no flag changes. isModified is never touched.
        this.ensureCapacityResourceId(_index + 1);
        for (int i = this.sizeResourceId(); i < _index + 1; i++) {
            this.resourceId.add(i, EMPTY_STRING);
            this.resourceId_modified = true;
        }
        return this;
    }

    /**
     * [String] 필드이름 : resourceId, 필드설명 : resourceId<p>
     * resourceId의 값을 size 형태로 반환합니다. 
     * 
     * @return resourceId size반환
     */
    public int sizeResourceId() {
        return this.resourceId.size();
    }

    /**
     * 필드이름 : resourceId<p>
	 * 배열필드의 모든 값을 데이터 형태로 반환합니다.
     * 일반적으로 resourceId의 값을 순차적으로 순회할 경우에는 
     * for(int i = 0; i < data.sizeResourceId(); i++) {} 형태로 구현하고 
     * getResourceId(int index)를 사용하면 되지만, 만약에 resourceId의 
     * 값을 String[] 형태로 받을 경우에는 이 method를 사용하면 된다. 
	 * @return
	 */
	public String[] getResourceId() { return this.resourceId.toArray(); }

    /**
     * [String] 필드이름 : resourceId, 필드설명 : resourceId<p>
     * resourceId의 값을 index 번째 가져옵니다. 
     * 
     * @param _index
     * @return resourceId
     */
    public String getResourceId(int _index) {
    	return this.resourceId.get(_index);
    }

    /**
     * [String] 필드이름 : resourceId, 필드설명 : resourceId<p>
     * resourceId가 null 이면 EMPTY_STRING 아니면 resourceId의 값을 index 번째 가져옵니다. 
     * 
     * @param _index
     * @return resourceId
     */
    public String getNvlResourceId(int _index) {
        // The setters never store null in the list, so this normally returns the same value as
        // getResourceId(_index).
        if(getResourceId(_index) == null) { return EMPTY_STRING; }
        return getResourceId(_index);
    }

    /**
     * 필드이름 : resourceId<p>
	 * String 형태의 배열을 가져와서 resourceId 형태에 맞게 변환 후
	 * resourceId 필드에 저장한다.
	 * @param resourceId
	 */
	public void setResourceId(String[] resourceId) {
        // The clear happens before the null check, so a null array still empties the list, but
        // then returns without raising any flag.
        this.resourceId.clear();

        if(resourceId == null) { return; }

        // Null elements become EMPTY_STRING, so the list never holds null. An empty array still
        // raises both flags.
        this.resourceId.ensureCapacity(resourceId.length);
		for(int i = 0, n = resourceId.length; i < n; i++) {
			if(resourceId[i] == null) {
                this.resourceId.add(EMPTY_STRING);
            } else {
                this.resourceId.add(resourceId[i]);
            }
		}
        this.resourceId_modified = true;
        this.isModified = true;
	}

    /**
     * [String] 필드이름 : resourceId, 필드설명 : resourceId<p>
     * resourceId의 값을 index 번째 resourceId 형태로 설정합니다. 
     * 
     * @param _index
     * @param resourceId
     */
    public void setResourceId(int _index, String resourceId) {
        // Replaces an existing entry; it does not grow the list, so _index must be within the
        // current size.
        if(resourceId == null) {
            this.resourceId.set(_index, EMPTY_STRING);
        } else {
            this.resourceId.set(_index, resourceId);
        }
        this.resourceId_modified = true;
        this.isModified = true;
    }

    /**
     * [String] 필드이름 : resourceId, 필드설명 : resourceId<p>
     * resourceId의 값을 index 번째 resourceId 형태로 추가합니다. 
     * 
     * @param _index
     * @param resourceId
     */
    public void addResourceId(int _index, String resourceId) {
        if(resourceId == null) {
            // Inserts at _index and shifts later entries up by one.
            this.resourceId.add(_index, EMPTY_STRING);
        } else {
            this.resourceId.add(_index, resourceId);
        }
        this.resourceId_modified = true;
        this.isModified = true;
    }

    /**
     * [String] 필드이름 : resourceId, 필드설명 : resourceId<p>
     * resourceId의 값을 마지막에 추가합니다.
     */
    public void addResourceId(String resourceId) {
        if(resourceId == null) {
            this.resourceId.add(EMPTY_STRING);
        } else {
            this.resourceId.add(resourceId);
        }
        this.resourceId_modified = true;
        this.isModified = true;
    }

    /**
     * [String] 필드이름 : resourceId, 필드설명 : resourceId<p>
     * resourceId의 값을 index 번째 삭제합니다. 
     * 
     * @param _index
     * @return 삭제된 resourceId 값
     */
    public String removeResourceId(int _index) {
        // The flags are set before the removal runs.
        this.resourceId_modified = true;
        this.isModified = true;
        return this.resourceId.remove(_index);
    }
    // appResourceId
    private String appResourceId = EMPTY_STRING;

    private boolean appResourceId_nullable = false;

    /**
     * 필드이름 : appResourceId<p>
     * appResourceId 필드의 nullable 값을 반환합니다.
     * @return appResourceId 필드의 nullable 값
     */
    public boolean isNullableAppResourceId() { return this.appResourceId_nullable; }

    private boolean appResourceId_invalidation = false;

    /**
     * 필드이름 : appResourceId<p>
     * appResourceId 필드의 invalidation 값을 설정합니다.
     * 
     * @param invalidation
     */
    public void setInvalidationAppResourceId(boolean invalidation) { this.appResourceId_invalidation = invalidation; }

    /**
     * 필드이름 : appResourceId<p>
     * appResourceId 필드의 invalidation 값을 반환합니다.
     * 
     * @return appResourceId 필드의 invalidation 값
     */
    public boolean isInvalidationAppResourceId() { return this.appResourceId_invalidation; }

    private boolean appResourceId_modified = false;

    /**
     * [String] 필드이름 : appResourceId, 필드설명 : appResourceId<p>
     * appResourceId_modified 값을 반환합니다. 
     * 
     * @return appResourceId_modified
     */
    public boolean isModifiedAppResourceId() { return this.appResourceId_modified; }

    /**
     * [String] 필드이름 : appResourceId, 필드설명 : appResourceId<p>
     * appResourceId_modified 값을 false 로 설정합니다. 
     */
    public void unModifiedAppResourceId() { this.appResourceId_modified = false; }

    /**
     * [String] 필드이름 : appResourceId, 필드설명 : appResourceId<p>
     * appResourceId의 값을 반환합니다. 
     * 
     * @return appResourceId
     */
    public String getAppResourceId() { return this.appResourceId; }

    /**
     * [String] 필드이름 : appResourceId, 필드설명 : appResourceId<p>
     * appResourceId가 null 이면 EMPTY_STRING 아니면 appResourceId의 값을 반환합니다.
     * 
     * @return appResourceId
     */
    public String getNvlAppResourceId() {
        if(getAppResourceId() == null) { return EMPTY_STRING; }
        return getAppResourceId();
    }

    /**
     * [String] 필드이름 : appResourceId, 필드설명 : appResourceId<p>
     * appResourceId가 null 이면 EMPTY_STRING 아니면 appResourceId의 값을 설정합니다. 
     * 
     * @param appResourceId
     */
    public void setAppResourceId(String appResourceId) {
        if(appResourceId == null) {
            this.appResourceId = EMPTY_STRING;
        } else {
            this.appResourceId = appResourceId;
        }
        this.appResourceId_modified = true;
        this.isModified = true;
    }
    // sgXmlDeploy
    private boolean sgXmlDeploy;

    private boolean sgXmlDeploy_invalidation = false;

    /**
     * 필드이름 : sgXmlDeploy<p>
     * sgXmlDeploy 필드의 invalidation 값을 설정합니다.
     * 
     * @param invalidation
     */
    public void setInvalidationSgXmlDeploy(boolean invalidation) { this.sgXmlDeploy_invalidation = invalidation; }

    /**
     * 필드이름 : sgXmlDeploy<p>
     * sgXmlDeploy 필드의 invalidation 값을 반환합니다.
     * 
     * @return sgXmlDeploy 필드의 invalidation 값
     */
    public boolean isInvalidationSgXmlDeploy() { return this.sgXmlDeploy_invalidation; }

    private boolean sgXmlDeploy_modified = false;

    /**
     * [boolean] 필드이름 : sgXmlDeploy, 필드설명 : sgXmlDeploy<p>
     * sgXmlDeploy_modified 값을 반환합니다. 
     * 
     * @return sgXmlDeploy_modified
     */
    public boolean isModifiedSgXmlDeploy() { return this.sgXmlDeploy_modified; }

    /**
     * [boolean] 필드이름 : sgXmlDeploy, 필드설명 : sgXmlDeploy<p>
     * sgXmlDeploy_modified 값을 false 로 설정합니다. 
     */
    public void unModifiedSgXmlDeploy() { this.sgXmlDeploy_modified = false; }

    /**
     * [boolean] 필드이름 : sgXmlDeploy, 필드설명 : sgXmlDeploy<p>
     * sgXmlDeploy의 값을 반환합니다. 
     * 
     * @return sgXmlDeploy
     */
    public boolean getSgXmlDeploy() { return sgXmlDeploy; }

    /**
     * [boolean] 필드이름 : sgXmlDeploy, 필드설명 : sgXmlDeploy<p>
     * sgXmlDeploy의 값을 설정합니다. 
     * 
     * @param sgXmlDeploy
     */
    public void setSgXmlDeploy(boolean sgXmlDeploy) {
        this.sgXmlDeploy = sgXmlDeploy;
        this.sgXmlDeploy_modified = true;
        this.isModified = true;
    }

    /**
     * [boolean] 필드이름 : sgXmlDeploy, 필드설명 : sgXmlDeploy<p>
     * sgXmlDeploy가 null 이면 false 아니면 sgXmlDeploy의 값을 설정합니다. 
     * 
     * @param sgXmlDeploy
     */
    public void setSgXmlDeploy(Boolean sgXmlDeploy) {
        // This overload is the one set(String, Object) reaches, because it casts to Boolean. A
        // null argument becomes false instead of throwing on unboxing.
        if(sgXmlDeploy == null) {
            this.sgXmlDeploy = false;
        } else {
            this.sgXmlDeploy = sgXmlDeploy.booleanValue();
        }
        this.sgXmlDeploy_modified = true;
        this.isModified = true;
    }
    // sgPropDeploy
    private boolean sgPropDeploy;

    private boolean sgPropDeploy_invalidation = false;

    /**
     * 필드이름 : sgPropDeploy<p>
     * sgPropDeploy 필드의 invalidation 값을 설정합니다.
     * 
     * @param invalidation
     */
    public void setInvalidationSgPropDeploy(boolean invalidation) { this.sgPropDeploy_invalidation = invalidation; }

    /**
     * 필드이름 : sgPropDeploy<p>
     * sgPropDeploy 필드의 invalidation 값을 반환합니다.
     * 
     * @return sgPropDeploy 필드의 invalidation 값
     */
    public boolean isInvalidationSgPropDeploy() { return this.sgPropDeploy_invalidation; }

    private boolean sgPropDeploy_modified = false;

    /**
     * [boolean] 필드이름 : sgPropDeploy, 필드설명 : sgPropDeploy<p>
     * sgPropDeploy_modified 값을 반환합니다. 
     * 
     * @return sgPropDeploy_modified
     */
    public boolean isModifiedSgPropDeploy() { return this.sgPropDeploy_modified; }

    /**
     * [boolean] 필드이름 : sgPropDeploy, 필드설명 : sgPropDeploy<p>
     * sgPropDeploy_modified 값을 false 로 설정합니다. 
     */
    public void unModifiedSgPropDeploy() { this.sgPropDeploy_modified = false; }

    /**
     * [boolean] 필드이름 : sgPropDeploy, 필드설명 : sgPropDeploy<p>
     * sgPropDeploy의 값을 반환합니다. 
     * 
     * @return sgPropDeploy
     */
    public boolean getSgPropDeploy() { return sgPropDeploy; }

    /**
     * [boolean] 필드이름 : sgPropDeploy, 필드설명 : sgPropDeploy<p>
     * sgPropDeploy의 값을 설정합니다. 
     * 
     * @param sgPropDeploy
     */
    public void setSgPropDeploy(boolean sgPropDeploy) {
        this.sgPropDeploy = sgPropDeploy;
        this.sgPropDeploy_modified = true;
        this.isModified = true;
    }

    /**
     * [boolean] 필드이름 : sgPropDeploy, 필드설명 : sgPropDeploy<p>
     * sgPropDeploy가 null 이면 false 아니면 sgPropDeploy의 값을 설정합니다. 
     * 
     * @param sgPropDeploy
     */
    public void setSgPropDeploy(Boolean sgPropDeploy) {
        if(sgPropDeploy == null) {
            this.sgPropDeploy = false;
        } else {
            this.sgPropDeploy = sgPropDeploy.booleanValue();
        }
        this.sgPropDeploy_modified = true;
        this.isModified = true;
    }
    // sgResourceId
    private String sgResourceId = null;

    private boolean sgResourceId_nullable = true;

    /**
     * 필드이름 : sgResourceId<p>
     * sgResourceId 필드의 nullable 값을 반환합니다.
     * @return sgResourceId 필드의 nullable 값
     */
    public boolean isNullableSgResourceId() { return this.sgResourceId_nullable; }

    private boolean sgResourceId_invalidation = false;

    /**
     * 필드이름 : sgResourceId<p>
     * sgResourceId 필드의 invalidation 값을 설정합니다.
     * 
     * @param invalidation
     */
    public void setInvalidationSgResourceId(boolean invalidation) { this.sgResourceId_invalidation = invalidation; }

    /**
     * 필드이름 : sgResourceId<p>
     * sgResourceId 필드의 invalidation 값을 반환합니다.
     * 
     * @return sgResourceId 필드의 invalidation 값
     */
    public boolean isInvalidationSgResourceId() { return this.sgResourceId_invalidation; }

    private boolean sgResourceId_modified = false;

    /**
     * [String] 필드이름 : sgResourceId, 필드설명 : sgResourceId<p>
     * sgResourceId_modified 값을 반환합니다. 
     * 
     * @return sgResourceId_modified
     */
    public boolean isModifiedSgResourceId() { return this.sgResourceId_modified; }

    /**
     * [String] 필드이름 : sgResourceId, 필드설명 : sgResourceId<p>
     * sgResourceId_modified 값을 false 로 설정합니다. 
     */
    public void unModifiedSgResourceId() { this.sgResourceId_modified = false; }

    /**
     * [String] 필드이름 : sgResourceId, 필드설명 : sgResourceId<p>
     * sgResourceId의 값을 반환합니다. 
     * 
     * @return sgResourceId
     */
    public String getSgResourceId() { return this.sgResourceId; }

    /**
     * [String] 필드이름 : sgResourceId, 필드설명 : sgResourceId<p>
     * sgResourceId가 null 이면 EMPTY_STRING 아니면 sgResourceId의 값을 반환합니다.
     * 
     * @return sgResourceId
     */
    public String getNvlSgResourceId() {
        if(getSgResourceId() == null) { return EMPTY_STRING; }
        return getSgResourceId();
    }

    /**
     * [String] 필드이름 : sgResourceId, 필드설명 : sgResourceId<p>
     * sgResourceId의 값을 설정합니다(null 허용). 
     * 
     * @param sgResourceId
     */
    public void setSgResourceId(String sgResourceId) {
        // Both branches assign the argument as given. Unlike the other String fields, null is not
        // replaced.
        if(sgResourceId == null) {
            this.sgResourceId = null;
        } else {
            this.sgResourceId = sgResourceId;
        }
        this.sgResourceId_modified = true;
        this.isModified = true;
    }

    /**
     * Resets every field flag and isModified. Invalidation flags are not touched.
     */
    public void clearAllIsModified() {
		this.resourceId_modified = false;
        this.appResourceId_modified = false;
        this.sgXmlDeploy_modified = false;
        this.sgPropDeploy_modified = false;
        this.sgResourceId_modified = false;
        this.isModified = false;
    }

    /**
     * Names are listed in declaration order, and only fields whose flag is currently true appear.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();

		if(this.resourceId_modified) {
			modifiedFields.add("resourceId");
		}
		if(this.appResourceId_modified) {
			modifiedFields.add("appResourceId");
		}
		if(this.sgXmlDeploy_modified) {
			modifiedFields.add("sgXmlDeploy");
		}
		if(this.sgPropDeploy_modified) {
			modifiedFields.add("sgPropDeploy");
		}
		if(this.sgResourceId_modified) {
			modifiedFields.add("sgResourceId");
		}
        return modifiedFields;
    }

    public boolean isModified() {
        return this.isModified;
    }

    @Override
    public Object clone() {
        // The copy is filled through the setters, so it comes back with isModified true and every
        // scalar field flagged as modified. resourceId is flagged only if the source list is
        // non-empty. Invalidation flags are not copied.
        RscHotDeployDTO copyObj = new RscHotDeployDTO();
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _rscHotDeployDTO) {
        // Copying into itself would clear the list before reading it and lose every entry, so that
        // case returns early.
        if(this == _rscHotDeployDTO) { return; }
        // Any DataObject of another type fails here with ClassCastException.
        RscHotDeployDTO __rscHotDeployDTO = (RscHotDeployDTO) _rscHotDeployDTO;
        this.clearResourceId();
        for(int index = 0; index < __rscHotDeployDTO.sizeResourceId(); index++) {
            // The list was cleared just above, so inserting at index keeps the source order.
            this.addResourceId(index, __rscHotDeployDTO.getResourceId(index));
        }
        this.setAppResourceId(__rscHotDeployDTO.getAppResourceId());
        this.setSgXmlDeploy(__rscHotDeployDTO.getSgXmlDeploy());
        this.setSgPropDeploy(__rscHotDeployDTO.getSgPropDeploy());
        this.setSgResourceId(__rscHotDeployDTO.getSgResourceId());
    }

    @Override
    public String toString() {
		StringBuilder buffer = new StringBuilder();

		buffer.append("resourceId [");
		for(int index = 0; index < this.sizeResourceId(); index++) {
			buffer.append("(").append(index).append(") : ").append(this.getResourceId(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("appResourceId : ").append(this.appResourceId).append("\n");
		buffer.append("sgXmlDeploy : ").append(this.sgXmlDeploy).append("\n");
		buffer.append("sgPropDeploy : ").append(this.sgPropDeploy).append("\n");
		buffer.append("sgResourceId : ").append(this.sgResourceId).append("\n");
        return buffer.toString();
    }

    /**
     * A LinkedHashMap keeps the fields in declaration order, with room for all five. The map is
     * static and shared by all instances, and both getters return this same map.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(5);
    static {

		fieldPropertyMap.put("resourceId",
			FieldPropertyFactory.getFieldProperty("resourceId", "", "", "", false, false, false, 66, 50, -1, "2", null));

		fieldPropertyMap.put("appResourceId",
			FieldPropertyFactory.getFieldProperty("appResourceId", "", "", "", false, false, false, 66, 50, -1, null, null));

		fieldPropertyMap.put("sgXmlDeploy",
			FieldPropertyFactory.getFieldProperty("sgXmlDeploy", "", "", "", false, false, false, 33, 3, -1, null, null));

		fieldPropertyMap.put("sgPropDeploy",
			FieldPropertyFactory.getFieldProperty("sgPropDeploy", "", "", "", false, false, false, 33, 3, -1, null, null));

		fieldPropertyMap.put("sgResourceId",
			FieldPropertyFactory.getFieldProperty("sgResourceId", "", "", "", false, false, false, 66, 50, -1, null, null));
	}

    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Maps a field name to its getter. resourceId comes back as a String[], and the booleans come
     * back boxed. An unknown name throws FieldNotFoundException.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
            case "resourceId":
                return getResourceId();
            case "appResourceId":
                return getAppResourceId();
            case "sgXmlDeploy":
                return getSgXmlDeploy();
            case "sgPropDeploy":
                return getSgPropDeploy();
            case "sgResourceId":
                return getSgResourceId();
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * arg must match the field type: String[], String or Boolean. Any other type throws
     * ClassCastException. For resourceId, a null array empties the list without flagging it.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName) {
            case "resourceId":
                setResourceId((String[]) arg);
                break;
            case "appResourceId":
                setAppResourceId((String) arg);
                break;
            case "sgXmlDeploy":
                setSgXmlDeploy((Boolean) arg);
                break;
            case "sgPropDeploy":
                setSgPropDeploy((Boolean) arg);
                break;
            case "sgResourceId":
                setSgResourceId((String) arg);
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Compares only the five field values. Modified, invalidation and nullable flags are ignored,
     * so a clone equals its source.
     */
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof RscHotDeployDTO)) {
            return false;
        }
        RscHotDeployDTO _RscHotDeployDTO = (RscHotDeployDTO) obj;
        if(!this.resourceId.equals(_RscHotDeployDTO.getResourceIdList())) {
            return false;
        }
        if(this.appResourceId != null ?
            !this.appResourceId.equals(_RscHotDeployDTO.getAppResourceId()) :
            _RscHotDeployDTO.getAppResourceId() != null) {
            return false;
        }
        if(this.sgXmlDeploy != _RscHotDeployDTO.getSgXmlDeploy()) {
            return false;
        }
        if(this.sgPropDeploy != _RscHotDeployDTO.getSgPropDeploy()) {
            return false;
        }
        if(this.sgResourceId != null ?
            !this.sgResourceId.equals(_RscHotDeployDTO.getSgResourceId()) :
            _RscHotDeployDTO.getSgResourceId() != null) {
            return false;
        }
        return true;
    }

    /**
     * Built from the same five values as equals, so equal objects hash alike. Each boolean adds 1
     * for true and 0 for false before the next multiply by 31.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + this.resourceId.hashCode();
        result = prime * result + ((this.appResourceId == null) ? 0 : this.appResourceId.hashCode());
        result = prime * result + (this.sgXmlDeploy ? 1 : 0);
        result = prime * result + (this.sgPropDeploy ? 1 : 0);
        result = prime * result + ((this.sgResourceId == null) ? 0 : this.sgResourceId.hashCode());
        return result;
    }

    /**
     * Default serialization writes every non-static field, including the modified and invalidation
     * flags.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
