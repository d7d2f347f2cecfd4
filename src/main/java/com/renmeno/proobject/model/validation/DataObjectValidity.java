package com.renmeno.proobject.model.validation;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.model.validation.message.DefaultValidityMessage;
import com.renmeno.proobject.util.StringUtil;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * DATAOBJECT 검증 정보 클래스<br>
 * 
 * DATAOBJECT 전체에 대한 검증 메시지 및 필드별 검증 정보를 가지고 있는 클래스이다.<br>
 * 검증 메시지는 DATAOBJECT 전체에 대한 검증 메시지이고 DATAOBJECT 객체<br>
 * 필드별 검증 메시지는 각 필드에 대한 설명으로 해당 필드의 값이 유효한지 검증하는 메시지이다<br>
 * 
 * 물론 필드의 값 또한 하나의 DATAOBJECT 객체일 수 있기 때문에 IDataObjectValidity 객체가 저장된다
 * 
 */
public class DataObjectValidity extends DefaultValidityMessage implements IDataObjectValidity {

	/**
	 * DATAOBJECT 이름
	 */
	private final String objectName;
	
	/**
	 * 필드명:검증 정보 맵 객체<br>
	 * key=필드명<br>
	 * value=검증 정보 객체(IDataObjectValidity)
	 */
	private Map<String, IDataObjectValidity> fieldValidity;
	
	/**
	 * 생성자
	 * 
	 * @Param objectName 검증하는 DATAOBJECT 명
	 * @Param code 검증 메시지 코드
	 * @Param defaultMessage 오류 메시지, 자세한 검증 메시지, 디버깅용 정보 등 상세한 검증 정보를 담은 메시지
	 * @Param args arguments 전달 인자
	 */
	public DataObjectValidity(String objectName, String code, String defaultMessage, Object... args) {
		super(code, defaultMessage, args);
		// The name is fixed for the object's lifetime. addFieldValidity(FieldValidity) rejects any
		// entry whose object name differs from it.
		this.objectName = objectName;
	}

	/**
	 * 생성자
	 * 
	 * @Param objectName 검증하는 DATAOBJECT 명
	 * @Param code 검증 메시지 코드
	 * @Param args arguments 전달 인자
	 */
	public DataObjectValidity(String objectName, String code, Object... args) {
		super(code, args);
		this.objectName = objectName;
	}

	/**
	 * 생성자
	 * 
	 * @Param objectName 검증하는 DATAOBJECT 명
	 * @Param defaultMessage 오류 메시지, 자세한 검증 메시지, 디버깅용 정보 등 상세한 검증 정보를 담은 메시지
	 */
	public DataObjectValidity(String objectName, String defaultMessage) {
		super(defaultMessage);
		this.objectName = objectName;
	}

	/**
	 * 생성자
	 * 
	 * @Param objectName 검증하는 DATAOBJECT 명
	 */
	public DataObjectValidity(String objectName) {
		// With no code or message, this object reports invalid only once a field entry is added.
		this.objectName = objectName;
	}

	@Override
	public String getDataObjectName() {
		return objectName;
	}

	/**
	 * 필드에 대한 검증 결과 객체 리스트를 리턴한다
	 * 
	 * @return List<IDataObjectValidity> 필드에 대한 검증 결과 객체 리스트
	 */
	public List<IDataObjectValidity> getFieldValidityList() {
		// Each accessor creates the map on demand, so none of them ever sees a null map.
		if ( this.fieldValidity == null ) {
			this.fieldValidity = new LinkedHashMap<String, IDataObjectValidity>();
		}
		// Returns a fresh list in insertion order. Changing the list does not change the stored
		// entries.
		List<IDataObjectValidity> validity = new LinkedList<IDataObjectValidity>();
		for ( Entry<String, IDataObjectValidity> item : this.fieldValidity.entrySet() ) {
			validity.add(item.getValue());
		}
		return validity;
	}
	
