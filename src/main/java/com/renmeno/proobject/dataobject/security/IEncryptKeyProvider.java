/*
 * Returns key text by cipher type; AESEncryptUtil and SeedEncryptUtil request application keys
 * under "AES256" and "SEED128".
 */
package com.renmeno.proobject.dataobject.security;

/**
 * Gives the encryption key of an application or of one of its service groups for a cipher type
 * (AES256, SEED128).
 */
public interface IEncryptKeyProvider {

    public String getApplicationkey(String encryptType, String applicationName);

    public String getServiceGroupKey(String encryptType, String applicationName, String serviceGroupName);
}
