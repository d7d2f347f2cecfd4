/*
 * Holds one row linking a group id to a resource id with a right value, all three as strings, as
 * an index-driven value object on AbstractVO. The pair GROUP_ID and RESOURCE_ID forms the key
 * passed to the base constructor. get and set map indices 0 to 2 to the typed accessors and hand
 * other indices to the inherited _get and _set.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevGroupResourceVO extends AbstractVO implements BusinessObject
/* 
 * 그룹별 자원의 권한을 관리하기 위한 ProObject<br>
===========================================================
 */
{
	private static final long serialVersionUID = -4027631526395498118L;

	/**
	 * Column indices shared by sFieldName, byteFieldType, sIsPrimaryKey and the switch cases in
	 * get and set; renumbering one of them means changing all of these.
	 */
	public static final int GROUP_ID = 0;
	public static final int RESOURCE_ID = 1;
	public static final int GROUP_RIGHT = 2;

	public static final int iSize = 3;
	public static final String[] sFieldName = { "GROUP_ID", "RESOURCE_ID", "GROUP_RIGHT" };

	/**
	 * Filled below with GROUP_ID, then RESOURCE_ID, the two y entries in sIsPrimaryKey, so a row
	 * is identified by the group and the resource together.
	 */
	public static final int iPrimaryKey[];
	static {
		iPrimaryKey = new int[2];
		iPrimaryKey[0] = GROUP_ID;
		iPrimaryKey[1] = RESOURCE_ID;
	}
	public static final byte byteFieldType[] = {
		11, 11, 11 };
	
	// y인 필드가 primary key이다.
	public static final String sIsPrimaryKey[] = { "y", "y", "n", ""};

	/* ======================================================= */
	private String groupId = null;
	private String resourceId = null;
	private String groupRight = null;
	/* ------------------------------------------------------- */

	public DevGroupResourceVO()
	/* ------------------------------------------------------- */
	{
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
	}

	public AbstractVO tempVO()
	/* ------------------------------------------------------- */
	{
		return new DevGroupResourceVO();
	}
	public AbstractVL tempVL()
	/* ------------------------------------------------------- */
	{
		return new DevGroupResourceVL();
	}

	/**
	 * True for index 0 or 1. Index 2 and the trailing empty entry at 3 give false, and indices
	 * outside 0 to 3 throw ArrayIndexOutOfBoundsException.
	 */
	public boolean isPrimaryKey(int piIdx)
	/* ------------------------------------------------------- */
	{
		return sIsPrimaryKey[piIdx].equals("y");
	}

	public void setGroupId(String pGroupId)
	/* ------------------------------------------------------- */
	{
		this.groupId = pGroupId;
	}
	
	public void setResourceId(String pResourceId)
	/* ------------------------------------------------------- */
	{
		this.resourceId = pResourceId;
	}

	
	public void setGroupRight(String pGroupRight)
	/* ------------------------------------------------------- */
	{
		this.groupRight = pGroupRight;
	}

	public String getGroupId()
	/* ------------------------------------------------------- */
	{
		return this.groupId;
	}

	public String getResourceId()
	/* ------------------------------------------------------- */
	{
		return this.resourceId;
	}
	
	public String getGroupRight()
	/* ------------------------------------------------------- */
	{
		return this.groupRight;
	}
	/**
	 * Indices 0 to 2 return the getters' values; any other index falls through the switch to the
	 * inherited _get.
	 */
	public Object get(int piIdx)
	/* ------------------------------------------------------- */
	{
		switch(piIdx)
		{
			case GROUP_ID:
				return getGroupId();
			case RESOURCE_ID:
				return getResourceId();
			case GROUP_RIGHT:
				return getGroupRight();
		}
		return _get(piIdx);
	}

	/**
	 * Values for indices 0 to 2 are cast to String, so another type throws ClassCastException
	 * while null clears the field; other indices go to the inherited _set.
	 */
	public void set(int piIdx, Object poValue)
	/* ------------------------------------------------------- */ 
	{
		switch(piIdx)
		{
			case GROUP_ID:
				setGroupId((String)poValue);
				return;
			case RESOURCE_ID:
				setResourceId((String)poValue);
				return;
			case GROUP_RIGHT:
				setGroupRight((String)poValue);
				return;				
		}
		_set(piIdx, poValue);
	}

	public AbstractVO[] newVO(int cloneCount)
	/* ------------------------------------------------------- */
	{
		return new DevGroupResourceVO[cloneCount];
	}
}
