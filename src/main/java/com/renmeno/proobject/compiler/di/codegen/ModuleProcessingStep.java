/*
 * Turns each @Module class into generated provider classes: the module is validated first, then
 * each @Provides method it has, own or inherited, is validated and, if clean, made into a
 * provision binding and handed to the provider generator. Reports from both validators go to the
 * messager. A module whose processing throws TypeNotPresentException is put in the returned set,
 * and every other module is left out of it, whether it passed validation or not.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.SetMultimap;
import com.google.auto.common.MoreElements;
import com.renmeno.proobject.compiler.di.DIAnnotationProcessor;
import com.renmeno.proobject.di.module.Module;
import com.renmeno.proobject.di.module.Provides;

import java.lang.annotation.Annotation;
import java.util.Set;

import javax.annotation.processing.Messager;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.Elements;

public final class ModuleProcessingStep implements DIAnnotationProcessor.ProcessingStep {

  private final Messager messager;
  private final Elements elements;
  private final ModuleValidator moduleValidator;
  private final ProvidesMethodValidator providesMethodValidator;
  private final ProviderGenerator providerGenerator;
  private final ProvisionBindingFactory provisionBindingFactory;

  public ModuleProcessingStep(Messager messager, Elements elements,
      ModuleValidator moduleValidator,
      ProvidesMethodValidator providesMethodValidator, ProviderGenerator providerGenerator,
      ProvisionBindingFactory provisionBindingFactory) {
    this.messager = messager;
    this.elements = elements;
    this.moduleValidator = moduleValidator;
    this.providesMethodValidator = providesMethodValidator;
    this.provisionBindingFactory = provisionBindingFactory;
    this.providerGenerator = providerGenerator;
  }

  @Override
  public Set<? extends Class<? extends Annotation>> annotations() {
    // Provides is claimed here, but its methods are reached only through their enclosing module
    // below.
    return ImmutableSet.of(Module.class, Provides.class);
  }

  @Override
  public Set<Element> process(
      SetMultimap<Class<? extends Annotation>, Element> elementsByAnnotation) {

    ImmutableSet.Builder<Element> rejectedElements = ImmutableSet.builder();
    for (Element moduleElement : elementsByAnnotation.get(Module.class)) {
      try {
        ValidationReport<TypeElement> report =
            moduleValidator.validate(MoreElements.asType(moduleElement));
        // Messages print before the clean check, so problems are reported even when generation is
        // skipped.
        report.printMessagesTo(messager);

        if (report.isClean()) {
          // Inherited @Provides methods are included, each validated separately.
          for (ExecutableElement moduleMethod : ElementFilter.methodsIn(elements.getAllMembers(MoreElements.asType(moduleElement)))) {

            // Methods without @Provides are skipped, so plain helper methods and the Object
            // methods that getAllMembers also returns generate nothing.
            if (!MoreElements.isAnnotationPresent(moduleMethod, Provides.class))
              continue;

            ValidationReport<ExecutableElement> providesMethodValidationreport = providesMethodValidator.validate(moduleMethod);
            providesMethodValidationreport.printMessagesTo(messager);

            // A generation failure for one method is reported and the loop moves on to the next
            // method.
            try {
              if (providesMethodValidationreport.isClean()) {
                // The module being processed is passed as owner, so an inherited provides method
                // is bound to this subclass module rather than to the class that declares it.
                providerGenerator
                    .generate(provisionBindingFactory.forProvidesMethod(moduleMethod, MoreElements.asType(moduleElement)));
              }
            } catch (SourceFileGenerationException e) {
              e.printMessageTo(messager);
            }
          }
        }
      } catch (TypeNotPresentException e) {
        // The catch wraps the whole module, so the exception skips the module's remaining methods,
        // while providers already generated for earlier methods and messages already printed stay
        // as they are.
        rejectedElements.add(moduleElement);
       }
    }
    // Empty when no module threw TypeNotPresentException.
    return rejectedElements.build();
  }
}
