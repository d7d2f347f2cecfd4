package com.renmeno.proobject.manager.dev.overview;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * 구현한 create pojo를 ProAgent에서 실행하기 위한 Executor입니다.
 */
public class SgListCreateExecutor extends ServiceExecutor {

    /**
     * serviceObject instance 생성.
     */
    public SgListCreateExecutor(){
        // One SgListCreate instance is made here and reused by every execute call on this
        // executor.
        this.serviceObject = new SgListCreate();
    }

    /**
     * create.service(Object input) 메소드를 호출할 execute 메소드
     * 
     * @param input
     *            create 서비스에 대한 입력 메세지 DTO
     * @param methodName
     *            String 요청된 메소드명
     * @return Object 리턴값 DTO
     */
    public Object execute(Object input, String methodName) throws Throwable {

        // methodName is ignored. Every request runs the single service method, and its result or
        // exception passes back unchanged.
        return serviceObject.service(input);
    }

    /*
     * @see com.renmeno.proobject.engine.service.executor.ServiceExecutor#getRendezvousMethodName(java.lang.String)
     */
    @Override
    public String getRendezvousMethodName(String serviceName) {
        return null;
    }

}
