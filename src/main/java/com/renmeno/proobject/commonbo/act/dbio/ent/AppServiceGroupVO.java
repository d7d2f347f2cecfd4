/*
 * Holds one row of four string columns: an application resource id and name, and a service-group
 * resource id and name. The columns can be reached through named accessors or by column index. The
 * index constants, sFieldName, byteFieldType and sIsPrimaryKey line up by position. The
 * constructor passes the first two tables, iSize and iPrimaryKey to AbstractVO. get and set turn
 * an index into the matching accessor call and pass any other index to _get or _set.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class AppServiceGroupVO extends AbstractVO implements BusinessObject {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexes 0 to 3 must equal each column's position in sFieldName and byteFieldType, because
	 * get, set and the superclass all address a column by this number.
	 */
	public static final int APP_RESOURCE_ID = 0;
	public static final int APPLICATION_NAME = 1;
	public static final int SG_RESOURCE_ID = 2;
	public static final int SERVICE_GROUP_NAME = 3;


	public static final int iSize = 4;

	public static final String[] sFieldName = {"APP_RESOURCE_ID", "APPLICATION_NAME", "SG_RESOURCE_ID", "SERVICE_GROUP_NAME"};


	/**
	 * Lists column 0 as the key passed to the superclass, while isPrimaryKey reads sIsPrimaryKey
	 * instead.
	 */
	public static final int[] iPrimaryKey = {0};
	public static final byte[] byteFieldType = new byte[iSize];
	/**
	 * Sets every slot to type code 11, and a column added without a line here keeps the default 0.
	 */
	static
	{
		byteFieldType[AppServiceGroupVO.APP_RESOURCE_ID] = 11;
		byteFieldType[AppServiceGroupVO.APPLICATION_NAME] = 11;
		byteFieldType[AppServiceGroupVO.SG_RESOURCE_ID] = 11;
		byteFieldType[AppServiceGroupVO.SERVICE_GROUP_NAME] = 11;
	}

	 public static final String[] sIsPrimaryKey = {
		"n","n","n","n",""};

	private String appResourceId    = null;
	private String applicationName    = null;
	private String sgResourceId = null;
	private String serviceGroupName   = null;

	public AppServiceGroupVO()
	{
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
	}

	public AbstractVO tempVO() { return new AppServiceGroupVO();}
	public AbstractVL	tempVL() 												{ return new AppServiceGroupVL(); }

	@Override
	public boolean isPrimaryKey(int piIdx) {
		// Gives true only for an entry equal to "y". All five entries here are "n" or "", so
		// indexes 0 to 4 give false and higher indexes throw ArrayIndexOutOfBoundsException.
		return (sIsPrimaryKey[piIdx].equals("y"))?true:false;
	}

	public String getAppResourceId() {
		return appResourceId;
	}

	public void setAppResourceId(String appResourceId) {
		this.appResourceId = appResourceId;
	}

	public String getSgResourceId() {
		return sgResourceId;
	}
	public void setSgResourceId(String sgResourceId) {
		this.sgResourceId = sgResourceId;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public String getServiceGroupName() {
		return serviceGroupName;
	}

	public void setServiceGroupName(String serviceGroupName) {
		this.serviceGroupName = serviceGroupName;
	}

	@Override
	public Object get(int piIdx) {

		switch (piIdx) {
		case APP_RESOURCE_ID :
			return getAppResourceId();
		case APPLICATION_NAME :
			return getApplicationName();
		case SG_RESOURCE_ID :
			return getSgResourceId();
		case SERVICE_GROUP_NAME :
			return getServiceGroupName();
		default :
			return _get(piIdx);
		}
	}

	public void set(int piIdx, Object poValue) {

		switch (piIdx) {
		case APP_RESOURCE_ID :
			// A value that is not a String throws ClassCastException here, while null passes the
			// cast and clears the column.
			setAppResourceId((String)poValue);
			break;
		case APPLICATION_NAME :
			setApplicationName((String)poValue);
			break;
		case SG_RESOURCE_ID :
			setSgResourceId((String) poValue);
			break;
		case SERVICE_GROUP_NAME :
			setServiceGroupName((String) poValue);
			break;

		default :
			_set(piIdx, poValue);
			break;
		}
	}
	public AbstractVO[] newVO(int piRange) {
		return new AppServiceGroupVO[piRange];
	
	}
	
}
