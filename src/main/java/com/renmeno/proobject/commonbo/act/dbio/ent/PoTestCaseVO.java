/*
 * Holds one stored test case: an integer ID, a name, creation and update times, the creator, the
 * targeted application, service and operation, and a binary META payload. Index constants,
 * sFieldName and byteFieldType are aligned by position and handed to AbstractVO, and get and set
 * dispatch an index to the named accessor. ID is declared as the key both in iPrimaryKey and in
 * sIsPrimaryKey.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class PoTestCaseVO extends AbstractVO implements BusinessObject {

	private static final long serialVersionUID = -3517075370595577021L;
	
	public static final int ID                                        = 0;
	public static final int NAME                                      = 1;
	public static final int CREATE_TIME                               = 2;
	public static final int UPDATE_TIME                               = 3;
	public static final int CREATOR                                   = 4;
	public static final int APPLICATION_NAME                          = 5;
	public static final int SERVICE_ID                                = 6;
	public static final int OPERATION_NAME                            = 7;
	public static final int META                                      = 8;
	
	public static final int iSize = 9;
	public static final String[] sFieldName = {
			
		"ID"
		,"NAME"
		, "CREATE_TIME"
		, "UPDATE_TIME"
		, "CREATOR"
		, "APPLICATION_NAME"
		, "SERVICE_ID"
		, "OPERATION_NAME"
		, "META"
	};
	/**
	 * The sole key column passed to the base constructor; sIsPrimaryKey marks the same index with
	 * "y".
	 */
	public static final int[] iPrimaryKey = new int[]{ID};
	/**
	 * Type codes in column order: the two time columns carry 15, META carries 26 and the rest
	 * carry 11.
	 */
	public static final byte[] byteFieldType = {
		11
		,11
		,15
		,15
		,11
		,11
		,11
		,11
		, 26
	};
	public static final String[] sIsPrimaryKey = {
		"y"
		,"n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		,""
	};
	
	/**
	 * Primitive int, so it reads 0 rather than null until it is set.
	 */
	private int id;
	private String name = null;
	private String createTime = null;
	private String updateTime = null;
	private String creator = null;
	private String application_name = null;
	private String service_id = null;
	private String operation_name = null;
	private byte[] meta = null;
	
	public PoTestCaseVO(){
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
	}
	@Override
	public AbstractVO tempVO() {
		return new PoTestCaseVO();
	}
	
	@Override
	public AbstractVL tempVL() {
		return null;
	}
	
	/**
	 * True only for index 0, the ID column, which holds the only "y" flag.
	 */
	@Override
	public boolean isPrimaryKey(int piIdx)
	{
		return sIsPrimaryKey[piIdx].equals("y");
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getApplication_name() {
		return application_name;
	}
	public void setApplication_name(String application_name) {
		this.application_name = application_name;
	}
	public String getService_id() {
		return service_id;
	}
	public void setService_id(String service_id) {
		this.service_id = service_id;
	}
	public String getOperation_name() {
		return operation_name;
	}
	public void setOperation_name(String operation_name) {
		this.operation_name = operation_name;
	}
	public byte[] getMeta() {
		return meta;
	}
	public void setMeta(byte[] meta) {
		this.meta = meta;
	}
	/**
	 * ID comes back as a boxed Integer, and META returns the stored array itself, so changes made
	 * to that array show in this object.
	 */
	@Override
	public Object get(int piIdx)
	{
		switch(piIdx)
		{
			case PoTestCaseVO.ID                        : return this.getId();
			case PoTestCaseVO.NAME						: return this.getName();
			case PoTestCaseVO.CREATE_TIME      			: return this.getCreateTime();
			case PoTestCaseVO.UPDATE_TIME      			: return this.getUpdateTime();
			case PoTestCaseVO.CREATOR               	: return this.getCreator();
			case PoTestCaseVO.APPLICATION_NAME      	: return this.getApplication_name();
			case PoTestCaseVO.SERVICE_ID			   	: return this.getService_id();
			case PoTestCaseVO.OPERATION_NAME   			: return this.getOperation_name();
			case PoTestCaseVO.META   	       			: return this.getMeta();
			default : return _get(piIdx);
		}
	}
	
	@Override
	public void set(int piIdx, Object poValue)
	{
		switch(piIdx)
		{
			// ID is expected as decimal text: Integer.valueOf turns "42" into 42, while
			// non-numeric text or null throws NumberFormatException.
			case PoTestCaseVO.ID                        : this.setId(Integer.valueOf((String)poValue)); break;
			case PoTestCaseVO.NAME						: this.setName((String)poValue); break;
			case PoTestCaseVO.CREATE_TIME      			: this.setCreateTime((String)poValue); break;
			case PoTestCaseVO.UPDATE_TIME      			: this.setUpdateTime((String)poValue); break;
			case PoTestCaseVO.CREATOR               	: this.setCreator((String)poValue); break;
			case PoTestCaseVO.APPLICATION_NAME      	: this.setApplication_name((String)poValue); break;
			case PoTestCaseVO.SERVICE_ID			   	: this.setService_id((String)poValue); break;
			case PoTestCaseVO.OPERATION_NAME   			: this.setOperation_name((String)poValue); break;
			// The byte array is stored by reference, not copied.
			case PoTestCaseVO.META   	       			: this.setMeta((byte[])poValue); break;
			default : _set(piIdx, poValue);
		}
	}
	
	/**
	 * Returns a PoTestCaseVO array of the requested length with every slot null.
	 */
	@Override
	public AbstractVO[] newVO(int cloneCount)
	{
		return new PoTestCaseVO[cloneCount];
	}
}
