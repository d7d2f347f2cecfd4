/*
 * Keeps its own copy of the DATA_SOURCE value, read through ProManagerPropertyInfo.load at class
 * initialization and on every construction, so the two classes' fields can differ if the file
 * changes between reads.
 */
package com.renmeno.proobject.commonbo.manager;

import com.renmeno.proobject.commonbo.CommVar;

import java.io.IOException;

/**
 * Data source of the dev resources (nodes, prominer results) that DBConnectionManager and the
 * manager's node and prominer services look up by name. It is the DATA_SOURCE of
 * proManager.properties, as ProManagerPropertyInfo reads it.
 */
public class propertyInfo implements CommVar {

	public static String DataSourceInfo;

	static {
		try {
			DataSourceInfo = ProManagerPropertyInfo.load().getProperty(DATA_SOURCE);
		} catch (IOException e) {
			// Read again, and reported, when the boot loader constructs the class.
		}
	}

	public propertyInfo() throws IOException {
		DataSourceInfo = ProManagerPropertyInfo.load().getProperty(DATA_SOURCE);
	}
}
