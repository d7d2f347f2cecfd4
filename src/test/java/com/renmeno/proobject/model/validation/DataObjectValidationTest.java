/*
 * Defines a minimal DataObject whose three fields are read and written by name, and a hand-written
 * validator. The validator runs a pattern check on code, a not-empty check on name and a decimal
 * maximum on qty, and records each failure as a FieldValidity. One test runs validation through
 * the DTO's own validate. The others call the validator's helper checks directly on fields and
 * bare values to pin their bounds and counting rules.
 */
package com.renmeno.proobject.model.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DataObjectValidationTest {

    /** A data object with three fields, in the form of the generated DTOs. */
    static class OrderDto extends DataObject {
        private String code;
        private String name;
        private Integer qty;

        @SuppressWarnings("unchecked")
        @Override
        public <T> T get(String field) throws FieldNotFoundException {
            // An unknown field name throws FieldNotFoundException, as the generated DTOs do.
            switch (field) {
            case "code": return (T) code;
            case "name": return (T) name;
            case "qty": return (T) qty;
            default: throw new FieldNotFoundException(field);
            }
        }

        @Override
        public <T> void set(String field, T value) throws FieldNotFoundException {
            switch (field) {
            // The value is cast to the field's type, so a wrong type fails with
            // ClassCastException.
            case "code": code = (String) value; break;
            case "name": name = (String) value; break;
            case "qty": qty = (Integer) value; break;
            default: throw new FieldNotFoundException(field);
            }
        }

        @Override
        public Map getFieldPropertyMap() {
            return Collections.emptyMap();
        }

        @Override
        public Object clone() {
            return this;
        }
    }

    /** The validator of OrderDto, in the form the validator generator writes. */
    static class OrderDtoValidator extends AbstractProObjectValidator {
        /**
         * Every DataObjectValidity and FieldValidity carries this name, and the equality check in
         * oneFieldInError relies on it.
         */
        private final String targetName = "test.OrderDto";

        @Override
        public DataObjectValidity validate(DataObject target) {
            OrderDto _target = (OrderDto) target;
            DataObjectValidity validation = new DataObjectValidity(targetName);
            // With CASE_INSENSITIVE, "ABC" matches [a-z]+, so code gets no error.
            if (!validatePattern(_target, "code", "[a-z]+", PatternFlag.CASE_INSENSITIVE)) {
                validation.addFieldValidity(new FieldValidity(targetName, "code", _target.get("code"), "E001", "code is not a word"));
            }
            if (!validateNotEmpty(_target, "name")) {
                validation.addFieldValidity(new FieldValidity(targetName, "name", _target.get("name"), "E002", "name is empty"));
            }
            // 20 is above the bound "10", so this records E003, and the argument 10 is what fills
            // {0} in the message.
            if (!validateDecimalMax(_target, "qty", "10")) {
                validation.addFieldValidity(new FieldValidity(targetName, "qty", _target.get("qty"), "E003", "qty over {0}", 10));
            }
            return validation;
        }

        @Override
        public DataObjectValidity validate(DataObject data, String targetName) {
            return validate(data);
        }

        @Override
        public DataObject autoCorrection(DataObject data) {
            return data;
        }

        @Override
        public String getTargetName() {
            return targetName;
        }
    }

    @Test
    void oneFieldInError() {
        OrderDto dto = new OrderDto();
        dto.set("code", "ABC");
        dto.set("name", "pen");
        dto.set("qty", 20);
        // The DTO's validate uses the validator attached here.
        dto.setValidator(new OrderDtoValidator());

        DataObjectValidity validity = dto.validate();

        // Only qty fails: code matches case-insensitively and "pen" is not empty.
        assertTrue(validity.isInvalid());
        assertEquals(1, validity.getInvalidFieldCount());
        // A field that passed has no entry.
        assertNull(validity.getFieldValidity("code"));
        FieldValidity qty = (FieldValidity) validity.getFieldValidity("qty");
        assertEquals(20, qty.getFieldValue());
        assertEquals("E003", qty.getCode());
        assertEquals("qty over {0}", qty.getDefaultMessage());
        assertEquals(10, qty.getArgs()[0]);
        // FieldValidity compares by its contents, so a new instance with the same target, field,
        // value, code, message and argument is equal.
        assertEquals(new FieldValidity("test.OrderDto", "qty", 20, "E003", "qty over {0}", 10), qty);
    }

    @Test
    void digitsCountEveryDigitOfAWholeNumber() {
        OrderDto dto = new OrderDto();
        OrderDtoValidator validator = new OrderDtoValidator();

        dto.set("qty", 1234);
        // 1234 has four integer digits, one more than the limit of 3.
        assertFalse(validator.validateDigits(dto, "qty", 3, 0));
        dto.set("qty", 20);
        // 20 has two integer digits and no fraction digits, so it is within 2 and 2.
        assertTrue(validator.validateDigits(dto, "qty", 2, 2));
    }

    @Test
    void maxAndMinIncludeTheBoundAndCompareDecimals() {
        OrderDto dto = new OrderDto();
        OrderDtoValidator validator = new OrderDtoValidator();
        dto.set("name", "pen");

        // For a String field the bounds apply to its length: "pen" has length 3, and both bounds
        // include it.
        assertTrue(validator.validateMax(dto, "name", 3));
        assertTrue(validator.validateMin(dto, "name", 3));
        // Bare values are compared as decimals, so 100.5 is over 10 and 0.5 is under 1.
        assertFalse(validator.validateMax(100.5d, "price", 10));
        assertFalse(validator.validateMin(0.5d, "price", 1));
    }

    @Test
    void emptyPrimitiveArrayIsEmpty() {
        // A primitive array of length zero counts as empty.
        assertFalse(new OrderDtoValidator().validateNotEmpty(new int[0], "codes"));
    }
}
