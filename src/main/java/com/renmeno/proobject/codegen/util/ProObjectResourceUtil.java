package com.renmeno.proobject.codegen.util;

import com.renmeno.proobject.model.MessageType;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.dto.DtoType;
import com.renmeno.proobject.srcgen.template.CommentHistoryType;

import org.apache.commons.lang.StringUtils;

public class ProObjectResourceUtil {
	private ProObjectResourceUtil() {
	}

	/**
	 * Package 명을 리턴한다.
	 * 
	 * @param qualifiedName
	 *            Full Qualified 클래스명
	 * @return 패키지명
	 */
	public static String getQualifier(String qualifiedName) {
		// "a.b.C" gives "a.b"; a name without a dot gives null, and a null name throws
		// NullPointerException.
		int index = qualifiedName.lastIndexOf(".");
		if (index != -1) {
			return qualifiedName.substring(0, index);
		} else {
			return null;
		}
	}
	
	/**
	 * resourcePath를 패키지명으로 바꾼다.
	 * 
	 * @param resourcePath
	 *            ProObject 소스가 위치한 ProObject Root 기준 Path
	 * @return 해당 리소스의 패키지명
	 */
	public static String resourcePathToQualifier(String resourcePath) {
		if( resourcePath == null || "".equals(resourcePath) )
			return "";
		else
			return resourcePath.replaceAll("/", ".");
	}

	/**
	 * Simple name을 리턴한다.
	 * 
	 * @param qualifiedName
	 *            Full Qualified 클래스명
	 */
	public static String getSimpleName(String qualifiedName) {
		int index = qualifiedName.lastIndexOf(".");
		if (index != -1) {
			// "a.b.C" gives "C"; a name without a dot comes back unchanged.
			return qualifiedName.substring(index + 1);
		} else {
			return qualifiedName;
		}
	}

	/**
	 * DtoType, MessageType의 package명을 리턴한다.
	 * 
	 * @param resource 리소스
	 */
	public static String getQualifier(ProObjectResource resource) {
		String qName = getQualifiedName(resource);
		// A null resource or a name without a package makes this return null.
		return getQualifier(qName);
	}

	public static String getQualifiedName(ProObjectResource resource) {
		if (resource == null) {
			return null;
		}
		return getQualifiedName(resource.getResourcePath(), resource
				.getPhysicalName());
	}

	public static String getQualifiedName(DtoType type) {
		if (type == null) {
			return null;
		}
		return getQualifiedName(type.getResourcePath(), type
				.getPhysicalName());
	}
	
	public static String getQualifiedName(String resourcePath, String physicalName) {
		String packageName = null;
		if (resourcePath != null) {
			packageName = resourcePath.replace('/', '.');
		} else {
			packageName = "";
		}

		// Leading and trailing separators are trimmed, so "/com/x/" and "Foo" give "com.x.Foo".
		while (packageName.endsWith(".")) {
			packageName = packageName.substring(0, packageName.length() - 1);
		}

		while (packageName.startsWith(".")) {
			packageName = packageName.substring(1);
		}
		// A null or empty path yields the bare physical name.
		if (isNull(packageName))
			return physicalName;
		return packageName + "." + physicalName;
	}

	/**
	 * ProObjectResource로 정의된 클래스명을 normalize하여 사용하기 쉽게 만들어준다.
	 * 
	 * @param resource
	 * @param classname
	 */
	public static String normalizeName(ProObjectResource resource,
			String classname) {
		String qualifier1 = getQualifier(resource);
		String qualifier2 = getQualifier(classname);
		// Requires the resource to have a package, since qualifier1 is dereferenced; e.g. resource
		// in com.x with "com.x.Foo" gives "Foo".
		if (qualifier1.equals(qualifier2)) {
			return getSimpleName(classname);
		}
		return classname;
	}

	/**
	 * DtoType, MessageType의 SuperClass의 기본값을 클래스명을 Fully Qualified name -> String 형으로 리턴한다. 
	 * @param resource 코드모델에서 사전정의된 기본값을 찾기 위한 리소스 객체
	 */
	public static String getDefaultSuperClass(ProObjectResource resource) {
		// The context flag selects the context base class; any other resource type gets "".
		if( resource instanceof DtoType ) {
			if( ((DtoType)resource).isIsContext() )
				return "com.renmeno.proobject.dataobject.context.ContextDataObject";
			else
				return "com.renmeno.proobject.model.dataobject.DataObject";
		}
		else if( resource instanceof MessageType ) {
			if( ((MessageType)resource).isIsContext() )
				return "com.renmeno.proobject.dataobject.context.ContextDataObjectMsgJson";
			else
				return "com.renmeno.promapper.engine.base.Message";
		}
		else {
			return "";
		}
	}

