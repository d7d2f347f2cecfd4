/*
 * Drives request parsing through a state field that advances from request line to headers to body.
 */
package jeus.servlet.http;

import java.io.IOException;

import jeus.io.buffer.Buffer;
import jeus.io.handler.ParseResult;

public class HttpRequestReader {
    public static final int HEADER_BUFFER_SIZE = 1024;
    private final HttpParsingPolicy policy;
    private HttpRequest request;

    enum State {
        REQUEST_LINE,
        HEADER,
        BODY,
        DONE
    }

    /**
     * Package-visible, and starts at REQUEST_LINE for each new reader.
     */
    State state = State.REQUEST_LINE;

    public HttpRequestReader(HttpParsingPolicy policy) {
        this.policy = policy;
    }

    public ParseResult process(Buffer buffer) throws IOException {

        // The checks run in sequence, not as else-branches, so one call can pass through several
        // states as each step advances the state. The result is always done with a null value.
        if (state == State.REQUEST_LINE) {
            processRequestLine(buffer);
        }

        if (state == State.HEADER) {
            processHeaders(buffer);
        }

        if (state == State.BODY) {
            processBody(buffer);
        }

        return ParseResult.done(null);
    }

    /**
     * Only advances the state to HEADER; the buffer is not read.
     */
    private void processRequestLine(Buffer buffer) {
        state = State.HEADER;
    }

    private void processHeaders(Buffer buffer) {

    }

    private void processBody(Buffer buffer) {

    }
}
