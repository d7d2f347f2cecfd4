/*
 * Holds shared string keys, alert messages and task wrapper-service names for batch jobs, plus an
 * enum that maps step outcomes to status codes.
 */
package com.renmeno.proobject.batch.constant;

public class JobConstants { 
	
	public static final String JOB_ID	= "JOB_ID";
	public static final String NODE_ID	= "NODE_ID";
	public static final String IP	    = "IP";
	public static final String PORT	    = "PORT";
	public static final String WEIGHT	= "WEIGHT";
	public static final String JOB_KEY	= "JOB_KEY";
	public static final String TASK_ID	= "TASK_ID";
	
	/**
	 * The execute, suspend, resume and terminate alerts share the same message text;
	 * JOB_EXE_ALERT2 covers a null command value.
	 */
	public static final String JOB_EXE_ALERT1 = "실행중인 Job이 없음";
	public static final String JOB_EXE_ALERT2 = "CmdValue is Null";
	public static final String JOB_SUSPEND_ALERT1 = "실행중인 Job이 없음";
	public static final String JOB_RESUME_ALERT1 = "실행중인 Job이 없음";
	public static final String JOB_TERMINATE_ALERT1 = "실행중인 Job이 없음";
	/**
	 * Fully qualified names of the task wrapper services, one for each task kind.
	 */
	public static final String ONLINE_TASK_SERVICE_NAME = "test.example.OnlineTaskWrapperService";
	public static final String ETL_TASK_SERVICE_NAME = "test.example.ETLTaskWrapperService";
	public static final String CC_TASK_SERVICE_NAME = "test.batch.CCTaskWrapperService";
	public static final String NORMAL_TASK_SERVICE_NAME = "test.example.NormalTaskWrapperService";
	
	/* JOB STEP TYPE */

	public static enum StepResponseCodeType
	{
		/**
		 * Each constant carries the CCConstants code for its step outcome, read through the public
		 * statusCode field.
		 */
		ERROR(CCConstants.PROCESSING_ERRROR),
		COMPLETE(CCConstants.COMPLETE_PROCESSING);
		public int statusCode;
		private StepResponseCodeType(int statusCode)
	    {
	        this.statusCode = statusCode;
	    }
	}
}
