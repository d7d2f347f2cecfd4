/*
 * Keeps a list of unique import paths in the order they were added. It renders that list either as
 * Java import statements or as C-style include lines, and both renderers return an empty string
 * until the first path is added.
 */
package com.renmeno.proobject.codegen.promapper.resource;

import java.util.ArrayList;
import java.util.List;

public class ImportsImpl implements Imports {

	/**
	 * Stays null until the first addImport call, so getImportsList returns null before then.
	 */
	private List importList = null;

	public List getImportsList() {
		return importList;
	}

	public void addImport(String importPath) {
		if (importList == null) {
			importList = new ArrayList();
		}
		
		// Duplicates are dropped and insertion order is kept.
		if (!importList.contains(importPath)) {
			importList.add(importPath);
		}
	}
	
	public String getImportsString() {
		if (importList == null) {
			return "";
		}
		
		StringBuffer importsString = new StringBuffer();
		String importPath;
		
		for (int i = 0; i < importList.size(); i++) {
			importPath = (String) importList.get(i);
			
			// Null and empty entries produce no import line.
			if (importPath == null || importPath.length() == 0) {
				continue;
			}
			
			// Each entry becomes one line, so "java.util.List" yields "import java.util.List;"
			// followed by a newline.
			importsString
				.append("import ")
				.append(importPath)
				.append(";")
				.append("\n");
		}
		
		return importsString.toString();
	}

	public String getIncludesString() {
		if (importList == null) {
			return "";
		}

		StringBuffer includesString = new StringBuffer();
		String includePath;

		for (int i = 0; i < importList.size(); i++) {
			includePath = (String) importList.get(i);
			
			if (includePath == null || includePath.length() == 0) {
				continue;
			}
			
			// Dots become slashes and ".h" is appended, so "java.util.List" yields "#include
			// <java/util/List.h>".
			includesString
				.append("#include ")
				.append('<')
				.append(includePath.replace('.', '/'))
			    .append(".h>")
				.append("\n");
		}
		
		return includesString.toString();
	}

	/**
	 * The lookup uses equals, so the path must match an added entry exactly.
	 */
	public boolean containImport(String importPath) {
		if (importList == null) {
			return false;
		}

		return importList.contains(importPath);
	}

}
