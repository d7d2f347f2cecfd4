package com.renmeno.proobject.codegen.promapper.util;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * java.lang.Integer의 제공 메쏘드 이외에 추가적인 최적화된 메쏘드를 제공한다.
 */
public class IntegerUtil
{
	/**
	 * String 객체를 int type으로변경
	 */
	public static final int toInt(String number_)
    {
        // Throws NumberFormatException for null or non-numeric text, e.g. "12a".
        return Integer.parseInt(number_);
    }
	
	/**
	 * BigDecimal 객체를 int type으로변경
	 */
	public static final int toInt(BigDecimal number_)
    {
        // Drops the fraction, e.g. 3.9 gives 3; out-of-range values keep only the low 32 bits.
        return number_.intValue();
    }
	
	/**
	 * BigInteger 객체를 int type으로변경
	 */
	public static final int toInt(BigInteger number_)
    {
        return number_.intValue();
    }
	
	/**
	 * float 값을 int type으로변경
	 */
	public static final int toInt(float number_)
    {
        // Truncates toward zero (-2.7 gives -2); NaN gives 0 and out-of-range values clamp to
        // Integer.MIN_VALUE or MAX_VALUE.
        return (int)number_;
    }

	/**
	 * double 값을 int type으로변경
	 */
	public static final int toInt(double number_)
    {
        return (int)number_;
    }
}
