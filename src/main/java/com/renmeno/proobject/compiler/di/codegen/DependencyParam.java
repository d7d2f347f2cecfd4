package com.renmeno.proobject.compiler.di.codegen;

import com.google.auto.common.AnnotationMirrors;
import com.google.auto.common.MoreElements;
import com.google.auto.common.MoreTypes;
import com.renmeno.proobject.di.scope.ApplicationScope;
import com.renmeno.proobject.di.scope.ApplicationScoped;
import com.renmeno.proobject.di.scope.RequestScoped;
import com.renmeno.proobject.di.scope.ServiceGroupScope;
import com.renmeno.proobject.di.scope.ServiceGroupScoped;
import com.renmeno.proobject.di.scope.ServiceRequestScope;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.CodeBlock;

import javax.inject.Named;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.DeclaredType;

/**
 * Organize annotation info and type info
 * 
 * Handles @Named and the scope annotations of an injected parameter
 * and derives the provider expression from them.
 */
public class DependencyParam {
	private VariableElement varElement;
	private Dependency.Kind ownerKind;
	private String varName;
	private String providerQName;
	private DeclaredType declared;
	private boolean isNamed;
	private String namedValue;

	/**
	 * Scope enum
	 * 
	 * It has scope factory method info
	 * 
	 *
	 */
	public enum Scope {
		/**
		 * Each factory string holds a JavaPoet $T placeholder for the class name. NONE has an
		 * empty factory and is never used to build a provider expression.
		 */
		REQUEST_SCOPE("$T.getRequestScopedObjectFactory"), SERVICE_GROUP_SCOPE(
				"$T.getServiceGroupScopedObjectFactory"), APPLICATION_SCOPE("$T.getApplicationScopedObjectFactory"),
		NONE("");

		private String scopeFactory;

		Scope(String scopeFactory) {
			this.scopeFactory = scopeFactory;
		}

		public String scopeFactory() {
			return scopeFactory;
		}
	}

	/**
	 * The class whose static methods give the scope factories: the $T of the scope factory strings.
	 */
	static final ClassName SCOPE_FACTORY_HOLDER = ClassName.get("com.renmeno.proobject.engine.servicemanager", "SystemServiceManager");

	/**
	 * Null until analyzeAnnotationInfo runs; getScope runs it again if it is still null.
	 */
	private Scope scope = null;

	/**
	 * constructor
	 * 
	 * @param varElement
	 * @param ownerKind
	 * @param varName
	 */
	public DependencyParam(VariableElement varElement, Dependency.Kind ownerKind, String varName) {
		// Checked up front because organize() uses varElement at once.
		if (varElement == null || ownerKind == null || varName == null) {
			throw new NullPointerException("DependencyParam's parameters are should not be null");
		}
		this.varElement = varElement;
		setOwnerKind(ownerKind);
		this.varName = varName;
		// Must run last: it sets declared, then the annotation data, then the provider name that
		// getProviderQName relies on.
		organize();
	}

	/**
	 * organize
	 */
	private void organize() {
		// analyzeTypeInfo reads declared, so it must be set first.
		DeclaredType type = MoreTypes.asDeclared(varElement.asType());
		// A Lazy<T> field is provided as T.
		if (type.asElement().getSimpleName().contentEquals("Lazy")) {
			type = MoreTypes.asDeclared(type.getTypeArguments().get(0));
		}
		setDeclared(type);
		analyzeAnnotationInfo();
		// Reads scope, isNamed and namedValue, so it must run after analyzeAnnotationInfo.
		analyzeTypeInfo();
	}

	/**
	 * analyze type info
	 */
	private void analyzeTypeInfo() {
		String type = declared.toString();

		// Scoped and Named
		if (scope != null && scope != Scope.NONE && isNamed) {
			// will be substituted to String format like
			// 1. getProvider(QName)
			String format = new StringBuilder(scope.scopeFactory()).append("().getProvider(\"").append(type).append("_")
					.append(namedValue).append("\")").toString();
			providerQName = format;
		} else if (scope != null && scope != Scope.NONE) {// Scoped
			String format = new StringBuilder(scope.scopeFactory()).append("().getProvider(\"").append(type)
					.append("\")").toString();
			providerQName = format;
		} else if (isNamed) {
			providerQName = new StringBuilder(type).append("_").append(namedValue).append("_Provider").toString();
		} else {
			providerQName = new StringBuilder(type).append("_Provider").toString();
		}
	}

	/**
	 * analyze annotation info
	 */
	private void analyzeAnnotationInfo() {
		// Named
		if (MoreElements.isAnnotationPresent(varElement, Named.class)) {
			isNamed = true;
			setNamedValue(AnnotationMirrors.getAnnotationValue(MoreElements.getAnnotationMirror(varElement, Named.class).orNull(),
					"value").getValue().toString());
		} else {
			isNamed = false;
			// Empty when there is no @Named, so namedValue is never null after organize().
			setNamedValue("");
		}

		// If several scope annotations are present, the first match wins, in this order: request,
		// service group, application.
		// Fields carry the field forms (RequestScoped, ServiceGroupScoped, ApplicationScoped).
		if (MoreElements.isAnnotationPresent(varElement, ServiceRequestScope.class)
				|| MoreElements.isAnnotationPresent(varElement, RequestScoped.class)) {
			scope = Scope.REQUEST_SCOPE;
		} else if (MoreElements.isAnnotationPresent(varElement, ServiceGroupScope.class)
				|| MoreElements.isAnnotationPresent(varElement, ServiceGroupScoped.class)) {
			scope = Scope.SERVICE_GROUP_SCOPE;
		} else if (MoreElements.isAnnotationPresent(varElement, ApplicationScope.class)
				|| MoreElements.isAnnotationPresent(varElement, ApplicationScoped.class)) {
			scope = Scope.APPLICATION_SCOPE;
		} else {
			scope = Scope.NONE;
		}
	}

	// Getter & Setter

	public Scope getScope() {
		if (scope == null) {
			analyzeAnnotationInfo();
		}
		return scope;
	}

	public Dependency.Kind getOwnerKind() {
		return ownerKind;
	}

	public void setOwnerKind(Dependency.Kind ownerKind) {
		this.ownerKind = ownerKind;
	}

	public String getNamedValue() {
		return namedValue;
	}

	private void setNamedValue(String namedValue) {
		this.namedValue = namedValue;
	}

	public DeclaredType getDeclared() {
		return declared;
	}

	public void setDeclared(DeclaredType declared) {
		this.declared = declared;
	}

	public String getProviderQName() {
		if (providerQName == null || providerQName == "") {
			throw new IllegalStateException("Provider Qualified Name is not set");
		}
		return providerQName;
	}

	/**
	 * The code that gives the provider: the scope factory's getProvider, or a new provider class.
	 */
	public CodeBlock getProviderCode() {
		return getScope() == Scope.NONE ? CodeBlock.of("new $L()", getProviderQName())
				: CodeBlock.of(getProviderQName(), SCOPE_FACTORY_HOLDER);
	}

	/**
	 * @return the varName
	 */
	public String getVarName() {
		if (varName == null || varName == "") {
			throw new IllegalStateException("Variable Name is not set");
		}
		return varName;
	}

}
