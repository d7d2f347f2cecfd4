package com.renmeno.proobject.srcgen.util;

/**
 * The service object generators use the same names as the mapping code generators.
 */
public class NamingUtil extends com.renmeno.proobject.codegen.promapper.util.NamingUtil {
}
