package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * GDS:사용자 자원 권한 관리
 */
public class DevUserResourceAuthVO extends AbstractVO implements BusinessObject
{
	private static final long serialVersionUID = 164936541638176857L;
	// AUTO GENERATION

	/**
	 * This is ordinal no. of field USER_ID
	 */
	public static final int USER_ID 					= 0;

	/**
	 * This is ordinal no. of field USER_DIV
	 */
	public static final int USER_DIV 					= 1;

	/**
	 * This is ordinal no. of field RESOURCE_ID
	 */
	public static final int RESOURCE_ID 				= 2;

	/**
	 * This is ordinal no. of field OWNER
	 */
	public static final int OWNER 						= 3;

	/**
	 * This is ordinal no. of field GROUP_ID
	 */
	public static final int GROUP_ID 					= 4;

	/**
	 * This is ordinal no. of field OWNER_RIGHT
	 */
	public static final int OWNER_RIGHT 				= 5;

	/**
	 * This is ordinal no. of field GROUP_RIGHT
	 */
	public static final int GROUP_RIGHT 				= 6;

	/**
	 * This is ordinal no. of field OTHER_RIGHT
	 */
	public static final int OTHER_RIGHT 				= 7;

	/**
	 * This is ordinal no. of field IS_MEMBER
	 */
	public static final int IS_MEMBER 					= 8;

	/**
	 * This is ordinal no. of field IS_LEADER
	 */
	public static final int IS_LEADER 					= 9;

	/**
	 * This is ordinal no. of field IS_ADMIN
	 */
	public static final int IS_ADMIN 					= 10;
	
	/**
	 * This is ordinal no. of field LOCK_OWNER
	 */
	public static final int LOCK_OWNER 					= 11;

	/**
	 * This is ordinal no. of field RESOURCE_DIV
	 */
	public static final int RESOURCE_DIV 				= 12;

	/**
	 * This is field Size
	 */
	public static final int iSize = 13;

	/**
	 * This array contains field names with DB field names which are contain as
	 * their real lengths.
	 */
	public static final String[] sFieldName = { "USER_ID", "USER_DIV", "RESOURCE_ID", "OWNER",
			"GROUP_ID", "OWNER_RIGHT", "GROUP_RIGHT", "OTHER_RIGHT", "IS_MEMBER",
			"IS_LEADER", "IS_ADMIN", "LOCK_OWNER", "RESOURCE_DIV" };

	/**
	 * set indexes of primary key components
	 */
	public static final int[] iPrimaryKey = { 0, 2 };

	/**
	 * This array contains the DB type codes of the fields.
	 */
	public static final byte[] byteFieldType = { 11, 11,
			11, 11, 11, 11,
			11, 11, 11, 11,
			11, 11, 11 };

	/**
	 * This is an array tells which field is a key
	 */
	public static final String[] sIsPrimaryKey = { "y", "n", "y", "n", "n",
			"n", "n", "n", "n", "n", "n", "n", "n" , "" };

	// AUTO-GENERATION-END

	// define member variables
	private String userId = null;
	private String userDiv = null;
	private String resourceId = null;
	private String owner = null;
	private String groupId = null;
	private String ownerRight = null;
	private String groupRight = null;
	private String otherRight = null;
	/**
	 * The three flags default to false, so a row whose IS_ flag was never set reads as not a
	 * member, leader or admin.
	 */
	private boolean isMember = false;
	private boolean isLeader = false;
	private boolean isAdmin = false;
	private String lockOwner = null;
	private String resourceDiv = null;

	/**
	 * This Public Constructor passes basic informations to AbstracVO.
	 */
	public DevUserResourceAuthVO() {
		// The arrays passed here are indexed by the ordinals USER_ID through RESOURCE_DIV (0..12).
		// iPrimaryKey {0, 2} makes USER_ID and RESOURCE_ID the key. Reordering the constants,
		// sFieldName or byteFieldType without also changing get() and set() would shift every
		// column.
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
	}

	/**
	 * This method is used to get a DevUserResourceAuthVO instance.
	 * 
	 * @return tempVO AbstractVO
	 */
	public AbstractVO tempVO() {
		return new DevUserResourceAuthVO();
	}

	/**
	 * This method is used to get a DevUserResourceAuthVL instance.
	 * 
	 * @return tempVO AbstractVL
	 */
	public AbstractVL tempVL() {
		return new DevUserResourceAuthVL();
	}

