/*
 * Carries one hot deploy request through a fixed order of calls that share instance state:
 * nodesGDVCheck fills nodeGdvs, setAllNodeList fills targetNodeList, setDefaultSgInput writes
 * files into binaries and deployInfo, and one prepare method fills preparedNodeList. The reply
 * methods reduce the WaitObjects through decide to COMMIT or ROLLBACK and store that decision,
 * leaving the last failure text in outErrorMessage. nodeIds order fixes the order of
 * targetNodeList and nodeGdvs, and prepare order fixes the pairing of preparedNodeList with
 * WaitObjects, so index i means the same node everywhere. Only one prepare method should run per
 * instance, because each call appends to preparedNodeList. The history, blob, undeploy and GDV
 * sync steps after a commit all read the same GDV and node lists.
 */
package com.renmeno.proobject.master.biz.deploy;

import com.google.common.base.Throwables;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dof.AppDeployBlobMstDof;
import com.renmeno.proobject.master.dof.DeployBlobMstDof;
import com.renmeno.proobject.master.dof.DeployRequestHistoryMstDof;
import com.renmeno.proobject.master.dof.util.GdvManageMstDof;
import com.renmeno.proobject.master.dof.util.NodeInfoMstDof;
import com.renmeno.proobject.master.dof.util.ResourceInfoMstDof;
import com.renmeno.proobject.master.dto.DeployHistoryMstDTO;
import com.renmeno.proobject.master.dto.DeployHistoryMstListDTO;
import com.renmeno.proobject.master.dto.DeployStatusListDTO;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployDTO;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployListDTO;
import com.renmeno.proobject.master.service.NodesGDVNumCheck;
import com.renmeno.proobject.master.service.NodesGDVNumSync;
import com.renmeno.proobject.master.util.CommOpsVar;
import com.renmeno.proobject.master.util.FileUtil;
import com.renmeno.proobject.master.util.ResourceInfoUtil;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.master.util.dto.AppDeployBlobMstDTO;
import com.renmeno.proobject.master.util.dto.GdvManageDTO;
import com.renmeno.proobject.master.util.dto.NodeInfoDTO;
import com.renmeno.proobject.master.util.dto.ResourceInfoMstDTO;
import com.renmeno.proobject.devserver.dto.DeployBlobMstDTO;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Hot deploy of service groups over the nodes in two phases. Every target node gets
 * HotdeployPrepare with the DeployInfo and the upload files; when every prepare succeeded the
 * decision is COMMIT and every node gets HotdeployCommit with the global deploy version (GDV),
 * otherwise the decision is ROLLBACK and the prepared nodes get HotdeployRollbackPutEvent. The
 * decision is stored per GDV in PO_DEPLOY_GEN_GDV, where GetGDVDecision reads it. After the commit
 * the history is stored, the old version is undeployed and the GDV is synced to the other nodes.
 */
public class HotDeployModule {

	protected ProObjectLogger logger = ServiceLogger.getLogger();

	/**
	 * Stored as the decision text in the GDV table and returned by the reply methods; callers
	 * compare with equals.
	 */
	public static final String COMMIT = "COMMIT";
	public static final String ROLLBACK = "ROLLBACK";

	/** Waiting limit for the prepare and commit replies of all nodes together: two minutes. */
	protected static final long REPLY_TIMEOUT = 120000L;

	/**
	 * Read once per instance; every Dof built here uses this data source.
	 */
	protected String dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();

	/**
	 * Never null after construction, since a null argument becomes an empty array and all node
	 * loops then run zero times.
	 */
	protected String[] nodeIds;
	/**
	 * The version being deployed; the previously committed version is always taken as GDV - 1.
	 */
	protected long GDV;
	protected String deployRequestId;
	protected String appName;
	protected String svcFlag;
	/**
	 * Overwritten by decide with the reason for the latest ROLLBACK; until then it holds the
	 * constructor argument.
	 */
	protected String outErrorMessage;

	/**
	 * The protected constructor leaves this null, but setDefaultSgInput and requestResourceIds
	 * iterate over it.
	 */
	private SgDeployDTO[] sgDeployDTOs;

