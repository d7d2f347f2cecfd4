/*
 * Builds 32-character hexadecimal identifiers for resources, files, service group versions, nodes,
 * test cases, builds and deploy history, and offers stream reading and Java serialization helpers.
 * Every generator joins fixed-width pieces made by hexFormat, which prefixes Integer.toHexString
 * with the zeros padHex returns. Random pieces all come from one shared SecureRandom, read under a
 * lock on it, and generateBuildDefGUID caches the local IP in a static field. genResourceGuid
 * depends only on string contents and so repeats for equal input, while the others mix clock,
 * random and identity hash codes and differ on each call.
 */
package com.renmeno.proobject.commonbo.util;

import com.renmeno.proobject.model.business.BusinessObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;

/**
 * <pre>
 * 시스템 관련 유틸리티 클래스. 
 *  - 서버 IP 정보 변환
 *  - InputStream으로부터 byte[] 추출
 *  - 객체 직렬화/역직렬화
 *  - GUID 생성 등  
 * </pre>
 * 
 *
 */
public class SystemUtil implements BusinessObject {
	/**
	 * Each generator takes one nextInt under synchronized(seeder), giving 32 random bits that
	 * become 8 hex digits.
	 */
	private static final SecureRandom seeder = new SecureRandom();
	// 로컬 서버 IP를 Hex 문자열로 변환한 값. generateBuildDefGUID(Object) 최초 호출 시 설정된다.
	private static String hexServerIP = null;
	
	/***
	 * <pre>
	 *  자원이 가진 정보를 기반으로 Resource 모델에 설정할 Guid를 생성한다. 구해진 ResourcePath와 PhysicalName, ResourceType 
	 *  을 String 형태로 구해져야 한다.
	 * 	- 구해진 ResourcePath(12자리) PhysicalName(10자리) ResourceType(10자리)을 Hex의 문자열로 형식에 맞게 생성한다.
	 *  </pre>
	 * 
	 * @param resourcePath	자원이 속한 경로 정보, dir 자원 같은 경우 해당 자원 자신의 절대 경로 정보
	 * @param physicalName	자원의 물리이름
	 * @param resourceType	자원의 리소스타입
	 * @return 생성된 Guid
	 */
	public static final String genResourceGuid(String resourcePath, String physicalName, String resourceType) {
		StringBuffer guid = new StringBuffer(32);

		// toHexString yields at most 8 digits, so widths 12, 10 and 10 always pad: a hash of
		// 0x1a2b becomes "000000001a2b" as the path part and "0000001a2b" as the name part, and
		// the result is always 32 characters. String.hashCode depends on content only, so the same
		// path, name and type give the same GUID every time; a null argument throws
		// NullPointerException.
		String rpHashCode = hexFormat(resourcePath.hashCode(), 12);
		String pnHashCode = hexFormat(physicalName.hashCode(), 10);
		String rtHashCode = hexFormat(resourceType.hashCode(), 10);

		guid.append(rpHashCode);
		guid.append(pnHashCode);
		guid.append(rtHashCode);
		
		return guid.toString();
	}

