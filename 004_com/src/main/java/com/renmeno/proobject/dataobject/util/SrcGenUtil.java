package com.renmeno.proobject.dataobject.util;

import com.google.common.collect.Range;
import com.google.common.collect.RangeSet;
import com.google.common.collect.TreeRangeSet;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectFactoryFieldType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
*  sql 코드 분석.
 */
public class SrcGenUtil {

	/**
	 * Possessive match of a colon and its word characters, so :empno is taken whole and group(1)
	 * is the name without the colon.
	 */
	public static final Pattern p = Pattern.compile(":(\\w++)"); // :param

	/**
	 * Single-quoted literal, ended by the next quote or by a newline when unclosed.
	 */
	public static final Pattern v = Pattern.compile("'[^'\n]*['\n]"); // 'abd'

	/**
	 * Runs from -- to the end of the line, since . does not cross newlines here.
	 */
	public static final Pattern c1 = Pattern.compile("-{2,}.*"); // --whatever 
	public static final Pattern c2 = Pattern.compile("/\\*(.*?)\\*/", Pattern.DOTALL ); // /* */ comment

	public static final Pattern into = Pattern.compile("\\sINTO\\s+(.*?)\\(", Pattern.CASE_INSENSITIVE
			| Pattern.DOTALL );

	public static final Pattern from = Pattern.compile("\\sFROM\\s", Pattern.CASE_INSENSITIVE );
	public static final Pattern where = Pattern.compile("\\sWHERE\\s", Pattern.CASE_INSENSITIVE );
	public static final Pattern update = Pattern.compile("UPDATE\\s+", Pattern.CASE_INSENSITIVE );
	public static final Pattern tablename = Pattern.compile("\\w+\\.?\\w*");  // DB_NAME.TABLE_NAME or TABLE_NAME

	public static final Pattern set = Pattern.compile("\\sSET\\s", Pattern.CASE_INSENSITIVE );
	public static final Pattern values = Pattern.compile("\\s*\\)\\s+VALUES\\s+\\(", Pattern.CASE_INSENSITIVE );

	/**
	 * Copies the text between matches and writes ? for each parameter outside a literal or
	 * comment, so where id = :id and n = ':id' becomes where id = ? and n = ':id'. With no match,
	 * end stays 0 and sql is returned as is.
	 */
	public static String makePreparedSql(final String sql) { // param을 :paramName syntax를 이용하여 ?로 치환한다

		if (sql == null) return null;
		RangeSet<Integer> rangeSet = getCommentRangeSet(sql);
		Matcher m = p.matcher(sql);
		StringBuilder sb = new StringBuilder();

		int end = 0;
		while (m.find()) {
			sb.append(sql.substring(end, m.start()));

			// Open ranges exclude their first index, which holds a quote, dash or slash, so a
			// colon inside one is past it and counts as contained.
			if (rangeSet.contains(m.start())) {
				// ' .. ' 문자열이나 comment 안의 param은 그대로 둔다
				sb.append(m.group());
			} else {
				sb.append('?');
			}

			end = m.end();
		}

		return end == 0 ? sql : sb.append(sql.substring(end, sql.length())).toString();
	}

	/**
	 * '_' 또는 ' ' 다음 문자를 대문자로 바꾸고 구분자는 제거한다.
	 * 문자열 전체가 대문자이면 나머지 문자는 소문자로 바꾼다.
	 *
	 * @param str
	 * @return String example Foo_Bar_Baz->FooBarBaz, foo_bar_baz->fooBarBaz, FOO_BAR->fooBar
	 */
	public static String toCamelCase(String str) {

		// Upper-case input such as FOO_BAR is lowered except for the letter after each separator,
		// giving fooBar; mixed-case input keeps its letters.
		boolean toLower = str.toUpperCase().equals(str);
		StringBuilder sb = new StringBuilder(str.length());

		for (int i = 0; i < str.length(); i++) {

			// A separator in last position has no letter after it, so it is copied instead of
			// dropped.
			if (i < (str.length() - 1) && (str.charAt(i) == '_' || str.charAt(i) == ' ')) {

				// ++i consumes the letter after the separator so the loop resumes beyond it.
				sb.append(Character.toUpperCase(str.charAt(++i)));

			} else {
				if (toLower) {
					sb.append(Character.toLowerCase(str.charAt(i)));
				} else sb.append(str.charAt(i));
			}

		}

		return sb.toString();

	}

