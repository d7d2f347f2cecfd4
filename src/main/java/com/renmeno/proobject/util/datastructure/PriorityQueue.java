/*
 * Queue that keeps one FIFO LinkedList per integer priority, indexed from 0 up to the range given
 * at construction, plus a map from each element to the priority it was stored under. add removes
 * any equal element already held before placing the new one in its priority's list, so each
 * element is held at most once. peek and poll scan the lists from the highest index down, or from
 * the lowest up when desc is false, and take the head of the first non-empty list. Iteration,
 * arrays, bulk operations, offer, remove() and element() throw UnsupportedOperationException.
 */
package com.renmeno.proobject.util.datastructure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Priority Queue
 * 
 *
 * @param <E>
 */
public class PriorityQueue<E> implements Queue<E> {

	/**
	 * Index i holds the elements of priority i in insertion order; the list count fixes which
	 * priorities are valid.
	 */
	private List<Queue<E>> queues;
	/**
	 * Maps each element to its list index; it backs size, isEmpty and contains, and lets remove
	 * find the right list without scanning all of them.
	 */
	private Map<E, Integer> priorityInfo;
	private PriorityExtractor<E> extractor;
	private boolean desc;
	
	/**
	 * 우선순위 큐를 생성한다.
	 * 
	 * @param priorityRange 우선순위 범위
	 * @param extractor 우선순위 추출기
	 */
	public PriorityQueue(int priorityRange, PriorityExtractor<E> extractor) {
		this(priorityRange, extractor, true);
	}
	
	/**
	 * 우선순위 큐를 생성한다.
	 * 
	 * @param priorityRange 우선순위 범위
	 * @param extractor 우선순위 추출기
	 * @param desc true이면 높은 우선순위부터 꺼낸다
	 */
	public PriorityQueue(int priorityRange, PriorityExtractor<E> extractor, boolean desc) {
		queues = new ArrayList<Queue<E>>(priorityRange);
		for(int i=0;i<priorityRange;i++) {
			Queue<E> queue = new LinkedList<E>();;
			queues.add(queue);
		}
		priorityInfo = new HashMap<E, Integer>();
		this.extractor = extractor;
		this.desc = desc;
	}

	@Override
	public int size() {
		return priorityInfo.size();
	}

	@Override
	public boolean isEmpty() {
		return priorityInfo.isEmpty();
	}

	@Override
	public boolean contains(Object value) {
		return priorityInfo.containsKey(value);
	}

	@Override
	public Iterator<E> iterator() {
		throw new UnsupportedOperationException("Not supported operation");
	}

	@Override
	public Object[] toArray() {
		throw new UnsupportedOperationException("Not supported operation");
	}

	@Override
	public Object[] toArray(Object[] a) {
		throw new UnsupportedOperationException("Not supported operation");
	}

	@Override
	public boolean remove(Object o) {
		Integer priority = priorityInfo.remove(o);
		if(priority != null) {
			// Only the list named by the map is searched; LinkedList.remove drops the first equal
			// element.
			queues.get(priority).remove(o);
			return true;
		}
		
		return false;
	}

	@Override
	public boolean containsAll(Collection c) {
		throw new UnsupportedOperationException("Not supported operation");
	}

	@Override
	public boolean addAll(Collection c) {
		throw new UnsupportedOperationException("Not supported operation");
	}

	@Override
	public boolean removeAll(Collection c) {
		throw new UnsupportedOperationException("Not supported operation");
	}

	@Override
	public boolean retainAll(Collection c) {
		throw new UnsupportedOperationException("Not supported operation");
	}

	@Override
	public void clear() {
		priorityInfo.clear();
		for(Queue<E> queue : queues) {
			queue.clear();
		}
	}

	@Override
	public boolean add(E e) {
		// The extractor's value must lie in 0..priorityRange-1, because add(e, priority) indexes
		// the list directly.
		int priority = extractor.getPriority(e);
		return add(e, priority);
	}
	
	/**
	 * 우선순위를 지정하여 큐에 삽입한다.
	 * 
	 * @param e 대상 객체
	 * @param priority 우선순위
	 * @return 성공 여부
	 */
	public boolean add(E e, int priority) {
		// Fetching the list first means an out-of-range priority throws IndexOutOfBoundsException
		// before any existing copy of e is removed.
		Queue<E> queue = queues.get(priority);
		// Re-adding an element moves it: its old entry is dropped, and it goes to the tail of the
		// new priority's list.
		remove(e);
		boolean result = queue.add(e);
		priorityInfo.put(e, priority);
		return result;
	}

	@Override
	public boolean offer(Object e) {
		throw new UnsupportedOperationException("Not supported operation");
	}

	@Override
	public E remove() {
		throw new UnsupportedOperationException("Not supported operation");
	}

	@Override
	public E element() {
		throw new UnsupportedOperationException("Not supported operation");
	}

	@Override
	public E poll() {
		// The peeked head is removed through the element map; with range 3 and desc true, after
		// adding a at 0 and then b and c at 2, successive polls return b, c and then a.
		E value = peek();
		if(value != null) {
			remove(value);
		}
		return value;
	}

	@Override
	public E peek() {
		E target = null;
		
		// The cost grows with the priority range, because empty lists are skipped one at a time.
		if(desc) {
			for(int i=queues.size()-1;i>=0;i--) {
				Queue<E> queue = queues.get(i);
				if(!queue.isEmpty()) {
					target = queue.peek(); 
					break;
				}
			}
		} else {
			for(int i=0;i<queues.size();i++) {
				Queue<E> queue = queues.get(i);
				if(!queue.isEmpty()) {
					target = queue.peek(); 
					break;
				}
			}
		}
		
		return target;
	}
	
	/**
	 * Priority 추출기
	 * 
	 *
	 * @param <E>
	 */
	public static interface PriorityExtractor<E> {
		/**
		 * Priority를 반환한다.
		 * 
		 * @param element 대상 객체
		 * @return 우선순위
		 */
		int getPriority(E element);
	}
}
