/*
 * Implements the shared checks of a Validator in two forms: one reads a value from a DataObject by
 * field name through target.get(field), and the other takes the value itself, using the field name
 * only to label errors. Each check returns false when the value breaks its rule. A null
 * DataObject, a null value where one is needed, a value of an unsupported type, or a bound or
 * pattern that can't be used raises ProObjectRuntimeException with an exception code and the field
 * name. The class keeps no state, and no method here calls another, so calls can come in any
 * order. Each DataObject form repeats the body of its value form after the lookup, so a change to
 * one rule has to be made in both.
 */
package com.renmeno.proobject.model.validation;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Holds no fields, so a result depends only on the arguments and, for the future and past checks,
 * on the clock.
 */
public abstract class AbstractProObjectValidator implements Validator {

	/**
	 * Reports whether the named field holds a non-null value. A null DataObject throws instead of
	 * returning false, so callers can tell a missing object apart from a missing value.
	 */
	@Override
	public boolean validateNotNull(DataObject target, String field) {

		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);
		}

		Object value = target.get(field);
		if (value == null) {
			return false;
		}
		return true;
	}

	/**
	 * Plain null test on the value itself. Unlike the field form it never throws.
	 */
	@Override
	public boolean validateNotNull(Object target) {
		if (target == null) {
			return false;
		}
		return true;
	}
	
	/**
	 * Inverse of the field form of validateNotNull: true only when target.get(field) returns null.
	 * A null DataObject throws the same exception.
	 */
	@Override
	public boolean validateNull(DataObject target, String field) {

		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);
		}

		Object value = target.get(field);
		if (value == null) {
			return true;
		}
		return false;
	}

	/**
	 * True for null and false for any other object; never throws.
	 */
	@Override
	public boolean validateNull(Object target) {
		if (target == null) {
			return true;
		}
		return false;
	}

	/**
	 * Passes only when the field holds Boolean.TRUE. A null or non-Boolean field is an error, not
	 * a false result, so an absent flag can't be read as false.
	 */
	@Override
	public boolean validateTrue(DataObject target, String field) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);
		}

		Boolean value = null;
		try {
			// The cast throws ClassCastException for any non-Boolean value, such as the String
			// "true". That exception is turned into an INVALIDE_TYPE error carrying the field name
			// and the value's text.
			value = (Boolean) target.get(field);
		} catch (ClassCastException e) {
			// The field is read a second time here only to put the value's text into the error
			// arguments.
			Object obj = target.get(field);
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field, (obj != null ? obj.toString() : "null") });
		}

		// Casting null to Boolean succeeds, so a null field is caught here as an empty-value
		// error.
		if (value == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		// Unboxing here can't throw, because null was ruled out above.
		if (value) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Same rule as the field form, applied to the value passed in; field only labels the error.
	 */
	@Override
	public boolean validateTrue(Object target, String field) {

		Boolean _value = null;
		try {
			_value = (Boolean) target;
		} catch (ClassCastException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field, (target != null ? target.toString() : "null") });
		}

		// A null target casts cleanly, so null input is reported here as an empty value.
		if (_value == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (_value) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Mirror of validateTrue: true only for Boolean.FALSE, with the same errors for null or
	 * non-Boolean values. Here the ClassCastException is kept as the error's cause.
	 */
	@Override
	public boolean validateFalse(DataObject target, String field) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);
		}

		Boolean value = null;
		try {
			value = (Boolean) target.get(field);
		} catch (ClassCastException e) {
			Object obj = target.get(field);
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field, (obj != null ? obj.toString() : "null") }, e);
		}

		if (value == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (!value) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Value form of validateFalse. For example, Boolean.TRUE gives false, while the Integer 0
	 * throws INVALIDE_TYPE rather than counting as false.
	 */
	@Override
	public boolean validateFalse(Object target, String field) {

		Boolean _value = null;
		try {
			_value = (Boolean) target;
		} catch (ClassCastException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field, (target != null ? target.toString() : "null") }, e);
		}

		if (_value == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (!_value) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Checks value <= decimalMax, inclusive. The bound is parsed as the value's own numeric type,
	 * so it must fit that type: for a Byte field the text "200" or "1.5" makes parseByte throw
	 * NumberFormatException, which is not caught here.
	 */
	@Override
	public boolean validateDecimalMax(DataObject target, String field, String decimalMax) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);
		}

		Object value = target.get(field);

		if (value == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (value instanceof Integer) {
			// The test is strictly greater, so Integer 10 with "10" falls through and passes.
			if (((Integer) value) > Integer.parseInt(decimalMax)) {
				return false;
			}
		} else if (value instanceof Short) {
			if (((Short) value) > Short.parseShort(decimalMax)) {
				return false;
			}
		} else if (value instanceof Byte) {
			if (((Byte) value) > Byte.parseByte(decimalMax)) {
				return false;
			}
		} else if (value instanceof Long) {
			if (((Long) value) > Long.parseLong(decimalMax)) {
				return false;
			}
		} else if (value instanceof Double) {
			if (((Double) value) > Double.parseDouble(decimalMax)) {
				return false;
			}
		} else if (value instanceof Float) {
			if (((Float) value) > Float.parseFloat(decimalMax)) {
				return false;
			}
		} else if (value instanceof BigInteger) {
			// new BigInteger accepts only integer text, so a bound like "10.5" throws
			// NumberFormatException here.
			BigInteger b = new BigInteger(decimalMax);
			if (((BigInteger) value).compareTo(b) > 0) {
				return false;
			}
		} else if (value instanceof BigDecimal) {
			// BigDecimal.compareTo ignores scale, so a value of 10.50 against "10.5" is equal and
			// passes.
			BigDecimal b = new BigDecimal(decimalMax);
			if (((BigDecimal) value).compareTo(b) > 0) {
				return false;
			}
		} else {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field, value.toString() });
		}

		return true;
	}

	/**
	 * Value form of validateDecimalMax, with the same type dispatch and inclusive bound.
	 */
	@Override
	public boolean validateDecimalMax(Object target, String field, String decimalMax) {

		// With no DataObject involved, a null value is reported as an empty value rather than an
		// empty target.
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (target instanceof Integer) {
			if (((Integer) target) > Integer.parseInt(decimalMax)) {
				return false;
			}
		} else if (target instanceof Short) {
			if (((Short) target) > Short.parseShort(decimalMax)) {
				return false;
			}
		} else if (target instanceof Byte) {
			if (((Byte) target) > Byte.parseByte(decimalMax)) {
				return false;
			}
		} else if (target instanceof Long) {
			if (((Long) target) > Long.parseLong(decimalMax)) {
				return false;
			}
		} else if (target instanceof Double) {
			if (((Double) target) > Double.parseDouble(decimalMax)) {
				return false;
			}
		} else if (target instanceof Float) {
			if (((Float) target) > Float.parseFloat(decimalMax)) {
				return false;
			}
		} else if (target instanceof BigInteger) {
			BigInteger b = new BigInteger(decimalMax);
			if (((BigInteger) target).compareTo(b) > 0) {
				return false;
			}
		} else if (target instanceof BigDecimal) {
			BigDecimal b = new BigDecimal(decimalMax);
			if (((BigDecimal) target).compareTo(b) > 0) {
				return false;
			}
		} else {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field, target.toString() });
		}

		return true;
	}

	/**
	 * Lower-bound counterpart of validateDecimalMax: passes when value >= decimalMin, with the
	 * bound parsed as the value's type. For example, Long -5 with "-5" passes, while Short 3 with
	 * "4" fails.
	 */
	@Override
	public boolean validateDecimalMin(DataObject target, String field, String decimalMin) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);
		}

		Object value = target.get(field);

		if (value == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (value instanceof Integer) {
			if (((Integer) value) < Integer.parseInt(decimalMin)) {
				return false;
			}
		} else if (value instanceof Short) {
			if (((Short) value) < Short.parseShort(decimalMin)) {
				return false;
			}
		} else if (value instanceof Byte) {
			if (((Byte) value) < Byte.parseByte(decimalMin)) {
				return false;
			}
		} else if (value instanceof Long) {
			if (((Long) value) < Long.parseLong(decimalMin)) {
				return false;
			}
		} else if (value instanceof Double) {
			if (((Double) value) < Double.parseDouble(decimalMin)) {
				return false;
			}
		} else if (value instanceof Float) {
			if (((Float) value) < Float.parseFloat(decimalMin)) {
				return false;
			}
		} else if (value instanceof BigInteger) {
			BigInteger b = new BigInteger(decimalMin);
			// compareTo(b) < 0 means strictly below the bound, so a value equal to the bound
			// passes.
			if (((BigInteger) value).compareTo(b) < 0) {
				return false;
			}
		} else if (value instanceof BigDecimal) {
			BigDecimal b = new BigDecimal(decimalMin);
			if (((BigDecimal) value).compareTo(b) < 0) {
				return false;
			}
		} else {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field, value.toString() });
		}

		return true;
	}

	/**
	 * Value form of validateDecimalMin, with the same type dispatch and errors.
	 */
	@Override
	public boolean validateDecimalMin(Object target, String field, String decimalMin) {

		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (target instanceof Integer) {
			if (((Integer) target) < Integer.parseInt(decimalMin)) {
				return false;
			}
		} else if (target instanceof Short) {
			if (((Short) target) < Short.parseShort(decimalMin)) {
				return false;
			}
		} else if (target instanceof Byte) {
			if (((Byte) target) < Byte.parseByte(decimalMin)) {
				return false;
			}
		} else if (target instanceof Long) {
			if (((Long) target) < Long.parseLong(decimalMin)) {
				return false;
			}
		} else if (target instanceof Double) {
			if (((Double) target) < Double.parseDouble(decimalMin)) {
				return false;
			}
		} else if (target instanceof Float) {
			if (((Float) target) < Float.parseFloat(decimalMin)) {
				return false;
			}
		} else if (target instanceof BigInteger) {
			BigInteger b = new BigInteger(decimalMin);
			if (((BigInteger) target).compareTo(b) < 0) {
				return false;
			}
		} else if (target instanceof BigDecimal) {
			BigDecimal b = new BigDecimal(decimalMin);
			if (((BigDecimal) target).compareTo(b) < 0) {
				return false;
			}
		} else {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field, target.toString() });
		}

		return true;
	}

	/**
	 * Passes only when the date is strictly after the current time, read from
	 * System.currentTimeMillis on each call. Timestamps and other Date values are accepted;
	 * anything else is INVALIDE_TYPE.
	 */
	@Override
	public boolean validateFuture(DataObject target, String field) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);
		}

		Object value = target.get(field);

		if (value == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		// java.sql.Timestamp extends java.util.Date, so this test admits Timestamps and every
		// other Date subclass.
		if (!(value instanceof java.sql.Timestamp) && !(value instanceof java.util.Date)) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field, value.toString() });
		}

		if (value instanceof java.sql.Timestamp) {
			java.sql.Timestamp t = (java.sql.Timestamp) value;
			java.sql.Timestamp current = new java.sql.Timestamp(System.currentTimeMillis());

			// compareTo returns a negative, zero or positive number, so < 1 rejects both earlier
			// and equal times. A date equal to now to the millisecond fails.
			if (t.compareTo(current) < 1) {
				return false;
			}
		}

		// A Timestamp also satisfies this instanceof, so it is compared a second time against a
		// fresh Date. Both comparisons must find it later than now.
		if (value instanceof java.util.Date) {
			java.util.Date d = (java.util.Date) value;
			java.util.Date current = new java.util.Date(System.currentTimeMillis());

			if (d.compareTo(current) < 1) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Value form of validateFuture, with the same type rule and strict comparison.
	 */
	@Override
	public boolean validateFuture(Object target, String field) {

		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (!(target instanceof java.sql.Timestamp) && !(target instanceof java.util.Date)) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field, target.toString() });
		}

		if (target instanceof java.sql.Timestamp) {
			java.sql.Timestamp t = (java.sql.Timestamp) target;
			java.sql.Timestamp current = new java.sql.Timestamp(System.currentTimeMillis());

			if (t.compareTo(current) < 1) {
				return false;
			}
		}

		if (target instanceof java.util.Date) {
			java.util.Date d = (java.util.Date) target;
			java.util.Date current = new java.util.Date(System.currentTimeMillis());

			if (d.compareTo(current) < 1) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Passes only when the date is strictly before now. The test > -1 rejects equal and later
	 * times, so a value equal to the current millisecond fails. The type rule is the same as in
	 * validateFuture.
	 */
	@Override
	public boolean validatePast(DataObject target, String field) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);
		}

		Object value = target.get(field);

		if (value == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (!(value instanceof java.sql.Timestamp) && !(value instanceof java.util.Date)) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field, value.toString() });
		}

		if (value instanceof java.sql.Timestamp) {
			java.sql.Timestamp t = (java.sql.Timestamp) value;
			java.sql.Timestamp current = new java.sql.Timestamp(System.currentTimeMillis());

			if (t.compareTo(current) > -1) {
				return false;
			}
		}

		// As in validateFuture, a Timestamp reaches this block too, and it must also come out
		// earlier in this comparison.
		if (value instanceof java.util.Date) {
			java.util.Date d = (java.util.Date) value;
			java.util.Date current = new java.util.Date(System.currentTimeMillis());

			if (d.compareTo(current) > -1) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Value form of validatePast.
	 */
	@Override
	public boolean validatePast(Object target, String field) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (!(target instanceof java.sql.Timestamp) && !(target instanceof java.util.Date)) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field, target.toString() });
		}

		if (target instanceof java.sql.Timestamp) {
			java.sql.Timestamp t = (java.sql.Timestamp) target;
			java.sql.Timestamp current = new java.sql.Timestamp(System.currentTimeMillis());

			if (t.compareTo(current) > -1) {
				return false;
			}
		}

		if (target instanceof java.util.Date) {
			java.util.Date d = (java.util.Date) target;
			java.util.Date current = new java.util.Date(System.currentTimeMillis());

			if (d.compareTo(current) > -1) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Checks digit counts. Integral types are held only to the integer limit, counted as the
	 * BigDecimal precision of their text, so the sign is not counted and fraction plays no part.
	 * For example, Integer -1234 has precision 4 and fails for integer 3.
	 */
	@Override
	public boolean validateDigits(DataObject target, String field, int integer, int fraction) {

		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);
		}

		Object value = target.get(field);

		if (value == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (value instanceof Integer) {
			// Zero has precision 1, so even 0 needs integer >= 1.
			int length = new BigDecimal(value.toString()).precision();

			if (length > integer) {
				return false;
			}
		} else if (value instanceof Short) {
			int length = new BigDecimal(value.toString()).precision();

			if (length > integer) {
				return false;
			}
		} else if (value instanceof Byte) {
			int length = new BigDecimal(value.toString()).precision();

			if (length > integer) {
				return false;
			}
		} else if (value instanceof Long) {
			int length = new BigDecimal(value.toString()).precision();

			if (length > integer) {
				return false;
			}
		} else if ((value instanceof Double) || (value instanceof Float) || (value instanceof BigInteger)) {
			// Double, Float and BigInteger go through their text, then trailing zeros are
			// stripped. For example, Double 1200.0 has the text "1200.0" and becomes 12 with scale
			// -2, so its ".0" is not counted as a fraction digit. Float text is used directly, so
			// 0.1f counts as one fraction digit.
			BigDecimal b = new BigDecimal(value.toString()).stripTrailingZeros();

			// Precision minus scale gives the integer digits even for a negative scale: 12 with
			// scale -2 gives 2 - (-2) = 4. Below one the result is zero or negative, e.g. 0.05
			// gives 1 - 2 = -1, which passes any non-negative integer limit.
			int integerLength = b.precision() - b.scale();
			// A negative scale means the number has no fraction digits.
			int fractionLength = b.scale() < 0 ? 0 : b.scale();

			if ((integerLength > integer) || (fractionLength > fraction)) {
				return false;
			}
		} else if (value instanceof BigDecimal) {

			// A BigDecimal is used as stored, without stripping, so its scale counts trailing
			// zeros. For example, 1.50 has scale 2 and fails for fraction 1, while Double 1.5
			// would pass.
			BigDecimal b = (BigDecimal) value;

			int integerLength = b.precision() - b.scale();
			int fractionLength = b.scale() < 0 ? 0 : b.scale();

			if ((integerLength > integer) || (fractionLength > fraction)) {
				return false;
			}
		} else {
			// Other types, such as String, are INVALIDE_TYPE errors.
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field, value.toString() });
		}

		return true;
	}

	/**
	 * Value form of validateDigits, with the same counting rules.
	 */
	@Override
	public boolean validateDigits(Object target, String field, int integer, int fraction) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (target instanceof Integer) {
			int length = new BigDecimal(target.toString()).precision();

			if (length > integer) {
				return false;
			}
		} else if (target instanceof Short) {
			int length = new BigDecimal(target.toString()).precision();

			if (length > integer) {
				return false;
			}
		} else if (target instanceof Byte) {
			int length = new BigDecimal(target.toString()).precision();

			if (length > integer) {
				return false;
			}
		} else if (target instanceof Long) {
			int length = new BigDecimal(target.toString()).precision();

			if (length > integer) {
				return false;
			}
		} else if ((target instanceof Double) || (target instanceof Float) || (target instanceof BigInteger)) {
			BigDecimal b = new BigDecimal(target.toString()).stripTrailingZeros();

			int integerLength = b.precision() - b.scale();
			int fractionLength = b.scale() < 0 ? 0 : b.scale();

			if ((integerLength > integer) || (fractionLength > fraction)) {
				return false;
			}
		} else if (target instanceof BigDecimal) {

			BigDecimal b = (BigDecimal) target;

			int integerLength = b.precision() - b.scale();
			int fractionLength = b.scale() < 0 ? 0 : b.scale();

			if ((integerLength > integer) || (fractionLength > fraction)) {
				return false;
			}
		} else {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field, target.toString() });
		}

		return true;
	}

	/**
	 * Checks an upper bound given as a long, whose meaning depends on the type: for a CharSequence
	 * it limits the length, for a number it limits the value, inclusive in both cases. For
	 * example, "abc" with maxValue 3 passes, and so does Double 3.0.
	 */
	@Override
	public boolean validateMax(DataObject target, String field, long maxValue) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);
		}

		Object value = target.get(field);

		if (value == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		// Only NumberFormatException is caught, and in this block it can come only from the
		// Long.parseLong fallback.
		try {
			if (value instanceof CharSequence) {
				CharSequence c = (CharSequence) value;
				// The text is never parsed here, so "999" with maxValue 5 passes because its
				// length is 3.
				return c.length() <= maxValue;
			} else if (value instanceof Double) {
				// Infinities and NaN can't be turned into a BigDecimal, so they are settled first.
				// Negative infinity is below any bound and passes; NaN and positive infinity fail.
				if (((Double) value) == Double.NEGATIVE_INFINITY) {
					return true;
				} else if (Double.isNaN(((Double) value)) || ((Double) value) == Double.POSITIVE_INFINITY) {
					return false;
				} else {
					// BigDecimal.valueOf goes through Double.toString, and the long bound becomes
					// an exact BigDecimal. This keeps a large bound from being rounded to a
					// double. compareTo < 1 means at most equal.
					return BigDecimal.valueOf((Double) value).compareTo(BigDecimal.valueOf(maxValue)) < 1;
				}
			} else if (value instanceof Float) {
				// Comparing a float with the double infinities works because the float widens to
				// the same infinity.
				if (((Float) value) == Double.NEGATIVE_INFINITY) {
					return true;
				} else if (Float.isNaN(((Float) value)) || ((Float) value) == Double.POSITIVE_INFINITY) {
					return false;
				} else {
					// The float widens to double before valueOf, so the decimal compared is that
					// of the double: 0.1f becomes 0.10000000149011612.
					return BigDecimal.valueOf((Float) value).compareTo(BigDecimal.valueOf(maxValue)) < 1;
				}
			} else if (value instanceof BigInteger) {
				return ((BigInteger) value).compareTo(BigInteger.valueOf(maxValue)) < 1;
			} else if (value instanceof BigDecimal) {
				return ((BigDecimal) value).compareTo(BigDecimal.valueOf(maxValue)) < 1;
			}
			// Every other type, such as Integer, Long, Short or Byte, is compared through its text
			// parsed as a long. Text that isn't a long, such as Boolean true, raises
			// NumberFormatException, which becomes an INVALIDE_NUMBERFORMAT error below.
			long fieldValue = Long.parseLong(value.toString());
			if (fieldValue <= maxValue) {
				return true;
			} else {
				return false;
			}
		} catch (NumberFormatException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_NUMBERFORMAT,
					new String[] { field });
		}
	}

	/**
	 * Value form of validateMax, with the same per-type meaning of the bound.
	 */
	@Override
	public boolean validateMax(Object target, String field, long maxValue) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		try {
			if (target instanceof CharSequence) {
				CharSequence c = (CharSequence) target;
				return c.length() <= maxValue;
			} else if (target instanceof Double) {
				if (((Double) target) == Double.NEGATIVE_INFINITY) {
					return true;
				} else if (Double.isNaN(((Double) target)) || ((Double) target) == Double.POSITIVE_INFINITY) {
					return false;
				} else {
					return BigDecimal.valueOf((Double) target).compareTo(BigDecimal.valueOf(maxValue)) < 1;
				}
			} else if (target instanceof Float) {
				if (((Float) target) == Double.NEGATIVE_INFINITY) {
					return true;
				} else if (Float.isNaN(((Float) target)) || ((Float) target) == Double.POSITIVE_INFINITY) {
					return false;
				} else {
					return BigDecimal.valueOf((Float) target).compareTo(BigDecimal.valueOf(maxValue)) < 1;
				}
			} else if (target instanceof BigInteger) {
				return ((BigInteger) target).compareTo(BigInteger.valueOf(maxValue)) < 1;
			} else if (target instanceof BigDecimal) {
				return ((BigDecimal) target).compareTo(BigDecimal.valueOf(maxValue)) < 1;
			}
			long fieldValue = Long.parseLong(target.toString());
			if (fieldValue <= maxValue) {
				return true;
			} else {
				return false;
			}
		} catch (NumberFormatException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_NUMBERFORMAT,
					new String[] { field });
		}
	}

	/**
	 * Lower-bound counterpart of validateMax. For a string it requires length >= minValue, so ""
	 * fails for minValue 1.
	 */
	@Override
	public boolean validateMin(DataObject target, String field, long minValue) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);
		}
		
		Object value = target.get(field);

		if (value == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		try {
			if (value instanceof CharSequence) {
				CharSequence c = (CharSequence) value;
				return c.length() >= minValue;
			} else if (value instanceof Double) {
				// Negative infinity is below any bound and fails.
				if (((Double) value) == Double.NEGATIVE_INFINITY) {
					return false;
				} else if (Double.isNaN(((Double) value)) || ((Double) value) == Double.POSITIVE_INFINITY) {
					// Only NaN or positive infinity reach this branch. Negating isNaN lets
					// positive infinity pass and makes NaN fail.
					return !Double.isNaN(((Double) value));
				} else {
					// > -1 means at least equal, so 5.0 passes for minValue 5.
					return BigDecimal.valueOf((Double) value).compareTo(BigDecimal.valueOf(minValue)) > -1;
				}
			} else if (value instanceof Float) {
				if (((Float) value) == Double.NEGATIVE_INFINITY) {
					return false;
				} else if (Float.isNaN(((Float) value)) || ((Float) value) == Double.POSITIVE_INFINITY) {
					return !Float.isNaN(((Float) value));
				} else {
					return BigDecimal.valueOf((Float) value).compareTo(BigDecimal.valueOf(minValue)) > -1;
				}
			} else if (value instanceof BigInteger) {
				return ((BigInteger) value).compareTo(BigInteger.valueOf(minValue)) > -1;
			} else if (value instanceof BigDecimal) {
				return ((BigDecimal) value).compareTo(BigDecimal.valueOf(minValue)) > -1;
			}
			// Remaining types are parsed from their text as a long, as in validateMax. For
			// example, Integer 4 with minValue 5 returns false.
			long fieldValue = Long.parseLong(value.toString());
			if (fieldValue >= minValue) {
				return true;
			} else {
				return false;
			}
		} catch (NumberFormatException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_NUMBERFORMAT,
					new String[] { field });
		}
	}

	/**
	 * Value form of validateMin.
	 */
	@Override
	public boolean validateMin(Object target, String field, long minValue) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		try {
			if (target instanceof CharSequence) {
				CharSequence c = (CharSequence) target;
				return c.length() >= minValue;
			} else if (target instanceof Double) {
				if (((Double) target) == Double.NEGATIVE_INFINITY) {
					return false;
				} else if (Double.isNaN(((Double) target)) || ((Double) target) == Double.POSITIVE_INFINITY) {
					return !Double.isNaN(((Double) target));
				} else {
					return BigDecimal.valueOf((Double) target).compareTo(BigDecimal.valueOf(minValue)) > -1;
				}
			} else if (target instanceof Float) {
				if (((Float) target) == Double.NEGATIVE_INFINITY) {
					return false;
				} else if (Float.isNaN(((Float) target)) || ((Float) target) == Double.POSITIVE_INFINITY) {
					return !Float.isNaN(((Float) target));
				} else {
					return BigDecimal.valueOf((Float) target).compareTo(BigDecimal.valueOf(minValue)) > -1;
				}
			} else if (target instanceof BigInteger) {
				return ((BigInteger) target).compareTo(BigInteger.valueOf(minValue)) > -1;
			} else if (target instanceof BigDecimal) {
				return ((BigDecimal) target).compareTo(BigDecimal.valueOf(minValue)) > -1;
			}
			long fieldValue = Long.parseLong(target.toString());
			if (fieldValue >= minValue) {
				return true;
			} else {
				return false;
			}
		} catch (NumberFormatException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_NUMBERFORMAT,
					new String[] { field });
		}
	}

	/**
	 * Checks that a string, collection or array has a size between minSize and maxSize, inclusive.
	 * The bounds are passed maxSize first, so a call with 5, 2 accepts sizes 2 to 5. If minSize
	 * exceeds maxSize, no size passes.
	 */
	@Override
	public boolean validateSize(DataObject target, String field, int maxSize, int minSize) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);
		}

		Object value = target.get(field);

		if (value == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		// Maps and all other types are rejected; this error carries only the field name, without
		// the value's text.
		if (!value.getClass().isArray() && !(value instanceof CharSequence) && !(value instanceof Collection)) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field });
		}

		int length = 0;
		if (value instanceof CharSequence) {
			CharSequence c = (CharSequence) value;
			// CharSequence length counts UTF-16 char units, so a character outside the Basic
			// Multilingual Plane counts as 2.
			length = c.length();
		} else if (value instanceof Collection) {
			Collection<?> c = (Collection<?>) value;
			length = c.size();
		} else {
			// Array.getLength works for primitive and object arrays alike; an int[3] gives 3.
			length = Array.getLength(value);
		}

		return (length >= minSize && length <= maxSize);
	}

	/**
	 * Value form of validateSize, with the same argument order for the bounds.
	 */
	@Override
	public boolean validateSize(Object target, String field, int maxSize, int minSize) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (!target.getClass().isArray() && !(target instanceof CharSequence) && !(target instanceof Collection)) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field });
		}

		int length = 0;
		if (target instanceof CharSequence) {
			CharSequence c = (CharSequence) target;
			length = c.length();
		} else if (target instanceof Collection) {
			Collection<?> c = (Collection<?>) target;
			length = c.size();
		} else {
			length = Array.getLength(target);
		}

		return (length >= minSize && length <= maxSize);
	}

	/**
	 * Uses the same size rules as validateSize and passes only when the size equals length
	 * exactly; an empty list with length 0 passes.
	 */
	@Override
	public boolean validateEqualLength(DataObject target, String field, int length) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);
		}

		Object value = target.get(field);

		if (value == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (!value.getClass().isArray() && !(value instanceof CharSequence) && !(value instanceof Collection)) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field });
		}

		int _length = 0;
		if (value instanceof CharSequence) {
			CharSequence c = (CharSequence) value;
			_length = c.length();
		} else if (value instanceof Collection) {
			Collection<?> c = (Collection<?>) value;
			_length = c.size();
		} else {
			_length = Array.getLength(value);
		}

		return (_length == length);
	}

	/**
	 * Value form of validateEqualLength.
	 */
	@Override
	public boolean validateEqualLength(Object target, String field, int length) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (!target.getClass().isArray() && !(target instanceof CharSequence) && !(target instanceof Collection)) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field });
		}

		int _length = 0;
		if (target instanceof CharSequence) {
			CharSequence c = (CharSequence) target;
			_length = c.length();
		} else if (target instanceof Collection) {
			Collection<?> c = (Collection<?>) target;
			_length = c.size();
		} else {
			_length = Array.getLength(target);
		}

		return (_length == length);
	}

	/**
	 * Negation of validateEqualLength over the same types. A null or unsupported value still
	 * throws rather than returning true.
	 */
	@Override
	public boolean validateNotEqualLength(DataObject target, String field, int length) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);
		}

		Object value = target.get(field);

		if (value == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (!value.getClass().isArray() && !(value instanceof CharSequence) && !(value instanceof Collection)) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field });
		}

		int _length = 0;
		if (value instanceof CharSequence) {
			CharSequence c = (CharSequence) value;
			_length = c.length();
		} else if (value instanceof Collection) {
			Collection<?> c = (Collection<?>) value;
			_length = c.size();
		} else {
			_length = Array.getLength(value);
		}

		return (_length != length);
	}

	/**
	 * Value form of validateNotEqualLength.
	 */
	@Override
	public boolean validateNotEqualLength(Object target, String field, int length) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (!target.getClass().isArray() && !(target instanceof CharSequence) && !(target instanceof Collection)) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field });
		}

		int _length = 0;
		if (target instanceof CharSequence) {
			CharSequence c = (CharSequence) target;
			_length = c.length();
		} else if (target instanceof Collection) {
			Collection<?> c = (Collection<?>) target;
			_length = c.size();
		} else {
			_length = Array.getLength(target);
		}

		return (_length != length);
	}

	/**
	 * Requires a String and passes only if the whole string matches regexp. Matcher.matches
	 * anchors both ends, so "ab" against the pattern "a" fails.
	 */
	@Override
	public boolean validatePattern(DataObject target, String field, String regexp, PatternFlag... flags) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);
		}

		Object value = target.get(field);

		if (value == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		// A StringBuilder or other non-String CharSequence is INVALIDE_TYPE here, even though the
		// matcher would accept it.
		if (!(value instanceof String)) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field });
		}

		int flag = 0;
		Matcher m = null;

		// The PatternFlag values are combined by bitwise OR; with no flags the pattern compiles
		// with flags 0.
		for (PatternFlag f : flags) {
			flag |= f.getValue();
		}

		try {
			// A malformed regexp raises PatternSyntaxException, which is rewrapped with the
			// INVALIDE_PATTERNFORMAT code and kept as its cause.
			Pattern pattern = Pattern.compile(regexp, flag);
			m = pattern.matcher((CharSequence) value);
		} catch (PatternSyntaxException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_PATTERNFORMAT, e);
		}

		return m.matches();
	}

	/**
	 * Value form of validatePattern, with the same String-only rule and whole-string match.
	 */
	@Override
	public boolean validatePattern(Object target, String field, String regexp, PatternFlag... flags) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (!(target instanceof String)) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE,
					new String[] { field });
		}

		int flag = 0;
		Matcher m = null;

		for (PatternFlag f : flags) {
			flag |= f.getValue();
		}

		try {
			Pattern pattern = Pattern.compile(regexp, flag);
			m = pattern.matcher((CharSequence) target);
		} catch (PatternSyntaxException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_PATTERNFORMAT, e);
		}

		return m.matches();
	}

	/**
	 * Tests emptiness for arrays, collections and Strings. A null value throws instead of counting
	 * as empty, and any other type, including an empty StringBuilder, returns false.
	 */
	@Override
	public boolean validateEmpty(DataObject target, String field) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);
		}

		Object value = target.get(field);

		if (value == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		// Arrays are tested first because they are not Collections; getClass().isArray() also
		// covers primitive arrays.
		if (value.getClass().isArray()) {
			if (Array.getLength(value) == 0) {
				return true;
			}
		} else if (value instanceof Collection) {
			Collection<?> collection = (Collection<?>) value;
			if (collection.isEmpty()) {
				return true;
			}
		} else if (value instanceof String) {
			String s = (String) value;
			if (s.isEmpty()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Value form of validateEmpty, with the same types and the same false result for other types.
	 */
	@Override
	public boolean validateEmpty(Object target, String field) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (target.getClass().isArray()) {
			if (Array.getLength(target) == 0) {
				return true;
			}
		} else if (target instanceof Collection) {
			Collection<?> collection = (Collection<?>) target;
			if (collection.isEmpty()) {
				return true;
			}
		} else if (target instanceof String) {
			String s = (String) target;
			if (s.isEmpty()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Complement of validateEmpty over the same types. Any other type, such as Integer 0, returns
	 * true, and null throws.
	 */
	@Override
	public boolean validateNotEmpty(DataObject target, String field) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);
		}

		Object value = target.get(field);

		if (value == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (value.getClass().isArray()) {
			if (Array.getLength(value) == 0) {
				return false;
			}
		} else if (value instanceof Collection) {
			Collection<?> collection = (Collection<?>) value;
			if (collection.isEmpty()) {
				return false;
			}
		} else if (value instanceof String) {
			String s = (String) value;
			if (s.isEmpty()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Value form of validateNotEmpty.
	 */
	@Override
	public boolean validateNotEmpty(Object target, String field) {
		if (target == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE,
					new String[] { field });
		}

		if (target.getClass().isArray()) {
			if (Array.getLength(target) == 0) {
				return false;
			}
		} else if (target instanceof Collection) {
			Collection<?> collection = (Collection<?>) target;
			if (collection.isEmpty()) {
				return false;
			}
		} else if (target instanceof String) {
			String s = (String) target;
			if (s.isEmpty()) {
				return false;
			}
		}

		return true;
	}

}
