/*
 * Runs blocking JDBC calls off the caller's thread. Each method starts a fresh single-thread
 * executor, submits one Callable, calls shutdown so the thread ends once that task finishes, and
 * returns the Future. Whether the call succeeds or throws, a finally block notifies the stored
 * listener, always passing null as the channel: onConnect after opening a connection, onRead after
 * a query or update.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.asyncjdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import jeus.io.impl.nio.EventListener;

/**
 * Asynchronous DB 연산 처리를 구현한 클래스
 * 
 * Class Diagram 
 * <pre>
 *    AsyncJDBCOperation
 * </pre>
 */
public class AsyncJDBCOperation{
	EventListener listener;
	
	public AsyncJDBCOperation(EventListener listener){
		this.listener = listener;
	}
	
	/**
	 * 새로운 connection을 생성하여 반환한다.
	 * 
	 * @param jdbcDriver
	 * @param url
	 * @param userId
	 * @param passwd
	 * @return Future<Connection>
	 */
	public Future<Connection> getConnection(final String jdbcDriver, final String url, final String userId, final String passwd){
		final ExecutorService service = Executors.newSingleThreadExecutor();
		
		final Future<Connection> task = service.submit(new Callable<Connection>() {
			// The finally runs inside call(), before the executor stores the result or exception
			// in the Future, so the Future is not yet complete when the listener is notified; the
			// caller still needs get() to obtain the connection or the failure.
			public Connection call() throws Exception {
				try {
					// Loading the driver class lets it register with DriverManager before
					// getConnection looks for a driver that accepts the url.
					Class.forName(jdbcDriver);
					return DriverManager.getConnection(url, userId, passwd);
				} finally {
					listener.onConnect(null);
				}
			}
		});
	
		service.shutdown();
		return task;
	}
	
	/**
	 * Query문장을 실행하여 그 결과값을 반환한다.
	 * 
	 * @param ps
	 * @return Future<ResultSet>
	 */
	public Future<ResultSet> executeQuery(final PreparedStatement ps){
		final ExecutorService service = Executors.newSingleThreadExecutor();

		final Future<ResultSet> task = service.submit(new Callable<ResultSet>() {
			public ResultSet call() throws Exception {
				ResultSet rs = null;
				try {
					rs = ps.executeQuery();
					return rs;
				} finally {
					listener.onRead(null);
				}
			}
		});
	
		service.shutdown();
		return task;
	}
	
	/**
	 * Update를 실행하고 영향받은 결과값을 반환한다.
	 * 
	 * @param ps
	 * @return Future<Integer>
	 */
	public Future<Integer> executeUpdate(final PreparedStatement ps){
		final ExecutorService service = Executors.newSingleThreadExecutor();
		
		final Future<Integer> task = service.submit(new Callable<Integer>() {
			public Integer call() throws Exception {
				try {
					return ps.executeUpdate();
				} finally {
					listener.onRead(null);
				}
			}
		});
	
		service.shutdown();
		return task;
	}
}
