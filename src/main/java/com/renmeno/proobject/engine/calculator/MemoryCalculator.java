/*
 * Keeps a running memory total per service context and enforces two limits. The calculate hooks
 * each take a JoinPoint and add a fixed weight per created or set value to the MemoryBasket held
 * by the current service context. For arrays the amount is the length times that weight.
 * checkLimit later compares that total with the service group's limit when the join point's target
 * is the service's output DTO. Separately, calculateMapNCollection rejects an add or put on a
 * collection whose size already exceeds the application's length limit. Every method reads its
 * state through ServiceGroupManager.getServiceContext(), so each needs a current service context.
 */
package com.renmeno.proobject.engine.calculator;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Timestamp;
import java.util.Date;

import org.aspectj.lang.JoinPoint;

/**
 * <pre>
 *
 * 사용자가 호출 가능한 메모리 계산에 대한 메서드를 제공해주고,
 * 사용자코드의 주요 실행시점에 AOP 를 이용해서 사용자 프로그램이 계산에 포함되게 한다.
 *
 * </pre>
 */
public class MemoryCalculator {
	/**
	 * This is the single shared instance. Every method is static, so the instance holds no state,
	 * and the private constructor only stops other instances from being made.
	 */
	private static MemoryCalculator INSTANCE = new MemoryCalculator();

	private MemoryCalculator() {
	}

	public static MemoryCalculator getInstance() {
		return INSTANCE;
	}

	/**
	 * Returns true only when the given class name equals the string form of the output DTO in the
	 * current request's service meta. The hash comparison is a quick reject before equals decides.
	 * For example, a target of any other class fails at the hash or the equals step and returns
	 * false.
	 */
	public static boolean isDtoOfService(String jointPointTargetClass) {

		String dtoPhysicalName = ((ServiceGroupManager.getServiceContext()).getServiceRequestEvent()).getServiceMeta()
				.getOutputDto().toString();
		if ((jointPointTargetClass.hashCode() == dtoPhysicalName.hashCode()) && (jointPointTargetClass.equals(dtoPhysicalName))) {
				return true;
			}
		return false;
	}

	/**
	 * Enforces the service group's memory limit against the running basket total. It checks only
	 * when memory calculation is enabled for that group and the join point's target is the
	 * service's output DTO; otherwise it returns without checking.
	 */
	public static void checkLimit(JoinPoint joinpoint) {
		// The application and service group names come from the current request and select which
		// configured parameters apply.
		ServiceName serviceName = (ServiceGroupManager.getServiceContext()).getServiceRequestEvent().getServiceName();
		String applicationName = serviceName.getApplicationName();
		String servicegroupName = serviceName.getServiceGroupName();

		try {
			ApplicationParameter eachApplicationParameter = ApplicationManager.getApplicationParameter(applicationName);

			ServiceGroupParameter eachServiceGroupParameter = eachApplicationParameter
					.getServiceGroupParameter(servicegroupName);
			boolean memoryCalcEnable = eachServiceGroupParameter.getMemoryCalcEnable();
			// Because of the short-circuit &&, memoryCalcEnable is tested first, so the DTO lookup
			// in isDtoOfService runs only for enabled groups.
			if ((memoryCalcEnable == true) && isDtoOfService(joinpoint.getTarget().getClass().getName())) {

				long memoryLimitSize = eachServiceGroupParameter.getMemoryLimitSize();
				// This basket belongs to the current service context and is shared with every
				// calculate hook that ran earlier in that context.
				MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();
				// The check is strict: with a limit of 1000, a total of 1000 passes and 1001
				// throws. The total is whatever the calculate hooks have added so far.
				if (memoryLimitSize < memoryBasket.getSize()) {
					throw new ProObjectRuntimeException(
							ProObjectExceptionCode.RUNTIME_MEMORY_CACULATOR_LIMIT_EXCEED);
				}
			} // DTO 제한 검사
		} catch (Exception e) {
			// Every failure in the block reaches the caller wrapped in a RuntimeException,
			// including the limit exception thrown above. A caller therefore sees
			// ProObjectRuntimeException only as the cause.
			throw new RuntimeException(e); // TODO set ExceptionString
		}
	}