	/** GDV each target node reported in nodesGDVCheck, in the order of nodeIds. */
	protected NodeInfoDTO[] nodeGdvs = new NodeInfoDTO[0];
	/**
	 * Empty until setAllNodeList runs, so the prepare, history and success GDV steps do nothing
	 * before that.
	 */
	protected List<NodeInfoDTO> targetNodeList = new ArrayList<NodeInfoDTO>();
	/** Nodes that were sent a prepare, in the order of the returned WaitObjects. */
	protected List<NodeInfoDTO> preparedNodeList = new ArrayList<NodeInfoDTO>();

	/**
	 * Shared by every node whose GDV is current; missingBinariesPrepareCall clones it before
	 * adding older groups.
	 */
	protected DeployInfo deployInfo = new DeployInfo();
	/**
	 * Upload files in the order they were written; prepareCall sends a copy, so later changes do
	 * not reach a sent request.
	 */
	protected List<File> binaries = new ArrayList<File>();
	/** Index of the last file in binaries, -1 while it is empty. */
	protected int binaryIndex = -1;
	/**
	 * Request directory built from deployRequestId; every prepare uses it as the upload base
	 * directory.
	 */
	protected String baseDir;

	/** Request binaries, stored again under the deploy id and GDV once the deploy succeeded. */
	protected List<DeployBlobMstDTO> blobList = new ArrayList<DeployBlobMstDTO>();
	/**
	 * Query that insertDeployHisInfo applies to every blob in blobList.
	 */
	protected AppDeployBlobMstDof.FULLQUERY blobInsertQuery = AppDeployBlobMstDof.FULLQUERY.INSERTSGBLOB;

	/**
	 * Runs the common setup first, then keeps the requested service groups.
	 */
	public HotDeployModule(String[] nodeIds, long GDV, SgDeployDTO[] sgDeployDTOs, String deployRequestId, String appName, String svcFlag, String outErrorMessage) {
		this(nodeIds, GDV, deployRequestId, appName, svcFlag, outErrorMessage);
		this.sgDeployDTOs = sgDeployDTOs;
	}

	/**
	 * Same as the constructor above with svcFlag set to null.
	 */
	public HotDeployModule(String[] nodeIds, long GDV, SgDeployDTO[] sgDeployDTOs, String deployRequestId, String appName, String outErrorMessage) {
		this(nodeIds, GDV, sgDeployDTOs, deployRequestId, appName, null, outErrorMessage);
	}

	protected HotDeployModule(String[] nodeIds, long GDV, String deployRequestId, String appName, String svcFlag, String outErrorMessage) {
		this.nodeIds = nodeIds == null ? new String[0] : nodeIds;
		this.GDV = GDV;
		this.deployRequestId = deployRequestId;
		this.appName = appName;
		this.svcFlag = svcFlag;
		this.outErrorMessage = outErrorMessage;
		// Both the upload base and every file path below are keyed by deployRequestId, so each
		// request writes into its own directory.
		this.baseDir = String.format(CommOpsVar.DEPLOY_MULTI_APP_BASE_PATH, deployRequestId);
		deployInfo.setApplicationName(appName);
		// Every prepare carries the application name and this GDV through deployInfo.
		deployInfo.setGlobalDeployVersion(GDV);
	}

	/**
	 * Asks every target node for its GDV (NodesGDVNumCheck) and returns true when all are equal.
	 */
	public boolean nodesGDVCheck() throws Throwable {
		DeployStatusListDTO check = new DeployStatusListDTO();
		for (String nodeId : nodeIds) {
			NodeInfoDTO node = new NodeInfoDTO();
			node.setNodeId(nodeId);
			check.addNodeInfoDTO(node);
		}
		check = new NodesGDVNumCheck().service(check);
		// Kept even when the GDVs differ, because missingBinariesPrepareCall reads each node's
		// value by index.
		nodeGdvs = check.getNodeInfoDTO();
		// Any other result value, including null, counts as different GDVs.
		return "SameAllNodes".equals(check.getResultValue());
	}

	/** Reads the address and ports of every target node. */
	public void setAllNodeList() {
		NodeInfoMstDof nodeDof = new NodeInfoMstDof(dataSource);
		// Cleared first so that a repeated call does not list a node twice.
		targetNodeList.clear();
		for (String nodeId : nodeIds) {
			nodeDof.setFullQuery(NodeInfoMstDof.FULLQUERY.SELECTNODE);
			nodeDof.setNodeId(nodeId);
			// Added in nodeIds order, so position i here matches position i in nodeGdvs.
			targetNodeList.add(nodeDof.get());
		}
	}

