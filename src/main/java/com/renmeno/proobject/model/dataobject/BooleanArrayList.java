/*
 * Keeps a growable sequence of booleans in a primitive array, where the first size slots are live
 * and the rest are spare capacity. Mutators check positions with checkIndex, grow the array
 * through ensureCapacity and shift elements with System.arraycopy. toList, toArray and the
 * ListIterator all read that same array. Slots past size can keep old values after remove or
 * clear, so create overwrites them and equals compares only trimmed copies.
 */
package com.renmeno.proobject.model.dataobject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * DataObject의 boolean 배열 필드에 사용되는 List. 값은 boolean[]에 박싱 없이 저장된다.
 */
public class BooleanArrayList extends AbstractArrayList implements Cloneable
{
	private static final long serialVersionUID = 1L;

	private boolean[] data;
	private int size;

	public BooleanArrayList() {
		this(DEFAULT_INITIAL_SIZE);
	}

	public BooleanArrayList(int initialCapacity) {
		data = new boolean[Math.max(initialCapacity, 0)];
	}

	public void ensureCapacity(int minCapacity) {
		if (minCapacity > data.length) {
			// The new length is the larger of minCapacity and data.length * COPY_GROWTH / 100 + 1,
			// cast to int; for an empty array that step is 1, so minCapacity decides.
			data = Arrays.copyOf(data, (int) Math.max(minCapacity, data.length * COPY_GROWTH / 100 + 1));
		}
	}

	public void trimToSize() {
		data = Arrays.copyOf(data, size);
	}

	/**
	 * size 개수가 될 때까지 기본값(false)을 채운다.
	 */
	public void create(int size) {
		ensureCapacity(size);
		// Writes false explicitly because slots between the old and new size may still hold values
		// left by remove or clear; a requested size at or below the current one changes nothing.
		for (int i = this.size; i < size; i++) {
			data[i] = false;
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

	/**
	 * limit is size for get, set and remove and size + 1 for inserts, so index == size is accepted
	 * only where it means append; the message reports size, not limit.
	 */
	private void checkIndex(int index, int limit) {
		if (index < 0 || index >= limit) {
			throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
		}
	}

	public boolean get(int index) {
		checkIndex(index, size);
		return data[index];
	}

	public boolean set(int index, boolean element) {
		checkIndex(index, size);
		boolean old = data[index];
		data[index] = element;
		return old;
	}

	public boolean add(boolean element) {
		ensureCapacity(size + 1);
		data[size++] = element;
		return true;
	}

	public void add(int index, boolean element) {
		checkIndex(index, size + 1);
		ensureCapacity(size + 1);
		System.arraycopy(data, index, data, index + 1, size - index);
		data[index] = element;
		size++;
	}

	public boolean addAll(boolean[] elements) {
		return addAll(size, elements, elements.length);
	}

	public boolean addAll(BooleanArrayList list) {
		return addAll(size, list.data, list.size);
	}

	public boolean addAll(int index, BooleanArrayList list) {
		return addAll(index, list.data, list.size);
	}

	/**
	 * Opens a gap of count slots at index by moving the tail right, then copies the first count
	 * source elements into it. For [a, b] with index 1 and count 2, b moves to slot 3 and the
	 * source fills slots 1 and 2. The return value tells whether anything was added.
	 */
	private boolean addAll(int index, boolean[] elements, int count) {
		checkIndex(index, size + 1);
		ensureCapacity(size + count);
		System.arraycopy(data, index, data, index + count, size - index);
		System.arraycopy(elements, 0, data, index, count);
		size += count;
		return count != 0;
	}

	public boolean remove(int index) {
		checkIndex(index, size);
		boolean old = data[index];
		System.arraycopy(data, index + 1, data, index, size - index - 1);
		size--;
		return old;
	}

	public void clear() {
		size = 0;
	}

	public int indexOf(boolean element) {
		for (int i = 0; i < size; i++) {
			if (data[i] == element) {
				return i;
			}
		}
		return -1;
	}

	public int lastIndexOf(boolean element) {
		for (int i = size - 1; i >= 0; i--) {
			if (data[i] == element) {
				return i;
			}
		}
		return -1;
	}

	public boolean contains(boolean element) {
		return indexOf(element) >= 0;
	}

	public boolean[] toArray() {
		return Arrays.copyOf(data, size);
	}

	public Object[] toArray(Object[] a) {
		return toList().toArray(a);
	}

	public List<Boolean> toList() {
		ArrayList<Boolean> list = new ArrayList<Boolean>(size);
		for (int i = 0; i < size; i++) {
			list.add(data[i]);
		}
		return list;
	}

	public Iterator<Boolean> iterator() {
		return listIterator(0);
	}

	public ListIterator<Boolean> listIterator() {
		return listIterator(0);
	}

	/**
	 * 이 List를 직접 읽고 쓰는 ListIterator를 돌려준다.
	 */
	public ListIterator<Boolean> listIterator(final int index) {
		checkIndex(index, size + 1);
		// The iterator works through get, set, add and remove of this list, and hasNext rereads
		// size on every call. last is the index returned by the latest next or previous, and it is
		// -1 after add or remove.
		return new ListIterator<Boolean>() {
			private int cursor = index;
			private int last = -1;

			public boolean hasNext() { return cursor < size; }
			public Boolean next() { last = cursor; return get(cursor++); }
			public boolean hasPrevious() { return cursor > 0; }
			public Boolean previous() { last = --cursor; return get(cursor); }
			public int nextIndex() { return cursor; }
			public int previousIndex() { return cursor - 1; }
			public void remove() { BooleanArrayList.this.remove(last); cursor = last; last = -1; }
			public void set(Boolean e) { BooleanArrayList.this.set(last, e); }
			public void add(Boolean e) { BooleanArrayList.this.add(cursor++, e); last = -1; }
		};
	}

	public Object clone() {
		try {
			BooleanArrayList copy = (BooleanArrayList) super.clone();
			// super.clone copies size; the array is copied to exactly size slots, so the copy
			// shares no storage with the original and starts with no spare capacity.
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
		if (!(object instanceof BooleanArrayList)) {
			return false;
		}
		BooleanArrayList other = (BooleanArrayList) object;
		return size == other.size && Arrays.equals(toArray(), other.toArray());
	}

	public int hashCode() {
		int hash = 1;
		for (int i = 0; i < size; i++) {
			// Uses Boolean.hashCode's 1231/1237 inside the List hashing formula, so the result
			// equals toList().hashCode(); [true, false] gives 31*1+1231 = 1262, then 31*1262+1237
			// = 40359.
			hash = 31 * hash + (data[i] ? 1231 : 1237);
		}
		return hash;
	}
}
