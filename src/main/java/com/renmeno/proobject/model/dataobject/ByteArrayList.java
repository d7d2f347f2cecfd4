/*
 * Keeps a growable sequence of bytes in a primitive array whose first size slots are live and
 * whose remaining slots are spare capacity. Every mutator validates indices with checkIndex,
 * enlarges through ensureCapacity and moves elements with System.arraycopy. Boxed views come from
 * toList and the ListIterator, and trimmed copies come from toArray. Values beyond size may be old
 * leftovers, which create overwrites and equals ignores.
 */
package com.renmeno.proobject.model.dataobject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * DataObject의 byte 배열 필드에 사용되는 List. 값은 byte[]에 박싱 없이 저장된다.
 */
public class ByteArrayList extends AbstractArrayList implements Cloneable
{
	private static final long serialVersionUID = 1L;

	private byte[] data;
	private int size;

	public ByteArrayList() {
		this(DEFAULT_INITIAL_SIZE);
	}

	public ByteArrayList(int initialCapacity) {
		data = new byte[Math.max(initialCapacity, 0)];
	}

	public void ensureCapacity(int minCapacity) {
		if (minCapacity > data.length) {
			// The new length is the larger of minCapacity and data.length * COPY_GROWTH / 100 + 1,
			// cast to int; from an empty array the growth step is 1, so minCapacity wins.
			data = Arrays.copyOf(data, (int) Math.max(minCapacity, data.length * COPY_GROWTH / 100 + 1));
		}
	}

	public void trimToSize() {
		data = Arrays.copyOf(data, size);
	}

	/**
	 * size 개수가 될 때까지 기본값((byte) 0)을 채운다.
	 */
	public void create(int size) {
		ensureCapacity(size);
		// Zero is written on purpose, since clear and remove only lower size and leave earlier
		// values in these slots; a size not above the current one leaves the list as is.
		for (int i = this.size; i < size; i++) {
			data[i] = (byte) 0;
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
	 * Callers pass size as limit to address an existing element and size + 1 to insert, where
	 * index == size appends.
	 */
	private void checkIndex(int index, int limit) {
		if (index < 0 || index >= limit) {
			throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
		}
	}

	public byte get(int index) {
		checkIndex(index, size);
		return data[index];
	}

	public byte set(int index, byte element) {
		checkIndex(index, size);
		byte old = data[index];
		data[index] = element;
		return old;
	}

	public boolean add(byte element) {
		ensureCapacity(size + 1);
		data[size++] = element;
		return true;
	}

	public void add(int index, byte element) {
		checkIndex(index, size + 1);
		ensureCapacity(size + 1);
		System.arraycopy(data, index, data, index + 1, size - index);
		data[index] = element;
		size++;
	}

	public boolean addAll(byte[] elements) {
		return addAll(size, elements, elements.length);
	}

	public boolean addAll(ByteArrayList list) {
		return addAll(size, list.data, list.size);
	}

	public boolean addAll(int index, ByteArrayList list) {
		return addAll(index, list.data, list.size);
	}

	/**
	 * Moves the tail count slots right to open a gap, then fills it from the first count source
	 * elements. Inserting 2 bytes at index 0 of [5] puts 5 in slot 2. It reports whether count was
	 * non-zero.
	 */
	private boolean addAll(int index, byte[] elements, int count) {
		checkIndex(index, size + 1);
		ensureCapacity(size + count);
		System.arraycopy(data, index, data, index + count, size - index);
		System.arraycopy(elements, 0, data, index, count);
		size += count;
		return count != 0;
	}

	public byte remove(int index) {
		checkIndex(index, size);
		byte old = data[index];
		// Shifts the tail left over the removed slot; the former last slot keeps a duplicate value
		// that is now outside size.
		System.arraycopy(data, index + 1, data, index, size - index - 1);
		size--;
		return old;
	}

	public void clear() {
		size = 0;
	}

	public int indexOf(byte element) {
		for (int i = 0; i < size; i++) {
			if (data[i] == element) {
				return i;
			}
		}
		return -1;
	}

	public int lastIndexOf(byte element) {
		for (int i = size - 1; i >= 0; i--) {
			if (data[i] == element) {
				return i;
			}
		}
		return -1;
	}

	public boolean contains(byte element) {
		return indexOf(element) >= 0;
	}

	public byte[] toArray() {
		return Arrays.copyOf(data, size);
	}

	/**
	 * Boxes every byte through toList and then applies List.toArray(T[]) to the array passed in.
	 */
	public Object[] toArray(Object[] a) {
		return toList().toArray(a);
	}

	public List<Byte> toList() {
		ArrayList<Byte> list = new ArrayList<Byte>(size);
		for (int i = 0; i < size; i++) {
			list.add(data[i]);
		}
		return list;
	}

	public Iterator<Byte> iterator() {
		return listIterator(0);
	}

	public ListIterator<Byte> listIterator() {
		return listIterator(0);
	}

	/**
	 * 이 List를 직접 읽고 쓰는 ListIterator를 돌려준다.
	 */
	public ListIterator<Byte> listIterator(final int index) {
		checkIndex(index, size + 1);
		// The iterator works through this list's own get, set, add and remove, so hasNext sees the
		// current size. last is -1 until next or previous is called and again after add or remove.
		return new ListIterator<Byte>() {
			private int cursor = index;
			private int last = -1;

			public boolean hasNext() { return cursor < size; }
			public Byte next() { last = cursor; return get(cursor++); }
			public boolean hasPrevious() { return cursor > 0; }
			public Byte previous() { last = --cursor; return get(cursor); }
			public int nextIndex() { return cursor; }
			public int previousIndex() { return cursor - 1; }
			public void remove() { ByteArrayList.this.remove(last); cursor = last; last = -1; }
			public void set(Byte e) { ByteArrayList.this.set(last, e); }
			public void add(Byte e) { ByteArrayList.this.add(cursor++, e); last = -1; }
		};
	}

	public Object clone() {
		try {
			ByteArrayList copy = (ByteArrayList) super.clone();
			// Trims the copied array to size, so the clone owns separate storage with no spare
			// capacity.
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
		if (!(object instanceof ByteArrayList)) {
			return false;
		}
		ByteArrayList other = (ByteArrayList) object;
		// Comparing trimmed copies keeps capacity and stale slots beyond size out of the result.
		return size == other.size && Arrays.equals(toArray(), other.toArray());
	}

	public int hashCode() {
		int hash = 1;
		for (int i = 0; i < size; i++) {
			// The byte widens with its sign, as Byte.hashCode does, so the result equals
			// toList().hashCode(); [-1, 2] gives 31 - 1 = 30, then 31*30 + 2 = 932.
			hash = 31 * hash + data[i];
		}
		return hash;
	}
}
