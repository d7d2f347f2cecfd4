/*
 * Implements the partitioned form of a distributed cache, where each key has one owning node and
 * operations run either on the local main cache under a per-key lock or on the owner through the
 * remote cache client. Writes work out the owner with keyPartitioning, while get and remove
 * receive it from the caller. After the main write, the value is mirrored to a backup node when
 * isBackupCacheOn is set and queued as a backing-store job when isBackingStoreOn is set. The near
 * cache is cleared or refilled around remote writes so that it tracks what the owner accepted.
 * Each single-key write returns the main node's result, unless the main node did not reflect the
 * action and shouldConsiderBackupResult accepts the backup reply. If both replies are errors and
 * strict mode is on, the write throws ICacheException.
 */
package com.renmeno.icache.partitioned;

import com.renmeno.icache.AbstractDistributedCache;
import com.renmeno.icache.ICacheManagerContext;
import com.renmeno.icache.IElement;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.network.ICacheNetworkConstants;
import com.renmeno.icache.network.NetworkException;
import com.renmeno.icache.util.ICacheUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p/>
 * The Class PartitionedCacheImpl.
 */
public class PartitionedCacheImpl extends AbstractDistributedCache {

	/**
	 * Logger.
	 */
	private static Logger logger = Logger.getLogger(PartitionedCacheImpl.class.getName());

	/**
	 * Instantiates a new partitioned cache impl.
	 *
	 * @param cacheName   the cache name
	 * @param managerContext the manager context
	 */
	public PartitionedCacheImpl(String cacheName, ICacheManagerContext managerContext) {
		// Only passes the name and context up. The fields used below, such as ctx, mainCache,
		// nearCache, keyPartitioning and the backup and backing-store flags, are inherited rather
		// than set here.
		super(cacheName, managerContext);
	}

	/**
	 * Instantiates a new partitioned cache impl.
	 *
	 * @param cacheSessionId the cache session id
	 * @param scope   the scope
	 * @param managerContext the manager context
	 */
	public PartitionedCacheImpl(String cacheSessionId, String scope, ICacheManagerContext managerContext)
	{	
		// Same as the other constructor but identifies the cache by session id and scope; no
		// partition-specific state is set up here.
		super(cacheSessionId, scope, managerContext);
	}

	/**
	 * Reads a key from the given owner node and falls back to its backup copy. A reply is used
	 * only if it is non-null and isErrorReturned rejects it. Otherwise the backup result is
	 * returned as it is, which may itself be null or an error. Only remote hits fill the near
	 * cache.
	 */
	@Override
	protected Object getInternal(Object key, String targetServerName) throws ICacheException {
        if (logger.isLoggable(Level.FINE))
            logger.fine("Partitioned get bytesKey = " + key);
        
        Object value = null;
		Object mainRet = null, backupRet = null;
		/* Let's check whether the target server is this node or not. */
		if(ctx.getManagerContext().getMyNode().equals(targetServerName)) {
			mainRet = mainCache.get(key); 
		} else {
			// The raw remote reply is what gets returned; only the copy placed in the near cache
			// is converted to an IElement by ICacheUtils.convert2Object.
			mainRet = ctx.getRemoteCacheManager().getRemoteCache().getFromServer(targetServerName, key);
			if(mainRet!=null && !isErrorReturned(mainRet)) {
				createNearCacheEntry(key, (IElement)ICacheUtils.convert2Object(mainRet));
			}
		}
		
		// A local miss (null) also reaches the backup branch, so a key absent from the main
		// partition is looked up once more on its backup node.
		if ((mainRet != null) && !isErrorReturned(mainRet))
			value = mainRet;
		else {
			backupRet = getFromBackupCache(key);
			value = backupRet;
		}
		return value;
	}

	@Override
	public Object get(Iterable<Object> keySet) throws ICacheException {
		return null;
	}

