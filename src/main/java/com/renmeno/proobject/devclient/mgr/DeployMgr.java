/*
 * Sends deploy or hot-deploy requests for the "Resources" directory: each method sets the output
 * DTO class and the input DTO, then calls the inherited deploy request, which returns the server's
 * success flag.
 */
package com.renmeno.proobject.devclient.mgr;

import com.renmeno.proobject.deployserver.dto.DeployServiceDTO;
import com.renmeno.proobject.devclient.command.RequestInfo;

/**
 * 배포 서비스를 위한 관리자 클래스이다.
 */
public class DeployMgr extends AbstractMgr
{
    /**
     * 배포 서버의 Directory를 지정하는 변수이다.
     */
    public static String Resources = "Resources";

    public static Boolean isHotDeploy = true;

    public static Boolean isNormalDeploy = false;

    public boolean deployResource(DeployServiceDTO inputDTO, RequestInfo requestInfo) throws Throwable
    {
        setOutputDtoClass(DeployServiceDTO.class);
        requestInfo.setDeployInputDTO(inputDTO);
        // Passing a Boolean selects the deploy overload of request rather than the String
        // Master/PO one.
        return request(Resources, "Deploy", requestInfo, isNormalDeploy, useSSL);
    }

    public boolean hotDeployResource(DeployServiceDTO inputDTO, RequestInfo requestInfo) throws Throwable
    {
        setOutputDtoClass(DeployServiceDTO.class);
        requestInfo.setDeployInputDTO(inputDTO);
        return request(Resources, "HotDeploy", requestInfo, isHotDeploy, useSSL);
    }
}
