/*
 * Turns a ProvisionBinding into a JavaPoet class builder for its provider, and records each name
 * it hands out so hasGenerated can answer for it. write works in stages. First it declares a cache
 * field named after the provided type, a module field when a module supplies the value, and one
 * provider field per injected field. Next it builds the constructors that fill those fields. Last
 * it emits get(), which returns the cached object or else creates it, runs field injection when
 * the providers are present, caches it and returns it.
 */
package com.renmeno.proobject.compiler.di.codegen;

import static javax.lang.model.element.Modifier.FINAL;
import static javax.lang.model.element.Modifier.PRIVATE;
import static javax.lang.model.element.Modifier.PUBLIC;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Ordering;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.FieldSpec;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.ParameterSpec;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeSpec;
import com.squareup.javapoet.TypeVariableName;
import com.google.auto.common.MoreElements;
import com.google.auto.common.MoreTypes;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.di.internal.InjectorLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.processing.Filer;
import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.VariableElement;
import javax.lang.model.util.Elements;

/**
 * Generates one class per provision binding that implements both Provider<T> and Lazy<T>. The
 * generated get() calls the module's provides method, or for a binding that no module provides the
 * type's inject or no-argument constructor, optionally runs field injection, and caches the result. The
 * scope factories make it with no arguments.
 */
public class ProviderGenerator extends SourceFileGenerator<ProvisionBinding>{

	private final Elements elements;
	/**
	 * Filled only by nameGeneratedType, so hasGenerated is true for a name from the moment it is
	 * chosen.
	 */
	private final Set<ClassName> generatedTypeNames = new HashSet<ClassName>();

	public ProviderGenerator(Filer filer, ProcessingEnvironment env) {
		super(filer, env);
		elements = env.getElementUtils();
	}

	boolean hasGenerated(ClassName generatedTypeName) {
		return generatedTypeNames.contains(generatedTypeName);
	}

	@Override
	ClassName nameGeneratedType(ProvisionBinding binding) {
		// Without a provider type value the name is Type_Provider. With one, the annotation value
		// is inserted before the suffix.
		ClassName name = binding.providerTypeValue() == null
				? SourceFiles.providerNameForType(binding.bindingElement(), binding.providedBy())
				: SourceFiles.providerNameForNamedType(binding.bindingElement(), binding.providerTypeValue(), binding.providedBy());
		// The name is recorded when it is chosen, not when write runs.
		generatedTypeNames.add(name);
		return name;
	}

	@Override
	Element getElementForErrorReporting(ProvisionBinding binding) {
		return binding.bindingElement();
	}

