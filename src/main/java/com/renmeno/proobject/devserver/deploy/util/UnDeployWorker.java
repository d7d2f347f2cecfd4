/*
 * Sends one hot undeploy step, prepare or commit, to every node listed in an UnDeployServiceDTO,
 * then waits on all of those calls together. Both public entry points pass a system service name
 * to doWork. For each node, doWork builds a request context, points its requester at the node's
 * address and ports, and fires an asynchronous call carrying the node's global deploy version
 * minus one. The wait objects from those calls are joined with WaitObject.And and handed to
 * ServiceManager.rcall under a follow-up name taken from the step.
 */
package com.renmeno.proobject.devserver.deploy.util;

import com.renmeno.proobject.devserver.dto.DeployNodeInfoDTO;
import com.renmeno.proobject.devserver.dto.UnDeployServiceDTO;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.business.BusinessObject;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.util.ArrayList;
import java.util.List;

public class UnDeployWorker implements BusinessObject {

	ProObjectLogger logger = ServiceLogger.getLogger();
	
	/**
	 * Replaced for each node inside doWork before acall reads it through getContext, so after a
	 * call this holds the last node's context.
	 */
	private RequestContext context = null;
	/**
	 * Recreated at the start of each doWork, so wait objects never carry over between a prepare
	 * call and a commit call on the same instance.
	 */
	private List<WaitObject> woList = null;
	private WaitObject wo = null;
	
	public Object unDeployPrepare(UnDeployServiceDTO inputDto) throws Throwable {

		String service = "HotUndeployPrepare";
		return doWork(service, inputDto);
	}
	
	public Object unDeployCommit(UnDeployServiceDTO inputDto) throws Throwable {
		
		String service = "HotUndeployCommit";
		return doWork(service, inputDto);
	}
	
	private Object doWork(String service, UnDeployServiceDTO inputDto) throws Throwable {
		woList = new ArrayList<WaitObject>();
		
		String serviceFullPath = new StringBuilder().append("proobject.system.").append(service).toString();
		String rcallReturn = null;
		
		// The step name picks the rcall target: HotUndeployPrepare leads to afterPrepare, and any
		// other name, here HotUndeployCommit, leads to afterCommit.
		if(service.equals("HotUndeployPrepare")){
			rcallReturn = "Prepare";
		}else {
			rcallReturn = "Commit";
		}
		
		for (int i = 0; i < inputDto.getDeployNodeInfoDTOArray().length; i++) {

			DeployNodeInfoDTO deployNodeInfo = inputDto.getDeployNodeInfoDTOArray(i);
			String nodeIp = deployNodeInfo.getNodeIp();
			String nodePort = deployNodeInfo.getNodeTcpPort();
			String filePort = deployNodeInfo.getNodeFilePort();
			// The version sent is one below the node's recorded version, so a node reporting 8 is
			// told 7.
			long globalDeployVersion = deployNodeInfo.getGlobalDeployVersion() - 1;
			
			try {
				// A fresh context is taken for each node because the requester address is set on
				// it below; a failure here is logged and rethrown, which ends the loop with no
				// calls awaited.
				context = ServiceManager.getServiceRequestContext(serviceFullPath);
				context.getRequest().setMessageType(ProMapperMessageType.JSON);
			} catch (Throwable e) {
				logger.severe("[UnDeployWorker] unDeployCommit() - ", e);
				throw e;
			}

			NetworkContext networkContext = context.getEditableRequester();
			networkContext.setIPAddress(nodeIp);
			// Ports arrive as strings; Integer.parseInt throws NumberFormatException for a
			// non-numeric value, and that propagates out of doWork.
			networkContext.setPort(Integer.parseInt(nodePort));
			networkContext.setFilePort(Integer.parseInt(filePort));
			
			HotDeployCommitInfo commit = new HotDeployCommitInfo();
			commit.setValue(globalDeployVersion);

			try {
				// getContext returns the context built just above for this node, so each call is
				// addressed to its own node; the calls are issued one per node without waiting on
				// each other.
				wo = ServiceManager.acall(getContext(), serviceFullPath, commit);
				
			} catch (ServiceNameFormatException e) {

				logger.severe(new StringBuilder().append("[UnDeployWorker] ").append(serviceFullPath)
						.append("() - ").toString(), (Throwable) e);
				throw e;
			} catch (Throwable e) {

				logger.severe(new StringBuilder().append("[UnDeployWorker] ").append(serviceFullPath)
						.append("() - ").toString(), e);
				throw e;
			}
			woList.add(wo);
		}
		
		WaitObject[] woArray = new WaitObject[woList.size()];
		woList.toArray(woArray);
		// The joined wait object, the name afterPrepare or afterCommit, and -1 go to rcall, and
		// its return value becomes the result of both public methods.
		WaitObject resultWo = WaitObject.And(woArray);

		return ServiceManager.rcall(resultWo, new StringBuilder().append("after").append(rcallReturn).toString(),-1l); 
	}

	public RequestContext getContext() {
		return context;
	}
	public void setContext(RequestContext context) {
		this.context = context;
	}
}
