/*
 * Holds one record of four fields (a user id, a password, a success flag and an error message)
 * plus per-field flags that track which fields a setter has touched. Every setter turns null into
 * the empty string, or into false for the flag, and marks its field modified. clear,
 * clearAllIsModified and set_Modified reset those marks, while getIsModifiedField and isModified
 * report them. Access by field name, conversion to and from maps, and loading from a result row
 * all go through the same setters.
 */
package com.renmeno.proobject.deployserver.dto;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("rawtypes")
public class CommDTO  extends DataObject
{
	private static final String DTO_LOGICAL_NAME = "CommDTO";

	public String getDtoLogicalName()
	{
		return DTO_LOGICAL_NAME;
	}

	public CommDTO()
	{
	}

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * userId
	 */
	private String userId = EMPTY_STRING; 
	
	/**
	 * This flag stays false because no member of this class assigns it, so isNullableUserId always
	 * answers false.
	 */
	private boolean userId_nullable = false;
	
	public boolean isNullableUserId()
	{
		return userId_nullable;
	}
	
	/**
	 * This flag is only stored and read back. clone, clear and equals leave it untouched.
	 */
	private boolean userId_invalidation = false;
	
	public void setInvalidationUserId(boolean invalidation)
	{
		this.userId_invalidation = invalidation;
	}
	
	public boolean isInvalidationUserId()
	{
		return userId_invalidation;
	}
	
	/**
	 * setUserId sets this flag even when the value does not change. It is cleared only by
	 * unModifiedUserId, clearAllIsModified, set_Modified(false) or clear.
	 */
	private boolean userId_modified = false;

	public boolean isModifiedUserId()
	{
		return userId_modified;
	}

	public void unModifiedUserId()
	{
		userId_modified = false;
	}

	public String getUserId()
	{
		return userId;
	}

	/**
	 * The setter never stores null and the initial value is "", so through this class's setters
	 * the null branch is not reached.
	 */
	public String getNvlUserId()
	{
		if( getUserId() == null )
		{
			return EMPTY_STRING;
		}
		return getUserId();
	}
	/**
	 * Null is stored as "", so a field set to null reads back as "". The field is marked modified
	 * in both cases.
	 */
	public void setUserId(String userId)
	{
		if(userId == null)
			this.userId = EMPTY_STRING;
		else
			this.userId = userId;

		this.userId_modified = true;
	}
    
    
	/**
	 * passwd
	 */
	private String passwd = EMPTY_STRING; 
	
	private boolean passwd_nullable = false;
	
	public boolean isNullablePasswd()
	{
		return passwd_nullable;
	}
	
	private boolean passwd_invalidation = false;
	
	public void setInvalidationPasswd(boolean invalidation)
	{
		this.passwd_invalidation = invalidation;
	}
	
	public boolean isInvalidationPasswd()
	{
		return passwd_invalidation;
	}
	
	private boolean passwd_modified = false;

	public boolean isModifiedPasswd()
	{
		return passwd_modified;
	}

	public void unModifiedPasswd()
	{
		passwd_modified = false;
	}

	public String getPasswd()
	{
		return passwd;
	}

	public String getNvlPasswd()
	{
		if( getPasswd() == null )
		{
			return EMPTY_STRING;
		}
		return getPasswd();
	}
	public void setPasswd(String passwd)
	{
		if(passwd == null)
			this.passwd = EMPTY_STRING;
		else
			this.passwd = passwd;

		this.passwd_modified = true;
	}
    
    
	/**
	 * isSuccess
	 */
	private boolean isSuccess; 
	
	private boolean isSuccess_invalidation = false;
	
	public void setInvalidationIsSuccess(boolean invalidation)
	{
		this.isSuccess_invalidation = invalidation;
	}
	
	public boolean isInvalidationIsSuccess()
	{
		return isSuccess_invalidation;
	}
	
	private boolean isSuccess_modified = false;

	public boolean isModifiedIsSuccess()
	{
		return isSuccess_modified;
	}

	public void unModifiedIsSuccess()
	{
		isSuccess_modified = false;
	}

	public boolean getIsSuccess()
	{
		return isSuccess;
	}

	public void setIsSuccess(boolean isSuccess)
	{
		this.isSuccess = isSuccess;

		this.isSuccess_modified = true;
	}
	
	/**
	 * This boxed overload is the one that set, clear and the map readers reach, and it turns null
	 * into false.
	 */
	public void setIsSuccess(Boolean isSuccess)
	{
		if(isSuccess == null)
			this.isSuccess = false;
		else
			this.isSuccess = isSuccess;

		this.isSuccess_modified = true;
	}
    
    
	/**
	 * errorMsg
	 */
	private String errorMsg = EMPTY_STRING; 
	
	private boolean errorMsg_nullable = false;
	
