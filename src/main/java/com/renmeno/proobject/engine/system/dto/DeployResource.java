package com.renmeno.proobject.engine.system.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 배포 리소스 정보(resourceName, resourceType, binaryPathIndex)를 담는 DTO.
 */
@DataObject
public class DeployResource extends com.renmeno.proobject.model.dataobject.DataObject {
	/**
	 * Only the flag is stored. The setters and clear do not reset it.
	 */
	@Override
	/**
	 * DeployResource DTO 클래스의 논리 이름을 리턴한다.
	 * 
	 * @return DeployResource DTO 클래스의 논리 이름
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * DeployResource DTO 클래스의 논리 이름
	 */
	private static final String DTO_LOGICAL_NAME = "DeployResource";

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 한 개 이상의 DeployResource 필드가 변경되었는지 설정하는 필드
	 */
	private transient boolean isModified = false;

	/**
	 * DeployResource의 resourceName 필드
	 */
	private String resourceName = EMPTY_STRING;
	/**
	 * resourceName 필드가 null을 지원하는지 여부
	 */
	private transient boolean resourceName_nullable = false;

	/**
	 * resourceName 필드가 null을 지원하는지 여부
	 * 
	 * @return resourceName nullable 지원 여부
	 */
	public boolean isNullableResourceName() {
		return resourceName_nullable;
	}

	/**
	 * resourceName 필드의 무효화 여부
	 */
	private transient boolean resourceName_invalidation = false;

	/**
	 * resourceName 필드의 무효화 여부 설정
	 * 
	 * @param invalidation
	 *            설정할 invalidation 값
	 */
	public void setInvalidationResourceName(boolean invalidation) {
		resourceName_invalidation = invalidation;
	}

	/**
	 * resourceName 필드의 무효화 여부
	 * 
	 * @return resourceName invalidation 값
	 */
	public boolean isInvalidationResourceName() {
		return resourceName_invalidation;
	}

	/**
	 * resourceName 필드 변경 여부
	 */
	private transient boolean resourceName_modified = false;

	/**
	 * resourceName 필드 변경 여부
	 * 
	 * @return resourceName 필드 변경 여부
	 */
	public boolean isModifiedResourceName() {
		return resourceName_modified;
	}

	/**
	 * resourceName 필드 변경 여부를 false로 초기화한다. 값을 설정하면 변경 여부가 true로 설정된다.
	 */
	public void unModifiedResourceName() {
		// This clears only the per-field flag. The object-level isModified stays true until
		// clearAllIsModified or clear runs.
		resourceName_modified = false;
	}

	/**
	 * resourceName의 값을 리턴한다.
	 * 
	 * @return resourceName 값
	 */
	public String getResourceName() {
		return resourceName;
	}

	/**
	 * NVL(null value replace) 함수의 역할을 수행하는 메서드
	 * 
	 * @return NVL(resourceName) 값
	 */
	public String getNvlResourceName() {
		// The setters and clear never store null here, so this normally returns the same value as
		// getResourceName. The check only guards the field itself.
		if (getResourceName() == null) {
			return EMPTY_STRING;
		} else {
			return getResourceName();
		}
	}

	/**
	 * resourceName의 값을 설정한다.
	 * 
	 * @param resourceName
	 *            설정할 resourceName 값
	 */
	public void setResourceName(String resourceName) {
		// Null is stored as EMPTY_STRING, so getResourceName does not return null after a setter
		// call. Both the field flag and the object flag are set, even when the new value equals
		// the old one.
		if (resourceName == null) {
			this.resourceName = EMPTY_STRING;
		} else {
			this.resourceName = resourceName;
		}
		this.resourceName_modified = true;
		this.isModified = true;
	}

	/**
	 * DeployResource의 resourceType 필드
	 */
	private String resourceType = EMPTY_STRING;
	/**
	 * resourceType 필드가 null을 지원하는지 여부
	 */
	private transient boolean resourceType_nullable = false;

	/**
	 * resourceType 필드가 null을 지원하는지 여부
	 * 
	 * @return resourceType nullable 지원 여부
	 */
	public boolean isNullableResourceType() {
		return resourceType_nullable;
	}

	/**
	 * resourceType 필드의 무효화 여부
	 */
	private transient boolean resourceType_invalidation = false;