	/**
	 * 필드에 대한 검증 결과를 저장하고 있는 map 객체를 리턴한다<br>
	 * map안에는 키값은 필드의 이름이고 값은 검증 정보 객체인 IDataObjectValidity가 저장되어 있다<br>
	 * 하지만 이 map은 unmodifiableMap 객체로 수정이 불가능하다<br>
	 * 즉, 필드에 대한 검증 정보는 addFieldValidity를 통해서만 추가 가능하다
	 * 
	 * @return Map<String, IDataObjectValidity> 필드에 대한 검증 결과가 담긴 unmodifiableMap 객체(필드이름이 key)
	 */
	public Map<String, IDataObjectValidity> getFieldValidityMap() {
		if ( this.fieldValidity == null ) {
			this.fieldValidity = new LinkedHashMap<String, IDataObjectValidity>();
		}
		// This is a read-only view, not a copy, so entries added later through addFieldValidity
		// show up in it.
		return Collections.unmodifiableMap(this.fieldValidity);
	}
	
	/**
	 * 필드에 대한 검증 결과를 리턴
	 * 
	 * @Param fieldName 검증 결과를 찾으려는 필드 이름
	 * @return IDataObjectValidity 필드에 대한 검증 결과 객체
	 */
	public IDataObjectValidity getFieldValidity(String fieldName) {
		if ( this.fieldValidity == null ) {
			this.fieldValidity = new LinkedHashMap<String, IDataObjectValidity>();
		}
		return this.fieldValidity.get(fieldName);
	}
	
