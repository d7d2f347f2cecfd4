/*
 * Serializable description of one source file: name, package, type, extension, raw contents and an
 * int status. The path of the file is worked out from the package name. It is built either empty
 * or from a name and contents, and the other fields are filled in through setters.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.model.business.BusinessObject;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;

public class SourceFileVO implements Serializable, BusinessObject 	{

	private static final long serialVersionUID = 8151358603434753294L;

	private String fullName = null;
	private String name		= "";
	private String packageName = ""; 
	/**
	 * Unlike name, packageName and extension, which start as "", fullName, type and contents start
	 * as null.
	 */
	private String type		= null;
	private byte[] contents	= null;
	private String extension= "";
	private int createStatus= 0;
	
	public SourceFileVO(String fileName, byte[] fileContent) {
		this.name = fileName;
		this.contents = fileContent;
	}

	public SourceFileVO() { }

	public byte[] getContents() { return contents;}
	public String getExtension() { return extension; }	
	public String getFullName() { return fullName; }
	public String getName() { return name; }	
	/**
	 * Hides a null set through setPackageName by returning "" in its place.
	 */
	public String getPackageName() { return packageName == null ? "" : packageName; }

	/**
	 * Turns a dotted package into a directory prefix ending in the separator. For example,
	 * "com.a.b" gives "com/a/b/" where the separator is "/", and a null or empty package gives "".
	 */
	public String getPath() {
		return (packageName == null || packageName.equals(""))
				? "" : packageName.replace(".", File.separator) + File.separator;
	}

	public String getType() { return type; }
	public int getCreateStatus() {
		return createStatus;
	}

	public void setContents(byte[] contents) { this.contents = contents; }	
	public void setExtension(String extension) { this.extension = extension; }	
	public void setFullName(String fullName) { this.fullName = fullName; }	
	public void setName(String name) { this.name = name; }	
	public void setPackageName(String packageName) { this.packageName = packageName; }
	public void setType(String type) { this.type = type; }
	public void setCreateStatus(int createStatus) {
		this.createStatus = createStatus;
	}

	@Override
	public String toString() {
		// Contents are reported as the length of their Arrays.toString text rather than a byte
		// count; {1, 2} becomes "[1, 2]", shown as 6, and null contents show as 4.
		return "SourceFileVO [fullName=" + fullName + ", name=" + name + ", packageName=" + packageName + ", type=" + type
				+ ", contents=" + Arrays.toString(contents).length()
				+ ", extension=" + extension + ", createStatus=" + createStatus + "]";
	}
	
}
