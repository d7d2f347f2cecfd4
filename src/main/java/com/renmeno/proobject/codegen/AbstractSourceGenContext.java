/*
 * Partial source-generation context. At construction it decides once whether Java 5 syntax may be
 * emitted. It loads the resource lazily through the subclass's loadResource and caches it, and it
 * keeps an untyped property map. Errors are wrapped as problems and passed to reportProblem, which
 * does nothing unless a subclass overrides it.
 */
package com.renmeno.proobject.codegen;

import com.renmeno.proobject.model.ProObjectResource;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractSourceGenContext implements ISourceGenContext {
	
	private Map properties = new HashMap();
	private ProObjectResource resource;
	private boolean java5Compatible;
	
	protected AbstractSourceGenContext(){
		String javaVersion = System.getProperty("java.version");
		// The "srcgen.version" system property overrides the running JVM's version
		String versionOpt = System.getProperty("srcgen.version");
		// An explicit version wins over the JVM's version. A value other than 1.4, 1.5* or 1.6*,
		// such as "1.7", leaves the flag at its default of false.
		if(null != versionOpt){
			if(versionOpt.equalsIgnoreCase("1.4")){
				this.java5Compatible = false;
			}
			else if(versionOpt.startsWith("1.5")
					|| versionOpt.startsWith("1.6")){
				this.java5Compatible = true;
			}
		}
		else{
			// Only JVM versions starting with 1.5 or 1.6 count as Java 5 capable, so "1.8.0" or
			// "17" give false.
			if(javaVersion.startsWith("1.5")
					|| javaVersion.startsWith("1.6")){
				this.java5Compatible = true;
			}
			else{
				this.java5Compatible = false;				
			}
		}
	}
	
	public ProObjectResource getResource() throws CodeGenerationException {
		// The first call loads and caches the resource, and later calls reuse it. If loadResource
		// returns null, it is called again on each access.
		if(resource == null){
			resource = loadResource();			
		}
		return resource;
	}    

	protected abstract ProObjectResource loadResource() throws CodeGenerationException ;

	public void errorOccurs(CodeGenerationException exception) {
		SourceGenProblem problem = new SourceGenProblem(exception);
		reportProblem(problem);
	}
	
	public void reportProblem(SourceGenProblem problem) {
	}

	public boolean supportsJava5() {
		return java5Compatible;
	}

	public boolean dummySource(){
		return false;
	}
	
	public Object getProperty(Object key) {
		return properties.get(key);
	}

	public void setProperty(Object key, Object value) {
		properties.put(key, value);		
	}
}