	public boolean isNullableErrorMsg()
	{
		return errorMsg_nullable;
	}
	
	private boolean errorMsg_invalidation = false;
	
	public void setInvalidationErrorMsg(boolean invalidation)
	{
		this.errorMsg_invalidation = invalidation;
	}
	
	public boolean isInvalidationErrorMsg()
	{
		return errorMsg_invalidation;
	}
	
	private boolean errorMsg_modified = false;

	public boolean isModifiedErrorMsg()
	{
		return errorMsg_modified;
	}

	public void unModifiedErrorMsg()
	{
		errorMsg_modified = false;
	}

	public String getErrorMsg()
	{
		return errorMsg;
	}

	public String getNvlErrorMsg()
	{
		if( getErrorMsg() == null )
		{
			return EMPTY_STRING;
		}
		return getErrorMsg();
	}
	public void setErrorMsg(String errorMsg)
	{
		if(errorMsg == null)
			this.errorMsg = EMPTY_STRING;
		else
			this.errorMsg = errorMsg;

		this.errorMsg_modified = true;
	}
    
    
	/**
	 * DTO Clone
	 */
	public Object clone()
	{
		// The copy is filled through the setters, so every field of the new object is marked
		// modified.
		CommDTO copyObj = new CommDTO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * copy field value
	 */
	public void clone(DataObject _commDTO)
	{
		// Copying an object onto itself returns early. A DataObject that is not a CommDTO fails
		// the cast with ClassCastException.
		if(this == _commDTO)
			return;

		CommDTO __commDTO = (CommDTO)_commDTO;

		setUserId(__commDTO.getUserId());
		setPasswd(__commDTO.getPasswd());
		setIsSuccess(__commDTO.getIsSuccess());
		setErrorMsg(__commDTO.getErrorMsg());
	}

	/**
	 * DTO toString
	 */
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("userId : ").append(this.userId).append("\n");
		// The password is always shown as a fixed eight asterisks, whatever its length.
		buffer.append("passwd : ").append("********").append("\n");
		buffer.append("isSuccess : ").append(this.isSuccess).append("\n");
		buffer.append("errorMsg : ").append(this.errorMsg).append("\n");
		return buffer.toString();
	}

	/**
	 * field property
	 */
	static private final Map fieldPropertyMap = new LinkedHashMap(4);

	/**
	 * static initialize
	 */
	static
	{
		// One entry is added per field in declaration order, and the LinkedHashMap keeps that
		// order for anyone iterating it.
		fieldPropertyMap.put("userId", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("userId", 66, 16, -1, null, null));
		fieldPropertyMap.put("passwd", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("passwd", 66, 16, -1, null, null));
		fieldPropertyMap.put("isSuccess", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("isSuccess", 33, 8, -1, null, null));
		fieldPropertyMap.put("errorMsg", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("errorMsg", 66, 1024, -1, null, null));
	}

	/**
	 * return fieldPropertyMap
	 */
	public Map getFieldPropertyMap()
	{
		// Returns the shared static map itself, so a change made through it is seen by every
		// CommDTO.
		return fieldPropertyMap;
	}

	public static Map getFieldPropertyMapByStatic()
	{
		return fieldPropertyMap;
	}

	public Object getAbstractArrayList(String fieldName)  throws FieldNotFoundException
	{
		// No field here is a list, so every name reaches the default case and throws
		// FieldNotFoundException.
		int hashCode = fieldName.hashCode();
		switch(hashCode)
		{
			default :
				
				throw new FieldNotFoundException(fieldName);
		}
	}

