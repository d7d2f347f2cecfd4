/*
 * Serializable holder for one batch task's configuration: its id, the next task's id, execution
 * and task type, data source, application and service names, commit interval, per-stage thread
 * counts and a failure policy. Fields not set by the caller keep the defaults from their
 * initializers, so callers override only what differs.
 */
package com.renmeno.proobject.model.batch;

import java.io.Serializable;

/**
 * <p><code>TaskObject</code>는 실행될 Task의 정보를 담는 객체이다.</p>
 */
public class TaskObject implements Serializable 
{
	
	/**
	 * Explicit serialization version id; changing it makes instances serialized under the old
	 * value fail to deserialize.
	 */
	private static final long serialVersionUID = 1835589150555438153L;
	
  /** Task를 실행하기 위한 values */
  private String id = null;
  /**
   * Starts as an empty string rather than null, so a task whose successor was never set yields ""
   * from getNextTaskId.
   */
  private String nextTaskId = "";      // Next Task ID
  private String executeType = null;   // 실행 Type
  private String name;
  private String datasource;
  
  /**
   * Starts at 1 when the caller never sets it.
   */
  private int   commitInterval = 1;
  /**
   * Thread-count defaults are 12 workers, 1 reader, 10 transform and 1 writer; each setter simply
   * overwrites its value.
   */
  private int   workerThreadCount = 12;
  private int   readerThreadCount = 1;
  private int   transformThreadCount = 10;
  private int   writerThreadCount = 1;
  private String appName;
  private String svcName;
  private String failurePolicy = "TERMINATE"; // default로 TERMINATE로 한다
  private String taskType = null; // Task 구분

	
  
  public String getName() {
    return name;
  }
    
  public void setName(String name) {
    this.name = name;
  }
  
  public String getDatasource() {
    return datasource;
  }
  
  public void setDatasource(String datasource) {
    this.datasource = datasource;
  }
  
  public int getCommitInterval() {
    return commitInterval;
  }
  
  public void setCommitInterval(int commitInterval) {
    this.commitInterval = commitInterval;
  }
  
  public String getId()
  {
      return id;
  }

  public void setId(String id)
  {
      this.id = id;
  }

  public String getNextTaskId()
  {
      return nextTaskId;
  }

  public void setNextTaskId(String nextTaskId)
  {
      // Passing null replaces the empty-string default with null.
      this.nextTaskId = nextTaskId;
  }

  public String getExecuteType()
  {
      return executeType;
  }

  public void setExecuteType(String executeType)
  {
      this.executeType = executeType;
  }

  public int getWorkerThreadCount()
  {
      return workerThreadCount;
  }

  public void setWorkerThreadCount(int workerThreadCount)
  {
      this.workerThreadCount = workerThreadCount;
  }

  public int getReaderThreadCount()
  {
      return readerThreadCount;
  }

  public void setReaderThreadCount(int readerThreadCount)
  {
      this.readerThreadCount = readerThreadCount;
  }

  public int getTransformThreadCount()
  {
      return transformThreadCount;
  }

  public void setTransformThreadCount(int transformThreadCount)
  {
      this.transformThreadCount = transformThreadCount;
  }

  public int getWriterThreadCount()
  {
      return writerThreadCount;
  }

  public void setWriterThreadCount(int writerThreadCount)
  {
      this.writerThreadCount = writerThreadCount;
  }

  public String getAppName()
  {
      return appName;
  }

  public void setAppName(String appName)
  {
      this.appName = appName;
  }

  public String getSvcName()
  {
      return svcName;
  }

  public void setSvcName(String svcName)
  {
      this.svcName = svcName;
  }

  public String getFailurePolicy()
  {
      return failurePolicy;
  }

  public void setFailurePolicy(String failurePolicy)
  {
      // Replaces the TERMINATE default; passing null leaves the policy null rather than restoring
      // the default.
      this.failurePolicy = failurePolicy;
  }

  /**
   * @return the taskType
   */
  public String getTaskType()
  {
      return taskType;
  }

  /**
   * @param taskType the taskType to set
   */
public void setTaskType(String taskType) {
	// Stored as given; the field stays null until this setter is called.
	this.taskType = taskType;
}
}
