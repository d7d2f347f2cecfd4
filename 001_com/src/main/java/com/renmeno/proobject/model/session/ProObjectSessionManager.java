/*
 * Static facade over one manager implementation, created by a factory in boot and reached through
 * the abstract *Impl methods. boot must run first: createSession, createWebSocketSession,
 * unregisterWebSocketSession and isSessionExist dereference the instance unchecked and throw
 * NullPointerException before boot or after release. getSession returns null in that state
 * instead.
 */
package com.renmeno.proobject.model.session;

import javax.servlet.http.HttpServlet;
import javax.websocket.Session;

public abstract class ProObjectSessionManager {
	private static ProObjectSessionManager instance = null;
	
	public static void boot(HttpServlet servlet, boolean hasNodeJava) throws Exception{
		// While an instance exists, further boot calls are ignored along with their arguments.
		if(instance == null){
			instance = ProObjectSessionManagerFactory.create(servlet, hasNodeJava);
		}
	}
	
	public static void release(){
		if(instance != null){
			(instance).releaseImpl();
		}
		// Cleared after releaseImpl so that a later boot builds a fresh implementation.
		instance = null;
	}
	
	public static ProObjectSession createSession(){
		return instance.createSessionImpl();
	}
	
	public static ProObjectSession createSession(String sessionKey){
		return instance.createSessionImpl(sessionKey);
	}
	
	/** 
	 * Websocket Session 생성
	 * @param session
	 * @return ProObjectSession
	 */
	public static ProObjectSession createWebSocketSession(Session session){
		return instance.createWebSocketSessionImpl(session);
	}
	
	public static void unregisterWebSocketSession(String sessionKey){
		instance.unregisterWebSocketSessionImpl(sessionKey);
	}
	
	public static ProObjectSessionManager getInstance(){
		return instance;
	}
	
	/**
	 * The only delegating accessor that tolerates a missing instance.
	 */
	public static ProObjectSession getSession(String sessionKey){
		if(instance == null){
			return null;
		} else{
			return instance.getSessionImpl(sessionKey);
		}
	}
	
	public static boolean isSessionExist(String sessionKey){
		return instance.isSessionExistImpl(sessionKey);
	}
	
	protected abstract void releaseImpl();
	protected abstract ProObjectSession createWebSocketSessionImpl(Session session);	
	protected abstract ProObjectSession createSessionImpl();
	protected abstract ProObjectSession createSessionImpl(String sessionKey);
	protected abstract void unregisterWebSocketSessionImpl(String sessionKey);
	protected abstract ProObjectSession getSessionImpl(String sessionKey);
	protected abstract boolean isSessionExistImpl(String sessionKey);}
