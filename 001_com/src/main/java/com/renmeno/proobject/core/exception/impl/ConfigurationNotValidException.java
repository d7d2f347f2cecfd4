/*
 * Checked exception for a setting whose value is missing or invalid. It formats the setting, its
 * current value and a recommended value into a description, and passes that with the
 * CORE_CONFIGURATION_NOT_VALID code to the superclass constructor taking a code and a description.
 * The four raw values are also kept in fields for callers to read.
 */
package com.renmeno.proobject.core.exception.impl;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

public class ConfigurationNotValidException extends ProObjectException {

    private static final long serialVersionUID = 2720993989395107340L;

    /**
     * Optional; null selects the shorter message form that has no file prefix.
     */
    private String            settingFile;

    private String            settingName;

    private String            currentValue;

    private String            recommendValue;

    public ConfigurationNotValidException(String settingName, String currentValue, String recommendValue) {

        // Delegates with a null file, which yields the "[settingName]" message form.
        this(null, settingName, currentValue, recommendValue);

    }

    /**
     * @param settingFile
     * @param settingName
     * @param currentValue
     * @param recommendValue
     */
    public ConfigurationNotValidException(String settingFile,
                                          String settingName,
                                          String currentValue,
                                          String recommendValue) {

        // The text is built inline because the superclass call must come first; file app.xml,
        // setting port, current 0 and recommend 8080 give "[app.xml : port] isn't setted or not
        // valid value! (Current : 0)", a CR-LF line break, then "<Recommend Value is - 8080"; a
        // null file leaves only "[port]", and null values print as "null".
        super(ProObjectExceptionCode.CORE_CONFIGURATION_NOT_VALID,
                (settingFile == null
                        ? new StringBuilder("[").append(settingName)
                                .append("] isn't setted or not valid value! (Current : ").append(currentValue)
                                .append(")\r\n").append("<Recommend Value is - ").append(recommendValue).toString()
                        : new StringBuilder("[").append(settingFile).append(" : ").append(settingName)
                                .append("] isn't setted or not valid value! (Current : ").append(currentValue)
                                .append(")\r\n").append("<Recommend Value is - ").append(recommendValue).toString()));

        // Assigned only after the superclass returns; the setters below change these fields but
        // never the description already built from them.
        this.settingFile = settingFile;
        this.settingName = settingName;
        this.currentValue = currentValue;
        this.recommendValue = recommendValue;

    }

    /**
     * @return the settingFile
     */
    public String getSettingFile() {

        return settingFile;

    }

    /**
     * @param settingFile the settingFile to set
     */
    public void setSettingFile(String settingFile) {

        this.settingFile = settingFile;

    }

    /**
     * @return the settingName
     */
    public String getSettingName() {

        return settingName;

    }

    /**
     * @param settingName the settingName to set
     */
    public void setSettingName(String settingName) {

        this.settingName = settingName;

    }

    /**
     * @return the currentValue
     */
    public String getCurrentValue() {

        return currentValue;

    }

    /**
     * @param currentValue the currentValue to set
     */
    public void setCurrentValue(String currentValue) {

        this.currentValue = currentValue;

    }

    /**
     * @return the recommendValue
     */
    public String getRecommendValue() {

        return recommendValue;

    }

    /**
     * @param recommendValue the recommendValue to set
     */
    public void setRecommendValue(String recommendValue) {

        this.recommendValue = recommendValue;

    }

}
