package com.renmeno.proobject.model.network;

/**
 * 프로젝트 표준 채널 타입이다.
 *
 */
public enum StandardChannelType implements ChannelType {
    /**
     * TCP is the default channelType of a new ProObjectRequest.
     */
    HTTP, TCP, PROOBJECT
}
