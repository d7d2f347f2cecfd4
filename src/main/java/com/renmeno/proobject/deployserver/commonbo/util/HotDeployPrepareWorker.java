package com.renmeno.proobject.deployserver.commonbo.util;

import com.renmeno.proobject.deployserver.commonbo.util.db.das.DeployDAS;
import com.renmeno.proobject.deployserver.dto.DeployServiceDTO;

/**
 * Hot-deploy variant of the prepare worker. It marks the deploy type as "HOTDEPLOY" and targets
 * every runtime or test node.
 */
public class HotDeployPrepareWorker extends DeployPrepareWorker
{    
    public HotDeployPrepareWorker(DeployServiceDTO inputDTO) {
        super(inputDTO);
        this.deployType = "HOTDEPLOY";
    }

    @Override
    protected Boolean setRuntimeNodeInfo() throws Throwable {
        // The parent runs first, and a requested node without a row ends here; whatever it put in
        // allNodeInfoVl is then replaced with every runtime node.
        if (!super.setRuntimeNodeInfo()) {
            return false;
        }
        try {
			allNodeInfoVl = DeployDAS.selectAllRuntimeNodeInfo();
			// An empty node list returns false instead of throwing; a failed query sets msg and is
			// rethrown wrapped.
			if(allNodeInfoVl.size() == 0 || allNodeInfoVl.isEmpty()) {
				return false;
			}
		} catch (Throwable e) {
			msg = "To set deploy node(Test node type) is failed. Check the DEV_DEPLOY_NODE Table.";
			throw new RuntimeException("[DeployPrepareWorker] setTestNodeInfo() - To set deploy node is failed. Check the DEV_DEPLOY_NODE Table.", e);
		}
		return true;
    }
    
	@Override
	protected Boolean setTestNodeInfo() throws Throwable {
		// The parent runs first, and a requested node without a row ends here; allNodeInfoVl is
		// then replaced with every test node.
		if (!super.setTestNodeInfo()) {
			return false;
		}
		try {
			allNodeInfoVl = DeployDAS.selectAllTestNodeInfo();
			if(allNodeInfoVl.size() == 0 || allNodeInfoVl.isEmpty()) {
				return false;
			}
		} catch (Throwable e) {
			msg = "To set deploy node(Test node type) is failed. Check the DEV_DEPLOY_NODE Table.";
			throw new RuntimeException("[DeployPrepareWorker] setTestNodeInfo() - To set deploy node is failed. Check the DEV_DEPLOY_NODE Table.", e);
		}
		return true;
	}
}
