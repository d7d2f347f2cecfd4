/*
 * Holds one row of node data as eleven String values. Each value has a getter, a setter that turns
 * null into EMPTY_STRING, and its own modified and invalidation flags. Every setter also raises
 * one object-wide modified flag; getIsModifiedField reports modified fields by name and
 * clearAllIsModified resets them, so the flags reflect changes since the last clear. get and set
 * reach the values by name, using the same names that key the shared static fieldPropertyMap.
 * clone, equals, hashCode and toString each cover those eleven values, and none of them copies or
 * compares the flags.
 */
package com.renmeno.proobject.manager.dev.node.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * EMPTY_STRING is not declared in this class, so it comes from the DataObject supertype. Every
 * String field starts with that value rather than null.
 */
@DataObject
public class NodeDto extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "NodeDto";



	/**
	 * Returns the same fixed name for every instance, whatever the field values are.
	 */
	public String getDtoLogicalName() { 
		return DTO_LOGICAL_NAME; 
	}



	/**
	 * node 테이블에 매핑되는 dto이다.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Object-wide change flag, set by every setter and cleared only by clearAllIsModified. The
	 * per-field unModified methods leave it alone, so it can stay true while getIsModifiedField
	 * returns an empty list.
	 */
	private boolean isModified = false;

	/**
	 * First of eleven field groups that share one layout: the value, a nullable flag, an
	 * invalidation flag, a modified flag, and their accessors. The later groups differ only in
	 * name.
	 */
	private String node_id = EMPTY_STRING;
	private boolean node_id_nullable = false;
  	public boolean isNullableNode_id() {
  		return node_id_nullable;
  	}
 	/**
 	 * Only the caller sets this flag, through setInvalidationNode_id. clone does not copy it, and
 	 * equals and hashCode ignore it.
 	 */
 	private boolean node_id_invalidation = false;
	public void setInvalidationNode_id(boolean invalidation) {
		node_id_invalidation = invalidation;
	}
	public boolean isInvalidationNode_id() {
		return node_id_invalidation;
	}
	/**
	 * The setter raises this flag even when the new value equals the old one. For example,
	 * setNode_id(getNode_id()) still marks node_id as modified.
	 */
	private boolean node_id_modified = false;
	public boolean isModifiedNode_id(){
		return node_id_modified;
	}    
	/**
	 * Clears only this field's flag; isModified keeps its value until clearAllIsModified runs.
	 */
	public void unModifiedNode_id(){
		node_id_modified = false;
	}
/**
 * node id<br>
 */
	public String getNode_id() {
	 return node_id; 
	} 
	/**
	 * Returns the same value as getNode_id whenever the field is non-null, and EMPTY_STRING in
	 * place of null.
	 */
	public String getNvlNode_id() {
	 if(getNode_id()==null){
	  return EMPTY_STRING;
	 }
	 return getNode_id();
	}
	/**
	 * Null is stored as EMPTY_STRING, so after any call the getter returns a non-null value. Both
	 * the field flag and isModified are then raised, in that order, with no check that the value
	 * changed.
	 */
	public void setNode_id(String node_id) {
		if (node_id == null) {
		 this.node_id = EMPTY_STRING;
		} else {
		 this.node_id = node_id;
		}
		this.node_id_modified = true;
		this.isModified = true;
	}
	/**
	 * Same layout, null handling and flag rules as the node_id group.
	 */
	private String node_type = EMPTY_STRING;
	private boolean node_type_nullable = false;
  	public boolean isNullableNode_type() {
  		return node_type_nullable;
  	}
 	private boolean node_type_invalidation = false;
	public void setInvalidationNode_type(boolean invalidation) {
		node_type_invalidation = invalidation;
	}
	public boolean isInvalidationNode_type() {
		return node_type_invalidation;
	}
	private boolean node_type_modified = false;
	public boolean isModifiedNode_type(){
		return node_type_modified;
	}    
	public void unModifiedNode_type(){
		node_type_modified = false;
	}
