/*
 * Data-object factory over PO_DEPLOY_GEN_GDV offering two fixed SQL statements. One selects the
 * row keyed by a literal version id; the other creates that row with version number '0'. Neither
 * statement has bind parameters, and the factory declares no fields of its own. Callers pick a
 * statement with setFullQuery and run it through the inherited DBDataObjectFactory operations,
 * with rows mapped into DeployGenGdvDTO.
 */
package com.renmeno.proobject.master.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.master.dto.DeployGenGdvDTO;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeployGenGdvDof extends DBDataObjectFactory<DeployGenGdvDTO> {

	public DeployGenGdvDof() {
		super();
	}

	@Deprecated
	public DeployGenGdvDof(Session session) {
		super(session);
	}

	public DeployGenGdvDof(String datasource) {
		super(datasource);
	}

	/**
	 * Both statements embed the key as a literal rather than a placeholder, so they always address
	 * the same single row.
	 */
	public static enum FULLQUERY implements Query {
		SELECT_GDV("SELECT * \nFROM PO_DEPLOY_GEN_GDV \nWHERE GLOBAL_DEPLOY_VERSION = 'GLOBAL_DEPLOY_VERSION_ID'"),

		INIT_GDV("INSERT  \nINTO PO_DEPLOY_GEN_GDV (GLOBAL_DEPLOY_VERSION, VERSION_NUMBER) \nVALUES ('GLOBAL_DEPLOY_VERSION_ID', '0')");

		private final String value;

		private FULLQUERY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		/**
		 * Looks a constant up by its name, not by its SQL text, and throws
		 * IllegalArgumentException for an unknown name.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
	}

	private static String[] _QUERY_TABLES = new String[]{"PO_DEPLOY_GEN_GDV"};

	@Override
	public String[] getQueryTables(){
		// Returns a copy so callers cannot alter the shared static array.
		return _QUERY_TABLES.clone();
	}

	/**
	 * Left empty and wrapped read-only in the static block, so getFactoryFields always returns an
	 * empty unmodifiable list.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();

	@Override
	public DeployGenGdvDTO getDataObject() {
		return new DeployGenGdvDTO();
	}

	/**
	 * Marks the factory to run the given statement as written, storing both its SQL text and the
	 * constant itself.
	 */
	public void setFullQuery(FULLQUERY query) {
		useFullQuery = true;
		currentSql = query.value();
		this.query = query;
	}

	/**
	 * Resolves the constant by name first, so an unknown name throws before any state changes.
	 */
	public void setFullQuery(String name) {
		FULLQUERY query = FULLQUERY.valueOf(name);
		setFullQuery(query);
	}

	static {
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}

	@Override
	public void init() {

		super.init();
	}

	@Override
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}


	
	@Override
	public Object getField(String fieldName) throws FieldNotFoundException {
		// With no fields declared, every name falls to the default branch and throws
		// FieldNotFoundException, whose message carries the name and its hash code.
		switch(fieldName) {

			default :
			 throw new FieldNotFoundException("unknown fieldName : " + fieldName+ "(" + fieldName.hashCode() + ")");
		}
	}
	
	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch(fieldName) {

			default :
		 		throw new FieldNotFoundException("unknown fieldName : " + fieldName+ "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {

			default :
			 throw new FieldNotFoundException("unknown fieldName : " + fieldName+ "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public String toString() {
		return "DeployGenGdvDof [" + super.toString() + "]";
	}
}
