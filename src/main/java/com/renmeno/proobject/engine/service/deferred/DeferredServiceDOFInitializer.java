/*
 * Fills in the placeholders of the request and history query enums by reflectively overwriting
 * each constant's private value field. initializeRequest replaces {TABLE} in every request query,
 * then {SEQUENCE} in the insert-with-sequence query. initializeHistory replaces {TABLE} in every
 * history query. Empty names fall back to fixed default names.
 */
package com.renmeno.proobject.engine.service.deferred;

import com.renmeno.proobject.engine.service.deferred.history.DeferredServiceHistoryDOF;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequestDOF;
import com.renmeno.proobject.util.StringUtil;

import java.lang.reflect.Field;

public class DeferredServiceDOFInitializer {
	public static void initializeRequest(String tableName, String sequenceName) throws Throwable {
		Class<?> 	queryClass 	= DeferredServiceRequestDOF.FULLQUERY.class;
		Field 		queryValue 	= queryClass.getDeclaredField("value");
		queryValue.setAccessible(true);
		
		if (StringUtil.isEmpty(tableName)) {
			tableName = "PO7_DEFERRED_SERVICE_REQUEST";
		}
		
		// The enum constants are shared by the whole JVM. Once {TABLE} has been replaced, a later
		// call finds no placeholder and changes nothing.
		for (DeferredServiceRequestDOF.FULLQUERY fullQuery:DeferredServiceRequestDOF.FULLQUERY.values()) {
			String query = (String)queryValue.get(fullQuery);
			query = query.replace("{TABLE}", tableName);
			queryValue.set(fullQuery, query);
		}
		
		// This value is reread because the loop above has already replaced its {TABLE}. Only this
		// constant gets its {SEQUENCE} replaced.
		DeferredServiceRequestDOF.FULLQUERY queryWithSequence = DeferredServiceRequestDOF.FULLQUERY.INSERT_REQUEST_WITH_SEQUENCE;
		String query = (String)queryValue.get(queryWithSequence);
		
		if (StringUtil.isEmpty(sequenceName)) {
			sequenceName = "SEQ_PO7_DEFERRED_SERVICE_REQUEST";
		}
		
		query = query.replace("{SEQUENCE}", sequenceName);
		queryValue.set(queryWithSequence, query);
		// This resets only this Field object's access flag; the rewritten query strings stay in
		// place.
		queryValue.setAccessible(false);
	}
	
	public static void initializeHistory(String tableName) throws Throwable {
		Class<?> 	queryClass 	= DeferredServiceHistoryDOF.FULLQUERY.class;
		Field 		queryValue 	= queryClass.getDeclaredField("value");
		queryValue.setAccessible(true);
		
		if (StringUtil.isEmpty(tableName)) {
			tableName = "PO7_DEFERRED_SERVICE_HISTORY";
		}
		
		for (DeferredServiceHistoryDOF.FULLQUERY fullQuery:
			DeferredServiceHistoryDOF.FULLQUERY.values()) {
			String query = (String)queryValue.get(fullQuery);
			query = query.replace("{TABLE}", tableName);
			queryValue.set(fullQuery, query);
		}
		
		queryValue.setAccessible(false);
	}
}
