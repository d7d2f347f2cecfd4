/*
 * Holds the SQL texts used to list resources and the methods, fields and local variables declared
 * in them, plus a helper that finds the largest call depth in a result list. Each query comes in
 * two forms. The _APP form filters by an application id through the :app_resource_id named
 * parameter, and the plain form filters by a service-group id through :sg_resource_id. The method,
 * field and variable queries join resources to declaration tables by rebuilding a class name from
 * the resource path and physical name.
 */
package com.renmeno.proobject.manager.dev.prominer.dof;

import com.renmeno.proobject.core.BizObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDto;
import com.renmeno.proobject.model.business.BusinessObject;

import java.util.List;

/**
 * Registered as a business object under the logical name ProminerUserQuery. The enum and the
 * helper are static, so callers can use them without an instance.
 */
@BizObject(logicalName = "ProminerUserQuery") 
public class ProminerUserQuery implements BusinessObject {
	
	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	/**
	 * Named-parameter SQL; callers read the text through value() and supply app_resource_id or
	 * sg_resource_id by name.
	 */
	public enum USERQUERY {
		/**
		 * Lists the resources of an application. DEV_SG rows whose group_id is the application
		 * give resource_id values, and DEV_RSC rows carry those values as group_id.
		 */
		SELECTRSC_APP("select  \n"
				+ "sg.group_id, \n"
				+ "sg.resource_id, \n"
				+ "rsc.logical_name, \n"
				+ "rsc.physical_name, \n"
				+ "rsc.resource_type, \n"
				+ "rsc.resource_path \n"
				+ "from DEV_SG sg, DEV_RSC rsc \n"
				+ "where sg.resource_id = rsc.group_id \n"
				+ "and sg.group_id =:app_resource_id"),

		/**
		 * Lists the resources of one service group straight from DEV_RSC, aliasing group_id to
		 * sg_resource_id.
		 */
		SELECTRSC("select group_id as sg_resource_id, resource_id, logical_name, physical_name, resource_type, resource_path \n"
				+ "from DEV_RSC \n"
				+ "where group_id =:sg_resource_id"),

		/**
		 * Matches declared methods to resources by building PATH.NAME in upper case. For example,
		 * a path com/foo with physical name Bar becomes COM.FOO.BAR, which equals
		 * upper(com.foo.Bar). DISTINCT drops repeated rows, and DTO, MESSAGE, DATA_OBJECT_FACTORY
		 * and OTHER resources are left out.
		 */
		SELECTMETH_APP(" SELECT DISTINCT  \n"
				+ "res.PHYSICAL_NAME, \n"
				+ "res.RESOURCE_PATH, \n"
				+ "res.RESOURCE_TYPE, \n"
				+ "res.GROUP_NAME as service_group_name, \n"
				+ "met.DECLARING_CLASS, \n"
				+ "met.RETURN_TYPE, \n"
				+ "met.METHOD_NAME, \n"
				+ "met.loc \n"
				+ "FROM dev_mnr_met_DEC met, \n"
				+ "( select sg.group_id, \n"
				+ "sg.resource_id, \n"
				+ "sg.PHYSICAL_NAME AS GROUP_NAME, \n"
				+ "sg.logiCAL_NAME, \n"
				+ "rsc.resource_id, \n"
				+ "rsc.logical_name, \n"
				+ "rsc.physical_name, \n"
				+ "rsc.resource_type, \n"
				+ "rsc.resource_path \n"
				+ "from DEV_SG sg, \n"
				+ "DEV_RSC rsc \n"
				+ "where sg.resource_id = rsc.group_id \n"
				+ "and sg.group_id =:app_resource_id ) res \n"
				+ "WHERE concat(REPLACE(upper(res.RESOURCE_PATH), '/', '.') || '.' , upper(res.PHYSICAL_NAME) ) = upper(met.DECLARING_CLASS) \n"
				+ "and res.resource_type != 'DTO' \n"
				+ "AND res.resource_type != 'MESSAGE' \n"
				+ "AND res.resource_type != 'DATA_OBJECT_FACTORY' \n"
				+ "    AND res.resource_type != 'OTHER'"),

