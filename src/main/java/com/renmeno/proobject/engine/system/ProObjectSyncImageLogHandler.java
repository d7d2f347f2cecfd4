/*
 * Writes an image-log row for each service call, before it runs with status "input" and after it
 * with "output" or "error". The write goes through an ImageLogDof bound to a database session
 * rather than to a datasource name. setDefaultValue fills the fields and builds an ImageLogDto,
 * and syncJdbcDefaultlogProcess then inserts it. The session comes lazily from getDbsession, which
 * needs the datasource name and the auto-commit flag, both read from the application's parameters
 * by application name and cached. For that reason setDefaultValue must run before the first
 * insert, and once resolved the session, datasource and flag stay fixed for this instance.
 */
package com.renmeno.proobject.engine.system;

import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.system.dto.imagelog.ImageLogDof;
import com.renmeno.proobject.engine.system.dto.imagelog.ImageLogDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.imagelog.ImageLogHandler;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.util.SystemUtil;

public class ProObjectSyncImageLogHandler implements ImageLogHandler {
	private String applicationName;  
	private String servicegroupName;
	private String serviceName;
	private byte[] data;
	private byte[] header;
	private long insertTime;
	private ProMapperMessageType dataType;
	private String status;
	private long guid;
	private String datastring;
	private String headerstring;

	
	/**
	 * DTO from the latest setDefaultValue, consumed by the next insert.
	 */
	private ImageLogDto defaultDto;
	/**
	 * Boxed so that null means the flag has not yet been read from the application parameters;
	 * setAutoCommit can preset it.
	 */
	private Boolean isAutoCommit;
	private String datasource;	
	/**
	 * Non-XA session cached after the first insert and reused by every later one; setDbsession can
	 * supply one instead of the lookup.
	 */
	private Session dbsession;
	
	@Override
	public void handleBeforeService(ServiceName service, RequestContext requestContext, DataObject input, long guid) {
		this.setDefaultValue(service, requestContext, input, null,guid,"input");
		// No catch here: lookup failures already arrive wrapped as RuntimeException from
		// getDatasource or isAutoCommit and propagate to the service call.
		this.syncJdbcDefaultlogProcess();
	}

	@Override
	public void handleAfterService(ServiceName service,
								   RequestContext requestContext, 
								   DataObject input,
								   DataObject output,
								   Throwable e, 
								   long guid) {
		// Logs the output object, and a non-null e sets the status to "error".
		this.setDefaultValue(service, requestContext, output, e, guid,"output");
		this.syncJdbcDefaultlogProcess();
	}
	
	/**
	 * Serializes the header and data and stamps the time in epoch milliseconds. data, the request
	 * header and its message type must be non-null because toString is called on each.
	 */
	public void setDefaultValue(ServiceName service,RequestContext requestContext,DataObject data, Throwable e,long guid, String status) {
		this.setApplicationName(service.getApplicationName());
		this.setServicegroupName(service.getServiceGroupName());
		this.setServiceName(service.getServiceName());
		this.setHeader(SystemUtil.serialize(requestContext.getRequest().getHeader()));
		long time = System.currentTimeMillis();
		this.setInsertTime(time);
		this.setDataType(requestContext.getRequest().getRequestMessageType());
		this.setStatus(status);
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
	
	/**
	 * getDbsession opens the session on the first call, so this is where the configuration lookups
	 * first happen.
	 */
	public void syncJdbcDefaultlogProcess() {
		ImageLogDof defaultDof = new ImageLogDof(
				this.getDbsession());
		defaultDof.setFullQuery(ImageLogDof.FULLQUERY.INSERT);
		defaultDof.add( 
				this.getDefaultDto(), true);
	}
	
	public boolean isAutoCommit() {
		if(this.isAutoCommit == null) 
		{		
			try {
				boolean syncImageLogTransactionEnable = 
						ApplicationManager.getApplicationParameter
				(this.getApplicationName()).getSyncImageLogTransactionEnable();
				// Auto-commit is the inverse of the transaction setting: an enabled transaction
				// setting gives false, and a disabled one gives true.
				this.isAutoCommit = (syncImageLogTransactionEnable == Boolean.FALSE) ? true : false;
			} catch (Throwable e) {
				ServiceLogger.getLogger().severe("Can not processing imagelogging At handleBeforeService", e);
				throw new RuntimeException(e);
			}
		}
		return this.isAutoCommit;
	}

	public void setAutoCommit(boolean isAutoCommit) {
		this.isAutoCommit = isAutoCommit;
	}

	public String getDatasource() {
		// Cached after the first lookup, so later application names do not change it;
		// setDatasource can preset it.
		if(this.datasource == null) 
		{
			try {
				this.datasource = ApplicationManager.getApplicationParameter
						(this.getApplicationName()).getImageLogDataSource();
			} catch (Throwable e) {
				ServiceLogger.getLogger().severe("Can not processing imagelogging At handleBeforeService", e);	
				throw new RuntimeException(e);
			}				
		}			
		return datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}
	
	public Session getDbsession() {
		if(this.dbsession == null) 
		{
			// Opens the session with the resolved datasource and the auto-commit flag from
			// isAutoCommit.
			this.dbsession = SessionContainer.getInstance()
						.getNonXASession(this.getDatasource(), this.isAutoCommit());			
		}
		return dbsession;
	}
	
	public void setDbsession(Session dbsession) {
		this.dbsession = dbsession;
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
