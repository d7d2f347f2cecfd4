package com.renmeno.proobject.batch.info;

/**
 * 배치 블록 및 TASK 유형 정의
 */
public interface BatchInfo {

    /**
     * Adds PARTITIONER and STEP beyond the four TaskType values.
     */
    public	enum		BlcokType
	    {
	    	CC,
	    	ETL,
	    	ONLINE,
	    	NORMAL,
	    	PARTITIONER,
	    	STEP
	    }

    public enum TaskType
	{
    	CC,
		ETL,
		ONLINE,
		NORMAL
	}
}
