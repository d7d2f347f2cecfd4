/*
 * Returns one image log entry's service name and its header and data strings. The node and
 * resource ids from the input select the image log datasource name in the config database. That
 * name is stored in a field and then used to query by guid, service and status. The datasource
 * lookup must come first, because getImageLogData reads the field it sets.
 */
package com.renmeno.proobject.managerops.imagelog.service;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.imagelog.dof.ImageLogDof;
import com.renmeno.proobject.managerops.imagelog.dto.ImageLogDto;
import com.renmeno.proobject.managerops.imagelog.dto.ImageLoggingDto;
import com.renmeno.proobject.managerops.settings.dof.ConfigDof;
import com.renmeno.proobject.managerops.settings.dto.ConfigDto;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

public class ImageLogDetailGet implements ServiceObject {

	private static final String ImageLogDatasourcePropertyName = "APPLICATION_IMAGELOG_DATASOURCE";

	private String ImageLogDatasourceName;

	@Override
	public Object service(Object input) throws Throwable {

		// Flow Control
		ImageLoggingDto dtoIn = (ImageLoggingDto) input;

		// get ImageLog DataSourceName
		String nodeID = dtoIn.getNode_id();
		String appID = dtoIn.getResource_id();
		ImageLogDatasourceName = getImageLogDataSourceName(nodeID, appID);

		// get ImageLog
		ImageLogDto imageLog = getImageLogData(dtoIn);
		// A missing entry is reported as PROMANAGEROPS_NO_RESULT and not returned as null.
		if (imageLog == null) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_NO_RESULT.getCode(), "[ImageLoggingDetailGet] - ImageLog is not exist !!");
		}

		// Set Result
		ImageLoggingDto dtoOut = new ImageLoggingDto();
		dtoOut.setService(imageLog.getService());
		dtoOut.setHeaderstring(imageLog.getHeaderstring());
		dtoOut.setDatastring(imageLog.getDatastring());

		return dtoOut;

	}

	// get ImageLog DataSourceName Config
	private String getImageLogDataSourceName(String nodeID, String appID) throws ProObjectException {

		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(ConfigDof.FULLQUERY.SELECT_APP_PROP_VALUE);
		dof.setNode_id(nodeID);
		dof.setResource_id(appID);
		dof.setProperty_key(ImageLogDatasourcePropertyName);
		ConfigDto dto = dof.get();

		// No config row, or an empty property value, means no datasource is configured, so the
		// call fails with PROMANAGEROPS_NO_RESULT.
		if ((dto == null) || (dto.getProperty_value().isEmpty())) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_NO_RESULT.getCode(), "[ImageLoggingDetailGet] - " + ImageLogDatasourcePropertyName + " is not exist !!");
		}

		return dto.getProperty_value();
	}

	// get ImageLog Data
	private ImageLogDto getImageLogData(ImageLoggingDto dtoIn) {

		String guid = dtoIn.getGuid();
		String service = dtoIn.getService();
		String status = dtoIn.getStatus();

		// Uses the datasource name that service() stored before calling this method.
		ImageLogDof dof = new ImageLogDof(ImageLogDatasourceName);
		dof.setFullQuery(ImageLogDof.FULLQUERY.SELECT_BY_GUID_SERVICE_STATUS);
		dof.setGuid(guid);
		dof.setService(service);
		dof.setStatus(status);

		return dof.get();
	}
}
