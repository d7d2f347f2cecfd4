/*
 * Built through Builder.about(subject), which collects items with addItem and freezes them in
 * build; the report then only answers isClean and prints its items. Each item carries its own
 * element, which may differ from the subject, so a message can point at a member rather than the
 * whole type.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.collect.ImmutableList;

import javax.annotation.processing.Messager;
import javax.lang.model.element.Element;
import javax.tools.Diagnostic;

/**
 * The problems found on one element; clean when there are none. Each is printed as a compile
 * error on the element it names.
 */
final class ValidationReport<T extends Element> {
	private final T subject;
	private final ImmutableList<Item> items;

	private ValidationReport(T subject, ImmutableList<Item> items) {
		this.subject = subject;
		this.items = items;
	}

	T subject() {
		return subject;
	}

	boolean isClean() {
		return items.isEmpty();
	}

	void printMessagesTo(Messager messager) {
		for (Item item : items) {
			// Every item is printed as an ERROR, so a report with any item fails the compile.
			messager.printMessage(Diagnostic.Kind.ERROR, item.message, item.element);
		}
	}

	private static final class Item {
		final String message;
		final Element element;

		Item(String message, Element element) {
			this.message = message;
			this.element = element;
		}
	}

	static final class Builder<T extends Element> {
		private final T subject;
		/**
		 * Items keep the order they were added in, which is the order they are printed in.
		 */
		private final ImmutableList.Builder<Item> items = ImmutableList.builder();

		private Builder(T subject) {
			this.subject = subject;
		}

		static <T extends Element> Builder<T> about(T subject) {
			return new Builder<T>(subject);
		}

		Builder<T> addItem(String message, Element element) {
			items.add(new Item(message, element));
			return this;
		}

		ValidationReport<T> build() {
			return new ValidationReport<T>(subject, items.build());
		}
	}
}
