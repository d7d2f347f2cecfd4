/*
 * Builds 32-character hex identifiers from the clock, a shared SecureRandom, identity hash codes,
 * String hash codes or the host address, and also wraps stream draining and Java serialization.
 * The ID methods share two static fields. seeder is locked around every nextInt call. hexServerIP
 * is filled on the first call that needs the host address and reused by later calls. Every field
 * is rendered by hexFormat, which zero-pads through padHex, and each method fixes the order in
 * which the fields are joined. deserialize delegates to deserializeObject, which resolves classes
 * through the thread's context class loader.
 */
package com.renmeno.proobject.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Reader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;

/**
 * <p>
 * Utility Class.
 *
 */

public class SystemUtil {

	/**
	 * One generator serves all the ID methods; every nextInt call holds its lock.
	 */
	private static final SecureRandom seeder = new SecureRandom();

	/**
	 * Stays null until getLocalHost succeeds, so a failed lookup is tried again on the next call.
	 */
	private static String hexServerIP = null; 
	
	/**
	 * 시간, 서버 IP, Object의 해시코드, 난수로 GUID를 생성한다.
	 * 
	 * @param o
	 */

	@Deprecated
	public static final String genResourceGuid(Object o) {

		// 시간(8) + 서버 IP(8) + Object 해시코드(8) + 난수(8) 의 16진수 문자열

		StringBuffer guid = new StringBuffer(32);
		if (hexServerIP == null) {
			InetAddress localInetAddress = null;
			try {
				localInetAddress = InetAddress.getLocalHost();
			}
			catch (UnknownHostException uhe) {
				uhe.printStackTrace();
				// A failed host lookup makes the method return null instead of an ID.
				return null;
			}
			byte[] serverIP =  localInetAddress.getAddress(); 
			// Only the first four address bytes are used, because getInt reads no more than four.
			hexServerIP = hexFormat(getInt(serverIP), 8);
		}
		// This is an identity hash, so two equal but distinct objects give different fields.
		String hashCode = hexFormat(System.identityHashCode(o), 8);
		final long timeNow = System.currentTimeMillis();
		// The (int) cast applies before the mask and keeps the low 32 bits of the millisecond
		// clock, so this field repeats about every 49.7 days.
		final int  timeLow = (int) timeNow & 0xFFFFFFFF;
		int node = -1;
		synchronized(seeder) {
			node = seeder.nextInt();
		}
		// hexFormat with width 8 always gives exactly 8 characters for an int, so the four fields
		// join to 32.
		guid.append(hexFormat(timeLow, 8));
		guid.append(hexServerIP);
		guid.append(hashCode);
		guid.append(hexFormat(node, 8));

		return guid.toString();
	}

	/**
	 * 자원 경로, 물리 이름, 자원 유형의 해시코드로 ID를 생성한다.
	 * 
	 * @param resourcePath
	 * @param physicalName
	 * @param resourceType
	 */
	@Deprecated
	public static final String genResourceGuid(String resourcePath, String physicalName, String resourceType) {

		// 경로 해시(12) + 물리 이름 해시(10) + 유형 해시(10) 의 16진수 문자열

		StringBuffer guid = new StringBuffer(32);
		// A hash code takes at most 8 hex digits, so each is zero-padded to its width, for 32
		// characters in all; for example, 0x1f becomes 00000000001f at width 12. The same three
		// strings always give the same ID, and a null argument throws NullPointerException.
		final String rpHashCode = hexFormat(resourcePath.hashCode(), 12);
		final String pnHashCode = hexFormat(physicalName.hashCode(), 10);
		final String rtHashCode = hexFormat(resourceType.hashCode(), 10);
		guid.append(rpHashCode);
		guid.append(pnHashCode);
		guid.append(rtHashCode);

		return guid.toString();
	}

	/**
	 * userId와 Object로 ID를 생성한다.
	 * 
	 * @param userId
	 * @param o
	 */
	@Deprecated
	public static final String genFileGuid(String userId, Object o) {

		// 시간(8) + 난수(8) + userId 해시코드(8) + Object 해시코드(8) 의 16진수 문자열

		StringBuffer guid = new StringBuffer(32);
		final long timeNow = System.currentTimeMillis();
		final int timeLow = (int) timeNow & 0xFFFFFFFF;
		int node = -1;
		synchronized (seeder) {
			node = seeder.nextInt();
		}

		final String hashCode = hexFormat(System.identityHashCode(o), 8);
		// This is the identity hash of the String object, not its hashCode, so equal userId
		// strings held in different objects give different fields.
		final String sgHashCode = hexFormat(System.identityHashCode(userId), 8);

		guid.append(hexFormat(timeLow, 8));
		guid.append(hexFormat(node, 8));
		guid.append(sgHashCode);
		guid.append(hashCode);

		return guid.toString();
	}

