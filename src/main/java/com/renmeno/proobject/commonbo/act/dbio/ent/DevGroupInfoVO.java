/*
 * Holds one row of five string fields describing a group, including the id of its parent group, as
 * a value object driven by index through AbstractVO. The constructor gives the base the field
 * count, names, type codes and the single key index GROUP_ID. get and set route indices 0 to 4 to
 * the typed accessors and pass other indices to the inherited _get and _set. The factory methods
 * create fresh records, a paired DevGroupInfoVL and arrays of this type.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevGroupInfoVO extends AbstractVO implements BusinessObject
/* 
 * 하이어라키 구조를 가지는 그룹을 관리하기 위한 ProObject<br>
===========================================================
 */
{
	/**
	 * Column indices; each must match the field's position in sFieldName, byteFieldType and
	 * sIsPrimaryKey and the case labels in get and set.
	 */
	public static final int GROUP_ID = 0;
	public static final int GROUP_NAME = 1;
	public static final int DESCRIPTION = 2;
	public static final int PARENT_GROUP_ID = 3;
	public static final int USE_YN = 4;

	public static final int iSize = 5;
	public static final String[] sFieldName = { "GROUP_ID", "GROUP_NAME", "DESCRIPTION", "PARENT_GROUP_ID", "USE_YN" };

	/**
	 * Holds only GROUP_ID, the one column marked y in sIsPrimaryKey.
	 */
	public static final int iPrimaryKey[];
	static {
		iPrimaryKey = new int[1];
		iPrimaryKey[0] = GROUP_ID;
	}
	/**
	 * Type codes, one per column in index order, passed unchanged to the base constructor.
	 */
	public static final byte byteFieldType[] = { 11, 11, 11,
			11, 11 };
	
	// y인 필드가 primary key이다.
	public static final String sIsPrimaryKey[] = { "y", "n", "n","n","n",""};

	/* ======================================================= */
	private String groupId = null;
	private String groupName = null;
	private String description = null;
	/**
	 * Holds the id of another group row, which is how the hierarchy is linked; it is stored as
	 * given, and nothing here checks that the parent exists.
	 */
	private String parentGroupId = null;
	private String useYn = null;
	/* ------------------------------------------------------- */

	public DevGroupInfoVO()
	/* ------------------------------------------------------- */
	{
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
	}

	public AbstractVO tempVO()
	/* ------------------------------------------------------- */
	{
		return new DevGroupInfoVO();
	}
	public AbstractVL tempVL()
	/* ------------------------------------------------------- */
	{
		return new DevGroupInfoVL();
	}

	/**
	 * True only for index 0. Indices 1 to 5 return false, the last being the trailing empty entry,
	 * and any index outside 0 to 5 throws ArrayIndexOutOfBoundsException.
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
	
	public void setGroupName(String pGroupName)
	/* ------------------------------------------------------- */
	{
		this.groupName = pGroupName;
	}
	
	public void setDescription(String pDescription)
	/* ------------------------------------------------------- */
	{
		this.description = pDescription;
	}
	
	public void setParentGroupId(String pParentGroupId)
	/* ------------------------------------------------------- */
	{
		this.parentGroupId = pParentGroupId;
	}
	
	public void setUseYn(String pUseYn)
	/* ------------------------------------------------------- */
	{
		this.useYn = pUseYn;
	}
	
	public String getGroupId()
	/* ------------------------------------------------------- */
	{
		return this.groupId;
	}
	
	public String getGroupName()
	/* ------------------------------------------------------- */
	{
		return this.groupName;
	}
	
	public String getDescription()
	/* ------------------------------------------------------- */
	{
		return this.description;
	}
	
	public String getParentGroupId()
	/* ------------------------------------------------------- */
	{
		return parentGroupId;
	}
	
	public String getUseYn()
	/* ------------------------------------------------------- */
	{
		return useYn;
	}
	/**
	 * Indices 0 to 4 return the matching getter's value, for example get(PARENT_GROUP_ID) returns
	 * getParentGroupId(); any other index is answered by the inherited _get.
	 */
	public Object get(int piIdx)
	/* ------------------------------------------------------- */
	{
		switch(piIdx)
		{
			case GROUP_ID:
				return getGroupId();
			case GROUP_NAME:
				return getGroupName();
			case DESCRIPTION:
				return getDescription();
			case PARENT_GROUP_ID:
				return getParentGroupId();
			case USE_YN:
				return getUseYn();
		}
		return _get(piIdx);
	}

	/**
	 * Casts the value to String before storing it, so a non-String value for index 0 to 4 throws
	 * ClassCastException; null is accepted and clears the field, and other indices go to the
	 * inherited _set.
	 */
	public void set(int piIdx, Object poValue)
	/* ------------------------------------------------------- */ 
	{
		switch(piIdx)
		{
			case GROUP_ID:
				setGroupId((String)poValue);
				return;
			case GROUP_NAME:
				setGroupName((String)poValue);
				return;
			case DESCRIPTION:
				setDescription((String)poValue);
				return;
			case PARENT_GROUP_ID:
				setParentGroupId((String)poValue);
				return;
			case USE_YN:
				setUseYn((String)poValue);
				return;
		}
		_set(piIdx, poValue);
	}

	/**
	 * Returns an array of the requested length with every slot null.
	 */
	public AbstractVO[] newVO(int cloneCount)
	/* ------------------------------------------------------- */
	{
		return new DevGroupInfoVO[cloneCount];
	}
}
