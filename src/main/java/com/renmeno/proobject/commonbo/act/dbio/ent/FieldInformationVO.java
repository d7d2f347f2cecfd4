package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * Class Name: FieldInformationVO
 * : For Only Log 
 * 화면ID로 부터 Method Name을 추출해서 해당 Method의 parameter 끝까지 아래처럼 field정보를 VL형태로 추출함
 * 
 * | METHOD_NAME               | FIELD_NAME | FIELD_TYPE | TYPE        | PARAMETER      |
 * | execQueryAdmReqStatusInfo | reqList    | reqList    | ArrayList   |  PARAMETER     |
 * | execQueryAdmReqStatusInfo | reqName    | reqName    | String      |  PARAMETER     |
 * | execQueryAdmReqStatusInfo | dummy21    | reqList    | VO, Unknown |                |
 * | execQueryAdmReqStatusInfo | dummy25    | integer    | int         |   PARAMETER    |
 */
public class FieldInformationVO extends AbstractVO implements BusinessObject
{
	
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Export Field Description
	 */
	public static final int METHOD_NAME = 0;

	/**
	 * Export Field Description
	 */
	public static final int FIELD_NAME = 1;
	
	/**
	 * Export Field Description
	 */
	public static final int FIELD_TYPE = 2;
	
	/**
	 * Export Field Description
	 */
	public static final int TYPE = 3;
	
	/**
	 * Export Field Description
	 */
	public static final int PARAMETER = 4;

	
	/**
	 * This is field Size
	 */
	public static final int iSize 						= 5;

	/**
	 * This array contains field names with DB field names which are contain as
	 * their real lengths.
	 */
	public static final String[] sFieldName = { "METHOD_NAME", "FIELD_NAME", "FIELD_TYPE", "TYPE",
			                                    "PARAMETER" };

	/**
	 * set indexes of primary key components
	 */
	public static final int[] iPrimaryKey = {};

	/**
	 * This array contains the DB type codes of the fields.
	 */
	public static final byte[] byteFieldType = { 11, 11,
			11, 11, 11 };

	/**
	 * This is an array tells which field is a key
	 */
	public static final String[] sIsPrimaryKey = { "n", "n", "n", "n", "n" };

	/**
	 * There is no key column: iPrimaryKey is empty and every sIsPrimaryKey entry is "n".
	 */
	private String methodName = null;
	private String fieldName = null;
	private String fieldType = null;
	private String type = null;
	private String parameter = null;

	/**
	 * This Public Constructor passes basic informations to AbstracVO.
	 */
	public FieldInformationVO() {
		super(9, sFieldName, byteFieldType, iPrimaryKey);
	}

	/**
	 * This method is used to get a FieldInformationVO instance.
	 * 
	 * @return tempVO AbstractVO
	 */
	public AbstractVO tempVO() {
		return new FieldInformationVO();
	}

	/**
	 * This method is used to get a FieldInformationVL instance.
	 * 
	 * @return tempVO AbstractVL
	 */
	public AbstractVL tempVL() {
		return new FieldInformationVL();
	}

	/**
	 * This method return true for key field.
	 * 
	 * @param iIdx
	 *            int
	 * @return boolean
	 */
	public boolean isPrimaryKey(int iIdx) {
		// Always false for indexes 0..4, since every entry is "n". A larger index throws
		// ArrayIndexOutOfBoundsException.
		return (sIsPrimaryKey[iIdx].equals("y") ? true : false);
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldType() {
		return fieldType;
	}

	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	/**
	 * This method returns the field value corresponding to the
	 * field-ordinal-no.
	 * @param iIdx int
	 * @return Object
	 */
	public Object get(final int iIdx) {
		// Ordinals 0..4 map to this class's fields; any other ordinal goes to _get.
		switch (iIdx) {
			case METHOD_NAME:
				return getMethodName();
			case FIELD_NAME:
				return getFieldName();
			case FIELD_TYPE:
				return getFieldType();
			case TYPE:
				return getType();
			case PARAMETER:
				return getParameter();
			default:
				return _get(iIdx);
		}
	}

	/**
	 * This method sets the value to its corresponding field.
	 * @param iIdx int
	 * @param oVal Object
	 */
	public void set(final int iIdx, final Object oVal) {
		// The first four columns are cast to String, so another type throws ClassCastException.
		switch (iIdx) {
			case METHOD_NAME:
				setMethodName((String) oVal);
				break;
			case FIELD_NAME:
				setFieldName((String) oVal);
				break;
			case FIELD_TYPE:
				setFieldType((String) oVal);
				break;
			case TYPE:
				setType((String) oVal);
				break;
			case PARAMETER:
				// Unlike the other columns, PARAMETER goes through String.valueOf. Any object is
				// accepted, and null is stored as the text "null", not as null.
				setParameter(String.valueOf(oVal));
				break;
			default:
				_set(iIdx, oVal);
				break;
		}
	}

	/**
	 * This method is used to create array of FieldInformationVO.
	 * 
	 * @param iSize
	 *            int
	 * @return FieldInformationVO[] abstractVO
	 */
	public AbstractVO[] newVO(int iSize) {
		return new FieldInformationVO[iSize];
	}
}
