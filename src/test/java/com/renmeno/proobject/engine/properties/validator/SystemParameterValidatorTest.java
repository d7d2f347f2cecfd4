/*
 * Writes a three-line system.properties into a temporary home, validates it, and inspects the
 * failures, which are grouped by parameter name. The file holds a comment containing '!', a valid
 * SYSTEM_CHARSET line and a lone "=".
 */
package com.renmeno.proobject.engine.properties.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Multimap;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Level;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SystemParameterValidatorTest {

	/**
	 * The start validates system.properties line by line: a comment that holds a '!' and a line
	 * that is only "=" are reported or skipped, and the validation runs to its end.
	 */
	@Test
	void aCommentWithAnExclamationMarkAndALoneEqualsSignDoNotStopTheValidation(@TempDir Path home) throws Throwable {
		Path file = home.resolve("system.properties");
		// Line one is the comment with '!', line two a valid key, line three only "=".
		Files.write(file, "# Applications the engine loads, comma separated!\nSYSTEM_CHARSET=UTF-8\n=\n"
				.getBytes(StandardCharsets.UTF_8));

		Multimap<String, String> failures = new SystemParameterValidator(file.toString(), null, Level.INFO).validate(false, null);

		// Only the lone "=" produces a failure, filed under "unknown"; the full multimap is the
		// message if this fails.
		assertEquals("[Can not split by \" = \" ]", failures.get("unknown").toString(), failures.toString());
		// The valid line after the comment has no failures, so the comment did not disturb the
		// parsing of the next line.
		assertTrue(failures.get("SYSTEM_CHARSET").isEmpty(), failures.toString());
	}
}
