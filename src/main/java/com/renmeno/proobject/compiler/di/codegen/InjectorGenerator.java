/*
 * Emits, with JavaPoet, the source of one injector class per InjectorBinding. write first appends
 * the @Inject fields of every non-Object superclass to the binding's dependencies. It then turns
 * each dependency into a DependencyField and declares one private final provider field per
 * distinct provider name. Those fields, sorted by provider name, give the public constructor its
 * parameters, plus a no-argument constructor when that one has any. inject(target) is built from
 * the unsorted list, and write returns the unfinished builder.
 */
package com.renmeno.proobject.compiler.di.codegen;

import static javax.lang.model.element.Modifier.FINAL;
import static javax.lang.model.element.Modifier.PRIVATE;
import static javax.lang.model.element.Modifier.PUBLIC;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.FieldSpec;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeSpec;
import com.squareup.javapoet.TypeVariableName;
import com.google.auto.common.AnnotationMirrors;
import com.google.auto.common.MoreElements;
import com.google.auto.common.MoreTypes;
import com.renmeno.proobject.di.internal.ProviderWrapper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.processing.Filer;
import javax.annotation.processing.ProcessingEnvironment;
import javax.inject.Inject;
import javax.inject.Named;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.Name;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

/**
 * Generates an injector class for one binding: it implements the injector of the bound type, holds
 * one provider field per dependency type, takes those providers in its constructor (or, with no
 * arguments, gets them as DependencyParam writes them) and writes them into the target's fields
 * in inject(target).
 */
public class InjectorGenerator extends SourceFileGenerator<InjectorBinding> {

  /**
   * Type and element utilities from the processing environment, set once in the constructor and
   * used to walk superclasses and look up fields by name.
   */
  Types types;
  Elements elements;

  public InjectorGenerator(Filer filer, ProcessingEnvironment env) {
    super(filer, env);
    types = env.getTypeUtils();
    elements = env.getElementUtils();
  }

  @Override
  ClassName nameGeneratedType(InjectorBinding binding) {
    // The name is derived from the bound element alone, so two bindings for the same element get
    // the same generated class name.
    return SourceFiles.injectorNameForType(binding.bindingElement());
  }

  @Override
  Element getElementForErrorReporting(InjectorBinding binding) {
    return binding.bindingElement();
  }

