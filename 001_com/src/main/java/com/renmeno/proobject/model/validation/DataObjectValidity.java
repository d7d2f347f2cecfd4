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

/**
 * DataObject Validity
 *
 */
public class DataObjectValidity extends DefaultValidityMessage implements IDataObjectValidity {
	/**
	 * Data Object Name
	 */
	private final String objectName;
	/**
	 * Validation Map
	 */
	private Map<String, IDataObjectValidity> fieldValidity;


	/**
	 * Constructs a validity for specified an object
	 * @param objectName Object Name
	 * @param code Message Code
	 * @param defaultMessage Default Message
	 * @param args Message Arguments (Using Message Code)
	 */
	public DataObjectValidity(String objectName, String code, String defaultMessage, Object... args) {
		super(code, defaultMessage, args);
		this.objectName = objectName;
	}

	/**
	 * Constructs a validity for specified an object
	 * @param objectName Object Name
	 * @param code Message Code
	 * @param args Message Arguments (Using Message Code)
	 */
	public DataObjectValidity(String objectName, String code, Object... args) {
		super(code, args);
		this.objectName = objectName;
	}

	/**
	 * Constructs a validity for specified an object
	 * @param objectName Object Name
	 * @param defaultMessage Default Message
	 */
	public DataObjectValidity(String objectName, String defaultMessage) {
		super(defaultMessage);
		this.objectName = objectName;
	}

	/**
	 * Constructs a validity for specified an object
	 * @param objectName Object Name
	 */
	public DataObjectValidity(String objectName) {
		this.objectName = objectName;
	}

	@Override
	public String getDataObjectName() {
		return this.objectName;
	}

	/**
	 * Get Field Validity List
	 * @return List
	 */
	@SuppressWarnings("unchecked")
	public List<IDataObjectValidity> getFieldValidityList() {
		// The map is created lazily. LinkedHashMap keeps add order for this list and for toString.
		// A new list is built on each call, so changing it does not affect the stored validities.
		if (fieldValidity == null) {
			fieldValidity = new LinkedHashMap<String, IDataObjectValidity>();
		}
		IDataObjectValidity validity;
		List<IDataObjectValidity> list = new LinkedList<IDataObjectValidity>();
		for (Map.Entry<String, IDataObjectValidity> item : fieldValidity.entrySet()) {
			validity = item.getValue();
			list.add(validity);
		}
		return list;
	}

	/**
	 * Get Field Validity Map
	 * @return map
	 */
	public Map<String, IDataObjectValidity> getFieldValidityMap() {
		if (fieldValidity == null) {
			fieldValidity = new LinkedHashMap<String, IDataObjectValidity>();
		}
		// Read-only view. Changes must go through the add and set methods.
		return Collections.unmodifiableMap(fieldValidity);
	}

	/**
	 * Get Field Validity for Specified Field Name
	 * @param fieldName
	 * @return IDataObjectValidity
	 */
	public IDataObjectValidity getFieldValidity(String fieldName) {
		if (fieldValidity == null) {
			fieldValidity = new LinkedHashMap<String, IDataObjectValidity>();
		}
		return fieldValidity.get(fieldName);
	}

