/*
 * Reads one PO_CC_MAIN configuration row keyed by the task's CC_ID through the current session's
 * JDBC connection and spreads its values into the task context. The service names go into the CC
 * task info, the chunk size and concurrency go into the partitioner info, and the input class goes
 * onto the context itself. A single eagerly created instance is shared through getInstance, and it
 * holds no state of its own.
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
	private static CCMainRepository repository = new CCMainRepository();

	private CCMainRepository() {

	}

	public static CCMainRepository getInstance() {
		return repository;
	}

	/**
	 * Loads the PO_CC_MAIN row for the task's CC_ID. It copies the online service names into the
	 * CC task info, the chunk size and concurrency into the partitioner info, and the input class
	 * into the context. Query errors are printed and rethrown as unchecked; close errors are only printed.
	 */
	public void mainLoad(TaskContext context) {
		// The connection belongs to the session obtained from the session container, so it is not
		// closed here; only the statement and result set are.
		com.renmeno.proobject.dataobject.session.DBSession session = (DBSession) com.renmeno.proobject.dataobject.session.SessionContainer.getInstance().getSession();
		Connection con = session.getConnection();

		PreparedStatement ps = null;
		ResultSet rs = null;
		CCTaskInfo ccTaskInfo = null;
		ccTaskInfo = context.getTaskInfo().getCcTaskInfo();
		String inputCCid = ccTaskInfo.getCc_id();
		String onlineApplicationName; 
		String onlineServiceGroup;
		String onlineService;
		String dataClz;
		int chunkSize;
		int concurrentNum;
		String dataQuery = "SELECT CC_ID, APP_NAME, SVC_GRP_NAME, SVC_NAME, INPUT_CLZ, "
				+ "CONCURRENT_NUM, CHUNK_SIZE, HANDLER_CLASS from PO_CC_MAIN WHERE CC_ID=?";

		try {

			ps = con.prepareStatement(dataQuery);
			ps.setString(1, inputCCid);
			rs = ps.executeQuery();

			// Only the first matching row is used; when none matches, the task info, partitioner
			// info and context keep whatever values they already had.
			if (rs.next()) {
				rs.getString("CC_ID");
				onlineApplicationName = rs.getString("APP_NAME");
				onlineServiceGroup = rs.getString("SVC_GRP_NAME");
				onlineService = rs.getString("SVC_NAME");
				dataClz = rs.getString("INPUT_CLZ");
				concurrentNum = rs.getInt("CONCURRENT_NUM");
				// getInt returns 0 for a SQL NULL, so an empty CONCURRENT_NUM or CHUNK_SIZE
				// reaches the partitioner info as 0.
				chunkSize = rs.getInt("CHUNK_SIZE");
				rs.getString("HANDLER_CLASS");

				ccTaskInfo.setOnlineApplicationName(onlineApplicationName);
				ccTaskInfo.setOnlineServiceGroup(onlineServiceGroup);
				ccTaskInfo.setOnlineService(onlineService);
				
				PartitionerInfo partitionerInfo = context.getTaskInfo().getPartitionerInfo();
				partitionerInfo.setChunkSize(chunkSize);
				partitionerInfo.setConcurrentNum(concurrentNum);
				
				context.setDataClz( dataClz);
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException sqlEx) {

					sqlEx.printStackTrace();
				}

			}

			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException sqlEx) {

					sqlEx.printStackTrace();
				}
			}

		}

	}

}
