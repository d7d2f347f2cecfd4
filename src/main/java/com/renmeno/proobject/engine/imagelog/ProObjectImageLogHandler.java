/*
 * Inserts one image-log record per call into a database through ImageLogDof. setDefaultValue must
 * run first: it builds the record into defaultDto and stores the application name, which the
 * lazily cached data source and auto-commit lookups then use. Any failure is logged and rethrown
 * as a RuntimeException, which the manager's synchronous path catches before falling back to file
 * logging.
 */
package com.renmeno.proobject.engine.imagelog;

import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.system.dto.imagelog.ImageLogDof;
import com.renmeno.proobject.engine.system.dto.imagelog.ImageLogDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.imagelog.ImageLogHandler;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.util.SystemUtil;
import com.renmeno.proobject.util.consistency.GUID;

public class ProObjectImageLogHandler implements ImageLogHandler{

	private String applicationName;
	private ImageLogDto defaultDto;
	private String datasource;
	private Boolean isAutoCommit ;
	
	@Override
	public void handleBeforeService(ServiceName service, RequestContext requestContext, DataObject input, GUID guid) {
		// Before-service records hold the input with status input.
		setDefaultValue(service, requestContext, input,null, guid,"input");
		try {
			handleImageLog();
		} catch (Throwable e) {
			ServiceLogger.getLogger().severe("Can not processing imagelogging At handleBeforeService",e);
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public void handleAfterService(ServiceName service, RequestContext requestContext, DataObject input,
			DataObject output, Throwable e, GUID guid) {
		// After-service records hold the output; the input argument is not recorded, and a
		// non-null exception sets the status to error.
		setDefaultValue(service, requestContext, output, e, guid, "output");
		try {
			handleImageLog();
		} catch (Throwable exception) {
			ServiceLogger.getLogger().severe("Can not processing imagelogging At handleAfterService",exception);
			throw new RuntimeException(exception);
		}
	}
	
	public void setDefaultValue(ServiceName service, RequestContext requestContext, DataObject data, Throwable e, GUID guid, String status){
		// Stored for the later data-source and auto-commit lookups, which read it through
		// getApplicationName.
		applicationName = service.getApplicationName();
		
		ImageLogDto dto = new ImageLogDto();
		dto.setApplication(service.getApplicationName());
		dto.setServicegroup(service.getServiceGroupName());
		dto.setService(service.getServiceName());
		dto.setHeaderBytes(SystemUtil.serialize(requestContext.getRequest().getHeader()));
		dto.setDataBytes(SystemUtil.serialize(data));
		dto.setInsertTime(System.currentTimeMillis());
		dto.setStatus(status);
		if(e != null)
			dto.setStatus("error");
		dto.setDatatype(requestContext.getRequest().getRequestMessageType().toString());
		dto.setGuid(guid.toString());
		String dataStr = data.toString();
		dto.setDatastring(dataStr.replace("\n"," "));
		String headerStr = requestContext.getRequest().getHeader().toString();
		dto.setHeaderstring(headerStr.replace("\n", " "));
		
		setDefaultDto(dto);
	}
	
	public void handleImageLog(){
		// A new DOF on the configured data source runs an INSERT of the current record, using the
		// cached auto-commit setting.
		ImageLogDof defaultDof = new ImageLogDof(getDatasource());
		defaultDof.setAutoCommit(isAutoCommit());
		defaultDof.setFullQuery(ImageLogDof.FULLQUERY.INSERT);	
		defaultDof. add(getDefaultDto(), true);
	}
	
	public boolean isAutoCommit(){
		// Looked up once and cached for this instance. Auto-commit is the inverse of the sync
		// transaction setting, so when transactions are enabled (true) auto-commit is false.
		if(isAutoCommit == null){
			try {
				boolean syncImageLogTransactionEnable = ApplicationManager.getApplicationParameter(getApplicationName()).getSyncImageLogTransactionEnable();
				isAutoCommit = syncImageLogTransactionEnable == false ? true : false;
			} catch (Throwable e) {
				ServiceLogger.getLogger().severe("Can not processing imagelogging At handleBeforeService",e);
				throw new RuntimeException(e);
			} 
		}
		return isAutoCommit;
	}
	
	private String getApplicationName(){
		return this.applicationName;
	};
	
	public String getDatasource(){
		// The image-log data source name is resolved from the application parameters on first use
		// and reused for this instance's later calls.
		if(this.datasource == null){
			try {
				this.datasource = ApplicationManager.getApplicationParameter(getApplicationName()).getImageLogDataSource();
			} catch (Throwable e) {
				ServiceLogger.getLogger().severe("Can not processing imagelogging At handleBeforeService",e);
				throw new RuntimeException(e);
			} 
		}
		return this.datasource;
	};

	public ImageLogDto getDefaultDto() {
		return defaultDto;
	}

	public void setDefaultDto(ImageLogDto defaultDto) {
		this.defaultDto = defaultDto;
	}
	
	
	
}
