package com.renmeno.proobject.commonbo.tool;

import com.renmeno.proobject.commonbo.act.dbio.ent.SourceFileVL;
import com.renmeno.proobject.commonbo.log.Logger;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.model.ResourceBasicType;

/**
 * ProMapper를 만들기 위한 class
 *   ProMapper를 만들 때 사용한다.
 *
 */
public class ProMapperBuilder {

    /**
     * 소설루션 모델로부터 ProMapper 코드를 생성한다.
     *
     * @param contents     소스파일 content
     * @param resourceType 소스파일 resource type
     * @param resourcePath 소스파일 path
     * @return ProMapper 소스
     * @throws Exception Exception
     */
    public static SourceFileVL generate(byte[] contents, ResourceBasicType resourceType, String resourcePath) throws Exception {
        // Only the start time is taken here; the debug log prints the elapsed time only when
        // generation succeeds.
        long lstart = System.currentTimeMillis();
        if (Logger.isDebug()) Logger.debug("[ProMapperBuilder] source generate start ");

        try {
            // A null resourceType fails here. The engine receives the enum name in lower case.
            String resource = resourceType.toString().toLowerCase();
            // A new engine is loaded and initialised on every call, with no caching as in
            // ServiceModuleBuilder.
            ISourceBuilderEngine proMapperBuilder = SourceBuilderEngineFactory.create(ConfigMgr.getString("LANGUAGE"), "ProMapper", ConfigMgr.getString("PROMAPPER_TEMPLATE_BASE"));
            SourceFileVL resultFileVl = (SourceFileVL) proMapperBuilder.generate(contents, resource, resourcePath);
            if (Logger.isDebug()) Logger.debug("[ProMapperBuilder] source generate end(" + (System.currentTimeMillis() - lstart) + "ms)");

            return resultFileVl;
        } catch (Exception e) {
            e.printStackTrace();
            // Only the message is carried over; callers lose the original exception type and
            // cause.
            throw new Exception(e.getMessage());
        }
    }
}
