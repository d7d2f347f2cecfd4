package com.renmeno.proobject.devclient.mgr;

import com.renmeno.proobject.devclient.command.BuildSVCRequest;
import com.renmeno.proobject.devclient.command.DeploySVCRequest;
import com.renmeno.proobject.devclient.command.DevSVCRequest;
import com.renmeno.proobject.devclient.command.PoMasterRequest;
import com.renmeno.proobject.devclient.command.RequestInfo;
import com.renmeno.proobject.devserver.dto.CommDTO;

/**
 * Keeps the result of the latest dev, build and deploy request in separate fields, and each new
 * request of a kind overwrites the last result. The four request overloads differ only in the type
 * of the fourth argument (int, boolean, Boolean, String), so a literal null there will not compile
 * because it fits both Boolean and String.
 */
public class AbstractMgr
{
    /**
     * SSL 설정이 되었는지 알려주는 값 default는 false이다.
     */
    public boolean useSSL = false;

    /**
     * 서비스 결과를 받아오기 위한 변수이다.
     */
    private CommDTO outputDTO = null;

    /**
     * 빌드 서비스 결과를 받아오기 위한 변수이다.
     */
    private com.renmeno.proobject.buildserver.dto.CommDTO buildOutputDTO = null;

    /**
     * 배포 서비스 결과를 받아오기 위한 변수이다.
     */
    private com.renmeno.proobject.deployserver.dto.CommDTO deployOutputDTO = null;

    /**
     * 사용자가 생성한 outputDTO class
     */
    private Class<?> outputDtoClass = null;

    /**
     * 서비스 결과를 결과 값을 리턴해주는 메소드이다.
     * 
     * @return 서비스 결과(CommDTO) 값이 반환된다
     */
    public CommDTO getOutputDTO()
    {
        return outputDTO;
    }

    /**
     * 빌드 서비스 결과를 결과 값을 리턴해주는 메소드이다.
     * 
     * @return 빌드 서비스 결과(CommDTO) 값이 반환된다
     */
    public com.renmeno.proobject.buildserver.dto.CommDTO getBuildOutputDTO()
    {
        return buildOutputDTO;
    }

    /**
     * 배포 서비스 결과를 결과 값을 리턴해주는 메소드이다.
     * 
     * @return 배포 서비스 결과(CommDTO) 값이 반환된다
     */
    public com.renmeno.proobject.deployserver.dto.CommDTO getDeployOutputDTO()
    {
        return deployOutputDTO;
    }

    /**
     * SSL 설정을 하는 메소드이다.
     * 
     * @param useSSL true인 경우 SSL 설정을 함
     */
    public void setUseSSL(boolean useSSL)
    {
        this.useSSL = useSSL;
    }

