/*
 * Finds the nodes that received a given build. It reads the request detail rows for the build
 * number and sorts each row's group into an application id or a service group id, depending on
 * whether an application lookup for that group id finds a record. It then lists the deployed nodes
 * of the service group if one was recorded, and otherwise those of the application. The node rows
 * are returned wrapped in NodeDtos.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.managerops.deploy.dof.ApplicationDof;
import com.renmeno.proobject.managerops.deploy.dof.DeployRequestHistoryDeployUnitDof;
import com.renmeno.proobject.managerops.deploy.dto.ApplicationDto;
import com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.managerops.node.dto.NodeDtos;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;

/**
 * 배포된 노드 목록 조회 서비스 (BuildNumber)
 * 
 */
public class DeployedNodeWithBuildNumGet implements ServiceObject
{
  public Object service( Object input ) throws Throwable
  {
    DeployRequestHisDto dtoIn = (DeployRequestHisDto) input;
    String buildNum = dtoIn.getBuild_number();
    
    List<DeployRequestHisDto> deployRequestResourceList = getRscListBuildNum( buildNum );

    // One ApplicationDof serves every row; getAppInfo resets its query and resource id on each
    // call, so a lookup is not affected by the previous one.
    ApplicationDof appDof = new ApplicationDof( ProManagerPropertyInfo.DataSourceInfo );
    String appName = null;
    String appId = null;
    String sgName = null;
    String sgId = null;
    ApplicationDto appInfo = null;

    for ( int i = 0; i < deployRequestResourceList.size(); i++ )
    {
      DeployRequestHisDto deployRequestResource = deployRequestResourceList.get( i );
      appInfo = getAppInfo( appDof, deployRequestResource.getGroup_id() );

      // A null lookup stores the row under appName/appId and a found record stores it under
      // sgName/sgId; later rows overwrite earlier ones, so for rows X then Y of the same kind, Y
      // is kept.
      if ( null == appInfo )
      {
        appName = deployRequestResource.getGroup_name();
        appId = deployRequestResource.getGroup_id();
      }
      else
      {
        sgName = deployRequestResource.getGroup_name();
        sgId = deployRequestResource.getGroup_id();
      }
    }

    // sgId stays null when no row's lookup found a record; if the list was also empty, appId is
    // null too and is passed to the node query as it is.
    if ( null == sgId )
    {
      // 1. Service Group이 없을 경우 Application에만 배포가 되었으므로 Application이 배포된 Node를 조회
      List<NodeDto> deployedNodeList = getDeployedNodeList( appId );

      NodeDtos dtoOut = new NodeDtos();
      dtoOut.setNodeDto( deployedNodeList );
      return dtoOut;
    }
    else
    {
      // Service Group이 있을 경우 배포된 SG가 배포된 Node 리스트를 가지고 옴
      List<NodeDto> deployedNodeList = getDeployedNodeList( sgId );

      NodeDtos dtoOut = new NodeDtos();
      dtoOut.setNodeDto( deployedNodeList );
      return dtoOut;
    }
  }
  
  /**
   * 해당하는 APP 정보를 조회하여 리턴한다.
   * @param appDof
   * @param rscID
   * @return APP 정보, 없으면 null
   */
  public static ApplicationDto getAppInfo( ApplicationDof appDof, String rscID )
  {
    // Overwrites the query and resource id on the caller's data object, so a shared object
    // reflects only the latest lookup.
    appDof.setFullQuery( ApplicationDof.FULLQUERY.SELECT_APP );
    appDof.setResource_id( rscID );
    return appDof.get();
  }
  
  private List<DeployRequestHisDto> getRscListBuildNum( String buildNum )
  {
    DeployRequestHistoryDeployUnitDof dof = new DeployRequestHistoryDeployUnitDof( ProManagerPropertyInfo.DataSourceInfo );
    // Only the build number is set as a filter on this query.
    dof.setFullQuery( DeployRequestHistoryDeployUnitDof.FULLQUERY.SELECT_REQ_DETAIL_BUILD_NUM );
    dof.setBuild_num( buildNum );
    return dof.getDataObjectList();
  }

  /**
   * Service Group 중 Deploy된 노드목록을 조회한다.
   * @param serviceGroupID
   * @return
   */
  private List<NodeDto> getDeployedNodeList( String serviceGroupID )
  {
    // Same SELECT_DEPLOY_NODE lookup as in DeployedNodeGet; here the id may be either the
    // application id or the service group id.
    NodeDof dof = new NodeDof( ProManagerPropertyInfo.DataSourceInfo );
    dof.setFullQuery( NodeDof.FULLQUERY.SELECT_DEPLOY_NODE );
    dof.setResource_id( serviceGroupID );
    return dof.getDataObjectList();
  }
}
