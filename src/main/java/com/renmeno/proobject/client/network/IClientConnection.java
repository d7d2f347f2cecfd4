package com.renmeno.proobject.client.network;

/**
 * 클라이언트 연결의 기본 인터페이스
 */
public interface IClientConnection {
	boolean isConnected();
	/**
	 * ProObjectConnection's implementation releases only its file transfer connection.
	 */
	void close();

}
