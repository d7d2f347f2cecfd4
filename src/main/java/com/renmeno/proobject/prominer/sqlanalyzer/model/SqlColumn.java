/*
 * Immutable record of one column reference made by SqlParser; only the candidate flag can change
 * after construction.
 */
package com.renmeno.proobject.prominer.sqlanalyzer.model;

/**
 * A column named in a statement, with the table it was resolved to (null when the statement does
 * not tell) and the clause it stands in. candidate marks a column whose table is only guessed.
 */
public class SqlColumn {

	private final String name;
	private final String table;
	private final String schema;
	private final SqlClauseType sqlClauseType;
	/**
	 * Not set by the constructor, so it starts false until setCandidate is called.
	 */
	private boolean candidate;

	public SqlColumn(String name, String table, String schema, SqlClauseType sqlClauseType) {
		this.name = name;
		this.table = table;
		this.schema = schema;
		this.sqlClauseType = sqlClauseType;
	}

	public String getName() {
		return name;
	}

	public String getTable() {
		return table;
	}

	public String getSchema() {
		return schema;
	}

	public SqlClauseType getSqlClauseType() {
		return sqlClauseType;
	}

	public boolean isCandidate() {
		return candidate;
	}

	public void setCandidate(boolean candidate) {
		this.candidate = candidate;
	}

	@Override
	public String toString() {
		// Prints, for example, "SqlColumn [WHERE EMP.ID]", dropping the table prefix when table is
		// null; the schema is never shown.
		return "SqlColumn [" + sqlClauseType + " " + (table == null ? "" : table + ".") + name + "]";
	}
}