	/**
	 * File정보 및 File 소유자 정보를 기반으로 sourcefile Guid를 생성한다. 
	 * 
	 * userId		user ID
	 * obj			대상 객체 
	 * 
	 * return string 시간, 난수, userId와 obj의 IdentityHashCode를 Hex의 문자열로 형식에 맞게 생성한다.
	 *  
	 */
	public static final String genFileGuid(String userId, Object obj) {
		
		StringBuffer guid = new StringBuffer(32);

		long timeNow = System.currentTimeMillis();
		// The cast keeps the low 32 bits of the millisecond clock, so this piece repeats about
		// every 49.7 days (2^32 ms).
		int timeLow = ((int) timeNow) & 0xFFFFFFFF;	//4Byte
		int node = -1;
		synchronized (seeder) {
			node = seeder.nextInt(); // 4Byte
		}
		String hashCode = hexFormat(System.identityHashCode(obj), 8);
		// identityHashCode follows the String object, not its text, so the same user ID held in
		// two different String objects gives two different pieces; a null userId gives 00000000.
		String sgHashCode = hexFormat(System.identityHashCode(userId), 8);

		guid.append(hexFormat(timeLow, 8));	// Time_Low (8)  : 4Byte
		guid.append(hexFormat(node, 8));	// SEC_RANDOM(8) : 4Byte
		guid.append(sgHashCode);	// ID_SG_USER		(8)
		guid.append(hashCode);		// OBJECT_HASH_CODE (8)

		return guid.toString();
	}
	
	
	// ------------------------------------------------------------------
	// ------------------------------------------------------------------
	// 서비스그룹 버전 생성 시 사용
	// genVersionGuid 4Byte  : Hex_SEC_Random(8 Hex String) + 
	//                         4Byte Value(obj의 IdentityHashCode) + 
	//                         4Byte Value(ServiceGroup의 IdentityHashCode) +
	//                         4Byte Value(정수 : 4Byte Time stamp)
	public static final String genVersionGuid(String serviceGroupName, Object obj) {
		
		StringBuffer guid = new StringBuffer(32);
		
		int node = -1;
		synchronized (seeder) {
			node = seeder.nextInt(); // 4Byte
		}
		String hashCode = hexFormat(System.identityHashCode(obj), 8);
		String sgHashCode = hexFormat(System.identityHashCode(serviceGroupName), 8);

		long timeNow = System.currentTimeMillis();
		int timeLow = ((int) timeNow) & 0xFFFFFFFF;
		
		// Pieces here run random, object, group name, time, unlike genFileGuid's time-first order;
		// code that slices these IDs must use the order of the generator that made them.
		guid.append(hexFormat(node, 8));	// SEC_RANDOM(8) : 4Byte			
		guid.append(hashCode);	// OBJECT_HASH_CODE (8)		
		guid.append(sgHashCode);	// ServiceGroup Hash Code (8)				
		guid.append(hexFormat(timeLow, 8));	// Time_Low (8)  : 4Byte
		
		return guid.toString();
	}
	
	
    // genNodeGuid : Time_Low(8 Hex String) + SEC_Random(8 Hex String) +
    //               Hash_Code_As_Hex_String(8 Hex String) + 
    //               Hash_Code_Of_Host_And_Port(8 Hex String)
	// ------------------------------------------------------------------
	// ------------------------------------------------------------------
	// 노드 생성 시 사용
	public static final String genNodeGuid(String ipPort, Object obj) {
		StringBuffer guid = new StringBuffer(32);
		
		int node = -1;
		synchronized (seeder) {
			node = seeder.nextInt(); // 4Byte
		}
		String hashCode = hexFormat(System.identityHashCode(obj), 8);
		// Like genFileGuid's user piece, this hashes the identity of the ipPort String object, not
		// the address text.
		String targetHashCode = hexFormat(System.identityHashCode(ipPort), 8);

		long timeNow = System.currentTimeMillis();
		int timeLow = ((int) timeNow) & 0xFFFFFFFF;
		
		guid.append(hexFormat(timeLow, 8));	// Time_Low (8)  : 4Byte
		guid.append(hexFormat(node, 8));	// SEC_RANDOM(8) : 4Byte			
		guid.append(hashCode);	// OBJECT_HASH_CODE (8)
		guid.append(targetHashCode);	// IP_PORT (8)				
		
		return guid.toString();
	}
	
	public static final String genTestCaseGuid(String testCaseName, Object obj) {
		
		// Same layout as genNodeGuid, with the identity hash of the testCaseName String object in
		// the last eight digits.
		StringBuffer guid = new StringBuffer(32);
		
		int node = -1;
		synchronized (seeder) {
			node = seeder.nextInt(); // 4Byte
		}
		String hashCode = hexFormat(System.identityHashCode(obj), 8);
		String targetHashCode = hexFormat(System.identityHashCode(testCaseName), 8);

		long timeNow = System.currentTimeMillis();
		int timeLow = ((int) timeNow) & 0xFFFFFFFF;
		
		guid.append(hexFormat(timeLow, 8));	// Time_Low (8)  : 4Byte
		guid.append(hexFormat(node, 8));	// SEC_RANDOM(8) : 4Byte			
		guid.append(hashCode);	// OBJECT_HASH_CODE (8)
		guid.append(targetHashCode);	// TestCaseName (8)				
		
		return guid.toString();        
	}
	
