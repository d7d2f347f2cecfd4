/*
 * Starts a center-cut run on a given server. It reads the host, port, center-cut id and execution
 * id from the input and packs them, with a retry flag, into a CCParameter. That parameter goes to
 * the proobject.batch.JobCCService service through ServiceManager.acall, with the requester
 * address set to the input host and port. The reply is always the fixed value "success", set once
 * acall returns without throwing, so it does not tell whether the called service succeeded.
 */
package com.renmeno.proobject.managerops.centercut.service;

import com.renmeno.proobject.batch.dataobject.CCParameter;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.logging.Level;

public class CenterCutRun implements ServiceObject<CenterCutServerDto, ServiceResultDto> {
	private ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public ServiceResultDto service(CenterCutServerDto input) throws Throwable {
		String ip = "";
		String cc_id = "";
		String exe_id = "";
		int port = 0;

		ip = input.getHost();
		// Integer.parseInt throws NumberFormatException if the port is null or not a plain decimal
		// number, such as "80a". That happens before anything is logged or sent.
		port = Integer.parseInt(input.getPort());
		// The center-cut id sent to the service comes from the input's job id field.
		cc_id = input.getJob_id();
		exe_id = input.getCc_exe_id();

		if(logger.isLoggable(Level.INFO)) {
			logger.info("***********************");
			logger.info("Ip           : "+ip);
			logger.info("Port         : "+port);
			logger.info("CenterCut ID : "+cc_id);
			logger.info("Excution ID  : "+exe_id);
			logger.info("***********************");
		}

		// Service Call
		CCParameter ccSvcInput = new CCParameter();
		ccSvcInput.setCc_id(cc_id);
		ccSvcInput.setCc_exe_id(exe_id);

		// Only the exact lowercase "y" turns retry on. Null, empty, "n" and every other value,
		// such as "Y" or "yes", are sent as "n".
		if(input.getRetry_yn() == null || input.getRetry_yn().equals("") || input.getRetry_yn().equals("n")) {
			ccSvcInput.setRetry_yn("n");
		} else if(input.getRetry_yn().equals("y")){
			ccSvcInput.setRetry_yn("y");
			if(logger.isLoggable(Level.INFO)) {
				logger.info("***********************");
				logger.info("Retry           :    y");
				logger.info("***********************");
			}
		} else {
			ccSvcInput.setRetry_yn("n");
		}

		String svcFullName = "proobject.batch.JobCCService";
		if(logger.isLoggable(Level.INFO)) {
			logger.info("[CenterCutRun]" + "Job CC Service Full Name : " + svcFullName);
		}

		// The context is fetched for the same service name later passed to acall. Its request is
		// set to JSON and its editable requester gets the input IP and port, all before acall, so
		// the call carries these settings.
		RequestContext context = ServiceManager.getServiceRequestContext(svcFullName);
		ProObjectRequest requestMessage = context.getRequest();
		requestMessage.setMessageType(ProMapperMessageType.JSON);
		NetworkContext networkContext = context.getEditableRequester();
		networkContext.setIPAddress(ip);
		networkContext.setPort(port);
		ServiceManager.acall(context, svcFullName, ccSvcInput);

		ServiceResultDto output = new ServiceResultDto();
		output.setValue("success");
		return output;
	}
}