/**
 * 노드 타입<br>
 */
	public String getNode_type() {
	 return node_type; 
	} 
	public String getNvlNode_type() {
	 if(getNode_type()==null){
	  return EMPTY_STRING;
	 }
	 return getNode_type();
	}
	/**
	 * Like setNode_id: null becomes EMPTY_STRING, and the per-field flag and isModified are both
	 * set.
	 */
	public void setNode_type(String node_type) {
		if (node_type == null) {
		 this.node_type = EMPTY_STRING;
		} else {
		 this.node_type = node_type;
		}
		this.node_type_modified = true;
		this.isModified = true;
	}
	/**
	 * Same layout and flag rules as node_id; its entry in fieldPropertyMap is keyed "node_name".
	 */
	private String node_name = EMPTY_STRING;
	private boolean node_name_nullable = false;
  	public boolean isNullableNode_name() {
  		return node_name_nullable;
  	}
 	private boolean node_name_invalidation = false;
	public void setInvalidationNode_name(boolean invalidation) {
		node_name_invalidation = invalidation;
	}
	public boolean isInvalidationNode_name() {
		return node_name_invalidation;
	}
	private boolean node_name_modified = false;
	public boolean isModifiedNode_name(){
		return node_name_modified;
	}    
	public void unModifiedNode_name(){
		node_name_modified = false;
	}
/**
 * node 이름<br>
 */
	public String getNode_name() {
	 return node_name; 
	} 
	public String getNvlNode_name() {
	 if(getNode_name()==null){
	  return EMPTY_STRING;
	 }
	 return getNode_name();
	}
	/**
	 * Null becomes EMPTY_STRING. The node_name flag and isModified are set even for an unchanged
	 * value.
	 */
	public void setNode_name(String node_name) {
		if (node_name == null) {
		 this.node_name = EMPTY_STRING;
		} else {
		 this.node_name = node_name;
		}
		this.node_name_modified = true;
		this.isModified = true;
	}
	/**
	 * Same layout and flag rules as node_id; the value is kept as a String, and the setter does no
	 * format check.
	 */
	private String node_ip = EMPTY_STRING;
	private boolean node_ip_nullable = false;
  	public boolean isNullableNode_ip() {
  		return node_ip_nullable;
  	}
 	private boolean node_ip_invalidation = false;
	public void setInvalidationNode_ip(boolean invalidation) {
		node_ip_invalidation = invalidation;
	}
	public boolean isInvalidationNode_ip() {
		return node_ip_invalidation;
	}
	private boolean node_ip_modified = false;
	public boolean isModifiedNode_ip(){
		return node_ip_modified;
	}    
	public void unModifiedNode_ip(){
		node_ip_modified = false;
	}
/**
 * node 의 ip<br>
 */
	public String getNode_ip() {
	 return node_ip; 
	} 
	public String getNvlNode_ip() {
	 if(getNode_ip()==null){
	  return EMPTY_STRING;
	 }
	 return getNode_ip();
	}
	public void setNode_ip(String node_ip) {
		if (node_ip == null) {
		 this.node_ip = EMPTY_STRING;
		} else {
		 this.node_ip = node_ip;
		}
		this.node_ip_modified = true;
		this.isModified = true;
	}
	/**
	 * Port values in this class are plain Strings, and the setter does not parse them or check a
	 * numeric range.
	 */
	private String node_file_port = EMPTY_STRING;
	private boolean node_file_port_nullable = false;
  	public boolean isNullableNode_file_port() {
  		return node_file_port_nullable;
  	}
 	private boolean node_file_port_invalidation = false;
	public void setInvalidationNode_file_port(boolean invalidation) {
		node_file_port_invalidation = invalidation;
	}
	public boolean isInvalidationNode_file_port() {
		return node_file_port_invalidation;
	}
	private boolean node_file_port_modified = false;
	public boolean isModifiedNode_file_port(){
		return node_file_port_modified;
	}    
	public void unModifiedNode_file_port(){
		node_file_port_modified = false;
	}
