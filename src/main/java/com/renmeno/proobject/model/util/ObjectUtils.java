/*
 * Null-tolerant equality and hashing, where arrays, including primitive and nested ones, are
 * compared and hashed by content through the deep Arrays helpers.
 */
package com.renmeno.proobject.model.util;

import java.util.Arrays;

/**
 * null을 허용하는 equals/hashCode. 배열은 내용으로 비교한다.
 */
public class ObjectUtils {

	public static boolean nullSafeEquals(Object o1, Object o2) {
		if (o1 == o2) {
			return true;
		}
		if (o1 == null || o2 == null) {
			return false;
		}
		if (o1.getClass().isArray() && o2.getClass().isArray()) {
			// Wrapping each value in a one-element Object[] lets deepEquals handle primitive
			// arrays too; an int[] and a long[] never compare equal.
			return Arrays.deepEquals(new Object[] { o1 }, new Object[] { o2 });
		}
		return o1.equals(o2);
	}

	public static int nullSafeHashCode(Object obj) {
		if (obj == null) {
			return 0;
		}
		if (obj.getClass().isArray()) {
			return Arrays.deepHashCode(new Object[] { obj });
		}
		return obj.hashCode();
	}
}