	/**
	 * Returns parameter names in SQL order, lower-cased and without the colon, keeping repeats and
	 * skipping those in literals or comments; :A, :b, :a gives [a, b, a].
	 */
	public static List<String> extractParams(final String sql) {

		List<String> list = new ArrayList<String>();

		if (com.renmeno.proobject.util.StringUtil.isEmpty(sql)) {
			return list;
		}

		RangeSet<Integer> rangeSet = getCommentRangeSet(sql);
		Matcher m = p.matcher(sql);

		int i = 0;

		// find(i) resets the matcher and searches from i, so each search resumes right after the
		// previous parameter.
		while (m.find(i)) {
			if (!rangeSet.contains(m.start())) { // comment 영역이 아닌 경우만 추가
				list.add(m.group().substring(1).toLowerCase());
			}

			i = m.end();
		}

		return list;
	}

	/**
	 * Returns the offset of the colon of the first parameter whose name equals param exactly, or
	 * -1. The match is case-sensitive and does not skip literals or comments. In :a and :ab with
	 * param ab, :a is passed over and 7 is returned.
	 */
	public static int indexOfParam(final String sql, final String param) {

		Pattern p = Pattern.compile(":(\\w)++");
		Matcher m = p.matcher(sql);

		int i = 0;

		while (m.find(i)) {

			if (m.group().substring(1).equals(param)) {
				return m.start();
			}

			i = m.end();
		}

		return -1;
	}

	/**
	 * Keeps the first descriptor seen for each physical name, compared case-sensitively, and
	 * returns them sorted by physical name.
	 */
	public static List<DataObjectFactoryFieldType> removeDuplicateParams(Iterable<DataObjectFactoryFieldType> parameters) {

		Map<String,DataObjectFactoryFieldType> columns = new HashMap<String, DataObjectFactoryFieldType>();
		for (DataObjectFactoryFieldType p : parameters) {
			if (columns.get(p.getPhysicalName()) == null) {
				columns.put(p.getPhysicalName(), p);
			}
		}

		List<DataObjectFactoryFieldType> params = new ArrayList<DataObjectFactoryFieldType>(columns.values());
		Collections.sort(params, new SrcGenUtil.NameAscCompare());

		return params;

	}

	// query문에 나타나는 순서대로 parameter를 정렬한다.
	public static Collection<DataObjectFactoryFieldType> sortFields(final String sql,
			Iterable<DataObjectFactoryFieldType> parameters) {

		// Follows extractParams output, so a parameter used twice adds its field twice and one
		// with no field is dropped; for :b, :a, :b the result is B, A, B.
		List<DataObjectFactoryFieldType> columns = new ArrayList<DataObjectFactoryFieldType>();
		List<String> params = extractParams(sql);

		for (String p : params) {
			DataObjectFactoryFieldType field = findField(p, parameters);
			if (field != null) {
				columns.add(field);
			}
		}

		return columns;
	}

	/**
	 * Compares ignoring case because extractParams lowers names, and returns the first field that
	 * matches.
	 */
	private static DataObjectFactoryFieldType findField(String p, Iterable<DataObjectFactoryFieldType> fields) {
		for (DataObjectFactoryFieldType f : fields) {
			if (f.getPhysicalName().equalsIgnoreCase(p)) {
				return f;
			}
		}
		return null;
	}

	/**
	 * Counts non-overlapping occurrences, resuming after each match, so aaaa holds aa twice; null
	 * or empty input gives 0.
	 */
	public static int countOccurrencesOf(String s, String sub) {
		if ((s == null) || (sub == null) || "".equals(sub)) {
			return 0;
		}
		int count = 0;
		int pos = 0;
		int idx = 0;
		while ((idx = s.indexOf(sub, pos)) != -1) {
			++count;
			pos = idx + sub.length();
		}
		return count;
	}


