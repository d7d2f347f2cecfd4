/*
 * Abstract base for deploy operations. deploy and hotDeploy are left to subclasses, and two static
 * lookups query deploy history through DeployRscDof: one by resource id alone, the other by
 * resource id and node id.
 */
package com.renmeno.proobject.devserver.deploy.util;

import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.devserver.dof.util.DeployRscDof;

public abstract class AbstractDeploy implements Deploy {
	@Override
	public abstract void deploy();

	@Override
	public abstract void hotDeploy();
	
	public static boolean isDeployed(String resourceId) {
		boolean isDeployed = false;
		DeployRscDof rscDof = new DeployRscDof(ConfigUtil.get_CfgMgr_datasource());
		rscDof.setFullQuery(DeployRscDof.FULLQUERY.SELECT_DEPLOY_HISTORY);
		rscDof.set_resourceId(resourceId);
		// A non-null row from get() means a history record exists, so the method returns true.
		if (rscDof.get() != null) isDeployed = true;
		return isDeployed;
	}
	
	public static boolean isDeployedSml(String resourceId, String nodeId) {
		boolean isDeployed = false;
		DeployRscDof rscDof = new DeployRscDof(ConfigUtil.get_CfgMgr_datasource());
		rscDof.setFullQuery(DeployRscDof.FULLQUERY.SELECT_DEPLOY_HISTORY_SLM);
		rscDof.set_resourceId(resourceId);
		rscDof.set_nodeId(nodeId);
		if (rscDof.get() != null) isDeployed = true;
		return isDeployed;
	}
}
