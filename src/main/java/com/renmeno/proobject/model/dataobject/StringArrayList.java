/*
 * Wraps an ArrayList<String> and forwards nearly every call to it, so index checks, exceptions and
 * iterator behaviour are those of ArrayList. Unlike the primitive lists it accepts null elements.
 * It can be padded either with "" through create or with null through createInNull. clone, equals
 * and hashCode all go through the wrapped list, so two instances are equal when their strings
 * match in order.
 */
package com.renmeno.proobject.model.dataobject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * DataObject의 String 배열 필드에 사용되는 List.
 */
public class StringArrayList extends AbstractArrayList implements Cloneable
{
	private static final long serialVersionUID = 1L;

	private ArrayList<String> data;

	public StringArrayList() {
		this(DEFAULT_INITIAL_SIZE);
	}

	public StringArrayList(int initialCapacity) {
		// Unlike the primitive lists, a negative capacity is not clamped; ArrayList throws
		// IllegalArgumentException.
		data = new ArrayList<String>(initialCapacity);
	}

	public void ensureCapacity(int minCapacity) {
		data.ensureCapacity(minCapacity);
	}

	public void trimToSize() {
		data.trimToSize();
	}

	/**
	 * size 개수가 될 때까지 빈 문자열을 채운다.
	 */
	public void create(int size) {
		data.ensureCapacity(size);
		// Starts at the current size, so only missing slots are filled and a smaller size never
		// shrinks the list.
		for (int i = data.size(); i < size; i++) {
			data.add("");
		}
	}

	/**
	 * size 개수가 될 때까지 null을 채운다.
	 */
	public void createInNull(int size) {
		data.ensureCapacity(size);
		// Same padding as create, but the new slots hold null instead of "".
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

	public String get(int index) {
		return data.get(index);
	}

	public String set(int index, String element) {
		return data.set(index, element);
	}

	public boolean add(String element) {
		return data.add(element);
	}

	public void add(int index, String element) {
		data.add(index, element);
	}

	public boolean addAll(String[] elements) {
		// A null array throws NullPointerException at elements.length; an empty array adds nothing
		// and returns false.
		data.ensureCapacity(data.size() + elements.length);
		for (String element : elements) {
			data.add(element);
		}
		return elements.length != 0;
	}

	public boolean addAll(Collection<? extends String> list) {
		return data.addAll(list);
	}

	public boolean addAll(StringArrayList list) {
		return data.addAll(list.data);
	}

	public boolean addAll(int index, Collection<? extends String> list) {
		return data.addAll(index, list);
	}

	public boolean addAll(int index, StringArrayList list) {
		return data.addAll(index, list.data);
	}

	public String remove(int index) {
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

	public String[] toArray() {
		return data.toArray(new String[data.size()]);
	}

	public <T> T[] toArray(T[] a) {
		return data.toArray(a);
	}

	public List<String> toList() {
		return new ArrayList<String>(data);
	}

	public Iterator<String> iterator() {
		return data.iterator();
	}

	public ListIterator<String> listIterator() {
		return data.listIterator();
	}

	public ListIterator<String> listIterator(int index) {
		return data.listIterator(index);
	}

	@SuppressWarnings("unchecked")
	public Object clone() {
		try {
			StringArrayList copy = (StringArrayList) super.clone();
			// ArrayList.clone copies the element references into a new list, so the clone can be
			// changed independently while sharing the strings.
			copy.data = (ArrayList<String>) data.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
	}

	public boolean equals(Object object) {
		// Only another StringArrayList can be equal; ArrayList.equals compares elements in order,
		// and a null slot matches only null.
		return object == this || (object instanceof StringArrayList && data.equals(((StringArrayList) object).data));
	}

	public int hashCode() {
		return data.hashCode();
	}
}
