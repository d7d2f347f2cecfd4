/*
 * Process-wide QueryRunner that, when first built, also builds a second runner bound to the dev
 * data source from DBConnectionManager.
 */
package com.renmeno.proobject.commonbo.manager;

import org.apache.commons.dbutils.QueryRunner;

public class QueryRunnerManager extends QueryRunner {

	private static QueryRunnerManager instance;
	protected QueryRunner devQueryRunner;

	
	private QueryRunnerManager()	{
		super();
		// If the dev data source lookup failed, this runner is created with a null source.
		devQueryRunner = setDevQueryRunner();
	}

	/**
	 * The instance is created on the first call and reused after that; there is no synchronization
	 * around the null check.
	 */
	public static QueryRunnerManager getInstance()	{
		if (instance == null)	instance = new QueryRunnerManager();
		return instance;
	}


	private static QueryRunner setDevQueryRunner() {
		return new QueryRunner(DBConnectionManager.getDevDataSource());
	}

	public QueryRunner getDevQueryRunner() {
		return devQueryRunner;
	}
	
}
