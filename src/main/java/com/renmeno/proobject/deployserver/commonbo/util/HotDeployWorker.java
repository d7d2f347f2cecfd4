/*
 * Runs a hot deploy across the nodes in allNodeInfoVl in two phases. First an asynchronous
 * HotdeployPrepare call goes to each node and all replies are awaited together for up to two
 * minutes; then either HotdeployCommit goes to every node, or a no-reply HotdeployRollbackPutEvent
 * goes to the nodes that answered. preDeployWork must run first, because it creates prepareWoList
 * and commitWoList, which hotDeployPrepare and hotDeployGlobalDecision append to in node order.
 * Results are matched by position: element i of each wait array, allNodeInfoVl.get(i) and, for
 * SERVICE_GROUP units, deployedResourceId[i] all describe the same node. Each return hands back
 * outputDTO, and every failure after prepare has started goes through postfailedfinishWork.
 */
package com.renmeno.proobject.deployserver.commonbo.util;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployNodeInfoVL;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployNodeInfoVO;
import com.renmeno.proobject.devserver.dto.DeployNodeInfoDTO;
import com.renmeno.proobject.deployserver.dto.DeployResultDTO;
import com.renmeno.proobject.deployserver.dto.DeployServiceDTO;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.application.ServiceLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

public class HotDeployWorker extends DeployWorker
{    
    /**
     * Deploy Prepare호출 시 병렬 처리를 위해 List<>로 선언함
     */
    private List<WaitObject> prepareWoList = null;
    /**
     * Holds the WaitObject of the most recent single prepare call before it is appended to
     * prepareWoList; doService uses its own local of the same name for the combined wait.
     */
    private WaitObject prepareWo = null;
    
    /**
     * Deploy Commit 호출 시 병렬 처리를 위해 List<>로 선언함
     */
    private List<WaitObject> commitWoList = null;
    /**
     * Assigned only by HotdeployCommit calls, yet appended to commitWoList on every
     * hotDeployGlobalDecision call that does not throw.
     */
    private WaitObject commitWo = null;

    /**
     * Gets one entry per HotdeployCommit call, holding the node's IP, TCP and file ports and the
     * committed version; getUndeployNodeInfoList exposes it.
     */
    private List<DeployNodeInfoDTO> undeployNodeInfoList = new ArrayList<DeployNodeInfoDTO>();
    private DeployNodeInfoDTO undeployNodeInfo = null;

    private String deployType = null;
    
