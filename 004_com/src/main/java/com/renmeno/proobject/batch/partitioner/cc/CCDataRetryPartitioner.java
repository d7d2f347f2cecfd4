/*
 * Replays the records of one CC execution whose DATA_STATUS is 16. init loads the main repository
 * and opens a query filtered by the task's CC id and execution id, then keeps the result set open.
 * Each mapping call reads one row, rebuilds the message from its data columns and unmarshals it
 * through jsonMsg. When rows run out, or reading or unmarshalling fails, mapping closes the result
 * set and statement and returns null. init must run before mapping.
 */
package com.renmeno.proobject.batch.partitioner.cc;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.dataobject.CCParameterMsgJson;
import com.renmeno.proobject.batch.partitioner.IDataPartitioner;
import com.renmeno.proobject.batch.repo.cc.CCMainRepository;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

/**
 * CC의 정보를 받아 재처리 대상의 오브젝트를 반환한다.
 *
 */
public class CCDataRetryPartitioner implements IDataPartitioner<DataObject>{

	public static final String TASK_SER = "TASK_SER";
	public static final String START = "START";
	public static final String END = "END";
	public static final String SERVICE_INPUT_DATAOBJECT = "SERVICE_INPUT_DATAOBJECT_MESSAGE";
	
	/**
	 * The first parameter is the CC id and the second the execution id, in that order, as set in
	 * init.
	 */
	String failDataSql = 
			"SELECT CC_ID,CC_EXE_ID,SEQ,DATA_STATUS,AMT,DATA1,DATA2,DATA3,DATA4,DATA5,ERR_MSG "
			+"FROM PO_CC_DATA "
			+"WHERE CC_ID=? AND CC_EXE_ID=? AND DATA_STATUS=16";
	
	/**
	 * Opened by init and closed by mapping once it reaches its null result, so this cursor is
	 * shared state across calls.
	 */
	private ResultSet rs = null;
	private PreparedStatement ps = null;
	private CCParameterMsgJson jsonMsg = new CCParameterMsgJson();
	
	
	@Override
	public void init(TaskContext context, Map<String, String> jobParamter) {
		// Runs before the query so the repository is loaded for the task before any row is read.
		CCMainRepository.getInstance().mainLoad(context);
		DBSession dbSession = (DBSession)SessionContainer.getInstance().getSession();
		Connection con = dbSession.getConnection();
		try {
			ps = con.prepareStatement(failDataSql);
			ps.setString(1, context.getTaskInfo().getCcTaskInfo().getCc_id());
			ps.setString(2, context.getTaskInfo().getCcTaskInfo().getNvlCc_exe_id());
			// The result set is not closed here because mapping walks it one row per call.
			rs = ps.executeQuery();
		} catch (SQLException e) {e.printStackTrace(); throw new RuntimeException(e);}
	}

	@Override
	public DataObject mapping(TaskContext context) {
		try {
			// Each call consumes one row. DATA1 to DATA5 are joined in order to rebuild the
			// message before unmarshalling. A null column is skipped.
			if(rs.next()){
				String data1 = rs.getString("DATA1");
				String data2 = rs.getString("DATA2");
				String data3 = rs.getString("DATA3");
				String data4 = rs.getString("DATA4");
				String data5 = rs.getString("DATA5");
				StringBuilder stb = new StringBuilder();
				if(data1 != null) stb.append(data1);
				if(data2 != null) stb.append(data2);
				if(data3 != null) stb.append(data3);
				if(data4 != null) stb.append(data4);
				if(data5 != null) stb.append(data5);
				return jsonMsg.unmarshal(stb.toString().getBytes());
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Reaching this point means no more rows or an error, and the null result ends the
		// partitioning.
		DataObject object = null;	
		if(rs != null){
			try {
				rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		if(ps != null){
			try {
				ps.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return object;
	}
}
