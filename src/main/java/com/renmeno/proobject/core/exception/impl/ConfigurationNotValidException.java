/*
 * Signals a missing or invalid configuration setting, always with the CORE_CONFIGURATION_NOT_VALID
 * code. The message-only constructor leaves the four detail fields null. The detailed constructors
 * build the message from those values and also store each one, so handlers can read them through
 * the getters.
 */
package com.renmeno.proobject.core.exception.impl;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

public class ConfigurationNotValidException extends ProObjectException {
	
	private static final long serialVersionUID = 2720993989395107340L;
	
	private String settingFile;
	private String settingName;
	private String currentValue;
	private String recommendValue;
	
	public ConfigurationNotValidException(String message) {
		super(ProObjectExceptionCode.CORE_CONFIGURATION_NOT_VALID, message);
	}
	
	public ConfigurationNotValidException(String settingName, String currentValue, String recommendValue) {
		// Passes a null file, which selects the message form that leaves out the file name.
		this(null, settingName, currentValue, recommendValue);
	}
	public ConfigurationNotValidException(String settingFile, String settingName, String currentValue, String recommendValue) {
		// The message form depends on whether settingFile is null; for example file
		// "a.properties", name "port", current "0" and recommend "8080" give "[a.properties :
		// port] isn't setted or not valid value! (Current : 0)", then a CRLF, then "<Recommend
		// Value is - 8080".
		super(ProObjectExceptionCode.CORE_CONFIGURATION_NOT_VALID, 
				settingFile == null ?
						"[" + settingName + "] isn't setted or not valid value! (Current : " + currentValue 
						+ ")\r\n<Recommend Value is - " + recommendValue
				:
						"[" + settingFile + " : " + settingName + "] isn't setted or not valid value! (Current : " + currentValue 
						+ ")\r\n<Recommend Value is - " + recommendValue);
		this.settingFile = settingFile;
		this.settingName = settingName;
		this.currentValue = currentValue;
		this.recommendValue = recommendValue;
	}

	public String getSettingFile() {
		return settingFile;
	}

	/**
	 * Setters change only the stored fields; the message already passed to the superclass stays as
	 * it was built.
	 */
	public void setSettingFile(String settingFile) {
		this.settingFile = settingFile;
	}

	public String getSettingName() {
		return settingName;
	}

	public void setSettingName(String settingName) {
		this.settingName = settingName;
	}

	public String getCurrentValue() {
		return currentValue;
	}

	public void setCurrentValue(String currentValue) {
		this.currentValue = currentValue;
	}

	public String getRecommendValue() {
		return recommendValue;
	}

	public void setRecommendValue(String recommendValue) {
		this.recommendValue = recommendValue;
	}

}
