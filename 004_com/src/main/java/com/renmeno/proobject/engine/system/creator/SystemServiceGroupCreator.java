/*
 * Assembles in memory the metadata for a service group named "system" and returns it to whatever
 * calls createServiceGroup. Every entry follows one pattern: a fresh ServiceMeta gets a name, the
 * implementing class name, input and output DTO class names and a service type, and is then
 * appended to the group's service list in the order written. Deploy, hot deploy, hot undeploy,
 * image-log retry, mock registration, parameter and monitoring services all share this one group.
 * The nine hot deploy and hot undeploy entries also set a timeout of -1.
 */
package com.renmeno.proobject.engine.system.creator;

import com.renmeno.proobject.engine.servicemanager.IServiceGroupLoader;
import com.renmeno.proobject.engine.system.dto.ApplicationParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.ProObjectXmlUpdateDo;
import com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterGetResult;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployPrepareApplyInfo;
import com.renmeno.proobject.engine.system.dto.imagelog.ReTryDto;
import com.renmeno.proobject.engine.system.dto.imagelog.RetryOutDto;
import com.renmeno.proobject.engine.system.dto.manage.AppAndServiceGroupInfo;
import com.renmeno.proobject.engine.system.dto.manage.DelayedServiceCount;
import com.renmeno.proobject.engine.system.dto.manage.TargetPointer;
import com.renmeno.proobject.engine.system.dto.manage.ThreadPoolInfoList;
import com.renmeno.proobject.engine.system.dto.test.MockObjectRegisterInfo;
import com.renmeno.proobject.engine.system.dto.undeploy.UnDeployInnerInfo;
import com.renmeno.proobject.engine.system.dto.undeploy.UnDeployResult;
import com.renmeno.proobject.engine.system.dto.undeploy.WaitObjectDataObject;
import com.renmeno.proobject.engine.system.service.ApplicationParameterUpdate;
import com.renmeno.proobject.engine.system.service.ProObjectXmlUpdate;
import com.renmeno.proobject.engine.system.service.ServiceParameterUpdate;
import com.renmeno.proobject.engine.system.service.SystemParameterGet;
import com.renmeno.proobject.engine.system.service.SystemParameterUpdate;
import com.renmeno.proobject.engine.system.service.deploy.DeployApplication;
import com.renmeno.proobject.engine.system.service.deploy.DeployServiceGroup;
import com.renmeno.proobject.engine.system.service.deploy.hotdeploy.HotdeployCommit;
import com.renmeno.proobject.engine.system.service.deploy.hotdeploy.HotdeployCommitPutEvent;
import com.renmeno.proobject.engine.system.service.deploy.hotdeploy.HotdeployCommitReady;
import com.renmeno.proobject.engine.system.service.deploy.hotdeploy.HotdeployPrepare;
import com.renmeno.proobject.engine.system.service.deploy.hotdeploy.HotdeployPrepareApply;
import com.renmeno.proobject.engine.system.service.deploy.hotdeploy.HotdeployRollbackPutEvent;
import com.renmeno.proobject.engine.system.service.imagelog.ImageLogReTryService;
import com.renmeno.proobject.engine.system.service.manage.DelayedServiceCountGet;
import com.renmeno.proobject.engine.system.service.manage.ThreadPoolInfoGet;
import com.renmeno.proobject.engine.system.service.test.MockServiceObjectCreate;
import com.renmeno.proobject.engine.system.service.undeploy.UnDeployServiceGroup;
import com.renmeno.proobject.engine.system.service.undeploy.hotundeploy.HotUndeployCommit;
import com.renmeno.proobject.engine.system.service.undeploy.hotundeploy.HotUndeployPrepare;
import com.renmeno.proobject.engine.system.service.undeploy.hotundeploy.HotUndeployPreparePutEvent;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceType;

/**
 * Keeps no fields, so it can be created and called from anywhere without setup.
 */
