/*
 * Serializable holder for one resident job's settings (identifiers, handler class name, an
 * interval, a counter and a type), with no logic beyond plain getters and setters.
 */
package com.renmeno.proobject.model.batch;

import java.io.Serializable;

/**
 * <p>resident jsp의 Job 정보를 VO</p>
 */
public class ResidentJobObject implements Serializable
{
    /**
     * Explicit serialization version id, so instances written before a compatible field change can
     * still be read back.
     */
    private static final long serialVersionUID = 1L;
    
    private String residentId;
    private String applicationName;
    private String jobId;
    private String handlerClass;
    /**
     * Primitive long, so an interval that was never set reads as 0 rather than null.
     */
    private long interval;
    /**
     * Also primitive and starts at 0; its accessors keep the underscore, so bean introspection
     * sees a property named lapup_cnt.
     */
    private long lapup_cnt;
    private String residentType;

    public String getResidentId() 
    {
        return residentId;
    }
    public void setResidentId(String residentId) 
    {
        this.residentId = residentId;
    }
    public String getApplicationName() 
    {
        return applicationName;
    }
    public void setApplicationName(String applicationName) 
    {
        this.applicationName = applicationName;
    }
    public String getJobId() 
    {
        return jobId;
    }
    public void setJobId(String jobId) 
    {
        this.jobId = jobId;
    }
    public String getHandlerClass() 
    {
        return handlerClass;
    }
    public void setHandlerClass(String handlerClass) 
    {
        this.handlerClass = handlerClass;
    }
    public long getInterval() 
    {
        return interval;
    }
    public void setInterval(long interval) 
    {
        this.interval = interval;
    }
    public long getLapup_cnt() 
    {
        return lapup_cnt;
    }
    public void setLapup_cnt(long lapup_cnt) 
    {
        this.lapup_cnt = lapup_cnt;
    }
    public String getResidentType()
    {
        return residentType;
    }
    public void setResidentType(String residentType)
    {
        this.residentType = residentType;
    }
}