/**
 * node 의 file 포트<br>
 */
	public String getNode_file_port() {
	 return node_file_port; 
	} 
	public String getNvlNode_file_port() {
	 if(getNode_file_port()==null){
	  return EMPTY_STRING;
	 }
	 return getNode_file_port();
	}
	public void setNode_file_port(String node_file_port) {
		if (node_file_port == null) {
		 this.node_file_port = EMPTY_STRING;
		} else {
		 this.node_file_port = node_file_port;
		}
		this.node_file_port_modified = true;
		this.isModified = true;
	}
	/**
	 * Same layout and flag rules as node_id; the setter stores the text as given, apart from the
	 * null substitution.
	 */
	private String node_tcp_port = EMPTY_STRING;
	private boolean node_tcp_port_nullable = false;
  	public boolean isNullableNode_tcp_port() {
  		return node_tcp_port_nullable;
  	}
 	private boolean node_tcp_port_invalidation = false;
	public void setInvalidationNode_tcp_port(boolean invalidation) {
		node_tcp_port_invalidation = invalidation;
	}
	public boolean isInvalidationNode_tcp_port() {
		return node_tcp_port_invalidation;
	}
	private boolean node_tcp_port_modified = false;
	public boolean isModifiedNode_tcp_port(){
		return node_tcp_port_modified;
	}    
	public void unModifiedNode_tcp_port(){
		node_tcp_port_modified = false;
	}
/**
 * node tcp control포트<br>
 */
	public String getNode_tcp_port() {
	 return node_tcp_port; 
	} 
	public String getNvlNode_tcp_port() {
	 if(getNode_tcp_port()==null){
	  return EMPTY_STRING;
	 }
	 return getNode_tcp_port();
	}
	public void setNode_tcp_port(String node_tcp_port) {
		if (node_tcp_port == null) {
		 this.node_tcp_port = EMPTY_STRING;
		} else {
		 this.node_tcp_port = node_tcp_port;
		}
		this.node_tcp_port_modified = true;
		this.isModified = true;
	}
	/**
	 * Same layout and flag rules as node_id.
	 */
	private String node_path = EMPTY_STRING;
	private boolean node_path_nullable = false;
  	public boolean isNullableNode_path() {
  		return node_path_nullable;
  	}
 	private boolean node_path_invalidation = false;
	public void setInvalidationNode_path(boolean invalidation) {
		node_path_invalidation = invalidation;
	}
	public boolean isInvalidationNode_path() {
		return node_path_invalidation;
	}
	private boolean node_path_modified = false;
	public boolean isModifiedNode_path(){
		return node_path_modified;
	}    
	public void unModifiedNode_path(){
		node_path_modified = false;
	}
/**
 * node의 설치경로<br>
 */
	public String getNode_path() {
	 return node_path; 
	} 
	public String getNvlNode_path() {
	 if(getNode_path()==null){
	  return EMPTY_STRING;
	 }
	 return getNode_path();
	}
	public void setNode_path(String node_path) {
		if (node_path == null) {
		 this.node_path = EMPTY_STRING;
		} else {
		 this.node_path = node_path;
		}
		this.node_path_modified = true;
		this.isModified = true;
	}
	/**
	 * Same layout and flag rules as node_id.
	 */
	private String node_admin = EMPTY_STRING;
	private boolean node_admin_nullable = false;
  	public boolean isNullableNode_admin() {
  		return node_admin_nullable;
  	}
 	private boolean node_admin_invalidation = false;
	public void setInvalidationNode_admin(boolean invalidation) {
		node_admin_invalidation = invalidation;
	}
	public boolean isInvalidationNode_admin() {
		return node_admin_invalidation;
	}
	private boolean node_admin_modified = false;
	public boolean isModifiedNode_admin(){
		return node_admin_modified;
	}    
	public void unModifiedNode_admin(){
		node_admin_modified = false;
	}
/**
 * 관리자 아이디<br>
 */
	public String getNode_admin() {
	 return node_admin; 
	} 
	public String getNvlNode_admin() {
	 if(getNode_admin()==null){
	  return EMPTY_STRING;
	 }
	 return getNode_admin();
	}
	public void setNode_admin(String node_admin) {
		if (node_admin == null) {
		 this.node_admin = EMPTY_STRING;
		} else {
		 this.node_admin = node_admin;
		}
		this.node_admin_modified = true;
		this.isModified = true;
	}
	/**
	 * Same layout and flag rules as node_id; the value is a String, not a number.
	 */
	private String node_http_port = EMPTY_STRING;
	private boolean node_http_port_nullable = false;
  	public boolean isNullableNode_http_port() {
  		return node_http_port_nullable;
  	}
 	private boolean node_http_port_invalidation = false;
	public void setInvalidationNode_http_port(boolean invalidation) {
		node_http_port_invalidation = invalidation;
	}
	public boolean isInvalidationNode_http_port() {
		return node_http_port_invalidation;
	}
	private boolean node_http_port_modified = false;
	public boolean isModifiedNode_http_port(){
		return node_http_port_modified;
	}    
	public void unModifiedNode_http_port(){
		node_http_port_modified = false;
	}