public class SystemServiceGroupCreator implements IServiceGroupLoader {
	/**
	 * Returns a group of 21 service entries: 6 of type COMPLEX and 15 of type EVENT. To add a
	 * service, copy one block and place it before the return.
	 */
	@Override
	public ServiceGroupMeta createServiceGroup() {
		ServiceGroupMeta systemServiceGroupMeta = new ServiceGroupMeta();
		// The group name is a fixed literal, so every call yields a group with the same name.
		systemServiceGroupMeta.setGroupName("system");
		
		/**
		 * Service 등록 작업
		 */
		ServiceMeta imageLogReTryService = new ServiceMeta();
		// Names come from getSimpleName(): ImageLogReTryService yields the name
		// "ImageLogReTryService", so renaming a class also renames its service. Class and DTO
		// names come from getName(), the fully qualified form.
		imageLogReTryService.setName(ImageLogReTryService.class.getSimpleName());
		imageLogReTryService.setClassName(ImageLogReTryService.class.getName());
		imageLogReTryService.setInputDto(ReTryDto.class.getName());
		imageLogReTryService.setOutputDto(RetryOutDto.class.getName());
		// COMPLEX here, as for hotDeployPrepare, hotDeployCommit, hotUnDeployPrepare,
		// mockServiceObjectCreate and systemParameterGet; every other entry is EVENT.
		imageLogReTryService.setServiceType(ServiceType.COMPLEX);
		
		// The entry reaches the group only if getServiceObject() returns the group's own list
		// rather than a copy; the same holds for every add below.
		systemServiceGroupMeta.getServiceObject().add(imageLogReTryService);
		
		ServiceMeta hotUnDeployPreparePutEvent = new ServiceMeta();
		hotUnDeployPreparePutEvent.setName(HotUndeployPreparePutEvent.class.getSimpleName());
		hotUnDeployPreparePutEvent.setClassName(HotUndeployPreparePutEvent.class.getName());
		// The hot undeploy entries reuse HotDeployCommitInfo as input, so a change to that DTO
		// affects hot deploy and hot undeploy alike.
		hotUnDeployPreparePutEvent.setInputDto(HotDeployCommitInfo.class.getName());
		// Unlike the other entries that take HotDeployCommitInfo, this event returns a
		// WaitObjectDataObject instead of a HotDeployCommitInfo.
		hotUnDeployPreparePutEvent.setOutputDto(WaitObjectDataObject.class.getName());
		hotUnDeployPreparePutEvent.setServiceType(ServiceType.EVENT);
		// new Long(-1) boxes -1 for the setter. Only the nine hot deploy and hot undeploy entries
		// set a timeout; the others keep whatever timeout a new ServiceMeta starts with.
		hotUnDeployPreparePutEvent.setTimeout(new Long(-1));
		
		systemServiceGroupMeta.getServiceObject().add(hotUnDeployPreparePutEvent);
		
		ServiceMeta deployApplication = new ServiceMeta();
		deployApplication.setName(DeployApplication.class.getSimpleName());
		deployApplication.setClassName(DeployApplication.class.getName());
		// DeployApplication and DeployServiceGroup both return DeployResult but differ in input:
		// DeployApplicationInfo here, DeployInfo below. Neither sets a timeout.
		deployApplication.setInputDto(DeployApplicationInfo.class.getName());
		deployApplication.setOutputDto(DeployResult.class.getName());
		deployApplication.setServiceType(ServiceType.EVENT);
		
		systemServiceGroupMeta.getServiceObject().add(deployApplication);
		
		ServiceMeta deployService = new ServiceMeta();
		deployService.setName(DeployServiceGroup.class.getSimpleName());
		deployService.setClassName(DeployServiceGroup.class.getName());
		// DeployInfo is also the input of HotdeployPrepare, so plain and hot deployment take the
		// same request shape.
		deployService.setInputDto(DeployInfo.class.getName());
		deployService.setOutputDto(DeployResult.class.getName());
		deployService.setServiceType(ServiceType.EVENT);
		
		systemServiceGroupMeta.getServiceObject().add(deployService);
		
		ServiceMeta unDeployService = new ServiceMeta();
		unDeployService.setName(UnDeployServiceGroup.class.getSimpleName());
		unDeployService.setClassName(UnDeployServiceGroup.class.getName());
		// Undeployment has its own DTO pair, UnDeployInnerInfo in and UnDeployResult out, separate
		// from the deploy types.
		unDeployService.setInputDto(UnDeployInnerInfo.class.getName());
		unDeployService.setOutputDto(UnDeployResult.class.getName());
		unDeployService.setServiceType(ServiceType.EVENT);
		
		systemServiceGroupMeta.getServiceObject().add(unDeployService);
		
		ServiceMeta hotDeployPrepare = new ServiceMeta();
		hotDeployPrepare.setName(HotdeployPrepare.class.getSimpleName());
		hotDeployPrepare.setClassName(HotdeployPrepare.class.getName());
		hotDeployPrepare.setInputDto(DeployInfo.class.getName());
		hotDeployPrepare.setOutputDto(DeployResult.class.getName());
		// Hot deploy preparation is COMPLEX and returns DeployResult, the same output as plain
		// deployment. The hot deploy steps after it switch to the hot deploy DTOs.
		hotDeployPrepare.setServiceType(ServiceType.COMPLEX);
		hotDeployPrepare.setTimeout(new Long(-1));
		
		systemServiceGroupMeta.getServiceObject().add(hotDeployPrepare);
		
		ServiceMeta hotDeployPrepareApply = new ServiceMeta();
		hotDeployPrepareApply.setName(HotdeployPrepareApply.class.getSimpleName());
		hotDeployPrepareApply.setClassName(HotdeployPrepareApply.class.getName());
		// This is the only entry that uses HotDeployPrepareApplyInfo, and it is both the input and
		// the output type.
		hotDeployPrepareApply.setInputDto(HotDeployPrepareApplyInfo.class.getName());
		hotDeployPrepareApply.setOutputDto(HotDeployPrepareApplyInfo.class.getName());
		hotDeployPrepareApply.setServiceType(ServiceType.EVENT);
		hotDeployPrepareApply.setTimeout(new Long(-1));
		
		systemServiceGroupMeta.getServiceObject().add(hotDeployPrepareApply);
		
		ServiceMeta hotDeployCommit = new ServiceMeta();
		hotDeployCommit.setName(HotdeployCommit.class.getSimpleName());
		hotDeployCommit.setClassName(HotdeployCommit.class.getName());
		// HotDeployCommitInfo is the input of seven entries: the commit, commit-ready, both put
		// events, and the three hot undeploy services. Changing its fields touches all of them.
		hotDeployCommit.setInputDto(HotDeployCommitInfo.class.getName());
		hotDeployCommit.setOutputDto(HotDeployCommitInfo.class.getName());
		// Hot deploy commit is COMPLEX, while the commit-ready and put-event steps that follow are
		// EVENT.
		hotDeployCommit.setServiceType(ServiceType.COMPLEX);
		hotDeployCommit.setTimeout(new Long(-1));
		
		systemServiceGroupMeta.getServiceObject().add(hotDeployCommit);
		
		ServiceMeta hotDeployCommitReady = new ServiceMeta();
		hotDeployCommitReady.setName(HotdeployCommitReady.class.getSimpleName());
		hotDeployCommitReady.setClassName(HotdeployCommitReady.class.getName());
		hotDeployCommitReady.setInputDto(HotDeployCommitInfo.class.getName());
		// The output type is WaitObject from the engine's waitobject package, not a class from the
		// system dto packages.
		hotDeployCommitReady.setOutputDto(WaitObject.class.getName());
		hotDeployCommitReady.setServiceType(ServiceType.EVENT);
		hotDeployCommitReady.setTimeout(new Long(-1));
		
		systemServiceGroupMeta.getServiceObject().add(hotDeployCommitReady);
		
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
		// The rollback event declares the same input and output types as the commit put event
		// above, so both accept one HotDeployCommitInfo request.
		hotDeployRollbackPutEvent.setOutputDto(HotDeployCommitInfo.class.getName());
		hotDeployRollbackPutEvent.setServiceType(ServiceType.EVENT);
		hotDeployRollbackPutEvent.setTimeout(new Long(-1));
		
		systemServiceGroupMeta.getServiceObject().add(hotDeployRollbackPutEvent);
		
		ServiceMeta hotUnDeployPrepare = new ServiceMeta();
		hotUnDeployPrepare.setName(HotUndeployPrepare.class.getSimpleName());
		hotUnDeployPrepare.setClassName(HotUndeployPrepare.class.getName());
		hotUnDeployPrepare.setInputDto(HotDeployCommitInfo.class.getName());
		hotUnDeployPrepare.setOutputDto(HotDeployCommitInfo.class.getName());
		// Hot undeploy preparation is COMPLEX, while the hot undeploy commit below is EVENT.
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
		
		ServiceMeta mockServiceObjectCreate = new ServiceMeta();
		// The name is a string literal, not getSimpleName(). Renaming the class changes the class
		// name on the next line but leaves this service name as it is.
		mockServiceObjectCreate.setName("MockServiceObjectCreate");
		mockServiceObjectCreate.setClassName(MockServiceObjectCreate.class.getName());
		mockServiceObjectCreate.setInputDto(MockObjectRegisterInfo.class.getName());
		mockServiceObjectCreate.setOutputDto(MockObjectRegisterInfo.class.getName());
		// Input and output share MockObjectRegisterInfo. No timeout is set, unlike the hot deploy
		// entries.
		mockServiceObjectCreate.setServiceType(ServiceType.COMPLEX);
		
		systemServiceGroupMeta.getServiceObject().add(mockServiceObjectCreate);
		
		ServiceMeta systemParameterUpdate = new ServiceMeta();
		systemParameterUpdate.setName(SystemParameterUpdate.class.getSimpleName());
		systemParameterUpdate.setClassName(SystemParameterUpdate.class.getName());
		// The three update services for system, service and application parameters each return
		// their own change-info DTO as output and are EVENT. SystemParameterGet below is COMPLEX
		// and returns a separate result type.
		systemParameterUpdate.setInputDto(SystemParameterChangeInfo.class.getName());
		systemParameterUpdate.setOutputDto(SystemParameterChangeInfo.class.getName());
		systemParameterUpdate.setServiceType(ServiceType.EVENT);
		
		systemServiceGroupMeta.getServiceObject().add(systemParameterUpdate);
		
		ServiceMeta systemParameterGet = new ServiceMeta();
		systemParameterGet.setName(SystemParameterGet.class.getSimpleName());
		systemParameterGet.setClassName(SystemParameterGet.class.getName());
		systemParameterGet.setInputDto(SystemParameterGetInfo.class.getName());
		// This is the only parameter service whose output type differs from its input:
		// SystemParameterGetInfo in, SystemParameterGetResult out.
		systemParameterGet.setOutputDto(SystemParameterGetResult.class.getName());
		systemParameterGet.setServiceType(ServiceType.COMPLEX);
		
		systemServiceGroupMeta.getServiceObject().add(systemParameterGet);
		
		ServiceMeta proObjectXmlUpdate = new ServiceMeta();
		proObjectXmlUpdate.setName(ProObjectXmlUpdate.class.getSimpleName());
		proObjectXmlUpdate.setClassName(ProObjectXmlUpdate.class.getName());
		// ProObjectXmlUpdateDo serves as both the input and the output type.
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
		
		ServiceMeta delayedServiceCountGet = new ServiceMeta();
		delayedServiceCountGet.setName(DelayedServiceCountGet.class.getSimpleName());
		delayedServiceCountGet.setClassName(DelayedServiceCountGet.class.getName());
		// Takes a TargetPointer and returns a DelayedServiceCount. As an EVENT entry without a
		// timeout, it matches the other monitoring entry below.
		delayedServiceCountGet.setInputDto(TargetPointer.class.getName());
		delayedServiceCountGet.setOutputDto(DelayedServiceCount.class.getName());
		delayedServiceCountGet.setServiceType(ServiceType.EVENT);
		
		systemServiceGroupMeta.getServiceObject().add(delayedServiceCountGet);
		
		ServiceMeta threadPoolInfoGet = new ServiceMeta();
		threadPoolInfoGet.setName(ThreadPoolInfoGet.class.getSimpleName());
		threadPoolInfoGet.setClassName(ThreadPoolInfoGet.class.getName());
		// Takes AppAndServiceGroupInfo and returns a ThreadPoolInfoList. As the last add, it ends
		// the service list.
		threadPoolInfoGet.setInputDto(AppAndServiceGroupInfo.class.getName());
		threadPoolInfoGet.setOutputDto(ThreadPoolInfoList.class.getName());
		threadPoolInfoGet.setServiceType(ServiceType.EVENT);
		
		systemServiceGroupMeta.getServiceObject().add(threadPoolInfoGet);
		
		// Each call builds and returns a new ServiceGroupMeta with nothing cached, so two calls
		// yield two separate groups with equal content.
		return systemServiceGroupMeta;
	}
}
