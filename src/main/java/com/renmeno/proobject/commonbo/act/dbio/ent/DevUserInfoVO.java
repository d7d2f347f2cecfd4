/*
 * Holds one row of a fourteen-column user record keyed by USER_ID, with every value kept as a
 * String. Column order is fixed by the index constants and by the static tables handed to the base
 * class. get and set translate indices to the named accessors. toString builds a multi-line dump
 * of the row that leaves out the password, FROM_DATE and TO_DATE columns and any column whose type
 * code is 25, 26 or 30.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevUserInfoVO extends AbstractVO implements BusinessObject {

	private static final long serialVersionUID = 4187715256233789975L;

	public static final int USER_ID        = 0;
    public static final int USER_NAME      = 1;
    public static final int USER_PASSWD    = 2;
    public static final int DESCRIPTION    = 3;
    public static final int USER_DIV       = 4;
    public static final int DEPT_CODE      = 5;
    public static final int EMAIL          = 6;
    public static final int TEL_NO         = 7;
    public static final int MOBILE_PHONE   = 8;
    public static final int NOT_AT_WORK    = 9;
    public static final int ACCESS_DATE    = 10;
    public static final int FROM_DATE      = 11;
    public static final int TO_DATE        = 12;
    public static final int TEAM_LEADER    = 13;

    public static final int     iSize = 14;
    public static final String[] sFieldName = {
    	"USER_ID",
    	"USER_NAME",
    	"USER_PASSWD",
    	"DESCRIPTION",
    	"USER_DIV",
    	"DEPT_CODE",
    	"EMAIL",
    	"TEL_NO",
    	"MOBILE_PHONE",
    	"NOT_AT_WORK",
    	"ACCESS_DATE",
    	"FROM_DATE",
    	"TO_DATE",
    	"TEAM_LEADER"
    	};
    public static final int[] iPrimaryKey = {0};
    /**
     * Type codes per column in index order. ACCESS_DATE, FROM_DATE and TO_DATE (indices 10 to 12)
     * share one code, and all the other columns share another.
     */
    public static final byte[] byteFieldType = {
    	11,
    	11,
    	11,
    	11,
    	11,
    	11,
    	11,
    	11,
    	11,
    	11,
    	15,
    	15,
    	15,
    	11
    };
	/**
	 * Flags only USER_ID as a key. The fifteenth entry is empty and sits past the last column, so
	 * isPrimaryKey(14) returns false.
	 */
	public static final String[] sIsPrimaryKey = {
		"y", "n", "n", "n",
		"n", "n", "n", "n",
		"n", "n", "n", "n",
		"n", "n",
		""
	} ;

    /**
     * All fields are Strings, the date columns included, so set needs a String or null at every
     * index even where the type code differs.
     */
    private String userId;
    private String userName;
    private String userPasswd;
    private String description;
    private String userDiv;
    private String deptCode;
    private String email;
    private String telNo;
    private String mobilePhone;
    private String notAtWork;
    private String accessDate;
    private String fromDate;
    private String toDate;
    private String teamLeader;

    public DevUserInfoVO()
	{
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);

        this.userId = null;
        this.userName = null;
        this.userPasswd = null;
        this.description = null;
        this.userDiv = null;
        this.deptCode = null;
        this.email = null;
        this.telNo = null;
        this.mobilePhone = null;
        this.notAtWork = null;
        this.accessDate = null;
        this.fromDate = null;
        this.toDate = null;
        this.teamLeader = null;
	}

    public AbstractVO tempVO()
    {
        return new DevUserInfoVO();
	}

	public AbstractVL tempVL()
	{
		return new DevUserInfoVL();
	}

	/**
	 * True only at index 0. Indices 1 to 14 give false, and anything outside 0 to 14 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public boolean isPrimaryKey(int piIdx)
	{
		return sIsPrimaryKey[piIdx].equals("y") ;
	}

    public void setUserId(String pUserId) {
        this.userId = pUserId;
    }

    public void setUserName(String pUserName) {
        this.userName = pUserName;
    }

    public void setUserPasswd(String pUserPasswd) {
        this.userPasswd = pUserPasswd;
    }

    public void setDescription(String pDescription) {
        this.description = pDescription;
    }

    public void setUserDiv(String pUserDiv) {
        this.userDiv = pUserDiv;
    }

    public void setDeptCode(String pDeptCode) {
        this.deptCode = pDeptCode;
    }

    public void setEmail(String pEmail) {
        this.email = pEmail;
    }

    public void setTelNo(String pTelNo) {
        this.telNo = pTelNo;
    }

    public void setMobilePhone(String pMobilePhone) {
        this.mobilePhone = pMobilePhone;
    }

    public void setNotAtWork(String pNotAtWork) {
        this.notAtWork = pNotAtWork;
    }

    public void setAccessDate(String pAccessDate) {
        this.accessDate = pAccessDate;
    }

    public void setFromDate(String pFromDate) {
        this.fromDate = pFromDate;
    }

    public void setToDate(String pToDate) {
        this.toDate = pToDate;
    }

    public void setTeamLeader(String pTeamLeader) {
        this.teamLeader = pTeamLeader;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserPasswd() {
        return this.userPasswd;
    }

    public String getDescription() {
        return this.description;
    }

    public String getUserDiv() {
        return this.userDiv;
    }

    public String getDeptCode() {
        return this.deptCode;
    }

    public String getEmail() {
        return this.email;
    }

    public String getTelNo() {
        return this.telNo;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public String getNotAtWork() {
        return this.notAtWork;
    }

    public String getAccessDate() {
        return this.accessDate;
    }

    public String getFromDate() {
        return this.fromDate;
    }

    public String getToDate() {
        return this.toDate;
    }

    public String getTeamLeader() {
        return this.teamLeader;
    }

    /**
     * Maps an index to its getter; for example, get(2) returns the stored password string
     * unchanged. Negative indices and those from 14 up fall through to _get.
     */
    public Object get(int piIdx)
    {
        switch (piIdx)
        {
            case USER_ID: return getUserId();
            case USER_NAME: return getUserName();
            case USER_PASSWD: return getUserPasswd();
            case DESCRIPTION: return getDescription();
            case USER_DIV: return getUserDiv();
            case DEPT_CODE: return getDeptCode();
            case EMAIL: return getEmail();
            case TEL_NO: return getTelNo();
            case MOBILE_PHONE: return getMobilePhone();
            case NOT_AT_WORK: return getNotAtWork();
            case ACCESS_DATE: return getAccessDate();
            case FROM_DATE: return getFromDate();
            case TO_DATE: return getToDate();
            case TEAM_LEADER: return getTeamLeader();
            default : return _get(piIdx);
        }
    }

    /**
     * The (String) casts accept null but throw ClassCastException for values of other types.
     * Unknown indices go to _set.
     */
    public void set(int piIdx, Object poValue)
    {
        switch (piIdx)
        {
            case USER_ID : setUserId((String)poValue); break;
            case USER_NAME : setUserName((String)poValue); break;
            case USER_PASSWD : setUserPasswd((String)poValue); break;
            case DESCRIPTION : setDescription((String)poValue); break;
            case USER_DIV : setUserDiv((String)poValue); break;
            case DEPT_CODE : setDeptCode((String)poValue); break;
            case EMAIL : setEmail((String)poValue); break;
            case TEL_NO : setTelNo((String)poValue); break;
            case MOBILE_PHONE : setMobilePhone((String)poValue); break;
            case NOT_AT_WORK : setNotAtWork((String)poValue); break;
            case ACCESS_DATE : setAccessDate((String)poValue); break;
            case FROM_DATE : setFromDate((String)poValue); break;
            case TO_DATE : setToDate((String)poValue); break;
            case TEAM_LEADER : setTeamLeader((String)poValue); break;
            default : _set(piIdx, poValue);
        }
    }

    public AbstractVO[] newVO(int cloneCount)
	{
		return new DevUserInfoVO[cloneCount];
	}

	/**
	 * Starts with a newline and the runtime class name, then adds one "NAME = value" line for each
	 * column that passes the filter. A null value prints as the word null, for example "USER_NAME
	 * = null". A byte[] value would be decoded with the platform default charset, though every
	 * getter here returns a String.
	 */
	public String toString()
	{
    	StringBuilder sbBuilder = new StringBuilder("\n" + this.getClass().getName() + "\n") ;
    	for (int i=0; i<iSize; i++) {
    		// skip the password, the from/to dates and large-object column types
    		if ( i != USER_PASSWD
			&& i != FROM_DATE 
			&& i != TO_DATE
    		&& this.getDataType(i) != 26 
    		&& this.getDataType(i) != 25 
    		&& this.getDataType(i) != 30)
        		sbBuilder.append(this.getFieldName(i) + " = " + ((this.get(i) instanceof byte[]) ? new String((byte[]) this.get(i)) : this.get(i)) + "\n") ;
    	}
    	
    return sbBuilder.toString() ;
	}
}