    // ------------------------------------------------------------------
	// ------------------------------------------------------------------
	// 형식 : Time_Low + hexServerIP + SEC_Random + HashCode
	public static final String generateBuildDefGUID(Object obj) {
		
		StringBuffer guid = new StringBuffer(32);

		// The local address is looked up only while hexServerIP is null; after one success every
		// later call reuses it, and a failed lookup returns null without caching, so the next call
		// tries again.
		if(hexServerIP == null) {
			InetAddress localInetAddress = null;
			try {
				localInetAddress = InetAddress.getLocalHost();
			} catch(UnknownHostException uhe) {
				uhe.printStackTrace();
				
				return null;
			}
			byte[] serverIP = localInetAddress.getAddress();

			hexServerIP = hexFormat(getInt(serverIP), 8);
		}

		String hashCode = hexFormat(System.identityHashCode(obj), 8);

		long timeNow = System.currentTimeMillis();
		int timeLow = ((int) timeNow) & 0xFFFFFFFF;
		
		int node = -1;
		synchronized (seeder) {
			node = seeder.nextInt(); // 4Byte
		}

		guid.append(hexFormat(timeLow, 8));	// Time_Low (8)  : 4Byte
		guid.append(hexServerIP);		// CPU IP (8)
		guid.append(hexFormat(node, 8));	// SEC_RANDOM(8) : 4Byte
		guid.append(hashCode);			// OBJ_HASH_CODE (8)

		return guid.toString();
	}

	// genBuildVersionGuid 4Byte  : Hex_SEC_Random(8 Hex String) + 
	//                              4Byte Value(obj의 IdentityHashCode) + 
	//                              4Byte Value(정수 : 4Byte Time stamp) +
	//                              4Byte Value(buildTarget의 IdentityHashCode)
	public static final String genBuildVersionGuid(String buildTarget, Object obj) {
		
		StringBuffer guid = new StringBuffer(32);
		
		int node = -1;
		synchronized (seeder) {
			node = seeder.nextInt(); // 4Byte
		}
		String hashCode = hexFormat(System.identityHashCode(obj), 8);
		String targetHashCode = hexFormat(System.identityHashCode(buildTarget), 8);

		long timeNow = System.currentTimeMillis();
		int timeLow = ((int) timeNow) & 0xFFFFFFFF;
		
		// Pieces run random, object, time, target here, so the time sits third rather than first
		// or last as in the other generators.
		guid.append(hexFormat(node, 8));	// SEC_RANDOM(8) : 4Byte			
		guid.append(hashCode);	// OBJECT_HASH_CODE (8)
		guid.append(hexFormat(timeLow, 8));	// Time_Low (8)  : 4Byte
		guid.append(targetHashCode);	// Target hash code (8)				
		
		return guid.toString();
	}
	
	// ------------------------------------------------------------------
	// ------------------------------------------------------------------
	// 배포 후 이력 저장시 사용
	public static final String genDeployHistoryGuid(String deployFinishTime, Object node, Object targetResource, Object object) {
		
		StringBuffer guid = new StringBuffer(32);

		// Only deployFinishTime is hashed by content; the three objects give identity hash codes,
		// so equal times with different instances give different GUIDs, a null object gives
		// 00000000 and a null deployFinishTime throws NullPointerException.
		String rpHashCode = hexFormat(deployFinishTime.hashCode(), 8);			// finTime
		String pnHashCode = hexFormat(System.identityHashCode(node), 8);		// node hash code
		String rtHashCode = hexFormat(System.identityHashCode(targetResource), 8);		// tgt resource hash code
		String sgHashCode = hexFormat(System.identityHashCode(object), 8);		// src resource hash code

		guid.append(rpHashCode);
		guid.append(pnHashCode);
		guid.append(rtHashCode);
		guid.append(sgHashCode);

		return guid.toString();
	}

	// ------------------------------------------------------------------
	// ------------------------------------------------------------------
	
	// netwrok byte order로 byte[]로 서버 ip 주소 정보가 구성됨.
	public static int getInt(byte[] bytes) {
		// Masking each byte with 0xff undoes sign extension: the byte for 192 is -64, which
		// becomes 0xc0. Bytes are combined big-endian, only the first four are read, and fewer
		// than four throw ArrayIndexOutOfBoundsException.
		return (((int) bytes[0] & 0xff) << 24) | (((int) bytes[1] & 0xff) << 16) |
				(((int) bytes[2] & 0xff) << 8) | ((int) bytes[3] & 0xff);
	}

	public static String hexFormat(int value, int length) {
		// toHexString treats the int as unsigned, so -1 gives "ffffffff". With length 8 the result
		// is always exactly 8 digits; a larger length is zero-padded; longer digits are returned
		// whole, never cut.
		String sValue = Integer.toHexString(value);

		return padHex(sValue, length) + sValue;
	}


	// sValue의 길이가 length보다 짧으면 모자라는 만큼의 '0' 문자열을 리턴함.
	public static String padHex(String sValue, int length) {

		// Returns only the zeros, not the padded value: "1f" with length 8 gives "000000", and a
		// value already as long as length gives "".
		StringBuffer padding = new StringBuffer();
		if(sValue.length() < length) {
			for(int i = 0; i < length - sValue.length(); i++) {
				padding.append('0');
			}
		}

		return padding.toString();
	}


