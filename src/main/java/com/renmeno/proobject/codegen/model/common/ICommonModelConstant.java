package com.renmeno.proobject.codegen.model.common;

/**
 * <pre>
 * Model에 사용하는 Constant들을 정의한다.
 * ex)
 * public static final String TAB = &quot;\t&quot;;
 * 
 * </pre>
 *   
 */
public interface ICommonModelConstant {
	/**
	 * A fixed "\n" on every platform, unlike the NL used by the generators.
	 */
	public static final String NEW_LINE = "\n";
	public static final String TAB = "\t";
	
	public static final String LEFT_BRAKET = "[";
	public static final String RIGHT_BRAKET = "]";
	
	public static final String SEP_LINE = "=======================================";
	
	public static final String COLON = ":";
	public static final String SEMI_COLON = ";";
	public static final String COMMA = ",";

}
