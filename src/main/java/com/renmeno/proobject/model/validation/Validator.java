package com.renmeno.proobject.model.validation;

import com.renmeno.proobject.model.dataobject.DataObject;

/**
 * DataObject 유효성체크 콜백메소드 인터페이스 및 Autocorrection콜백을 위한 인터페이스
 */
public interface Validator {

	/**
	 * DataObject의 validation을 Callback처리하기 위한 메소드
	 * 
	 * @param data validation 대상 DataObject 객체
	 * @return DataObjectValidity validation 오류가 발생되는경우에 필드별 및 전체 오류코드 및 오류메세지를 포함하는 객체 
	 */
	public DataObjectValidity validate(DataObject data);
	
	/**
	 * 타겟 대상에 필요한 DataObject의 validation를 callback를 하기위한 메소드
	 * 
	 * @param data validation 대상 DataObject 객체
	 * @param targetName validation 대상 DataObject를 사용할 target name
	 * @return DataObjectValidity validation 오류가 발생되는경우에 필드별 및 전체 오류코드 및 오류메세지를 포함하는 객체
	 */
	public DataObjectValidity validate(DataObject data, String targetName);
	
	/**
	 * DataObject의 필드단위로 Auto correction을 처리하기 위한 메소드
	 * 
	 * @param data Validation 오류가 발생한 경우의 자동으로 보정할 DataObject객체
	 * @return DataObject validation 오류가 발생한 경우의 보정된 데이터를 포함하는 DataObject객체 
	 */
	public DataObject autoCorrection(DataObject data);
	
	/**
	 * validation 대상이 되는 DataObject를 사용할 target name을 반환하는 메소드
	 * 
	 * @return String validation 대상이 되는 DataObject를 사용할 target name 값
	 */
	public String getTargetName();

	/**
	 * validatePattern에 주는 정규식 플래그. getValue()는 java.util.regex.Pattern의 같은 이름 플래그 값이다.
	 */
	public enum PatternFlag {
		UNIX_LINES(java.util.regex.Pattern.UNIX_LINES),
		CASE_INSENSITIVE(java.util.regex.Pattern.CASE_INSENSITIVE),
		COMMENTS(java.util.regex.Pattern.COMMENTS),
		MULTILINE(java.util.regex.Pattern.MULTILINE),
		DOTALL(java.util.regex.Pattern.DOTALL),
		UNICODE_CASE(java.util.regex.Pattern.UNICODE_CASE),
		CANON_EQ(java.util.regex.Pattern.CANON_EQ);

		private final int value;

		PatternFlag(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	/*
	 * 필드 단위 검증 메소드. DataObject 형태는 target의 field 값을, Object 형태는 주어진 값을 검사한다.
	 */
	public boolean validateNotNull(DataObject target, String field);

	public boolean validateNotNull(Object target);

	public boolean validateNull(DataObject target, String field);

	public boolean validateNull(Object target);

	public boolean validateTrue(DataObject target, String field);

	public boolean validateTrue(Object target, String field);

	public boolean validateFalse(DataObject target, String field);

	public boolean validateFalse(Object target, String field);

	public boolean validateDecimalMax(DataObject target, String field, String decimalMax);

	public boolean validateDecimalMax(Object target, String field, String decimalMax);

	public boolean validateDecimalMin(DataObject target, String field, String decimalMin);

	public boolean validateDecimalMin(Object target, String field, String decimalMin);

	public boolean validateFuture(DataObject target, String field);

	public boolean validateFuture(Object target, String field);

	public boolean validatePast(DataObject target, String field);

	public boolean validatePast(Object target, String field);

	public boolean validateDigits(DataObject target, String field, int integer, int fraction);

	public boolean validateDigits(Object target, String field, int integer, int fraction);

	public boolean validateMax(DataObject target, String field, long maxValue);

	public boolean validateMax(Object target, String field, long maxValue);

	public boolean validateMin(DataObject target, String field, long minValue);

	public boolean validateMin(Object target, String field, long minValue);

	public boolean validateSize(DataObject target, String field, int maxSize, int minSize);

	public boolean validateSize(Object target, String field, int maxSize, int minSize);

	public boolean validateEqualLength(DataObject target, String field, int length);

	public boolean validateEqualLength(Object target, String field, int length);

	public boolean validateNotEqualLength(DataObject target, String field, int length);

	public boolean validateNotEqualLength(Object target, String field, int length);

	public boolean validatePattern(DataObject target, String field, String regexp, PatternFlag... flags);

	public boolean validatePattern(Object target, String field, String regexp, PatternFlag... flags);

	public boolean validateEmpty(DataObject target, String field);

	public boolean validateEmpty(Object target, String field);

	public boolean validateNotEmpty(DataObject target, String field);

	public boolean validateNotEmpty(Object target, String field);

}
