/*
 * Stand-in for the database server's data source, which can't be had: the embedded database (H2,
 * in its Oracle mode) behind a javax.sql.DataSource whose connections hand every SQL text to
 * DialectTranslator first, so that the given queries written in the database's dialect (CONNECT BY,
 * (+) outer joins, ? - INTERVAL, derived tables repeating a column name, / of whole numbers) run.
 * The container binds it as the engine's PROOBJECT_DS (src/main/webapp/WEB-INF/jetty-env.xml). All
 * else is H2's own.
 */
package dbserver;

import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.logging.Logger;

import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;

/**
 * Unlike the database's own data source, every connection here is a proxy: it rewrites the SQL
 * given to prepareStatement and prepareCall, and wraps plain statements so that execute and
 * addBatch text is rewritten too.
 */
public class DialectDataSource implements DataSource {

	private final JdbcDataSource database = new JdbcDataSource();

	public void setURL(String url) {
		database.setURL(url);
	}

	public void setUser(String user) {
		database.setUser(user);
	}

	@Override
	public Connection getConnection() throws SQLException {
		return translating(database.getConnection());
	}

	@Override
	public Connection getConnection(String username, String password) throws SQLException {
		return translating(database.getConnection(username, password));
	}

	/** The connection, whose statements translate their SQL text (the first String argument). */
	private static Connection translating(Connection connection) {
		Connection[] proxy = new Connection[1];
		proxy[0] = (Connection) Proxy.newProxyInstance(DialectDataSource.class.getClassLoader(), new Class<?>[] { Connection.class }, (self, method, args) -> {
			String name = method.getName();
			if (name.equals("prepareStatement") || name.equals("prepareCall")) {
				args[0] = DialectTranslator.translate((String) args[0]);
			}
			Object result = call(connection, self, method, args);
			return result instanceof Statement && !(result instanceof PreparedStatement) ? translating((Statement) result, proxy[0]) : result;
		});
		return proxy[0];
	}

	private static Statement translating(Statement statement, Connection connection) {
		InvocationHandler handler = (self, method, args) -> {
			String name = method.getName();
			if (name.equals("getConnection")) {
				return connection;
			}
			if ((name.startsWith("execute") || name.equals("addBatch")) && args != null && args[0] instanceof String) {
				args[0] = DialectTranslator.translate((String) args[0]);
			}
			return call(statement, self, method, args);
		};
		return (Statement) Proxy.newProxyInstance(DialectDataSource.class.getClassLoader(), new Class<?>[] { Statement.class }, handler);
	}

	/** The method on the embedded database's object; equals and hashCode stay the proxy's own. */
	private static Object call(Object target, Object self, Method method, Object[] args) throws Throwable {
		if (method.getName().equals("equals") && args.length == 1) {
			return self == args[0];
		}
		if (method.getName().equals("hashCode") && args == null) {
			return System.identityHashCode(self);
		}
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	@Override
	public PrintWriter getLogWriter() throws SQLException {
		return database.getLogWriter();
	}

	@Override
	public void setLogWriter(PrintWriter out) throws SQLException {
		database.setLogWriter(out);
	}

	@Override
	public void setLoginTimeout(int seconds) throws SQLException {
		database.setLoginTimeout(seconds);
	}

	@Override
	public int getLoginTimeout() throws SQLException {
		return database.getLoginTimeout();
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		return database.getParentLogger();
	}

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		// unwrap and isWrapperFor answer for the embedded database's data source, not for the
		// database's own driver classes.
		return database.unwrap(iface);
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return database.isWrapperFor(iface);
	}
}
