/*
 * Resolves the list of resources a deploy request targets, choosing a query from the deploy type
 * (DEPLOY or HOTDEPLOY) and from the deploy unit of the first request history entry. For
 * service-group and application units it reads deploy-unit history with either the deploy query or
 * the hot-deploy query. For RESOURCE and APP_RESOURCE hot deploys it reads the request's detail
 * rows and collects their distinct groups by name. It then checks that each group has a deploy
 * status record, and rejects the request with an invalid-input error naming a group that lacks
 * one. The list is returned wrapped in DeployRequestHisDtos, and each query builds a fresh data
 * object on ProManagerPropertyInfo.DataSourceInfo.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.managerops.deploy.dof.DeployHistoryDof;
import com.renmeno.proobject.managerops.deploy.dof.DeployRequestHistoryDeployUnitDof;
import com.renmeno.proobject.managerops.deploy.dof.DeployRequestHistoryDof;
import com.renmeno.proobject.managerops.deploy.dto.DeployInfoDto;
import com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto;
import com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDtos;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Deploy 대상 리소스 조회 서비스
 * 
 */
public class DeployTargetResourceGet implements ServiceObject
{
  public Object service( Object input ) throws Throwable
  {
    // Input must be a DeployInfoDto holding at least one request history entry; only entry 0
    // supplies the request id and the unit, so any later entries are not read here.
    DeployInfoDto dtoIn = (DeployInfoDto) input;
    DeployRequestHisDto requestDto = dtoIn.getDeployRequestHisDto( 0 );
    
    String deployType = dtoIn.getDeploy_type();
    String reqID = requestDto.getDeploy_request_id();
    String deployUnit = requestDto.getDeploy_unit();
    
    // Stays null unless a branch below assigns it, and is then placed into the output as null, for
    // example when the deploy type is neither DEPLOY nor HOTDEPLOY.
    List<DeployRequestHisDto> deployTargetResourceList = null;
    
    // A plain deploy accepts only SERVICE_GROUP and APPLICATION; every other unit, including null,
    // reaches the throw in the else branch.
    if ( "DEPLOY".equals( deployType ) )  //Deploy
    {
      if ( "SERVICE_GROUP".equals( deployUnit ) )
      {
        // Both unit branches run the same deploy query; the unit string is the filter, so the
        // SERVICE_GROUP and APPLICATION rows are told apart only by that value.
        deployTargetResourceList = getSgListForDeployDeployUnit( reqID, deployUnit );
      }
      else if ( "APPLICATION".equals( deployUnit ) )
      {
        deployTargetResourceList = getAppListForDeployDeployUnit( reqID, deployUnit );
      }
      else
      {
        throw new ProObjectException( ProManagerOpsExceptionCode.PROMANAGEROPS_INVALID_INPUT.getCode(), "[DeployRequestToMaster] Deploy action is not allowed if deploy unit is RESOURCE");
      }
    }
    else if ( "HOTDEPLOY".equals( deployType ) ) //HotDeploy
    {
      // A hot deploy handles four units; an unrecognised one falls through with the list left null
      // and no error raised.
      if ( "SERVICE_GROUP".equals( deployUnit ) )
      {
        deployTargetResourceList = getSgListForHotDeployDeployUnit( reqID, deployUnit );
      }
      else if ( "APPLICATION".equals( deployUnit ) )
      {
        deployTargetResourceList = getAppListForHotDeployDeployUnit( reqID, deployUnit );
      }
      else if ( "RESOURCE".equals( deployUnit ) )
      {
        // A resource-level hot deploy reads every detail row of the request, each row carrying the
        // id and name of the group it belongs to.
        deployTargetResourceList = getRscListForHotDeploy( reqID );
        
        // 어떤 그룹에서 배포가 되었는지 얻기위한 변수
        HashMap<String, DeployRequestHisDto> groups = new HashMap<String, DeployRequestHisDto>();
        for (DeployRequestHisDto deployRequestedResource : deployTargetResourceList) 
        {
          String groupId = deployRequestedResource.getGroup_id();
          String groupName = deployRequestedResource.getGroup_name();
          // Groups are keyed by name, so when two rows share a name the first row's id is kept;
          // for example, rows (g1,"A") and (g2,"A") leave only g1 under "A".
          if( null == groups.get( groupName ))
          {
            DeployRequestHisDto group = new DeployRequestHisDto();
            group.setGroup_id( groupId );
            group.setGroup_name( groupName );
            groups.put( groupName, group );
          }
        }
        // 그룹이 배포 되었는지 여부를 확인한다.
        DeployRequestHisDto result = getDeployedHistoryCheck( groups );
        if( null != result )
        {
          // Deploy되지 않은 그룹이 있을 경우 배포 불가
          throw new ProObjectException( ProManagerOpsExceptionCode.PROMANAGEROPS_INVALID_INPUT.getCode(), 
              "[DeployRequestToMaster] [" + result.getGroup_name() + "] is not deployed." );
        }
      }
      else if ( "APP_RESOURCE".equals( deployUnit ) )
      {
        // Runs the same resource query and the same deployed-group check as RESOURCE, applied here
        // to APP_RESOURCE requests.
        deployTargetResourceList = getRscListForHotDeploy( reqID );
        
        // 어떤 그룹에서 배포가 되었는지 얻기위한 변수
        HashMap<String, DeployRequestHisDto> groups = new HashMap<String, DeployRequestHisDto>();
        for (DeployRequestHisDto deployRequestedResource : deployTargetResourceList) 
        {
          String groupId = deployRequestedResource.getGroup_id();
          String groupName = deployRequestedResource.getGroup_name();
          if( null == groups.get( groupName ))
          {
            DeployRequestHisDto group = new DeployRequestHisDto();
            group.setGroup_id( groupId );
            group.setGroup_name( groupName );
            groups.put( groupName, group );
          }
        }
        // 그룹이 배포 되었는지 여부를 확인한다.
        DeployRequestHisDto result = getDeployedHistoryCheck( groups );
        if( null != result )
        {
          // Deploy되지 않은 그룹이 있을 경우 배포 불가
          throw new ProObjectException( ProManagerOpsExceptionCode.PROMANAGEROPS_INVALID_INPUT.getCode(), 
              "[DeployRequestToMaster] [" + result.getGroup_name() + "] is not deployed." );
        }
      }
    }
    
    DeployRequestHisDtos dtoOut = new DeployRequestHisDtos();
    dtoOut.setDeployRequestHisDto( deployTargetResourceList );
    return dtoOut;
  }
  
