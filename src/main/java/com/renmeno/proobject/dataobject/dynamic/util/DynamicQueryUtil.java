/*
 * Rewrites dynamic SQL text into named-parameter form and keeps the values behind those names in
 * the factory's temp variable map. getDynmaicQuery resets and seeds that map before the query
 * builds its text. foreachProcess repeats a loop body per collection element and registers each
 * element under an indexed name such as id_0. replaceConstVariable inlines ${name} values, and
 * trimProcess wraps a fragment after stripping listed leading and trailing words. The map must
 * already hold a collection when foreachProcess reads it.
 */
package com.renmeno.proobject.dataobject.dynamic.util;

import com.google.common.base.Strings;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.DynamicQuery;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DynamicQueryUtil {

	private static final DynamicQueryUtil INSTANCE = new DynamicQueryUtil();

	public static DynamicQueryUtil getInstance() {
		return INSTANCE;
	}

	/**
	 * Matches ${name}. \S* is reluctant, so adjacent tokens with no space between, e.g. "${a}${b}",
	 * match as separate tokens, and a token containing whitespace does not match.
	 */
	protected final Pattern MY_CONST_PATTERN = Pattern.compile("(\\$\\{)(\\S)*?(\\})");

	protected final Pattern MY_VARIABLE_PATTERN = Pattern.compile("(\\#\\{)(\\S)*?(\\})");

	private DynamicQueryUtil() {
	}

	/**
	 * Clears the temp map first, so values from an earlier query do not carry over. It then puts
	 * the whole object under "do" and each field under "do.<field>" (a field id holding 5 gives
	 * "do.id" -> 5), and only then asks the query for its text. A null dataObject leaves the map
	 * empty.
	 */
	public String getDynmaicQuery(DynamicQuery query, DBDataObjectFactory dof, DataObject dataObject) {

		dof.getMybatisdynamicVariableTempMap().clear();
		if (dataObject != null) {
			dof.getMybatisdynamicVariableTempMap().put("do", dataObject);
			for (Object key : dataObject.getFieldPropertyMap().keySet()) {
				String keyStr = String.valueOf(key);
				String field = new StringBuilder("do").append(".").append(keyStr).toString();
				dof.getMybatisdynamicVariableTempMap().put(field, dataObject.get(keyStr));
			}
		}
		return query.getDynamicQuery(dof);
	}

	public String replaceConstVariable(String script, Map<String, Object> varMap) {
		Matcher mat = MY_CONST_PATTERN.matcher(script);

		StringBuffer stb = new StringBuffer();

		while (mat.find()) {
			String token = mat.group();
			String varName = "";

			varName = token.split("\\$\\{")[1].split("\\}")[0];

			// A name missing from varMap gives null, which String.valueOf turns into the text
			// "null" in the output.
			Object getObj = varMap.get(varName);
			String getStr = String.valueOf(getObj);

			// Inlined values may hold #{x} themselves; these become :x, so the value "id = #{id}"
			// is inserted as "id = :id".
			getStr = replaceAndAddVariable(getStr, MY_VARIABLE_PATTERN);
			// getStr is quoted so $ and \ in it are appended literally.
			mat.appendReplacement(stb, Matcher.quoteReplacement(getStr));
		}
		mat.appendTail(stb);

		return stb.toString();
	}

	private String replaceAndAddVariable(String script, Pattern pattern) {
		Matcher mat = pattern.matcher(script);

		StringBuffer stb = new StringBuffer();

		while (mat.find()) {
			String token = mat.group();

			String varName = "";

			if (MY_CONST_PATTERN.equals(pattern)) {
				varName = token.split("\\$\\{")[1].split("\\}")[0];
			} else if (MY_VARIABLE_PATTERN.equals(pattern)) {
				varName = token.split("\\#\\{")[1].split("\\}")[0];
				mat.appendReplacement(stb, ":" + varName);
			}
		}
		mat.appendTail(stb);
		return stb.toString();
	}

	/**
	 * Null, empty or blank content gives "", so no prefix or suffix is emitted around nothing. Example:
	 * prefix "WHERE", content "AND a=1", prefixOverrides "AND " gives " WHERE a=1".
	 */
	public String trimProcess(String content, String prefix, String prefixOverrides, String suffix, String suffixOverrides) {

		StringBuilder stb = new StringBuilder();
		if (Strings.isNullOrEmpty(content) || content.trim().isEmpty())
			return "";

		if (!Strings.isNullOrEmpty(prefix)) {
			stb.append(" ");
			stb.append(prefix);
			stb.append(" ");
		}

		stb.append(overrideCheckAndTrim(content, prefixOverrides, suffixOverrides));

		if (!Strings.isNullOrEmpty(suffix)) {
			stb.append(" ");
			stb.append(suffix);
			stb.append(" ");
		}

		return stb.toString();

	}

	/**
	 * Iterables are returned as they are. Arrays, primitive ones included, are copied into a list,
	 * with Array.get boxing primitives. Any other value is cast and fails with ClassCastException.
	 * Null must not reach here; foreachProcess rejects it first.
	 */
	private Iterable<?> iterable(final Object value) {
		if (value instanceof Iterable) {
			return (Iterable<?>) value;
		} else if (value.getClass().isArray()) {
			final int size = Array.getLength(value);
			final List<Object> answer = new ArrayList<Object>();

			for (int i = 0; i < size; i++) {
				final Object o = Array.get(value, i);
				answer.add(o);
			}
			return answer;
		} else {
			return (Iterable<?>) value;
		}
	}

	/**
	 * Emits open, then inner once per element joined by separator, then close, with {coll[index]},
	 * ${item}, ${index}, :coll[index], :item and :index renamed with suffix _idx. Example:
	 * collection "ids" = [7, 9], item "id", inner "a = :id", open "(", close ")" and separator "
	 * OR " give "(a = :id_0 OR a = :id_1)", with id_0 -> 7 and id_1 -> 9 in the map.
	 */
	public String foreachProcess(String inner, DBDataObjectFactory dof, String collection, String itemVariable, String indexVariable, String open,
			String close, String separator) {
		/*
		 * 1. 기존 문자열에서 foreach의 collection 갯수에 해당하는 문자열을 치환 2. {variablename} 및
		 * {}형태의 문자열을 치환
		 */

		StringBuilder stb = new StringBuilder();

		// A missing or null entry throws DATAOBJECT_BANNED_PARAMETER before any text is built.
		Object obj = dof.getMybatisdynamicVariableTempMap().get(collection);
		if(obj==null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BANNED_PARAMETER);
		}
		Iterable<?> collectionObject = iterable(obj);

		Iterator iter = collectionObject.iterator();

		int idx = 0;
		if (!Strings.isNullOrEmpty(open)) {
			stb.append(open);
		}
		while (iter.hasNext()) {
			// The separator goes before every element but the first, so an empty collection yields
			// just open followed by close.
			if (idx != 0) {
				stb.append(separator);
			}

			Object itemObj = iter.next();

			String replacedStr = inner;

			// ArrayList 형태의 collection 변수단순 표현
			String replaceItemVarIdx = collection + '_' + idx;

			String tempStr = replacedStr;

			// Only the [index] part is swapped, so "{ids[i]}" becomes "{ids_0}". The names are
			// spliced into the regex unescaped.
			replacedStr = replaceVariable(tempStr, "\\{"+collection+"\\["+indexVariable+"\\]\\}", "\\["+indexVariable+"\\]", "_" + String.valueOf(idx));
			// Each map entry is added only if the rewrite changed the text, so an element is
			// registered only under names that inner actually uses.
			if (!replacedStr.equals(tempStr)) {
				dof.getMybatisdynamicVariableTempMap().put(replaceItemVarIdx, itemObj);
			}

			/*
			 * ${};
			 */
			String replacedItemVar = "\\$\\{" + itemVariable + "\\}";
			replaceItemVarIdx = "\\$\\{" + itemVariable + "_" + idx + "\\}";
			tempStr = replacedStr;
			// Unlike the colon forms, ${item} is replaced without a delimiter check, so "${id}"
			// becomes "${id_0}".
			replacedStr = findAndReplace(tempStr, replacedItemVar, replaceItemVarIdx);
			if (!replacedStr.equals(tempStr)) {
				dof.getMybatisdynamicVariableTempMap().put(itemVariable + "_" + idx, itemObj);
			}

			/*
			 * ${}
			 */
			replacedItemVar = "\\$\\{" + indexVariable + "\\}";
			replaceItemVarIdx = "\\$\\{" + indexVariable + "_" + idx + "\\}";
			tempStr = replacedStr;
			replacedStr = findAndReplace(tempStr, replacedItemVar, replaceItemVarIdx);
			if (!replacedStr.equals(tempStr)) {
				dof.getMybatisdynamicVariableTempMap().put(indexVariable + "_" + idx, idx);
			}

			/*
			 * :collection; :variable or :item;
			 */

			// collection
			replaceItemVarIdx = ":"+collection+"_"+idx;
			tempStr = replacedStr;
			replacedStr = replaceVariable(tempStr, ":"+collection+"\\["+indexVariable+"\\]", replaceItemVarIdx);
			
			if (!replacedStr.equals(tempStr)) {
				dof.getMybatisdynamicVariableTempMap().put(replaceItemVarIdx.substring(1), itemObj);
			}

			// item or variable
			replacedItemVar = ":" + itemVariable;
			replaceItemVarIdx = replacedItemVar + "_" + idx;
			tempStr = replacedStr;
			// The delimiter guard in replaceVariable keeps ":v" from matching inside ":values".
			replacedStr = replaceVariable(tempStr, replacedItemVar, replaceItemVarIdx);
			if (!replacedStr.equals(tempStr)) {
				dof.getMybatisdynamicVariableTempMap().put(replaceItemVarIdx.substring(1), itemObj);
			}

			// index
			replacedItemVar = ":" + indexVariable;
			replaceItemVarIdx = replacedItemVar + "_" + idx;
			tempStr = replacedStr;
			replacedStr = replaceVariable(tempStr, replacedItemVar, replaceItemVarIdx);
			if (!replacedStr.equals(tempStr)) {
				// Index names map to the loop counter, so :i in the second pass becomes :i_1 with
				// the value 1.
				dof.getMybatisdynamicVariableTempMap().put(replaceItemVarIdx.substring(1), idx);
			}

			stb.append(replacedStr);
			idx++;
		}

		if (!Strings.isNullOrEmpty(close)) {
			stb.append(close);
		}

		return stb.toString();
	}
	
	private String findAndReplace(String origin, String targetStr, String replaceStr) {
		return origin.replaceAll(targetStr, replaceStr);
		
	}

	/**
	 * Trims content, then applies each "|"-separated prefix override once, left to right, so "AND
	 * |OR " strips "AND OR x" down to "x". Suffix overrides work the same way from the end. The
	 * result is not trimmed again: "AND  a" with override "AND " leaves " a".
	 */
	private String overrideCheckAndTrim(String content, String prefixOverrides, String suffixOverrides) {

		if (!Strings.isNullOrEmpty(content)) {
			String trimStr = content.trim();

			if (!Strings.isNullOrEmpty(prefixOverrides)) {
				String[] prefixOverridesArray = prefixOverrides.split("\\|");
				for (String prefixOverride : prefixOverridesArray) {

					boolean startWith = trimStr.startsWith(prefixOverride);
					if (startWith) {
						trimStr = trimStr.substring(prefixOverride.length(), trimStr.length());

					}
				}

			}

			if (!Strings.isNullOrEmpty(suffixOverrides)) {
				String[] suffixOverridesArray = suffixOverrides.split("\\|");
				for (String suffixOverride : suffixOverridesArray) {

					boolean endWith = trimStr.endsWith(suffixOverride);
					if (endWith) {
						trimStr = trimStr.substring(0, trimStr.length() - suffixOverride.length());
					}
				}
			}

			return trimStr;
		} else {
			return content;
		}

	}
	
	/**
	 * Uses variable as both the pattern to find and the text to swap inside the match, so ":id"
	 * becomes ":id_0".
	 */
	public String replaceVariable(String src, String variable, String replaceVariable) {
		return replaceVariable(src, variable, variable, replaceVariable);
	}
	
	/**
	 * A match counts only when followed by end of input, whitespace, a comma, ')' or '.'. The delimiter is
	 * kept, because only variable is replaced within the matched group. Example: ":v, x" becomes
	 * ":v_0, x". A new Pattern is compiled on every call.
	 */
	public String replaceVariable(String src, String expression, String variable, String replaceVariable) {
		String formattedStr = String.format("(%s)($|[\\s,).])", expression);
		Pattern LOCAL_MY_CONST_PATTERN = Pattern.compile(formattedStr);
		Matcher matcher = LOCAL_MY_CONST_PATTERN.matcher(src);
		StringBuffer stb = new StringBuffer();

		while (matcher.find()) {
			String group = matcher.group();

			matcher.appendReplacement(stb, group.replaceAll(variable, replaceVariable));
		}

		matcher.appendTail(stb);

		return stb.toString();
	}
}
