/*
 * JavaPoet names for the Injector, javax.inject Provider and Lazy types, with helpers that
 * parameterize one of them by a single type argument.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.ParameterizedTypeName;
import com.squareup.javapoet.TypeName;
import com.renmeno.proobject.di.Lazy;
import com.renmeno.proobject.di.internal.Injector;

import javax.inject.Provider;

public class ClassNames {
    static final ClassName INJECTOR = ClassName.get(Injector.class);
    static final ClassName PROVIDER = ClassName.get(Provider.class);
    static final ClassName LAZY = ClassName.get(Lazy.class);

    static ParameterizedTypeName injectorOf(TypeName injectorType) {
        return ParameterizedTypeName.get(INJECTOR, injectorType);
    }

    /**
     * Given the TypeName of Foo, this yields Provider<Foo>; injectorOf and lazyOf work the same
     * way for Injector<Foo> and Lazy<Foo>.
     */
    static ParameterizedTypeName providerOf(TypeName providerType) {
        return ParameterizedTypeName.get(PROVIDER, providerType);
    }

    static ParameterizedTypeName lazyOf(TypeName lazyType) {
        return ParameterizedTypeName.get(LAZY, lazyType);
    }
}
