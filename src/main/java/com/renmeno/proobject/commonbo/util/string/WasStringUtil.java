/*
 * Static string and path helpers that collapse repeated separators, map resource types to
 * directories, pick a field out of tokenised bytes, replace literal text or fill placeholders in
 * order, and supply defaults for null or blank values. The methods are independent and share no
 * state. The path lookups read ConfigUtil settings and ResourceBasicType values, and main only
 * prints three sample substitutions.
 */
package com.renmeno.proobject.commonbo.util.string;

import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.model.ResourceBasicType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.regexp.RE;

public class WasStringUtil {

	/**
	 * The replacement repeats until the string stops changing, because one String.replace pass can
	 * leave pairs behind. With '/' as the separator, "a///b" becomes "a//b", then "a/b", and then
	 * an unchanged pass ends the loop. Null is returned as is.
	 */
	public static String getStandardPathType(String inputPath) {
		if (inputPath == null) return inputPath;
		String newPath = inputPath;

		do {
			inputPath = newPath;
			newPath = inputPath.replace(File.separator + File.separator, File.separator);
		} while (!newPath.equals(inputPath));

		return newPath;
	}

	/**
	 * change separator (ex. '.' -> '/')
	 **/
	public static String getGeneralPath(String source, char from, char to) {
		source = source.replace(from, to);
		return source;
	}

	/**
	 * 두 개의 separator 뒤에 "..b" 패턴이 오는 부분을 "." 으로 치환한다.
	 **/
	public static String getStandardDotType(String inputString) {

		String replaceString = ".";
		StringBuffer sb = new StringBuffer();
		sb.append(File.separatorChar + "" + File.separator + "..b");

		RE re = new RE(sb.toString());

		return re.subst(inputString, replaceString, 0);
	}

	public static String[] getEachPackageName(String qualifiedPackageName) {
		String[] eachName = new String[2];

		String packageName = "";
		String className = "";

		eachName[0] = packageName;
		eachName[1] = className;
		return eachName;
	}

	/**
	 * Resource type별로 임시소스를 저장할 위치를 구해오는 메소드 
	 * */
	public static String getTempSrcPath(String resourceExtType) {

		//App Home/HEADER
		if (resourceExtType.equals(ResourceBasicType.SERVICE_GROUP.value())) {
			// Only the SERVICE_GROUP value maps to the application home; every other type,
			// including unknown ones, gets the base home.
			return ConfigUtil.get_CfgMgr_appHome();
		}
		//나머지 해당 File path
		else {
			return ConfigUtil.get_CfgMgr_baseHome();

		}
	}

	/**
	 *  기존의 기본 자동생성 Directory Structure는 
	 *  {PFM}/PO_MODULES/{SVC_GRP}/App/업무Sample홈/
	 *  {PFM}/PO_IO/{SVC_GRP}/App/업무Sample홈/
	 *  {PFM}/PO_DBIO/{SVC_GRP}/App/업무Sample홈/
	 *  ...
	 * */
	public static String getPfmSrcPath(String resourceExtType) {
		// Null and empty types fall back to PO_MODULES, the same folder as any unmatched type, so
		// the result is never null.
		if (resourceExtType == null) {
			return "PO_MODULES";
		} else if (resourceExtType.equals("")) {
			return "PO_MODULES";
		}
		//Service부분
		else if (resourceExtType.equals(ResourceBasicType.MESSAGE.value())
				|| resourceExtType.equals(ResourceBasicType.STRUCTURE.value())
				|| resourceExtType.equals(ResourceBasicType.DTO.value())
				|| resourceExtType.equals(ResourceBasicType.MAP.value())) {
			return "PO_IO";
		}
		//DBIO부분
		else if (resourceExtType.equals(ResourceBasicType.DATA_OBJECT.value())
				|| resourceExtType.equals(ResourceBasicType.DATA_OBJECT_FACTORY.value())
				|| resourceExtType.equals(ResourceBasicType.QUERY.value())) {
			return "PO_DBIO";
		} else if (resourceExtType.equals(ResourceBasicType.JOB_OBJECT.value())) {
			return "PO_BATCH";
		} else {
			return "PO_MODULES";
		}
	}

