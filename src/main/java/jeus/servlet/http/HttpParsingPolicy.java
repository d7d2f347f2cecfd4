/*
 * Holds HTTP parsing limits and a multiline-header switch, built through the nested Builder, which
 * fills in one instance and hands it back.
 */
package jeus.servlet.http;

/**
 * This represents a class that defines the policy used on HTTP parsing.
 */
public class HttpParsingPolicy {
    private int maxHeaderSize;
    private int maxHeaderCount;
    private int maxRequestLineSize;
    private int maxQueryStringSize;
    private boolean ignoreMultilineHeader;

    /**
     * maxRequestLineSize reads the system property jeus.servlet.http.maxRequestLineSize for each
     * new policy and falls back to 8192 when the property is unset or not an integer. The other
     * fields start at fixed defaults.
     */
    private HttpParsingPolicy() {
        maxHeaderSize = -1;
        maxHeaderCount = 0;
        maxRequestLineSize = Integer.getInteger("jeus.servlet.http.maxRequestLineSize", 8192);
        maxQueryStringSize = 0;
        ignoreMultilineHeader = false;
    }

    public int maxHeaderSize() {
        return maxHeaderSize;
    }

    public int maxHeaderCount() {
        return maxHeaderCount;
    }

    public int maxRequestLineSize() {
        return maxRequestLineSize;
    }

    public int maxQueryStringSize() {
        return maxQueryStringSize;
    }

    public boolean ignoreMultilineHeader() {
        return ignoreMultilineHeader;
    }

    public static class Builder {
        /**
         * Each builder owns a single policy created up front. build returns that same instance
         * every time, so setter calls made after build still change the returned policy.
         */
        private HttpParsingPolicy policy = new HttpParsingPolicy();

        public HttpParsingPolicy build() {
            return policy;
        }

        public Builder maxHeaderSize(int size) {
            policy.maxHeaderSize = size;
            return this;
        }

        public Builder maxHeaderCount(int count) {
            policy.maxHeaderCount = count;
            return this;
        }

        public Builder maxRequestLineSize(int size) {
            policy.maxRequestLineSize = size;
            return this;
        }

        public Builder maxQueryStringSize(int size) {
            policy.maxQueryStringSize = size;
            return this;
        }

        public Builder ignoreMultilineHeader(boolean ignore) {
            policy.ignoreMultilineHeader = ignore;
            return this;
        }
    }
}
