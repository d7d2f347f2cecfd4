package com.renmeno.proobject.engine.calculator;

/**
 * <pre>
 * Memory Calculation Data Structure class
 * </pre>
 */
public class MemoryBasket {
  /**
   * Running total for one name. It starts at the constructor's initValue and changes only through
   * addValue.
   */
  private String name;
  private long size;

  /**
   * <pre>
   * Constructor of the Memory Basket
   * </pre>
   *
   * @param name  Object Name
   * @param initValue Init Value
   */
  public MemoryBasket(String name, long initValue) {
    super();
    this.name = name;
    this.size = initValue;
  }

  /**
   * <pre>
   * Obtain Object Name
   * </pre>
   *
   * @return of Object Name
   */
  public String getName() {
    return name;
  }

  /**
   * <pre>
   * Obtain Object Size
   * </pre>
   *
   * @return of Object Size
   */
  public long getSize() {
    return size;
  }

  /**
   * <pre>
   * Add Added Object  size
   * </pre>
   *
   * @param value of value
   * @return long of size
   */
  public long addValue(long value) {
    // There is no overflow or sign check: a negative value lowers the total. The return value is
    // the total after the add.
    this.size += value;
    return this.size;
  }
}