	/**
	 * Add Field Validity
	 * @param fieldValidity IField
	 */
	public void addFieldValidity(FieldValidity fieldValidity) {
		if (this.fieldValidity == null) {
			this.fieldValidity = new LinkedHashMap<String, IDataObjectValidity>();
		}
		// A field validity must name the same data object as this one. Otherwise the exception
		// carries the field's object name, then this object's name.
		if (!this.objectName.equals(fieldValidity.getDataObjectName())) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INCONSISTENCY_EXCEPTION,
					new String[] {fieldValidity.getDataObjectName(),this.objectName});
		}
		
		// Entries are keyed by field name. Adding the same field name again replaces the earlier
		// entry.
		this.fieldValidity.put(fieldValidity.getFieldName(), fieldValidity);
	}

	/**
	 * Add Field Validity
	 * @param fieldName Field Name
	 * @param fieldValidity IField Validity Map
	 */
	public void addFieldValidity(String fieldName, DataObjectValidity fieldValidity) {
		if (this.fieldValidity == null) {
			this.fieldValidity = new LinkedHashMap<String, IDataObjectValidity>();
		}
		// Nested object validity is stored under the given field name with no object-name check.
		// An existing entry for that name is replaced.
		this.fieldValidity.put(fieldName, fieldValidity);
	}

	/**
	 * Add Field Validity
	 * @param fieldValidity Field Validity Map
	 */
	public void addFieldValidity(Map<String, IDataObjectValidity> fieldValidity) {
		if (this.fieldValidity == null) {
			this.fieldValidity = new LinkedHashMap<String, IDataObjectValidity>();
		}
		// Entries are copied one by one. Keys already present are overwritten, and the given map
		// is not kept.
		for (Map.Entry<String, IDataObjectValidity> entry : fieldValidity.entrySet()) {
			this.fieldValidity.put(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * Set Field Validity
	 * @param fieldValidity Field Validity Map
	 */
	public void setFieldValidity(Map<String, IDataObjectValidity> fieldValidity) {
		// The given map is kept as is. Null returns this object to the lazy, empty state.
		this.fieldValidity = fieldValidity;
	}

	public boolean isInvalid() {
		//fieldValidity가 하나라도 있거나, 메시지 또는 코드가 있으면 Invalid로 판단.
		if (!hasInvalidField() && !StringUtil.isNotEmpty(super.getDefaultMessage()) && !StringUtil.isNotEmpty(super.getCode())) {
			return false;
		}
		return true;
	}

	/**
	 * DataObject 내에 에러나있는 Field가 있는지 없는지 판단해줌.
	 * @return error 유무
	 */
	public boolean hasInvalidField() {
		// An empty map counts as no invalid field, the same as a map that was never created.
		if (this.fieldValidity != null && !this.fieldValidity.isEmpty()) {
			return true;
		}
		return false;
	}

	/**
	 * DataObject 문제  field 갯수 리턴
	 * @return fieldValidity size
	 */
	public int getInvalidFieldCount() {
		if (this.fieldValidity == null) {
			return 0;
		}
		return this.fieldValidity.size();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// The object name must not be null. Field validities take part in neither hashCode nor
		// equals.
		int result = super.hashCode();
		result = prime * result + getDataObjectName().hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		DataObjectValidity other = (DataObjectValidity) obj;
		return  getDataObjectName().equals(other.getDataObjectName());
	}

	@SuppressWarnings("unchecked")
	@Override
	public String toString() {
		// With field entries, the header carries the object message when one is set. Each entry
		// follows, and entries are separated by ",\n". A nested DataObjectValidity gets an extra
		// header line naming its field.
		if (hasInvalidField()) {
			StringBuilder builder = new StringBuilder();
			if (super.getDefaultMessage() == null || super.getDefaultMessage().isEmpty()) {
				builder.append("DataObject validation '").append(this.objectName + "'").append(" : ").append("\n");
			} else {
				builder.append("DataObject validation '").append(this.objectName + "'").append(" : ").append(toStringContent()).append("\n");
			}

			IDataObjectValidity item;
			Iterator<Map.Entry<String, IDataObjectValidity>> iterator = fieldValidity.entrySet().iterator();
			while(iterator.hasNext()) {
				Map.Entry<String, IDataObjectValidity> entry = iterator.next();
				item = entry.getValue();
				if (item instanceof DataObjectValidity) {
					builder.append("Object Field validation in dataobject '")
							.append(this.objectName)
							.append("' on field '").append(entry.getKey())
							.append("' : ").append("\n");
				}

				builder.append(item.toString());
				if (iterator.hasNext()) {
					builder.append(",").append("\n");
				}
			}
			return builder.toString();
		} else {
			// Without field entries, the text is either the object-level message or a note that
			// nothing is invalid.
			if ((super.getDefaultMessage() == null || super.getDefaultMessage().isEmpty()) && !StringUtil.isNotEmpty(super.getCode())) {
				return new StringBuilder("There is no invalid fields and object in dataobject '")
										.append(this.objectName).append("'").toString();
			} else {
				return new StringBuilder("Object validation in dataobject '")
										.append(this.objectName).append("'")
										.append(" : ").append(toStringContent()).toString();
			}
		}
	}
}
