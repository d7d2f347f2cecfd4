/*
 * Generates a business object's source by converting its model into a service-object model before
 * the superclass constructor runs. It then points the inherited resource back at the business
 * object and drops one import, so SoGenerator's templates write the converted methods under the
 * business object's own names and comments. declareClass is the one override and builds the header
 * from the original model. The conversion fills new wrapper objects with addAll, which shares
 * element references, so both models hold the same variables and imports.
 */
package com.renmeno.proobject.srcgen.sobo;

import com.renmeno.proobject.model.bizobject.BizMethodType;
import com.renmeno.proobject.model.bizobject.BizObjectType;
import com.renmeno.proobject.model.bizobject.InterfaceType;
import com.renmeno.proobject.model.bizobject.ParameterizedType;
import com.renmeno.proobject.model.bizobject.ParameterizedTypes;
import com.renmeno.proobject.model.serviceobject.AnnotationType;
import com.renmeno.proobject.model.serviceobject.ExceptionType;
import com.renmeno.proobject.model.serviceobject.IdentifierType;
import com.renmeno.proobject.model.serviceobject.ImportsType;
import com.renmeno.proobject.model.serviceobject.MemberType;
import com.renmeno.proobject.model.serviceobject.MethodType;
import com.renmeno.proobject.model.serviceobject.ServiceMethodType;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;
import com.renmeno.proobject.model.serviceobject.SuperClassType;

import java.util.Map;

/**
 * A business object holds the same members, imports and flow-module methods as a service object,
 * so the model is read into a ServiceObjectType sharing the same flow, variable and argument
 * objects (node map and method keys stay those of the business object), and SoGenerator writes
 * the body. Only the class declaration differs: a plain class implementing BusinessObject, with
 * the model's type parameters.
 */
public class BoGenerator extends SoGenerator {

	/**
	 * The original model; the header reads data only it has, such as the identifier, type
	 * parameters and interfaces.
	 */
	private BizObjectType boType;

	/**
	 * The converted model, also given to the superclass; declareClass reads its superclass through
	 * declareExtends.
	 */
	private ServiceObjectType serviceObject;

	public BoGenerator(BizObjectType boType, Map<String, Map<String, Object>> nodeMap) {
		// The conversion sits inside the this(...) call because nothing may run before it in a
		// constructor; the private constructor then receives both models.
		this(boType, toServiceObject(boType), nodeMap);
	}

	private BoGenerator(BizObjectType boType, ServiceObjectType serviceObject, Map<String, Map<String, Object>> nodeMap) {
		super(serviceObject, nodeMap);
		this.boType = boType;
		this.serviceObject = serviceObject;
		// comment templates read the business object's own resource attributes
		this.resource = boType;
		// the service object annotation is not written for a business object
		this.importSet.remove("com.renmeno.proobject.core.ServiceObject");
	}

	public BoGenerator(BizObjectType boType) {
		this(boType, null);
	}

	@Override
	public String declareClass() {
		StringBuilder txt = new StringBuilder();
		if (boType.getAnnotations() != null) {
			for (String annotation : boType.getAnnotations().getAnnotation()) {
				txt.append("@").append(annotation).append("\n");
			}
		}
		// The identifier is compared by reference with the business-object enum; any other value,
		// null included, gives a concrete class.
		txt.append(boType.getIdentifier() == com.renmeno.proobject.model.bizobject.IdentifierType.ABSTRACT
				? "public abstract class " : "public class ");
		// Example: name Acct with type parameters K and V gives Acct<K,V>. Class parameters are
		// joined by a bare comma, interface arguments below by a comma and a space.
		txt.append(boType.getPhysicalName()).append(typeArguments(boType.getTypeParameters(), ","));
		txt.append(declareExtends(serviceObject));
		// BusinessObject is always implemented and written fully qualified, so it needs no import;
		// any extra interfaces follow it.
		txt.append(" implements com.renmeno.proobject.model.business.BusinessObject");
		if (boType.getInterfaces() != null) {
			for (InterfaceType e : boType.getInterfaces().getInterface()) {
				txt.append(", ").append(e.getClassInfo().getClassPackageName()).append(".")
						.append(e.getClassInfo().getClassName());
				// Type arguments are appended only when the flag is set, even if parameters are
				// present.
				if (e.isIsParameterized()) {
					txt.append(typeArguments(e.getParameters(), ", "));
				}
			}
		}
		return txt.append("\n").toString();
	}

