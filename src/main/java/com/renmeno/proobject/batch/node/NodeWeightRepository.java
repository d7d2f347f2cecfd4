/*
 * Caches, per job id, the list of node weights read from the PO_NODE_JOB table, which the node
 * allocators take as input. Every getInstance call re-queries the table, and load replaces the
 * volatile map reference whole.
 */
package com.renmeno.proobject.batch.node;

import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class NodeWeightRepository {

	private static NodeWeightRepository nodeWeightRepository = new NodeWeightRepository();

	private static AtomicBoolean initFlag = new AtomicBoolean(false);

	private volatile Map<String, List<NodeWeightInfo>> nodeWeightMap = new HashMap<String, List<NodeWeightInfo>>();

	private NodeWeightRepository() {

	}

	public static NodeWeightRepository getInstance() {
		nodeWeightRepository.init();
		return nodeWeightRepository;
	}

	public void init() {
		load();
	}

	public void load() {
		nodeWeightMap = loadAllQuery();
	}

	private Map<String, List<NodeWeightInfo>> loadAllQuery() {
		Map<String, List<NodeWeightInfo>> localNodeMap = new HashMap<String, List<NodeWeightInfo>> ();
		
		DBSession session = (DBSession) SessionContainer.getInstance().getSession();
		Connection con = session.getConnection();
		PreparedStatement ps = null;
		ResultSet rs = null;

		String dataQuery = "SELECT NODE_ID, JOB_ID, NODE_WEIGHT FROM PO_NODE_JOB";

		try {
			ps = con.prepareStatement(dataQuery);
			rs = ps.executeQuery();

			while (rs.next()) {
				String node_id = rs.getString("NODE_ID");
				String job_id = rs.getString("JOB_ID");
				int node_weight = rs.getInt("NODE_WEIGHT");

				NodeWeightInfo weightInfo = new NodeWeightInfo(node_id, node_weight);

				// Rows are grouped by JOB_ID and keep query order within each job's list; the list
				// is created on the first row for a job.
				List<NodeWeightInfo> infoList = localNodeMap.get(job_id);
				if (infoList == null) {
					infoList = new ArrayList<NodeWeightInfo>();
					localNodeMap.put(job_id, infoList);
				}
				infoList.add(weightInfo);
			}
		} catch (Exception e) {
			// Unlike NodeRepository, a failure is only printed: the rows read so far are returned,
			// so load installs a partial or empty map.
			e.printStackTrace();
		} finally {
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
		return localNodeMap;
	}

	public List<NodeWeightInfo> getWeightNodeList(String jobId, String taskId) {
		// Returns the cached list itself, or null for a job with no rows; the allocators remove
		// non-positive weights from the list they are given, so those removals reach this cached
		// list until the next load.
		return nodeWeightMap.get(jobId);
	}

}
