/*
 * Returns one page of image log records for one application on one node, converted to display
 * DTOs. service first reads a setting from the manager's own data source to learn which data
 * source holds that application's image logs. It then builds a data object factory on that data
 * source, applies the request's paging and filter options, runs the query and maps each row. The
 * same condition query text goes to both the fetch and the paging result step. A missing data
 * source setting ends the request with a no-result exception before any image log query runs.
 */
package com.renmeno.proobject.managerops.imagelog.service;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.managerops.common.util.ProManagerDofPager;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.imagelog.dof.ImageLogDof;
import com.renmeno.proobject.managerops.imagelog.dto.ImageLogDto;
import com.renmeno.proobject.managerops.imagelog.dto.ImageLoggingDto;
import com.renmeno.proobject.managerops.imagelog.dto.ImageLoggingDtos;
import com.renmeno.proobject.managerops.settings.dof.ConfigDof;
import com.renmeno.proobject.managerops.settings.dto.ConfigDto;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

@SuppressWarnings({"unchecked"})
public class ImageLogGet implements ServiceObject {
	
	// Application property key whose value names the image log data source; ImageLogReprocessing
	// looks up the same key.
	private static final String ImageLogDatasourcePropertyName = "APPLICATION_IMAGELOG_DATASOURCE";

	@Override
	public Object service(Object input) throws Throwable {
		
		ImageLoggingDto dtoIn = (ImageLoggingDto) input;
		
		String nodeID = dtoIn.getNode_id();
		String appID = dtoIn.getResource_id();
		
		String imageLogDataSourceName = getImageLogDataSourceName(nodeID, appID);
		
		ImageLogDof dof = new ImageLogDof(imageLogDataSourceName);
		// Paging is configured on the factory before the query is set and fetched, so the fetch
		// runs with the request's paging options.
		ProManagerDofPager.setPagingOptions(dof, dtoIn);
		
		// The request's filter conditions are folded into the SELECT_ALL query text, which is kept
		// because setPagingResult is given the identical text after the fetch.
		String queryWithCondition = ProManagerDofPager.setConditionOptions(ImageLogDof.FULLQUERY.SELECT_ALL.value(), dtoIn);
		
		dof.setUserQuery(queryWithCondition);
		List<ImageLogDto> list = dof.getDataObjectList();
		ImageLoggingDtos dtoOut = convertToImageLoggingDto(list);
		ProManagerDofPager.setPagingResult(queryWithCondition, dtoIn, dof, dtoOut);
		return dtoOut;
	}

	// getImageLogDataSourceName
	private String getImageLogDataSourceName(String nodeID, String appID) throws ProObjectException{
		
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(ConfigDof.FULLQUERY.SELECT_APP_PROP_VALUE);
		
		dof.setNode_id(nodeID);
		dof.setResource_id(appID);
		dof.setProperty_key(ImageLogDatasourcePropertyName);

		ConfigDto dto = dof.get();
		
		// A missing row and an empty value both count as unset and lead to the exception below.
		if(dto != null && !dto.getProperty_value().isEmpty()){
			return dto.getProperty_value();
		}
		throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_NO_RESULT.getCode(), 
				"[ImageLoggingDataGet] - " + ImageLogDatasourcePropertyName + " is not exist !!");
	}
	
	private ImageLoggingDtos convertToImageLoggingDto(List<ImageLogDto> imageLogList){
		ImageLoggingDtos output = new ImageLoggingDtos();
		for(ImageLogDto imageLog : imageLogList){
			ImageLoggingDto dto = new ImageLoggingDto();
			dto.setApplication(imageLog.getApplication());
			dto.setServicegroup(imageLog.getServicegroup());
			dto.setService(imageLog.getService());
			dto.setDatatype(imageLog.getDatatype());
			dto.setGuid(imageLog.getGuid());
			dto.setStatus(imageLog.getStatus());
			// Stored insert times are epoch milliseconds and are turned into text here.
			dto.setInsert_time(getImageLogInsertTime(imageLog.getInsert_time()));
			output.addImageLoggingDto(dto);
		}
		return output;
	}
	
	// getImageLogInsertTime
	private String getImageLogInsertTime(long timeInMillis){
		// Formats in the JVM default time zone, so 0 becomes "1970-01-01 00:00:00.000" when that
		// zone is UTC; a new formatter is created on every call.
		Calendar cal = Calendar.getInstance();
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		String timeStr;
		cal.setTimeInMillis(timeInMillis);
		timeStr = dateFormat.format(cal.getTime()).toString();
		
		return timeStr;
	}
	
}
