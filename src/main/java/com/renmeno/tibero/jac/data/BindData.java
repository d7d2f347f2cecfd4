/*
 * Holds one BindItem per parameter, all created up front. setINParam marks an item as an input
 * parameter with its type and length.
 */
package com.renmeno.tibero.jac.data;

/**
 * The bind description of a statement's parameters, one BindItem each, indexed from 0.
 */
public class BindData {
	private BindItem[] items;

	public BindData(int parameterCnt) {
		items = new BindItem[parameterCnt];
		// Every slot is filled, so getBindItem returns an item rather than null until reset is
		// called.
		for (int i = 0; i < parameterCnt; i++) {
			items[i] = new BindItem();
		}
	}

	public int getParameterCnt() {
		return items.length;
	}

	public BindItem getBindItem(int index) {
		return items[index];
	}

	public void setINParam(int index, int sqlType, int length) {
		items[index].set(sqlType, BindItem.PARAM_MODE_IN, length);
	}

	public void reset() {
		// After reset the parameter count is 0, and any index throws
		// ArrayIndexOutOfBoundsException.
		items = new BindItem[0];
	}
}
