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

public class CCDataRetryPartitioner implements IDataPartitioner<DataObject> {
	public static final String TASK_SER = "TASK_SER";
	public static final String START = "START";
	public static final String END = "END";
	public static final String SERVICE_INPUT_DATAOBJECT = "SERVICE_INPUT_DATAOBJECT_MESSAGE";
	String failDataSql = "SELECT CC_ID,CC_EXE_ID,SEQ,DATA_STATUS,AMT,DATA1,DATA2,DATA3,DATA4,DATA5,ERR_MSG"
			+ " FROM PO_CC_DATA WHERE CC_ID=? AND CC_EXE_ID=?"
			+ " AND DATA_STATUS=16";
	private ResultSet rs = null;
	private PreparedStatement ps = null;
	private CCParameterMsgJson jsonMsg = new CCParameterMsgJson();

	@Override
	public void init(TaskContext context, Map<String, String> jobParamter) {
		CCMainRepository.getInstance().mainLoad(context);
		DBSession dbSession = (DBSession)SessionContainer.getInstance()
				.getSession();
		// The connection belongs to the session and is never closed here; only ps and rs are
		// released, and that happens in mapping.
		Connection con = dbSession.getConnection();
		try {
			ps = con.prepareStatement(failDataSql);
			ps.setString(1, context.getTaskInfo().getCcTaskInfo().getCc_id());
			ps.setString(2, context.getTaskInfo().getCcTaskInfo().getNvlCc_exe_id());
			// The open result set is kept and read one row per mapping call; an SQLException
			// stops the task.
			rs = ps.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}	
	}

	@Override
	public DataObject mapping(TaskContext context) {
		// If reading fails, the exception is caught, resources are closed, and null is
		// returned, which ends the stream. A row that fails to unmarshal is logged and skipped.
		try {
			while(rs.next()) {
					String data1 = rs.getString("DATA1");
					String data2 = rs.getString("DATA2");
					String data3 = rs.getString("DATA3");
					String data4 = rs.getString("DATA4");
					String data5 = rs.getString("DATA5");
					// The five columns are joined in order, and a null column is skipped. getBytes
					// uses the platform default charset.
					StringBuilder stb = new StringBuilder();
					if(data1 != null) stb.append(data1);
					if(data2 != null) stb.append(data2);
					if(data3 != null) stb.append(data3);
					if(data4 != null) stb.append(data4);
					if(data5 != null) stb.append(data5);
					try {
						return jsonMsg.unmarshal(stb.toString().getBytes());
					} catch (Exception e) {
						e.printStackTrace();
					}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		DataObject object = null;
		if(rs!=null) {
			try {
				rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		if(ps!=null) {
			try {
				ps.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return object;
	}

}
