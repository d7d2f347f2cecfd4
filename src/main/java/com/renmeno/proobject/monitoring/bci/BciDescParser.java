package com.renmeno.proobject.monitoring.bci;

/**
 * Method Descriptor의 파라메터 부분을 이용하여 로컬 변수로 사용되는 파라메터들의 word 수 계산<br/>
 * 예>
 * <p>
 * "java.lang.String sendResponse(java.lang.String,java.lang.String,java.lang.String,java.lang.String)" 형태의 메서드는
 * <b>"(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;" </b>등으로
 * 정의되며, 괄호 안의 파라메터 부분 "Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;"
 * 는 String 4개로 총 4 word가 됨. long(J), double(D)은 2 word, 배열과 객체는 1 word로 계산함.
 * </p>
 *
 */
public class BciDescParser {

	private static final String Array_Qualifier = "[";
	private static final String Object_Qualifier_Start = "L";
	private static final String Object_Qualifier_End = ";";

	private static final String Double_Qualifier = "D";
	private static final String Long_Qualifier = "J";

	/**
	 * method descriptor의 파라메터 부분으로부터 파라메터가 차지하는 로컬 변수 word 수를 계산함.
	 *
	 * @param desc method descriptor의 파라메터 부분
	 * @return Word size by param
	 */
	public static int countLocalParamsWordsInMethod(final String desc) {
		// The count starts at 0 and covers only the declared parameters; the descriptor has no
		// entry for `this` of an instance method.
		int word = 0;
		return countRecursiveSubString(desc, word, false);
	}

	/**
	 * Each call consumes one descriptor element and carries the running total forward.
	 * isBeforeArray is true only when the previous character was '['. Example:
	 * "J[DLjava/lang/String;" gives 2 + 1 + 1 = 4 words. Null or empty input returns the total
	 * unchanged.
	 */
	private static int countRecursiveSubString(String nextStr, int word, boolean isBeforeArray) {
		String curStr = null;
		boolean isArrayPre = false;
		if (nextStr == null || nextStr.length() == 0) {
			return word;
		} else {
			curStr = nextStr.substring(0, 1);
			if (isPrimitiveType(curStr)) {
				if (isBeforeArray) {
					word += 1; // array is refferennce
				} else {
					word += isLongOrDouble(curStr) ? 2 : 1;
				}
				nextStr = nextStr.substring(1);
			} else if (curStr.equals(Array_Qualifier)) {
				// A nested '[' just keeps the flag set, so "[[J" still counts as one reference
				// word.
				isArrayPre = true;
				nextStr = nextStr.substring(1);
			} else if (curStr.equals(Object_Qualifier_Start)) {
				word += 1;
				// Skips past the ';' that closes the class name, so the next parameter starts the
				// remaining string.
				nextStr = nextStr.substring(nextStr.indexOf(Object_Qualifier_End) + 1);
			} else {
				// unexpected token: stop counting
				nextStr = null;
			}
		}
		return countRecursiveSubString(nextStr, word, isArrayPre);
	}

	/**
	 * Every character other than 'L', ';' and '[' counts as primitive, so the input must already
	 * be a valid descriptor.
	 */
	private static boolean isPrimitiveType(final String str) {

		switch (str) {
		case Object_Qualifier_Start:
			return false;
		case Object_Qualifier_End:
			return false;
		case Array_Qualifier:
			return false;
		default:
			return true;
		}
	}

	private static boolean isLongOrDouble(final String str) {
		switch (str) {
		case Long_Qualifier:
			return true;
		case Double_Qualifier:
			return true;
		default:
			return false;
		}
	}

}
