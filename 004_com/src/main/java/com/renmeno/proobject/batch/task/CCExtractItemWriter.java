/*
 * Writes each chunk of extract items into PO_CC_DATA through one prepared batch insert and reports
 * the chunk's count and amount totals back to the task context. init must run before write. It
 * reads the extract and execution ids, takes the connection of the current DB session and prepares
 * the statement that write binds and executes.
 */
package com.renmeno.proobject.batch.task;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.context.wrapper.CCExtractInputDataObject;
import com.renmeno.proobject.batch.utill.DataConverter;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CCExtractItemWriter implements ItemWriter<CCExtractInputDataObject> {
	
	Connection con = null;
	PreparedStatement ps = null;
	
	String ccId = null;
	String ccExId = null;
	

	public void init(TaskContext context) {
		ccExId = context.getTaskInfo().getCcTaskInfo().getCc_exe_id();
		ccId=context.getTaskInfo().getCcTaskInfo().getCc_id();
                DBSession dbSession = (DBSession) SessionContainer.getInstance().getSession();
                con = dbSession.getConnection();
		// DATA_STATUS is fixed at '0', and write binds the nine placeholders in column order.
		String sql = "INSERT INTO PO_CC_DATA(CC_ID, CC_EXE_ID, SEQ, DATA_STATUS, AMT, DATA1, DATA2, DATA3, DATA4, DATA5)"
				+ " VALUES (?,?,?,'0',?,?,?,?,?,?)";
		try {
			ps = con.prepareStatement(sql);
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
	}

	public void write(List<CCExtractInputDataObject> items, TaskContext taskContext) {
		Map<String,String> map = new HashMap<String,String>();
		Long nml_cnt_sum =0L;
		Long nml_amt_sum =0L;

		// An item whose binding throws is printed and skipped. It is also left out of both totals,
		// because the counters are raised only after addBatch succeeds.
		for (CCExtractInputDataObject inputDataObject : items) {
			try {
				ps.setString(1, ccId);
				ps.setString(2, ccExId);
				ps.setLong(3, inputDataObject.getSeq());
				ps.setLong(4, inputDataObject.getAmt());
				ps.setString(5, inputDataObject.getDataObjectMsgClzStr());
				// DATA2 to DATA5 are always bound as null.
				ps.setString(6, null);
				ps.setString(7, null);
				ps.setString(8, null);
				ps.setString(9, null);
				ps.addBatch();
				nml_cnt_sum++;
				nml_amt_sum+= inputDataObject.getAmt();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		// A failing batch is only printed, and the totals below are still reported.
		try {
			ps.executeBatch();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally{
			if(ps!=null){
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

		// For example, amounts 100 and 250 give NML_CNT 2 and NML_AMT 350, which are joined by
		// _DEL_ in HashMap iteration order.
		map.put("NML_CNT", String.valueOf(nml_cnt_sum));
		map.put("NML_AMT", String.valueOf(nml_amt_sum));
		taskContext.setDataListStr(DataConverter.mapToStr(map));
	}

}
