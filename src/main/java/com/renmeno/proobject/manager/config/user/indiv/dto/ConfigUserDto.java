/*
 * Holds ten String fields of a user configuration record and tracks, for each field, whether it
 * has been written since its flag was last lowered. Every write goes through that field's setter,
 * which turns null into EMPTY_STRING and raises the field's modified flag. This holds for direct
 * setter calls and for set(name, value), clone, clear, nextDto, fromPhysicalMap and
 * fromLogicalMap. Callers read the flags with isModified and getIsModifiedField and lower them
 * with unModified*, clearAllIsModified or set_Modified. The static fieldPropertyMap is shared by
 * all instances and lists the fields in declaration order; the map, ResultSet and name-based
 * accessors all key the fields by the same names.
 */
package com.renmeno.proobject.manager.config.user.indiv.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataTransferObject;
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

/**
 * A new instance starts with every field equal to EMPTY_STRING and every nullable, invalidation
 * and modified flag false.
 */
public class ConfigUserDto extends DataTransferObject{
    public String getDtoLogicalName() { return DTO_LOGICAL_NAME;}
    private static final String DTO_LOGICAL_NAME = "ConfigUserDto";

    private static final long serialVersionUID = 1L;
    /**
     * The setter replaces null with EMPTY_STRING, so this field is never null after construction
     * or after any setter call.
     */
    private String USER_NAME = EMPTY_STRING;
    /**
     * Only its initializer assigns this flag in this class, so isNullableUSER_NAME returns false
     * unless something outside the shown methods changes it.
     */
    private boolean USER_NAME_nullable = false;
    public boolean isNullableUSER_NAME() {return USER_NAME_nullable;}
  	/**
  	 * Only setInvalidationUSER_NAME writes this flag. clone, clear, clearAllIsModified and
  	 * set_Modified leave it as it is, so a caller that sets it must also reset it.
  	 */
  	private boolean USER_NAME_invalidation = false;
	public void setInvalidationUSER_NAME(boolean invalidation) {USER_NAME_invalidation = invalidation;}
  	public boolean isInvalidationUSER_NAME() {return USER_NAME_invalidation;}
	/**
	 * setUSER_NAME raises this flag on every call, even when the new value equals the old one.
	 * unModifiedUSER_NAME, clearAllIsModified, clear and set_Modified(false) lower it.
	 */
	private boolean USER_NAME_modified = false;
  	public boolean isModifiedUSER_NAME() { return USER_NAME_modified;}
  	public void unModifiedUSER_NAME() { USER_NAME_modified = false;}
  	public String getUSER_NAME() 
  	{  
		return USER_NAME;
	}
  	
  	/**
  	 * Returns EMPTY_STRING when the getter yields null and the stored value otherwise. Because the
  	 * setter already maps null to EMPTY_STRING, both branches give the same result for values set
  	 * through setters.
  	 */
  	public String getNvlUSER_NAME()
  	{
  		if (getUSER_NAME() == null)
			return EMPTY_STRING;
		else
  			return getUSER_NAME();
  	}
  	/**
  	 * Example: setUSER_NAME(null) stores EMPTY_STRING and sets USER_NAME_modified to true, so
  	 * getIsModifiedField then contains "USER_NAME". Every other setter in this class follows the
  	 * same two steps.
  	 */
  	public void setUSER_NAME(String USER_NAME) 
  	{  
		if (USER_NAME == null)
			this.USER_NAME = EMPTY_STRING;
		else		
			this.USER_NAME = USER_NAME;
		USER_NAME_modified = true;
	}
	/**
	 * Like USER_NAME, this field is never null once written through setUSER_ID; the remaining
	 * fields below repeat the same layout of value, nullable, invalidation and modified members.
	 */
	private String USER_ID = EMPTY_STRING;
    private boolean USER_ID_nullable = false;
    public boolean isNullableUSER_ID() {return USER_ID_nullable;}
  	private boolean USER_ID_invalidation = false;
	public void setInvalidationUSER_ID(boolean invalidation) {USER_ID_invalidation = invalidation;}
  	public boolean isInvalidationUSER_ID() {return USER_ID_invalidation;}
	private boolean USER_ID_modified = false;
  	public boolean isModifiedUSER_ID() { return USER_ID_modified;}
  	public void unModifiedUSER_ID() { USER_ID_modified = false;}
  	public String getUSER_ID() 
  	{  
		return USER_ID;
	}
  	
