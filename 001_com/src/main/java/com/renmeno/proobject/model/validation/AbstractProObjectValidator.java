/*
 * Checks single field values against rules such as null-ness, boolean state, numeric bounds, digit
 * counts, dates, lengths, regular expressions and emptiness, and returns true when the rule holds.
 * Each check comes as two overloads: one reads the value from a DataObject through get(field), and
 * the other takes the value directly and uses the field name only in error messages. A false
 * result means the value broke the rule. A ProObjectRuntimeException means the check could not
 * run: the DataObject was null, the value was null where one is needed, the value had an
 * unsupported type, or a number or pattern could not be parsed. The overloads share no state, so
 * calls can come in any order.
 */
package com.renmeno.proobject.model.validation;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Implements every Validator check without fields, so one instance can be shared between callers.
 * Inside each pair, the DataObject overload repeats the Object overload's logic after the lookup
 * instead of delegating to it. A change to one overload of a check must therefore be copied into
 * its twin by hand.
 */
public abstract class AbstractProObjectValidator implements Validator {

    /**
     * Unlike most checks here, a null field value is an ordinary false result and not an
     * exception; only a null DataObject throws.
     */
    @Override
    public boolean validateNotNull(DataObject object, String field) {
        // Every DataObject overload begins with this guard, so a missing target is reported as an
        // error and never as a failed rule.
        if (object == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);

        Object value = object.get(field);

        if (value != null)
            return true;
        else
            return false;
    }

    /**
     * Passes for any non-null value, whatever its type; for example, an empty string passes.
     */
    @Override
    public boolean validateNotNull(Object value) {
        if (value != null)
            return true;
        else
            return false;
    }

    /**
     * Inverse of validateNotNull: true only when get(field) yields null, and a null DataObject
     * still throws instead of counting as null.
     */
    @Override
    public boolean validateNull(DataObject object, String field) {
        if (object == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);

        Object value = object.get(field);

        if (value == null)
            return true;
        else
            return false;
    }

    /**
     * True only for a null reference; this overload never throws.
     */
    @Override
    public boolean validateNull(Object value) {
        if (value == null)
            return true;
        else
            return false;
    }

