/*
 * An XAResource that also reports its cache name and accepts listeners notified around prepare and
 * completion.
 */
package com.renmeno.icache.transaction.xa;

import javax.transaction.xa.XAResource;

/**
 * The XA resource of one transactional cache.
 */
public interface ICacheXAResource extends XAResource {

    String getCacheName();

    void add2PcExecutionListener(XAProcessingListener listener);
}
