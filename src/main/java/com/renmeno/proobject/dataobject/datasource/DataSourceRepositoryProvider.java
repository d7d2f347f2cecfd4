/*
 * Implements IDataSourceProvider by fetching the application's DataSourceRepository and passing
 * each call through to it; the application must first be registered with
 * DataSourceRepository.addRepository, since an unknown name yields no repository.
 */
package com.renmeno.proobject.dataobject.datasource;

import java.sql.Connection;

import javax.sql.DataSource;

public class DataSourceRepositoryProvider implements IDataSourceProvider {

	public DataSourceRepositoryProvider() {
	}

	public PairDataSource getDataSource(String application, String alias){
		return DataSourceRepository.getInstance(application).getDataSource(alias);
	}

	public Connection getProObjectConnection(String application){
		return DataSourceRepository.getInstance(application).getProObjectConnection();
	}

	public DataSource getProObjectDataSource(String application){
		return DataSourceRepository.getInstance(application).getProObjectDataSource();
	}
}
