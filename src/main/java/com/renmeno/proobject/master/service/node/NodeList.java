package com.renmeno.proobject.master.service.node;

import com.google.common.base.Throwables;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.master.dof.util.NodeInfoMstDof;
import com.renmeno.proobject.master.dto.NodeListServiceDTO;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.master.util.dto.NodeInfoDTO;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

/**
 * 이 Class는 system 내 Node들의 정보를 알 수 있는 Service 이다.
 * 이 Service를 통해서 Console의 Repository Node 이름 풀다운 메뉴를 위한 정보를 얻는다.
 * 정보의 예는 Cluster 구성 2Node 정보 {node1, node2}이다.
 * 
 */
public class NodeList implements ServiceObject {

	/**
	 * Method 는 NodeList 기능을 실현한다.
	 * 
	 * @param inputObject 사용하지 않음
	 * @return Object 정제처리 결과가 담겨있는 NodeListServiceDTO 오브젝트
	 */
	@Override
	public Object service(Object inputObject) throws Throwable {
		// The logger is fetched before the try block so the catch block below can use it.
		ProObjectLogger logger = ServiceLogger.getLogger();
		NodeListServiceDTO outputObject = new NodeListServiceDTO();
		try {
			outputObject = new NodeListServiceDTO();
			NodeInfoMstDof dof = new NodeInfoMstDof(ConfigOpsMgrUtil.getConfigMgrdatasource());
			// The query must be selected before getForwardList, which reads rows for the query set
			// last.
			dof.setFullQuery(NodeInfoMstDof.FULLQUERY.GETALLNODES);
			List<NodeInfoDTO> nodeList = dof.getForwardList();
			
			// Every returned row is copied into the DTO. An empty list leaves the DTO with no
			// nodes.
			for (NodeInfoDTO node : nodeList) {
				outputObject.addNodeInfoDTOArray(node);
			}

		} catch (Throwable t) {
			// The full stack trace is logged at INFO level, and then the same throwable is
			// rethrown so the caller still sees the failure.
			logger.info(Throwables.getStackTraceAsString(t));
			throw t;
		}
		return outputObject;
	}
}
