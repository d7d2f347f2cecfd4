/*
 * Holds one user record of ten string fields on top of the shared ProManagerCommDto state, and
 * tracks for each field whether it was set since the last reset. Every setter stores its value,
 * then raises that field's modified flag and the object-wide isModified flag. clearAllIsModified
 * lowers those flags, and getIsModifiedField and isModified report them together with the
 * parent's. The name-based get and set methods reach the same getters and setters, and pass names
 * this class does not own to the parent. A static map describes each field's name, type code and
 * length, built once from the parent's map plus ten entries.
 */
package com.renmeno.proobject.manager.config.user.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields fall into two groups. user_id, user_passwd, user_name and email start as EMPTY_STRING,
 * and their setters turn null into EMPTY_STRING. The other six start as null and keep null. The
 * matching _nullable flag is false for the first group and true for the second, and nothing in
 * this class changes those flags.
 */
@DataObject
public class ConfigUserDto extends ProManagerCommDto {
	/**
	 * Returned by getDtoLogicalName as a fixed literal, so renaming the class leaves the logical
	 * name unchanged.
	 */
	private static final String DTO_LOGICAL_NAME = "ConfigUserDto";
	/**
	 * Deserialization rejects a stream carrying a different value, so change this only when the
	 * serialized fields change in an incompatible way.
	 */
	private static final long serialVersionUID = 1L;
	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	/**
	 * Raised by every setter and lowered only by clearAllIsModified, which clear also calls.
	 * Because it is transient, serialization does not write it, and a deserialized object starts
	 * with it false.
	 */
	private transient boolean isModified = false;
	
	
	// 사용자아이디             
	private String user_id = ConfigUserDto.EMPTY_STRING;
	/**
	 * Constant false: there is no setter for it, and setUser_id keeps to it by storing
	 * EMPTY_STRING instead of null.
	 */
	private transient boolean user_id_nullable = false;
	public boolean isNullableUser_id() {
		return user_id_nullable;
	}
	/**
	 * Changed only through setInvalidationUser_id. Nothing in this class reads it, and neither
	 * clear nor clearAllIsModified resets it.
	 */
	private transient boolean user_id_invalidation = false;
	public void setInvalidationUser_id(boolean invalidation) { user_id_invalidation = invalidation; }
	public boolean isInvalidationUser_id() { return user_id_invalidation; }
	/**
	 * setUser_id raises it even when the new value equals the old one. unModifiedUser_id lowers
	 * only this flag and not isModified, so isModified() can stay true after every field flag has
	 * been cleared one at a time.
	 */
	private transient boolean user_id_modified = false;	
	public boolean isModifiedUser_id() { return user_id_modified;}
	public void unModifiedUser_id() {user_id_modified = false;}
		
	public String getUser_id() {
		return user_id;
	}
	/**
	 * @return if null, return EMPTY_STRING
	 */
	public String getNvlUser_id() {
		// Inside this class, user_id is only ever assigned EMPTY_STRING or a non-null argument, so
		// this branch matters only if the field became null some other way.
		if(getUser_id() == null) {
			return ConfigUserDto.EMPTY_STRING;
		}
		return getUser_id();
	}
	public void setUser_id(String user_id) {
		// Null is normalised here, so setUser_id(null) followed by getUser_id() returns
		// EMPTY_STRING, and equals then treats it the same as an explicitly empty id.
		if(user_id== null) {
			this.user_id = ConfigUserDto.EMPTY_STRING;
		}else {
			this.user_id = user_id;
		}
		// Both flags are raised after the value is stored, and the write does not depend on the
		// value actually changing.
		user_id_modified = true;
		this.isModified = true;
	}
	                            
	                            
	
	// 사용자 비밀번호             
	private String user_passwd = ConfigUserDto.EMPTY_STRING;
	private transient boolean user_passwd_nullable = false;
	public boolean isNullableUser_passwd() {
		return user_passwd_nullable;
	}
	private transient boolean user_passwd_invalidation = false;
	public void setInvalidationUser_passwd(boolean invalidation) { user_passwd_invalidation = invalidation; }
	public boolean isInvalidationUser_passwd() { return user_passwd_invalidation; }
	private transient boolean user_passwd_modified = false;	
	public boolean isModifiedUser_passwd() { return user_passwd_modified;}
	public void unModifiedUser_passwd() {user_passwd_modified = false;}
		
