/*
 * Applies MessageFormat parameters to a message property key if it contains any placeholder, and
 * otherwise returns the key unchanged.
 */
package com.renmeno.proobject.managerops.common.util;

import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PropertyUtil {

    private static final String PropertyRegex = "\\{([0-9]).*?\\}";
    
    /**
     * 메시지 프로퍼티 Key에 파라미터를 적용한 Key를 반환한다
     */
    public static final String getPropertyKeyWithParameter(String key, Object[] parameterArr) {

        String resultKey = null;
        Pattern pattern = Pattern.compile(PropertyRegex);
        Matcher matcher = pattern.matcher(key);
        int count = 0;
        // A match is a brace holding one digit, up to the next closing brace: msg.{0}.title with
        // [a] becomes msg.a.title.
        while(matcher.find())
            count++;
        if(count > 0)
            resultKey = MessageFormat.format(key, parameterArr);
        else
            resultKey = key;
        return resultKey;
    }
    
}
