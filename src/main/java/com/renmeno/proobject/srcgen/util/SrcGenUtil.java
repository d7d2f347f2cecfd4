/*
 * Turns SQL text with :name placeholders into pieces of generated Java data-access code and the
 * metadata for it. Most scans first call getCommentRangeSet and skip any match that starts inside
 * a single-quoted literal or a comment; extractParams, getBeforeImageSql, parse and
 * getQueryObjectStatementInfo all do this. makePreparedSql swaps placeholders for ? and escapes
 * the text for a Java string literal. getDynamicCondition uses it with splitConditions to emit
 * query.append statements, where each bracketed part is guarded by null checks on its parameters.
 * Other helpers map metadata type names to Java class names, build camel-case names, and dedupe or
 * order parameter fields; all members are static and keep no mutable state.
 */
package com.renmeno.proobject.srcgen.util;

import com.google.common.collect.Range;
import com.google.common.collect.RangeSet;
import com.google.common.collect.TreeRangeSet;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectFactoryFieldType;
import com.renmeno.proobject.model.dataobjectfactory.SqlType;
import com.renmeno.proobject.model.queryobject.QueryObjectFieldType;
import com.renmeno.proobject.srcgen.dataobjectmapper.QueryObjectParameterInfo;
import com.renmeno.proobject.srcgen.dataobjectmapper.QueryObjectParameterInfo.QueryObjectParameterInfoBuilder;
import com.renmeno.proobject.srcgen.dataobjectmapper.QueryObjectStatementInfo;
import com.renmeno.proobject.srcgen.dataobjectmapper.QueryObjectStatementInfo.QueryObjectStatementInfoBuilder;
import com.renmeno.proobject.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SrcGenUtil {
	/**
	 * SQL 파라미터 검색 패턴
	 */
	public static final Pattern SQL_PARAMETER_PATTERN = Pattern.compile(":(\\w++)");
	
	/**
	 * A literal runs from a single quote to the next quote or, if none comes first, to the end of
	 * its line, so an unclosed literal covers only the rest of that line.
	 */
	public static final Pattern SQL_VALUE_PATTERN = Pattern.compile("'[^'\n]*['\n]");
	
	/**
	 * Two or more dashes and everything up to the line break, since '.' does not cross line ends
	 * without DOTALL.
	 */
	public static final Pattern SQL_INNER_COMMENT_SINGLELINE_PATTERN = Pattern.compile("-{2,}.*");
	/* SQL inner comment */
	public static final Pattern SQL_INNER_COMMENT_MULTILINE_PATTERN = Pattern.compile("/\\*(.*?)\\*/", Pattern.DOTALL);
	
	/**
	 * Needs whitespace before INTO and stops lazily at the first '(', so its end lies just past
	 * the parenthesis that opens an INSERT column list.
	 */
	public static final Pattern into = Pattern.compile("\\s+INTO\\s+(.*?)\\(", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
	/**
	 * Requires whitespace on both sides, so a column such as FROM_DATE does not match.
	 */
	public static final Pattern from = Pattern.compile("\\sFROM\\s", Pattern.CASE_INSENSITIVE);
	
	public static final Pattern where = Pattern.compile("\\sWHERE\\s", Pattern.CASE_INSENSITIVE);
	
	public static final Pattern update = Pattern.compile("UPDATE\\s+", Pattern.CASE_INSENSITIVE);
	/**
	 * A word with an optional dot and second word, so "SCH.EMP" is taken whole as a
	 * schema-qualified name.
	 */
	public static final Pattern tablename = Pattern.compile("\\w+\\.?\\w*");
	
	public static final Pattern set = Pattern.compile("\\sSET\\s", Pattern.CASE_INSENSITIVE);
	/**
	 * Matches the ") VALUES (" seam between an INSERT column list and its value list, including
	 * both parentheses.
	 */
	public static final Pattern values = Pattern.compile("\\s*\\)\\s*VALUES\\s*\\(", Pattern.CASE_INSENSITIVE);
	
	/**
	 * Non-greedy across lines, so each match ends at the first ']' and "[a [b] c]" yields "[a
	 * [b]".
	 */
	public static final Pattern CONDITION_DYNAMIC = Pattern.compile("\\[(.*?)\\]", Pattern.DOTALL);
	/**
	 * Same text as CONDITION_DYNAMIC, with an outer group so group 1 is the bracketed text
	 * including brackets and group 2 is its inside.
	 */
	public static final Pattern CONDITION_COMMON = Pattern.compile("(\\[(.*?)\\])", Pattern.DOTALL);
	
	/**
	 * Optional whitespace, '(' and a lazy body up to the first ')', so with nested parentheses a
	 * match stops at the first closing one.
	 */
	public static final Pattern subquery = Pattern.compile("\\s*\\(\\s*(.*?)\\s*\\)", Pattern.DOTALL);

	/**
	 * The parenthesised MERGE ON clause; without DOTALL it must close on the same line.
	 */
	public static final Pattern on = Pattern.compile("\\s*ON\\s*\\(\\s*(.*?)\\s*\\)", Pattern.CASE_INSENSITIVE);
	/**
	 * From a SET keyword lazily up to the first following WHEN on the same line, which bounds the
	 * update list of a MERGE.
	 */
	public static final Pattern mergeSet = Pattern.compile("\\sSET\\s*(.*?)\\s*WHEN", Pattern.CASE_INSENSITIVE);
	
	/**
	 * Space-separated lists of accepted metadata type names; metaTypeToJavaClassType tests them
	 * with indexOf, so a type maps when it occurs anywhere in a list, whether as a whole word or
	 * as part of one.
	 */
	private static final String META_TYPES_STRING = "String string ";
	private static final String META_TYPES_CHAR = "char p_char";
	
	private static final String META_TYPES_INTEGER = "Integer integer int p_int";
	private static final String META_TYPES_BOOLEAN = "Boolean boolean p_boolean";
	private static final String META_TYPES_SHORT = "Short short p_short";
	private static final String META_TYPES_BYTE = "Byte byte p_byte";
	private static final String META_TYPES_LONG = "Long long p_long";
	private static final String META_TYPES_FLOAT = "Float float p_float";
	private static final String META_TYPES_DOUBLE = "Double double p_double";

	private static final String META_TYPES_DATE = "Date ";
	private static final String META_TYPES_TIMESTAMP = "Timestamp ";

	private static final String META_TYPES_BIGINTEGER = "BigInteger ";
	private static final String META_TYPES_BIGDECIMAL = "Number NUMBER BigDecimal ";
	
	private static final String META_TYPES_BLOB = "Blob BLocator ";
	private static final String META_TYPES_CLOB = "Clob CLocator ";
	private static final String META_TYPES_ROWID = "RowId rowid ROWID ";

	private static final String META_TYPES_BYTES = "bytes, Bytes, byte[]";
	
	/**
	 * The Java type names that metaTypeToJavaClassType returns and isClass accepts.
	 */
	private static final String CLASS_TYPES_INTEGER = "Integer";
	private static final String CLASS_TYPES_STRING = "String";
	private static final String CLASS_TYPES_BOOLEAN = "Boolean";
	private static final String CLASS_TYPES_SHORT = "Short";
	private static final String CLASS_TYPES_BYTE = "Byte";
	private static final String CLASS_TYPES_LONG = "Long";
	private static final String CLASS_TYPES_FLOAT = "Float";
	private static final String CLASS_TYPES_DOUBLE = "Double";
	
	private static final String CLASS_TYPES_DATE = "Date";
	private static final String CLASS_TYPES_TIMESTAMP = "Timestamp";
	private static final String CLASS_TYPES_BIGINTEGER = "BigInteger";
	private static final String CLASS_TYPES_BIGDECIMAL = "BigDecimal";
	
	private static final String CLASS_TYPES_BLOB = "Blob";
	private static final String CLASS_TYPES_CLOB = "Clob";
	private static final String CLASS_TYPES_ROWID = "RowId";
	private static final String CLASS_TYPES_BYTES = "byte[]";
	
	  /**
	   * Checks the lists in a fixed order and returns the class name for the first list that
	   * contains the given text. Null or empty gives null, and anything unmatched gives String.
	   * For example, "p_long" gives Long and "NUMBER" gives BigDecimal. "bytes" is not a substring
	   * of the Byte list, so it reaches the last list and gives byte[]. The String list is tried
	   * first, so any text found in it, such as "ring", maps to String.
	   */
	  public static String metaTypeToJavaClassType(String type) {
	      if (StringUtil.isEmpty(type)) {
		      return null;
	      }
	      
	      if (META_TYPES_STRING.indexOf(type) >= 0) return CLASS_TYPES_STRING;
	      if (META_TYPES_INTEGER.indexOf(type) >= 0) return CLASS_TYPES_INTEGER;
	      if (META_TYPES_BOOLEAN.indexOf(type) >= 0) return CLASS_TYPES_BOOLEAN;
	      if (META_TYPES_SHORT.indexOf(type) >= 0) return CLASS_TYPES_SHORT;
	      if (META_TYPES_BYTE.indexOf(type) >= 0) return CLASS_TYPES_BYTE;
	      if (META_TYPES_LONG.indexOf(type) >= 0) return CLASS_TYPES_LONG;
	      if (META_TYPES_FLOAT.indexOf(type) >= 0) return CLASS_TYPES_FLOAT;
	      if (META_TYPES_DOUBLE.indexOf(type) >= 0) return CLASS_TYPES_DOUBLE;
	      if (META_TYPES_DATE.indexOf(type) >= 0) return CLASS_TYPES_DATE;
	      if (META_TYPES_TIMESTAMP.indexOf(type) >= 0) return CLASS_TYPES_TIMESTAMP;
	      if (META_TYPES_BIGINTEGER.indexOf(type) >= 0) return CLASS_TYPES_BIGINTEGER;
	      if (META_TYPES_BIGDECIMAL.indexOf(type) >= 0) return CLASS_TYPES_BIGDECIMAL;
	      if (META_TYPES_BLOB.indexOf(type) >= 0) return CLASS_TYPES_BLOB;
	      if (META_TYPES_CLOB.indexOf(type) >= 0) return CLASS_TYPES_CLOB;
	      if (META_TYPES_ROWID.indexOf(type) >= 0) return CLASS_TYPES_ROWID;
	      if (META_TYPES_BYTES.indexOf(type) >= 0) return CLASS_TYPES_BYTES;
	      
	      //by default
	      return CLASS_TYPES_STRING;
	  }
	  
	  /**
	   * True for the boxed and reference type names above plus "Char"; primitive names such as
	   * "int", and "byte[]", give false. A switch on a String throws NullPointerException for
	   * null, so callers must pass a value.
	   */
	  public static boolean isClass(String type) {
	      switch (type) {
	      case CLASS_TYPES_INTEGER:
	      case CLASS_TYPES_STRING: 
	      case CLASS_TYPES_BOOLEAN:
	      case "Char":
	      case CLASS_TYPES_SHORT:
	      case CLASS_TYPES_BYTE:
	      case CLASS_TYPES_LONG:
	      case CLASS_TYPES_FLOAT:
	      case CLASS_TYPES_DOUBLE:
	      case CLASS_TYPES_DATE:
	      case CLASS_TYPES_TIMESTAMP:
	      case CLASS_TYPES_BIGINTEGER:
	      case CLASS_TYPES_BIGDECIMAL:
	      case CLASS_TYPES_BLOB:
	      case CLASS_TYPES_CLOB:
	      case CLASS_TYPES_ROWID:
	          return true;
	      default:
	          return false;
	      }
	  }
	  
	  /**
	   * Replaces each :name placeholder outside single or double quotes with ? and leaves quoted
	   * text untouched. A placeholder needs a Java identifier start right after the colon, so "a =
	   * :id AND b = 'x:y'" gives "a = ? AND b = 'x:y'", while a lone colon or ":1" stays. Quote
	   * state toggles on each quote character, so a doubled '' inside a literal closes it and
	   * reopens it with no net change.
	   */
	  public static String makePreparedSql(String sql) {
		    int length = sql.length();
		    
		    StringBuilder parsedQuery = new StringBuilder(length);
		    
		    boolean inSingleQuote = false;
		    boolean inDoubleQuote = false;
		    
		    for (int i = 0; i < length; i++) {
		      
		      char c = sql.charAt(i);
		      
		      // Inside a quoted run only the matching quote ends it; colons here are copied as
		      // they are.
		      if (inSingleQuote) {
		        if (c == '\'') {
		          inSingleQuote = false;
		        }
		      } else if (inDoubleQuote) {
		        if (c == '\"') {
		          inDoubleQuote = false;
		        }
		      } else {
		        if (c == '\'') {
		          inSingleQuote = true;
		        } else if (c == '\"') {
		          inDoubleQuote = true;
		        } else if (c == ':' && i + 1 < length && Character.isJavaIdentifierStart(sql.charAt(i + 1))) {
		          // The name starts at i+1; j scans from i+2 because the first identifier
		          // character was already checked.
		          int j = i + 2;
		          
		          // identifier 영역이 끝날 때까지 
		          while (j < length && Character.isJavaIdentifierPart(sql.charAt(j))) {
		            j++;
		          }
		          
		          String name = sql.substring(i + 1, j);
		          c = '?'; // replace the parameter with a question mark
		          // Advancing i by the name length leaves it on the last name character, and the
		          // loop's i++ moves past it. The name is therefore dropped and only the '?' is
		          // appended.
		          i += name.length(); // skip past the end of the parameter
		        }
		      }
		      
		      // Escaping backslashes and double quotes lets the result sit inside a Java string
		      // literal, as getDynamicCondition emits it within query.append("..."). For example,
		      // a\b becomes a\\b. Line breaks stay, as multiLineString and getBeforeImageSql read them.
		      if ('\\' == c || '\"' == c) {
		    	  parsedQuery.append("\\");
		      }
		      parsedQuery.append(c);
		    }
		    
		    return parsedQuery.toString();
		  }
	  
	  
	  /**
	   * Removes each underscore or space and upper-cases the character after it. "USER_NAME" and
	   * "user name" both give "userName", and "userName" stays as it is. A separator in the final
	   * position has nothing after it and is kept.
	   */
	  public static String toCamelCase(String str) {
	      // Only text with no lower-case letters equals its own upper-case form; for it every
	      // character not following a separator is lower-cased, while mixed-case input keeps them
	      // unchanged.
	      boolean toLower = str.toUpperCase().equals(str);
	      StringBuilder sb = new StringBuilder(str.length());
	      for (int i = 0; i < str.length(); i++) {
	          if (i < str.length() - 1 && (str.charAt(i) == '_' || str.charAt(i) == ' ')) {
	              i++;
	              if (i < str.length()) sb.append(Character.toUpperCase(str.charAt(i)));
	          } else {
	              if (toLower) {
	                  sb.append(Character.toLowerCase(str.charAt(i)));
	              } else {
	                  sb.append(str.charAt(i));
	              }
	          }
	      }
	      return sb.toString();
	  }

	  // SQL 구문 내에서 파라미터를 추출한다.
	  public static List<String> extractParams(final String sql) {
			// Names come back in placeholder order, lower-cased, with repeats kept. A placeholder
			// whose colon lies inside a literal or comment range is skipped, so "a = :Id AND b =
			// :id -- :x" gives ["id", "id"]. Empty or null SQL gives an empty list, never null.
			List<String> list = new ArrayList<String>();
			
			if (StringUtil.isEmpty(sql))
				return list;
			
			RangeSet<Integer> rangeSet = getCommentRangeSet(sql);	// 주석 제거를 위한 범위를 설정한다.
			
			Matcher m = SQL_PARAMETER_PATTERN.matcher(sql);			// sql문장에서 SQL_PARAMETER_PATTERN에 해당하는 패턴 list를 가져온다.
			
			// find(i) resets the matcher and searches from i, so each search resumes at the end of
			// the previous match.
			for (int i = 0; m.find(i); i = m.end()) {				// :에서부터 패턴 매칭 및 범위 순회
				if (!rangeSet.contains(m.start())) {
					list.add(m.group().substring(1).toLowerCase());
				}
			}
			return list;		// 파라미터 리스트를 리턴
		}
	  
	  /**
	   * SQL 구문에서 특정 string 위치 
	   * 
	   * @param sql
	   * @param param
	   * @return
	   */
	  public static int indexOfParam(String sql, String param) {
		  
		  // Returns the index of the colon of the first placeholder whose name equals param
		  // exactly, case included, or -1. Unlike extractParams it does not skip literals or
		  // comments. indexOfParam("x = :id", "id") gives 4, while "ID" gives -1.
		  final Pattern p = Pattern.compile(":(\\w)++");
		  Matcher m = p.matcher(sql);
		  
			for (int i = 0; m.find(i); i = m.end()) {
				if(m.group().substring(1).equals(param)) {  
					return m.start();
				}
			}
			return -1;
	  }
	  
	  /**
	   * Keeps one field per physical name: the first one seen, unless a later field with that name
	   * is a key column, which then replaces it, so the last key-column entry wins. The survivors
	   * are sorted by physical name in ascending String order, which is case-sensitive and puts
	   * upper-case letters before lower-case.
	   */
	  public static List<DataObjectFactoryFieldType> removeDuplicateParams(Iterable<DataObjectFactoryFieldType> parameters) {		  
					  
		  Map<String, DataObjectFactoryFieldType> columns = new HashMap<String, DataObjectFactoryFieldType>();
		  for( DataObjectFactoryFieldType p : parameters) {
			  DataObjectFactoryFieldType df = columns.get(p.getPhysicalName());
			  if(df == null) {
				  columns.put(p.getPhysicalName(), p);
			  } else if( (df != null) && p.isKeyColumn() ) {
				  columns.remove(p.getPhysicalName());
				  columns.put(p.getPhysicalName(), p);
			  }
		  }

		  List<DataObjectFactoryFieldType> params = new ArrayList<DataObjectFactoryFieldType>(columns.values());
		  Collections.sort(params, new NameAscCompare());
		  return params;
	  }

	  /**
	   * Returns fields in the order their placeholders appear in the SQL, skipping placeholders in
	   * literals and comments. A name used twice yields the same field twice, and a placeholder
	   * with no field of that name, compared ignoring case, adds nothing.
	   */
	  public static Collection<DataObjectFactoryFieldType> sortFields(String sql, Iterable<DataObjectFactoryFieldType> parameters) {		  
					  
		  List<DataObjectFactoryFieldType> columns = new ArrayList<DataObjectFactoryFieldType>();
		  List<String> params = extractParams(sql);
		  for ( String p : params) {
			  DataObjectFactoryFieldType field = findField(p, parameters);
			  if(field != null) {
				  columns.add(field);
			  }
		  }
		  return columns;
	  }
	  
	  /**
	   * Linear search that returns the first field whose physical name equals p ignoring case, or
	   * null.
	   */
	  private static DataObjectFactoryFieldType findField(String p, Iterable<DataObjectFactoryFieldType> fields) {
		  for ( DataObjectFactoryFieldType f : fields) {
			  if (f.getPhysicalName().equalsIgnoreCase(p)) {
				  return f;
			  }
		  }
		  return null;
	  }
	  /**
	   * Orders by physical name in descending String order.
	   */
	  static class NameDescCompare implements Comparator<DataObjectFactoryFieldType> {
		  @Override
		  public int compare(DataObjectFactoryFieldType first, DataObjectFactoryFieldType second) {
			  return(second.getPhysicalName().compareTo(first.getPhysicalName()));
		  }
	  }

	  /**
	   * Ascending String order by physical name; removeDuplicateParams sorts with it.
	   */
	  static class NameAscCompare implements Comparator<DataObjectFactoryFieldType> {
		  @Override
		  public int compare(DataObjectFactoryFieldType first, DataObjectFactoryFieldType second) {
			  return(first.getPhysicalName().compareTo(second.getPhysicalName()));
		  }
	  }

	  /**
	   * 타입 문자열 앞의 두 글자(primitive 태그)를 제거한다.
	   * @param type
	   * @return
	   */
	  public static String removePrimitiveTag(String type) {
		  // "p_int" gives "int"; a string shorter than two characters throws
		  // StringIndexOutOfBoundsException.
		  return type = type.substring(2, type.length());
	  }
	  
	  
	  /**
	   * Counts non-overlapping occurrences by scanning on from the end of each match, so ("aaaa",
	   * "aa") gives 2, not 3. Null inputs or an empty sub give 0.
	   */
	  public static int countOccurrencesOf(String s, String sub) {

		  if (s == null || sub == null || "".equals(sub)) {
				return 0;
			}

			int count = 0;
			int idx = 0;
			int pos = 0;
			
			while ((idx = s.indexOf(sub, pos)) != -1) {
				++count;
				pos = idx + sub.length();
			}
			return count;
	  }

	  
	  /**
	   * Builds open ranges over single-quoted literals, "--" comments and block comments, for
	   * callers that test a match's start index. A comment that starts inside a literal, or a
	   * block comment that starts inside an earlier range, is not added. Open ranges leave out
	   * their own start index but contain every later index up to the end. For "x = ':a'" the
	   * range is (4, 8), which holds the colon at 5.
	   */
	  public static RangeSet<Integer> getCommentRangeSet(String sql) {
			// '' 형태의 리터럴 범위 계산 예를 들어 'ALBUM.COPY'같은 형태 제외
			RangeSet<Integer> rangeSet = TreeRangeSet.create();
			Matcher matcher = SQL_VALUE_PATTERN.matcher(sql);
			while (matcher.find()) {
				rangeSet.add(Range.open(matcher.start(), matcher.end()));
			}

			// 리터럴 밖의 한 줄 주석(--) 범위 계산
			Matcher commentMatcher = SQL_INNER_COMMENT_SINGLELINE_PATTERN.matcher(sql);
			while (commentMatcher.find()) {
				// Literal ranges are built first so that dashes inside a literal such as '--x' do
				// not open a comment.
				if (!rangeSet.contains(commentMatcher.start())) {
					rangeSet.add(Range.open(commentMatcher.start(), commentMatcher.end()));
				}
			}

			// 주석 comment(/**.....**/) 범위 계산
			commentMatcher = SQL_INNER_COMMENT_MULTILINE_PATTERN.matcher(sql);
			while (commentMatcher.find()) {
				if (!rangeSet.contains(commentMatcher.start())) {
					rangeSet.add(Range.open(commentMatcher.start(), commentMatcher.end()));
				}
			}
			
			return rangeSet;
		}
	  
		// [ ] 2중 구문 파싱
		private static Map<Integer, List<String>> splitConditions(String condition) {			
			// Splits the condition into entries numbered from 1, alternating static text and
			// bracketed parts in order. Each entry is [text, "true"] for a bracketed part or
			// [text, "false"] for static text, with outer whitespace and brackets trimmed. For "a
			// = :a [AND b = :b]" the bracket range is (7, 19), giving {1: ["a = :a ", "false"], 2:
			// ["AND b = :b ", "true"]}.
			RangeSet<Integer> rangeSet = dynamicConditionRangeSet(condition, new ArrayList<String>());
			Map<Integer, List<String>> conditions = new HashMap<Integer, List<String>>();
			StringBuilder common = new StringBuilder();
			StringBuilder dynamic = new StringBuilder();
			List<String> list= new ArrayList<String>();
			int index = 1;
			
			int prevstart = 0; 
			int prevend = 0; 
			int curStart = 0;
			int curEnd = 0;
			
			for (Range<Integer> dynamicRange : rangeSet.asRanges()) {
				
				curStart = Integer.parseInt(dynamicRange.lowerEndpoint().toString());
				curEnd = Integer.parseInt(dynamicRange.upperEndpoint().toString());
				
				// A gap of one character or less, such as a single space between two bracketed
				// parts, produces no static entry.
				if(curStart - prevend > 1){
					common.append(condition.substring(prevend, curStart));
					list = new ArrayList<String>();
					list.add(rtrim(ltrim(common.toString()))+" ");
					System.out.println(rtrim(ltrim(common.toString())));
					list.add("false");
					conditions.put(index++, list);		// conditionMap[index]에 {prevend, curStart}의 구간 list를 삽입
					common = new StringBuilder();
				} 
				
				// The range runs from the '[' index to one past ']', so this substring includes
				// both brackets, which ltrim and rtrim then strip.
				dynamic.append(condition.substring(curStart, curEnd));
				dynamic.append(" ");
				list = new ArrayList<String>();
				list.add(rtrim(ltrim(dynamic.toString()))+" ");
				System.out.println(rtrim(ltrim(dynamic.toString())));
				list.add("true");
				conditions.put(index++, list);		// conditionMap[index]에 {curStart, curEnd}의 구간 list를 삽입
				dynamic = new StringBuilder();
				
				prevstart= curStart ;
				prevend= curEnd  ;
			
			}
			// 마지막 curEnd가 condition.length()보다 작으면, curEnd 부터 모두 static
			if(curEnd  < condition.length()) {
				common.append(condition.substring(curEnd ));
				list = new ArrayList<String>();
				list.add(rtrim(ltrim(common.toString())));
				System.out.println(rtrim(ltrim(common.toString())));
				list.add("false");
				conditions.put(index++, list);		// conditionMap[index]에 마지막 구간 list를 삽입
				common = new StringBuilder();
			}
			return conditions;
		}
		
		// 조건 구문을 query.append 코드로 생성한다.
		public static String getDynamicCondition(String condition) {
			// Emits Java statements that append to a variable named query. Static entries become
			// query.append("...");. Each bracketed entry is wrapped in if (_x != null && ...) over
			// its lower-cased placeholder names, so that part is added only when all its
			// parameters are set. For "a = :a [AND b = :b]" the output is query.append("a = ? ");
			// followed by if (_b != null) { query.append("AND b = ? "); }.
			StringBuilder statement = new StringBuilder();
			Map<Integer, List<String>> conditionMap = splitConditions(condition);
			
			// Keys run from 1 to size with no gaps, so counting up visits the entries in SQL order
			// without relying on HashMap iteration order.
			for (int index = 1 ; index <= conditionMap.size(); index++) {		
				List<String> splitedCondition = conditionMap.get(index);
				if(splitedCondition != null){
					if ( splitedCondition.get(1).equals("true")) {		// 동적 파라미터 구간
						List<String> params = extractParams(splitedCondition.get(0));		// 동적 파라미터 구간에서 매개변수를 추출
						statement.append("if (");
						for (int i = 0; i < params.size(); i++) {
							String param = params.get(i);
							statement.append("_");
							statement.append(param);
							statement.append(" != null");
							if (i + 1 < params.size()) {
								statement.append(" && ");
							}
						}
						statement.append(") { \n");
						statement.append("\tquery.append(\"");
						// Carriage returns and line feeds become \r and \n escapes so each emitted
						// literal stays on one source line.
						statement.append(makePreparedSql(splitedCondition.get(0)).replace("\r", "\\r").replace("\n", "\\n"));
						statement.append("\");\n");
						statement.append("}\n");
					} else {		// 정적 구간
						statement.append("query.append(");
						statement.append("\"");
						statement.append(makePreparedSql(splitedCondition.get(0)).replace("\r", "\\r").replace("\n", "\\n"));
						statement.append("\");\n");
					}
				}
			}
			return statement.toString();
		}

		/**
		 * Adds the open range of each [...] match and appends its inner text to the caller's
		 * dynamicParams list, which is modified in place. A later match cannot start inside an
		 * earlier range because find resumes at the previous end.
		 */
		public static RangeSet<Integer> dynamicConditionRangeSet(String condition, List<String> dynamicParams) {
			// [] 안의 동적 범위 계산
			RangeSet<Integer> rangeSet = TreeRangeSet.create();
			
			Matcher conditionMatcher = CONDITION_DYNAMIC.matcher(condition);
			while (conditionMatcher.find()) {
				if (!rangeSet.contains(conditionMatcher.start())) {
					dynamicParams.add(condition.substring(conditionMatcher.start() + 1, conditionMatcher.end() - 1));
					rangeSet.add(Range.open(conditionMatcher.start(), conditionMatcher.end()));
				}
			}
			System.out.println("rangeSet : " + rangeSet.toString());
			return rangeSet;
		}
	  
	  /**
	   * Builds an INSERT into schema.table_BF_IMG that records the affected row. For INSERT it
	   * copies the statement's column and value lists and adds PO_OP_TYPE and PO_OP_SEQ with
	   * opType and the table's _SEQ.NEXTVAL. Any other type becomes INSERT ... SELECT table.*,
	   * opType, the sequence, SYSTIMESTAMP and 'N'. DELETE reuses the statement from FROM onward,
	   * and every other type reuses the updated table and the WHERE clause. Placeholders stay as
	   * :name.
	   */
	  public static String getBeforeImageSql(SqlType sqlType, String sql, String opType, String schema, String table) {
		  
		  int posAfterInto = 0; // into 문의 끝
		  int posBeforeValue = 0; // VALUES 구문의 시작
		  int posAfterValue = 0; // VALUES 구문의 끝
		  // The last ')' in the SQL is taken as the end of the VALUES list, so any text after it
		  // is dropped.
		  int posLastbracket = sql.lastIndexOf(')'); // value 마지막 문자
		  String beforeImageTable = schema+"."+table+"_BF_IMG";
		  String beforeImageSeq = beforeImageTable+"_SEQ.NEXTVAL";
		  
		  StringBuilder sb = new StringBuilder("INSERT INTO ");
		  RangeSet<Integer> rangeSet = getCommentRangeSet(sql);

		  if (sqlType == SqlType.INSERT) {
			  // insert into (table이름) ( ....  
			  // 대응
			  
			  sb.append(beforeImageTable+" (");
			  
			  Matcher m = into.matcher(sql);	// pattern = into, matcher =  sql문장
			  while (m.find()) {
				  if (!rangeSet.contains(m.start())) {
					  posAfterInto = m.end();	// pattern과 매칭된 위치의 끝
					  
					  Matcher n = values.matcher(sql);
					  while (n.find()) {
						  if (!rangeSet.contains(n.start())) {
							  posBeforeValue = n.start();
							  posAfterValue = n.end();
					  
							  // A VALUES match at index 0 cannot follow an INTO, so it is passed
							  // over.
							  if (posAfterInto == 0 || posBeforeValue == 0) {
								  continue;
							  }
							  
							  // For "INSERT INTO T (A, B) VALUES (:a, :b)" with schema S, table T
							  // and opType I, the column text is "A, B". The result is INSERT INTO
							  // S.T_BF_IMG (A, B, PO_OP_TYPE, PO_OP_SEQ) VALUES (:a, :b, 'I',
							  // S.T_BF_IMG_SEQ.NEXTVAL), with line breaks between the parts.
							  sb.append(sql.substring(posAfterInto, posBeforeValue));
							  sb.append("\n, PO_OP_TYPE\n, PO_OP_SEQ \n) VALUES (");
							  sb.append(sql.substring(posAfterValue, posLastbracket));
							  sb.append(", '"+opType+"' \n, "+ beforeImageSeq +" )");
							  break;

						  }
					  }
				  }
			  }
		  } else { // update, delete 처리
			  // Adding every outermost parenthesised span to the skip ranges keeps SET, WHERE and
			  // FROM inside subqueries from being taken for the statement's own keywords.
			  setBracketRangeSet(rangeSet, sql);
			  sb.append(beforeImageTable);
			  sb.append("\n SELECT "+ table + ".*, '"+opType+"', "+beforeImageSeq+", SYSTIMESTAMP, 'N' \n");			// (schemaName).(table name)_BF_IMG
			  if (sqlType != SqlType.DELETE) {
				  int posAfterUpdate = 0;     //table 범위의 시작
				  int posBeforeSet = 0;			//table 범위의 끝
			  
			  Matcher m = update.matcher(sql);
			  while (m.find()) {
				  if (!rangeSet.contains(m.start())) {
					  posAfterUpdate = m.end();
					  
					  Matcher n = set.matcher(sql);
					  while (n.find()) {
						  if (!rangeSet.contains(n.start())) {
							  posBeforeSet = n.start();
							  
							  // The first word or dotted name between UPDATE and SET is the
							  // updated table, e.g. "S.T" in "UPDATE S.T SET ...".
							  Matcher n2 = tablename.matcher(sql.substring(posAfterUpdate, posBeforeSet));
							  while (n2.find()) {
								  if (!rangeSet.contains(n2.start())) {
									  sb.append("\n FROM " + n2.group());
									  break;
								  }
							  }
							  
						  }
					  }
					  break;
				  }
			  } // update문에서 sql을 생성하는 부분
			  
			  m = where.matcher(sql);
			  while (m.find()) {
				  if (!rangeSet.contains(m.start())) {
					  // For "UPDATE S.T SET A = :a WHERE ID = :id" with table T and opType U, the
					  // result ends with "FROM S.T WHERE ID = :id". The match starts at the
					  // whitespace before WHERE, so that space is kept.
					  sb.append(sql.substring(m.start()));
					  break;
				  }
			  }
			  
			  } else { // 삭제문에서 sql을 생성하는 부분
				  // For DELETE the text from the FROM keyword onward follows the SELECT list, so
				  // the statement's own source table and condition pick the rows.
				  Matcher m = from.matcher(sql);
				  while (m.find()) {
					  if (!rangeSet.contains(m.start())) {
						  sb.append(sql.substring(m.start()));
					  }
				  }
			  }
		  }
			
			System.out.println("Result:" + sb.toString());
			return sb.toString();		  
	  }
	  

		/**
		 * Walks the SQL outside existing ranges and counts parenthesis depth. It adds the open
		 * range between each outermost '(' and its matching ')' to the given set, which is
		 * modified in place. For "a (b (c)) d" it adds (2, 8), which covers the nested pair but
		 * not the outer parentheses. Parentheses inside literals or comments already in the set
		 * are not counted, and null SQL adds nothing.
		 */
		public static void setBracketRangeSet(RangeSet<Integer> rangeSet, String sql) {
			boolean startBracket = false;
			int bracketStartPosition = 0;
			int bracketEndPosition = 0;
			int bracketDepth = 0;
			
			if (sql == null) {
				return;
			}
			
			for (int i = 0; i < sql.length(); i++) {
				if (!rangeSet.contains(i)) {
					if (sql.charAt(i) == '(') {
						bracketDepth++;
						if (!startBracket) {
							bracketStartPosition = i;
							startBracket = true;
						}
					} else if (sql.charAt(i) == ')') {
						bracketDepth--;
						if (bracketDepth == 0) {
							bracketEndPosition = i;
							startBracket = false;
							rangeSet.add(Range.open(bracketStartPosition, bracketEndPosition));
						}
					}
				}
			}	
		}
		
		/**
		 * Strips leading whitespace, then one leading '[' if present, then one ']'. Whitespace
		 * after a bracket stays, so "  [AND x" gives "AND x" but "[ AND x" gives " AND x".
		 */
		private static String ltrim(String s) {
			// 앞쪽 공백('\t','\r','\n'포함)을 ""로 대치한다.  
			String result = s.replaceAll("^\\s+", "");   
			result = result.replaceAll("^\\[", "");
			result = result.replaceAll("^\\]", "");
			return result;
		}
		
		/**
		 * Mirror of ltrim: strips trailing whitespace, then one ']' and then one '['.
		 */
		private static String rtrim(String s) {
			// 뒷쪽 공백('\t','\r','\n'포함)을 ""로 대치한다.  
			String result = s.replaceAll("\\s+$", "");   
			result = result.replaceAll("\\]$", "");
			result = result.replaceAll("\\[$", "");

			return result;
		}
		
		/**
		 * Open ranges over each parenthesised span found by the subquery pattern, measured within
		 * the given string. parse uses them to tell parameters inside parentheses from direct
		 * column values.
		 */
		private static RangeSet<Integer> getSubqueryRangeSet(String sql) {			
			// 괄호 안의 파라미터 서브 쿼리 범위 계산
			RangeSet<Integer> rangeSet = TreeRangeSet.create();
			Matcher matcher = subquery.matcher(sql);
			while (matcher.find()) {
				rangeSet.add(Range.open(matcher.start(), matcher.end()));
			}
			return rangeSet;
		}

		/**
		 * Prints each placeholder of INSERT, MERGE or UPDATE text with a label. "parameter" marks
		 * one in an ON clause or inside parentheses, and "updatable" marks one given directly in a
		 * SET or VALUES list. It builds and returns nothing, and other SQL types print nothing.
		 * For INSERT, text that starts with MERGE after leading whitespace is handled as a MERGE.
		 */
		private static void parse(SqlType sqlType, String sql) {
			int posAfterInto = 0; // into 문의 끝
			int posBeforeValue = 0; // VALUES 구문의 시작
			int posAfterValue = 0; // VALUES 구문의 끝
			int posAfterWhere = 0; // where 의 끝
			int posLastbracket = sql.lastIndexOf(')'); // value 마지막 문자
			boolean isMerge = false;
			
			RangeSet<Integer> rangeSet = getCommentRangeSet(sql);

			if (sqlType == SqlType.INSERT) {
				/*
				 * MERGE INTO EMPNA e USING DUAL ON(e.EMPNO = :empno) 
				 * WHEN MATCHED
				 * THEN UPDATE 
				 * 	SET e.ENAME = ( SELECT ENAME FROM EMP1 WHERE ENAME = :ename AND (SAL > :sal1 OR SAL < :sal2) ), 
				 *  e.JOB = :job 
				 * WHEN NOT MATCHED THEN 
				 * 	INSERT(e.EMPNO,e.ENAME,e.JOB,e.SAL,e.DEPTNO)
				 * 	VALUES(:empno,:ename,:job,(SELECT SAL FROM EMP WHERE EMPNO = :empno),:deptno)
				 */
				String prefix = ltrim(sql).substring(0, 5);
				// ltrim also strips a leading '[', and substring(0, 5) needs at least five
				// characters after trimming or it throws.
				isMerge = "merge".equalsIgnoreCase(prefix) ? true : false;
				if (isMerge) {
					// on ( xx=:num ) parsing
					Matcher o = on.matcher(sql);
					while (o.find()) {
						if (!rangeSet.contains(o.start())) {
							String s = sql.substring(o.start(), o.end());
							Matcher p = SQL_PARAMETER_PATTERN.matcher(s);
							while (p.find()) {
								if (!rangeSet.contains(p.start())) {
									System.out.println("parameter : " + p.group().substring(1));
								}
							}
						}
					}
					// SET parsing
					Matcher s = mergeSet.matcher(sql);
					while (s.find()) {
						if (!rangeSet.contains(s.start())) {
							String set = sql.substring(s.start(), s.end());
							// The SET text is searched as its own string, so subquery ranges are
							// measured from its start, the same origin as the matches of p.
							RangeSet<Integer> rangeSubquery = getSubqueryRangeSet(set);
							Matcher p = SQL_PARAMETER_PATTERN.matcher(set);					
							while (p.find()) {
								if (!rangeSet.contains(p.start())) {
									if (rangeSubquery.contains(p.start())) {
										System.out.println("parameter : " + p.group().substring(1));
									} else {
										// Set 대상 컬럼
										System.out.println("updatable : " + p.group().substring(1));
									}
								}
							}
						}
					}
					Matcher v = values.matcher(sql);
					while (v.find()) {
						if (!rangeSet.contains(v.start())) {
							posBeforeValue = v.start();
							posAfterValue = v.end();
					
							// value 부분
							String values = sql.substring(posAfterValue, posLastbracket);
							RangeSet<Integer> rangeSubquery = getSubqueryRangeSet(values);
							Matcher p = SQL_PARAMETER_PATTERN.matcher(values);
							
							while (p.find()) {								
								if (!rangeSet.contains(p.start())) {							
									if (rangeSubquery.contains(p.start())) {
										System.out.println("parameter : " + p.group().substring(1));
									} else {
										// INSERT 대상 컬럼
										System.out.println("updatable : " + p.group().substring(1));
									}
								}
							}
						}
					}							
				} else {
					Matcher v = values.matcher(sql);
					while (v.find()) {
						if (!rangeSet.contains(v.start())) {
							posBeforeValue = v.start();
							posAfterValue = v.end();
					
							// value 부분
							String values = sql.substring(posAfterValue, posLastbracket);
							RangeSet<Integer> rangeSubquery = getSubqueryRangeSet(values);
							Matcher p = SQL_PARAMETER_PATTERN.matcher(values);
							
							while (p.find()) {								
								if (!rangeSet.contains(p.start())) {		
									if (rangeSubquery.contains(p.start())) {
										System.out.println("parameter : " + p.group().substring(1));
									} else {
										// INSERT 대상 컬럼
										System.out.println("updatable : " + p.group().substring(1));
									}
								}
							}
						}
					}			
					// SET parsing
					Matcher s = set.matcher(sql);
					while (s.find()) {
						if (!rangeSet.contains(s.start())) {
							// The SET text runs to the end of the statement and takes in any
							// clauses after SET.
							String set = sql.substring(s.start(), sql.length());
							RangeSet<Integer> rangeSubquery = getSubqueryRangeSet(set);
							Matcher p = SQL_PARAMETER_PATTERN.matcher(set);
							
							while (p.find()) {								
								if (!rangeSet.contains(p.start())) {							
									if (rangeSubquery.contains(p.start())) {
										System.out.println("parameter : " + p.group().substring(1));
									} else {
										// Set 대상 컬럼
										System.out.println("updatable : " + p.group().substring(1));
									}
								}
							}
						}
					}
				}
			} else if (sqlType == SqlType.UPDATE) {
				// SET parsing
				Matcher m = set.matcher(sql);
				while (m.find()) {
					if (!rangeSet.contains(m.start())) {
						String set = sql.substring(m.start(), sql.length());
						RangeSet<Integer> rangeSubquery = getSubqueryRangeSet(set);
						Matcher p = SQL_PARAMETER_PATTERN.matcher(set);
						
						while (p.find()) {							
							if (!rangeSet.contains(p.start())) {					
								if (rangeSubquery.contains(p.start())) {
									System.out.println("parameter : " + p.group().substring(1));
								} else {
									// Set 대상 컬럼
									System.out.println("updatable : " + p.group().substring(1));
								}
							}
						}
					}					
				}
			}
		}
		
		/**
		 * Statement info of a query object by alias, in statement order. Parameters follow their
		 * placeholders in the SQL, as the mapper binds them; each ":_dynamic" placeholder becomes a
		 * dynamic-keyword parameter "_dynamic" + its index. A name is taken once; placeholders in
		 * literals and comments, and names with no parameter field, are skipped.
		 */
		public static Map<String, QueryObjectStatementInfo> getQueryObjectStatementInfo(List<com.renmeno.proobject.model.queryobject.StatementType> statements) {
			// LinkedHashMap keeps statements in input order; a repeated alias replaces the earlier
			// value but keeps its first position.
			Map<String, QueryObjectStatementInfo> infos = new LinkedHashMap<String, QueryObjectStatementInfo>();
			for (com.renmeno.proobject.model.queryobject.StatementType statement : statements) {
				// A null statement text is treated as empty, which yields no parameters.
				String sql = statement.getStatement() == null ? "" : statement.getStatement();
				RangeSet<Integer> rangeSet = getCommentRangeSet(sql);
				List<QueryObjectParameterInfo> params = new ArrayList<QueryObjectParameterInfo>();
				List<String> names = new ArrayList<String>();
				int dynamicIndex = 0;
				Matcher m = SQL_PARAMETER_PATTERN.matcher(sql);
				while (m.find()) {
					if (rangeSet.contains(m.start())) {
						continue;
					}
					String name = m.group(1);
					// The index is the count of parameters already added, so indexes run 0, 1, 2
					// without gaps even when placeholders are skipped.
					QueryObjectParameterInfoBuilder builder = new QueryObjectParameterInfoBuilder().setParameterIndex(params.size());
					// For "a = :id AND b = :_dynamic AND c = :ID OR :_dynamic" with one field ID,
					// the params are ID at 0, _dynamic0 at 1 and _dynamic1 at 2. The second :ID is
					// skipped and the keyword count is 2.
					if ("_dynamic".equals(name)) {
						params.add(builder.setPhysicalName(name + dynamicIndex).setDynamicKeyword(true).setDynamicIndex(dynamicIndex++).build());
						continue;
					}
					for (QueryObjectFieldType field : statement.getParameter()) {
						// Names match ignoring case, but the taken-once check compares the field's
						// own physical name.
						if (field.getPhysicalName().equalsIgnoreCase(name) && !names.contains(field.getPhysicalName())) {
							names.add(field.getPhysicalName());
							params.add(builder.setPhysicalName(field.getPhysicalName()).setJavaType(field.getJavaType())
									.setParameter(field.isParameter()).setUpdatable(field.isUpdatable()).build());
							break;
						}
					}
				}
				infos.put(statement.getAlias(), new QueryObjectStatementInfoBuilder().setAlias(statement.getAlias())
						.setSqlType(statement.getSqlType()).setSql(sql).setParams(params).setTables(statement.getTable())
						.setDynamicKeyword(statement.isDynamicKeyword()).setDynamicKeywordCnt(dynamicIndex).build());
			}
			return infos;
		}

		/**
		 * 테스트 용 main
		 * @param args
		 * @throws Exception
		 */
		public static void main(String[] args) throws Exception {
			// Runs parse on a sample MERGE with no literals or comments. It prints empno as
			// parameter from ON. From SET it prints ename, sal1 and sal2 as parameter and job as
			// updatable. From VALUES it prints empno, ename and job as updatable, the subquery's
			// empno as parameter and deptno as updatable.
			String sql =" MERGE INTO EMPNA e "
					+ "USING DUAL "
					+ "ON(e.EMPNO = :empno) " + 
					"WHEN MATCHED " + 
						"THEN UPDATE " + 
						"SET e.ENAME = (SELECT ENAME FROM EMP1 WHERE ENAME = :ename AND (SAL > :sal1 OR SAL < :sal2) ), " + 
					     "e.JOB = :job " + 
					"WHEN NOT MATCHED THEN " + 
						    "INSERT(e.EMPNO, e.ENAME, e.JOB, e.SAL, e.DEPTNO) " + 
						    "VALUES(:empno,:ename,:job,(SELECT SAL FROM EMP WHERE EMPNO = :empno),:deptno)";
			parse(SqlType.INSERT, sql);
		}
}
