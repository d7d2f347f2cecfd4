/*
 * Asks each selected node for its current global deploy version and reports whether all of them
 * agree. For every NodeInfoDTO in the input, the node's IP, TCP port and file port are looked up
 * by node id through NodeInfoMstDof. A proobject.system.SystemParameterGet call is then sent
 * asynchronously to that address, using one shared request. The calls are awaited together, and
 * replies are read in the same order as the input array, so reply i belongs to nodeInfoArr[i]. The
 * input DTO is filled in place with each node's version and a result value, then returned.
 */
package com.renmeno.proobject.master.service;

import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterGetInnerInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterGetResult;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dof.util.NodeInfoMstDof;
import com.renmeno.proobject.master.dto.DeployStatusListDTO;
import com.renmeno.proobject.master.util.ResourceInfoUtil;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.master.util.dto.NodeInfoDTO;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The Class NodesGDVNumCheck.
 */
/* 선택한 노드들의 gdv값을 cehck하는 Service Object */
@ServiceObject
public class NodesGDVNumCheck implements com.renmeno.proobject.model.service.ServiceObject<DeployStatusListDTO, DeployStatusListDTO> {
    
    /** The logger. */
    private ProObjectLogger logger = ServiceLogger.getLogger();

    /* (non-Javadoc)
     * @see com.renmeno.proobject.model.service.ServiceObject#service(com.renmeno.proobject.model.dto.DataTransferObject)
     */
    @Override
    public DeployStatusListDTO service( DeployStatusListDTO Input ) throws Throwable {
        
        // 1. Input에서 NodeInfoDTO get
        String dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();
        NodeInfoDTO[] nodeInfoArr = Input.getNodeInfoDTO();
        List<WaitObject> sysWoList = new ArrayList<WaitObject>();
        
        NodeInfoMstDof nodeDof = new NodeInfoMstDof(dataSource);
        List<NodeInfoDTO> nodeList = new ArrayList<NodeInfoDTO>();
        
        String ip = null;
        String nodeId = null;
        int tcpPort = -1;
        int filePort = -1;
        
        //  system service를 위한 부분  
        SystemParameterGetInfo sysInput = new SystemParameterGetInfo();
        // One request object carrying a single key, the global deploy version of the proobject
        // application, is built once and sent unchanged to every node.
        SystemParameterGetInnerInfo inner = new SystemParameterGetInnerInfo();
 
        inner.setApplication("proobject");
        inner.setKey(SystemParameter.SystemParameterKey.SYSTEM_GLOBAL_DEPLOY_VERSION.getKey());
        sysInput.addParameter(inner);
        // 0. 각각의 노드를 iterating
        for (NodeInfoDTO nodeInfo : nodeInfoArr) {
            
            // 1. 노드아이디를 통해서 IP정보 가져옴
            nodeId = nodeInfo.getNodeId();
            nodeDof.setFullQuery(NodeInfoMstDof.FULLQUERY.SELECTNODE);
            nodeDof.setNodeId(nodeId);
            // The node record supplies the network address. The full query and key are set again
            // on the same factory in each iteration.
            NodeInfoDTO node = nodeDof.get();
            nodeList.add(node); // Make node List
            
            ip = node.getNodeIp();
            tcpPort = node.getNodeTcpPort();
            filePort = node.getNodeFilePort();
            
            // Each node gets its own request context, and its editable requester is pointed at
            // that node's IP and ports before the call. This lets the same service name reach a
            // different server each time.
            RequestContext context = ServiceManager.getServiceRequestContext("proobject.system.SystemParameterGet");
            ProObjectRequest requestMessage = context.getRequest();
            requestMessage.setMessageType(ProMapperMessageType.JSON);
            NetworkContext networkContext = context.getEditableRequester();
            
            networkContext.setIPAddress(ip);
            networkContext.setPort(tcpPort);
            networkContext.setFilePort(filePort);
            //2. system service 이용. 
            ResourceInfoUtil.setLogable("[NodesGDVNumCheck][SystemParameterGet]"+" IP:"+ip+", TCPport:"+tcpPort+", FilePort: "+filePort);
            WaitObject sysWo = ServiceManager.acall(context,"proobject.system.SystemParameterGet", sysInput);
                
            sysWoList.add(sysWo);
        }
        
        WaitObject[] sysWoArray = sysWoList.toArray(new WaitObject[sysWoList.size()]);
        
        // Combines all pending calls into one wait object. The get after getReply blocks until all
        // replies are in or the 60000L limit passed to getReply is reached, before any result is
        // read.
        WaitObject syaWo = WaitObject.And(sysWoArray);
        ServiceManager.getReply(syaWo, 60000L).get();
        
        //3. 결과를 비교한다. result에 gdv 넣어야한다
        String resultGDV = null;
        String nodeGDV = null;
        boolean flag = true;
        for(int i = 0 ; i < sysWoArray.length; i++){
            WaitObject woElement = sysWoArray[i];
            Object ob = woElement.get();
            
            SystemParameterGetResult sysOutput = (SystemParameterGetResult)ob;
            // Only index 0 is read because the request asked for exactly one parameter.
            ParameterChangeInfo resultFirst = sysOutput.getParameter(0);
            
            nodeGDV = resultFirst.getValue();
            // Every later value is compared with the first node's value, not with the previous
            // one. For example, replies "7", "7", "8" set Exception at i=2, and with a single node
            // only i=0 runs, so the result is SameAllNodes. Objects.equals treats two null values
            // as equal.
            if(i==0){
                resultGDV = nodeGDV;
            }else{
                if(!Objects.equals(resultGDV, nodeGDV)){
                    Input.setResultValue("Exception");  // exception
                    // The loop continues after a mismatch so that every node still gets its own
                    // version written back below.
                    flag = false;
                }
            }
            nodeInfoArr[i].setGlobalDeployVersion(nodeGDV);
        }
        // Set only when no mismatch occurred, so it never overwrites Exception.
        if(flag){
            Input.setResultValue("SameAllNodes");   // All true
        }
        
        // 4. 전체 결과 Return
        return Input;
    }// end of service
}
