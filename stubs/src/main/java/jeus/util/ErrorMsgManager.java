/*
 * Stand-in for the application server's jeus.util.ErrorMsgManager: gives each message _N of a
 * JeusMessage class a code and keeps its pattern _N_MSG, which JeusLogger formats with the
 * arguments of the log call.
 */
package jeus.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.MessageFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ErrorMsgManager {

	private static final AtomicInteger nextCode = new AtomicInteger();

	private static final Map<Integer, String> patterns = new ConcurrentHashMap<Integer, String>();

	public static void init(Class<?> messageClass) {
		for (Field field : messageClass.getDeclaredFields()) {
			int modifiers = field.getModifiers();
			if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || field.getType() != int.class
					|| !field.getName().matches("_\\d+")) {
				continue;
			}
			try {
				int code = nextCode.incrementAndGet();
				field.setInt(null, code);
				String pattern = field.getName();
				try {
					pattern = (String) messageClass.getField(field.getName() + "_MSG").get(null);
				} catch (NoSuchFieldException e) {
				}
				patterns.put(code, pattern);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static String getMessage(int code, Object... args) {
		String pattern = patterns.get(code);
		if (pattern == null) {
			return String.valueOf(code);
		}
		return (args == null || args.length == 0) ? pattern : MessageFormat.format(pattern, args);
	}
}