/**
 * node의 http 포트<br>
 */
	public String getNode_http_port() {
	 return node_http_port; 
	} 
	public String getNvlNode_http_port() {
	 if(getNode_http_port()==null){
	  return EMPTY_STRING;
	 }
	 return getNode_http_port();
	}
	public void setNode_http_port(String node_http_port) {
		if (node_http_port == null) {
		 this.node_http_port = EMPTY_STRING;
		} else {
		 this.node_http_port = node_http_port;
		}
		this.node_http_port_modified = true;
		this.isModified = true;
	}
	/**
	 * Held as a String, not a boolean, so whatever text the caller passes is stored unchanged
	 * apart from null.
	 */
	private String node_is_ssl = EMPTY_STRING;
	private boolean node_is_ssl_nullable = false;
  	public boolean isNullableNode_is_ssl() {
  		return node_is_ssl_nullable;
  	}
 	private boolean node_is_ssl_invalidation = false;
	public void setInvalidationNode_is_ssl(boolean invalidation) {
		node_is_ssl_invalidation = invalidation;
	}
	public boolean isInvalidationNode_is_ssl() {
		return node_is_ssl_invalidation;
	}
	private boolean node_is_ssl_modified = false;
	public boolean isModifiedNode_is_ssl(){
		return node_is_ssl_modified;
	}    
	public void unModifiedNode_is_ssl(){
		node_is_ssl_modified = false;
	}
/**
 * ssl 사용 여부<br>
 */
	public String getNode_is_ssl() {
	 return node_is_ssl; 
	} 
	public String getNvlNode_is_ssl() {
	 if(getNode_is_ssl()==null){
	  return EMPTY_STRING;
	 }
	 return getNode_is_ssl();
	}
	public void setNode_is_ssl(String node_is_ssl) {
		if (node_is_ssl == null) {
		 this.node_is_ssl = EMPTY_STRING;
		} else {
		 this.node_is_ssl = node_is_ssl;
		}
		this.node_is_ssl_modified = true;
		this.isModified = true;
	}
	/**
	 * Last field group. It is listed last in clearAllIsModified, getIsModifiedField, clone,
	 * toString and fieldPropertyMap as well.
	 */
	private String description = EMPTY_STRING;
	private boolean description_nullable = false;
  	public boolean isNullableDescription() {
  		return description_nullable;
  	}
 	private boolean description_invalidation = false;
	public void setInvalidationDescription(boolean invalidation) {
		description_invalidation = invalidation;
	}
	public boolean isInvalidationDescription() {
		return description_invalidation;
	}
	private boolean description_modified = false;
	public boolean isModifiedDescription(){
		return description_modified;
	}    
	public void unModifiedDescription(){
		description_modified = false;
	}
