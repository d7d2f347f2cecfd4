/*
 * Reports a configuration setting that is missing or holds an unusable value, filed under the
 * CORE_CONFIGURATION_NOT_VALID code. The constructor builds the whole message once from the
 * settings file, setting name, current value and recommended value. It passes that message to the
 * superclass and then keeps the four pieces in fields for callers to read.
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

    /**
     * Delegates with a null settings file, so the message leaves out the file part.
     */
    public ConfigurationNotValidException(String settingName, String currentValue, String recommendValue) {
        this(null, settingName, currentValue, recommendValue);
    }
    
    public ConfigurationNotValidException(String settingFile, String settingName, String currentValue, String recommendValue) {
        // With settingName poolSize, currentValue 0, recommendValue 10 and no file, the message is
        // "[poolSize] isn't setted or not valid value! (Current : 0)", then CRLF, then "<Recommend
        // Value is - 10". With file app.conf the bracket becomes "[app.conf : poolSize]", and null
        // values print as "null".
        super(ProObjectExceptionCode.CORE_CONFIGURATION_NOT_VALID, (settingFile == null) ? 
        		 new StringBuilder()
        		 	.append("[").append(settingName)
		        	.append("] isn't setted or not valid value! (Current : ").append(currentValue).append(")\r\n")
		        	.append("<Recommend Value is - ").append(recommendValue).toString() 
        		 :
	        	 new StringBuilder()
	        	 	.append("[").append(settingFile).append(" : ").append(settingName)
		        	.append("] isn't setted or not valid value! (Current : ").append(currentValue).append(")\r\n")
		        	.append("<Recommend Value is - ").append(recommendValue).toString() 
        	  );
        this.settingFile = settingFile;
        this.settingName = settingName;
        this.currentValue = currentValue;
        this.recommendValue = recommendValue;
    }

    public String getSettingFile() {
        return settingFile;
    }

    /**
     * These setters change only the stored fields; the message already handed to the superclass
     * keeps the values from construction.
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
