package com.renmeno.proobject.commonbo.util;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.ByteArrayOutputStream;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

public class CommUtil implements BusinessObject {

	/**
     * Null 값인경우 공백문자열로 변경
     *
     * @param    value   원 문자열
     * @return   문자열
     * @see      java.lang.String
     */
	public static String isNull(Object value){
		return value == null ? "" : value.toString();
	}

	/**
     * 문자열의 길이를 리턴
     *
     * @param    psValue   원 문자열
     * @return   int       문자열의 길이
     * @see      java.lang.String
     */
    public static int length(String psValue) {
        return psValue == null ? 0 : psValue.length();
    }

    /**
     * 문자열의 길이가 정해진 길이(piLength) 이내인 경우 지정된 문자열(psPadStr)을 오른쪽에 붙혀준다.
     * ex) pad("aaa", "0", 5) => "aaa00"
     *
     * 입력값이 문자열 길이보다 작은경우 원 문자열을 그대로 리턴한다.
     * ex) pad("aaa", "0", 2) => "aaa"
     *
     * @param    psValue    문자열
     * @param    psPadStr   채우려는 문자열
     * @param    piLength   문자열의 길이
     * @return   String     결과 문자열
     * @see      java.lang.StringBuilder
     */
    public static String pad(String psValue, String psPadStr, int piLength) {
        // ex) CommUtil.pad("aaa", "0", 5) => "aaa00"
        // ex) CommUtil.pad("abc", "-", 6)  => "abc---"

        if( psValue != null && psValue.length() > piLength ) {
            return psValue;
        }
        StringBuilder sbResult = new StringBuilder(psValue == null ? "" : psValue);
        int iSize = sbResult.toString().length();
        // psPadStr is appended once per missing character, whatever its own length: pad("a", "xy",
        // 3) gives "axyxy". A value exactly piLength long gets no padding, and null is padded as
        // "".
        for( int i=0; i<piLength-iSize; i++ ) {
            sbResult.append(psPadStr);
        }
        return sbResult.toString();
    }

    /**
     * 문자열의 길이가 정해진 길이(piLength) 이내인 경우 지정된 문자열(psPadStr)을 왼쪽에 붙혀준다.
     * ex) lpad("aaa", "0", 5) => "00aaa"
     *
     * 입력값이 문자열 길이보다 작은경우 원 문자열을 그대로 리턴한다.
     * ex) lpad("aaa", "0", 2) => "aaa"
     *
     * @param    psValue    문자열
     * @param    psPadStr   채우려는 문자열
     * @param    piLength   원 문자열의 길이
     * @return   String     결과 문자열
     * @see      java.lang.StringBuilder
     */

    public static String lpad(String psValue, String psPadStr, int piLength) {
        // ex) CommUtil.lpad("aaa", "0", 5) => "00aaa"

        psValue = (psValue == null) ? "" : psValue;

        if( psValue.length() > piLength ) {
            return psValue;
        }
        StringBuilder sbResult = new StringBuilder();
        int iSize = psValue.length();
        // Same per-character count as pad: lpad("a", "xy", 3) gives "xyxya". A null psValue
        // becomes padding only.
        for( int i=0; i<piLength-iSize; i++ ) {
            sbResult.append(psPadStr);
        }
        return sbResult.toString() + psValue;
    }

    /**
     * 총 piCnt-길이(01의 경우 2) 이내의 숫자형 문자열 값을 지정해준 자릿수에 맞게 왼쪽 패딩하여서 리턴
     * ex) lPadZero(1, 2) => "01"
     *
     * @param    plValue    long형 값
     * @param    piCnt      자릿수
     * @return   String     결과 문자열
     * @see      java.lang.StringBuilder
     */

    public static String lPadZero(long plValue, int piCnt) {
    	return lPadZero(plValue + "", piCnt);
    }

    /**
     * 총 piCnt-길이(01의 경우 2) 이내의 숫자형 문자열 값을 지정해준 자릿수에 맞게 왼쪽 패딩하여서 리턴
     * ex) lPadZero(1, 2) => "01"
     *
     * @param    piValue    integer형 값
     * @param    piCnt      자릿수
     * @return   String     결과 문자열
     * @see      java.lang.StringBuilder
     */

    public static String lPadZero(int piValue, int piCnt) {
    	return lPadZero(piValue + "", piCnt);
    }

    /**
     * 총 piCnt-길이(01의 경우 2) 이내의 숫자형 문자열 값을 지정해준 자릿수에 맞게 왼쪽 패딩하여서 리턴
     * ex) lPadZero("1", 2) => "01"
     *
     * @param    psValue    String형 값
     * @param    piCnt      자릿수
     * @return   String     결과 문자열
     * @see      java.lang.StringBuilder
     */

    public static String lPadZero(String psValue, int piCnt) {
    	StringBuilder sbRetValue = new StringBuilder();

    	// A null psValue throws NullPointerException. A value already piCnt or more long is
    	// returned unchanged.
    	int iLength = psValue.length();
        for( int i=0; i<piCnt-iLength; i++ ) {
        	sbRetValue.append("0");
        }

        return sbRetValue.append(psValue).toString();
    }

