/*
 * Forwards a ProMinerInputDO to the service named test.prominerTest.MinerJavaAnalyzeService
 * through ServiceManager, logs before and after the call, and returns the same input object.
 */
package com.renmeno.proobject.prominer.javaanalyzer.service;

import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.prominer.javaanalyzer.dto.ProMinerInputDO;

public class MinerJavaAnalyzeCallerService implements ServiceObject {
	ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public Object service(Object input) {
		logger.info("Start MinerJavaAnalyzerCallerService");
		ProMinerInputDO mInput = (ProMinerInputDO) input;
		logger.info("mInput : " + mInput.toString());
		// Any Throwable from the called service is printed and not rethrown, so this service
		// returns the input even when the analysis fails.
		try {
			ServiceManager.call("test.prominerTest.MinerJavaAnalyzeService", mInput);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		logger.info("End MinerJavaAnalyzerCallerService");
		return mInput;
	}

}
