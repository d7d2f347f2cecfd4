/*
 * Splits a job of totCnt rows into inclusive START/END ranges, one map per partition call, each
 * tagged with a running TASK_SER and the task's data class name. init must run first: it loads the
 * main settings and replaces the default total with the count from the summary repository.
 * afterSumrProcess adds each result's normal and error counts to running sums, and endProcess
 * compares those sums with the total to choose the final status it sends.
 */
package com.renmeno.proobject.batch.partitioner.cc;

import com.renmeno.proobject.batch.constant.CCConstants;
import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.node.NodeInfo;
import com.renmeno.proobject.batch.partitioner.IRangePartitioner;
import com.renmeno.proobject.batch.repo.cc.CCMainRepository;
import com.renmeno.proobject.batch.repo.cc.CCSumrRepository;
import com.renmeno.proobject.batch.utill.DataConverter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CCRangePartitioner implements IRangePartitioner {
	public static final String TASK_SER = "TASK_SER";
	public static final String START = "START";
	public static final String END = "END";
	public static final String SERVICE_INPUT_DATAOBJECT = "SERVICE_INPUT_DATAOBJECT_MESSAGE";
	private int nml_cnt_sum = 0;
	private int err_cnt_sum = 0;
	private int totCnt = 100; // Total Count
	private int start = 0;
	private int now = 0;
	@Override
	public void init(TaskContext context, Map<String, String> jobParamter) {
		CCMainRepository.getInstance().mainLoad(context);
		totCnt = CCSumrRepository.getInstance().sumrLoad(context);
	}
	private int now_task_ser = 0;

	@Override
	public Map<String, String> partition(TaskContext context) {
		if (now >= totCnt) {
			return null;
		}
		int chunkSize = context.getTaskInfo().getPartitionerInfo().getChunkSize();
		// Ranges are inclusive: with totCnt 25 and chunk size 10, calls yield 0–9, 10–19, then
		// 20–25 after clamping, and the next call returns null because now is 26.
		int nextEnd = now + (chunkSize - 1);
		Map<String, String> map = new HashMap<>();
		map.put(SERVICE_INPUT_DATAOBJECT,context.getDataClz());
		map.put(START, String.valueOf(now));
		map.put(TASK_SER, String.valueOf(now_task_ser++));
		if (nextEnd > totCnt) {
			nextEnd = totCnt;
		}
		map.put(END, String.valueOf(nextEnd));
		now = nextEnd + 1;
		return map;
	}

	/**
	 * Parses the result's counts and amounts and reports them, but adds only the counts to the
	 * sums that endProcess checks.
	 */
	public void afterSumrProcess(TaskContext context) {
		Map<String, String> keyVal = DataConverter.strToMap(context.getDataMapStr());
		int nml_cnt = Integer.parseInt(keyVal.get("NML_CNT"));
		int nml_amt = Integer.parseInt(keyVal.get("NML_AMT"));
		int err_cnt = Integer.parseInt(keyVal.get("ERR_CNT"));
		int err_amt = Integer.parseInt(keyVal.get("ERR_AMT"));
		CCSumrRepository.getInstance().sendsumrStatusPerUpdate(
				context, nml_cnt, nml_amt, err_cnt, err_amt);
		nml_cnt_sum += nml_cnt;
		err_cnt_sum += err_cnt;
	}

	/**
	 * Reports node-level counts only and leaves the running sums untouched.
	 */
	public void afterNodeSumrProcess(TaskContext context,NodeInfo nodeInfo) {
		Map<String, String> keyVal = DataConverter.strToMap(context.getDataMapStr());
		int nml_cnt = Integer.parseInt(keyVal.get("NML_CNT"));
		int err_cnt = Integer.parseInt(keyVal.get("ERR_CNT"));
		CCSumrRepository.getInstance().sendnodeSumrStatusPerUpdate(
				context, nml_cnt, err_cnt,nodeInfo.getNodeId());
	}
	
	public void startNodeSumrProcess(TaskContext context, Set<String> list) {
		CCSumrRepository.getInstance().sendnodeSumrStatusStartUpdate(
				context, list);
	}
	public void startProcess(TaskContext context) {
		CCSumrRepository.getInstance().sendsumrStatusStartUpdate(context);
	}

	public void endProcess(TaskContext context) {
		
		int sumrCode = -999;
		int lastSum = nml_cnt_sum+err_cnt_sum;
		// Complete only when normal plus error counts equal totCnt exactly; with a total of 25,
		// sums of 20 and 5 give COMPLETE_PROCESSING, while 20 and 4 give PROCESSING_ERRROR.
		if(lastSum == totCnt) {
			sumrCode = CCConstants.COMPLETE_PROCESSING;
		}else {
			sumrCode = CCConstants.PROCESSING_ERRROR;
		}
		CCSumrRepository.getInstance().sendsumrStatusEndUpdate(context, sumrCode);
	}
}
