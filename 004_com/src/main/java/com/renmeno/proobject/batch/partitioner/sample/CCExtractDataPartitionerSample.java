/*
 * Sample extract partitioner that reads ENAME from EMP2 and returns one wrapped object per row.
 * init opens the query and mapping consumes it row by row. Each name becomes the cc_id of a
 * CCParameter, with a fixed amount of 123 and a per-instance sequence starting at 0. After the
 * last row, mapping closes the cursor and returns null.
 */
package com.renmeno.proobject.batch.partitioner.sample;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.context.wrapper.CCExtractInputDataObject;
import com.renmeno.proobject.batch.dataobject.CCParameter;
import com.renmeno.proobject.batch.partitioner.cc.CCExtractDataPartitioner;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

public class CCExtractDataPartitionerSample extends CCExtractDataPartitioner{
	private Connection con = null;
	private PreparedStatement ps = null;
	private ResultSet rs = null;
	/**
	 * Per-instance counter, so the first row gets seq 0, the second 1, and so on.
	 */
	private Long seq = new Long(0);

	@Override
	public void init(TaskContext context, Map<String, String> jobParamter) {

		DBSession dbSesison = (DBSession)SessionContainer.getInstance().getSession();
		con = dbSesison.getConnection();
		
		String sql = "SELECT ENAME FROM EMP2";
		
		try {
			ps = con.prepareStatement(sql);
			rs = ps.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public CCExtractInputDataObject mapping(TaskContext context) {
		// Created on every call, but only returned when a row exists.
		CCExtractInputDataObject ccExtractInputDataObject = new CCExtractInputDataObject();
		try{
			if(rs.next()) {
				CCParameter ccParamter = new CCParameter();
				ccParamter.setCc_id(rs.getString(1));
				ccExtractInputDataObject.setCcDataObject(ccParamter);
				// Names the class of the object set just above, as a fully qualified string.
				ccExtractInputDataObject.setDataObjectMsgClzStr("com.renmeno.proobject.batch.dataobject.CCParameter");
				
				ccExtractInputDataObject.setAmt(123L);
				
				// 임의의 CC내 ObjectSeq (Chunk단위의 Sequence)
				Long seq = this.seq;
				this.seq++;
				ccExtractInputDataObject.setSeq(seq);
				return ccExtractInputDataObject;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// After the last row or an SQL error, the cursor is closed, and errors while closing are
		// ignored.
		if(rs != null){
			try {	rs.close();
			} catch (SQLException e1) {	}
		}
		if(ps != null){
			try {	ps.close();
			} catch (SQLException e1) {	}
		}
	 
		// Null tells the caller there are no more objects.
		return null;
	}
}
