package com.renmeno.proobject.deployserver.commonbo.util;

import com.renmeno.proobject.deployserver.commonbo.util.db.das.DeployDAS;
import com.renmeno.proobject.deployserver.dto.DeployServiceDTO;

/**
 * Jenkins-server variant of the hot-deploy prepare worker. It sets deploy type "HOTDEPLOY" and
 * targets every runtime or test node.
 */
public class HotDeployPrepareWorkerAtJenkinsServer extends DeployPrepareWorkerAtJenkinsServer {

    public HotDeployPrepareWorkerAtJenkinsServer(DeployServiceDTO inputDTO) {
        super(inputDTO);
        this.deployType = "HOTDEPLOY";
    }

    @Override
    protected Boolean setRuntimeNodeInfo() throws Throwable {
        // A requested node without a row ends here. After the parent call, allNodeInfoVl is
        // overwritten with all runtime nodes.
        if (!super.setRuntimeNodeInfo()) {
            return false;
        }
        try {
			allNodeInfoVl = DeployDAS.selectAllRuntimeNodeInfo();
			// An empty list returns false; a query failure sets msg and is rethrown as a
			// RuntimeException.
			if (allNodeInfoVl.size() == 0 || allNodeInfoVl.isEmpty()) {
				return false;
			}
		} catch (Throwable e) {
			msg = "To set deploy node(Test node type) is failed. Check the DEV_DEPLOY_NODE Table.";
			throw new RuntimeException("[DeployPrepareWorker] setTestNodeInfo() - To set deploy node is failed. Check the " +
					"DEV_DEPLOY_NODE Table.", e);
		}
		return true;
    }
    
	@Override
	protected Boolean setTestNodeInfo() throws Throwable {
		// A requested node without a row ends here. After the parent call, allNodeInfoVl is
		// overwritten with all test nodes.
		if (!super.setTestNodeInfo()) {
			return false;
		}
		try {
			allNodeInfoVl = DeployDAS.selectAllTestNodeInfo();
			if (allNodeInfoVl.size() == 0 || allNodeInfoVl.isEmpty()) {
				return false;
			}
		} catch (Throwable e) {
			msg = "To set deploy node(Test node type) is failed. Check the DEV_DEPLOY_NODE Table.";
			throw new RuntimeException("[DeployPrepareWorker] setTestNodeInfo() - To set deploy node is failed. Check the " +
					"DEV_DEPLOY_NODE Table.", e);
		}
		return true;
	}
}
