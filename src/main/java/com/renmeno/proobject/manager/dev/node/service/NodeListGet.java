/*
 * Lists nodes into a NodeDtos. An empty node type selects every row, while any other value selects
 * only rows of that type.
 */
package com.renmeno.proobject.manager.dev.node.service;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.manager.dev.node.dof.NodeDof;
import com.renmeno.proobject.manager.dev.node.dto.NodeDto;
import com.renmeno.proobject.manager.dev.node.dto.NodeDtos;
import com.renmeno.proobject.model.service.ServiceObject;

public class NodeListGet implements ServiceObject {

	@Override
	public Object service(Object inDO) throws Throwable {
		
		NodeDto input = (NodeDto)inDO;
		String nodeType = input.getNode_type();
			
		NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		
		// A null type is not equal to the empty string, so it takes the by-type branch and binds
		// null as the filter.
		if( "".equals(nodeType ) ){
			dof.setFullQuery( NodeDof.FULLQUERY.SELECT_ALL );
		}else{
			dof.setFullQuery( NodeDof.FULLQUERY.SELECT_BY_TYPE );
			dof.setNode_type(nodeType);
		}
		
		NodeDtos dtoOut = new NodeDtos();
		dtoOut.setNodeDto(dof.getDataObjectList());
		
		return dtoOut;
	}
	
}
