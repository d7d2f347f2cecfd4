/*
 * Lazily builds one shared ServiceModule source engine and casts its output to SourceFileVL. The
 * first three-argument generate call creates the engine through the factory, and later calls reuse
 * the static instance; once creation has failed, isCreateError makes each later call throw instead
 * of retrying.
 */
package com.renmeno.proobject.commonbo.tool;

import com.renmeno.proobject.commonbo.act.dbio.ent.SourceFileVL;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.model.ResourceBasicType;

public class ServiceModuleBuilder {

    /**
     * Set only by createBuilder when the factory throws, and never reset.
     */
    static boolean isCreateError = false;
    static ISourceBuilderEngine sourceBuilder = null;

    public static SourceFileVL generate (byte[] contents, String resourceType) throws Exception {
        return null;
    }


    public static SourceFileVL generate(byte[] contents, ResourceBasicType resourceType, String resourcePath) throws Exception {
        if (sourceBuilder == null) {
            if (isCreateError) {
                throw new Exception("ServiceModuleBuilder is null");
            } else {
                sourceBuilder = createBuilder();
            }
        }
        return (SourceFileVL)sourceBuilder.generate(contents);
    }

    private static ISourceBuilderEngine createBuilder() {
        ISourceBuilderEngine sourceBuilder = null;
        try {
            // The language is fixed to java, while the template base comes from configuration.
            sourceBuilder = SourceBuilderEngineFactory.create("java", "ServiceModule", ConfigMgr.getString("SERVICE_MODULE_TEMPLATE_BASE"));
        } catch (Exception e) {
            isCreateError = true;
        }
        return sourceBuilder;
    }
}
