/*
 * Access level Parser reads from a method's modifiers; having no modifier maps to DEFAULT.
 */
package com.renmeno.proobject.prominer.javaanalyzer.model;

/**
 * Access modifier of an analysed method.
 */
public enum AccessType {
	PUBLIC, PROTECTED, DEFAULT, PRIVATE
}
