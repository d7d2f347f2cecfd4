/*
 * Keeps an in-memory map from node id to NodeInfo, filled from the PO_NODE table. The single
 * instance reloads the whole table on every getInstance call. load swaps the volatile map
 * reference in one step, so getNode readers see either the old map or the new one, never a
 * half-built one.
 */
package com.renmeno.proobject.batch.node;

import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class NodeRepository {
	
	private static NodeRepository nodeRepository = new NodeRepository();
	
	private static AtomicBoolean initFlag = new AtomicBoolean(false);
	
	volatile Map<String, NodeInfo> nodeMap = new HashMap<String, NodeInfo> ();
	
	private NodeRepository() {
	}

	public static NodeRepository getInstance() {
		nodeRepository.init();
		return nodeRepository;
	}

	public void init() {
		load();
	}

	public void load() {
		nodeMap = loadAllQuery();
	}

	private Map<String, NodeInfo> loadAllQuery() {
		Map<String, NodeInfo> localNodeMap = new HashMap<String, NodeInfo> ();
		
		DBSession session = (DBSession)SessionContainer.getInstance().getSession();
		Connection con=session.getConnection();
		PreparedStatement ps = null;
		ResultSet rs = null;

		String dataQuery = "SELECT NODE_ID,NODE_NAME,HOST,PORT,STATUS FROM PO_NODE";

		
		try {			
			ps = con.prepareStatement(dataQuery);
			rs = ps.executeQuery();
			// Each row becomes a NodeInfo of id, host and port; when a NODE_ID repeats, the last
			// row read wins.
			while(rs.next()) {
				String node_id = rs.getString("NODE_ID");
				String node_name = rs.getString("NODE_NAME");
				String host = rs.getString("HOST");
				int port = rs.getInt("PORT");
				String status = rs.getString("STATUS");
				NodeInfo nodeInfo = new NodeInfo(node_id, host, port);
				localNodeMap.put(node_id, nodeInfo);
			}
			return localNodeMap;
		}catch (Exception e) {
			// On failure the exception is printed and the map already cached is kept.
			e.printStackTrace();
			localNodeMap = nodeMap;
		}finally{
			// The statement and result set are closed on both success and failure; a failing close
			// is printed and does not stop the other close.
			if(ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if(rs !=null ) {
				try {
					rs.close();
				}catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return localNodeMap;
	}

	public NodeInfo getNode(String nodeId) {
		// Returns null for an id that was not in the map last loaded.
		return nodeMap.get(nodeId);
	}
	
}
