/*
 * Holds one class-hierarchy row: a class, its parent class and its implemented interfaces, each a
 * string at index 0, 1 or 2. get reads the fields directly and set goes through the setters, while
 * any other index goes to _get or _set. The constructor passes the parallel name and type tables
 * and an empty iPrimaryKey to AbstractVO.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class ClassHieraVO extends AbstractVO implements BusinessObject
{
	private static final long serialVersionUID = -1947059099089495653L;

	public static final int CLASS = 0;
	public static final int PARENT_CLASS = 1;
	public static final int IMPL_INTERFACES = 2;

	public static final int iSize = 3;

	public static final String[] sFieldName = {"CLASS", "PARENT_CLASS", "IMPL_INTERFACES"};

	public static final int[] iPrimaryKey = {};
	public static final byte[] byteFieldType = new byte[iSize];
	static
	{
		byteFieldType[ClassHieraVO.CLASS] = 11;
		byteFieldType[ClassHieraVO.PARENT_CLASS] = 11;
		byteFieldType[ClassHieraVO.IMPL_INTERFACES] = 11;
	}

	/**
	 * Has exactly one entry per column, all "n". So isPrimaryKey is false for indexes 0 to 2 and
	 * throws ArrayIndexOutOfBoundsException for 3 or above.
	 */
	public static final String[] sIsPrimaryKey = {
		"n","n","n"};

	/**
	 * Named class0 because class is a reserved word. A getter called getClass would also clash
	 * with the final Object.getClass(), so the accessors are named getClass0 and setClass0.
	 */
	private String class0   = null;
	private String parentClass = null;
	private String implInterfaces = null;

	public ClassHieraVO()
	{
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
	}

	public AbstractVO tempVO() { return new ClassHieraVO();}
	public AbstractVL	tempVL() 												{ return new ClassHieraVL(); }
	
	@Override
	public boolean isPrimaryKey(int piIdx) {
		return (sIsPrimaryKey[piIdx].equals("y"))?true:false;
	}

	public void setClass0(String pclass)	{ class0 = pclass; 	}
	public void setparentClass(String pparentClass)	{ parentClass = pparentClass; 	}
	public void setimplInterfaces(String pimplInterfaces)	{ implInterfaces = pimplInterfaces; 	}

	public String getClass0()  { return class0; }
	public String getparentClass() { return parentClass; }
	public String getimplInterfaces() { return implInterfaces; }

	@Override
	public Object get(int piIdx) {
		
		switch (piIdx) {
		case CLASS :
			return class0;
		case PARENT_CLASS :
			return parentClass;
		case IMPL_INTERFACES :
			return implInterfaces;
		default :
			return _get(piIdx);
		}
	}

	public void set(int piIdx, Object poValue) {

		switch (piIdx) {
		case CLASS :
			// Null or a String is accepted, and any other type throws ClassCastException.
			setClass0((String)poValue);
			break;
		case PARENT_CLASS :
			setparentClass((String)poValue);
			break;
		case IMPL_INTERFACES :
			setimplInterfaces((String)poValue);
			break;
		default :
			_set(piIdx, poValue);
			break;
		}
	}

	public AbstractVO[] newVO(int piSize) {
		return new ClassHieraVO[piSize];
	}
}
