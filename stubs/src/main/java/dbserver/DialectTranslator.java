/*
 * Stand-in for the part of the database's SQL dialect that the embedded database lacks and that
 * the given queries use (see DialectDataSource): it rewrites a statement on its syntax tree into
 * the embedded database's form and leaves every other text as it is.
 * - START WITH ... CONNECT BY [NOCYCLE] PRIOR ... with LEVEL and CONNECT_BY_ROOT becomes a
 *   recursive common table expression in the statement's WITH list; WHERE is applied to the
 *   built tree, and a row is not followed again once it is on its own path.
 * - a.x = b.y(+) in WHERE over a comma FROM list becomes LEFT JOIN b ON a.x = b.y.
 * - ? - INTERVAL ... casts the parameter to TIMESTAMP.
 * - repeated column names in a derived table are told apart by a suffix (_2, _3, ...).
 * - a / b keeps its fraction, whole numbers too (9/86400 is a part of a day): the dividend is cast
 *   to a decimal floating type, in every statement and wherever the division stands.
 */
package dbserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.Alias;
import net.sf.jsqlparser.expression.CastExpression;
import net.sf.jsqlparser.expression.ConnectByRootOperator;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.ExpressionVisitorAdapter;
import net.sf.jsqlparser.expression.IntervalExpression;
import net.sf.jsqlparser.expression.JdbcParameter;
import net.sf.jsqlparser.expression.OracleHierarchicalExpression;
import net.sf.jsqlparser.expression.Parenthesis;
import net.sf.jsqlparser.expression.operators.arithmetic.Division;
import net.sf.jsqlparser.expression.operators.arithmetic.Subtraction;
import net.sf.jsqlparser.expression.operators.conditional.AndExpression;
import net.sf.jsqlparser.expression.operators.relational.EqualsTo;
import net.sf.jsqlparser.expression.operators.relational.SupportsOldOracleJoinSyntax;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.create.table.ColDataType;
import net.sf.jsqlparser.statement.select.FromItem;
import net.sf.jsqlparser.statement.select.Join;
import net.sf.jsqlparser.statement.select.ParenthesedSelect;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.Select;
import net.sf.jsqlparser.statement.select.SelectItem;
import net.sf.jsqlparser.statement.select.SetOperationList;
import net.sf.jsqlparser.statement.select.WithItem;
import net.sf.jsqlparser.util.deparser.ExpressionDeParser;
import net.sf.jsqlparser.util.deparser.SelectDeParser;
import net.sf.jsqlparser.util.deparser.StatementDeParser;

public class DialectTranslator {

	private static final Pattern CONNECT_BY = Pattern.compile("\\bCONNECT\\s+BY\\b", Pattern.CASE_INSENSITIVE);
	private static final Pattern OUTER_JOIN = Pattern.compile("\\(\\s*\\+\\s*\\)");
	private static final Pattern INTERVAL = Pattern.compile("\\bINTERVAL\\b", Pattern.CASE_INSENSITIVE);
	private static final Pattern DERIVED_TABLE = Pattern.compile("\\(\\s*SELECT\\b", Pattern.CASE_INSENSITIVE);
	private static final Pattern DIVISION = Pattern.compile("(?<![/*])/(?![/*])");

	private static final String PRIOR = "H_PRIOR";
	private static final String LEVEL = "H_LEVEL";
	private static final String ROOT = "H_ROOT_";
	private static final String PATH = "H_PATH";

