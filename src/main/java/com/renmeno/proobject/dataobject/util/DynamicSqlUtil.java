/*
 * Turns SQL holding named placeholders, written :name and optionally wrapped in single quotes,
 * into JDBC-style SQL with '?' markers, either after inlining values from a map or while
 * collecting the names in order for binding. Each scanning method builds the character ranges of
 * string literals and comments with getCommentRangeSet, then scans placeholders with
 * DYNAMIC_VAR_PATTERN and leaves any placeholder whose start falls inside such a range as written.
 * replaceDynamicVar passes its result on to makeDynamicSqlToStatic, so placeholders it could not
 * fill still become '?'.
 */
package com.renmeno.proobject.dataobject.util;

import com.google.common.collect.Range;
import com.google.common.collect.RangeSet;
import com.google.common.collect.TreeRangeSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DynamicSqlUtil {
	public static enum DynamicVarType {
		COLUMN, CONDITION, VALUE, SET, EXPECT_BRAKET, EXPECT_BRAKET_END
	}

	/**
	 * Group 1 is the bare name; the optional quotes belong to the match, so "':id'" is replaced
	 * whole and its quotes disappear.
	 */
	public static final Pattern DYNAMIC_VAR_PATTERN = Pattern.compile("'?:(\\w++)'?");
	public static final String DYNAMIC_VAR_EXP = ":_dynamic";
	/**
	 * A literal ends at its closing quote or at the next newline, so an unterminated one covers
	 * only the rest of its line.
	 */
	public static final Pattern STRING_LITERAL_PATTERN = Pattern.compile("'[^'\n]*['\n]");
	public static final Pattern LINE_COMMENT_PATTERN = Pattern.compile("-{2,}.*");
	public static final Pattern BLOCK_COMMENT_PATTERN = Pattern.compile("/\\*(.*?)\\*/", Pattern.DOTALL);

	public static class DynamicVariable {
		private int index;
		private DynamicVarType type;

		DynamicVariable(int index, DynamicVarType type) {
			this.index = index;
			this.type = type;
		}

		public int getIndex() {
			return index;
		}

		public DynamicVarType getType() {
			return type;
		}

		public String toString() {
			return "DynamicVariable [index=" + index + ", type=" + type + "]";
		}
	}

	@SuppressWarnings("unchecked")
	public static RangeSet<Integer> getCommentRangeSet(String originalSql) {
		RangeSet<Integer> rangeSet = TreeRangeSet.<Integer>create();

		// find string literal location
		Matcher match = STRING_LITERAL_PATTERN.matcher(originalSql);
		while(match.find()) {
			rangeSet.add(Range.open(match.start(), match.end()));
		}
		// find line comment location
		match = LINE_COMMENT_PATTERN.matcher(originalSql);
		while(match.find()) {
			// Markers that start inside a literal, such as '--', or inside an earlier comment are
			// not treated as comments.
			if(rangeSet.contains(match.start()) == false) {
				rangeSet.add(Range.open(match.start(), match.end()));
			}
		}
		// find block comment location
		match = BLOCK_COMMENT_PATTERN.matcher(originalSql);
		while(match.find()) {
			if(rangeSet.contains(match.start()) == false) {
				rangeSet.add(Range.open(match.start(), match.end()));
			}
		}

		return rangeSet;
	}

	public static String makeDynamicSqlToStatic(String originalSql) {
		return makeDynamicSqlToStatic(originalSql, null);
	}

	public static String replaceDynamicVar(String originalSql, Map<String, Object> map) {
		if(map == null) {
			return originalSql;
		}

		RangeSet<Integer> rangeSet = getCommentRangeSet(originalSql);

		Matcher match = DYNAMIC_VAR_PATTERN.matcher(originalSql);
		int secondRange = 0;
		StringBuilder sb = new StringBuilder();

		while(match.find()) {
			if(rangeSet.contains(match.start()) == true) {
				sb.append(originalSql.substring(secondRange, match.start()));
				sb.append(match.group());
				secondRange = match.end();
				continue;
			} else {
				sb.append(originalSql.substring(secondRange, match.start()));
			}

			Object value = map.get(match.group(1));
			// True only when no quote was matched: ":id" is 3 characters, the 2-character name
			// plus the colon, while "':id'" is 5 and is kept for the '?' pass.
			if(match.group().length() == (match.group(1).length() + 1) && value != null) {
				sb.append(value);
				secondRange = match.end();
			} else {
				sb.append(match.group());
				secondRange = match.end();
			}
		}

		// Still 0 only when nothing matched, since each match sets it to a positive end offset;
		// the SQL is then returned as is.
		if(secondRange == 0) {
			return originalSql;
		}

		sb.append(originalSql.substring(secondRange, originalSql.length()));
		// The rebuilt text is scanned again, so a :name inside an inlined value also becomes '?'.
		return makeDynamicSqlToStatic(sb.toString());
	}

	/**
	 * Names are appended to the caller's list in order of appearance, duplicates included; a null
	 * list returns the SQL without converting it.
	 */
	public static String replaceDynamicVarForBinding(String originalSql, List<String> fieldNameList) {
		if(fieldNameList == null) {
			return originalSql;
		}

		RangeSet<Integer> rangeSet = getCommentRangeSet(originalSql);

		Matcher match = DYNAMIC_VAR_PATTERN.matcher(originalSql);

		while(match.find()) {
			if(rangeSet.contains(match.start()) == true) {
				continue;
			}
			fieldNameList.add(match.group(1));
		}

		return makeDynamicSqlToStatic(originalSql);
	}

	public static List<String> extractDynamicVarForBinding(String originalSql) {
		List<String> fieldNameList = new ArrayList<String>();

		RangeSet<Integer> rangeSet = getCommentRangeSet(originalSql);

		Matcher match = DYNAMIC_VAR_PATTERN.matcher(originalSql);

		while(match.find()) {
			if(rangeSet.contains(match.start()) == true) {
				continue;
			}
			fieldNameList.add(match.group(1));
		}

		return fieldNameList;
	}

	public static String makeDynamicSqlToStatic(String originalSql, List<String> parameters) {
		RangeSet<Integer> rangeSet = getCommentRangeSet(originalSql);

		Matcher match = DYNAMIC_VAR_PATTERN.matcher(originalSql);
		int secondRange = 0;
		StringBuilder sb = new StringBuilder();

		while(match.find()) {
			sb.append(originalSql.substring(secondRange, match.start()));

			if(rangeSet.contains(match.start()) == true) {
				sb.append(match.group());
				secondRange = match.end();
				continue;
			}
			sb.append('?');
			secondRange = match.end();
		}

		if(secondRange == 0) {
			return originalSql;
		}
		sb.append(originalSql.substring(secondRange, originalSql.length()));

		return sb.toString();
	}

	/**
	 * A null or unlisted type yields the empty string.
	 */
	public static String getDefaultValue(DynamicVarType type) {
		if(type == DynamicVarType.COLUMN) {
			return "1";
		}
		if(type == DynamicVarType.CONDITION) {
			return "1=1";
		}
		if(type == DynamicVarType.VALUE) {
			return "1";
		}
		if(type == DynamicVarType.SET) {
			return "a=1";
		}
		if(type == DynamicVarType.EXPECT_BRAKET) {
			return "(a) (1)";
		}
		if(type == DynamicVarType.EXPECT_BRAKET_END) {
			return "1";
		}
		return "";
	}
}