  	public String getNvlUSER_ID()
  	{
  		if (getUSER_ID() == null)
			return EMPTY_STRING;
		else
  			return getUSER_ID();
  	}
  	public void setUSER_ID(String USER_ID) 
  	{  
		if (USER_ID == null)
			this.USER_ID = EMPTY_STRING;
		else		
			this.USER_ID = USER_ID;
		USER_ID_modified = true;
	}
	/**
	 * Follows the same setter rules as the other fields; toString, toPhysicalMap and toLogicalMap
	 * include this value like any other field.
	 */
	private String USER_PASSWD = EMPTY_STRING;
    private boolean USER_PASSWD_nullable = false;
    public boolean isNullableUSER_PASSWD() {return USER_PASSWD_nullable;}
  	private boolean USER_PASSWD_invalidation = false;
	public void setInvalidationUSER_PASSWD(boolean invalidation) {USER_PASSWD_invalidation = invalidation;}
  	public boolean isInvalidationUSER_PASSWD() {return USER_PASSWD_invalidation;}
	private boolean USER_PASSWD_modified = false;
  	public boolean isModifiedUSER_PASSWD() { return USER_PASSWD_modified;}
  	public void unModifiedUSER_PASSWD() { USER_PASSWD_modified = false;}
  	public String getUSER_PASSWD() 
  	{  
		return USER_PASSWD;
	}
  	
  	public String getNvlUSER_PASSWD()
  	{
  		if (getUSER_PASSWD() == null)
			return EMPTY_STRING;
		else
  			return getUSER_PASSWD();
  	}
  	public void setUSER_PASSWD(String USER_PASSWD) 
  	{  
		if (USER_PASSWD == null)
			this.USER_PASSWD = EMPTY_STRING;
		else		
			this.USER_PASSWD = USER_PASSWD;
		USER_PASSWD_modified = true;
	}
	private String USER_DIV = EMPTY_STRING;
    private boolean USER_DIV_nullable = false;
    public boolean isNullableUSER_DIV() {return USER_DIV_nullable;}
  	private boolean USER_DIV_invalidation = false;
	public void setInvalidationUSER_DIV(boolean invalidation) {USER_DIV_invalidation = invalidation;}
  	public boolean isInvalidationUSER_DIV() {return USER_DIV_invalidation;}
	private boolean USER_DIV_modified = false;
  	public boolean isModifiedUSER_DIV() { return USER_DIV_modified;}
  	public void unModifiedUSER_DIV() { USER_DIV_modified = false;}
  	public String getUSER_DIV() 
  	{  
		return USER_DIV;
	}
  	
  	public String getNvlUSER_DIV()
  	{
  		if (getUSER_DIV() == null)
			return EMPTY_STRING;
		else
  			return getUSER_DIV();
  	}
  	public void setUSER_DIV(String USER_DIV) 
  	{  
		if (USER_DIV == null)
			this.USER_DIV = EMPTY_STRING;
		else		
			this.USER_DIV = USER_DIV;
		USER_DIV_modified = true;
	}
	private String TEAM_LEADER = EMPTY_STRING;
    private boolean TEAM_LEADER_nullable = false;
    public boolean isNullableTEAM_LEADER() {return TEAM_LEADER_nullable;}
  	private boolean TEAM_LEADER_invalidation = false;
	public void setInvalidationTEAM_LEADER(boolean invalidation) {TEAM_LEADER_invalidation = invalidation;}
  	public boolean isInvalidationTEAM_LEADER() {return TEAM_LEADER_invalidation;}
	private boolean TEAM_LEADER_modified = false;
  	public boolean isModifiedTEAM_LEADER() { return TEAM_LEADER_modified;}
  	public void unModifiedTEAM_LEADER() { TEAM_LEADER_modified = false;}
  	public String getTEAM_LEADER() 
  	{  
		return TEAM_LEADER;
	}
  	
