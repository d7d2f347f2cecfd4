package com.renmeno.proobject.engine.resource.util;

import com.renmeno.proobject.core.config.ProObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Builds class-path entry lists from the engine path config; each call re-reads the config and
 * returns a new array.
 */
public class ProObjectClassPathHelper {

	/**
	 * 
	 * <p>Method Name : getRootClassLoaderPath</p>
	 * <p>Description : 부트 클래스로더의 클래스패스를 생성하여 반환한다.</p>
	 * @return java 클래스로더 경로
	 */
	public static String[] getRootClassLoaderPath() {
		// Common entries come first in the list, then component archives, and the returned array
		// keeps that order.
		List<String> clsPath = createCommonClassPath();
		return clsPath.toArray(new String[clsPath.size()]);
	}

	/**
	 * 
	 * <p>Method Name : getServiceClassLoaderPath</p>
	 * <p>Description : 사용자의 클래스로더가 읽을 클래스경로를 반환한다.</p>
	 * @return java 클래스로더 경로
	 */
	public static String[] getServiceClassLoaderPath() {
		List<String> clsPath = createServiceClassPath();
		return clsPath.toArray(new String[clsPath.size()]);
	}

	/**
	 *  엔진 공통 클래스 패스러를 생성한다.
	 *
	 */
	private static List<String> createCommonClassPath() {
		List<String> clsPath = new ArrayList<String>();
		// Without a path section, both builders return an empty list instead of failing.
		if (ProObject.getEngineConfig().getPath() == null)
			return clsPath;

		// 1. 공통 클래스 패스 추가
		String pathStr = ProObject.getEngineConfig().getPath().getUserClassPath();
		if (pathStr != null && !"".equals(pathStr)) {
			// StringTokenizer skips empty tokens, so "a.jar::b.jar" on a ':' separator gives two
			// entries.
			StringTokenizer tok = new StringTokenizer(pathStr, File.pathSeparator);
			while (tok.hasMoreTokens())
				clsPath.add(tok.nextToken());
		}

		// 2. COMPONENT 에 포함된 라이브러리 추가
		String compStr = ProObject.getEngineConfig().getPath().getPoComponentLocation();
		if (compStr != null && !"".equals(compStr)) {
			File compDir = new File(compStr);
			// A component location that is missing or is a plain file adds nothing; only direct
			// children are scanned, not subdirectories.
			if (compDir.exists() && compDir.isDirectory()) {
				File[] jrs = compDir.listFiles();
				for (int i = 0; i < jrs.length; i++) {
					// Extensions match only in all-lower or all-upper case, so "lib.Jar" is not
					// added.
					if (jrs[i].isFile() && (jrs[i].getName().endsWith(".jar") || jrs[i].getName().endsWith(".JAR")
							|| jrs[i].getName().endsWith(".zip") || jrs[i].getName().endsWith(".ZIP"))) {
						clsPath.add(jrs[i].getAbsolutePath());
					}
				}
			}
		}

		return clsPath;
	}

	/**
	 *  엔진 사용자 클래스 패스러를 생성한다.
	 *
	 */
	private static List<String> createServiceClassPath() {
		List<String> clsPath = new ArrayList<String>();
		if (ProObject.getEngineConfig().getPath() == null)
			return clsPath;

		// 1. 서비스 어플리케이션 라이브러리 추가.
		File appDir = new File(ProObject.getEngineConfig().getPath().getPoApplicationLocation());
		if (appDir.exists() && appDir.isDirectory()) {
			clsPath.add(appDir.getAbsolutePath());
			clsPath.add(appDir.getAbsolutePath() + File.separator + "*");
		}

		// 2. 바인딩한 어플리케이션 디렉토리를 추가한다.
		clsPath.add(ProObject.getEngineConfig().getPath().getPoMoudleLocation());
		clsPath.add(ProObject.getEngineConfig().getPath().getPoIoLocation());
		clsPath.add(ProObject.getEngineConfig().getPath().getPoDoLocation());
		clsPath.add(ProObject.getEngineConfig().getPath().getPoBatchLocation());


		return clsPath;
	}

}
