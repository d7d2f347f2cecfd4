/*
 * Splits strings joined with the ![DEL]! delimiter back into single statements or lists.
 */
package com.renmeno.proobject.dataobject.util;

import java.util.ArrayList;
import java.util.List;

public class QueryUtil {
	public static final String delimeter = "![DEL]!";
	/**
	 * Returns the query only if it forms a single piece, so "a![DEL]!b" gives null; split drops
	 * trailing empty pieces, so "a![DEL]!" is returned whole.
	 */
	public static String toString(String query) {
		if(query == null) return null;
		String[] queryArray = query.split("\\!\\[DEL\\]\\!");
		if(queryArray.length > 1) return null;
		else return query;
	}
	
	public static List<String> toList(String query){
		if(query == null) return null;
		String[] queryArray = query.split("\\!\\[DEL\\]\\!");
		if(queryArray == null || queryArray.length == 0) return null;
		List<String> queryList = new ArrayList<String>();
		
		for(String q : queryArray)
			queryList.add(q);
		
		return queryList;
	}
}
