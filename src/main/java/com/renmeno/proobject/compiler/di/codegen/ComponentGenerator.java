/*
 * Builds, with JavaPoet, a public class that implements a component interface for one binding
 * graph. `write` adds the pieces in a set order: a private constructor that calls `initialize`, a
 * static `initializer()` factory, overrides of the component methods, the private `initialize`
 * method that fills provider and injector fields, and the nested `Initializer` builder.
 * `implementsComponentMethods` must run before `generateInitializeMethod`. It records
 * members-injection parameter types in `injectorTypes`, and the later method turns those records
 * into injector constructions and then empties the list. That list lives on the generator
 * instance, so it is shared by every graph this instance writes.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.FieldSpec;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.ParameterSpec;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeSpec;
import com.google.auto.common.MoreElements;
import com.google.auto.common.MoreTypes;
import com.renmeno.proobject.di.internal.ProviderWrapper;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.Filer;
import javax.annotation.processing.ProcessingEnvironment;
import javax.inject.Inject;
import javax.lang.model.element.Element;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.Name;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

public class ComponentGenerator extends SourceFileGenerator<BindingGraph> {

	Types types;
	Elements elements;
	
	/**
	 * Filled by `implementsComponentMethods` and read, then cleared, by `generateInitializeMethod`
	 * within one `write` call. Entries are not deduplicated: two methods that inject the same type
	 * add it twice.
	 */
	List<TypeElement> injectorTypes = Lists.newLinkedList();
	
	public ComponentGenerator(Filer filer, ProcessingEnvironment env) {
		super(filer, env);
		this.types = env.getTypeUtils();
		this.elements = env.getElementUtils();
	}

	@Override
	ClassName nameGeneratedType(BindingGraph bindingGraph) {
		return SourceFiles.componentImplNameForType(bindingGraph.getComponentElement());
	}

	@Override
	Element getElementForErrorReporting(BindingGraph bindingGraph) {
		return bindingGraph.getComponentDescription().getComponentTypeElement();
	}

	@Override
	TypeSpec.Builder write(ClassName generatedTypeName, BindingGraph bindingGraph) {
		SourceFiles.bindingTypeElementTypeVariableNames(bindingGraph);
		
		TypeSpec.Builder componentTypeBuilder = TypeSpec.classBuilder(generatedTypeName)
                .addModifiers(Modifier.PUBLIC);
		
		TypeName implementedType = TypeName.get(bindingGraph.getComponentElement().asType());
		componentTypeBuilder.addSuperinterface(implementedType);
		
		MethodSpec.Builder privateConstructor = MethodSpec.constructorBuilder();
		privateConstructor.addModifiers(Modifier.PRIVATE);
		// The component can only be built through `Initializer.initialize()`, which passes itself
		// here. The constructor then hands everything to the generated `initialize` method.
		privateConstructor.addParameter(generatedTypeName.nestedClass("Initializer"), "initializer");
		privateConstructor.addCode("initialize(initializer);\n");
		componentTypeBuilder.addMethod(privateConstructor.build());
		
		
		MethodSpec.Builder initializer = MethodSpec.methodBuilder("initializer");
		initializer.addModifiers(Modifier.PUBLIC, Modifier.STATIC);
		initializer.returns(generatedTypeName.nestedClass("Initializer"));
		initializer.addCode("return new Initializer();\n");
		componentTypeBuilder.addMethod(initializer.build());
		
		if(bindingGraph.getComponentDescription()!=null){
			implementsComponentMethods(componentTypeBuilder, bindingGraph.getComponentDescription());
			generateInitializeMethod(componentTypeBuilder, bindingGraph.getResolvedBindings(), generatedTypeName, bindingGraph.getComponentDescription());
		}
		// The `Initializer` class is added whether or not a component description was found, but
		// its builders read that description.
		addInitializerClass(componentTypeBuilder, generatedTypeName, bindingGraph.getComponentDescription());
		
		return componentTypeBuilder;
	}
	
	/**
	 * The nested class is public static final with a private constructor, so client code reaches
	 * it only through the outer static `initializer()` method.
	 */
	private void addInitializerClass(TypeSpec.Builder componentTypeBuilder, ClassName generatedTypeName, ComponentDescription componentDescription) {
		ClassName initializerName = generatedTypeName.nestedClass("Initializer");
		
		TypeSpec.Builder componentInitializerClass = TypeSpec.classBuilder(initializerName.simpleName())
				.addModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.PUBLIC);

		MethodSpec.Builder innerClassConstructor = MethodSpec.constructorBuilder();
		innerClassConstructor.addModifiers(Modifier.PRIVATE);
		componentInitializerClass.addMethod(innerClassConstructor.build());
		
		generateinitializerMethodsAndFields(componentInitializerClass, componentDescription, generatedTypeName, initializerName);
		generateDependentComponentSetterAndField(componentInitializerClass, componentDescription, initializerName);
		
		componentTypeBuilder.addType(componentInitializerClass.build());
	}
	
	/**
	 * For each component this one depends on, adds a private field and a fluent setter that share
	 * one name from `Util.variableNameForType`. The provider classes emitted in `initialize` read
	 * the field back as `initializer.<name>`, so the two names must match. These fields are not
	 * null-checked.
	 */
	private void generateDependentComponentSetterAndField(TypeSpec.Builder componentInitializerClass, ComponentDescription componentDescription, ClassName initializerName) {
		for(TypeElement dependentComponent : componentDescription.dependencies()) {
			String variableName = Util.variableNameForType(dependentComponent);
			componentInitializerClass.addField(TypeName.get(dependentComponent.asType()), variableName, Modifier.PRIVATE);
			
			MethodSpec.Builder dependentComponentSetter = MethodSpec.methodBuilder(variableName);
			dependentComponentSetter.addModifiers(Modifier.PUBLIC).returns(initializerName)
				.addParameter(TypeName.get(dependentComponent.asType()), variableName);
			dependentComponentSetter.addCode(new StringBuilder("this.")
					.append(variableName)
					.append(" = ")
					.append(variableName)
					.append(";\n")
					.toString());
			dependentComponentSetter.addCode("return this;\n");
			componentInitializerClass.addMethod(dependentComponentSetter.build());
		}
	}
	
	/**
	 * Emits `Initializer.initialize()` and one fluent setter per module. The null checks
	 * accumulate in the method body as the loop runs, and the construction of the outer class is
	 * appended after the loop. Every module must therefore be set before the component is created.
	 */
	private void generateinitializerMethodsAndFields(TypeSpec.Builder componentInitializerClass, ComponentDescription componentDescription, ClassName outerClassName, ClassName initializerName) {
		MethodSpec.Builder methodBuilder = MethodSpec.methodBuilder("initialize");
		methodBuilder.returns(outerClassName)
			.addModifiers(Modifier.PUBLIC);
		
		for(ModuleDescription module : componentDescription.getModules()) {
			TypeName typeName = TypeName.get(module.getModuleElement().asType());
			String moduleVariableName = Util.variableNameForType(module.getModuleElement());
			FieldSpec field = FieldSpec.builder(typeName, moduleVariableName, Modifier.PRIVATE).build();
			componentInitializerClass.addField(field);
			
			// For a module field `m` of type `M`, this emits `if (m == null) { throw new
			// IllegalStateException(M.class.getCanonicalName() + " must be set"); }`.
			methodBuilder.addCode("if ($N == null) {\n"
	                + " throw new $T($T.class.getCanonicalName() + $S);\n"
	                + "}\n", field, ClassName.get(IllegalStateException.class), field.type, " must be set");	

			ParameterSpec param = ParameterSpec.builder(typeName, moduleVariableName).build();
			MethodSpec.Builder moduleSetterSpec = MethodSpec.methodBuilder(moduleVariableName)
					.addModifiers(Modifier.PUBLIC)
					.returns(initializerName)
					.addParameter(param);

			moduleSetterSpec.addCode("this.$N = $N;\n", field, param);
			moduleSetterSpec.addCode("return this;\n");
			
			componentInitializerClass.addMethod(moduleSetterSpec.build());
		}
		
		// The `Initializer` passes itself to the outer class's private constructor, which then
		// reads module and dependency fields from it.
		methodBuilder.addCode("return new $T(this);\n", outerClassName);
		
		componentInitializerClass.addMethod(methodBuilder.build());
	}
	
	/**
	 * Emits the private `initialize(final Initializer initializer)` method and the provider fields
	 * it assigns. For each (owning component, provision binding) pair in every resolved binding,
	 * exactly one of three things happens. A binding with no providing module from another
	 * component gets a delegating provider. A binding owned by this component gets a module
	 * provider instance. Any other entry is skipped.
	 */
	private void generateInitializeMethod(TypeSpec.Builder componentTypeBuilder, ImmutableMap<TypeMirror, ResolvedBindings> resolvedBindingsByKey, ClassName generatedTypeName, ComponentDescription componentDescription) {
		MethodSpec.Builder initializeMethod = MethodSpec.methodBuilder("initialize");
		initializeMethod.addModifiers(Modifier.PRIVATE);
		// `final` lets the anonymous provider classes emitted below read `initializer` in their
		// field initialisers.
		initializeMethod.addParameter(generatedTypeName.nestedClass("Initializer"), "initializer", Modifier.FINAL);
		
		// Types in this set have provider fields in this component. Dependencies on any other type
		// are passed as `null`.
		ImmutableSet<TypeMirror> keySet = ImmutableSet.copyOf(resolvedBindingsByKey.keySet());
		
		for(ResolvedBindings resolvedBindings : resolvedBindingsByKey.values()) {
			for (Map.Entry<ComponentDescription, ProvisionBinding> entry : resolvedBindings.getAllProvisionBindings().entries()) {
				ProvisionBinding binding = entry.getValue();
				
				// dependent component!
				if(binding.providedBy()==null && entry.getKey() != componentDescription){
					// Example of the emitted code: `this.p = new Provider<T>(){ private final
					// Parent parent = initializer.parent; @Override public T get(){ return
					// parent.m(); } };`. The parent instance is captured once, when `initialize`
					// runs.
					ComponentDescription parentComponentDescription = entry.getKey();
					TypeElement typeElement = MoreElements.asType(binding.element);
					String providerVariableName = Util.providerVariableNameForType(typeElement);

					TypeElement parentComponentType = parentComponentDescription.getComponentTypeElement();
					ImmutableSet<ComponentMethod> methods = parentComponentDescription.getComponentMethods();
					
					// Matches by comparing the string forms of the types. When several parent
					// methods return the bound type, the last one iterated wins. When none does,
					// `methodName` stays null and is appended as the text "null".
					String methodName = null;
					if(methods != null && !methods.isEmpty()) {
						for(ComponentMethod componentMethod : methods){
							if(componentMethod.getMethodElement().getReturnType().toString().equals(typeElement.asType().toString())){
								methodName = componentMethod.getMethodElement().getSimpleName().toString();
							}
						}
					}
					
					TypeName providerTypeName = ClassNames.providerOf(TypeName.get(typeElement.asType()));
					FieldSpec.Builder fieldBuilder = FieldSpec.builder(providerTypeName, providerVariableName, Modifier.PRIVATE);
					FieldSpec field = fieldBuilder.build();
					componentTypeBuilder.addField(field);
					initializeMethod.addCode("this.$N =\n new $T(){\n", field, providerTypeName);
					
					String componentVariableName = Util.variableNameForType(parentComponentType);
					initializeMethod.addCode(new StringBuilder("private final $T ")
							.append(componentVariableName)
							.append(" = initializer.")
							.append(componentVariableName)
							.append(";\n")
							.toString(), 
							parentComponentType);
					initializeMethod.addCode("\n@Override\npublic $T get(){", typeElement);
					
					initializeMethod.addCode(new StringBuilder("return ")
							.append(componentVariableName)
							.append(".")
							.append(methodName)
							.append("();\n")
							.toString());
					initializeMethod.addCode("}\n");
					initializeMethod.addCode("};\n");
					
					continue;
				}
				
				// Bindings that have a module but belong to another component get no field here.
				if(entry.getKey() != componentDescription) continue;
				
				TypeElement providesMethodReturnType = MoreElements.asType(binding.element);
				
				// The provider class is named from both the binding element and its module. Its
				// constructor takes the module instance first, then one provider per dependency.
				TypeName returnTypeProviderName = SourceFiles.providerNameForType(binding.bindingElement(), binding.providedBy());
						
				FieldSpec.Builder bindingFieldBuilder = FieldSpec.builder(
						ClassNames.providerOf(TypeName.get(providesMethodReturnType.asType())), 
						Util.providerVariableNameForType(binding.bindingElement()), 
						Modifier.PRIVATE);
				
				FieldSpec bindingField = bindingFieldBuilder.build();
				componentTypeBuilder.addField(bindingField);
				
				initializeMethod.addCode("this.$N = ", bindingField);
				
				// A scoped binding is wrapped. For example, a scoped binding with one known
				// dependency and one unknown dependency emits `this.f =
				// ProviderWrapper.provider(new P(initializer.m, depProvider, null));`, while an
				// unscoped binding without dependencies emits `this.f = new P(initializer.m);`.
				if(binding.scope!=null) {
					initializeMethod.addCode("$T.provider(", ProviderWrapper.class);
				}
				
				initializeMethod.addCode("new $T(", returnTypeProviderName);
				initializeMethod.addCode(new StringBuilder("initializer.").append(Util.variableNameForType(binding.providedBy())).toString());
				if(binding.dependencies()!=null && !binding.dependencies().isEmpty()) {
					// Arguments follow the order of `binding.dependencies()`, which must match the
					// order of the provider class's constructor parameters.
					for(Dependency dependency : binding.dependencies()) {
						if(keySet.contains(dependency.element().asType())) {
							initializeMethod.addCode(new StringBuilder(", ").append(Util.providerVariableNameForType(MoreElements.asType(dependency.element()))).toString());
						} else {
							initializeMethod.addCode(", null");
						}
					}
				}
				
				// Closes the `ProviderWrapper.provider(` call, so the closing parentheses balance
				// the openings at 238 and 241.
				if(binding.scope!=null) {
					initializeMethod.addCode(")");
				}
				
				initializeMethod.addCode(");\n");
				
			}
		}
		
		// Each recorded injector type becomes `this.<injectorVar> = new <Injector>(a,b,...);`. It
		// uses the field name built in `implementsComponentMethods` from the same
		// `SourceFiles`/`Util` calls.
		if(injectorTypes!=null && !injectorTypes.isEmpty()) {
			for(TypeElement injectorType : injectorTypes) {
				ClassName injectorClassName = SourceFiles.injectorNameForType(injectorType);
				String variableName = Util.firstToLowerCase(injectorClassName.simpleName());
				
				ImmutableList.Builder<Dependency> dependenciesBuilder = ImmutableList.builder();
				
				// `getAllMembers` includes inherited fields, so `@Inject` fields from superclasses
				// become dependencies too. A field whose declared type's simple name is `Lazy` is
				// recorded by its first type argument with the lazy flag set. For example,
				// `@Inject Lazy<Foo> foo` yields a dependency on `Foo`.
				for(VariableElement variableElement : ElementFilter.fieldsIn(elements.getAllMembers(injectorType))) {
					if(MoreElements.isAnnotationPresent(variableElement, Inject.class)) {
						TypeMirror mirror = variableElement.asType();
						boolean isLazy = false;
						
						DeclaredType declared = MoreTypes.asDeclared(variableElement.asType());
						Name name = declared.asElement().getSimpleName();
						if(name!=null && name.toString().equals("Lazy")) {
							isLazy = true;
						}
						
						TypeMirror lazyType = null;
						
						if(isLazy) {
							List<? extends TypeMirror> args = declared.getTypeArguments();
							lazyType = args.get(0);
							dependenciesBuilder.add(new Dependency(Dependency.Kind.FIELD, lazyType, MoreTypes.asTypeElement(lazyType), MoreTypes.asDeclared(variableElement.getEnclosingElement().asType()), true, variableElement.getSimpleName().toString()));
						} else {
							dependenciesBuilder.add(new Dependency(Dependency.Kind.FIELD, mirror, MoreTypes.asTypeElement(mirror), MoreTypes.asDeclared(variableElement.getEnclosingElement().asType()), false, variableElement.getSimpleName().toString()));	
						}
					}
				}
				
				// Orders injector arguments by provider name, the order in which the injector
				// declares its constructor parameters.
				Function<Dependency, String> typeWeights = new Function<Dependency, String>() {
					@Override
					public String apply(Dependency input) {
						return Util.providerVariableNameForType(MoreElements.asType(input.element()));
					}
				};
				
				Ordering<Dependency> typeOrdering = Ordering.natural().onResultOf(typeWeights);
				// The sorted set compares elements only by provider name. Two fields that need the
				// same provider therefore collapse into one entry, so each provider is passed
				// once. For example, fields typed `B`, `A` and `B` give two arguments, ordered by
				// their provider names.
				ImmutableSortedSet<Dependency> sortedDependencies = ImmutableSortedSet.orderedBy(typeOrdering).addAll(dependenciesBuilder.build()).build();
				
				Set<String> parts = FluentIterable.from(sortedDependencies)
			       .transform(new Function<Dependency, String>() {
					@Override
					public String apply(Dependency input) {
						return Util.providerVariableNameForType(MoreElements.asType(input.element()));
					}
			    }).toSet();

				// Entries are joined with a bare comma and no space. With no `@Inject` fields, the
				// result is an empty argument list.
				String params = Joiner.on(',').skipNulls().join(parts);
				
				initializeMethod.addCode(new StringBuilder("this.")
						.append(variableName)
						.append(" = new ")
						.append(injectorClassName.simpleName())
						.append("(")
						.toString());
				
				initializeMethod.addCode(params);
				initializeMethod.addCode(");\n");
			}
			
			// Clearing stops the next graph written by this generator from re-emitting these
			// injectors. An empty list needs no clearing.
			injectorTypes.clear();
		}
		
		componentTypeBuilder.addMethod(initializeMethod.build());
	}
	
	/**
	 * Splits the component's methods by kind and overrides each one. A members-injection method
	 * delegates to an injector field and records its parameter type for `initialize`. A provision
	 * method returns the current value of a provider field.
	 */
	private void implementsComponentMethods(TypeSpec.Builder componentTypeBuilder, ComponentDescription componentDescription) {
		ImmutableSet<ComponentMethod> unimplementedMethods = componentDescription.getComponentMethods();
		ImmutableSet<ComponentMethod> membersInjectionMethods = FluentIterable.from(unimplementedMethods).filter(new Predicate<ComponentMethod>() {
			@Override
			public boolean apply(ComponentMethod input) {
				if(input.kind == ComponentMethod.ComponentMethodKind.MEMBERS_INJECTION)
					return true;
				return false;
			}
		}).toSet();
		
		ImmutableSet<ComponentMethod> transitiveProvisionMethods = FluentIterable.from(unimplementedMethods).filter(new Predicate<ComponentMethod>() {
			@Override
			public boolean apply(ComponentMethod input) {
				if(input.kind == ComponentMethod.ComponentMethodKind.PROVISION)
					return true;
				return false;
			}
		}).toSet();
		
		if(membersInjectionMethods !=null && !membersInjectionMethods.isEmpty()) {
			for(ComponentMethod membersInjectionMethod : membersInjectionMethods) {
				String paramName = "";
				String injectorName = "";
				
				// Only the first parameter is used. A members-injection method declared without
				// parameters makes `get(0)` throw.
				VariableElement param = membersInjectionMethod.getMethodElement().getParameters().get(0);
				if(param!=null) {
					MethodSpec.Builder methodBuiler = MethodSpec.overriding(membersInjectionMethod.getMethodElement());
					
					paramName = param.getSimpleName().toString();
					// The injector class and field name are derived from the parameter's type.
					// `generateInitializeMethod` re-derives the same names to assign the field.
					ClassName injectorClassName = SourceFiles.injectorNameForType(MoreTypes.asTypeElement(param.asType()));
					injectorName = Util.firstToLowerCase(injectorClassName.simpleName());
					
					methodBuiler.addCode(new StringBuilder()
						.append(injectorName)
						.append(".inject(")
						.append(paramName)
						.append(");")
						.append("\n")
						.toString());
					
					componentTypeBuilder.addMethod(methodBuiler.build());
					
					FieldSpec.Builder injectorField = FieldSpec.builder(injectorClassName, injectorName, Modifier.PRIVATE);
					componentTypeBuilder.addField(injectorField.build());
					
					injectorTypes.add(MoreTypes.asTypeElement(param.asType()));
				}
			}
		}
		
		if(transitiveProvisionMethods !=null && !transitiveProvisionMethods.isEmpty()) {
			for(ComponentMethod transitiveProvisionMethod : transitiveProvisionMethods) {
				TypeMirror returnType = transitiveProvisionMethod.getMethodElement().getReturnType();
				if(returnType!=null) {
					MethodSpec.Builder methodBulider = MethodSpec.overriding(transitiveProvisionMethod.getMethodElement());
					
					// The return type must have a provider field assigned in `initialize`, because
					// the name is rebuilt with `Util.providerVariableNameForType` rather than
					// looked up.
					methodBulider.addCode(new StringBuilder()
						.append("return ")
						.append(Util.providerVariableNameForType(MoreTypes.asTypeElement(returnType)))
						.append(".get();\n")
						.toString());
					componentTypeBuilder.addMethod(methodBulider.build());
				}
			}
		}
	}
}
