/*
 * Returns a page of field records for either an application or a service group, as chosen by the
 * search type. The "App" type runs the app-scoped field query bound to app_resource_id, and any
 * other type runs the service-group query bound to sg_resource_id. ProManagerDofPager applies the
 * paging options and the filter conditions to the factory and the query text. After the rows are
 * read, the same bind parameter is set again before setPagingResult adds the paging result to the
 * output. If the query returns null, the output comes back without rows or a paging result.
 */
package com.renmeno.proobject.manager.dev.prominer;

import com.renmeno.proobject.commonbo.manager.propertyInfo;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.manager.common.util.ProManagerDofPager;
import com.renmeno.proobject.manager.dev.prominer.dof.ProminerResourceDof;
import com.renmeno.proobject.manager.dev.prominer.dof.ProminerUserQuery;
import com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto;
import com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDtos;

import java.util.List;
import java.util.logging.Level;

@ServiceObject
public class ProminerFieldGet implements com.renmeno.proobject.model.service.ServiceObject<ProminerRscDto, ProminerRscDtos> {

	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	public ProminerFieldGet() {
		super();
	}

	@Override
    public ProminerRscDtos service(ProminerRscDto input) throws Throwable {
		
		String query = null;
		ProminerResourceDof minerDof = new ProminerResourceDof(propertyInfo.DataSourceInfo);
		ProminerRscDtos output = new ProminerRscDtos();
 		
		// The match is exact and case-sensitive, so "app" or any other value takes the
		// service-group branch, and a null search type throws NullPointerException.
		if (input.getSearchType().equals("App")) {
		    query = ProminerUserQuery.USERQUERY.SELECT_FIELD_APP.value();
		    minerDof.setBindParameter("app_resource_id", input.getApp_resource_id());	        
		}
		else {
		    query = ProminerUserQuery.USERQUERY.SELECT_FIELD.value();
		    minerDof.setBindParameter("sg_resource_id", input.getSg_resource_id());   
		}
		
		// Paging is set on the factory and conditions are appended to the query text before
		// setUserQuery, so the executed SQL already holds both.
		ProManagerDofPager.setPagingOptions(minerDof, input);
        query = ProManagerDofPager.setConditionOptions(query, input);
          
        minerDof.setUserQuery(query);
        List<ProminerRscDto> searchResult = minerDof.getDataObjectList();
		
		if(searchResult != null) {
		    output.setProminerRscDto(searchResult);
		    // The same bind value is set again before the paging step, which receives the query
		    // text and this factory.
		    if (input.getSearchType().equals("App")) {
		        minerDof.setBindParameter("app_resource_id", input.getApp_resource_id());
		    }
		    else {
		        minerDof.setBindParameter("sg_resource_id", input.getSg_resource_id());       
		    }
		    
		  //Paging query부분
	        ProManagerDofPager.setPagingResult(query, input, minerDof, output);
	        
			// The total comes from the paging result that setPagingResult just placed on the
			// output.
			if ( logger.isLoggable(Level.INFO) ) {
				logger.info("[ProminerFieldGet] selected total count : " + output.getPagingResultDto().getTotalNum());
			}
		}
		
		return output;
	}

}
