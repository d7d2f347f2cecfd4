package com.renmeno.proobject.model.dataobject.session;

import java.sql.Connection;

import javax.sql.DataSource;

/**
 * <pre>
 * Datasource와 실제 데이터를 가져올 Database간의 인터렉션을 담당하는 인터페이스
 * 트랜잭션 수행 및 커밋 로직, 자원할당 및 회수 과정등 Database와 Database Connection 객체간의 
 * 이관관계를 관리한다.
 * </pre>
 */
public interface DBSession {
	/**
	 * <pre>
	 * 기본 데이터 소스를 통해 커넥션 풀을 구성하고 있는 Database와의 Connection을 얻어낸다.
	 * </pre>
	 * 
	 * @return Connection Database와의 연결 정보를 가지고 있는 객체
	 */
	public Connection getConnection();

	/**
	 * Database와의 Connection을 얻어낸다.
	 * 
	 * @param globalTx Global Transaction 사용 여부
	 * @return Connection Database와의 연결 정보를 가지고 있는 객체
	 */
	public Connection getConnection(boolean globalTx);

	/**
	 * 현재 데이터 소스 객체를 반환합니다.
	 * 
	 * @return DataSource
	 */
	public DataSource getDataSource();

	/**
	 * 실제 Database에 데이터 질의 혹은 데이터 갱신을 수행합니다.
	 */
	public void execute();

	/**
	 * 실질적으로 데이터 갱신 수행 후 Database에 트랜잭션을 커밋합니다.
	 */
	public void commit();

	/**
	 * 실질적으로 데이터 갱신 수행 후 Database에 트랜잭션을 커밋합니다.
	 * 
	 * @param force 강제 커밋 여부
	 */
	public void commit(boolean force);

	/**
	 * 트랜잭션 롤백로직을 수행한다.
	 */
	public void rollback();

	/**
	 * 트랜잭션을 커밋하고 Connection을 닫는다
	 */
	public void commitAndClose();

	/**
	 * 트랜잭션을 커밋하고 Connection을 닫는다
	 * 
	 * @param force 강제 커밋 여부
	 */
	public void commitAndClose(boolean force);

	/**
	 * 트랜잭션 수행 종료 로직을 수행한다.
	 */
	public void cleanUp();

	/**
	 * Replaces the DataSource that getDataSource returns.
	 */
	public void setDataSource(DataSource dataSource);

	/**
	 * Reports whether the session is in auto-commit mode, as set by setAutoCommit.
	 */
	public boolean isAutoCommit();

	public void setAutoCommit(boolean autocommit);

	/**
	 * Reports whether the session has been closed, for example after commitAndClose.
	 */
	public boolean isClosed();
}