  	public String getNvlTEAM_LEADER()
  	{
  		if (getTEAM_LEADER() == null)
			return EMPTY_STRING;
		else
  			return getTEAM_LEADER();
  	}
  	public void setTEAM_LEADER(String TEAM_LEADER) 
  	{  
		if (TEAM_LEADER == null)
			this.TEAM_LEADER = EMPTY_STRING;
		else		
			this.TEAM_LEADER = TEAM_LEADER;
		TEAM_LEADER_modified = true;
	}
	private String DEPT_CODE = EMPTY_STRING;
    private boolean DEPT_CODE_nullable = false;
    public boolean isNullableDEPT_CODE() {return DEPT_CODE_nullable;}
  	private boolean DEPT_CODE_invalidation = false;
	public void setInvalidationDEPT_CODE(boolean invalidation) {DEPT_CODE_invalidation = invalidation;}
  	public boolean isInvalidationDEPT_CODE() {return DEPT_CODE_invalidation;}
	private boolean DEPT_CODE_modified = false;
  	public boolean isModifiedDEPT_CODE() { return DEPT_CODE_modified;}
  	public void unModifiedDEPT_CODE() { DEPT_CODE_modified = false;}
  	public String getDEPT_CODE() 
  	{  
		return DEPT_CODE;
	}
  	
  	public String getNvlDEPT_CODE()
  	{
  		if (getDEPT_CODE() == null)
			return EMPTY_STRING;
		else
  			return getDEPT_CODE();
  	}
  	public void setDEPT_CODE(String DEPT_CODE) 
  	{  
		if (DEPT_CODE == null)
			this.DEPT_CODE = EMPTY_STRING;
		else		
			this.DEPT_CODE = DEPT_CODE;
		DEPT_CODE_modified = true;
	}
	private String EMAIL = EMPTY_STRING;
    private boolean EMAIL_nullable = false;
    public boolean isNullableEMAIL() {return EMAIL_nullable;}
  	private boolean EMAIL_invalidation = false;
	public void setInvalidationEMAIL(boolean invalidation) {EMAIL_invalidation = invalidation;}
  	public boolean isInvalidationEMAIL() {return EMAIL_invalidation;}
	private boolean EMAIL_modified = false;
  	public boolean isModifiedEMAIL() { return EMAIL_modified;}
  	public void unModifiedEMAIL() { EMAIL_modified = false;}
  	public String getEMAIL() 
  	{  
		return EMAIL;
	}
  	
  	public String getNvlEMAIL()
  	{
  		if (getEMAIL() == null)
			return EMPTY_STRING;
		else
  			return getEMAIL();
  	}
  	public void setEMAIL(String EMAIL) 
  	{  
		if (EMAIL == null)
			this.EMAIL = EMPTY_STRING;
		else		
			this.EMAIL = EMAIL;
		EMAIL_modified = true;
	}
	private String MOBILE_PHONE = EMPTY_STRING;
    private boolean MOBILE_PHONE_nullable = false;
    public boolean isNullableMOBILE_PHONE() {return MOBILE_PHONE_nullable;}
  	private boolean MOBILE_PHONE_invalidation = false;
	public void setInvalidationMOBILE_PHONE(boolean invalidation) {MOBILE_PHONE_invalidation = invalidation;}
  	public boolean isInvalidationMOBILE_PHONE() {return MOBILE_PHONE_invalidation;}
	private boolean MOBILE_PHONE_modified = false;
  	public boolean isModifiedMOBILE_PHONE() { return MOBILE_PHONE_modified;}
  	public void unModifiedMOBILE_PHONE() { MOBILE_PHONE_modified = false;}
  	public String getMOBILE_PHONE() 
  	{  
		return MOBILE_PHONE;
	}
  	
  	public String getNvlMOBILE_PHONE()
  	{
  		if (getMOBILE_PHONE() == null)
			return EMPTY_STRING;
		else
  			return getMOBILE_PHONE();
  	}
  	public void setMOBILE_PHONE(String MOBILE_PHONE) 
  	{  
		if (MOBILE_PHONE == null)
			this.MOBILE_PHONE = EMPTY_STRING;
		else		
			this.MOBILE_PHONE = MOBILE_PHONE;
		MOBILE_PHONE_modified = true;
	}
	/**
	 * This is the only lower-case field. Its key in fieldPropertyMap, in the physical and logical
	 * maps, in nextDto and in get/set is "value", so callers must use that exact spelling.
	 */
	private String value = EMPTY_STRING;
    private boolean value_nullable = false;
    public boolean isNullableValue() {return value_nullable;}
  	private boolean value_invalidation = false;
	public void setInvalidationValue(boolean invalidation) {value_invalidation = invalidation;}
  	public boolean isInvalidationValue() {return value_invalidation;}
	private boolean value_modified = false;
  	public boolean isModifiedValue() { return value_modified;}
  	public void unModifiedValue() { value_modified = false;}
  	public String getValue() 
  	{  
		return value;
	}
  	