	/**
	 * Writes one element to its owner, then to the backup and backing store, and returns the
	 * previous value. The near entry is dropped before the write whatever happens next, and it is
	 * refilled only after a reflected remote write, so a rejected remote write leaves no near
	 * entry for the key.
	 */
	@Override
	protected Object putInternal(IElement iElement) throws ICacheException {
		/* Default variable initialization. */
		Object previousValue = null;
		Object mainPreviousValue = null; /* It may be an error value. */
		
		/* Figure out the target server. */
		String targetServerName = keyPartitioning.getKeyPartition(iElement.getObjectKey());
		
		/* Remove previous near cache. */
		nearCache.remove(iElement.getObjectKey());
		
		boolean isMainReflected = false;
		/* Let's check whether the target server is this node or not. */
		if(ctx.getManagerContext().getMyNode().equals(targetServerName)) {
			// The per-key lock joins the local write and the near-reference removal into one step
			// for any other caller that locks the same object, so another writer on this node
			// cannot interleave between them.
			synchronized(getElementLock(iElement.getObjectKey())) {
				mainPreviousValue = internalLocalPut(iElement.getObjectKey(), iElement, true);
				// isThisActionReflected decides, from the new element, the returned previous value
				// and the action code, whether the write took effect. The same code is passed to
				// the remote push, the backup write and every reflection check in this method.
				isMainReflected = isThisActionReflected(iElement, mainPreviousValue, (byte) 80);
				
				if(isMainReflected) {
					/* invalidate to remove previous near value. It is the concurrency control logic. */
                    removeNearRef(iElement.getObjectKey(), targetServerName, false);
                    
				} else {
                    if (logger.isLoggable(Level.FINE))
                        logger.fine("put - isNewElementReflected = " + isMainReflected);
				}
			}
		} else {
			// The remote reply takes the place of the local previous value and may be an error
			// value, which the checks below handle.
			mainPreviousValue = ctx.getRemoteCacheManager().getRemoteCache().pushToServer(targetServerName, 
					ctx.getManagerContext().getMyNode(),	
					iElement.getObjectKey(), iElement, 0, true, (byte) 80);
			isMainReflected = isThisActionReflected(iElement, mainPreviousValue, (byte) 80);

			/* Set near cache */
			if (isMainReflected) {
				createNearCacheEntry(iElement.getObjectKey(), iElement);
			} else if (logger.isLoggable(Level.FINER)) {
                logger.finer("put - A near cache will not be created. iElement  = " + iElement + ", mainPreviousValue = " + mainPreviousValue);
			}
		}
        
        if(logger.isLoggable(Level.FINEST))
            logger.finest("put - mainPreviousValue = " + mainPreviousValue);
        
        boolean isBackupReflected = false;
        Object backupPreviousValue = null;
        // The backup write is told through isMainReflected whether the owner accepted the element.
        if(isBackupCacheOn) {
        	/* Also, store to the backup node. */
        	backupPreviousValue = put2BackupCache(iElement.getObjectKey(), iElement, targetServerName, 0, (byte) 80, isMainReflected);
            
            if(logger.isLoggable(Level.FINEST))
                logger.finest("put - backupPreviousValue = " + backupPreviousValue);
            
            isBackupReflected = isThisActionReflected(iElement, backupPreviousValue, (byte) 80);
        }

        /* BackingStore */
        if(isBackingStoreOn) {
            // Unlike putIfAbsent and replace, the backing-store job is queued here even when
            // neither the main nor the backup node reflected the write.
            add2BackingStoreBatchJob(ctx.getCacheName(), iElement.getObjectKey(), iElement, 
            targetServerName, (byte) 120, 0);
            
        }
        
        // A failure on one side alone is tolerated. The exception needs error replies from both
        // main and backup plus strict mode.
        if(isErrorReturned(mainPreviousValue) && isErrorReturned(backupPreviousValue) && isCacheServerErrorStrict()) {
            throw new ICacheException("Saving failed during put operation. " +
            		"iElement = " + iElement + 
            		", mainPreviousValue = " + mainPreviousValue + 
            		", backupPreviousValue = " + backupPreviousValue + 
            		", previousValue = " + previousValue);
        }
        
        /* Store result value. */
        if(!isMainReflected && shouldConsiderBackupResult(backupPreviousValue)) 
            previousValue = backupPreviousValue;
        else
            previousValue = mainPreviousValue;
		// The backup's previous value replaces the main one only when the main node did not
		// reflect the write and shouldConsiderBackupResult accepts the backup reply. In every
		// other case, including an error from the main node, mainPreviousValue is returned.
		return previousValue;
	}
	
