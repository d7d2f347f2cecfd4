/*
 * Holds the fixed texts of the dependency-injection error messages and shortens type and
 * annotation strings for those messages by removing well-known package prefixes; format applies
 * this to an annotation mirror's text.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.renmeno.proobject.di.module.Provides;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.lang.model.element.AnnotationMirror;

public class ErrorMessages {
	static final String PRIVATE_INJECT_FIELD = "ProObject7 only supports injection into public fields.";
	static final String NON_PO_TYPE_INJECT_FIELD = "@Inject field must be either a BizObject or a DataObject.";
	static final String FINAL_INJECT_FIELD = "@Inject fields may not be final";
	static final String MULTIPLE_INJECT_CONSTRUCTOR = "There should be Only one constructor with @Inject";
	static final String NON_PUBLIC_INJECT_CONSTRUCTOR = "ProObject7 only supports PUBLIC CONSTURCTOR for Dependency injection.";
	static final String MULTIPLE_SCOPE_ANNOTATION = "There should be only one scope annotation";
	static final String MULTIPLE_NAMED_ANNOTATON = "There should be only one Named annotation";
	static final String NON_PO_TYPE_INJECT_PARAMETER = "Parameter must be either a BizObject or a DataObject.";

	/**
	 * Group 1 is a known package prefix followed by an uppercase letter. It must not follow a
	 * lowercase letter, dot or underscore, so a prefix in the middle of a longer qualified name is
	 * not matched; java.util.List<java.lang.String> matches twice.
	 */
	private static final Pattern COMMON_PACKAGE_PATTERN = Pattern
			.compile("(?:^|[^.a-z_])((?:java[.]lang|java[.]util|javax[.]inject|com[.]tmax[.]proobject[.]di)[.])[A-Z]");

	static String format(AnnotationMirror annotation) {
		return stripCommonTypePrefixes(annotation.toString());
	}

	static String stripCommonTypePrefixes(String type) {
		// Removed first because its package segment, module, is lowercase and the pattern cannot
		// strip it. For example, com.renmeno.proobject.di.module.Provides.Type.SET becomes SET.
		type = type.replace(Provides.Type.class.getCanonicalName() + ".", "");
		Matcher matcher = COMMON_PACKAGE_PATTERN.matcher(type);
		StringBuilder result = new StringBuilder();
		int index = 0;
		// Copies the text between matches and skips each group 1, so
		// java.util.List<java.lang.String> becomes List<String>.
		while (matcher.find()) {
			result.append(type.subSequence(index, matcher.start(1)));
			index = matcher.end(1);
		}
		result.append(type.subSequence(index, type.length()));
		return result.toString();
	}

}
