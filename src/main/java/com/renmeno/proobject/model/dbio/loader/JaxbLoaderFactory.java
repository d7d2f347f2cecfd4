/*
 * Returns a new DbioConfigLoader on each call, typed as the JaxbLoader interface.
 */
package com.renmeno.proobject.model.dbio.loader;

import com.renmeno.proobject.model.dbio.DbioConfigType;

public class JaxbLoaderFactory {

	public static JaxbLoader<DbioConfigType> createDbioConfigLoader() {
		return new DbioConfigLoader();
	}
	
}
