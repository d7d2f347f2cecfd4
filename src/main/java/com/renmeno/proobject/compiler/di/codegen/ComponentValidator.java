/*
 * Checks a component description before its binding graph is built, collecting problems in a
 * ValidationReport about the component type. validate runs the module check and then the scope
 * check on one shared builder. The module check reads the module list from the component
 * annotation mirror, and the scope check walks the bindings of the described modules.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.auto.common.MoreElements;
import com.google.auto.common.MoreTypes;
import com.renmeno.proobject.di.module.Module;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.TypeElement;

/**
 * Collects every problem in a report instead of throwing.
 */
public class ComponentValidator {

	/**
	 * Every item added by either check is attached to this same component type element.
	 */
	ValidationReport<TypeElement> validate(ComponentDescription componentDescription) {
		TypeElement componentTypeElement = componentDescription.getComponentTypeElement();
		ValidationReport.Builder<TypeElement> builder = ValidationReport.Builder.about(componentTypeElement);

		// Both checks always run, so module and scope problems are reported together.
		checkModules(builder, componentTypeElement);
		checkScopes(builder, componentDescription);
		
		return builder.build();
	}

	private void checkModules(ValidationReport.Builder<TypeElement> builder, TypeElement componentTypeElement) {
		ComponentDescription.Kind kind = ComponentDescription.Kind.forAnnotatedElement(componentTypeElement);
	    // The kind comes from the element's own annotation, so the mirror is looked up under that
	    // annotation type; orNull turns an absent mirror into null.
	    AnnotationMirror annotationMirror = MoreElements.getAnnotationMirror(componentTypeElement, kind.annotationType()).orNull();

	    // Every type listed in the component annotation's modules must carry @Module.
	    for (TypeElement componentModule : MoreTypes.asTypeElements(AnnotationValues.getComponentModules(annotationMirror))) {
	      if (!MoreElements.isAnnotationPresent(componentModule, Module.class)) {
	        // One item per offending type, so three listed types without @Module give three items,
	        // each naming the type by its toString().
	        builder.addItem(String.format("%s is listed as a module, but is not annotated with @Module",
	        		componentModule.asType().toString()), componentTypeElement);
	      }
	    }
	}
	
	private void checkScopes(ValidationReport.Builder<TypeElement> builder, ComponentDescription componentDescription) {
		// Each scoped binding of every module must share the component's scope, compared by
		// qualified name; unscoped bindings are skipped.
		Scope componentScope = Scope.uniqueScopeOf(componentDescription.getComponentTypeElement());
	    for (ModuleDescription moduleDescription : componentDescription.getModules()) {
	        for(ProvisionBinding provisionBinding : moduleDescription.bindings()) {
	        	if(provisionBinding.scope()!=null) {
	        		if(!provisionBinding.scope().getQualifiedName().equals(componentScope.getQualifiedName())) {
	        			// The six format arguments are, in order: the component type, the
	        			// component scope, the binding scope, the bound type, the provides method
	        			// name and the providing module. Each mismatching binding adds its own
	        			// item, so problems across several modules are all listed.
	        			builder.addItem(
	        					String.format("%s scoped with %s may not reference classes with difference scopes: @Provides %s %s %s in %s",
	        						componentDescription.getComponentTypeElement().asType().toString(),
	        						componentScope.getQualifiedName(),
	        						provisionBinding.scope().getQualifiedName(),
	        						provisionBinding.bindingElement().asType().toString(),
	        						provisionBinding.getProvidesMethodName(),
	        						provisionBinding.providedBy().asType().toString()), 
	        					componentDescription.getComponentTypeElement()
	        			);
	        		}
	        	}
	        }
	    }
	}
}
