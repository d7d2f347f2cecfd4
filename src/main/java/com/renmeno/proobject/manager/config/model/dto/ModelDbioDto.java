package com.renmeno.proobject.manager.config.model.dto;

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
 * Data object that adds six string fields to ProManagerCommDto. Each copy, comparison, listing and
 * metadata method handles the parent's fields first, then these six.
 */
@DataObject
public class ModelDbioDto extends ProManagerCommDto{

 	private static final long serialVersionUID = 1L;
	
	private static final String DTO_LOGICAL_NAME = "ModelDbioDto";
	
	@Override
	public String getDtoLogicalName(){
	 	return DTO_LOGICAL_NAME;
	}
	
	/* Control Property*/
	private transient boolean isModified = false;
	
	
	/**
	 * Fields start as EMPTY_STRING and every setter turns null into EMPTY_STRING. Values therefore
	 * stay non-null through this class, and each getNvl method returns the same as its plain
	 * getter.
	 */
	private String vender = EMPTY_STRING;
	/**
	 * 논리 필드명 : vender
	 */
	private transient boolean vender_nullable;
	/**
	 * No code in this class assigns any _nullable flag, so these methods return false.
	 */
	public boolean isNullableVender(){
		 return vender_nullable;
	}
	private transient boolean vender_invalidation= false;
	/**
	 * Invalidation flags are separate from the modified flags. clear() and clearAllIsModified() do
	 * not reset them.
	 */
	public void setInvalidationVender(boolean invalidation){
		vender_invalidation = invalidation;
	}
	public boolean isInvalidationVender(){
		return vender_invalidation;
	}
	private transient boolean vender_modified = false;
	public boolean isModifiedVender(){
		return vender_modified;
	}
	
	/**
	 * This clears only the field's own flag. isModified() stays true until clearAllIsModified()
	 * runs.
	 */
	public void unModifiedVender(){
		vender_modified = false;
	}
	
	/**
	 * vender 값을 리턴합니다.
	 * null 처리시에는 vender_nullable 전역변수를 "true"로 변경해야 합니다. 
	 * @return vender 필드의 값
	 */
	public String getVender(){
		return this.vender;
	}
	
	/**
	 * Null Value Logic 을 반영한 vender getter() 메소드
	 * 서버 데이터는 Null 처리시에는 ""으로 반환
	 * getter()시 Null Value Logic 처리하지 않을 경우, 기존의 getter()메소드 사용
	 * @return vender 필드의 값
	 */
	public String getNvlVender(){
		if(getVender() == null){
			return EMPTY_STRING;
		}else{
			return getVender();
		}
	}
	
	/**
	 * vender 값을 설정합니다.
	 * null 처리시에는 set(필드명, null)을 사용해야 합니다. 	 * @param vender 설정할 vender 값
	 */
	public void setVender(String vender){
		// Setting null stores an empty string and still marks the field as changed.
		if(vender == null){
			this.vender = EMPTY_STRING;
		}else{
			this.vender = vender;
		}
		// Both flags are set even when the new value equals the old one.
		vender_modified = true;
		isModified = true;
	}
	
	private String alias = EMPTY_STRING;
	/**
	 * 논리 필드명 : alias
	 */
	private transient boolean alias_nullable;
	public boolean isNullableAlias(){
		 return alias_nullable;
	}
	private transient boolean alias_invalidation= false;
	public void setInvalidationAlias(boolean invalidation){
		alias_invalidation = invalidation;
	}
	public boolean isInvalidationAlias(){
		return alias_invalidation;
	}
	private transient boolean alias_modified = false;
	public boolean isModifiedAlias(){
		return alias_modified;
	}
	
	public void unModifiedAlias(){
		alias_modified = false;
	}
	
	/**
	 * alias 값을 리턴합니다.
	 * null 처리시에는 alias_nullable 전역변수를 "true"로 변경해야 합니다. 
	 * @return alias 필드의 값
	 */
	public String getAlias(){
		return this.alias;
	}
	
