/*
 * Records a service call's request header and data object as an image-log row written through a
 * datasource-bound ImageLogDof. It writes once before the service runs with status "input", and
 * once after with "output" or "error". Each hook first calls setDefaultValue, which fills the
 * instance fields and packs them into an ImageLogDto, and then calls syncJdbcDefaultlogProcess,
 * which inserts that DTO. The handler keeps the latest call's values in its fields, so the insert
 * must follow setDefaultValue. The datasource name is looked up from the application's parameters
 * on first use and then cached for the life of the instance.
 */
package com.renmeno.proobject.engine.system;

import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.system.dto.imagelog.ImageLogDof;
import com.renmeno.proobject.engine.system.dto.imagelog.ImageLogDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.imagelog.ImageLogHandler;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.util.SystemUtil;

public class ProObjectAsyncImageLogHandler implements ImageLogHandler{
	private String applicationName ;  
	private String servicegroupName ;
	private String serviceName ;
	private byte[] data;
	private byte[] header;
	private long insertTime;
	private ProMapperMessageType dataType;
	private String status;
	private long guid;
	private String datastring;
	private String headerstring;

	
	/**
	 * DTO built by the latest setDefaultValue and read by syncJdbcDefaultlogProcess; it stays null
	 * until the first hook runs.
	 */
	private ImageLogDto defaultDto;
	/**
	 * Image-log datasource name; null until getDatasource resolves it, and setDatasource can
	 * preset it to skip the lookup.
	 */
	private String datasource;
	
	@Override
	public void handleBeforeService(ServiceName service, RequestContext requestContext, DataObject input, long guid) {
		this.setDefaultValue(service, requestContext, input, null,guid,"input");
		// Any failure of the insert, including an unknown application name, is logged as severe
		// and rethrown unchecked, so the service call sees the error.
		try {
			syncJdbcDefaultlogProcess();
		} catch (Throwable e) {
			ServiceLogger.getLogger().severe("Can not processing imagelogging At handleBeforeService", e);	
			throw new RuntimeException(e);
		}
	}

	@Override
	public void handleAfterService(ServiceName service,
								   RequestContext requestContext, 
								   DataObject input,
								   DataObject output,
								   Throwable e, 
								   long guid) {
		// Logs the output object rather than the input, and a non-null e turns the status into
		// "error".
		this.setDefaultValue(service, requestContext, output, e, guid,"output");
		try {
			syncJdbcDefaultlogProcess();
		} catch (Throwable ex) {
			ServiceLogger.getLogger().severe("Can not processing imagelogging At handleAfterService", ex);
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Serializes the request header and data, stamps the current epoch milliseconds, and copies
	 * everything into a fresh ImageLogDto. data, the request header and the request message type
	 * must be non-null, since toString is called on each.
	 */
	public void setDefaultValue(ServiceName service,RequestContext requestContext,DataObject data,Throwable e,long guid, String status){
		this.setApplicationName(service.getApplicationName());
		this.setServicegroupName(service.getServiceGroupName());
		this.setServiceName(service.getServiceName());
		this.setHeader(SystemUtil.serialize(requestContext.getRequest().getHeader()));
		long time = System.currentTimeMillis();
		this.setInsertTime(time);
		this.setDataType(requestContext.getRequest().getRequestMessageType());
		this.setStatus(status);
		// The caller's status is overwritten whenever an exception is passed, so "output" together
		// with a thrown error is stored as "error".
		if (e!=null) {
			this.setStatus("error");
		}
		this.setGuid(guid);
		this.setData(SystemUtil.serialize(data));
		this.setDatastring(data.toString());
		this.setHeaderstring(requestContext.getRequest().getHeader().toString());
		
		ImageLogDto dto = new ImageLogDto();
		dto.setApplication(this.getApplicationName());
		dto.setServicegroup(this.getServicegroupName());
		dto.setService(this.getServiceName());
		dto.setHeaderBytes(this.getHeader());
		dto.setDataBytes(this.getData());
		dto.setInsertTime(this.getInsertTime());
		dto.setStatus(this.getStatus());
		dto.setDatatype(this.getDataType().toString() );
		dto.setGuid(this.getGuid());
		dto.setDatastring(this.getDatastring());
		dto.setHeaderstring(this.getHeaderstring());
		this.setDefaultDto(dto);	
	}
	
	public void asyncJdbcDefaultlogProcess(){
	}
	
	/**
	 * Builds a DOF for the resolved datasource, selects its insert query and adds the current DTO;
	 * getDatasource needs the application name that setDefaultValue sets.
	 */
	public void syncJdbcDefaultlogProcess() throws ApplicationNotFoundException {
		ImageLogDof defaultDof = new ImageLogDof(this.getDatasource());
		defaultDof.setFullQuery(ImageLogDof.FULLQUERY.INSERT);
		defaultDof.add(this.getDefaultDto(), true);
	}
	
	public String getDatasource() throws ApplicationNotFoundException {
		// Resolved only once, so a later call for another application name reuses the first
		// datasource.
		if(this.datasource == null){
		this.datasource = ApplicationManager.getApplicationParameter
				(this.getApplicationName()).getImageLogDataSource();
		}
		return datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	public String getApplicationName() {
		return applicationName;
	}
	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}
	
	public String getServicegroupName() {
		return servicegroupName;
	}
	public void setServicegroupName(String servicegroupName) {
		this.servicegroupName = servicegroupName;
	}
	public String getServiceName() {
		return serviceName;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public byte[] getData() {
		return data;
	}
	public void setData(byte[] data) {
		this.data = data;
	}
	public byte[] getHeader() {
		return header;
	}
	public void setHeader(byte[] header) {
		this.header = header;
	}
	
	public long getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(long time) {
		this.insertTime = time;
	}

	public ProMapperMessageType getDataType() {
		return dataType;
	}
	public void setDataType(ProMapperMessageType dataType) {
		this.dataType = dataType;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public long getGuid() {
		return guid;
	}
	public void setGuid(long guid) {
		this.guid = guid;
	}

	public ImageLogDto getDefaultDto() {
		return defaultDto;
	}

	public void setDefaultDto(ImageLogDto defaultDto) {
		this.defaultDto = defaultDto;
	}

	public String getDatastring() {
		return datastring;
	}

	public void setDatastring(String datastring) {
		this.datastring = datastring;
	}

	public String getHeaderstring() {
		return headerstring;
	}

	public void setHeaderstring(String headerstring) {
		this.headerstring = headerstring;
	}

	
}
