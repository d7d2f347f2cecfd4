/*
 * Extends UpgradeHandler with an upgrade step and a buffer-processing step; as shown, both return
 * null for any input.
 */
package jeus.servlet.http2;

import java.io.IOException;

import jeus.io.buffer.Buffer;
import jeus.io.handler.ParseResult;
import jeus.io.impl.nio.handler.NIOStreamHandler;
import jeus.servlet.connection.UpgradeHandler;
import jeus.servlet.http.HttpRequest;
import jeus.servlet.http.HttpResponse;

public class Http2UpgradeHandler extends UpgradeHandler {

	@Override
	public HttpResponse upgrade(NIOStreamHandler streamHandler, HttpRequest request) throws IOException {
		
		// The stream handler and request are not read, and no response is produced.
		return null;
	}

	@Override
	public ParseResult process(Buffer buffer) throws IOException {
		return null;
	}
}
