/*
 * Declares an HTTP response type with no methods of its own.
 */
package jeus.servlet.http;

public interface HttpResponse {
}
