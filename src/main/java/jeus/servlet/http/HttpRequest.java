/*
 * Holds a request line and a case-insensitive header map. requestURI and queryString delegate to
 * the request line, so setRequestLine must run first.
 */
package jeus.servlet.http;

import jeus.servlet.util2.buf.MessageBytes;

public class HttpRequest {
    private RequestLine requestLine;
    private CaseInsensitiveHeaderNameMap<MessageBytes> headers = new CaseInsensitiveHeaderNameMap<>();

    void setRequestLine(RequestLine requestLine) {
        this.requestLine = requestLine;
    }

    public String requestURI() {
        return requestLine.requestUri();
    }

    public String queryString() {
        return requestLine.queryString();
    }
}