	/**
	 * Stores many entries without returning previous values. Entries are validated, then grouped
	 * by owning node into maps keyed by new IElements whose values start as null and later hold
	 * any evicted previous value. Once every owner has been written, a second pass uses those
	 * values to invalidate near caches and to queue backing-store jobs.
	 */
	@Override
	protected void putAllInternal(Map<Object, Object> entries) 
		throws ICacheException {
		/* Check whether a value object has 'IElement' class type. */
		for(Map.Entry e : entries.entrySet()) {
			// The whole batch is rejected before anything is written if any key or value is null
			// or any value is already an IElement, because each value is wrapped in a new IElement
			// below.
			if(e.getKey() == null || e.getValue() == null) 
				throw new ICacheException("Partitioned put - Key or value is null. This is not allowed. key = " + e.getKey() + 
						", value = " + e.getValue() + ", cacheName = " + cacheName);
			if(e.getValue() instanceof IElement) 
				/* An application needs to value object created by an application. */
				throw new RuntimeException("Value class type is IElement. That is prohibited.");
		}
		
		/* Classify the given entries for each target server. */
		Map<String, Map<IElement, Object>> serverElementPairMap = 
				new HashMap<String, Map<IElement, Object>>();
		for (Map.Entry entry : entries.entrySet()) {
			/* Calculate a server name where a value of this key will be placed. */
			Object bytesKey = ICacheUtils.convert2ImmuteByte(entry.getKey());
			String targetServerName = keyPartitioning.getKeyPartition(bytesKey);
			
			/* Figure out a map for this target server name. */
			Map<IElement, Object> map = serverElementPairMap.get(targetServerName);
			if (map == null) {
				map = new HashMap<IElement, Object>();
				serverElementPairMap.put(targetServerName, map);
			}
			/* Create the IElement object. */
			map.put(new IElement(entry.getKey(), entry.getValue()), null);
		}
		// Empties the caller's map, so the caller sees it empty after this call; from here on, all
		// data lives in serverElementPairMap.
		entries.clear();
		
		
		/* Iterate over the map. Send a set of data for each target server. */
        int count = 0;
		for (Map.Entry<String, Map<IElement, Object>> entry :  serverElementPairMap.entrySet()) {
			
			String targetServerName = entry.getKey();
			Map<IElement, Object> entryMap = entry.getValue();
            count += entryMap.size();
		
			/* Let's check whether the target server is this node or not. */
			if(ctx.getManagerContext().getMyNode().equals(targetServerName)) {
				/* Some elements can be evicted from the local partition. */
				Set<IElement> evictedValueSet = internalLocalPut(entryMap.keySet());
				/* Iterate over the result and set the previous value into the 'entries' variable. */
                Iterator<IElement> iterator = evictedValueSet.iterator();
				// Each element the local partition reports as evicted is written back into this
				// owner's map with its object value, so the invalidation pass treats it as having
				// had a previous value. Removing through the iterator only drains the returned
				// set.
				while(iterator.hasNext()) {
                    IElement e = iterator.next();
                    serverElementPairMap.get(targetServerName).put(e, e.getObjectValue());
                    iterator.remove();
                }
			} else {
				/* Call a remote cache instance on the given remote server in batches. */
				try {
                    Map<Object, IElement> bytesKeyElementMap = new HashMap<Object, IElement>();
                    Map<Object, IElement> partitionedMap = new HashMap<Object, IElement>();
                    // Remote elements go out in batches of at most 1000. A batch is sent when the
                    // running count is a multiple of 1000 or equals the map size, so 2500 elements
                    // go as 1000, 1000 and 500, and 300 elements go as one batch of 300.
                    int batchCount = 1000;
                    int cnt = 0;
                    for(IElement element : entryMap.keySet()) {
                        Object bytesKey = ICacheUtils.convert2ImmuteByte(element.getObjectKey());
                        partitionedMap.put(bytesKey, element);
                        cnt++;
                        
                        //The default batch count is 1000. At the last turn, send the remaining items.
                        if(cnt%batchCount!=0 && cnt!=entryMap.size()) {
                            continue;
                        }
                        
                        bytesKeyElementMap.putAll(partitionedMap);
                        Set<IElement> receivedEvictedSet = ctx.getRemoteCacheManager()
                                .getRemoteCache().pushAllToServer(targetServerName, 
                                        ctx.getManagerContext().getMyNode(),
                                        partitionedMap, 0, true, (byte) 80);
                        // Each batch starts from a fresh map, so elements already sent are not
                        // sent again with the next batch.
                        partitionedMap = new HashMap<Object, IElement>();
                        
                        // Evicted elements returned by the owner are recorded the same way as in
                        // the local branch, ready for the invalidation pass.
                        Map<IElement, Object> elementEvictedValuePairMap = serverElementPairMap.get(targetServerName);
                        for(IElement evictedElement : receivedEvictedSet) {
                            elementEvictedValuePairMap.put(evictedElement, evictedElement.getObjectValue());
                        }
                    }
				} catch(NetworkException e) {
					// A network error stops sending to this owner for the rest of its elements and
					// is logged, not rethrown. The loop then goes on with the remaining owners.
					if(logger.isLoggable(Level.INFO)) {
						logger.info("putAll operation - " +					
								"NetworkException occurred when creating cache " +
								"entry on the main target member. This is allowed. " +
								"Proceeds to store into back members." + 
								"targetServerName = " + targetServerName + 
								", entries = #" + entries.size() + 
								", cause = " + e.getCause());
					}
					// With backups on, every element of this owner goes to its backup node with
					// isMainReflected false, including elements from batches sent before the
					// failure.
					if(isBackupCacheOn) {
						for(IElement element : entryMap.keySet()) {
							put2BackupCache(ICacheUtils.convert2ImmuteByte(element.getObjectKey()), element,
									targetServerName, 0, (byte) 80, false);
						}
					}
				}
			}
		}
		
		logger.log(Level.INFO, "Start to evicted values process");
		for(Map.Entry e : serverElementPairMap.entrySet()) {
			String targetServerName = (String) e.getKey();
			Map<IElement, Object> elementEvictedValuePairMap = (Map<IElement, Object>) e.getValue();
			
			/* Iterate over the result and process a near cache invalidation. */
			/*
			 * If a previous value is different from a new value, the near cache
			 * invalidation is requested synchronously.
			 */
			for(Map.Entry<IElement, Object> elementEvictedValuePair : elementEvictedValuePairMap.entrySet()) {
				IElement element = elementEvictedValuePair.getKey();
				Object evictedValue = elementEvictedValuePair.getValue();
				
				// A null value means no previous value was reported for this element, so its near
				// caches are left alone.
				if(evictedValue == null)
					continue;
				
				Object bytesKey = ICacheUtils.convert2ImmuteByte(element.getObjectKey());
				// The previous value is first converted back to an IElement. Only its object value
				// is compared with the new value, through the new value's equals; if they are
				// equal, no invalidation is sent.
				evictedValue = ICacheUtils.convert2Object(evictedValue);
				evictedValue = ((IElement)evictedValue).getObjectValue();
				if (!element.getObjectValue().equals(evictedValue)) {
					if (logger.isLoggable(Level.FINER)) 
						logger.finer("put - Invalidation of near cache has been activated. previous value = " + elementEvictedValuePair);
					// The owner is asked to clear near entries for this key, with the final
					// argument set to true. The local near entry is dropped as well, when a near
					// cache exists.
					ctx.getRemoteCacheManager().sendSyncMemberRequest(
							targetServerName, 0, elementEvictedValuePair, 
							ICacheNetworkConstants.SyncMemberAction.CLEAR_NEAR, true);
					if(nearCache != null)
						nearCache.remove(bytesKey);
					
				}
			}
            
            /* BackingStore */
            if(isBackingStoreOn) {
                // Every element of this owner gets a backing-store job, whether or not its value
                // changed, after that owner's invalidations.
                for(IElement element : elementEvictedValuePairMap.keySet()) {
                    add2BackingStoreBatchJob(ctx.getCacheName(), element.getObjectKey(), element, 
                        targetServerName, (byte) 120, 0);
                }
            }
		}
	}
	
