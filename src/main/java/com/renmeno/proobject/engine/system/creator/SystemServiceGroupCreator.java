/*
 * Builds the metadata for a service group named "system" by filling one ServiceGroupMeta with a
 * ServiceMeta entry for each built-in engine service. The services cover sequencer updates,
 * image-log retry and access, deploy and undeploy, hot deploy and hot undeploy steps, parameter
 * and context updates, runtime counts, asynchronous DB work and statistics. Every local entry
 * follows one recipe: its name is the implementing class's simple name, its class name is the
 * fully qualified name, its input and output DTOs are recorded as fully qualified class-name
 * strings, and it is tagged COMPLEX or EVENT. The last entry differs: it has no implementing class
 * and points at a remote service by host, port and target name. Nothing is cached, so each call
 * yields a fresh object graph.
 */
package com.renmeno.proobject.engine.system.creator;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.engine.monitoring.system.service.StatisticsPublish;
import com.renmeno.proobject.engine.monitoring.system.service.dto.StatisticsUpdate;
import com.renmeno.proobject.engine.servicemanager.IServiceGroupLoader;
import com.renmeno.proobject.engine.system.dto.ApplicationParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.EmptyDataObject;
import com.renmeno.proobject.engine.system.dto.ProObjectXmlUpdateDo;
import com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterGetResult;
import com.renmeno.proobject.engine.system.dto.WebSocketInfo;
import com.renmeno.proobject.engine.system.dto.WebSocketSessionCount;
import com.renmeno.proobject.engine.system.dto.async.AsyncDBOperationResult;
import com.renmeno.proobject.engine.system.dto.context.SystemContextFetchInfo;
import com.renmeno.proobject.engine.system.dto.context.SystemContextFetchResult;
import com.renmeno.proobject.engine.system.dto.context.SystemContextUpdateInfo;
import com.renmeno.proobject.engine.system.dto.context.SystemContextUpdateResult;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployPrepareApplyInfo;
import com.renmeno.proobject.engine.system.dto.imagelog.FileImageLogInfo;
import com.renmeno.proobject.engine.system.dto.imagelog.ReTryDto;
import com.renmeno.proobject.engine.system.dto.imagelog.RetryOutDto;
import com.renmeno.proobject.engine.system.dto.manage.AppAndServiceGroupInfo;
import com.renmeno.proobject.engine.system.dto.manage.DelayedServiceCount;
import com.renmeno.proobject.engine.system.dto.manage.TargetPointer;
import com.renmeno.proobject.engine.system.dto.manage.ThreadPoolInfoList;
import com.renmeno.proobject.engine.system.dto.sequencer.FileSequencerServiceDto;
import com.renmeno.proobject.engine.system.dto.sequencer.SequencerUpdateDto;
import com.renmeno.proobject.engine.system.dto.test.MockObjectRegisterInfo;
import com.renmeno.proobject.engine.system.dto.undeploy.UnDeployInnerInfo;
import com.renmeno.proobject.engine.system.dto.undeploy.UnDeployResult;
import com.renmeno.proobject.engine.system.dto.undeploy.WaitObjectDataObject;
import com.renmeno.proobject.engine.system.service.ApplicationParameterUpdate;
import com.renmeno.proobject.engine.system.service.ProObjectXmlUpdate;
import com.renmeno.proobject.engine.system.service.ServiceParameterUpdate;
import com.renmeno.proobject.engine.system.service.SystemParameterGet;
import com.renmeno.proobject.engine.system.service.SystemParameterUpdate;
import com.renmeno.proobject.engine.system.service.async.AsyncDBIO;
import com.renmeno.proobject.engine.system.service.async.AsyncDBIOParameter;
import com.renmeno.proobject.engine.system.service.context.SystemContextFetcher;
import com.renmeno.proobject.engine.system.service.context.SystemContextReload;
import com.renmeno.proobject.engine.system.service.deploy.DeployApplication;
import com.renmeno.proobject.engine.system.service.deploy.DeployServiceGroup;
import com.renmeno.proobject.engine.system.service.deploy.hotdeploy.HotdeployCommit;
import com.renmeno.proobject.engine.system.service.deploy.hotdeploy.HotdeployCommitPutEvent;
import com.renmeno.proobject.engine.system.service.deploy.hotdeploy.HotdeployCommitReady;
import com.renmeno.proobject.engine.system.service.deploy.hotdeploy.HotdeployPrepare;
import com.renmeno.proobject.engine.system.service.deploy.hotdeploy.HotdeployPrepareApply;
import com.renmeno.proobject.engine.system.service.deploy.hotdeploy.HotdeployRollbackPutEvent;
import com.renmeno.proobject.engine.system.service.imagelog.FileImageLogGet;
import com.renmeno.proobject.engine.system.service.imagelog.FileImageLogUpdate;
import com.renmeno.proobject.engine.system.service.imagelog.ImageLogReTryService;
import com.renmeno.proobject.engine.system.service.manage.DelayedServiceCountGet;
import com.renmeno.proobject.engine.system.service.manage.ThreadPoolInfoGet;
import com.renmeno.proobject.engine.system.service.sequencer.FileSequencerUpdateService;
import com.renmeno.proobject.engine.system.service.sequencer.SequencerUpdateService;
import com.renmeno.proobject.engine.system.service.test.MockServiceObjectCreate;
import com.renmeno.proobject.engine.system.service.undeploy.UnDeployServiceGroup;
import com.renmeno.proobject.engine.system.service.undeploy.hotundeploy.HotUndeployCommit;
import com.renmeno.proobject.engine.system.service.undeploy.hotundeploy.HotUndeployPrepare;
import com.renmeno.proobject.engine.system.service.undeploy.hotundeploy.HotUndeployPreparePutEvent;
import com.renmeno.proobject.engine.system.service.websocket.WebSocketSessionCountGet;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceType;

