/*
 * A list of BigDecimal values that delegates every operation to one private ArrayList. It adds the
 * helpers the data-object layer uses: create pads with nulls up to a size, addAll accepts arrays
 * and sibling lists, and toList returns a detached copy. Clone gives each copy its own backing
 * list, and equality compares contents only against another BigDecimalArrayList.
 */
package com.renmeno.proobject.model.dataobject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * DataObject의 BigDecimal 배열 필드에 사용되는 List.
 */
public class BigDecimalArrayList extends AbstractArrayList implements Cloneable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Both constructors assign it, and clone replaces it with a copy, so every instance has its
	 * own backing list that is never null.
	 */
	private ArrayList<BigDecimal> data;

	public BigDecimalArrayList() {
		this(DEFAULT_INITIAL_SIZE);
	}

	public BigDecimalArrayList(int initialCapacity) {
		data = new ArrayList<BigDecimal>(initialCapacity);
	}

	public void ensureCapacity(int minCapacity) {
		data.ensureCapacity(minCapacity);
	}

	public void trimToSize() {
		data.trimToSize();
	}

	/**
	 * size 개수가 될 때까지 null을 채운다.
	 */
	public void create(int size) {
		data.ensureCapacity(size);
		for (int i = data.size(); i < size; i++) {
			data.add(null);
		}
	}

	public int size() {
		return data.size();
	}

	public boolean isEmpty() {
		return data.isEmpty();
	}

	public BigDecimal get(int index) {
		return data.get(index);
	}

	public BigDecimal set(int index, BigDecimal element) {
		return data.set(index, element);
	}

	public boolean add(BigDecimal element) {
		return data.add(element);
	}

	public void add(int index, BigDecimal element) {
		data.add(index, element);
	}

	/**
	 * Reserves room once, then appends in array order. It returns true exactly when the array is
	 * non-empty, null elements included, and a null array throws NullPointerException.
	 */
	public boolean addAll(BigDecimal[] elements) {
		data.ensureCapacity(data.size() + elements.length);
		for (BigDecimal element : elements) {
			data.add(element);
		}
		return elements.length != 0;
	}

	public boolean addAll(Collection<? extends BigDecimal> list) {
		return data.addAll(list);
	}

	public boolean addAll(BigDecimalArrayList list) {
		return data.addAll(list.data);
	}

	public boolean addAll(int index, Collection<? extends BigDecimal> list) {
		return data.addAll(index, list);
	}

	public boolean addAll(int index, BigDecimalArrayList list) {
		return data.addAll(index, list.data);
	}

	public BigDecimal remove(int index) {
		return data.remove(index);
	}

	public void clear() {
		data.clear();
	}

	public int indexOf(Object element) {
		return data.indexOf(element);
	}

	public int lastIndexOf(Object element) {
		return data.lastIndexOf(element);
	}

	public boolean contains(Object element) {
		return data.contains(element);
	}

	public Object[] toArray() {
		return data.toArray();
	}

	public <T> T[] toArray(T[] a) {
		return data.toArray(a);
	}

	/**
	 * Returns an independent ArrayList holding the same element references, so structural changes
	 * to it do not affect this list. iterator and listIterator return the live iterators instead,
	 * and their remove and set calls do change this list.
	 */
	public List<BigDecimal> toList() {
		return new ArrayList<BigDecimal>(data);
	}

	public Iterator<BigDecimal> iterator() {
		return data.iterator();
	}

	public ListIterator<BigDecimal> listIterator() {
		return data.listIterator();
	}

	public ListIterator<BigDecimal> listIterator(int index) {
		return data.listIterator(index);
	}

	/**
	 * super.clone copies the wrapper, and cloning data then gives the copy its own ArrayList, so
	 * adding or removing on one list does not touch the other. The BigDecimal elements themselves
	 * are shared. CloneNotSupportedException is rethrown unchecked as InternalError.
	 */
	@SuppressWarnings("unchecked")
	public Object clone() {
		try {
			BigDecimalArrayList copy = (BigDecimalArrayList) super.clone();
			copy.data = (ArrayList<BigDecimal>) data.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
	}

	/**
	 * Equal only to another BigDecimalArrayList with the same elements in the same order, never to
	 * a plain List. BigDecimal.equals also compares scale, so lists holding 1.0 and 1.00 differ.
	 * hashCode uses the same backing list, which keeps the two methods consistent.
	 */
	public boolean equals(Object object) {
		return object == this || (object instanceof BigDecimalArrayList && data.equals(((BigDecimalArrayList) object).data));
	}

	public int hashCode() {
		return data.hashCode();
	}
}
