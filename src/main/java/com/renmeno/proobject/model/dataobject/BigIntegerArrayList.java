/*
 * A list of BigInteger values that forwards every call to one private ArrayList. It adds helpers
 * for data-object fields: create pads with nulls to a requested size, addAll takes arrays and
 * sibling lists, and toList returns a detached copy. Cloning copies the backing list, and equality
 * holds only between BigIntegerArrayList instances with equal contents.
 */
package com.renmeno.proobject.model.dataobject;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * DataObject의 BigInteger 배열 필드에 사용되는 List.
 */
public class BigIntegerArrayList extends AbstractArrayList implements Cloneable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Assigned by both constructors and replaced in clone, so each instance owns a separate,
	 * non-null backing list.
	 */
	private ArrayList<BigInteger> data;

	public BigIntegerArrayList() {
		this(DEFAULT_INITIAL_SIZE);
	}

	public BigIntegerArrayList(int initialCapacity) {
		data = new ArrayList<BigInteger>(initialCapacity);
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

	public BigInteger get(int index) {
		return data.get(index);
	}

	public BigInteger set(int index, BigInteger element) {
		return data.set(index, element);
	}

	public boolean add(BigInteger element) {
		return data.add(element);
	}

	public void add(int index, BigInteger element) {
		data.add(index, element);
	}

	/**
	 * Capacity is raised once before the loop. The return value is true only for a non-empty
	 * array, whether or not its elements are null, and a null array throws NullPointerException.
	 */
	public boolean addAll(BigInteger[] elements) {
		data.ensureCapacity(data.size() + elements.length);
		for (BigInteger element : elements) {
			data.add(element);
		}
		return elements.length != 0;
	}

	public boolean addAll(Collection<? extends BigInteger> list) {
		return data.addAll(list);
	}

	public boolean addAll(BigIntegerArrayList list) {
		return data.addAll(list.data);
	}

	public boolean addAll(int index, Collection<? extends BigInteger> list) {
		return data.addAll(index, list);
	}

	public boolean addAll(int index, BigIntegerArrayList list) {
		return data.addAll(index, list.data);
	}

	public BigInteger remove(int index) {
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
	 * Returns a fresh ArrayList with the same element references, detached from this list.
	 * Iterators, by contrast, work on the live backing list, and removing through them changes it.
	 */
	public List<BigInteger> toList() {
		return new ArrayList<BigInteger>(data);
	}

	public Iterator<BigInteger> iterator() {
		return data.iterator();
	}

	public ListIterator<BigInteger> listIterator() {
		return data.listIterator();
	}

	public ListIterator<BigInteger> listIterator(int index) {
		return data.listIterator(index);
	}

	/**
	 * The wrapper copy from super.clone gets its own cloned ArrayList, so structural changes stay
	 * separate. BigInteger elements are immutable and shared. CloneNotSupportedException is
	 * rethrown as InternalError.
	 */
	@SuppressWarnings("unchecked")
	public Object clone() {
		try {
			BigIntegerArrayList copy = (BigIntegerArrayList) super.clone();
			copy.data = (ArrayList<BigInteger>) data.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
	}

	/**
	 * Matches only another BigIntegerArrayList, compared element by element in order by value. A
	 * plain List with the same numbers is not equal. hashCode comes from the same backing list.
	 */
	public boolean equals(Object object) {
		return object == this || (object instanceof BigIntegerArrayList && data.equals(((BigIntegerArrayList) object).data));
	}

	public int hashCode() {
		return data.hashCode();
	}
}
