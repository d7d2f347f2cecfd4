/*
 * Reports a setting that is unset or invalid. It carries the setting name, the current value, a
 * recommended value and, optionally, the file the setting lives in, and getMessage combines them
 * into one text.
 */
package com.renmeno.proobject.client.exception;

/**
 * 사용자가 설정해야하는 설정값이 초기값을 변경되지 않았거나 잘못되었을 때 발생하는 예외 클래스
 */
public class ConfigurationNotValidException extends Exception {
	private static final long serialVersionUID = 2720993989395107340L;

	private String settingFile;
	private String settingName;
	private String currentValue;
	private String recommendValue;
	
	/**
	 * Leaves the file unset, so getMessage leaves it out.
	 */
	public ConfigurationNotValidException(String settingName, String currentValue, String recommendValue) {
		this(null, settingName, currentValue, recommendValue);
	}

	public ConfigurationNotValidException(String settingFile, String settingName, String currentValue, String recommendValue) {
		this.settingFile = settingFile;
		this.settingName = settingName;
		
		this.currentValue = currentValue;
		
		this.recommendValue = recommendValue;
	}
	
	@Override
	public String getMessage() {
		// Example: file app.conf, setting port, current 0 and recommended 8080 give "[app.conf :
		// port] isn't setted or not valid value! (Current : 0)", then CRLF, then "<Recommend Value
		// is - 8080".
		return this.settingFile == null 
				? "[" + this.settingName + "] isn't setted or not valid value! (Current : " + this.currentValue + ")\r\n"
					+ "<Recommend Value is - " + this.recommendValue 
				: "[" + this.settingFile + " : " + this.settingName + "] isn't setted or not valid value! (Current : " + this.currentValue + ")\r\n"
					+ "<Recommend Value is - " + this.recommendValue;
	}
}
