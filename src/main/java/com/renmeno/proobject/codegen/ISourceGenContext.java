/*
 * Context every generator receives. It supplies the resource to generate from and persists output
 * with save. It receives errors and problems, reports the Java 5 and dummy-source flags, and
 * carries arbitrary properties and a provider.
 */
package com.renmeno.proobject.codegen;

import com.renmeno.proobject.codegen.handler.IProvider;
import com.renmeno.proobject.model.ProObjectResource;

public interface ISourceGenContext {
	
	/**
	 * Option names paired with their allowed string values. Several value constants share strings:
	 * both empty-tag SELF constants are "self" and both PAIR constants are "pair".
	 */
	public static final String XML_MARSAL_NULL_TAG_TYPE = "xml-marshal-nullTag-type";
	public static final String XML_MARSHAL_EMPTY_TAG_TYPE = "xml-marshal-emptyTag-type";
	public static final String XML_UNMARSHAL_EMPTY_TAG_TYPE = "xml-unmarshal-emptyTag-type";
	public static final String XML_MARSAL_NULL_TAG_TYPE_NONE = "none";
	public static final String XML_MARSAL_NULL_TAG_TYPE_SELF = "self";
	public static final String XML_MARSHAL_EMPTY_TAG_TYPE_SELF = "self";
	public static final String XML_MARSHAL_EMPTY_TAG_TYPE_PAIR = "pair";
	public static final String XML_UNMARSHAL_EMPTY_TAG_TYPE_PAIR = "pair";
	public static final String XML_UNMARSHAL_EMPTY_TAG_TYPE_PAIR_AND_SELF = "pairAndSelf";
	public static final String ARRAY_SETTER_CLONE = "array-setter-clone";
	public static final String ARRAY_GETTER_CLONE = "array-getter-clone";

	/**
	 * CodeGenerator calls getResource, then generates, then calls save with the text and returns
	 * save's result. It calls errorOccurs when a CodeGenerationException is raised.
	 */
	ProObjectResource getResource() throws CodeGenerationException;
	String save(String data) throws CodeGenerationException;
	void errorOccurs(CodeGenerationException exception);
	void reportProblem(SourceGenProblem problem);
	boolean supportsJava5();
	boolean dummySource();
	Object getProperty(Object key);
	void setProperty(Object key, Object value);
	
	IProvider getProvider() throws CodeGenerationException;
}