		/**
		 * Same method lookup for one service group. The inner join to dev_sg supplies the group's
		 * physical name, and the group filter is applied alongside the class-name match.
		 */
		SELECTMETH(" SELECT DISTINCT  \n"
				+ "res.PHYSICAL_NAME, \n"
				+ "res.RESOURCE_PATH, \n"
				+ "res.RESOURCE_TYPE, \n"
				+ "res.group_id as service_group_id, \n"
				+ "res.group_name as service_group_name, \n"
				+ "met.DECLARING_CLASS, \n"
				+ "met.RETURN_TYPE, \n"
				+ "met.METHOD_NAME, \n"
				+ "met.loc \n"
				+ "FROM dev_mnr_met_DEC met, \n"
				+ "( select res1.PHYSICAL_NAME, \n"
				+ "res1.RESOURCE_PATH, \n"
				+ "res1.RESOURCE_TYPE, \n"
				+ "res1.group_id, \n"
				+ "gr.PHYSICAL_NAME AS GROUP_NAME \n"
				+ "from dev_rsc res1, dev_sg gr \n"
				+ "where res1.group_id = gr.resource_id)  res \n"
				+ "WHERE concat(REPLACE(upper(res.RESOURCE_PATH), '/',  '.') || '.', upper(res.PHYSICAL_NAME) ) = upper(met.DECLARING_CLASS) \n"
				+ "and res.group_id =:sg_resource_id \n" + "AND res.resource_type != 'DTO' \n"
				+ "AND res.resource_type != 'MESSAGE' \n"
				+ "AND res.resource_type != 'DATA_OBJECT_FACTORY' \n"
				+ "    AND res.resource_type != 'OTHER'"),

		/**
		 * Field lookup per application against dev_mnr_field_DEC. Unlike the method queries, it
		 * excludes only resources typed OTHER and fields typed OTHER, so DTO and MESSAGE fields
		 * are kept.
		 */
		SELECT_FIELD_APP("SELECT DISTINCT \n"
				+ "res.PHYSICAL_NAME, \n"
				+ "res.RESOURCE_PATH, \n"
				+ "res.RESOURCE_TYPE, \n"
				+ "res.group_name as service_group_name, \n"
				+ "fie.DECLARING_CLASS, \n"
				+ "fie.DECLARED_TYPE, \n"
				+ "fie.FIELD_NAME, \n"
				+ "fie.FIELD_TYPE \n"
				+ "FROM dev_mnr_field_DEC fie, \n"
				+ "( select sg.group_id as app_resource_id, \n"
				+ "sg.resource_id as group_id, \n"
				+ "sg.physical_name as group_name, \n"
				+ "rsc.resource_id, \n"
				+ "rsc.logical_name, \n"
				+ "rsc.physical_name, \n"
				+ "rsc.resource_type, \n"
				+ "rsc.resource_path \n"
				+ "from DEV_SG sg, \n"
				+ "DEV_RSC rsc \n"
				+ "where sg.resource_id = rsc.group_id \n"
				+ "and sg.group_id =:app_resource_id ) res \n"
				+ "WHERE concat(REPLACE(upper(res.RESOURCE_PATH), '/', '.') || '.' , upper(res.PHYSICAL_NAME) ) = upper(fie.DECLARING_CLASS) \n"
				+ "AND res.resource_type != 'OTHER' \n"
				+ " AND fie.FIELD_TYPE != 'OTHER'"),

		/**
		 * Field lookup per service group, with the same class-name match and OTHER exclusions as
		 * SELECT_FIELD_APP.
		 */
		SELECT_FIELD("SELECT DISTINCT \n"
				+ "res.PHYSICAL_NAME, \n"
				+ "res.RESOURCE_PATH, \n"
				+ "res.RESOURCE_TYPE, \n"
				+ "res.group_id, \n"
				+ "res.service_group_name, \n"
				+ "fie.DECLARING_CLASS, \n"
				+ "fie.DECLARED_TYPE, \n"
				+ "fie.FIELD_NAME, \n"
				+ "fie.FIELD_TYPE \n"
				+ "FROM dev_mnr_field_DEC fie, \n"
				+ "( select res1.PHYSICAL_NAME, \n"
				+ "res1.RESOURCE_PATH, \n"
				+ "res1.RESOURCE_TYPE, \n"
				+ "res1.group_id, \n"
				+ "gr.PHYSICAL_NAME as service_group_name \n"
				+ "from dev_rsc res1, dev_sg gr \n"
				+ "where res1.group_id = gr.resource_id)  res \n"
				+ "WHERE concat(REPLACE(upper(res.RESOURCE_PATH), '/',  '.') || '.', upper(res.PHYSICAL_NAME) ) = upper(fie.DECLARING_CLASS) \n"
				+ "and res.group_id =:sg_resource_id \n"
				+ "AND res.resource_type != 'OTHER' \n"
				+ " AND fie.FIELD_TYPE != 'OTHER'"),

