/*
 * Holds descriptive metadata for one table or file field: physical and logical name, type, group,
 * length, nullability, key role and description. Values can be read and written through the named
 * accessors or by integer index through get and set, which switch on the public constants and call
 * those same accessors. Setting the key type, by either route, also updates the key and nullable
 * flags.
 */
package com.renmeno.proobject.dataobject.util;

/**
 * 테이블 및 파일 메타 정보
 */
public class MetaVO {

	/**
	 * Index constants used by get/set. Values 6 and 8 have no constant. get answers META_ID and
	 * KEY_TYPE with the key type, while set accepts KEY_TYPE and has no META_ID case.
	 */
	public static final int META_ID = 0;
	public static final int PHYSICAL_NAME = 1;
	public static final int LOGICAL_NAME = 2;
	public static final int META_TYPE = 3;
	public static final int META_GROUP = 4;
	public static final int DESCRIPTION = 5;
	public static final int LENGTH = 7;
	public static final int KEY_TYPE = 9;
	
	/**
	 * Key role of the field; setMetaKeyType maps KEY and COMPOSITE onto the isKey flag, and NONE
	 * leaves the flags untouched.
	 */
	public enum MetaKeyType {
		KEY, COMPOSITE, NONE
	}

	private String physicalName = null;
	private String logicalName = null;
	private String metaType = null;
	private String metaGroup = null;
	/**
	 * Only setKey and setMetaKeyType write this flag, and setMetaKeyType only ever sets it to
	 * true, so it is not reset when the key type goes back to NONE.
	 */
	private boolean isKey = false;
	private MetaKeyType keyType = MetaKeyType.NONE;
	private int length = 0;
	private boolean nullable = true;
	private String description = null;

	/**
	 * Only the name and type are set here; the rest keep their defaults: key type NONE, isKey
	 * false, length 0, nullable true, other strings null.
	 */
	public MetaVO(String name, String type) {
		this.physicalName = name;
		this.metaType = type;
	}


	public String getPhysicalName() {
		return physicalName;
	}

	public void setPhysicalName(String physicalName) {
		this.physicalName = physicalName;
	}

	public String getLogicalName() {
		return logicalName;
	}

	public void setLogicalName(String logicalName) {
		this.logicalName = logicalName;
	}

	public String getMetaType() {
		return metaType;
	}

	public void setMetaType(String metaType) {
		this.metaType = metaType;
	}

	public String getMetaGroup() {
		return metaGroup;
	}

	public void setMetaGroup(String metaGroup) {
		this.metaGroup = metaGroup;
	}

	public boolean isKey() {
		return this.isKey;
	}

	public void setKey(boolean isKey) {
		this.isKey = isKey;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public boolean isNullable() {
		return nullable;
	}

	public void setNullable(boolean nullable) {
		this.nullable = nullable;
	}
	
	public String getDescription() {
		return this.description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public MetaKeyType getMetaKeyType() {
		return this.keyType;
	}
	
	public void setMetaKeyType(MetaKeyType keyType) {
		this.keyType = keyType;
		// KEY makes the field a non-nullable key, COMPOSITE marks it as a key but leaves nullable
		// as it was, and NONE changes neither flag, so a field first set to KEY and then to NONE
		// keeps isKey true and nullable false.
		if(this.keyType == MetaKeyType.KEY) {
			
			this.setNullable(false);
			this.setKey(true);
		}else if(this.keyType == MetaKeyType.COMPOSITE) {
			this.setKey(true);
		}
	}

	/**
	 * Length comes back boxed as an Integer, and an index with no case, such as 6, 8 or -1,
	 * returns the string "Not expected Input" instead of throwing.
	 */
	public Object get(int piIdx) {

		switch (piIdx) {
		case META_ID:
		case KEY_TYPE:
			return this.getMetaKeyType();
		case PHYSICAL_NAME:
			return this.getPhysicalName();
		case LOGICAL_NAME:
			return this.getLogicalName();
		case META_TYPE:
			return this.getMetaType();
		case META_GROUP:
			return this.getMetaGroup();
		case DESCRIPTION:
			return this.getDescription();
		case LENGTH:
			return this.getLength();
		default:
			return "Not expected Input";
		}
	}

	/**
	 * 메타 정보의 값을 설정한다.
	 * 
	 * @param piIdx
	 * @param poValue (PHYSICAL_NAME, LOGICAL_NAME, META_TYPE, META_GROUP,
	 *                DESCRIPTION = String, LENGTH = int, KEY_TYPE = MetaKeyType)
	 *                내 지정된 타입
	 * @category getter/setter
	 */
	public void set(int piIdx, Object poValue) {

		switch (piIdx) {
		case PHYSICAL_NAME:
			this.setPhysicalName((String) poValue);
			break;
		case LOGICAL_NAME:
			this.setLogicalName((String) poValue);
			break;
		case META_TYPE:
			this.setMetaType((String) poValue);
			break;
		case META_GROUP:
			this.setMetaGroup((String) poValue);
			break;
		case DESCRIPTION:
			this.setDescription((String) poValue);
			break;
		case LENGTH:
			// The cast unboxes, so poValue must be an Integer: null throws NullPointerException
			// and any other type throws ClassCastException.
			this.setLength((int) poValue);
			break;
		case KEY_TYPE:
			this.setMetaKeyType((MetaKeyType) poValue);
			break;
		// Unknown indexes and META_ID fall through here and are ignored without error.
		default:
		}
	}
}
