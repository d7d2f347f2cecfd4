/*
 * Tracks the chain of dependency requests being resolved as a stack: push appends a
 * ResolvedDependency and pop removes the last one. A multiset of the requests' elements is kept in
 * step with the deque. This lets hasCycle count how often the current element appears without
 * scanning, and lets dependencies() list the path from the entry point.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.LinkedHashMultiset;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.lang.model.element.Element;

public class DependencyPath {
	final Deque<ResolvedDependency> requestPath = new ArrayDeque<ResolvedDependency>();
	/**
	 * Counts occurrences rather than holding a set, so after pushing A, B, A the count of A is 2
	 * and hasCycle is true, and one pop leaves A with a count of 1.
	 */
	private final LinkedHashMultiset<Element> keyPath = LinkedHashMultiset.create();

	DependencyPath() {
	}

	/**
	 * Throws NoSuchElementException if nothing has been pushed; the same holds for the
	 * current-request and current-binding accessors.
	 */
	Element entryPointElement() {
		return requestPath.getFirst().dependency.element();
	}

	void push(ResolvedDependency resolvedDependency) 
	{
		requestPath.addLast(resolvedDependency);
		keyPath.add(resolvedDependency.dependency.element());
	}

	void pop() 
	{
		keyPath.remove(requestPath.removeLast().dependency.element());
	}

	/** Returns true if the current dependency's element occurs more than once in this path. */
	boolean hasCycle() 
	{
		if (keyPath.count(currentDependencyRequest().element()) > 1) {
			return true;
		}
		
		return false;
	}

	Dependency currentDependencyRequest() 
	{
		return requestPath.getLast().dependency;
	}

	ResolvedBindings currentBinding() {
		return requestPath.getLast().resolvedBindings;
	}

	FluentIterable<Dependency> dependencies() {
		return FluentIterable.from(requestPath).transform(
				new Function<ResolvedDependency, Dependency>() {
					@Override
					public Dependency apply(ResolvedDependency resolvedDependency) {
						return resolvedDependency.dependency;
					}
				});
	}
}