	/**
	 * ServiceGroup의 이름과 Object로 ID를 생성한다.
	 * 
	 * @param serviceGroupName
	 * @param o
	 */
	@Deprecated
	public static final String genVersionGuid(String serviceGroupName, Object o) {

		// 난수(8) + Object 해시코드(8) + serviceGroupName 해시코드(8) + 시간(8) 의 16진수 문자열

		StringBuffer guid = new StringBuffer(32);
		int node = -1;
		synchronized (seeder) {
			node = seeder.nextInt();
		}

		final String hashCode = hexFormat(System.identityHashCode(o), 8);
		final String sgHashCode = hexFormat(System.identityHashCode(serviceGroupName), 8);
		final long timeNow = System.currentTimeMillis();
		final int timeLow = (int) timeNow & 0xFFFFFFFF;

		guid.append(hexFormat(node, 8));
		guid.append(hashCode);
		guid.append(sgHashCode);
		guid.append(hexFormat(timeLow, 8));

		return guid.toString();
	}

	/**
	 * 시간, 서버 IP, 난수, Object의 해시코드로 GUID를 생성한다.
	 * 
	 * @param o
	 */
	@Deprecated
	public static final String generateBuildDefGUID(Object o) {
		// Builds the same fields as genResourceGuid(Object), except that the random field comes
		// before the object hash.
		StringBuffer guid = new StringBuffer(32);
		if (hexServerIP == null) {
			InetAddress localInetAddress = null;
			try {
				localInetAddress = InetAddress.getLocalHost();
			}
			catch (UnknownHostException uhe) {
				uhe.printStackTrace();
				return null;
			}
			byte[] serverIP =  localInetAddress.getAddress(); 
			hexServerIP = hexFormat(getInt(serverIP), 8);
		}
		String hashCode = hexFormat(System.identityHashCode(o), 8);
		final long timeNow = System.currentTimeMillis();
		final int  timeLow = (int) timeNow & 0xFFFFFFFF;
		int node = -1;
		synchronized(seeder) {
			node = seeder.nextInt();
		}
		guid.append(hexFormat(timeLow, 8));
		guid.append(hexServerIP);
		guid.append(hexFormat(node, 8));
		guid.append(hashCode);

		return guid.toString();
	}

	/**
	 * 빌드 대상과 Object로 ID를 생성한다.
	 */
	@Deprecated
	public static final String genBuildVersionGuid(final String buildTarget ,final Object o) {

		// 난수(8) + Object 해시코드(8) + 시간(8) + buildTarget 해시코드(8) 의 16진수 문자열

		StringBuffer guid = new StringBuffer(32);
		int node = -1;
		synchronized(seeder) {
			node = seeder.nextInt();
		}

		final String hashCode = hexFormat(System.identityHashCode(o), 8);
		// Like genFileGuid, this uses the identity hash of the buildTarget object rather than its
		// contents.
		final String targetHashCode = hexFormat(System.identityHashCode(buildTarget), 8);

		final long timeNow = System.currentTimeMillis();
		final int timeLow = (int)timeNow & 0xFFFFFFFF;

		guid.append(hexFormat(node, 8));
		guid.append(hashCode);
		guid.append(hexFormat(timeLow, 8));
		guid.append(targetHashCode);
		return guid.toString() ;
	}
	
	/**
	 * 
	 * IP와 port 문자열로부터 node guid를 생성
	 */
	@Deprecated
	public static final String genNodeGuid(final String ipPort ,final Object o) {
		
		// 시간(8) + 난수(8) + Object 해시코드(8) + ipPort 해시코드(8) 의 16진수 문자열

		StringBuffer guid = new StringBuffer(32);
		int node = -1;
		synchronized(seeder) {
			node = seeder.nextInt();
		}

		final String hashCode = hexFormat(System.identityHashCode(o), 8);
		// The identity hash of the ipPort object is used, so two equal strings can give different
		// fields.
		final String targetHashCode = hexFormat(System.identityHashCode(ipPort), 8);

		final long timeNow = System.currentTimeMillis();
		final int timeLow = (int)timeNow & 0xFFFFFFFF;

		guid.append(hexFormat(timeLow, 8));
		guid.append(hexFormat(node, 8));
		guid.append(hashCode);
		guid.append(targetHashCode);
		return guid.toString() ;
	}

	@Deprecated
	public static final String generateGUID(Object o) {
		// The address and the hash are joined first and then placed between the time and the
		// random value, which gives the same layout as genResourceGuid(Object).
		StringBuffer ipAndHashCode = new StringBuffer(16);
		if (hexServerIP == null) {
			InetAddress localInetAddress = null;
			try {
				localInetAddress = InetAddress.getLocalHost();
			}
			catch (UnknownHostException uhe) {
				uhe.printStackTrace();
				return null;
			}
			byte[] serverIP =  localInetAddress.getAddress(); 
			hexServerIP = hexFormat(getInt(serverIP), 8);
		}
		String hashcode = hexFormat(System.identityHashCode(o), 8);
		ipAndHashCode.append(hexServerIP);
		ipAndHashCode.append(hashcode);
		final long timeNow = System.currentTimeMillis();
		final int  timeLow = (int) timeNow & 0xFFFFFFFF;
		int node = -1;
		synchronized(seeder) {
			node = seeder.nextInt();
		}
		StringBuffer guid = new StringBuffer(32);
		guid.append(hexFormat(timeLow, 8));
		guid.append(ipAndHashCode.toString());
		guid.append(hexFormat(node, 8));

		return guid.toString();
	}

