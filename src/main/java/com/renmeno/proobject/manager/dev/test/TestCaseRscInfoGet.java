/*
 * Finds where a resource is deployed: the node's IP and HTTP port, plus the resource's deploy
 * finish time on that node. getDeployedRscInfo joins the DEV_DEPLOY_NODE row for the input node id
 * with the DEV_RSC_DEPLOY_STAT row for that node and the input resource id. The row is mapped to a
 * TestCaseRscDto.
 */
package com.renmeno.proobject.manager.dev.test;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.manager.dev.test.dto.TestCaseRscDto;
import com.renmeno.proobject.model.service.ServiceObject;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.BeanHandler;

public class TestCaseRscInfoGet implements ServiceObject{

	@Override
	public Object service(Object input) throws Throwable {
		TestCaseRscDto dtoIn = (TestCaseRscDto) input;
		TestCaseRscDto dtoOut = new TestCaseRscDto();
		
		// The lookup's result replaces the empty DTO made above, and that result may be null.
		dtoOut = getDeployedRscInfo(dtoIn);
		
		return dtoOut;
	}

	private TestCaseRscDto getDeployedRscInfo(TestCaseRscDto input){
		
		TestCaseRscDto output = new TestCaseRscDto();
		
		StringBuilder statement = new StringBuilder();
		statement.append("SELECT dn.node_id,								");
		statement.append("		dn.node_ip,									");
		statement.append("		dn.node_http_port,							");
		statement.append("		ds.resource_id,								");
		statement.append("		ds.deploy_finish_time						");
		statement.append("FROM												");
		statement.append("(													");
		statement.append("		SELECT node_id, node_ip, node_http_port		");
		statement.append("		FROM DEV_DEPLOY_NODE						");
		statement.append("		WHERE node_id = ?							");
		statement.append(") dn												");
		statement.append("INNER JOIN DEV_RSC_DEPLOY_STAT ds					");
		statement.append("ON dn.node_id = ds.node_id AND ds.resource_id = ?	");
		
		String sqlStatement = statement.toString();
		
		try {
			QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();
			@SuppressWarnings("rawtypes")
			ResultSetHandler rsh = new BeanHandler(TestCaseRscDto.class);
			
			// Node id and resource id are bound in placeholder order: node first, then resource.
			output = (TestCaseRscDto) devqueryrunner.query(sqlStatement, 
					rsh, input.getNode_id(), input.getResource_id());
			return output;
			
		} catch (Exception e) {
			e.printStackTrace();
			// Query errors are printed and return null, the same value as a missing deployment.
			return null;
		}
	}
	
}
