/*
 * Lets an error value report itself through an annotation processor's Messager.
 */
package com.renmeno.proobject.compiler.di.codegen;

import javax.annotation.processing.Messager;

public interface PrintableErrorMessage {
  void printMessageTo(Messager messager);
}
