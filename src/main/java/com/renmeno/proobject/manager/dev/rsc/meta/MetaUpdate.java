/*
 * Updates one DEV_RSC_PROP row, matched by RESOURCE_ID, on the development database from the
 * fields of a MetaDto, and reports the outcome as the value of a UserServiceOutput.
 */
package com.renmeno.proobject.manager.dev.rsc.meta;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.manager.dev.rsc.meta.dto.MetaDto;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

import java.sql.SQLException;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.handlers.BeanHandler;

public class MetaUpdate implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {
		MetaDto dtoIn = (MetaDto) input;
		UserServiceOutput dtoOut = new UserServiceOutput();

		QueryRunner devqueryrunner = QueryRunnerManager.getInstance()
				.getDevQueryRunner();

		new BeanHandler(MetaDto.class);
		StringBuilder statement = new StringBuilder();
		statement.append(" UPDATE DEV_RSC_PROP SET        ");
		statement.append(" PHYSICAL_NAME=?,       ");
		statement.append(" LOGICAL_NAME=?, ");
		statement.append(" RESOURCE_GROUP=?, ");
		statement.append(" FIELD_TYPE=?, ");
		statement.append(" META_TYPE=?, ");
		statement.append(" COMMENTS=?, ");
		statement.append(" TABLE_NAME=?, ");
		statement.append(" COLUMN_NAME=?, ");
		statement.append(" DB_TYPE=?, ");
		statement.append(" LENGTH=?, ");
		statement.append(" MASKING=?, ");
		statement.append(" MASKING_RANGE=?, ");
		statement.append(" ENCRYPT=?, ");
		statement.append(" DECIMAL_SIZE=?, ");
		statement.append(" IS_KEY=? ");
		statement.append(" WHERE RESOURCE_ID = ?  ");

		String sqlStatement = statement.toString();
		int count_app = 0;

		// For "non-persistent" meta, SCHEMA is blanked first in a separate statement. That
		// statement runs outside the try, so its SQLException reaches the caller before the main
		// update runs.
		if (dtoIn.getMETA_TYPE().equals("non-persistent")) {
			devqueryrunner.update(
					"UPDATE DEV_RSC_PROP SET SCHEMA=''"
							+ " WHERE RESOURCE_ID= ?", dtoIn.getRESOURCE_ID());
		}

		try {
			// The arguments are positional and must stay in step with the placeholders above, with
			// RESOURCE_ID last for the WHERE clause.
			count_app = devqueryrunner.update(sqlStatement, dtoIn
					.getPHYSICAL_NAME(), dtoIn.getLOGICAL_NAME(), dtoIn
					.getRESOURCE_GROUP(), dtoIn.getFIELD_TYPE(), dtoIn
					.getMETA_TYPE(), dtoIn.getCOMMENTS(), dtoIn.getTABLE_NAME(),
					dtoIn.getCOLUMN_NAME(), dtoIn.getSCHEMA(), dtoIn
							.getLENGTH(), dtoIn.getMASKING(), dtoIn
							.getMASKING_RANGE(), dtoIn.getENCRYPT(), dtoIn
							.getDECIMAL_SIZE(), dtoIn.getIS_KEY(), dtoIn
							.getRESOURCE_ID());

		} catch (SQLException e) {
			e.printStackTrace();
			// On failure the exception text becomes the value, and because count_app stays 0, that
			// text is what the caller receives.
			dtoOut.setValue(e.toString());
		}
		// If no rows are updated, for example because the RESOURCE_ID is unknown, the output is
		// returned without a value unless failure text was set above.
		if (count_app > 0) {
			dtoOut.setValue("sucess");
		} else {
			return dtoOut;
		}
		return dtoOut;
	}
}
