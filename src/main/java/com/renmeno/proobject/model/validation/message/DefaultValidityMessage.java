/*
 * Immutable holder for an error code, message arguments and a fallback message, any of which may
 * be null. Every constructor funnels into the three-argument one, passing null for what it lacks.
 * equals and hashCode go through ObjectUtils, so args arrays are compared and hashed by content
 * rather than identity.
 */
package com.renmeno.proobject.model.validation.message;

import com.renmeno.proobject.model.util.ObjectUtils;

/**
 * 오류 코드, 메시지 인자, 기본 메시지를 담는 ValidityMessage 기본 구현
 */
public class DefaultValidityMessage implements ValidityMessage {

	private final String code;

	private final Object[] args;

	private final String defaultMessage;

	public DefaultValidityMessage() {
		// The (Object[]) cast passes a null array rather than a one-element array holding null.
		this(null, null, (Object[]) null);
	}

	public DefaultValidityMessage(String defaultMessage) {
		this(null, defaultMessage, (Object[]) null);
	}

	public DefaultValidityMessage(String code, String defaultMessage) {
		this(code, defaultMessage, (Object[]) null);
	}

	/**
	 * A call with two String arguments binds to the (code, defaultMessage) constructor, because
	 * Java prefers a non-varargs match, so this one is reached only when the value after code is
	 * not a single String.
	 */
	public DefaultValidityMessage(String code, Object... args) {
		this(code, null, args);
	}

	public DefaultValidityMessage(String code, String defaultMessage, Object... args) {
		this.code = code;
		this.defaultMessage = defaultMessage;
		// The array is stored as passed, so getArgs returns the caller's own array.
		this.args = args;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public Object[] getArgs() {
		return args;
	}

	@Override
	public String getDefaultMessage() {
		return defaultMessage;
	}

	/**
	 * 코드, 인자, 기본 메시지를 한 줄로 나타낸다. 값이 없는 항목은 빠진다.
	 */
	protected String toStringContent() {
		StringBuilder builder = new StringBuilder();
		if (code != null) {
			builder.append("code '").append(code).append("'");
		}
		if (args != null && args.length > 0) {
			// Example: code "E01", args [1] and no message give "code 'E01', args [1]"; an empty
			// args array is left out, as null is.
			builder.append(builder.length() > 0 ? ", " : "").append("args ").append(java.util.Arrays.toString(args));
		}
		if (defaultMessage != null) {
			builder.append(builder.length() > 0 ? ", " : "").append("message '").append(defaultMessage).append("'");
		}
		return builder.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ObjectUtils.nullSafeHashCode(code);
		result = prime * result + ObjectUtils.nullSafeHashCode(args);
		result = prime * result + ObjectUtils.nullSafeHashCode(defaultMessage);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// getClass rather than instanceof keeps an instance of a subclass from equalling one of
		// this class.
		if (obj == null || getClass() != obj.getClass())
			return false;
		DefaultValidityMessage other = (DefaultValidityMessage) obj;
		return ObjectUtils.nullSafeEquals(code, other.code) && ObjectUtils.nullSafeEquals(args, other.args)
				&& ObjectUtils.nullSafeEquals(defaultMessage, other.defaultMessage);
	}
}
