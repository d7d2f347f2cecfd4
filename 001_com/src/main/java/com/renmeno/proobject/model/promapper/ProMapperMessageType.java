/*
 * Lists message formats, each with an int code, a message suffix and a web content type, null when
 * none applies. The two lookups resolve a type by enum name, falling back to a default for empty
 * input, or by int code.
 */
package com.renmeno.proobject.model.promapper;

import com.renmeno.proobject.util.StringUtil;

public enum ProMapperMessageType {
	
	NONE(0,null,"text/plain"),
	JSON(1,"MsgJson","application/json"),
	FLD(2,"MsgFld",null),
	XML(3,"MsgXml","text/xml"),
	DELIMITER(4,"MsgDel",null),
	SERIALIZE(5,"","application/bytes")
	;
	/**
	 * For input StringUtil.isEmpty accepts, the default is returned. Otherwise the name lookup is
	 * case-sensitive, so "json" throws IllegalArgumentException while "JSON" returns JSON.
	 */
	public static ProMapperMessageType valueOf(String value, ProMapperMessageType valueNullDefaultValue) {
		if(StringUtil.isEmpty(value))
			return valueNullDefaultValue;
		
		return valueOf(value);
	}
	
	/**
	 * Scans the constants in order; a code with no match, such as 6, returns null.
	 */
	public static ProMapperMessageType valueOf(int value) {
		for(ProMapperMessageType type : values()) {
			if(type.toInt() == value) {
				return type;
			}
		}
		
		return null;
	}
	
	private int intValue;
	private String messageSuffix;
	private String webContentType;
	
	private ProMapperMessageType(int intValue, String messageSuffix, String webContentType) {
		this.intValue = intValue;
		this.messageSuffix = messageSuffix;
		this.webContentType = webContentType;
	}
	
	public int toInt() {
		return intValue;
	}
	
	public String getMessageSuffix() {
		return messageSuffix;
	}
	
	public String getWebContentType(){
		return webContentType;
	}
}
