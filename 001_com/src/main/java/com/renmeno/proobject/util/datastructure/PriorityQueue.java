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
 * Queue which supports the integer priority.
 *
 * @param <E> The element of queue
 */
public class PriorityQueue<E> implements Queue<E> 
{
    /**
     * One FIFO queue per priority level, indexed by priority value. priorityInfo maps each
     * element, by equals and hashCode, to the level holding it, so size, contains and remove need
     * no scan across levels.
     */
    private List<Queue<E>> queues;
    private Map<E, Integer> priorityInfo;
    private PriorityExtractor<E> extractor;
    private boolean desc;

    /**
     * The default constructor. The queue will use the high priority first order.
     *
     * @param priorityRange The priority range
     * @param extractor the extractor
     */
    public PriorityQueue(int priorityRange, PriorityExtractor<E> extractor) 
    {
        this(priorityRange, extractor, true);
    }

    /**
     * Constructs the queue using the priority information.
     *
     * @param priorityRange The priority range
     * @param extractor the extractor
     * @param desc Using the Descending Sort;
     * <br>The greater the priority value is, the higher the priority is.
     * <br>The lower the priority value is, the higher the priority is.
     */
    public PriorityQueue(int priorityRange, PriorityExtractor<E> extractor, boolean desc) 
    {
        this.queues = new ArrayList<Queue<E>>(priorityRange);
        for (int i = 0; i < priorityRange; i++)
        {
            Queue<E> queue = new LinkedList<E>();
            this.queues.add(queue);
        }
        this.priorityInfo = new HashMap<E, Integer>();
        this.extractor = extractor;
        this.desc = desc;
    }

    @Override
    public int size() 
    {
        return priorityInfo.size();
    }

    @Override
    public boolean isEmpty() 
    {
        return priorityInfo.isEmpty();
    }

    @Override
    public boolean contains(Object value) 
    {
        return priorityInfo.containsKey(value);
    }

    @Override
    public Iterator<E> iterator() 
    {
        throw new UnsupportedOperationException("Not supported operation");
    }

    @Override
    public Object[] toArray() 
    {
        throw new UnsupportedOperationException("Not supported operation");
    }

    @Override
    public Object[] toArray(Object[] a) 
    {
        throw new UnsupportedOperationException("Not supported operation");
    }

    @Override
    public boolean remove(Object o) 
    {
        Integer priority = priorityInfo.remove(o);
        if (priority != null) 
        {
            // LinkedList.remove(Object) scans that one level linearly and removes its first equal
            // element.
            queues.get(priority).remove(o);
            return true;
        } 
        else
        {
            return false;
        }
    }

    @Override
    public boolean containsAll(Collection c) 
    {
        throw new UnsupportedOperationException("Not supported operation");
    }

    @Override
    public boolean addAll(Collection c) 
    {
        throw new UnsupportedOperationException("Not supported operation");
    }

    @Override
    public boolean removeAll(Collection c) 
    {
        throw new UnsupportedOperationException("Not supported operation");
    }

    @Override
    public boolean retainAll(Collection c) 
    {
        throw new UnsupportedOperationException("Not supported operation");
    }

    @Override
    public void clear() 
    {
        priorityInfo.clear();
        for (Queue<E> queue : queues)
        {
            queue.clear();
        }
    }

    @Override
    public boolean add(E e) 
    {
        int priority = extractor.getPriority(e);
        return add(e, priority);
    }

    public boolean add(E e, int priority) 
    {
        // Valid priorities are 0 to priorityRange - 1; any other value throws
        // IndexOutOfBoundsException from the list.
        Queue<E> queue = queues.get(priority);
        remove(e);
        boolean addResult = queue.add(e);
        priorityInfo.put(e, priority);
        return addResult;
    }

    @Override
    public boolean offer(Object e) 
    {
        throw new UnsupportedOperationException("Not supported operation");
    }

    @Override
    public E remove() 
    {
        throw new UnsupportedOperationException("Not supported operation");
    }

    @Override
    public E poll() 
    {
        // peek already chose the head of the best non-empty level, so removing by value takes that
        // same head. A null result means every level is empty.
        E value = peek();
        if (value != null)
        {
            remove(value);
        }
        return value;
    }

    @Override
    public E element() 
    {
        throw new UnsupportedOperationException("Not supported operation");
    }

    @Override
    public E peek() 
    {
        if (this.desc) 
        {
            // Descending order serves the highest index first, and within one level elements leave
            // in insertion order. With range 3, an element added at priority 2 comes out before
            // one at 0, however late it was added.
            for (int i = queues.size() - 1; i >= 0; i--)
            {
                Queue<E> queue = queues.get(i);
                if (!queue.isEmpty())
                {
                    E target = queue.peek();
                    return target;
                }
            }
        } 
        else 
        {
            // Ascending order serves index 0 first.
            for (int i = 0; i < queues.size(); i++)
            {
                Queue<E> queue = queues.get(i);
                if (!queue.isEmpty())
                {
                    E target = queue.peek();
                    return target;
                }
            }
        }
        return null;
    }

    /**
     * A interface for extracting the priority of an object
     *
     * @param <E> object type
     */
    public interface PriorityExtractor<E> 
    {

        /**
         * Extracts the priority from an object
         *
         * @param e The object
         * @return priority value
         */
        public int getPriority(E e);
    }
}
