/*
 * Holds, without setters, an alias with its XA and non-XA DataSources; either side may be null
 * when the configuration or lookup lacked it, and the repository's direct-lookup path puts the
 * same source on both sides.
 */
package com.renmeno.proobject.dataobject.datasource;

import javax.sql.DataSource;

/**
 * 한 쌍의 XADataSource와 NonXADataSource
 *
 *
 */
public class PairDataSource {

	private String alias;
	private DataSource xa;
	private DataSource non;

	public PairDataSource(String alias, DataSource xa, DataSource nonXA) {
		this.alias = alias;
		this.xa = xa;
		this.non = nonXA;
	}

	public DataSource getXADataSource() {
		return xa;
	}

	public DataSource getNonXADataSource() {
		return non;
	}

	public String getAlias() {
		return alias;
	}

	@Override
	public String toString() {
		return "PairDataSource [alias=" + alias + ", xa=" + xa + ", non="
				+ non + "]";
	}

	
}