    /**
     * 입력 메세지(psMsg)의 문자열(psSearchStr) 을 첫번째 발견된 위치에만 지정된 문자열(psReplaceStr)로 변경하여리턴
     *
     * @param    psMsg        원래 메세지
     * @param    psSearchStr  변경할 문자열
     * @param    psReplaceStr 변경값 문자열
     * @return   String 메세지
     * @see      java.lang.String
     */

    public static String replace(String psMsg, String psSearchStr, String psReplaceStr) {
    	if(psMsg == null){
    		return "";
    	}

        // An empty psSearchStr matches at index 0, so psReplaceStr is put in front: replace("abc",
        // "", "X") gives "Xabc".
        int iIdx = psMsg.indexOf(psSearchStr);

        if( iIdx == -1 ) {
            return psMsg;
        }

        return psMsg.substring(0, iIdx) + psReplaceStr + psMsg.substring(iIdx + psSearchStr.length());
    }

    /**
     * Pairs are applied in array order, and each pair sees the output of the previous one. Null or
     * unequal arrays return psMsg untouched, even a null psMsg.
     */
    public static String replaceAll(String psMsg, String[] psSearchStr, String[] psReplaceStr){
    	if(psSearchStr != null && psReplaceStr != null) {
	    	if(psSearchStr.length != psReplaceStr.length) {
	    		return psMsg;
	    	}

	    	for (int i = 0; i < psSearchStr.length; i++) {
	    		psMsg = replaceAll(psMsg, psSearchStr[i], psReplaceStr[i]);
	    	}
    	}
    	return psMsg;
    }

    /**
     * 입력 메세지(psMsg)의 문자열(psSearchStr) 을 전부 지정된 문자열(psReplaceStr)로 변경하여 리턴
     *
     * @param    psMsg        원래 메세지
     * @param    psSearchStr  변경할 문자열
     * @param    psReplaceStr 변경값 문자열
     * @return   String 메세지
     * @see      java.lang.String
     */

    public static String replaceAll(String psMsg, String psSearchStr, String psReplaceStr) {
    	if(psMsg == null){
    		return "";
    	}

    	int iIdx = psMsg.indexOf(psSearchStr);

        if(iIdx == -1 || psSearchStr.length() == 0) return psMsg;

        StringBuilder sbResult = new StringBuilder();
        do {
            sbResult.append(psMsg.substring(0, iIdx));
            sbResult.append(psReplaceStr);
            // Scanning resumes after the inserted text, so a replacement that contains the search
            // string is not matched again: replaceAll("aa", "a", "aa") gives "aaaa".
            psMsg = psMsg.substring(iIdx + psSearchStr.length());

            iIdx = psMsg.indexOf(psSearchStr);
        } while(iIdx != -1);

        sbResult.append(psMsg);

        return sbResult.toString();
    }

    /**
     * 문자열의 DB의 필드 스타일을 Java Method 스타일로 변환해 줌.
     * ex) PHONE_NO => phoneNo
     * @param    psColName  변경할 문자열
     * @return   String 변환된 문자열
     * @see      java.lang.String
     * @see      java.lang.StringBuilder
     */

    public static String toMethodName(String psColName) {
        return convDBNameToJavaName(psColName, true);
    }

    /**
     * 문자열의 DB의 필드 스타일을 Java Field 스타일로 변환해 줌.
     * ex) PHONE_NO => PhoneNo
     * @param    psColName  변경할 문자열
     * @return   String 변환된 문자열
     * @see      java.lang.String
     * @see      java.lang.StringBuilder
     */

    public static String toFieldName(String psColName) {
        return convDBNameToJavaName(psColName, false);
    }

    public static String convDBNameToJavaName(String psColName, boolean pbFirstConvert) {
        // ex) PHONE_NO => phoneNo (pbFirstConvert == true), PhoneNo (pbFirstConvert == false)

        if( psColName == null || psColName.trim().equals("") ) return "";

        // Only the exact upper-case name is mapped, because "class" is a Java keyword and cannot
        // be used as a field or method name.
        if( psColName.equals("CLASS") ) return "class0";

        int iIdx = psColName.indexOf("_");
        StringBuilder sbResult = new StringBuilder("");

        // With no underscore the whole name is lowercased, so "PHONENO" gives "phoneno", not
        // "phoneNo".
        if( iIdx == -1 ) {
            if( psColName.length() > 0 ) {
                psColName = psColName.toLowerCase();
                sbResult.append(pbFirstConvert ? psColName.substring(0, 1) : psColName.substring(0, 1).toUpperCase());
                sbResult.append(psColName.substring(1));
            }
            return sbResult.toString();
        }

        psColName = psColName.toLowerCase();

        while( true ) {
            if( iIdx == -1 ) {
                if( psColName.length() > 0 ) {
                    sbResult.append(pbFirstConvert ? psColName.substring(0, 1) : psColName.substring(0, 1).toUpperCase());
                    sbResult.append(psColName.substring(1));
                }
                break;
            }
            // An index of 0 means a leading or repeated underscore, so the empty segment is
            // skipped: "__PHONE__NO" gives "phoneNo" when pbFirstConvert is true.
            if( iIdx != 0 ) {
                if( pbFirstConvert ) {
                    sbResult.append(psColName.substring(0, 1));
                    // Only the first non-empty segment keeps its lowercase initial. Every later
                    // segment is capitalized.
                    pbFirstConvert = false;
                } else {
                	sbResult.append(psColName.substring(0,1).toUpperCase());
                }
                sbResult.append(psColName.substring(1, iIdx));
            }
            psColName = psColName.substring(iIdx + 1);
            iIdx = psColName.indexOf("_");
        }

        return sbResult.toString();
    }