	/**
	 * <pre>
	 *  InputStream 으로 부터 byte[] 을 추출한다.
	 * </pre>
	 * @param pisContents 대상 InputStream
	 * @return byte 값
	 */
	public static byte[] getBytes(InputStream pisContents) {

		int iSize = 0;
		byte[] byteBuff = new byte[8192];
		ByteArrayOutputStream baosContents = new ByteArrayOutputStream();

		try {
			// Reads 8192-byte chunks until read returns -1; any exception logs the message and
			// returns null, dropping the bytes already read.
			while (true) {
				iSize = pisContents.read(byteBuff);

				if (iSize == -1) {
					break;
				}

				baosContents.write(byteBuff, 0, iSize);
			}
		} catch (Exception e) {
			System.out.println("[SystemUtil] getBytes - " + e.getMessage());
			return null;
		}
		finally
		{
			try {
				// Only the ByteArrayOutputStream is closed, which has no effect, so toByteArray
				// still works after the finally; pisContents stays open and remains the caller's
				// to close.
				baosContents.close();
			}
			catch(Exception ignore) {
				;
			}
		}

		return baosContents.toByteArray();
	}

	
	/**
	 * Reader 로 부터 String을 추출한다.
	 * 
	 * @param prContents 대상 Reader
	 * @return 추출된 String 값
	 */	
	public static String getString(Reader prContents) {
		int iSize = 0;
		char[] cBuff = new char[8192];
		StringBuffer sbContents = new StringBuffer();

		try {
			while (true) {
				iSize = prContents.read(cBuff);

				if (iSize == -1) {
					break;
				}

				sbContents.append(cBuff, 0, iSize);
			}
		} catch (Exception e) {
			System.out.println("[SystemUtil] getString - " + e.getMessage());
			return null;
		}
		finally
		{
			try {
				// Unlike getBytes, this closes the Reader on every path, success or failure, so
				// the caller must not use it afterward.
				prContents.close();
			}
			catch(Exception ignore) {
				;
			}
		}
	    
		return sbContents.toString();
	}	
	
	
	/**
	 * 대상 객체에 대해 직렬화 작업을 한다.
	 * @param objRef 직렬화 대상 객체
	 * @return 직렬화 한 byte값
	 */
	public static byte[] serialize(Object objRef) {
		
		ByteArrayOutputStream byteStream = null;
		
		DataOutputStream outStream = null;
		
		ObjectOutputStream objectStream = null;
		
		try {
		
			byteStream = new ByteArrayOutputStream();
			
			outStream = new DataOutputStream(byteStream);
			
			objectStream = new ObjectOutputStream(outStream);
			
			// objRef and everything it refers to must be Serializable, or writeObject throws and
			// null is returned.
			objectStream.writeObject(objRef);
			
			
		} catch (Exception e) {
			
			System.out.println("[SystemUtil] serialize error "+ e.getMessage());
			e.printStackTrace();
			
			return null;
			
		} finally {
			
			try {

				// Closing flushes ObjectOutputStream's buffered data into byteStream, which is why
				// the bytes are taken only after this finally; the empty catch also covers
				// objectStream never having been created.
				objectStream.close();
				
			} catch (Exception e) {
			}
		}

		return byteStream.toByteArray();
	}
	
	
	/**
	 * 대상 객체에 대해 역직렬화 작업을 한다.
	 * @param sourceFile 역직렬화 대상 객체
	 * @return 역직렬화를 한 객체
	 */
	public static Object deserialize(byte[] sourceFile) {

		Object resultObject = null;
		
		ByteArrayInputStream byteStream = null;
		
		DataInputStream inputStream = null;
		
		ObjectInputStream objectStream = null;
		
		try {
			
			// A null array makes this constructor throw, so null input returns null; because a
			// failure and a serialized null both return null, callers cannot tell them apart.
			byteStream = new ByteArrayInputStream(sourceFile);
			
			inputStream = new DataInputStream(byteStream);
			
			objectStream = new ObjectInputStream(inputStream);
			
			// A class of the stored object missing from this class loader raises
			// ClassNotFoundException, caught below, so the result is null rather than an
			// exception.
			resultObject =  objectStream.readObject();
			
		} catch (Exception e) {
			
			System.out.println("[SourceFileVL] deserialize error "+ e.getMessage());
			
			e.printStackTrace();
			
			return null;
			
		} finally {
			
			try {

				objectStream.close();
				
			} catch (Exception e) {
			}
		}

		return resultObject;
	}

}
