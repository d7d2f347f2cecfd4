/*
 * Searches DEV_RSC_PROP on the development database for rows whose MASKING is 'unuse' or 'use',
 * narrows them with optional case-insensitive substring filters, and returns the matches wrapped
 * in a MetaList.
 */
package com.renmeno.proobject.manager.dev.rsc.meta;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.manager.dev.rsc.meta.dto.MetaDto;
import com.renmeno.proobject.manager.dev.rsc.meta.dto.MetaList;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

public class MetaListSearchGet implements ServiceObject {

	static String sqlStatement;

	@Override
	public Object service(Object input) throws Throwable {
		MetaDto dtoIn = (MetaDto) input;
		MetaList dtoOut = new MetaList();

		QueryRunner devqueryrunner = QueryRunnerManager.getInstance()
				.getDevQueryRunner();

		List<Object> values = new ArrayList<Object>();
		StringBuilder statement = new StringBuilder();
		statement.append(" SELECT *                ");
		statement.append(" FROM DEV_RSC_PROP       ");
		statement.append(" WHERE (MASKING = 'unuse'       ");
		statement.append(" or MASKING = 'use')        ");
		// An empty field skips its filter, and a null field throws here because equals is called
		// on it. Placeholders and values are appended in the same order, so the i-th ? binds the
		// i-th value.
		if (!dtoIn.getRESOURCE_GROUP().equals("")) {
			statement.append(" AND  upper(RESOURCE_GROUP) like ");
			statement.append("?");
			// Wrapping the value in % and upper-casing it gives a contains match that ignores
			// case; for example "abc" becomes "%ABC%" and is compared against
			// upper(RESOURCE_GROUP).
			values.add("%" + dtoIn.getRESOURCE_GROUP().toUpperCase() + "%");

		}
		if (!dtoIn.getLOGICAL_NAME().equals("")) {
			statement.append(" AND  upper(LOGICAL_NAME) like            ");
			statement.append("?");
			values.add("%" + dtoIn.getLOGICAL_NAME().toUpperCase() + "%");
		}
		if (!dtoIn.getPHYSICAL_NAME().equals("")) {
			statement.append(" AND  upper(PHYSICAL_NAME) like            ");
			statement.append("?");
			values.add("%" + dtoIn.getPHYSICAL_NAME().toUpperCase() + "%");
		}
		String sqlStatement = statement.toString();
		try {
			ResultSetHandler rsh = new BeanListHandler(MetaDto.class);
			List<MetaDto> list = (List<MetaDto>) devqueryrunner.query(
					sqlStatement, rsh, values.toArray());
			for (MetaDto DtoMetaInfo : list) {
				dtoOut.addMetaDto(DtoMetaInfo);
			}
		} catch (Exception e) {
			// Any query failure is printed and the method returns null rather than a partly filled
			// MetaList.
			e.printStackTrace();
			return null;
		}

		return dtoOut;
	}

}
