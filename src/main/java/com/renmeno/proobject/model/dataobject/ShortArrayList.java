/*
 * Holds short values unboxed in a growable short[]; the first size slots are the list, and any
 * slots after them keep old values from clear, remove or growth. Writes always call ensureCapacity
 * before storing. checkIndex bounds indexes by size, or by size + 1 where an insert may land at
 * the end. Short objects are created only in toList, toArray(Object[]) and the iterator. clone,
 * equals and hashCode consider only the live prefix. Because the parameters are short, int
 * literals need a cast, as in add((short) 5).
 */
package com.renmeno.proobject.model.dataobject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * DataObject의 short 배열 필드에 사용되는 List. 값은 short[]에 박싱 없이 저장된다.
 */
public class ShortArrayList extends AbstractArrayList implements Cloneable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Backing array; length is capacity and may be larger than size.
	 */
	private short[] data;
	private int size;

	public ShortArrayList() {
		this(DEFAULT_INITIAL_SIZE);
	}

	public ShortArrayList(int initialCapacity) {
		// Clamps a negative capacity to 0 instead of failing.
		data = new short[Math.max(initialCapacity, 0)];
	}

	public void ensureCapacity(int minCapacity) {
		if (minCapacity > data.length) {
			// Never grows to less than minCapacity; otherwise uses the old length scaled by
			// COPY_GROWTH percent plus one, which also lifts a zero-length array.
			data = Arrays.copyOf(data, (int) Math.max(minCapacity, data.length * COPY_GROWTH / 100 + 1));
		}
	}

	public void trimToSize() {
		data = Arrays.copyOf(data, size);
	}

	/**
	 * size 개수가 될 때까지 기본값((short) 0)을 채운다.
	 */
	public void create(int size) {
		ensureCapacity(size);
		// Zeroing starts at the current size since removed or cleared slots may still hold values;
		// a size not larger than the current one leaves the list unchanged.
		for (int i = this.size; i < size; i++) {
			data[i] = (short) 0;
		}
		if (size > this.size) {
			this.size = size;
		}
	}

	public int size() {
		return size;
	}

	public boolean isEmpty() {
		return size == 0;
	}

	private void checkIndex(int index, int limit) {
		if (index < 0 || index >= limit) {
			throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
		}
	}

	public short get(int index) {
		checkIndex(index, size);
		return data[index];
	}

	public short set(int index, short element) {
		checkIndex(index, size);
		short old = data[index];
		data[index] = element;
		return old;
	}

	public boolean add(short element) {
		ensureCapacity(size + 1);
		data[size++] = element;
		return true;
	}

	public void add(int index, short element) {
		// Accepts index == size so that the insert can append.
		checkIndex(index, size + 1);
		// Capacity must be ensured first; the shift writes up to slot size.
		ensureCapacity(size + 1);
		System.arraycopy(data, index, data, index + 1, size - index);
		data[index] = element;
		size++;
	}

	public boolean addAll(short[] elements) {
		return addAll(size, elements, elements.length);
	}

	public boolean addAll(ShortArrayList list) {
		return addAll(size, list.data, list.size);
	}

	public boolean addAll(int index, ShortArrayList list) {
		return addAll(index, list.data, list.size);
	}

	/**
	 * Example: size 4 holding 1,2,3,4, index 4, count 1: nothing shifts, the value lands in slot
	 * 4, and size becomes 5; returns false only when count is 0.
	 */
	private boolean addAll(int index, short[] elements, int count) {
		checkIndex(index, size + 1);
		ensureCapacity(size + count);
		System.arraycopy(data, index, data, index + count, size - index);
		System.arraycopy(elements, 0, data, index, count);
		size += count;
		return count != 0;
	}

	public short remove(int index) {
		checkIndex(index, size);
		short old = data[index];
		// Closes the gap by copying the size - index - 1 following values one slot left.
		System.arraycopy(data, index + 1, data, index, size - index - 1);
		size--;
		return old;
	}

	public void clear() {
		size = 0;
	}

	public int indexOf(short element) {
		for (int i = 0; i < size; i++) {
			if (data[i] == element) {
				return i;
			}
		}
		return -1;
	}

	public int lastIndexOf(short element) {
		for (int i = size - 1; i >= 0; i--) {
			if (data[i] == element) {
				return i;
			}
		}
		return -1;
	}

	public boolean contains(short element) {
		return indexOf(element) >= 0;
	}

	public short[] toArray() {
		return Arrays.copyOf(data, size);
	}

	public Object[] toArray(Object[] a) {
		// Boxes through toList; ArrayList.toArray then reuses a when it fits or allocates a new
		// array of a's runtime type.
		return toList().toArray(a);
	}

	public List<Short> toList() {
		ArrayList<Short> list = new ArrayList<Short>(size);
		for (int i = 0; i < size; i++) {
			list.add(data[i]);
		}
		return list;
	}

	public Iterator<Short> iterator() {
		return listIterator(0);
	}

	public ListIterator<Short> listIterator() {
		return listIterator(0);
	}

	/**
	 * 이 List를 직접 읽고 쓰는 ListIterator를 돌려준다.
	 */
	public ListIterator<Short> listIterator(final int index) {
		checkIndex(index, size + 1);
		return new ListIterator<Short>() {
			// cursor is where next() reads; last is the index most recently returned by next or
			// previous, or -1 when there is none.
			private int cursor = index;
			private int last = -1;

			public boolean hasNext() { return cursor < size; }
			public Short next() { last = cursor; return get(cursor++); }
			public boolean hasPrevious() { return cursor > 0; }
			public Short previous() { last = --cursor; return get(cursor); }
			public int nextIndex() { return cursor; }
			public int previousIndex() { return cursor - 1; }
			// Following next, cursor drops back to last over the removed slot; following previous
			// it already equals last. A last of -1 triggers IndexOutOfBoundsException from
			// checkIndex.
			public void remove() { ShortArrayList.this.remove(last); cursor = last; last = -1; }
			// A null e throws NullPointerException on unboxing.
			public void set(Short e) { ShortArrayList.this.set(last, e); }
			public void add(Short e) { ShortArrayList.this.add(cursor++, e); last = -1; }
		};
	}

	public Object clone() {
		try {
			ShortArrayList copy = (ShortArrayList) super.clone();
			// Replaces the array shared by super.clone with a copy cut to size.
			copy.data = Arrays.copyOf(data, size);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
	}

	public boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (!(object instanceof ShortArrayList)) {
			return false;
		}
		ShortArrayList other = (ShortArrayList) object;
		// Compares only the live values; a list of any other class is never equal.
		return size == other.size && Arrays.equals(toArray(), other.toArray());
	}

	public int hashCode() {
		int hash = 1;
		for (int i = 0; i < size; i++) {
			// Each short is widened to int, so the result equals Arrays.hashCode(toArray()).
			hash = 31 * hash + data[i];
		}
		return hash;
	}
}
