/*
 * Fills a ContextObject with key/value pairs read through a SystemContextWell built from the
 * constructor's datasource. init selects the SELECT_ALL_CONTEXT query and applies the schema and
 * table before fetching the list. It then copies each returned bucket's key and value into the
 * object in list order.
 */
package com.renmeno.proobject.engine.context;

import com.renmeno.proobject.model.context.ContextInitializer;
import com.renmeno.proobject.model.context.ContextObject;

import java.util.List;

/**
 * ProObject 에서 기본적으로 제공하는 SystemContext 초기화 클래스
 * SystemContextWell 을 이용하여 조회한 key/value 를 ContextObject 에 설정한다.
 *
 */
public class DefaultSystemContextInitializer implements ContextInitializer {

	private String schema;
	private String table;
	private String datasource;

	public DefaultSystemContextInitializer(String schema, String table, String datasource) {
		this.schema = schema;
		this.table = table;
		this.datasource = datasource;
	}

	@Override
	public void init(String contextName, ContextObject object) throws Exception {

		SystemContextWell well = new SystemContextWell(datasource);
		well.setFullQuery(SystemContextWell.FULLQUERY.SELECT_ALL_CONTEXT);
		well.setTableInformation(schema, table);

		// Query and table information are set before this fetch so that the fetch is made with
		// them.
		List<SystemContextBucket> buckets = well.getForwardList();
		for (SystemContextBucket bucket : buckets) {
			object.set(bucket.getKey(), bucket.getValue());
		}
	}
}
