package com.renmeno.proobject.model.business;

/**
 * Business Object를 나타내는 marker interface
 */
public interface BusinessObject {

}
