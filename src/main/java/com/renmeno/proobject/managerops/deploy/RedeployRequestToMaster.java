/*
 * Forwards a redeploy request to the master service. The deploy unit of the first history entry
 * picks the target: service-group and resource units go to SgRedeployAccept, and application and
 * app-resource units go to AppRedeployAccept. Both paths copy the group name, request id, deploy
 * id, description, unit and global version from that first entry, along with every requested node
 * id, into an AppSgRedeployDTO. The master's success flag becomes a SUCCESS or FAIL value, and the
 * master's error message is added on failure.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.deploy.dto.DeployHisDto;
import com.renmeno.proobject.managerops.deploy.dto.RedeployInfoDto;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.master.dto.DeployHistoryMstListDTO;
import com.renmeno.proobject.master.dto.deploy.sg.AppSgRedeployDTO;
import com.renmeno.proobject.model.service.ServiceObject;

/**
 * 서비스 그룹 및 Application의 Redeploy를 Master에 요청
 * 
 */
public class RedeployRequestToMaster implements ServiceObject
{
  /**
   * Fully qualified master service names passed to ServiceManager.call; sgRedeploy and appRedeploy
   * call the two Redeploy entries.
   */
  private final static String MasterSgDeployAcceptService = "proobject.proobject-master.SgDeployAccept";
  private final static String MasterSgHotDeployAcceptService = "proobject.proobject-master.SgHotDeployAccept";
  private final static String MasterSgRedeployAcceptService = "proobject.proobject-master.SgRedeployAccept";
  
  private final static String MasterAppDeployAcceptService = "proobject.proobject-master.AppDeployAccept";
  private final static String MasterAppHotDeployAcceptService = "proobject.proobject-master.AppHotDeployAccept";
  private final static String MasterAppRedeployAcceptService = "proobject.proobject-master.AppRedeployAccept";
  
  private final static String MasterClzHotDeployAcceptService = "proobject.proobject-master.ClzHotDeployAccept";
  
  private String groupName = null;
  private String groupID = null;
  private String deployRequestID = null;
  private String deployID = null;
  private String description = null;
  
  
  public Object service( Object input ) throws Throwable
  {
    //1. Deploy 요청 정보 리스트 얻기
    RedeployInfoDto inDto = (RedeployInfoDto) input;
    
    // Deploy Unit은 0번 Index dto의 것을 쓴다.
    String deployUnit = inDto.getDeployHisDto( 0 ).getDeploy_unit();
    
    ServiceResultDto outDto = new ServiceResultDto();
    
    DeployHistoryMstListDTO MasterServiceOutput = null;
    
    //2. Master Redeploy Service 호출
    if ( "SERVICE_GROUP".equals( deployUnit ) || "RESOURCE".equals( deployUnit ) )
    {
      MasterServiceOutput = sgRedeploy( inDto );
    }
    else if ( "APPLICATION".equals( deployUnit ) || "APP_RESOURCE".equals( deployUnit ) )
    {
      MasterServiceOutput = appRedeploy( inDto );
    }
    
    //3. Response
    if ( MasterServiceOutput.getIsSuccess() == true )
    {
      outDto.setValue( "SUCCESS" );
    }
    else
    {
      outDto.setValue( "FAIL" );
      outDto.setErrorMessage( MasterServiceOutput.getErrorMsg() );
    }
    
    return outDto;
  }
  
  /**
   * Application Redeploy를 Master에 요청
   * 
   * @param requestInfo
   * @return
   */
  private DeployHistoryMstListDTO appRedeploy( RedeployInfoDto requestInfo ) throws Throwable
  {
    // The request is built from entry 0 only, so other entries' fields are not sent, while the
    // node ids come from the request-level list.
    AppSgRedeployDTO masterServiceInput = new AppSgRedeployDTO();
    
    DeployHisDto rscHisDto = requestInfo.getDeployHisDto( 0 );
    
    masterServiceInput.setGroupName( rscHisDto.getGroup_name() );
    masterServiceInput.setDeployRequestId( rscHisDto.getDeploy_request_id() );
    masterServiceInput.setDescription( rscHisDto.getDescription() );
    masterServiceInput.setDeployId( rscHisDto.getDeploy_id() );
    masterServiceInput.setDeployUnit( rscHisDto.getDeploy_unit() );
    masterServiceInput.setGlobalDeployVersion( rscHisDto.getGlobal_deploy_version() );
    
    // Node ids are added in list order; an empty list sends the request with no node ids added.
    for ( String nodeID : requestInfo.getNode_id() )
    {
      masterServiceInput.addNodeId( nodeID );
    }

    // This initial object is replaced by the call result; if the call throws, the method throws
    // rather than returning it.
    DeployHistoryMstListDTO masterServiceOutput = new DeployHistoryMstListDTO();
    
    // Only Exception is caught and rethrown with the master-service-fail code and the cause's
    // message alone; Errors and other Throwables propagate unchanged.
    try
    {
      masterServiceOutput = (DeployHistoryMstListDTO) ServiceManager.call( MasterAppRedeployAcceptService, masterServiceInput );      
    }
    catch ( Exception e )
    {
      throw new ProObjectException( ProManagerOpsExceptionCode.PROMANAGEROPS_MASTER_SERVICE_FAIL.getCode(),
                                    "[DeployRequestToMaster] Master Service Call Fail - AppRedeployAccept : " + e.getMessage() );
    }
    
    return masterServiceOutput;
  }
  
  /**
   * Builds the same request as appRedeploy from entry 0 and the node id list, but sends it to
   * SgRedeployAccept.
   */
  private DeployHistoryMstListDTO sgRedeploy( RedeployInfoDto requestInfo ) throws Throwable
  {
    AppSgRedeployDTO masterServiceInput = new AppSgRedeployDTO();
    
    DeployHisDto rscHisDto = requestInfo.getDeployHisDto( 0 );
    
    masterServiceInput.setGroupName( rscHisDto.getGroup_name() );
    masterServiceInput.setDeployRequestId( rscHisDto.getDeploy_request_id() );
    masterServiceInput.setDescription( rscHisDto.getDescription() );
    masterServiceInput.setDeployId( rscHisDto.getDeploy_id() );
    masterServiceInput.setDeployUnit( rscHisDto.getDeploy_unit() );
    masterServiceInput.setGlobalDeployVersion( rscHisDto.getGlobal_deploy_version() );
    
    for ( String nodeID : requestInfo.getNode_id() )
    {
      masterServiceInput.addNodeId( nodeID );
    }

    DeployHistoryMstListDTO masterServiceOutput = new DeployHistoryMstListDTO();
    
    try
    {
      masterServiceOutput = (DeployHistoryMstListDTO) ServiceManager.call( MasterSgRedeployAcceptService, masterServiceInput );      
    }
    catch ( Exception e )
    {
      throw new ProObjectException( ProManagerOpsExceptionCode.PROMANAGEROPS_MASTER_SERVICE_FAIL.getCode(),
                                    "[DeployRequestToMaster] Master Service Call Fail - SgRedeployAccept" + e.getMessage() );
    }
    
    return masterServiceOutput;
  }
}