	/**
	 * Rejects an add or put once the collection's current size, passed in by the caller, exceeds
	 * the application's length limit. The size is read before the element goes in. With a limit of
	 * 100, a collection of 100 still accepts one more add, and the next add, at size 101, throws.
	 */
	public static void calculateMapNCollection(JoinPoint joinpoint, int size) {
		// Only the application name is used here, because the length limit is configured per
		// application rather than per service group.
		ServiceName serviceName = (ServiceGroupManager.getServiceContext()).getServiceRequestEvent().getServiceName();
		String applicationName = serviceName.getApplicationName();

		try {
			ApplicationParameter eachApplicationParameter = ApplicationManager.getApplicationParameter(applicationName);
			// System 여부 검사
			if ((ServiceGroupManager.getServiceContext()).getServiceManager().isSystem() == Boolean.TRUE) {
				// Services whose service manager reports itself as system are exempt and return
				// before any limit is read. The parameter lookup above still runs first, so if it
				// throws, it does so even for system services.
				return;
			}
			// The length check is switched on per application, independently of the service
			// group's memoryCalcEnable flag that checkLimit uses.
			boolean memoryLimitLengthEnable = eachApplicationParameter
					.getApplicationMapNCollectionLengthLimitEnable();
			if (memoryLimitLengthEnable == true) {

				long MemoryLimitLength = eachApplicationParameter.getApplicationMapNCollectionLengthLimit();
				// A size equal to the limit passes. A limit of 0 rejects any non-empty target, and
				// a negative limit rejects every call.
				if (size > MemoryLimitLength)
				{
					throw new ProObjectRuntimeException(
							ProObjectExceptionCode.RUNTIME_MEMORY_CACULATOR_LIMIT_EXCEED);
				}
			}
		} catch (Exception e) {
			// As in checkLimit, the limit exception and any other failure surface as the cause of
			// a RuntimeException.
			throw new RuntimeException(e); // TODO set ExceptionString
		}
	}

	 /**
	  * Each scalar primitive hook adds the fixed weight for its type to the current context's
	  * basket and ignores the value itself. A short of 0 and a short of 30000 both add SHORT,
	  * which is 16.
	  */
	 public static void calculateNewPrimitiveShort(JoinPoint joinpoint, short value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(SHORT);
	}

	 public static void calculateNewPrimitiveByte(JoinPoint joinpoint, byte value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(BYTE);
	}

	 public static void calculateNewPrimitiveChar(JoinPoint joinpoint, char value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(CHAR);
	}

	 public static void calculateNewPrimitiveInt(JoinPoint joinpoint, int value) {

		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(INT);
	}

	 public static void calculateNewPrimitiveBoolean(JoinPoint joinpoint, boolean value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(BOOLEAN);
	}

	 public static void calculateNewPrimitiveDouble(JoinPoint joinpoint, double value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(DOUBLE);
	}

	 public static void calculateNewPrimitiveLong(JoinPoint joinpoint, long value) {

		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(LONG);
	}

	 public static void calculateNewPrimitiveFloat(JoinPoint joinpoint, float value) {

		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(FLOAT);
	}

