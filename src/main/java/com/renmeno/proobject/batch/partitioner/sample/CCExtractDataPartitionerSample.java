/*
 * Sample extract partitioner that reads ENAME rows from EMP2 and turns each into one
 * CCExtractInputDataObject. init opens the query on the session connection and keeps the statement
 * and result set. Each mapping call then reads one row, and when the rows run out it closes both
 * and returns null.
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
	private Long seq = new Long(0);
	
	@Override
	public void init(TaskContext context, Map<String, String> jobParamter) {
		DBSession dbSesison = (DBSession) SessionContainer.getInstance().getSession();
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
	  CCExtractInputDataObject ccExtractInputDataObject = new CCExtractInputDataObject();
		try {
			// Each row becomes one input object: cc_id from the first column, the CCParameter
			// class name, a fixed amount of 123, and a seq counting up from 0.
			if (rs.next()) {
			  CCParameter ccParamter = new CCParameter();
			  ccParamter.setCc_id(rs.getString(1));
			  ccExtractInputDataObject.setCcDataObject(ccParamter);
			  ccExtractInputDataObject.setDataObjectMsgClzStr("com.renmeno.proobject.batch.dataobject.CCParameter");
			  ccExtractInputDataObject.setAmt(123L);
			  ccExtractInputDataObject.setSeq(seq++);
        return ccExtractInputDataObject;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// This point is reached once no row is left or reading failed; the result set and
		// statement are closed, close failures are ignored, and null ends the stream.
		if (rs != null) {
			try {
				rs.close();
			} catch (SQLException e) {
			}
		}
		if (ps != null) {
			try {
				ps.close();
			} catch (SQLException e) {
			}
		}
		return null;
	}

}
