/*
 * Registers factory methods that JAXB uses to build the validator DTOs, and declares the root
 * element validator in this package's namespace, which wraps a ValidatorType.
 */
package com.renmeno.proobject.model.dto.validator;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Validator_QNAME = new QName("http://www.renmeno.co.kr/proobject/dto/validator", "validator");

    public ObjectFactory() {
    }

    public ValidatorType createValidatorType() {
        return new ValidatorType();
    }

    public ValidatorFieldType createValidatorFieldType() {
        return new ValidatorFieldType();
    }

    public ValidationExpressionInfoType createValidationExpressionInfoType() {
        return new ValidationExpressionInfoType();
    }

    public ValidationRuleInfoType createValidationRuleInfoType() {
        return new ValidationRuleInfoType();
    }

    @XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/dto/validator", name = "validator")
    public JAXBElement<ValidatorType> createValidator(ValidatorType value) {
        // A null scope makes validator a global element, so marshalling the returned wrapper
        // writes a validator element in the validator namespace around the given ValidatorType.
        return new JAXBElement<ValidatorType>(_Validator_QNAME, ValidatorType.class, null, value);
    }

}
