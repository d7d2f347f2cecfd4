package com.renmeno.proobject.network.manager.util;

import com.renmeno.proobject.network.manager.application.ApplicationChannelManager;

/**
 * ProObject API를 호출할 때 적절한 ApplicationChannelManager를 결정하기 위한 인터페이스
 */
public interface ApplicationChannelManagerFinder {

    /**
     * 특정 애플리케이션 별로 처리를 위한 {@link com.renmeno.proobject.network.manager.application.ApplicationChannelManager} 검색
     *
     * @param application 검색 애플리케이션명
     * @see ApplicationChannelManager
     */
    public ApplicationChannelManager findManager(String application);
}
