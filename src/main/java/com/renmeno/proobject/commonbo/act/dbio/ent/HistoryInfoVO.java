/*
 * Holds one history record of a resource as fourteen text properties, each reachable through its
 * named getter and setter or through an integer index. The index constants, sFieldName and
 * byteFieldType run in parallel, so position i in each describes the same column. The constructor
 * hands the size, names, type codes and an empty key list to AbstractVO. get and set map a known
 * index to the matching accessor and pass any other index to the base class's _get or _set. Only
 * UPDATE_TIME is converted on the way in: set formats it as date-time text instead of storing the
 * object.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class HistoryInfoVO extends AbstractVO implements BusinessObject, Serializable
{
	private static final long serialVersionUID = -5568133582118041972L;

	/**
	 * Column indices, each equal to the position of that column's name in sFieldName and its type
	 * code in byteFieldType, and used as the case labels in get and set.
	 */
	public static final int RESOURCE_ID                   = 0;
	public static final int HISTORY_ID                    = 1;
	public static final int PHYSICAL_NAME                 = 2;
	public static final int LOGICAL_NAME                  = 3;
	public static final int RESOURCE_TYPE                 = 4;
	public static final int DESCRIPTION                   = 5;
	public static final int OWNER                         = 6;
	public static final int UPDATE_TIME                   = 7;
	public static final int REVISION                      = 8;
	public static final int VERSION_NO                    = 9;
	public static final int HISTORY_DIV                   = 10;
	public static final int RESOURCE_PATH                 = 11;
	public static final int MODIFIER                      = 12;
	public static final int COMMENT                      = 13;


	/**
	 * Column count passed to the base constructor; it equals the number of index constants above
	 * and the length of sFieldName and byteFieldType.
	 */
	public static final int iSize = 14;

	public static final String[] sFieldName = {
		"RESOURCE_ID"
		, "HISTORY_ID"
		, "PHYSICAL_NAME"
		, "LOGICAL_NAME"
		, "RESOURCE_TYPE"
		, "DESCRIPTION"
		, "OWNER"
		, "UPDATE_TIME"
		, "REVISION"
		, "VERSION_NO"
		, "HISTORY_DIV"
		, "RESOURCE_PATH"
		, "MODIFIER"
		, "COMMENT"
	};

	/**
	 * Empty, so no column is registered as a key with the base class.
	 */
	public static final int[] iPrimaryKey = {};
	/**
	 * Type codes in column order: UPDATE_TIME at position 7 carries 15, while every other column
	 * carries 11.
	 */
	public static final byte[] byteFieldType = {
		11
		, 11
		, 11
		, 11
		, 11
		, 11
		, 11
		, 15
		, 11
		, 11
		, 11
		, 11
		, 11
		, 11
	};
	/**
	 * Key flags read only by isPrimaryKey; no entry equals lowercase "y", so that method reports
	 * false for every column.
	 */
	public static final String[] sIsPrimaryKey = {
		"n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "N"
		, "N"
		,""
	};

	private String resourceId = null;
	private String historyId = null;
	private String physicalName = null;
	private String logicalName = null;
	private String resourceType = null;

	private String description = null;
	private String owner = null;
	/**
	 * Set through set(UPDATE_TIME, ...) this holds yyyy-MM-dd HH:mm:ss text, while setUpdateTime
	 * stores whatever string it is given.
	 */
	private String updateTime = null;
	private String revision = null;
	private String versionNo = null;
	private String historyDiv = null;
	private String resourcePath = null;
	private String modifier = null;
	private String comment = null;

	
	/**
	 * Passes the column layout to AbstractVO, with the arrays aligned by index.
	 */
	public HistoryInfoVO(){
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
	}

	/**
	 * Returns a fresh, empty record of this type; tempVL below pairs it with the HistoryInfoVL
	 * list type.
	 */
	public AbstractVO tempVO()
	{
		return new HistoryInfoVO();
	}

	public AbstractVL tempVL()
	{
		return new HistoryInfoVL();
	}

	/**
	 * The comparison with "y" is case-sensitive, so the "n" and "N" entries both yield false; an
	 * index beyond the flag array throws ArrayIndexOutOfBoundsException.
	 */
	public boolean isPrimaryKey(int piIdx)
	{
		return sIsPrimaryKey[piIdx].equals("y");
	}

	public void setResourceId(String pResourceId)
	{
		resourceId = pResourceId;
	}

	public void setHistoryId(String pHistoryId)
	{
		historyId = pHistoryId;
	}

	public void setPhysicalName(String pPhysicalName)
	{
		physicalName = pPhysicalName;
	}

	public void setLogicalName(String pLogicalName)
	{
		logicalName = pLogicalName;
	}

	public void setResourceType(String pResourceType)
	{
		resourceType = pResourceType;
	}

	public void setDescription(String pDescription)
	{
		description = pDescription;
	}

	public void setOwner(String pOwner)
	{
		owner = pOwner;
	}

	public void setUpdateTime(String pUpdateTime)
	{
		updateTime = pUpdateTime;
	}

	public void setRevision(String pRevision)
	{
		revision = pRevision;
	}

	public void setVersionNo(String pVersionNo)
	{
		versionNo = pVersionNo;
	}

	public void setHistoryDiv(String pHistoryDiv)
	{
		historyDiv = pHistoryDiv;
	}
	
	public void setResourcePath(String pResourcePath)
	{
		resourcePath = pResourcePath;
	}
	
	public void setModifier(String pModifier)
	{
		modifier = pModifier;
	}
	
	public void setComment(String pComment)
	{
		comment = pComment;
	}
	

	public String getResourceId()
	{
		return resourceId;
	}

	public String getHistoryId()
	{
		return historyId;
	}

	public String getPhysicalName()
	{
		return physicalName;
	}

	public String getLogicalName()
	{
		return logicalName;
	}

	public String getResourceType()
	{
		return resourceType;
	}

	public String getDescription()
	{
		return description;
	}

	public String getOwner()
	{
		return owner;
	}

	public String getUpdateTime()
	{
		return updateTime;
	}

	public String getRevision()
	{
		return revision;
	}

	public String getVersionNo()
	{
		return versionNo;
	}

	public String getHistoryDiv()
	{
		return historyDiv;
	}
	
	public String getResourcePath()
	{
		return resourcePath;
	}
	
	public String getModifier()
	{
		return modifier;
	}
	
	public String getComment()
	{
		return comment;
	}
	
	/**
	 * Generic read by column index: for example get(7) returns getUpdateTime(), and an index
	 * outside 0 to 13 goes to the base class's _get unchanged.
	 */
	public Object get(int piIdx)
	{
		switch(piIdx)
		{
			case HistoryInfoVO.RESOURCE_ID        : return this.getResourceId();
			case HistoryInfoVO.HISTORY_ID         : return this.getHistoryId();
			case HistoryInfoVO.PHYSICAL_NAME      : return this.getPhysicalName();
			case HistoryInfoVO.LOGICAL_NAME       : return this.getLogicalName();
			case HistoryInfoVO.RESOURCE_TYPE      : return this.getResourceType();
			case HistoryInfoVO.DESCRIPTION        : return this.getDescription();
			case HistoryInfoVO.OWNER              : return this.getOwner();
			case HistoryInfoVO.UPDATE_TIME        : return this.getUpdateTime();
			case HistoryInfoVO.REVISION           : return this.getRevision();
			case HistoryInfoVO.VERSION_NO         : return this.getVersionNo();
			case HistoryInfoVO.HISTORY_DIV        : return this.getHistoryDiv();
			case HistoryInfoVO.RESOURCE_PATH      : return this.getResourcePath();
			case HistoryInfoVO.MODIFIER           : return this.getModifier();
			case HistoryInfoVO.COMMENT          : return this.getComment();
			default : return _get(piIdx);
		}
	}

	/**
	 * Generic write by column index; every column except UPDATE_TIME casts poValue to String, so a
	 * non-String value there throws ClassCastException.
	 */
	public void set(int piIdx, Object poValue)
	{
		switch(piIdx)
		{
			case HistoryInfoVO.RESOURCE_ID        : this.setResourceId((String)poValue); break;
			case HistoryInfoVO.HISTORY_ID         : this.setHistoryId((String)poValue); break;
			case HistoryInfoVO.PHYSICAL_NAME      : this.setPhysicalName((String)poValue); break;
			case HistoryInfoVO.LOGICAL_NAME       : this.setLogicalName((String)poValue); break;
			case HistoryInfoVO.RESOURCE_TYPE      : this.setResourceType((String)poValue); break;
			case HistoryInfoVO.DESCRIPTION        : this.setDescription((String)poValue); break;
			case HistoryInfoVO.OWNER              : this.setOwner((String)poValue); break;
			case HistoryInfoVO.UPDATE_TIME        : 
				// DateFormat.format(Object) accepts a Date or a Number taken as epoch milliseconds
				// and throws IllegalArgumentException for anything else; the text uses the JVM's
				// default time zone.
				if(poValue != null){
						
					// A new formatter per call means no SimpleDateFormat instance is shared
					// between threads.
					SimpleDateFormat sdfCurrent = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
					String tempUpdateTime = sdfCurrent.format(poValue);
					this.setUpdateTime(tempUpdateTime);
				}else{
					
					// A null input is stored as the four-character text "null", not as a Java
					// null, so getUpdateTime returns a non-null string after this branch.
					this.setUpdateTime("null");
				}
				break;
			case HistoryInfoVO.REVISION           : this.setRevision((String)poValue); break;
			case HistoryInfoVO.VERSION_NO         : this.setVersionNo((String)poValue); break;
			case HistoryInfoVO.HISTORY_DIV        : this.setHistoryDiv((String)poValue); break;
			case HistoryInfoVO.RESOURCE_PATH      : this.setResourcePath((String)poValue); break;
			case HistoryInfoVO.MODIFIER           : this.setModifier((String)poValue); break;
			case HistoryInfoVO.COMMENT          : this.setComment((String)poValue); break;
			default : _set(piIdx, poValue);
		}
	}


	/**
	 * Returns an array of the requested length typed HistoryInfoVO[], with every slot null until
	 * the caller fills it.
	 */
	public AbstractVO[] newVO(int cloneCount)
	{
		return new HistoryInfoVO[cloneCount];
	}
}
