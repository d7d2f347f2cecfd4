/*
 * Validates a call-graph fetch request and returns the callee resources found from a caller class,
 * either up to a depth limit or at every depth. service rejects a blank caller class and, for
 * limited searches, a negative depth. It then logs the request and hands off to one of two private
 * helpers. Each helper opens a CallGraphDOFactory on the request's data source, configures caller
 * class, query and (when limited) maximum level, then copies callee class, type and depth from
 * every returned row into a FetchResourcesDO rooted at the caller.
 */
package com.renmeno.proobject.prominer.javagraphdrawer.service;

import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.prominer.javaanalyzer.dofactory.CallGraphDOFactory;
import com.renmeno.proobject.prominer.javaanalyzer.dto.CallGraphCheckerInputDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.FetchResourcesDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO;

import java.util.logging.Level;

@ServiceObject
public class MinerJavaFetchResourceService implements com.renmeno.proobject.model.service.ServiceObject<CallGraphCheckerInputDO, FetchResourcesDO> {

	private ProObjectLogger logger = ServiceLogger.getLogger();
	
    /* (non-Javadoc)
     * @see com.renmeno.proobject.model.service.ServiceObject#service(java.lang.Object)
     */
    public FetchResourcesDO service(CallGraphCheckerInputDO requestDO) throws Throwable {
        
    	// Trimming first means whitespace-only names such as "  " are rejected too; the error is
    	// logged before it is thrown as a RuntimeException, so the caller sees the same text.
    	if (requestDO.getCallerClass().trim().equals("")) {
    		logger.info("[FetchResourceService] Error! : No input class name to search.");
    		throw new RuntimeException("[FetchResourceService] Error! : No input class name to search.");
        }
    	
        if (requestDO.getDataSource().trim().equals("")) {
            		
        }
        
        // Depth is only checked when the search is limited: 0 passes, -1 is rejected, and in
        // unlimited mode any depth value is ignored.
        if (requestDO.getIsUnlimitedLevel() == false) {
            if (requestDO.getDepth() < 0) {
            	logger.info("[FetchResourceService] Error! : Search Level is odd. input Level : " + requestDO.getDepth());
            	throw new RuntimeException("[FetchResourceService] Error! : Search Level is odd. input Level : " + requestDO.getDepth());
            }
        }

        // levelWord only feeds the log line below: "Unlimited" for unlimited searches, otherwise
        // the depth as text, e.g. 3 becomes "3".
        String levelWord = "";
        if (requestDO.getIsUnlimitedLevel()) {
        	levelWord = "Unlimited";
        }
        else {
        	levelWord = new Integer(requestDO.getDepth()).toString();
        }
        
        logger.info("Caller Class is : " + requestDO.getCallerClass() + 
        		", Search Level : " + levelWord + 
        		", DataSource : " + requestDO.getDataSource());
        
        levelWord = null;
        
        // The same flag that skipped the depth check picks the query path, so a negative depth can
        // reach only the unlimited branch, which never reads it.
        if (requestDO.getIsUnlimitedLevel() == false) {
            return fetchResourcesUsingLevel(requestDO.getCallerClass(), 
                                            requestDO.getDataSource(), 
                                            requestDO.getDepth());
        }
        else {
        	return fetchAllLevelResources(requestDO.getCallerClass(), 
                                          requestDO.getDataSource());
        }
    }
    
    
    /**
     * The factory is fully configured before getForwardList is read, and no maximum level is set
     * because SELECT_ALL_FOR_FETCH is used. Logging is at FINE here and at INFO in the limited
     * path.
     */
    private FetchResourcesDO fetchAllLevelResources(String callerClass, String dataSource) throws Throwable {
    	
    	FetchResourcesDO resourceListDO = new FetchResourcesDO();
        CallGraphDOFactory callGraphDOF = new CallGraphDOFactory(dataSource);
        
        callGraphDOF.setLogLevel(Level.FINE);
        callGraphDOF.setCallerClass(callerClass);
        callGraphDOF.setFullQuery(CallGraphDOFactory.FULLQUERY.SELECT_ALL_FOR_FETCH);
        
        // Only callee class, callee type and depth are carried over, one new ResourceDO per row,
        // in the order the factory returns them.
        for (CallGraphCheckerInputDO resource : callGraphDOF.getForwardList()) {
            ResourceDO resourceDO = new ResourceDO();
            resourceDO.setCalleeClass(resource.getCalleeClass());
            resourceDO.setCalleeType(resource.getCalleeType());
            resourceDO.setDepth(resource.getDepth());
            resourceListDO.addResourceDO(resourceDO);
        }
        
        // The root class comes from the argument rather than from any row, so it is set even when
        // the query returns nothing.
        resourceListDO.setRootClass(callerClass);
        
        return resourceListDO;
    }

    /**
     * Mirrors fetchAllLevelResources, but the depth limit is passed to the factory as decimal text
     * (level 2 becomes "2") and the level-aware fetch query is used.
     */
    private FetchResourcesDO fetchResourcesUsingLevel(String callerClass, String dataSource, int level) throws Throwable {

    	FetchResourcesDO resourceListDO = new FetchResourcesDO();
        CallGraphDOFactory callGraphDOF = new CallGraphDOFactory(dataSource);
        
        callGraphDOF.setLogLevel(Level.INFO);
        callGraphDOF.setCallerClass(callerClass);
        callGraphDOF.setMaxLevel(new Integer(level).toString());
        callGraphDOF.setFullQuery(CallGraphDOFactory.FULLQUERY.SELECT_USING_LEVEL_FOR_FETCH);
        
        for (CallGraphCheckerInputDO resource : callGraphDOF.getForwardList()) {
            ResourceDO resourceDO = new ResourceDO();
            resourceDO.setCalleeClass(resource.getCalleeClass());
            resourceDO.setCalleeType(resource.getCalleeType());
            resourceDO.setDepth(resource.getDepth());
            resourceListDO.addResourceDO(resourceDO);
        }

        resourceListDO.setRootClass(callerClass);
        
        return resourceListDO;
    }
}
