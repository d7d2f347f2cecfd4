/*
 * Lists the nodes on which a resource has been deployed, taking the resource id from a
 * DeployRequestHisDto and wrapping the SELECT_DEPLOY_NODE result in NodeDtos.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.managerops.node.dto.NodeDtos;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;

/**
 * 배포된 노드 목록 조회 서비스
 * 
 */
public class DeployedNodeGet implements ServiceObject
{
  public Object service( Object input ) throws Throwable
  {
    DeployRequestHisDto dtoIn = (DeployRequestHisDto) input;
    // Only resource_id is read from the input, and it is used as the service group id for the node
    // query.
    String sgID = dtoIn.getResource_id();
    
    //1. SG가 배포된 Node 목록을 조회
    List<NodeDto> deployedNodeList = getDeployedNodeList( sgID );
    
    NodeDtos dtoOut = new NodeDtos();
    dtoOut.setNodeDto( deployedNodeList );
    return dtoOut;
  }
  
  /**
   * Service Group 중 Deploy된 노드목록을 조회한다.
   * @param serviceGroupID
   * @return
   */
  private List<NodeDto> getDeployedNodeList( String serviceGroupID )
  {
    // A fresh data object is made per call, so the query and the id are exactly the ones set on
    // the next lines.
    NodeDof dof = new NodeDof( ProManagerPropertyInfo.DataSourceInfo );
    dof.setFullQuery( NodeDof.FULLQUERY.SELECT_DEPLOY_NODE );
    dof.setResource_id( serviceGroupID );
    return dof.getDataObjectList();
  }
}