  	public String getNvlValue()
  	{
  		if (getValue() == null)
			return EMPTY_STRING;
		else
  			return getValue();
  	}
  	public void setValue(String value) 
  	{  
		if (value == null)
			this.value = EMPTY_STRING;
		else		
			this.value = value;
		value_modified = true;
	}
	private String DESCRIPTION = EMPTY_STRING;
    private boolean DESCRIPTION_nullable = false;
    public boolean isNullableDESCRIPTION() {return DESCRIPTION_nullable;}
  	private boolean DESCRIPTION_invalidation = false;
	public void setInvalidationDESCRIPTION(boolean invalidation) {DESCRIPTION_invalidation = invalidation;}
  	public boolean isInvalidationDESCRIPTION() {return DESCRIPTION_invalidation;}
	private boolean DESCRIPTION_modified = false;
  	public boolean isModifiedDESCRIPTION() { return DESCRIPTION_modified;}
  	public void unModifiedDESCRIPTION() { DESCRIPTION_modified = false;}
  	public String getDESCRIPTION() 
  	{  
		return DESCRIPTION;
	}
  	
  	public String getNvlDESCRIPTION()
  	{
  		if (getDESCRIPTION() == null)
			return EMPTY_STRING;
		else
  			return getDESCRIPTION();
  	}
  	public void setDESCRIPTION(String DESCRIPTION) 
  	{  
		if (DESCRIPTION == null)
			this.DESCRIPTION = EMPTY_STRING;
		else		
			this.DESCRIPTION = DESCRIPTION;
		DESCRIPTION_modified = true;
	}
/**
 * Builds a new instance and copies values through the setters. The copy therefore has all ten
 * modified flags raised, whatever the source's flags were, and its invalidation flags stay false.
 */
@Override
public Object clone()
	{
	ConfigUserDto  copyObj = new ConfigUserDto();
		copyObj.clone(this);
	return copyObj;
}

/**
 * Copies each field from the argument into this instance through its setter. This raises every
 * modified flag here but leaves the invalidation flags untouched.
 */
public void clone(DataTransferObject _configUserDto)
	{
	// Copying an instance onto itself would only raise its modified flags, so the method returns
	// without changing anything.
	if (this == _configUserDto) return;

	// The cast throws ClassCastException if the argument is any DataTransferObject that is not a
	// ConfigUserDto.
	ConfigUserDto  __configUserDto = ( ConfigUserDto )_configUserDto;
    this.setUSER_NAME(__configUserDto.getUSER_NAME());
    this.setUSER_ID(__configUserDto.getUSER_ID());
    this.setUSER_PASSWD(__configUserDto.getUSER_PASSWD());
    this.setUSER_DIV(__configUserDto.getUSER_DIV());
    this.setTEAM_LEADER(__configUserDto.getTEAM_LEADER());
    this.setDEPT_CODE(__configUserDto.getDEPT_CODE());
    this.setEMAIL(__configUserDto.getEMAIL());
    this.setMOBILE_PHONE(__configUserDto.getMOBILE_PHONE());
    this.setValue(__configUserDto.getValue());
    this.setDESCRIPTION(__configUserDto.getDESCRIPTION());
}

	/**
	 * <p>Dto Field 정보을 모두 출력한다..</p>
	 *
	 * @return String
	 */
	@Override
	public String toString()
	{
	    // Appends one "NAME : value" line per field, in declaration order, each ending in a
	    // newline; the raw field is printed, not the getNvl form.
	    StringBuilder buffer = new StringBuilder();

		buffer.append("USER_NAME : ").append(USER_NAME).append("\n");

		buffer.append("USER_ID : ").append(USER_ID).append("\n");

		buffer.append("USER_PASSWD : ").append(USER_PASSWD).append("\n");

		buffer.append("USER_DIV : ").append(USER_DIV).append("\n");

		buffer.append("TEAM_LEADER : ").append(TEAM_LEADER).append("\n");

		buffer.append("DEPT_CODE : ").append(DEPT_CODE).append("\n");

		buffer.append("EMAIL : ").append(EMAIL).append("\n");

		buffer.append("MOBILE_PHONE : ").append(MOBILE_PHONE).append("\n");

		buffer.append("value : ").append(value).append("\n");

		buffer.append("DESCRIPTION : ").append(DESCRIPTION).append("\n");

		return buffer.toString();
    }
	/**
	 * A LinkedHashMap keeps insertion order, so iterating it yields the fields in the same order
	 * as the static block below. Being static, it is built once per class load and shared by every
	 * instance.
	 */
	private static final Map fieldPropertyMap = new LinkedHashMap(10);

