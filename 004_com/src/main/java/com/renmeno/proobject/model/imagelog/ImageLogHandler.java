package com.renmeno.proobject.model.imagelog;

import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.network.RequestContext;

/**
 * 이미징 로그에 대한 핸들러이다.
 *
 */
public interface ImageLogHandler {
    /**
     * 서비스가 실행되기 직전의 실행 정보를 로깅한다.
     * @param service        실행될 서비스의 이름
     * @param requestContext 요청의 컨텍스트 정보
     * @param inputData      서비스 요청 데이터
     * @param startTime      서비스 요청 실행 시간
     */
    void handleBeforeService(ServiceName service, RequestContext requestContext, DataObject inputData, long startTime);

    /**
     * 서비스 실행이 끝난 직후의 실행 정보를 로깅한다.
     * @param service        방금 실행된 서비스의 이름
     * @param requestContext 요청의 컨텍스트 정보
     * @param inputData      서비스 요청 데이터
     * @param outputData     서비스 응답 데이터
     * @param t              서비스 실행 시 발생한 에러정보(null일 수 있음)
     * @param responseTime   서비스 요청 응답 시간
     */
    void handleAfterService(ServiceName service,
                            RequestContext requestContext,
                            DataObject inputData,
                            DataObject outputData,
                            Throwable t,
                            long responseTime);
}
