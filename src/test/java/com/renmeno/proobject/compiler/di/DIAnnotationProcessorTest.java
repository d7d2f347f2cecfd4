/*
 * Runs javac with DIAllClassesProcessor over small source sets written to a per-test temporary
 * directory. Each test then checks either the compile diagnostics or the generated code. To check
 * generated code, it loads the output through a class loader and drives the generated component,
 * injector or provider classes by reflection. compile and compileInto write each name and source
 * pair under src/app and put generated sources into src. compileInto directs class files to a
 * named output directory while keeping dir/classes on the class path, so a second compile can use
 * the classes of a first. Processor errors are matched by their English message text.
 */
package com.renmeno.proobject.compiler.di;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.di.internal.InjectorLoader;
import com.renmeno.proobject.di.internal.ProviderWrapper;
import com.renmeno.proobject.engine.objectfactory.ApplicationObjectFactory;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.inject.Provider;
import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DIAnnotationProcessorTest {

	/**
	 * JUnit gives each test a new empty directory, so compiles of one test never see output of
	 * another.
	 */
	@TempDir
	Path dir;

	/**
	 * Compiles into dir/classes. That directory is also on the class path, which is harmless for a
	 * first compile.
	 */
	private DiagnosticCollector<JavaFileObject> compile(String... sources) throws Exception {
		return compileInto("classes", sources);
	}

	/** Compiles into dir/out, with the classes of an earlier compile into dir/classes on the class path. */
	private DiagnosticCollector<JavaFileObject> compileInto(String out, String... sources) throws Exception {
		Path src = dir.resolve("src");
		List<File> files = new ArrayList<>();
		// sources alternates simple class names and their text: ("Engine", "package app; public
		// class Engine {}") writes src/app/Engine.java. An odd count fails on sources[i + 1].
		for (int i = 0; i < sources.length; i += 2) {
			Path file = src.resolve("app/" + sources[i] + ".java");
			Files.createDirectories(file.getParent());
			Files.write(file, sources[i + 1].getBytes("UTF-8"));
			files.add(file.toFile());
		}
		// javac needs the -d directory to exist before it writes there.
		Files.createDirectories(dir.resolve(out));
		// The class path holds the code source of the DI runtime (ProviderWrapper) and of
		// javax.inject, plus dir/classes for output of an earlier compile.
		String classPath = location(ProviderWrapper.class) + File.pathSeparator + location(Provider.class)
				+ File.pathSeparator + dir.resolve("classes");
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
		// Locale.ROOT keeps diagnostic messages in the text the tests search for.
		try (StandardJavaFileManager fm = javac.getStandardFileManager(null, Locale.ROOT, null)) {
			JavaCompiler.CompilationTask task = javac.getTask(null, fm, diagnostics,
					Arrays.asList("-d", dir.resolve(out).toString(), "-s", src.toString(), "-cp", classPath),
					null, fm.getJavaFileObjectsFromFiles(files));
			// Setting the processors explicitly skips service-loader discovery, so only this
			// processor runs.
			task.setProcessors(Arrays.asList(new DIAllClassesProcessor()));
			// The boolean result is ignored; failures are read from the collected diagnostics
			// instead.
			task.call();
		}
		return diagnostics;
	}

	private static String location(Class<?> c) throws Exception {
		// Turns the URL of the jar or directory a class was loaded from into a file path.
		return Paths.get(c.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
	}

	/**
	 * A module providing Engine and Car, shared by several tests.
	 */
	private static final String MODULE = "package app;\n"
			+ "import com.renmeno.proobject.di.module.Module;\n"
			+ "import com.renmeno.proobject.di.module.Provides;\n"
			+ "@Module public class AppModule {\n"
			+ "  @Provides public Engine engine() { return new Engine(); }\n"
			+ "  @Provides public Car car() { return new Car(); }\n"
			+ "}\n";

	@Test
	void componentBuildsTheObjectGraph() throws Exception {
		DiagnosticCollector<JavaFileObject> diagnostics = compile(
				"Engine", "package app; public class Engine {}",
				"Car", "package app; public class Car { @javax.inject.Inject public Engine engine; }",
				"AppModule", MODULE,
				"AppComponent", "package app;\n"
						+ "@com.renmeno.proobject.di.component.Component(modules = AppModule.class)\n"
						+ "public interface AppComponent { Car car(); }\n");
		// The message argument prints every diagnostic when the assertion fails.
		assertTrue(diagnostics.getDiagnostics().stream().noneMatch(d -> d.getKind() == Diagnostic.Kind.ERROR),
				diagnostics.getDiagnostics().toString());
		assertTrue(Files.exists(dir.resolve("classes/app/Car_Injector.class")));

		try (URLClassLoader loader = new URLClassLoader(new URL[] { dir.resolve("classes").toUri().toURL() },
				getClass().getClassLoader())) {
			// The generated component is named ProObject plus the interface name. Its static
			// initializer() returns a builder that takes the module through appModule and builds
			// the component in initialize().
			Class<?> componentClass = loader.loadClass("app.ProObjectAppComponent");
			Object initializer = componentClass.getMethod("initializer").invoke(null);
			Object module = loader.loadClass("app.AppModule").getConstructor().newInstance();
			initializer.getClass().getMethod("appModule", module.getClass()).invoke(initializer, module);
			Object component = initializer.getClass().getMethod("initialize").invoke(initializer);

			Object car = componentClass.getMethod("car").invoke(component);
			// The engine field was filled during car creation, so the injector of Car ran.
			Object engine = car.getClass().getField("engine").get(car);
			assertNotNull(engine);
			assertEquals("app.Engine", engine.getClass().getName());
			// the provider keeps the car it made
			assertSame(car, componentClass.getMethod("car").invoke(component));
		}
	}

	@Test
	void componentInjectsMembersThroughAnInjectorOfAnotherCompile() throws Exception {
		// Six field types: without one order shared by both compiles, the arguments would meet the
		// injector's parameters once in 720 runs.
		List<String> first = new ArrayList<>();
		StringBuilder carSource = new StringBuilder("package app; public class Car {");
		StringBuilder moduleSource = new StringBuilder("package app; @com.renmeno.proobject.di.module.Module public class AppModule {");
		// Each of the six names becomes a class, an @Inject field of Car and a @Provides method of
		// the module.
		for (String name : new String[] { "Alpha", "Bravo", "Charlie", "Delta", "Echo", "Foxtrot" }) {
			first.addAll(Arrays.asList(name, "package app; public class " + name + " {}"));
			carSource.append(" @javax.inject.Inject public " + name + " " + name.toLowerCase(Locale.ROOT) + ";");
			moduleSource.append(" @com.renmeno.proobject.di.module.Provides public " + name + " " + name.toLowerCase(Locale.ROOT)
					+ "() { return new " + name + "(); }");
		}
		first.addAll(Arrays.asList("Car", carSource + " }"));
		// The first compile holds the six types and Car only, so the injector of Car is produced
		// there.
		DiagnosticCollector<JavaFileObject> diagnostics = compile(first.toArray(new String[0]));
		assertTrue(diagnostics.getDiagnostics().stream().noneMatch(d -> d.getKind() == Diagnostic.Kind.ERROR),
				diagnostics.getDiagnostics().toString());

		// The second compile, into classes2, sees Car and its injector only through dir/classes on
		// the class path.
		diagnostics = compileInto("classes2", "AppModule", moduleSource + " }",
				"AppComponent", "package app;\n"
						+ "@com.renmeno.proobject.di.component.Component(modules = AppModule.class)\n"
						+ "public interface AppComponent { void inject(Car car); }\n");
		assertTrue(diagnostics.getDiagnostics().stream().noneMatch(d -> d.getKind() == Diagnostic.Kind.ERROR),
				diagnostics.getDiagnostics().toString());

		// classes2 comes first, so the component and module are taken from the second compile and
		// Car from the first.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { dir.resolve("classes2").toUri().toURL(),
				dir.resolve("classes").toUri().toURL() }, getClass().getClassLoader())) {
			Class<?> componentClass = loader.loadClass("app.ProObjectAppComponent");
			Object initializer = componentClass.getMethod("initializer").invoke(null);
			Object module = loader.loadClass("app.AppModule").getConstructor().newInstance();
			initializer.getClass().getMethod("appModule", module.getClass()).invoke(initializer, module);
			Object component = initializer.getClass().getMethod("initialize").invoke(initializer);
			Object car = loader.loadClass("app.Car").getConstructor().newInstance();
			componentClass.getMethod("inject", car.getClass()).invoke(component, car);
			// Foxtrot is the last of the six fields. Finding a Foxtrot there shows the component
			// passed its arguments in the order of the injector's parameters.
			assertEquals("app.Foxtrot", car.getClass().getField("foxtrot").get(car).getClass().getName());
		}
	}

	@Test
	void injectorLoaderAndScopeFactoryInjectTheGeneratedOutput() throws Exception {
		DiagnosticCollector<JavaFileObject> diagnostics = compile(
				"B", "package app; @com.renmeno.proobject.core.BizObject(logicalName = \"b\") public class B {}",
				"A", "package app; public class A { @javax.inject.Inject public B b; @javax.inject.Inject public B second; }",
				"C", "package app; public class C { public final B b; @javax.inject.Inject public C(B b) { this.b = b; } }");
		assertTrue(diagnostics.getDiagnostics().stream().noneMatch(d -> d.getKind() == Diagnostic.Kind.ERROR),
				diagnostics.getDiagnostics().toString());
		// the names the deploy code looks for
		assertTrue(Files.exists(dir.resolve("src/app/A_Injector.java")));
		assertTrue(Files.exists(dir.resolve("src/app/B_Provider.java")));

		// the engine sets the service's logger on the thread that runs it
		ProObjectLogger logger = new ProObjectLogger("app", null, "en");
		// Logging is switched off so the injection calls write nothing.
		logger.setLevel(Level.OFF);
		ProObjectThread.setCurrentLogger(logger);
		// The loader named app loads the generated classes, so the injected B must come from this
		// loader rather than the test's.
		try (ProObjectClassLoader loader = new ProObjectClassLoader("app",
				new URL[] { dir.resolve("classes").toUri().toURL() }, getClass().getClassLoader())) {
			Object a = loader.loadClass("app.A").getConstructor().newInstance();
			InjectorLoader.inject(a);
			Object b = a.getClass().getField("b").get(a);
			assertNotNull(b);
			assertSame(loader, b.getClass().getClassLoader());
			// a second field of the same type is injected too
			assertNotNull(a.getClass().getField("second").get(a));
			// a class without @Inject has an injector too
			InjectorLoader.inject(b);

			// The factory's provider creates A and fills its fields before returning it.
			Object provided = new ApplicationObjectFactory(loader).getProvider("app.A").get();
			assertEquals("app.A", provided.getClass().getName());
			assertNotNull(provided.getClass().getField("b").get(provided));
			// a class made through its inject constructor
			Object made = new ApplicationObjectFactory(loader).getProvider("app.C").get();
			assertEquals("app.B", made.getClass().getField("b").get(made).getClass().getName());
		} finally {
			ProObjectThread.releaseEmulator();
		}
	}

	@Test
	void injectFieldThatNoModuleProvidesIsAnError() throws Exception {
		// Car needs a Wheel, but AppModule provides only Engine and Car, so the processor must
		// report an error.
		DiagnosticCollector<JavaFileObject> diagnostics = compile(
				"Engine", "package app; public class Engine {}",
				"Wheel", "package app; public class Wheel {}",
				"Car", "package app; public class Car { @javax.inject.Inject public Wheel wheel; }",
				"AppModule", MODULE,
				"AppComponent", "package app;\n"
						+ "@com.renmeno.proobject.di.component.Component(modules = AppModule.class)\n"
						+ "public interface AppComponent { Car car(); }\n");
		assertTrue(diagnostics.getDiagnostics().stream().anyMatch(d -> d.getKind() == Diagnostic.Kind.ERROR
				&& d.getMessage(Locale.ROOT).contains("cannot be provided without an @Provides-annotated method")),
				diagnostics.getDiagnostics().toString());
	}

	@Test
	void providesMethodReturningAPrimitiveIsReported() throws Exception {
		// A @Provides method returning int must be rejected with an error.
		DiagnosticCollector<JavaFileObject> diagnostics = compile(
				"Engine", "package app; public class Engine {}",
				"AppModule", "package app;\n"
						+ "@com.renmeno.proobject.di.module.Module public class AppModule {\n"
						+ "  @com.renmeno.proobject.di.module.Provides public Engine engine() { return new Engine(); }\n"
						+ "  @com.renmeno.proobject.di.module.Provides public int port() { return 8080; }\n"
						+ "}\n",
				"AppComponent", "package app;\n"
						+ "@com.renmeno.proobject.di.component.Component(modules = AppModule.class)\n"
						+ "public interface AppComponent { Engine engine(); }\n");
		assertTrue(diagnostics.getDiagnostics().stream().anyMatch(d -> d.getKind() == Diagnostic.Kind.ERROR
				&& d.getMessage(Locale.ROOT).contains("@Provides methods must return a class or interface type.")),
				diagnostics.getDiagnostics().toString());
	}

	@Test
	void componentMayDependOnTwoComponentsThatProvideTheSameType() throws Exception {
		// Both dependencies expose Engine. The test expects this to compile without errors.
		DiagnosticCollector<JavaFileObject> diagnostics = compile(
				"Engine", "package app; public class Engine {}",
				"Car", "package app; public class Car { @javax.inject.Inject public Engine engine; }",
				"AppModule", MODULE,
				"EmptyModule", "package app; @com.renmeno.proobject.di.module.Module public class EmptyModule {}",
				"FirstComponent", "package app;\n"
						+ "@com.renmeno.proobject.di.component.Component(modules = AppModule.class)\n"
						+ "public interface FirstComponent { Engine engine(); }\n",
				"SecondComponent", "package app;\n"
						+ "@com.renmeno.proobject.di.component.Component(modules = AppModule.class)\n"
						+ "public interface SecondComponent { Engine engine(); Car car(); }\n",
				"AppComponent", "package app;\n"
						+ "@com.renmeno.proobject.di.component.Component(modules = EmptyModule.class,"
						+ " dependencies = { FirstComponent.class, SecondComponent.class })\n"
						+ "public interface AppComponent { Car car(); }\n");
		assertTrue(diagnostics.getDiagnostics().stream().noneMatch(d -> d.getKind() == Diagnostic.Kind.ERROR),
				diagnostics.getDiagnostics().toString());
	}

	@Test
	void injectConstructorWithAPrimitiveParameterIsReported() throws Exception {
		// An inject constructor taking int must be rejected.
		DiagnosticCollector<JavaFileObject> diagnostics = compile(
				"Car", "package app; public class Car { @javax.inject.Inject public Car(int wheels) {} }");
		assertTrue(diagnostics.getDiagnostics().stream().anyMatch(d -> d.getKind() == Diagnostic.Kind.ERROR
				&& d.getMessage(Locale.ROOT).contains("Parameter must be either a BizObject or a DataObject.")),
				diagnostics.getDiagnostics().toString());
	}

	@Test
	void subclassInjectorTakesTheFieldsOfItsSuperclass() throws Exception {
		// Car adds an injected field to a superclass with a plain and a Lazy injected field. Only
		// the absence of errors is checked.
		DiagnosticCollector<JavaFileObject> diagnostics = compile(
				"Engine", "package app; public class Engine {}",
				"Wheel", "package app; public class Wheel {}",
				"Base", "package app; public class Base { @javax.inject.Inject public Engine front;"
						+ " @javax.inject.Inject public com.renmeno.proobject.di.Lazy<Wheel> wheel; }",
				"Car", "package app; public class Car extends Base { @javax.inject.Inject public Engine back; }");
		assertTrue(diagnostics.getDiagnostics().stream().noneMatch(d -> d.getKind() == Diagnostic.Kind.ERROR),
				diagnostics.getDiagnostics().toString());
	}

	@Test
	void moduleProvidedNestedTypeGetsItsFieldsInjected() throws Exception {
		// The module provides the nested static class Garage.Car, whose Engine field must be
		// injectable without errors.
		DiagnosticCollector<JavaFileObject> diagnostics = compile(
				"Engine", "package app; public class Engine {}",
				"Garage", "package app; public class Garage { public static class Car { @javax.inject.Inject public Engine engine; } }",
				"AppModule", "package app;\n"
						+ "@com.renmeno.proobject.di.module.Module public class AppModule {\n"
						+ "  @com.renmeno.proobject.di.module.Provides public Engine engine() { return new Engine(); }\n"
						+ "  @com.renmeno.proobject.di.module.Provides public Garage.Car car() { return new Garage.Car(); }\n"
						+ "}\n",
				"AppComponent", "package app;\n"
						+ "@com.renmeno.proobject.di.component.Component(modules = AppModule.class)\n"
						+ "public interface AppComponent { Garage.Car car(); }\n");
		assertTrue(diagnostics.getDiagnostics().stream().noneMatch(d -> d.getKind() == Diagnostic.Kind.ERROR),
				diagnostics.getDiagnostics().toString());
	}
}
