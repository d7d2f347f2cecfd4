package com.renmeno.icache;

import com.renmeno.icache.exception.ICacheException;

import java.util.concurrent.Callable;

/**
 * 동작 가능한 객체를 나타내는 기본적인 인터페이스이다. 이 인터페이스는 객체의 동작을 결과 값으로 반환할 수 있다면 일반적인 Runnable 인터페이스에 비해서 효율적이다.
 * {@code IRedirectable} 인터페이스와 {@code DistributedTask<V>} 객체를 이해한다면 더욱 이해가 쉬울 것이다.
 * <p>
 */
public interface ICacheCallable<V> extends Callable<V> {

    /**
     * DistributedTask 객체가 제출되었을 때, 각 노드에 작업이 전송되어서 수행되는 가장 중요한 핸들러 콜백이다.
     * <p>
     * 
     * @return V 결과값
     * @throws ICacheException
     */
    @Override
    public V call() throws ICacheException;
}