	/**
	 * Null Value Logic 을 반영한 alias getter() 메소드
	 * 서버 데이터는 Null 처리시에는 ""으로 반환
	 * getter()시 Null Value Logic 처리하지 않을 경우, 기존의 getter()메소드 사용
	 * @return alias 필드의 값
	 */
	public String getNvlAlias(){
		if(getAlias() == null){
			return EMPTY_STRING;
		}else{
			return getAlias();
		}
	}
	
	/**
	 * alias 값을 설정합니다.
	 * null 처리시에는 set(필드명, null)을 사용해야 합니다. 	 * @param alias 설정할 alias 값
	 */
	public void setAlias(String alias){
		if(alias == null){
			this.alias = EMPTY_STRING;
		}else{
			this.alias = alias;
		}
		alias_modified = true;
		isModified = true;
	}
	
	private String id = EMPTY_STRING;
	/**
	 * 논리 필드명 : id
	 */
	private transient boolean id_nullable;
	public boolean isNullableId(){
		 return id_nullable;
	}
	private transient boolean id_invalidation= false;
	public void setInvalidationId(boolean invalidation){
		id_invalidation = invalidation;
	}
	public boolean isInvalidationId(){
		return id_invalidation;
	}
	private transient boolean id_modified = false;
	public boolean isModifiedId(){
		return id_modified;
	}
	
	public void unModifiedId(){
		id_modified = false;
	}
	
	/**
	 * id 값을 리턴합니다.
	 * null 처리시에는 id_nullable 전역변수를 "true"로 변경해야 합니다. 
	 * @return id 필드의 값
	 */
	public String getId(){
		return this.id;
	}
	
	/**
	 * Null Value Logic 을 반영한 id getter() 메소드
	 * 서버 데이터는 Null 처리시에는 ""으로 반환
	 * getter()시 Null Value Logic 처리하지 않을 경우, 기존의 getter()메소드 사용
	 * @return id 필드의 값
	 */
	public String getNvlId(){
		if(getId() == null){
			return EMPTY_STRING;
		}else{
			return getId();
		}
	}
	
	/**
	 * id 값을 설정합니다.
	 * null 처리시에는 set(필드명, null)을 사용해야 합니다. 	 * @param id 설정할 id 값
	 */
	public void setId(String id){
		if(id == null){
			this.id = EMPTY_STRING;
		}else{
			this.id = id;
		}
		id_modified = true;
		isModified = true;
	}
	
	private String pw = EMPTY_STRING;
	/**
	 * 논리 필드명 : pw
	 */
	private transient boolean pw_nullable;
	public boolean isNullablePw(){
		 return pw_nullable;
	}
	private transient boolean pw_invalidation= false;
	public void setInvalidationPw(boolean invalidation){
		pw_invalidation = invalidation;
	}
	public boolean isInvalidationPw(){
		return pw_invalidation;
	}
	private transient boolean pw_modified = false;
	public boolean isModifiedPw(){
		return pw_modified;
	}
	
	public void unModifiedPw(){
		pw_modified = false;
	}
	
	/**
	 * pw 값을 리턴합니다.
	 * null 처리시에는 pw_nullable 전역변수를 "true"로 변경해야 합니다. 
	 * @return pw 필드의 값
	 */
	public String getPw(){
		return this.pw;
	}
	
	/**
	 * Null Value Logic 을 반영한 pw getter() 메소드
	 * 서버 데이터는 Null 처리시에는 ""으로 반환
	 * getter()시 Null Value Logic 처리하지 않을 경우, 기존의 getter()메소드 사용
	 * @return pw 필드의 값
	 */
	public String getNvlPw(){
		if(getPw() == null){
			return EMPTY_STRING;
		}else{
			return getPw();
		}
	}
	
