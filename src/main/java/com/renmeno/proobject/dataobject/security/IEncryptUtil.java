package com.renmeno.proobject.dataobject.security;

/**
 * The column encryption that the data object factories and mappers use: the String pair of
 * encrypt and decrypt of com.renmeno.proobject.dataobject.util.IEncryptUtil.
 */
public interface IEncryptUtil extends com.renmeno.proobject.dataobject.util.IEncryptUtil {
}
