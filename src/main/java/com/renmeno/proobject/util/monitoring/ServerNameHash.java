package com.renmeno.proobject.util.monitoring;

import java.util.Random;

public class ServerNameHash {
	/**
	 * 주어진 이름 문자열의 해시값 계산을 위한 메소드
	 * @param serverName
	 * @return hashedInteger
	 */
	public static int hashServerName(String serverName) {
		short hashedShort = hashServerNameShort(serverName);
		// Moves the 16-bit hash into the upper half and leaves the lower 16 bits zero. A negative
		// short stays negative, so the int is negative too.
		return hashedShort << 16;
	}
	
	/**
	 * 주어진 이름 문자열의 해시값 계산을 위한 메소드
	 * @param serverName
	 * @return hashedShort
	 */
	public static short hashServerNameShort(String serverName) {
		int result = 0;
		// A null or empty name gets a random hash, so repeated calls differ.
		if(serverName==null || serverName.isEmpty()){
			Random ran = new Random();
			result = ran.nextInt();
		}
		else{
			char[] arr = serverName.toCharArray();
			
			for(int i=0;i<arr.length;i++){
				// Only the low 16 bits are kept, so characters from index 16 on never change the
				// result. For example, "ab" gives 97 + 2*98 = 293.
				result += powShort(2, i) * arr[i];
			}
		}
		return (short)result;
	} 

	/**
	 * 거듭제곱 연산 수행을 위한 메소드
	 * @param lowerValue
	 * @param powValue
	 * @return
	 */
	private static int powShort(int lowerValue, int powValue){
		int result=1;
		for(int i=0;i<powValue;i++){
			result*=lowerValue;
		}
		return result;
	}
	
}
