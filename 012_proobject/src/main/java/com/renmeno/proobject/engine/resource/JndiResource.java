/*
 * Builds JNDI naming contexts from the initial context factory named in the engine configuration.
 * A provider URL is added only when a remote URL is given. The static factory hands a fresh
 * context to its caller. Each subclass instance instead builds one context in its constructor,
 * keeps it for its lifetime and resolves names through lookup. Any NamingException is rethrown
 * unchecked as a RuntimeException.
 */
package com.renmeno.proobject.engine.resource;

import com.renmeno.proobject.core.config.ProObject;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Jndi Lookup을 지원하는 Resource에 대한 추상 클래스
 * 
 *
 */
public abstract class JndiResource {

	private Context initialContext;

	public static Context createJndiContext(String remoteUrl) {
		Hashtable<String, Object> env = new Hashtable<String, Object>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, ProObject.getEngineConfig().getInitialContextFactory());
		if (remoteUrl != null) {
			env.put(Context.PROVIDER_URL, remoteUrl);
		}
		try {
			Context context = new InitialContext(env);
			return context;
		} catch (NamingException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * With a null remote URL no provider URL is set, so the factory's default provider applies.
	 */
	public JndiResource() {
		this(null);
	}

	public JndiResource(String remoteUrl) {
		Hashtable<String, Object> env = new Hashtable<String, Object>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, ProObject.getEngineConfig().getInitialContextFactory());
		if (remoteUrl != null) {
			env.put(Context.PROVIDER_URL, remoteUrl);
		}
		try {
			initialContext = new InitialContext(env);
		} catch (NamingException e) {
			throw new RuntimeException(e);
		}
	}

	protected Context getContext() {
		return initialContext;
	}

	public Object lookup(String jndiName) {
		try {
			return initialContext.lookup(jndiName);
		} catch (NamingException e) {
			throw new RuntimeException(e);
		}
	}
}