  @Override
  TypeSpec.Builder write(ClassName generatedTypeName, InjectorBinding binding) {

    // A linked list keeps dependency order, so inject() assigns fields in declaration order rather
    // than in the constructor's provider name order.
    List<DependencyField> fields = Lists.newLinkedList();
    Set<String> providerFieldNames = new HashSet<String>();

    // The injector declares the type variables SourceFiles derives for the binding, so a generic
    // bound type gets an injector generic in the same variables.
    ImmutableList<TypeVariableName> typeParameters =
        SourceFiles.bindingTypeElementTypeVariableNames(binding);

    TypeSpec.Builder injectorTypeBuilder =
        TypeSpec.classBuilder(generatedTypeName).addModifiers(PUBLIC).addTypeVariables(typeParameters);

    boolean hasSuper = false;
    TypeName injectedTypeName = TypeName.get(binding.bindingElement().asType());

    // The class implements the injector interface of the bound type, which is why inject() below
    // carries @Override.
    TypeName implementedType = ClassNames.injectorOf(injectedTypeName);

    injectorTypeBuilder.addSuperinterface(implementedType);

    ImmutableSet.Builder<Dependency> dependenciesFromSuper = ImmutableSet.builder();
    // With a superclass, every @Inject field up the non-Object chain becomes an extra FIELD
    // dependency.
    if(binding.superElement != null) {
      addDependenciesFromSuper(dependenciesFromSuper, MoreElements.asType(binding.superElement()));
    }

    // Appending before the loop gives superclass fields provider fields, constructor parameters
    // and inject() lines just like the bound class's own; this changes the binding's own
    // dependency collection.
    binding.dependencies().addAll(dependenciesFromSuper.build());
    
    for (Dependency dependency : binding.dependencies()) {
      
      // asDeclared requires each dependency type to be a class or interface type; the declared
      // type is used only to name a @Named provider class.
      DeclaredType declared = MoreTypes.asDeclared(dependency.type());

      TypeName typeName = TypeName.get(dependency.type());
      AnnotationMirror annMirror = MoreElements.getAnnotationMirror(dependency.element(), Named.class).orNull();
      DependencyField field = null;
      if (annMirror != null) {
          ClassName className = null;
          className = ClassName.get(MoreElements.asType(declared.asElement()));
          // With @Named, the provider class is a peer of the dependency's top-level class, named
          // simple name, underscore, annotation value: a dependency of type Foo named "bar" uses
          // Foo_bar in Foo's package.
          ClassName namedProviderName = className.topLevelClassName().peerClass(className.simpleName()+"_"+AnnotationMirrors.getAnnotationValue(annMirror, "value").getValue());
          field = new DependencyField(dependency.kind(), dependency.getSimpleName(), dependency.element().asType(), dependency.isLazy(), Scope.uniqueScopeOf(dependency.element()), namedProviderName);
      } else {
          field = new DependencyField(dependency.kind(), dependency.getSimpleName(), dependency.element().asType(), dependency.isLazy(), Scope.uniqueScopeOf(dependency.element()));
      }
      fields.add(field);

      FieldSpec.Builder fieldBuilder = null;
      
      fieldBuilder =
          FieldSpec.builder(ClassNames.providerOf(typeName), Util.providerVariableNameForType(MoreTypes.asTypeElement(field.typeMirror())),
              PRIVATE, FINAL);

      // A name is declared only once: when two dependencies map to the same provider name, add
      // returns false the second time and both share one provider field.
      if (providerFieldNames.add(Util.providerVariableNameForType(MoreTypes.asTypeElement(field.typeMirror())))) {
        injectorTypeBuilder.addField(fieldBuilder.build());
      }
    }

    MethodSpec.Builder injectorConstructorBuilder = MethodSpec.constructorBuilder().addModifiers(PUBLIC);

    com.google.common.base.Function<DependencyField, String> typeWeights = new com.google.common.base.Function<DependencyField, String>() {
      @Override
      public String apply(DependencyField input) {
        return Util.providerVariableNameForType(MoreTypes.asTypeElement(input.typeMirror()));
      }
    };

    // Constructor parameters are ordered by their provider names, which the component and
    // provider generators order by too, also when this injector came from another compile.
    Ordering<DependencyField> typeOrdering = Ordering.natural().onResultOf(typeWeights);

    // The sorted set treats fields whose types have the same provider name as the same element and
    // keeps only the first one added, as the injector holds one provider field per name.
    ImmutableSortedSet<DependencyField> sortedDependencies = ImmutableSortedSet.orderedBy(typeOrdering).addAll(fields).build();

    for (DependencyField field : sortedDependencies) {
      if (field.kind().equals(Dependency.Kind.FIELD)) {
        String scopeName = new String("");
        if (field.scope() != null) {
          scopeName = field.scope().getSimpleName();
          if (scopeName.equals("Singleton")) {
            scopeName = "ApplicationScope";
          }
        }
        String providerName = null;
    	  providerName = Util.providerVariableNameForType(MoreTypes.asTypeElement(field.typeMirror()));
        // Only FIELD dependencies become constructor parameters, and each parameter is stored in
        // the provider field of the same name.
        injectorConstructorBuilder.addParameter(ClassNames.providerOf(TypeName.get(field.typeMirror())), providerName);
        injectorConstructorBuilder.addCode("this." + providerName + " = " + providerName + ";" + "\n");
      } else if (field.kind().equals(Dependency.Kind.METHOD)) {

      }
    }

    injectorTypeBuilder.addMethod(injectorConstructorBuilder.build());

    // InjectorLoader makes the injector with no arguments: then each provider comes from the
    // scope factory or the provider class that DependencyParam names for the field.
    if (!injectorConstructorBuilder.build().parameters.isEmpty()) {
      // This constructor exists only when the first one has parameters, since otherwise that one
      // already takes none; declaring throws Exception lets the provider expressions it writes
      // leave checked exceptions unhandled.
      MethodSpec.Builder noArgConstructorBuilder = MethodSpec.constructorBuilder().addModifiers(PUBLIC).addException(Exception.class);
      for (DependencyField field : sortedDependencies) {
        if (field.kind().equals(Dependency.Kind.FIELD)) {
          DependencyParam param = new DependencyParam(Util.fieldNamed(elements, binding.bindingElement(), field.getVariableName()),
              Dependency.Kind.FIELD, field.getVariableName());
          // Each statement fills the same provider field the first constructor would, from the
          // expression DependencyParam builds for the bound class's field of that name.
          noArgConstructorBuilder.addCode("this.$L = $L;\n", Util.providerVariableNameForType(MoreTypes.asTypeElement(field.typeMirror())), param.getProviderCode());
        }
      }
      injectorTypeBuilder.addMethod(noArgConstructorBuilder.build());
    }

    if (hasSuper) {
      DeclaredType parent = null;
      DeclaredType temp = MoreTypes.asDeclared(binding.superElement().asType());
      while (temp != null) {
        parent = temp;
        temp = MoreTypes.nonObjectSuperclass(types, elements, parent).orNull();
      }
      if (parent == null)
        parent = temp;

      TypeName superTypeName = TypeName.get(parent.asElement().asType());

      MethodSpec.Builder injectBuiler =
          MethodSpec.methodBuilder("inject").returns(TypeName.VOID).addModifiers(PUBLIC).addAnnotation(Override.class)
              .addParameter(superTypeName, "target");

      injectBuiler.addCode("super.inject(target);" + "\n");

      for (DependencyField field : fields) {
        String providerName = Util.providerVariableNameForType(MoreTypes.asTypeElement(field.typeMirror()));
        if (field.isLazy()) {
          injectBuiler.addCode("((" + TypeName.get(binding.bindingElement().asType()).toString() + ")target)." + Util.providerVariableNameForType(MoreTypes.asTypeElement(field.typeMirror())) + " = " + "$T.lazy(" + providerName + ");" + "\n", ProviderWrapper.class);
        } else {
          injectBuiler.addCode("((" + TypeName.get(binding.bindingElement().asType()).toString() + ")target)." + Util.providerVariableNameForType(MoreTypes.asTypeElement(field.typeMirror())) + " = " + providerName + ".get();" + "\n");
        }
      }

      injectorTypeBuilder.addMethod(injectBuiler.build());
    } else {
      // inject takes the bound type itself, so each field is written directly as target.name.
      MethodSpec.Builder injectBuiler =
          MethodSpec.methodBuilder("inject").returns(TypeName.VOID).addModifiers(PUBLIC).addAnnotation(Override.class)
              .addParameter(TypeName.get(binding.bindingElement().asType()), "target");

      // The unsorted list is used here, so two fields of one type are both assigned, each from
      // their shared provider.
      for (DependencyField field : fields) {
        String providerName = Util.providerVariableNameForType(MoreTypes.asTypeElement(field.typeMirror()));
        if (field.isLazy()) {
          // A lazy field gets its provider wrapped by ProviderWrapper.lazy instead of a value; any
          // other field calls get() at inject time, so with provider name P a field foo becomes
          // target.foo = P.get();
          injectBuiler.addCode("target." + field.getVariableName() + " = " + "$T.lazy(" + providerName + ");" + "\n", ProviderWrapper.class);
        } else {
          injectBuiler.addCode("target." + field.getVariableName() + " = " + providerName + ".get();" + "\n");
        }
      }

      injectorTypeBuilder.addMethod(injectBuiler.build());
    }
    return injectorTypeBuilder;
  }

