/*
 * Hot-deploys a set of resources after checking that each has been pushed and built. For each
 * revision it first runs rev_push_check.sh in the job's Jenkins workspace. It then makes sure a
 * successful Jenkins build is recorded, requesting one through the JenkinsBuild service and
 * polling ResourceDAS when none exists. Resources that pass become ResourceNodeVOs, are written
 * through ResourceWorker and are sent to the Deploy service, whose first result decides whether
 * all of them are reported as deployed or failed. Instance fields carry the Jenkins job, build
 * result and poll start time from service into returnBuildStatus, so that method only works after
 * service has set them.
 */
package com.renmeno.proobject.service;

import com.google.common.base.Throwables;
import com.offbytwo.jenkins.JenkinsServer;
import com.offbytwo.jenkins.model.BuildResult;
import com.offbytwo.jenkins.model.JobWithDetails;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.BuildVersionInfoVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVO;
import com.renmeno.proobject.commonbo.act.worker.ResourceWorker;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.deployserver.dto.DeployResourceInfoDTO;
import com.renmeno.proobject.deployserver.dto.DeployResultDTO;
import com.renmeno.proobject.deployserver.dto.DeployServiceDTO;
import com.renmeno.proobject.devserver.dto.JenkinsBuildServiceDTO;
import com.renmeno.proobject.devserver.dto.ResourceContentDTO;
import com.renmeno.proobject.devserver.dto.ResourceNodeDTO;
import com.renmeno.proobject.devserver.dto.ResourcesUpdateForHotDeployServiceDTO;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.SystemUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResourcesHotDeploy implements ServiceObject {

	ProObjectLogger ctsLog = null;

	String url = null;
	/**
	 * js, job and buildResult are set inside service when a recorded build has no status;
	 * returnBuildStatus reuses job and overwrites buildResult.
	 */
	JenkinsServer js = null;
	JobWithDetails job = null;
	BuildResult buildResult = null;
	/**
	 * Start of the current poll window in milliseconds; reset just before waiting for a build and
	 * read both by the 60 s loops in service and by the 180 s loop in returnBuildStatus.
	 */
	long startTime = System.currentTimeMillis();

	@Override
	public Object service(Object inputObjDTO) throws Throwable {
		ctsLog = ServiceLogger.getLogger();
		ctsLog.info("*********************************** ");
		ctsLog.info("ResourcesHotDeploy Service Start !!!!!!! ");
		ctsLog.info("*********************************** ");

		RequestContext requestContext = ServiceManager.getCurrentRequestContext();
		ProObjectRequest requestMessage = requestContext.getRequest();
		// Points the current request's download directory at the configured transfer download home
		// before any work starts.
		requestMessage.setDownloadBaseDirectory(ConfigUtil
				.get_CfgMgr_transferDownloadHome());

		// The transaction begins before the try; every return path closes it with a commit or a
		// rollback.
		TxMgr.getInstance().begin();

		ResourcesUpdateForHotDeployServiceDTO inputDTO = (ResourcesUpdateForHotDeployServiceDTO) inputObjDTO;
		ResourcesUpdateForHotDeployServiceDTO outputDTO = new ResourcesUpdateForHotDeployServiceDTO();

		// passwords and tokens of the input are left out of the log
		ctsLog.info("============================================");
		ctsLog.info("inputDTO Infomation : \n" + "userId=" + inputDTO.getUserId()
				+ ", applicationId=" + inputDTO.getApplicationId()
				+ ", serviceGroupId=" + inputDTO.getServiceGroupId()
				+ ", jenkinsJobName=" + inputDTO.getJenkinsJobName());
		ctsLog.info("============================================");

		String userId = inputDTO.getUserId();
		String passwd = inputDTO.getPasswd();
		String applicationId = inputDTO.getApplicationId();
		String applicationName = inputDTO.getApplicationName();
		String serviceGroupId = inputDTO.getServiceGroupId();
		String serviceGroupName = inputDTO.getServiceGroupName();
		String deployNode = inputDTO.getDeployNode();
		String deployUnit = inputDTO.getDeployUnit();

		String buildServerIp = inputDTO.getJenkinsServerIp();
		String buildServerPort = inputDTO.getJenkinsServerPort();
		String buildProjectName = inputDTO.getJenkinsJobName();
		String jenkinsUri = inputDTO.getJenkinsUri();
		String jenkinsId = inputDTO.getJenkinsId();
		String jenkinsPwd = inputDTO.getJenkinsPwd();
		
		String jenkinsBuildToken = inputDTO.getJenkinsBuildToken();
		String jenkinsUserApiToken = inputDTO.getJenkinsUserApiToken();
		
		// Collects only the resources whose build check passed, in input order; this list, not the
		// input array, is what gets deployed.
		List<ResourceNodeDTO> inputResourceNodeArray = new ArrayList<ResourceNodeDTO>();

		String buildNumber = null;

		try {

            /* Check if Git Push First */
			ProcessBuilder pb = new ProcessBuilder();
			ArrayList<String> cmds = null;
			Process proc = null;
			BufferedReader in = null;
			String line = null;
			Map<String, String> env = pb.environment();

			// The workspace directory is JENKINS_HOME/workspace/<job name>, with JENKINS_HOME read
			// from this process's environment.
			String jenkinsHome = env.get("JENKINS_HOME");
			File dir = new File(jenkinsHome + File.separatorChar + "workspace" + File.separatorChar + buildProjectName + File.separatorChar);
			String workspacePath = new File(jenkinsHome + File.separatorChar + "workspace").getCanonicalPath();
			// Canonical paths are compared, so a job name such as "../other" that resolves outside
			// the workspace directory is rejected before any script runs there.
			if (!dir.getCanonicalPath().startsWith(workspacePath + File.separator)) {
				throw new RuntimeException("Invalid Jenkins job name: " + buildProjectName);
			}

			// Runs sh rev_push_check.sh <revision> in the job workspace once per resource. The
			// script's first output line is read only after it exits, and a missing or empty line
			// stops the whole deploy with a push-to-Git message.
			for (ResourceNodeDTO deployResource : inputDTO.getHotDeployResourceNodeDTOArray()) {
	            cmds = new ArrayList<String>();
	            cmds.add("sh");
	            cmds.add("rev_push_check.sh");
	            cmds.add(deployResource.getRevision());

				pb = new ProcessBuilder(cmds);
				pb.directory(dir);

				proc = pb.start();
				proc.waitFor();

				in = new BufferedReader(new InputStreamReader(proc.getInputStream()));
				line = in.readLine();

				if (line == null || line.equals("")) {
					throw new RuntimeException("Push " + deployResource.getPhysicalName() + " to Git First!");
				}
			}

			BuildVersionInfoVO versionInfoVO = null;

			
			/* Check if Build is Done */
			for (ResourceNodeDTO deployResource : inputDTO.getHotDeployResourceNodeDTOArray()) {
				BuildVersionInfoVO inputVersion = new BuildVersionInfoVO();

				inputVersion.setScmCommitVersion(deployResource.getRevision());
				inputVersion.setJenkinsJobName(buildProjectName);

				// A recorded successful build for this revision and job lets the resource through
				// directly; a null result takes the Jenkins build path below.
				versionInfoVO = ResourceDAS.selectSuccessBuildInfoWithRevision(inputVersion);

				if (versionInfoVO == null) {
					JenkinsBuildServiceDTO buildInputDto = new JenkinsBuildServiceDTO();
					buildInputDto.setJenkinsJobName(buildProjectName);
					buildInputDto.setJenkinsServerIp(buildServerIp);
					buildInputDto.setJenkinsServerPort(buildServerPort);
					buildInputDto.setJenkinsBuildToken(jenkinsBuildToken);
					buildInputDto.setJenkinsUserApiToken(jenkinsUserApiToken);
					buildInputDto.setJenkinsUri(jenkinsUri);
					buildInputDto.setJenkinsId(jenkinsId);

					// 1.jenkins Build Request
					JenkinsBuildServiceDTO buildOutputDto = doJenkinsBuild(buildInputDto);

					// A failed build request aborts the whole deploy, not just this resource.
					if (!buildOutputDto.getIsSuccess()) {
						throw new RuntimeException("Build Request Fail! Check the Jenkins Server ip, port, id/pwd and url is right.");
					} else {
						// 2.build 실행 status 확인
						startTime = System.currentTimeMillis();
						// Queries the build record for this revision until a row appears or 60 000
						// ms have passed since startTime, with no pause between queries.
						while (System.currentTimeMillis() - startTime < 60000 && versionInfoVO == null) {
							versionInfoVO = ResourceDAS.selectBuildInfoWithRevision(inputVersion);
						}
						
						// If no build is recorded for the revision after the wait, the build is
						// taken as still queued and the deploy stops.
						if (!ResourceDAS.isAlreadyBuild(inputVersion)) {
							throw new RuntimeException("Build Not Yet!! There are much bulid jobs in queue. Try again after a few minutes");
						} else {
							// 3. build의 상태 확인(success / stable 확인)
							versionInfoVO = ResourceDAS.selectBuildInfoWithRevision(inputVersion);

							// A record without a build status is resolved by asking Jenkins for
							// the result of that job build number, which must parse as an int.
							if (versionInfoVO.getBuildStatus() == null || versionInfoVO.getBuildStatus().equals("")) {
								js = new JenkinsServer(URI.create(jenkinsUri), jenkinsId, jenkinsUserApiToken);
								job = js.getJob(buildProjectName);
								buildResult = job.getBuildByNumber(Integer.parseInt(versionInfoVO.getJobBuildNumber())).details().getResult();

								// A null result or FAILURE aborts. SUCCESS waits for the success
								// record within the same 60 s window. Any other status, such as
								// BUILDING, goes to returnBuildStatus.
								if (buildResult == null || buildResult.toString().equalsIgnoreCase("FAILURE")) {
									throw new RuntimeException("Build[Build Number:" + versionInfoVO.getJobBuildNumber() + "] was failed! " + "Deploy is impossible. Fix error, Push it again and Retry deploy!");
								} else if (buildResult.toString().equalsIgnoreCase("SUCCESS")) {
									
									while (System.currentTimeMillis() - startTime < 60000 && versionInfoVO == null) {
										versionInfoVO = ResourceDAS.selectSuccessBuildInfoWithRevision(inputVersion);
									}
									
									if (versionInfoVO == null) {
										throw new RuntimeException("Build Not Yet!! There are much bulid jobs in queue. Try again after a few minutes");
									} else {
										// The input DTO's revision field is overwritten with the
										// Jenkins job build number, so from here on it carries the
										// build number rather than the commit revision.
										deployResource.setRevision(versionInfoVO.getJobBuildNumber());
										inputResourceNodeArray.add(deployResource);
									}
								} else {
									// returnBuildStatus returns only if the build ends in SUCCESS;
									// otherwise it throws and the catch rolls back.
									returnBuildStatus(Integer.parseInt(versionInfoVO.getJobBuildNumber()), buildResult.toString());
									deployResource.setRevision(versionInfoVO.getJobBuildNumber());
									inputResourceNodeArray.add(deployResource);
								}
							} else {	//Build가 된 상태
								deployResource.setRevision(versionInfoVO.getJobBuildNumber());
								inputResourceNodeArray.add(deployResource);
							}
						}
					}
				} else {
					deployResource.setRevision(versionInfoVO.getJobBuildNumber());
					inputResourceNodeArray.add(deployResource);
				}
			}
		/* Check if Build is Done over */


			DeployResourceInfoDTO[] deployResourceList = null;
			DeployResourceInfoDTO deployResourceDTO = null;

			ResourceNodeVL inputVl = new ResourceNodeVL();

			// Each passing resource is copied into a ResourceNodeVO and given the application and
			// group of the request.
			if (inputResourceNodeArray != null && inputResourceNodeArray.size() > 0)
				for (int i = 0; i < inputResourceNodeArray.size(); i++) {
					ResourceNodeVO resourceNodeVo = new ResourceNodeVO();

					resourceNodeVo = (ResourceNodeVO) WasResourceUtil.convertRscNodeDto2Vo(inputResourceNodeArray.get(i), resourceNodeVo);

					resourceNodeVo.setApplicationId(applicationId);
					resourceNodeVo.setApplicationName(applicationName);
					resourceNodeVo.setGroupId(serviceGroupId);
					resourceNodeVo.setGroupName(serviceGroupName);
			         
					// The resource id is derived from path, physical name and type; the version
					// and file ids are each generated from a name and a new Object.
					resourceNodeVo.setResourceId(SystemUtil.genResourceGuid(resourceNodeVo.getResourcePath(), resourceNodeVo.getPhysicalName(), resourceNodeVo.getResourceType()));
					resourceNodeVo.setVersionId(SystemUtil.genVersionGuid(applicationName, new Object()));
					resourceNodeVo.setFileId(SystemUtil.genFileGuid(serviceGroupName, new Object()));

					inputVl.add(resourceNodeVo);
				}

			// params is reused for every resource: USER_ID stays fixed while "input" is replaced
			// each round, and one result buffer is shared by all calls.
			SimpleBuffer result = new SimpleBuffer(true);
			SimpleBuffer params = new SimpleBuffer(true);
			params.setString("USER_ID", userId);

			deployResourceList = new DeployResourceInfoDTO[inputVl.size()];

			for (int i = 0; i < inputVl.size(); i++) {
				ResourceNodeVO inputVo = (ResourceNodeVO) inputVl.get(i);
				deployResourceDTO = new DeployResourceInfoDTO();
				// Platform, application id and name, group name and ADD_TO_CLASSPATH are cleared
				// on each VO just before its update call; the group id set earlier is kept.
				inputVo.setPlatform(null);
				inputVo.setApplicationId(null);
				inputVo.setApplicationName(null);
				inputVo.setGroupName(null);
				inputVo.set("ADD_TO_CLASSPATH", null);

				params.set("input", inputVo);
				ResourceWorker.updateResourcesForHotDeploy(params, result, deployResourceDTO);
				// deployResourceList[i] matches inputVl.get(i), an index pairing the result loops
				// below rely on.
				deployResourceList[i] = deployResourceDTO;
			}

			// All resource updates go through intermediateCommit before the remote Deploy call,
			// ahead of the final commit or rollback.
			TxMgr.getInstance().intermediateCommit();

            /* Resourece 업데이트 결과 */
			// 1. 운영서버로 배포 -> Data Insert
			DeployServiceDTO deployDtoIn = new DeployServiceDTO();

			deployDtoIn.setAppResourceId(applicationId);
			deployDtoIn.setApplicationName(applicationName);
			deployDtoIn.setDeployNode(deployNode);
			deployDtoIn.setDeployUnit(deployUnit);
			deployDtoIn.setDeployResourceInfoDTOArray(deployResourceList);
			// Marks the request as a Git/Jenkins deploy for this job.
			deployDtoIn.setIsOnGitJenkins(true);
			deployDtoIn.setJobBuildNumber(buildNumber);
			deployDtoIn.setJenkinsJobName(buildProjectName);

			ctsLog.fine("deployDtoIn \n" + deployDtoIn);

			String serviceName = "proobject.proobject-deployserver.Deploy";
			// Calls the deploy server's Deploy service through ServiceManager and waits for its
			// DTO.
			DeployServiceDTO outdto = (DeployServiceDTO) ServiceManager.call(serviceName, deployDtoIn);

			if (outdto.getIsSuccess()) {

				DeployResultDTO[] deployResultDtoArray = outdto.getDeployResultDTOArray();

				// Only the first deploy result is read: SUCCESS lists every resource as deployed,
				// and anything else lists every one as failed and copies the error message. A null
				// or empty result array fills neither list yet still reports success.
				if (deployResultDtoArray != null && deployResultDtoArray.length > 0) {
					DeployResultDTO deployResultDto = deployResultDtoArray[0];

					if ("SUCCESS".equals(deployResultDto.getDeployResult())) {
						for (int j = 0; j < deployResourceList.length; j++) {

							ResourceNodeVO deployedResource = (ResourceNodeVO) inputVl.get(j);

							// Only the resource id and physical name go into the returned content
							// DTO.
							ResourceContentVO deleteVo = new ResourceContentVO();
							deleteVo.setResourceId(deployedResource.getResourceId());
							deleteVo.setPhysicalName(deployedResource.getPhysicalName());
							ResourceContentDTO successDto = new ResourceContentDTO();
							successDto = (ResourceContentDTO) WasResourceUtil.convertRscContentVo2Dto(deleteVo, successDto);
							ctsLog.info("[ResourcesHotDeploy] service() - Successful Resources info : \n" + deleteVo);
							outputDTO.addHotDeployResourceContentDTOArray(successDto);
						}

					} else {

						for (int j = 0; j < deployResourceList.length; j++) {

							ResourceNodeVO deployFailedResource = (ResourceNodeVO) inputVl.get(j);
							ResourceContentVO failVo = new ResourceContentVO();
							failVo.setResourceId(deployFailedResource.getResourceId());
							failVo.setPhysicalName(deployFailedResource.getPhysicalName());

							ResourceContentDTO failDto = new ResourceContentDTO();

							failDto = (ResourceContentDTO) WasResourceUtil.convertRscContentVo2Dto(failVo, failDto);

							ctsLog.info("[ResourcesHotDeploy] service() - Failed Resources info : \n" + failVo);
							outputDTO.addHotDeployFailResourceContentDTOArray(failDto);
						}
						outputDTO.setErrorMsg(outdto.getErrorMsg());
					}

				}

				outputDTO.setIsSuccess(true);
				ctsLog.info("============================================");
				ctsLog.info("outputDTO Infomation : \n" + outputDTO);
				ctsLog.info("============================================");
				TxMgr.getInstance().commit();

				ctsLog.info("ResourcesHotDeploy Service Commit !!!!!!! ");

				ctsLog.info("*********************************** ");
				ctsLog.info("ResourcesHotDeploy Service End !!!!!!! ");
				ctsLog.info("*********************************** ");

				return outputDTO;
			}
			// An unsuccessful Deploy call rolls back and returns its error message with isSuccess
			// false.
			outputDTO.setIsSuccess(false);
			outputDTO.setErrorMsg(outdto.getErrorMsg());

			TxMgr.getInstance().rollback();

			ctsLog.info("============================================");
			ctsLog.info("outputDTO Infomation : \n" + outputDTO);
			ctsLog.info("============================================");

			ctsLog.info("ResourcesHotDeploy Service rollback !!!!!!! ");
			ctsLog.info("*********************************** ");
			ctsLog.info("ResourcesHotDeploy Service End !!!!!!! ");
			ctsLog.info("*********************************** ");

			return outputDTO;

		} catch (Throwable e) {
			// Any Throwable, including the push and build checks above, rolls back and returns the
			// full stack trace as the error message.
			ctsLog.severe("[ResourcesHotDeploy]" + " service()" + " - ", e);
			outputDTO.setIsSuccess(false);
			outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));
			TxMgr.getInstance().rollback();
			ctsLog.info("ResourcesHotDeploy Service rollback !!!!!!! ");
			ctsLog.info("*********************************** ");
			ctsLog.info("ResourcesHotDeploy Service End !!!!!!! ");
			ctsLog.info("*********************************** ");
		}

		return outputDTO;
	}

    /* Build Jenkins Start */
	public JenkinsBuildServiceDTO doJenkinsBuild(JenkinsBuildServiceDTO buildInputDto) throws Throwable
	{

		// Hands the build request to the devserver JenkinsBuild service and returns its reply
		// unchanged.
		String serviceFullPath = "proobject.proobject-devserver.JenkinsBuild";
		return (JenkinsBuildServiceDTO) ServiceManager.call(serviceFullPath, buildInputDto);
	}
    /* Build Jenkins over */

    /* Return Build Status */
	public void returnBuildStatus(int buildNumber, String buildStatus) throws Throwable{
        
    	// Receives a status other than SUCCESS or FAILURE; anything but BUILDING throws at once.
    	// BUILDING is re-read from Jenkins until it changes or 180 000 ms have passed since
    	// startTime, a window that includes time already spent in service, e.g. 40 s used leaves
    	// 140 s. Only a final SUCCESS returns; any other status, including one still BUILDING,
    	// throws.
    	String status = buildStatus;

        if(buildStatus.equalsIgnoreCase("BUILDING")) {
        		
        	while(System.currentTimeMillis() - startTime < 180000 && status.equalsIgnoreCase("BUILDING")){
       			buildResult = job.getBuildByNumber(buildNumber).details().getResult();
       			status = buildResult.name().toString();
       		}
               
        	if(status.equalsIgnoreCase("SUCCESS"))
        		return;
        	else
        		buildStatus = status;
        }
        throw new RuntimeException("Build[Build Number:" + buildNumber + "] is " + buildStatus + "! "
				+ "Deploy is impossible. Retry deploy after Check and Push Code again!");
        
    } /* Return Build Status over */
    
}
