/*
 * Attaches the meta sample spreadsheet from the system path to the current request as a download
 * and reports SUCCESS or FAIL in a UserServiceOutput; the input is ignored.
 */
package com.renmeno.proobject.manager.dev.rsc.meta;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;

public class MetaSampleFileGet implements ServiceObject {
	ProObjectLogger logger = null;

	@Override
	public Object service(Object input) {
		logger = ServiceLogger.getLogger();
		UserServiceOutput dtoOut = new UserServiceOutput();

		// This resolves to the system path followed by devops/metaSample/Meta-Sample.xls with
		// platform separators; no separator is inserted after the system path itself.
		String devopsPath = ProObjectPath.getSystemPath() + "devops" + File.separator;
		String metaSampleFilePath = devopsPath + "metaSample" + File.separator
				+ "Meta-Sample.xls";

		
		// The file travels on the request held by the current request context, not in the returned
		// object.
		RequestContext requestContext = ServiceManager.getCurrentRequestContext();
		ProObjectRequest requestMessage = requestContext.getRequest();
		
		File sampleFile = new File(metaSampleFilePath);
		// A missing file is only logged, and the caller learns of it through the FAIL value.
		if (sampleFile.exists()) {
			requestMessage.addDownloadFile(sampleFile);
			dtoOut.setValue("SUCCESS");
		} else {
			logger.info("*****  Meta-Sample.xls is not exist at " + metaSampleFilePath);
			dtoOut.setValue("FAIL");
		}
		
		return dtoOut;
	}

}
