/*
 * Identifies a client by the pair of its connection manager and integer client id. This lets it
 * serve as a key in maps such as the per-client transport map in WriteManager.
 */
package jeus.servlet.webtob.upgrade;

import java.util.Objects;

import jeus.servlet.engine.WebtoBConnectionManager;

public class InternalClientId {
	private final WebtoBConnectionManager manager;
	private final int clientId;

	public InternalClientId(WebtoBConnectionManager manager, int clientId) {
		this.manager = manager;
		this.clientId = clientId;
	}

	public int getClientId() {
		return this.clientId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (obj == null) {
			return false;
		} else if (getClass() != obj.getClass()) {
			return false;
		}
		InternalClientId other = (InternalClientId) obj;
		// Both manager and clientId must match. hashCode hashes the same two values, so equal ids
		// always land in the same hash bucket.
		if (Objects.equals(this.manager, other.manager) && this.clientId == other.clientId) {
			return true;
		}
		
		return false;
	}

	@Override
	public int hashCode() {
		return Objects.hash(manager, clientId);
	}

	@Override
	public String toString() {
		return manager + ", clientId : " + clientId;
	}
}