  private void addDependenciesFromSuper(ImmutableSet.Builder<Dependency> dependenciesFromSuper, TypeElement element) {
    
    // getAllMembers also returns inherited fields, so a field declared in A is seen again while
    // visiting B.
    for (VariableElement variableElement : ElementFilter.fieldsIn(elements.getAllMembers(element))) {
      
      if(MoreElements.isAnnotationPresent(variableElement, Inject.class)) {
        boolean isLazy = false; 
        // asDeclared throws for a primitive or array field type, so every @Inject field reached
        // here must have a class or interface type.
        DeclaredType declared = MoreTypes.asDeclared(variableElement.asType());
        Name name = declared.asElement().getSimpleName();
        // Any type whose simple name is Lazy counts, whatever its package; its first type argument
        // becomes the dependency type, so a raw Lazy would fail at get(0).
        if(name != null && name.toString().equals("Lazy")) {
          isLazy = true;
        }
        TypeMirror lazyType = isLazy ? declared.getTypeArguments().get(0) : null;
        TypeMirror mirror = variableElement.asType();
        
        if(isLazy) {
            dependenciesFromSuper.add(new Dependency(Dependency.Kind.FIELD, lazyType, MoreTypes.asTypeElement(lazyType), MoreTypes.asDeclared(element.asType()), true, variableElement.getSimpleName().toString()));
        } else {
          dependenciesFromSuper.add(new Dependency(Dependency.Kind.FIELD, mirror, MoreTypes.asTypeElement(mirror), MoreTypes.asDeclared(element.asType()), false, variableElement.getSimpleName().toString()));
        }
      }
    }

    TypeMirror typeMirror = element.asType();
    DeclaredType declared = MoreTypes.asDeclared(typeMirror);
    
    DeclaredType temp = MoreTypes.nonObjectSuperclass(types, elements, declared).orNull();
    DeclaredType superDeclared = null;
    Element superElement = null;
    if( temp != null) {
      superDeclared = temp;
      superElement = superDeclared.asElement();
      addDependenciesFromSuper(dependenciesFromSuper, MoreTypes.asTypeElement(superElement.asType()));
    }
  }
}