	/**
	 * pw 값을 설정합니다.
	 * null 처리시에는 set(필드명, null)을 사용해야 합니다. 	 * @param pw 설정할 pw 값
	 */
	public void setPw(String pw){
		if(pw == null){
			this.pw = EMPTY_STRING;
		}else{
			this.pw = pw;
		}
		pw_modified = true;
		isModified = true;
	}
	
	private String ip = EMPTY_STRING;
	/**
	 * 논리 필드명 : ip
	 */
	private transient boolean ip_nullable;
	public boolean isNullableIp(){
		 return ip_nullable;
	}
	private transient boolean ip_invalidation= false;
	public void setInvalidationIp(boolean invalidation){
		ip_invalidation = invalidation;
	}
	public boolean isInvalidationIp(){
		return ip_invalidation;
	}
	private transient boolean ip_modified = false;
	public boolean isModifiedIp(){
		return ip_modified;
	}
	
	public void unModifiedIp(){
		ip_modified = false;
	}
	
	/**
	 * ip 값을 리턴합니다.
	 * null 처리시에는 ip_nullable 전역변수를 "true"로 변경해야 합니다. 
	 * @return ip 필드의 값
	 */
	public String getIp(){
		return this.ip;
	}
	
	/**
	 * Null Value Logic 을 반영한 ip getter() 메소드
	 * 서버 데이터는 Null 처리시에는 ""으로 반환
	 * getter()시 Null Value Logic 처리하지 않을 경우, 기존의 getter()메소드 사용
	 * @return ip 필드의 값
	 */
	public String getNvlIp(){
		if(getIp() == null){
			return EMPTY_STRING;
		}else{
			return getIp();
		}
	}
	
	/**
	 * ip 값을 설정합니다.
	 * null 처리시에는 set(필드명, null)을 사용해야 합니다. 	 * @param ip 설정할 ip 값
	 */
	public void setIp(String ip){
		if(ip == null){
			this.ip = EMPTY_STRING;
		}else{
			this.ip = ip;
		}
		ip_modified = true;
		isModified = true;
	}
	
	private String port = EMPTY_STRING;
	/**
	 * 논리 필드명 : port
	 */
	private transient boolean port_nullable;
	public boolean isNullablePort(){
		 return port_nullable;
	}
	private transient boolean port_invalidation= false;
	public void setInvalidationPort(boolean invalidation){
		port_invalidation = invalidation;
	}
	public boolean isInvalidationPort(){
		return port_invalidation;
	}
	private transient boolean port_modified = false;
	public boolean isModifiedPort(){
		return port_modified;
	}
	
	public void unModifiedPort(){
		port_modified = false;
	}
	
	/**
	 * port 값을 리턴합니다.
	 * null 처리시에는 port_nullable 전역변수를 "true"로 변경해야 합니다. 
	 * @return port 필드의 값
	 */
	public String getPort(){
		return this.port;
	}
	
	/**
	 * Null Value Logic 을 반영한 port getter() 메소드
	 * 서버 데이터는 Null 처리시에는 ""으로 반환
	 * getter()시 Null Value Logic 처리하지 않을 경우, 기존의 getter()메소드 사용
	 * @return port 필드의 값
	 */
	public String getNvlPort(){
		if(getPort() == null){
			return EMPTY_STRING;
		}else{
			return getPort();
		}
	}
	
	/**
	 * port 값을 설정합니다.
	 * null 처리시에는 set(필드명, null)을 사용해야 합니다. 	 * @param port 설정할 port 값
	 */
	public void setPort(String port){
		if(port == null){
			this.port = EMPTY_STRING;
		}else{
			this.port = port;
		}
		port_modified = true;
		isModified = true;
	}
	
	/*
	 * 모든 MODIFIED 변수 및 프레임워크용 변수 초기화
	*/
	public void clearAllIsModified(){
		// Parent flags are cleared first. The object-wide flag is reset last.
		super.clearAllIsModified();
		vender_modified = false;
		alias_modified = false;
		id_modified = false;
		pw_modified = false;
		ip_modified = false;
		port_modified = false;
		isModified = false;
	}
	
