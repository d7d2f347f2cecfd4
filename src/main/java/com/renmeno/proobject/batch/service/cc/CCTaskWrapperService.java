/*
 * Processes one partition of po_cc_data rows for a CC task. It reads START, END and TASK_SER from
 * the task's data map string, selects the rows with DATA_STATUS=0 whose SEQ falls in that range,
 * joins DATA1 to DATA5, unmarshals them with the service group's "MsgJson" message and calls the
 * configured online service once per row. Each row is marked PROCESSING before the call and then
 * gets its final status in both the data table and the svcm tracking row. That tracking row is
 * inserted before the query and always deleted in finally. Per-row counts and amounts go back into
 * the data map of the returned context.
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
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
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
	
	//통계용
	private int nml_cnt = 0;
	/**
	 * These counters, with nml_cnt, are instance fields that taskService never resets, so the
	 * totals it writes out cover every row this instance has handled. Amounts are summed as int
	 * from the AMT column.
	 */
	private int nml_amt = 0;
	private int err_cnt = 0;
	private int err_amt = 0;
	
	@Override
	protected Object taskService(Object input) {
		TaskContext taskContext = null;
		if (input instanceof TaskContext) {
			taskContext = (TaskContext) input;
		}
		
		//Task Context를 찾지 못한경우 별다른 처리를 하지 않는다.
		if(taskContext == null) return input;
		
		//-----
		//각종 시작 변수들
		//-----
		//업무 데이터 범위값
		Map<String, String> rangeContext = DataConverter.strToMap(taskContext.getDataMapStr());
		
		TaskInfo info = taskContext.getTaskInfo();
		CCTaskInfo ccTaskInfo = null;
		ccTaskInfo = info.getCcTaskInfo();
		String applicationName = ccTaskInfo.getOnlineApplicationName();
		String svcGroup = ccTaskInfo.getOnlineServiceGroup();
		String svc = ccTaskInfo.getOnlineService();
		// For example, application "app", group "grp" and service "svc" give "app.grp.svc", the
		// name passed to ServiceManager.call.
		String fullSvcName = applicationName + "." + svcGroup + "." + svc;
		// A missing or non-numeric key throws NumberFormatException outside any try here, so
		// TaskWrapperService.service records the task as PROCESSING_ERRROR.
		int start = Integer.parseInt(rangeContext.get("START"));
		int end = Integer.parseInt(rangeContext.get("END"));
		int task_ser = Integer.parseInt(rangeContext.get("TASK_SER"));
		
		//메시지 정의를 초기화한다.
		//서비스의 인풋을 구성
		String serviceInputDataObjectMessageClz = rangeContext.get("SERVICE_INPUT_DATAOBJECT_MESSAGE") + "MsgJson";
		Message message = null;
		try {
			ServiceGroupManager ssm = ServiceGroupManager.getInstance(applicationName, svcGroup);

			message = ssm.getMsg(serviceInputDataObjectMessageClz);
		} catch (Throwable e1) {
			e1.printStackTrace();
			// Without a message no row can be unmarshalled, so the whole task fails before any
			// svcm row is inserted.
			throw new RuntimeException(e1);
		}
		
		//커넥션 생성
		DBSession session = (DBSession) SessionContainer.getInstance().getSession();
		Connection con = session.getConnection();
		
		//데이터 쿼리 
		PreparedStatement ps = null;
		ResultSet rs = null;
		String dataQuery = "SELECT ROWID, CC_ID, CC_EXE_ID, SEQ, DATA_STATUS, AMT, DATA1, DATA2, DATA3, DATA4, DATA5 " +
							"from po_cc_data WHERE SEQ>=? AND SEQ<=? AND DATA_STATUS=0 AND CC_ID=? AND CC_EXE_ID=?";

		List<Integer> dataEndStatus = new ArrayList<>();
		List<Integer> dataStartStatus = new ArrayList<>();
		
		int dataStatusCode = 0;
		String dataErrorMsg = null;
		try{
			//작업 관리용 Row등록
			CCSvcmRepository.getInstance().sendsvcmStatusINSERT(taskContext, task_ser, start, end);
			
			//0. 전체 데이터 처리
			//Sub 데이터의 start와 end는 Task 만들때 이미 지정되어있다. svcm에 insert 되어있다면,
			//데이터에 start부터 end까지 작업하면 된다.
			ps = con.prepareStatement(dataQuery);
			// The fetch size follows the partitioner's chunk size, so the driver fetches that many
			// rows per round trip while the loop still handles one row at a time.
			ps.setFetchSize(info.getPartitionerInfo().getChunkSize());

			// Both bounds are inclusive: START=1 and END=100 select up to 100 rows, SEQ 1 through
			// 100.
			ps.setInt(1, start);
			ps.setInt(2, end);
			ps.setString(3, ccTaskInfo.getCc_id());
			ps.setString(4, ccTaskInfo.getCc_exe_id());
			rs = ps.executeQuery();
			
			//필요한것 ROWID, CC_ID, CC_EXE_ID, SEQ, DATA_STATUS, AMT, DATA1, DATA2, DATA3, DATA4, DATA5
			//데이터 셋 반환반은다
			while(rs.next()) {
				String rowId = rs.getString("ROWID");
				rs.getString("CC_ID");
				String data1 = rs.getString("DATA1");
				String data2 = rs.getString("DATA2");
				String data3 = rs.getString("DATA3");
				String data4 = rs.getString("DATA4");
				String data5 = rs.getString("DATA5");
				int amt = rs.getInt("AMT");
				int seq = rs.getInt("SEQ");

				// StringBuilder appends a null column as the four characters "null", so an empty
				// DATAn column becomes part of the payload that gets unmarshalled.
				StringBuilder stb = new StringBuilder();
				stb.append(data1);
				stb.append(data2);
				stb.append(data3);
				stb.append(data4);
				stb.append(data5);
				try {
					// getBytes uses the platform default charset to encode the joined payload.
					DataObject dataObject = message.unmarshal(stb.toString().getBytes());
					//data table에 진행중 표시
					CCDataRepository.getInstance().sendDisturctorDataStatusUpdate(CCConstants.PROCESSING, dataErrorMsg, rowId, true);
					//call service
					ServiceManager.call(fullSvcName.toString(), dataObject);
					//no error
					dataStatusCode = CCConstants.COMPLETE_PROCESSING;
					dataErrorMsg = null;
				} catch (Throwable e) {
					//error occurs
					dataStatusCode = CCConstants.PROCESSING_ERRROR;
					dataErrorMsg = Throwables.getStackTraceAsString(e);
					e.printStackTrace();
				} finally {
					//통계용 변수에 값을 할당한다.
					if(CCConstants.COMPLETE_PROCESSING == dataStatusCode) {
						// Every row's try or catch sets dataStatusCode, so this tally always
						// reflects the current row and not an earlier one.
						nml_cnt++;
						nml_amt+=amt;
					} else if(CCConstants.PROCESSING_ERRROR == dataStatusCode) {
						err_cnt++;
						err_amt+=amt;
					}
					//업무 데이터를 수정하고 SVCM 에 상태를 업데이트한다.
					CCSvcmRepository.getInstance().sendDisturctorSvcmStatusUpdate(taskContext, task_ser, dataStatusCode, amt, seq);
					CCDataRepository.getInstance().sendDisturctorDataStatusUpdate(dataStatusCode, dataErrorMsg, rowId, false);
				}
			}
		} catch (Exception e){
			e.printStackTrace();
			// The finally block below still deletes the svcm tracking row before this exception
			// reaches TaskWrapperService.service.
			throw new RuntimeException(e);
		} finally {
			//작업 관리용 Row삭제
			CCSvcmRepository.getInstance().sendsvcmStatusDELETE(taskContext, task_ser);
			//뒷처리
			if(ps != null) {
				// A close failure is only printed, so it never hides the exception or result of
				// the query block.
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if(rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		
		//통계값을 담아 Range Map 다시 제작
		rangeContext.put("NML_CNT", String.valueOf(nml_cnt));
		rangeContext.put("NML_AMT", String.valueOf(nml_amt));
		rangeContext.put("ERR_CNT", String.valueOf(err_cnt));
		rangeContext.put("ERR_AMT", String.valueOf(err_amt));
		// The map is serialized back onto the context, so the counts travel with the context
		// returned to the caller.
		taskContext.setDataMapStr(DataConverter.mapToStr(rangeContext));

		return taskContext;
	}
}
