/*
 * Defines one method for each Java type a reader can produce from a Message. Every default ignores
 * its arguments, throws nothing and returns the type's zero value, so a subclass overrides only
 * the types its format carries. The fixed-length forms share one parameter list (size, align,
 * fill, decimal, point, sign, encodeOption and trim), so a caller picks the method by target type
 * alone. The delimited form replaces size, align, fill and trim with delim.
 */
package com.renmeno.promapper.engine.util;

import com.renmeno.promapper.engine.base.Message;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * Base of the readers that take typed fields out of a fixed-length or delimited message. Each
 * reader overrides the forms it supports; the others return 0, false or null.
 */
public abstract class AbstractUnmarshalField {

	/**
	 * Object forms default to null, so a caller cannot tell a missing override from a subclass
	 * that returns null.
	 */
	public String getStringField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception {
		return null;
	}

	/**
	 * Only this form takes a date pattern ahead of the shared parameters.
	 */
	public Date getDateField(Message message, String pattern, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception {
		return null;
	}

	/**
	 * Primitive forms default to the char 0, to 0 or to false, which a caller cannot tell apart
	 * from a real zero read from the message.
	 */
	public char getCharField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception {
		return 0;
	}

	public boolean getBooleanField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception {
		return false;
	}

	public byte getByteField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception {
		return 0;
	}

	public byte[] getByteArrayField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception {
		return null;
	}

	/**
	 * Each boxed form has a primitive twin, such as getShortField and getShortObjectField;
	 * overriding one leaves the other at its default.
	 */
	public short getShortField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception {
		return 0;
	}

	public Short getShortObjectField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception {
		return null;
	}

	public int getIntField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception {
		return 0;
	}

	public Integer getIntegerObjectField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception {
		return null;
	}

	public long getLongField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception {
		return 0;
	}

	public Long getLongObjectField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception {
		return null;
	}

	public float getFloatField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception {
		return 0;
	}

	public Float getFloatObjectField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception {
		return null;
	}

	public double getDoubleField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception {
		return 0;
	}

	public Double getDoubleObjectField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception {
		return null;
	}

	/**
	 * BigInteger and BigDecimal have only object forms, and both default to null.
	 */
	public BigInteger getBigIntegerField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception {
		return null;
	}

	public BigDecimal getBigDecimalField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception {
		return null;
	}

	/**
	 * Overload for delimited messages, where the field ends at delim instead of having a size;
	 * only boolean has this form here.
	 */
	public boolean getBooleanField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		return false;
	}
}
