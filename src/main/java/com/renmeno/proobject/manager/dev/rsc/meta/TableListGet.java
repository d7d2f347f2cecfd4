/*
 * Looks up a data source by the JNDI name in the input ALIAS, lists the tables owned by the
 * connecting user from user_tables, and copies their names into a new DataSourceDto.
 */
package com.renmeno.proobject.manager.dev.rsc.meta;

import com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

import javax.naming.InitialContext;
import javax.naming.InvalidNameException;
import javax.sql.DataSource;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

public class TableListGet implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {
		DataSourceDto dtoIn = (DataSourceDto) input;
		DataSourceDto dtoOut = new DataSourceDto();

		InitialContext context = new InitialContext();

		String dataSourceName = dtoIn.getALIAS();

		// A name with a URL scheme other than java is rejected before the JNDI lookup is
		// attempted.
		if (hasExternalScheme(dataSourceName)) {
			throw new InvalidNameException("Unsupported data source name: "
					+ dataSourceName);
		}

		DataSource ds = (javax.sql.DataSource) context.lookup(dataSourceName);

		QueryRunner devqueryrunner = new QueryRunner(ds);

		ResultSetHandler rrsh = new BeanListHandler(TableList.class);

		List<TableList> list = (List<TableList>) devqueryrunner.query(
				"SELECT table_name FROM user_tables", rrsh);

		// Names are added one per index j, in the order the query returned them.
		for (int j = 0; j < list.size(); j++) {

			dtoOut.fillTABLE_NAME(j).addTABLE_NAME(
					list.get(j).TABLE_NAME);

		}

		return dtoOut;
	}

	private static boolean hasExternalScheme(String name) {
		if (name == null) {
			return false;
		}
		int colon = name.indexOf(':');
		int slash = name.indexOf('/');
		if (colon <= 0 || (slash >= 0 && slash < colon)) {
			return false;
		}
		return !"java".equalsIgnoreCase(name.substring(0, colon));
	}

}
