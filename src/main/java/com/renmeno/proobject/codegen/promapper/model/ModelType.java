/*
 * Fixed set of model kinds (structure, message and map) as typesafe constants whose string form is
 * their display name.
 */
package com.renmeno.proobject.codegen.promapper.model;

public class ModelType {

	private final String name;
	
	private ModelType(String name) {
		this.name = name;
	}
	
	public String toString() {
		return name;
	}
	
	public final static ModelType STRUCT = new ModelType("Structure");
	
	public final static ModelType MESSAGE = new ModelType("Message");
	
	public final static ModelType MAP = new ModelType("Map");
}