	/**
	 * Writes the requested service group binaries (jar, dto jar, servicegroup.xml) and, when
	 * appXmlDeploy is set, the application.xml of the first one under the request directory.
	 */
	public void setDefaultSgInput(boolean appXmlDeploy) throws Throwable {
		AppDeployBlobMstDof blobDof = new AppDeployBlobMstDof(dataSource);
		for (SgDeployDTO sg : sgDeployDTOs) {
			String sgName = sg.getServiceGroupName();
			blobDof.setFullQuery(AppDeployBlobMstDof.FULLQUERY.SELECTSGBLOB);
			blobDof.setDeployRequestId(deployRequestId);
			blobDof.setResourceId(sg.getSgResourceId());
			AppDeployBlobMstDTO blob = blobDof.get();
			// blobList is still empty only on the first service group, so application.xml comes
			// from the first blob and is written once; with three groups only the first supplies
			// it.
			if (appXmlDeploy && blobList.isEmpty()) {
				// Every FileUtil call takes binaryIndex and returns the index after its own files,
				// so the calls must stay in this order.
				binaryIndex = FileUtil.makeAppXmlFileForHotdeploy(blob, binaryIndex, binaries, deployInfo, String.format(CommOpsVar.DEPLOY_MULTI_APP_CONFIG, deployRequestId, appName));
			}
			// Added after the check above so that the check holds only on the first pass.
			blobList.add(blob);
			DeployServiceGroupInfo info = new DeployServiceGroupInfo();
			info.setServiceGroup(sgName);
			// The jar and then servicegroup.xml both register with info before it joins
			// deployInfo.
			binaryIndex = FileUtil.makeJarFileFromBlob(binaryIndex, blob, info, binaries, String.format(CommOpsVar.DEPLOY_MULTI_APP_SERVICEGROUP, deployRequestId, appName, sgName), sgName);
			binaryIndex = FileUtil.makeSgXmlFile(blob, binaryIndex, info, binaries, String.format(CommOpsVar.DEPLOY_MULTI_APP_SERVICEGROUP_CONFIG, deployRequestId, appName, sgName), sg.getSgResourceId());
			deployInfo.addDeployServiceGroupInfo(info);
		}
	}

	/** Resource ids whose request history rows become this deploy's history. */
	protected List<String> requestResourceIds() {
		// Follows sgDeployDTOs order; an empty array gives an empty list, and then no history rows
		// are stored.
		List<String> ids = new ArrayList<String>();
		for (SgDeployDTO sg : sgDeployDTOs) {
			ids.add(sg.getSgResourceId());
		}
		return ids;
	}

	/** Phase one on nodes with equal GDVs: the same DeployInfo and files to every target node. */
	public List<WaitObject> defaultBinariesPrepareCall() throws Throwable {
		List<WaitObject> woList = new ArrayList<WaitObject>();
		// One prepare per target node, all with the same deployInfo and files.
		for (NodeInfoDTO node : targetNodeList) {
			woList.add(prepareCall(node, deployInfo, binaries));
		}
		return woList;
	}