	/**
	 * This method return true for key field.
	 * 
	 * @param iIdx
	 *            int
	 * @return boolean
	 */
	public boolean isPrimaryKey(int iIdx) {
		// Only the exact string "y" counts as a key. An index past the end of sIsPrimaryKey throws
		// ArrayIndexOutOfBoundsException.
		return (sIsPrimaryKey[iIdx].equals("y") ? true : false);
	}
	/**
     * USER_ID property 값을 반환합니다.
     * @return the uSER_ID
     */
	public String getUserId() {
		return userId;
	}
	/**
     * USER_DIV property 값을 반환합니다.
     * @return the uSER_DIV
     */
	public String getUserDiv() {
		return userDiv;
	}
	/**
     * RESOURCE_ID property 값을 반환합니다.
     * @return the rESOURCE_ID
     */
	public String getResourceId() {
		return resourceId;
	}
	/**
     * OWNER property 값을 반환합니다.
     * @return the oWNER
     */
	public String getOwner() {
		return owner;
	}
	/**
     * GROUP_ID property 값을 반환합니다.
     * @return the gROUP_ID
     */
	public String getGroupId() {
		return groupId;
	}
	/**
     * OWNER_RIGHT property 값을 반환합니다.
     * @return the oWNER_RIGHT
     */
	public String getOwnerRight() {
		return ownerRight;
	}
	/**
     * GROUP_RIGHT property 값을 반환합니다.
     * @return the gROUP_RIGHT
     */
	public String getGroupRight() {
		return groupRight;
	}
	/**
     * OTHER_RIGHT property 값을 반환합니다.
     * @return the oTHER_RIGHT
     */
	public String getOtherRight() {
		return otherRight;
	}
	/**
     * IS_MEMBER property 값을 반환합니다.
     * @return the iS_MEMBER
     */
	public boolean getIsMember() {
		return isMember;
	}
	/**
     * IS_LEADER property 값을 반환합니다.
     * @return the iS_LEADER
     */
	public boolean getIsLeader() {
		return isLeader;
	}
	/**
     * IS_ADMIN property 값을 반환합니다.
     * @return the iS_ADMIN
     */
	public boolean getIsAdmin() {
		return isAdmin;
	}
	/**
     * LOCK_OWNER property 값을 반환합니다.
     * @return the lockOwner
     */
    public String getLockOwner() {
        return lockOwner;
    }
	/**
     * USER_ID property 값을 설정합니다.
     * @param userId the userId to set
     */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	/**
     * USER_DIV property 값을 설정합니다.
     * @param uSER_DIV the uSER_DIV to set
     */
	public void setUserDiv(String uSER_DIV) {
		userDiv = uSER_DIV;
	}
	/**
     * RESOURCE_ID property 값을 설정합니다.
     * @param rESOURCE_ID the rESOURCE_ID to set
     */
	public void setResourceId(String rESOURCE_ID) {
		resourceId = rESOURCE_ID;
	}
	/**
     * OWNER property 값을 설정합니다.
     * @param oWNER the oWNER to set
     */
	public void setOwner(String oWNER) {
		owner = oWNER;
	}
	/**
     * GROUP_ID property 값을 설정합니다.
     * @param gROUP_ID the gROUP_ID to set
     */
	public void setGroupId(String gROUP_ID) {
		groupId = gROUP_ID;
	}
	/**
     * OWNER_RIGHT property 값을 설정합니다.
     * @param oWNER_RIGHT the oWNER_RIGHT to set
     */
	public void setOwnerRight(String oWNER_RIGHT) {
		ownerRight = oWNER_RIGHT;
	}
	/**
     * GROUP_RIGHT property 값을 설정합니다.
     * @param gROUP_RIGHT the gROUP_RIGHT to set
     */
	public void setGroupRight(String gROUP_RIGHT) {
		groupRight = gROUP_RIGHT;
	}
	/**
     * OTHER_RIGHT property 값을 설정합니다.
     * @param oTHER_RIGHT the oTHER_RIGHT to set
     */
	public void setOtherRight(String oTHER_RIGHT) {
		otherRight = oTHER_RIGHT;
	}
	/**
     * IS_MEMBER property 값을 설정합니다.
     * @param iS_MEMBER the iS_MEMBER to set
     */
	public void setIsMember(boolean iS_MEMBER) {
		isMember = iS_MEMBER;
	}
	/**
     * IS_LEADER property 값을 설정합니다.
     * @param iS_LEADER the iS_LEADER to set
     */
	public void setIsLeader(boolean iS_LEADER) {
		isLeader = iS_LEADER;
	}
	/**
     * IS_ADMIN property 값을 설정합니다.
     * @param iS_ADMIN the iS_ADMIN to set
     */
	public void setIsAdmin(boolean iS_ADMIN) {
		isAdmin = iS_ADMIN;
	}
	/**
     * LOCK_OWNER property 값을 설정합니다.
     * @param lockOwner the lockOwner to set
     */
    public void setLockOwner(String lockOwner) {
        this.lockOwner = lockOwner;
    }
    /**
     * @return the resourceDiv
     */
    public String getResourceDiv() {
        return resourceDiv;
    }
    /**
     * @param resourceDiv the resourceDiv to set
     */
    public void setResourceDiv(String resourceDiv) {
        this.resourceDiv = resourceDiv;
    }
    /**
     * This method returns the field value corresponding to the
     * field-ordinal-no.
     * @param iIdx int
     * @return Object
     */
    public Object get(int iIdx)
    {
        // Ordinals 0..12 map to this class's fields; any other ordinal goes to the base class
        // _get.
        switch(iIdx)
		{
		case USER_ID:
			return getUserId();
		case USER_DIV:
			return getUserDiv();
		case RESOURCE_ID:
			return getResourceId();
		case OWNER:
			return getOwner();
		case GROUP_ID:
			return getGroupId();
		case OWNER_RIGHT:
			return getOwnerRight();
		case GROUP_RIGHT:
			return getGroupRight();
		case OTHER_RIGHT:
			return getOtherRight();
		case IS_MEMBER:
			// The boolean flags come back autoboxed as Boolean, even when set() was given a
			// String.
			return getIsMember();
		case IS_LEADER:
			return getIsLeader();
		case IS_ADMIN:
			return getIsAdmin();
		case LOCK_OWNER:
			return getLockOwner();
		case RESOURCE_DIV:
			return getResourceDiv();
		default:
			return _get(iIdx);
		}
    }

