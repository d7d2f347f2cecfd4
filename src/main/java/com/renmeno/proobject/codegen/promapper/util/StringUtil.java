package com.renmeno.proobject.codegen.promapper.util;

/**
 * Path and expression helpers of the mapping code generators.
 */
public class StringUtil {

	/**
	 * "com/x/y/" gives "com.x.y"; a null or empty path gives "".
	 */
	public static String filePathToPackageName(String filePath) {
		if (filePath == null) {
			return "";
		}
		String packageName = filePath.replace('\\', '/').replace('/', '.');
		while (packageName.startsWith(".")) {
			packageName = packageName.substring(1);
		}
		while (packageName.endsWith(".")) {
			packageName = packageName.substring(0, packageName.length() - 1);
		}
		return packageName;
	}

	/**
	 * "a.b.c" gives "a.b"; an expression without a dot gives "".
	 */
	public static String getRemoveLastPath(String path) {
		int index = path.lastIndexOf('.');
		return index < 0 ? "" : path.substring(0, index);
	}
}
