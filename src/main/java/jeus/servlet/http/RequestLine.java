/*
 * Stores the method, URI, query string and version of a request line along with the parsing
 * policy; process leaves the buffer and the fields untouched.
 */
package jeus.servlet.http;

import jeus.io.buffer.Buffer;

public class RequestLine {
    private String method;
    private String requestUri;
    private String version;
    private String queryString;
    private HttpParsingPolicy policy;

    /**
     * Index 0 is an empty string; indexes 1 to 4 list the versions in ascending order.
     */
    public static final String[] VERSION_ARRAY = {"", "HTTP/0.9", "HTTP/1.0", "HTTP/1.1", "HTTP/2"};

    public RequestLine(HttpParsingPolicy policy) {
        this.policy = policy;
    }

    void process(Buffer buffer) {

    }

    String requestUri() {
        return requestUri;
    }

    String queryString() {
        return queryString;
    }

    String version() {
        return version;
    }
}
