/*
 * Returns a page of resources for an application or a service group and adds call-depth and reuse
 * figures to each row. After the paged list is read, each resource is turned into a dotted class
 * name that keys further DevMnrDof queries. These queries give the reuse count, the maximum call
 * depth, and the separate SO and BO reuse counts. One DevMnrDof instance is reused for all of
 * them, so each query first resets the statement and its key. Finally the bind parameter is set
 * again and the paging result is added.
 */
package com.renmeno.proobject.manager.dev.prominer;

import com.renmeno.proobject.commonbo.manager.propertyInfo;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.manager.common.dof.DevMnrDof;
import com.renmeno.proobject.manager.common.util.ProManagerDofPager;
import com.renmeno.proobject.manager.dev.prominer.dof.ProminerResourceDof;
import com.renmeno.proobject.manager.dev.prominer.dof.ProminerUserQuery;
import com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDto;
import com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto;
import com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDtos;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

@ServiceObject
public class ProminerResourceGet implements com.renmeno.proobject.model.service.ServiceObject<ProminerRscDto, ProminerRscDtos> {

	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	public ProminerResourceGet() {
		super();
	}

	@Override
    public ProminerRscDtos service(ProminerRscDto input) throws Throwable {
		
		String query = null;
		DevMnrDof calldepthDof = new DevMnrDof(propertyInfo.DataSourceInfo);
		ProminerResourceDof minerDof = new ProminerResourceDof(propertyInfo.DataSourceInfo);
		ProminerRscDtos output = new ProminerRscDtos();
		
		// Exact, case-sensitive match: any search type other than "App" uses the service-group
		// query, and a null search type throws NullPointerException.
		if (input.getSearchType().equals("App")) {
		    query = ProminerUserQuery.USERQUERY.SELECTRSC_APP.value();
		    minerDof.setBindParameter("app_resource_id", input.getApp_resource_id());	        
		}
		else {
		    query = ProminerUserQuery.USERQUERY.SELECTRSC.value();
		    minerDof.setBindParameter("sg_resource_id", input.getSg_resource_id());   
		}

	    ProManagerDofPager.setPagingOptions(minerDof, input);
	    query = ProManagerDofPager.setConditionOptions(query, input);
	      
	    minerDof.setUserQuery(query);
	 	List<ProminerRscDto> searchResult = minerDof.getDataObjectList();
		
		String callName = null;
		String resourcePath = null;
		DevMnrDto recycledCount = null;
		List <DevMnrDto> relatedRscList = new ArrayList<DevMnrDto>();
		int depth = 0;
		if (searchResult != null) {
			for (ProminerRscDto rsc:searchResult) {
	 		      
			    // Slashes in the path become dots to form a class name, for example path "a/b" and
			    // physical name "Foo" give "a.b.Foo". The row's resource_path is also rewritten to
			    // "a.b". Without a path, the physical name alone is used.
			    if (rsc.getResource_path() != null) {
			        resourcePath = rsc.getResource_path().replace('/', '.');
			        callName = resourcePath + "." + rsc.getPhysical_name();
			        rsc.setResource_path(resourcePath);
			    }
			    else {
			        callName = rsc.getPhysical_name();
			    }
				    
			    // Recycled Code 개수    
			    calldepthDof.setFullQuery(DevMnrDof.FULLQUERY.SELECT_RECYCLED);
	            calldepthDof.setCalleeClass(callName);
		        // The total reuse count is read from the callDepth field of a single result and
		        // parsed as an int. A null result throws NullPointerException, and a non-numeric
		        // value throws NumberFormatException.
		        recycledCount = calldepthDof.get();
		        depth = Integer.parseInt(recycledCount.getCallDepth());
		        
			    // CallDepth	        
		        calldepthDof.setFullQuery(DevMnrDof.FULLQUERY.SELECT_ALL_RELATED_RSC);
		        // The callee class set for the reuse query stays set on the shared factory; only
		        // the statement and the caller class change here.
		        calldepthDof.setCallerClass(callName);
			    relatedRscList = calldepthDof.getDataObjectList();
			    // Call depth is the maximum over the related rows, and 0 when the list is null or
			    // empty.
			    if (relatedRscList != null && relatedRscList.size() != 0) {
			        rsc.setCalldepth(ProminerUserQuery.getMaxCallDepth(relatedRscList));
			    }
			    else {
			    	rsc.setCalldepth(0);	        
			    }
			    		    		    
			    // Recycled Code 개수
			    if (depth == 0) {
			        rsc.setRecycled(0);
			        rsc.setRecycled_so(0);
			        rsc.setRecycled_bo(0);
			    }
			    else {
		  		    rsc.setRecycled(depth);
				    
				    // SO Recycled Code 개수
			        calldepthDof.setFullQuery(DevMnrDof.FULLQUERY.SELECT_SO_RECYCLED);
		            calldepthDof.setCalleeClass(callName);
			        recycledCount = calldepthDof.get();
			        rsc.setRecycled_so(recycledCount.getCallDepth());
				    
				    // BO Recycled Code 개수
			        calldepthDof.setFullQuery(DevMnrDof.FULLQUERY.SELECT_BO_RECYCLED);
		            calldepthDof.setCalleeClass(callName);
			        recycledCount = calldepthDof.get();
			        rsc.setRecycled_bo(recycledCount.getCallDepth());
			    }
			}
		}
		
		if(searchResult != null) {
		    output.setProminerRscDto(searchResult);
		    
		    // The same bind value is set again before setPagingResult receives the query text and
		    // this factory.
		    if (input.getSearchType().equals("App")) {
                minerDof.setBindParameter("app_resource_id", input.getApp_resource_id());
            }
            else {
                minerDof.setBindParameter("sg_resource_id", input.getSg_resource_id());       
            }
		    
		  //Paging query부분
	        ProManagerDofPager.setPagingResult(query, input, minerDof, output);

			if ( logger.isLoggable(Level.INFO) ) {
				logger.info("[ProminerResourceGet] selected total count : " + output.getPagingResultDto().getTotalNum());
			}
		}
		
		return output;
	}

}
