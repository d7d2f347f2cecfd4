package com.renmeno.proobject.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

/**
 * <pre>
 * 통화 표현에 관련된 메소드가 정의되어 있는 클래스
 * &lt;br&gt;통화 단위에 따른 서식 설정 및 변환/검증을 수행한다.
 *
 * &lt;br&gt;1. 통화단위가 ￦일 경우 -> Won 메소드 사용
 * &lt;br&gt;2. 통화단위가 ＄일 경우 -> Dollar 메소드 사용
 * &lt;br&gt;3. 그외의 통화 단위 -> 임의의 통화 단위 지정하여 Currency 메소드 사용
 * </pre>
 */
public class CurrencyUtil {

	/**
	 * Every method is static, so the private constructor keeps the class from being instantiated.
	 */
	private CurrencyUtil() {
	}

  /**
   * ￦ 단위의 문자열의 유효성을 검사한다. 유효한 경우 -1, 유효하지 않을 경우 처음 나타나는 유효하지 않은
   * 문자의 인덱스를 리턴한다.
   *
   * @param value 검사대상문자열
   *
   * @throws Exception value가 null인 경우
   *
   * @return 검사대상문자열이 형식에 맞으면 -1, 맞지 않다면 0부터 시작하는
   *         유효하지 않은 문자의 인덱스를 반환한다.
   */
  public static int validateWonFormat(String value)
  throws Exception {
      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }
      // This check filters characters, not their order. "1-2.3.4" and an empty string both return
      // -1, and the structure is left to DecimalFormat.parse. Character.isDigit also accepts
      // non-ASCII digits, such as fullwidth ones.
      for(int i = 0; i < value.length(); i++) {
          if(value.charAt(i) != '￦' &&
              value.charAt(i) != ',' &&
              value.charAt(i) != '-' &&
              value.charAt(i) != '.' &&
              !Character.isDigit(value.charAt(i))) {
              return i;
          }
      }
      return -1;
  }

  /**
   *  입력받은 문자열을 분석하여 적절한 서식을 찾고, 그에 따라 디폴트 값을 적용한
   *  DecimalFormat 객체를 생성하여 반환한다.
   *
   *  예를 들어, 입력 문자열이 ￦로 시작할 경우 ￦#,###.00 형태를 적용하여 DecimalFormat 의 객체를 생성하고
   *  반환한다.
   *
   * @param value String 입력 받은 문자열
   *
   * @return  DecimalFormat 생성된 소수점 자리가 2인 #,### 형태의 포맷
   *
   * @throws Exception
   * @throws StringIndexOutOfBoundsException
   */
  public static DecimalFormat selectWonFormat(String value)
  throws StringIndexOutOfBoundsException,  Exception  {

      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }
      DecimalFormat format = null;

      try	{
          // The sign may come before the symbol, as in "-￦1,000". DecimalFormat's default negative
          // prefix is '-' followed by the positive prefix, so the same pattern parses that to
          // -1000. An empty value fails at charAt(0) and a lone "-" fails at charAt(1), both with
          // StringIndexOutOfBoundsException.
          if(value.charAt(0) == '￦') {
              format = new DecimalFormat("￦#,###.00");
          }
          else if(value.charAt(0) == '-' && value.charAt(1)=='￦') {
              format = new DecimalFormat("￦#,###.00");
          }
          else {
              // Without a leading symbol the pattern has no prefix. "1,000.5" parses, while
              // "1,000￦" stops at the symbol and yields 1000.
              format = new DecimalFormat("#,###.00");
          }
      }
      catch (StringIndexOutOfBoundsException e) {
          throw e;
      }
      return format;
  }

  /**
   * String 타입의 ￦ 통화단위의 문자열을 Number 계열의 객체로 반환한다.
   *
   *
   * @param value  파싱할 문자열
   *
   * @return Number       value에 대한 Number 객체의 참조값
   *                      null 을 입력받을 경우 에러를 던진다.
   *
   * @throws Exception    value에 대한 Number 객체 생성 실패시 발생
   */

  public static Number wonToNumber(String value)
  throws Exception
  {
      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }
      DecimalFormat format = null;
      Number resnum = null;

      int idx = -1;

      // Validation runs before a format is chosen, so a bad character is reported with its
      // position in value. For example, "￦1a" reports index 2.
      if( (idx = validateWonFormat(value)) >= 0 ) {
          throw new	Exception ("입력값에 유효하지 않은 문자가 포함되어 있습니다. "
              + "[입력값 = " + value + "], "
              + "[유효하지 않은 문자 String[" + idx + "] = "
              + value.charAt(idx) +"]" );
      }

      try {
          // An empty value passes validation and only fails here. The caller then gets a checked
          // Exception instead of StringIndexOutOfBoundsException.
          format = selectWonFormat(value);
      } catch( java.lang.StringIndexOutOfBoundsException e) {
          throw (new Exception("StringIndexOutOfBoundsException이 "
                  +"발생했습니다.") );
      }

      try     {
          // The pattern's ',' and '.' map to the default locale's grouping and decimal symbols.
          // Parsing reads the longest readable prefix and ignores the rest, so "1,000-5" yields
          // 1000. ParseException comes only when nothing at the start can be read. The result is a
          // Long when the value is integral and fits, otherwise a Double.
          resnum = format.parse(value);
      } catch(ParseException e) {
          throw new Exception("입력값이 유효하지 않은 포맷이기 때문에 ParseException이 "
              + "발생했습니다. [입력값 = " + value + "]");
      }

      return resnum;
  }

  /**
   * Won 형식의 문자열 값을 반올림하여 int형으로 반환한다.
   *
   * @param value  Won 형식의 문자열
   *
   * @return int형으로 변환된 값
   *                 null 을 입력 받을 경우 에러를 던진다.
   * @throws Exception
   */

  public static int wonToInt(String value)
  throws Exception  {

    if(value == null ) {
        throw new Exception("입력값이 null입니다");
    }
    Number resnum = wonToNumber(value);
    // Math.round rounds half up, so 12.5 becomes 13 and -12.5 becomes -12. The long is then cut to
    // int, so results outside the int range wrap: 3000000000 becomes -1294967296.
    Long resLong = new Long(Math.round((resnum.doubleValue())));

    return resLong.intValue();
  }

  /**
   * Won 형식의 문자열 값을 반올림하여 long형으로 반환한다.
   *
   * @param value  Won 형식의 문자열
   *
   * @return long형으로 변환된 값
   *                 null 을 입력 받을 경우 에러를 던진다.
   *
   * @throws Exception
   */

  public static long wonToLong(String value)
  throws Exception {
      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }
      Number resnum = wonToNumber(value);
      // Going through doubleValue keeps whole amounts exact only up to 2^53. For example,
      // 9007199254740993 comes back as 9007199254740992.
      Long resLong = new Long(Math.round(resnum.doubleValue()));

      return resLong.longValue();
  }

  /**
   * Won 형식의 문자열 값을 float형으로 반환한다.
   *
   * @param value  Won 형식의 문자열
   *
   * @return float형으로 변환된 값
   *                 null 을 입력 받을 경우 에러를 던진다.
   *
   * @throws Exception
   */

  public static float wonToFloat(String value)
  throws Exception {

      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }
      Number resnum = wonToNumber(value);

      // A float holds 24 significant bits, so 16777217 is returned as 16777216.
      return resnum.floatValue();

  }

  /**
   *  Won 형식의 문자열 값을 double형으로 반환한다.
   *
   * @param value  Won 형식의 문자열
   *
   * @return double형으로 변환된 값
   *               null 을 입력 받을 경우 에러를 던진다.
   * @throws Exception
   */

  public static double wonToDouble(String value)
  throws Exception {

      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }

      Number resnum = wonToNumber(value);

      return resnum.doubleValue();

  }

  /**
   *  ＄ 단위의 문자열의 유효성을 검사하여
   *  유효한 경우 -1, 유효하지 않을 경우 처음 나타나는 유효하지 않은
   *  문자의 인덱스를 리턴한다.
   *
   * @param value  검사대상문자열
   *
   * @return 검사대상문자열이 형식에 맞으면 -1, 맞지 않다면 0부터 시작하는
   *         유효하지 않은 문자의 인덱스를 반환한다.
   *
   */

  public static int validateDollarFormat(String value)
  throws Exception
  {
      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }
      // This is the same character filter as validateWonFormat, with ＄ in place of ￦. An empty
      // string returns -1.
      for(int i = 0; i < value.length(); i++) {
          if(value.charAt(i) != '＄' &&
              value.charAt(i) != ',' &&
              value.charAt(i) != '-' &&
              value.charAt(i) != '.' &&
              !Character.isDigit(value.charAt(i))) {
              return i;
          }
      }
      return -1;
  }

  /**
   *   입력받은 문자열을 분석하여 적절한 형식을 찾고, 그에 따른 디폴트 값을 적용한
   *   DecimalFormat 객체를 생성하여 반환한다.
   *
   *   예를 들어, 입력되는 문자열이 ＄로 시작할 경우 ＄#,###.00 형태를 적용하여
   *   DecimalFormat 의 객체를 생성하고 반환한다.
   *
   * @param value String , 입력 받은 문자열
   *
   * @return DecimalFormat 생성된 소수점 자리가 2인 #,### 형태의 포맷
   * @throws Exception
   * @throws StringIndexOutOfBoundsException
   */
  public static DecimalFormat selectDollarFormat(String value) throws
      StringIndexOutOfBoundsException, Exception {

      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }
      DecimalFormat format = null;

      try	{
          // This follows the same rules as selectWonFormat. "-＄5" uses the symbol pattern, and an
          // empty value or a lone "-" throws StringIndexOutOfBoundsException.
          if(value.charAt(0) == '＄') {
              format = new DecimalFormat("＄#,###.00");
          }
          else if(value.charAt(0) == '-' && value.charAt(1)=='＄') {
              format = new DecimalFormat("＄#,###.00");
          }
          else {
              format = new DecimalFormat("#,###.00");
          }
      }
      catch (StringIndexOutOfBoundsException e) {
          throw e;
      }
      return format;
  }

  /**
   * String 타입의 ＄통화단위의 문자열을 Number 계열의 객체로 반환한다.
   *
   * @param  value 파싱할 문자열
   * @return value에 대한 Number 객체의 참조값
   *               null 을 입력받을 경우 에러를 던진다.
   *
   * @throws Exception  value에 대한 Number 객체 생성 실패시 발생
   *                    null을 입력할 경우 에러가 발생한다.
   */

  public static Number dollarToNumber(String value) throws
      Exception {

      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }

      DecimalFormat format = null;
      Number resnum = null;

      int idx = -1;

      if( (idx = validateDollarFormat(value)) >= 0 ) {
          throw new	Exception ("입력값에 유효하지 않은 문자가 포함되어 있습니다. "
              + "[입력값 = " + value + "], "
              + "[유효하지 않은 문자 String[" + idx + "] = "
              + value.charAt(idx) +"]" );
      }

      try {
          format = selectDollarFormat(value);
      } catch( java.lang.StringIndexOutOfBoundsException e) {
          throw (new Exception("StringIndexOutOfBoundsException이 "
              +"발생했습니다.") );
      }

      try {
          // Parsing stops at the first unreadable character, just as in wonToNumber, and the
          // result is a Long or a Double.
          resnum = format.parse(value);
      } catch(ParseException e) {
          throw new Exception("입력값이 유효하지 않은 포맷이기 때문에 ParseException이 "
              + "발생했습니다. [입력값 = " + value + "]");
      }

      return resnum;
  }

  /**
   *  Dollar 형식의 문자열 값을 반올림하여 int형으로 반환한다.
   *
   * @param value  Dollar 형식의 문자열
   *
   * @return int      int형으로 변환된 값
   *               null 을 입력 받을 경우 에러를 던진다.
   *
   * @throws Exception
   */

  public static int dollarToInt(String value)
  throws Exception {

      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }
      Number resnum = dollarToNumber(value);
      // This uses the same rounding and int wrap as wonToInt: 2.5 gives 3, and 3000000000 gives
      // -1294967296.
      Long resLong = new Long((Math.round(resnum.doubleValue())));

      return resLong.intValue();
  }

  /**
   * Dollar 형식의 문자열 값을 반올림하여 long형으로 반환한다.
   *
   *
   * @param value  Dollar 형식의 문자열
   *
   * @return long형으로 변환된 값
   *               null 을 입력 받을 경우 에러를 던진다.
   *
   * @throws Exception
   */

  public static long dollarToLong(String value)
  throws Exception {

      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }
      Number resnum = dollarToNumber(value);
      Long resLong = new Long(Math.round(resnum.doubleValue()));

      return resLong.longValue();
  }

  /**
   * Dollar 형식의 문자열 값을 float형으로 반환한다.
   *
   *
   * @param value  Dollar 형식의 문자열
   *
   * @return float float형으로 변환된 값
   *               null 을 입력 받을 경우 에러를 던진다.
   *
   * @throws Exception
   */

  public static float dollarToFloat(String value)
  throws Exception {

    if(value == null ) {
        throw new Exception("입력값이 null입니다");
    }
    Number resnum = dollarToNumber(value);

    return resnum.floatValue();
  }

  /**
   * Dollar 형식의 문자열 값을 double형으로 반환한다.
   *
   * @param value  Dollar 형식의 문자열
   * @return double형으로 변환된 값
   *             null 을 입력 받을 경우 에러를 던진다.
   *
   * @throws Exception
   */

  public static double dollarToDouble(String value)
  throws Exception
  {
      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }

      Number resnum = dollarToNumber(value);

      return resnum.doubleValue();
  }

  /**
   *  특정 ( 표준 통화 단어 이외의 ) 문자열의 유효성을 검사한다.
   *  유효한 경우 -1, 유효하지 않을 경우 처음 나타나는 유효하지 않은
   *  문자의 인덱스를 리턴한다.
   *
   * @param value  검사대상문자열
   * @param c    통화단위문자
   * @return 검사대상문자열이 형식에 맞으면 -1, 맞지 않다면 0부터 시작하는
   *         유효하지 않은 문자의 인덱스를 반환한다.
   *
   * @throws Exception value가 null이거나 c가 공백인 경우
   */
  public static int validateCurrencyFormat(String value, char c)
  throws Exception
  {

      if( value == null || c == ' ') {
          throw new Exception("입력값이 null입니다");
      }

      // Any char other than ' ' is taken as the symbol here, and it is checked at every position,
      // not only at the start.
      for(int i = 0; i < value.length(); i++) {
          if(value.charAt(i) != c && value.charAt(i) != ',' && value.charAt(i) != '-' &&
              value.charAt(i) != '.' && !Character.isDigit(value.charAt(i))) {
              return i;
          }
      }
      return -1;
  }

  /**
   *  특정 ( 표준 통화 단어 이외의 ) 문자열의 유효성을 검사한다.
   *  문자열은 통화 단위 문자열로 시작해야 하며, 유효한 경우 -1,
   *  유효하지 않을 경우 통화 단위 이후 부분에서 처음 나타나는
   *  유효하지 않은 문자의 인덱스를 리턴한다.
   *
   * @param value  검사대상문자열
   * @param cUnit 통화 단위 문자열
   * @return 검사대상문자열이 형식에 맞으면 -1, 맞지 않다면 통화 단위 이후
   *         부분에서 0부터 시작하는 유효하지 않은 문자의 인덱스를 반환한다.
   *         통화 단위 문자열로 시작하지 않을 경우 0을 반환한다.
   *
   * @throws Exception
   */
  public static int validateCurrencyFormat(String value, String cUnit)
  throws Exception {
      if( value == null || cUnit == "") {
          throw new Exception("입력값이 null입니다");
      }

      // The unit must appear at the very start. A value shorter than cUnit makes substring throw
      // StringIndexOutOfBoundsException instead of returning 0.
      int unitLen = cUnit.length();
      if( value.substring(0,unitLen).equals(cUnit) == false ) {
        return 0;
      }
      else
      value = value.substring(unitLen);

      // Indexes from here count from the end of the unit, not from the start of value. With cUnit
      // "KRW", "KRW1x" returns 1.
      for(int i = 0; i < value.length(); i++) {
          if( value.charAt(i) != ',' && value.charAt(i) != '-'
                    && value.charAt(i) != '.'  && !Character.isDigit(value.charAt(i))){
              return i;
          }
      }
      return -1;
  }

  /**
   * < Symbol 이 앞에 붙는 Currency 타입에서 필요>
   *
   *  특정 ( 표준 통화 단어 이외의 ) 문자열, 특정 통화 심볼을 입력받아 분석하여
   *  적절한 형식을 찾고, 그에 따른 디폴트 값을 적용한
   *  DecimalFormat 객체를 생성하여 반환한다.
   *
   *  예를 들어, 입력되는 문자열이 심볼 c로 시작할 경우 c#,###.00 형태를 적용하여
   *  DecimalFormat 의 객체를 생성하고 반환한다.
   *
   * @param value  String , 입력 받은 문자열
   * @param c      char       통화 단위에 해당하는 symbol 문자
   *
   * @return DecimalFormat  생성된 소수점 자리가 2인 #,### 형태의 포맷
   * @throws Exception
   * @throws StringIndexOutOfBoundsException
   */
  public static DecimalFormat selectCurrencyFormat(String value, char c)
  throws StringIndexOutOfBoundsException, Exception  {
      if( value == null || c == ' ') {
          throw new Exception("입력값이 null입니다");
      }

      DecimalFormat format = null;
      try {
          // c goes straight into the pattern. A symbol that is itself pattern syntax, such as '#',
          // '0', ',', '.', '%' or ';', changes the pattern's meaning or makes the constructor
          // throw IllegalArgumentException.
          if( value.charAt(0) == c ) {
              format = new DecimalFormat(c + "#,###.00");
          }
          else if(value.charAt(0) == '-' && value.charAt(1)== c) {
              format = new DecimalFormat(c + "#,###.00");
          }
          else {
              format = new DecimalFormat("#,###.00");
          }
      }
      catch (StringIndexOutOfBoundsException e) {
          throw e;
      }
      return format;
  }

  /**
   * < Unit String이 앞에 붙는 Currency 타입에서 필요>
   *
   *
   *  특정 ( 표준 통화 단어 이외의 ) 문자열, 특정 통화 UNIT 문자열을 입력받아 분석하여
   *  적절한 형식을 찾고, 그에 따른 디폴트 값을 적용한
   *  DecimalFormat 객체를 생성하여 반환한다.
   *
   *  예를 들어, 입력되는 문자열이 ＄로 시작할 경우 ＄#,###.00 형태를 적용하여
   *  DecimalFormat 의 객체를 생성하고 반환한다.
   *
   * @param value  String , 입력 받은 문자열
   * @param cUnit  String       통화 단위 문자열
   *
   * @return DecimalFormat  생성된 소수점 자리가 2인 #,### 형태의 포맷
   * @throws Exception
   * @throws StringIndexOutOfBoundsException
   */

  public static DecimalFormat selectCurrencyFormat(String value, String cUnit) throws
      StringIndexOutOfBoundsException, Exception {

      if( value == null || cUnit == null ) {
          throw new Exception("입력값이 null 객체 입니다");
      }
      if (value.equals("") || cUnit.equals("")) {
          throw new Exception("입력값이 빈 문자열 입니다. ");
      }

      DecimalFormat format = null;

      try {
          // cUnit is spliced into the pattern under the same syntax rule as c. The substring calls
          // throw StringIndexOutOfBoundsException when value is shorter than the unit, or shorter
          // than the unit plus the sign.
          if( value.substring(0,cUnit.length()).equals(cUnit) == true ) {
              format = new DecimalFormat(cUnit + "#,###.00");
          }
          else if(value.charAt(0) == '-'
                      && value.substring(1,1+cUnit.length()).equals(cUnit) == true ) {
              format = new DecimalFormat(cUnit + "#,###.00");
          }
          else {
              format = new DecimalFormat("#,###.00");
          }
      }
      catch (StringIndexOutOfBoundsException e) {
          throw e;
      }
      return format;
  }

  /**
   * < Symbol 이 앞에 붙는 Currency 타입에서 필요>
   *
   * String 타입의 통화단위의 문자열을 Number 계열의 객체로 반환한다.
   *
   * @param  value  파싱할 문자열
   * @param  c      통화단위에 해당하는 문자 심볼
   * @return Number 타입으로 반환한 숫자 값
   *               null 을 입력받을 경우 에러를 던진다.
   *
   * @throws Exception  value에 대한 Number 객체 생성 실패시 발생
   *                    null을 입력할 경우 에러가 발생한다.
   */

  public static Number currencyToNumber(String value, char c) throws
      Exception {

      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }

      DecimalFormat format = null;
      Number resnum = null;

      int idx = -1;

      // A space as c is refused inside validateCurrencyFormat with an Exception before any
      // parsing.
      if( (idx = validateCurrencyFormat(value, c)) >= 0 ) {
          throw new	Exception ("입력값에 유효하지 않은 문자가 포함되어 있습니다. "
              + "[입력값 = " + value + "], "
              + "[유효하지 않은 문자 String[" + idx + "] = "
              + value.charAt(idx) +"]" );
      }

      try {
          format = selectCurrencyFormat(value,c);
      } catch( java.lang.StringIndexOutOfBoundsException e) {
          throw (new Exception("StringIndexOutOfBoundsException이 "
              +"발생했습니다.") );
      }

      try {
          resnum = format.parse(value);
      } catch(java.text.ParseException e) {
          throw new Exception("입력값이 유효하지 않은 포맷이기 때문에 ParseException이 "
              + "발생했습니다. [입력값 = " + value + "]");
      }

      return resnum;
  }

  /**
   * < Unit String이 앞에 붙는 Currency 타입에서 필요>
   *
   *  통화 단위 문자열로 시작하는 문자열을 Number 계열의 객체로 반환한다.
   *
   * @param value  String , 파싱할 문자열
   * @param cUnit  String       통화 단위 문자열
   *
   * @return Number 숫자 값
   *               null 을 입력받을 경우 에러를 던진다.
   *
   * @throws Exception  value에 대한 Number 객체 생성 실패시 발생
   *                    null 또는 빈 문자열을 입력할 경우 에러가 발생한다.
   */

  private static Number currencyToNumber(String value, String cUnit)
  throws Exception {

      if( value == null ) {
          throw new Exception("입력값이 null 입니다.");
      }
      if (value.equals("")) {
          throw new Exception(" 입력값이 빈 문자열 입니다. ");
      }

      DecimalFormat format = null;
      Number resnum = null;

      int idx = -1;

      // A positive result is reported as a bad character and 0 as a wrong unit. Only -1 goes on to
      // parsing.
      if( (idx = validateCurrencyFormat(value, cUnit)) > 0) {
          throw new	Exception ("입력값에 유효하지 않은 문자가 포함되어 있습니다. "
              + "[입력값 = " + value + "], "
              + " 유효하지 않은 문자  String[" + idx + "]= "
              + value.charAt(idx) +"]" );
      }
      else if (idx == 0) {
          throw new	Exception (
              "유효하지 않은 통화 단위를 사용하고 있습니다. "
              + "[입력값 = " + value + "],"
              + " 유효하지 않은 통화 단위 : " + value.substring(0, cUnit.length())
              + " 입력된 통화 단위 : " + cUnit
              );
      }

      try {
          format = selectCurrencyFormat(value,cUnit);
      } catch( java.lang.StringIndexOutOfBoundsException e) {
          throw (new Exception("StringIndexOutOfBoundsException 이 "
              +"발생했습니다.") );
      }

      try {
          resnum = format.parse(value);
      }  catch(java.text.ParseException e) {
          throw new Exception("입력값이 유효하지 않은  포맷이기 때문에 ParseException 이 "
              + "발생했습니다. [입력값 = " + value + " ] ");
      }

      return resnum;
  }

  /**
   * < Symbol 이 앞에 붙는 Currency 타입에서 필요>
   *
   * Currency 형 값을 반올림하여 int형으로 반환한다.
   *
   * @param value  Currency 형 값
   * @param c      char 입력 통화심볼
   *
   * @return int형으로 변환된 값
   *               null 을 입력 받을 경우 에러를 던진다.
   *
   * @throws  Exception
   */

  public static int currencyToInt(String value, char c)
  throws Exception {

      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }
      Number resnum = currencyToNumber(value,c);
      // This uses the same rounding as wonToInt, with the same wrap outside the int range.
      Long resLong = new Long(Math.round(resnum.doubleValue()));

      return resLong.intValue();
  }

  /**
   * <Unit String 이 앞에 붙는 Currency 타입에서 필요>
   *
   * Currency 형 값을 반올림하여 int형으로 반환한다.
   *
   * @param value  Currency 형 값
   * @param cUnit  String 입력 통화단위
   *
   * @return int int형으로 변환된 값
   *             null 을 입력 받을 경우 에러를 던진다.
   *
   * @throws  Exception
   */

  public static int currencyToInt(String value, String cUnit)
  throws Exception {

      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }
      Number resnum = currencyToNumber(value,cUnit);
      Long resLong = new Long(Math.round(resnum.doubleValue()));

      return resLong.intValue();
  }

  /**
   * <Symbol 이 앞에 붙는 Currency 타입에서 필요>
   *
   * Currency 형 값을 반올림하여 long형으로 반환한다.
   *
   * @param  value  Currency 형 값
   * @param  c      입력 통화심볼
   *
   * @return long 형으로 변환된 값
   *               null 을 입력 받을 경우 에러를 던진다.
   *
   * @throws Exception
   */

  public static long currencyToLong(String value, char c)
  throws Exception {

      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }
      Number resnum = currencyToNumber(value,c);
      Long resLong = new Long(Math.round(resnum.doubleValue()));

      return resLong.longValue();
  }

  /**
   * <Unit String 이 앞에 붙는 Currency 타입에서 필요>
   *
   * Currency 형 값을 반올림하여 long형으로 반환한다.
   *
   * @param  value  Currency 형 값
   * @param  cUnit  입력 통화 UNIT
   *
   * @return long  long형으로 변환된 값
   *               null 을 입력 받을 경우 에러를 던진다.
   * @throws Exception
   */
  public static long currencyToLong(String value, String cUnit)
  throws Exception {

      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }
      Number resnum = currencyToNumber(value,cUnit);
      Long resLong = new Long(Math.round(resnum.doubleValue()));

      return resLong.longValue();
  }

  /**
   * <Symbol 이 앞에 붙는 Currency 타입에서 필요>
   *
   * Currency 형 값을 float형으로 반환한다.
   *
   * @param   value   Currency 형 값
   * @param   c       입력 통화심볼
   *
   * @return  float형으로 변환된 값
   *               null 을 입력 받을 경우 에러를 던진다.
   *
   * @throws  Exception
   */

  public static float currencyToFloat(String value, char c)
  throws Exception
  {

      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }
      Number resnum = currencyToNumber(value,c);

      return resnum.floatValue();
  }

  /**
   * <Unit String 이 앞에 붙는 Currency 타입에서 필요>
   *
   * Currency 형 값을 float형으로 반환한다.
   *
   * @param   value   Currency 형 값
   * @param   cUnit    입력 통화 UNIT
   *
   * @return  float 형으로 변환된 값
   *               null 을 입력 받을 경우 에러를 던진다.
   *
   * @throws Exception
   */

  public static float currencyToFloat(String value, String cUnit)
  throws Exception {

      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }
      Number resnum = currencyToNumber(value,cUnit);

      return resnum.floatValue();
  }

  /**
   * <Symbol 이 앞에 붙는 Currency 타입에서 필요>
   *
   * Currency 형 값을 double 형으로 반환한다.
   *
   * @param  value Currency 형 값
   * @param  c     입력 통화심볼
   *
   * @return double 형으로 변환된 값
   *               null 을 입력 받을 경우 에러를 던진다.
   *
   * @throws Exception
   */

  public static double currencyToDouble(String value, char c)
  throws Exception {

      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }
      Number resnum = currencyToNumber(value,c);

      return resnum.doubleValue();
  }

  /**
   * <Unit String 이 앞에 붙는 Currency 타입에서 필요>
   *
   * Currency 형 값을 double 형으로 반환한다.
   *
   * @param  value Currency 형 값
   * @param  cUnit 입력 통화 UNIT
   *
   * @return double 형으로 변환된 값
   *               null 을 입력 받을 경우 에러를 던진다.
   *
   * @throws Exception
   */

  public static double currencyToDouble(String value, String cUnit)
  throws Exception {

      if(value == null ) {
          throw new Exception("입력값이 null입니다");
      }
      Number resnum = currencyToNumber(value,cUnit);

      return resnum.doubleValue();
  }

  /**
   * double형 값을 ＄형식의 문자열로 반환한다.
   *
   * @param  value   double 입력 값
   *
   * @return String  ＄형식으로 대응한 문자열
   */
  public static String numberToDollar(double value) {
      // The ".00" part forces two decimals, and "#,###" requires no integer digit. So 1234.5 gives
      // "＄1,234.50" and 0.5 gives "＄.50". Ties round HALF_EVEN.
      DecimalFormat format = new DecimalFormat("＄#,###.00");
      return format.format(value);
  }

  /**
   * float형 값을 ＄형식의 문자열로 반환한다.
   *
   * @param  value   float 입력 값
   *
   * @return  String  ＄형식으로 대응한 문자열
   */
  public static String numberToDollar(float value) {
      // The float is widened to double before formatting, so its binary error is rounded away only
      // at the second decimal.
      DecimalFormat format = new DecimalFormat("＄#,###.00");
      return format.format(value);
  }

  /**
   * long형 값을 ＄형식의 문자열로 반환한다.
   *
   * @param  value   long 입력 값
   * @return String  ＄형식으로 대응한 문자열
   */
  public static String numberToDollar(long value) {
      // There is no fraction part, and digits are grouped by three: 1234567 gives "＄1,234,567".
      DecimalFormat format = new DecimalFormat("＄#,###");
      return format.format(value);
  }

  /**
   * int형 값을 ＄형식의 문자열로 반환한다.
   *
   * @param  value   int 입력 값
   * @return String ＄형식으로 대응한 문자열
   */
  public static String numberToDollar(int value) {
      DecimalFormat format = new DecimalFormat("＄#,###");
      return format.format(value);
  }

  /**
   * short형 값을 ＄형식의 문자열로 반환한다.
   *
   * @param  value   short 입력 값
   * @return String ＄형식으로 대응한 문자열
   */
  public static String numberToDollar(short value) {
      DecimalFormat format = new DecimalFormat("＄#,###");
      return format.format(value);
  }

  /**
   * int값 2개를 입력받아, 첫번째 값을 정수 부분, 두번째 값을 소수점 이하만 적용시켜 하나의
   * double 값을 만들어 ＄형식의 문자열로 반환한다.
   *
   * @param  integerPart 소수점 이전 정수
   * @param  fractionPart 소수점 이후 정수
   *
   * @return String ＄형식으로 대응한 문자열
   */
  public static String numberToDollar(int integerPart, int fractionPart){

      // fractionPart is appended as its decimal digits, not scaled. (3, 5) and (3, 50) both give ＄3.50, and
      // (3, 123) gives ＄3.12. A negative fractionPart yields text like "3.-5", which Double.parseDouble
      // rejects with NumberFormatException.
      String dblStr = new StringBuilder( String.valueOf(integerPart) ).append('.').append( fractionPart ).toString();

      double d = Double.parseDouble(dblStr);

      DecimalFormat decFmt = new DecimalFormat("＄#,###.00");

      return decFmt.format(d);
  }

  /**
   * double형 값을 ￦형식의 문자열로 반환한다.
   *
   * @param  value   double 입력 값
   *
   * @return String ￦형식으로 대응한 문자열
   */
  public static String numberToWon(double value) {
      // ".##" shows up to two decimals and drops trailing zeros. For example, 1000.0 gives
      // "￦1,000" and 1000.5 gives "￦1,000.5". Ties round HALF_EVEN, so 1.125 gives "￦1.12".
      DecimalFormat format = new DecimalFormat("￦#,###.##");
      return format.format(value);
  }

  /**
   * float형 값을 ￦형식의 문자열로 반환한다.
   *
   * @param   value   float 입력 값
   * @return  String  ￦형식으로 대응한 문자열
   */
  public static String numberToWon(float value) {
      DecimalFormat format = new DecimalFormat("￦#,###.##");
      return format.format(value);
  }

  /**
   * long형 값을 ￦형식의 문자열로 반환한다.
   *
   * @param   value   long 입력 값
   *
   * @return  String  ￦형식으로 대응한 문자열
   */
  public static String numberToWon(long value) {
      // Whole numbers only, grouped by three: 1234567 gives "￦1,234,567".
      DecimalFormat format = new DecimalFormat("￦#,###");
      return format.format(value);
  }

  /**
   * int형 값을 ￦형식의 문자열로 반환한다.
   *
   * @param   value   int 입력 값
   *
   * @return  String ￦형식으로 대응한 문자열
   */
  public static String numberToWon(int value) {
      DecimalFormat format = new DecimalFormat("￦#,###");
      return format.format(value);
  }

  /**
   * short형 값을 ￦형식의 문자열로 반환한다.
   *
   * @param   value   short 입력 값
   *
   * @return  String ￦형식으로 대응한 문자열
   */
  public static String numberToWon(short value) {
      DecimalFormat format = new DecimalFormat("￦#,###");
      return format.format(value);
  }

  /**
   * int형 값을 CURRENCY타입의 문자열로 반환한다.
   *
   * @param  cUnit 통화단어 String
   * @param  value 입력 int 값
   *
   * @return  String CURRENCY 타입으로 대응한 문자열
   */
  public static String numberToCurrency(String cUnit, int value) {
      // cUnit is spliced into the pattern, so it must not contain pattern syntax. A null cUnit
      // becomes the text "null" by string concatenation.
      DecimalFormat format = new DecimalFormat(cUnit + "#,###");
      return format.format(value);
  }

  /**
   * long형 값을 CURRENCY타입의 문자열로 반환한다.
   *
   * @param cUnit 통화단어 String
   * @param value 입력 long 값
   *
   * @return String  CURRENCY 타입으로 대응한 문자열
   */
  public static String numberToCurrency(String cUnit, long value) {
      DecimalFormat format = new DecimalFormat(cUnit + "#,###");
      return format.format(value);
  }

  /**
   * short형 값을 CURRENCY타입의 문자열로 반환한다.
   *
   * @param  cUnit 통화단어 String
   * @param  value 입력 short 값
   *
   * @return String CURRENCY 타입으로 대응한 문자열
   */
  public static String numberToCurrency(String cUnit, short value) {
      DecimalFormat format = new DecimalFormat(cUnit + "#,###");
      return format.format(value);
  }

  /**
   * double형 값을 CURRENCY타입의 문자열로 반환한다.
   *
   * @param cUnit 통화단어 String
   * @param value 입력 double 값
   *
   * @return String  CURRENCY 타입으로 대응한 문자열
   */
  public static String numberToCurrency(String cUnit, double value) {
      // This uses the same ".##" rule as numberToWon: 2.50 gives cUnit followed by "2.5".
      DecimalFormat format = new DecimalFormat(cUnit + "#,###.##");
      return format.format(value);
  }

  /**
   * float형 값을 CURRENCY타입의 문자열로 반환한다.
   *
   * @param cUnit 통화단어 String
   * @param value 입력 float 값
   *
   * @return String CURRENCY 타입으로 대응한 문자열
   */
  public static String numberToCurrency(String cUnit, float value) {
      DecimalFormat format = new DecimalFormat(cUnit + "#,###.##");
      return format.format(value);
  }

  /**
   * double형 값을 % 형식의 문자열로 반환한다.
   *
   * @param value 입력 double 값
   *
   * @return String %형식으로 대응한 문자열
   */
  public static String numberToPercent(double value) {

      // getPercentInstance follows the default locale, multiplies by 100 and keeps no fraction
      // digits in common locales. For example, 0.256 gives "26%".
      NumberFormat percentFormat = NumberFormat.getPercentInstance();

      return percentFormat.format(value);
  }

  /**
   * float형 값을 % 형식의 문자열로 반환한다.
   *
   * @param value 입력 float 값
   *
   * @return String %형식으로 대응한 문자열
   */
  public static String numberToPercent(float value) {

      NumberFormat percentFormat = NumberFormat.getPercentInstance();

      return percentFormat.format(value);
  }

  /**
   * long형 값을 % 형식의 문자열로 반환한다.
   *
   * @param value 입력 long 값
   *
   * @return String %형식으로 대응한 문자열
   */
  public static String numberToPercent(long value) {

      NumberFormat percentFormat = NumberFormat.getPercentInstance();

      return percentFormat.format(value);
  }

  /**
   * int형 값을 % 형식의 문자열로 반환한다.
   *
   * @param value 입력 int 값
   *
   * @return String %형식으로 대응한 문자열
   */
  public static String numberToPercent(int value) {

      // Integers are multiplied by 100 as well, so 3 gives "300%".
      NumberFormat percentFormat = NumberFormat.getPercentInstance();

      return percentFormat.format(value);
  }

  /**
   * short형 값을 % 형식의 문자열로 반환한다.
   *
   * @param value 입력 short 값
   *
   * @return String %형식으로 대응한 문자열
   */
  public static String numberToPercent(short value) {

      NumberFormat percentFormat = NumberFormat.getPercentInstance();

      return percentFormat.format(value);
  }
}