		/**
		 * Local-variable lookup per application against dev_mnr_VAR_DEC, applying the same four
		 * resource-type exclusions as the method queries.
		 */
		SELECT_VARI_APP("SELECT DISTINCT \n"
				+ "res.PHYSICAL_NAME, \n"
				+ "res.RESOURCE_PATH, \n"
				+ "res.RESOURCE_TYPE, \n"
				+ "res.group_name as service_group_name, \n"
				+ "met.DECLARING_CLASS, \n"
				+ "met.variable_name, \n"
				+ "met.variable_type, \n"
				+ "met.DECLARING_METHOD, \n"
				+ "met.DECLARED_type \n"
				+ "FROM dev_mnr_VAR_DEC met, \n"
				+ "(  select sg.group_id as app_resource_id, \n"
				+ "sg.resource_id as group_id, \n"
				+ "sg.physical_name as group_name, \n"
				+ "rsc.resource_id, \n"
				+ "rsc.logical_name, \n"
				+ "rsc.physical_name, \n"
				+ "rsc.resource_type, \n"
				+ "rsc.resource_path \n"
				+ "from DEV_SG sg, \n"
				+ "DEV_RSC rsc \n"
				+ "where sg.resource_id = rsc.group_id \n"
				+ "and sg.group_id =:app_resource_id ) res \n"
				+ "WHERE concat(REPLACE(upper(res.RESOURCE_PATH), '/', '.') || '.' , upper(res.PHYSICAL_NAME) ) = upper(met.DECLARING_CLASS) \n"
				+ "and res.resource_type != 'DTO' \n"
				+ "AND res.resource_type != 'MESSAGE' \n"
				+ "AND res.resource_type != 'DATA_OBJECT_FACTORY' \n"
				+ "    AND res.resource_type != 'OTHER' "),

		/**
		 * Local-variable lookup per service group, combining the dev_sg name join of SELECTMETH
		 * with the variable columns of SELECT_VARI_APP.
		 */
		SELECT_VARI("SELECT DISTINCT \n"
				+ "res.PHYSICAL_NAME, \n"
				+ "res.RESOURCE_PATH, \n"
				+ "res.RESOURCE_TYPE, \n"
				+ "res.group_id, \n"
				+ "res.service_group_name, \n"
				+ "met.DECLARING_CLASS, \n"
				+ "met.variable_name, \n"
				+ "met.variable_type, \n"
				+ "met.DECLARING_METHOD, \n"
				+ "met.DECLARED_type \n"
				+ "FROM dev_mnr_VAR_DEC met, \n"
				+ "( select res1.PHYSICAL_NAME, \n"
				+ "res1.RESOURCE_PATH, \n"
				+ "res1.RESOURCE_TYPE, \n"
				+ "res1.group_id, \n"
				+ "gr.PHYSICAL_NAME as service_group_name \n"
				+ "from dev_rsc res1, dev_sg gr \n"
				+ "where res1.group_id = gr.resource_id)  res \n"
				+ "WHERE concat(REPLACE(upper(res.RESOURCE_PATH), '/',  '.') || '.', upper(res.PHYSICAL_NAME) ) = upper(met.DECLARING_CLASS) \n"
				+ "and res.group_id =:sg_resource_id \n"
				+ "AND res.resource_type != 'DTO' \n"
				+ "AND res.resource_type != 'MESSAGE' \n"
				+ "AND res.resource_type != 'DATA_OBJECT_FACTORY' \n"
				+ "    AND res.resource_type != 'OTHER'");
		
		private final String value;
		
		USERQUERY(String v) {
			value = v;
		}
		
		public String value() {
			return value;
		}
		
		/**
		 * valueOf matches a constant name such as SELECT_FIELD, not the SQL text; an unknown name
		 * throws IllegalArgumentException.
		 */
		public static USERQUERY fromValue(String v) {
			return valueOf(v);
		}
	}

	/**
	 * call depth의 최대값을 탐색
	 * @param searchList
	 * @return 최대 call depth
	 */
	public static int getMaxCallDepth(List<DevMnrDto> searchList) {
		
		// Starting at 0 means an empty list, or one whose depths are all zero or negative, yields
		// 0.
		int maxCallDepth = 0;
		
		// A null list throws NullPointerException when the loop starts.
		for (DevMnrDto relatedRsc : searchList) {
			
			// Call depth is held as text, so a null or non-numeric value throws
			// NumberFormatException and ends the scan. For depths "2", "5", "3" the result is 5.
			int callDepth = Integer.parseInt(relatedRsc.getCallDepth());
			
			if (callDepth > maxCallDepth) {
				maxCallDepth = callDepth;
			}
		}
		
		return maxCallDepth;
	}
}