	/**
	 * Writes only if the key is absent, using the same main, backup and result flow as putInternal
	 * but a different action code. Unlike putInternal, the near cache is not cleared first, the
	 * backing store is updated only if main or backup reflected the write, and the strict check
	 * runs after the result is chosen. The value is cast to IElement without a check.
	 */
	@Override
	public Object putIfAbsentInternal(Object key, Object value) 
		throws ICacheException {
		/* Convert IElement.key into byte[]. key and value can be instances created by an application. */
		Object bytesKey = null;
		// The byte form of the key is used for partitioning, the local write, the remote push and
		// the backup, while the lock below is taken on the element's own key.
		bytesKey = ICacheUtils.convert2ImmuteByte(key);
		
		IElement iElement = (IElement) value;
		
		/* Default variable initialization. */
		Object previousValue = null;
		Object mainPreviousValue = null; /* It may be an error value. */
		Object backupPreviousValue = null;
		
		/* Figure out the target server. */
		String targetServerName = keyPartitioning.getKeyPartition(bytesKey);
		
		boolean isMainReflected = false;
        boolean isBackupReflected = false;
		/* Let's check whether the target server is this node or not. */
		if (managerContext.getMyNode().equals(targetServerName)) {
			synchronized(getElementLock(iElement.getObjectKey())) {
				mainPreviousValue = internalLocalPutIfAbsent(bytesKey,
						iElement, true);
				isMainReflected = isThisActionReflected(iElement, mainPreviousValue, (byte) 65);
				
				if(isMainReflected) {
					/* invalidate to remove previous near value. It is the concurrency control logic. */
					removeNearRef(iElement.getObjectKey(), targetServerName, false);
				} else if(logger.isLoggable(Level.INFO)) {
					logger.info("putIfAbsent - isMainSuccessful = " + isMainReflected);
				}
			}
			if (logger.isLoggable(Level.FINEST))
				logger.finest("putIfAbsent - myNode. mainPreviousValue = " + mainPreviousValue);
		} else {
			mainPreviousValue = ctx
					.getRemoteCacheManager()
					.getRemoteCache()
					.pushToServer(targetServerName,
							ctx.getManagerContext().getMyNode(), bytesKey,
							iElement, 0, true, (byte) 65);
			isMainReflected = isThisActionReflected(iElement, mainPreviousValue, (byte) 65);
			
			if (logger.isLoggable(Level.FINEST))
				logger.finest("putIfAbsent - pushAllToServer PUT_IF_ABSENT. mainPreviousValue = " + mainPreviousValue);
			/* Set near cache */
			if (isMainReflected) {
				createNearCacheEntry(iElement.getObjectKey(), iElement);
			} else if (logger.isLoggable(Level.FINER)) {
                logger.finer("put - A near cache will not be created. iElement  = " + iElement + ", previousValue = " + previousValue);
			}
		}
		
		// isBackupReflected matters here because it alone can trigger the backing-store job below.
		if(isBackupCacheOn) {
            backupPreviousValue = put2BackupCache(bytesKey, iElement, targetServerName, 0, (byte) 65, isMainReflected);
            isBackupReflected = isThisActionReflected(iElement, backupPreviousValue, (byte) 65);
		}

        /* BackingStore */
        /* Store the value to a backing store if this reflected. */
        if(isBackingStoreOn && (isMainReflected || isBackupReflected)) {
            add2BackingStoreBatchJob(ctx.getCacheName(), bytesKey, iElement, 
            targetServerName, (byte) 120, 0);
        }        

		/* Store result value. */
		if(!isMainReflected && shouldConsiderBackupResult(backupPreviousValue)) {
            previousValue = backupPreviousValue;
		}
        else
            previousValue = mainPreviousValue;
        
        // Because it runs after the result is chosen, previousValue in the message holds the value
        // that would have been returned.
        if(isErrorReturned(mainPreviousValue) && isErrorReturned(backupPreviousValue) && isCacheServerErrorStrict()) {
            throw new ICacheException("Saving failed during putIfAbsent operation. " +
            		"key = " + key + ", value = " + value + "," +
            		" mainPreviousValue = " + mainPreviousValue + 
            		", backupPreviousValue = " + backupPreviousValue + 
            		", previousValue = " + previousValue);
        }
		return previousValue;
	}
	

