/*
 * Describes one method by its name, declaring class, return type and a forward flag, reachable
 * through named accessors or through index-based get and set. Three columns are Strings, and
 * IS_FORWARD is a boolean that get returns boxed as a Boolean and set expects as a Boolean.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class MethodInformationVO extends AbstractVO implements BusinessObject 
{
	/**
	 * These index constants are private, so code outside this class cannot name them and addresses
	 * columns by the positions 0 to 3, which follow sFieldName order.
	 */
	private static final int METHOD_NAME = 0;
	private static final int CLASS_NAME = 1;
	private static final int RETURN_TYPE = 2;
	private static final int IS_FORWARD = 3;

	public static final int iSize = 4;

	public static final String[] sFieldName = {
		"METHOD_NAME"
		, "CLASS_NAME"
		, "RETURN_TYPE"
		, "IS_FORWARD"
	};

	public static final int[] iPrimaryKey = {};
	/**
	 * IS_FORWARD at position 3 carries type code 7, unlike the 11 of the three text columns.
	 */
	public static final byte[] byteFieldType = {
		11
		, 11
		, 11
		, 7
	};
	public static final String[] sIsPrimaryKey = {
		"n"
		, "n"
		, "n"
		, "n"
	};
	
	private String methodName = null;
	private String className = null;
	private String returnType = null;
	/**
	 * Starts false until setForward or set(IS_FORWARD, ...) changes it.
	 */
	private boolean isForward = false;
	
	public MethodInformationVO()
	{
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
	}
	
	public String getMethodName() 
	{
		return methodName;
	}
	
	public void setMethodName(String methodName) 
	{
		this.methodName = methodName;
	}
	
	public String getClassName() 
	{
		return className;
	}
	
	public void setClassName(String className) 
	{
		this.className = className;
	}

	public String getReturnType() 
	{
		return returnType;
	}

	public void setReturnType(String returnType) 
	{
		this.returnType = returnType;
	}
	public boolean isForward() 
	{
		return isForward;
	}

	public void setForward(boolean isForward) 
	{
		this.isForward = isForward;
	}

	public AbstractVO tempVO()
	{
		return new MethodInformationVO();
	}

	public AbstractVL tempVL()
	{
		return new MethodInformationVL();
	}

	/**
	 * All four flags are "n", so the comparison with "y" returns false for indices 0 to 3.
	 */
	public boolean isPrimaryKey(int piIdx)
	{
		return sIsPrimaryKey[piIdx].equals("y");
	}

	public AbstractVO[] newVO(int count)
	{
		return new MethodInformationVO[count];
	}

	public Object get(int piIdx)
	{
		switch(piIdx)
		{
			case METHOD_NAME               : return this.getMethodName();
			case CLASS_NAME				  : return this.getClassName();
			case RETURN_TYPE				  : return this.getReturnType();
			case IS_FORWARD				  : return this.isForward();
				default : return _get(piIdx);
		}
	}

	/**
	 * For example set(3, Boolean.TRUE) unboxes to true through setForward; indices other than 0 to
	 * 3 go to the base class's _set.
	 */
	public void set(int piIdx, Object poValue)
	{
		switch(piIdx)
		{
			case METHOD_NAME     : this.setMethodName((String)poValue); break;
			case CLASS_NAME      : this.setClassName((String)poValue); break;
			case RETURN_TYPE     : this.setReturnType((String)poValue); break;
			case IS_FORWARD	     : this.setForward((Boolean)poValue);	break;		default : _set(piIdx, poValue);
		}
	}
}