	/**
	 * Decodes the bytes with the platform default charset, splits them on any character in tok,
	 * and returns the trimmed token at zero-based pos. For example, "a, b ,c" with "," and pos 1
	 * gives "b"; a pos outside the tokens gives an empty string.
	 */
	public static String getParamater(byte buff[], String tok, int pos) {
		StringTokenizer st = new StringTokenizer(new String(buff), tok);
		int i = 0;
		String res = "";

		while (st.hasMoreTokens()) {
			String token = st.nextToken();

			if (i == pos) {
				if (token == null) {
					token = "";
				}
				res = token.trim();
				break;
			}

			i++;
		}

		return res;
	}

	/**
	 * Literal, non-regex replacement that resumes scanning just past each match, so replaced text
	 * is never rescanned; replaceAll("a.b.c", ".", "/") yields "a/b/c".
	 */
	public static String replaceAll(String s, String f, String t) {
		StringBuilder sb = new StringBuilder(s.length() + 10);
		int idx = -1, p = 0;
		while ((idx = s.indexOf(f, p)) >= 0) {
			sb.append(s.substring(p, idx)).append(t);
			p = idx + f.length();
		}
		sb.append(s.substring(p));

		return sb.toString();
	}

	/**
	 * Whitespace-only strings count as empty, and isNotEmpty is the exact negation of this check.
	 */
	public static boolean isEmpty(String str) {
		return (str == null || str.trim().length() == 0);
	}

	public static boolean isNotEmpty(String str) {
		return (str != null && str.trim().length() > 0);
	}

	public static String replace(String str, String old, String def, List<String> news) {
		return replace(str, old, def, news.toArray( new String[0] ));
	}

	/**
	 * Fills each occurrence of old, in order, with the next element of news. Occurrences past the
	 * end of news, or whose element is null, get def. In main, the four ":_dynamic" markers with
	 * news "1" and "2" become 1, 2, default, default, and with five values the fifth is never
	 * used. A null str returns null; a null old or news returns str unchanged.
	 */
	public static String replace(String str, String old, String def, String... news){
        if (str == null) return null;
        if (old == null || news == null) return str;
        StringBuilder sb = new StringBuilder();
        int pos = 0;
        int idx = str.indexOf(old);
        int len = old.length();
        int cnt = 0;
        int max = news.length;
        while(idx >= 0){
            sb.append(str.substring(pos, idx));
            if(cnt >= max){
                sb.append(def);
            }else{
                sb.append(news[cnt] == null ? def : news[cnt]);
            }
            pos = idx + len;
            idx = str.indexOf(old, pos);
            cnt++;
        }
        sb.append(str.substring(pos));

        return sb.toString(); 
    }
	
	/**
	 * string nvl
	 * 
	 * @param value
	 * @return
	 */
	public static String nvl(String value){
		return (value == null) ? "" : value;			
	}
	
	/**
	 * string nvl
	 * 
	 * @param value
	 * @param defaultValue
	 * @return
	 */
	public static String nvl(String value, String defaultValue){
		return (value == null) ? defaultValue : value;			
	}
	
	/**
	 * string nvl
	 * 
	 * @param value
	 * @return
	 */
	public static String nvl(Object value){
		return (value == null) ? "" : value.toString();			
	}
	
	/**
	 * string nvl
	 * 
	 * @param value
	 * @param defaultValue
	 * @return
	 */
	public static String nvl(Object value, String defaultValue){
		return (value == null) ? defaultValue : value.toString();			
	}
	
	public static void main(String[] args) {
		List<String> news = new ArrayList<String>();
		news.add("1");
		news.add("2");
		news.add("3");
		news.add("4");
		news.add("5");
		news.add("6");
		news.add("7");
		
		System.out.println( replace("select :_dynamic id, :_dynamic title from blog b where b.id = :paramTag and :_dynamic and :_dynamic", ":_dynamic", "default", "1", "2") );
		System.out.println( replace("select :_dynamic id, :_dynamic title from blog b where b.id = :paramTag and :_dynamic and :_dynamic", ":_dynamic", "default", "1", "2", "3", "4", "5") );
		System.out.println( replace("select :_dynamic id, :_dynamic title from blog b where b.id = :paramTag and :_dynamic and :_dynamic", ":_dynamic", "default", news) );
		
	}
	
}
