/*
 * Value object for a table reference. The same table named in two clauses gives two unequal
 * objects, so a set of them keeps one per clause.
 */
package com.renmeno.proobject.prominer.sqlanalyzer.model;

import java.util.Objects;

/**
 * A table named in a statement, with the clause it stands in. Two tables are equal when name,
 * schema and clause are.
 */
public class SqlTable {

	private final String name;
	private final String schema;
	private final SqlClauseType sqlClauseType;

	public SqlTable(String name, String schema, SqlClauseType sqlClauseType) {
		this.name = name;
		this.schema = schema;
		this.sqlClauseType = sqlClauseType;
	}

	public String getName() {
		return name;
	}

	public String getSchema() {
		return schema;
	}

	public SqlClauseType getSqlClauseType() {
		return sqlClauseType;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof SqlTable)) {
			return false;
		}
		SqlTable other = (SqlTable) obj;
		return Objects.equals(name, other.name) && Objects.equals(schema, other.schema)
				&& sqlClauseType == other.sqlClauseType;
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, so equal tables land in the same hash
		// bucket.
		return Objects.hash(name, schema, sqlClauseType);
	}

	@Override
	public String toString() {
		// Prints, for example, "SqlTable [FROM HR.EMP]", dropping the schema prefix when schema is
		// null.
		return "SqlTable [" + sqlClauseType + " " + (schema == null ? "" : schema + ".") + name + "]";
	}
}
