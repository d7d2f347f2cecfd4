/*
 * Writes extracted items as rows of PO_CC_DATA through one batched insert per write call. init
 * reads the CC id and execution id from the task info, takes the connection from the current DB
 * session and prepares the insert. write binds each item, runs the batch, then closes the
 * statement. The next call therefore prepares it again from the saved SQL. After each write, the
 * item count and amount sum for that call are stored in the task context as a string.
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

	/**
	 * Borrowed from the session in init; this class never closes it.
	 */
	Connection con = null;

	PreparedStatement ps = null;

	String ccId = null;

	String ccExId = null;

	String sql = null;

	@Override
	public void init(TaskContext context) {

		ccExId = context.getTaskInfo().getCcTaskInfo().getCc_exe_id();
		ccId = context.getTaskInfo().getCcTaskInfo().getCc_id();

		DBSession dbSession = (DBSession) SessionContainer.getInstance().getSession();
		this.con = dbSession.getConnection();

		// DATA_STATUS is always '0'; only DATA1 carries item data, and DATA2 to DATA5 are bound to
		// null.
		this.sql = "INSERT INTO PO_CC_DATA(CC_ID, CC_EXE_ID, SEQ, DATA_STATUS, AMT, DATA1, DATA2, DATA3, DATA4, DATA5) VALUES (?,?,?,'0',?,?,?,?,?,?)";

		try {
			this.ps = con.prepareStatement(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void write(List<CCExtractInputDataObject> items, TaskContext taskContext) {


		Map<String,String> map = new HashMap<String,String>();
		Long nml_cnt_sum = 0L;
		Long nml_amt_sum = 0L;

		try {
			// The finally block below closes the statement after every write, so each call after
			// the first re-prepares here.
			if (ps == null || ps.isClosed()) {
				this.ps = con.prepareStatement(sql);
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}

		// When binding fails, the error is printed, the loop moves to the next item and that item
		// is left out of the counts; for amounts 10, 20 and 30 the result is NML_CNT "3" and
		// NML_AMT "60".
		for(CCExtractInputDataObject inputDataObject : items){
			try {

				ps.setString(1, ccId);
				ps.setString(2, ccExId);
				ps.setLong(3, inputDataObject.getSeq());
				ps.setLong(4, inputDataObject.getAmt());
				ps.setString(5, inputDataObject.getDataObjectMsgClzStr());
				ps.setString(6, null);
				ps.setString(7, null);
				ps.setString(8, null);
				ps.setString(9, null);

				ps.addBatch();

				nml_cnt_sum++;
				nml_amt_sum += inputDataObject.getAmt();

			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		try {
			// An empty list runs an empty batch and reports zero count and amount.
			ps.executeBatch();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally{
			if(ps !=null){
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

		map.put("NML_CNT", String.valueOf(nml_cnt_sum));
		map.put("NML_AMT", String.valueOf(nml_amt_sum));

		// Only this call's totals are stored; no totals from earlier calls are added to them here.
		taskContext.setDataListStr(DataConverter.mapToStr(map));
	}

}
