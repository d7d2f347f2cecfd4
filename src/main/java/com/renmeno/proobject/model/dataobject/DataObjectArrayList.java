/*
 * Wraps a java.util.ArrayList of arbitrary objects behind the same method set the primitive lists
 * offer. Nearly every call is forwarded, so index checks, growth and iterator behaviour are
 * ArrayList's. create pads with null up to a requested size, and clone, equals and hashCode act on
 * the wrapped list.
 */
package com.renmeno.proobject.model.dataobject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * DataObject의 Object 배열 필드에 사용되는 List.
 */
public class DataObjectArrayList extends AbstractArrayList implements Cloneable
{
	private static final long serialVersionUID = 1L;

	private ArrayList<Object> data;

	public DataObjectArrayList() {
		this(DEFAULT_INITIAL_SIZE);
	}

	public DataObjectArrayList(int initialCapacity) {
		// A negative initialCapacity makes ArrayList throw IllegalArgumentException here.
		data = new ArrayList<Object>(initialCapacity);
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
		// Reserving capacity first lets the loop append nulls without repeated regrowth; a size at
		// or below the current one adds nothing.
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

	public Object get(int index) {
		return data.get(index);
	}

	public Object set(int index, Object element) {
		return data.set(index, element);
	}

	public boolean add(Object element) {
		return data.add(element);
	}

	public void add(int index, Object element) {
		data.add(index, element);
	}

	public boolean addAll(Object[] elements) {
		// Returns whether the array was non-empty, as Collection.addAll reports a change.
		data.ensureCapacity(data.size() + elements.length);
		for (Object element : elements) {
			data.add(element);
		}
		return elements.length != 0;
	}

	public boolean addAll(Collection<? extends Object> list) {
		return data.addAll(list);
	}

	public boolean addAll(DataObjectArrayList list) {
		return data.addAll(list.data);
	}

	public boolean addAll(int index, Collection<? extends Object> list) {
		return data.addAll(index, list);
	}

	public boolean addAll(int index, DataObjectArrayList list) {
		return data.addAll(index, list.data);
	}

	public Object remove(int index) {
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

	public List<Object> toList() {
		return new ArrayList<Object>(data);
	}

	/**
	 * These are ArrayList's fail-fast iterators: a structural change made other than through the
	 * iterator itself makes the next step throw ConcurrentModificationException.
	 */
	public Iterator<Object> iterator() {
		return data.iterator();
	}

	public ListIterator<Object> listIterator() {
		return data.listIterator();
	}

	public ListIterator<Object> listIterator(int index) {
		return data.listIterator(index);
	}

	@SuppressWarnings("unchecked")
	public Object clone() {
		try {
			DataObjectArrayList copy = (DataObjectArrayList) super.clone();
			// ArrayList.clone is shallow, so the copy gets its own list but shares the element
			// objects with the original.
			copy.data = (ArrayList<Object>) data.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
	}

	public boolean equals(Object object) {
		// Compares elements pairwise with equals and requires the other side to be a
		// DataObjectArrayList, so a plain List with the same contents is not equal.
		return object == this || (object instanceof DataObjectArrayList && data.equals(((DataObjectArrayList) object).data));
	}

	public int hashCode() {
		return data.hashCode();
	}
}