	/**
	 * 필드에 대한 검증 결과 추가<br>
	 * 검증 결과의 DATAOBJECT 이름이 이 객체의 DATAOBJECT 이름과 다르면 예외가 발생한다
	 * 
	 * @Param fieldValidity 필드에 대한 검증 결과 추가
	 */
	public void addFieldValidity(FieldValidity fieldValidity) {
		if ( this.fieldValidity == null ) {
			this.fieldValidity = new LinkedHashMap<String, IDataObjectValidity>();
		}
		// Entries from another DATAOBJECT are refused. Both names are passed as exception
		// arguments, the entry's name first.
		if ( !this.objectName.equals(fieldValidity.getDataObjectName()) ) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INCONSISTENCY_EXCEPTION, 
					new String[] {fieldValidity.getDataObjectName(), this.objectName});
		}
		// Entries are keyed by field name. A second entry for the same field replaces the first
		// but keeps the first one's position in the order.
		this.fieldValidity.put(fieldValidity.getFieldName(), fieldValidity);
	}
	
	/**
	 * 필드에 대한 검증 결과 추가<br>
	 * 필드값이 DataObject인 경우 필드에 대한 검증정보를 DataObjectValidity로 생성하고 이 객체를 field로 추가한다
	 * 
	 * @Param fieldName 필드명
	 * @Param fieldValidity 필드에 대한 DataObjectValidity 검증 정보
	 */
	public void addFieldValidity(String fieldName, DataObjectValidity fieldValidity) {
		if ( this.fieldValidity == null ) {
			this.fieldValidity = new LinkedHashMap<String, IDataObjectValidity>();
		}
		// Unlike the FieldValidity overload, no object name check is made here.
		this.fieldValidity.put(fieldName, fieldValidity);
	}
	
	/**
	 * 필드에 대한 검증 결과 추가
	 * 
	 * @Param fieldValidity 필드에 대한 검증 결과 전체
	 */
	public void addFieldValidity(Map<String, IDataObjectValidity> fieldValidity) {
		if ( this.fieldValidity == null ) {
			this.fieldValidity = new LinkedHashMap<String, IDataObjectValidity>();
		}
		// Entries are copied one by one, overwriting same-named fields. The passed map itself is
		// not kept.
		for ( Entry<String, IDataObjectValidity> entry : fieldValidity.entrySet() ) {
			this.fieldValidity.put(entry.getKey(), entry.getValue());
		}
	}
	
	/**
	 * 필드에 대한 검증 결과 설정<br>
	 * 기존 field validity 전체를 삭제하고 파라미터로 받은 Map 객체로 대체한다<br>
	 * 
	 * @Param fieldValidity 필드에 대한 검증 결과 전체
	 */
	public void setFieldValidity(Map<String, IDataObjectValidity> fieldValidity) {
		// Stores the caller's map itself, so later changes on either side are shared. Null is
		// allowed and is replaced by an empty map on next access. If a read-only map is passed,
		// later add calls fail.
		this.fieldValidity = fieldValidity;
	}
	
	/**
	 * 검증 결과 오류 여부 리턴
	 * 
	 * @return boolean 검증 결과 오류인 경우 true, 정상인 경우 false
	 */
	public boolean isInvalid() {
		// Any field entry counts as invalid, as does a non-empty message or code. An object
		// holding only nested entries is therefore still invalid.
		return hasInvalidField() || StringUtil.isNotEmpty(getDefaultMessage()) || StringUtil.isNotEmpty(getCode());
	}
	
	/**
	 * 유효하지 않은 필드의 존재 여부 리턴
	 * 
	 * @return boolean 유효하지 않은 필드가 존재하면 true, 그렇지 않으면 false
	 */
	public boolean hasInvalidField() {
		// The presence of an entry is what marks a field invalid; the entries themselves are not
		// inspected.
		return ((this.fieldValidity != null) && !this.fieldValidity.isEmpty() );
	}
	
	/**
	 * 유효하지 않은 필드 개수 리턴
	 * 
	 * @return int 유효하지 않은 필드 개수
	 */
	public int getInvalidFieldCount() {
		if ( this.fieldValidity == null ) {
			return 0;
		}
		// A nested DataObjectValidity counts as one field, whatever it holds.
		return this.fieldValidity.size();
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		// Field entries are not part of the hash or of equals. Two objects with the same name,
		// code and message are equal regardless of their fields.
		int result = super.hashCode();
		result = prime * result + getDataObjectName().hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		if (!super.equals(obj))
			return false;
		DataObjectValidity other = (DataObjectValidity) obj;
		if ( !getDataObjectName().equals(other.getDataObjectName()) ) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		if ( hasInvalidField() ) {
			StringBuilder builder = new StringBuilder();
			if ( getDefaultMessage() != null && !getDefaultMessage().isEmpty() ) {
				builder.append("DataObject validation '").append(this.objectName+"'")
				.append(" : "+toStringContent())
				.append("\n");
			} else {
				builder.append("DataObject validation '").append(this.objectName+"'")
				.append(" : ").append("\n");
			}
			// Entries print in insertion order, separated by a comma and newline, with no trailing
			// separator.
			Iterator<Entry<String, IDataObjectValidity>> iterator = this.fieldValidity.entrySet().iterator();
			while (iterator.hasNext()) {
				Entry<String, IDataObjectValidity> entry = iterator.next();
				IDataObjectValidity item = entry.getValue();
				// Nested object results get an extra header naming this object and the field
				// before their own text.
				if ( item instanceof DataObjectValidity ) {
					builder.append("Object Field validation in dataobject '").append(this.objectName).append("' on field '")
						   .append(entry.getKey()).append("' : ").append("\n");
				} 
				builder.append(item.toString());
				if ( iterator.hasNext() ) {
					builder.append(",").append("\n");
				}
			}
			return builder.toString();
		}
		// An object carrying a message or just a code is invalid, as in isInvalid.
		if ( (getDefaultMessage() != null && !getDefaultMessage().isEmpty()) || StringUtil.isNotEmpty(getCode()) ) {
			return new StringBuilder().append("Object validation in dataobject '").append(this.objectName).append("'")
					.append(" : ").append(toStringContent()).toString();
		}
		return "There is no invalid fields and object in dataobject '"+this.objectName+"'";
	}

}