	public String getUser_passwd() {
		return user_passwd;
	}
	/**
	 * @return if null, return EMPTY_STRING
	 */
	public String getNvlUser_passwd() {
		if(getUser_passwd() == null) {
			return ConfigUserDto.EMPTY_STRING;
		}
		return getUser_passwd();
	}
	public void setUser_passwd(String user_passwd) {
		// Same null-to-EMPTY_STRING rule as setUser_id, so this field's getter and getNvl getter
		// return the same thing after any setter call.
		if(user_passwd== null) {
			this.user_passwd = ConfigUserDto.EMPTY_STRING;
		}else {
			this.user_passwd = user_passwd;
		}
		// Raised on every call, including a repeated call with the same password value.
		user_passwd_modified = true;
		this.isModified = true;
	}
	                            
	                            
	
	// 사용자명                   
	private String user_name = ConfigUserDto.EMPTY_STRING;
	private transient boolean user_name_nullable = false;
	public boolean isNullableUser_name() {
		return user_name_nullable;
	}
	private transient boolean user_name_invalidation = false;
	public void setInvalidationUser_name(boolean invalidation) { user_name_invalidation = invalidation; }
	public boolean isInvalidationUser_name() { return user_name_invalidation; }
	private transient boolean user_name_modified = false;	
	public boolean isModifiedUser_name() { return user_name_modified;}
	public void unModifiedUser_name() {user_name_modified = false;}
		
	public String getUser_name() {
		return user_name;
	}
	/**
	 * @return if null, return EMPTY_STRING
	 */
	public String getNvlUser_name() {
		if(getUser_name() == null) {
			return ConfigUserDto.EMPTY_STRING;
		}
		return getUser_name();
	}
	public void setUser_name(String user_name) {
		// Same normalisation as the other non-nullable fields, so a null name is stored as
		// EMPTY_STRING.
		if(user_name== null) {
			this.user_name = ConfigUserDto.EMPTY_STRING;
		}else {
			this.user_name = user_name;
		}
		user_name_modified = true;
		this.isModified = true;
	}
	                            
	                            
	
	// 사용자구분                 
	private String user_div = null;
	/**
	 * True here, matching setUser_div, which keeps null. Callers that need a non-null string
	 * should use getNvlUser_div.
	 */
	private transient boolean user_div_nullable = true;
	public boolean isNullableUser_div() {
		return user_div_nullable;
	}
	private transient boolean user_div_invalidation = false;
	public void setInvalidationUser_div(boolean invalidation) { user_div_invalidation = invalidation; }
	public boolean isInvalidationUser_div() { return user_div_invalidation; }
	private transient boolean user_div_modified = false;	
	public boolean isModifiedUser_div() { return user_div_modified;}
	public void unModifiedUser_div() {user_div_modified = false;}
		
	public String getUser_div() {
		return user_div;
	}
	/**
	 * @return if null, return EMPTY_STRING
	 */
	public String getNvlUser_div() {
		if(getUser_div() == null) {
			return ConfigUserDto.EMPTY_STRING;
		}
		return getUser_div();
	}
	public void setUser_div(String user_div) {
		// Both branches store the argument as given, so getUser_div() returns null after
		// setUser_div(null), while getNvlUser_div() returns EMPTY_STRING.
		if(user_div== null) {
			this.user_div = null;
		}else {
			this.user_div = user_div;
		}
		user_div_modified = true;
		this.isModified = true;
	}
	                            
	                            
	
	// 부서코드                   
	private String dept_code = null;
	/**
	 * True, so dept_code may legitimately hold null, which is also its starting value.
	 */
	private transient boolean dept_code_nullable = true;
	public boolean isNullableDept_code() {
		return dept_code_nullable;
	}
	private transient boolean dept_code_invalidation = false;
	public void setInvalidationDept_code(boolean invalidation) { dept_code_invalidation = invalidation; }
	public boolean isInvalidationDept_code() { return dept_code_invalidation; }
	private transient boolean dept_code_modified = false;	
	public boolean isModifiedDept_code() { return dept_code_modified;}
	public void unModifiedDept_code() {dept_code_modified = false;}
		
	public String getDept_code() {
		return dept_code;
	}
	/**
	 * @return if null, return EMPTY_STRING
	 */
	public String getNvlDept_code() {
		if(getDept_code() == null) {
			return ConfigUserDto.EMPTY_STRING;
		}
		return getDept_code();
	}
	public void setDept_code(String dept_code) {
		// Null is kept rather than normalised, unlike user_id or email.
		if(dept_code== null) {
			this.dept_code = null;
		}else {
			this.dept_code = dept_code;
		}
		dept_code_modified = true;
		this.isModified = true;
	}
	                            
	                            
	
