/*
 * Pushes one global deploy version to every registered node that is not among the input's node
 * ids. The full node list comes from NodeInfoMstDof, and the input ids act as an exclusion set.
 * Each remaining node receives an asynchronous proobject.system.SystemParameterUpdate call built
 * from one shared parameter-change request. After all calls are sent, it waits for them together
 * and returns the input unchanged.
 */
package com.renmeno.proobject.master.service;

import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterChangeInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dof.util.NodeInfoMstDof;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployListDTO;
import com.renmeno.proobject.master.util.ResourceInfoUtil;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.master.util.dto.NodeInfoDTO;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The Class NodesGDVNumSync.
 */
/* 선택한 노드들 이외의 전체 노드 gdv값을 sync하는 Service Object */

@ServiceObject
public class NodesGDVNumSync implements com.renmeno.proobject.model.service.ServiceObject<SgDeployListDTO, SgDeployListDTO> {
 
    /** The logger. */
    private ProObjectLogger logger = ServiceLogger.getLogger();

    /* (non-Javadoc)
     * @see com.renmeno.proobject.model.service.ServiceObject#service(com.renmeno.proobject.model.dto.DataTransferObject)
     */
    @Override
    public SgDeployListDTO service( SgDeployListDTO Input ) throws Throwable {
        //1. nodeid array를 가져온다.
        String[] inputNodeList = Input.getNodeId();
        
        // for system service
        List<WaitObject> sysWoList = new ArrayList<WaitObject>();
        
        String dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();
        NodeInfoMstDof nodeDof = new NodeInfoMstDof(dataSource);
        
        // for Updating GDV
        long GDV = Input.getGlobalDeployVersion();
        
        
        // 2. all node dto set
        HashMap<String, String> inputNodeMap = new HashMap<String,String>();
        
        // The map serves only as a set of node ids to skip. Its values are empty strings, and
        // duplicate ids collapse into one entry.
        for(String inputNodeId : inputNodeList){
            inputNodeMap.put(inputNodeId, "");
        }
        
        // Built once outside the loop, so every node receives the same key with the version as
        // text; for example, 12 becomes "12".
        SystemParameterChangeInfo systemInfo = new SystemParameterChangeInfo();
        ParameterChangeInfo info = new ParameterChangeInfo();
        
        info.setKey(SystemParameter.SystemParameterKey.SYSTEM_GLOBAL_DEPLOY_VERSION.getKey());
        info.setValue(Long.toString(GDV));
        
        systemInfo.addParameter(info);
        
        nodeDof.setFullQuery(NodeInfoMstDof.FULLQUERY.GETALLNODES);
        // Example: input ids A and B with registered nodes A, B, C and D send updates only to C
        // and D. If every registered node is in the input, no call is sent.
        List<NodeInfoDTO> allNodeList = nodeDof.getForwardList();
        String nodeId = null;
        String ip = null;
        int tcpPort = -1;
        int filePort = -1;
        
        for(NodeInfoDTO nodeInfo : allNodeList){
            
            nodeId = nodeInfo.getNodeId();
            // put except input
            if(!inputNodeMap.containsKey(nodeId)){
                
                ip = nodeInfo.getNodeIp();
                tcpPort = nodeInfo.getNodeTcpPort();
                filePort = nodeInfo.getNodeFilePort();
                
                // A fresh request context per node is re-addressed to that node's IP, TCP port and
                // file port. This lets the same service name reach each server in turn.
                RequestContext context = ServiceManager.getServiceRequestContext("proobject.system.SystemParameterUpdate");
                ProObjectRequest requestMessage = context.getRequest();
                requestMessage.setMessageType(ProMapperMessageType.JSON);
                NetworkContext networkContext = context.getEditableRequester();
                
                networkContext.setIPAddress(ip);
                networkContext.setPort(tcpPort);
                networkContext.setFilePort(filePort);
                
                //2. system service 이용. 
                ResourceInfoUtil.setLogable("[NodesGDVNumSync][SystemParameterUpdate]"+" IP:"+ip+", TCPport:"+tcpPort+", FilePort: "+filePort);
                WaitObject sysWo = ServiceManager.acall(context,"proobject.system.SystemParameterUpdate", systemInfo);
                    
                sysWoList.add(sysWo);
            }
        }
        
        WaitObject[] sysWoArray = sysWoList.toArray(new WaitObject[sysWoList.size()]);
        
        // get blocks until every update reply arrives or the 120000L limit given to getReply is
        // reached. The reply contents are not examined afterwards.
        WaitObject syaWo = WaitObject.And(sysWoArray);
        ServiceManager.getReply(syaWo, 120000L).get();
        
        return Input;
    }// end of service
}
