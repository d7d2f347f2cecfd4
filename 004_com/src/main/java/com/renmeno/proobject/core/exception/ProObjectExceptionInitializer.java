/*
 * Fills in an exception's code, name, description and parameters, turning a return code into
 * readable text. The message pattern comes from the current thread's message bundles, or the
 * engine's bundles when the thread has none.
 */
package com.renmeno.proobject.core.exception;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.text.MessageFormat;

public class ProObjectExceptionInitializer {
	public static void initialize(ProObjectThrowable exception, String returnCode, String exceptionName, String exceptionDescription, String locale, String[] parameter) {
		// Set return code
		exception.setReturnCode(returnCode);
		
		// Set exception name
		if (StringUtil.isEmpty(exceptionName)) {
			exception.setExceptionName(exception.getClass().getSimpleName());
		} else {
			exception.setExceptionName(exceptionName);
		}
		
		String desc = null;
		String pattern = null;
		
		MessageBundles messageBundle = ProObjectThread.getContextMessageBundles();
		if (messageBundle == null) {
			messageBundle = ProObject.getEngineMessageBundle();
		}
		
		// Lookup order: a pattern keyed by the return code, then a pattern keyed by the
		// description text, then the description itself used as the pattern.
		pattern = messageBundle.getMessage(returnCode, locale);
		if (pattern == null && exceptionDescription != null) {
			pattern = messageBundle.getMessage(exceptionDescription, locale);
		}
		if (pattern == null) pattern = exceptionDescription;
		
		// 메시지 포맷이 있는 경우
		if (pattern != null && parameter != null && parameter.length > 0) {
			desc = new MessageFormat(pattern).format(parameter);
		} else {
			desc = pattern;
		}
		
		exception.setExceptionDescription(desc);
		exception.setParameters(parameter);
	}
}
