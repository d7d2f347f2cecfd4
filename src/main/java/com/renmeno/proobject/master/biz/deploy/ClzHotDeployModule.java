/*
 * Builds and records a class-level hot deploy for the application or for one service group. Each
 * set-up method first fixes requestRows, either from the history list given to the constructor or
 * by one lookup per requested class. It also takes the group id from the first row when none was
 * given. Every later step reads requestRows, both the class file lookup and the resource ids
 * stored in history, so a set-up method must run first. If both run, the later one decides the
 * rows. The file index counter, binaries and blob list are inherited state that each step
 * advances.
 */
package com.renmeno.proobject.master.biz.deploy;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.master.dof.AppDeployBlobMstDof;
import com.renmeno.proobject.master.dof.DeployRequestHistoryMstDof;
import com.renmeno.proobject.master.dto.DeployHistoryMstDTO;
import com.renmeno.proobject.master.dto.DeployHistoryMstListDTO;
import com.renmeno.proobject.master.dto.deploy.clz.ClzDeployDTO;
import com.renmeno.proobject.master.util.CommOpsVar;
import com.renmeno.proobject.master.util.FileUtil;
import com.renmeno.proobject.master.util.dto.AppDeployBlobMstDTO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * Hot deploy of single classes (resources) of an application or of a service group, in the two
 * phases of HotDeployModule. A Jenkins ("JKS") request holds the built jars: their requested
 * classes are merged with the currently deployed jar and the resource jars deployed after it. Any
 * other request holds the class files of each resource, which are sent as they are.
 */
public class ClzHotDeployModule extends HotDeployModule {

	private List<ClzDeployDTO> clzSgRescArray;
	private List<ClzDeployDTO> clzAppRescArray;
	private String sgName;
	private String appId;
	private String sgId;
	private List<DeployHistoryMstDTO> deployRequestAppResourceList;
	private List<DeployHistoryMstDTO> deployRequestSgResourceList;
	/** Request history rows of the classes this module deploys. */
	private List<DeployHistoryMstDTO> requestRows = new ArrayList<DeployHistoryMstDTO>();

	public ClzHotDeployModule(String[] nodeIds, long GDV, List<ClzDeployDTO> clzSgRescArray, List<ClzDeployDTO> clzAppRescArray,
			String deployRequestId, String appName, String sgName, String appId, String sgId, String svcFlag,
			List<DeployHistoryMstDTO> deployRequestAppResourceList, List<DeployHistoryMstDTO> deployRequestSgResourceList, String outErrorMessage) {
		super(nodeIds, GDV, deployRequestId, appName, svcFlag, outErrorMessage);
		this.clzSgRescArray = clzSgRescArray;
		this.clzAppRescArray = clzAppRescArray;
		this.sgName = sgName;
		this.appId = appId;
		this.sgId = sgId;
		this.deployRequestAppResourceList = deployRequestAppResourceList;
		this.deployRequestSgResourceList = deployRequestSgResourceList;
	}

	public ClzHotDeployModule(String[] nodeIds, long GDV, List<ClzDeployDTO> clzSgRescArray, List<ClzDeployDTO> clzAppRescArray,
			String deployRequestId, String appName, String sgName, String outErrorMessage) {
		this(nodeIds, GDV, clzSgRescArray, clzAppRescArray, deployRequestId, appName, sgName, null, null, null, null, null, outErrorMessage);
	}