	/**
	 * Returns a new list: the parent's names first, then this class's names in declaration order.
	 */
	public List<String> getIsModifiedField(){
		
		List<String> modifiedFields = new ArrayList<>();
		
		if(super.getIsModifiedField() != null){
			modifiedFields.addAll(super.getIsModifiedField());
		}
		
		if(vender_modified){
			modifiedFields.add("vender");
		}
		if(alias_modified){
			modifiedFields.add("alias");
		}
		if(id_modified){
			modifiedFields.add("id");
		}
		if(pw_modified){
			modifiedFields.add("pw");
		}
		if(ip_modified){
			modifiedFields.add("ip");
		}
		if(port_modified){
			modifiedFields.add("port");
		}
		
		return modifiedFields;
	}
	
	/**
	 * True if the parent reports a change, or if any setter here has run since the last
	 * clearAllIsModified().
	 */
	public boolean isModified(){
		if(super.isModified()){
			return true;
		}
		return isModified;
	}
	
	@Override
	public Object clone(){
		// The copy is filled through clone(DataObject), which calls the setters. Every field of
		// the copy therefore comes back marked as modified.
		ModelDbioDto copyObj = new ModelDbioDto();
		copyObj.clone(this);
		return copyObj;
	}
	
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _modelDbioDto){
		// Copying onto itself returns early, so no flags get set.
		if(this == _modelDbioDto){
			return;
		}
		// Any other DataObject type throws ClassCastException here.
		ModelDbioDto __modelDbioDto = (ModelDbioDto)_modelDbioDto;

		super.clone(__modelDbioDto);
		
		// The source's modified, nullable and invalidation flags are not copied. Only the values
		// are.
		setVender(__modelDbioDto.getVender());
		setAlias(__modelDbioDto.getAlias());
		setId(__modelDbioDto.getId());
		setPw(__modelDbioDto.getPw());
		setIp(__modelDbioDto.getIp());
		setPort(__modelDbioDto.getPort());
	}
	
	@Override
	public String toString(){
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("vender : ").append(vender).append("\n");
		buffer.append("alias : ").append(alias).append("\n");
		buffer.append("id : ").append(id).append("\n");
		buffer.append("pw : ").append(pw).append("\n");
		buffer.append("ip : ").append(ip).append("\n");
		buffer.append("port : ").append(port).append("\n");
		return buffer.toString();
	}

	/**
	 * The parent map is read during class initialisation. The LinkedHashMap keeps the parent's
	 * entries first, then the six below, and is sized to the parent's count plus 6.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(parentfieldPropertyMap.size()+6);
	
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("vender", FieldProperty.builder()
				.setPhysicalName("vender")
				.setLogicalName("vender")
				.setType(66)
				.setLength(128)
				.setDecimal(-1)
				.build());
		
		fieldPropertyMap.put("alias", FieldProperty.builder()
				.setPhysicalName("alias")
				.setLogicalName("alias")
				.setType(66)
				.setLength(128)
				.setDecimal(-1)
				.build());
		
		fieldPropertyMap.put("id", FieldProperty.builder()
				.setPhysicalName("id")
				.setLogicalName("id")
				.setType(66)
				.setLength(128)
				.setDecimal(-1)
				.build());
		
		fieldPropertyMap.put("pw", FieldProperty.builder()
				.setPhysicalName("pw")
				.setLogicalName("pw")
				.setType(66)
				.setLength(128)
				.setDecimal(-1)
				.build());
		
		// Unlike the other fields, whose length is 128, ip has length 16 and port has length 5.
		fieldPropertyMap.put("ip", FieldProperty.builder()
				.setPhysicalName("ip")
				.setLogicalName("ip")
				.setType(66)
				.setLength(16)
				.setDecimal(-1)
				.build());
		
		fieldPropertyMap.put("port", FieldProperty.builder()
				.setPhysicalName("port")
				.setLogicalName("port")
				.setType(66)
				.setLength(5)
				.setDecimal(-1)
				.build());
	}
	
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap(){
		// Returns the shared static map itself, so a change made through it is seen by every
		// instance.
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException{
		// Names not handled here go to the parent, which may throw FieldNotFoundException.
		switch(fieldName){
			case "vender": return getVender();
			case "alias": return getAlias();
			case "id": return getId();
			case "pw": return getPw();
			case "ip": return getIp();
			case "port": return getPort();
		}
		return super.get(fieldName);
	}
	
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException{
		// An argument that is not a String throws ClassCastException. Null is passed on to the
		// setter, which stores an empty string.
		switch(fieldName){
			case "vender" :
				setVender((String)arg);
	  			return;
			case "alias" :
				setAlias((String)arg);
	  			return;
			case "id" :
				setId((String)arg);
	  			return;
			case "pw" :
				setPw((String)arg);
	  			return;
			case "ip" :
				setIp((String)arg);
	  			return;
			case "port" :
				setPort((String)arg);
	  			return;
		}
		super.set(fieldName, arg);
	}
	
	@Override
	public boolean equals(Object obj){
		if(this == obj)
			return true;
		if(obj == null)
			return false;
		if(!(obj instanceof ModelDbioDto))
			return false;
		// Parent fields are compared before this class's fields.
		if(!super.equals(obj)) {
			return false;   
		}
 		ModelDbioDto _ModelDbioDto = (ModelDbioDto)obj;
		
		if(this.vender == null){
			if(_ModelDbioDto.getVender()!=null)
				return false;
		}else if(!this.vender.equals(_ModelDbioDto.getVender())){
			return false;
		}
		if(this.alias == null){
			if(_ModelDbioDto.getAlias()!=null)
				return false;
		}else if(!this.alias.equals(_ModelDbioDto.getAlias())){
			return false;
		}
		if(this.id == null){
			if(_ModelDbioDto.getId()!=null)
				return false;
		}else if(!this.id.equals(_ModelDbioDto.getId())){
			return false;
		}
		if(this.pw == null){
			if(_ModelDbioDto.getPw()!=null)
				return false;
		}else if(!this.pw.equals(_ModelDbioDto.getPw())){
			return false;
		}
		if(this.ip == null){
			if(_ModelDbioDto.getIp()!=null)
				return false;
		}else if(!this.ip.equals(_ModelDbioDto.getIp())){
			return false;
		}
		if(this.port == null){
			if(_ModelDbioDto.getPort()!=null)
				return false;
		}else if(!this.port.equals(_ModelDbioDto.getPort())){
			return false;
		}
		
		return true;
	}
	
	@Override
	public int hashCode(){
		final int prime = 31;
		int result = 1;
		// Mirrors equals: the parent hash comes first, then the six fields in the same order.
		result = prime * result + super.hashCode();
		result = prime * result + ((this.vender == null)? 0 : this.vender.hashCode());
		result = prime * result + ((this.alias == null)? 0 : this.alias.hashCode());
		result = prime * result + ((this.id == null)? 0 : this.id.hashCode());
		result = prime * result + ((this.pw == null)? 0 : this.pw.hashCode());
		result = prime * result + ((this.ip == null)? 0 : this.ip.hashCode());
		result = prime * result + ((this.port == null)? 0 : this.port.hashCode());
		return result;
	}
	
	@Override
	public void clear(){
		// These direct writes bypass the setters and set no flags. clearAllIsModified() then
		// resets any flags set earlier. Invalidation flags keep their values.
		vender = EMPTY_STRING;
		alias = EMPTY_STRING;
		id = EMPTY_STRING;
		pw = EMPTY_STRING;
		ip = EMPTY_STRING;
		port = EMPTY_STRING;
		super.clear();
		clearAllIsModified();
	}

	/**
	 * Uses default serialization only. Transient flags are not written, so a deserialized object
	 * has every modified, nullable and invalidation flag false.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException{
		stream.defaultWriteObject();
	}
}
