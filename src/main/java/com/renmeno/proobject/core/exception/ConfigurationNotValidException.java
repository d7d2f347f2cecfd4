/*
 * Builds an exception for a configuration setting that is missing or invalid, keeping the file,
 * setting name, current value and recommended value for callers to read. The four-argument
 * constructor formats the message once and passes it to the superclass; the three-argument form
 * passes a null file. Setters change only the stored fields, not the message already built.
 */
package com.renmeno.proobject.core.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;

public class ConfigurationNotValidException extends ProObjectException {

    private static final long serialVersionUID = 2720993989395107340L;

    /**
     * 설정 파일명
     */
    private String settingFile;

    /**
     * 설정 이름
     */
    private String settingName;

    /**
     * 현재정의된 값
     */
    private String currentValue;

    /**
     * 추천값
     */
    private String recommendValue;
    
    public ConfigurationNotValidException(String settingFile, String settingName, String currentValue, String recommendValue) {
        // A null settingFile picks the form without a file name. For example, name "timeout",
        // current "0" and recommend "60000" give "[timeout] isn't setted or not valid value!
        // (Current : 0)" followed by CRLF and "<Recommend Value is - 60000". With a file, the
        // bracket reads "[file : timeout]".
        super( ProObjectExceptionCode.CORE_CONFIGURATION_NOT_VALID.getCode(), ProObjectExceptionCode.CORE_CONFIGURATION_NOT_VALID.getCode(),
                (settingFile == null ? "[" + settingName + "] isn't setted or not valid value! (Current : " + currentValue + ")\r\n" +
                                        "<Recommend Value is - " + recommendValue :
                                "[" + settingFile + " : " + settingName + "] isn't setted or not valid value! (Current : " + currentValue + ")\r\n" +
                                        "<Recommend Value is - " + recommendValue)
                );
        
        this.settingFile = settingFile;
        this.settingName = settingName;
        this.currentValue = currentValue;
        this.recommendValue = recommendValue;
    }

    public ConfigurationNotValidException(String settingName, String currentValue,
            String recommendValue) {
        // The null file routes to the shorter message form.
        this(null, settingName, currentValue, recommendValue);
    }

    public String getSettingFile() {
        return settingFile;
    }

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
