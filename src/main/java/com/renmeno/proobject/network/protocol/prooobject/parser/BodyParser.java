/*
 * Converts between raw body bytes and a ProObjectHttpProtocol: one method decodes request bytes,
 * the other encodes a response back to bytes.
 */
package com.renmeno.proobject.network.protocol.prooobject.parser;

import com.renmeno.proobject.network.protocol.proobject.request.ProObjectHttpProtocol;

public interface BodyParser {
	public ProObjectHttpProtocol parseRequestBody(byte[] body);

	public byte[] parseResponseBody(ProObjectHttpProtocol protocol);
}
