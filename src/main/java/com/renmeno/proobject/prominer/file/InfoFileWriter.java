/*
 * Turns the map from Parser.analyze into one text file per class. Each file holds its lines in a
 * fixed order: class, extends and implements first, then fields, then methods with their calls
 * indented beneath.
 */
package com.renmeno.proobject.prominer.file;

import com.renmeno.proobject.prominer.javaanalyzer.model.ClassInfo;
import com.renmeno.proobject.prominer.javaanalyzer.model.MethodInfo;
import com.renmeno.proobject.prominer.javaanalyzer.model.VariableInfo;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Writes what ProMiner found for each class as a text file "<qualified class name>.info" under the base info path:
 * the module type and hierarchy, the fields, and each method with the methods it calls.
 */
public class InfoFileWriter {
	private final Map<String, ClassInfo> result;
	private final String baseInfoPath;

	public InfoFileWriter(Map<String, ClassInfo> result, String baseInfoPath) {
		this.result = result;
		this.baseInfoPath = baseInfoPath;
	}

	public void writeInfoFile() throws IOException {
		File dir = new File(baseInfoPath);
		// Creates the base path and any missing parents. It fails only when the path neither
		// exists as a directory nor can be made.
		if (!dir.isDirectory() && !dir.mkdirs())
			throw new IOException("cannot create " + dir);
		for (Map.Entry<String, ClassInfo> entry : result.entrySet()) {
			ClassInfo info = entry.getValue();
			// Each class gets its own writer, closed before the next one opens, so an IOException
			// stops the loop and leaves earlier files written. An existing file of the same name
			// is truncated and rewritten.
			try (PrintWriter out = new PrintWriter(new File(dir, entry.getKey() + ".info"), StandardCharsets.UTF_8.name())) {
				out.println("class " + entry.getKey() + " " + info.getModuleType().getType().value());
				// A class with no superclass gets the bare word extends.
				out.println("extends " + (info.getExtendsClass() == null ? "" : info.getExtendsClass()));
				out.println("implements " + String.join(",", info.getInterfaceList()));
				for (VariableInfo var : info.getVarInfoList())
					out.println("field " + var.getClassType() + " " + var.getVariableName());
				for (MethodInfo method : info.getMethodInfoList()) {
					out.println("method " + method.getReturnType() + " " + method.getMethodName());
					for (MethodInfo callee : method.getCalleeMethodList())
						out.println("  calls " + callee.getOwnerClass() + "." + callee.getMethodName());
				}
			}
		}
	}
}
