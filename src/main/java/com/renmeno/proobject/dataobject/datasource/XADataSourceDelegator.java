/*
 * Marks a delegator as the XA side of a pair; it adds no behaviour beyond the forwarding in
 * DataSourceDelegator.
 */
package com.renmeno.proobject.dataobject.datasource;

import javax.sql.DataSource;

/**
 * XADataSource를 위한 DataSource 객체
 *
 *
 */
public class XADataSourceDelegator extends DataSourceDelegator{

	public XADataSourceDelegator(DataSource ds, String dataSourceName){
		super(ds, dataSourceName);

	}
}
