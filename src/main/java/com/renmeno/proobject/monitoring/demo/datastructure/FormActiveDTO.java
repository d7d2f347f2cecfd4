/*
 * Holds one FormDtoValue in a package-private field that is set only by the constructor.
 */
package com.renmeno.proobject.monitoring.demo.datastructure;

public class FormActiveDTO {

    FormDtoValue dto;

    public FormActiveDTO(FormDtoValue value) {
        this.dto = value;
    }
}
