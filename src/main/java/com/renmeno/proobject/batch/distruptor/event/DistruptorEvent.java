/*
 * Carries one SQL text, used both as the consumer's handler key and as the statement to prepare,
 * along with its bound parameters and a flag that asks for a flush and commit right after the
 * event is handled.
 */
package com.renmeno.proobject.batch.distruptor.event;

import java.util.List;

public class DistruptorEvent {
	protected List<Object> paramList;
	protected String queryKey;

	public DistruptorEvent(String dataQuery, List<Object> list) {
		queryKey = dataQuery;
		paramList = list;
	}

	public DistruptorEvent(String dataQuery, List<Object> list, boolean immedidate) {
		this(dataQuery, list);
		this.immediate = immedidate;
	}

	protected boolean immediate = false;

	public List<Object> getParamList() {
		return paramList;
	}

	public String getQueryKey() {
		return queryKey;
	}

	public boolean isImmediate() {
		return immediate;
	}
}
