/*
 * Template whose public process hands the stream straight to readExcelBook and returns its result
 * unchanged, so all subclass behavior lives in that one abstract method.
 */
package com.renmeno.proobject.manager.util.excel;

import java.io.InputStream;

/**
 * Reads an uploaded Excel workbook into T. A subclass reads the book (readExcelBook); the caller
 * opens and closes the stream.
 */
public abstract class IExcelImporter<T> {

	/**
	 * The content of the workbook read from input, or null when it has none.
	 */
	public T process(InputStream input) {
		return readExcelBook(input);
	}

	protected abstract T readExcelBook(InputStream input);
}
