/*
 * Holds one user record of fourteen String columns and lets AbstractVO reach them by index through
 * get and set. The constructor passes the column count, the name table, the type-code table and
 * the key list to the base class. USER_ID is the only key column. The index constants, the four
 * static arrays and the switch cases share one column order, so all must change together. toString
 * renders the record as one "NAME = value" line per column, leaving out USER_PASSWD, FROM_DATE and
 * TO_DATE.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * User info VO
 *
 */
public class UserInfoVO extends AbstractVO implements BusinessObject{

    private static final long serialVersionUID = -1947059099089495653L;
    
	/**
	 * Each constant from 0 to 13 indexes sFieldName, byteFieldType and sIsPrimaryKey and labels a
	 * case in get and set, so adding a column means extending every one of them and raising iSize.
	 */
	public final static int USER_ID = 0;
	public final static int USER_NAME = 1;
	public final static int USER_PASSWD = 2;
	public final static int DESCRIPTION = 3;
	public final static int USER_DIV = 4;
	public final static int DEPT_CODE = 5;
	public final static int EMAIL = 6;
	public final static int TEL_NO = 7;
	public final static int MOBILE_PHONE = 8;
	public final static int NOT_AT_WORK = 9;
	public final static int ACCESS_DATE = 10;
	public final static int FROM_DATE = 11;
	public final static int TO_DATE = 12;
	public final static int TEAM_LEADER = 13;
	public final static int iSize = 14;

    public static final String sFieldName[] = {"USER_ID", "USER_NAME", "USER_PASSWD", "DESCRIPTION", "USER_DIV", "DEPT_CODE", "EMAIL", "TEL_NO", "MOBILE_PHONE", "NOT_AT_WORK", "ACCESS_DATE", "FROM_DATE", "TO_DATE", "TEAM_LEADER"};
    /**
     * A single-element key list; the trailing comma is legal Java and adds no element.
     */
    public static final int iPrimaryKey[] = {USER_ID, };
    /**
     * ACCESS_DATE, FROM_DATE and TO_DATE carry their own type code, although their fields here are
     * Strings like the rest.
     */
    public static final byte byteFieldType[] = {11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 15, 15, 15, 11};
    /**
     * Fifteen entries for fourteen columns: the trailing empty string lets isPrimaryKey(iSize)
     * return false rather than throw.
     */
    public static final String sIsPrimaryKey[] = {"y", "n", "n", "n", "n", "n", "n", "n", "n", "n", "n", "n", "n", "n", ""};


    /**
     * Every column starts null, so a new instance returns null from each getter and from get at
     * every index from 0 to 13.
     */
    private String userId = null;
    private String userName = null;
    private String userPasswd = null;
    private String description = null;
    private String userDiv = null;
    private String deptCode = null;
    private String email = null;
    private String telNo = null;
    private String mobilePhone = null;
    private String notAtWork = null;
    private String accessDate = null;
    private String fromDate = null;
    private String toDate = null;
    private String teamLeader = null;

