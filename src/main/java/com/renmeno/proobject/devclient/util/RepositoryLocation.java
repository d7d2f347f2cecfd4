package com.renmeno.proobject.devclient.util;

/**
 * Holds where a repository lives and the DevOps account used to reach it. Every field starts as
 * null and no setter checks its input, so each getter returns null until its setter is called.
 */
public class RepositoryLocation
{
    /**
     * 프로젝트 종류 정보(Local인지, Devops인지)
     */
    private String projectType = null;

    /**
     * The application and service group fields are paired as name and id, and nothing here keeps a
     * pair in step.
     */
    private String appcationName = null;

    private String appcationId = null;

    private String serviceGroupName = null;

    private String serviceGroupId = null;

    /**
     * 데브옵스의 아이디
     */
    private String user = null;

    /**
     * 데브옵스 계정의 패스워드
     */
    private String password = null;

    /**
     * 데브옵스의 IP
     */
    private String devopsIp = null;

    /**
     * 데브옵스의 포트
     */
    private String devopsPort = null;

    /**
     * 데브옵스의 File Port
     */
    private String devopsFilePort = null;

    /**
     * 데브옵스 프로젝트 종류 정보를 받아오는 메소드이다.
     * 
     * @return 데브옵스 프로젝트 종류 정보가 반환된다
     */
    public String getProjectType()
    {
        return projectType;
    }

    /**
     * 데브옵스 프로젝트 종류를 설정하는 메소드이다.(로컬 프로젝트인지 데브옵스 프로젝트인지)
     * 
     * @param projectType 데브옵스 프로젝트 종류 설정
     */
    public void setProjectType(String projectType)
    {
        this.projectType = projectType;
    }

    public String getAppcationName()
    {
        return appcationName;
    }

    public void setAppcationName(String appcationName)
    {
        this.appcationName = appcationName;
    }

    public String getAppcationId()
    {
        return appcationId;
    }

    public void setAppcationId(String appcationId)
    {
        this.appcationId = appcationId;
    }

    public String getServiceGroupName()
    {
        return serviceGroupName;
    }

    public void setServiceGroupName(String serviceGroupName)
    {
        this.serviceGroupName = serviceGroupName;
    }

    public String getServiceGroupId()
    {
        return serviceGroupId;
    }

    public void setServiceGroupId(String serviceGroupId)
    {
        this.serviceGroupId = serviceGroupId;
    }

    /**
     * 데브옵스 계정 아이디를 받아오는 메소드이다.
     * 
     * @return 데브옵스의 계정 아이디가 반환된다
     */
    public String getUser()
    {
        return user;
    }

    /**
     * 데브옵스 계정 아이디를 설정하는 메소드이다.
     * 
     * @param user 데브옵스 계정 아이디 설정
     */
    public void setUser(String user)
    {
        this.user = user;
    }

    /**
     * 데브옵스 패스워드 정보를 받아오는 메소드이다.
     * 
     * @return 데브옵스의 패스워드가 반환된다
     */
    public String getPassword()
    {
        return password;
    }

    /**
     * 데브옵스 패스워드 정보를 설정하는 메소드이다.
     * 
     * @param password 데브옵스의 패스워드 설정
     */
    public void setPassword(String password)
    {
        // The password is stored exactly as given and returned unchanged by getPassword.
        this.password = password;
    }

    /**
     * 데브옵스 IP 정보를 받아오는 메소드이다.
     * 
     * @return 데브옵스 IP 정보가 반환된다
     */
    public String getDevopsIp()
    {
        return devopsIp;
    }

    /**
     * 데브옵스 IP 정보를 설정하는 메소드이다.
     * 
     * @param devopsIp 데브옵스 IP 설정
     */
    public void setDevopsIp(String devopsIp)
    {
        this.devopsIp = devopsIp;
    }

    /**
     * 데브옵스 포트 정보를 받아오는 메소드이다.
     * 
     * @return 데브옵스 포트 정보가 반환된다
     */
    public String getDevopsPort()
    {
        return devopsPort;
    }

    /**
     * 데브옵스 포트 정보를 설정하는 메소드이다.
     * 
     * @param devopsPort 데브옵스 포트 설정
     */
    public void setDevopsPort(String devopsPort)
    {
        this.devopsPort = devopsPort;
    }

    /**
     * 데브옵스 파일 포트 정보를 받아오는 메소드이다.
     * 
     * @return 데브옵스 파일 포트 정보가 반환된다
     */
    public String getDevopsFilePort()
    {
        return devopsFilePort;
    }

    /**
     * 데브옵스 파일 포트 정보를 설정하는 메소드이다.
     * 
     * @param devopsFilePort 데브옵스 파일 포트 설정
     */
    public void setDevopsFilePort(String devopsFilePort)
    {
        this.devopsFilePort = devopsFilePort;
    }
}
