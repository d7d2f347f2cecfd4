/*
 * Plain holder pairing a DTO's path with its name, read and written only through the getters and
 * setters below.
 */
package com.renmeno.proobject.testserver.model;

public class DtoInfo {

	// class property
	private String dtoPath;
	private String dtoName;

	// getter and setter methods
	public String getDtoPath() {
		return dtoPath;
	}
	public void setDtoPath(String dtoPath) {
		this.dtoPath = dtoPath;
	}
	public String getDtoName() {
		return dtoName;
	}
	public void setDtoName(String dtoName) {
		this.dtoName = dtoName;
	}
}