    @Override
    public Object doService(DeployServiceDTO input) throws Throwable {

		logger = ServiceLogger.getLogger();

		if (logger.isLoggable(Level.INFO)) {
			logger.info("*********************************** ");
			logger.info(" ResourcesHotDeploy Service Start !!!!!!! ");
			logger.info("*********************************** ");
		}

		String deployStartTime = TimeUtil.getCurrentTime();

		if (logger.isLoggable(Level.INFO)) {
			logger.info("[HotDeployWorker] doService() - Hot Deploy Start Time: " + deployStartTime);
		}

		if (!input.getIsOnGitJenkins()) {
			deployPrepareWorker = new HotDeployPrepareWorker(input);
		} else {
			deployPrepareWorker = new HotDeployPrepareWorkerAtJenkinsServer(input);
		}
		
		// Set before preDeployWork runs; the same versionNumber is also sent in every commit and
		// rollback payload.
		deployPrepareWorker.setVersionNumber(versionNumber);
        
        try {
            DeployServiceDTO prepareDTO = preDeployWork();
            if (!input.getIsOnGitJenkins()) {
            	// Local runs use an empty prefix; Jenkins runs use the prepare step's temp
            	// directory plus a trailing separator, so tmp/x becomes tmp/x/.
            	deployDirOnJenkins = "";
            } else {
            	deployDirOnJenkins = prepareDTO.getTempDir() + File.separatorChar;
            }
            
            // A preparation that reports failure without throwing is turned into an exception so
            // that both cases share the catch below, which returns outputDTO without calling
            // postfailedfinishWork.
            if (outputDTO.getIsSuccess() == false) {
                throw new RuntimeException("[HotDeployWorker] doService() - To prepare Deploy Work is Failed.");
            }
        } catch (Throwable e) {            
            logger.severe("[HotDeployWorker] doService() - ", e);

			if (logger.isLoggable(Level.INFO)) {
				logger.info("============================================");
				logger.info(" outputDTO Infomation : \n" + outputDTO);
				logger.info("============================================");
				logger.info("*********************************** ");
				logger.info(" ResourcesHotDeploy Service is Failed !!!!!!! ");
				logger.info("*********************************** ");
			}
			
            return outputDTO;
        }

        try {

            //Prepare 시작
        	
            for (int i = 0; i < allNodeInfoVl.size() ; i++) {
                // hotDeployPrepare appends one WaitObject per node in this order, and any throw
                // ends the loop at the outer catch, so a finished loop leaves prepareWoList.get(i)
                // matching allNodeInfoVl.get(i).
                this.hotDeployPrepare(i);
            }

            DeployResult deployResult = null;
            WaitObject[] prepareWoArray = new WaitObject[prepareWoList.size()];
            prepareWoList.toArray(prepareWoArray);
            
            /*
             * And()를 사용함으로써 prepareWoArray의 WaitObject들이 모두 수행된 경우
             * FinalWaitObject(prepareWo)를 반환하도록 함.
             */
            WaitObject prepareWo = WaitObject.And(prepareWoArray);
            Object prepareReply = null;
            DeployResultDTO deployPrepareResultDto = null;
            List<DeployResultDTO> deployPrepareResultDtoList = new ArrayList<DeployResultDTO>();
            boolean isprepared = true;
            DeployNodeInfoVO deployNodeInfoVo = null;         
            
            try {
    			// Waits at most 120000 ms (two minutes) for all prepare calls together; a timeout
    			// or other error goes to the catch below instead of the per-node checks.
    			prepareReply = ServiceManager.getReply(prepareWo, 120000L).get();
                
                // Prepare 결과 확인
                /** 
                 * 여기는 WaitTimeout Exception이 나지 않은 경우임.
                 */
                for(int woArrayIndex=0; woArrayIndex<prepareWoArray.length; woArrayIndex++) {
					WaitObject woElement = prepareWoArray[woArrayIndex];
					deployResult = (DeployResult)woElement.get();
					deployPrepareResultDto = new DeployResultDTO();
					deployNodeInfoVo = (DeployNodeInfoVO) allNodeInfoVl.get(woArrayIndex);
					deployPrepareResultDto.setDeployNode(deployNodeInfoVo.getNodeId());
					if (deployUnit.equals("SERVICE_GROUP")) {
						deployPrepareResultDto.setDeployTarget(this.deployedResourceId[woArrayIndex]);
					} else if (deployUnit.equals("RESOURCE")) {
						deployPrepareResultDto.setDeployTarget(this.deployedResourceId[0]);//일단 resource는 한개 배포이므로 [0]번째로 줌.
					}
					// Only the first element of the success and exception arrays is read for each
					// node.
					if (!deployResult.getSuccess()[0]) {
						isprepared = false;
						deployPrepareResultDto.setDeployResult("FAIL");
						deployPrepareResultDto.setDeployErrorMsg(deployResult.getException()[0]);
						deployPrepareResultDtoList.add(deployPrepareResultDto);
						// Stops at the first failing node, so nodes after it get no entry; with
						// four nodes and index 1 failing, deployPrepareResultDtoList holds entries
						// for indices 0 and 1 only.
						break;
					} else {
						deployPrepareResultDto.setDeployResult("SUCCESS");
						deployPrepareResultDtoList.add(deployPrepareResultDto);
					}
				}
            } catch (Throwable e) { //ServiceManager.getReply() Exception 경우임.
                logger.severe("[HotDeployWorker] doService() - prepareReply: ", new Object[]{Throwables.getStackTraceAsString(e)});
                
                /*
                 * HotDeploy preparetion 실패 시 이미 preparation된 서버는 rollback 진행함.
                 */
                
                /**
                 * 여기로 오는 경우는 prepare를 요청한 서버 N대 중에 M대가 수행되었고, 나머지서버들은 모두 WaitTimeout Exception 난 경우이다.
                 * 즉, prepare를 요청한 서버가 모두 정상 수행되었다면 여기로 들어오지 않고 아래에 있는 isprepared가 실패한 경우로 들어가
                 * rollback을 하게 된다.
                 */
                rollbackServerInfoVl = new DeployNodeInfoVL();
                // Every node gets a FAIL entry and a ROLLBACK mark, but only nodes whose call
                // completed are added for rollback and given an error message; pending nodes are
                // sent nothing.
                for(int woArrayIndex=0; woArrayIndex<prepareWoArray.length; woArrayIndex++) {
                	WaitObject woElement = prepareWoArray[woArrayIndex]; //array가 1개인 경우도 있고 여러개인 경우도 있기 때문에 for문 사용
                	deployPrepareResultDto = new DeployResultDTO();
					deployNodeInfoVo = (DeployNodeInfoVO) allNodeInfoVl.get(woArrayIndex);
					deployPrepareResultDto.setDeployNode(deployNodeInfoVo.getNodeId());
					if (deployUnit.equals("SERVICE_GROUP")) {
						deployPrepareResultDto.setDeployTarget(this.deployedResourceId[woArrayIndex]);
					} else if (deployUnit.equals("RESOURCE")) {
						deployPrepareResultDto.setDeployTarget(this.deployedResourceId[0]);//일단 resource는 한개 배포이므로 [0]번째로 줌.
					}
					deployPrepareResultDto.setDeployResult("FAIL");
					deployResultMap.put(deployPrepareResultDto.getDeployTarget(), "ROLLBACK");
					if(woElement.isDone()) { //WaitTimeout Exception 나지 않은 경우만 rollback 처리하도록.
						rollbackServerInfoVl.add((DeployNodeInfoVO)this.allNodeInfoVl.get(woArrayIndex));
						deployResult = (DeployResult)woElement.get();
						deployPrepareResultDto.setDeployErrorMsg(deployResult.getException()[0]);
					}
					outputDTO.addDeployResultDTOArray(deployPrepareResultDto);
                }
                //Rollback Totally 시작
                for(int i=0; i<rollbackServerInfoVl.size(); i++) {
                	// Sends one no-reply rollback per entry, passing positions 0 to size-1 of
                	// rollbackServerInfoVl; hotDeployGlobalDecision logs rollback errors without
                	// rethrowing, so the loop always reaches the end.
                	hotDeployGlobalDecision("HotdeployRollbackPutEvent", i);
                }
                String msg = "Prepare is failed. Rollback HotDeploy.";
                // Records the message and sets isSuccess false; the return that follows ends the
                // deploy with no commit sent.
                this.postfailedfinishWork(msg); // HotDeploy fail
                return outputDTO;
            }
            
            String hotDeployPrepareFinishTime = TimeUtil.getCurrentTime();
            if (logger.isLoggable(Level.INFO)) {
                logger.info("[HotDeployWorker] doService() - HotDeploy Prepare Finish Time: " + hotDeployPrepareFinishTime);
            }

            
            // Reached when every prepare call answered within the wait but at least one reported
            // failure.
            if(!isprepared) { //isPropared=false 가 있을 때. 즉, deployResult.getSuccess() ==false일 때
            	
            	//Rollback Totally 시작
            	
        		rollbackServerInfoVl = new DeployNodeInfoVL();
        		for(int woArrayIndex=0; woArrayIndex<prepareWoArray.length; woArrayIndex++) {
                	WaitObject woElement = prepareWoArray[woArrayIndex]; //array가 1개인 경우도 있고 여러개인 경우도 있기 때문에 for문 사용
					if(woElement.isDone()) { //WaitTimeout Exception 나지 않은 경우만 rollback 처리하도록.
						rollbackServerInfoVl.add((DeployNodeInfoVO)this.allNodeInfoVl.get(woArrayIndex));
					}
					// 실패한 노드에서 결과 확인을 중단했으므로 그 뒤의 노드는 결과가 없음.
					if (woArrayIndex < deployPrepareResultDtoList.size()) {
						deployPrepareResultDto = deployPrepareResultDtoList.get(woArrayIndex);
						deployResultMap.put(deployPrepareResultDto.getDeployTarget(), "ROLLBACK");
						outputDTO.addDeployResultDTOArray(deployPrepareResultDto);
					}
                }
            	for(int i=0; i<rollbackServerInfoVl.size(); i++) {
                	hotDeployGlobalDecision("HotdeployRollbackPutEvent", i);
                }
            	String msg = "Prepare is failed. Rollback HotDeploy.";
                this.postfailedfinishWork(msg); // HotDeploy fail
                return outputDTO;
            }
            
            //Commit 시작
            
            for (int i = 0; i < allNodeInfoVl.size() ; i++) {
                // Commit goes to every node in order; a commit error is rethrown out of this loop
                // to the outer catch, which fails the deploy.
                this.hotDeployGlobalDecision("HotdeployCommit", i);
            }
            
            HotDeployCommitInfo deployCommitResult = null;
            
            WaitObject[] commitWoArray = new WaitObject[commitWoList.size()];
            commitWoList.toArray(commitWoArray);
            WaitObject commitFinalWo = WaitObject.And(commitWoArray);
            Object commitReply = null;
            DeployResultDTO deployCommitResultDto = null;
            boolean isCommited = true;
            String commitError = null;
            
            try {
            	// Same two-minute limit as prepare; the per-node commit entries are then built by
            	// position.
            	commitReply = ServiceManager.getReply(commitFinalWo, 120000L).get(); //2min

                for (int woArrayIndex = 0; woArrayIndex < commitWoArray.length; woArrayIndex++) {
                    WaitObject woElement = commitWoArray[woArrayIndex];
                    // The outcome recorded for each node is copied from its prepare entry at the
                    // same index, not taken from this commit reply.
                    deployCommitResult = (HotDeployCommitInfo)woElement.get();
                    deployCommitResultDto = new DeployResultDTO();
                    deployNodeInfoVo = (DeployNodeInfoVO) allNodeInfoVl.get(woArrayIndex);
                    deployCommitResultDto.setDeployNode(deployNodeInfoVo.getNodeId());
					if (deployUnit.equals("SERVICE_GROUP")) {
						deployCommitResultDto.setDeployTarget(this.deployedResourceId[woArrayIndex]);
					} else if(deployUnit.equals("RESOURCE")) {
						// For RESOURCE units every node's entry and deployResultMap key use the
						// same target, deployedResourceId[0].
						deployCommitResultDto.setDeployTarget(this.deployedResourceId[0]);//일단 resource는 한개 배포이므로 [0]번째로 줌.
					}
					DeployResultDTO deployResultDto = deployPrepareResultDtoList.get(woArrayIndex);
					if(deployResultDto.getDeployResult().equals("FAIL")) {
						// 이경우는 Prepare가 실패한 경우이므로 Commit호출하지 않아야 함.
						deployCommitResultDto.setDeployResult("FAIL");
						deployCommitResultDto.setDeployErrorMsg(deployResult.getException()[0]);	
						deployResultMap.put(deployCommitResultDto.getDeployTarget(), "FAIL");
						outputDTO.addDeployResultDTOArray(deployCommitResultDto);
						break;
					} else if(deployResultDto.getDeployResult().equals("SUCCESS")) {
						deployCommitResultDto.setDeployResult("SUCCESS");
						deployResultMap.put(deployCommitResultDto.getDeployTarget(), "SUCCESS");
						outputDTO.addDeployResultDTOArray(deployCommitResultDto);
					}
                } //end of for
           } catch (Throwable e) { //ServiceManager.getReply() Exception 경우임.
        	    isCommited=false;
        	    commitError = Throwables.getStackTraceAsString(e);
                logger.severe("[HotDeployWorker] doService() - commitReply: ", e);
        	    // The rethrow reaches the outer catch, which passes the stack trace text to
        	    // postfailedfinishWork as the error message.
        	    throw e;
           }//end of try-catch
            
            if(!isCommited) {
                String msg = "Commit is failed.";
                deployCommitResultDto.setDeployResult("FAIL");
                deployCommitResultDto.setDeployErrorMsg(commitError);	
                deployResultMap.put(deployCommitResultDto.getDeployTarget(), "FAIL");
                outputDTO.addDeployResultDTOArray(deployCommitResultDto);
                this.postfailedfinishWork(msg); // Deploy fail
                return outputDTO;
            }

            deployFinishTime = TimeUtil.getCurrentTime();
            if (logger.isLoggable(Level.INFO)) {
                logger.info("HotDeploy Finish Time: " + deployFinishTime);
            }
        } catch (Throwable e) {
            logger.severe("[HotDeployWorker] doService() - ", e);
            String msg = Throwables.getStackTraceAsString(e);
            postfailedfinishWork(msg);
            return outputDTO;
        }

        // Success is set only here, after every commit reply arrived within the wait.
        outputDTO.setIsSuccess(true);
        logger.info("============================================");
        logger.info("outputDTO Infomation : \n" + outputDTO);
        logger.info("============================================");
        logger.info("*********************************** ");
        logger.info("ResourcesHotDeploy Service End !!!!!!! ");
        logger.info("*********************************** ");
        return outputDTO;
    }

