/*
 * String helpers for file paths and text: collapsing repeated separators, swapping separator
 * characters, blank checks, and literal substring replacement without regular expressions.
 */
package com.renmeno.proobject.commonbo.util;

import com.renmeno.proobject.model.business.BusinessObject;

import java.io.File;

/**
 * <pre>
 *  String 클래스를 확장시킨 문자열 처리 유틸성 클래스
 * </pre>

 *
 */
public class StringUtil implements BusinessObject {

	static final String EMPTY_STRING = "";
	
	/**
	 * 입력 받은 파일 경로 문자열에서 연속된 디렉토리 구분자(File.separator)를 하나로 정리한다.
	 * @param inputPath 입력한 경로 값.
	 * @return 정리된 경로 문자열, inputPath가 null이면 null
	 */
	public static String getStandardPathType(String inputPath) {
		
		// inputPath 가 null인 경우, inputPath 그대로 return
		if (inputPath == null) {
			return inputPath;
		} else {
			String newPath = inputPath;
			
			// One replace pass only halves a run of separators, so with "/" the path "////"
			// becomes "//" and needs a second pass; looping until nothing changes leaves a single
			// separator.
			do {
				inputPath = newPath;
				newPath = inputPath.replace(File.separator + File.separator, File.separator);
			} while (!newPath.equals(inputPath));
			
			return newPath;			
		}
	}
		
	/**
	 * 운영체제별 경로문자열을 전체운영체제에서 동작할 수 있도록 변환해준다.(ex. "C:\" -> "C:/")
	 * @param inputPath 입력한 경로 값.
	 * @param from "\\"
	 * @param to "/"
	 * @return 변환된 경로 문자열
	 */
	public static String getGeneralPath(String inputPath, char from, char to) {
		// Every occurrence of from is replaced; inputPath must not be null.
		inputPath = inputPath.replace(from, to);
		return inputPath;
	}
	
	/**
	 * 입력받은 문자열이 null 혹을 공백이 인지 검사한다.
	 * 
	 * @param str 검사를 하고자하는 문자열
	 * @return 참이면 NULL 혹은 EMPTY STRING, 거짓이면 NULL이나 EMPTY STRING이 아님.
	 */
	public static boolean isEmpty(String str)
	{
		// Whitespace-only strings also count as empty because of trim.
		if (str == null || "".equals(str.trim())) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public static String replaceAll(String str, String find, String replacement) {
		int sIndex = 0;
		int eIndex = 0;
		
		while ( (sIndex = str.indexOf(find, sIndex)) >= 0 )
		{
			eIndex = sIndex + find.length();
			
			// 찾아진 문자열 앞부분과 뒷부분 사이에 치환할 문자열 삽입
			str = str.substring(0, sIndex) + replacement + str.substring(eIndex);
			// Searching resumes after the inserted text, so a replacement that contains find is
			// not rescanned: ("aXbX","X","XX") gives "aXXbXX".
			sIndex += replacement.length();
		}
		
		return str;
	}
}