	/** Builds the binaries of the requested application classes. */
	public void setDefaultAppClzInput() throws Throwable {
		// When no history list was passed, clzAppRescArray must be non-null, because requestRows
		// iterates it.
		requestRows = deployRequestAppResourceList != null ? deployRequestAppResourceList : requestRows(clzAppRescArray);
		// With no rows and no appId given, appId stays null and the Jenkins lookups below run with
		// a null group id.
		if (appId == null && !requestRows.isEmpty()) appId = requestRows.get(0).getGroupId();
		String jarPath = String.format(CommOpsVar.DEPLOY_MULTI_APP_APPLICATION, deployRequestId, appName);
		if ("JKS".equals(svcFlag)) {
			AppDeployBlobMstDTO request = jksRequestBlob(appId);
			// The built jars are copied into the application fields, so the stored blob reads as
			// an application binary.
			request.setAppBinary(request.getResourceBinary());
			request.setAppDtoBinary(request.getDtoBinary());
			blobInsertQuery = AppDeployBlobMstDof.FULLQUERY.INSERTAPPBLOB;
			// Throws ProObjectException when the application has no deployed binary to merge into.
			AppDeployBlobMstDTO current = deployedBlob(DeployRequestHistoryMstDof.FULLQUERY.SELECT_APP_DEPLOY_ID_FROM_GDV_FROM_DEPLOYED_HIS, AppDeployBlobMstDof.FULLQUERY.SELECTAPPBLOB_GDV, appId);
			List<AppDeployBlobMstDTO> resources = deployedResourceBlobs(DeployRequestHistoryMstDof.FULLQUERY.SELECT_APP_DEPLOY_ID_FROM_GDV_FROM_DEPLOYED_RESOURCE_HIS, appId);
			binaryIndex = FileUtil.makeAppJarFromAppLibClassesJarFile(binaryIndex, deployInfo, binaries, jarPath, request, current, resources, requestRows);
			binaryIndex = FileUtil.makeAppDtoJarFromAppDtoClassesJarFile(binaryIndex, deployInfo, binaries, jarPath, request, current, resources, requestRows);
		} else {
			// A null sgInfo means no servicegroup.xml is written for application classes.
			for (int index : classFiles(jarPath, null)) {
				deployInfo.addApplicationLibBinaryPathIndex(index);
			}
		}
	}

	/** Builds the binaries of the requested service group classes. */
	public void setDefaultClzInput() throws Throwable {
		requestRows = deployRequestSgResourceList != null ? deployRequestSgResourceList : requestRows(clzSgRescArray);
		if (sgId == null && !requestRows.isEmpty()) sgId = requestRows.get(0).getGroupId();
		String jarPath = String.format(CommOpsVar.DEPLOY_MULTI_APP_SERVICEGROUP, deployRequestId, appName, sgName);
		DeployServiceGroupInfo sgInfo = new DeployServiceGroupInfo();
		sgInfo.setServiceGroup(sgName);
		if ("JKS".equals(svcFlag)) {
			AppDeployBlobMstDTO request = jksRequestBlob(sgId);
			request.setSgBinary(request.getResourceBinary());
			AppDeployBlobMstDTO current = deployedBlob(DeployRequestHistoryMstDof.FULLQUERY.SELECT_SG_DEPLOY_ID_AND_GDV_FROM_DEPLOYED_HIS, AppDeployBlobMstDof.FULLQUERY.SELECTSGBLOB_GDV, sgId);
			List<AppDeployBlobMstDTO> resources = deployedResourceBlobs(DeployRequestHistoryMstDof.FULLQUERY.SELECT_SG_DEPLOY_ID_AND_GDV_FROM_DEPLOYED_RESOURCE_HIS, sgId);
			// A servicegroup.xml is produced only when the Jenkins blob carries a deploy
			// description.
			if (request.getDeployDescriptionBytes() != null) {
				binaryIndex = FileUtil.makeSgXmlFile(request, binaryIndex, sgInfo, binaries, String.format(CommOpsVar.DEPLOY_MULTI_APP_SERVICEGROUP_CONFIG, deployRequestId, appName, sgName), sgId);
			}
			binaryIndex = FileUtil.makeSgJarFromSgLibClassesJarFile(binaryIndex, sgInfo, binaries, jarPath, request, current, resources, requestRows);
			binaryIndex = FileUtil.makeSgDtoJarFromSgDtoClassesJarFile(binaryIndex, sgInfo, binaries, jarPath, request, current, resources, requestRows);
		} else {
			for (int index : classFiles(jarPath, sgInfo)) {
				sgInfo.addServiceGroupBinaryPathIndex(index);
			}
		}
		// Reached in both branches, so the group is registered even when no file was written for
		// it.
		deployInfo.addDeployServiceGroupInfo(sgInfo);
	}