	public Object get(String fieldName) throws FieldNotFoundException
	{
		// Dispatches on String.hashCode of the name, and each case constant pairs with one getter.
		// A name outside these four throws FieldNotFoundException. A null name throws
		// NullPointerException. The flag is returned boxed as a Boolean.
		int hashCode = fieldName.hashCode();
		switch(hashCode)
		{
			case -836030906 : return getUserId();
			case -995380578 : return getPasswd();
			case 1848018809 : return new Boolean(getIsSuccess());
			case 1396097113 : return getErrorMsg();
			default :
				throw new FieldNotFoundException(fieldName);
		}
	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException
	{
		// Uses the same hash dispatch as get. arg must already have the field's type, for example
		// a String for userId, or the cast throws ClassCastException. A null arg stores "" or
		// false.
		int hashCode = fieldName.hashCode();
		switch(hashCode)
		{
			case -836030906 : setUserId((String) arg);
						break;
			case -995380578 : setPasswd((String) arg);
						break;
			case 1848018809 : setIsSuccess((Boolean) arg);
						break;
			case 1396097113 : setErrorMsg((String) arg);
						break;
			default :
				throw new FieldNotFoundException(fieldName);
		}
	}

	public void clear()
	{
		// A typed null passed through each setter resets the strings to "" and the flag to false.
		// The setters also mark every field modified, so clearAllIsModified must run afterwards to
		// leave the object unmodified.
		Object arg = null;
		setUserId((String) arg);
		setPasswd((String) arg);
		setIsSuccess((Boolean) arg);
		setErrorMsg((String) arg);

		clearAllIsModified();
	}

	public void clearAllIsModified()
	{
		this.userId_modified = false;
		this.passwd_modified = false;
		this.isSuccess_modified = false;
		this.errorMsg_modified = false;
	}

	public void set_Modified(boolean modified)
	{
		this.userId_modified = modified;
		this.passwd_modified = modified;
		this.isSuccess_modified = modified;
		this.errorMsg_modified = modified;
	}

	/**
	 * Names come out in declaration order. For example, after only setPasswd and setErrorMsg the
	 * result is [passwd, errorMsg].
	 */
	public List getIsModifiedField()
	{
		List fieldList = new ArrayList();
		if(userId_modified)
			fieldList.add("userId");
		if(passwd_modified)
			fieldList.add("passwd");
		if(isSuccess_modified)
			fieldList.add("isSuccess");
		if(errorMsg_modified)
			fieldList.add("errorMsg");
		return fieldList;
	}

	public boolean isModified()
	{
		if(userId_modified)
			return true;
		if(passwd_modified)
			return true;
		if(isSuccess_modified)
			return true;
		if(errorMsg_modified)
			return true;
		return false;
	}

	/**
	 * Fills the commDTO argument rather than this, reading only the columns whose names are keys
	 * of columnSet. A column left out keeps its earlier value and modified flag. A SQL NULL string
	 * becomes "", and getBoolean gives false for NULL.
	 */
	public void nextDto (Map columnSet, CommDTO commDTO, ResultSet dtoRs) throws SQLException
	{

		if(columnSet.containsKey("userId"))
			commDTO.setUserId(dtoRs.getString("userId"));
		if(columnSet.containsKey("passwd"))
			commDTO.setPasswd(dtoRs.getString("passwd"));
		if(columnSet.containsKey("isSuccess"))
			commDTO.setIsSuccess(dtoRs.getBoolean("isSuccess"));
		if(columnSet.containsKey("errorMsg"))
			commDTO.setErrorMsg(dtoRs.getString("errorMsg"));
	}

	/**
	 * The physical and logical maps hold the same keys and values here, and the HashMap gives no
	 * key order.
	 */
	public Map toPhysicalMap()
	{
		Map map = new HashMap();
		map.put("userId", userId);
		map.put("passwd", passwd);
		map.put("isSuccess", new Boolean(isSuccess));
		map.put("errorMsg", errorMsg);
		return map;
	}

	/**
	 * A missing key reads as null and so resets that field to "" or false. A value of the wrong
	 * type throws ClassCastException.
	 */
	public void fromPhysicalMap(Map map)
	{
		setUserId((String) map.get("userId"));
		setPasswd((String) map.get("passwd"));
		setIsSuccess((Boolean) map.get("isSuccess"));
		setErrorMsg((String) map.get("errorMsg"));
	}

	public Map toLogicalMap()
	{
		Map map = new HashMap();
		map.put("userId", userId);
		map.put("passwd", passwd);
		map.put("isSuccess", new Boolean(isSuccess));
		map.put("errorMsg", errorMsg);
		return map;
	}

	public void fromLogicalMap(Map map)
	{
		setUserId((String) map.get("userId"));
		setPasswd((String) map.get("passwd"));
		setIsSuccess((Boolean) map.get("isSuccess"));
		setErrorMsg((String) map.get("errorMsg"));
	}

	/**
	 * This overloads rather than overrides Object.equals, so equals(Object) and hash-based
	 * collections do not use it. A null obj throws NullPointerException. Only the four values are
	 * compared, never the modified or invalidation flags.
	 */
	public boolean equals(CommDTO obj)
	{
		if(obj == this)
		{
			return true;
		}

		if (userId != null ? !userId.equals(obj.getUserId()) : obj.getUserId() != null)
		{
			return false;
		}

		if (passwd != null ? !passwd.equals(obj.getPasswd()) : obj.getPasswd() != null)
		{
			return false;
		}

		if (isSuccess != obj.getIsSuccess())
		{
			return false;
		}

		if (errorMsg != null ? !errorMsg.equals(obj.getErrorMsg()) : obj.getErrorMsg() != null)
		{
			return false;
		}

		return true;
	}


    /**
     * Writes the default serialized form, which includes the password and every flag because no
     * field is transient.
     */
    private void writeObject( ObjectOutputStream stream )
	throws IOException {
		stream.defaultWriteObject();
	}
}
