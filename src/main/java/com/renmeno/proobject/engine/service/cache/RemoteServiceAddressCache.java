/*
 * Keeps one static map from an application-dot-servicegroup key to a remote service's socket
 * address. boot fills it from the cached service list; putCacheData, getCacheData and
 * removeCacheData all route through one synchronized dispatcher, while boot writes to the map
 * directly.
 */
package com.renmeno.proobject.engine.service.cache;

import com.renmeno.proobject.cache.service.RemoteServiceCache;
import com.renmeno.proobject.cache.service.ServiceCacheData;

import java.net.InetSocketAddress;
import java.util.concurrent.ConcurrentHashMap;

public class  RemoteServiceAddressCache {

	private static final ConcurrentHashMap<String, InetSocketAddress> remoteServiceCache = new ConcurrentHashMap<String, InetSocketAddress>();
	
	public static boolean boot(RemoteServiceCache remoteCache) throws Throwable{
		for(ServiceCacheData cacheData : remoteCache.getCachedService()){
			// The key is the application, a dot, then the service group: "app" and "sg" give
			// "app.sg"; a later duplicate key replaces the earlier address.
			StringBuilder builder = new StringBuilder(cacheData.getApplication());
			builder.append(".");
			builder.append(cacheData.getServicegroup());
			// A non-numeric port makes parseInt throw, which ends boot and keeps the entries
			// already put.
			InetSocketAddress address = new InetSocketAddress(cacheData.getIp(), Integer.parseInt(cacheData.getPort()));
			remoteServiceCache.put(builder.toString(), address);
		}
		return true;
	}
	
	private enum CacheCommand{
		INSERT,
		SELECT,
		DELETE;
	}
	
	private synchronized static InetSocketAddress updateRemoteServiceCahce(CacheCommand command, String key, InetSocketAddress value){
		switch(command){
		case INSERT:
			remoteServiceCache.put(key, value);
			return value;
		case SELECT:
			return remoteServiceCache.get(key);
		case DELETE:
			// DELETE falls through to default, so it returns null.
			remoteServiceCache.remove(key);
		default :
			return null;
		}
	}
	
	public static void putCacheData(String key, InetSocketAddress value){
		updateRemoteServiceCahce(CacheCommand.INSERT, key, value);
	}
	
	public static InetSocketAddress getCacheData(String key){
		return updateRemoteServiceCahce(CacheCommand.SELECT, key, null);
	}	
	
	public static void removeCacheData(String key){
		updateRemoteServiceCahce(CacheCommand.DELETE, key, null);
	}
}