	/**
	 * "<A,B>" joined by separator; "" without parameters.
	 */
	private static String typeArguments(ParameterizedTypes parameters, String separator) {
		if (parameters == null || parameters.getParameter().isEmpty()) {
			return "";
		}
		StringBuilder txt = new StringBuilder("<");
		for (ParameterizedType p : parameters.getParameter()) {
			// The separator goes before every name except the first, because only for the first
			// does the buffer hold just "<", length 1. Example: A, B and "," give <A,B>.
			txt.append(txt.length() > 1 ? separator : "").append(p.getName());
		}
		return txt.append(">").toString();
	}

	/**
	 * The business object read as a service object. Resource names, imports, members, annotations,
	 * superclass and methods are carried over; the flow modules themselves are shared.
	 */
	private static ServiceObjectType toServiceObject(BizObjectType bo) {
		ServiceObjectType so = new ServiceObjectType();
		so.setPhysicalName(bo.getPhysicalName());
		so.setLogicalName(bo.getLogicalName());
		so.setResourcePackage(bo.getResourcePackage());
		so.getImports().addAll(bo.getImports());
		// wholeImport stays unset unless the source has one; in that case a new ImportsType
		// receives the same entries.
		if (bo.getWholeImport() != null) {
			so.setWholeImport(new ImportsType());
			so.getWholeImport().getImportType().addAll(bo.getWholeImport().getImportType());
		}
		so.setMember(toMember(bo.getMember()));
		so.setAnnotations(toAnnotations(bo.getAnnotations()));
		if (bo.getSuperClass() != null) {
			so.setSuperClass(new SuperClassType());
			so.getSuperClass().setClassInfo(bo.getSuperClass().getClassInfo());
			so.getSuperClass().setIsParameterized(bo.getSuperClass().isIsParameterized());
			so.getSuperClass().setParameters(bo.getSuperClass().getParameters());
			so.getSuperClass().setOverrideMethods(bo.getSuperClass().getOverrideMethods());
		}
		// Business methods become service methods in the same order, each a new ServiceMethodType
		// filled property by property.
		for (BizMethodType b : bo.getBizMethod()) {
			ServiceMethodType m = new ServiceMethodType();
			m.setFlowModule(b.getFlowModule());
			m.setArguments(b.getArguments());
			m.setReturnType(b.getReturnType());
			m.setLocalVariableType(toMember(b.getLocalVariableType()));
			m.setClassInfo(b.getClassInfo());
			if (b.getExceptions() != null) {
				m.setExceptions(new ExceptionType());
				m.getExceptions().getException().addAll(b.getExceptions().getException());
			}
			m.setAnnotations(toAnnotations(b.getAnnotations()));
			m.setThrowException(b.isThrowException());
			m.setMethodName(b.getMethodName());
			m.setDisplayName(b.getDisplayName());
			m.setModifier(b.getModifier());
			// Enums convert by constant name between the two models. Null stays null, and a name
			// missing from the service-object enum makes valueOf throw IllegalArgumentException.
			m.setIdentifier(b.getIdentifier() == null ? null : IdentifierType.valueOf(b.getIdentifier().name()));
			m.setType(b.getType() == null ? null : MethodType.valueOf(b.getType().name()));
			m.setSynchronized(b.isSynchronized());
			m.setComments(b.getComments());
			m.setOverrided(b.isOverrided());
			m.setStatic(b.isStatic());
			so.getServiceMethod().add(m);
		}
		return so;
	}

	/**
	 * Null in gives null out, so an absent member or local-variable block stays absent;
	 * toAnnotations follows the same null rule.
	 */
	private static MemberType toMember(com.renmeno.proobject.model.bizobject.MemberType member) {
		if (member == null) {
			return null;
		}
		MemberType result = new MemberType();
		result.getVariable().addAll(member.getVariable());
		return result;
	}

	private static AnnotationType toAnnotations(com.renmeno.proobject.model.bizobject.AnnotationType annotations) {
		if (annotations == null) {
			return null;
		}
		AnnotationType result = new AnnotationType();
		result.getAnnotation().addAll(annotations.getAnnotation());
		return result;
	}
}
