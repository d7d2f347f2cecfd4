/*
 * Builds the steps once from the processing environment, with one BindingRegistry and one
 * ComponentValidator shared among them. Each round the steps run in the listed order: inject,
 * module, component. After the first non-final round, postRound registers every compiled class and
 * has the registry write the sources still required through the kept injector and provider
 * generators. A generation failure becomes a compiler message rather than an exception.
 */
package com.renmeno.proobject.compiler.di;

import com.google.common.collect.ImmutableList;
import com.renmeno.proobject.compiler.di.codegen.BindingGraphFactory;
import com.renmeno.proobject.compiler.di.codegen.BindingGraphValidator;
import com.renmeno.proobject.compiler.di.codegen.BindingRegistry;
import com.renmeno.proobject.compiler.di.codegen.ComponentDescriptionFactory;
import com.renmeno.proobject.compiler.di.codegen.ComponentGenerator;
import com.renmeno.proobject.compiler.di.codegen.ComponentProcessingStep;
import com.renmeno.proobject.compiler.di.codegen.ComponentValidator;
import com.renmeno.proobject.compiler.di.codegen.DependencyFormatter;
import com.renmeno.proobject.compiler.di.codegen.InjectConstructorValidator;
import com.renmeno.proobject.compiler.di.codegen.InjectFieldValidator;
import com.renmeno.proobject.compiler.di.codegen.InjectMethodValidator;
import com.renmeno.proobject.compiler.di.codegen.InjectProcessingStep;
import com.renmeno.proobject.compiler.di.codegen.InjectorGenerator;
import com.renmeno.proobject.compiler.di.codegen.MethodSignatureFormatter;
import com.renmeno.proobject.compiler.di.codegen.ModuleDescriptionFactory;
import com.renmeno.proobject.compiler.di.codegen.ModuleProcessingStep;
import com.renmeno.proobject.compiler.di.codegen.ModuleValidator;
import com.renmeno.proobject.compiler.di.codegen.ProviderGenerator;
import com.renmeno.proobject.compiler.di.codegen.ProvidesMethodValidator;
import com.renmeno.proobject.compiler.di.codegen.ProvisionBindingFactory;
import com.renmeno.proobject.compiler.di.codegen.SourceFileGenerationException;
import com.google.auto.common.BasicAnnotationProcessor;

import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

/**
 * The dependency injection annotation processor. Per round it records @Inject members, writes a
 * provider for each @Provides method of a @Module, and writes the implementation of each
 * @Component with its binding graph; after the first round it writes the injectors of the
 * classes compiled, and the providers of those that no module provides.
 */
public class DIAnnotationProcessor extends BasicAnnotationProcessor {
	/**
	 * Kept from initSteps so postRound can report generation failures.
	 */
	private Messager messager;
	/**
	 * Shared by the inject step, the graph validator, the graph factory and postRound, so bindings
	 * recorded in any of them are visible to the rest and to the final source generation.
	 */
	private BindingRegistry bindingRegistry;
	/**
	 * Created in initSteps and kept for postRound; the provider generator also goes to the module
	 * step, so both paths write through one instance.
	 */
	private InjectorGenerator injectorGenerator;
	private ProviderGenerator providerGenerator;
	/**
	 * Becomes true in the first non-final round, so later rounds, including those holding
	 * generated classes, skip the class-wide pass.
	 */
	private boolean injectorsGenerated;

	@Override
	public SourceVersion getSupportedSourceVersion() {
		return SourceVersion.latestSupported();
	}

	@Override
	protected Iterable<? extends ProcessingStep> initSteps() {
		// initSteps runs once before any round, so these fields are set before postRound reads
		// them.
		messager = processingEnv.getMessager();
		Filer filer = processingEnv.getFiler();
		Types types = processingEnv.getTypeUtils();
		Elements elements = processingEnv.getElementUtils();

		// The same validator instance goes to the registry and to the component step.
		ComponentValidator componentValidator = new ComponentValidator();
		bindingRegistry = new BindingRegistry(messager, types, elements, componentValidator,
				new InjectConstructorValidator(), new InjectFieldValidator(), new InjectMethodValidator());
		injectorGenerator = new InjectorGenerator(filer, processingEnv);
		providerGenerator = new ProviderGenerator(filer, processingEnv);
		ProvisionBindingFactory provisionBindingFactory = new ProvisionBindingFactory(types, elements);
		ComponentDescriptionFactory componentDescriptionFactory = new ComponentDescriptionFactory(types, elements,
				new ModuleDescriptionFactory(types, elements, provisionBindingFactory));
		MethodSignatureFormatter methodSignatureFormatter = new MethodSignatureFormatter();

		// Steps run in this order within a round, so @Inject members of the round are already in
		// the registry when the component step builds and validates graphs from it.
		return ImmutableList.of(
				new InjectProcessingStep(bindingRegistry),
				new ModuleProcessingStep(messager, elements, new ModuleValidator(),
						new ProvidesMethodValidator(elements, types), providerGenerator, provisionBindingFactory),
				new ComponentProcessingStep(messager, componentValidator, componentDescriptionFactory,
						new BindingGraphValidator(types, elements, methodSignatureFormatter, bindingRegistry,
								new DependencyFormatter(methodSignatureFormatter)),
						new BindingGraphFactory(elements, bindingRegistry),
						new ComponentGenerator(filer, processingEnv)));
	}

	@Override
	protected void postRound(RoundEnvironment roundEnv) {
		// The final round is skipped, as is every round once the pass has run.
		if (roundEnv.processingOver() || injectorsGenerated) {
			return;
		}
		// Set before the work, so a failed generation is not retried in a later round.
		injectorsGenerated = true;
		// Every class compiled gets an injector, as InjectorLoader loads one for each object.
		for (TypeElement type : ElementFilter.typesIn(roundEnv.getRootElements())) {
			// Interfaces, enums and annotation types among the root elements are skipped.
			if (type.getKind() == ElementKind.CLASS) {
				bindingRegistry.tryToRegisterInjectBinding(type);
			}
		}
		try {
			// One call writes the injectors and providers for everything registered so far,
			// including what the steps recorded.
			bindingRegistry.generateSourcesForRequiredBindings(injectorGenerator, providerGenerator);
		} catch (SourceFileGenerationException e) {
			// The failure is printed as a message on its element and the round ends normally.
			e.printMessageTo(messager);
		}
	}
}