	/**
	 * Replaces the value of an existing key with the putIfAbsent flow: an owner write under the
	 * key lock or a remote push, then the backup, then a backing-store job only if main or backup
	 * reflected it. The element's key is used as it is, without byte conversion, for partitioning,
	 * locking and every call.
	 */
	@Override
	protected Object replaceInternal(IElement newIElement)
			throws ICacheException {
        
        Object bytesKey = newIElement.getObjectKey();
        /* Default variable initialization. */
        Object previousValue = null;
        Object mainPreviousValue = null; /* It may be an error value. */
        Object backupPreviousValue = null;
        
        boolean isMainReflected = false;
        boolean isBackupReflected = false;
        /* Figure out the target server. */
        String targetServerName = keyPartitioning.getKeyPartition(bytesKey);
        
        /* Let's check whether the target server is this node or not. */
        if (managerContext.getMyNode().equals(targetServerName)) {
            synchronized(getElementLock(bytesKey)) {
                mainPreviousValue = internalLocalReplace(bytesKey, newIElement, true);
                isMainReflected = isThisActionReflected(newIElement, mainPreviousValue, (byte) 82);
                
                if(isMainReflected) {
                    /* invalidate to remove previous near value. It is the concurrency control logic. */
                    removeNearRef(bytesKey, targetServerName, false);
                } else if(logger.isLoggable(Level.INFO)) {
                    logger.info("replace - isMainSuccessful = " + isMainReflected);
                }
            }
            if (logger.isLoggable(Level.FINEST))
                logger.finest("replace - Takes place in my node. mainPreviousValue = " + mainPreviousValue);
        } else {
            if(logger.isLoggable(Level.FINEST))
                logger.finest("replace - Push to the remote node. targetServerName = " + targetServerName);
            
            mainPreviousValue = ctx.getRemoteCacheManager().getRemoteCache().pushToServer(targetServerName, 
                    ctx.getManagerContext().getMyNode(),    
                    bytesKey, newIElement, 0, true, (byte) 82);
            isMainReflected = isThisActionReflected(newIElement, mainPreviousValue, (byte) 82);
            
            /* Set near cache */
            if (isMainReflected) {
                createNearCacheEntry(bytesKey, newIElement);
            } else if (logger.isLoggable(Level.FINER)) {
                logger.finer("replace - A near cache will not be created. iElement  = " + newIElement + ", mainPreviousValue = " + mainPreviousValue);
            }
        }
        
        if(isBackupCacheOn) {
            backupPreviousValue = put2BackupCache(bytesKey, newIElement, targetServerName, 0, (byte) 82, isMainReflected);
            isBackupReflected = isThisActionReflected(newIElement, backupPreviousValue, (byte) 82);
        }

        if(isBackingStoreOn && (isMainReflected || isBackupReflected)) {
            add2BackingStoreBatchJob(ctx.getCacheName(), bytesKey, newIElement, 
            targetServerName, (byte) 120, 0);
        }
        
        /* Store result value. */
        if(!isMainReflected && shouldConsiderBackupResult(backupPreviousValue)) 
            previousValue = backupPreviousValue;
        else
            previousValue = mainPreviousValue;
        
        // When strict mode is off this check never throws, so an error value chosen above is
        // returned to the caller as the result.
        if(isErrorReturned(mainPreviousValue) && isErrorReturned(backupPreviousValue) && isCacheServerErrorStrict()) {
            throw new ICacheException("Saving failed during replace operation. " +
                    "iElement = " + newIElement + 
                    ", mainPreviousValue = " + mainPreviousValue + 
                    ", backupPreviousValue = " + backupPreviousValue + 
                    ", previousValue = " + previousValue);
        }
        
        if(logger.isLoggable(Level.FINEST))
            logger.finest("replace - final result = " + previousValue);
        return previousValue;
	}

