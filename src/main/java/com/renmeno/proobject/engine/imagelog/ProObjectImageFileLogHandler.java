/*
 * Writes one image-log record to a file for a service call; the manager uses it as the fallback
 * when the database handler fails. Each handle method first calls the parent's method, then builds
 * a record into the defaultDto field and appends it to the file at the parent's path. The field
 * keeps only the most recent record.
 */
package com.renmeno.proobject.engine.imagelog;

import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.engine.system.dto.imagelog.ImageLogDto;
import com.renmeno.proobject.engine.system.dto.imagelog.ImageLogFileDof;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.util.SystemUtil;
import com.renmeno.proobject.util.consistency.GUID;

public class ProObjectImageFileLogHandler extends DefaultImageFileLogHandler {

	private ImageLogDto defaultDto;
	
	@Override
	public void handleBeforeService(ServiceName service, RequestContext requestContext, DataObject input, GUID guid) {
		super.handleBeforeService(service, requestContext, input, guid);
		// Input records get status input; output records get output, or error when an exception is
		// given.
		setDefaultValue(service, requestContext, input, null, guid, "input");
		fileWrite(getDefaultDto());
	}
	
	@Override
	public void handleAfterService(ServiceName service, RequestContext requestContext, DataObject input,
			DataObject output, Throwable e, GUID guid) {
		super.handleAfterService(service, requestContext, input, output, e, guid); 
		// The output, not the input, is the data recorded after the service.
		setDefaultValue(service, requestContext, output, e, guid, "output");
		fileWrite(getDefaultDto());
	}

	
	public void setDefaultValue(ServiceName service, RequestContext requestContext, DataObject data, Throwable e, GUID guid, String status){
		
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
		// data and guid must be non-null, since toString is called on both; line breaks in the
		// text forms become spaces so each string stays on one line.
		String dataStr = data.toString();
		dto.setDatastring(dataStr.replace("\n", " "));
		String headerStr = requestContext.getRequest().getHeader().toString();
		dto.setHeaderstring(headerStr.replace("\n", " "));
		
		setDefaultDto(dto);
	}

	public void fileWrite(ImageLogDto dto){
		// A new file DOF is opened on the inherited path for each record, given that one record
		// and flushed immediately.
		ImageLogFileDof fileDof = new ImageLogFileDof(this.getFilePath(),true);
		fileDof.add(dto);
		fileDof.flush();
	}

	public ImageLogDto getDefaultDto() {
		return defaultDto;
	}

	public void setDefaultDto(ImageLogDto defaultDto) {
		this.defaultDto = defaultDto;
	}
	
	
	
}
