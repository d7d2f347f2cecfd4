/*
 * Classifies Java values into byte type codes: getObjectType inspects a runtime object,
 * mapDbToObjectType maps a java.sql.Types constant, and getArraySize gives the length of primitive
 * arrays. Single values get positive codes and arrays get negative ones. 0 covers both null and
 * anything unrecognized, so callers cannot tell those apart by code alone.
 */
package com.renmeno.proobject.commonbo.util;

import com.renmeno.proobject.commonbo.CommVar;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *  폴리곤 도구 작업 관련 유틸 클래스.
 * 	- DB Column Data Type 과 매핑되는 객체 타입을 얻어오는 유틸.
 * </pre>
 * 
 *
 */
public class PoDevUtil implements BusinessObject, CommVar {


	/**
	 * 객체의 타입을 반환 한다.
	 * @param poObjRef 처리할 대상 객체
	 * @return 객체에 대응하는 타입
	 */
	public static byte getObjectType(Object poObjRef) {
	
		// 객체의 종류에 따라 반환하는 타입값이 다름.
		if(poObjRef == null) {
			
			// null gets the same 0 as the final fallback for unknown types.
			return 0;
			
		} else if(poObjRef instanceof String) {
			
			return 11;
			
		} else if (poObjRef instanceof byte[]) {
			
			return 12;
			
		} else if (poObjRef instanceof AbstractVO) {
			
			// Branches are tried top to bottom and the first instanceof match wins, so subclasses
			// of AbstractVO or AbstractVL land here too.
			return 1;
			
		} else if (poObjRef instanceof AbstractVL) {
			
			return 2;
			
		} else if (poObjRef instanceof BigDecimal) {
			
			return 16;
			
		} else if (poObjRef instanceof Integer) {
			
			return 18;
			
		} else if (poObjRef instanceof Long) {
			
			return 23;
			
		} else if (poObjRef instanceof Double) {
			
			return 20;
		} else if (poObjRef instanceof Float) {
			
			return 19;
			
		} else if (poObjRef instanceof Short) {
			
			return 24;
			
		} else if (poObjRef instanceof Boolean) {
			
			return 21;
			
		} else if (poObjRef instanceof Byte) {
			
			return 22;
			
		} else if (poObjRef instanceof Character) {
			
			return 17;
			
		} else if (poObjRef instanceof Date) {
			
			// These are java.sql types; a plain java.util.Date matches none of them and returns 0.
			return 13;
			
		} else if (poObjRef instanceof Time) {
			
			return 14;
			
		} else if (poObjRef instanceof Timestamp) {
			
			return 15;
			
		} else if (poObjRef instanceof List) {
			
			// An object implementing both List and Map returns 28, since List is tested first.
			return 28;
			
		} else if (poObjRef instanceof Map) {
			
			return 29;
			
		} else if (poObjRef instanceof String[]) {
			
			// Object arrays match only the listed element types or their subtypes; an Object[] or
			// Short[] falls through to 0.
			return -117;
			
		} else if (poObjRef instanceof AbstractVO[]) {
			
			return -127;
			
		} else if (poObjRef instanceof AbstractVL[]) {
			
			return -126;
			
		} else if (poObjRef instanceof List[]) {
			
			return -100;
			
		} else if (poObjRef instanceof Map[]) {
			
			return -99;
			
		} else if (poObjRef instanceof int[]) {
			
			return -124;
			
		} else if (poObjRef instanceof long[]) {
			
			return -120;
			
		} else if (poObjRef instanceof double[]) {
			
			return -122;
			
		} else if (poObjRef instanceof float[]) {
			
			return -123;
		
		} else if (poObjRef instanceof short[]) {
	
			return -119;
			
		} else if (poObjRef instanceof boolean[]) {
	
			return -121;
			
		} else if (poObjRef instanceof char[]) {
			
			return -125;
			
		} else if (poObjRef instanceof Integer[]) {
			
			return -110;
			
		} else if (poObjRef instanceof BigDecimal[]) {
			
			return -112;
			
		} else if (poObjRef instanceof Long[]) {
			
			return -105;
			
		} else if (poObjRef instanceof Double[]) {
			
			return -108;
			
		} else if (poObjRef instanceof Float[]) {
			
			return -109;
			
		} else if (poObjRef instanceof Boolean[]) {
			
			return -107;
			
		} else if (poObjRef instanceof Byte[]) {
			
			return -106;
			
		} else if (poObjRef instanceof Character[]) {
			
			return -111;
			
		} else {
			
			return 0;
		}
	}

	
	/**
	 * 객체의 사이즈를 반환한다.
	 * 	- 배열이 아닌 객체는 0을 반환한다.
	 * 
	 * @param poObjRef - 처리할 객체
	 * @return 객체의 사이즈
	 */
	public static int getArraySize(Object poObjRef) {
		
		// 배열이 아닌 객체는 0을 반환함.
		
		if(poObjRef instanceof int[]) {
		
			// Only the seven primitive array types are measured; byte[], object arrays, non-arrays
			// and null all return 0, so 0 is also what an empty array gives.
			return ((int[]) poObjRef).length;
			
		} else if (poObjRef instanceof long[]) {
		
			return ((long[]) poObjRef).length;
			
		} else if(poObjRef instanceof double[]) {
		
			return ((double[]) poObjRef).length;
			
		} else if(poObjRef instanceof float[]) {
			
			return ((float[]) poObjRef).length;
			
		} else if(poObjRef instanceof short[]) {

			return ((short[]) poObjRef).length;
			
		} else if(poObjRef instanceof boolean[]) {
			
			return ((boolean[]) poObjRef).length;
		
		} else if(poObjRef instanceof char[]) {
			
			return ((char[]) poObjRef).length;
			
		} else {
			
			return 0;
		}
	}
	
	
	/**
	 * SqlType값으로 대응되는 ObjectType을 리턴해줌
	 * @param piDbType DB타입
	 * @return 대응되는 ObjectType값
	 */	
	public static byte mapDbToObjectType(int piDbType) {
		
		// NUMERIC, INTEGER and SMALLINT share 16, the code getObjectType gives BigDecimal, and all
		// date/time types share 15, the Timestamp code.
		switch (piDbType) {
		
		    case Types.LONGVARBINARY:
				return 12;
				
		    case Types.CHAR:
		    case Types.VARCHAR:
				return 11;
				
		    case Types.NUMERIC:
		    case Types.INTEGER:
		    case Types.SMALLINT:
				return 16;
				
		    case Types.FLOAT:
		    case Types.REAL:
		    case Types.DOUBLE:
				return 6;
				
		    case Types.DATE:
		    case Types.TIME:
		    case Types.TIMESTAMP:
				return 15;
				
		    case Types.BLOB:
				return 26;
				
		    case Types.CLOB:
				return 25;
				
			// Types not listed, such as DECIMAL, BIGINT or VARBINARY, return 0, the same value
			// getObjectType uses for unknown.
			default:
				return 0;
		}
	}	
}
