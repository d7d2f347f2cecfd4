/*
 * analyze clears all four fields, parses the text, and branches on the statement kind; selects go
 * through analyzeSelect, which recurses into set operations, parenthesized selects and subqueries
 * in FROM. Within each plain select, every table is registered by name and alias in tableByAlias
 * before any column is added, because addColumn finds a column's table through that map.
 * getSqlType, getTables and getColumns only read what the latest analyze left behind.
 */
package com.renmeno.proobject.prominer.sqlanalyzer;

import com.renmeno.proobject.prominer.sqlanalyzer.model.SqlClauseType;
import com.renmeno.proobject.prominer.sqlanalyzer.model.SqlColumn;
import com.renmeno.proobject.prominer.sqlanalyzer.model.SqlTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.ExpressionVisitorAdapter;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.delete.Delete;
import net.sf.jsqlparser.statement.insert.Insert;
import net.sf.jsqlparser.statement.select.FromItem;
import net.sf.jsqlparser.statement.select.Join;
import net.sf.jsqlparser.statement.select.OrderByElement;
import net.sf.jsqlparser.statement.select.ParenthesedSelect;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.Select;
import net.sf.jsqlparser.statement.select.SelectItem;
import net.sf.jsqlparser.statement.select.SetOperationList;
import net.sf.jsqlparser.statement.update.Update;
import net.sf.jsqlparser.statement.update.UpdateSet;

/**
 * Finds the statement type, tables and columns of one SQL statement, each with its clause. The
 * results of one analyze stay until the next. Parsing is handed to JSqlParser.
 */
public class SqlParser {

	private String sqlType;
	private List<SqlTable> tables = new ArrayList<SqlTable>();
	private List<SqlColumn> columns = new ArrayList<SqlColumn>();
	/** alias or name, upper-cased, to table of the statement being analyzed */
	private Map<String, Table> tableByAlias = new HashMap<String, Table>();

	public static SqlParser newInstance() {
		return new SqlParser();
	}

	/**
	 * The reset comes before parsing, so a parse error leaves a null type and empty lists. A
	 * statement of any other kind, such as CREATE, leaves them that way as well.
	 */
	public void analyze(String sql) throws JSQLParserException {
		sqlType = null;
		tables = new ArrayList<SqlTable>();
		columns = new ArrayList<SqlColumn>();
		tableByAlias = new HashMap<String, Table>();

		Statement statement = CCJSqlParserUtil.parse(sql);
		if (statement instanceof Select) {
			sqlType = "SELECT";
			analyzeSelect((Select) statement);
		} else if (statement instanceof Insert) {
			sqlType = "INSERT";
			Insert insert = (Insert) statement;
			// The target table goes in before its columns, so an unqualified insert column
			// resolves to it as the only table.
			addTable(insert.getTable(), SqlClauseType.INSERT);
			if (insert.getColumns() != null) {
				for (Column column : insert.getColumns()) {
					addColumn(column, SqlClauseType.INSERT);
				}
			}
			if (insert.getSelect() != null) {
				// The source select's tables are added after the insert columns, so they do not
				// change how those columns were resolved.
				analyzeSelect(insert.getSelect());
			}
		} else if (statement instanceof Update) {
			sqlType = "UPDATE";
			Update update = (Update) statement;
			addTable(update.getTable(), SqlClauseType.UPDATE);
			// Both sides of each SET pair count as SET. For example, SET a = b + 1 adds a as an
			// assigned column and b as a column read in the value.
			for (UpdateSet set : update.getUpdateSets()) {
				for (Column column : set.getColumns()) {
					addColumn(column, SqlClauseType.SET);
				}
				for (Expression value : set.getValues()) {
					addColumns(value, SqlClauseType.SET);
				}
			}
			// addColumns ignores a null WHERE, so an update without one adds nothing here.
			addColumns(update.getWhere(), SqlClauseType.WHERE);
		} else if (statement instanceof Delete) {
			sqlType = "DELETE";
			Delete delete = (Delete) statement;
			addTable(delete.getTable(), SqlClauseType.DELETE);
			addColumns(delete.getWhere(), SqlClauseType.WHERE);
		}
	}

