package com.renmeno.proobject.commonbo.tool;

import com.renmeno.proobject.commonbo.log.Logger;
import com.renmeno.proobject.commonbo.util.PkgResource;

/********************************************************
 * : ISourceBuilderEngine으로 부터 SourceBuiler객체를 생성해주는 class
 *******************************************************/
public class SourceBuilderEngineFactory {
    /**
     * 특정 엔진을 생성해 주는 method
     * @param language 생성할 소스의 programmming 언어
     * @param engineName 엔진이름
     * @param templateBase template 위치
     * @return source builder engine
     * @throws Exception Exception
     */
    public static ISourceBuilderEngine create(String language, String engineName, String templateBase) throws Exception {
        ISourceBuilderEngine builderEngine;
        try {
            if (Logger.isDebug()) Logger.debug("source gen enging name : "+engineName+"BuilderEngine, platform = "+language);
            // Loads the engine package name plus engineName plus "BuilderEngine", e.g. "ProMapper"
            // gives ...ProMapperBuilderEngine. The class needs a public no-argument constructor
            // and must implement ISourceBuilderEngine.
            builderEngine = (ISourceBuilderEngine) Class.forName(PkgResource.getEnginePkg()+engineName+"BuilderEngine").newInstance();
            // Each call returns a new, already initialised instance.
            builderEngine.init(language, templateBase);
            return builderEngine;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including one from init, is rethrown with the message only.
            throw new Exception(e.getMessage());
        }
    }

    /**
     * 특정 엔진을 생성해 주는 method
     * @param language 생성할 소스의 programmming 언어
     * @param engineName 엔진이름
     * @return source builder engine
     * @throws Exception Exception
     */
    public static ISourceBuilderEngine create(String language, String engineName) throws Exception {
        return create(language, engineName, "");
    }
}
