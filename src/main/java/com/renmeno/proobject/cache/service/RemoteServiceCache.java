/*
 * Maps a remote-service-cache XML root element to a list of ServiceCacheData entries, each
 * serialized as a cached-service child.
 */
package com.renmeno.proobject.cache.service;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cachedService"
})
@XmlRootElement(name = "remote-service-cache")
public class RemoteServiceCache {

	@XmlElement(name = "cached-service", required = true)
	protected List<ServiceCacheData> cachedService;

    public List<ServiceCacheData> getCachedService() {
        // Lazily creates the list, so callers always receive the live, non-null list and add
        // entries to it directly.
        if (cachedService == null) {
        	cachedService = new ArrayList<ServiceCacheData>();
        }
        return this.cachedService;
    }

}
