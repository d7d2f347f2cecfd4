/*
 * Each test analyzes one statement with a fresh SqlParser and reads its results back. It checks
 * the statement type, the tables with their schema and clause, and the columns with the tables
 * resolved for each clause.
 */
package com.renmeno.proobject.prominer.sqlanalyzer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.renmeno.proobject.prominer.sqlanalyzer.model.SqlClauseType;
import com.renmeno.proobject.prominer.sqlanalyzer.model.SqlColumn;
import com.renmeno.proobject.prominer.sqlanalyzer.model.SqlTable;

import java.util.List;

import org.junit.jupiter.api.Test;

class SqlParserTest {

	@Test
	void selectResolvesAliasesAndLeavesAmbiguousColumnsWithoutTable() throws Exception {
		// A fresh parser per statement; analyze's results are read through the getters.
		SqlParser parser = SqlParser.newInstance();
		parser.analyze("SELECT r.RESOURCE_ID, REVISION FROM PO.DEV_RSC r JOIN DEV_RSC_CON c"
				+ " ON r.RESOURCE_ID = c.RESOURCE_ID WHERE c.USER_ID = ? ORDER BY r.UPDATE_TIME");

		assertEquals("SELECT", parser.getSqlType());
		List<SqlTable> tables = parser.getTables();
		// Tables come in FROM order; the schema prefix PO is split off, and an unqualified table
		// has a null schema.
		assertEquals(new SqlTable("DEV_RSC", "PO", SqlClauseType.FROM), tables.get(0));
		assertEquals(new SqlTable("DEV_RSC_CON", null, SqlClauseType.FROM), tables.get(1));

		// The alias r resolves to DEV_RSC and its schema PO.
		SqlColumn id = parser.getColumns().get(0);
		assertEquals("RESOURCE_ID", id.getName());
		assertEquals("DEV_RSC", id.getTable());
		assertEquals("PO", id.getSchema());
		assertEquals(SqlClauseType.SELECT, id.getSqlClauseType());
		// REVISION is unqualified with two tables in scope, so no table is assigned.
		assertNull(parser.getColumns().get(1).getTable());

		// c.USER_ID resolves through the alias c to DEV_RSC_CON.
		SqlColumn where = find(parser.getColumns(), SqlClauseType.WHERE);
		assertEquals("DEV_RSC_CON", where.getTable());
		assertEquals("UPDATE_TIME", find(parser.getColumns(), SqlClauseType.ORDER_BY).getName());
	}

	@Test
	void updateNamesItsTableAndSetAndWhereColumns() throws Exception {
		SqlParser parser = SqlParser.newInstance();
		parser.analyze("UPDATE DEV_LOCK SET IS_LOCK = 'N' WHERE RESOURCE_ID = ?");

		assertEquals("UPDATE", parser.getSqlType());
		// The UPDATE target is recorded with clause type UPDATE.
		assertEquals(new SqlTable("DEV_LOCK", null, SqlClauseType.UPDATE), parser.getTables().get(0));
		assertEquals("IS_LOCK", find(parser.getColumns(), SqlClauseType.SET).getName());
		// With one table in scope, an unqualified WHERE column is given that table.
		assertEquals("DEV_LOCK", find(parser.getColumns(), SqlClauseType.WHERE).getTable());
	}

	@Test
	void selectFromSubqueryNamesTheSubquerysTableAndColumns() throws Exception {
		SqlParser parser = SqlParser.newInstance();
		// The outer alias t names a subquery, so the table reported is the subquery's DEV_RSC.
		parser.analyze("SELECT t.RESOURCE_ID FROM (SELECT RESOURCE_ID FROM DEV_RSC WHERE IS_LOCK = 'Y') t");

		assertEquals(new SqlTable("DEV_RSC", null, SqlClauseType.FROM), parser.getTables().get(0));
		assertEquals("DEV_RSC", find(parser.getColumns(), SqlClauseType.WHERE).getTable());
	}

	/**
	 * Returns the first column in the clause, or fails with an AssertionError naming the clause
	 * when there is none.
	 */
	private static SqlColumn find(List<SqlColumn> columns, SqlClauseType clause) {
		for (SqlColumn column : columns) {
			if (column.getSqlClauseType() == clause) {
				return column;
			}
		}
		throw new AssertionError("no column in " + clause);
	}
}
