package com.renmeno.proobject.model.service;

/**
 * 서비스객체임을 나타내는 표식 인터페이스.
 */
public interface BaseServiceObject {

}
