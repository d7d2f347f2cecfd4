/*
 * Looks up deployment status rows for the service objects of one group on one node. It first
 * counts DEV_RSC rows of type SERVICE_GROUP with the input group id, and returns null when there
 * are none or when that check throws. Otherwise it runs a join over DEV_RSC and
 * DEV_RSC_DEPLOY_STAT. Each result row is mapped to a DeployStatDto and collected into a
 * DeployStatList. Both queries share the dev QueryRunner fetched at the start.
 */
package com.renmeno.proobject.manager.dev.test;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.commonbo.manager.ResultSetCountHandler;
import com.renmeno.proobject.manager.dev.test.dto.DeployStatDto;
import com.renmeno.proobject.manager.dev.test.dto.DeployStatList;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

public class DeployRSCListGet implements ServiceObject{
	@Override
	public Object service(Object input) throws Throwable {
		DeployStatDto dtoIn = (DeployStatDto) input;
		DeployStatList dtoOut = new DeployStatList();

		QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();
		// The input's group id is bound to the group_id placeholders of both queries, despite the
		// variable's name.
		String appResourceId = dtoIn.getGroup_id();
		String nodeId = dtoIn.getNode_id();
		try {
			ResultSetHandler<Long> rsh = new ResultSetCountHandler();
			long count = devqueryrunner.query("SELECT COUNT(*) FROM DEV_RSC WHERE " + 
					"group_id=? AND resource_type = 'SERVICE_GROUP' ", rsh, appResourceId);

			// A zero count gives a null result rather than an empty list, so callers must handle
			// null.
			if (count == 0)
				return null;

		} catch (Exception e) {
			// A failed check is printed and turned into a null result instead of being thrown.
			e.printStackTrace();
			return null;
		}

		// Each fragment carries padding spaces so that the joined pieces do not run together; keep
		// that padding when editing.
		StringBuilder statement = new StringBuilder();
		statement.append("	SELECT node_id,       					");
		statement.append("		   project_name,          			");
		statement.append("		   resource_id,           			");
		statement.append("		   physical_name as resource_name,	");
		statement.append("		   resource_type,         			");
		statement.append("		   group_id,              			");
		statement.append("		   group_name,            			");
		statement.append("		   deploy_finish_time,    			");
		statement.append("		   deploy_result,         			");
		statement.append("		   service_name as project_name		");
		statement.append("	FROM              							");
		statement.append("	( 											");
		statement.append("		   SELECT A.service_name, B.*       ");
		statement.append("		   FROM DEV_RSC A       			");
		statement.append("		   INNER JOIN	        			");
		statement.append("		   DEV_RSC_DEPLOY_STAT B   			");
		statement.append("		   ON A.resource_id = B.resource_id	");
		// The inner join keeps only SERVICE_OBJECT deploy rows and adds service_name from the
		// matching DEV_RSC row.
		statement.append("		   AND B.resource_type = 'SERVICE_OBJECT'" );
		statement.append("	)      										");
		// A row is kept when its group_id is the resource_id of a SERVICE_GROUP deploy row that
		// has the input group id and the input node id.
		statement.append("	WHERE group_id      						");
		statement.append("	IN         									");
		statement.append("	(     										");
		statement.append("		   SELECT resource_id					");
		statement.append("		   FROM DEV_RSC_DEPLOY_STAT				");
		statement.append("		   WHERE  group_id = ?					");
		statement.append("		   AND resource_type = 'SERVICE_GROUP'	");
		statement.append("		   AND node_id = ?                      ");
		statement.append("	)  			                                ");

		String sqlStatement = statement.toString();

		try {
			// BeanListHandler matches column names to DeployStatDto properties, so aliases such as
			// resource_name must match property names.
			ResultSetHandler rsh = new BeanListHandler(DeployStatDto.class);
			@SuppressWarnings("unchecked")
			List<DeployStatDto> list = (List<DeployStatDto>) devqueryrunner.query(sqlStatement, rsh, appResourceId, nodeId);
			// No matching rows gives an empty DeployStatList, not null.
			for (DeployStatDto deployStatInfo : list) {
				dtoOut.addDeployStatDto(deployStatInfo);
			}
			return dtoOut;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