    /**
	 * This method sets the value to its corresponding field.
	 * 
	 * @param iIdx
	 *            int
	 * @param oVal
	 *            Object
	 */
    public void set(int iIdx, Object oVal)
    {
        // The String columns are cast directly. A value of another type throws ClassCastException,
        // and null clears the field.
        switch(iIdx)
		{
		case USER_ID:
			setUserId( (String) oVal);
			break;
		case USER_DIV:
			setUserDiv( (String) oVal);
			break;
		case RESOURCE_ID:
			setResourceId( (String) oVal);
			break;
		case OWNER:
			setOwner( (String) oVal);
			break;
		case GROUP_ID:
			setGroupId( (String) oVal);
			break;
		case OWNER_RIGHT:
			setOwnerRight( (String) oVal);
			break;
		case GROUP_RIGHT:
			setGroupRight( (String) oVal);
			break;
		case OTHER_RIGHT:
			setOtherRight( (String) oVal);
			break;
		case IS_MEMBER:
			// Accepts a Boolean or a String. Only the exact string "Y" gives true, so "y", "N" or
			// "" give false. A null or any other type matches neither branch and leaves the flag
			// unchanged.
			if( oVal instanceof Boolean)
                setIsMember((Boolean) oVal);
			else if(oVal instanceof String)
			    setIsMember("Y".equals((String)oVal));
			break;
		case IS_LEADER:
			// Same rule as IS_MEMBER: a Boolean as given, a String true only for "Y", otherwise
			// unchanged.
			if( oVal instanceof Boolean)
                setIsLeader((Boolean) oVal);
			else if(oVal instanceof String)
			    setIsLeader("Y".equals((String)oVal));
			break;
		case IS_ADMIN:
			// Same rule as IS_MEMBER: a Boolean as given, a String true only for "Y", otherwise
			// unchanged.
			if( oVal instanceof Boolean)
                setIsAdmin((Boolean) oVal);
            else if(oVal instanceof String)
                setIsAdmin("Y".equals((String)oVal));
			break;
		case LOCK_OWNER:
			setLockOwner( (String) oVal);
			break;
		case RESOURCE_DIV:
			setResourceDiv( (String) oVal);
			break;
		default:
			// Unknown ordinals are handed to the base class _set.
			_set(iIdx, oVal);
			break;
		}
    }

	/**
	 * This method is used to create array of DevUserResourceAuthVO.
	 * 
	 * @param iSize
	 *            int
	 * @return DevUserResourceAuthVO[] abstractVO
	 */
	public AbstractVO[] newVO(int iSize) {
		// All slots start as null; a negative iSize throws NegativeArraySizeException.
		return new DevUserResourceAuthVO[iSize];
	}
}