    /**
     * 지정한 노드에 HotdeployPrepare 서비스를 비동기 호출하고 WaitObject를 prepareWoList에 추가한다.
     * @param index 노드 인덱스
     * @throws Throwable
     */
    private void hotDeployPrepare(int index) throws Throwable {
        // doSettingContextWork prepares the call context for this node and returns its row; the
        // prepare call is sent even to nodes that receive no files.
        DeployNodeInfoVO deployNodeInfoVo = doSettingContextWork("HotdeployPrepare", index);

		// deployNodeList holds the requested node ids, and files are sent only to nodes whose id
		// appears in it.
		List<String> selectedDeployNodeList = Arrays.asList(deployNodeList);
		// 선택된 배포할 서버에만 파일 전송
		if (selectedDeployNodeList.contains(deployNodeInfoVo.getNodeId())) {
			doSettingFileWork(deployUnit);
		}

        try {
            // Asynchronous call; the returned WaitObject is awaited later in doService together
            // with the others.
            prepareWo = ServiceManager.acall(context, "proobject.system.HotdeployPrepare", normalDeploy);  
        } catch (ServiceNameFormatException e) {
            logger.severe("[HotDeployWorker] hotDeployPrepare() - ", e);               
            throw e;
        } catch (Throwable e) {
        	logger.severe("[HotDeployWorker] hotDeployPrepare() - ", e);
        	throw e;
        }        
        // This is added only when acall succeeds; a failed call is rethrown, so list positions keep matching node indices.
        prepareWoList.add(prepareWo);
    }
    
