/*
 * Models one node of a validation expression tree: a list of rules plus optional nested and/or
 * nodes of the same type, bound by JAXB field access in the order and, or, rule.
 */
package com.renmeno.proobject.model.dto.validator;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validationExpressionInfoType", propOrder = {
    "and",
    "or",
    "rule"
})
public class ValidationExpressionInfoType {

    protected ValidationExpressionInfoType and;
    protected ValidationExpressionInfoType or;
    protected List<ValidationRuleInfoType> rule;

    public ValidationExpressionInfoType getAnd() {
        return and;
    }

    public void setAnd(ValidationExpressionInfoType value) {
        this.and = value;
    }

    public ValidationExpressionInfoType getOr() {
        return or;
    }

    public void setOr(ValidationExpressionInfoType value) {
        this.or = value;
    }

    // Created on first call and returned live, so callers add rules to the list itself; there is
    // no setter.
    public List<ValidationRuleInfoType> getRule() {
        if (rule == null) {
            rule = new ArrayList<ValidationRuleInfoType>();
        }
        return this.rule;
    }

}