	// 이메일                     
	private String email = ConfigUserDto.EMPTY_STRING;
	/**
	 * False, like user_id: setEmail stores EMPTY_STRING in place of null.
	 */
	private transient boolean email_nullable = false;
	public boolean isNullableEmail() {
		return email_nullable;
	}
	private transient boolean email_invalidation = false;
	public void setInvalidationEmail(boolean invalidation) { email_invalidation = invalidation; }
	public boolean isInvalidationEmail() { return email_invalidation; }
	private transient boolean email_modified = false;	
	public boolean isModifiedEmail() { return email_modified;}
	public void unModifiedEmail() {email_modified = false;}
		
	public String getEmail() {
		return email;
	}
	/**
	 * @return if null, return EMPTY_STRING
	 */
	public String getNvlEmail() {
		if(getEmail() == null) {
			return ConfigUserDto.EMPTY_STRING;
		}
		return getEmail();
	}
	public void setEmail(String email) {
		// Example: setEmail(null) leaves email equal to EMPTY_STRING and adds "email" to the names
		// getIsModifiedField returns.
		if(email== null) {
			this.email = ConfigUserDto.EMPTY_STRING;
		}else {
			this.email = email;
		}
		email_modified = true;
		this.isModified = true;
	}
	                            
	                            
	
	// 전화번호                   
	private String tel_no = null;
	/**
	 * True: setTel_no keeps null, and clear resets the field to null.
	 */
	private transient boolean tel_no_nullable = true;
	public boolean isNullableTel_no() {
		return tel_no_nullable;
	}
	private transient boolean tel_no_invalidation = false;
	public void setInvalidationTel_no(boolean invalidation) { tel_no_invalidation = invalidation; }
	public boolean isInvalidationTel_no() { return tel_no_invalidation; }
	private transient boolean tel_no_modified = false;	
	public boolean isModifiedTel_no() { return tel_no_modified;}
	public void unModifiedTel_no() {tel_no_modified = false;}
		
	public String getTel_no() {
		return tel_no;
	}
	/**
	 * @return if null, return EMPTY_STRING
	 */
	public String getNvlTel_no() {
		if(getTel_no() == null) {
			return ConfigUserDto.EMPTY_STRING;
		}
		return getTel_no();
	}
	public void setTel_no(String tel_no) {
		// Null passes through unchanged, so getTel_no may return null.
		if(tel_no== null) {
			this.tel_no = null;
		}else {
			this.tel_no = tel_no;
		}
		tel_no_modified = true;
		this.isModified = true;
	}
	                            
	                            
	
	// 팀리더                     
	private String team_leader = null;
	/**
	 * True; team_leader starts null and setTeam_leader keeps null.
	 */
	private transient boolean team_leader_nullable = true;
	public boolean isNullableTeam_leader() {
		return team_leader_nullable;
	}
	private transient boolean team_leader_invalidation = false;
	public void setInvalidationTeam_leader(boolean invalidation) { team_leader_invalidation = invalidation; }
	public boolean isInvalidationTeam_leader() { return team_leader_invalidation; }
	private transient boolean team_leader_modified = false;	
	public boolean isModifiedTeam_leader() { return team_leader_modified;}
	public void unModifiedTeam_leader() {team_leader_modified = false;}
		
	public String getTeam_leader() {
		return team_leader;
	}
	/**
	 * @return if null, return EMPTY_STRING
	 */
	public String getNvlTeam_leader() {
		if(getTeam_leader() == null) {
			return ConfigUserDto.EMPTY_STRING;
		}
		return getTeam_leader();
	}
	public void setTeam_leader(String team_leader) {
		// Null is stored as given; the field description lists length 1 for this field.
		if(team_leader== null) {
			this.team_leader = null;
		}else {
			this.team_leader = team_leader;
		}
		team_leader_modified = true;
		this.isModified = true;
	}
	                            
	                            
	
