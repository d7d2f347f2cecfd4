/*
 * Returns the stored property row for one RESOURCE_ID from DEV_RSC_PROP. The query excludes
 * structural field types, so a resource of type INCLUDE, STRUCT, DTO, MESSAGE, JSON, XML or
 * FixedLength yields null, as if it were absent.
 */
package com.renmeno.proobject.manager.dev.rsc.meta;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.manager.dev.rsc.meta.dto.MetaDto;
import com.renmeno.proobject.model.service.ServiceObject;

import java.sql.SQLException;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.BeanHandler;

public class MetaGet implements ServiceObject{
	static String sqlStatement;
	static {
		StringBuilder statement = new StringBuilder();
		statement.append(" SELECT *    ");
		statement.append(" FROM DEV_RSC_PROP         ");
		statement.append(" WHERE RESOURCE_ID = ?  ");
		statement.append(" AND FIELD_TYPE != 'INCLUDE'       ");
		statement.append(" AND FIELD_TYPE != 'STRUCT'        ");
		statement.append(" AND FIELD_TYPE != 'DTO'        ");
		statement.append(" AND FIELD_TYPE != 'MESSAGE'        ");
		statement.append(" AND FIELD_TYPE != 'JSON'        ");
		statement.append(" AND FIELD_TYPE != 'XML'        ");
		statement.append(" AND FIELD_TYPE != 'FixedLength'        ");
		sqlStatement = statement.toString();
	}

	@Override
	public Object service(Object input) throws Throwable {
		MetaDto dtoIn = (MetaDto) input;

		MetaDto dtoOut = new MetaDto();
		
		QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();
		ResultSetHandler rsh = new BeanHandler(MetaDto.class);

		
		try {
			// BeanHandler returns null when no row matches; if the query throws, the empty MetaDto
			// created above is returned instead.
			dtoOut = (MetaDto) devqueryrunner.query(sqlStatement,rsh ,dtoIn.getRESOURCE_ID());
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return dtoOut;
	}
}
