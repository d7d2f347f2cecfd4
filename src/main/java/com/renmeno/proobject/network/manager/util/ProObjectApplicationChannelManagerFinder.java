/*
 * Looks up the ApplicationChannelManager for an application name in a map supplied at
 * construction.
 */
package com.renmeno.proobject.network.manager.util;

import com.renmeno.proobject.network.manager.application.ApplicationChannelManager;

import java.util.Map;

/**
 * {@link ApplicationChannelManagerFinder}
 * 표준 프레임워크 구현 구현체
 */
public class ProObjectApplicationChannelManagerFinder implements ApplicationChannelManagerFinder {

    // 애플리케이션명 별로 저장된 채널 매니저 컨테이너
    private Map<String, ApplicationChannelManager> managers;

    public ProObjectApplicationChannelManagerFinder(Map<String, ApplicationChannelManager> managers) {
        this.managers = managers;
    }

    @Override
    public ApplicationChannelManager findManager(String application) {
        // Returns null when no manager is registered under the name; the constructor keeps the
        // caller's map itself, so later changes to it are seen here.
        return managers.get(application);
    }

}
