/*
 * Generates a business object class from the CounterBO resource XML, then compiles, loads and runs
 * it. The source is written into a temporary package folder and compiled against the jars of
 * BusinessObject and the two logger classes. It is loaded through a class loader whose parent is
 * the test's loader, and add(5) followed by getTotal() shows that the generated flow assigns the
 * parameter to the member. The second test edits the model to give the class a type parameter, an
 * abstract modifier, a generic superclass and a generic interface, and checks the single
 * declaration line BoGenerator writes.
 */
package com.renmeno.proobject.srcgen.sobo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.bizobject.BizObjectType;
import com.renmeno.proobject.model.bizobject.IdentifierType;
import com.renmeno.proobject.model.bizobject.InterfaceType;
import com.renmeno.proobject.model.bizobject.InterfaceTypes;
import com.renmeno.proobject.model.bizobject.ParameterizedType;
import com.renmeno.proobject.model.bizobject.ParameterizedTypes;
import com.renmeno.proobject.model.bizobject.SuperClassType;
import com.renmeno.proobject.model.business.BusinessObject;
import com.renmeno.proobject.model.util.JaxbUtil;
import com.renmeno.proobject.resource.flow.ClassInfoType;

import java.io.File;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BoGeneratorTest {

	/**
	 * Unmarshals a new model on each call, so the edits in one test never reach the other.
	 */
	private static BizObjectType counter() throws Exception {
		return JaxbUtil.unmarshalBizObject(BoGeneratorTest.class.getResourceAsStream("/srcgen/CounterBO.xml"));
	}

	@Test
	void generatedBusinessObjectCompilesAndRunsItsFlow(@TempDir Path dir) throws Exception {
		String src = BizObjectGenerator.generateByString(counter());
		assertTrue(src.contains("public class CounterBO implements com.renmeno.proobject.model.business.BusinessObject"), src);

		Path file = dir.resolve("sample/bo/CounterBO.java");
		Files.createDirectories(file.getParent());
		Files.write(file, src.getBytes("UTF-8"));
		// A LinkedHashSet keeps the order of the code-source paths and drops one path when two of
		// the classes sit in the same jar or folder.
		Set<String> cp = new LinkedHashSet<String>();
		for (Class<?> c : new Class<?>[] { BusinessObject.class, ProObjectLogger.class, ServiceLogger.class }) {
			cp.add(new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath());
		}
		int rc = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", "-d", dir.toString(),
				"-cp", String.join(File.pathSeparator, cp), file.toString());
		assertEquals(0, rc, src);

		// The test's loader is the parent, so BusinessObject resolves to the same Class the test
		// holds and instanceof can be true. The loader is closed when the block ends.
		try (URLClassLoader loader = new URLClassLoader(new java.net.URL[] { dir.toUri().toURL() }, getClass().getClassLoader())) {
			Class<?> type = loader.loadClass("sample.bo.CounterBO");
			Object bo = type.getConstructor().newInstance();
			assertTrue(bo instanceof BusinessObject);
			// the assign module of add(int) copies qty into the member total
			type.getMethod("add", int.class).invoke(bo, 5);
			// getTotal returns an Integer, and assertEquals boxes 5 and compares the two with
			// equals.
			assertEquals(5, type.getMethod("getTotal").invoke(bo));
		}
	}

	@Test
	void declarationCarriesTypeParametersSuperclassAndInterfaces() throws Exception {
		BizObjectType model = counter();
		// The whole-import setting is cleared, yet the BusinessObject import is still expected at
		// 466.
		model.setWholeImport(null);
		model.setIdentifier(IdentifierType.ABSTRACT);
		model.setTypeParameters(parameters("T"));
		model.setSuperClass(new SuperClassType());
		model.getSuperClass().setClassInfo(classInfo("sample.base", "Base"));
		model.getSuperClass().setIsParameterized(true);
		model.getSuperClass().setParameters(parameters("T"));
		InterfaceType supplier = new InterfaceType();
		supplier.setClassInfo(classInfo("java.util.function", "Supplier"));
		supplier.setIsParameterized(true);
		supplier.setParameters(parameters("T"));
		model.setInterfaces(new InterfaceTypes());
		model.getInterfaces().getInterface().add(supplier);

		// Calls BoGenerator directly rather than through BizObjectGenerator.
		String src = new BoGenerator(model).generate();
		// The expected declaration ends with "\n", so nothing may follow the interface list on
		// that line.
		assertTrue(src.contains("public abstract class CounterBO<T> extends sample.base.Base<T>"
				+ " implements com.renmeno.proobject.model.business.BusinessObject, java.util.function.Supplier<T>\n"), src);
		assertTrue(src.contains("import com.renmeno.proobject.model.business.BusinessObject;"), src);
		// A business object must not carry the ServiceObject type anywhere in its source.
		assertFalse(src.contains("ServiceObject"), src);
	}

	/**
	 * Builds a list holding one type parameter of the given name, as used for the class, the
	 * superclass and the interface.
	 */
	private static ParameterizedTypes parameters(String name) {
		ParameterizedType p = new ParameterizedType();
		p.setName(name);
		ParameterizedTypes result = new ParameterizedTypes();
		result.getParameter().add(p);
		return result;
	}

	private static ClassInfoType classInfo(String pkg, String name) {
		ClassInfoType info = new ClassInfoType();
		info.setClassPackageName(pkg);
		info.setClassName(name);
		return info;
	}
}
