/*
 * Creates a node record. service rejects a second MASTER node with a duplicated-data
 * ProObjectException. insertNode then derives a node_id from the IP and HTTP port, writes it into
 * the input DTO and inserts the row. The result is a UserServiceOutput holding SUCCESS or FAIL.
 */
package com.renmeno.proobject.manager.dev.node.service;

import com.renmeno.proobject.commonbo.manager.propertyInfo;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.dev.node.dof.NodeDof;
import com.renmeno.proobject.manager.dev.node.dto.NodeDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.SystemUtil;

public class NodeCreate implements ServiceObject {
	
	/**
	 * 노드 생성 : Master의 경우 한개만 생성 가능
	 */
	@Override
	public Object service(Object input) throws Throwable {
		NodeDto dtoIn = (NodeDto)input;
		
		UserServiceOutput dtoOut = new UserServiceOutput();
		
		// Check Master Node
		if ("MASTER".equals(dtoIn.getNode_type()) && isExistMasterNode() )
			throw new ProObjectException(
				ProManagerExceptionCode.PROMANAGER_DUPLICATED_DATA.getCode(),
				"Master Node already exist" );
		
		boolean complete = false;
		
		// DB 등록
		complete = insertNode(dtoIn);
		
		if (complete) dtoOut.setValue("SUCCESS");
		else dtoOut.setValue("FAIL");
		
		return dtoOut;
	}
	
	/**
	 * Master만 한개로 설정되어야 함.
	 */
	private boolean isExistMasterNode() {
		// A non-null result from get() for type MASTER is taken to mean a master node already
		// exists.
		NodeDof dof = new NodeDof(propertyInfo.DataSourceInfo);
		dof.setFullQuery( NodeDof.FULLQUERY.SELECT_BY_TYPE );
		dof.setNode_type("MASTER");
		
		if(dof.get() != null) return true;
		return false;
	}
	
	private boolean insertNode(NodeDto inputDto) {
		NodeDof dof = new NodeDof(propertyInfo.DataSourceInfo);
		dof.setFullQuery(NodeDof.FULLQUERY.INSERT);
		
		// IP/Port를 통하여 노드 GUID 생성
		String ipPort = inputDto.getNode_ip() + "/" + inputDto.getNode_http_port();
		String node_id = SystemUtil.genNodeGuid(ipPort, new Object());
		inputDto.setNode_id(node_id);
		int cnt = 0;
		
		cnt = dof.add(inputDto, true);
		
		// Success means the add call reported more than zero inserted rows.
		return (cnt > 0) ? true : false;
	}
}