    /**
     * 문자열을 소문자로 변경
     * ex) toLower("SAMPLE") => sample
     * @param    psValue    변경할 문자열
     * @return   String     변환 결과
     * @see      java.lang.String
     */

    public static String toLower(String psValue) {
        // A null psValue throws NullPointerException.
        return psValue.toLowerCase();
    }
    /**
     * 문자열의 첫글자만 대문자로 변경
     * ex) toProper("SAMPLE") => Sample
     * @param    psValue    변경할 문자열
     * @return   String     변환 결과
     * @see      java.lang.String
     */

    public static String toProper(String psValue) {
        if(psValue == null || psValue.equals("")) {
            return "";
        }

        // Lowercasing first means only the initial stays capital: "sAMPLE" gives "Sample".
        psValue = psValue.toLowerCase();
        psValue = psValue.substring(0,1).toUpperCase() + psValue.substring(1);

        return psValue;
    }

    /**
     * List의 값을 ", "를 구분자로 지정된 String값으로 만들어 리턴
     * ex) toString([1,2,3]) => 1, 2, 3
     * @param    plstValue  변경할 List 값
     * @return   String     변환 결과
     * @see      java.lang.String
     */

    public static String toString(List<?> plstValue) {
        return toString(plstValue, ", ", "");
    }


    /**
     * List의 값을 지정된 delimeter(구분자)로 Sting값으로 만들어 리턴
     * ex) toString([1,2,3], "/") => "1/2/3"
     * @param    plstValue      변경할 List 값
     * @param    psDelimeter    구분자
     * @return   String         변환 결과
     * @see      java.lang.String
     */

    public static String toString(List<?> plstValue, String psDelimeter) {
        return toString(plstValue, psDelimeter, "");
    }

    /**
     * List의 값을 지정된 delimeter(구분자)와 '가 들어갈 symbol로 Sting값으로 만들어 리턴
     * ex) toString([1,2,3], "/", "'") => "'1'/'2'/'3'"
     * @param    plstValue      변경할 List 값
     * @param    psDelimeter    구분자
     * @param    psQuoteSymbol  '
     * @return   String         변환 결과
     * @see      java.lang.String
     */

    public static String toString(List<?> plstValue, String psDelimeter, String psQuoteSymbol) {
        return toString(plstValue.toArray(), psDelimeter, psQuoteSymbol, "", "");
    }

    /**
     * List의 값을 지정된 delimeter(구분자)와 '가 들어갈 symbol, front Symbol, back Symbol로 Sting값으로 만들어 리턴
     * ex) toString([1,2,3], "/", "'", "[", "]") => "'[1]'/'[2]'/'[3]'"
     * @param    plstValue      변경할 List 값
     * @param    psDelimeter    구분자
     * @param    psQuoteSymbol  '
     * @param    psPrefix       front Symbol
     * @param    psSurfix       back Symbol
     * @return   String         변환 결과
     * @see      java.lang.String
     */

    public static String toString(List<?> plstValue, String psDelimeter, String psQuoteSymbol, String psPrefix, String psSurfix) {
        return toString(plstValue.toArray(), psDelimeter, psQuoteSymbol, psPrefix, psSurfix);
    }

    /**
     * Map의 값을 ", "를 구분자로 지정된 String값으로 만들어 리턴
     * ex) toString({"name":"name1"}) => name1
     * @param    pmValue        변경할 Map 값
     * @return   String         변환 결과
     * @see      java.lang.String
     */

    public static String toString(Map<?,?> pmValue) {
        return toString(pmValue.values().toArray(), ", ", "", "", "");
    }

    /**
     * Map의 값을 지정된 delimeter(구분자)와 Sting값으로 만들어 리턴
     * ex) toString({"name":"name1"}, "/") => name1
     * @param    pmValue        변경할 Map 값
     * @param    psDelimeter    구분자
     *  @return   String        변환 결과
     * @see      java.lang.String
     */

    public static String toString(Map<?,?> pmValue, String psDelimeter) {
        return toString(pmValue.values().toArray(), psDelimeter, "", "", "");
    }

    /**
     * Map의 값을 지정된 delimeter(구분자)와 '가 들어갈 symbol로 Sting값으로 만들어 리턴
     * ex) toString({"name":"name1"}, "/", "'") => 'name1'
     * @param    pmValue        변경할 Map 값
     * @param    psDelimeter    구분자
     * @param    psQuoteSymbol  '
     * @return   String         변환 결과
     * @see      java.lang.String
     */

    public static String toString(Map<?,?> pmValue, String psDelimeter, String psQuoteSymbol) {
        return toString(pmValue.values().toArray(), psDelimeter, psQuoteSymbol, "", "");
    }

