/*
 * Marks a delegator as the non-XA side of a pair; it adds no behaviour beyond the forwarding in
 * DataSourceDelegator.
 */
package com.renmeno.proobject.dataobject.datasource;

import javax.sql.DataSource;

/**
 * NonXADataSource를 위한 DataSource 객체
 */
public class NonXADataSourceDelegator extends DataSourceDelegator {

	public NonXADataSourceDelegator(DataSource ds, String dataSourceName) {
		super(ds, dataSourceName);
	}

}