/**
 * Stateless loader with no fields. The result depends only on the constant class references below
 * plus the master host and port read from configuration at call time.
 */
public class SystemServiceGroupCreator implements IServiceGroupLoader {
	
	/**
	 * Creates the "system" group and appends 31 service entries through getServiceObject().add in
	 * source order. Each entry is fully configured before it is added, and every call constructs
	 * new ServiceGroupMeta and ServiceMeta objects rather than reusing earlier ones.
	 */
	@Override
	public ServiceGroupMeta createServiceGroup() {
		
		ServiceGroupMeta systemServiceGroupMeta = new ServiceGroupMeta();
		// Set before any service is added; every entry below is attached to this one group object.
		systemServiceGroupMeta.setGroupName("system");
		
		// Worked example of the naming recipe: this entry's name becomes
		// "FileSequencerUpdateService" and its class name becomes
		// "com.renmeno.proobject.engine.system.service.sequencer.FileSequencerUpdateService". Both
		// strings come from the class literal rather than being typed by hand, so renaming or
		// moving the class changes them together.
		ServiceMeta frepService = new ServiceMeta();
		frepService.setName(FileSequencerUpdateService.class.getSimpleName());
		frepService.setClassName(FileSequencerUpdateService.class.getName());
		frepService.setInputDto(FileSequencerServiceDto.class.getName());
		// EmptyDataObject is the declared output type here and for the DB sequencer entry that
		// follows.
		frepService.setOutputDto(EmptyDataObject.class.getName());
		frepService.setServiceType(ServiceType.COMPLEX);
		systemServiceGroupMeta.getServiceObject().add(frepService);
		
		// The DB sequencer entry mirrors the file sequencer entry in service type and output. It
		// differs only in its class and in its input DTO, which is SequencerUpdateDto instead of
		// FileSequencerServiceDto.
		ServiceMeta frepDBService = new ServiceMeta();
		frepDBService.setName(SequencerUpdateService.class.getSimpleName());
		frepDBService.setClassName(SequencerUpdateService.class.getName());
		frepDBService.setInputDto(SequencerUpdateDto.class.getName());
		frepDBService.setOutputDto(EmptyDataObject.class.getName());
		frepDBService.setServiceType(ServiceType.COMPLEX);
		systemServiceGroupMeta.getServiceObject().add(frepDBService);
				
		// Takes ReTryDto in and gives RetryOutDto back. The differing capitalisation of the two
		// DTO names is carried into the strings exactly as the classes declare it, because
		// getName() produces them.
		ServiceMeta imageLogReTryService = new ServiceMeta();
		imageLogReTryService.setName(ImageLogReTryService.class.getSimpleName());
		imageLogReTryService.setClassName(ImageLogReTryService.class.getName());
		imageLogReTryService.setInputDto(ReTryDto.class.getName());
		imageLogReTryService.setOutputDto(RetryOutDto.class.getName());
		imageLogReTryService.setServiceType(ServiceType.COMPLEX);
		systemServiceGroupMeta.getServiceObject().add(imageLogReTryService);
		
		// Registers FileImageLogGet. It and the FileImageLogUpdate entry that follows both use
		// FileImageLogInfo for input and output, so a change to that DTO affects both services.
		ServiceMeta getRentryLogService = new ServiceMeta();
		getRentryLogService.setName(FileImageLogGet.class.getSimpleName());
		getRentryLogService.setClassName(FileImageLogGet.class.getName());
		getRentryLogService.setInputDto(FileImageLogInfo.class.getName());
		getRentryLogService.setOutputDto(FileImageLogInfo.class.getName());
		getRentryLogService.setServiceType(ServiceType.COMPLEX);
		systemServiceGroupMeta.getServiceObject().add(getRentryLogService);
		
		ServiceMeta updateRentryLogService = new ServiceMeta();
		updateRentryLogService.setName(FileImageLogUpdate.class.getSimpleName());
		updateRentryLogService.setClassName(FileImageLogUpdate.class.getName());
		updateRentryLogService.setInputDto(FileImageLogInfo.class.getName());
		updateRentryLogService.setOutputDto(FileImageLogInfo.class.getName());
		updateRentryLogService.setServiceType(ServiceType.COMPLEX);
		systemServiceGroupMeta.getServiceObject().add(updateRentryLogService);
				
		// Registers HotUndeployPreparePutEvent as an EVENT service. Its input is
		// HotDeployCommitInfo, the same DTO used by the hot deploy commit and hot undeploy
		// entries, and its output is WaitObjectDataObject.
		ServiceMeta hotUndeployPutEvent = new ServiceMeta();
		hotUndeployPutEvent.setName(HotUndeployPreparePutEvent.class.getSimpleName());
		hotUndeployPutEvent.setClassName(HotUndeployPreparePutEvent.class.getName());
		hotUndeployPutEvent.setInputDto(HotDeployCommitInfo.class.getName());
		hotUndeployPutEvent.setOutputDto(WaitObjectDataObject.class.getName());
		hotUndeployPutEvent.setServiceType(ServiceType.EVENT);
		// The timeout is set explicitly to -1. In this method only this entry and the hot deploy
		// and hot undeploy entries call setTimeout; the rest keep whatever value a new ServiceMeta
		// holds by default.
		hotUndeployPutEvent.setTimeout(new Long(-1));
		systemServiceGroupMeta.getServiceObject().add(hotUndeployPutEvent);
		
		// DeployApplication and DeployServiceGroup below both declare DeployResult as output. They
		// differ in input: DeployApplicationInfo for this one and DeployInfo for the service-group
		// one.
		ServiceMeta deployApplication = new ServiceMeta();
		deployApplication.setName(DeployApplication.class.getSimpleName());
		deployApplication.setClassName(DeployApplication.class.getName());
		deployApplication.setInputDto(DeployApplicationInfo.class.getName());
		deployApplication.setOutputDto(DeployResult.class.getName());
		deployApplication.setServiceType(ServiceType.EVENT);
		systemServiceGroupMeta.getServiceObject().add(deployApplication);
		
		ServiceMeta deployServiceMeta = new ServiceMeta();
		deployServiceMeta.setName(DeployServiceGroup.class.getSimpleName());
		deployServiceMeta.setClassName(DeployServiceGroup.class.getName());
		deployServiceMeta.setInputDto(DeployInfo.class.getName());
		deployServiceMeta.setOutputDto(DeployResult.class.getName());
		deployServiceMeta.setServiceType(ServiceType.EVENT);
		systemServiceGroupMeta.getServiceObject().add(deployServiceMeta);		
		
		// Takes UnDeployInnerInfo and returns UnDeployResult. Unlike the hot undeploy entries
		// further down, this entry sets no timeout.
		ServiceMeta undeployService = new ServiceMeta();
		undeployService.setName(UnDeployServiceGroup.class.getSimpleName());
		undeployService.setClassName(UnDeployServiceGroup.class.getName());
		undeployService.setInputDto(UnDeployInnerInfo.class.getName());
		undeployService.setOutputDto(UnDeployResult.class.getName());
		undeployService.setServiceType(ServiceType.EVENT);
		systemServiceGroupMeta.getServiceObject().add(undeployService);
		
		/* add service for hotdeploy */
		ServiceMeta hotDeployPrepare = new ServiceMeta();
		// HotdeployPrepare reuses the DeployInfo/DeployResult pair of the DeployServiceGroup
		// entry, so a change to those DTOs reaches both registrations. Within this hot deploy
		// block, only this entry and HotdeployCommit are COMPLEX; the others are EVENT.
		hotDeployPrepare.setName(HotdeployPrepare.class.getSimpleName());
		hotDeployPrepare.setClassName(HotdeployPrepare.class.getName());
		hotDeployPrepare.setInputDto(DeployInfo.class.getName());
		hotDeployPrepare.setOutputDto(DeployResult.class.getName());
		hotDeployPrepare.setServiceType(ServiceType.COMPLEX);
		hotDeployPrepare.setTimeout(new Long(-1));
		systemServiceGroupMeta.getServiceObject().add(hotDeployPrepare);		
		
		ServiceMeta hotDeployPreparePutEvent = new ServiceMeta();
		// Although the variable is named hotDeployPreparePutEvent, the class registered is
		// HotdeployPrepareApply, and its registered name comes from that class. Its input and
		// output are both HotDeployPrepareApplyInfo.
		hotDeployPreparePutEvent.setName(HotdeployPrepareApply.class.getSimpleName());
		hotDeployPreparePutEvent.setClassName(HotdeployPrepareApply.class.getName());
		hotDeployPreparePutEvent.setInputDto(HotDeployPrepareApplyInfo.class.getName());
		hotDeployPreparePutEvent.setOutputDto(HotDeployPrepareApplyInfo.class.getName());
		hotDeployPreparePutEvent.setServiceType(ServiceType.EVENT);
		hotDeployPreparePutEvent.setTimeout(new Long(-1));
		systemServiceGroupMeta.getServiceObject().add(hotDeployPreparePutEvent);	
		
		ServiceMeta hotDeployCommit = new ServiceMeta();
		hotDeployCommit.setName(HotdeployCommit.class.getSimpleName());
		hotDeployCommit.setClassName(HotdeployCommit.class.getName());
		hotDeployCommit.setInputDto(HotDeployCommitInfo.class.getName());
		hotDeployCommit.setOutputDto(HotDeployCommitInfo.class.getName());
		hotDeployCommit.setServiceType(ServiceType.COMPLEX);
		hotDeployCommit.setTimeout(new Long(-1));
		systemServiceGroupMeta.getServiceObject().add(hotDeployCommit);
		
		// HotdeployCommitReady is the entry whose output is WaitObject from the engine.waitobject
		// package. HotUndeployPreparePutEvent above uses WaitObjectDataObject instead, so the two
		// output types are distinct.
		ServiceMeta hotDeployCommitReady = new ServiceMeta();
		hotDeployCommitReady.setName(HotdeployCommitReady.class.getSimpleName());
		hotDeployCommitReady.setClassName(HotdeployCommitReady.class.getName());
		hotDeployCommitReady.setInputDto(HotDeployCommitInfo.class.getName());
		hotDeployCommitReady.setOutputDto(WaitObject.class.getName());
		hotDeployCommitReady.setServiceType(ServiceType.EVENT);
		hotDeployCommitReady.setTimeout(new Long(-1));
		systemServiceGroupMeta.getServiceObject().add(hotDeployCommitReady);		

		// The commit and rollback put-event entries have an identical shape: HotDeployCommitInfo
		// in and out, EVENT, and timeout -1. They differ only in the class registered.
		ServiceMeta hotDeployCommitPutEvent = new ServiceMeta();
		hotDeployCommitPutEvent.setName(HotdeployCommitPutEvent.class.getSimpleName());
		hotDeployCommitPutEvent.setClassName(HotdeployCommitPutEvent.class.getName());
		hotDeployCommitPutEvent.setInputDto(HotDeployCommitInfo.class.getName());
		hotDeployCommitPutEvent.setOutputDto(HotDeployCommitInfo.class.getName());
		hotDeployCommitPutEvent.setServiceType(ServiceType.EVENT);
		hotDeployCommitPutEvent.setTimeout(new Long(-1));
		systemServiceGroupMeta.getServiceObject().add(hotDeployCommitPutEvent);		
		
		ServiceMeta hotDeployRollbackPutEvent = new ServiceMeta();
		hotDeployRollbackPutEvent.setName(HotdeployRollbackPutEvent.class.getSimpleName());
		hotDeployRollbackPutEvent.setClassName(HotdeployRollbackPutEvent.class.getName());
		hotDeployRollbackPutEvent.setInputDto(HotDeployCommitInfo.class.getName());
		hotDeployRollbackPutEvent.setOutputDto(HotDeployCommitInfo.class.getName());
		hotDeployRollbackPutEvent.setServiceType(ServiceType.EVENT);
		hotDeployRollbackPutEvent.setTimeout(new Long(-1));
		systemServiceGroupMeta.getServiceObject().add(hotDeployRollbackPutEvent);	
		
		/* add service for hot undeploy */
		ServiceMeta hotUnDeployPrepare = new ServiceMeta();
		// HotUndeployPrepare (COMPLEX) and HotUndeployCommit (EVENT) both take and return
		// HotDeployCommitInfo. This is the same DTO the hot deploy commit steps use, and both
		// entries carry the -1 timeout.
		hotUnDeployPrepare.setName(HotUndeployPrepare.class.getSimpleName());
		hotUnDeployPrepare.setClassName(HotUndeployPrepare.class.getName());
		hotUnDeployPrepare.setInputDto(HotDeployCommitInfo.class.getName());
		hotUnDeployPrepare.setOutputDto(HotDeployCommitInfo.class.getName());
		hotUnDeployPrepare.setServiceType(ServiceType.COMPLEX);
		hotUnDeployPrepare.setTimeout(new Long(-1));
		systemServiceGroupMeta.getServiceObject().add(hotUnDeployPrepare);		

		ServiceMeta hotUnDeployCommit = new ServiceMeta();
		hotUnDeployCommit.setName(HotUndeployCommit.class.getSimpleName());
		hotUnDeployCommit.setClassName(HotUndeployCommit.class.getName());
		hotUnDeployCommit.setInputDto(HotDeployCommitInfo.class.getName());
		hotUnDeployCommit.setOutputDto(HotDeployCommitInfo.class.getName());
		hotUnDeployCommit.setServiceType(ServiceType.EVENT);
		hotUnDeployCommit.setTimeout(new Long(-1));
		systemServiceGroupMeta.getServiceObject().add(hotUnDeployCommit);
		
		ServiceMeta mockServiceCreateMeta = new ServiceMeta();
		// Unlike the other local entries, the name here is a string literal equal to the class's
		// simple name. If MockServiceObjectCreate is renamed, this name stays as written while the
		// class name on the next line follows the rename.
		mockServiceCreateMeta.setName("MockServiceObjectCreate");
		mockServiceCreateMeta.setClassName(MockServiceObjectCreate.class.getName());
		mockServiceCreateMeta.setInputDto(MockObjectRegisterInfo.class.getName());
		mockServiceCreateMeta.setOutputDto(MockObjectRegisterInfo.class.getName());
		mockServiceCreateMeta.setServiceType(ServiceType.COMPLEX);
		systemServiceGroupMeta.getServiceObject().add(mockServiceCreateMeta);		
		
		// The parameter update entries use a single DTO for both input and output and are all
		// EVENT. This covers system parameters, the ProObject XML, service parameters and
		// application parameters. SystemParameterGet, between them, is COMPLEX with separate info
		// and result types.
		ServiceMeta systemParameterUpdate = new ServiceMeta();
		systemParameterUpdate.setName(SystemParameterUpdate.class.getSimpleName());
		systemParameterUpdate.setClassName(SystemParameterUpdate.class.getName());
		systemParameterUpdate.setInputDto(SystemParameterChangeInfo.class.getName());
		systemParameterUpdate.setOutputDto(SystemParameterChangeInfo.class.getName());
		systemParameterUpdate.setServiceType(ServiceType.EVENT);
		systemServiceGroupMeta.getServiceObject().add(systemParameterUpdate);		
		
		ServiceMeta systemParameterGet = new ServiceMeta();
		systemParameterGet.setName(SystemParameterGet.class.getSimpleName());
		systemParameterGet.setClassName(SystemParameterGet.class.getName());
		systemParameterGet.setInputDto(SystemParameterGetInfo.class.getName());
		systemParameterGet.setOutputDto(SystemParameterGetResult.class.getName());
		systemParameterGet.setServiceType(ServiceType.COMPLEX);
		systemServiceGroupMeta.getServiceObject().add(systemParameterGet);
		
		ServiceMeta proObjectXmlUpdate = new ServiceMeta();
		proObjectXmlUpdate.setName(ProObjectXmlUpdate.class.getSimpleName());
		proObjectXmlUpdate.setClassName(ProObjectXmlUpdate.class.getName());
		proObjectXmlUpdate.setInputDto(ProObjectXmlUpdateDo.class.getName());
		proObjectXmlUpdate.setOutputDto(ProObjectXmlUpdateDo.class.getName());
		proObjectXmlUpdate.setServiceType(ServiceType.EVENT);
		systemServiceGroupMeta.getServiceObject().add(proObjectXmlUpdate);
		
		ServiceMeta serviceParameterUpdate = new ServiceMeta();
		serviceParameterUpdate.setName(ServiceParameterUpdate.class.getSimpleName());
		serviceParameterUpdate.setClassName(ServiceParameterUpdate.class.getName());
		serviceParameterUpdate.setInputDto(ServiceParameterChangeInfo.class.getName());
		serviceParameterUpdate.setOutputDto(ServiceParameterChangeInfo.class.getName());
		serviceParameterUpdate.setServiceType(ServiceType.EVENT);
		systemServiceGroupMeta.getServiceObject().add(serviceParameterUpdate);
		
		ServiceMeta applicationParameterUpdate = new ServiceMeta();
		applicationParameterUpdate.setName(ApplicationParameterUpdate.class.getSimpleName());
		applicationParameterUpdate.setClassName(ApplicationParameterUpdate.class.getName());
		applicationParameterUpdate.setInputDto(ApplicationParameterChangeInfo.class.getName());
		applicationParameterUpdate.setOutputDto(ApplicationParameterChangeInfo.class.getName());
		applicationParameterUpdate.setServiceType(ServiceType.EVENT);
		systemServiceGroupMeta.getServiceObject().add(applicationParameterUpdate);
		
		// Registers DelayedServiceCountGet as EVENT, taking a TargetPointer and returning
		// DelayedServiceCount.
		ServiceMeta queueCountGet = new ServiceMeta();
		queueCountGet.setName(DelayedServiceCountGet.class.getSimpleName());
		queueCountGet.setClassName(DelayedServiceCountGet.class.getName());
		queueCountGet.setInputDto(TargetPointer.class.getName());
		queueCountGet.setOutputDto(DelayedServiceCount.class.getName());
		queueCountGet.setServiceType(ServiceType.EVENT);
		systemServiceGroupMeta.getServiceObject().add(queueCountGet);
		
		// Registers ThreadPoolInfoGet as EVENT, taking AppAndServiceGroupInfo and returning
		// ThreadPoolInfoList.
		ServiceMeta threadGet = new ServiceMeta();
		threadGet.setName(ThreadPoolInfoGet.class.getSimpleName());
		threadGet.setClassName(ThreadPoolInfoGet.class.getName());
		threadGet.setInputDto(AppAndServiceGroupInfo.class.getName());
		threadGet.setOutputDto(ThreadPoolInfoList.class.getName());
		threadGet.setServiceType(ServiceType.EVENT);
		systemServiceGroupMeta.getServiceObject().add(threadGet);
		
		// The context reload is EVENT and uses the
		// SystemContextUpdateInfo/SystemContextUpdateResult pair. The fetcher below is COMPLEX and
		// uses its own fetch info and result pair.
		ServiceMeta scontextReload = new ServiceMeta();
		scontextReload.setName(SystemContextReload.class.getSimpleName());
		scontextReload.setClassName(SystemContextReload.class.getName());
		scontextReload.setInputDto(SystemContextUpdateInfo.class.getName());
		scontextReload.setOutputDto(SystemContextUpdateResult.class.getName());
		scontextReload.setServiceType(ServiceType.EVENT);
		systemServiceGroupMeta.getServiceObject().add(scontextReload);
		
		ServiceMeta scontextGet = new ServiceMeta();
		scontextGet.setName(SystemContextFetcher.class.getSimpleName());
		scontextGet.setClassName(SystemContextFetcher.class.getName());
		scontextGet.setInputDto(SystemContextFetchInfo.class.getName());
		scontextGet.setOutputDto(SystemContextFetchResult.class.getName());
		scontextGet.setServiceType(ServiceType.COMPLEX);
		systemServiceGroupMeta.getServiceObject().add(scontextGet);
		
		// Registers WebSocketSessionCountGet as EVENT, taking WebSocketInfo and returning
		// WebSocketSessionCount.
		ServiceMeta websocketSessionGet = new ServiceMeta();
		websocketSessionGet.setName(WebSocketSessionCountGet.class.getSimpleName());
		websocketSessionGet.setClassName(WebSocketSessionCountGet.class.getName());
		websocketSessionGet.setInputDto(WebSocketInfo.class.getName());
		websocketSessionGet.setOutputDto(WebSocketSessionCount.class.getName());
		websocketSessionGet.setServiceType(ServiceType.EVENT);
		systemServiceGroupMeta.getServiceObject().add(websocketSessionGet);
		
		// AsyncDBIO's input class AsyncDBIOParameter is imported from the service.async package
		// beside the service itself. Its output AsyncDBOperationResult comes from the dto.async
		// package.
		ServiceMeta asyncDBIO = new ServiceMeta();
		asyncDBIO.setName(AsyncDBIO.class.getSimpleName());
		asyncDBIO.setClassName(AsyncDBIO.class.getName());
		asyncDBIO.setInputDto(AsyncDBIOParameter.class.getName());
		asyncDBIO.setOutputDto(AsyncDBOperationResult.class.getName());
		asyncDBIO.setServiceType(ServiceType.COMPLEX);
		systemServiceGroupMeta.getServiceObject().add(asyncDBIO);

		// StatisticsPublish declares java.lang.Object for both input and output, so both recorded
		// strings are "java.lang.Object" and no narrower DTO type is named for it.
		ServiceMeta statPublish = new ServiceMeta();
		statPublish.setName(StatisticsPublish.class.getSimpleName());
		statPublish.setClassName(StatisticsPublish.class.getName());
		statPublish.setInputDto(Object.class.getName());
		statPublish.setOutputDto(Object.class.getName());
		statPublish.setServiceType(ServiceType.EVENT);
		systemServiceGroupMeta.getServiceObject().add(statPublish);

		// Outbound service forwarding statistics to the monitoring master
		ServiceMeta statSubmit = new ServiceMeta();
		// No setClassName call is made for this entry. It is typed OUTBOUND and is described by
		// the outbound host, port and target fields set below instead of a local class.
		statSubmit.setName("StatisticsSubmit");
		statSubmit.setInputDto(StatisticsUpdate.class.getName());
		statSubmit.setOutputDto(StatisticsUpdate.class.getName());
		statSubmit.setServiceType(ServiceType.OUTBOUND);
		// The master host and port are read from ProObject.getProObjectConfig() each time
		// createServiceGroup runs. The entry holds whatever those getters returned at that call.
		statSubmit.setOutboundIp(ProObject.getProObjectConfig().getMasterIp());
		statSubmit.setOutboundPort(ProObject.getProObjectConfig().getMasterPort());
		// The target is a fixed dotted string ending in StatisticsSubmit, the same text as this
		// entry's name on the line above. Neither string is derived from a class, so each must be
		// edited by hand if it changes.
		statSubmit.setOutboundTargetService("proobject.proobject-monitoring-master.StatisticsSubmit");
		systemServiceGroupMeta.getServiceObject().add(statSubmit);

		// Returns the newly built group with all entries attached; this loader keeps no reference
		// to it.
		return systemServiceGroupMeta;
	}
	
	
}