	// 휴대전화번호               
	private String mobile_phone = null;
	/**
	 * True; mobile_phone starts null and its setter keeps null.
	 */
	private transient boolean mobile_phone_nullable = true;
	public boolean isNullableMobile_phone() {
		return mobile_phone_nullable;
	}
	private transient boolean mobile_phone_invalidation = false;
	public void setInvalidationMobile_phone(boolean invalidation) { mobile_phone_invalidation = invalidation; }
	public boolean isInvalidationMobile_phone() { return mobile_phone_invalidation; }
	private transient boolean mobile_phone_modified = false;	
	public boolean isModifiedMobile_phone() { return mobile_phone_modified;}
	public void unModifiedMobile_phone() {mobile_phone_modified = false;}
		
	public String getMobile_phone() {
		return mobile_phone;
	}
	/**
	 * @return if null, return EMPTY_STRING
	 */
	public String getNvlMobile_phone() {
		if(getMobile_phone() == null) {
			return ConfigUserDto.EMPTY_STRING;
		}
		return getMobile_phone();
	}
	public void setMobile_phone(String mobile_phone) {
		// Null passes through unchanged, as for tel_no.
		if(mobile_phone== null) {
			this.mobile_phone = null;
		}else {
			this.mobile_phone = mobile_phone;
		}
		mobile_phone_modified = true;
		this.isModified = true;
	}
	                            
	                            
	
	// 설명                       
	private String description = null;
	/**
	 * True; description starts null and may stay null.
	 */
	private transient boolean description_nullable = true;
	public boolean isNullableDescription() {
		return description_nullable;
	}
	private transient boolean description_invalidation = false;
	public void setInvalidationDescription(boolean invalidation) { description_invalidation = invalidation; }
	public boolean isInvalidationDescription() { return description_invalidation; }
	private transient boolean description_modified = false;	
	public boolean isModifiedDescription() { return description_modified;}
	public void unModifiedDescription() {description_modified = false;}
		
	public String getDescription() {
		return description;
	}
	/**
	 * @return if null, return EMPTY_STRING
	 */
	public String getNvlDescription() {
		if(getDescription() == null) {
			return ConfigUserDto.EMPTY_STRING;
		}
		return getDescription();
	}
	public void setDescription(String description) {
		// Null is stored as given, so getDescription may return null while getNvlDescription
		// returns EMPTY_STRING.
		if(description== null) {
			this.description = null;
		}else {
			this.description = description;
		}
		description_modified = true;
		this.isModified = true;
	}
	          


	

	/**
	 * The parent's flags are cleared first, then the ten field flags and isModified. Invalidation
	 * flags are left as they are. Afterwards isModified() is false unless the parent still reports
	 * a change.
	 */
	@Override
	public void clearAllIsModified() {
		super.clearAllIsModified();
		user_id_modified = false;user_passwd_modified = false;user_name_modified = false;user_div_modified = false;dept_code_modified = false;email_modified = false;tel_no_modified = false;team_leader_modified = false;mobile_phone_modified = false;description_modified = false;		
		isModified = false;
	}
	
