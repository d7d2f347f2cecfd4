package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;
import com.squareup.javapoet.ClassName;
import com.google.auto.common.MoreElements;

import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.Elements;

public class Util {
  
    /**
     * Only the first character is lowered, so "FooBar" gives "fooBar" and "URL" gives "uRL". An
     * empty string throws StringIndexOutOfBoundsException from charAt(0), and null throws
     * NullPointerException.
     */
    public static String firstToLowerCase(String string) {
	return Character.toLowerCase(string.charAt(0)) + string.substring(1);
      }

      /** Returns a variable name for this type. For now, this just makes it a lowercase simple name of the type. */
    public static String variableNameForType(TypeElement type) {
	ClassName className = ClassName.get(type);
	// The peer of the top-level class keeps only the innermost simple name. Nested types
	// Outer.Inner and Other.Inner therefore both yield "inner".
	return firstToLowerCase(
	      className.topLevelClassName().peerClass(className.simpleName()).simpleName());
      }

      /** Returns a provider variable name for this type: the lowercase simple name of the type followed by "Provider". */
    public static String providerVariableNameForType(TypeElement type) {
	ClassName className = ClassName.get(type);
	// A type named Foo, nested or not, gives "fooProvider".
	return firstToLowerCase(
	      className.topLevelClassName().peerClass(className.simpleName() + "Provider").simpleName());
      }
    
      /**
       * Gets all the unimplemented methods in a type. These will be the ones that are abstract, and no inherited
       * type's method was implemented.
       */

    public static ImmutableSet<ExecutableElement> getUnimplementedMethods(Elements elements, TypeElement type) {
	// Keeps only methods that carry the abstract modifier. The result is an immutable set, so a
	// method returned more than once appears once.
	return FluentIterable.from(MoreElements.getLocalAndInheritedMethods(type, elements))
	      .filter(MoreElements.hasModifiers(new Modifier[]{Modifier.ABSTRACT}))
	      .toSet();
      }

    /** Returns the field of this name that the type declares or inherits, or null. */
    static VariableElement fieldNamed(Elements elements, TypeElement type, String name) {
	for (VariableElement field : ElementFilter.fieldsIn(elements.getAllMembers(type))) {
	  if (field.getSimpleName().contentEquals(name))
	    return field;
	}
	return null;
      }

    /** Whether the type has a constructor without parameters that its package can call. */
    static boolean hasNoArgConstructor(TypeElement type) {
	for (ExecutableElement constructor : ElementFilter.constructorsIn(type.getEnclosedElements())) {
	  if (constructor.getParameters().isEmpty() && !constructor.getModifiers().contains(Modifier.PRIVATE))
	    return true;
	}
	return false;
      }

}