    /**
     * Prepare가 성공 종료되면 글로벌 판정을 위해 Commit과 Rollback 서비스를 호출한다.
     * @param serviceName 호출할 서비스 이름
     * @param index 노드 인덱스
     */
    private void hotDeployGlobalDecision(String serviceName, int index) throws Throwable{
        try {
            
			// serviceName is a short name such as HotdeployCommit or HotdeployRollbackPutEvent,
			// prefixed here to form the system service path.
			String serviceFullPath = "proobject.system." + serviceName;
			DeployNodeInfoVO deployNodeInfoVo = doSettingContextWork(serviceName, index);
			HotDeployCommitInfo commitOrRollback = new HotDeployCommitInfo();
			commitOrRollback.setValue(this.versionNumber); //pass versionNumber to commit or rollback
			if (serviceName.equals("HotdeployCommit")) {
				// The node is recorded in undeployNodeInfoList before the call is sent, so a node
				// whose acall throws still appears there.
				undeployNodeInfo = new DeployNodeInfoDTO();
				undeployNodeInfo.setNodeIp(deployNodeInfoVo.getNodeIp());
				undeployNodeInfo.setNodeTcpPort(deployNodeInfoVo.getNodeTcpPort());
				undeployNodeInfo.setNodeFilePort(deployNodeInfoVo.getNodeFilePort());
				// 노드정보 저장시 같이 저장하기 위해 현재 설치되어 있는 Global Deploy Version을
				// 추가해줌
				undeployNodeInfo.setGlobalDeployVersion(this.versionNumber);
				undeployNodeInfoList.add(undeployNodeInfo);
				// Only commits keep a WaitObject; rollbacks go out through acall_noreply and are
				// never awaited.
				commitWo = ServiceManager.acall(context, serviceFullPath, commitOrRollback);
			} else {
				ServiceManager.acall_noreply(context, serviceFullPath, commitOrRollback);
			}
        } catch (ServiceNameFormatException e) {          
            logger.severe("[HotDeployWorker] " + serviceName +" - ", e);               
            // Only commit errors are rethrown; a failed rollback to one node is logged, and the
            // caller moves on to the next.
            if (serviceName.equals("HotdeployCommit")) {
                throw e;
            }
        } catch (Throwable e) {
        	logger.severe("[HotDeployWorker] " + serviceName +" - ", e);
        	if (serviceName.equals("HotdeployCommit")) {
        		throw e;
        	}
        }
        
        // Also runs after rollback calls, which append whatever commitWo already held, or null if
        // no commit has run.
        commitWoList.add(commitWo);
    }

