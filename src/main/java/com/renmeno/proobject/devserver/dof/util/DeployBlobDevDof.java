/*
 * Supplies two parameterised INSERT statements that write a deployment history row, with its
 * descriptions, properties and two binary payloads, into PO_RSC_DEPLOY_HIS_BIN, and binds their
 * parameters from a DeployBlobDevDTO. A caller selects a statement with setFullQuery, which turns
 * on full-query mode and records the chosen constant. onPrepareFullQuery later checks that
 * constant and runs the matching binder, which fills the ten placeholders in column order through
 * the inherited set helpers and index counter. The factory declares no fields of its own, so the
 * per-field accessors reject every name.
 */
package com.renmeno.proobject.devserver.dof.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.devserver.dto.DeployBlobDevDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.Blob;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeployBlobDevDof extends DBDataObjectFactory<DeployBlobDevDTO>  {
	public enum FULLQUERY implements Query {
		/**
		 * Writes the binaries into SG_BINARY and DTO_BINARY; INSERTAPPBLOB differs only in using
		 * APP_BINARY and APP_DTO_BINARY, so both statements take their ten values in the same
		 * order.
		 */
		INSERTSGBLOB("" +
			"INSERT INTO PO_RSC_DEPLOY_HIS_BIN ( \n" +
			"DEPLOY_ID, \n" +
			"DEPLOY_REQUEST_ID, \n" +
			"RESOURCE_ID, \n" +
			"APP_DEPLOY_DESCRIPTION, \n" +
			"SYS_PROPERTIES, \n" +
			"DEPLOY_DESCRIPTION, \n" +
			"PROPERTIES, \n" +
			"SG_BINARY, \n" +
			"DTO_BINARY, \n" +
			"GLOBAL_DEPLOY_VERSION \n" +
			") VALUES ( \n" +
			"?, \n" +
			"?, \n" +
			"?, \n" +
			"?, \n" +
			"?, \n" +
			"?, \n" +
			"?, \n" +
			"?, \n" +
			"?, \n" +
			"? \n" +
			")" +
			""),
		INSERTAPPBLOB("" +
			"INSERT INTO PO_RSC_DEPLOY_HIS_BIN ( \n" +
			"DEPLOY_ID, \n" +
			"DEPLOY_REQUEST_ID, \n" +
			"RESOURCE_ID, \n" +
			"APP_DEPLOY_DESCRIPTION, \n" +
			"SYS_PROPERTIES, \n" +
			"DEPLOY_DESCRIPTION, \n" +
			"PROPERTIES, \n" +
			"APP_BINARY, \n" +
			"APP_DTO_BINARY, \n" +
			"GLOBAL_DEPLOY_VERSION \n" +
			") VALUES ( \n" +
			"?, \n" +
			"?, \n" +
			"?, \n" +
			"?, \n" +
			"?, \n" +
			"?, \n" +
			"?, \n" +
			"?, \n" +
			"?, \n" +
			"? \n" +
			")" +
			""),;

		private final String value;

		FULLQUERY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		/**
		 * Looks a constant up by its name, such as INSERTSGBLOB, not by its SQL text; an unknown
		 * name throws IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
	}
	public DeployBlobDevDof() {
	}

	public DeployBlobDevDof(Session session) {
		super(session);
	}

	public DeployBlobDevDof(String datasource) {
		super(datasource);
	}

	/**
	 * The only table these statements touch; getQueryTables hands out a clone, so callers cannot
	 * change this shared array.
	 */
	private static String[] _QUERY_TABLES = new String[] {
		"PO_RSC_DEPLOY_HIS_BIN",
	};
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	
	static {
				
		// The list is still empty when it is wrapped, so getFactoryFields always returns an empty,
		// read-only list.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}
	@Override
	public void init() {
		super.init();
	}

	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

	@Override
	public DeployBlobDevDTO getDataObject() {
		return new DeployBlobDevDTO();
	}

	/**
	 * Must be called before the statement is prepared, because onPrepareFullQuery binds nothing
	 * unless full-query mode is on and query is one of the two constants.
	 */
	public void setFullQuery(FULLQUERY query) {
		this.useFullQuery = true;
		this.query = query;
	}

	public void setFullQuery(String name) {
		// valueOf throws IllegalArgumentException for a name that is not a constant, before any
		// state is changed.
		FULLQUERY query = FULLQUERY.valueOf(name);
		this.setFullQuery(query);
	}

	public List<MetaField> getFactoryFields(){
		return _FACTORY_FIELDS;
	}

	public Object getField(String fieldName) throws FieldNotFoundException {
		// Only a default branch exists, so every name fails with FieldNotFoundException, and a
		// null name throws NullPointerException from the string switch itself; setField and
		// getFieldClassType behave the same way.
		switch(fieldName) {
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch(fieldName) {
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		// Enum constants can be compared by identity; in any other state the statement is left
		// unbound.
		if(useFullQuery && query == FULLQUERY.INSERTSGBLOB) {
			onPrepareFullQueryInsertsgblob(ps, (DeployBlobDevDTO)dataObject);
		} else if(useFullQuery && query == FULLQUERY.INSERTAPPBLOB) {
			onPrepareFullQueryInsertappblob(ps, (DeployBlobDevDTO)dataObject);
		}
	}
	/**
	 * Binds ten parameters in the column order of INSERTSGBLOB: three string ids, four description
	 * and property blobs, the two SG binaries, then the global deploy version as a string. Each
	 * index++ uses the current counter and then advances it, so if the counter starts at 1 the ids
	 * land at 1 to 3 and the version at 10; reordering these calls would put values in the wrong
	 * columns. Each blob value is passed with its LOB length from the DTO.
	 */
	public void onPrepareFullQueryInsertsgblob(PreparedStatement ps, DeployBlobDevDTO dataObject) {
		set(index++, String.class, dataObject.getDeployId(), "deployId", ps);
		set(index++, String.class, dataObject.getDeployRequestId(), "deployRequestId", ps);
		set(index++, String.class, dataObject.getResourceId(), "resourceId", ps);
		set(index++, Blob.class, dataObject.get("appDeployDescription"), dataObject.getLobLength("appDeployDescription"), ps);
		set(index++, Blob.class, dataObject.get("sysProperties"), dataObject.getLobLength("sysProperties"), ps);
		set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);
		set(index++, Blob.class, dataObject.get("properties"), dataObject.getLobLength("properties"), ps);
		set(index++, Blob.class, dataObject.get("sgBinary"), dataObject.getLobLength("sgBinary"), ps);
		set(index++, Blob.class, dataObject.get("dtoBinary"), dataObject.getLobLength("dtoBinary"), ps);
		set(index++, String.class, dataObject.getGlobalDeployVersion(), "globalDeployVersion", ps);
	}
	/**
	 * Runs the same ten-step sequence as the SG binder but reads appBinary and appDtoBinary for
	 * positions eight and nine, matching APP_BINARY and APP_DTO_BINARY in INSERTAPPBLOB.
	 */
	public void onPrepareFullQueryInsertappblob(PreparedStatement ps, DeployBlobDevDTO dataObject) {
		set(index++, String.class, dataObject.getDeployId(), "deployId", ps);
		set(index++, String.class, dataObject.getDeployRequestId(), "deployRequestId", ps);
		set(index++, String.class, dataObject.getResourceId(), "resourceId", ps);
		set(index++, Blob.class, dataObject.get("appDeployDescription"), dataObject.getLobLength("appDeployDescription"), ps);
		set(index++, Blob.class, dataObject.get("sysProperties"), dataObject.getLobLength("sysProperties"), ps);
		set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);
		set(index++, Blob.class, dataObject.get("properties"), dataObject.getLobLength("properties"), ps);
		set(index++, Blob.class, dataObject.get("appBinary"), dataObject.getLobLength("appBinary"), ps);
		set(index++, Blob.class, dataObject.get("appDtoBinary"), dataObject.getLobLength("appDtoBinary"), ps);
		set(index++, String.class, dataObject.getGlobalDeployVersion(), "globalDeployVersion", ps);
	}

	@Override
	public String toString() {
		return new StringBuilder("DeployBlobDevDof [").append(super.toString()).append("]").toString();
	}
}