    public UserInfoVO() {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    public AbstractVO tempVO() {
        return new UserInfoVO();
    }

    public AbstractVL tempVL() {
        return new UserInfoVL();
    }

    @Override
    public boolean isPrimaryKey(int piIdx) {
        return sIsPrimaryKey[piIdx].equals("y");
    }

	/***********************************************************
	* setter, getter method 생성
	**************************************************************/

    public void setUserId(String pUserId){ 
    	this.userId= pUserId;
    }

    public void setUserName(String pUserName){ 
    	this.userName= pUserName;
    }

    public void setUserPasswd(String pUserPasswd){ 
    	this.userPasswd= pUserPasswd;
    }

    public void setDescription(String pDescription){ 
    	this.description= pDescription;
    }

    public void setUserDiv(String pUserDiv){ 
    	this.userDiv= pUserDiv;
    }

    public void setDeptCode(String pDeptCode){ 
    	this.deptCode= pDeptCode;
    }

    public void setEmail(String pEmail){ 
    	this.email= pEmail;
    }

    public void setTelNo(String pTelNo){ 
    	this.telNo= pTelNo;
    }

    public void setMobilePhone(String pMobilePhone){ 
    	this.mobilePhone= pMobilePhone;
    }

    public void setNotAtWork(String pNotAtWork){ 
    	this.notAtWork= pNotAtWork;
    }

    public void setAccessDate(String pAccessDate){ 
    	this.accessDate= pAccessDate;
    }

    public void setFromDate(String pFromDate){ 
    	this.fromDate= pFromDate;
    }

    public void setToDate(String pToDate){ 
    	this.toDate= pToDate;
    }

    public void setTeamLeader(String pTeamLeader){ 
    	this.teamLeader= pTeamLeader;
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
     * Each index from 0 to 13 returns its String field; any other index falls to the inherited
     * _get.
     */
    @Override
    public Object get(int piIdx) {
        switch (piIdx) {
                   case USER_ID: 
                return getUserId();
                   case USER_NAME: 
                return getUserName();
                   case USER_PASSWD: 
                return getUserPasswd();
                   case DESCRIPTION: 
                return getDescription();
                   case USER_DIV: 
                return getUserDiv();
                   case DEPT_CODE: 
                return getDeptCode();
                   case EMAIL: 
                return getEmail();
                   case TEL_NO: 
                return getTelNo();
                   case MOBILE_PHONE: 
                return getMobilePhone();
                   case NOT_AT_WORK: 
                return getNotAtWork();
                   case ACCESS_DATE: 
                return getAccessDate();
                   case FROM_DATE: 
                return getFromDate();
                   case TO_DATE: 
                return getToDate();
                   case TEAM_LEADER: 
                return getTeamLeader();
            default:
                return _get(piIdx);
        }
    }

    /**
     * Every column casts poValue to String, so a non-String value throws ClassCastException and
     * null clears the column; indexes outside 0 to 13 go to the inherited _set.
     */
    public void set(int piIdx, Object poValue) {
        switch (piIdx) {
                   case USER_ID:
                     setUserId((String)poValue);
        	break;
                   case USER_NAME:
                     setUserName((String)poValue);
        	break;
                   case USER_PASSWD:
                     setUserPasswd((String)poValue);
        	break;
                   case DESCRIPTION:
                     setDescription((String)poValue);
        	break;
                   case USER_DIV:
                     setUserDiv((String)poValue);
        	break;
                   case DEPT_CODE:
                     setDeptCode((String)poValue);
        	break;
                   case EMAIL:
                     setEmail((String)poValue);
        	break;
                   case TEL_NO:
                     setTelNo((String)poValue);
        	break;
                   case MOBILE_PHONE:
                     setMobilePhone((String)poValue);
        	break;
                   case NOT_AT_WORK:
                     setNotAtWork((String)poValue);
        	break;
                   case ACCESS_DATE:
                     setAccessDate((String)poValue);
        	break;
                   case FROM_DATE:
                     setFromDate((String)poValue);
        	break;
                   case TO_DATE:
                     setToDate((String)poValue);
        	break;
                   case TEAM_LEADER:
                     setTeamLeader((String)poValue);
        	break;
            default:
        	_set(piIdx, poValue);
        }
    }

    /**
     * Returns count null slots typed UserInfoVO[]; storing another AbstractVO subclass in it
     * throws ArrayStoreException.
     */
    public AbstractVO[] newVO(int count) {
        return new UserInfoVO[count];
    }

    @Override
    public String toString()
    {
        // The header is a newline, the class name and a newline. The loop below then appends one
        // "NAME = value" line for each kept column in index order. It decodes byte[] values with
        // the platform default charset and writes null values as the text null. get(i) is
        // evaluated twice for each kept column. For example, with USER_ID set to "u1" and EMAIL
        // unset, the output includes "USER_ID = u1" and "EMAIL = null", but no USER_PASSWD line.
        StringBuilder sbBuilder = new StringBuilder((new StringBuilder("\n")).append(getClass().getName()).append("\n").toString());
        // USER_PASSWD, FROM_DATE, TO_DATE and fields of data type 26, 25, 30 are left out
        for(int i = 0; i < iSize; i++)
            if(i != 2 && i != 11 && i != 12 && getDataType(i) != 26 && getDataType(i) != 25 && getDataType(i) != 30)
                sbBuilder.append((new StringBuilder(String.valueOf(getFieldName(i)))).append(" = ").append(get(i) instanceof byte[]? new String((byte[])get(i)) : get(i)).append("\n").toString());

        return sbBuilder.toString();
    }
}
