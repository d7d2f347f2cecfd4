/*
 * Picks, from a resource type string, which worker class's static upload routine receives the
 * request parameters and the result buffer, and reports whether any type matched. The inherited
 * flow is what calls work; only this dispatch step is overridden, and both buffers are passed
 * through to the chosen worker as given.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.worker.AutomaticServiceObjectWorker;
import com.renmeno.proobject.commonbo.act.worker.BizObjectWorker;
import com.renmeno.proobject.commonbo.act.worker.DBIOConfigWorker;
import com.renmeno.proobject.commonbo.act.worker.DataObjectFactoryWorker;
import com.renmeno.proobject.commonbo.act.worker.DataObjectWorker;
import com.renmeno.proobject.commonbo.act.worker.DtoWorker;
import com.renmeno.proobject.commonbo.act.worker.EtcWorker;
import com.renmeno.proobject.commonbo.act.worker.JavaWorker;
import com.renmeno.proobject.commonbo.act.worker.JobObjectWorker;
import com.renmeno.proobject.commonbo.act.worker.MapWorker;
import com.renmeno.proobject.commonbo.act.worker.MessageWorker;
import com.renmeno.proobject.commonbo.act.worker.QueryObjectWorker;
import com.renmeno.proobject.commonbo.act.worker.ServiceGroupWorker;
import com.renmeno.proobject.commonbo.act.worker.ServiceObjectWorker;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.model.ResourceBasicType;

/*
 * 새 리소스를 저장소에 올린다 (ResourcesUpdate 의 등록판): 리소스마다 그 종류의 upload 작업을 수행한다.
 */
public class ResourcesUpload extends ResourcesUpdate {

	@Override
	protected boolean work(String resourceType, SimpleBuffer params, SimpleBuffer result) throws Exception {
		// Each branch calls resourceType.equals against an enum's value(), so matching is exact
		// and case-sensitive and the first match wins. A null resourceType throws
		// NullPointerException instead of reaching the false branch.
		if(resourceType.equals(ResourceBasicType.DTO.value())){
			DtoWorker.upload(params, result);
		} else if(resourceType.equals(ResourceBasicType.MESSAGE.value())){
			MessageWorker.upload(params, result);
		} else if(resourceType.equals(ResourceBasicType.MAP.value())){
			MapWorker.upload(params, result);
		} else if(resourceType.equals(ResourceBasicType.JAVA.value())){
			// JAVA and, further down, OTHER are the only types routed to uploadDatabase rather
			// than upload.
			JavaWorker.uploadDatabase(params, result);
		} else if(resourceType.equals(ResourceBasicType.SERVICE_OBJECT.value())){
			ServiceObjectWorker.upload(params, result);
		} else if(resourceType.equals(ResourceBasicType.SERVICE_OBJECT_AUTOMATIC.value())){
			AutomaticServiceObjectWorker.upload(params, result);
		} else if(resourceType.equals(ResourceBasicType.DATA_OBJECT.value())){
			DataObjectWorker.upload(params, result);
		} else if(resourceType.equals(ResourceBasicType.BIZ_OBJECT.value())){
			BizObjectWorker.upload(params, result);
		} else if(resourceType.equals(ResourceBasicType.SERVICE_GROUP.value())){
			ServiceGroupWorker.upload(params, result);
		} else if(resourceType.equals(ResourceBasicType.DBIO_CONFIG.value())){
			DBIOConfigWorker.upload(params, result);
		} else if(resourceType.equals(ResourceBasicType.JOB_OBJECT.value())){
			JobObjectWorker.upload(params, result);
		} else if(resourceType.equals(ResourceBasicType.OTHER.value())){
			EtcWorker.uploadDatabase(params, result);
		} else if(resourceType.equals(ResourceBasicType.QUERY.value())){
			QueryObjectWorker.upload(params, result);
		} else if(resourceType.equals(ResourceBasicType.DATA_OBJECT_FACTORY.value())){
			DataObjectFactoryWorker.upload(params, result);
		} else {
			// An unlisted type runs no worker and leaves result untouched.
			return false;
		}
		// True only says a worker was chosen; a worker failure surfaces as a thrown exception,
		// never as false.
		return true;
	}
}