    public List<DeployNodeInfoDTO> getUndeployNodeInfoList() {
		// Returns the field itself, so callers see entries added by later commit calls.
		return undeployNodeInfoList;
	}
    
    /**
     * DeployWorker의 preDeployWork()를 호출하고 prepare, commit 후보 List<>를 초기화함.
     * @see DeployWorker
     */
    @Override
    public DeployServiceDTO preDeployWork() throws Throwable {
    	try {
			outputDTO = super.preDeployWork();
		} catch (Throwable e) {
			throw e;
		}
        // Both lists start null and are recreated here, so this must run before the prepare and
        // commit loops append to them, and each run starts with empty lists.
        prepareWoList = new ArrayList<WaitObject>();
        commitWoList = new ArrayList<WaitObject>();
        
        return outputDTO;
    }
    
    /**
     * Stamps deployFinishTime, stores msg as the error and marks outputDTO unsuccessful; returning
     * outputDTO is left to the caller.
     */
    public void postfailedfinishWork(String msg) {
        deployFinishTime = TimeUtil.getCurrentTime();
        
        if (logger.isLoggable(Level.INFO)) {
            logger.info("HotDeploy Finish Time: " + deployFinishTime);
            logger.info("Error Log >>>>>>>>>>>>>>>>>");
            logger.info(msg);
        }

        outputDTO.setErrorMsg(msg);
        outputDTO.setIsSuccess(false);

        if (logger.isLoggable(Level.INFO)) {
            logger.info("============================================");
            logger.info("outputDTO Infomation : \n" + outputDTO);
            logger.info("============================================");
            logger.info("*********************************** ");
            logger.info("ResourcesDeploy Service is Failed !!!!!!! ");
            logger.info("*********************************** ");
            logger.info("*********************************** ");
            logger.info("ResourcesDeploy Service End !!!!!!! ");
            logger.info("*********************************** ");
        }
    }
}
