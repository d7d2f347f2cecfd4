/*
 * Loads the configuration row for one CC task from PO_CC_MAIN and copies it into the running
 * task's context. The row is looked up by the CC_ID already held in the context's CC task info.
 * The online application, service group and service names go into that same CC task info. The
 * chunk size and concurrency go into the partitioner info, and the input class name is set on the
 * context. The query runs on the connection of the current session obtained from SessionContainer.
 */
package com.renmeno.proobject.batch.repo.cc;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.info.CCTaskInfo;
import com.renmeno.proobject.batch.info.PartitionerInfo;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class CCMainRepository {
	/**
	 * Created eagerly when the class loads; the private constructor leaves getInstance as the only
	 * way to reach it.
	 */
	private static CCMainRepository repository = new CCMainRepository();

	private CCMainRepository() {
	}

	public static CCMainRepository getInstance() {
		return repository;
	}

	public void mainLoad(TaskContext context) {
		DBSession session = (DBSession) SessionContainer.getInstance().getSession();
		Connection con = session.getConnection();
		PreparedStatement ps = null;
		ResultSet rs = null;
		CCTaskInfo ccTaskInfo = null;
		ccTaskInfo = context.getTaskInfo().getCcTaskInfo();

		String inputCCid = ccTaskInfo.getCc_id();
		String dataQuery = "SELECT CC_ID, APP_NAME, SVC_GRP_NAME, SVC_NAME, INPUT_CLZ, CONCURRENT_NUM, CHUNK_SIZE, HANDLER_CLASS from PO_CC_MAIN"
				+ " WHERE CC_ID=?";

		try {
			ps = con.prepareStatement(dataQuery);
			ps.setString(1, inputCCid);
			rs = ps.executeQuery();

			// CC_ID is treated as a key, so only the first matching row is read. If no row
			// matches, the context and its infos are left exactly as they were.
			if (rs.next()) {
				String cc_id = rs.getString("CC_ID");
				String appName = rs.getString("APP_NAME");
				String svcGrpName = rs.getString("SVC_GRP_NAME");
				String svcName = rs.getString("SVC_NAME");
				String inputClz = rs.getString("INPUT_CLZ");
				// JDBC getInt returns 0 for a SQL NULL, so an empty CONCURRENT_NUM or CHUNK_SIZE
				// reaches the partitioner as 0.
				int concurrentNum = rs.getInt("CONCURRENT_NUM");
				int chunkSize = rs.getInt("CHUNK_SIZE");
				String handlerClz = rs.getString("HANDLER_CLASS");

				ccTaskInfo.setOnlineApplicationName(appName);
				ccTaskInfo.setOnlineServiceGroup(svcGrpName);
				ccTaskInfo.setOnlineService(svcName);
				PartitionerInfo partitionerInfo = context.getTaskInfo().getPartitionerInfo();
				partitionerInfo.setChunkSize(chunkSize);
				partitionerInfo.setConcurrentNum(concurrentNum);

				context.setDataClz(inputClz);

			}

		} catch (Exception e) {
			// Any failure, including a SQL error or a null task info, is printed and swallowed.
			// The caller then continues with whatever fields were already set.
			e.printStackTrace();
		} finally {
			// Only the statement and result set are closed here; the connection comes from the
			// session and stays open.
			if (ps != null)
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			if (rs != null)
				try {
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}
	}
}
