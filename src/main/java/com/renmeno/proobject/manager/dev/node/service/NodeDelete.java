/*
 * Deletes one node by id. The DTO's node_id is copied into the factory because DELETE binds the
 * factory field. A removed-row count of zero yields FAIL, any other count SUCCESS, in a
 * UserServiceOutput.
 */
package com.renmeno.proobject.manager.dev.node.service;

import com.renmeno.proobject.commonbo.manager.propertyInfo;
import com.renmeno.proobject.manager.dev.node.dof.NodeDof;
import com.renmeno.proobject.manager.dev.node.dto.NodeDto;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

public class NodeDelete implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {
		NodeDto dtoIn = (NodeDto)input;
		UserServiceOutput dtoOut = new UserServiceOutput();
		
		// Delete
		NodeDof dof = new NodeDof(propertyInfo.DataSourceInfo);
		dof.setFullQuery(NodeDof.FULLQUERY.DELETE);
		dof.setNode_id(dtoIn.getNode_id());
		
		if ( dof.remove(true) == 0 )
		{
			dtoOut.setValue ("FAIL");
		}else
		{
			dtoOut.setValue ("SUCCESS");
		}	
		
		return dtoOut;
	}
	
}
