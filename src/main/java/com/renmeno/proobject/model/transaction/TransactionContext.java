/*
 * Holds the per-call transaction state: the session container, transaction id and JTA Transaction,
 * the scope and JOIN/SPLIT type, the beginer/decider/initiated flags and the datasources kept in
 * auto-commit. Scope and type are write-once, so whichever value is set first wins, whether from
 * the constructor or from initFromServiceMeta. The no-argument constructor passes nulls, so
 * initFromServiceMeta can still fill them later.
 */
package com.renmeno.proobject.model.transaction;

import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.TransactionConfig;
import com.renmeno.proobject.meta.servicegroup.TransactionScope;
import com.renmeno.proobject.model.dataobject.session.SessionContainer;

import java.util.ArrayList;
import java.util.List;

import javax.transaction.Transaction;

public class TransactionContext  implements Cloneable {
	
	private boolean beginer = true;
	private boolean decider = true;
	private boolean initiated = false;
	private SessionContainer sessionContainer;
	private byte[] transactionId;
	private Transaction transaction;
	private TransactionScope scope;
	private TransactionType type;
	private List<String> autoCommitDatasources;
	
	public TransactionContext() {
		this(null, null, null, null, null);
	}
	
	public TransactionContext(SessionContainer sessionContainer,
			byte[] transactionId, TransactionScope scope, TransactionType type, List<String> autoCommitDatasources) {
		setSessionContainer(sessionContainer);
		setTransactionId(transactionId);
		setScope(scope);
		setType(type);
		setAutoCommitDatasources(autoCommitDatasources);
	}

	/**
	 * <br>
	 * 서비스 메타 정보를 이용하여 TransactionContext를 초기화한다.<br>
	 * 
	 * @param serviceMeta
	 */
	public void initFromServiceMeta(ServiceMeta serviceMeta) {
		// Defaults to LOCAL with SPLIT when the meta has no transaction config or the config has
		// no scope. LOCAL maps to SPLIT and GLOBAL to JOIN, and any other scope leaves the type
		// unset. Because the setters ignore calls once a value exists, this has no effect on
		// fields the constructor already filled.
		TransactionConfig txInfo = serviceMeta.getTransaction();
		
		if (txInfo == null) {
			setScope(TransactionScope.LOCAL);
			setType(TransactionType.SPLIT);
		} else {
			TransactionScope scope = txInfo.getType();
			if (scope == null) {
				setScope(TransactionScope.LOCAL);
				setType(TransactionType.SPLIT);
			} else {
				setScope(scope);
				
				if (scope == TransactionScope.LOCAL) {
					setType(TransactionType.SPLIT);
				} else if (scope == TransactionScope.GLOBAL) {
					setType(TransactionType.JOIN);
				}
			}
		}
	}
	
	public boolean isBeginer() {
		return beginer;
	}

	public void setBeginer(boolean beginer) {
		this.beginer = beginer;
	}

	public boolean isDecider() {
		return decider;
	}

	public void setDecider(boolean decider) {
		this.decider = decider;
	}

	public boolean isInitiated() {
		return initiated;
	}

	public void setInitiated(boolean initiated) {
		this.initiated = initiated;
	}

	public SessionContainer getSessionContainer() {
		return sessionContainer;
	}

	public void setSessionContainer(SessionContainer sessionContainer) {
		this.sessionContainer = sessionContainer;
	}

	public byte[] getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(byte[] transactionId) {
		this.transactionId = transactionId;
	}
	
	public Transaction getTransaction() {
		return transaction;
	}

	public void setTransaction(Transaction transaction) {
		this.transaction = transaction;
	}

	public TransactionScope getScope() {
		return scope;
	}

	public void setScope(TransactionScope scope) {
		// Only the first non-null assignment sticks; once a scope exists, every later call is
		// ignored.
		if (this.scope == null) {
			this.scope = scope;
		}
	}

	public TransactionType getType() {
		return type;
	}

	public void setType(TransactionType type) {
		if (this.type == null) {
			this.type = type;
		}
	}

	public List<String> getAutoCommitDatasources() {
		// When no list is stored, a new empty list is returned on each call, so items added to it
		// are not kept.
		if (autoCommitDatasources == null) {
			return new ArrayList<String>();
		} else {
			return autoCommitDatasources;
		}
	}

	public void setAutoCommitDatasources(List<String> autoCommitDatasources) {
		this.autoCommitDatasources = autoCommitDatasources;
	}
	
	/**
	 * Auto-Commit 관리를 위한 datasources 리스트에 datasource 항목을 추가한다.<br>
	 * 
	 * @param datasource
	 */
	public void addAutoCommitDatasource(String datasource) {
		// The list must exist before the add; otherwise the getter would hand back a throwaway
		// empty list and the datasource would be lost.
		if (autoCommitDatasources == null) {
			autoCommitDatasources = new ArrayList<String>();
		}
		getAutoCommitDatasources().add(datasource);
	}
	
	public boolean isAutoCommitDatasource(String datasource) {
		int index = getAutoCommitDatasources().indexOf(datasource);
		return (index != -1);
	}
}