  /**
   * 그룹별 배포 상태를 확인하여 배포되지 않은 그룹을 반환한다.
   * @param groups 그룹명별 그룹 정보
   * @return 배포되지 않은 그룹, 모두 배포되었으면 null
   */
  private DeployRequestHisDto getDeployedHistoryCheck( HashMap<String, DeployRequestHisDto> groups )
  {
    // With several undeployed groups, the one returned is the last visited in HashMap key order,
    // which is not defined, so the name in the error may differ between runs; an empty map returns
    // null.
    DeployRequestHisDto result = null;
    
    Iterator<String> keys = groups.keySet().iterator();
    while( keys.hasNext() )
    {
      String key = keys.next();
      // A new data object is made per group, so the query and resource id set for one lookup do
      // not carry over to the next.
      DeployHistoryDof dof = new DeployHistoryDof( ProManagerPropertyInfo.DataSourceInfo );
      dof.setFullQuery( DeployHistoryDof.FULLQUERY.SELECT_DEPLOY_STATUS );
      DeployRequestHisDto group = groups.get( key );
      dof.setResource_id( group.getGroup_id() );
      // A null from get() means no SELECT_DEPLOY_STATUS row exists for that group id, which the
      // method takes to mean the group is not deployed.
      if( null == dof.get() )
      {
        result = group;
      }
    }
    return result;
  }
  
  /**
   * Deploy-unit queries take both the request id and the unit as filters, so the App and Sg
   * variants return different rows only because callers pass different unit strings.
   */
  private List<DeployRequestHisDto> getAppListForDeployDeployUnit( String requestID, String deployUnit )
  {
    DeployRequestHistoryDeployUnitDof dof = new DeployRequestHistoryDeployUnitDof( ProManagerPropertyInfo.DataSourceInfo );
    dof.setFullQuery( DeployRequestHistoryDeployUnitDof.FULLQUERY.SELECT_DEPLOY_RSC );
    dof.setDeploy_request_id( requestID );
    dof.setDeploy_unit( deployUnit );
    return dof.getDataObjectList();
  }
  