    /**
     * Map의 값을 지정된 delimeter(구분자)와 '가 들어갈 symbol, front Symbol, back Symbol로 Sting값으로 만들어 리턴
     * ex) toString({"name":"name1"}, "/", "'", "<", ">") => '<name1>'
     * @param    pmValue        변경할 Map 값
     * @param    psDelimeter    구분자
     * @param    psQuoteSymbol  '
     * @param    psPrefix       front Symbol
     * @param    psSurfix       back Symbol
     * @return   String         변환 결과
     * @see      java.lang.String
     */

    public static String toString(Map<?,?> pmValue, String psDelimeter, String psQuoteSymbol, String psPrefix, String psSurfix) {
        return toString(pmValue.values().toArray(), psDelimeter, psQuoteSymbol, psPrefix, psSurfix);
    }

    /**
     * Map의 키값들을 지정된 delimeter(구분자)로 연결한 문자열로 만들어 리턴
     * ex) toKeyString(["name":"name"], "/") => name
     * @param    pmValue        변경할 Map 값
     * @param    psDelimeter    구분자
     * @return   String         변환 결과
     * @see      java.lang.String
     */

    public static String toKeyString(Map<?,?> pmValue, String psDelimeter) {
        return toString(pmValue.keySet().toArray(), psDelimeter, "", "", "");
    }

    /**
     * Map의 키값들을 ", "를 구분자로 연결한 문자열로 만들어 리턴
     * ex) toKeyString(["name":"name"]) => name
     * @param    pmValue        변경할 Map 값
     * @return   String         변환 결과
     * @see      java.lang.String
     */

    public static String toKeyString(Map<?,?> pmValue) {
        return toString(pmValue.keySet().toArray(), ", ", "", "", "");
    }

    /**
     * Map의 키값들을 지정된 delimeter(구분자)와 '가 들어갈 symbol로 Sting값으로 만들어 리턴
     * ex) toKeyString(["name":"name"], "/", "'") => 'name'
     * @param    pmValue        변경할 Map 값
     * @param    psDelimeter    구분자
     * @param    psQuoteSymbol  '
     * @return   String         변환 결과
     * @see      java.lang.String
     */

    public static String toKeyString(Map<?,?> pmValue, String psDelimeter, String psQuoteSymbol) {
        return toString(pmValue.keySet().toArray(), psDelimeter, psQuoteSymbol, "", "");
    }

    /**
     * Map의 키값들을 지정된 delimeter(구분자)와 '가 들어갈 symbol, front Symbol, back Symbol로 Sting값으로 만들어 리턴
     * ex) toKeyString(["name":"name"], "/", "'", "<", ">") => '<name>'
     * @param    pmValue        변경할 Map 값
     * @param    psDelimeter    구분자
     * @param    psQuoteSymbol  '
     * @param    psPrefix       front Symbol
     * @param    psSurfix       back Symbol
     * @return   String         변환 결과
     * @see      java.lang.String
     */

    public static String toKeyString(Map<?,?> pmValue, String psDelimeter, String psQuoteSymbol, String psPrefix, String psSurfix) {
        return toString(pmValue.keySet().toArray(), psDelimeter, psQuoteSymbol, psPrefix, psSurfix);
    }

    /**
     * Each item is wrapped as quote, prefix, value, suffix, quote. A null item prints as "null".
     */
    public static String toString(Object[] poValue, String psDelimeter, String psQuoteSymbol, String psPrefix, String psSurfix){
        if(poValue == null || poValue.length == 0) return "";

        StringBuilder sbBuff = new StringBuilder();

        for( int i=0; i<poValue.length-1; i++ ) {
            sbBuff.append(
            		new StringBuilder().append(psQuoteSymbol)
            		 				   .append(psPrefix)
            		 				   .append(poValue[i])
            		 				   .append(psSurfix)
            		 				   .append(psQuoteSymbol)
            		 				   .append(psDelimeter).toString());
        }

        // The last item is appended outside the loop so that no trailing delimiter is written.
        sbBuff.append(
        		new StringBuilder().append(psQuoteSymbol)
        						   .append(psPrefix)
        						   .append(poValue[poValue.length-1])
        						   .append(psSurfix)
        						   .append(psQuoteSymbol).toString());

        return sbBuff.toString();
    }

    /**
     * Map의 키값들을 " AND "로 연결하여 where 조건 문자열로 만들어 리턴
     * ex) toWhereString(["a":"1", "b":"2"]) => a = ? AND b = ?
     * @param    pmValue    Map 값
     * @return   String     결과값
     */

    public static String toWhereString(Map<?,?> pmValue) {
    	// Placeholders follow the map's iteration order, so values must be bound in the same
    	// order. newMap returns a LinkedHashMap, which keeps insertion order.
    	return toKeyString(pmValue, " AND ", "", "", " = ?");
    }

    /**
     * List의 값들을 " AND "로 연결하여 where 조건 문자열로 만들어 리턴
     * ex) toWhereString(["a", "b"]) => a = ? AND b = ?
     * @param    plstValue  List 값
     * @return   String     결과값
     */

    public static String toWhereString(List<?> plstValue) {
    	// Placeholders follow list order, so values are bound in the same order.
    	return toString(plstValue, " AND ", "", "", " = ?");
    }

    /**
     * Map의 키값들을 ", "로 연결하여 update 문자열로 만들어 리턴
     * ex) toUpdateString(["a":"1", "b":"2"]) => a = ?, b = ?
     * @param    pmValue    Map 값
     * @return   String     결과값
     */

