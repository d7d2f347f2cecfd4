/*
 * keys is a comma-separated list of column names and keyDatas a JSON array of column-to-value
 * maps, both read from the CcCustomInput. One WHERE clause built from the key columns serves the
 * select, the status update and the conditional claim, so every map needs a value for each key
 * column. All work runs on one autocommit connection from the engine datasource, so each status
 * change is committed alone and a later failure leaves earlier rows as they are. The input object
 * is returned as it came in.
 */
package com.renmeno.proobject.batch.service.cc;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.datasource.DataSourceRepository;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.service.deferred.jms.CcCustomInput;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceStatus;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.service.ServiceObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Runs the deferred requests that the deferred queue's listener flushes: for each entry of
 * keyDatas, the row of the input's table whose key columns hold the entry's values is marked
 * RUNNING, its SVC is called with DATA_1 as that service's input message, and the row ends
 * COMPLETE or FAILED. A failing row does not stop the others.
 */
public class CCJoinService implements ServiceObject {
	private SystemLogger sysLogger = SystemLogger.getLogger();

	@Override
	public Object service(Object input) throws Throwable {
		CcCustomInput ccInput = (CcCustomInput) input;
		// Example: " ID , SEQ " becomes [ID, SEQ], because trimResults strips the spaces around
		// each name.
		List<String> keys = Splitter.on(',').trimResults().splitToList(ccInput.getKeys());
		List<Map<String, String>> keyDatas = new Gson().fromJson(ccInput.getKeyDatas(), new TypeToken<List<Map<String, String>>>() {}.getType());

		// The table name comes from the configuration and cannot be a bind parameter.
		String keyWhere = Joiner.on("=? AND ").join(keys) + "=?";
		// With keys [ID, SEQ] the WHERE part is "ID=? AND SEQ=?", shared by all three queries.
		String selectQuery = "SELECT SVC, DATA_1 FROM " + ccInput.getTableName() + " WHERE " + keyWhere;
		String statusQuery = "UPDATE " + ccInput.getTableName() + " SET STATUS=? WHERE " + keyWhere;
		// Adds one more placeholder, after the key placeholders, for the status the row must
		// currently have.
		String claimQuery = statusQuery + " AND STATUS=?";

		String engineDataSource = ProObject.getEngineConfig().getProObjectDatasource();
		// With no engine datasource configured, nothing is read or run.
		if (engineDataSource == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.BATCH_ENGINE_DATASOURCE_NOT_EXIST_EXCEPTION);
		}
		try (Connection con = DataSourceRepository.getInstance("proobject").getDataSource(engineDataSource).getNonXADataSource().getConnection()) {
			con.setAutoCommit(true);
			for (Map<String, String> keyData : keyDatas) {
				// Moved off INIT before the call, so that a later FETCH does not load the row again.
				if (update(con, claimQuery, DeferredServiceStatus.RUNNING, keys, keyData, "INIT") == 0) {
					// A count of 0 means the row is missing or no longer in INIT, so it is skipped
					// and left untouched.
					continue;
				}
				// Starts as COMPLETE and changes only if call throws, so every claimed row gets a
				// final status update.
				DeferredServiceStatus status = DeferredServiceStatus.COMPLETE;
				try {
					call(con, selectQuery, keys, keyData);
				} catch (Throwable e) {
					// Catching Throwable, including Errors, keeps one bad row from ending the
					// loop.
					status = DeferredServiceStatus.FAILED;
					if (sysLogger.isLoggable(Level.SEVERE)) {
						sysLogger.severe("[CCJoinService] deferred request " + keyData + " failed", e);
					}
				}
				// If this update throws, the row stays RUNNING and the exception leaves service,
				// which ends the loop.
				update(con, statusQuery, status, keys, keyData);
			}
		}
		return ccInput;
	}

	/** Calls the row's SVC with DATA_1 unmarshalled by the JSON message of that service's input type. */
	private void call(Connection con, String selectQuery, List<String> keys, Map<String, String> keyData) throws Throwable {
		String svc;
		String data;
		try (PreparedStatement ps = con.prepareStatement(selectQuery)) {
			for (int i = 0; i < keys.size(); i++) {
				// Key values are bound in the order of keys, starting at index 1, since the select
				// has no other placeholders.
				ps.setString(i + 1, keyData.get(keys.get(i)));
			}
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				svc = rs.getString("SVC");
				data = rs.getString("DATA_1");
			}
		}
		ServiceName serviceName = new ServiceName(svc);
		ServiceGroupManager sgm = ServiceGroupManager.getInstance(serviceName);
		String inputDto = sgm.getServiceMeta(ProObject.getGlobalDeployVersion(), serviceName).getInputDto();
		// The service's input DTO name plus "MsgJson" names the message that parses DATA_1; an
		// input DTO "OrderIn", for example, resolves "OrderInMsgJson".
		Message message = sgm.getMsg(inputDto + "MsgJson");
		// getBytes with no argument encodes with the platform default charset.
		DataObject dataObject = message.unmarshal(data.getBytes());
		// Any exception from the called service reaches service(), which marks the row FAILED.
		ServiceManager.call(svc, dataObject);
	}

	/** Sets the STATUS of the entry's row; a given current status must match too. */
	private int update(Connection con, String query, DeferredServiceStatus status, List<String> keys, Map<String, String> keyData, String... currentStatus) throws SQLException {
		try (PreparedStatement ps = con.prepareStatement(query)) {
			// Placeholder 1 is always the new status, so the key values start at index 2.
			ps.setString(1, status.name());
			for (int i = 0; i < keys.size(); i++) {
				ps.setString(i + 2, keyData.get(keys.get(i)));
			}
			if (currentStatus.length > 0) {
				// Example: with two keys the claim binds the status at 1, the keys at 2 and 3, and
				// "INIT" at 4; only the first currentStatus value is used.
				ps.setString(keys.size() + 2, currentStatus[0]);
			}
			// Returns the number of rows changed, which service() uses to decide whether it
			// claimed the row.
			return ps.executeUpdate();
		}
	}
}
