/*
 * Enumerates message formats, each with a numeric code, a message suffix and a web content type;
 * callers look constants up by name, with a default for empty input, or by numeric code.
 */
package com.renmeno.proobject.model.promapper;

import com.renmeno.proobject.util.StringUtil;

public enum ProMapperMessageType{
	NONE(0, null, "text/plain")
	, JSON(1, "MsgJson", "application/json")
	, FLD(2, "MsgFld", null)
	, XML(3, "MsgXml", "text/xml")
	, DELIMITER(4, "MsgDel", null)
	,SERIALIZE(5, "", "application/bytes")
	;
	
	private int intValue;
    private String messageSuffix;
    private String webContentType;
 
    public static ProMapperMessageType valueOf(String value, ProMapperMessageType valueNullDefaultValue)
    {
    	// Empty input returns the caller's default; any other unmatched name makes the built-in
    	// name lookup throw IllegalArgumentException.
    	if(StringUtil.isEmpty(value)){
    		return valueNullDefaultValue;
    	}else{
    		return valueOf(value);
    	}
    }
    
    public static ProMapperMessageType valueOf(int value)
    {
        // Linear scan: 3 gives XML, while an unused code such as 9 gives null.
        for (ProMapperMessageType messageType : ProMapperMessageType.values())
        {
            if (messageType.toInt() == value)
            {
                return messageType;
            }
        }

        return null;
    }

    private ProMapperMessageType(int value, String messageSuffix, String webContentType)
    {
        this.intValue = value;
        this.messageSuffix = messageSuffix;
        this.webContentType = webContentType;
    }
 
    public int toInt() { return intValue; }

    public String getMessageSuffix() {return messageSuffix;}
	
	public String getWebContentType() { return webContentType; }
}
