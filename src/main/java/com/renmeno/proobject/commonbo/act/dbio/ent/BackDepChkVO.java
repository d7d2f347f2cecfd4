/*
 * Holds two string ids, a resource id and a reference id, readable and writable by name or by
 * column index 0 and 1. get and set map those two indexes to the accessors and pass any other
 * index to _get or _set. The constructor hands the parallel name and type tables to AbstractVO.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class BackDepChkVO extends AbstractVO implements BusinessObject
{

	public static final int RESOURCE_ID = 0;
	public static final int REFERENCE_ID = 1;

	public static final int iSize = 2;

	public static final String[] sFieldName = {"RESOURCE_ID", "REFERENCE_ID"};

	/**
	 * Empty, so the superclass receives no key column. isPrimaryKey likewise gives false for both
	 * columns, since sIsPrimaryKey holds only "n" and "" entries.
	 */
	public static final int[] iPrimaryKey = {};
	public static final byte[] byteFieldType = new byte[iSize];
	static
	{
		byteFieldType[BackDepChkVO.RESOURCE_ID] = 11;
		byteFieldType[BackDepChkVO.REFERENCE_ID] = 11;
	}

	public static final String[] sIsPrimaryKey = {
		"n","n",""};

	private String resourceId = null;
	private String referenceId = null;

	public BackDepChkVO()
	{
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
	}

	public AbstractVO tempVO() { return new BackDepChkVO();}
	public AbstractVL	tempVL() 												{ return new BackDepChkVL(); }
	
	@Override
	public boolean isPrimaryKey(int piIdx) {
		return (sIsPrimaryKey[piIdx].equals("y"))?true:false;
	}

	public void setResourceId(String pResourceId)	{ resourceId = pResourceId; 	}
	public void setReferenceId(String pReferenceId)	{ referenceId = pReferenceId; 	}

	public String getResourceId()  { return resourceId; }
	public String getReferenceId() { return referenceId; }

	@Override
	public Object get(int piIdx) {
		
		switch (piIdx) {
		case RESOURCE_ID :
			return getResourceId();
		case REFERENCE_ID :
			return getReferenceId();
		default :
			return _get(piIdx);
		}
	}

	public void set(int piIdx, Object poValue) {

		switch (piIdx) {
		case RESOURCE_ID :
			// Accepts null or a String, and any other type throws ClassCastException.
			setResourceId((String)poValue);
			break;
		case REFERENCE_ID :
			setReferenceId((String)poValue);
			break;
		default :
			_set(piIdx, poValue);
			break;
		}
	}

	public AbstractVO[] newVO(int piSize) {
		return new BackDepChkVO[piSize];
	}
}
