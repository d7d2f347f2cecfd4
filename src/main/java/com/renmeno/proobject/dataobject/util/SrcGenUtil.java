/*
 * Static helpers for SQL text that uses :name parameters. getCommentRangeSet marks single-quoted
 * literals and comments as integer ranges. makePreparedSql and extractParams skip any parameter
 * that starts inside one of those ranges: the first turns each remaining parameter into a ?
 * placeholder, and the second lists their names. sortFields then lines field definitions up in
 * that parameter order. The other members are independent text helpers and comparators over
 * DataObjectFactoryFieldType.
 */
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

public class SrcGenUtil {

    /**
     * A colon plus a name of word characters, taken possessively so the whole name is one match;
     * for example, :empNo matches with group 1 empNo.
     */
    public final static Pattern p = Pattern.compile(":(\\w++)");
    /**
     * A single-quoted literal, ending at the next quote or, if unterminated, at the line break.
     */
    public final static Pattern v = Pattern.compile("'[^'\n]*['\n]");
    /**
     * A line comment: two or more dashes up to the end of that line.
     */
    public final static Pattern c1 = Pattern.compile("-{2,}.*");
    /**
     * A block comment, allowed to span lines and ending at the first closing marker.
     */
    public final static Pattern c2 = Pattern.compile("/\\*(.*?)\\*/", Pattern.DOTALL);
    /**
     * Captures the text between INTO and the first following opening parenthesis.
     */
    public final static Pattern into = Pattern.compile("\\sINTO\\s+(.*?)\\(", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    public final static Pattern from = Pattern.compile("\\sFROM\\s", Pattern.CASE_INSENSITIVE);
    public final static Pattern where = Pattern.compile("\\sWHERE\\s", Pattern.CASE_INSENSITIVE);
    public final static Pattern update = Pattern.compile("UPDATE\\s+", Pattern.CASE_INSENSITIVE);
    /**
     * A name with an optional dotted qualifier, for example hr.emp.
     */
    public final static Pattern tablename = Pattern.compile("\\w+\\.?\\w*");
    public final static Pattern set = Pattern.compile("\\sSET\\s", Pattern.CASE_INSENSITIVE);
    /**
     * Spans from the column list's closing parenthesis to the opening parenthesis after VALUES.
     */
    public final static Pattern values = Pattern.compile("\\s*\\)\\s+VALUES\\s+\\(", Pattern.CASE_INSENSITIVE);

    /**
     * Sql에서 문자열 상수와 주석 밖에 있는 :파라미터를 ?로 바꿔 준다
     * 
     * @param sql
     * @return
     */
    public static String makePreparedSql(String sql) {
        if (sql == null) {
            return null;
        }
        // Literal and comment ranges are computed up front so each match can be tested by its
        // start position.
        RangeSet<Integer> rangeSet = getCommentRangeSet(sql);
        Matcher m = p.matcher(sql);
        StringBuilder sb = new StringBuilder();
        int e = 0;
        while (m.find()) {
            sb.append(sql.substring(e, m.start()));
            // Example: where id = :id and ':x' becomes where id = ? and ':x', because the second
            // colon lies inside the literal's range.
            if (rangeSet.contains(m.start())) {
                sb.append(m.group());
            } else {
                sb.append('?');
            }
            e = m.end();
        }
        // When nothing matched, e stays 0 and the input string itself is returned.
        return e == 0 ? sql : sb.append(sql.substring(e, sql.length())).toString();
    }

    public static String toCamelCase(final String str) {
        // All-uppercase input is lowercased; otherwise letters keep their case. An underscore or
        // space is dropped and the next character uppercased, so EMP_NO gives empNo and Emp_no
        // gives EmpNo. A trailing separator is kept as is.
        boolean toLower = str.toUpperCase().equals(str);
        StringBuilder sb = new StringBuilder(str.length());
        for( int i = 0; i < str.length(); i++ ) {
            if( i < str.length()-1 && (str.charAt(i)=='_' || str.charAt(i)==' ')){
                if( ++i < str.length() ) 
                    sb.append( Character.toUpperCase(str.charAt(i)) );
            }
            else {
                if (toLower) sb.append(Character.toLowerCase(str.charAt(i)));
                else sb.append(str.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Sql에서 :선두인 파라미터 목록을 순서대로 추출
     * 
     * @param sql
     * @return
     */
    public static List<String> extractParams(String sql) {
        List<String> list = new ArrayList<String>();
        if (com.renmeno.proobject.util.StringUtil.isEmpty(sql)) {
            return list;
        }
        RangeSet<Integer> rangeSet = getCommentRangeSet(sql);
        Matcher m = p.matcher(sql);
        // Names lose the colon and are lowercased, kept in order and with repeats; for example, :A
        // and :b and :A gives [a, b, a].
        for (int i = 0; m.find(i); i = m.end()) {
            if (!rangeSet.contains(m.start())) {
                list.add(m.group().substring(1).toLowerCase());
            }
        }
        return list;
    }

    /**
     * Sql에서 파라미터가 처음 나타나는 위치를 반환한다. 없으면 -1을 반환한다.
     * 
     * @param sql
     * @param param
     * @return
     */
    public static int indexOfParam(String sql, String param) {
        // Uses its own pattern and does not skip literal or comment ranges. The name must match
        // case-sensitively, and the returned index is that of the colon.
        Pattern p = Pattern.compile(":(\\w)++");
        Matcher m = p.matcher(sql);
        for (int i = 0; m.find(i); i = m.end()) {
            if (m.group().substring(1).equals(param)) {
                return m.start();
            }
        }
        return -1;
    }

    public static List<DataObjectFactoryFieldType> removeDuplicateParams(Iterable<DataObjectFactoryFieldType> parameters) {
        Map<String, DataObjectFactoryFieldType> columns = new HashMap<String, DataObjectFactoryFieldType>();
        // dup 한거 제거
        for (DataObjectFactoryFieldType p : parameters) {
            // The first field seen for each physical name wins; the survivors are then sorted
            // ascending by physical name.
            if (columns.get(p.getPhysicalName()) == null) {
                columns.put(p.getPhysicalName(), p);
            }
        }
        List<DataObjectFactoryFieldType> params = new ArrayList<DataObjectFactoryFieldType>(columns.values());
        Collections.sort(params, new NameAscCompare());
        return params;
    }
    
    public static Collection<DataObjectFactoryFieldType> sortFields(String sql, Iterable<DataObjectFactoryFieldType> parameters) {
        List<DataObjectFactoryFieldType> columns = new ArrayList<DataObjectFactoryFieldType>();
        // Produces one field per parameter occurrence, in SQL order, matched ignoring case. For
        // example, :b, :a, :b with fields a and b yields [b, a, b]; parameters with no matching
        // field are dropped.
        List<String> params = extractParams(sql);

        for (String p : params) {
            DataObjectFactoryFieldType field = findField(p, parameters);
            if (field != null) {
                columns.add(field);
            }
        }

        return columns;
    }

    private static DataObjectFactoryFieldType findField(String p, Iterable<DataObjectFactoryFieldType> fields) {
        for (DataObjectFactoryFieldType f : fields) {
            if (f.getPhysicalName().equalsIgnoreCase(p)) {
                return f;
            }
        }

        return null;
    }    
    
    public static int countOccurrencesOf(String s, String sub) {
        if (s == null || sub == null || "".equals(sub)) {
            return 0;
        }
        int count = 0, idx = 0, pos = 0;
        // Counts non-overlapping occurrences: aaaa contains aa twice.
        while ((idx = s.indexOf(sub, pos)) != -1) {
            ++count;
            pos = idx + sub.length();
        }
        return count;
    }
    
    public static RangeSet<Integer> getCommentRangeSet(String sql) {
        RangeSet<Integer> rangeSet = TreeRangeSet.create();
        Matcher matcher = v.matcher(sql);
        // Literals go in first, so a comment marker whose start lies inside a literal, as in
        // '--x', is not treated as a comment.
        while (matcher.find()) {
            // Open ranges leave out each match's first character, the opening quote or first
            // comment character, which is never a parameter's colon.
            rangeSet.add(Range.open(matcher.start(), matcher.end()));
        }
        Matcher commentMatcher = c1.matcher(sql);
        while (commentMatcher.find()) {
            if (!rangeSet.contains(commentMatcher.start())) {
                rangeSet.add(Range.open(commentMatcher.start(), commentMatcher.end()));
            }
        }
        Matcher commentMatcher2 = c2.matcher(sql);
        while (commentMatcher2.find()) {
            if (!rangeSet.contains(commentMatcher2.start())) {
                rangeSet.add(Range.open(commentMatcher2.start(), commentMatcher2.end()));
            }
        }
        return rangeSet;
    }

    /**
     * Adds to the given set an open range for each top-level parenthesised group found outside
     * existing ranges. For example, f(a(b)) adds the range strictly between positions 1 and 6,
     * covering the inner text.
     */
    public static void setBracketRangeSet(RangeSet<Integer> rangeSet, String sql) {
        boolean startBracket = false;
        int bracketStartPosition = 0;
        int bracketEndPosition = 0;
        int bracketDepth = 0;

        if (sql == null) {
            return;
        }

        for ( int i = 0; i < sql.length(); i++ ) {
            if (!rangeSet.contains(i)) {
                    // 기존 Range 밖의 괄호 깊이를 세어 최상위 괄호 구간을 Range로 만든다.
                    if (sql.charAt(i) == '(') {
                            bracketDepth = bracketDepth + 1;
                            if (startBracket == false) {
                                    bracketStartPosition = i;
                                    startBracket = true;
                            }
                    } else if (sql.charAt(i) == ')') {
                            bracketDepth = bracketDepth - 1;
                            if (bracketDepth == 0) {
                                    bracketEndPosition = i;
                                    startBracket = false;
                                    // Range를 만든다.
                                    rangeSet.add(Range.open(bracketStartPosition ,bracketEndPosition));
                            }
                    }
            }
        }
    }
    
    static class NameDescCompare implements Comparator<DataObjectFactoryFieldType>{
        public int compare(DataObjectFactoryFieldType first, DataObjectFactoryFieldType second) {
            // Orders fields by column name, descending.
            return second.getColumnName().compareTo(first.getColumnName());
        }
    }
    
    static class NameAscCompare implements Comparator<DataObjectFactoryFieldType>{
        public int compare(DataObjectFactoryFieldType first, DataObjectFactoryFieldType second) {
            // Orders fields by physical name, ascending; removeDuplicateParams sorts with it.
            return first.getPhysicalName().compareTo(second.getPhysicalName());
        }
    }

    /**
     * Prints the prepared form of sample statements, including parameters inside quoted literals
     * that must come through unchanged.
     */
    public static void main(String[] args) throws Exception {
        String[] sqls =
                new String[] {
                        "select b.id id, b.title title from blog b where b.id = :paramTag and :_dynamic",
                        "select b.id id, b.title title from blog b where b.id = :paramTag and \':_dynamic :_dynamic\'",
                        "select b.id id, b.title title from blog b where b.id = :paramTag and :_dynamic :_dynamic :_dynamic",
                        "select :_dynamic id, b.title title from blog b where b.id = :paramTag and :_dynamic",
                        "select :_dynamic id, :_dynamic title from blog b where b.id = :paramTag and :_dynamic",
                        "insert into blog :_dynamic id",
                        "insert into blog (:_dynamic id) :_dynamic",
                        "insert into blog (:_dynamic id, title) :_dynamic",
                        "insert into blog (:_dynamic id, title) values(:_dynamic)",
                        "insert into blog (:_dynamic id, title) values(:_dynamic, :title)",
                        "INSERT INTO EMP (EMPNO,ENAME,JOB,MGR,HIREDATE,SAL,COMM,DEPTNO) VALUES (:empno,:ename,:job,:mgr,'2014-12-22 13:22:33',:sal,:comm,:deptno)"};

        for (String sql : sqls) {
            System.out.println("Prepared Sql = " + makePreparedSql(sql));
        }
    }

}