/**
 * 노드 설명<br>
 */
	public String getDescription() {
	 return description; 
	} 
	public String getNvlDescription() {
	 if(getDescription()==null){
	  return EMPTY_STRING;
	 }
	 return getDescription();
	}
	public void setDescription(String description) {
		if (description == null) {
		 this.description = EMPTY_STRING;
		} else {
		 this.description = description;
		}
		this.description_modified = true;
		this.isModified = true;
	}

	/**
	 * Resets all eleven per-field flags and the object-wide flag. The invalidation flags and the
	 * values themselves are left as they are.
	 */
	public void clearAllIsModified() {
		node_id_modified =  false;
		node_type_modified =  false;
		node_name_modified =  false;
		node_ip_modified =  false;
		node_file_port_modified =  false;
		node_tcp_port_modified =  false;
		node_path_modified =  false;
		node_admin_modified =  false;
		node_http_port_modified =  false;
		node_is_ssl_modified =  false;
		description_modified =  false;

		this.isModified = false;
	}

	/**
	 * Builds a new list on each call and adds names in declaration order, not in call order. For
	 * example, setNode_ip and then setNode_id gives ["node_id", "node_ip"]. The list is empty when
	 * no flag is set.
	 */
	public List<String> getIsModifiedField() { 
		List<String> modifiedFields = new ArrayList<String>(); 
		if (this.node_id_modified) { 
			modifiedFields.add("node_id"); 
		} 
		if (this.node_type_modified) { 
			modifiedFields.add("node_type"); 
		} 
		if (this.node_name_modified) { 
			modifiedFields.add("node_name"); 
		} 
		if (this.node_ip_modified) { 
			modifiedFields.add("node_ip"); 
		} 
		if (this.node_file_port_modified) { 
			modifiedFields.add("node_file_port"); 
		} 
		if (this.node_tcp_port_modified) { 
			modifiedFields.add("node_tcp_port"); 
		} 
		if (this.node_path_modified) { 
			modifiedFields.add("node_path"); 
		} 
		if (this.node_admin_modified) { 
			modifiedFields.add("node_admin"); 
		} 
		if (this.node_http_port_modified) { 
			modifiedFields.add("node_http_port"); 
		} 
		if (this.node_is_ssl_modified) { 
			modifiedFields.add("node_is_ssl"); 
		} 
		if (this.description_modified) { 
			modifiedFields.add("description"); 
		} 
		return modifiedFields; 
	}

	/**
	 * Can be true while getIsModifiedField is empty, because the unModified methods do not clear
	 * this flag.
	 */
	public boolean isModified() {
		return isModified;
	}

	/**
	 * The copy is filled through the setters, so every modified flag and isModified on the copy
	 * end up true. Its invalidation flags stay false.
	 */
	@Override
	public Object clone() {
		NodeDto copyObj = new NodeDto();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * The argument must be a NodeDto, or the cast throws ClassCastException. The identity check
	 * skips copying an object onto itself, which would otherwise still mark every field as
	 * modified.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _nodeDto) {
		if (this==_nodeDto) { 
			return; 
		} 
		NodeDto __nodeDto = (NodeDto)_nodeDto; 

		// Each value passes through its setter, so a null source value becomes EMPTY_STRING in the
		// target.
		setNode_id(__nodeDto.getNode_id()); 
		setNode_type(__nodeDto.getNode_type()); 
		setNode_name(__nodeDto.getNode_name()); 
		setNode_ip(__nodeDto.getNode_ip()); 
		setNode_file_port(__nodeDto.getNode_file_port()); 
		setNode_tcp_port(__nodeDto.getNode_tcp_port()); 
		setNode_path(__nodeDto.getNode_path()); 
		setNode_admin(__nodeDto.getNode_admin()); 
		setNode_http_port(__nodeDto.getNode_http_port()); 
		setNode_is_ssl(__nodeDto.getNode_is_ssl()); 
		setDescription(__nodeDto.getDescription()); 

	}

	/**
	 * Writes one "name : value" line per field, each ending in a newline, in declaration order.
	 * StringBuilder prints a null field as the text null.
	 */
	@Override
	public String toString() { 
		StringBuilder buffer = new StringBuilder(); 
		
		buffer.append("node_id : ").append(node_id).append("\n");
		buffer.append("node_type : ").append(node_type).append("\n");
		buffer.append("node_name : ").append(node_name).append("\n");
		buffer.append("node_ip : ").append(node_ip).append("\n");
		buffer.append("node_file_port : ").append(node_file_port).append("\n");
		buffer.append("node_tcp_port : ").append(node_tcp_port).append("\n");
		buffer.append("node_path : ").append(node_path).append("\n");
		buffer.append("node_admin : ").append(node_admin).append("\n");
		buffer.append("node_http_port : ").append(node_http_port).append("\n");
		buffer.append("node_is_ssl : ").append(node_is_ssl).append("\n");
		buffer.append("description : ").append(description).append("\n");
		return buffer.toString(); 
	}


	/**
	 * One map shared by all instances, with eleven entries sized up front. LinkedHashMap keeps the
	 * put order, so iteration follows declaration order.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap =
		new LinkedHashMap<String, FieldProperty>(11);
	static {
		fieldPropertyMap.put("node_id", FieldPropertyFactory.getFieldProperty("node_id", "", "", "", false, false, false, 66, 64, -1, null, null));
		fieldPropertyMap.put("node_type", FieldPropertyFactory.getFieldProperty("node_type", "", "", "", false, false, false, 66, 16, -1, null, null));
		fieldPropertyMap.put("node_name", FieldPropertyFactory.getFieldProperty("node_name", "", "", "", false, false, false, 66, 128, -1, null, null));
		fieldPropertyMap.put("node_ip", FieldPropertyFactory.getFieldProperty("node_ip", "", "", "", false, false, false, 66, 16, -1, null, null));
		fieldPropertyMap.put("node_file_port", FieldPropertyFactory.getFieldProperty("node_file_port", "", "", "", false, false, false, 66, 8, -1, null, null));
		fieldPropertyMap.put("node_tcp_port", FieldPropertyFactory.getFieldProperty("node_tcp_port", "", "", "", false, false, false, 66, 8, -1, null, null));
		fieldPropertyMap.put("node_path", FieldPropertyFactory.getFieldProperty("node_path", "", "", "", false, false, false, 66, 128, -1, null, null));
		fieldPropertyMap.put("node_admin", FieldPropertyFactory.getFieldProperty("node_admin", "", "", "", false, false, false, 66, 64, -1, null, null));
		fieldPropertyMap.put("node_http_port", FieldPropertyFactory.getFieldProperty("node_http_port", "", "", "", false, false, false, 66, 8, -1, null, null));
		fieldPropertyMap.put("node_is_ssl", FieldPropertyFactory.getFieldProperty("node_is_ssl", "", "", "", false, false, false, 66, 8, -1, null, null));
		fieldPropertyMap.put("description", FieldPropertyFactory.getFieldProperty("description", "", "", "", false, false, false, 66, 1028, -1, null, null));
	}
	/**
	 * Returns the shared static map itself, so a change made through one instance is seen by all
	 * instances and by getFieldPropertyMapByStatic.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	/**
	 * Returns the same map instance as getFieldPropertyMap, without needing an object.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Matches exact, case-sensitive names only. A null fieldName makes the String switch throw
	 * NullPointerException before any case is tested.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) { 
			case "node_id" :
				return getNode_id();
				
			case "node_type" :
				return getNode_type();
				
			case "node_name" :
				return getNode_name();
				
			case "node_ip" :
				return getNode_ip();
				
			case "node_file_port" :
				return getNode_file_port();
				
			case "node_tcp_port" :
				return getNode_tcp_port();
				
			case "node_path" :
				return getNode_path();
				
			case "node_admin" :
				return getNode_admin();
				
			case "node_http_port" :
				return getNode_http_port();
				
			case "node_is_ssl" :
				return getNode_is_ssl();
				
			case "description" :
				return getDescription();
				
			// An unknown name leaves the switch here and reaches the exception below.
			default :
				break;
		}
			// Reached only when no case matched, because every case returns.
			throw new FieldNotFoundException(fieldName);
	}	

	/**
	 * arg is cast to String for every field. A non-String throws ClassCastException before
	 * anything changes, and a null arg reaches the setter and is stored as EMPTY_STRING.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) { 
			case "node_id" :
				setNode_id((String)arg);
				// Returns right after the setter so control never reaches the exception below;
				// these cases depend on the returns, not on break.
				return ;
				
			case "node_type" :
				setNode_type((String)arg);
				return ;
				
			case "node_name" :
				setNode_name((String)arg);
				return ;
				
			case "node_ip" :
				setNode_ip((String)arg);
				return ;
				
			case "node_file_port" :
				setNode_file_port((String)arg);
				return ;
				
			case "node_tcp_port" :
				setNode_tcp_port((String)arg);
				return ;
				
			case "node_path" :
				setNode_path((String)arg);
				return ;
				
			case "node_admin" :
				setNode_admin((String)arg);
				return ;
				
			case "node_http_port" :
				setNode_http_port((String)arg);
				return ;
				
			case "node_is_ssl" :
				setNode_is_ssl((String)arg);
				return ;
				
			case "description" :
				setDescription((String)arg);
				return ;
				
			default :
				break;
		}
			// Reached only for a name not listed above; the object is left unchanged.
			throw new FieldNotFoundException(fieldName);
	}	

	/**
	 * Compares only the eleven values; the flags are ignored. instanceof accepts subclasses of
	 * NodeDto too.
	 */
	@Override
	public boolean equals(Object obj) { 
		if (obj == this) { 
			return true; 
		}
		if (!(obj instanceof NodeDto)) { 
			return false; 
		}
			
		NodeDto _NodeDto = (NodeDto)obj; 
		// Each block treats two null values as equal, and a null against non-null as different. It
		// returns false at the first field that differs.
		if (this.node_id == null) {
 if (_NodeDto.getNode_id() != null) {
  return false;
 }
} else if (!this.node_id.equals(_NodeDto.getNode_id())) {
 return false;
}
		if (this.node_type == null) {
 if (_NodeDto.getNode_type() != null) {
  return false;
 }
} else if (!this.node_type.equals(_NodeDto.getNode_type())) {
 return false;
}
		if (this.node_name == null) {
 if (_NodeDto.getNode_name() != null) {
  return false;
 }
} else if (!this.node_name.equals(_NodeDto.getNode_name())) {
 return false;
}
		if (this.node_ip == null) {
 if (_NodeDto.getNode_ip() != null) {
  return false;
 }
} else if (!this.node_ip.equals(_NodeDto.getNode_ip())) {
 return false;
}
		if (this.node_file_port == null) {
 if (_NodeDto.getNode_file_port() != null) {
  return false;
 }
} else if (!this.node_file_port.equals(_NodeDto.getNode_file_port())) {
 return false;
}
		if (this.node_tcp_port == null) {
 if (_NodeDto.getNode_tcp_port() != null) {
  return false;
 }
} else if (!this.node_tcp_port.equals(_NodeDto.getNode_tcp_port())) {
 return false;
}
		if (this.node_path == null) {
 if (_NodeDto.getNode_path() != null) {
  return false;
 }
} else if (!this.node_path.equals(_NodeDto.getNode_path())) {
 return false;
}
		if (this.node_admin == null) {
 if (_NodeDto.getNode_admin() != null) {
  return false;
 }
} else if (!this.node_admin.equals(_NodeDto.getNode_admin())) {
 return false;
}
		if (this.node_http_port == null) {
 if (_NodeDto.getNode_http_port() != null) {
  return false;
 }
} else if (!this.node_http_port.equals(_NodeDto.getNode_http_port())) {
 return false;
}
		if (this.node_is_ssl == null) {
 if (_NodeDto.getNode_is_ssl() != null) {
  return false;
 }
} else if (!this.node_is_ssl.equals(_NodeDto.getNode_is_ssl())) {
 return false;
}
		if (this.description == null) {
 if (_NodeDto.getDescription() != null) {
  return false;
 }
} else if (!this.description.equals(_NodeDto.getDescription())) {
 return false;
}
		return true; 
	}

	/**
	 * Combines the same eleven values that equals compares, so equal objects get equal hashes.
	 * Starting from 1, each step is result = 31 * result + hash: after node_id the result is 31 +
	 * node_id.hashCode(), and int overflow simply wraps around.
	 */
	@Override
	public int hashCode() { 
		final int prime = 31;
		int result = 1;
			
		// A null field adds 0, in line with how equals treats two nulls as equal.
		result = prime * result + ((node_id == null) ? 0 : node_id.hashCode());
		result = prime * result + ((node_type == null) ? 0 : node_type.hashCode());
		result = prime * result + ((node_name == null) ? 0 : node_name.hashCode());
		result = prime * result + ((node_ip == null) ? 0 : node_ip.hashCode());
		result = prime * result + ((node_file_port == null) ? 0 : node_file_port.hashCode());
		result = prime * result + ((node_tcp_port == null) ? 0 : node_tcp_port.hashCode());
		result = prime * result + ((node_path == null) ? 0 : node_path.hashCode());
		result = prime * result + ((node_admin == null) ? 0 : node_admin.hashCode());
		result = prime * result + ((node_http_port == null) ? 0 : node_http_port.hashCode());
		result = prime * result + ((node_is_ssl == null) ? 0 : node_is_ssl.hashCode());
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		return result; 
	}





	/**
	 * ObjectOutputStream calls this private method during serialization. defaultWriteObject writes
	 * every non-static, non-transient field, including the modified and invalidation flags.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