    public static String toUpdateString(Map<?,?> pmValue) {
    	return toKeyString(pmValue, ", ", "", "", " = ?");
    }

    /**
     * List의 값들을 ", "로 연결하여 update 문자열로 만들어 리턴
     * ex) toUpdateString(["a", "b"]) => a = ?, b = ?
     * @param    plstValue  List 값
     * @return   String     결과값
     */

    public static String toUpdateString(List<?> plstValue) {
    	return toString(plstValue, ", ", "", "", " = ?");
    }

    /**
     * Map의 키값들을 ", "를 구분자로 Insert에서 사용될 value로 만들어 리턴
     * ex) toInsertString(["name":"name"]) => ?
     * @param    pmValue        변경할 Map 값
     * @return   String         변환 결과
     * @see      java.lang.String
     */

    public static String toInsertString(Map<?,?> pmValue) {
        // Only the key count matters. Each key becomes an empty item with suffix "?", so two keys
        // give "?, ?".
        if (pmValue.keySet().toArray().length == 0) return "";
        Object[] oEmptyItems = new Object[pmValue.keySet().toArray().length];
        for (int i = 0; i < oEmptyItems.length; i++) {
			oEmptyItems[i] = "";
		}
        return toString(oEmptyItems, ", ", "", "", "?");
    }

    /**
     * List의 값들을 ", "를 구분자로 Insert에서 사용될 value로 만들어 리턴
     * ex) toInsertString(["name"]) => ?
     * @param    plstValue      변경할 List 값
     * @return   String         변환 결과
     * @see      java.lang.String
     */

    public static String toInsertString(List<?> plstValue) {
    	if (plstValue.toArray().length == 0) return "";
    	Object[] oEmptyItems = new Object[plstValue.toArray().length];
        for (int i = 0; i < oEmptyItems.length; i++) {
			oEmptyItems[i] = "";
		}
        return toString(oEmptyItems, ", ", "", "", "?");
    }

    // BLOB 필드의 mname 만 ", "로 연결하여 리턴 (마지막 항목은 제외)
    public static String toSelectBlobString(List<Map<String,String>> plstValue)  {
    	if(plstValue == null || plstValue.size() == 0 ) return "";
        StringBuilder sbBuff = new StringBuilder();

        // Every entry before the last needs a non-null "type", and also a non-null "inner_type"
        // when type is not BLOB, or equals throws NullPointerException.
        for( int i=0; i<plstValue.size()-1; i++ ) {
        	Map<String,String> fieldMap = plstValue.get(i);
			if( fieldMap.get("type").equals("BLOB") || fieldMap.get("inner_type").equals("BLOB")) {
				sbBuff.append(
            		new StringBuilder().append(fieldMap.get("mname"))
            		 				   .append(", ").toString());
			}
        }
        String returnStr = sbBuff.toString();
        // Drops the ", " left after the last appended name.
        if ((returnStr.length() > 2) && (returnStr.substring(returnStr.length() -2).equals(", "))){
        	returnStr = returnStr.substring(0 , returnStr.length() -2);
        }

        return returnStr;
    }

	// BLOB 필드는 mname, 그 외 필드는 "?" 로 하여 ", "로 연결하여 리턴 (마지막 항목은 제외)
	public static String toInsertBlobString(List<Map<String,String>> plstValue)  {
		if(plstValue == null || plstValue.size() == 0 ) return "";
		StringBuilder sbBuff = new StringBuilder();

        for( int i=0; i<plstValue.size()-1; i++ ) {
        	Map<String,String> fieldMap = plstValue.get(i);
			if( fieldMap.get("type").equals("BLOB") || fieldMap.get("inner_type").equals("BLOB")) {
				sbBuff.append(
            		new StringBuilder().append(fieldMap.get("mname"))
            		 				   .append(", ").toString());
			}
			else {
				// Non-BLOB fields get a bind placeholder. BLOB fields get their mname text as it
				// stands.
				sbBuff.append(new StringBuilder().append("?").append(", ").toString());
			}
        }
        String returnStr = sbBuff.toString();
        if ((returnStr.length() > 2) && (returnStr.substring(returnStr.length() -2).equals(", "))){
        	returnStr = returnStr.substring(0 , returnStr.length() -2);
        }

        return returnStr;
    }

    public static String trimPackage(String psFullClassName) {
        // ex) CommUtil.trimPackage("java.lang.String") => String

        if( psFullClassName == null ) return "";

        int iIdx = psFullClassName.lastIndexOf(".");

        if( iIdx == -1 ) {
            return psFullClassName;
        }
        return psFullClassName.substring(iIdx+1);
    }

    public static String trimExtension(String psFileName) {
        // ex) CommUtil.trimExtension("test.js") => test

        return trimLastPath(psFileName, ".");
    }

    /**
     * A null psValue throws NullPointerException.
     */
    public static String toUpper(String psValue) {
        // ex) CommUtil.toUpper("sdfzbu") => "SDFZBU"

        return psValue.toUpperCase();
    }

