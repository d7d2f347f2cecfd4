/*
 * Holds one process-wide provider, creating the repository-backed one on first request unless
 * setDataSourceProvider has installed another.
 */
package com.renmeno.proobject.dataobject.datasource;

public class DataSourceRepositoryProviderFactory {

	private static IDataSourceProvider provider;

	public static IDataSourceProvider getInstance() {
		if (provider == null)
			provider = new DataSourceRepositoryProvider();

		return provider;
	}

	public static void setDataSourceProvider(IDataSourceProvider inProvider) {
		provider = inProvider;
	}

}
