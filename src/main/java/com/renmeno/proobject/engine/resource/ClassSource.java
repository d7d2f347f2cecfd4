/*
 * Abstracts where a class's bytes come from, exposing their content, location URLs, size,
 * modification time and a path that identifies the source.
 */
package com.renmeno.proobject.engine.resource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public interface ClassSource
{
	byte[] getBytes();

	URL getCodeSourceURL();

	URL getURL();

	InputStream getInputStream() throws IOException;

	long length();

	long lastModified();

	String getPathId();
}
