package jeus.servlet.filter;

import javax.servlet.FilterRegistration;

import jeus.servlet.engine.ServletManager;

/**
 * A dynamic filter registration whose async support can be changed while the context status allows it.
 */
public class DynamicFilterRegistrationImpl extends FilterRegistrationImpl implements FilterRegistration.Dynamic {

	public DynamicFilterRegistrationImpl(ServletManager servletManager, FilterConfigImpl filterConfig) {
		super(servletManager, filterConfig);
	}

	/**
	 * The context status is checked before the definition changes, so a rejected call leaves the
	 * async flag as it was.
	 */
	@Override
	public void setAsyncSupported(boolean async) {
		checkContextStatus();
		filterConfig.getFilterDef().setAsyncSupported(async);
	}
}