	/**
	 * 클래스에 주석을 생성한다.
	 *
	 * @param resource 주석의 소스 리소스
	 * @param classTemplate 클래스에 대한 템플릿
	 * @param hist 클래스에 대한 history정보
	 * @param historyTemplate 클래스에 대한 history 정보가 담긴 템플릿
	 * @return classTemplate에 ${} 패턴에 매칭되는 값을 저장하고, ${history}에 historyTemplate의 내용을
	 * 		   replace한 스트링
	 */
	public static String genClassComment(ProObjectResource resource, String classTemplate, CommentHistoryType hist, String historyTemplate){
		String[] resourceSearch 	= {"${physicalName}", "${logicalName}", "${author}", "${created}"
								,"${lastUpdated}", "${revision}", "${description}", "${history}"};
		// Null or missing fields become "", so their placeholders are removed rather than left in
		// the output.
		String[] resourceReplace	= { StringUtils.trimToEmpty(resource.getPhysicalName())
										  , StringUtils.trimToEmpty(resource.getLogicalName())
										  , StringUtils.trimToEmpty(resource.getCreator())
										  , StringUtils.trimToEmpty(resource.getCreated() == null ? null : resource.getCreated().toString())
										  , StringUtils.trimToEmpty(resource.getLastUpdated() == null ? null : resource.getLastUpdated().toString())
										  , StringUtils.trimToEmpty(String.valueOf( resource.getRevision() ))
										  , StringUtils.trimToEmpty(resource.getDescription())
										  , genHistoryComment(hist, historyTemplate)};
		// Substitution repeats until nothing changes, so a value containing another ${...} key is
		// replaced too; a value that reproduces its own key throws IllegalStateException.
		return StringUtils.replaceEachRepeatedly(classTemplate, resourceSearch, resourceReplace);
	}

	/**
	 * history에 대한 템플릿을 치환하여 스트링을 리턴한다.
	 * @param hist 클래스에 대한 history 정보
	 * @param historyTemplate  클래스에 대한 history 정보가 담긴 템플릿
	 */
	public static String genHistoryComment(CommentHistoryType hist, String historyTemplate){
		// Without history data or a template, ${history} becomes empty.
		if( null == hist || null == historyTemplate )
			return "";

		String source = null; // historyTemplate 의 복사본
		String t = "";
		for(int i=0; i< hist.getSize(); i++){
			source = historyTemplate;
			// The template is filled once per entry, each ending in a newline; two entries give
			// two lines.
			t = t.concat( replaceHistory(source, i, hist) );
			t = t.concat("\n");
		}
		return t;
	}

	/**
	 * 각각의 History정보가 담긴 템플릿을 치환하여 String을 리턴한다.
	 * @param t template 스트링객체
	 * @param i History 정보가 몇번째 Index인가
	 * @param hist ProObject모델 상의 저장된 History 정보
	 * @return template에 ${} 기호가 붙은 변수에 저장된 스트링객체
	 */
	public static String replaceHistory(String t, int i, CommentHistoryType hist){
		String[] historySearch 	= {"${revision}", "${modifier}", "${updateTime}", "${userComment}"};
		String[] historyReplace	= { StringUtils.trimToEmpty(hist.getRevision(i))
										  , StringUtils.trimToEmpty(hist.getModifier(i))
										  , StringUtils.trimToEmpty(hist.getUpdateTime(i) == null ? null : hist.getUpdateTime(i).toString())
										  , StringUtils.trimToEmpty(hist.getUserComment(i))};
		return StringUtils.replaceEachRepeatedly(t, historySearch, historyReplace);
	}

	/**
	 * 
	 * @param s 널값 체크할 String
	 * @return s가 null 이거나 "" 일때만 참
	 */
	public static final boolean isNull(final String s )
	{
		// Only null and "" count; whitespace-only strings do not.
		return  s == null || "".equals( s );
		
	}
}
