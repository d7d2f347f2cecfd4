/*
 * Declares an annotation with no elements, so only its presence on code matters.
 */
package com.renmeno.proobject.service;

public @interface PostEventResponse {

}
