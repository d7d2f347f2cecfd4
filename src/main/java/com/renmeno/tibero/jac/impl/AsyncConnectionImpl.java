/*
 * Runs one asynchronous database session over an AsyncComm. Request methods (login, commit,
 * rollback) only send, and the matching polling methods read the reply later. The expected order
 * is: construct, poll isConnected until it returns true, call login, then poll isLoggedIn.
 * isConnected caches the ServerInfo and initializes the DataTypeConverter with the server's byte
 * order and character sets. The constructor, login and both connect-phase polls check in a finally
 * block whether the comm has closed; if so they drop it and mark the connection closed.
 */
package com.renmeno.tibero.jac.impl;

import com.renmeno.tibero.jac.AsyncConnection;
import com.renmeno.tibero.jac.AsyncStatement;
import com.renmeno.tibero.jac.comm.AsyncComm;
import com.renmeno.tibero.jac.data.ConnectionInfo;
import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.data.ServerInfo;
import com.renmeno.tibero.jac.data.SessInfo;
import com.renmeno.tibero.jac.err.TbError;

import java.nio.channels.SocketChannel;
import java.sql.SQLException;

public class AsyncConnectionImpl implements AsyncConnection
{
	private DataTypeConverter conv;
	private AsyncComm comm;
	
	private ServerInfo svrInfo;
	private SessInfo sessInfo;
	
	private ConnectionInfo connInfo;
	
	private boolean sessionClosed = false;
	
	/**
	 * Starts true and turns false only once the AsyncComm is built and still open; every finally
	 * block below sets it back to true when comm reports closed, so later calls see a closed
	 * connection.
	 */
	private boolean closed = true;
	private boolean autoCommit;
	
	public AsyncConnectionImpl(String host, int port) throws SQLException
	{
		try
		{
			conv = new DataTypeConverter();
			connInfo = new ConnectionInfo();
			
			connInfo.setHost(host);
			connInfo.setPort(port);
			
			comm = new AsyncComm(conv, connInfo);
			closed = false;
			
			autoCommit = true;
		}
		finally
		{
			if (comm != null && comm.isClosed())
			{
				comm = null;
				closed = true;
			}
		}
	}
	
	public void close() throws SQLException
	{
		closed = true;
		if(comm != null && !comm.isClosed()) {
			comm.close();
			comm = null;
		}
		sessInfo = null;
		svrInfo = null;
		sessionClosed = true;
		
		autoCommit = true;
	}
	
	public void commit() throws SQLException
	{
		// comm is nulled only together with closed becoming true, so the closed test
		// short-circuits before comm is dereferenced.
		if(closed || comm.getStream() == null)
			throw TbError.newSQLException(-90603);

		// Only sends the request; the server's answer is read later through isCommit.
		comm.sendCommit();
	}
	
	public AsyncStatement createStatement(String sql, Object[] params)
		throws SQLException
	{
		return new AsyncStatementImpl(this, sql, params);
	}
	
	public boolean getAutoCommit() throws SQLException
	{
		return autoCommit;
	}
	
	public SocketChannel getChannel() throws SQLException
	{
		if(closed || comm == null || comm.getStream() == null)
			throw TbError.newSQLException(-90603);
		
		return comm.getStream().getChannel();
	}
	
	public AsyncComm getComm()
	{
		return comm;
	}
	
	public DataTypeConverter getTypeConverter()
	{
		return conv;
	}
	
	public boolean isClosed()
	{
		return closed;
	}
	
	public boolean isCommit() throws SQLException
	{
		if(closed || comm.getStream() == null)
			throw TbError.newSQLException(-90603);

		return comm.readCommitReply();
	}
	
	public boolean isConnected() throws SQLException
	{
		try
		{
			if(closed)
				return false;
			
			if(svrInfo != null)
				return true;

			// A null reply means the answer has not arrived yet, so callers keep polling. Once it
			// arrives, svrInfo is cached so later calls return true without reading again, and the
			// converter is initialized before any row data is decoded.
			svrInfo = comm.readConnectReply();
			if(svrInfo != null){
				conv.init(svrInfo.getServerEndian(), svrInfo.getServerCharSet(),
						svrInfo.getServerNCharSet());
			}
			
			return (svrInfo != null);
		}
		finally
		{
			if (comm != null && comm.isClosed())
			{
				comm = null;
				closed = true;
			}
		}
	}
	
	public boolean isLoggedIn() throws SQLException
	{
		try
		{
			if(closed)
				return false;
			
			if(sessInfo != null)
				return true;
	
			// Same polling pattern as isConnected: null while the logon reply is pending, cached
			// once received. The finally block then clears sessionClosed.
			sessInfo = comm.readLogonReply();
			
			return (sessInfo != null);
		}
		finally
		{
			if (comm != null && comm.isClosed())
			{
				comm = null;
				closed = true;
			}
			
			if (sessInfo != null)
				sessionClosed = false;
		}
	}
	
	public boolean isRollback() throws SQLException
	{
		if(closed || comm.getStream() == null)
			throw TbError.newSQLException(-90603);

		return comm.readRollbackReply();
	}
	
	public boolean isSessionClosed()
	{
		return sessionClosed;
	}
	
	public void login(String databaseName, String user, String password)
		throws SQLException
	{
		try
		{
			if(closed)
				throw TbError.newSQLException(-90603);
		
			// login requires isConnected to have returned true first, since svrInfo is only set
			// there.
			if(svrInfo == null)
				throw TbError.newSQLException(-90406,
						"connection not established");
	
			connInfo.setDatabaseName(databaseName);
			connInfo.setUser(user);
			connInfo.setPassword(password);
			
			// Only sends the credentials; poll isLoggedIn for the outcome.
			comm.sendAuthReq(connInfo);
		}
		finally
		{
			if (comm != null && comm.isClosed())
			{
				comm = null;
				closed = true;
			}
		}
	}
	
	public void rollback() throws SQLException
	{
		if(closed || comm.getStream() == null)
			throw TbError.newSQLException(-90603);

		comm.sendRollback();
	}
	
	public void setAutoCommit(boolean autoCommit) throws SQLException
	{
		if(closed){
			throw TbError.newSQLException(-90603);
		}
		
		// Only stored here; close resets it to true.
		this.autoCommit = autoCommit;
	}

	protected ServerInfo getServerInfo()
	{
		return svrInfo;
	}
}
