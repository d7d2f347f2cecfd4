package com.renmeno.proobject.commonbo.tool;

import java.io.File;

/********************************************************
 * : 소스를 만들어줄 solutionenginne이 구현해야하는 interface
 *******************************************************/
public interface ISourceBuilderEngine {
    /**
     * engine 을 수행하기 위한 초기화 함수
     * @param language 언어
     * @param baseTemplatePath template 위치
     * @throws Exception
     */
    public void init(String language, String baseTemplatePath) throws Exception;

    /**
     * byte[] type의 모델을 기준으로 소스를 만들어낸다.
     * @param fileContent - 파일 content
     * @return 생성된 소스 또는 소스 VL
     * @throws Exception
     */
    public Object generate(byte[] fileContent) throws Exception;

    /**
     * Object type의 모델을 기준으로 소스를 만들어낸다.
     * @param document - model
     * @return 생성된 소스
     * @throws Exception
     */
    public Object generate(Object document) throws Exception;

    /**
     * File type의 모델을 기준으로 소스를 만들어낸다.
     * @param file - 소설루션 타입의 File source
     * @return 생성된 소스
     * @throws Exception
     */
    public Object generate(File file) throws Exception;

    /**
     * Object type의 모델을 기준으로 소스를 만들어낸다.
     * @param document - model
     * @param resourceType - model의 type
     * @param resourcePath - model의 path
     * @return지정된 타입의 생성된 모델이나 소스
     * @throws Exception
     */
    public Object generate(Object document, String resourceType, String resourcePath) throws Exception;

    /**
     * byte[] type의 모델을 기준으로 소스를 만들어낸다.
     * @param fileContent - 파일 content
     * @param resourceType - 모델의 type
     * @param resourcePath - 모델의 path
     * @return 지정된 타입의 생성된 모델이나 소스 VL을 반환한다.
     * @throws Exception
     */
    public Object generate(byte[] fileContent, String resourceType, String resourcePath) throws Exception;

    /**
     * File type의 모델을 기준으로 소스를 만들어낸다.
     * @param file - 소설루션 타입의 File source
     * @param resourceType - 모델의 type
     * @param resourcePath - 모델의 path
     * @return지정된 타입의 생성된 모델이나 소스
     * @throws Exception
     */
    public Object generate(File file, String resourceType, String resourcePath) throws Exception;

    /**
     * Object type의 모델을 기준으로 소스를 만든후 파일로 저장한다.
     * @param document - model
     * @param relativePathName - File path
     * @throws Exception
     */
    public void generateToFile(Object document, String relativePathName) throws Exception;

    /**
     * byte[] type의 모델을 기준으로 소스를 만든후 파일로 저장한다.
     * @param fileContent - model
     * @param relativePathName - File path
     * @throws Exception
     */
    public void generateToFile(byte[] fileContent, String relativePathName) throws Exception;

    /**
     * File type의 모델을 기준으로 소스를 만든후 파일로 저장한다.
     * @param file - 소설루션 타입의 File source
     * @param relativePathName - 파일 path
     * @throws Exception
     */
    public void generateToFile(File file, String relativePathName) throws Exception;

    /**
     * Object type의 모델을 기준으로 소스를 만든후 파일로 저장한다.
     * @param document - model
     * @param resourceType - 모델의 type
     * @param resourcePath - 파일의 path
     * @throws Exception
     */
    public void generateToFile(Object document, String resourceType, String resourcePath) throws Exception;

    /**
     * byte[] type의 모델을 기준으로 소스를 만든후 파일로 저장한다.
     * @param fileContent - model
     * @param resourceType - 모델의 type
     * @param resourcePath - 파일의 path
     * @throws Exception
     */
    public void generateToFile(byte[] fileContent, String resourceType, String resourcePath) throws Exception;

    /**
     * File type의 모델을 기준으로 소스를 만든후 파일로 저장한다.
     * @param file - 소설루션 타입의 File source
     * @param resourceType - 모델의 type
     * @param resourcePath - 파일의 path
     * @throws Exception
     */
    public void generateToFile(File file, String resourceType, String resourcePath) throws Exception;
}
