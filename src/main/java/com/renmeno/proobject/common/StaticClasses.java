/*
 * Holds fully qualified class names as string constants, usable as annotation defaults because
 * they are compile-time constants; protected keeps them to this package and subclasses.
 */
package com.renmeno.proobject.common;

public class StaticClasses {
    protected static final String DATAOBJECT_CLASS_NAME = "com.renmeno.proobject.model.dataobject.DataObject";
    protected static final String SERVICEOBJECT_CLASS_NAME = "com.renmeno.proobject.model.service.ServiceObject";
    protected static final String CK_SERVICEOBJECT_CLASS_NAME = "com.renmeno.appcenter.common.core.CkServiceObject";
    protected static final String CK_GSON_MESSAGE = "com.renmeno.appcenter.dataobject.common.GsonMessage";
}