	public static RangeSet<Integer> getCommentRangeSet(final String sql) { // '' 추가한다.

		RangeSet<Integer> rangeSet = TreeRangeSet.create();
		Matcher matcher = v.matcher(sql);

		while (matcher.find()) {
			rangeSet.add(Range.open(matcher.start(), matcher.end()));
		}

		matcher = c1.matcher(sql); // --~~~
		while (matcher.find()) {
			if (!rangeSet.contains(matcher.start())) { // 이중으로 comment된 영역은 제외한다.

				rangeSet.add(Range.open(matcher.start(), matcher.end()));
			}
		}

		matcher = c2.matcher(sql); // /* ~~~ */
		while (matcher.find()) {
			if (!rangeSet.contains(matcher.start())) { // 이중으로 comment된 영역은 제외한다.

				rangeSet.add(Range.open(matcher.start(), matcher.end()));
			}
		}

		return rangeSet;
	}

	/**
	 * Adds an open range for each outermost balanced parenthesis pair outside the given ranges, so
	 * f(a(b)) g(c) adds (1,6) and (9,11); nested pairs only change bracketDepth.
	 */
	public static void setBracketRangeSet(RangeSet<Integer> rangeSet, final String sql) { // ()

		boolean startBracket = false;
		int bracketStartPosition = 0;
		int bracketEndPosition = 0;
		int bracketDepth = 0;

		if (sql == null) {
			return;
		}

		for (int i = 0; i < sql.length(); i++) {

			if (!rangeSet.contains(i)) { // Comment영역은 무시한다.

				if (sql.charAt(i) == '(') {
					bracketDepth++;
					if (!startBracket) {
						bracketStartPosition = i;
						startBracket = true;
					}
				}

				else if (sql.charAt(i) == ')') {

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
	 * Orders by column name, descending.
	 */
	static class NameDescCompare implements Comparator<DataObjectFactoryFieldType> {

		@Override
		public int compare(DataObjectFactoryFieldType first, DataObjectFactoryFieldType second) {
			return second.getColumnName().compareTo(first.getColumnName()); // 역순

		}

	}
	/**
	 * Orders by physical name, ascending, as removeDuplicateParams uses.
	 */
	static class NameAscCompare implements Comparator<DataObjectFactoryFieldType> {

		@Override
		public int compare(DataObjectFactoryFieldType first, DataObjectFactoryFieldType second) {
			return first.getPhysicalName().compareTo(second.getPhysicalName());

		}

	}

	/**
	 * Prints the prepared form of sample statements; the second one keeps its quoted ':_dynamic
	 * :_dynamic' unchanged.
	 */
	public static void main(String[] args) throws Exception {

		String[] sqls = {"select b.id id, b.title title from blog b where b.id = :paramTag and :_dynamic",
				"select b.id id, b.title title from blog b where b.id = :paramTag and ':_dynamic :_dynamic'",
				"select b.id id, b.title title from blog b where b.id = :paramTag and :_dynamic :_dynamic :_dynamic",
				"select :_dynamic id, b.title title from blog b where b.id = :paramTag and :_dynamic",
				"select :_dynamic id, :_dynamic title from blog b where b.id = :paramTag and :_dynamic",
				"insert into blog :_dynamic id",
				"insert into blog (:_dynamic id) :_dynamic",
				"insert into blog (:_dynamic id, title) :_dynamic",
				"insert into blog (:_dynamic id, title) values(:_dynamic)",
				"insert into blog (:_dynamic id, title) values(:_dynamic, :title)",
				"INSERT INTO EMP (EMPNO,ENAME,JOB,MGR,HIREDATE,SAL,COMM,DEPTNO) VALUES (:empno,:ename,:job,:mgr,'2014-12-22 13:22:33',:sal,:comm,:deptno)"

		};

		for (String s : sqls) {
			System.out.println("Prepared Sql = "+ makePreparedSql(s));
		}			
	}

}
