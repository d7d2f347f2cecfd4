/*
 * Static factory in which each newInstance overload passes its arguments unchanged to the matching
 * CommonStoredProcedureCall constructor. Overloads without isLocal leave it true, and when a
 * Session is supplied, execute uses it directly with no data source lookup.
 */
package com.renmeno.proobject.dataobject.storedprocedure;

import com.renmeno.proobject.model.dataobject.Session;

public class StoredProcedureCallFactory {

	public static StoredProcedureCall newInstance(String query) {
		return new CommonStoredProcedureCall(query);
	}

	public static StoredProcedureCall newInstance(String query, boolean isLocal) {
		return new CommonStoredProcedureCall(query, isLocal);
	}

	/**
	 * With two strings, the first is the data source name and the second the query.
	 */
	public static StoredProcedureCall newInstance(String dataSourceName, String query) {
		return new CommonStoredProcedureCall(dataSourceName, query);
	}

	public static StoredProcedureCall newInstance(String dataSourceName, String query, boolean isLocal) {
		return new CommonStoredProcedureCall(dataSourceName, query, isLocal);
	}

	public static StoredProcedureCall newInstance(Session session, String query) {
		return new CommonStoredProcedureCall(session, query);
	}

	public static StoredProcedureCall newInstance(Session session, String query, boolean isLocal) {
		return new CommonStoredProcedureCall(session, query, isLocal);
	}

}
