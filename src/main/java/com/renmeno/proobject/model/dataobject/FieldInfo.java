package com.renmeno.proobject.model.dataobject;

/**
 * {@link DTOInfo}에 사용되는 Field Info Class
 */
public class FieldInfo {

	/** Field Type - Integer */
	public static final int FIELD_TYPE_INTEGER = 1;
	/** Field Type - Float */
	public static final int FIELD_TYPE_FLOAT = 2;
	/** Field Type - Double */
	public static final int FIELD_TYPE_DOUBLE = 3;
	/** Field Type - BigInteger */
	public static final int FIELD_TYPE_BIGINTEGER = 4;
	/** Field Type - String */
	public static final int FIELD_TYPE_STRING = 5;
	/** Field Type - DTO */
	public static final int FIELD_TYPE_DTO = 6;

	/** Field Name */
	public String  name;
	/** Field Type */
	public int     type;
	/** Array 여부 */
	public boolean isArray;
	/** Array 크기 */
	public int     arraySize;
}