    public static String trimLastPath(String psPath, String psDelimeter) {
        // ex) CommUtil.trimLastPath("/app/system/dump/tmp", "/") => /app/system/dump

        if( psPath == null ) return "";

        // Cuts at the last delimiter only: trimExtension("a.b.js") gives "a.b". Input without the
        // delimiter is returned unchanged.
        int iIdx = psPath.lastIndexOf(psDelimeter);

        if( iIdx == -1 ) {
            return psPath;
        }
        return psPath.substring(0, iIdx);
    }

    public static String getNull(String psValue) {
        if( psValue == null ) {
            return "";
        }
        return psValue;
    }

    public static int toInt(String psValue){
    	if( psValue == null || psValue.equals("")) {
    		return 0;
    	}
    	// The value is not trimmed, so any non-numeric text, spaces included, throws
    	// NumberFormatException.
    	return Integer.parseInt(psValue);
    }

    public static <K, V> Map<K, V> newMap() {
    	return new LinkedHashMap<>();
    }

    public static <T> List<T> newList() {
    	return new ArrayList<>();
    }

    public static void addToMap(Map<String, String> plhmMap, String psKey, String psValue) {
    	plhmMap.put(psKey, psValue);
    }

    public static void addToList(List<String> plstList, String psValue) {
    	plstList.add(psValue);
    }

    /**
     *
     * 입력 스트링을  타입에 맞게 long  타입으로 변경해 준다
     * 시간 정보를 포함하지 않은 Date  타입은 yyyyMMdd  또는 yyyy.MM.dd  또는  yyyy/MM/dd  또는 yyyy-MM-dd  포멧이어야 한다
     * 그 외의 입력은 long 값(밀리초) 문자열로 처리한다
     * 입력 스트링이 null 이면 -1 을 리턴한다
     * 입력 스트링을 처리할  수 없을 때도 -1 을 리턴한다
     * 보편적으로  1970  년 1 월  1  일부터  long  타입 시간은 증가한다
     * @param   value
     * @return  long
     * @see     java.util.Date#getTime()
     */

    public static long getLongTime(String value){
    	if(value == null) return -1;

    	String[] deli = {".", "/", "-", ":"};
        String[] blank = {"", "", "", ""};

        // Removes every '.', '/', '-' and ':' so the dotted, slashed and dashed date forms all
        // collapse to 8 digits. Colons and dots in any other input are removed too before it is
        // parsed as milliseconds.
        value = replaceAll(value, deli, blank);

        try{
        	// After stripping, any value of exactly 8 characters is read as yyyyMMdd, so an
        	// 8-digit millisecond count is never taken as milliseconds.
        	if( value.length() == 8) {
        		Calendar calendar = Calendar.getInstance();
	        	// Calendar months are zero-based, hence the minus one. Hours, minutes and seconds
	        	// are set to zero in the default time zone.
	        	calendar.set(Integer.parseInt(value.substring(0, 4)), Integer.parseInt(value.substring(4, 6)) - 1, Integer.parseInt(value.substring(6,8)), 0,0,0);
	        	calendar.set(Calendar.MILLISECOND, 0);
	        	return calendar.getTime().getTime();
        	}
        	else {
	            Date dateValue = new Date(Long.parseLong(value));
	            return dateValue.getTime();
        	}
        }
        catch(Exception e){
        }

        // Every parse failure ends here, so -1 stands both for null input and for unparseable
        // input.
        return -1;
    }

    /**
     * getDate 을 얻어 온다
     *
     * @param   value
     * @return  Date
     */

    public static Date getDate(Object value){

    	if(value == null)
            return null;
        else if (value instanceof Date)
            return (Date)value;
        else {
        	// A value that is neither a java.sql.Date nor a String throws ClassCastException. Only
        	// String input is parsed.
        	long time = getLongTime((String)value);
        	if(time == -1) return null;

            return new Date(time);
        }
    }

    /**
     * getTime 을 얻어 온다
     *
     * @param   value
     * @return  Time
     */

    public static Time getTime(Object value){

    	if(value == null)
            return null;
        else if (value instanceof Time)
            return (Time)value;
        else {
        	// As in getDate, a value that is neither a Time nor a String throws
        	// ClassCastException.
        	long time = getLongTime((String)value);
        	if(time == -1) return null;

            return new Time(time);
        }
    }

    /**
     * getTimestamp 을 얻어 온다
     *
     * @param   value
     * @return  Timestamp
     */

    public static Timestamp getTimestamp(Object value){
        if(value == null)
            return null;
        else if (value instanceof Timestamp)
            return (Timestamp)value;
        else {
        	// As in getDate, a value that is neither a Timestamp nor a String throws
        	// ClassCastException.
        	long time = getLongTime((String)value);
            if(time == -1) return null;

            return new Timestamp(time);
        }
    }