	/**
	 * Replaces only when the current value matches oldValue, and returns a Boolean telling whether
	 * it did. The old and new values travel together in a two-entry map to the remote owner and
	 * the backup. The local path instead passes both values to internalLocalReplace and gets a
	 * boolean back.
	 */
	@Override
	protected Object replaceInternal(Object key, Object oldValue, Object newValue)
			throws ICacheException {
        if(logger.isLoggable(Level.FINEST))
            logger.finest("replace with old value - key - " + key + 
                    ", oldValue = " + oldValue + ", newValue = " + newValue);
		Object bytesKey = ICacheUtils.convert2ImmuteByte(key);
		HashMap requestValue = new HashMap(2);

		requestValue.put("oldValue", oldValue);
		requestValue.put("newValue", newValue);
		
		// Declared as Object but only ever assigned a boolean, so callers receive a Boolean.
		Object isReplaced = false;
		boolean isMainReflected = false;
        boolean isBackupReflected = false;
        Object mainRetValue = null;
        Object backupRetValue = null;
        
		/* Figure out the target server. */
		String targetServerName = keyPartitioning.getKeyPartition(bytesKey);
		
		// On the local path mainRetValue stays null, because the local replace yields only a
		// boolean.
		if (managerContext.getMyNode().equals(targetServerName)) {	
			synchronized(getElementLock(bytesKey)) {
				isMainReflected = internalLocalReplace(bytesKey, oldValue, newValue, true);
				if(isMainReflected) {
					/* invalidate to remove previous near value. It is the concurrency control logic. */
					removeNearRef(bytesKey, targetServerName, false);
				} else if(logger.isLoggable(Level.INFO)) {
					logger.info("replace with old value - isMainReplaced = " + isMainReflected);
				}
			}
			if (logger.isLoggable(Level.FINEST))
				logger.finest("replace with old value - Takes place in my node. isMainReplaced = " + isMainReflected);
		} else {		
			if (logger.isLoggable(Level.FINEST))
				logger.finest("replace with old value - Push to the remote node. targetServerName = " + targetServerName);
					
			// Uses the waitReply field rather than a literal true, unlike the other remote pushes
			// in this file.
			mainRetValue = ctx.getRemoteCacheManager().getRemoteCache().pushToServer(targetServerName, 
					ctx.getManagerContext().getMyNode(),	
					bytesKey, requestValue, 0, waitReply, (byte) 79);
			// The reflection check gets null as the element, so its answer rests on the reply and
			// the action code.
			isMainReflected = isThisActionReflected(null, mainRetValue, (byte) 79);

			/* Set near cache */
			if (isMainReflected) {
				// newValue is cast to IElement for the near entry, so on this path a value of any
				// other type causes a ClassCastException.
				createNearCacheEntry(bytesKey, (IElement)newValue);
			} else if (logger.isLoggable(Level.FINER)) {
                logger.finer("replace with old value - A near cache will not be created. newValue  = " + newValue + ", isMainReplaced = " + isMainReflected);
			}
		}
		
		if(isBackupCacheOn) {
            backupRetValue = put2BackupCache(bytesKey, requestValue, targetServerName, 0, (byte) 79, isMainReflected);
            isBackupReflected = isThisActionReflected(null, backupRetValue, (byte) 79);
		}
		
        if(isBackingStoreOn && (isMainReflected || isBackupReflected)) {
            // The job gets the key as passed in, not its byte form, along with newValue and an
            // action code different from the other writes in this file.
            add2BackingStoreBatchJob(cacheName, key, newValue, 
            targetServerName, (byte) 110, 0);
        }
        
        /* Store result value. */
        if(!isMainReflected && shouldConsiderBackupResult(backupRetValue)) 
            isReplaced = isBackupReflected;
        else
            isReplaced = isMainReflected;
        
        if(isErrorReturned(mainRetValue) && isErrorReturned(backupRetValue) && isCacheServerErrorStrict()) {
            throw new ICacheException("Saving failed during replaceWithOld operation. " +
                    "requestValue = " + requestValue + 
                    ", mainRetValue = " + mainRetValue + 
                    ", backupRetValue = " + backupRetValue + 
                    ", isReplaced = " + isReplaced);
        }
        
        if(logger.isLoggable(Level.FINEST))
            logger.finest("replaceWithOldValue - final result = " + isReplaced);
		return isReplaced;
	}

