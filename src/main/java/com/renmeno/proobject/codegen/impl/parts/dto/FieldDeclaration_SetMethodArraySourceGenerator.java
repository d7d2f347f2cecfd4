/*
 * Produces the non-builder setter, add and remove methods of an array field by generating the
 * builder variant's source and rewriting that text, so both variants differ only in what the
 * setters return.
 */
package com.renmeno.proobject.codegen.impl.parts.dto;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

/**
 * Emits the setter, add and remove methods of one array field of a DTO that does not use the
 * builder pattern. The methods are those of the builder variant, except that the setters which
 * return the DTO there return nothing here.
 */
public class FieldDeclaration_SetMethodArraySourceGenerator extends FieldDeclaration_SetBuilderMethodArraySourceGenerator
{
  public String generate(DtoType dto, DtoFieldType field) throws CodeGenerationException {
    String source = super.generate(dto, field);
    // Both replacements match literal text. With a DTO physically named Order, "public Order
    // setItems(" becomes "public void setItems(". Every "return this;" anywhere in the output
    // becomes "return;".
    return source.replace("public " + dto.getPhysicalName() + " set", "public void set").replace("return this;", "return;");
  }
}