	/**
	 * resourceType 필드의 무효화 여부 설정
	 * 
	 * @param invalidation
	 *            설정할 invalidation 값
	 */
	public void setInvalidationResourceType(boolean invalidation) {
		resourceType_invalidation = invalidation;
	}

	/**
	 * resourceType 필드의 무효화 여부
	 * 
	 * @return resourceType invalidation 값
	 */
	public boolean isInvalidationResourceType() {
		return resourceType_invalidation;
	}

	/**
	 * resourceType 필드 변경 여부
	 */
	private transient boolean resourceType_modified = false;

	/**
	 * resourceType 필드 변경 여부
	 * 
	 * @return resourceType 필드 변경 여부
	 */
	public boolean isModifiedResourceType() {
		return resourceType_modified;
	}

	/**
	 * resourceType 필드 변경 여부를 false로 초기화한다. 값을 설정하면 변경 여부가 true로 설정된다.
	 */
	public void unModifiedResourceType() {
		resourceType_modified = false;
	}

	/**
	 * resourceType의 값을 리턴한다.
	 * 
	 * @return resourceType 값
	 */
	public String getResourceType() {
		return resourceType;
	}

	/**
	 * NVL(null value replace) 함수의 역할을 수행하는 메서드
	 * 
	 * @return NVL(resourceType) 값
	 */
	public String getNvlResourceType() {
		if (getResourceType() == null) {
			return EMPTY_STRING;
		} else {
			return getResourceType();
		}
	}

	/**
	 * resourceType의 값을 설정한다.
	 * 
	 * @param resourceType
	 *            설정할 resourceType 값
	 */
	public void setResourceType(String resourceType) {
		// This follows the same rule as setResourceName: null becomes EMPTY_STRING, and both
		// modified flags are set whatever the old value was.
		if (resourceType == null) {
			this.resourceType = EMPTY_STRING;
		} else {
			this.resourceType = resourceType;
		}
		this.resourceType_modified = true;
		this.isModified = true;
	}

	/**
	 * DeployResource의 binaryPathIndex 필드
	 */
	private int binaryPathIndex = 0;
	/**
	 * binaryPathIndex 필드가 null을 지원하는지 여부
	 */
	private transient boolean binaryPathIndex_nullable = false;

	/**
	 * binaryPathIndex 필드가 null을 지원하는지 여부
	 * 
	 * @return binaryPathIndex nullable 지원 여부
	 */
	public boolean isNullableBinaryPathIndex() {
		return binaryPathIndex_nullable;
	}

	/**
	 * binaryPathIndex 필드의 무효화 여부
	 */
	private transient boolean binaryPathIndex_invalidation = false;

	/**
	 * binaryPathIndex 필드의 무효화 여부 설정
	 * 
	 * @param invalidation
	 *            설정할 invalidation 값
	 */
	public void setInvalidationBinaryPathIndex(boolean invalidation) {
		binaryPathIndex_invalidation = invalidation;
	}

	/**
	 * binaryPathIndex 필드의 무효화 여부
	 * 
	 * @return binaryPathIndex invalidation 값
	 */
	public boolean isInvalidationBinaryPathIndex() {
		return binaryPathIndex_invalidation;
	}

	/**
	 * binaryPathIndex 필드 변경 여부
	 */
	private transient boolean binaryPathIndex_modified = false;

	/**
	 * binaryPathIndex 필드 변경 여부
	 * 
	 * @return binaryPathIndex 필드 변경 여부
	 */
	public boolean isModifiedBinaryPathIndex() {
		return binaryPathIndex_modified;
	}

	/**
	 * binaryPathIndex 필드 변경 여부를 false로 초기화한다. 값을 설정하면 변경 여부가 true로 설정된다.
	 */
	public void unModifiedBinaryPathIndex() {
		binaryPathIndex_modified = false;
	}

	/**
	 * binaryPathIndex의 값을 리턴한다.
	 * 
	 * @return binaryPathIndex 값
	 */
	public int getBinaryPathIndex() {
		return binaryPathIndex;
	}

	/**
	 * binaryPathIndex의 값을 설정한다.
	 * 
	 * @param binaryPathIndex
	 *            설정할 binaryPathIndex 값
	 */
	public void setBinaryPathIndex(int binaryPathIndex) {
		// All three overloads set both modified flags, even when the new value equals the old one.
		this.binaryPathIndex = binaryPathIndex;
		this.binaryPathIndex_modified = true;
		this.isModified = true;
	}

