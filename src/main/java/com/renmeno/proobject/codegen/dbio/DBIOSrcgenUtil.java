/*
 * Static string helper for source generation.
 */
package com.renmeno.proobject.codegen.dbio;

public class DBIOSrcgenUtil {

    /**
     * Only the first character is uppercased, so "userId" becomes "UserId". Null and empty strings
     * are returned unchanged.
     */
    public static String capFirst(String str){
        if(str == null || "".equals(str)) return str;
        
        StringBuffer ret = new StringBuffer();
        
        ret.append(str.substring(0, 1).toUpperCase());
        ret.append(str.substring(1));
        
        return ret.toString();
    }
}
