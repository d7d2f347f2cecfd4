/*
 * Flattens a DoModel into a bean of plain strings: the data object's tables and DDL, its select,
 * insert, update and delete statements, and their statement-setting and result-reading rules.
 * convert is the only producer here. It copies the single-valued select entries as they are. It
 * joins each multi-valued entry with QueryUtil.delimeter through joinerDel, so QueryUtil.toList
 * can later split it back into its parts. The other members are getters, setters and toString.
 */
package com.renmeno.proobject.dataobject.mapper;

import com.google.common.base.Joiner;
import com.renmeno.proobject.dataobject.model.DoModel;
import com.renmeno.proobject.dataobject.model.FieldModel;
import com.renmeno.proobject.dataobject.model.TableModel;
import com.renmeno.proobject.dataobject.util.QueryUtil;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DBDataObjectMappingMetaData {
	private String dataObjectId;
	/**
	 * Distinct table names of the fields' tables, joined with QueryUtil.delimeter, or null when no
	 * field has a table.
	 */
	private String tableNames;
	/**
	 * Distinct DDL texts of those tables, joined the same way, or null when no field has a table.
	 */
	private String ddl;
	private String selectDml;
	private String insertDml;
	private String updateDml;
	private String deleteDml;

	/**
	 * The StateSet fields hold the model's Ps rules and selectRsGet holds its Rs rule; the insert,
	 * update and delete ones are delimiter-joined lists, while the select ones are single strings.
	 */
	private String selectStateSet;
	private String selectRsGet;
	private String insertStateSet;
	private String updateStateSet;
	private String deleteStateSet;

	public String getDataObjectId() {
		return dataObjectId;
	}

	public void setDataObjectId(String dataObjectId) {
		this.dataObjectId = dataObjectId;
	}

	public String getTableNames() { return tableNames;}
	public void setTableNames(String tableNames) {this.tableNames = tableNames;}
	public String getDdl() {
		return ddl;
	}

	public void setDdl(String ddl) {
		this.ddl = ddl;
	}

	public String getSelectDml() {
		return selectDml;
	}

	public void setSelectDml(String selectDml) {
		this.selectDml = selectDml;
	}

	public String getInsertDml() {
		return insertDml;
	}

	public void setInsertDml(String insertDml) {
		this.insertDml = insertDml;
	}

	public String getUpdateDml() {
		return updateDml;
	}

	public void setUpdateDml(String updateDml) {
		this.updateDml = updateDml;
	}

	public String getDeleteDml() {
		return deleteDml;
	}

	public void setDeleteDml(String deleteDml) {
		this.deleteDml = deleteDml;
	}

	public String getSelectStateSet() {
		return selectStateSet;
	}

	public void setSelectStateSet(String selectStateSet) {
		this.selectStateSet = selectStateSet;
	}

	public String getSelectRsGet() {
		return selectRsGet;
	}

	public void setSelectRsGet(String selectRsGet) {
		this.selectRsGet = selectRsGet;
	}

	public String getInsertStateSet() {
		return insertStateSet;
	}

	public void setInsertStateSet(String insertStateSet) {
		this.insertStateSet = insertStateSet;
	}

	public String getUpdateStateSet() {
		return updateStateSet;
	}

	public void setUpdateStateSet(String updateStateSet) {
		this.updateStateSet = updateStateSet;
	}

	public String getDeleteStateSet() {
		return deleteStateSet;
	}

	public void setDeleteStateSet(String deleteStateSet) {
		this.deleteStateSet = deleteStateSet;
	}

	public static DBDataObjectMappingMetaData convert(DoModel doModel) {

		DBDataObjectMappingMetaData mapper = new DBDataObjectMappingMetaData();
		mapper.setDataObjectId(doModel.getDoName());

		List<FieldModel> fieldList = doModel.getFieldList();
		// HashSets drop duplicate names and DDL when several fields share a table, so two fields
		// on table A and one on B give two names; the joined order follows HashSet iteration, not
		// field order.
		Set<String> tableNameSet = new HashSet<>();
		Set<String> ddlSet = new HashSet<>();
		for (FieldModel fModel : fieldList) {
			TableModel tModel = fModel.getTable();
			// Fields not bound to a table add nothing; if none are bound, both sets stay empty and
			// both values become null.
			if (tModel == null) continue;

			tableNameSet.add(tModel.getTableName());
			ddlSet.add(tModel.getDDL());
		}

		mapper.setTableNames( joinerDel(tableNameSet) );
		mapper.setDdl( joinerDel(ddlSet) );

		mapper.setSelectDml(doModel.getSelectDml());
		mapper.setInsertDml( joinerDel( doModel.getInsertDml() ) );
		mapper.setUpdateDml( joinerDel( doModel.getUpdateDml() ) );
		mapper.setDeleteDml( joinerDel( doModel.getDeleteDml() ) );

		mapper.setSelectStateSet(doModel.getSelectPsRule());
		mapper.setSelectRsGet(doModel.getSelectRsRule());

		mapper.setInsertStateSet( joinerDel( doModel.getInsertPsRule() ) );
		mapper.setUpdateStateSet( joinerDel( doModel.getUpdatePsRule() ) );
		mapper.setDeleteStateSet( joinerDel( doModel.getDeletePsRule() ) );

		return mapper;
	}

	/**
	 * Returns null, not an empty string, for an empty collection; otherwise the elements are
	 * joined in iteration order, so ["A","B"] becomes "A![DEL]!B".
	 */
	private static String joinerDel(Collection<String> collection) {
		if(collection.size() == 0) return null;
		return Joiner.on(QueryUtil.delimeter).join(collection);

	}

	@Override
	public String toString() {
		return "DBDataObjectMappingMetaData [dataObjectId=" + dataObjectId + ", tableNames=" + tableNames + ", ddl="
				+ ddl + ", selectDml=" + selectDml + ", insertDml=" + insertDml + ", updateDml=" + updateDml
				+ ", deleteDml=" + deleteDml + ", selectStateSet=" + selectStateSet + ", selectRsGet=" + selectRsGet
				+ ", insertStateSet=" + insertStateSet + ", updateStateSet=" + updateStateSet + ", deleteStateSet="
				+ deleteStateSet + "]";
	}
}
