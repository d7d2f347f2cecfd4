/*
 * Sets up the engine's built-in application, named "proobject", by describing its service groups
 * as metadata and creating a SystemServiceManager for each. The system group is always added. It
 * lists the deploy, hot deploy, undeploy, mock registration and parameter update services, with
 * SystemServiceGroupInitializer as its initializer. The security group is added only when security
 * is enabled in the system parameters. Its service classes and outbound server addresses also come
 * from the system parameters, so those must be set before initializeServiceGroup runs.
 */
package com.renmeno.proobject.engine.system;

import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.engine.system.dto.ApplicationParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.authorization.AuthenticationInfo;
import com.renmeno.proobject.engine.system.dto.authorization.AuthenticationResult;
import com.renmeno.proobject.engine.system.dto.authorization.AuthorizationInfo;
import com.renmeno.proobject.engine.system.dto.authorization.AuthorizationResult;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.system.dto.test.MockObjectRegisterInfo;
import com.renmeno.proobject.engine.system.dto.undeploy.UnDeployInfo;
import com.renmeno.proobject.engine.system.dto.undeploy.UnDeployResult;
import com.renmeno.proobject.engine.system.service.ApplicationParameterUpdate;
import com.renmeno.proobject.engine.system.service.ServiceParameterUpdate;
import com.renmeno.proobject.engine.system.service.SystemParameterUpdate;
import com.renmeno.proobject.engine.system.service.authorization.Authentication;
import com.renmeno.proobject.engine.system.service.authorization.Authorization;
import com.renmeno.proobject.engine.system.service.deploy.DeployServiceGroup;
import com.renmeno.proobject.engine.system.service.deploy.hotdeploy.HotDeployCommit;
import com.renmeno.proobject.engine.system.service.deploy.hotdeploy.HotDeployPrepare;
import com.renmeno.proobject.engine.system.service.test.MockServiceObjectCreate;
import com.renmeno.proobject.engine.system.service.undeploy.UnDeployCommit;
import com.renmeno.proobject.engine.system.service.undeploy.UnDeployPrepare;
import com.renmeno.proobject.engine.system.service.undeploy.UnDeployServiceGroup;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceType;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

public class BulitinApplicationManager extends ApplicationManager {

	/**
	 * Builds fresh metadata on every call and sets only the name; the constructor passes it to
	 * ApplicationManager as this application's description.
	 */
	public static ApplicationMeta getApplicationMeta() {
		ApplicationMeta appn = new ApplicationMeta();
		appn.setName("proobject");
		return appn;
	}
	
	public BulitinApplicationManager(long globalDeployVersion, ClassLoader appContextClassLoader) throws Throwable {
		// The metadata is built by a static call inline because no instance method can run before
		// super; the fourth argument is passed as true.
		super(globalDeployVersion, BulitinApplicationManager.getApplicationMeta(), appContextClassLoader, true);
	}	
	

	
	/**
	 * BulitinApplicationManager 만의 특화된 초기화 코드 수행. 
	 * system, security group 을 초기화한다. 
	 * @throws Throwable
	 */
	@Override
	public void initializeServiceGroup() throws Throwable {
		
		// System group 초기화 
		ServiceGroupMeta systemsg = createSytemServiceGroup();
		// The system group is registered unconditionally, whatever the system parameters say.
		SystemServiceManager systemServiceManager = SystemServiceManager.createServiceManager(this, systemsg);
		this.addServiceManager(systemServiceManager);
		
		// Security group 초기화
		SystemParameter systemParameter = SystemParameter.getSystemParameter();
		// With security disabled, no manager for the security group is created.
		if (systemParameter.getSecurityEnabled()) {
			ServiceGroupMeta securitysg = createSecurityerviceGroup();
			SystemServiceManager securityServiceManager = SystemServiceManager.createServiceManager(this, securitysg);
			this.addServiceManager(securityServiceManager);
		}
	}
		
