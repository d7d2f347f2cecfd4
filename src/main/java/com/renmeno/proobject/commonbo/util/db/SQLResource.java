/*
 * Loads SQL text from class-path resources and keeps it in a static map. load turns a dotted name
 * into a resource path, reads it through getReader, strips blank and comment lines, and caches the
 * result under the name it was given.
 */
package com.renmeno.proobject.commonbo.util.db;

import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;

public class SQLResource implements BusinessObject {
	
	private static HashMap<String, String> hshSQLCache = new HashMap<String, String>();

	/**
	 * psPath를 reader로 얻어온다.
	 * 
	 * @param psPath
	 * @return Reader
	 */
	private static Reader getReader(String psPath) throws Exception {
		ServiceLogger.getLogger().finest("[SQLResource] getReader() - psPath : " + psPath);
		// Resolved through the thread's context class loader; the error message reports
		// SQLResource's own loader instead.
		InputStream is = Thread.currentThread().getContextClassLoader()
				.getResourceAsStream(psPath);
		if (is == null) {
			throw new Exception(
					"[SQLResource] getReader() - invalid path in classloader : psPath : "
							+ psPath + "\n" + SQLResource.class.getClassLoader());
		}
		// Decodes with the platform default charset.
		return new InputStreamReader(is);
	}

	public static String load(String psPath) throws Exception {
		ServiceLogger.getLogger().finest("[SQLResource] load() - loadSqlPath : " + psPath);
		try {
			if (psPath == null) {
				throw new Exception("SVRT-E1006");
			}
			
			if (hshSQLCache.containsKey(psPath)) {
				return hshSQLCache.get(psPath);
			}
			
			// cache is keyed by the path as passed in, before conversion to a resource path
			String sCacheKey = psPath;
			// For example "sql.user.select" becomes "sql/user/select.sql".
			psPath = psPath.replace('.','/');
			psPath += ".sql";

			ServiceLogger.getLogger().finest("SQL: " + psPath);
			
			StringBuilder sbSqlStr = new StringBuilder();
			BufferedReader brSqlReader = new BufferedReader(getReader(psPath));
			for (String sLine = brSqlReader.readLine(); sLine != null; sLine = brSqlReader
					.readLine()) {
				// Only the first character is checked, so an indented "#" line is kept; each kept
				// line gets a trailing newline.
				if (sLine.length() > 0 && sLine.charAt(0) != '#') {
					sbSqlStr.append(sLine).append("\n");
				}
			}
			brSqlReader.close();
			hshSQLCache.put(sCacheKey, sbSqlStr.toString());
			
			return sbSqlStr.toString();
		} catch (Exception e) {
			e.printStackTrace();
			ServiceLogger.getLogger().info("----------------[Check List]--------------------------------");
			ServiceLogger.getLogger().info("1. Is there these sql in the right directory?");
			ServiceLogger.getLogger().info("------------------------------------------------------------");
			
			// Any failure, including a null name or a missing resource, is logged with a checklist
			// and rethrown under the same code with the cause attached.
			throw new Exception("SVRT-E1006", e);
		}
	}

}