	/**
	 * Each branch of a set operation is analyzed in turn into the same lists, so a UNION of two
	 * selects yields the tables and columns of both.
	 */
	private void analyzeSelect(Select select) {
		if (select instanceof SetOperationList) {
			for (Select each : ((SetOperationList) select).getSelects()) {
				analyzeSelect(each);
			}
		} else if (select instanceof ParenthesedSelect) {
			analyzeSelect(((ParenthesedSelect) select).getSelect());
		} else if (select instanceof PlainSelect) {
			PlainSelect plain = (PlainSelect) select;
			// tables first, so that the columns of every clause resolve their aliases
			addFromItem(plain.getFromItem());
			if (plain.getJoins() != null) {
				for (Join join : plain.getJoins()) {
					addFromItem(join.getFromItem());
				}
			}
			// Every column found anywhere in an item's expression counts as SELECT; for example,
			// SUM(t.amt) adds amt qualified by t.
			for (SelectItem<?> item : plain.getSelectItems()) {
				addColumns(item.getExpression(), SqlClauseType.SELECT);
			}
			if (plain.getJoins() != null) {
				for (Join join : plain.getJoins()) {
					if (join.getOnExpressions() != null) {
						for (Expression on : join.getOnExpressions()) {
							// Join conditions are recorded under FROM, since the clause enum has
							// no separate ON entry.
							addColumns(on, SqlClauseType.FROM);
						}
					}
				}
			}
			addColumns(plain.getWhere(), SqlClauseType.WHERE);
			if (plain.getGroupBy() != null && plain.getGroupBy().getGroupByExpressionList() != null) {
				// The group-by list is raw-typed here, so each element is cast to Expression.
				for (Object expression : plain.getGroupBy().getGroupByExpressionList()) {
					addColumns((Expression) expression, SqlClauseType.GROUP_BY);
				}
			}
			addColumns(plain.getHaving(), SqlClauseType.HAVING);
			if (plain.getOrderByElements() != null) {
				for (OrderByElement order : plain.getOrderByElements()) {
					addColumns(order.getExpression(), SqlClauseType.ORDER_BY);
				}
			}
		}
	}

	private void addFromItem(FromItem item) {
		if (item instanceof Table) {
			addTable((Table) item, SqlClauseType.FROM);
		} else if (item instanceof Select) {
			// A subquery in FROM is analyzed into the same lists. Its tables also count as FROM
			// and can leave the outer statement with several tables, which stops unqualified
			// columns from resolving.
			analyzeSelect((Select) item);
		}
	}

	private void addTable(Table table, SqlClauseType clause) {
		if (table == null) {
			return;
		}
		// A table named twice is added twice; the list keeps duplicates.
		tables.add(new SqlTable(table.getName(), table.getSchemaName(), clause));
		// Keys are upper-cased so a qualifier matches regardless of case. A later table with the
		// same name or alias overwrites the earlier entry.
		tableByAlias.put(table.getName().toUpperCase(), table);
		if (table.getAlias() != null) {
			tableByAlias.put(table.getAlias().getName().toUpperCase(), table);
		}
	}

	/**
	 * Walks the expression tree through its nested operators and functions and records each Column
	 * met under the given clause.
	 */
	private void addColumns(Expression expression, final SqlClauseType clause) {
		if (expression == null) {
			return;
		}
		expression.accept(new ExpressionVisitorAdapter() {
			@Override
			public void visit(Column column) {
				addColumn(column, clause);
			}
		});
	}

	/**
	 * A column with a qualifier takes the table that the qualifier names; one without takes the
	 * statement's only table, or none when there are several.
	 */
	private void addColumn(Column column, SqlClauseType clause) {
		Table table = null;
		// Example: with FROM emp e JOIN dept d, the column e.name looks up "E" and gets emp. An
		// unqualified name gets no table, because tables holds two entries.
		if (column.getTable() != null && column.getTable().getName() != null) {
			table = tableByAlias.get(column.getTable().getName().toUpperCase());
		} else if (tables.size() == 1) {
			// Looks up by the only table's name, which addTable always stored, rather than by its
			// alias.
			table = tableByAlias.get(tables.get(0).getName().toUpperCase());
		}
		// A qualifier that matches no registered table, such as x.col when there is no table x,
		// also leaves table and schema null.
		columns.add(new SqlColumn(column.getColumnName(), table == null ? null : table.getName(),
				table == null ? null : table.getSchemaName(), clause));
	}

	public String getSqlType() {
		return sqlType;
	}

	public List<SqlTable> getTables() {
		return tables;
	}

	public List<SqlColumn> getColumns() {
		return columns;
	}
}
