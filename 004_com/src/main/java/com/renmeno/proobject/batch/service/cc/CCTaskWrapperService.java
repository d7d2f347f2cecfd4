/*
 * Sends one SEQ range of po_cc_data rows through an online service, one row at a time. The range,
 * the task serial and the input message name come from the task's data map string. Each selected
 * row has DATA1 to DATA5 joined, unmarshalled into a DataObject and passed to the named service;
 * its result is recorded per row through CCDataRepository and CCSvcmRepository. A svcm status
 * entry is inserted before the rows are read and deleted in a finally block, so the delete runs
 * even when the task fails. Normal and error counts and amounts are written back into the data
 * map, and the context is returned.
 */
package com.renmeno.proobject.batch.service.cc;

import com.google.common.base.Throwables;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.batch.constant.CCConstants;
import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.info.CCTaskInfo;
import com.renmeno.proobject.batch.info.TaskInfo;
import com.renmeno.proobject.batch.repo.cc.CCDataRepository;
import com.renmeno.proobject.batch.repo.cc.CCSvcmRepository;
import com.renmeno.proobject.batch.service.TaskWrapperService;
import com.renmeno.proobject.batch.utill.DataConverter;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CCTaskWrapperService extends TaskWrapperService {
	ProObjectLogger logger = ProObjectLogger.getLogger(this.getClass().getCanonicalName());
	/**
	 * Running totals across the rows of a task, written back as NML_CNT, NML_AMT, ERR_CNT and
	 * ERR_AMT.
	 */
	private int nml_cnt = 0;
	private int nml_amt = 0;
	private int err_cnt = 0;
	private int err_amt = 0;

	@Override
	protected Object taskService(Object input) {
		TaskContext taskContext = null;
		if (input instanceof TaskContext) {
			taskContext = (TaskContext) input;
		}
		// Any input that is not a TaskContext is returned unchanged with no work done.
		if (taskContext == null) {
			return input;
		}

		Map<String, String> rangeContext = DataConverter.strToMap(taskContext.getDataMapStr());

		TaskInfo info = taskContext.getTaskInfo();

		CCTaskInfo ccTaskInfo = null;
		ccTaskInfo = info.getCcTaskInfo();
		String applicationName = ccTaskInfo.getOnlineApplicationName();
		String svcGroup = ccTaskInfo.getOnlineServiceGroup();
		String svc = ccTaskInfo.getOnlineService();
		String fullSvcName = applicationName + "." + svcGroup + "." + svc;
		// A missing START, END or TASK_SER makes parseInt throw NumberFormatException, which the
		// base class records as a processing error.
		int start = Integer.parseInt(rangeContext.get("START"));
		int end = Integer.parseInt(rangeContext.get("END"));
		int task_ser = Integer.parseInt(rangeContext.get("TASK_SER"));

		// The configured name gets the suffix MsgJson, so "Foo" looks up the message "FooMsgJson".
		String serviceInputDataObjectMessageClz = rangeContext.get("SERVICE_INPUT_DATAOBJECT_MESSAGE") + "MsgJson";
		Message message = null;
		ServiceGroupManager systemServiceManager;
		// A failed lookup is wrapped in RuntimeException before any database work, so no svcm
		// status row is inserted.
		try {
			systemServiceManager = ServiceGroupManager.getInstance(applicationName, svcGroup);
			message = systemServiceManager.getMsg(serviceInputDataObjectMessageClz);
		} catch (Throwable e1) {
			e1.printStackTrace();
			throw new RuntimeException(e1);
		}

		DBSession session = (DBSession) SessionContainer.getInstance().getSession();
		Connection con = session.getConnection();
		PreparedStatement ps = null;
		ResultSet rs = null;
		// Both bounds are inclusive and only rows with DATA_STATUS 0 are taken; START 1 and END
		// 100 select at most 100 rows.
		String dataQuery = "SELECT ROWID, CC_ID, CC_EXE_ID, SEQ, DATA_STATUS, AMT, DATA1, DATA2, DATA3, DATA4, DATA5 from po_cc_data WHERE SEQ>=? AND SEQ<=? AND DATA_STATUS=0 AND CC_ID=? AND CC_EXE_ID=?";
		List<String> rowIdList = new ArrayList<String>();
		List<Integer> amtList = new ArrayList<Integer>();

		try {
			CCSvcmRepository.getInstance().sendsvcmStatusINSERT(taskContext, task_ser, start, end);

			ps = con.prepareStatement(dataQuery);
			// The fetch size follows the partitioner's chunk size, so rows come from the database
			// in batches of that size.
			ps.setFetchSize(info.getPartitionerInfo().getChunkSize());
			int dataStatusCode = 0;
			String dataErrorMsg = null;
			ps.setInt(1, start);
			ps.setInt(2, end);
			ps.setString(3, ccTaskInfo.getCc_id());
			ps.setString(4, ccTaskInfo.getCc_exe_id());

			rs = ps.executeQuery();
			while (rs.next()) {
				String rowId = rs.getString("ROWID");
				String ccId = rs.getString("CC_ID");
				String data1 = rs.getString("DATA1");
				String data2 = rs.getString("DATA2");
				String data3 = rs.getString("DATA3");
				String data4 = rs.getString("DATA4");
				String data5 = rs.getString("DATA5");
				int amt = rs.getInt("AMT");
				int seq = rs.getInt("SEQ");

				// StringBuilder appends a null column as the text "null", which then becomes part
				// of the payload.
				StringBuilder stb = new StringBuilder();
				stb.append(data1);
				stb.append(data2);
				stb.append(data3);
				stb.append(data4);
				stb.append(data5);

				Object result = null;
				try {
					// getBytes uses the platform default charset.
					DataObject dataObject = message.unmarshal(stb.toString().getBytes());
					CCDataRepository.getInstance()
							.sendDisturctorDataStatusUpdate(CCConstants.PROCESSING, dataErrorMsg, rowId, true);
					result = ServiceManager.call(fullSvcName.toString(), dataObject);
					dataStatusCode = CCConstants.COMPLETE_PROCESSING;
					// Cleared after each success so the error text of a failed row is not sent
					// with the next successful one.
					dataErrorMsg = null;
				} catch (Throwable e) {
					dataStatusCode = CCConstants.PROCESSING_ERRROR;
					dataErrorMsg = Throwables.getStackTraceAsString(e);
					e.printStackTrace();
				} finally {
					// Two rows with AMT 100 and 50, the second failing, end with nml_cnt 1,
					// nml_amt 100, err_cnt 1 and err_amt 50.
					if (CCConstants.COMPLETE_PROCESSING == dataStatusCode) {
						nml_cnt++;
						nml_amt += amt;
					}else if (CCConstants.PROCESSING_ERRROR == dataStatusCode) {
						err_cnt++;
						err_amt += amt;
					}
					// Runs for every row, success or failure, with the final code and the row's
					// amount and SEQ.
					CCSvcmRepository.getInstance().sendDisturctorSvcmStatusUpdate(taskContext, task_ser, dataStatusCode, amt, seq);
					CCDataRepository.getInstance().sendDisturctorDataStatusUpdate(dataStatusCode, dataErrorMsg, rowId, false);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			// The delete runs on success and on failure, matching the insert made before the
			// query.
			CCSvcmRepository.getInstance().sendsvcmStatusDELETE(taskContext, task_ser);

			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}

			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		// The totals are added to the same map that was read, so the updated string also keeps
		// START, END and TASK_SER.
		rangeContext.put("NML_CNT", String.valueOf(nml_cnt));
		rangeContext.put("NML_AMT", String.valueOf(nml_amt));
		rangeContext.put("ERR_CNT", String.valueOf(err_cnt));
		rangeContext.put("ERR_AMT", String.valueOf(err_amt));
		
		taskContext.setDataMapStr(DataConverter.mapToStr(rangeContext));
		
		return taskContext;
	}

}
