/*
 * Looks up the decision stored for a global deploy version. It reads the data source name from
 * configuration, runs the SELECTDECIS query through a TestGdvManageMstDof, and copies the decision
 * found onto the input DTO, which it returns.
 */
package com.renmeno.proobject.deployserver.service;

import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.deployserver.dof.util.TestGdvManageMstDof;
import com.renmeno.proobject.deployserver.dto.TestGdvManageDTO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;

@ServiceObject
public class GetTestGDVDecision implements com.renmeno.proobject.model.service.ServiceObject<TestGdvManageDTO, TestGdvManageDTO> {

	private ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public TestGdvManageDTO service(TestGdvManageDTO Input) throws Throwable {
		String dataSource = ConfigUtil.get_CfgMgr_datasource();


		TestGdvManageMstDof gdvDof = new TestGdvManageMstDof(dataSource);

		long inputGdv = Input.getGlobalDeployVersion();

		gdvDof.setFullQuery(TestGdvManageMstDof.FULLQUERY.SELECTDECIS);
		gdvDof.setGlobalDeployVersion(inputGdv);
		// The same version is also passed as text, so 42 becomes "42".
		gdvDof.setTempGdvNum(Long.toString(inputGdv));

		TestGdvManageDTO result = gdvDof.get();

		Input.setDecision(result.getDecision());

		return Input;
	}

}
