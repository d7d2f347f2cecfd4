package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * Class Name: GroupConnVO Table과 연결되는 VO
 */
public class GroupConnVO  extends AbstractVO implements	BusinessObject {

	/**
	 * Both ordinals are in iPrimaryKey {0, 1}, so a row is identified by the GROUP_ID and
	 * DB_CONN_NAME pair.
	 */
	public static final int GROUP_ID = 0;
	public static final int DB_CONN_NAME = 1;

	/**
	 * This is field Size
	 */
	public static final int iSize = 2 ;

	/**
	 * This array contains field names with DB field names which are contain as
	 * their real lengths.
	 */
	public static final String[] sFieldName = { "GROUP_ID", "DB_CONN_NAME" };

	/**
	 * set indexes of primary key components
	 */
	public static final int[] iPrimaryKey = { 0, 1 };

	/**
	 * This array contains the DB type codes of the fields.
	 */
	public static final byte[] byteFieldType = { 11, 11 };

	/**
	 * This is an array tells which field is a key
	 */
	public static final String[] sIsPrimaryKey = { "y", "y" , "" };

	private String groupId = null;
	private String dbConnName = null;
	/**
	 * This Public Constructor passes basic informations to AbstracVO.
	 */
	public GroupConnVO() {
		// The arrays passed here are indexed by GROUP_ID and DB_CONN_NAME. Changing their order
		// means changing get(), set() and sFieldName together.
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);		
	}

	/**
	 * This method is used to get a GroupConnVO instance.
	 * 
	 * @return tempVO AbstractVO
	 */
	public AbstractVO tempVO() {
		return new GroupConnVO();
	}

	/**
	 * This method is used to get a GroupConnVL instance.
	 * 
	 * @return tempVO AbstractVL
	 */
	public AbstractVL tempVL() {
		return new GroupConnVL();
	}
	
	/**
	 * This method is used to create array of GroupConnVO.
	 * 
	 * @param iSize
	 *            int
	 * @return GroupConnVO[] abstractVO
	 */
	public AbstractVO[] newVO(int iSize) {
		return new GroupConnVO[iSize];
	}

	/**
	 * This method returns the field value corresponding to the
	 * field-ordinal-no.
	 * @param iIdx int
	 * @return Object
	 */
	public Object get(int iIdx) {
		switch (iIdx) {
			case GROUP_ID:
				return getGroupId();
			case DB_CONN_NAME:
				return getDbConnName();
			default:
				return _get(iIdx);
		}
	}

	/**
	 * This method sets the value to its corresponding field.
	 * @param iIdx int
	 * @param oVal Object
	 */
	public void set(int iIdx, Object oVal) {
		// Both columns are cast to String: another type throws ClassCastException, and null clears
		// the field.
		switch (iIdx) {
			case GROUP_ID:
				setGroupId((String) oVal);
				break;
			case DB_CONN_NAME:
				setDbConnName((String) oVal);
				break;
			default:
				_set(iIdx, oVal);
				break;
		}
	}

	/**
	 * This method return true for key field.
	 * @param iIdx int
	 * @return boolean
	 */
	public boolean isPrimaryKey(int iIdx) {
		// True for indexes 0 and 1, and false for index 2. An index of 3 or more throws
		// ArrayIndexOutOfBoundsException.
		return (sIsPrimaryKey[iIdx].equals("y") ? true : false);
	}


	/**
	 * Method getter for Return the groupId attribute.
	 */
	public String getGroupId() {
		return groupId;
	}
	/**
	 * Method setter for Set the groupId attribute.
	 */
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	
	public String getDbConnName() {
		return dbConnName;
	}
	public void setDbConnName(String dbConnName) {
		this.dbConnName = dbConnName;
	}
}