    public static String convertByteToHexForDebug(byte[] pbyteData){
    	StringBuilder sbDump = new StringBuilder();
        int iCnt = 0;

        if(pbyteData == null) return "";

        sbDump.append("      0  1  2  3  4  5  6  7  8  9  A  B  C  D  E  F");
        byte[] rowBytes = null;
        int iInnerCnt = 0;
        for (int i = 0; i < pbyteData.length; i++) {
        	// Every 16 bytes start a new row, headed by a zero-padded row number, "000" for the
        	// first row.
        	if(i%16 == 0){
        		sbDump.append(new StringBuilder().append("\n ").append(CommUtil.lpad(String.valueOf(iCnt++), "0", 3)).toString());
        		rowBytes = new byte[16];
        		iInnerCnt = 0;
        	}
            // The byte is promoted to int before masking, so the high nibble stays in 0..15 even
            // for negative bytes: -1 prints as "ff".
            sbDump.append(new StringBuilder().append(" ").append(Integer.toHexString((0xf0 & pbyteData[i]) >> 4)).append(Integer.toHexString((0x0f & pbyteData[i]))).toString());
            rowBytes[iInnerCnt++] = pbyteData[i] ;

            if(iInnerCnt == 16){
            	// A full row is followed by its bytes decoded with the platform default charset.
            	sbDump.append(new StringBuilder().append("   ").append(new String(rowBytes)).toString());
            }
        }

        // 마지막 줄이 16바이트를 채우지 못한 경우에만 나머지 문자열을 출력
        if(iInnerCnt != 0 && iInnerCnt != 16){
        	// rowBytes is always 16 long, so the unused tail of a short last row is decoded as zero
        	// bytes.
        	sbDump.append(new StringBuilder().append("   ").append(new String(rowBytes)).toString());
        }

        return sbDump.toString();
    }

    public static String[] splitToArray(String text, String delimeter){
    	int foundIndex = 0;
    	ArrayList<String> resultList = new ArrayList<>();

    	String remainingText = text;
    	while(true){
    		// The delimiter is matched literally and empty fields are kept, including a trailing
    		// one: splitToArray("a,,b,", ",") gives ["a", "", "b", ""].
    		foundIndex = remainingText.indexOf(delimeter);
    		if(foundIndex == -1){
    			resultList.add(remainingText);
    			break;
    		}

    		resultList.add(remainingText.substring(0, foundIndex));
    		remainingText = remainingText.substring(foundIndex + delimeter.length());
    	}

    	return resultList.toArray(new String[resultList.size()]);
    }

	public static String mergeToString(String[] arrayValues, String delimeter) {
		StringBuilder buffer = new StringBuilder();
		if(arrayValues == null || arrayValues.length < 1) return "";
		buffer.append(arrayValues[0]);
		for(int i=1; i<arrayValues.length; i++){
			buffer.append(delimeter).append(arrayValues[i]);
		}
		return buffer.toString();
	}

	public static Map<String, String> toMap(AbstractVO param) {
		Map<String, String> data = new HashMap<>();

		for (int i = 0; i < param.size(); i++) {
			// Keys are camelCase field names with a lowercase initial. HashMap keeps no order.
			data.put(CommUtil.toMethodName(param.getFieldName(i)), param.print(i));
		}

		return data;
	}

	// 연속된 '/' 를 하나로 합치고 끝에 '/' 를 붙여 리턴
	public static String getDirectory(String dir){
		if(dir == null) return "";
		StringBuilder dirBuffer = new StringBuilder("");
		boolean separator = false;

		// Runs of '/' collapse to one, and a trailing '/' is added: "a//b" gives "a/b/", and ""
		// gives "/".
		for(int i=0; i<dir.length(); i++){
			if(dir.charAt(i) == '/'){
				if(separator == false){
					dirBuffer.append(dir.charAt(i));
				}
				separator = true;
			}
			else {
				dirBuffer.append(dir.charAt(i));
				separator = false;
			}
		}

		String ret = dirBuffer.toString();
		return ret.endsWith("/") ? ret : ret + "/";
	}

	public static String convertUnixTermnator(String source) throws Exception {
		if(source == null || source.equals("")) return "";

		// Encoding here and decoding at the end both use the platform default charset. Each CR LF
		// pair becomes LF, and a lone CR is kept.
		byte[] byteBuff = source.getBytes();
		int legnth = byteBuff.length;
		ByteArrayOutputStream convertedBuff = new ByteArrayOutputStream();

		for(int count = 0; count < legnth; count++){
			if(byteBuff[count] == (byte) 0x0D){
				if(count + 1 < legnth && byteBuff[count +1] == (byte) 0x0A){
					convertedBuff.write(byteBuff[count + 1]);
					count++;
				}
				else{
					convertedBuff.write(byteBuff[count]);
				}
			}
			else{
				convertedBuff.write(byteBuff[count]);
			}
		}

		return convertedBuff.toString();
	}

	public static byte[] convertUnixTermnator(byte[] source) throws Exception {
		if(source == null) return null;

		int legnth = source.length;
		ByteArrayOutputStream convertedBuff = new ByteArrayOutputStream();

		for(int count = 0; count < legnth; count++){
			// Same rule as the String form: CR LF becomes LF, and a lone CR stays.
			if(source[count] == (byte) 0x0D){
				if(count + 1 < legnth && source[count +1] == (byte) 0x0A){
					convertedBuff.write(source[count + 1]);
					count++;
				}
				else{
					convertedBuff.write(source[count]);
				}
			}
			else{
				convertedBuff.write(source[count]);
			}
		}

		return convertedBuff.toByteArray();
	}

	public static boolean hasAuthBit(String hex, int value){
		// hex is parsed in base 16 and must fit in an int: hasAuthBit("1F", 0x10) is true. Non-hex
		// input throws NumberFormatException.
		if((Integer.parseInt(hex, 16) & value) != 0) return true;
		return false;
	}

