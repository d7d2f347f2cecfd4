package com.renmeno.proobject.engine.resource;

import com.renmeno.proobject.core.config.ProObject;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * JNDI 리소스 (EJB, JMS 등)을 사용하기 위한 기본 클래스 <br/>
 * proobject.xml 의 Initial Context Factory 설정이 되어 있어야 한다. <br/>
 * 기본적으로 JNDI lookup을 이용하기 위한 initial context
 */
public abstract class JndiResource {
	private Context initialContext;

	/**
	 * Throws NullPointerException when the engine config or its InitialContextFactory is missing.
	 * A null remoteUrl leaves PROVIDER_URL unset. NamingException is rethrown unchecked.
	 */
	public static Context createJndiContext(String remoteUrl) {
		if ((ProObject.getEngineConfig() == null) || (ProObject.getEngineConfig().getInitialContextFactory() == null))
			throw new NullPointerException(
					"JNDI InitialContextrmsFacotry does not configured! JNDI Resource can not used. Configure InitialContextFactory at proobject.xml");

		Hashtable<String, Object> env = new Hashtable<String, Object>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, ProObject.getEngineConfig().getInitialContextFactory());
		if (remoteUrl != null)
			env.put(Context.PROVIDER_URL, remoteUrl);
		Context context;
		try {
			context = new InitialContext(env);
		} catch (NamingException e) {
			throw new RuntimeException(e);
		}
		return context;
	}

	/**
	 * Local JNDI Initial Context 를 생성한다.
	 */
	public JndiResource() {
		// A null provider URL means no PROVIDER_URL entry, which gives a local context.
		this(null);
	}

	/**
	 * 지정된 provider server 에 대한 JNDI Initial Context 를 생성한다. <br/>
	 * providerUrl : "t3://localhost:9000"
	 * 
	 * @param providerUrl
	 */
	public JndiResource(String providerUrl) {

		// The context is created once per instance and shared by getContext and lookup. Creation
		// failures surface as RuntimeException.
		Hashtable<String, Object> env = new Hashtable<String, Object>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, ProObject.getEngineConfig().getInitialContextFactory());
		if (providerUrl != null)
			env.put(Context.PROVIDER_URL, providerUrl);
		try {
			this.initialContext = new InitialContext(env);
		} catch (NamingException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Inital context 를 반환한다.
	 * 
	 * @return
	 */
	protected Context getContext() {
		return this.initialContext;
	}

	/**
	 * 해당 JNDI 이름에 resource 를 찾아 반환한다. (Context lookup 을 수행함)<br/>
	 * Example :<br/>
	 * <code>
	 * 
	 * public class TestHistoryEJBImpl extends JndiResource {
	 * 
	 *     public TestHistoryEJBImpl() {
	 *         super("t3://localhost:9000");
	 *     }
	 *     
	 *    public EJBHome getEJBHome() throws NamingException {
	 *       	
	 *        return (TestHistoryHome) lookup("testHistory");   ---------- (1)
	 *      }
	 *     }

	 * </code>
	 * 
	 * @param jndiName
	 * @return Object
	 */
	public Object lookup(String jndiName) {
		try {
			// NamingException, including a name that is not bound, is rethrown wrapped in an
			// unchecked RuntimeException.
			return this.initialContext.lookup(jndiName);
		} catch (NamingException e) {
			throw new RuntimeException(e);
		}
	}
}
