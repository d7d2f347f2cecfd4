/*
 * Sends a build request for the "Resources" directory with suffix "Build" and returns the build
 * server's success flag through the inherited request.
 */
package com.renmeno.proobject.devclient.mgr;

import com.renmeno.proobject.buildserver.dto.BuildServiceDTO;
import com.renmeno.proobject.devclient.command.RequestInfo;

/**
 * 빌드 서비스를 위한 관리자 클래스이다.
 */
public class BuildMgr extends AbstractMgr
{
    /**
     * 빌드 서버의 Directory를 지정하는 변수이다.
     */
    public static String Resources = "Resources";

    public boolean buildResource(BuildServiceDTO inputDTO, RequestInfo requestInfo) throws Throwable
    {
        // Set before request, which passes this class to connect.
        setOutputDtoClass(BuildServiceDTO.class);
        requestInfo.setBuildInputDTO(inputDTO);
        return request(Resources, "Build", requestInfo, useSSL);
    }
}