    /**
     * The field must hold a Boolean: any other type throws a type error carrying the field name
     * and the value's text, and null throws an empty-value error. So false here always means a
     * Boolean false, never a missing value.
     */
    @Override
    public boolean validateTrue(DataObject object, String field) {
        if (object == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);

        Boolean value = null;

        try {
            // The cast is what checks the type, so a String "true" raises ClassCastException here
            // instead of being parsed.
            value = (Boolean) object.get(field);
        } catch (ClassCastException ce) {
            // The value is read again only to put its text into the error message; the failed cast
            // left no usable reference.
            Object obj = object.get(field);
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field, (obj != null ? obj.toString() : "null") });
        }

        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });
        else {
            if (value)
                return true;
            else
                return false;
        }
    }

    /**
     * Same rules as the DataObject overload, applied to the value passed in: non-Boolean throws a
     * type error, null throws an empty-value error, and the result is the Boolean itself.
     */
    @Override
    public boolean validateTrue(Object value, String field) {
        Boolean _value = null;

        try {
            _value = (Boolean) value;
        } catch (ClassCastException ce) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field, (value != null ? value.toString() : "null") });
        }

        if (_value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });
        else {
            if (_value)
                return true;
            else
                return false;
        }
    }

    /**
     * Mirror of validateTrue: true only when the field holds Boolean.FALSE. Null and non-Boolean
     * values throw the same errors as validateTrue.
     */
    @Override
    public boolean validateFalse(DataObject object, String field) {
        if (object == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);

        Boolean value = null;

        try {
            value = (Boolean) object.get(field);
        } catch (ClassCastException ce) {
            Object obj = object.get(field);
            // This version passes the ClassCastException as the cause, so the original cast
            // failure shows up in the stack trace.
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field, (obj != null ? obj.toString() : "null") }, ce);
        }

        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        // Only reached with a non-null Boolean, so unboxing cannot throw here.
        if (!value)
            return true;
        else
            return false;
    }

    /**
     * Direct-value form of validateFalse: a non-Boolean throws a type error with its cause
     * attached, null throws an empty-value error, and a Boolean false returns true.
     */
    @Override
    public boolean validateFalse(Object value, String field) {
        Boolean _value = null;

        try {
            _value = (Boolean) value;
        } catch (ClassCastException ce) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field, (value != null ? value.toString() : "null") }, ce);
        }

        if (_value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (!_value)
            return true;
        else
            return false;
    }

    /**
     * The bound is given as text and parsed into the same wrapper type as the value, so it must be
     * valid in that type's syntax. For an Integer value, "100" works but "100.5" makes
     * Integer.parseInt throw NumberFormatException, which is not caught here. A value equal to the
     * bound passes.
     */
    @Override
    public boolean validateDecimalMax(DataObject object, String field, String decimalMax) {
        if (object == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);

        Object value = object.get(field);

        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        // The branches test the runtime class in a fixed order; any type not listed, such as a
        // String holding digits, reaches the final else and throws a type error.
        if (value instanceof Integer) {
            if (((Integer) value).intValue() > Integer.parseInt(decimalMax))
                return false;
        } else if (value instanceof Short) {
            if (((Short) value).shortValue() > Short.parseShort(decimalMax))
                return false;
        } else if (value instanceof Byte) {
            if (((Byte) value).byteValue() > Byte.parseByte(decimalMax))
                return false;
        } else if (value instanceof Long) {
            if (((Long) value).longValue() > Long.parseLong(decimalMax))
                return false;
        } else if (value instanceof Double) {
            // Plain double comparison: a NaN value never compares greater, so NaN falls through
            // and passes.
            if (((Double) value).doubleValue() > Double.parseDouble(decimalMax))
                return false;
        } else if (value instanceof Float) {
            if (((Float) value).floatValue() > Float.parseFloat(decimalMax))
                return false;
        } else if (value instanceof BigInteger) {
            // BigInteger and BigDecimal use compareTo, so a bound of "1E+3" works for BigDecimal;
            // for BigDecimal, 10.0 and 10 count as equal.
            BigInteger b = new BigInteger(decimalMax);
            if (((BigInteger) value).compareTo(b) > 0)
                return false;
        } else if (value instanceof BigDecimal) {
            BigDecimal b = new BigDecimal(decimalMax);
            if (((BigDecimal) value).compareTo(b) > 0)
                return false;
        } else {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field, value.toString() });
        }

        return true;
    }

    /**
     * Same type dispatch and parsing rules as the DataObject overload. Example: Long 150 with
     * decimalMax "100" gives 150 > 100, so the result is false.
     */
    @Override
    public boolean validateDecimalMax(Object value, String field, String decimalMax) {
        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (value instanceof Integer) {
            if (((Integer) value).intValue() > Integer.parseInt(decimalMax))
                return false;
        } else if (value instanceof Short) {
            if (((Short) value).shortValue() > Short.parseShort(decimalMax))
                return false;
        } else if (value instanceof Byte) {
            if (((Byte) value).byteValue() > Byte.parseByte(decimalMax))
                return false;
        } else if (value instanceof Long) {
            if (((Long) value).longValue() > Long.parseLong(decimalMax))
                return false;
        } else if (value instanceof Double) {
            if (((Double) value).doubleValue() > Double.parseDouble(decimalMax))
                return false;
        } else if (value instanceof Float) {
            if (((Float) value).floatValue() > Float.parseFloat(decimalMax))
                return false;
        } else if (value instanceof BigInteger) {
            BigInteger b = new BigInteger(decimalMax);
            if (((BigInteger) value).compareTo(b) > 0)
                return false;
        } else if (value instanceof BigDecimal) {
            BigDecimal b = new BigDecimal(decimalMax);
            if (((BigDecimal) value).compareTo(b) > 0)
                return false;
        } else {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field, value.toString() });
        }

        return true;
    }

    /**
     * Lower-bound counterpart of validateDecimalMax: the bound text is parsed into the value's own
     * type, and the value fails only when it is strictly smaller. A value equal to the bound
     * passes, and unsupported types throw.
     */
    @Override
    public boolean validateDecimalMin(DataObject object, String field, String decimalMin) {
        if (object == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);

        Object value = object.get(field);

        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (value instanceof Integer) {
            if (((Integer) value).intValue() < Integer.parseInt(decimalMin))
                return false;
        } else if (value instanceof Short) {
            if (((Short) value).shortValue() < Short.parseShort(decimalMin))
                return false;
        } else if (value instanceof Byte) {
            if (((Byte) value).byteValue() < Byte.parseByte(decimalMin))
                return false;
        } else if (value instanceof Long) {
            if (((Long) value).longValue() < Long.parseLong(decimalMin))
                return false;
        } else if (value instanceof Double) {
            // As with the maximum check, NaN is never less than the bound, so a NaN Double or
            // Float passes.
            if (((Double) value).doubleValue() < Double.parseDouble(decimalMin))
                return false;
        } else if (value instanceof Float) {
            if (((Float) value).floatValue() < Float.parseFloat(decimalMin))
                return false;
        } else if (value instanceof BigInteger) {
            // For BigInteger, the bound text must be an integer literal; new BigInteger throws
            // NumberFormatException for something like "5.0".
            BigInteger b = new BigInteger(decimalMin);
            if (((BigInteger) value).compareTo(b) < 0)
                return false;
        } else if (value instanceof BigDecimal) {
            BigDecimal b = new BigDecimal(decimalMin);
            if (((BigDecimal) value).compareTo(b) < 0)
                return false;
        } else {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field, value.toString() });
        }

        return true;
    }

    /**
     * Direct-value form of validateDecimalMin. Example: Short 3 with decimalMin "5" gives 3 < 5,
     * so the result is false; Short 5 returns true.
     */
    @Override
    public boolean validateDecimalMin(Object value, String field, String decimalMin) {
        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (value instanceof Integer) {
            if (((Integer) value).intValue() < Integer.parseInt(decimalMin))
                return false;
        } else if (value instanceof Short) {
            if (((Short) value).shortValue() < Short.parseShort(decimalMin))
                return false;
        } else if (value instanceof Byte) {
            if (((Byte) value).byteValue() < Byte.parseByte(decimalMin))
                return false;
        } else if (value instanceof Long) {
            if (((Long) value).longValue() < Long.parseLong(decimalMin))
                return false;
        } else if (value instanceof Double) {
            if (((Double) value).doubleValue() < Double.parseDouble(decimalMin))
                return false;
        } else if (value instanceof Float) {
            if (((Float) value).floatValue() < Float.parseFloat(decimalMin))
                return false;
        } else if (value instanceof BigInteger) {
            BigInteger b = new BigInteger(decimalMin);
            if (((BigInteger) value).compareTo(b) < 0)
                return false;
        } else if (value instanceof BigDecimal) {
            BigDecimal b = new BigDecimal(decimalMin);
            if (((BigDecimal) value).compareTo(b) < 0)
                return false;
        } else {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field, value.toString() });
        }

        return true;
    }

    /**
     * Accepts only Date values, including its Timestamp subclass, and needs the value to be
     * strictly after the current system time. The time is read once per block, at the moment of
     * the call.
     */
    @Override
    public boolean validateFuture(DataObject object, String field) {
        if (object == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);

        Object value = object.get(field);

        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        // Timestamp is already a Date, so this guard in effect rejects everything that is not a
        // Date, such as a long epoch value or a date string.
        if (!(value instanceof Timestamp || value instanceof Date))
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field, value.toString() });

        if (value instanceof Timestamp) {
            Timestamp t = (Timestamp) value;
            Timestamp current = new Timestamp(System.currentTimeMillis());
            // compareTo returns 0 or a negative number for "now or earlier", so "< 1" fails a
            // value equal to the current millisecond as well as past values.
            if (t.compareTo(current) < 1)
                return false;
        }

        // Because Timestamp extends Date, a Timestamp value also enters this block and is checked
        // a second time against a fresh reading of the clock.
        if (value instanceof Date) {
            Date d = (Date) value;
            Date current = new Date(System.currentTimeMillis());
            if (d.compareTo(current) < 1)
                return false;
        }

        return true;
    }

    /**
     * Direct-value form of validateFuture: null throws an empty-value error, non-Date types throw
     * a type error, and only values strictly later than now return true.
     */
    @Override
    public boolean validateFuture(Object value, String field) {
        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (!(value instanceof Timestamp || value instanceof Date))
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field, value.toString() });

        if (value instanceof Timestamp) {
            Timestamp t = (Timestamp) value;
            Timestamp current = new Timestamp(System.currentTimeMillis());
            if (t.compareTo(current) < 1)
                return false;
        }

        if (value instanceof Date) {
            Date d = (Date) value;
            Date current = new Date(System.currentTimeMillis());
            if (d.compareTo(current) < 1)
                return false;
        }

        return true;
    }

    /**
     * Needs the Date or Timestamp value to be strictly before the current time. The type and null
     * rules match validateFuture.
     */
    @Override
    public boolean validatePast(DataObject object, String field) {
        if (object == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);

        Object value = object.get(field);

        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (!(value instanceof Timestamp || value instanceof Date))
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field, value.toString() });

        if (value instanceof Timestamp) {
            Timestamp t = (Timestamp) value;
            Timestamp current = new Timestamp(System.currentTimeMillis());
            // "> -1" means compareTo returned 0 or more, so a value equal to now counts as not
            // past and returns false.
            if (t.compareTo(current) > -1)
                return false;
        }

        if (value instanceof Date) {
            Date d = (Date) value;
            Date current = new Date(System.currentTimeMillis());
            if (d.compareTo(current) > -1)
                return false;
        }

        return true;
    }

    /**
     * Direct-value form of validatePast. Example: a Date one second before the call returns true,
     * and one equal to or after the current millisecond returns false.
     */
    @Override
    public boolean validatePast(Object value, String field) {
        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (!(value instanceof Timestamp || value instanceof Date))
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field, value.toString() });

        if (value instanceof Timestamp) {
            Timestamp t = (Timestamp) value;
            Timestamp current = new Timestamp(System.currentTimeMillis());
            if (t.compareTo(current) > -1)
                return false;
        }

        if (value instanceof Date) {
            Date d = (Date) value;
            Date current = new Date(System.currentTimeMillis());
            if (d.compareTo(current) > -1)
                return false;
        }

        return true;
    }

    /**
     * Counts digits before and after the decimal point and compares them with the integer and
     * fraction limits. The counting method depends on the runtime type, as the branches below
     * show.
     */
    @Override
    public boolean validateDigits(DataObject object, String field, int integer, int fraction) {
        if (object == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);

        Object value = object.get(field);

        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (value instanceof Integer) {
            // Widening to long before Math.abs matters. Math.abs(Integer.MIN_VALUE) stays negative
            // as an int, but as a long it becomes 2147483648, which has 10 digits. Example: -123
            // becomes "123", length 3, which passes for integer >= 3. The fraction limit is not
            // consulted for Integer.
            int length = String.valueOf(Math.abs((long) ((Integer) value).intValue())).length();
            if (length > integer)
                return false;
        } else if (value instanceof Short) {
            int length = (int) Math.log10(((Short) value).shortValue());
            if (length > integer || fraction > 0)
                return false;
        } else if (value instanceof Byte) {
            int length = (int) Math.log10(((Byte) value).byteValue());
            if (length > integer || fraction > 0)
                return false;
        } else if (value instanceof Long) {
            int length = (int) Math.log10(((Long) value).longValue());
            if (length > integer || fraction > 0)
                return false;
        } else if (value instanceof Double || value instanceof Float || value instanceof BigInteger) {
            // The value is rebuilt from its text and trailing zeros are stripped, so only
            // significant digits count. Example: Double 123.45 has precision 5 and scale 2, giving
            // 3 integer and 2 fraction digits. BigInteger 1200 strips to 1.2E+3, with precision 2
            // and scale -2, giving 4 integer digits and 0 fraction digits.
            BigDecimal b = new BigDecimal(value.toString()).stripTrailingZeros();

            int integerLength = b.precision() - b.scale();
            // A negative scale only means trailing zeros were removed from the integer part, so it
            // adds no fraction digits; those zeros are already counted through precision - scale.
            int fractionLength = b.scale() < 0 ? 0 : b.scale();

            if (integerLength > integer || fractionLength > fraction)
                return false;
        } else if (value instanceof BigDecimal) {
            // BigDecimal values are not stripped, so their stored scale counts. Example: 1.50 has
            // precision 3 and scale 2, giving 1 integer and 2 fraction digits, and fails when
            // fraction is 1, even though 1.5 would pass.
            BigDecimal b = (BigDecimal) value;

            // For values below one this can be zero or negative. Example: 0.05 has precision 1 and
            // scale 2, so integerLength is -1, which is within any non-negative integer limit.
            int integerLength = b.precision() - b.scale();
            int fractionLength = b.scale() < 0 ? 0 : b.scale();

            if (integerLength > integer || fractionLength > fraction)
                return false;
        } else {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field, value.toString() });
        }

        return true;
    }

    /**
     * Direct-value form of validateDigits, with the same per-type counting. Example: Float 3.25
     * gives "3.25", so 1 integer and 2 fraction digits, and it passes with integer 1 and fraction
     * 2.
     */
    @Override
    public boolean validateDigits(Object value, String field, int integer, int fraction) {
        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (value instanceof Integer) {
            int length = String.valueOf(Math.abs((long) ((Integer) value).intValue())).length();
            if (length > integer)
                return false;
        } else if (value instanceof Short) {
            int length = (int) Math.log10(((Short) value).shortValue());
            if (length > integer || fraction > 0)
                return false;
        } else if (value instanceof Byte) {
            int length = (int) Math.log10(((Byte) value).byteValue());
            if (length > integer || fraction > 0)
                return false;
        } else if (value instanceof Long) {
            int length = (int) Math.log10(((Long) value).longValue());
            if (length > integer || fraction > 0)
                return false;
        } else if (value instanceof Double || value instanceof Float || value instanceof BigInteger) {
            BigDecimal b = new BigDecimal(value.toString()).stripTrailingZeros();

            int integerLength = b.precision() - b.scale();
            int fractionLength = b.scale() < 0 ? 0 : b.scale();

            if (integerLength > integer || fractionLength > fraction)
                return false;
        } else if (value instanceof BigDecimal) {
            BigDecimal b = (BigDecimal) value;

            int integerLength = b.precision() - b.scale();
            int fractionLength = b.scale() < 0 ? 0 : b.scale();

            if (integerLength > integer || fractionLength > fraction)
                return false;
        } else {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field, value.toString() });
        }

        return true;
    }

    /**
     * For text, maxValue is a limit on length; for numbers, it is an inclusive upper bound on the
     * value. Parse failures become a number-format error that names the field.
     */
    @Override
    public boolean validateMax(DataObject object, String field, long maxValue) {
        if (object == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);

        Object value = object.get(field);

        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        try {
            // CharSequence is tested first, so a String "500" is judged by its length of 3 and
            // never by its numeric value.
            if (value instanceof CharSequence) {
                CharSequence c = (CharSequence) value;
                if (c.length() <= maxValue)
                    return true;
                else
                    return false;
            } else if (value instanceof Double) {
                // Negative infinity is below any long bound, so it passes at once. This has to
                // happen before new BigDecimal(double), which throws NumberFormatException for
                // infinities and NaN.
                if (((Double) value).doubleValue() == Double.NEGATIVE_INFINITY)
                    return true;

                // NaN and positive infinity are rejected before conversion for the same reason.
                // The exact BigDecimal form of the double is then compared, so a long bound above
                // 2^53 is not rounded. Example: 10.0 with maxValue 10 compares equal and passes,
                // and 10.1 fails.
                if (Double.isNaN(((Double) value).doubleValue()) || ((Double) value).doubleValue() == Double.POSITIVE_INFINITY)
                    return false;
                else if (new BigDecimal(((Double) value).doubleValue()).compareTo(BigDecimal.valueOf(maxValue)) < 1)
                    return true;
                else
                    return false;
            } else if (value instanceof Float) {
                // The float is widened to double for these tests; float infinities widen to the
                // matching double infinities, so the comparisons behave as in the Double branch.
                if (((Float) value).floatValue() == Double.NEGATIVE_INFINITY)
                    return true;

                if (Float.isNaN(((Float) value).floatValue()) || ((Float) value).floatValue() == Double.POSITIVE_INFINITY)
                    return false;
                else if (new BigDecimal(((Float) value).floatValue()).compareTo(BigDecimal.valueOf(maxValue)) < 1)
                    return true;
                else
                    return false;
            } else if (value instanceof BigInteger) {
                if (((BigInteger) value).compareTo(BigInteger.valueOf(maxValue)) < 1)
                    return true;
                else
                    return false;
            } else if (value instanceof BigDecimal) {
                if (((BigDecimal) value).compareTo(BigDecimal.valueOf(maxValue)) < 1)
                    return true;
                else
                    return false;
            } else {
                // Every other type, including Integer, Short, Byte and Long, goes through its text
                // form. Example: Integer 42 becomes "42" and then 42L. A type whose text is not a
                // whole number, such as a Boolean, makes parseLong throw, which the catch turns
                // into a number-format error.
                long fieldValue = Long.parseLong(value.toString());
                if (fieldValue <= maxValue)
                    return true;
                else
                    return false;
            }
        } catch (NumberFormatException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_NUMBERFORMAT, new String[] { field });
        }
    }

    /**
     * Direct-value form of validateMax with the same branch order. Example: BigDecimal 99.99
     * against maxValue 100 compares lower, so the result is true.
     */
    @Override
    public boolean validateMax(Object value, String field, long maxValue) {
        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        try {
            if (value instanceof CharSequence) {
                CharSequence c = (CharSequence) value;
                if (c.length() <= maxValue)
                    return true;
                else
                    return false;
            } else if (value instanceof Double) {
                if (((Double) value).doubleValue() == Double.NEGATIVE_INFINITY)
                    return true;

                if (Double.isNaN(((Double) value).doubleValue()) || ((Double) value).doubleValue() == Double.POSITIVE_INFINITY)
                    return false;
                else if (new BigDecimal(((Double) value).doubleValue()).compareTo(BigDecimal.valueOf(maxValue)) < 1)
                    return true;
                else
                    return false;
            } else if (value instanceof Float) {
                if (((Float) value).floatValue() == Double.NEGATIVE_INFINITY)
                    return true;

                if (Float.isNaN(((Float) value).floatValue()) || ((Float) value).floatValue() == Double.POSITIVE_INFINITY)
                    return false;
                else if (new BigDecimal(((Float) value).floatValue()).compareTo(BigDecimal.valueOf(maxValue)) < 1)
                    return true;
                else
                    return false;
            } else if (value instanceof BigInteger) {
                if (((BigInteger) value).compareTo(BigInteger.valueOf(maxValue)) < 1)
                    return true;
                else
                    return false;
            } else if (value instanceof BigDecimal) {
                if (((BigDecimal) value).compareTo(BigDecimal.valueOf(maxValue)) < 1)
                    return true;
                else
                    return false;
            } else {
                long fieldValue = Long.parseLong(value.toString());
                if (fieldValue <= maxValue)
                    return true;
                else
                    return false;
            }
        } catch (NumberFormatException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_NUMBERFORMAT, new String[] { field });
        }
    }

    /**
     * For text, minValue is a minimum length; for numbers, it is an inclusive lower bound on the
     * value. Unparseable values raise a number-format error that names the field.
     */
    @Override
    public boolean validateMin(DataObject object, String field, long minValue) {
        if (object == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);

        Object value = object.get(field);

        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        try {
            if (value instanceof CharSequence) {
                CharSequence c = (CharSequence) value;
                if (c.length() >= minValue)
                    return true;
                else
                    return false;
            } else if (value instanceof Double) {
                // Positive infinity is above any long bound, so it passes before any BigDecimal
                // conversion is tried, since that conversion would throw for infinities.
                if (((Double) value).doubleValue() == Double.POSITIVE_INFINITY)
                    return true;

                // NaN and negative infinity fail here. The rest is compared exactly as BigDecimal,
                // where "> -1" means equal or greater; for example, -0.5 with minValue 0 fails.
                if (Double.isNaN(((Double) value).doubleValue()) || ((Double) value).doubleValue() == Double.NEGATIVE_INFINITY)
                    return false;
                else if (new BigDecimal(((Double) value).doubleValue()).compareTo(BigDecimal.valueOf(minValue)) > -1)
                    return true;
                else
                    return false;
            } else if (value instanceof Float) {
                if (((Float) value).floatValue() == Double.POSITIVE_INFINITY)
                    return true;

                if (Float.isNaN(((Float) value).floatValue()) || ((Float) value).floatValue() == Double.NEGATIVE_INFINITY)
                    return false;
                else if (new BigDecimal(((Float) value).floatValue()).compareTo(BigDecimal.valueOf(minValue)) > -1)
                    return true;
                else
                    return false;
            } else if (value instanceof BigInteger) {
                if (((BigInteger) value).compareTo(BigInteger.valueOf(minValue)) > -1)
                    return true;
                else
                    return false;
            } else if (value instanceof BigDecimal) {
                if (((BigDecimal) value).compareTo(BigDecimal.valueOf(minValue)) > -1)
                    return true;
                else
                    return false;
            } else {
                // Integer, Short, Byte, Long and any other type are parsed from their text.
                // Example: Short 7 with minValue 10 gives 7 < 10, so the result is false.
                long fieldValue = Long.parseLong(value.toString());
                if (fieldValue >= minValue)
                    return true;
                else
                    return false;
            }
        } catch (NumberFormatException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_NUMBERFORMAT, new String[] { field });
        }
    }

    /**
     * Direct-value form of validateMin with the same branch order. Example: the String "ab" with
     * minValue 3 has length 2 and returns false.
     */
    @Override
    public boolean validateMin(Object value, String field, long minValue) {
        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        try {
            if (value instanceof CharSequence) {
                CharSequence c = (CharSequence) value;
                if (c.length() >= minValue)
                    return true;
                else
                    return false;
            } else if (value instanceof Double) {
                if (((Double) value).doubleValue() == Double.POSITIVE_INFINITY)
                    return true;

                if (Double.isNaN(((Double) value).doubleValue()) || ((Double) value).doubleValue() == Double.NEGATIVE_INFINITY)
                    return false;
                else if (new BigDecimal(((Double) value).doubleValue()).compareTo(BigDecimal.valueOf(minValue)) > -1)
                    return true;
                else
                    return false;
            } else if (value instanceof Float) {
                if (((Float) value).floatValue() == Double.POSITIVE_INFINITY)
                    return true;

                if (Float.isNaN(((Float) value).floatValue()) || ((Float) value).floatValue() == Double.NEGATIVE_INFINITY)
                    return false;
                else if (new BigDecimal(((Float) value).floatValue()).compareTo(BigDecimal.valueOf(minValue)) > -1)
                    return true;
                else
                    return false;
            } else if (value instanceof BigInteger) {
                if (((BigInteger) value).compareTo(BigInteger.valueOf(minValue)) > -1)
                    return true;
                else
                    return false;
            } else if (value instanceof BigDecimal) {
                if (((BigDecimal) value).compareTo(BigDecimal.valueOf(minValue)) > -1)
                    return true;
                else
                    return false;
            } else {
                long fieldValue = Long.parseLong(value.toString());
                if (fieldValue >= minValue)
                    return true;
                else
                    return false;
            }
        } catch (NumberFormatException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_NUMBERFORMAT, new String[] { field });
        }
    }

    /**
     * The parameters are ordered maximum first and then minimum, so callers must not swap them.
     * The range is inclusive at both ends. Example: "abc" with maxSize 5 and minSize 3 has length
     * 3 and passes.
     */
    @Override
    public boolean validateSize(DataObject object, String field, int maxSize, int minSize) {
        if (object == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);

        Object value = object.get(field);

        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        // Only arrays, CharSequences and Collections have a size here. Other types throw a type
        // error, and unlike the numeric checks, that error carries only the field name.
        if (!(value.getClass().isArray() || value instanceof CharSequence || value instanceof Collection))
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field });

        int length = 0;
        if (value instanceof CharSequence) {
            CharSequence c = (CharSequence) value;
            length = c.length();
        } else if (value instanceof Collection) {
            Collection<?> c = (Collection<?>) value;
            length = c.size();
        } else {
            // Array.getLength works for arrays of primitives as well as object arrays, so int[]
            // and String[] are both measured.
            length = Array.getLength(value);
        }

        if (length >= minSize && length <= maxSize)
            return true;
        else
            return false;
    }

    /**
     * Direct-value form of validateSize. Example: a list of 6 items with maxSize 5 and minSize 0
     * returns false.
     */
    @Override
    public boolean validateSize(Object value, String field, int maxSize, int minSize) {
        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (!(value.getClass().isArray() || value instanceof CharSequence || value instanceof Collection))
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field });

        int length = 0;
        if (value instanceof CharSequence) {
            CharSequence c = (CharSequence) value;
            length = c.length();
        } else if (value instanceof Collection) {
            Collection<?> c = (Collection<?>) value;
            length = c.size();
        } else {
            length = Array.getLength(value);
        }

        if (length >= minSize && length <= maxSize)
            return true;
        else
            return false;
    }

    /**
     * Measures the value as validateSize does and returns true only for an exact match. Example:
     * "12345" with length 5 passes, and "1234" fails.
     */
    @Override
    public boolean validateEqualLength(DataObject object, String field, int length) {
        if (object == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);

        Object value = object.get(field);

        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (!(value.getClass().isArray() || value instanceof CharSequence || value instanceof Collection))
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field });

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

        if (_length == length)
            return true;
        else
            return false;
    }

    /**
     * Direct-value form of validateEqualLength, with the same rules for types and null.
     */
    @Override
    public boolean validateEqualLength(Object value, String field, int length) {
        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (!(value.getClass().isArray() || value instanceof CharSequence || value instanceof Collection))
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field });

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

        if (_length == length)
            return true;
        else
            return false;
    }

    /**
     * Inverse of validateEqualLength: true for any size other than length. Example: an empty array
     * with length 0 returns false.
     */
    @Override
    public boolean validateNotEqualLength(DataObject object, String field, int length) {
        if (object == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);

        Object value = object.get(field);

        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (!(value.getClass().isArray() || value instanceof CharSequence || value instanceof Collection))
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field });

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

        if (_length != length)
            return true;
        else
            return false;
    }

    /**
     * Direct-value form of validateNotEqualLength; null and unsupported types still throw instead
     * of returning true.
     */
    @Override
    public boolean validateNotEqualLength(Object value, String field, int length) {
        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (!(value.getClass().isArray() || value instanceof CharSequence || value instanceof Collection))
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field });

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

        if (_length != length)
            return true;
        else
            return false;
    }

    /**
     * Only a String value is accepted. Other CharSequence types such as StringBuilder throw a type
     * error, even though the matcher could read them. The pattern is compiled on every call.
     */
    @Override
    public boolean validatePattern(DataObject object, String field, String regexp, PatternFlag... flags) {
        if (object == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);

        Object value = object.get(field);

        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (!(value instanceof String))
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field });

        int flag = 0;
        Matcher m = null;

        // The flags are OR-ed into one java.util.regex bit mask; with no flags the mask stays 0,
        // which means default matching.
        for (PatternFlag f : flags) {
            flag |= f.getValue();
        }

        try {
            Pattern pattern = Pattern.compile(regexp, flag);
            m = pattern.matcher((CharSequence) value);
        } catch (PatternSyntaxException pe) {
            // A malformed regular expression becomes a pattern-format error with the syntax
            // exception as cause, so a bad rule shows up as an error and never as a false result.
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_PATTERNFORMAT, pe);
        }

        // matches() needs the whole string to fit the pattern. Example: the pattern "\\d+" fails
        // on "12a" even though "12" is a prefix.
        return m.matches();
    }

    /**
     * Direct-value form of validatePattern with the same type, flag and error handling.
     */
    @Override
    public boolean validatePattern(Object value, String field, String regexp, PatternFlag... flags) {
        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (!(value instanceof String))
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_TYPE, new String[] { field });

        int flag = 0;
        Matcher m = null;

        for (PatternFlag f : flags) {
            flag |= f.getValue();
        }

        try {
            Pattern pattern = Pattern.compile(regexp, flag);
            m = pattern.matcher((CharSequence) value);
        } catch (PatternSyntaxException pe) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_INVALIDE_PATTERNFORMAT, pe);
        }

        return m.matches();
    }

    /**
     * True only for an empty array, Collection or String. Any other non-null type, such as a
     * StringBuilder with no characters or an Integer, counts as not empty and returns false.
     */
    @Override
    public boolean validateEmpty(DataObject object, String field) {
        if (object == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);

        Object value = object.get(field);

        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        // The array test comes first because arrays implement neither Collection nor CharSequence,
        // so Array.getLength is the only way to measure them.
        if (value.getClass().isArray()) {
            if (Array.getLength(value) == 0)
                return true;
        } else if (value instanceof Collection) {
            Collection<?> collection = (Collection<?>) value;
            if (collection.isEmpty())
                return true;
        } else if (value instanceof String) {
            String s = (String) value;
            if (s.isEmpty())
                return true;
        }

        return false;
    }

    /**
     * Direct-value form of validateEmpty; null throws an empty-value error, so null is never
     * treated as empty.
     */
    @Override
    public boolean validateEmpty(Object value, String field) {
        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (value.getClass().isArray()) {
            if (Array.getLength(value) == 0)
                return true;
        } else if (value instanceof Collection) {
            Collection<?> collection = (Collection<?>) value;
            if (collection.isEmpty())
                return true;
        } else if (value instanceof String) {
            String s = (String) value;
            if (s.isEmpty())
                return true;
        }

        return false;
    }

    /**
     * Inverse of validateEmpty for supported types: an empty array, Collection or String returns
     * false. Any other non-null type returns true without being inspected.
     */
    @Override
    public boolean validateNotEmpty(DataObject object, String field) {
        if (object == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_TARGET);

        Object value = object.get(field);

        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (value.getClass().isArray()) {
            if (Array.getLength(value) == 0)
                return false;
        } else if (value instanceof Collection) {
            Collection<?> collection = (Collection<?>) value;
            if (collection.isEmpty())
                return false;
        } else if (value instanceof String) {
            String s = (String) value;
            if (s.isEmpty())
                return false;
        }

        return true;
    }

    /**
     * Direct-value form of validateNotEmpty. Example: Integer 0 is of no measured type and returns
     * true, while "" returns false.
     */
    @Override
    public boolean validateNotEmpty(Object value, String field) {
        if (value == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE, new String[] { field });

        if (value.getClass().isArray()) {
            if (Array.getLength(value) == 0)
                return false;
        } else if (value instanceof Collection) {
            Collection<?> collection = (Collection<?>) value;
            if (collection.isEmpty())
                return false;
        } else if (value instanceof String) {
            String s = (String) value;
            if (s.isEmpty())
                return false;
        }

        return true;
    }

}
