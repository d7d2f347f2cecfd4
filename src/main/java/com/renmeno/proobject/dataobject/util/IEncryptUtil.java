/*
 * Contract for turning a String value into its encrypted form and back.
 */
package com.renmeno.proobject.dataobject.util;

public interface IEncryptUtil {

	public String encrypt(String decryptedValue);
	
	public String decrypt(String encryptedValue);
}
