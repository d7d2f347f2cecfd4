/*
 * Wraps a TagLibraryValidator named by class. The constructor stores the class name and init
 * parameters, and init loads the class with the thread's context class loader, creates it, and
 * hands it the parameters. Every validate call on the single instance runs under a private lock.
 * If init has not run or has failed, validate returns one message saying the class was not found
 * instead of throwing.
 */
package jeus.servlet.jsp.compiler.oldparser;

import java.util.HashMap;

import javax.servlet.jsp.tagext.PageData;
import javax.servlet.jsp.tagext.TagLibraryValidator;
import javax.servlet.jsp.tagext.ValidationMessage;

import jeus.servlet.jsp.JspEngineException;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;
import jeus.util.logging.JeusLogger;

public class TagLibraryValidatorWrapper {
	private static final JeusLogger logger = (JeusLogger)JeusLogger
			.getLogger("jeus.servlet.jsp");

	private String validatorClass;
	private HashMap parameters;
	private TagLibraryValidator validator;
	private Object sync;

	public TagLibraryValidatorWrapper(String validatorClass, HashMap params) {
		this.parameters = params;
		this.validatorClass = validatorClass;
		this.sync = new Object();
	}

	public void init() throws JspEngineException {
		try {
			Class clazz = Thread.currentThread().getContextClassLoader()
					.loadClass(this.validatorClass);
			// The instance is created and configured under the same lock that validate uses.
			synchronized (sync) {
				validator = (TagLibraryValidator) clazz.newInstance();
				validator.setInitParameters(parameters);
			}
		} catch (Throwable t) {
			String msg = ErrorMsgManager.getLocalizedString(
					JeusMessage_WebContainer5_4._5617, validatorClass);
			if (logger.isLoggable(JeusMessage_WebContainer5_4._5617_LEVEL)) {
				logger.log(JeusMessage_WebContainer5_4._5617_LEVEL,
						JeusMessage_WebContainer5_4._5617, validatorClass, t);
			}
			throw new JspEngineException(msg, t);
		}
	}

	public ValidationMessage[] validate(String prefix, String uri, PageData page) {
		// This first check avoids taking the lock when no validator exists. The check inside the
		// lock repeats it before the validator is used.
		if (validator == null)
			return new ValidationMessage[] { new ValidationMessage(null,
					"validatorClass " + validatorClass + " not found") };

		synchronized (sync) {
			if (validator == null)
				return new ValidationMessage[] { new ValidationMessage(null,
						"validatorClass " + validatorClass + " not found") };

			return validator.validate(prefix, uri, page);
		}
	}
}