	/**
	 * binaryPathIndex의 값을 설정한다.
	 * 
	 * @param binaryPathIndex
	 *            설정할 binaryPathIndex 값
	 */
	public void setBinaryPathIndex(Integer binaryPathIndex) {
		// A null Integer is stored as 0. set(String, Object) reaches this overload when it
		// receives null for binaryPathIndex.
		if (binaryPathIndex == null) {
			this.binaryPathIndex = 0;
		} else {
			this.binaryPathIndex = binaryPathIndex;
		}
		this.binaryPathIndex_modified = true;
		this.isModified = true;
	}

	/**
	 * binaryPathIndex의 값을 설정한다.
	 * 
	 * @param binaryPathIndex
	 *            설정할 binaryPathIndex 값
	 */
	public void setBinaryPathIndex(String binaryPathIndex) {
		// Null and "" both give 0. Anything else goes to Integer.parseInt, so " 7" or "7.0" throws
		// NumberFormatException while "-7" and "+7" parse. On a throw neither the value nor the
		// flags change, because parsing happens before any assignment.
		if (binaryPathIndex == null || binaryPathIndex.length() == 0) {
			this.binaryPathIndex = 0;
		} else {
			this.binaryPathIndex = Integer.parseInt(binaryPathIndex);
		}
		this.binaryPathIndex_modified = true;
		this.isModified = true;
	}

	/**
	 * This resets the three field flags and the object flag. The field values are left as they
	 * are.
	 */
	@Override
	/**
	 * 값이 변경되었음을 나타내는 Modify 속성을 초기화(false)한다.
	 */
	public void clearAllIsModified() {
		this.resourceName_modified = false;
		this.resourceType_modified = false;
		this.binaryPathIndex_modified = false;
		this.isModified = false;
	}

	@Override
	/**
	 * 변경된 필드 이름 목록을 리턴한다.
	 * 
	 * @return List<String>
	 */
	public List<String> getIsModifiedField() {
		// Names follow declaration order and match the fieldPropertyMap keys. For example, setting
		// binaryPathIndex and then resourceName still yields [resourceName, binaryPathIndex].
		List<String> modifiedFields = new ArrayList<String>();
		if (this.resourceName_modified) {
			modifiedFields.add("resourceName");
		}
		if (this.resourceType_modified) {
			modifiedFields.add("resourceType");
		}
		if (this.binaryPathIndex_modified) {
			modifiedFields.add("binaryPathIndex");
		}

		return modifiedFields;
	}

	@Override
	/**
	 * DeployResource DTO의 변경 여부를 리턴한다.
	 * 
	 * @return DeployResource DTO의 변경 여부
	 */
	public boolean isModified() {
		return isModified;
	}

	@Override
	/**
	 * DeployResource DTO의 복사본을 생성하여 리턴한다.
	 * 
	 * @return DeployResource DTO의 복사본
	 */
	public Object clone() {
		// The copy is built through setters, so every field of the copy reports modified even if
		// the source had no flags set. The nullable and invalidation flags are not copied.
		DeployResource copyObj = new DeployResource();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * DeployResource DTO를 복사한다.
	 * 
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployResource) {
		// Copying onto itself returns early. An argument that is not a DeployResource fails the
		// cast with ClassCastException.
		if (this == _deployResource) {
			return;
		}
		DeployResource __deployResource = (DeployResource) _deployResource;

		/** copy resourceName */
		this.setResourceName(__deployResource.getResourceName());
		/** copy resourceType */
		this.setResourceType(__deployResource.getResourceType());
		/** copy binaryPathIndex */
		this.setBinaryPathIndex(__deployResource.getBinaryPathIndex());
	}

	@Override
	/**
	 * DeployResource DTO의 문자열 표현을 리턴한다.
	 * 
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		/** to string resourceName */
		buffer.append("resourceName : ").append(this.resourceName).append("\n");
		/** to string resourceType */
		buffer.append("resourceType : ").append(this.resourceType).append("\n");
		/** to string binaryPathIndex */
		buffer.append("binaryPathIndex : ").append(this.binaryPathIndex).append("\n");