	static
	{
		// All ten fields are registered with the same FieldPropertyFactory arguments, differing
		// only in name; a new field needs its own put here with the same key used in get, set and
		// the map methods.
		fieldPropertyMap.put("USER_NAME", FieldPropertyFactory.getFieldProperty("USER_NAME", 66, 100, -1, null,null));
		fieldPropertyMap.put("USER_ID", FieldPropertyFactory.getFieldProperty("USER_ID", 66, 100, -1, null,null));
		fieldPropertyMap.put("USER_PASSWD", FieldPropertyFactory.getFieldProperty("USER_PASSWD", 66, 100, -1, null,null));
		fieldPropertyMap.put("USER_DIV", FieldPropertyFactory.getFieldProperty("USER_DIV", 66, 100, -1, null,null));
		fieldPropertyMap.put("TEAM_LEADER", FieldPropertyFactory.getFieldProperty("TEAM_LEADER", 66, 100, -1, null,null));
		fieldPropertyMap.put("DEPT_CODE", FieldPropertyFactory.getFieldProperty("DEPT_CODE", 66, 100, -1, null,null));
		fieldPropertyMap.put("EMAIL", FieldPropertyFactory.getFieldProperty("EMAIL", 66, 100, -1, null,null));
		fieldPropertyMap.put("MOBILE_PHONE", FieldPropertyFactory.getFieldProperty("MOBILE_PHONE", 66, 100, -1, null,null));
		fieldPropertyMap.put("value", FieldPropertyFactory.getFieldProperty("value", 66, 100, -1, null,null));
		fieldPropertyMap.put("DESCRIPTION", FieldPropertyFactory.getFieldProperty("DESCRIPTION", 66, 100, -1, null,null));
	}

	/**
	 * Returns the shared static map itself, not a copy, so a change made through one instance's
	 * result is visible through every instance and through getFieldPropertyMapByStatic.
	 */
	public Map getFieldPropertyMap()
	{
		return fieldPropertyMap;
	}
	
	/**
	 * Gives the same map as getFieldPropertyMap without needing an instance.
	 */
	public static Map getFieldPropertyMapByStatic()
	{
		return fieldPropertyMap;
	}

