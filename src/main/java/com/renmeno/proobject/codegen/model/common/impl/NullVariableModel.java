/*
 * Local, final variable model whose name is the text "null", with null type and description.
 */
package com.renmeno.proobject.codegen.model.common.impl;

public class NullVariableModel extends VariableModel {

  public NullVariableModel() {
    super(null, "null", null);
  }

}
