/*
 * Wraps the DI processor as a plain javax processor: init passes the environment on, and process
 * forwards every round to it.
 */
package com.renmeno.proobject.compiler.di;

import java.util.Collections;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.TypeElement;

/**
 * The processor registered for compiles: it claims every annotation type ("*"), so the compiler
 * runs it on every compile, and hands each round to DIAnnotationProcessor. A class without any
 * annotation of the DI steps still gets its injector that way.
 */
@SupportedAnnotationTypes("*")
public class DIAllClassesProcessor extends AbstractProcessor {
	private final DIAnnotationProcessor processor = new DIAnnotationProcessor();

	@Override
	public synchronized void init(ProcessingEnvironment processingEnv) {
		super.init(processingEnv);
		// The wrapped processor builds its steps from this environment, so it must be initialised
		// here before its first round.
		processor.init(processingEnv);
	}

	@Override
	public SourceVersion getSupportedSourceVersion() {
		return SourceVersion.latestSupported();
	}

	@Override
	public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
		// An empty set stands in for the claimed annotations; the wrapped processor works from the
		// round environment.
		processor.process(Collections.<TypeElement>emptySet(), roundEnv);
		// Returning false leaves every annotation unclaimed, so other processors still see them.
		return false;
	}
}