		return buffer.toString();
	}

	/**
	 * DeployResource DTO의 필드별 속성(FieldProperty)을 저장하는 Map interface 객체
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);

	static {
		// resourceName
		fieldPropertyMap.put("resourceName",
				FieldProperty.builder().setPhysicalName("resourceName").setLogicalName("resourceName")
						.setType(66).setLength(64).setDecimal(-1).build());
		// resourceType
		fieldPropertyMap.put("resourceType",
				FieldProperty.builder().setPhysicalName("resourceType").setLogicalName("resourceType")
						.setType(66).setLength(64).setDecimal(-1).build());
		// binaryPathIndex
		fieldPropertyMap.put("binaryPathIndex",
				FieldProperty.builder().setPhysicalName("binaryPathIndex").setLogicalName("binaryPathIndex")
						.setType(130).setLength(4).setDecimal(-1).build());
	}

	@Override
	/**
	 * DeployResource DTO의 필드별 속성(FieldProperty)을 저장하는 Map interface 객체를 리턴한다.
	 * 
	 * @return DeployResource DTO의 필드별 속성을 저장하는 Map interface 객체
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// This returns the single static map shared by all instances, so a change to it affects
		// every DeployResource.
		return this.fieldPropertyMap;
	}

	/**
	 * DeployResource DTO의 필드별 속성(FieldProperty)을 저장하는 Map interface 객체를 리턴한다.
	 * 
	 * @return DeployResource DTO의 필드별 속성을 저장하는 Map interface 객체
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// A null fieldName makes the String switch throw NullPointerException before any case is
		// tried. binaryPathIndex is returned boxed as an Integer.
		switch (fieldName) {
		case "resourceName":
			return getResourceName();

		case "resourceType":
			return getResourceType();

		case "binaryPathIndex":
			return getBinaryPathIndex();

		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// arg must match the field type: resourceName and resourceType take a String, and
		// binaryPathIndex takes only an Integer, so passing "3" fails with ClassCastException.
		// Null is accepted and becomes EMPTY_STRING or 0 through the setters.
		switch (fieldName) {
		case "resourceName":
			setResourceName((String) arg);
			return;

		case "resourceType":
			setResourceType((String) arg);
			return;

		case "binaryPathIndex":
			setBinaryPathIndex((Integer) arg);
			return;

		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	/**
	 * 두 DeployResource 객체가 동일한지 검사한다.
	 * 
	 * @param obj
	 *            DeployResource 객체
	 * @return 동일 여부
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing getClass rather than using instanceof keeps equality symmetric with
		// subclasses. The modified, nullable and invalidation flags play no part in equality.
		if (getClass() != obj.getClass()) {
			return false;
		}
		DeployResource _DeployResource = (DeployResource) obj;
		if (resourceName == null) {
			if (_DeployResource.getResourceName() != null) {
				return false;
			}
		} else {
			if (!this.resourceName.equals(_DeployResource.getResourceName())) {
				return false;
			}
		}
		if (resourceType == null) {
			if (_DeployResource.getResourceType() != null) {
				return false;
			}
		} else {
			if (!this.resourceType.equals(_DeployResource.getResourceType())) {
				return false;
			}
		}
		if (binaryPathIndex != _DeployResource.getBinaryPathIndex()) {
			return false;
		}
		return true;
	}

	@Override
	/**
	 * DeployResource 객체의 해쉬 코드를 리턴
	 * 
	 * @return 해쉬 코드
	 */
	public int hashCode() {
		// hashCode uses the same three fields as equals, so equal objects hash alike. With name
		// hash a, type hash b and index c the result is ((31 + a) * 31 + b) * 31 + c, wrapping on
		// int overflow.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((resourceName == null) ? 0 : resourceName.hashCode());
		result = prime * result + ((resourceType == null) ? 0 : resourceType.hashCode());
		result = prime * result + binaryPathIndex;
		return result;
	}

	@Override
	/**
	 * DeployResource 필드를 초기값으로 되돌리고 Modify 속성을 초기화한다.
	 * 
	 */
	public void clear() {
		// This restores the same defaults as the field initializers and then drops every modified
		// flag, so a cleared object reports no change.
		this.resourceName = EMPTY_STRING;
		this.resourceType = EMPTY_STRING;
		this.binaryPathIndex = 0;
		clearAllIsModified();
	}

	/**
	 * Java 객체의 직렬화를 위한 메서드
	 * 
	 * @param stream
	 *            ObjectOutputStream 객체
	 * @throws IOException
	 *             입출력 예외
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Only the non-transient fields resourceName, resourceType and binaryPathIndex are
		// written. Every flag is transient and is not part of the stream.
		stream.defaultWriteObject();
	}
}