	@Override
	TypeSpec.Builder write(ClassName generatedTypeName, ProvisionBinding binding) {
		
		// Type variables come from the binding's enclosing type element, so a generic source class
		// gives a provider with the same type parameters.
		ImmutableList<TypeVariableName> typeParameters = SourceFiles.bindingTypeElementTypeVariableNames(binding);
		
		TypeSpec.Builder providerTypeBuilder = TypeSpec.classBuilder(generatedTypeName)
				.addModifiers(PUBLIC, FINAL)
				.addTypeVariables(typeParameters);
		
		TypeName providerTypeName = TypeName.get(binding.bindingElement().asType());
		// Lower-cased simple name, e.g. Foo gives foo; it names both the cache field and every
		// reference to it in the emitted get().
		String simpleName = Util.firstToLowerCase(ClassName.get(binding.bindingElement()).simpleName());

		//implement Provider<T>
		TypeName implementedType = ClassNames.providerOf(providerTypeName);
		providerTypeBuilder.addSuperinterface(implementedType);
		
		//implement Lazy<T>
		TypeName implementedLazyType = ClassNames.lazyOf(providerTypeName);
		providerTypeBuilder.addSuperinterface(implementedLazyType);
		
		// Cache field: it is null until the first get() fills it, and after that get() returns it,
		// so one provider instance hands out one object.
		FieldSpec.Builder fieldBuilder = FieldSpec.builder(ClassName.get(binding.bindingElement()), simpleName , PRIVATE);
		providerTypeBuilder.addField(fieldBuilder.build());
		
		// A non-null providedBy selects the module path, where a provides method supplies the
		// value; otherwise get() calls the type's constructor.
		boolean byModule = binding.providedBy() != null;
		if (byModule) {
			FieldSpec.Builder moduleFieldBuilder = FieldSpec.builder(TypeName.get(binding.providedBy().asType()), "module", Modifier.PRIVATE, Modifier.FINAL);
			providerTypeBuilder.addField(moduleFieldBuilder.build());
		}

		//addProvider
		ImmutableSet<Dependency> dependencyFieldSet = null;
		// Only FIELD dependencies get provider fields; without inject fields dependencyFieldSet
		// stays null and every later field step is skipped.
		if(binding.hasInjectFields() && binding.dependencies != null){ 
			dependencyFieldSet = FluentIterable.from(binding.dependencies).filter(new Predicate<Dependency>() {
				
				@Override
				public boolean apply(Dependency dependency) {
						if(dependency.kind() == Dependency.Kind.FIELD){
							return true;
						}
					return false;
				}
			}).toSet();
			
			for(Dependency dependencyField : dependencyFieldSet){
				// The provider field is named after the dependency's type element, not after the
				// injected field.
				String providerName = Util.providerVariableNameForType(MoreTypes.asTypeElement(dependencyField.type()));
				FieldSpec.Builder dependencyFieldSpecBuilder = FieldSpec.builder(ClassNames.providerOf(TypeName.get(dependencyField.type())), providerName, Modifier.PRIVATE, Modifier.FINAL);
				providerTypeBuilder.addField(dependencyFieldSpecBuilder.build());
			}
		}
		
		// Takes the module and then one provider per injected field, in dependencyFieldSet order;
		// it is added to the class only when a module supplies the value.
		MethodSpec.Builder providerConstructorBuilder = MethodSpec.constructorBuilder().addModifiers(Modifier.PUBLIC);
		
		if (byModule) {
			providerConstructorBuilder.addCode("this.module = module;\n");
			ParameterSpec.Builder parameterSpec = ParameterSpec.builder(TypeName.get(binding.providedBy().asType()), "module");
			providerConstructorBuilder.addParameter(parameterSpec.build());
		}

		if(dependencyFieldSet != null && !dependencyFieldSet.isEmpty() ){
			for(Dependency field : dependencyFieldSet){
				String providerName = Util.providerVariableNameForType(MoreTypes.asTypeElement(field.type()));
				providerConstructorBuilder.addCode("this."+ providerName + " = "+ providerName + ";\n");

				ParameterSpec.Builder dependencyFieldParam = ParameterSpec.builder(ClassNames.providerOf(TypeName.get(field.type())), providerName);
				providerConstructorBuilder.addParameter(dependencyFieldParam.build());
			}
		}
		
		if (byModule) {
			providerTypeBuilder.addMethod(providerConstructorBuilder.build());
		}
		
		//get
		MethodSpec.Builder getMethodBuilder = MethodSpec.methodBuilder("get")
				 .returns(providerTypeName)
				 .addModifiers(PUBLIC, FINAL)
				 .addAnnotation(Override.class);
		
		// Emitted as an if without braces, so only the return that follows is conditional.
		getMethodBuilder.addCode("if("+simpleName + " != null)" +"\n");
		getMethodBuilder.addCode("return "+ simpleName + ";\n");
		

		StringBuilder ctorParamBuilder = new StringBuilder();
		Iterator<Dependency> itr = binding.dependencies.iterator();
		ArrayList<DependencyParam> dependencyParamList = null;
		// Each CONSTRUCTOR dependency's element is read as an executable, and its parameters
		// become DependencyParams named argN in order; the list stays null when there are none.
		while (itr.hasNext()) {
			Dependency dependency = itr.next();
			if(dependency.kind().equals(Dependency.Kind.CONSTRUCTOR)){
				ExecutableElement executable = MoreElements.asExecutable(dependency.element());
				List<? extends VariableElement> paramList = executable.getParameters();
				
				int index = 0;
				for(VariableElement param : paramList){
					if(dependencyParamList == null){
						dependencyParamList = new ArrayList<DependencyParam>();
					}
					dependencyParamList.add(new DependencyParam(param, Dependency.Kind.CONSTRUCTOR, "arg"+index++));
				}
			}
		}
		
		// No-argument constructor declared to throw Exception; only the branches below that fill
		// fields themselves add it to the class.
		MethodSpec.Builder ctorBuilder = MethodSpec.constructorBuilder()
		         .addModifiers(PUBLIC)
		         .addException(Exception.class);
		
		// The provides method is called with no arguments. The no-argument constructor makes the
		// module and gets each field's provider as DependencyParam writes it.
		if (byModule) {
			// The provides method is called on the stored module; no InjectorLoader call follows
			// on this path.
			getMethodBuilder.addCode(simpleName+" = module." + binding.getProvidesMethodName().toString()+"();\n");
			if (Util.hasNoArgConstructor(binding.providedBy())) {
				// Passing the TypeElement as $T makes JavaPoet write the module's class name and
				// import it.
				ctorBuilder.addCode("this.module = new $T();\n", binding.providedBy());
				if (dependencyFieldSet != null) {
					for (Dependency field : dependencyFieldSet) {
						DependencyParam param = new DependencyParam(Util.fieldNamed(elements, binding.bindingElement(), field.getSimpleName()),
								Dependency.Kind.FIELD, field.getSimpleName());
						ctorBuilder.addCode("this.$L = $L;\n", Util.providerVariableNameForType(MoreTypes.asTypeElement(field.type())), param.getProviderCode());
					}
				}
				providerTypeBuilder.addMethod(ctorBuilder.build());
			}
		} else {
			// An inject constructor's parameters each get a provider field named argN, set as
			// DependencyParam writes it, whose get() gives the argument.
			if (dependencyParamList != null) {
				for (DependencyParam param : dependencyParamList) {
					providerTypeBuilder.addField(ClassNames.providerOf(TypeName.get(param.getDeclared())), param.getVarName(), PRIVATE, FINAL);
					ctorBuilder.addCode("this.$L = $L;\n", param.getVarName(), param.getProviderCode());
					// Builds the argument list, e.g. two parameters give "arg0.get(), arg1.get()";
					// the separator is added only once the builder is non-empty.
					ctorParamBuilder.append(ctorParamBuilder.length() == 0 ? "" : ", ").append(param.getVarName()).append(".get()");
				}
				providerTypeBuilder.addMethod(ctorBuilder.build());
			}
			// With no constructor parameters ctorParamBuilder is empty, so the emitted line is foo
			// = new Foo();
			getMethodBuilder.addCode("$L = new $T($L);\n", simpleName, binding.bindingElement(), ctorParamBuilder);
			// Every object created by a constructor goes through InjectorLoader.inject; objects
			// supplied by a module do not.
			getMethodBuilder.addCode("$T.inject($L);\n", InjectorLoader.class, simpleName);
		}

		//add injection method for object injection
		// Injector arguments go in provider name order, the order of the injector's constructor
		// parameters.
		Function<Dependency, String> typeWeights = new Function<Dependency, String>() {

			@Override
			public String apply(Dependency input) {
				return Util.providerVariableNameForType(MoreTypes.asTypeElement(input.type()));
			}};

		// Two dependencies with the same provider name compare as equal, so the sorted set keeps
		// only the first of them.
		Ordering<Dependency> typeOrdering = Ordering.natural().onResultOf(typeWeights);

		if(dependencyFieldSet != null && !dependencyFieldSet.isEmpty() ){

			//sort dependencyFieldSet ..
			ImmutableSortedSet<Dependency> sortedDependencies = ImmutableSortedSet
					.orderedBy(typeOrdering)
					.addAll(dependencyFieldSet)
					.build();
			
			if(sortedDependencies != null && !sortedDependencies.isEmpty()){
				List<String> result =
						FluentIterable.from(sortedDependencies).transform(new Function<Dependency, String>() {

							@Override
							public String apply(Dependency input) {
								return Util.providerVariableNameForType(MoreTypes.asTypeElement(input.type()));
							}}).toList();

				// Emits a guard over every provider field, e.g. the names a and b give if(a !=
				// null && b != null){, so the injector runs only when all of them are set.
				getMethodBuilder.addCode("if(");

				for(int i=0 ; i < result.size(); i++){
					if(i == result.size()-1){
						getMethodBuilder.addCode(result.get(i)+" != null){\n");
					}else{
						getMethodBuilder.addCode(result.get(i)+" != null && ");
					}
				}

				getMethodBuilder.addCode("try {\n");
				// The injector is named as SourceFiles names it: beside the top-level class, without type arguments.
				getMethodBuilder.addCode("new " + SourceFiles.injectorNameForType(binding.bindingElement()) + "(");

				// Joined by commas with no spaces, e.g. a,b, which gives new
				// Foo_Injector(a,b).inject(foo);
				String joined = Joiner.on(',').skipNulls().join(result);

				getMethodBuilder.addCode(joined);
				getMethodBuilder.addCode(").inject(" + simpleName + ");"+"\n");
				// Catching Throwable wraps any failure, errors included, as
				// RUNTIME_OBJECT_INJECTION_FAILED with the cause kept.
				getMethodBuilder.addCode("} catch ("+Throwable.class.getSimpleName()+" e) {\n");
				getMethodBuilder.addCode("throw new $T($T.RUNTIME_OBJECT_INJECTION_FAILED, e);\n", ProObjectRuntimeException.class, ProObjectExceptionCode.class);
				getMethodBuilder.addCode("}\n");
				// Closes the null-check guard opened above.
				getMethodBuilder.addCode("}\n");
			}
		}

		// Reached on the first call on every path, and returns the value just cached.
		getMethodBuilder.addCode("return "+ simpleName + ";" +"\n");
		providerTypeBuilder.addMethod(getMethodBuilder.build());
		
		return providerTypeBuilder;
	}

}