	private List<DeployHistoryMstDTO> requestRows(List<ClzDeployDTO> classes) {
		// One factory is reused, and the query and parameters are set again on every pass. Classes
		// with no request history row are dropped, so the result can be shorter than the input, in
		// input order.
		DeployRequestHistoryMstDof requestHisDof = new DeployRequestHistoryMstDof(dataSource);
		List<DeployHistoryMstDTO> rows = new ArrayList<DeployHistoryMstDTO>();
		for (ClzDeployDTO clz : classes) {
			requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.GETREQUESTHIS);
			requestHisDof.setDeployRequestId(deployRequestId);
			requestHisDof.setResourceId(clz.getResourceId());
			DeployHistoryMstDTO row = requestHisDof.get();
			if (row != null) rows.add(row);
		}
		return rows;
	}

	/** The jars a Jenkins build stored for this request; kept as the history binary of the group. */
	private AppDeployBlobMstDTO jksRequestBlob(String groupId) {
		AppDeployBlobMstDof blobDof = new AppDeployBlobMstDof(dataSource);
		blobDof.setFullQuery(AppDeployBlobMstDof.FULLQUERY.JKS_SELECTCLZ_BLOB);
		blobDof.setDeployRequestId(deployRequestId);
		AppDeployBlobMstDTO request = blobDof.get();
		// The blob is stamped with the group id rather than a class resource id.
		request.setResourceId(groupId);
		blobList.add(request);
		return request;
	}

	/** The binary of the last successful deploy of the whole group, stamped with its GDV. */
	private AppDeployBlobMstDTO deployedBlob(DeployRequestHistoryMstDof.FULLQUERY deployedQuery, AppDeployBlobMstDof.FULLQUERY blobQuery, String groupId) throws ProObjectException {
		// First finds the group's last deployed history row, then loads that deploy's blob by its
		// GDV and deploy id.
		DeployRequestHistoryMstDof requestHisDof = new DeployRequestHistoryMstDof(dataSource);
		requestHisDof.setFullQuery(deployedQuery);
		requestHisDof.setResourceId(groupId);
		DeployHistoryMstDTO deployed = requestHisDof.get();
		AppDeployBlobMstDTO blob = null;
		if (deployed != null) {
			AppDeployBlobMstDof blobDof = new AppDeployBlobMstDof(dataSource);
			blobDof.setFullQuery(blobQuery);
			blobDof.setGlobalDeployVerion(Long.toString(deployed.getGlobalDeployVersion()));
			blobDof.setDeployId(deployed.getDeployId());
			blob = blobDof.get();
		}
		// Covers both a missing history row and a missing blob. The message is kept in
		// outErrorMessage before the throw.
		if (blob == null) {
			outErrorMessage = "[ClzHotDeployModule] no deployed binary of [" + groupId + "] to merge the classes into";
			throw new ProObjectException("ClzHotDeployModule", outErrorMessage);
		}
		// The blob takes the GDV of its history row; for example, a row with GDV 42 was queried as
		// "42" and the blob now carries 42 as the merge baseline.
		blob.setGlobalDeployVersion(deployed.getGlobalDeployVersion());
		return blob;
	}

	/** Resource binaries deployed after the last group deploy, newest first. */
	private List<AppDeployBlobMstDTO> deployedResourceBlobs(DeployRequestHistoryMstDof.FULLQUERY resourceQuery, String groupId) {
		DeployRequestHistoryMstDof requestHisDof = new DeployRequestHistoryMstDof(dataSource);
		requestHisDof.setFullQuery(resourceQuery);
		requestHisDof.setResourceId(groupId);
		AppDeployBlobMstDof blobDof = new AppDeployBlobMstDof(dataSource);
		List<AppDeployBlobMstDTO> blobs = new ArrayList<AppDeployBlobMstDTO>();
		// One history row, one blob lookup; rows whose blob is missing are skipped, and the
		// query's row order is kept.
		for (DeployHistoryMstDTO deployed : requestHisDof.getDataObjectList()) {
			blobDof.setFullQuery(AppDeployBlobMstDof.FULLQUERY.SELECTRESOURCEBLOB_GDV);
			blobDof.setGlobalDeployVerion(Long.toString(deployed.getGlobalDeployVersion()));
			blobDof.setDeployId(deployed.getDeployId());
			AppDeployBlobMstDTO blob = blobDof.get();
			if (blob != null) blobs.add(blob);
		}
		return blobs;
	}

	/**
	 * Writes the class files each resource uploaded (class, injector, provider, executor) under
	 * its package path and returns their indexes. The service group's servicegroup.xml, when one
	 * came with them, is written first into sgInfo.
	 */
	private List<Integer> classFiles(String jarPath, DeployServiceGroupInfo sgInfo) throws Throwable {
		// Any class-file deploy stores its blobs with the class blob insert, whatever was chosen
		// before.
		blobInsertQuery = AppDeployBlobMstDof.FULLQUERY.INSERTCLZBLOB;
		AppDeployBlobMstDof blobDof = new AppDeployBlobMstDof(dataSource);
		List<Integer> indexes = new ArrayList<Integer>();
		for (DeployHistoryMstDTO row : requestRows) {
			blobDof.setFullQuery(AppDeployBlobMstDof.FULLQUERY.SELECTCLZBLOB);
			blobDof.setDeployRequestId(deployRequestId);
			blobDof.setResourceId(row.getResourceId());
			AppDeployBlobMstDTO blob = blobDof.get();
			if (blob == null) continue;
			blobList.add(blob);
			// The xml is written at most once per group: by the first blob with a description,
			// while sgInfo has no config index yet.
			if (sgInfo != null && sgInfo.getServiceGroupConfigPathIndex() == null && blob.getDeployDescriptionBytes() != null) {
				binaryIndex = FileUtil.makeSgXmlFile(blob, binaryIndex, sgInfo, binaries, String.format(CommOpsVar.DEPLOY_MULTI_APP_SERVICEGROUP_CONFIG, deployRequestId, appName, sgName), sgId);
			}
			// jarPath and resourcePath are joined with no separator between them; the physical
			// name follows a slash.
			String path = jarPath + row.getResourcePath() + "/" + row.getPhysicalName();
			// contents and suffixes line up by position, so the executor bytes always become a
			// name ending in Executor.class.
			byte[][] contents = {blob.getResourceBinaryBytes(), blob.getInjectorBytes(), blob.getProviderBytes(), blob.getSoExecutorBytes()};
			String[] suffixes = {".class", "_Injector.class", "_Provider.class", "Executor.class"};
			for (int i = 0; i < contents.length; i++) {
				if (contents[i] == null) continue;
				File file = new File(path + suffixes[i]);
				// Commons IO creates any missing parent directories of the package path.
				FileUtils.writeByteArrayToFile(file, contents[i]);
				binaries.add(file);
				// Pre-increment: with binaryIndex at 3 and two non-null contents, the files get 4
				// and 5, and binaryIndex ends at 5.
				indexes.add(++binaryIndex);
			}
		}
		return indexes;
	}

	@Override
	protected List<String> requestResourceIds() {
		// Follows requestRows order with duplicates kept; it is empty until a set-up method has
		// filled requestRows.
		List<String> ids = new ArrayList<String>();
		for (DeployHistoryMstDTO row : requestRows) {
			ids.add(row.getResourceId());
		}
		return ids;
	}

	public List<WaitObject> defaultAppBinariesPrepareCall() throws Throwable {
		// Alias of the inherited prepare call, under an application name.
		return defaultBinariesPrepareCall();
	}

	public DeployHistoryMstListDTO storeAppClzDeployHistory(String deployFinishTime, String deployId, boolean allSameGdvFlag, String result) {
		// Both store methods use the same resource ids and an empty description, so they differ
		// only by name.
		return storeDeployHistory(requestResourceIds(), deployFinishTime, deployId, allSameGdvFlag, result, "");
	}

	public DeployHistoryMstListDTO storeClzDeployHistory(String deployFinishTime, String deployId, boolean allSameGdvFlag, String result) {
		return storeDeployHistory(requestResourceIds(), deployFinishTime, deployId, allSameGdvFlag, result, "");
	}

	public void insertAppDeployHisInfo(String deployId) {
		// Application-named alias of the inherited history insert.
		insertDeployHisInfo(deployId);
	}

	public void moveAppRequestFileToFullSet(boolean allSameGdvFlag) {
		moveRequestFileToFullSet(allSameGdvFlag);
	}
}
