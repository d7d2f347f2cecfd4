package com.renmeno.proobject.codegen.impl;

import com.renmeno.proobject.codegen.IGenerator;

/**
 * Holds the imports as one string, which stays null until setImports is called.
 */
public abstract class AbstractResourceGenerator implements IGenerator {

    /**
     * Generator를 사용함에 있어 import대상이 되는 resource의 qualified name 리스트.
     */
	private String imports;
	
	/**
	 * @return Returns the imports.
	 */
	public String getImports() {
		return imports;
	}
	/**
	 * @param imports The imports to set.
	 */
	public void setImports(String imports) {
		this.imports = imports;
	}
}
