/*
 * Fills a ProObjectThrowable's code, name, description and parameters, resolving the description
 * through a message bundle and then MessageFormat. Both exception base classes call it from their
 * parameterised constructors after super(cause), and every field is written through the
 * exception's own setters.
 */
package com.renmeno.proobject.core.exception;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.text.MessageFormat;

public class ProObjectExceptionInitializer {

    public static void initialize(ProObjectThrowable exception, String returnCode, String exceptionName, String exceptionDescription, String locale, String[] parameter) {
        exception.setReturnCode(returnCode);
        // When the name is empty, the simple class name of the concrete exception is used.
        if(StringUtil.isEmpty(exceptionName)) {
            exception.setExceptionName(exception.getClass().getSimpleName());
        } else {
            exception.setExceptionName(exceptionName);
        }

        // 메시지번들에 등록된 메시지 검색
        String desc = null;
        String pattern = null;
        // The current thread's bundle takes priority and the engine-wide bundle is the fallback.
        // With neither, the raw description is used unchanged.
        MessageBundles messageBundle = ProObjectThread.getContextMessageBundles();
        if(messageBundle == null) {
            messageBundle = ProObject.getEngineMessageBundle();
        }
        if(messageBundle != null) {
            pattern = messageBundle.getMessage(returnCode, locale);
            // Lookup order: returnCode first, then exceptionDescription used as a bundle key, then
            // exceptionDescription as literal text.
            if(pattern == null && exceptionDescription != null) {
                pattern = messageBundle.getMessage(exceptionDescription, locale);
            }
            if(pattern == null) {
                pattern = exceptionDescription;
            }
        } else {
            pattern = exceptionDescription;
        }

        // 메시지에 파라미터를 치환해서 설명내용에 등록
        if(pattern != null && parameter != null && parameter.length > 0) {
            MessageFormat format = new MessageFormat(pattern);
            desc = format.format(parameter);
        } else {
            desc = pattern;
        }
        exception.setExceptionDescription(desc);
        exception.setParameters(parameter);
    }
}