	/**
	 * Builds a new list on each call: the parent's names first, then this class's names in
	 * declaration order. Example: after setUser_name("a") and setEmail(null), with no parent
	 * changes, the result is [user_name, email].
	 */
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<>();
		// The parent method is called twice, once for the null check and once to copy its names. A
		// null parent result adds nothing.
		if(super.getIsModifiedField() != null) {
			modifiedFields.addAll(super.getIsModifiedField());
		}
		if(user_id_modified) { modifiedFields.add("user_id"); }
		if(user_passwd_modified) { modifiedFields.add("user_passwd"); }
		if(user_name_modified) { modifiedFields.add("user_name"); }
		if(user_div_modified) { modifiedFields.add("user_div"); }
		if(dept_code_modified) { modifiedFields.add("dept_code"); }
		if(email_modified) { modifiedFields.add("email"); }
		if(tel_no_modified) { modifiedFields.add("tel_no"); }
		if(team_leader_modified) { modifiedFields.add("team_leader"); }
		if(mobile_phone_modified) { modifiedFields.add("mobile_phone"); }
		if(description_modified) { modifiedFields.add("description"); }
		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		// A parent change wins. Otherwise the object-wide flag decides, not the per-field flags,
		// so clearing fields one at a time does not make this return false.
		if(super.isModified()) {
			return true;
		}
		else {
			return isModified;
		}
	}

	/**
	 * Copies into a fresh instance through clone(DataObject). That copy goes through the setters,
	 * so the copy ends with all ten field flags and isModified raised, whatever the source's flags
	 * were.
	 */
	@Override
	public Object clone() {
		ConfigUserDto copyObj = new ConfigUserDto();
		copyObj.clone(this);	
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _configUserDto) {	
		// Copying an object onto itself is skipped. The cast throws ClassCastException for any
		// other DataObject type, and the parent's state is copied before the ten fields.
		if(this == _configUserDto) return;	
		ConfigUserDto __configUserDto = (ConfigUserDto) _configUserDto;
		super.clone(__configUserDto);
		// Setters are used rather than direct assignment, so a null in a non-nullable source field
		// becomes EMPTY_STRING in the target.
		this.setUser_id(__configUserDto.getUser_id());
		this.setUser_passwd(__configUserDto.getUser_passwd());
		this.setUser_name(__configUserDto.getUser_name());
		this.setUser_div(__configUserDto.getUser_div());
		this.setDept_code(__configUserDto.getDept_code());
		this.setEmail(__configUserDto.getEmail());
		this.setTel_no(__configUserDto.getTel_no());
		this.setTeam_leader(__configUserDto.getTeam_leader());
		this.setMobile_phone(__configUserDto.getMobile_phone());
		this.setDescription(__configUserDto.getDescription());				
	}

	/**
	 * Writes each field as "name : value" on its own line after the parent's text.
	 * StringBuilder.append prints a null field as the word null.
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();	
		buffer.append(super.toString());	
		buffer.append("user_id : ").append(user_id).append("\n");
		buffer.append("user_passwd : ").append(user_passwd).append("\n");
		buffer.append("user_name : ").append(user_name).append("\n");
		buffer.append("user_div : ").append(user_div).append("\n");
		buffer.append("dept_code : ").append(dept_code).append("\n");
		buffer.append("email : ").append(email).append("\n");
		buffer.append("tel_no : ").append(tel_no).append("\n");
		buffer.append("team_leader : ").append(team_leader).append("\n");
		buffer.append("mobile_phone : ").append(mobile_phone).append("\n");
		buffer.append("description : ").append(description).append("\n");
		return buffer.toString();
	}
	
	/**
	 * Static initializers run in text order, so this must stay above fieldPropertyMap, whose
	 * initial capacity reads its size.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	/**
	 * The capacity is the parent's entry count plus the ten added below. LinkedHashMap keeps
	 * insertion order, so iteration gives the parent's entries first, then these ten in
	 * declaration order.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(parentfieldPropertyMap.size()+10);
	static {
		// Parent entries go in first, so an entry below with the same key would replace the
		// parent's entry.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// All ten entries use the field name as both physical and logical name, type code 66 and
		// decimal -1. Only the length differs: 128 here, 16 for user_div, 8 for dept_code, 64 for
		// email, 15 for the phone fields, 1 for team_leader and 1024 for description.
		fieldPropertyMap.put("user_id", FieldProperty.builder().setPhysicalName("user_id").setLogicalName("user_id").setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("user_passwd", FieldProperty.builder().setPhysicalName("user_passwd").setLogicalName("user_passwd").setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("user_name", FieldProperty.builder().setPhysicalName("user_name").setLogicalName("user_name").setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("user_div", FieldProperty.builder().setPhysicalName("user_div").setLogicalName("user_div").setType(66).setLength(16).setDecimal(-1).build());
		fieldPropertyMap.put("dept_code", FieldProperty.builder().setPhysicalName("dept_code").setLogicalName("dept_code").setType(66).setLength(8).setDecimal(-1).build());
		fieldPropertyMap.put("email", FieldProperty.builder().setPhysicalName("email").setLogicalName("email").setType(66).setLength(64).setDecimal(-1).build());
		fieldPropertyMap.put("tel_no", FieldProperty.builder().setPhysicalName("tel_no").setLogicalName("tel_no").setType(66).setLength(15).setDecimal(-1).build());
		fieldPropertyMap.put("team_leader", FieldProperty.builder().setPhysicalName("team_leader").setLogicalName("team_leader").setType(66).setLength(1).setDecimal(-1).build());
		fieldPropertyMap.put("mobile_phone", FieldProperty.builder().setPhysicalName("mobile_phone").setLogicalName("mobile_phone").setType(66).setLength(15).setDecimal(-1).build());
		fieldPropertyMap.put("description", FieldProperty.builder().setPhysicalName("description").setLogicalName("description").setType(66).setLength(1024).setDecimal(-1).build());
	}

	/**
	 * Returns the shared static map itself, not a copy, so every instance and
	 * getFieldPropertyMapByStatic hand out the same object, and a change made through one is seen
	 * through all.
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {		
		return fieldPropertyMap;
	}
		
	/**
	 * Gives the field descriptions without an instance, the same way this class reads its parent's
	 * through ProManagerCommDto.getFieldPropertyMapByStatic().
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}	
	
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		String field  = fieldName;
		// Switching on String.hashCode narrows the search to one case, and the equals check inside
		// each case guards against another name with the same hash. A null fieldName throws
		// NullPointerException here and never reaches the parent.
		switch (field.hashCode()) {
			// Each case constant must equal the hashCode of the name tested inside it. If a field
			// is renamed and only one of the two is updated, that name silently falls through to
			// super.get.
			case -147132913://user_id
				if (field.equals("user_id")) {
					return this.getUser_id();
				}
				break;
			case -253429358://user_passwd
				if (field.equals("user_passwd")) {
					return this.getUser_passwd();
				}
				break;
			case 339340927://user_name
				if (field.equals("user_name")) {
					return this.getUser_name();
				}
				break;
			case -266157539://user_div
				if (field.equals("user_div")) {
					return this.getUser_div();
				}
				break;
			case -693662809://dept_code
				if (field.equals("dept_code")) {
					return this.getDept_code();
				}
				break;
			case 96619420://email
				if (field.equals("email")) {
					return this.getEmail();
				}
				break;
			case -877397915://tel_no
				if (field.equals("tel_no")) {
					return this.getTel_no();
				}
				break;
			case -1595863765://team_leader
				if (field.equals("team_leader")) {
					return this.getTeam_leader();
				}
				break;
			case -2075676783://mobile_phone
				if (field.equals("mobile_phone")) {
					return this.getMobile_phone();
				}
				break;
			case -1724546052://description
				if (field.equals("description")) {
					return this.getDescription();
				}
				break;		
		}
		// Unknown names, including a hash match whose equals check fails, go to the parent, which
		// declares FieldNotFoundException.
		return super.get(fieldName);
	}
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		String field  = fieldName;
		// Uses the same hash dispatch as get. Each branch casts arg to String, so a non-String
		// value throws ClassCastException, while null is accepted and handled by that field's
		// setter rule.
		switch (field.hashCode()) {
			case -147132913://user_id
				if (field.equals("user_id")) {
					// Going through the setter means a name-based set raises the same modified
					// flags as a direct setter call.
					this.setUser_id(((String) arg));
					return;
				}
				break; 
			case -253429358://user_passwd
				if (field.equals("user_passwd")) {
					this.setUser_passwd(((String) arg));
					return;
				}
				break; 
			case 339340927://user_name
				if (field.equals("user_name")) {
					this.setUser_name(((String) arg));
					return;
				}
				break; 
			case -266157539://user_div
				if (field.equals("user_div")) {
					this.setUser_div(((String) arg));
					return;
				}
				break; 
			case -693662809://dept_code
				if (field.equals("dept_code")) {
					this.setDept_code(((String) arg));
					return;
				}
				break; 
			case 96619420://email
				if (field.equals("email")) {
					this.setEmail(((String) arg));
					return;
				}
				break; 
			case -877397915://tel_no
				if (field.equals("tel_no")) {
					this.setTel_no(((String) arg));
					return;
				}
				break; 
			case -1595863765://team_leader
				if (field.equals("team_leader")) {
					this.setTeam_leader(((String) arg));
					return;
				}
				break; 
			case -2075676783://mobile_phone
				if (field.equals("mobile_phone")) {
					this.setMobile_phone(((String) arg));
					return;
				}
				break; 
			case -1724546052://description
				if (field.equals("description")) {
					this.setDescription(((String) arg));
					return;
				}
				break; 		
		}
		// Reached for any name not matched above, so parent fields stay settable by name through
		// this class.
		super.set(fieldName, arg);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Compares the parent state and the ten field values only. Modified, invalidation and
		// nullable flags play no part, so an object and its clone compare equal even though the
		// clone's flags are raised.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// The instanceof test also accepts a subclass instance with the same values, provided
		// super.equals agrees.
		if (!(obj instanceof ConfigUserDto)) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		
		ConfigUserDto _ConfigUserDto = (ConfigUserDto) obj;
		
        // Null-safe comparison: a null field equals only a null counterpart. For the nullable
        // fields, null and EMPTY_STRING therefore count as different values.
        if (user_id == null) {
            if (_ConfigUserDto.getUser_id() != null) {
                return false;
            }
        } else if (!user_id.equals(_ConfigUserDto.getUser_id())) {
            return false;
        }
        
        if (user_passwd == null) {
            if (_ConfigUserDto.getUser_passwd() != null) {
                return false;
            }
        } else if (!user_passwd.equals(_ConfigUserDto.getUser_passwd())) {
            return false;
        }
        
        if (user_name == null) {
            if (_ConfigUserDto.getUser_name() != null) {
                return false;
            }
        } else if (!user_name.equals(_ConfigUserDto.getUser_name())) {
            return false;
        }
        
        if (user_div == null) {
            if (_ConfigUserDto.getUser_div() != null) {
                return false;
            }
        } else if (!user_div.equals(_ConfigUserDto.getUser_div())) {
            return false;
        }
        
        if (dept_code == null) {
            if (_ConfigUserDto.getDept_code() != null) {
                return false;
            }
        } else if (!dept_code.equals(_ConfigUserDto.getDept_code())) {
            return false;
        }
        
        if (email == null) {
            if (_ConfigUserDto.getEmail() != null) {
                return false;
            }
        } else if (!email.equals(_ConfigUserDto.getEmail())) {
            return false;
        }
        
        if (tel_no == null) {
            if (_ConfigUserDto.getTel_no() != null) {
                return false;
            }
        } else if (!tel_no.equals(_ConfigUserDto.getTel_no())) {
            return false;
        }
        
        if (team_leader == null) {
            if (_ConfigUserDto.getTeam_leader() != null) {
                return false;
            }
        } else if (!team_leader.equals(_ConfigUserDto.getTeam_leader())) {
            return false;
        }
        
        if (mobile_phone == null) {
            if (_ConfigUserDto.getMobile_phone() != null) {
                return false;
            }
        } else if (!mobile_phone.equals(_ConfigUserDto.getMobile_phone())) {
            return false;
        }
        
        if (description == null) {
            if (_ConfigUserDto.getDescription() != null) {
                return false;
            }
        } else if (!description.equals(_ConfigUserDto.getDescription())) {
            return false;
        }
		return true;         
    }
	
	@Override
    public int hashCode() {
        // Combines the parent's hash with the same ten fields equals compares, so equal objects
        // get equal hashes. Null fields add 0, and int overflow wraps. Example: with every field
        // null and a parent hash h, the result is 31^11 + 31^10·h, taken modulo 2^32.
        final int prime = 31;
        int result = 1;
        result = prime * result + super.hashCode();
        result = prime * result + ((user_id == null) ? 0 : user_id.hashCode()); 
        result = prime * result + ((user_passwd == null) ? 0 : user_passwd.hashCode()); 
        result = prime * result + ((user_name == null) ? 0 : user_name.hashCode()); 
        result = prime * result + ((user_div == null) ? 0 : user_div.hashCode()); 
        result = prime * result + ((dept_code == null) ? 0 : dept_code.hashCode()); 
        result = prime * result + ((email == null) ? 0 : email.hashCode()); 
        result = prime * result + ((tel_no == null) ? 0 : tel_no.hashCode()); 
        result = prime * result + ((team_leader == null) ? 0 : team_leader.hashCode()); 
        result = prime * result + ((mobile_phone == null) ? 0 : mobile_phone.hashCode()); 
        result = prime * result + ((description == null) ? 0 : description.hashCode()); 
        return result;
    }
	
	@Override
	public void clear() {	
		// Restores each field to its declared starting value by direct assignment, which raises no
		// flags. It then clears the parent and lowers every modified flag; invalidation flags keep
		// their values.
		user_id = ConfigUserDto.EMPTY_STRING;
		user_passwd = ConfigUserDto.EMPTY_STRING;
		user_name = ConfigUserDto.EMPTY_STRING;
		user_div = null;
		dept_code = null;
		email = ConfigUserDto.EMPTY_STRING;
		tel_no = null;
		team_leader = null;
		mobile_phone = null;
		description = null;
		super.clear();
		clearAllIsModified();
	}
	
	/**
	 * defaultWriteObject writes only this class's non-transient fields, the ten values. Every
	 * flag, including the _nullable ones, is left out and takes the default false when the object
	 * is read back.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();		
	}
	
}
