/*
 * Integer codes for two buffer types, global and per service group.
 */
package com.renmeno.proobject.engine.util;

public class ProObjectConstant {
    public final static int BUFFER_TYPE_GLOBAL        = 1;
    public final static int BUFFER_TYPE_SERVICE_GROUP = 2;
}
