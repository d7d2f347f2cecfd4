package com.renmeno.proobject.core.config;

/**
 * POJOClassLoader의 동작 단위를 설정
 *
 */
public enum ClassLoaderUnit {
	/** 하나의 PROOBJECT 단위 */
	OBJECT,
	/** 하나의 SERVICEGROUP 단위 */
	SERVICEGROUP;
	
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive: unknown names throw IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static ClassLoaderUnit fromValue(String v) {
        return valueOf(v);
    }
}
