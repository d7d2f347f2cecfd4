/*
 * Holds one shared public string constant, whose value is "dto".
 */
package com.renmeno.proobject.util.json;

public class ProObjectStreamJsonConstants {
    public static final String IN_OUT_DTO = "dto";
}
