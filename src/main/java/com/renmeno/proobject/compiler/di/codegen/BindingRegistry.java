/*
 * Shared store of the bindings that drive generated code, keyed by each type's toString.
 * BindingGraphValidator and other callers feed it @Inject fields, methods and constructors: fields
 * and methods go into injector bindings for their enclosing class, and constructors into provision
 * bindings. generateSourcesForRequiredBindings then walks the injector bindings in insertion
 * order. It writes an injector for each one and a provider where the class can be constructed.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.auto.common.MoreElements;
import com.google.auto.common.MoreTypes;

import java.util.List;
import java.util.Map;

import javax.annotation.processing.Messager;
import javax.lang.model.element.Element;
import javax.lang.model.element.NestingKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.Name;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

public class BindingRegistry {
	Messager messager;
	Types types;
	Elements elements;

	ComponentValidator componentValidator;
	InjectConstructorValidator injectConstructorValidator;
	InjectFieldValidator injectFieldValidator;
	InjectMethodValidator injectMethodValidator;

	/**
	 * Linked maps keep registration order, which is the order sources are generated in. Keys are
	 * type strings, so two mirrors of the same type share one entry.
	 */
	private final Map<String, InjectorBinding> injectorBindings = Maps.newLinkedHashMap();
	private final Map<String, ProvisionBinding> provisionBindings = Maps.newLinkedHashMap();

	public BindingRegistry(Messager messager,
	                       Types types,
	                       Elements elements,
	                       ComponentValidator componentValidator,
	                       InjectConstructorValidator injectConstructorValidator,
	                       InjectFieldValidator injectFieldValidator,
	                       InjectMethodValidator injectMethodValidator) {

		this.messager = messager;
		this.types = types;
		this.elements = elements;
		this.componentValidator = componentValidator;
		this.injectConstructorValidator = injectConstructorValidator;
		this.injectFieldValidator = injectFieldValidator;
		this.injectMethodValidator = injectMethodValidator;
	}

	public InjectorBinding getInjectorBinding(String key) {
		return injectorBindings.get(key);
	}

	/**
	 * Idempotent per type: an existing entry is kept as it is. A new binding records the nearest
	 * non-Object superclass element, or null when the direct superclass is Object, and starts with
	 * no dependencies.
	 */
	public void tryToRegisterInjectBinding(TypeElement element) {
		TypeMirror typeMirror = element.asType();
		if (injectorBindings.get(typeMirror.toString()) != null)
			return;
		DeclaredType temp, declared = MoreTypes.asDeclared(typeMirror);
		DeclaredType superDeclared = null;
		Element superElement = null;
		if ((temp = MoreTypes.nonObjectSuperclass(types, elements, declared).orNull()) != null) {
			superDeclared = temp;
			superElement = superDeclared.asElement();
		}
		injectorBindings.put(typeMirror.toString(), new InjectorBinding(element, superElement, Sets.<Dependency>newLinkedHashSet()));
	}

	public void tryToAddInjectField(VariableElement variableElement) {
		// Messages are printed whether or not the field passes, but only a clean field is
		// recorded.
		ValidationReport<VariableElement> report = injectFieldValidator.validate(variableElement);
		report.printMessagesTo(messager);
		if (report.isClean()) {
			Element enclosingElement = variableElement.getEnclosingElement();
			if (enclosingElement != null) {
				InjectorBinding injectorBinding = injectorBindings.get(enclosingElement.asType().toString());

				boolean isLazy = false;
				DeclaredType declared = MoreTypes.asDeclared(variableElement.asType());
				Name name = declared.asElement().getSimpleName();

				// Any declared type whose simple name is Lazy counts, whatever its package.
				if (name != null && name.toString().equals("Lazy")) {
					isLazy = true;
				}

				TypeMirror lazyType = null;
				// For Lazy<T> the dependency is on T: its type and element come from the first
				// type argument, while the field's own name is kept.
				if (isLazy) {
					List args = declared.getTypeArguments();
					lazyType = (TypeMirror) args.get(0);
				}

				Dependency dependency = null;
				if (isLazy)
					dependency = new Dependency(Dependency.Kind.FIELD, lazyType, MoreTypes.asElement(lazyType),
							MoreTypes.asDeclared(enclosingElement.asType()), isLazy, variableElement.getSimpleName().toString());
				else dependency = new Dependency(Dependency.Kind.FIELD, variableElement.asType(), variableElement,
						MoreTypes.asDeclared(enclosingElement.asType()), isLazy, variableElement.getSimpleName().toString());
				// A field can arrive before its class is registered. The class is registered here
				// first, so the dependency has a binding to join.
				if (injectorBinding == null) { // 이미 등록 된 Injector가 없다면
					tryToRegisterInjectBinding(MoreElements.asType(enclosingElement));
					injectorBinding = injectorBindings.get(enclosingElement.asType().toString());

					injectorBinding.addDependency(dependency);
				} else {
					// Membership is checked by field name, so a second field of an already recorded
					// type in the same class is added too.
					if (injectorBinding.dependencies().stream().noneMatch(recorded -> recorded.kind() == Dependency.Kind.FIELD
							&& recorded.getSimpleName().equals(variableElement.getSimpleName().toString()))) { // Injector가 가지고 있지 않은 것이라면, Injector에 추가함.
						injectorBinding.addDependency(dependency);
					}
				}
			}

		}
	}

	public void tryToAddInjectMethod(ExecutableElement methodElement) {
		injectMethodValidator.validate(methodElement);
		Element enclosingElement = methodElement.getEnclosingElement();
		if (enclosingElement != null) {
			InjectorBinding injectorBinding = injectorBindings.get(enclosingElement.asType().toString());
			// A method is recorded only when its class already has an injector binding, for
			// example one created by an earlier @Inject field. Otherwise the method is dropped.
			if (injectorBinding != null) {
				injectorBinding.addDependency(new Dependency(Dependency.Kind.METHOD, methodElement.asType(), methodElement,
						MoreTypes.asDeclared(enclosingElement.asType()), false, methodElement.getSimpleName().toString()));

			}
		}
	}

	/**
	 * A clean constructor registers a provision binding for its class, which no module provides,
	 * so that the class's provider makes it through this constructor.
	 */
	public void tryToAddInjectConstructor(ExecutableElement constructorElement) {
		ValidationReport<ExecutableElement> report = injectConstructorValidator.validate(constructorElement);
		report.printMessagesTo(messager);
		Element enclosingElement = constructorElement.getEnclosingElement();
		if (enclosingElement != null) {
			ProvisionBinding provisionBinding = provisionBindings.get(enclosingElement.asType().toString());
			// A binding is created only for a clean constructor of a class that has none yet. A
			// later constructor of the same class, clean or not, is appended to the existing
			// binding's dependencies.
			if (provisionBinding == null && report.isClean()) {
				provisionBinding = new ProvisionBinding(enclosingElement, null, Sets.<Dependency>newLinkedHashSet(), null, false, null);
				provisionBindings.put(enclosingElement.asType().toString(), provisionBinding);
			}
			if (provisionBinding != null) {
				provisionBinding.addDependency(new Dependency(Dependency.Kind.CONSTRUCTOR, constructorElement.asType(), constructorElement,
						MoreTypes.asDeclared(enclosingElement.asType()), false, constructorElement.getSimpleName().toString()));
			}
		}
	}

	/**
	 * Generates one injector per registered injector binding, and a provider for each concrete
	 * class with an inject constructor or a no-argument constructor that no module provides; the
	 * first SourceFileGenerationException stops the loop and propagates.
	 */
	public void generateSourcesForRequiredBindings(InjectorGenerator injectorGenerator, ProviderGenerator providerGenerator) throws SourceFileGenerationException {
		for (final InjectorBinding injectionBinding : injectorBindings.values()) {
			injectorGenerator.generate(injectionBinding);
			TypeElement type = injectionBinding.bindingElement();
			ProvisionBinding constructorBinding = provisionBindings.get(type.asType().toString());
			// A provider needs a top-level, non-abstract class that has either an
			// inject-constructor binding or a no-argument constructor, and no provider already
			// generated under its name. The empty binding below stands for the no-argument case. A
			// class known only through its constructor, with no injector binding, gets no provider
			// from this loop.
			if (type.getNestingKind() == NestingKind.TOP_LEVEL && !type.getModifiers().contains(Modifier.ABSTRACT)
					&& (constructorBinding != null || Util.hasNoArgConstructor(type))
					&& !providerGenerator.hasGenerated(SourceFiles.providerNameForType(type, null)))
				providerGenerator.generate(constructorBinding != null ? constructorBinding
						: new ProvisionBinding(type, null, Sets.<Dependency>newLinkedHashSet(), null, false, null));
		}
	}
}
