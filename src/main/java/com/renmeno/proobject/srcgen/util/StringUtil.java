package com.renmeno.proobject.srcgen.util;

/**
 * The service object generators use the same path helpers as the mapping code generators.
 */
public class StringUtil extends com.renmeno.proobject.codegen.promapper.util.StringUtil {
}
