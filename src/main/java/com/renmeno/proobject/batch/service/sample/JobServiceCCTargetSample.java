/*
 * Sample service that ignores its input and prints a banner. It then inserts one row stamped with
 * the database's current time into EXTEST, using a non-XA connection from the engine's configured
 * datasource for the current application. It commits on that connection and returns a new, empty
 * CCParameter.
 */
package com.renmeno.proobject.batch.service.sample;

import com.renmeno.proobject.batch.dataobject.CCParameter;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.dataobject.datasource.DataSourceRepository;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class JobServiceCCTargetSample implements ServiceObject{

	public Object service(Object input) throws Throwable {
		System.out.println("=============================");
		System.out.println("JobServiceCCTargetSample Call");
		System.out.println("=============================");
		
		ServiceName svcName = new ServiceName("app", "batch", "bb");
		Connection con = null;
		String query = "INSERT INTO EXTEST(UPDATE_TIME) VALUES(sysdate)";
		PreparedStatement ps = null;
		try {
			// The datasource is resolved per call from the repository of the application bound to
			// the current thread, so each invocation opens and closes its own connection.
			con = DataSourceRepository.getInstance(ProObjectThread.getApplication())
				.getDataSource(ProObject.getEngineConfig().getProObjectDatasource()).getNonXADataSource().getConnection();
			ps = con.prepareStatement(query);
			ps.executeUpdate();
			con.commit();
		} finally {
			if(ps != null) {
				try{ps.close();}catch(SQLException e){e.printStackTrace();
				}
			}
			if(con != null) {
				try{con.close();}catch(SQLException e){e.printStackTrace();
				}
			}
		}
		return new CCParameter();
	}
}