	/**
	 * Removes a key from the given target node and its backup and returns the previous value. The
	 * clock sent with a remote removal is the current time in milliseconds plus the incremented
	 * shared counter. For example, 1,700,000 ms with the counter reaching 3 gives 1,700,003.
	 */
	@Override
	protected Object removeInternal(IElement iElement, final String targetNode) 
        throws ICacheException {
        /* Increase a clock value. */
        long clock = System.currentTimeMillis() + ctx.incrementTimestampAndGet();
        
        /* Calculate the the whole byte array expression. */
        Object bytesKey = null;
        // The element's key is used as it is for the near cache, logging, removeNearRef and the
        // backing store.
        bytesKey = iElement.getObjectKey();
        
        /* Default variable initialization. */
        Object previousValue = null;        
        Object mainPreviousValue = null; /* It may be an error value. */
        Object backupPreviousValue = null;
        boolean isMainReflected = false;
        boolean isBackupReflected = false;
        
        if (logger.isLoggable(Level.FINEST)) 
            logger.finest("remove(key - " + bytesKey + ", clock - " + clock);
        
        /* Remove an item of your local near cache. */
        if (nearCache != null)
            nearCache.remove(bytesKey);
        
        // The local near entry was removed above. Under the key lock, removeNearRef is called with
        // true only if the local removal returned a previous value.
        if (ctx.getManagerContext().getMyNode().equals(targetNode)) {
            synchronized(getElementLock(iElement.getObjectKey())) {
                mainPreviousValue = internalLocalRemove(iElement, true);
                if (mainPreviousValue != null) {
                    /* back setting to permit a near cache if not null */
                    removeNearRef(bytesKey, targetNode, true);
                }
            }
        } else {
            // Only the remote path uses the clock; it is sent together with waitReply.
            mainPreviousValue = ctx.getRemoteCacheManager().getRemoteCache().removeFromServer(targetNode, iElement, clock, waitReply);
        }
        // Both checks pass a null element and the same action code, so each is judged from its
        // returned previous value alone.
        isMainReflected = isThisActionReflected(null, mainPreviousValue, (byte) 82);

        // The backup removal is called here without a check of isBackupCacheOn.
        backupPreviousValue = removeBackupCache(targetNode, iElement);
        isBackupReflected = isThisActionReflected(null, backupPreviousValue, (byte) 82);
        
        if(!isMainReflected && shouldConsiderBackupResult(backupPreviousValue)) 
            previousValue = backupPreviousValue;
        else
            previousValue = mainPreviousValue;
        
        // Throwing here also skips the backing-store removal that follows, so that entry stays in
        // place.
        if(isErrorReturned(mainPreviousValue) && isErrorReturned(backupPreviousValue) && isCacheServerErrorStrict()) {
            throw new ICacheException("Saving failed during remove operation. " +
                    "key = " + iElement + 
                    ", mainPreviousValue = " + mainPreviousValue + 
                    ", backupPreviousValue = " + backupPreviousValue + 
                    ", previousValue = " + previousValue);
        }
        /* Remove from the backing store */
        if(isBackingStoreOn)
            removeFromBackingStore(bytesKey);
		return previousValue;
	}    
}
