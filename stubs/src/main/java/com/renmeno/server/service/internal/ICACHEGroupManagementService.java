/*
 * Stand-in for the host application server's group management service that hands the cache the domain's
 * and the cluster's group membership (com.renmeno.server.service.internal.ICACHEGroupManagementService),
 * which no registry serves. Each is the stand-in IcacheGMSImpl: this server alone.
 */
package com.renmeno.server.service.internal;

import com.renmeno.gms.IcacheGMS;
import com.renmeno.gms.shoal.IcacheGMSImpl;

public class ICACHEGroupManagementService {
    private static final ICACHEGroupManagementService INSTANCE = new ICACHEGroupManagementService();

    private final IcacheGMS domainGMS = new IcacheGMSImpl();
    private final IcacheGMS clusterGMS = new IcacheGMSImpl();

    public static ICACHEGroupManagementService getInstance() {
        return INSTANCE;
    }

    public IcacheGMS getIcacheDomainGMS() {
        return domainGMS;
    }

    public IcacheGMS getIcacheClusterGMS() {
        return clusterGMS;
    }
}
