package com.renmeno.proobject.master.util;

import com.renmeno.proobject.core.BizObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dof.util.ApplicationDof;
import com.renmeno.proobject.master.dof.util.ResourceInfoMstDof;
import com.renmeno.proobject.managerops.deploy.dto.ApplicationDto;
import com.renmeno.proobject.master.util.dto.ResourceInfoMstDTO;
import com.renmeno.proobject.model.business.BusinessObject;

import java.util.logging.Level;

/**
 * Resource Info 사용하는 Service Object Class 들에서 Resource Info의 자주 사용되는 method들을 static method로 제작해 놓은 ProObject staff runtime class이다.
 * 
 *
 */
@BizObject(logicalName = "ResourceInfoUtil")
public class ResourceInfoUtil implements BusinessObject {
	
	/**
	 * A single static logger is shared by all of the static helpers.
	 */
	private static final ProObjectLogger logger = ServiceLogger.getLogger();
	
	/**
	 * The message is written only when the INFO level is enabled.
	 */
	public static void setLogable(String message) {
		
		if (logger.isLoggable(Level.INFO)) {
			logger.info(message);
		}
	}
	
	/**
	 * group name 조회 메소드<br>
	 * 
	 * @param mstRscDof
	 * @param rscID 
	 * @return group name
	 */
	public static String getGroupName(ResourceInfoMstDof mstRscDof, String rscID) {
		
		// Every helper overwrites the query and the key on the DOF it is given. A DOF shared with
		// other code loses its earlier settings, but one DOF can be reused across these helpers
		// because each sets both before get.
		mstRscDof.setFullQuery(ResourceInfoMstDof.FULLQUERY.SELECTGROUPNAME);
		mstRscDof.setResourceId(rscID);
		return mstRscDof.get().getGroupName();
	}
	
	/**
	 * SG resource Table에 있는 resourceID로 application Table의 applicaiton과 sg정보를 읽어오는 함수
	 * SG resource Table에 resourceID를 parameter로 넣어주면서 호출한다 
	 * @param appDof
	 * @param rscID
	 * @return
	 */
	public static ApplicationDto getAppInfoWithSgGroupId(ApplicationDof appDof, String rscID) {
		// This takes the same resource id as getSgInfo but runs SELECT_APP, so the application
		// information is returned as well as the SG information.
		appDof.setFullQuery(ApplicationDof.FULLQUERY.SELECT_APP);
		appDof.setResource_id(rscID);
		
		return appDof.get();
	}
	
	/**
	 * SG resource Table에 있는 resourceID로 application Table의 SG정보를 읽어오는 함수
	 * SG resource Table에 resourceID를 parameter로 넣어주면서 호출한다 
	 * @param appDof
	 * @param rscID
	 * @return
	 */ 
	public static ApplicationDto getSgInfo(ApplicationDof appDof, String rscID) {
		// This runs SELECT_SG on the same resource id key.
		appDof.setFullQuery(ApplicationDof.FULLQUERY.SELECT_SG);
		appDof.setResource_id(rscID);
		
		return appDof.get();
	}
	
	/**
	 * Application Table에 있는 Application 이름으로 Application의 Resource Id값등 다른 값들을 읽어오는 함수<br>
	 * @param appDof
	 * @param appName
	 * @return
	 */
	public static ApplicationDto getAppInfoByPhysicalName(ApplicationDof appDof, String appName) {
		// This lookup is keyed by physical name rather than by resource id.
		appDof.setFullQuery(ApplicationDof.FULLQUERY.SELECT_BY_PHYSICAL_NAME);
		appDof.setPhysical_name(appName);
		
		return appDof.get();
	}
	
	/**
	 * 
	 * Resource ID 로 ResourceInfo Table에서 정보를 읽어오기<br>
	 * 
	 * @param mstRscDof
	 * @param rscID
	 * @return
	 */
	public static ResourceInfoMstDTO getRscInfo(ResourceInfoMstDof mstRscDof, String rscID) {
		mstRscDof.setFullQuery(ResourceInfoMstDof.FULLQUERY.SELECTRSCINFO);
		mstRscDof.setResourceId(rscID);
		
		return mstRscDof.get();
		
	}
	
	/**
	 * 
	 * Resource ID 로 resource의 deploy 정보를 읽어오기<br>
	 * 
	 * @param mstRscDof
	 * @param rscID
	 * @return
	 */
	public static ResourceInfoMstDTO getRscDeployedInfo(ResourceInfoMstDof mstRscDof, String rscID) {
		// This uses the deployed-information query, which is separate from SELECTRSCINFO in
		// getRscInfo.
		mstRscDof.setFullQuery(ResourceInfoMstDof.FULLQUERY.SELECTRSCDEPLOYEDINFO);
		mstRscDof.setResourceId(rscID);
		
		return mstRscDof.get();

	}

	/**
	 * 
	 * resource id로 resource table에서 resource name을 읽어오는 함수입니다<br>
	 * resource name을 읽어오므로 file 과 binary 모두 이름을 읽을 수 있습니다<br>
	 * 
	 * @param mstRscDof
	 * @param rscID
	 * @return
	 */
	public static String getName(ResourceInfoMstDof mstRscDof, String rscID) {		
		mstRscDof.setFullQuery(ResourceInfoMstDof.FULLQUERY.SELECTNAME);
		mstRscDof.setResourceId(rscID);
		
		// The physical name is returned, which covers both file and binary resources.
		return mstRscDof.get().getPhysicalName();
	}
}
