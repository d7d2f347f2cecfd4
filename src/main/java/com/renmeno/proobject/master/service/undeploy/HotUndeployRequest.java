/*
 * Undeploys a given global deploy version from a set of nodes in two phases. For each requested
 * node id it reads the node's IP, TCP port and file port from the config-manager datasource, then
 * calls HotUndeployPrepare on that node asynchronously. It waits for all prepare calls together.
 * Only after that wait returns does it send HotUndeployCommit to the same nodes, in the same
 * order. One HotDeployCommitInfo object, holding the version, is the payload of every call in both
 * phases.
 */
package com.renmeno.proobject.master.service.undeploy;

import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dof.util.NodeInfoMstDof;
import com.renmeno.proobject.master.dto.DeployHistoryMstListDTO;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployListDTO;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.master.util.dto.NodeInfoDTO;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot Undeploy 요청을 수신후 HotUndeployPrepare와 HotUndeployCommit 서비스를 1개 이상의 Node에 call한다.
 * 
 */
@ServiceObject
public class HotUndeployRequest implements com.renmeno.proobject.model.service.ServiceObject<SgDeployListDTO, DeployHistoryMstListDTO> {
	
	/**
	 * Obtained once per service object and used for the per-node address log lines of both phases.
	 */
	private ProObjectLogger logger = ServiceLogger.getLogger();
	/**
	 * Hot Undeploy 요청을 수신후 HotUndeployPrepare와 HotUndeployCommit 서비스를 1개 이상의 Node에 call한다.
	 * 
	 * @param input globalDeployVersion과 대상 node id 목록
	 * 
	 * @return DeployHistoryMstListDTO
	 */
	@Override
	public DeployHistoryMstListDTO service(SgDeployListDTO input) throws Throwable {		
			
		// This version is wrapped into the single commit object that is sent unchanged to every
		// node in both phases.
		long globalDeployVersion = input.getGlobalDeployVersion();
		// Each id yields one prepare call and, later, one commit call; an empty array makes both
		// loops send nothing.
		String[] nodeArr = input.getNodeId();
		
		/*------------------------------------------------------------------------
		 * 변수 선언부 
		 *------------------------------------------------------------------------*/
		String  dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();
		
		List<WaitObject> prepareWoList = new ArrayList<WaitObject>();
		List<WaitObject> commitWoList = new ArrayList<WaitObject>();
		
		// One DOF serves every node lookup; its query and node id are reset at the top of each
		// iteration before get().
		NodeInfoMstDof nodeDOF = new NodeInfoMstDof(dataSource);
		
		// These are reassigned for each node in both loops and only carry the current node's
		// address into its request context.
		String    ip = null; // Socket IP
		int       tcpPort = -1; // Port
		int		  filePort = -1;
		
		// Keeps the looked-up nodes in input order, so the commit loop reaches the same nodes
		// without querying them again.
		List<NodeInfoDTO> nodeList = new ArrayList<NodeInfoDTO>();
		
		/*------------------------------------------------------------------------
		 * Start Processing HotUndeployRequest Service....
		 *------------------------------------------------------------------------*/
		/* Set HotDeployCommitInfo DTO */
		HotDeployCommitInfo commit = new HotDeployCommitInfo();
		commit.setValue(globalDeployVersion);
		
		/* Call "proobject.system.HotUndeployPrepare" Service */
		for(String nodeId : nodeArr) {
			
			nodeDOF.setFullQuery(NodeInfoMstDof.FULLQUERY.SELECTNODE);
			nodeDOF.setNodeId(nodeId);
			NodeInfoDTO node = nodeDOF.get();
			
			nodeList.add(node);
			
			ip = node.getNodeIp();
			tcpPort = node.getNodeTcpPort();
			filePort = node.getNodeFilePort();
			
			// A fresh request context is taken for each node, so each asynchronous call carries
			// its own target address.
			RequestContext context = ServiceManager.getServiceRequestContext("proobject.system.HotUndeployPrepare");
			ProObjectRequest requestMessage =  context.getRequest();
			requestMessage.setMessageType(ProMapperMessageType.JSON);
			NetworkContext networkContext = context.getEditableRequester();
	        networkContext.setIPAddress(ip);
	        networkContext.setPort(tcpPort);
	        networkContext.setFilePort(filePort);
	        logger.info("[HotUndeployRequest][HotUndeployPrepare] IP:"+ip+", TCPport:"+tcpPort+", FilePort: "+filePort);
	        WaitObject prepareWo = new WaitObject();
	        // acall returns a WaitObject instead of the reply; collecting them lets all prepares
	        // run side by side and be awaited together below.
	        prepareWo = ServiceManager.acall(context, "proobject.system.HotUndeployPrepare", commit);    
	        prepareWoList.add(prepareWo);
		}

		WaitObject[] prepareWoArray = prepareWoList.toArray(new WaitObject[prepareWoList.size()]);

		// Combines the per-node waits into one, so a single timed wait covers every prepare call.
		WaitObject prepareWo = WaitObject.And(prepareWoArray);
		Object prepareReply = null;
		
		// This waits up to 120000 ms, two minutes, for the combined prepare replies. Commit calls
		// are only sent after this wait returns and every node prepared: a node that failed or
		// rejected the prepare answered with its exception, which get() throws here.
		prepareReply = ServiceManager.getReply(prepareWo, 120000L).get();
		// After the combined wait, each node's own prepare result is fetched in turn.
		for(WaitObject wo : prepareWoList) {
			wo.get();
		}
		
		// Commit calls reuse the nodes recorded during the prepare loop, in the same order, with
		// the same commit object.
		for(NodeInfoDTO node : nodeList) {
			
			ip = node.getNodeIp();
			tcpPort = node.getNodeTcpPort();
			filePort = node.getNodeFilePort();
			
			RequestContext context2 = ServiceManager.getServiceRequestContext("proobject.system.HotUndeployCommit");
			ProObjectRequest requestMessage =  context2.getRequest();
			requestMessage.setMessageType(ProMapperMessageType.JSON);
			NetworkContext networkContext = context2.getEditableRequester();
	        networkContext.setIPAddress(ip);
	        networkContext.setPort(tcpPort);
	        networkContext.setFilePort(filePort);
	        logger.info("[HotUndeployRequest][HotUndeployCommit] IP:"+ip+", TCPport:"+tcpPort+", FilePort: "+filePort);
	        WaitObject commitWo2 = new WaitObject();
	        commitWo2 = ServiceManager.acall(context2, "proobject.system.HotUndeployCommit", commit);
	        commitWoList.add(commitWo2);
		}
		
		WaitObject[] commitWoArray = commitWoList.toArray(new WaitObject[commitWoList.size()]);
		// As with prepare, one combined wait with the same 120000 ms limit covers all commit
		// calls.
		WaitObject commitWo = WaitObject.And(commitWoArray);
		Object commitReply = null;
		commitReply = ServiceManager.getReply(commitWo, 120000L).get();
		
		return null;
	}	
}
