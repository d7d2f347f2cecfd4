/*
 * Shared constants for the batch code: string keys grouped under the PO_CC_MAIN_ and PO_CC_SUMR_
 * prefixes, integer status codes, and the NO_REPLY and JOB_EX_ID parameter keys.
 */
package com.renmeno.proobject.batch.constant;

public class CCConstants {

	public static final String PO_CC_MAIN_CC_ID = "CC_ID";
	public static final String PO_CC_MAIN_APP_NAME = "APP_NAME";
	public static final String PO_CC_MAIN_SVC_GRP_NAME = "SVC_GRP_NAME";
	public static final String PO_CC_MAIN_SVC_NAME = "SVC_NAME";
	public static final String PO_CC_MAIN_INPUT_CLZ = "INPUT_CLZ";
	public static final String PO_CC_MAIN_CONCURRENT_NUM = "CONCURRENT_NUM";
	public static final String PO_CC_MAIN_CHUNK_SIZE = "CHUNK_SIZE";
	public static final String PO_CC_MAIN_HANDLER_CLASS = "HANDLER_CLASS";
	
	/**
	 * Same text as PO_CC_MAIN_CC_ID, so both constants select the same key.
	 */
	public static final String PO_CC_SUMR_CC_ID = "CC_ID";
	public static final String PO_CC_SUMR_CC_EXE_ID = "CC_EXE_ID";
	public static final String PO_CC_SUMR_CC_STATUS = "CC_STATUS";
	public static final String PO_CC_SUMR_CC_STT_TIME = "CC_STT_TIME";
	public static final String PO_CC_SUMR_CC_END_TIME = "CC_END_TIME";
	public static final String PO_CC_SUMR_TOT_DSCNT = "TOT_DSCNT";
	public static final String PO_CC_SUMR_TOT_DSAMT = "TOT_DSAMT";
	public static final String PO_CC_SUMR_NML_CNT = "NML_CNT";
	public static final String PO_CC_SUMR_NML_AMT = "NML_AMT";
	public static final String PO_CC_SUMR_ERR_CNT = "ERR_CNT";
	public static final String PO_CC_SUMR_ERR_AMT = "ERR_AMT";
	public static final String PO_CC_SUMR_NODE_ID = "NODE_ID";
	
	/**
	 * These status codes are static but not final, so each read sees the field's current value,
	 * and they cannot be used as switch case labels.
	 */
	public static int INITIALIZE = 0;
	public static int PREPARE = 1;
	public static int PROCESSING = 14;
	public static int COMPLETE_PROCESSING = 15;
	public static int PROCESSING_ERRROR = 16;
	public static int SUSPEND = 20;
	public static int TERMINATED = 21;

	/**
	 * Declared apart from the other codes; its value 5 lies between PREPARE and PROCESSING, and no
	 * other code here shares it.
	 */
	public static int EXTRACTING = 5;
	
	public static final String NO_REPLY = "noReply";
	public static final String JOB_EX_ID = "job_ex_id";
	
	
}
