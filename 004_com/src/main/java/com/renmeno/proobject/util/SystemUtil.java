/*
 * Builds hex GUID strings from the clock, the host IPv4 address, identity hash codes and
 * SecureRandom values. It also gives helpers that drain streams and readers and that serialize
 * objects to and from byte arrays. Each GUID concatenates fixed-width fields produced by
 * hexFormat, so the result has a fixed length. The generators differ only in which fields they use
 * and in what order. All of them share seeder, and three share the cached hexServerIP. The stream
 * helpers catch their own exceptions and return null on failure.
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

public class SystemUtil {
	/**
	 * Shared by every generator; each call to nextInt is made inside a synchronized block on this
	 * instance.
	 */
	private static final SecureRandom seeder = new SecureRandom();

	/**
	 * Filled lazily by the first successful local-host lookup and reused afterwards. While it is
	 * null, a failed lookup makes the calling generator return null, and the next call tries
	 * again.
	 */
	private static String hexServerIP = null;

	/**
	 * 리소스의 보조 Key가 될 수 있는 Guid를 생성한다.
	 * @param o resource의 reference
	 * @return GUID 값
	 */

	public static final String genResourceGuid(Object o) {
		// The result is four 8-digit fields: time, host address, object identity hash and random
		// value, 32 characters in all.
		StringBuffer guid = new StringBuffer(32);

		if (hexServerIP == null) {
			InetAddress localInetAddress = null;

			try {
				localInetAddress = InetAddress.getLocalHost();
			} catch (UnknownHostException uhe) {
				uhe.printStackTrace();
				return null;
			}

			byte[] serverIP = localInetAddress.getAddress();
			hexServerIP = hexFormat(getInt(serverIP), 8);
		}

		// identityHashCode depends on the object reference, not on equals, so two equal objects
		// give different values.
		String hashCode = hexFormat(System.identityHashCode(o), 8);

		long timeNow = System.currentTimeMillis();
		int timeLow = (int) timeNow & 0xFFFFFFFF;
		int node = -1;

		// seeder.nextInt() is thread-safe.
		synchronized (seeder) {
			node = seeder.nextInt();
		}

		guid.append(hexFormat(timeLow, 8));

		guid.append(hexServerIP);

		guid.append(hashCode);

		guid.append(hexFormat(node, 8));

		return guid.toString();
	}

	/**
	 * genResourceGuid
	 * resourcePath, physicalName, resourceType의 해쉬값을 각각 12, 10, 10 자리로 잘라 리소스의 Guid를 생성한다.
	 * 
	 * @param resourcePath
	 * @param physicalName
	 * @param resourceType
	 * @return resourcePath, physicalName, resourceType로 생성한 guid 값
	 */

	public static final String genResourceGuid(String resourcePath, String physicalName, String resourceType) {
		// Deterministic: the same three strings always give the same 32 characters. An int needs
		// at most 8 hex digits, so widths 12 and 10 add at least 4 and 2 leading zeros. For
		// example, a hash of 0x1a becomes "00000000001a". A null argument throws
		// NullPointerException.
		StringBuffer guid = new StringBuffer(32);

		String rpHashCode = hexFormat(resourcePath.hashCode(), 12);
		String pnHashCode = hexFormat(physicalName.hashCode(), 10);
		String rtHashCode = hexFormat(resourceType.hashCode(), 10);

		guid.append(rpHashCode);

		guid.append(pnHashCode);

		guid.append(rtHashCode);

		return guid.toString();
	}

	/**
	 * 파일을 표시하는 FileGuid를 생성한다.
	 * @param userId user ID
	 * @param o resource의 reference
	 * @return fileGuid 값 리턴 
	 */

	public static final String genFileGuid(String userId, Object o) {
		StringBuffer guid = new StringBuffer(32);

		long timeNow = System.currentTimeMillis();
		int timeLow = (int) timeNow & 0xFFFFFFFF;

		int node = -1;

		// seeder.nextInt() is thread-safe.
		synchronized (seeder) {
			node = seeder.nextInt();
		}

		String hashCode = hexFormat(System.identityHashCode(o), 8);

		// The String's identity is hashed, not its content, so equal user IDs held in different
		// String objects give different values.
		String sgHashCode = hexFormat(System.identityHashCode(userId), 8);

		guid.append(hexFormat(timeLow, 8));

		guid.append(hexFormat(node, 8));

		guid.append(sgHashCode);

		guid.append(hashCode);

		return guid.toString();
	}

	/**
	 * genVersionGuid 서비스의 버전 정보에서 사용할 Guid를 생성한다.
	 * @param serviceGroupName service group Name
	 * @param o service file object reference
	 * @return genVersionGuid 값 리턴
	 */
	public static final String genVersionGuid(String serviceGroupName, Object o) {
		// Same fields as genFileGuid, but in a different order: random, object, name, time.
		StringBuffer guid = new StringBuffer(32);

		int node = -1;

		// seeder.nextInt() is thread-safe.
		synchronized (seeder) {
			node = seeder.nextInt();
		}

		String hashCode = hexFormat(System.identityHashCode(o), 8);

		String sgHashCode = hexFormat(System.identityHashCode(serviceGroupName), 8);

		long timeNow = System.currentTimeMillis();
		int timeLow = (int) timeNow & 0xFFFFFFFF;

		guid.append(hexFormat(node, 8));

		guid.append(hashCode);
		guid.append(sgHashCode);
		guid.append(hexFormat(timeLow, 8));

		return guid.toString();

	}

	/**
	 * 빌드 개체의 보조 Key가 될 수 있는 Guid를 생성한다.<br>
	 * 
	 * @param o resource의 reference
	 * @return genBuildDefGuid 값 리턴
	 */
	public static final String generateBuildDefGUID(Object o) {
		// Same fields as genResourceGuid, except the random value comes before the object hash.
		StringBuffer guid = new StringBuffer(32);

		if (hexServerIP == null) {
			InetAddress localInetAddress = null;

			try {
				localInetAddress = InetAddress.getLocalHost();
			} catch (UnknownHostException uhe) {
				uhe.printStackTrace();
				return null;
			}

			byte[] serverIP = localInetAddress.getAddress();
			hexServerIP = hexFormat(getInt(serverIP), 8);
		}

		String hashCode = hexFormat(System.identityHashCode(o), 8);

		long timeNow = System.currentTimeMillis();
		int timeLow = (int) timeNow & 0xFFFFFFFF;

		int node = -1;

		// seeder.nextInt() is thread-safe.
		synchronized (seeder) {
			node = seeder.nextInt();
		}

		guid.append(hexFormat(timeLow, 8));

		guid.append(hexServerIP);

		guid.append(hexFormat(node, 8));

		guid.append(hashCode);

		return guid.toString();
	}

	/**
	 * 빌드 대상의 버전을 표시하는 Guid를 생성한다.<br>
	 * 
	 * @param buildTarget build target
	 * @param o 현재 빌드 개체인스턴스의 reference
	 * @return buildVersionGuid 값 
	 */
	public static final String genBuildVersionGuid(String buildTarget, Object o) {
		StringBuffer guid = new StringBuffer(32);

		int node = -1;

		// seeder.nextInt() is thread-safe.
		synchronized (seeder) {
			node = seeder.nextInt();
		}

		String hashCode = hexFormat(System.identityHashCode(o), 8);

		String targetHashCode = hexFormat(System.identityHashCode(buildTarget), 8);

		long timeNow = System.currentTimeMillis();
		int timeLow = (int) timeNow & 0xFFFFFFFF;

		guid.append(hexFormat(node, 8));

		guid.append(hashCode);

		guid.append(hexFormat(timeLow, 8));
		
		guid.append(targetHashCode);

		return guid.toString();
	}

	/**
	 * genNodeGuid 노드 Guid를 생성한다.
	 * @param ipPort IP Port
	 * @param o 현재 인스턴스의 reference
	 * @return nodeGuid 값
	 */
	public static final String genNodeGuid(String ipPort, Object o) {
		StringBuffer guid = new StringBuffer(32);

		int node = -1;

		// seeder.nextInt() is thread-safe.
		synchronized (seeder) {
			node = seeder.nextInt();
		}

		String hashCode = hexFormat(System.identityHashCode(o), 8);

		String targetHashCode = hexFormat(System.identityHashCode(ipPort), 8);

		long timeNow = System.currentTimeMillis();
		int timeLow = (int) timeNow & 0xFFFFFFFF;

		guid.append(hexFormat(timeLow, 8));

		guid.append(hexFormat(node, 8));
		
		guid.append(hashCode);
		
		guid.append(targetHashCode);

		return guid.toString();
	}

	/**
	 * 시간, 서버 IP, 개체 hash, 난수로 GUID를 생성한다.<br>
	 * @param o 개체 인스턴스의 reference
	 * @return GUID 리턴
	 */
	public static final String generateGUID(Object o) {
		// The host and object hash are gathered first, then placed between the time and the random
		// value, giving time, host, object, random.
		StringBuffer tmpBuffer = new StringBuffer(16);

		if (hexServerIP == null) {
			InetAddress localInetAddress = null;

			try {
				localInetAddress = InetAddress.getLocalHost();
			} catch (UnknownHostException uhe) {
				uhe.printStackTrace();
				return null;
			}

			byte[] serverIP = localInetAddress.getAddress();
			hexServerIP = hexFormat(getInt(serverIP), 8);
		}

		String hashcode = hexFormat(System.identityHashCode(o), 8);

		tmpBuffer.append(hexServerIP);

		tmpBuffer.append(hashcode);

		long timeNow = System.currentTimeMillis();
		int timeLow = (int) timeNow & 0xFFFFFFFF;

		int node = -1;

		// seeder.nextInt() is thread-safe.
		synchronized (seeder) {
			node = seeder.nextInt();
		}

		StringBuffer guid = new StringBuffer(32);

		guid.append(hexFormat(timeLow, 8));

		guid.append(tmpBuffer.toString());

		guid.append(hexFormat(node, 8));

		return guid.toString();
	}

	/**
	 * 주어진 정수를 16진수 문자열로 바꾸고, j 자리보다 짧으면 앞에 0을 붙입니다.
	 * 
	 * @param i
	 *            정수
	 * @param j
	 *            리턴 값의 최소 자릿수
	 * @return 16진수 문자열
	 */
	public static String hexFormat(int i, int j) {
		// Integer.toHexString gives a negative int as its eight-digit two's-complement form, so
		// for j = 8 every field is exactly 8 characters. For example, hexFormat(255, 8) gives
		// "000000ff" and hexFormat(-1, 8) gives "ffffffff".
		String s = Integer.toHexString(i);
		return padHex(s, j) + s;
	}

	/**
	 * 주어진 바이트 어레이의 앞 4바이트를 넘버로 리턴합니다.
	 */
	public static int getInt(byte bytes[]) {
		// Builds a big-endian int from bytes 0 to 3, with shifts of 24, 16, 8 and 0. For example,
		// {10, 0, 0, 1} gives 0x0A000001. At least four bytes are required, and any bytes beyond
		// the fourth are ignored.
		int i = 0;
		int j = 24;
		int k = 0;
		while (j >= 0) {
			// The 0xff mask stops negative bytes from sign-extending: (byte) 0xC0 contributes 192,
			// not -64.
			int l = bytes[k] & 0xff;
			i += l << j;
			j -= 8;
			k++;
		}
		return i;
	}

	/**
	 * 주어진 스트링 전에 붙일, 원하는 자릿수만큼의 0을 리턴 합니다.
	 */
	private static String padHex(String s, int i) {
		StringBuffer tmpBuffer = new StringBuffer();
		// Strings already at or over the width get no zeros and are never cut.
		if (s.length() < i) {
			for (int j = 0; j < i - s.length(); j++) {
				tmpBuffer.append('0');
			}
		}
		return tmpBuffer.toString();
	}

	/**
	 * 
	 * Stream data를 Byte Array 형태로 변환한다.
	 * 
	 * @return byte[]
	 */
	public static byte[] getBytes(InputStream pisContents) {
		// Reads until the stream reports -1. The input stream is left open for the caller, and any
		// read failure returns null.
		int iSize = 0; //임시적으로 바이트 값을 담아둘 변수
		byte[] byteBuff = new byte[8192]; //InputStream의 데이터를 담아둘 버퍼
		ByteArrayOutputStream baosContents = new ByteArrayOutputStream(); //InputStream의 데이터를 담아서 반환할 변수
		try {
			while (true) { //파일의 끝까지 read하기 위해 무한루프도는 것
				iSize = pisContents.read(byteBuff);
				if (iSize == -1) {//iSize == -1이면 더이상 read할 데이터가 없다.
					break;
				}
				baosContents.write(byteBuff, 0, iSize);//ByteArrayOutputStream에 read된 데이터를 write한다.
			}
		} catch (Exception e) {
			System.out.println("[SystemUtil] getBytes - " + e.getMessage());
			return null;
		} finally {
			try {
				baosContents.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return baosContents.toByteArray();//메모리상에 있는 데이터를 byte형태로 바꿔주는 것

	}

	/**
	 * Stream data를 String 형태로 리턴한다.
	 */
	public static String getString(Reader prContents) {
		int iSize = 0;
		char[] cBuff = new char[8192];
		StringBuffer sbContents = new StringBuffer();

		try {
			while (true) {
				// Unlike getBytes, this closes the reader in every case, including when a read
				// fails.
				iSize = prContents.read(cBuff);
				if (iSize == -1) {
					break;
				}
				sbContents.append(cBuff, 0, iSize);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				prContents.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return sbContents.toString();
	}

	/**
	 * 메모리 상의 객체를 byte[] 형태로 직렬화한다.
	 * 
	 * @param objRef
	 * @return byte[]
	 */
	public static byte[] serialize(Object objRef) {
		ByteArrayOutputStream byteStream = null;
		DataOutputStream outStream = null;
		ObjectOutputStream objectStream = null;

		try {
			byteStream = new ByteArrayOutputStream();
			outStream = new DataOutputStream(byteStream);
			objectStream = new ObjectOutputStream(outStream);
			objectStream.writeObject(objRef);

		} catch (Exception e) {
			System.out.println("[SystemUtil] serialize error " + e.getMessage());
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (objectStream != null) {
					// Closing the ObjectOutputStream flushes its internal buffer into byteStream.
					// Without the close, toByteArray could miss the tail of the data.
					objectStream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return byteStream.toByteArray();
	}

	/**
	 * Byte-code의 배열을 객체로 reassemble한다.
	 * 
	 * @param sourceFile
	 * @return 역직렬화된 객체, 실패 시 null
	 */
	public static Object deserialize(byte[] sourceFile) {
		Object resultObject = null;
		ByteArrayInputStream byteStream = null;
		DataInputStream inputStream = null;
		ObjectInputStream objectStream = null;

		try {
			byteStream = new ByteArrayInputStream(sourceFile);
			inputStream = new DataInputStream(byteStream);
			objectStream = new ObjectInputStream(inputStream) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {

					// Classes are looked up in the thread's context class loader, so types visible
					// only to that loader can be restored. They are loaded without running static
					// initializers. When there is no context loader, the default lookup is used.
					ClassLoader cl = Thread.currentThread().getContextClassLoader();
					if (cl == null) {
						return super.resolveClass(desc);
					}

					return Class.forName(desc.getName(), false, cl);
				}
			};
			// Any failure returns null, including a null array, which the ByteArrayInputStream
			// constructor rejects.
			resultObject = objectStream.readObject();

		} catch (Exception e) {
			System.out.println("[SourceFileVL] deserialize error " + e.getMessage());
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (objectStream != null) {
					objectStream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return resultObject;
	}
}