	@Deprecated
	public static String hexFormat(int value, int width) {
		// A negative int gives its two's-complement form; for example, -1 gives ffffffff, so an
		// int never needs more than 8 digits. A width below the digit count adds nothing and never
		// truncates.
		String hex = Integer.toHexString(value);
		return padHex(hex, width) + hex;
	}

	public static int getInt(byte[] bytes) {
		int value = 0;
		// Reads bytes 0 to 3 big-endian, and an array shorter than four bytes throws
		// ArrayIndexOutOfBoundsException. The bytes 0x80, 0x01, 0x02, 0x03 give 0x80010203, a
		// negative int. Adding works like OR here because the shifted bytes never overlap.
		int shift = 24;
		int index = 0;
		while (shift >= 0) {
			int unsignedByte = bytes[index] & 0xff;
			value += unsignedByte << shift;
			shift -= 8;
			index++;
		}
		return value;
	}

	@Deprecated
	private static String padHex(String hex, int width) {
		StringBuffer padding = new StringBuffer();
		// Returns only the zeros; hexFormat places them before the digits.
		if (hex.length() < width) {
			for (int j = 0; j < width - hex.length(); j++)
				padding.append('0');

		}
		return padding.toString();
	}
	
	@Deprecated
	public static byte[] getBytes(InputStream pisContents) {
		int iSize = 0;
		// Copies in 8192-byte chunks until read returns -1. The input stream is left open. Any
		// exception returns null, and the data read so far is dropped.
		byte[] byteBuff = new byte[8192];
		ByteArrayOutputStream baosContents = new ByteArrayOutputStream();

		try {
			while ((iSize = pisContents.read(byteBuff)) != -1) {
				baosContents.write(byteBuff, 0, iSize);
			}
		} catch (Exception e) {
			System.out.println("[SystemUtil] getBytes - " + e.getMessage());
			return null;
		} finally {
			try {
				baosContents.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		return baosContents.toByteArray();
	}
	
	@Deprecated
	public static String getString(Reader prContents) {
		int iSize = 0;
		char[] cBuff = new char[8192];
		StringBuffer sbContents = new StringBuffer();
		

		try {
			// The reader is closed in finally, after success as well as failure, so the caller
			// cannot read from it afterwards.
			while ((iSize = prContents.read(cBuff)) != -1) {			
				sbContents.append(cBuff, 0, iSize);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				prContents.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}				
		return sbContents.toString();
	}

	public static byte[] serialize(Object objRef) {
		ByteArrayOutputStream byteStream = null;
		DataOutputStream outStream = null;
		ObjectOutputStream objectStream = null;

		try {
			byteStream = new ByteArrayOutputStream();
			outStream = new DataOutputStream(byteStream);
			objectStream = new ObjectOutputStream(outStream);

			// A value that is not Serializable throws here, and the method then returns null.
			objectStream.writeObject(objRef);
		} catch (Exception e) {
			System.out.println("[SystemUtil] serialize error " + e.getMessage());
			e.printStackTrace();
			return null;
		} finally {
			try {
				// Closing the object stream flushes its buffered data, and that happens before
				// toByteArray runs after the finally block.
				if (objectStream != null)
					objectStream.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		return byteStream.toByteArray();
	}

	public static Object deserialize(byte[] serializedBytes) {
		Object object = null;
		try {
			// A failure returns null, which is also what a serialized null decodes to, so the two
			// cases cannot be told apart.
			object = deserializeObject(serializedBytes);
		} catch (Exception e) {
			System.out.println("[SourceFileVL] deserialize error " + e.getMessage());
			e.printStackTrace();
			return null;
		}
		return object;
	}

	public static Object deserializeObject(byte[] serializedBytes) throws Exception {
		Object object = null;
		ByteArrayInputStream byteStream = null;
		DataInputStream inputStream = null;
		ObjectInputStream objectStream = null;

		try {
			byteStream = new ByteArrayInputStream(serializedBytes);
			inputStream = new DataInputStream(byteStream);
			
			// 컨텍스트 클래스로더가 있으면 그 클래스로더로 클래스를 찾는다.
			objectStream = new ObjectInputStream(inputStream) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// The initialize flag is false, so static initializers do not run while the
					// class is being resolved.
					ClassLoader cl = Thread.currentThread().getContextClassLoader();
					if (cl == null) {
						// With no context loader set, the default resolution of ObjectInputStream
						// applies.
						return super.resolveClass(desc);
					}
					return Class.forName(desc.getName(), false, cl);
				}
			};

			object = objectStream.readObject();
		} catch (Exception e) {
			// The exception is rethrown unchanged, and the finally block still closes the stream.
			throw e;
		} finally {
			try {
				if (objectStream != null)
					objectStream.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		return object;
	}
}
