/*
 * Deploys one application resource of a request as a whole binary set. The constructor keeps the
 * resource id and picks the application blob insert query. setDefaultAppInput loads that
 * resource's stored blob and turns it into the config file and jars of the deploy.
 * storeAppDeployHistory then records the result against that single resource id. The binaries
 * list, index counter, blob list and deploy info it fills are inherited state.
 */
package com.renmeno.proobject.master.biz.deploy;

import com.renmeno.proobject.master.dof.AppDeployBlobMstDof;
import com.renmeno.proobject.master.dto.DeployHistoryMstListDTO;
import com.renmeno.proobject.master.dto.deploy.app.AppDeployDTO;
import com.renmeno.proobject.master.util.CommOpsVar;
import com.renmeno.proobject.master.util.FileUtil;
import com.renmeno.proobject.master.util.dto.AppDeployBlobMstDTO;

import java.util.Collections;
import java.util.List;

/**
 * Hot deploy of an application's common binaries (application.xml, application lib and dto jar)
 * over the nodes, in the two phases of HotDeployModule.
 */
public class AppHotDeployModule extends HotDeployModule {

	private String appResourceId;

	public AppHotDeployModule(String[] nodeIds, long GDV, AppDeployDTO input, String deployRequestId, String appName, String svcFlag, String outErrorMessage) {
		super(nodeIds, GDV, deployRequestId, appName, svcFlag, outErrorMessage);
		this.appResourceId = input.getAppResourceId();
		// Chooses the application blob insert as the inherited insert query for this module.
		this.blobInsertQuery = AppDeployBlobMstDof.FULLQUERY.INSERTAPPBLOB;
	}

	public AppHotDeployModule(String[] nodeIds, long GDV, AppDeployDTO input, String deployRequestId, String appName, String outErrorMessage) {
		// Delegates with a null svcFlag.
		this(nodeIds, GDV, input, deployRequestId, appName, null, outErrorMessage);
	}

	/** Writes the requested application.xml and application jars under the request directory. */
	public void setDefaultAppInput() throws Throwable {
		AppDeployBlobMstDof blobDof = new AppDeployBlobMstDof(dataSource);
		blobDof.setFullQuery(AppDeployBlobMstDof.FULLQUERY.SELECTAPPBLOB);
		blobDof.setDeployRequestId(deployRequestId);
		blobDof.setResourceId(appResourceId);
		AppDeployBlobMstDTO blob = blobDof.get();
		// The loaded blob is kept in the inherited blob list next to the files made from it.
		blobList.add(blob);
		// Each FileUtil call takes the running binaryIndex and returns the advanced one, so
		// application.xml gets its index before the jars; swapping these two calls changes which
		// index each file receives.
		binaryIndex = FileUtil.makeAppXmlFileForHotdeploy(blob, binaryIndex, binaries, deployInfo, String.format(CommOpsVar.DEPLOY_MULTI_APP_APPLICATION_CONFIG, deployRequestId, appName));
		binaryIndex = FileUtil.makeAppJarFileFromBlobForHotDeploy(binaryIndex, blob, deployInfo, binaries, String.format(CommOpsVar.DEPLOY_MULTI_APP_APPLICATION, deployRequestId, appName), appName);
	}

	@Override
	protected List<String> requestResourceIds() {
		// The history of this deploy always covers exactly the one application resource.
		return Collections.singletonList(appResourceId);
	}

	public DeployHistoryMstListDTO storeAppDeployHistory(String deployFinishTime, String deployId, boolean allSameGdvFlag, String result, String description) {
		return storeDeployHistory(requestResourceIds(), deployFinishTime, deployId, allSameGdvFlag, result, description);
	}
}