	/** The texts already translated, the latest few hundred. */
	private static final Map<String, String> translated = Collections.synchronizedMap(new LinkedHashMap<String, String>(64, 0.75f, true) {
		private static final long serialVersionUID = 1L;

		@Override
		protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
			return size() > 500;
		}
	});

	/** The text in the embedded database's form; the same text when it holds none of the constructs. */
	public static String translate(String sql) {
		if (sql == null) {
			return null;
		}
		boolean hierarchical = CONNECT_BY.matcher(sql).find();
		if (!hierarchical && !OUTER_JOIN.matcher(sql).find() && !INTERVAL.matcher(sql).find() && !DERIVED_TABLE.matcher(sql).find()
				&& !DIVISION.matcher(sql).find()) {
			return sql;
		}
		String result = translated.get(sql);
		if (result == null) {
			result = rewrite(sql, hierarchical);
			translated.put(sql, result);
		}
		return result;
	}

	private static String rewrite(String sql, boolean hierarchical) {
		Statement statement;
		try {
			// the tree moves the start and connect conditions, so each ? keeps its place by number
			statement = CCJSqlParserUtil.parse(hierarchical ? numberParameters(sql) : sql);
		} catch (JSQLParserException e) {
			return sql; // the embedded database reports what it can't run
		}
		if (!(statement instanceof Select)) {
			return fractionalDivisions(statement) ? statement.toString() : sql;
		}
		Select top = (Select) statement;
		return new DialectTranslator(top).rewrite(top) | fractionalDivisions(top) ? top.toString() : sql;
	}

	/**
	 * The database's / keeps the fraction of whole numbers: each dividend is cast to DECFLOAT(38), the
	 * 38 digits of the database's numbers (the embedded database can't take an unbounded DECFLOAT
	 * from a timestamp).
	 */
	private static boolean fractionalDivisions(Statement statement) {
		boolean[] changed = { false };
		ExpressionDeParser expressions = new ExpressionDeParser() {
			@Override
			public void visit(Division division) {
				CastExpression cast = new CastExpression();
				cast.setLeftExpression(division.getLeftExpression());
				cast.setColDataType(new ColDataType("DECFLOAT(38)"));
				division.setLeftExpression(cast);
				changed[0] = true;
				super.visit(division);
			}
		};
		// the deparser walks every part of the statement; the text it writes is not used
		statement.accept(new StatementDeParser(expressions, new SelectDeParser(), new StringBuilder()));
		return changed[0];
	}

	/** Numbers the bare ? outside literals, identifiers and comments: ?1, ?2, ... */
	static String numberParameters(String sql) {
		StringBuilder out = new StringBuilder(sql.length() + 16);
		int number = 0;
		for (int i = 0; i < sql.length(); i++) {
			char c = sql.charAt(i);
			int end = i;
			if (c == '\'' || c == '"') {
				end = sql.indexOf(c, i + 1);
			} else if (c == '-' && sql.startsWith("--", i)) {
				end = sql.indexOf('\n', i);
			} else if (c == '/' && sql.startsWith("/*", i)) {
				end = sql.indexOf("*/", i) + 1;
			} else if (c == '?' && (i + 1 == sql.length() || !Character.isDigit(sql.charAt(i + 1)))) {
				out.append('?').append(++number);
				continue;
			}
			if (end < i) {
				end = sql.length() - 1;
			}
			out.append(sql, i, end + 1);
			i = end;
		}
		return out.toString();
	}

	private final Select top;
	private int trees;

	private DialectTranslator(Select top) {
		this.top = top;
	}

	/** Rewrites the select and every select within it; true when anything changed. */
	private boolean rewrite(Select select) {
		boolean changed = false;
		if (select.getWithItemsList() != null) {
			for (WithItem item : new ArrayList<>(select.getWithItemsList())) {
				changed |= rewrite(item.getSelect());
			}
		}
		if (select instanceof ParenthesedSelect) {
			changed |= rewrite(((ParenthesedSelect) select).getSelect());
		} else if (select instanceof SetOperationList) {
			for (Select branch : ((SetOperationList) select).getSelects()) {
				changed |= rewrite(branch);
			}
		} else if (select instanceof PlainSelect) {
			PlainSelect plain = (PlainSelect) select;
			changed |= rewriteDerived(plain.getFromItem());
			if (plain.getJoins() != null) {
				for (Join join : plain.getJoins()) {
					changed |= rewriteDerived(join.getFromItem());
				}
			}
			changed |= castIntervalParameters(plain.getWhere());
			changed |= outerJoins(plain);
			if (plain.getOracleHierarchical() != null) {
				changed |= hierarchy(plain);
			}
		}
		return changed;
	}

	private boolean rewriteDerived(FromItem item) {
		if (!(item instanceof ParenthesedSelect)) {
			return false;
		}
		ParenthesedSelect derived = (ParenthesedSelect) item;
		boolean changed = rewrite(derived.getSelect());
		if (derived.getSelect() instanceof PlainSelect) {
			changed |= distinctColumnNames((PlainSelect) derived.getSelect());
		}
		return changed;
	}

	/** The database takes a derived table whose columns repeat a name; the later ones get a suffix. */
	private static boolean distinctColumnNames(PlainSelect select) {
		Set<String> names = new HashSet<>();
		for (SelectItem<?> item : select.getSelectItems()) {
			String name = outputName(item);
			if (name != null) {
				names.add(name);
			}
		}
		boolean changed = false;
		Set<String> seen = new HashSet<>();
		for (SelectItem<?> item : select.getSelectItems()) {
			String name = outputName(item);
			if (name != null && !seen.add(name)) {
				String other = name;
				for (int n = 2; names.contains(other); n++) {
					other = name + "_" + n;
				}
				names.add(other);
				item.setAlias(new Alias(other, true));
				changed = true;
			}
		}
		return changed;
	}

	private static String outputName(SelectItem<?> item) {
		if (item.getAlias() != null) {
			return unquoted(item.getAlias().getName());
		}
		return item.getExpression() instanceof Column ? unquoted(((Column) item.getExpression()).getColumnName()) : null;
	}

	private static String unquoted(String name) {
		return name.startsWith("\"") ? name.substring(1, name.length() - 1) : name.toUpperCase();
	}

	/** ? - INTERVAL ...: the embedded database needs to know that the parameter is a time. */
	private static boolean castIntervalParameters(Expression where) {
		if (where == null) {
			return false;
		}
		boolean[] changed = { false };
		where.accept(new ExpressionVisitorAdapter() {
			@Override
			public void visit(Subtraction subtraction) {
				super.visit(subtraction);
				// Only ? - INTERVAL inside a WHERE is cast, because only plain.getWhere() is
				// searched; elsewhere in the statement the parameter stays untyped.
				if (subtraction.getLeftExpression() instanceof JdbcParameter && subtraction.getRightExpression() instanceof IntervalExpression) {
					CastExpression cast = new CastExpression();
					cast.setLeftExpression(subtraction.getLeftExpression());
					cast.setColDataType(new ColDataType("TIMESTAMP"));
					subtraction.setLeftExpression(cast);
					changed[0] = true;
				}
			}
		});
		return changed[0];
	}

	/** a.x = b.y(+) in WHERE: b, a later item of the comma FROM list, is joined LEFT ON the condition. */
	private static boolean outerJoins(PlainSelect select) {
		if (select.getWhere() == null || select.getJoins() == null) {
			return false;
		}
		List<Expression> conditions = new ArrayList<>();
		conjuncts(select.getWhere(), conditions);
		boolean changed = false;
		for (Expression condition : new ArrayList<>(conditions)) {
			// Only an equality whose (+) side is a qualified column of a later comma-listed FROM
			// item is rewritten. The database also takes (+) in other comparisons; those
			// conditions keep their (+) here.
			if (!(condition instanceof SupportsOldOracleJoinSyntax) || !(condition instanceof EqualsTo)) {
				continue;
			}
			EqualsTo equals = (EqualsTo) condition;
			int side = equals.getOldOracleJoinSyntax();
			// a LEFT join keeps the left side's rows: (+) stands at the right one
			Expression optional = side == SupportsOldOracleJoinSyntax.ORACLE_JOIN_LEFT ? equals.getRightExpression()
					: side == SupportsOldOracleJoinSyntax.ORACLE_JOIN_RIGHT ? equals.getLeftExpression() : null;
			if (!(optional instanceof Column) || ((Column) optional).getTable() == null) {
				continue;
			}
			String table = ((Column) optional).getTable().getName();
			for (Join join : select.getJoins()) {
				if (join.isSimple() && table.equalsIgnoreCase(referenceName(join.getFromItem()))) {
					equals.setOldOracleJoinSyntax(SupportsOldOracleJoinSyntax.NO_ORACLE_JOIN);
					join.setSimple(false);
					join.setLeft(true);
					join.addOnExpression(condition);
					conditions.remove(condition);
					changed = true;
					break;
				}
			}
		}
		if (changed) {
			for (Join join : select.getJoins()) {
				if (join.getOnExpressions().size() > 1) {
					join.setOnExpressions(Collections.singletonList(and(new ArrayList<>(join.getOnExpressions()))));
				}
			}
			select.setWhere(conditions.isEmpty() ? null : and(conditions));
		}
		return changed;
	}

	private static void conjuncts(Expression expression, List<Expression> into) {
		if (expression instanceof AndExpression) {
			conjuncts(((AndExpression) expression).getLeftExpression(), into);
			conjuncts(((AndExpression) expression).getRightExpression(), into);
		} else {
			into.add(expression);
		}
	}

	private static Expression and(List<Expression> conditions) {
		Expression all = conditions.get(0);
		for (int i = 1; i < conditions.size(); i++) {
			all = new AndExpression(all, conditions.get(i));
		}
		return all;
	}

	/** The name that the query's columns use for a FROM item: its alias, else its table name. */
	private static String referenceName(FromItem item) {
		if (item.getAlias() != null) {
			return item.getAlias().getName();
		}
		return item instanceof Table ? ((Table) item).getName() : null;
	}

	/**
	 * START WITH s CONNECT BY [NOCYCLE] c over one FROM item: the tree is built by a recursive common
	 * table expression H_TREE_n (the columns the query uses, H_LEVEL, H_ROOT_i for CONNECT_BY_ROOT,
	 * H_PATH: the keys of the rows from the root down), added to the statement's WITH list; the select
	 * then reads the tree under the FROM item's name, and its WHERE filters the tree's rows. The ?
	 * of the conditions keep their numbers.
	 */
	private boolean hierarchy(PlainSelect select) {
		FromItem source = select.getFromItem();
		String name = referenceName(source);
		// CONNECT BY over joins, or over a FROM item with no name, is left as written. The
		// database builds such a tree over the joined rows.
		if (name == null || (select.getJoins() != null && !select.getJoins().isEmpty())) {
			return false;
		}
		OracleHierarchicalExpression hierarchy = select.getOracleHierarchical();
		Set<String> columns = new LinkedHashSet<>();
		ExpressionVisitorAdapter collector = new ExpressionVisitorAdapter() {
			@Override
			public void visit(Column column) {
				String columnName = column.getColumnName().toUpperCase();
				if (!columnName.equals("LEVEL") && !columnName.equals("CONNECT_BY_ISCYCLE")) {
					columns.add(columnName);
				}
			}
		};
		for (SelectItem<?> item : select.getSelectItems()) {
			item.getExpression().accept(collector);
		}
		for (Expression expression : new Expression[] { select.getWhere(), hierarchy.getStartExpression(), hierarchy.getConnectExpression() }) {
			if (expression != null) {
				expression.accept(collector);
			}
		}
		String tree = "H_TREE_" + (++trees);
		List<String> roots = new ArrayList<>();
		for (SelectItem<?> item : select.getSelectItems()) {
			Expression expression = item.getExpression();
			if (expression instanceof ConnectByRootOperator) {
				roots.add(((ConnectByRootOperator) expression).getColumn().getColumnName());
				setExpression(item, new Column(new Table(name), ROOT + roots.size()));
			} else if (expression instanceof Column && ((Column) expression).getColumnName().equalsIgnoreCase("LEVEL")) {
				setExpression(item, new Column(new Table(name), LEVEL));
			}
		}

		Expression start = hierarchy.getStartExpression();
		boolean nested = select != top;
		if (nested && start != null) {
			// the embedded database loses the parameters of a WITH query that a nested select reads:
			// the tree then grows from every row, and the start condition on its roots picks the trees
			start.accept(new ExpressionVisitorAdapter() {
				@Override
				public void visit(Column column) {
					roots.add(column.getColumnName());
					column.setTable(new Table(name));
					column.setColumnName(ROOT + roots.size());
				}
			});
			select.setWhere(select.getWhere() == null ? start : new AndExpression(new Parenthesis(start), new Parenthesis(select.getWhere())));
		}

		StringBuilder names = new StringBuilder();
		StringBuilder values = new StringBuilder();
		StringBuilder key = new StringBuilder();
		for (String column : columns) {
			names.append(column).append(", ");
			values.append(name).append('.').append(column).append(", ");
			key.append("CHAR(1) || ").append(name).append('.').append(column).append(" || ");
		}
		key.append("CHAR(2)");
		StringBuilder rootNames = new StringBuilder();
		StringBuilder rootValues = new StringBuilder();
		StringBuilder priorRoots = new StringBuilder();
		for (int i = 1; i <= roots.size(); i++) {
			rootNames.append(ROOT).append(i).append(", ");
			rootValues.append(name).append('.').append(roots.get(i - 1)).append(", ");
			priorRoots.append(PRIOR).append('.').append(ROOT).append(i).append(", ");
		}
		String from = source.toString();
		// With or without NOCYCLE, the LOCATE test stops at a row already on its path, where the
		// database raises an error on a loop without NOCYCLE. The UNION ALL also gives no set row
		// order, where the database returns a hierarchy depth first from each root.
		String cte = "WITH RECURSIVE " + tree + " (" + names + LEVEL + ", " + rootNames + PATH + ") AS ("
				+ "SELECT " + values + "CAST(1 AS INT), " + rootValues + "CAST(" + key + " AS VARCHAR) FROM " + from
				+ (start == null || nested ? "" : " WHERE " + start)
				+ " UNION ALL SELECT " + values + PRIOR + "." + LEVEL + " + 1, " + priorRoots + PRIOR + "." + PATH + " || " + key
				+ " FROM " + tree + " " + PRIOR + " JOIN " + from + " ON " + connectCondition(hierarchy.getConnectExpression(), name)
				+ " AND LOCATE(" + key + ", " + PRIOR + "." + PATH + ") = 0) SELECT 1";
		WithItem item;
		try {
			item = ((Select) CCJSqlParserUtil.parse(cte)).getWithItemsList().get(0);
		} catch (JSQLParserException e) {
			return false;
		}
		if (top.getWithItemsList() == null) {
			top.setWithItemsList(new ArrayList<>());
		}
		// the embedded database takes RECURSIVE once, after WITH, for the whole list
		item.setRecursive(false);
		top.getWithItemsList().add(item);
		top.getWithItemsList().get(0).setRecursive(true);

		select.setFromItem(new Table(tree).withAlias(new Alias(name, false)));
		select.setOracleHierarchical(null);
		return true;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void setExpression(SelectItem item, Expression expression) {
		item.setExpression(expression);
	}

	/**
	 * The CONNECT BY condition as the join from a tree row (H_PRIOR) to its children: PRIOR columns
	 * are the tree row's, the others the child's; LEVEL is the child's level. CONNECT_BY_ISCYCLE is 0
	 * for every row followed, since a row on its own path is not followed.
	 */
	private static String connectCondition(Expression condition, String child) {
		condition.accept(new ExpressionVisitorAdapter() {
			@Override
			public void visit(EqualsTo equals) {
				int prior = equals.getOraclePriorPosition();
				if (prior != SupportsOldOracleJoinSyntax.NO_ORACLE_PRIOR) {
					qualify(prior == SupportsOldOracleJoinSyntax.ORACLE_PRIOR_START ? equals.getLeftExpression() : equals.getRightExpression(), PRIOR);
					equals.setOraclePriorPosition(SupportsOldOracleJoinSyntax.NO_ORACLE_PRIOR);
				}
				super.visit(equals);
			}

			@Override
			public void visit(Column column) {
				String columnName = column.getColumnName().toUpperCase();
				if (columnName.equals("LEVEL")) {
					column.setColumnName("(" + PRIOR + "." + LEVEL + " + 1)");
				} else if (columnName.equals("CONNECT_BY_ISCYCLE")) {
					column.setColumnName("0");
				} else if (column.getTable() == null || !PRIOR.equals(column.getTable().getName())) {
					column.setTable(new Table(child));
				}
			}
		});
		return condition.toString();
	}

	private static void qualify(Expression expression, String table) {
		expression.accept(new ExpressionVisitorAdapter() {
			@Override
			public void visit(Column column) {
				column.setTable(new Table(table));
			}
		});
	}
}
