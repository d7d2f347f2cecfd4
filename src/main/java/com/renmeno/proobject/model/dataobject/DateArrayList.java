/*
 * Holds Date values in a wrapped java.util.ArrayList and forwards nearly every call to it, so
 * bounds checks, growth and iterators follow ArrayList. create pads with null entries up to a
 * requested size. clone, equals and hashCode work on the wrapped list.
 */
package com.renmeno.proobject.model.dataobject;

import java.util.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * DataObject의 Date 배열 필드에 사용되는 List.
 */
public class DateArrayList extends AbstractArrayList implements Cloneable
{
	private static final long serialVersionUID = 1L;

	private ArrayList<Date> data;

	public DateArrayList() {
		this(DEFAULT_INITIAL_SIZE);
	}

	public DateArrayList(int initialCapacity) {
		// ArrayList throws IllegalArgumentException here for a negative initialCapacity.
		data = new ArrayList<Date>(initialCapacity);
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
		// Capacity is reserved before the padding loop so appending nulls does not regrow
		// repeatedly; a smaller or equal size adds nothing.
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

	public Date get(int index) {
		return data.get(index);
	}

	public Date set(int index, Date element) {
		return data.set(index, element);
	}

	public boolean add(Date element) {
		return data.add(element);
	}

	public void add(int index, Date element) {
		data.add(index, element);
	}

	public boolean addAll(Date[] elements) {
		// The return value is true only for a non-empty array, matching Collection.addAll's
		// changed flag.
		data.ensureCapacity(data.size() + elements.length);
		for (Date element : elements) {
			data.add(element);
		}
		return elements.length != 0;
	}

	public boolean addAll(Collection<? extends Date> list) {
		return data.addAll(list);
	}

	public boolean addAll(DateArrayList list) {
		return data.addAll(list.data);
	}

	public boolean addAll(int index, Collection<? extends Date> list) {
		return data.addAll(index, list);
	}

	public boolean addAll(int index, DateArrayList list) {
		return data.addAll(index, list.data);
	}

	public Date remove(int index) {
		return data.remove(index);
	}

	public void clear() {
		data.clear();
	}

	public int indexOf(Object element) {
		// Lookup uses Date.equals, which compares millisecond time values, so a different Date
		// object for the same instant matches.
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

	public List<Date> toList() {
		return new ArrayList<Date>(data);
	}

	public Iterator<Date> iterator() {
		// ArrayList's iterators are fail-fast: changing the list other than through the iterator
		// during a pass triggers ConcurrentModificationException.
		return data.iterator();
	}

	public ListIterator<Date> listIterator() {
		return data.listIterator();
	}

	public ListIterator<Date> listIterator(int index) {
		return data.listIterator(index);
	}

	@SuppressWarnings("unchecked")
	public Object clone() {
		try {
			DateArrayList copy = (DateArrayList) super.clone();
			// The clone is shallow: Date objects are mutable and shared, so setTime on an element
			// of the copy also shows in the original.
			copy.data = (ArrayList<Date>) data.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
	}

	public boolean equals(Object object) {
		// Equal only to another DateArrayList with pairwise-equal elements, not to an arbitrary
		// List.
		return object == this || (object instanceof DateArrayList && data.equals(((DateArrayList) object).data));
	}

	public int hashCode() {
		return data.hashCode();
	}
}
