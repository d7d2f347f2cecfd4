/*
 * Answers a settings query for one of four property levels, chosen by the input's config_type:
 * "System", "App", "Sg" or "So". service first fills allConfigs with every key and default value
 * that the matching parameter enum declares. It then fills existConfigs with the rows already
 * stored for that level in the dev database, reached through QueryRunnerManager's dev QueryRunner.
 * For App, Sg and So the lookup ids come from the first entry of the input's existing configs, so
 * those requests must carry at least one such entry; System needs none.
 */
package com.renmeno.proobject.manager.config.settings;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.config.settings.dto.ConfigDto;
import com.renmeno.proobject.manager.config.settings.dto.ConfigDtos;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

public class PropertyListGet implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {
		ConfigDtos dtoIn = (ConfigDtos) input;
		ConfigDtos dtoOut = new ConfigDtos();

		// A null type fails with a NullPointerException at the first equals call inside
		// getAllParameters. Any other string outside the four names throws the ProObjectException
		// there, before any database query runs.
		String type = dtoIn.getConfig_type();

		// System, App, Sg, So 별로 등록이 가능한 프로퍼티 목록을 리턴
		dtoOut.setAllConfigs(getAllParameters(type));

		// System, App, Sg, So 설정값 리턴
		if (type.equals("System")) {
			dtoOut.setExistConfigs(getExistParameters(type));
		} else if (type.equals("App")) {
			// Only the resource id of the first existing-config entry is used, as the
			// APP_RESOURCE_ID filter.
			dtoOut.setExistConfigs(getExistAppParameters(dtoIn.getExistConfigs(0).getResource_id()));
		} else if (type.equals("Sg")){
			// Argument order matters: resource_id binds to SG_RESOURCE_ID and group_id binds to
			// GROUP_ID in getExistSgParameters.
			dtoOut.setExistConfigs(getExistSgParameters(dtoIn.getExistConfigs(0).getResource_id(), dtoIn.getExistConfigs(0).getGroup_id()));
		} else if (type.equals("So")){
			// resource_id binds to RESOURCE_ID and group_id binds to GROUP_ID of DEV_CFG_SO.
			dtoOut.setExistConfigs(getExistSoParameters(dtoIn.getExistConfigs(0).getResource_id(), dtoIn.getExistConfigs(0).getGroup_id()));
		} else {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_DO_EMPTY.getCode(), "Property Type is invalid. (valid type : System, App, Sg, So)");
		}

		return dtoOut;
	}

	/**
	 * Builds the list from the enum's values() in declaration order, one ConfigDto per key holding
	 * only the key and its default. The four branches differ only in which parameter enum they
	 * walk.
	 */
	private List<ConfigDto> getAllParameters(String type) throws Throwable {

		// 1024 is only the starting capacity; the list grows past it if an enum declares more
		// keys.
		List<ConfigDto> outputDto = new ArrayList<ConfigDto>(1024);

		// System, App, Sg, So 별로 등록이 가능한 프로퍼티 목록을 리턴

		if (type.equals("System")) {
			for (SystemParameter.SystemParameterKey prop: SystemParameter.SystemParameterKey.values()) {
				ConfigDto dto = new ConfigDto();

				dto.setProperty_key(prop.getKey());
				dto.setDefaultValue(prop.getDefaultValue());
				outputDto.add(dto);
			}
		} else if (type.equals("App")) {
			for (ApplicationParameter.ApplicationParameterKey prop: ApplicationParameter.ApplicationParameterKey.values()) {
				ConfigDto dto = new ConfigDto();

				dto.setProperty_key(prop.getKey());
				dto.setDefaultValue(prop.getDefaultValue());
				outputDto.add(dto);
			}
		} else if (type.equals("Sg")) {
			for (ServiceGroupParameter.ServiceGroupParameterKey prop: ServiceGroupParameter.ServiceGroupParameterKey.values()) {
				ConfigDto dto = new ConfigDto();

				dto.setProperty_key(prop.getKey());
				dto.setDefaultValue(prop.getDefaultValue());
				outputDto.add(dto);
			}
		} else if (type.equals("So")){
			for (ServiceParameter.ServiceParameterKey prop: ServiceParameter.ServiceParameterKey.values()) {
				ConfigDto dto = new ConfigDto();

				dto.setProperty_key(prop.getKey());
				dto.setDefaultValue(prop.getDefaultValue());
				outputDto.add(dto);
			}
		} else {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_DO_EMPTY.getCode(), "Property Type is invalid. (valid type : System, App, Sg, So)");
		}

		return outputDto;
	}

	/**
	 * Reads every row of the table picked by type, with no filter; service calls it only for
	 * System. BeanListHandler maps columns onto ConfigDto properties by name. Any exception during
	 * the query is printed and becomes a null result instead of being thrown.
	 */
	private List<ConfigDto> getExistParameters(String type) throws Throwable {
		StringBuilder statement = new StringBuilder();

		// Each fragment ends in spaces so the appended clauses stay separated in the final SQL
		// text.
		statement.append("SELECT *                     ");

		if (type.equals("System")) {
			statement.append("FROM DEV_CFG_SYS                     ");
		} else if (type.equals("App")) {
			statement.append("FROM DEV_CFG_APP                     ");
		} else if (type.equals("Sg")) {
			statement.append("FROM DEV_CFG_SG                     ");
		} else if (type.equals("So")){
			statement.append("FROM DEV_CFG_SO                     ");
		} else {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_DO_EMPTY.getCode(), "Property Type is invalid. (valid type : System, App, Sg, So)");
		}

		QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();
		String sqlStatement = statement.toString();

		try {
			ResultSetHandler <List<ConfigDto>> rsh = new BeanListHandler<ConfigDto>(ConfigDto.class);
			return devqueryrunner.query(sqlStatement, rsh);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the DEV_CFG_APP rows whose APP_RESOURCE_ID equals appID, which is bound as a
	 * parameter. On a query exception it prints the trace and returns null, and service stores
	 * that null as existConfigs.
	 */
	private List<ConfigDto> getExistAppParameters(String appID) throws Throwable {
		StringBuilder statement = new StringBuilder();

		statement.append("SELECT *                     ");
		statement.append("FROM DEV_CFG_APP             ");
		statement.append("WHERE APP_RESOURCE_ID = ?    ");

		QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();
		String sqlStatement = statement.toString();

		try {
			ResultSetHandler <List<ConfigDto>> rsh = new BeanListHandler<ConfigDto>(ConfigDto.class);
			return devqueryrunner.query(sqlStatement, rsh, appID);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Binds sgID to SG_RESOURCE_ID and appID to GROUP_ID, in that order; the tabs and spaces in
	 * the fragments are only whitespace. A failure returns null, as in the other lookups.
	 */
	private List<ConfigDto> getExistSgParameters(String sgID, String appID) throws Throwable {
		StringBuilder statement = new StringBuilder();

		statement.append("SELECT *                    \t\t\t\t\t");
		statement.append("FROM DEV_CFG_SG                   \t\t\t");
		statement.append("WHERE SG_RESOURCE_ID = ? AND GROUP_ID = ? \t   ");

		QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();
		String sqlStatement = statement.toString();

		try {
			ResultSetHandler <List<ConfigDto>> rsh = new BeanListHandler<ConfigDto>(ConfigDto.class);
			return devqueryrunner.query(sqlStatement, rsh, sgID, appID);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Filters DEV_CFG_SO on RESOURCE_ID = soID and GROUP_ID = sgID. No match gives an empty list;
	 * a query exception gives null.
	 */
	private List<ConfigDto> getExistSoParameters(String soID, String sgID) throws Throwable {
		StringBuilder statement = new StringBuilder();

		statement.append("SELECT *                    \t\t\t\t");
		statement.append("FROM DEV_CFG_SO                   \t\t");
		statement.append("WHERE RESOURCE_ID = ? AND GROUP_ID = ?   ");

		QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();
		String sqlStatement = statement.toString();

		try {
			ResultSetHandler <List<ConfigDto>> rsh = new BeanListHandler<ConfigDto>(ConfigDto.class);
			return devqueryrunner.query(sqlStatement, rsh, soID, sgID);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
