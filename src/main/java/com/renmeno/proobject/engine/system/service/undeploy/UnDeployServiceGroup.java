/*
 * Undeploys one service group of an application. service() checks both names and asks
 * ApplicationManager.unDeployReady for a wait object; with none it undeploys at once, otherwise it
 * passes the wait object to EventServiceManager.rcall, naming undeployReady with 60000L.
 * undeployExecute deletes the group's directory, removes the group from the application
 * parameters, calls ApplicationManager.unDeploy, and then stores the parameters. The fields are
 * set by service() and read by undeployExecute, so service() must run first on the same instance.
 */
package com.renmeno.proobject.engine.system.service.undeploy;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ProObjectParameterUtil;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.servicemanager.EventServiceManager;
import com.renmeno.proobject.engine.system.dto.undeploy.UnDeployInnerInfo;
import com.renmeno.proobject.engine.system.dto.undeploy.UnDeployResult;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;
import com.renmeno.proobject.service.RCallReturn;
import com.renmeno.proobject.util.StringUtil;

import java.io.File;
import java.util.List;

public class UnDeployServiceGroup implements
		EventServiceObject<UnDeployInnerInfo, UnDeployResult> {
	/**
	 * Set by service() and read by undeployExecute, which takes no arguments.
	 */
	String application;
	String servicegroup;

	@Override
	public UnDeployResult service(UnDeployInnerInfo unDeployInfo,
			UserContext userContext) throws Throwable {
		UnDeployResult output = null;
		application = unDeployInfo.getApplication();
		servicegroup = unDeployInfo.getServiceGroup();

		// If any name check fails, output stays null and nothing is deleted.
		if (StringUtil.isNotEmpty(application)
				&& StringUtil.isNotEmpty(servicegroup)
				&& isSinglePathName(application)
				&& isSinglePathName(servicegroup)) {
			WaitObject waitObject = ApplicationManager.unDeployReady(application,
					servicegroup);

			if (waitObject == null) {
				output = undeployExecute();
			} else {
				// In this branch service() returns null, and the result comes later through
				// undeployReady.
				EventServiceManager.rcall(waitObject, "undeployReady",
						60000L);
			}
		}

		return output;
	}

	/**
	 * Rejects "." and "..", and any '/' or '\\', and needs File.getName to return the name
	 * unchanged; for example, "a/b" fails on '/'.
	 */
	private static boolean isSinglePathName(String name) {
		return !".".equals(name) && !"..".equals(name)
				&& name.indexOf('/') < 0 && name.indexOf('\\') < 0
				&& name.equals(new File(name).getName());
	}

	@RCallReturn
	public Object undeployReady(Object input) throws Throwable {
		return undeployExecute();
	}

	public UnDeployResult undeployExecute() throws Throwable {
		// Runs before the parameter edit, and its boolean result does not change the steps below.
		UnDeployServiceGroupBinary.unDeploy(ProObjectPath
				.getServiceGroupPath(application, servicegroup));

		// 1. Remove the servicegroup from the application parameter
		ApplicationParameter applicatoinParameter = ApplicationParameter.getParameter(application);
		List<String> serviceGroupList = applicatoinParameter.getServiceGroups();
		// remove(Object) drops only the first match and leaves the list unchanged if the group is
		// absent.
		serviceGroupList.remove(servicegroup);

		applicatoinParameter.put(
				ApplicationParameter.ApplicationParameterKey.APPLICATION_SERVICEGROUP.getKey(),
				ProObjectParameterUtil.buildList(serviceGroupList));

		// 2. Call the application manager to remove the service group
		ApplicationManager.unDeploy(application, servicegroup);
		
		// Stored only after ApplicationManager.unDeploy returns; if that call throws, the edited
		// list is not saved.
		applicatoinParameter.store();

		UnDeployResult output = new UnDeployResult();
		output.setCount(1);

		return output;
	}
}