	/**
	 * The switch has only a default branch. No field of this DTO is a list, so every field name
	 * ends in FieldNotFoundException.
	 */
	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException
	{
		switch (fieldName.hashCode())
		{
			default : 
				throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Looks up a field by name and returns its getter's value. The name is matched only by its
	 * hashCode against constants, so renaming a field or adding one means adding or changing a
	 * case constant here and in set.
	 */
	public Object get(String fieldName) throws FieldNotFoundException
	{

		// field names are matched by their String hashCode

		switch (fieldName.hashCode())
		{
			case 570880527 : 
					return getUSER_ID();
			case 1157737329 : 
					return getMOBILE_PHONE();
			case 428414940 : 
					return getDESCRIPTION();
			case -1107556053 : 
					return getTEAM_LEADER();
			case 517422589 : 
					return getUSER_DIV();
			case 111972721 : 
					return getValue();
			case 234878354 : 
					return getUSER_PASSWD();
			case 66081660 : 
					return getEMAIL();
			case -1139478913 : 
					return getUSER_NAME();
			case 2122484647 : 
					return getDEPT_CODE();

			// Any name whose hashCode matches none of the ten cases, for example a name spelled
			// with different letter case, raises FieldNotFoundException naming the requested
			// field.
			default : 
				throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Routes a value to the matching setter by the name's hashCode, using the same constants as
	 * get. Example: set("EMAIL", null) reaches setEMAIL(null), which stores EMPTY_STRING and
	 * raises EMAIL_modified.
	 */
	public void set(String fieldName , Object arg) throws FieldNotFoundException
	{
	// field names are matched by their String hashCode

		switch (fieldName.hashCode())
		{
			case 570880527 : 
				// The value must be a String or null; any other type fails this cast with
				// ClassCastException before the field changes.
				setUSER_ID((String) arg);
				break;
			case 1157737329 : 
				setMOBILE_PHONE((String) arg);
				break;
			case 428414940 : 
				setDESCRIPTION((String) arg);
				break;
			case -1107556053 : 
				setTEAM_LEADER((String) arg);
				break;
			case 517422589 : 
				setUSER_DIV((String) arg);
				break;
			case 111972721 : 
				setValue((String) arg);
				break;
			case 234878354 : 
				setUSER_PASSWD((String) arg);
				break;
			case 66081660 : 
				setEMAIL((String) arg);
				break;
			case -1139478913 : 
				setUSER_NAME((String) arg);
				break;
			case 2122484647 : 
				setDEPT_CODE((String) arg);
				break;

			default : 
				// Unknown names raise FieldNotFoundException and leave every field and flag
				// unchanged.
				throw new FieldNotFoundException(fieldName);
		}
	}
	
	// DTO object 의 멤버 변수들을 초기화 한다.
	public void clear()
	{
		// Passes null to every setter, which resets each field to EMPTY_STRING but raises its
		// modified flag. For that reason clearAllIsModified must run after all ten setters; if it
		// ran earlier, a cleared DTO would report every field as modified.
		Object arg = null;

  	  	setUSER_NAME((String) arg);

  	  	setUSER_ID((String) arg);

  	  	setUSER_PASSWD((String) arg);

  	  	setUSER_DIV((String) arg);

  	  	setTEAM_LEADER((String) arg);

  	  	setDEPT_CODE((String) arg);

  	  	setEMAIL((String) arg);

  	  	setMOBILE_PHONE((String) arg);

  	  	setValue((String) arg);

  	  	setDESCRIPTION((String) arg);


	 	// 모든 Modified Flag를 해제 시켜 준다.
		this.clearAllIsModified();
	}
	
	/**
	 * Lowers all ten modified flags without touching values or invalidation flags; isModified
	 * returns false right after this call.
	 */
	public void clearAllIsModified()
	{
		USER_NAME_modified = false;
		USER_ID_modified = false;
		USER_PASSWD_modified = false;
		USER_DIV_modified = false;
		TEAM_LEADER_modified = false;
		DEPT_CODE_modified = false;
		EMAIL_modified = false;
		MOBILE_PHONE_modified = false;
		value_modified = false;
		DESCRIPTION_modified = false;
	}

	/**
	 * Sets all ten modified flags to the same value. set_Modified(false) has the same effect as
	 * clearAllIsModified, and set_Modified(true) makes getIsModifiedField list all ten names.
	 */
	public void set_Modified(boolean modified)
	{
		USER_NAME_modified = modified;
		USER_ID_modified = modified;
		USER_PASSWD_modified = modified;
		USER_DIV_modified = modified;
		TEAM_LEADER_modified = modified;
		DEPT_CODE_modified = modified;
		EMAIL_modified = modified;
		MOBILE_PHONE_modified = modified;
		value_modified = modified;
		DESCRIPTION_modified = modified;
	}
	
	/**
	 * Returns a new list of the names of the fields whose flag is raised, always in declaration
	 * order. Example: after setEMAIL("x") and setUSER_ID("y") on a fresh instance, the list is
	 * ["USER_ID", "EMAIL"].
	 */
	public List getIsModifiedField()
	{
	    List fieldList = new ArrayList();

		if (USER_NAME_modified) fieldList.add("USER_NAME");

		if (USER_ID_modified) fieldList.add("USER_ID");

		if (USER_PASSWD_modified) fieldList.add("USER_PASSWD");

		if (USER_DIV_modified) fieldList.add("USER_DIV");

		if (TEAM_LEADER_modified) fieldList.add("TEAM_LEADER");

		if (DEPT_CODE_modified) fieldList.add("DEPT_CODE");

		if (EMAIL_modified) fieldList.add("EMAIL");

		if (MOBILE_PHONE_modified) fieldList.add("MOBILE_PHONE");

		if (value_modified) fieldList.add("value");

		if (DESCRIPTION_modified) fieldList.add("DESCRIPTION");

		return fieldList;
	}
	
	/**
	 * Returns true as soon as any one of the ten modified flags is raised, and false only when all
	 * are lowered.
	 */
	public boolean isModified()
	{
		if (USER_NAME_modified)
			return true;

		if (USER_ID_modified)
			return true;

		if (USER_PASSWD_modified)
			return true;

		if (USER_DIV_modified)
			return true;

		if (TEAM_LEADER_modified)
			return true;

		if (DEPT_CODE_modified)
			return true;

		if (EMAIL_modified)
			return true;

		if (MOBILE_PHONE_modified)
			return true;

		if (value_modified)
			return true;

		if (DESCRIPTION_modified)
			return true;


		return false;
	}

    /**
     * <p> DTO 정보를 담고 있는 ResultSet을 java 객체형태의 DTO에 넣어준다. </p>
     *
     * @param columnSet
     * @param dto
     * @param dtoRs
     *
     * @throws SQLException
     */
    public void nextDto(Map columnSet, ConfigUserDto dto, ResultSet dtoRs) throws SQLException
    {

		// Each field is read only when its name is a key in columnSet, so columns absent from the
		// query leave that field and its flag untouched. Values are written into the dto argument,
		// not into this instance. A SQL NULL read by getString arrives as null and is stored as
		// EMPTY_STRING.
		if(columnSet.containsKey("USER_NAME")) dto.setUSER_NAME(dtoRs.getString("USER_NAME"));

		if(columnSet.containsKey("USER_ID")) dto.setUSER_ID(dtoRs.getString("USER_ID"));

		if(columnSet.containsKey("USER_PASSWD")) dto.setUSER_PASSWD(dtoRs.getString("USER_PASSWD"));

		if(columnSet.containsKey("USER_DIV")) dto.setUSER_DIV(dtoRs.getString("USER_DIV"));

		if(columnSet.containsKey("TEAM_LEADER")) dto.setTEAM_LEADER(dtoRs.getString("TEAM_LEADER"));

		if(columnSet.containsKey("DEPT_CODE")) dto.setDEPT_CODE(dtoRs.getString("DEPT_CODE"));

		if(columnSet.containsKey("EMAIL")) dto.setEMAIL(dtoRs.getString("EMAIL"));

		if(columnSet.containsKey("MOBILE_PHONE")) dto.setMOBILE_PHONE(dtoRs.getString("MOBILE_PHONE"));

		if(columnSet.containsKey("value")) dto.setValue(dtoRs.getString("value"));

		if(columnSet.containsKey("DESCRIPTION")) dto.setDESCRIPTION(dtoRs.getString("DESCRIPTION"));

    }

    /**
     * <p>java의 객체형태의 DTO 정보를 physical name으로 이루어진 map형태로 변환시켜 준다. </p>
     *
     * @return Map
     */
    public Map toPhysicalMap()
    {
         // Builds a fresh HashMap keyed by field name. Unlike fieldPropertyMap, its iteration
         // order is not defined.
         Map map = new HashMap();

		map.put("USER_NAME", USER_NAME);

		map.put("USER_ID", USER_ID);

		map.put("USER_PASSWD", USER_PASSWD);

		map.put("USER_DIV", USER_DIV);

		map.put("TEAM_LEADER", TEAM_LEADER);

		map.put("DEPT_CODE", DEPT_CODE);

		map.put("EMAIL", EMAIL);

		map.put("MOBILE_PHONE", MOBILE_PHONE);

		map.put("value", value);

		map.put("DESCRIPTION", DESCRIPTION);

        return map;

    }

    /**
     * <p>physical name으로 이루어진 map형태의 DTO 정보를 java의 객체형태로 변환시켜 준다. </p>
     *
     * @param map
     */
    public void fromPhysicalMap(Map map)
    {
		// Every field is set, whether or not its key exists. A missing key yields null, which the
		// setter turns into EMPTY_STRING, and all ten modified flags end up raised. A non-String
		// value fails the cast with ClassCastException.
		this.setUSER_NAME( (String) map.get("USER_NAME") );

		this.setUSER_ID( (String) map.get("USER_ID") );

		this.setUSER_PASSWD( (String) map.get("USER_PASSWD") );

		this.setUSER_DIV( (String) map.get("USER_DIV") );

		this.setTEAM_LEADER( (String) map.get("TEAM_LEADER") );

		this.setDEPT_CODE( (String) map.get("DEPT_CODE") );

		this.setEMAIL( (String) map.get("EMAIL") );

		this.setMOBILE_PHONE( (String) map.get("MOBILE_PHONE") );

		this.setValue( (String) map.get("value") );

		this.setDESCRIPTION( (String) map.get("DESCRIPTION") );

    }

    /**
     * <p>java의 객체형태의 DTO 정보를 logical name으로 이루어진 map형태로 변환시켜 준다. </p>
     *
     * @return Map
     */
    public Map toLogicalMap()
    {
        // Produces exactly the same keys and values as toPhysicalMap, because each field's logical
        // and physical names are the same here.
        Map map = new HashMap();

		map.put("USER_NAME", USER_NAME);

		map.put("USER_ID", USER_ID);

		map.put("USER_PASSWD", USER_PASSWD);

		map.put("USER_DIV", USER_DIV);

		map.put("TEAM_LEADER", TEAM_LEADER);

		map.put("DEPT_CODE", DEPT_CODE);

		map.put("EMAIL", EMAIL);

		map.put("MOBILE_PHONE", MOBILE_PHONE);

		map.put("value", value);

		map.put("DESCRIPTION", DESCRIPTION);

        return map;

    }

    /**
     * <p>logical name으로 이루어진 map형태의 DTO 정보를 java의 객체형태로 변환시켜 준다. </p>
     *
     * @param map
     */
    public void fromLogicalMap(Map map)
    {
		// Same effect as fromPhysicalMap: absent keys become EMPTY_STRING and every modified flag
		// is raised.
		this.setUSER_NAME( (String) map.get("USER_NAME") );

		this.setUSER_ID( (String) map.get("USER_ID") );

		this.setUSER_PASSWD( (String) map.get("USER_PASSWD") );

		this.setUSER_DIV( (String) map.get("USER_DIV") );

		this.setTEAM_LEADER( (String) map.get("TEAM_LEADER") );

		this.setDEPT_CODE( (String) map.get("DEPT_CODE") );

		this.setEMAIL( (String) map.get("EMAIL") );

		this.setMOBILE_PHONE( (String) map.get("MOBILE_PHONE") );

		this.setValue( (String) map.get("value") );

		this.setDESCRIPTION( (String) map.get("DESCRIPTION") );

    }
   	/**
   	 * This takes a ConfigUserDto parameter, so only calls with that static type reach it. It
   	 * compares the ten field values and ignores every flag. A null argument that is not this
   	 * reaches obj.getUSER_NAME() and throws NullPointerException.
   	 */
   	public boolean equals(ConfigUserDto obj)
    {
    	if (obj == this)
    		return true;

		// When this field is not null it must equal the other's value; when it is null the other's
		// must be null as well. Each later check applies the same rule to its own field.
		if(USER_NAME != null?!USER_NAME.equals(obj.getUSER_NAME()):obj.getUSER_NAME() != null)
			return false;

		if(USER_ID != null?!USER_ID.equals(obj.getUSER_ID()):obj.getUSER_ID() != null)
			return false;

		if(USER_PASSWD != null?!USER_PASSWD.equals(obj.getUSER_PASSWD()):obj.getUSER_PASSWD() != null)
			return false;

		if(USER_DIV != null?!USER_DIV.equals(obj.getUSER_DIV()):obj.getUSER_DIV() != null)
			return false;

		if(TEAM_LEADER != null?!TEAM_LEADER.equals(obj.getTEAM_LEADER()):obj.getTEAM_LEADER() != null)
			return false;

		if(DEPT_CODE != null?!DEPT_CODE.equals(obj.getDEPT_CODE()):obj.getDEPT_CODE() != null)
			return false;

		if(EMAIL != null?!EMAIL.equals(obj.getEMAIL()):obj.getEMAIL() != null)
			return false;

		if(MOBILE_PHONE != null?!MOBILE_PHONE.equals(obj.getMOBILE_PHONE()):obj.getMOBILE_PHONE() != null)
			return false;

		if(value != null?!value.equals(obj.getValue()):obj.getValue() != null)
			return false;

		if(DESCRIPTION != null?!DESCRIPTION.equals(obj.getDESCRIPTION()):obj.getDESCRIPTION() != null)
			return false;
    	// Reached only when all ten fields match.
    	return true;
    }
	/**
	 * Serialization hook that only writes the instance fields the default way; the static
	 * fieldPropertyMap is not part of the stream, because static fields are never serialized.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException
	{
	stream.defaultWriteObject();
	}
}