	 /**
	  * Each primitive array hook adds length times the element weight, so a short[10] adds 10 * 16
	  * = 160 and an empty array adds 0. A null array throws NullPointerException from
	  * values.length before anything is added.
	  */
	 public static void calculateNewPrimitiveShortArray(JoinPoint joinpoint, short[] values) {

		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * SHORT);
	}

	 public static void calculateNewPrimitiveByteArray(JoinPoint joinpoint, byte[] values) {

		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * BYTE);
	}

	 public static void calculateNewPrimitiveCharArray(JoinPoint joinpoint, char[] values) {

		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * CHAR);
	}

	 public static void calculateNewPrimitiveIntArray(JoinPoint joinpoint, int[] values) {

		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		// values.length is widened to long before it is multiplied by INT, so an int[100000000]
		// adds 3,200,000,000 without int overflow.
		memoryBasket.addValue(values.length * INT);
	}

	 public static void calculateNewPrimitiveBooleanArray(JoinPoint joinpoint, boolean[] values) {

		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * BOOLEAN);
	}

	 public static void calculateNewPrimitiveDoubleArray(JoinPoint joinpoint, double[] values) {

		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * DOUBLE);
	}

	 public static void calculateNewPrimitiveLongArray(JoinPoint joinpoint, long[] values) {

		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * LONG);
	}

	 public static void calculateNewPrimitiveFloatArray(JoinPoint joinpoint, float[] values) {

		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * FLOAT);
	}

	 /**
	  * Wrapper hooks use the same weights as their primitives, so an Integer adds INTOBJECT, 32,
	  * the same as an int. A null wrapper is accepted because the value is never read.
	  */
	 public static void calculateNewObjectShort(JoinPoint joinpoint, Short value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(SHORTOBJECT);
	}

	 public static void calculateNewObjectByte(JoinPoint joinpoint, Byte value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(BYTEOBJECT);
	}

	 public static void calculateNewObjectChar(JoinPoint joinpoint, Character value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(CHAROBJECT);
	}

	 public static void calculateNewObjectInt(JoinPoint joinpoint, Integer value) {

		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(INTOBJECT);
	}

	 public static void calculateNewObjectBoolean(JoinPoint joinpoint, Boolean value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(BOOLEANOBJECT);
	}

	 public static void calculateNewObjectDouble(JoinPoint joinpoint, Double value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(DOUBLEOBJECT);
	}

	 public static void calculateNewObjectLong(JoinPoint joinpoint, Long value) {

		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(LONGOBJECT);
	}

	 public static void calculateNewObjectFloat(JoinPoint joinpoint, Float value) {

		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(FLOATOBJECT);
	}

	 /**
	  * Wrapper array hooks count slots, not filled elements: a Long[5] holding only nulls still
	  * adds 5 * 64 = 320.
	  */
	 public static void calculateNewObjectArrayShort(JoinPoint joinpoint, Short[] values) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * SHORTOBJECT);
	}

	 public static void calculateNewObjectArrayByte(JoinPoint joinpoint, Byte[] values) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * BYTEOBJECT);
	}

	 public static void calculateNewObjectArrayCharacter(JoinPoint joinpoint, Character[] values) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * CHAROBJECT);
	}

	 public static void calculateNewObjectArrayInteger(JoinPoint joinpoint, Integer[] values) {

		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * INTOBJECT);
	}

	 public static void calculateNewObjectArrayBoolean(JoinPoint joinpoint, Boolean[] values) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * BOOLEANOBJECT);
	}

	 public static void calculateNewObjectArrayDouble(JoinPoint joinpoint, Double[] values) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * DOUBLEOBJECT);
	}

	 public static void calculateNewObjectArrayLong(JoinPoint joinpoint, Long[] values) {

		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * LONGOBJECT);
	}

	 public static void calculateNewObjectArrayFloat(JoinPoint joinpoint, Float[] values) {

		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * FLOATOBJECT);
	}

	 /**
	  * The hooks for String, BigInteger, BigDecimal, Date, Blob, Clob and Timestamp each add a
	  * single constant regardless of content. Those constants are all 0, so as the constants stand
	  * these calls leave the total unchanged.
	  */
	 public static void calculateNewString(JoinPoint joinpoint, String value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(STRING);
	}

	 public static void calculateNewBigInteger(JoinPoint joinpoint, BigInteger value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(BIGINTEGER);
	}

	 public static void calculateNewBigDecimal(JoinPoint joinpoint, BigDecimal value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(BIGDECIMAL);
	}

	 public static void calculateNewDate(JoinPoint joinpoint, Date value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(DATE);
	}

	 public static void calculateNewBlob(JoinPoint joinpoint, Blob value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(BLOB);
	}

	 public static void calculateNewClob(JoinPoint joinpoint, Clob value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(CLOB);
	}

	 public static void calculateNewTimestamp(JoinPoint joinpoint, Timestamp value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(TIMESTAMP);
	}

	 /**
	  * Reference array hooks multiply the length by the same per-type constants, so with STRING at
	  * 0 a String[50] adds 0. A null array still throws NullPointerException.
	  */
	 public static void calculateNewStringArray(JoinPoint joinpoint, String[] values) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * STRING);
	}

	 public static void calculateNewBigIntegerArray(JoinPoint joinpoint, BigInteger[] values) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * BIGINTEGER);
	}

	 public static void calculateNewBigDecimalArray(JoinPoint joinpoint, BigDecimal[] values) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * BIGDECIMAL);
	}

	 public static void calculateNewDateArray(JoinPoint joinpoint, Date[] values) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * DATE);
	}

	 public static void calculateNewBlobArray(JoinPoint joinpoint, Blob[] values) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * BLOB);
	}

	 public static void calculateNewClobArray(JoinPoint joinpoint, Clob[] values) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * CLOB);
	}

	 public static void calculateNewTimestampArray(JoinPoint joinpoint, Timestamp[] values) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * TIMESTAMP);
	}

	 public static void calculateNewOtherType(JoinPoint joinpoint, Object value) {
	}

	 /**
	  * Unlike calculateNewString, this set hook scales by character count: a 12-character string
	  * adds 12 * STRING. A null value throws NullPointerException from value.length().
	  */
	 public static void calculateSetString(JoinPoint joinpoint, String value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(STRING * value.length());
	}

	 /**
	  * The remaining set hooks mirror their calculateNew counterparts, adding one constant for a
	  * single value or the length times that constant for an array.
	  */
	 public static void calculateSetBigInteger(JoinPoint joinpoint, BigInteger value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(BIGINTEGER);
	}

	 public static void calculateSetBigDecimal(JoinPoint joinpoint, BigDecimal value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(BIGDECIMAL);
	}

	 public static void calculateSetBlob(JoinPoint joinpoint, Blob value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(BLOB);
	}

	 public static void calculateSetClob(JoinPoint joinpoint, Clob value) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(CLOB);
	}

	 /**
	  * String arrays are weighted per slot, not per character, unlike calculateSetString.
	  */
	 public static void calculateSetStringArray(JoinPoint joinpoint, String[] values) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * STRING);
	}

	 public static void calculateSetBigIntegerArray(JoinPoint joinpoint, BigInteger[] values) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * BIGINTEGER);
	}

	 public static void calculateSetBigDecimalArray(JoinPoint joinpoint, BigDecimal[] values) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * BIGDECIMAL);
	}

	 public static void calculateSetBlobArray(JoinPoint joinpoint, Blob[] values) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * BLOB);
	}

	 public static void calculateSetClobArray(JoinPoint joinpoint, Clob[] values) {
		MemoryBasket memoryBasket = (ServiceGroupManager.getServiceContext()).getMemoryBasket();

		memoryBasket.addValue(values.length * CLOB);
	}

	 public static void calculateSetOtherType(JoinPoint joinpoint, Object value) {
	}

	/**
	 * These are the per-value weights added to the basket for each primitive type. checkLimit
	 * compares the resulting total with the service group's memory limit, so that limit is
	 * measured on the same scale as these numbers.
	 */
	public static final long BOOLEAN = 8;
	public static final long CHAR = 2;
	public static final long SHORT = 16;
	public static final long INT = 32;
	public static final long LONG = 64;
	public static final long FLOAT = 32;
	public static final long DOUBLE = 64;
	public static final long BYTE = 8;
	/**
	 * The wrapper weights repeat the primitive values one for one, so switching user code between
	 * int and Integer does not change the total.
	 */
	public static final long BOOLEANOBJECT = 8;
	public static final long CHAROBJECT = 2;
	public static final long SHORTOBJECT = 16;
	public static final long INTOBJECT = 32;
	public static final long LONGOBJECT = 64;
	public static final long FLOATOBJECT = 32;
	public static final long DOUBLEOBJECT = 64;
	public static final long BYTEOBJECT = 8;

	/**
	 * These are the weights for variable-size reference types. At 0, each of their single-value
	 * and array hooks leaves the basket unchanged, and calculateSetString's per-character product
	 * is also 0.
	 */
	public static final long STRING = 0;
	public static final long BIGINTEGER = 0;
	public static final long BIGDECIMAL = 0;
	public static final long BLOB = 0;
	public static final long CLOB = 0;
	public static final long DATE = 0;
	public static final long TIMESTAMP = 0;

	public static final long ETC = 0;
}
