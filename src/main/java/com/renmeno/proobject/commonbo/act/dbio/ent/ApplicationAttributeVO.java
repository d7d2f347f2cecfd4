/*
 * Holds one key/value attribute row tied to an application resource id, as three string columns
 * reachable by name or by index. The index constants and the sFieldName, byteFieldType and
 * sIsPrimaryKey tables line up by position. The constructor passes these tables with iPrimaryKey
 * to AbstractVO. get and set send indexes 0 to 2 to the accessors and any other index to _get or
 * _set.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class ApplicationAttributeVO extends AbstractVO implements BusinessObject
{
	private static final long serialVersionUID = 7463668896914612104L;
	public static final int APP_RESOURCE_ID = 0;
	public static final int KEY = 1;
	public static final int VALUE = 2;
	public static final int iSize = 3;

	public static final String[] sFieldName = {"APP_RESOURCE_ID", "KEY", "VALUE"};

	/**
	 * Names column 0 as the key for the superclass. isPrimaryKey still answers false for every
	 * column, because no sIsPrimaryKey entry is "y".
	 */
	public static final int[] iPrimaryKey = {0};
	public static final byte[] byteFieldType = new byte[iSize];
	static
	{
		byteFieldType[ApplicationAttributeVO.APP_RESOURCE_ID] = 11;
		byteFieldType[ApplicationAttributeVO.KEY] = 11;
		byteFieldType[ApplicationAttributeVO.VALUE] = 11;
	}

	 public static final String[] sIsPrimaryKey = {
		"n","n","n",""};

	private String appResourceId = null;
	private String key   = null;
	private String value = null;

	public ApplicationAttributeVO()
	{
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
	}

	public AbstractVO tempVO() { return new ApplicationAttributeVO();}
	public AbstractVL	tempVL() 												{ return new ApplicationAttributeVL(); }
	
	@Override
	public boolean isPrimaryKey(int piIdx) {
		return (sIsPrimaryKey[piIdx].equals("y"))?true:false;
	}
	
	public String getAppResourceId() {
		return appResourceId;
	}
	public void setAppResourceId(String appResourceId) {
		this.appResourceId = appResourceId;
	}
	
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public Object get(int piIdx) {
		
		switch (piIdx) {
		case APP_RESOURCE_ID :
			return getAppResourceId();
		case KEY :
			return getKey();
		case VALUE :
			return getValue();
		default :
			return _get(piIdx);
		}
	}

	public void set(int piIdx, Object poValue) {

		switch (piIdx) {
		case APP_RESOURCE_ID :
			setAppResourceId((String)poValue);
			break;
		case KEY :
			setKey((String)poValue);
			break;
		case VALUE :
			// The cast admits null or any String, and other types throw ClassCastException before
			// the field changes.
			setValue( (String) poValue);
			break;
		default :
			_set(piIdx, poValue);
			break;
		}
	}

	public AbstractVO[] newVO(int piSize) {
		return new ApplicationAttributeVO[piSize];
	}
}
