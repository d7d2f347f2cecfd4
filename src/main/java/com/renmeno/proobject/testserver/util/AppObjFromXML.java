/*
 * Looks up one service by name in a service-group XML file. It turns that service's dotted input
 * DTO name into a DtoInfo: the last segment is the DTO name, and the earlier segments joined with
 * slashes form the path.
 */
package com.renmeno.proobject.testserver.util;

import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.testserver.model.DtoInfo;

import java.io.File;

public class AppObjFromXML {
	private int sIndex =0;
	
	public DtoInfo getDtoField(String xmlPath, String sName) {	
		DtoInfo dtoInfo = new DtoInfo();
		// start the service lookup from the first entry on every call
		sIndex = 0;
		
	    File serviceGroupXml = new File(xmlPath);
	    ServiceGroupMeta serviceGroupObj = new ServiceGroupMeta();

	    try {
			serviceGroupObj = com.renmeno.proobject.model.util.JaxbUtil.unmarshalServiceGroupMeta(serviceGroupXml);
		} catch (Exception e) {
			e.printStackTrace();
		}
	    
	    // Counts the entries before the first service whose name equals sName. If no name matches,
	    // sIndex ends at the list size and the get call below throws IndexOutOfBoundsException.
	    for(ServiceMeta sMeta : serviceGroupObj.getServiceObject()) {
	    	if(sMeta.getName().equals(sName)) {
	    		break;
	    	}
	    	sIndex = sIndex +1 ;
	    }
	    
	    String inDto = serviceGroupObj.getServiceObject().get(sIndex).getInputDto();
	    // Example: "a.b.UserDto" gives name UserDto and path "a/b" once the trailing slash is
	    // trimmed. A name with no dots gives an empty path.
	    String[] inDtoName = inDto.split("\\.");

	    dtoInfo.setDtoName(inDtoName[inDtoName.length-1]);
	    
	    String path ="";
	    for(int i=0 ; i < inDtoName.length-1 ; i++) {
	    	path = path + inDtoName[i] + "/";
	    }
	    if(path.length() > 0) {
	    	path = path.substring(0 , path.length()-1 );
	    }
	    
	    dtoInfo.setDtoPath(path);
	    
		return dtoInfo;
	}
}