  private List<DeployRequestHisDto> getSgListForDeployDeployUnit( String requestID, String deployUnit )
  {
    DeployRequestHistoryDeployUnitDof dof = new DeployRequestHistoryDeployUnitDof( ProManagerPropertyInfo.DataSourceInfo );
    dof.setFullQuery( DeployRequestHistoryDeployUnitDof.FULLQUERY.SELECT_DEPLOY_RSC );
    dof.setDeploy_request_id( requestID );
    dof.setDeploy_unit( deployUnit );
    return dof.getDataObjectList();
  }
  
  /**
   * Same as the deploy-unit variants above, but these run the hot-deploy query.
   */
  private List<DeployRequestHisDto> getAppListForHotDeployDeployUnit( String requestID, String deployUnit )
  {
    DeployRequestHistoryDeployUnitDof dof = new DeployRequestHistoryDeployUnitDof( ProManagerPropertyInfo.DataSourceInfo );
    dof.setFullQuery( DeployRequestHistoryDeployUnitDof.FULLQUERY.SELECT_HOTDEPLOY_RSC );
    dof.setDeploy_request_id( requestID );
    dof.setDeploy_unit( deployUnit );
    return dof.getDataObjectList();
  }
  
  private List<DeployRequestHisDto> getSgListForHotDeployDeployUnit( String requestID, String deployUnit )
  {
    DeployRequestHistoryDeployUnitDof dof = new DeployRequestHistoryDeployUnitDof( ProManagerPropertyInfo.DataSourceInfo );
    dof.setFullQuery( DeployRequestHistoryDeployUnitDof.FULLQUERY.SELECT_HOTDEPLOY_RSC );
    dof.setDeploy_request_id( requestID );
    dof.setDeploy_unit( deployUnit );
    return dof.getDataObjectList();
  }


  /**
   * These variants use the request history data object and set no unit filter, so they select by
   * request id alone with either the deploy or the hot-deploy query.
   */
  private List<DeployRequestHisDto> getAppListForDeploy( String requestID )
  {
    DeployRequestHistoryDof dof = new DeployRequestHistoryDof( ProManagerPropertyInfo.DataSourceInfo );
    dof.setFullQuery( DeployRequestHistoryDof.FULLQUERY.SELECT_DEPLOY_RSC );
    dof.setDeploy_request_id( requestID );
    return dof.getDataObjectList();
  }
  
  private List<DeployRequestHisDto> getSgListForDeploy( String requestID )
  {
    DeployRequestHistoryDof dof = new DeployRequestHistoryDof( ProManagerPropertyInfo.DataSourceInfo );
    dof.setFullQuery( DeployRequestHistoryDof.FULLQUERY.SELECT_DEPLOY_RSC );
    dof.setDeploy_request_id( requestID );
    return dof.getDataObjectList();
  }

  private List<DeployRequestHisDto> getAppListForHotDeploy( String requestID )
  {
    DeployRequestHistoryDof dof = new DeployRequestHistoryDof( ProManagerPropertyInfo.DataSourceInfo );
    dof.setFullQuery( DeployRequestHistoryDof.FULLQUERY.SELECT_HOTDEPLOY_RSC );
    dof.setDeploy_request_id( requestID );
    return dof.getDataObjectList();
  }
  
  private List<DeployRequestHisDto> getSgListForHotDeploy( String requestID ) 
  {
    DeployRequestHistoryDof dof = new DeployRequestHistoryDof( ProManagerPropertyInfo.DataSourceInfo );
    dof.setFullQuery( DeployRequestHistoryDof.FULLQUERY.SELECT_HOTDEPLOY_RSC );
    dof.setDeploy_request_id( requestID );
    return dof.getDataObjectList();
  }
  
  /**
   * SELECT_REQ_DETAIL yields per-resource rows carrying a group id and group name, which the group
   * check in service relies on.
   */
  private List<DeployRequestHisDto> getRscListForHotDeploy( String requestID ) 
  {
    DeployRequestHistoryDof dof = new DeployRequestHistoryDof( ProManagerPropertyInfo.DataSourceInfo );
    dof.setFullQuery( DeployRequestHistoryDof.FULLQUERY.SELECT_REQ_DETAIL );
    dof.setDeploy_request_id( requestID );
    return dof.getDataObjectList();
  }
}
