/*
 * Pairs a prepared statement with its result set so one close call releases both: the result set
 * is closed before the statement, null members are skipped, and a SQLException from either is
 * rethrown as a ProObjectRuntimeException whose code tells which close failed.
 */
package com.renmeno.proobject.dataobject.model;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class StatementStructure {

	private PreparedStatement preparedstatement;
	
	private ResultSet resultset;

	public StatementStructure(PreparedStatement ps, ResultSet rs) {
		this.preparedstatement = ps;
		this.resultset = rs;
	}
	
	@SuppressWarnings("unused")
	private StatementStructure() {}
	
	public void close() throws ProObjectRuntimeException {
		
		try {
			if (resultset != null) {
				resultset.close();
			}
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL, e);
		}
		
		// This step runs only after the result set close succeeded or was skipped for null, since
		// a failure above leaves the method.
		try {
			if (preparedstatement != null) {
				preparedstatement.close();
			}
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CLOSE_FAILE, e);
		}
	}
}