    /**
     * 심플한 요청을 하기위한 메시지이다. 파라미터와 그것을 DevSVCRequest로 보내고, 결과를 받아오는 플로우이다.
     * 
     * @param serviceName 요청하는 Directory 이름
     * @param suffix 요청하는 File 이름
     * @param requestInfo 요청을 하는데 필요한 각종 정보
     * @param fileWork 파일에 대한 옵션 지정
     * @param useSSL SSL 적용 여부
     * @return 리퀘스트 성공 여부
     * @throws Throwable
     */
    public boolean request(String serviceName, String suffix, RequestInfo requestInfo, int fileWork, boolean useSSL) throws Throwable
    {
        // With no input DTO this returns false before any connection is made, and outputDTO keeps
        // the value from the previous call.
        if (requestInfo.getInputDTO() == null)
        {
            System.out.println("Input DTO가 존재하지 않습니다.");
            return false;
        }

        DevSVCRequest devRequest = new DevSVCRequest(serviceName, suffix, requestInfo, fileWork, useSSL);
        try
        {
            // outputDtoClass stays null unless setOutputDtoClass was called first. If connect
            // throws, the assignment never runs and the previous outputDTO survives.
            this.outputDTO = devRequest.connect(outputDtoClass);
        }
        catch (Throwable e)
        {
            throw e;
        }

        // A null reply counts as failure, the same as a reply whose success flag is false.
        if (this.outputDTO != null && outputDTO.getIsSuccess())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * 사용자가 생성한 outputDTO class를 설정하는 메소드 이다.
     * 
     * @param outputDtoClass 사용자가 생성한 outputDTO class
     */
    public void setOutputDtoClass(Class<?> outputDtoClass)
    {
        this.outputDtoClass = outputDtoClass;
    }

    /**
     * 심플한 빌드 요청을 하기위한 메시지이다. 파라미터와 그것을 BuildSVCRequest로 보내고, 결과를 받아오는 플로우이다.
     * 
     * @param serviceName 요청하는 Directory 이름
     * @param suffix 요청하는 File 이름
     * @param requestInfo 요청을 하는데 필요한 각종 정보
     * @param useSSL SSL 적용 여부
     * @return 리퀘스트 성공 여부
     * @throws Throwable
     */
    public boolean request(String serviceName, String suffix, RequestInfo requestInfo, boolean useSSL) throws Throwable
    {
        // The build overload checks the build input DTO rather than the general one, so each kind
        // of request needs its own DTO set on requestInfo.
        if (requestInfo.getBuildInputDTO() == null)
        {
            System.out.println("Input DTO가 존재하지 않습니다.");
            return false;
        }

        BuildSVCRequest buildRequest = new BuildSVCRequest(serviceName, suffix, requestInfo, useSSL);
        try
        {
            // The result goes to buildOutputDTO, so getOutputDTO is left unchanged by a build
            // request.
            this.buildOutputDTO = buildRequest.connect(outputDtoClass);
        }
        catch (Exception e)
        {
            throw e;
        }

        if (this.buildOutputDTO.getIsSuccess())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * 심플한 배포 요청을 하기위한 메시지이다. 파라미터와 그것을 DeploySVCRequest로 보내고, 결과를 받아오는 플로우이다.
     * 
     * @param serviceName 요청하는 Directory 이름
     * @param suffix 요청하는 File 이름
     * @param requestInfo 요청을 하는데 필요한 각종 정보
     * @param useSSL SSL 적용 여부
     * @return 리퀘스트 성공 여부
     * @throws Throwable
     */

    public boolean request(String serviceName, String suffix, RequestInfo requestInfo, Boolean isHoyDeploy, boolean useSSL) throws Throwable
    {
        if (requestInfo.getDeployInputDTO() == null)
        {
            System.out.println("Input DTO가 존재하지 않습니다.");
            return false;
        }

        DeploySVCRequest deployRequest = new DeploySVCRequest(serviceName, suffix, requestInfo, useSSL);
        try
        {
            // The result goes to deployOutputDTO and is read through getDeployOutputDTO.
            this.deployOutputDTO = deployRequest.connect(outputDtoClass);
        }
        catch (Throwable e)
        {
            throw e;
        }

        if (this.deployOutputDTO.getIsSuccess())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Master / PO 코드 제어를 위한 메소드이다.
     * @throws Throwable
     */
    public boolean request(String serviceName, String suffix, RequestInfo requestInfo, String poMaster, boolean useSSL) throws Throwable
    {
        // Like the first overload, this checks the general input DTO.
        if (requestInfo.getInputDTO() == null)
        {
            System.out.println("Input DTO가 존재하지 않습니다.");
            return false;
        }

        PoMasterRequest poMstRequest = new PoMasterRequest(serviceName, suffix, requestInfo, poMaster, useSSL);
        try
        {
            // This writes the same outputDTO field as the first overload, so getOutputDTO reflects
            // whichever of the two ran last.
            this.outputDTO = poMstRequest.connect(outputDtoClass);
        }
        catch (Throwable e)
        {
            throw e;
        }

        if (outputDTO.getIsSuccess())
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