	/**
	 * Phase one when the nodes' GDVs differ: a node behind the last committed version (GDV - 1)
	 * also gets the service group binaries stored for the versions it missed, newest first, each
	 * service group once and none that this request deploys.
	 */
	public List<WaitObject> missingBinariesPrepareCall() throws Throwable {
		List<WaitObject> woList = new ArrayList<WaitObject>();
		for (int i = 0; i < targetNodeList.size(); i++) {
			NodeInfoDTO node = targetNodeList.get(i);
			// For example, with GDV 10 a node reporting 9 takes the default path, while a node
			// reporting 7 also gets binaries from versions 9 and 8.
			long nodeGdv = nodeGdv(i);
			if (nodeGdv >= GDV - 1) {
				woList.add(prepareCall(node, deployInfo, binaries));
				continue;
			}
			// Cloned so that older groups added for this node never reach the deployInfo sent to
			// the other nodes.
			DeployInfo info = (DeployInfo) deployInfo.clone();
			List<File> files = new ArrayList<File>(binaries);
			// Seeded with the requested ids so that resources deployed now are not sent again from
			// older versions; because versions run newest first, the first id seen wins.
			Set<String> done = new HashSet<String>(requestResourceIds());
			// A second guard by name, since different resource ids can resolve to the same service
			// group name.
			Set<String> sgNames = new HashSet<String>();
			for (DeployServiceGroupInfo requested : deployInfo.getDeployServiceGroupInfoList()) {
				sgNames.add(requested.getServiceGroup());
			}
			DeployRequestHistoryMstDof hisDof = new DeployRequestHistoryMstDof(dataSource);
			DeployBlobMstDof blobDof = new DeployBlobMstDof(dataSource);
			ResourceInfoMstDof rscDof = new ResourceInfoMstDof(dataSource);
			// files is this node's copy of binaries, so the index continues here while binaryIndex
			// stays unchanged.
			int index = binaryIndex;
			// A node with an unknown GDV reports -1, so it gets every version from GDV - 1 down to
			// 0.
			for (long version = GDV - 1; version > nodeGdv; version--) {
				hisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.SELECTDEPLOYBININFO_GDV);
				hisDof.setGlobalDeployVersion(version);
				for (DeployHistoryMstDTO bin : hisDof.getDataObjectList()) {
					// Marked done before the blob is read, so a resource skipped below is not
					// looked up again in older versions either.
					if (!done.add(bin.getResourceId())) continue;
					blobDof.setFullQuery(DeployBlobMstDof.FULLQUERY.SELECTSGBLOB_DEID);
					blobDof.setDeployId(bin.getDeployId());
					blobDof.setResourceId(bin.getResourceId());
					DeployBlobMstDTO blob = blobDof.get();
					if (blob == null || blob.getSgBinaryBytes() == null) continue;
					String sgName = ResourceInfoUtil.getName(rscDof, bin.getResourceId());
					if (!sgNames.add(sgName)) continue;
					DeployServiceGroupInfo sgInfo = new DeployServiceGroupInfo();
					sgInfo.setServiceGroup(sgName);
					index = FileUtil.makeJarFileFromBlob(index, blob, sgInfo, files, String.format(CommOpsVar.DEPLOY_MULTI_APP_SERVICEGROUP, deployRequestId, appName, sgName), sgName);
					// servicegroup.xml is written only when the stored blob has a deploy
					// description.
					if (blob.getDeployDescriptionBytes() != null) {
						index = FileUtil.makeSgXmlFile(blob, index, sgInfo, files, String.format(CommOpsVar.DEPLOY_MULTI_APP_SERVICEGROUP_CONFIG, deployRequestId, appName, sgName), bin.getResourceId());
					}
					info.addDeployServiceGroupInfo(sgInfo);
				}
			}
			// Each behind node gets its own DeployInfo and file list.
			woList.add(prepareCall(node, info, files));
		}
		return woList;
	}

	/** The GDV the i-th target node reported; -1 when it reported none. */
	protected long nodeGdv(int i) {
		// An index beyond the reported array or a missing value gives -1, which means older than
		// any stored version.
		if (i >= nodeGdvs.length || nodeGdvs[i].getGlobalDeployVersion() == null) return -1;
		try {
			// Surrounding spaces are allowed, so " 7" gives 7, while a non-numeric value falls to
			// -1.
			return Long.parseLong(nodeGdvs[i].getGlobalDeployVersion().trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	protected WaitObject prepareCall(NodeInfoDTO node, DeployInfo info, List<File> files) throws Throwable {
		RequestContext context = nodeContext("proobject.system.HotdeployPrepare", node);
		context.getRequest().setUploadBaseDirectory(baseDir);
		// A fresh list per request, so one node's request never shares a list with another node's.
		context.getRequest().setUploadFiles(new ArrayList<File>(files));
		// Recorded before the call so that the i-th entry matches the i-th WaitObject the prepare
		// methods return, which getReplyPrepareCall relies on.
		preparedNodeList.add(node);
		return ServiceManager.acall(context, "proobject.system.HotdeployPrepare", info);
	}

	/**
	 * Builds a JSON request for serviceName aimed at the node's IP, TCP port and file port, and
	 * logs that target.
	 */
	protected RequestContext nodeContext(String serviceName, NodeInfoDTO node) throws Throwable {
		RequestContext context = ServiceManager.getServiceRequestContext(serviceName);
		ProObjectRequest requestMessage = context.getRequest();
		requestMessage.setMessageType(ProMapperMessageType.JSON);
		NetworkContext networkContext = context.getEditableRequester();
		networkContext.setIPAddress(node.getNodeIp());
		networkContext.setPort(node.getNodeTcpPort());
		networkContext.setFilePort(node.getNodeFilePort());
		ResourceInfoUtil.setLogable("[" + getClass().getSimpleName() + "][" + serviceName + "] IP:" + node.getNodeIp() + ", TCPport:" + node.getNodeTcpPort() + ", FilePort: " + node.getNodeFilePort());
		return context;
	}

	/**
	 * The global decision of phase one: COMMIT when every node answered in time with only
	 * successful parts, else ROLLBACK, which is sent to every node that answered. The decision is
	 * stored under this GDV, and the stored GDV moves on to this one either way.
	 */
	public String getReplyPrepareCall(List<WaitObject> prepareWoList) throws Throwable {
		// With prepare set, each reply's success array is checked as well.
		String decision = decide(prepareWoList, true);
		GdvManageMstDof gdvDof = new GdvManageMstDof(dataSource);
		gdvDof.setFullQuery(GdvManageMstDof.FULLQUERY.INSERTDECIS);
		GdvManageDTO decisionDto = new GdvManageDTO();
		decisionDto.setGlobalDeployVersion(GDV);
		decisionDto.setDecision(decision);
		// A failed insert is only logged; the decision is still returned and acted on.
		if (gdvDof.add(decisionDto, true) == 0) {
			logger.info("[HotDeployModule] - GDV {0} insert decision Fail !!", new Object[]{GDV});
		}
		ResourceInfoMstDof rscDof = new ResourceInfoMstDof(dataSource);
		rscDof.setFullQuery(ResourceInfoMstDof.FULLQUERY.UPDATEGDV);
		ResourceInfoMstDTO gdvDto = new ResourceInfoMstDTO();
		gdvDto.setGlobalDeployVersion(GDV);
		rscDof.update(gdvDto, true);

		if (ROLLBACK.equals(decision)) {
			HotDeployCommitInfo rollback = new HotDeployCommitInfo();
			rollback.setValue(GDV);
			for (int i = 0; i < prepareWoList.size(); i++) {
				// Only nodes whose prepare completed get the rollback; a null or pending entry is
				// skipped, and i picks the same node in preparedNodeList.
				if (prepareWoList.get(i) != null && prepareWoList.get(i).isDone()) {
					try {
						// No reply is awaited, so the rollback is fired and the method moves on.
						ServiceManager.acall_noreply(nodeContext("proobject.system.HotdeployRollbackPutEvent", preparedNodeList.get(i)), "proobject.system.HotdeployRollbackPutEvent", rollback);
					} catch (Throwable e) {
						// Logged per node so that one failed send does not stop the rollback to
						// the others.
						ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
					}
				}
			}
		}
		return decision;
	}

	/** Phase two: HotdeployCommit with this GDV to every prepared node. */
	public List<WaitObject> commitCall() throws Throwable {
		HotDeployCommitInfo commit = new HotDeployCommitInfo();
		commit.setValue(GDV);
		List<WaitObject> woList = new ArrayList<WaitObject>();
		// After COMMIT this holds every target node, because a COMMIT needs a reply from each one.
		for (NodeInfoDTO node : preparedNodeList) {
			woList.add(ServiceManager.acall(nodeContext("proobject.system.HotdeployCommit", node), "proobject.system.HotdeployCommit", commit));
		}
		return woList;
	}

	/**
	 * COMMIT when every node committed in time. A node whose commit fails rolls itself back and
	 * answers with the exception; the stored decision of this GDV then becomes ROLLBACK.
	 */
	public String getReplyCommitCall(List<WaitObject> commitWoList) throws Throwable {
		// Without the prepare check, any non-null reply counts as a successful commit.
		String decision = decide(commitWoList, false);
		if (ROLLBACK.equals(decision)) {
			// Updates the row that getReplyPrepareCall inserted for this GDV; a COMMIT leaves that
			// row as it is.
			GdvManageMstDof gdvDof = new GdvManageMstDof(dataSource);
			gdvDof.setFullQuery(GdvManageMstDof.FULLQUERY.UPDATEDECIS);
			gdvDof.setGlobalDeployVersion(GDV);
			GdvManageDTO decisionDto = new GdvManageDTO();
			decisionDto.setDecision(decision);
			gdvDof.update(decisionDto, true);
		}
		return decision;
	}

	/**
	 * Waits for all replies together. A timeout, an exception reply or a missing reply gives
	 * ROLLBACK, and so does a prepare result holding a failed part.
	 */
	protected String decide(List<WaitObject> woList, boolean prepare) {
		try {
			for (WaitObject wo : woList) {
				// A missing WaitObject decides ROLLBACK before anything is awaited.
				if (wo == null) return ROLLBACK;
			}
			// One combined object, so REPLY_TIMEOUT bounds the wait for all nodes together, not
			// for each node.
			WaitObject all = WaitObject.And(woList.toArray(new WaitObject[woList.size()]));
			// A null from getReply means the combined wait ran out before every node replied.
			if (ServiceManager.getReply(all, REPLY_TIMEOUT) == null) {
				outErrorMessage = "no reply from every node in " + REPLY_TIMEOUT + " ms";
				return ROLLBACK;
			}
			for (WaitObject wo : woList) {
				Object reply = wo.get();
				if (reply == null) return ROLLBACK;
				if (prepare) {
					// A prepare reply that is not a DeployResult throws here, and the catch below
					// turns that into ROLLBACK.
					boolean[] success = ((DeployResult) reply).getSuccess();
					if (success == null) return ROLLBACK;
					for (int i = 0; i < success.length; i++) {
						// The first failed part decides, and its message comes from the same
						// index: with success {true, false}, getException(1) is used.
						if (!success[i]) {
							outErrorMessage = ((DeployResult) reply).getException(i);
							return ROLLBACK;
						}
					}
				}
			}
			return COMMIT;
		} catch (Throwable e) {
			// Any failure, including one while waiting, becomes ROLLBACK with its message kept.
			outErrorMessage = e.getMessage();
			ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
			return ROLLBACK;
		}
	}

	public DeployHistoryMstListDTO storeSgDeployHistory(String deployFinishTime, String deployId, boolean allSameGdvFlag, String result, String description) {
		// Stores history for the requested service group resources only.
		return storeDeployHistory(requestResourceIds(), deployFinishTime, deployId, allSameGdvFlag, result, description);
	}

	/**
	 * One PO_RSC_DEPLOY_HIS row per target node and requested resource, from its request history
	 * row. A SUCCESS also replaces the deploy status row of that resource and node.
	 */
	protected DeployHistoryMstListDTO storeDeployHistory(List<String> resourceIds, String deployFinishTime, String deployId, boolean allSameGdvFlag, String result, String description) {
		DeployRequestHistoryMstDof requestHisDof = new DeployRequestHistoryMstDof(dataSource);
		List<DeployHistoryMstDTO> outInfos = new ArrayList<DeployHistoryMstDTO>();
		for (NodeInfoDTO node : targetNodeList) {
			for (String resourceId : resourceIds) {
				requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_GET_REQUEST_HIS);
				requestHisDof.setResourceId(resourceId);
				requestHisDof.setDeployRequestId(deployRequestId);
				// Looked up again for each node, then filled with that node's values before it is
				// inserted.
				DeployHistoryMstDTO history = requestHisDof.get();
				if (history == null) {
					logger.info("[HotDeployModule] - no request history of {0} in {1}", new Object[]{resourceId, deployRequestId});
					// A resource without a request history row adds nothing for that node.
					continue;
				}
				history.setNodeId(node.getNodeId());
				history.setDeployType(CommOpsVar.HOT_DEPLOY);
				history.setDeployId(deployId);
				history.setDeployFinishTime(deployFinishTime);
				history.setGlobalDeployVersion(GDV);
				history.setDeployResult(result);
				// An explicit description wins; otherwise, when the GDVs differed, a fixed note is
				// used; otherwise the stored description stays.
				if (description != null && !description.isEmpty()) history.setDescription(description);
				else if (!allSameGdvFlag) history.setDescription("GDV differed among the nodes: missing binaries were sent");

				requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_DEPLOY_HIS);
				if (requestHisDof.add(history, true) == 0) {
					logger.info("[HotDeployModule] - {0} insert Request History Fail !!", new Object[]{history.getPhysicalName()});
				}
				// Delete before insert keeps one status row per resource and node.
				if ("SUCCESS".equals(result)) {
					requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_DELETE_DEPLOY_STATUS);
					requestHisDof.setResourceId(resourceId);
					requestHisDof.setNodeId(node.getNodeId());
					requestHisDof.remove(true);
					requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_DEPLOY_STATUS);
					if (requestHisDof.add(history, true) == 0) {
						logger.info("[HotDeployModule] - {0} insert deploy Status Fail !!", new Object[]{history.getPhysicalName()});
					}
				}
				// Returned even when an insert above failed, since failures are only logged.
				outInfos.add(history);
			}
		}
		DeployHistoryMstListDTO output = new DeployHistoryMstListDTO();
		output.setDeployHistoryMstDTO(outInfos);
		return output;
	}

	/** Stores the request binaries in PO_RSC_DEPLOY_HIS_BIN under the deploy id and this GDV. */
	public void insertDeployHisInfo(String deployId) {
		AppDeployBlobMstDof blobDof = new AppDeployBlobMstDof(dataSource);
		// blobList is filled only by setDefaultSgInput; otherwise nothing is stored.
		for (DeployBlobMstDTO blob : blobList) {
			// Each blob object is changed in place to carry the deploy id and this GDV.
			blob.setDeployId(deployId);
			blob.setGlobalDeployVersion(GDV);
			blobDof.setFullQuery(blobInsertQuery);
			if (blobDof.add(blob, true) == 0) {
				ResourceInfoUtil.setLogable("insert PO_RSC_DEPLOY_HIS_BIN Fail ");
			}
		}
	}

	/**
	 * Undeploys the version before this GDV (GDV - 1) on the target nodes, as a node only
	 * undeploys versions below its current one; errors are only logged.
	 */
	public void defaultUndeployCall() {
		try {
			// Targets the requested nodes, and GDV 10 gives an undeploy of version 9.
			SgDeployListDTO input = nodeInput();
			input.setGlobalDeployVersion(GDV - 1);
			// Sent without a node context or reply, so this returns before the undeploy finishes.
			ServiceManager.acall_noreply("proobject.proobject-master.HotUndeployRequest", input);
		} catch (Throwable e) {
			ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
		}
	}

	public void moveRequestFileToFullSet(boolean allSameGdvFlag) {
		// Hands FileUtil the request id together with binaryIndex and binaries as
		// setDefaultSgInput left them.
		FileUtil.moveRequestFileToFullSet(deployRequestId, binaryIndex, binaries);
	}

	/** Records this GDV as the success GDV of every target node. */
	public void nodesGdvNumSync() {
		GdvManageMstDof gdvDof = new GdvManageMstDof(dataSource);
		for (NodeInfoDTO node : targetNodeList) {
			gdvDof.setFullQuery(GdvManageMstDof.FULLQUERY.UPDATESUCCGDV);
			gdvDof.setNodeId(node.getNodeId());
			GdvManageDTO gdv = new GdvManageDTO();
			gdv.setSuccessGDV(GDV);
			// A node whose row is not updated is logged, and the loop goes on to the next node.
			if (gdvDof.update(gdv, true) == 0) {
				logger.info("[HotDeployModule] - {0} update success GDV Fail !!", new Object[]{node.getNodeId()});
			}
		}
	}

	/** The target nodes took this GDV with the commit; every other node is set to it. */
	public void gdvSyncAllNodes() throws Throwable {
		// The input lists the target nodes with this GDV.
		new NodesGDVNumSync().service(nodeInput());
	}

	/** Without a commit no node took this GDV, so every node is set to it. */
	public void gdvSyncAllNodesForFileTransferOnly() throws Throwable {
		SgDeployListDTO input = new SgDeployListDTO();
		// The input carries only the GDV and no node ids.
		input.setGlobalDeployVersion(GDV);
		new NodesGDVNumSync().service(input);
	}

	protected SgDeployListDTO nodeInput() {
		// Holds this GDV and every node id in nodeIds order; callers may change the GDV
		// afterwards, as defaultUndeployCall does.
		SgDeployListDTO input = new SgDeployListDTO();
		input.setGlobalDeployVersion(GDV);
		for (String nodeId : nodeIds) {
			input.addNodeId(nodeId);
		}
		return input;
	}
}