	public static int occurs(String str, String findStr){
		if(str == null || str.equals("") ) return 0;
		if(findStr == null || findStr.equals("") ) return 0;

		int count = 0;
		int foundPos = 0;

		while(true) {
			foundPos = str.indexOf(findStr);
			if(foundPos == -1) break;

			count++;
			// Matches are counted without overlap: occurs("aaa", "aa") is 1.
			str = str.substring(foundPos + findStr.length());
		}

		return count;
	}

    public static boolean isEmpty(String value) {
        if(value == null || value.length() == 0) {
        	return true;
        }
        else {
	        return false;
        }
    }

    public static boolean isEmpty(List<?> value) {
        if(value == null || value.size() == 0) {
        	return true;
        }
        else {
	        return  false;
        }
    }

    public static boolean isEmpty(Map<?,?> value) {
        if(value == null || value.size() == 0) {
        	return true;
        }
        else {
	        return  false;
        }
    }

    public static boolean isEmpty(Object[] value) {
        if(value == null || value.length == 0) {
        	return true;
        }
        else {
	        return  false;
        }
    }

	public static Set<String> splitToSet(String source, String delimeter) {
		HashSet<String> resultMap = new HashSet<>();
		// A null or empty source gives an empty set.
		if(source == null || source.length() == 0) return resultMap;
		// Here the delimiter is a regular expression, unlike in splitToArray. String.split drops
		// trailing empty fields, duplicates collapse, and order is not kept.
		String tokens[] = source.split(delimeter);
		for(int i=0; i<tokens.length; i++) {
			resultMap.add(tokens[i]);
		}
		return resultMap;
	}

	// startString 과 endString 사이의 문자열들을 Set 으로 리턴
	public static Set<String> splitToSet(String source, String startString, String endString){
		HashSet<String> resultMap = new HashSet<>();
		if(source == null || source.length() == 0) return resultMap;
		int startIndex = source.indexOf(startString);
		int endIndex = source.indexOf(endString);
		while(true){
			// Stops at the first endString found before startString, even if well-formed pairs
			// follow later.
			if(startIndex == -1 || endIndex == -1 || startIndex > endIndex) break;
			// Content starts one character past where startString begins, so startString acts as a
			// single character: splitToSet("a{x}b{y}", "{", "}") gives {x, y}.
			resultMap.add(source.substring(startIndex+1, endIndex));
			source = source.substring(endIndex + endString.length());
			startIndex = source.indexOf(startString);
			endIndex = source.indexOf(endString);
		}
		return resultMap;
	}

	// "key{value}" 형식의 문자열을 key, value 의 Map 으로 리턴
	public static Map<String, String> toMapFields(String sourceStr) {
		HashMap<String, String> resultMap = new HashMap<>();
		boolean isStart = false;
		if(sourceStr == null) return resultMap;
		StringBuilder key = new StringBuilder();
		StringBuilder value = new StringBuilder();
		for(int i=0; i<sourceStr.length(); i++) {
			char currentChar = sourceStr.charAt(i);
			// A '{' inside a value is kept as text, and a stray '}' outside braces joins the key.
			// Text after the last '}' is dropped. "a{1} b{2}" gives {a=1, b=2}, and a repeated key
			// keeps the later value.
			if(!isStart && currentChar == '{') {
				isStart = true;
			}
			else if(isStart && currentChar == '}') {
				isStart = false;
				resultMap.put(key.toString().trim(), value.toString().trim());
				key = new StringBuilder();
				value = new StringBuilder();
			}
			else if(isStart) {
				value.append(currentChar);
			}
			else {
				key.append(currentChar);
			}
		}
		return resultMap;
	}

	// "key{value}" 형식의 문자열에서 key 만 List 로 리턴
	public static List<String> toListFields(String sourceStr) {
		List<String> resultList = new ArrayList<>();
		boolean isStart = false;
		if(sourceStr == null) return resultList;
		StringBuilder key = new StringBuilder();
		for(int i=0; i<sourceStr.length(); i++) {
			char currentChar = sourceStr.charAt(i);
			// Parsed like toMapFields, but value text is ignored and keys keep their order,
			// duplicates included.
			if(!isStart && currentChar == '{') {
				isStart = true;
			}
			else if(isStart && currentChar == '}') {
				isStart = false;
				resultList.add(key.toString().trim());
				key = new StringBuilder();
			}
			else if(!isStart) {
				key.append(currentChar);
			}
		}
		return resultList;
	}

	public static String replaceAllByRE(String psMsg, String psSearchStr, String psReplaceStr) {
    	String changedString = null;

    	try {
    		// Appending "\\b" makes each match end at a word boundary, so "ab" matches in "ab c"
    		// but not in "abc". psSearchStr is itself a regular expression.
    		String pattern = new StringBuilder().append(psSearchStr).append("\\b").toString();
			RE re = new RE(pattern);

			changedString = re.subst(psMsg, psReplaceStr, RE.REPLACE_ALL);
		} catch (RESyntaxException e) {
			e.printStackTrace();
		}

		// A pattern syntax error leaves this null, and null is returned.
		return changedString;
	}

}
