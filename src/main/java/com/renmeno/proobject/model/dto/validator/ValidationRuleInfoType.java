/*
 * Holds one named validation rule as read from XML: the rule name and its bounds come from
 * attributes, while pattern flags are repeated child elements. No attribute is checked against
 * another here; the class only carries values. Fields not set in the XML stay null.
 */
package com.renmeno.proobject.model.dto.validator;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validationRuleInfoType", propOrder = {
    "patternFlag"
})
public class ValidationRuleInfoType {

    // The only child element; each flag string is one patternFlag element, and the list is created
    // lazily by getPatternFlag.
    protected List<String> patternFlag;
    // Required in the schema, yet still null on an object built with the no-argument constructor
    // until setName is called.
    @XmlAttribute(name = "name", required = true)
    protected String name;
    // Decimal bounds are kept as strings, not numbers, so their precision is whatever the XML text
    // held; no parsing happens in this class.
    @XmlAttribute(name = "decimalMax")
    protected String decimalMax;
    @XmlAttribute(name = "decimalMin")
    protected String decimalMin;
    // Boxed types let an absent attribute read as null, distinct from an explicit 0.
    @XmlAttribute(name = "integer")
    protected Integer integer;
    @XmlAttribute(name = "fraction")
    protected Integer fraction;
    @XmlAttribute(name = "maxValue")
    protected Long maxValue;
    @XmlAttribute(name = "minValue")
    protected Long minValue;
    @XmlAttribute(name = "maxSize")
    protected Integer maxSize;
    @XmlAttribute(name = "minSize")
    protected Integer minSize;
    @XmlAttribute(name = "length")
    protected Integer length;
    @XmlAttribute(name = "regexp")
    protected String regexp;

    // Returns the live list, creating it if needed; add flags to it directly, since no setter
    // exists.
    public List<String> getPatternFlag() {
        if (patternFlag == null) {
            patternFlag = new ArrayList<String>();
        }
        return this.patternFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDecimalMax() {
        return decimalMax;
    }

    public void setDecimalMax(String value) {
        this.decimalMax = value;
    }

    public String getDecimalMin() {
        return decimalMin;
    }

    public void setDecimalMin(String value) {
        this.decimalMin = value;
    }

    public Integer getInteger() {
        return integer;
    }

    public void setInteger(Integer value) {
        this.integer = value;
    }

    public Integer getFraction() {
        return fraction;
    }

    public void setFraction(Integer value) {
        this.fraction = value;
    }

    public Long getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(Long value) {
        this.maxValue = value;
    }

    public Long getMinValue() {
        return minValue;
    }

    public void setMinValue(Long value) {
        this.minValue = value;
    }

    public Integer getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(Integer value) {
        this.maxSize = value;
    }

    public Integer getMinSize() {
        return minSize;
    }

    public void setMinSize(Integer value) {
        this.minSize = value;
    }

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer value) {
        this.length = value;
    }

    public String getRegexp() {
        return regexp;
    }

    public void setRegexp(String value) {
        this.regexp = value;
    }

}
