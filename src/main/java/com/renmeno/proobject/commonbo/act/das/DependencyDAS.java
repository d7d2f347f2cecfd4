package com.renmeno.proobject.commonbo.act.das;

/**
 * 
 * 자원 종속 의존성 분석
 * 
 */
public class DependencyDAS{
}
