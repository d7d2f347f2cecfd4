/*
 * Carries the license, class, method and history comment templates as plain settable strings, each
 * null until set. The string constants name those four kinds.
 */
package com.renmeno.proobject.srcgen.template;

import java.io.Serializable;

public class CommentTemplateType implements Serializable{

	private static final long serialVersionUID = 4973864656206967529L;

	public static String LICENSE_TYPE = "license";
	public static String CLASS_TYPE = "class";
	public static String METHOD_TYPE = "method";
	public static String HISTORY_TYPE = "history";
	
	private String license_t = null;
	private String class_t = null;
	private String method_t = null;
	private String history_t = null;

	public void setLicenseTemplate(String template){ license_t = template; }
	public String getLicenseTemplate(){ return this.license_t; }
	
	public void setClassTemplate(String template){ class_t = template; }
	public String getClassTemplate(){ return this.class_t; }

	public void setMethodTemplate(String template){ method_t = template; }
	public String getMethodTemplate(){ return this.method_t; }

	/**
	 * When this template is passed as null to ProObjectResourceUtil.genHistoryComment, it returns
	 * an empty string, so ${history} in the class template becomes empty.
	 */
	public void setHistoryTemplate(String template){ history_t = template; }
	public String getHistoryTemplate(){ return this.history_t; }

}
