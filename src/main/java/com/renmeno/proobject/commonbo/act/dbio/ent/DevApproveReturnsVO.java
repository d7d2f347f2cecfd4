/*
 * Holds one row of nine string fields as a value object that the AbstractVO base drives by column
 * index. The constructor gives the base the field count, names, type codes and key indices. get
 * and set map each index constant to the matching typed accessor and pass any other index to the
 * inherited _get or _set. The factory methods create a fresh record of this type, a paired
 * DevApproveReturnsVL and arrays of this type.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevApproveReturnsVO extends AbstractVO implements BusinessObject
/* ========================================================== */
{
	private static final long serialVersionUID = 4769788959449284416L;

	/**
	 * Column indices 0 to 8. Each one is the field's position in sFieldName, byteFieldType and
	 * sIsPrimaryKey and also the case label that get and set switch on, so all of these must
	 * change together.
	 */
	public static final int RESOURCE_ID = 0;
	public static final int REQUEST_DATE = 1;
	public static final int REQUEST_USER_ID = 2;
	public static final int COMMENTS = 3;
	public static final int REVISION = 4;
	public static final int APPROVE_DATE = 5;
	public static final int APPROVE = 6;
	public static final int READ_YN = 7;
	public static final int APPROVE_USER_ID = 8;

	/**
	 * Field count passed to the base constructor; it equals the length of sFieldName and
	 * byteFieldType.
	 */
	public static final int iSize = 9;
	public static final String[] sFieldName = { 
		"RESOURCE_ID", "REQUEST_DATE", "REQUEST_USER_ID", "COMMENTS", "REVISION", "APPROVE_DATE", "APPROVE", "READ_YN", "APPROVE_USER_ID" };

	/**
	 * Indices of the key columns, filled in the static block below.
	 */
	public static final int iPrimaryKey[];
	static {
		// Slot 0 is never assigned, so it keeps Java's default of 0, which is the index of
		// RESOURCE_ID; the array reads {0, 1, 2}, in line with the three y entries in
		// sIsPrimaryKey.
		iPrimaryKey = new int[3];
		iPrimaryKey[1] = REQUEST_DATE;
		iPrimaryKey[2] = REQUEST_USER_ID;
	}
	/**
	 * One type code per field in column order, handed unchanged to the base constructor.
	 */
	public static final byte byteFieldType[] = { 
		11, 15, 11, 11, 11, 15, 11, 11, 11 };
	
	// y인 필드가 primary key이다.
	public static final String sIsPrimaryKey[] = { 
		"y", "y", "y", "n", "n","n","n","n","n",""};

	/* ======================================================= */
	private String resourceId = null;
	/**
	 * Each backing field, like resourceId, starts null and is read and written either through its
	 * typed accessor or by index through get and set.
	 */
	private String requestDate = null;
	private String requestUserId = null;
	private String comments = null;
	private String revision = null;
	private String approveDate = null;
	private String approve = null;
	private String readYn = null;
	private String approveUserId = null;
	/* ------------------------------------------------------- */

	public DevApproveReturnsVO()
	/* ------------------------------------------------------- */
	{
		// Every instance passes the same static tables, so the base sees nine fields keyed on
		// RESOURCE_ID, REQUEST_DATE and REQUEST_USER_ID.
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
	}

	/**
	 * Returns a new empty instance built through the constructor, so it carries the same field
	 * tables.
	 */
	public AbstractVO tempVO()
	/* ------------------------------------------------------- */
	{
		return new DevApproveReturnsVO();
	}
	/**
	 * Returns a new empty DevApproveReturnsVL, the list type paired with this record.
	 */
	public AbstractVL tempVL()
	/* ------------------------------------------------------- */
	{
		return new DevApproveReturnsVL();
	}

	/**
	 * Looks the index up in sIsPrimaryKey and is true only for the exact string y. Indices 0 to 2
	 * give true and 3 to 9 give false, with 9 hitting the trailing empty entry. An index below 0
	 * or above 9 throws ArrayIndexOutOfBoundsException.
	 */
	public boolean isPrimaryKey(int piIdx)
	/* ------------------------------------------------------- */
	{
		return sIsPrimaryKey[piIdx].equals("y");
	}

	public void setResourceId(String pResourceId)
	/* ------------------------------------------------------- */
	{
		this.resourceId = pResourceId;
	}
	
	public void setRequestDate(String pRequestDate)
	/* ------------------------------------------------------- */
	{
		this.requestDate = pRequestDate;
	}
	
	public void setRequestUserId(String pRequestUserId)
	/* ------------------------------------------------------- */
	{
		this.requestUserId = pRequestUserId;
	}
		
	public void setComments(String pComments)
	/* ------------------------------------------------------- */
	{
		this.comments = pComments;
	}
	
	public void setRevision(String pRevision)
	/* ------------------------------------------------------- */
	{
		this.revision = pRevision;
	}

	public void setApproveDate(String pApproveDate)
	/* ------------------------------------------------------- */
	{
		this.approveDate = pApproveDate;
	}
	
	public void setApprove(String pApprove)
	/* ------------------------------------------------------- */
	{
		this.approve = pApprove;
	}
	
	public void setReadYn(String pReadYn)
	/* ------------------------------------------------------- */
	{
		this.readYn = pReadYn;
	}

	public void setApproveUserId(String pApproveUserId)
	/* ------------------------------------------------------- */
	{
		this.approveUserId = pApproveUserId;
	}
	
	public String getResourceId()
	/* ------------------------------------------------------- */
	{
		return this.resourceId;
	}
	
	public String getRequestDate()
	/* ------------------------------------------------------- */
	{
		return this.requestDate;
	}
	
	public String getRequestUserId()
	/* ------------------------------------------------------- */
	{
		return this.requestUserId;
	}
	
	public String getComments()
	/* ------------------------------------------------------- */
	{
		return this.comments;
	}

	public String getRevision()
	/* ------------------------------------------------------- */
	{
		return this.revision;
	}
	
	public String getApproveDate()
	/* ------------------------------------------------------- */
	{
		return this.approveDate;
	}
	
	public String getApprove()
	/* ------------------------------------------------------- */
	{
		return this.approve;
	}
	
	public String getReadYn()
	/* ------------------------------------------------------- */
	{
		return this.readYn;
	}
	
	public String getApproveUserId()
	/* ------------------------------------------------------- */
	{
		return this.approveUserId;
	}
	/**
	 * Reads a field by column index: 0 to 8 go to the getters, so get(COMMENTS) returns
	 * getComments(), and any other index falls through to the inherited _get, whose result is
	 * returned.
	 */
	public Object get(int piIdx)
	/* ------------------------------------------------------- */
	{
		switch(piIdx)
		{
			case RESOURCE_ID:
				return getResourceId();
			case REQUEST_DATE:
				return getRequestDate();
			case REQUEST_USER_ID:
				return getRequestUserId();
			case COMMENTS:
				return getComments();
			case REVISION:
				return getRevision();
			case APPROVE_DATE:
				return getApproveDate();
			case APPROVE:
				return getApprove();
			case READ_YN:
				return getReadYn();
			case APPROVE_USER_ID:
				return getApproveUserId();
		}
		return _get(piIdx);
	}

	/**
	 * Casts the value to String before storing it, so a non-String value for index 0 to 8 throws
	 * ClassCastException while null clears the field; indices outside 0 to 8 go to the inherited
	 * _set.
	 */
	public void set(int piIdx, Object poValue)
	/* ------------------------------------------------------- */ 
	{
		switch(piIdx)
		{
			case RESOURCE_ID:
				setResourceId((String)poValue);
				return;
			case REQUEST_DATE:
				setRequestDate((String)poValue);
				return;
			case REQUEST_USER_ID:
				setRequestUserId((String)poValue);
				return;
			case COMMENTS:
				setComments((String)poValue);
				return;
			case REVISION:
				setRevision((String)poValue);
				return;
			case APPROVE_DATE:
				setApproveDate((String)poValue);
				return;
			case APPROVE:
				setApprove((String)poValue);
				return;
			case READ_YN:
				setReadYn((String)poValue);
				return;
			case APPROVE_USER_ID:
				setApproveUserId((String)poValue);
				return;
		}
		_set(piIdx, poValue);
	}

	/**
	 * Creates an array of the given length with every slot null; a negative length throws
	 * NegativeArraySizeException.
	 */
	public AbstractVO[] newVO(int cloneCount)
	/* ------------------------------------------------------- */
	{
		return new DevApproveReturnsVO[cloneCount];
	}
}