	/**
	 * Returns a new group named "system" with ten services. Six are COMPLEX: deploy, hot deploy
	 * prepare and commit, undeploy prepare and commit, and mock object creation. Four are EVENT:
	 * undeploy of a service group and the three parameter updates.
	 */
	private static ServiceGroupMeta createSytemServiceGroup() {

		ServiceGroupMeta systemServiceGroupMeta = new ServiceGroupMeta();
		systemServiceGroupMeta.setGroupName("system");
		// The initializer is recorded by class name, not as an instance; that class loads mock
		// service objects when a test mock datasource is configured.
		systemServiceGroupMeta.setInitializer(SystemServiceGroupInitializer.class.getName());
		
		// The same variable is reused for every service, but each entry needs its own new
		// ServiceMeta. The list holds the object that was added, so setting fields on an instance
		// already added would change that earlier entry.
		ServiceMeta deployService = new ServiceMeta();
		deployService.setName("DeployServiceGroup");
		deployService.setClassName(DeployServiceGroup.class.getName());
		deployService.setInputDto(DeployInfo.class.getName());
		deployService.setOutputDto(DeployResult.class.getName());
		deployService.setServiceType(ServiceType.COMPLEX);
		systemServiceGroupMeta.getServiceObject().add(deployService);
		
		deployService = new ServiceMeta();
		deployService.setName("HotdeployPrepare");
		deployService.setClassName(HotDeployPrepare.class.getName());
		// Hot deploy prepare shares the DeployInfo and DeployResult types of a full deploy, while
		// commit uses HotDeployCommitInfo for both input and output.
		deployService.setInputDto(DeployInfo.class.getName());
		deployService.setOutputDto(DeployResult.class.getName());
		deployService.setServiceType(ServiceType.COMPLEX);
		systemServiceGroupMeta.getServiceObject().add(deployService);
		
		deployService = new ServiceMeta();
		deployService.setName("HotdeployCommit");
		deployService.setClassName(HotDeployCommit.class.getName());
		deployService.setInputDto(HotDeployCommitInfo.class.getName());
		deployService.setOutputDto(HotDeployCommitInfo.class.getName());
		deployService.setServiceType(ServiceType.COMPLEX);
		systemServiceGroupMeta.getServiceObject().add(deployService);		

				
		deployService = new ServiceMeta();
		deployService.setName("UnDeployServiceGroup");
		deployService.setClassName(UnDeployServiceGroup.class.getName());
		deployService.setInputDto(UnDeployInfo.class.getName());
		deployService.setOutputDto(UnDeployResult.class.getName());
		// Unlike the other deploy-related entries, undeploying a service group is registered as
		// EVENT rather than COMPLEX.
		deployService.setServiceType(ServiceType.EVENT);
		systemServiceGroupMeta.getServiceObject().add(deployService);

		
		deployService = new ServiceMeta();
		deployService.setName("UndeployPrepare");
		deployService.setClassName(UnDeployPrepare.class.getName());
		// Undeploy prepare and commit reuse the hot deploy commit DTO for both input and output.
		deployService.setInputDto(HotDeployCommitInfo.class.getName());
		deployService.setOutputDto(HotDeployCommitInfo.class.getName());
		deployService.setServiceType(ServiceType.COMPLEX);
		systemServiceGroupMeta.getServiceObject().add(deployService);
		
		deployService = new ServiceMeta();
		
		deployService.setName("UndeployCommit");
		deployService.setClassName(UnDeployCommit.class.getName());
		deployService.setInputDto(HotDeployCommitInfo.class.getName());
		deployService.setOutputDto(HotDeployCommitInfo.class.getName());
		deployService.setServiceType(ServiceType.COMPLEX);
		systemServiceGroupMeta.getServiceObject().add(deployService);
		
		
		deployService = new ServiceMeta();
		deployService.setName("MockServiceObjectCreate");
		deployService.setClassName(MockServiceObjectCreate.class.getName());
		deployService.setInputDto(MockObjectRegisterInfo.class.getName());
		deployService.setOutputDto(MockObjectRegisterInfo.class.getName());
		deployService.setServiceType(ServiceType.COMPLEX);
		systemServiceGroupMeta.getServiceObject().add(deployService);
		
		deployService = new ServiceMeta();
		// The three parameter update services are all EVENT services whose input and output types
		// are the same change-info class.
		deployService.setName("SystemParameterUpdate");
		deployService.setClassName(SystemParameterUpdate.class.getName());
		deployService.setInputDto(SystemParameterChangeInfo.class.getName());
		deployService.setOutputDto(SystemParameterChangeInfo.class.getName());
		deployService.setServiceType(ServiceType.EVENT);
		systemServiceGroupMeta.getServiceObject().add(deployService);
		
		deployService = new ServiceMeta();
		deployService.setName("ServiceParameterUpdate");
		deployService.setClassName(ServiceParameterUpdate.class.getName());
		deployService.setInputDto(ServiceParameterChangeInfo.class.getName());
		deployService.setOutputDto(ServiceParameterChangeInfo.class.getName());
		deployService.setServiceType(ServiceType.EVENT);
		systemServiceGroupMeta.getServiceObject().add(deployService);		
		
		deployService = new ServiceMeta();
		deployService.setName("ApplicationParameterUpdate");
		deployService.setClassName(ApplicationParameterUpdate.class.getName());
		deployService.setInputDto(ApplicationParameterChangeInfo.class.getName());
		deployService.setOutputDto(ApplicationParameterChangeInfo.class.getName());
		deployService.setServiceType(ServiceType.EVENT);
		systemServiceGroupMeta.getServiceObject().add(deployService);	


		return systemServiceGroupMeta;

	}
	

