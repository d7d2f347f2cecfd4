/*
 * Updates a node by id and reports SUCCESS or FAIL in a UserServiceOutput. When the input type is
 * MASTER, it first looks up the current master. If that master has a different node_id, it throws
 * a duplicated-data ProObjectException, so a second master is refused while the existing master
 * can still be edited.
 */
package com.renmeno.proobject.manager.dev.node.service;

import com.renmeno.proobject.commonbo.manager.propertyInfo;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.dev.node.dof.NodeDof;
import com.renmeno.proobject.manager.dev.node.dto.NodeDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

public class NodeUpdate implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {
		NodeDto dtoIn = (NodeDto)input;
		UserServiceOutput dtoOut = new UserServiceOutput();
			
		// Check Master Node
		if ("MASTER".equals(dtoIn.getNode_type()))
		{
			NodeDto masterNode = getMasterNode();
			// Example: with a master row of id A, an input of id B with type MASTER throws, while
			// an input of id A passes.
			if ( null != masterNode && ! masterNode.getNode_id().equals(dtoIn.getNode_id()))
			{
				throw new ProObjectException(
					ProManagerExceptionCode.PROMANAGER_DUPLICATED_DATA.getCode(),
					"Master Node already exist" );
			}
		}
			
		boolean complete = false;
			
		// DB Update
		complete = updateNode(dtoIn);
			
		if (complete) dtoOut.setValue("SUCCESS");
		else dtoOut.setValue("FAIL");
			
		return dtoOut;
	}
	
	private NodeDto getMasterNode() {
		NodeDof dof = new NodeDof( propertyInfo.DataSourceInfo );
		dof.setFullQuery( NodeDof.FULLQUERY.SELECT_BY_TYPE );
		dof.setNode_type("MASTER");
				
		return dof.get();
	}
	
	private boolean updateNode(NodeDto inputDto) {
		NodeDof dof = new NodeDof(propertyInfo.DataSourceInfo);
		dof.setFullQuery( NodeDof.FULLQUERY.UPDATE );
		// UPDATE binds its WHERE id from the factory field, so the id is copied from the DTO
		// before update. Zero updated rows is reported as FAIL.
		dof.setNode_id(inputDto.getNode_id());
		
		
		if(dof.update(inputDto, true) == 0) return false;
		return true;
	}
}