    // 인증/인가 서비스 클래스는 시스템 파라메터로 변경 할 수 있다.
	private static ServiceGroupMeta createSecurityerviceGroup() {
		
		// System parameters are read once, when the group is built, so the class names and server
		// addresses are fixed into the metadata at that moment.
		SystemParameter systemParameter = SystemParameter.getSystemParameter();
		
		ServiceGroupMeta systemServiceGroupMeta = new ServiceGroupMeta();
		systemServiceGroupMeta.setGroupName("security");
		systemServiceGroupMeta.setSecurityCheck(false);
		
		ServiceMeta securityService = new ServiceMeta();
		securityService.setName("AuthenticationRequest");
		String authenticationService = systemParameter.getAuthenticationService();
		// A configured class name replaces the built-in Authentication class; only a null
		// parameter selects the built-in one.
		securityService.setClassName(authenticationService==null?Authentication.class.getName():authenticationService);
		securityService.setInputDto(AuthenticationInfo.class.getName());
		securityService.setOutputDto(AuthenticationResult.class.getName());
		securityService.setServiceType(ServiceType.COMPLEX);
		systemServiceGroupMeta.getServiceObject().add(securityService);

		securityService = new ServiceMeta();
		// Outbound entries set no class name and describe a remote call instead: host and port
		// from the system parameters, JSON messages, and the target service name on the remote
		// side, with input and output DTOs given as class name strings.
		securityService.setName("SysMasterAuthentication");
		securityService.setInputDto("com.renmeno.sysmaster.client.dto.auth.AuthItem");
		securityService.setOutputDto("com.renmeno.sysmaster.client.dto.auth.Token");
		securityService.setServiceType(ServiceType.OUTBOUND);
		securityService.setOutboundIp(systemParameter.getAuthenticationServerIp());
		securityService.setOutboundPort(systemParameter.getAuthenticationServerPort());
		securityService.setOutboundMessage(ProMapperMessageType.JSON.toString());
		securityService.setOutboundTargetService("sysmaster.auth.AuthenticateService");
		systemServiceGroupMeta.getServiceObject().add(securityService);

		securityService = new ServiceMeta();
		securityService.setName("AuthorizationRequest");
		String authorizationService = systemParameter.getAuthorizationService();
		// Same rule as authentication: the built-in Authorization class is used only when the
		// parameter is null.
		securityService.setClassName(authorizationService==null?Authorization.class.getName():authorizationService);
		securityService.setInputDto(AuthorizationInfo.class.getName());
		securityService.setOutputDto(AuthorizationResult.class.getName());
		securityService.setServiceType(ServiceType.COMPLEX);
		systemServiceGroupMeta.getServiceObject().add(securityService);
		
		
		securityService = new ServiceMeta();
		// Authorization counterpart of the outbound authentication entry, with its own server
		// address and port and a different response DTO.
		securityService.setName("SysMasterAuthorization");
		securityService.setInputDto("com.renmeno.sysmaster.client.dto.auth.AuthItem");
		securityService.setOutputDto("com.renmeno.sysmaster.client.dto.auth.Msg");
		securityService.setServiceType(ServiceType.OUTBOUND);
		securityService.setOutboundIp(systemParameter.getAuthorizationServerIp());
		securityService.setOutboundPort(systemParameter.getAuthorizationServerPort());
		securityService.setOutboundMessage(ProMapperMessageType.JSON.toString());
		securityService.setOutboundTargetService("sysmaster.auth.HasPermissionService");
		systemServiceGroupMeta.getServiceObject().add(securityService);
		
		
		// Returns four services: two COMPLEX request services and two OUTBOUND calls to the
		// authentication and authorization servers.
		return systemServiceGroupMeta;
	}





}
