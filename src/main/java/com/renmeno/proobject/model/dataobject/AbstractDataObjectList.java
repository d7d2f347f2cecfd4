/*
 * Wraps either one of the project's typed array lists or a plain java.util.ArrayList behind the
 * raw List interface of ArrayList, so callers can treat both the same way. The constructor records
 * which concrete kind it was given in listType. Each overridden method switches on that code,
 * casts the stored list back to its class and forwards the call. Element methods box primitive
 * results into wrapper objects on the way out and unbox wrapper arguments on the way in, so
 * callers deal only in Objects. The typed-list constructor assigns only pfmList and the plain-list
 * constructor assigns only javaList; listType is set only in the constructors, so the dispatch
 * path is fixed for the life of the object.
 */
package com.renmeno.proobject.model.dataobject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Extends ArrayList so an instance can be passed wherever a raw ArrayList or List is expected; the
 * methods overridden below read and write the wrapped list chosen at construction.
 */
public class AbstractDataObjectList extends ArrayList {

	/**
	 * Fixed stream identifier needed because ArrayList is Serializable; changing it makes
	 * instances serialized with the old value fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 9198436144195381761L;

    /**
     * Kind codes used as switch labels. They are final ints initialized with literals, which makes
     * them constant variables and so legal as case labels even though they are instance fields;
     * replacing any initializer with a non-constant expression would stop every switch below from
     * compiling. Code 0 means the plain list held in javaList.
     */
    private final int ARRAY_LIST_TYPE = 0;
    /**
     * Codes 1 to 13 each name one typed list class held in pfmList. Every code must stay distinct,
     * since two equal values would give duplicate case labels in one switch, which does not
     * compile.
     */
    private final int BIG_DECIMAL_ARRAY_LIST_TYPE = 1;
    private final int BIG_INTEGER_ARRAY_LIST_TYPE = 2;
    /**
     * Codes 3, 4, 5, 7, 8, 9, 10 and 11 mark lists of primitive values, whose element methods box
     * results and unbox arguments at this boundary; codes 1, 2, 6 and 12 mark lists that already
     * hold objects.
     */
    private final int BOOLEAN_ARRAY_LIST_TYPE = 3;
    private final int BYTE_ARRAY_LIST_TYPE = 4;
    private final int CHAR_ARRAY_LIST_TYPE = 5;
    private final int DATE_ARRAY_LIST_TYPE = 6;
    private final int DOUBLE_ARRAY_LIST_TYPE = 7;
    private final int FLOAT_ARRAY_LIST_TYPE = 8;
    private final int INT_ARRAY_LIST_TYPE = 9;
    private final int LONG_ARRAY_LIST_TYPE = 10;
    private final int SHORT_ARRAY_LIST_TYPE = 11;
    private final int STRING_ARRAY_LIST_TYPE = 12;
    /**
     * Code 13 is the only typed kind whose element methods pass Object arguments through with no
     * cast, and the only typed kind whose addAll accepts any Collection.
     */
    private final int DATA_OBJECT_ARRAY_LIST_TYPE = 13;

    /**
     * Backing list when the typed-list constructor ran; the plain-list constructor leaves it null.
     */
    private AbstractArrayList pfmList;
    /**
     * Backing list when the plain-list constructor ran; the typed-list constructor leaves it null.
     */
    private ArrayList javaList;
    /**
     * Selects which field and which cast every method uses. The field initializer runs before
     * either constructor body.
     */
    private int listType = ARRAY_LIST_TYPE;
    
    /**
     * Classifies the typed list by testing each candidate class and stores the list by reference,
     * so changes made through this wrapper and through the caller's own reference act on the same
     * elements.
     */
    public AbstractDataObjectList(AbstractArrayList list) {
        // Candidates are tried in order, so if one typed class ever extends another, the earlier
        // test decides the code.
        if (list instanceof BigDecimalArrayList)
            listType = BIG_DECIMAL_ARRAY_LIST_TYPE;
        else if (list instanceof BigIntegerArrayList)
            listType = BIG_INTEGER_ARRAY_LIST_TYPE;
        else if (list instanceof BooleanArrayList)
            listType = BOOLEAN_ARRAY_LIST_TYPE;
        else if (list instanceof ByteArrayList)
            listType = BYTE_ARRAY_LIST_TYPE;
        else if (list instanceof CharArrayList)
            listType = CHAR_ARRAY_LIST_TYPE;
        else if (list instanceof DateArrayList)
            listType = DATE_ARRAY_LIST_TYPE;
        else if (list instanceof DoubleArrayList)
            listType = DOUBLE_ARRAY_LIST_TYPE;
        else if (list instanceof FloatArrayList)
            listType = FLOAT_ARRAY_LIST_TYPE;
        else if (list instanceof IntArrayList)
            listType = INT_ARRAY_LIST_TYPE;
        else if (list instanceof LongArrayList)
            listType = LONG_ARRAY_LIST_TYPE;
        else if (list instanceof ShortArrayList)
            listType = SHORT_ARRAY_LIST_TYPE;
        else if (list instanceof StringArrayList)
            listType = STRING_ARRAY_LIST_TYPE;
        else if (list instanceof DataObjectArrayList)
            listType = DATA_OBJECT_ARRAY_LIST_TYPE;

        // Assigned after classification whichever test matched; a null argument fails every
        // instanceof test and is stored as null.
        pfmList = list;
    }

    /**
     * Wraps a plain list by reference, so later edits through either reference are shared.
     */
    public AbstractDataObjectList(ArrayList list) {
        // Code 0 routes every method to javaList.
        listType = ARRAY_LIST_TYPE;
        javaList = list;
    }

    /**
     * Returns the element as an Object. For primitive kinds the typed get yields a raw value that
     * is wrapped in a new box. For example, an int list holding 42 at index 0 returns a fresh
     * Integer 42 on each call, so two calls give objects that are equal under equals but not
     * identical under ==. Index checking is left to the backing list.
     */
    public Object get(int index) {

        // Dispatches on the recorded kind; each case casts pfmList to the class its code stands
        // for, which matches because the constructor sets a typed code only after the matching
        // instanceof test succeeds.
        switch (listType) {
            // BigDecimal, BigInteger, Date, String and data object lists already hold objects, so
            // their values are returned without wrapping.
            case BIG_DECIMAL_ARRAY_LIST_TYPE:
                return ((BigDecimalArrayList)pfmList).get(index);

            case BIG_INTEGER_ARRAY_LIST_TYPE:
                return ((BigIntegerArrayList)pfmList).get(index);
            case BOOLEAN_ARRAY_LIST_TYPE:
                return new Boolean(((BooleanArrayList)pfmList).get(index));
            case BYTE_ARRAY_LIST_TYPE:
                return new Byte(((ByteArrayList)pfmList).get(index));
            case CHAR_ARRAY_LIST_TYPE:
                return new Character(((CharArrayList)pfmList).get(index));
            case DATE_ARRAY_LIST_TYPE:
                return ((DateArrayList)pfmList).get(index);
            case DOUBLE_ARRAY_LIST_TYPE:
                return new Double(((DoubleArrayList)pfmList).get(index));
            case FLOAT_ARRAY_LIST_TYPE:
                return new Float(((FloatArrayList)pfmList).get(index));
            case INT_ARRAY_LIST_TYPE:
                return new Integer(((IntArrayList)pfmList).get(index));
            case LONG_ARRAY_LIST_TYPE:
                return new Long(((LongArrayList)pfmList).get(index));
            case SHORT_ARRAY_LIST_TYPE:
                return new Short(((ShortArrayList)pfmList).get(index));
            case STRING_ARRAY_LIST_TYPE:
                return ((StringArrayList)pfmList).get(index);
            case DATA_OBJECT_ARRAY_LIST_TYPE:
                return ((DataObjectArrayList)pfmList).get(index);
            // Code 0 and any value not listed above share the plain-list path.
            case ARRAY_LIST_TYPE:
            default:
                return javaList.get(index);
        }
    }

    /**
     * Replaces the element at index. For boolean, byte, double, float, int, long and short lists
     * the argument is cast to its wrapper class and unboxed with an explicit value call, so a
     * wrapper of the wrong class throws ClassCastException and null throws NullPointerException.
     * For BigDecimal, BigInteger, Date and String lists only a cast is applied, so null passes it.
     * The returned Object is what the typed set returns, boxed for primitive kinds.
     */
    public Object set(int index, Object element) {

        switch (listType) {
            case ARRAY_LIST_TYPE:
                return javaList.set(index, element);
            case BIG_DECIMAL_ARRAY_LIST_TYPE:
                return ((BigDecimalArrayList)pfmList).set(index, (BigDecimal)element);
            case BIG_INTEGER_ARRAY_LIST_TYPE:
                return ((BigIntegerArrayList)pfmList).set(index, (BigInteger)element);
            case BOOLEAN_ARRAY_LIST_TYPE:
                // The typed set's result is boxed again, so the caller receives a new Boolean
                // object.
                return new Boolean(((BooleanArrayList)pfmList).set(index, ((Boolean)element).booleanValue()));
            case BYTE_ARRAY_LIST_TYPE:
                return new Byte(((ByteArrayList)pfmList).set(index, ((Byte)element).byteValue()));
            case CHAR_ARRAY_LIST_TYPE:
                // The char case casts the argument to Character and hands that to the typed set
                // without a charValue call, then boxes the result into a new Character.
                return new Character(((CharArrayList)pfmList).set(index, (Character)element));
            case DATE_ARRAY_LIST_TYPE:
                return ((DateArrayList)pfmList).set(index, (Date)element);
            case DOUBLE_ARRAY_LIST_TYPE:
                return new Double(((DoubleArrayList)pfmList).set(index, ((Double)element).doubleValue()));
            case FLOAT_ARRAY_LIST_TYPE:
                return new Float(((FloatArrayList)pfmList).set(index, ((Float)element).floatValue()));
            case INT_ARRAY_LIST_TYPE:
                return new Integer(((IntArrayList)pfmList).set(index, ((Integer)element).intValue()));
            case LONG_ARRAY_LIST_TYPE:
                return new Long(((LongArrayList)pfmList).set(index, ((Long)element).longValue()));
            case SHORT_ARRAY_LIST_TYPE:
                return new Short(((ShortArrayList)pfmList).set(index, ((Short)element).shortValue()));
            case STRING_ARRAY_LIST_TYPE:
                return ((StringArrayList)pfmList).set(index, (String)element);
            case DATA_OBJECT_ARRAY_LIST_TYPE:
                // Data object lists receive the element as given, with no cast, so an object of
                // any class reaches the typed set.
                return ((DataObjectArrayList)pfmList).set(index, element);
            // Reached only for a code outside 0 to 13, and then behaves like code 0.
            default:
                return javaList.set(index, element);
        }
    }

    /**
     * Appends and returns the typed add's boolean result. Primitive kinds, char included here, are
     * unboxed explicitly; BigDecimal, BigInteger, Date and String are cast; data objects pass
     * uncast. Example: on a long list, add(Integer.valueOf(5)) throws ClassCastException because
     * the cast is to Long, even though 5 fits in a long.
     */
    public boolean add(Object obj) {
        switch (listType) {
            case ARRAY_LIST_TYPE:
                return javaList.add(obj);
            case BIG_DECIMAL_ARRAY_LIST_TYPE:
                return ((BigDecimalArrayList)pfmList).add((BigDecimal)obj);
            case BIG_INTEGER_ARRAY_LIST_TYPE:
                return ((BigIntegerArrayList)pfmList).add((BigInteger)obj);
            case BOOLEAN_ARRAY_LIST_TYPE:
                // Unboxing happens before the typed call, so a null argument throws
                // NullPointerException and the backing list is never reached.
                return ((BooleanArrayList)pfmList).add(((Boolean)obj).booleanValue());
            case BYTE_ARRAY_LIST_TYPE:
                return ((ByteArrayList)pfmList).add(((Byte)obj).byteValue());
            case CHAR_ARRAY_LIST_TYPE:
                return ((CharArrayList)pfmList).add(((Character)obj).charValue());
            case DATE_ARRAY_LIST_TYPE:
                return ((DateArrayList)pfmList).add((Date)obj);
            case DOUBLE_ARRAY_LIST_TYPE:
                return ((DoubleArrayList)pfmList).add(((Double)obj).doubleValue());
            case FLOAT_ARRAY_LIST_TYPE:
                return ((FloatArrayList)pfmList).add(((Float)obj).floatValue());
            case INT_ARRAY_LIST_TYPE:
                return ((IntArrayList)pfmList).add(((Integer)obj).intValue());
            case LONG_ARRAY_LIST_TYPE:
                return ((LongArrayList)pfmList).add(((Long)obj).longValue());
            case SHORT_ARRAY_LIST_TYPE:
                return ((ShortArrayList)pfmList).add(((Short)obj).shortValue());
            case STRING_ARRAY_LIST_TYPE:
                return ((StringArrayList)pfmList).add((String)obj);
            case DATA_OBJECT_ARRAY_LIST_TYPE:
                // No cast is applied, so objects of any class are handed to the data object list
                // and acceptance is up to that list.
                return ((DataObjectArrayList)pfmList).add(obj);
            default:
                return javaList.add(obj);
        }
    }

    /**
     * Inserts at index with the same casting rules as add(Object); nothing is returned, so failure
     * shows only as an exception from the cast, the unboxing or the typed list.
     */
    public void add(int index, Object element) {

        // Each case ends in break because the method returns nothing; without it control would run
        // the next case too, casting the backing list to a different class.
        switch (listType) {
            case ARRAY_LIST_TYPE:
                javaList.add(index, element);
                break;
            case BIG_DECIMAL_ARRAY_LIST_TYPE:
                ((BigDecimalArrayList)pfmList).add(index, (BigDecimal)element);
                break;
            case BIG_INTEGER_ARRAY_LIST_TYPE:
                 ((BigIntegerArrayList)pfmList).add(index, (BigInteger)element);
                 break;
            case BOOLEAN_ARRAY_LIST_TYPE:
                ((BooleanArrayList)pfmList).add(index, ((Boolean)element).booleanValue());
                break;
            case BYTE_ARRAY_LIST_TYPE:
                 ((ByteArrayList)pfmList).add(index, ((Byte)element).byteValue());
                 break;
            case CHAR_ARRAY_LIST_TYPE:
                ((CharArrayList)pfmList).add(index, ((Character)element).charValue());
                break;
            case DATE_ARRAY_LIST_TYPE:
                ((DateArrayList)pfmList).add(index, (Date)element);
                break;
            case DOUBLE_ARRAY_LIST_TYPE:
                ((DoubleArrayList)pfmList).add(index, ((Double)element).doubleValue());
                break;
            case FLOAT_ARRAY_LIST_TYPE:
                 ((FloatArrayList)pfmList).add(index, ((Float)element).floatValue());
                 break;
            case INT_ARRAY_LIST_TYPE:
                ((IntArrayList)pfmList).add(index, ((Integer)element).intValue());
                break;
            case LONG_ARRAY_LIST_TYPE:
                ((LongArrayList)pfmList).add(index, ((Long)element).longValue());
                break;
            case SHORT_ARRAY_LIST_TYPE:
                ((ShortArrayList)pfmList).add(index, ((Short)element).shortValue());
                break;
            case STRING_ARRAY_LIST_TYPE:
                 ((StringArrayList)pfmList).add(index, (String)element);
                 break;
            case DATA_OBJECT_ARRAY_LIST_TYPE:
                ((DataObjectArrayList)pfmList).add(index, element);
                break;
            default:
                javaList.add(index, element);
                break;
        }
    }

    /**
     * Size comes from the backing list, so it reflects changes made through this wrapper and
     * through the original list reference alike.
     */
    public int size() {
        switch (listType) {
            case ARRAY_LIST_TYPE:
                return javaList.size();
            case BIG_DECIMAL_ARRAY_LIST_TYPE:
                return ((BigDecimalArrayList)pfmList).size();
            case BIG_INTEGER_ARRAY_LIST_TYPE:
                return ((BigIntegerArrayList)pfmList).size();
            case BOOLEAN_ARRAY_LIST_TYPE:
                return ((BooleanArrayList)pfmList).size();
            case BYTE_ARRAY_LIST_TYPE:
                return ((ByteArrayList)pfmList).size();
            case CHAR_ARRAY_LIST_TYPE:
                return ((CharArrayList)pfmList).size();
            case DATE_ARRAY_LIST_TYPE:
                return ((DateArrayList)pfmList).size();
            case DOUBLE_ARRAY_LIST_TYPE:
                return ((DoubleArrayList)pfmList).size();
            case FLOAT_ARRAY_LIST_TYPE:
                return ((FloatArrayList)pfmList).size();
            case INT_ARRAY_LIST_TYPE:
                return ((IntArrayList)pfmList).size();
            case LONG_ARRAY_LIST_TYPE:
                return ((LongArrayList)pfmList).size();
            case SHORT_ARRAY_LIST_TYPE:
                return ((ShortArrayList)pfmList).size();
            case STRING_ARRAY_LIST_TYPE:
                return ((StringArrayList)pfmList).size();
            case DATA_OBJECT_ARRAY_LIST_TYPE:
                return ((DataObjectArrayList)pfmList).size();
            default:
                return javaList.size();
        }
    }

    /**
     * Forwards the capacity trim to the backing list selected by the kind code.
     */
    public void trimToSize() {
        switch (listType) {
            case ARRAY_LIST_TYPE:
                javaList.trimToSize();
                break;
            case BIG_DECIMAL_ARRAY_LIST_TYPE:
                ((BigDecimalArrayList)pfmList).trimToSize();
                break;
            case BIG_INTEGER_ARRAY_LIST_TYPE:
                ((BigIntegerArrayList)pfmList).trimToSize();
                break;
            case BOOLEAN_ARRAY_LIST_TYPE:
                ((BooleanArrayList)pfmList).trimToSize();
                break;
            case BYTE_ARRAY_LIST_TYPE:
                ((ByteArrayList)pfmList).trimToSize();
                break;
            case CHAR_ARRAY_LIST_TYPE:
                ((CharArrayList)pfmList).trimToSize();
                break;
            case DATE_ARRAY_LIST_TYPE:
                ((DateArrayList)pfmList).trimToSize();
                break;
            case DOUBLE_ARRAY_LIST_TYPE:
                ((DoubleArrayList)pfmList).trimToSize();
                break;
            case FLOAT_ARRAY_LIST_TYPE:
                ((FloatArrayList)pfmList).trimToSize();
                break;
            case INT_ARRAY_LIST_TYPE:
                ((IntArrayList)pfmList).trimToSize();
                break;
            case LONG_ARRAY_LIST_TYPE:
                ((LongArrayList)pfmList).trimToSize();
                break;
            case SHORT_ARRAY_LIST_TYPE:
                ((ShortArrayList)pfmList).trimToSize();
                break;
            case STRING_ARRAY_LIST_TYPE:
                ((StringArrayList)pfmList).trimToSize();
                break;
            case DATA_OBJECT_ARRAY_LIST_TYPE:
                ((DataObjectArrayList)pfmList).trimToSize();
                break;
            default:
                javaList.trimToSize();
                break;
        }
    }
    
   
   /**
    * Forwards the requested minimum capacity to the backing list; how a zero or negative value is
    * treated is up to that list.
    */
   public void ensureCapacity(int propCapacity) {
       switch (listType) {
           case ARRAY_LIST_TYPE:
               javaList.ensureCapacity(propCapacity);
               break;
           case BIG_DECIMAL_ARRAY_LIST_TYPE:
               ((BigDecimalArrayList)pfmList).ensureCapacity(propCapacity);
               break;
           case BIG_INTEGER_ARRAY_LIST_TYPE:
               ((BigIntegerArrayList)pfmList).ensureCapacity(propCapacity);
               break;
           case BOOLEAN_ARRAY_LIST_TYPE:
               ((BooleanArrayList)pfmList).ensureCapacity(propCapacity);
               break;
           case BYTE_ARRAY_LIST_TYPE:
               ((ByteArrayList)pfmList).ensureCapacity(propCapacity);
               break;
           case CHAR_ARRAY_LIST_TYPE:
               ((CharArrayList)pfmList).ensureCapacity(propCapacity);
               break;
           case DATE_ARRAY_LIST_TYPE:
               ((DateArrayList)pfmList).ensureCapacity(propCapacity);
               break;
           case DOUBLE_ARRAY_LIST_TYPE:
               ((DoubleArrayList)pfmList).ensureCapacity(propCapacity);
               break;
           case FLOAT_ARRAY_LIST_TYPE:
               ((FloatArrayList)pfmList).ensureCapacity(propCapacity);
               break;
           case INT_ARRAY_LIST_TYPE:
               ((IntArrayList)pfmList).ensureCapacity(propCapacity);
               break;
           case LONG_ARRAY_LIST_TYPE:
               ((LongArrayList)pfmList).ensureCapacity(propCapacity);
               break;
           case SHORT_ARRAY_LIST_TYPE:
               ((ShortArrayList)pfmList).ensureCapacity(propCapacity);
               break;
           case STRING_ARRAY_LIST_TYPE:
               ((StringArrayList)pfmList).ensureCapacity(propCapacity);
               break;
           case DATA_OBJECT_ARRAY_LIST_TYPE:
               ((DataObjectArrayList)pfmList).ensureCapacity(propCapacity);
               break;
           default:
               javaList.ensureCapacity(propCapacity);
               break;
       }
   }
   
   
   /**
    * Answers from the backing list selected by the kind code.
    */
   public boolean isEmpty() {
       switch (listType) {
           case ARRAY_LIST_TYPE:
               return javaList.isEmpty();
           case BIG_DECIMAL_ARRAY_LIST_TYPE:
               return ((BigDecimalArrayList)pfmList).isEmpty();
           case BIG_INTEGER_ARRAY_LIST_TYPE:
               return ((BigIntegerArrayList)pfmList).isEmpty();
           case BOOLEAN_ARRAY_LIST_TYPE:
               return ((BooleanArrayList)pfmList).isEmpty();
           case BYTE_ARRAY_LIST_TYPE:
               return ((ByteArrayList)pfmList).isEmpty();
           case CHAR_ARRAY_LIST_TYPE:
               return ((CharArrayList)pfmList).isEmpty();
           case DATE_ARRAY_LIST_TYPE:
               return ((DateArrayList)pfmList).isEmpty();
           case DOUBLE_ARRAY_LIST_TYPE:
               return ((DoubleArrayList)pfmList).isEmpty();
           case FLOAT_ARRAY_LIST_TYPE:
               return ((FloatArrayList)pfmList).isEmpty();
           case INT_ARRAY_LIST_TYPE:
               return ((IntArrayList)pfmList).isEmpty();
           case LONG_ARRAY_LIST_TYPE:
               return ((LongArrayList)pfmList).isEmpty();
           case SHORT_ARRAY_LIST_TYPE:
               return ((ShortArrayList)pfmList).isEmpty();
           case STRING_ARRAY_LIST_TYPE:
               return ((StringArrayList)pfmList).isEmpty();
           case DATA_OBJECT_ARRAY_LIST_TYPE:
               return ((DataObjectArrayList)pfmList).isEmpty();
           default:
               return javaList.isEmpty();
       }
   }


   /**
    * Membership test forwarded to the backing list. For typed kinds the argument is first cast to
    * the matching class, so asking an int list about a Long throws ClassCastException instead of
    * returning false; a null argument passes the cast and its handling is left to the typed
    * contains.
    */
   public boolean contains(Object elem) {
       switch (listType) {
           case ARRAY_LIST_TYPE:
               return javaList.contains(elem);
           case BIG_DECIMAL_ARRAY_LIST_TYPE:
               return ((BigDecimalArrayList)pfmList).contains((BigDecimal)elem);
           case BIG_INTEGER_ARRAY_LIST_TYPE:
               return ((BigIntegerArrayList)pfmList).contains((BigInteger)elem);
           case BOOLEAN_ARRAY_LIST_TYPE:
               // Unlike add and set, no explicit unboxing is done here; the Boolean produced by
               // the cast is what reaches the typed contains, and the same holds for the other
               // primitive kinds below.
               return ((BooleanArrayList)pfmList).contains((Boolean)elem);
           case BYTE_ARRAY_LIST_TYPE:
               return ((ByteArrayList)pfmList).contains((Byte)elem);
           case CHAR_ARRAY_LIST_TYPE:
               return ((CharArrayList)pfmList).contains((Character)elem);
           case DATE_ARRAY_LIST_TYPE:
               return ((DateArrayList)pfmList).contains((Date)elem);
           case DOUBLE_ARRAY_LIST_TYPE:
               return ((DoubleArrayList)pfmList).contains((Double)elem);
           case FLOAT_ARRAY_LIST_TYPE:
               return ((FloatArrayList)pfmList).contains((Float)elem);
           case INT_ARRAY_LIST_TYPE:
               return ((IntArrayList)pfmList).contains((Integer)elem);
           case LONG_ARRAY_LIST_TYPE:
               return ((LongArrayList)pfmList).contains((Long)elem);
           case SHORT_ARRAY_LIST_TYPE:
               return ((ShortArrayList)pfmList).contains((Short)elem);
           case STRING_ARRAY_LIST_TYPE:
               return ((StringArrayList)pfmList).contains((String)elem);
           case DATA_OBJECT_ARRAY_LIST_TYPE:
               // Data object lists and the plain list receive the argument unchanged, with no
               // cast.
               return ((DataObjectArrayList)pfmList).contains(elem);
           default:
               return javaList.contains(elem);
       }
   }

   
   /**
    * Returns the first index as reported by the backing list, after the same per-kind cast as
    * contains; a wrapper of the wrong class throws ClassCastException rather than giving a
    * not-found result.
    */
   public int indexOf(Object elem) {
       switch (listType) {
           case ARRAY_LIST_TYPE:
               return javaList.indexOf(elem);
           case BIG_DECIMAL_ARRAY_LIST_TYPE:
               return ((BigDecimalArrayList)pfmList).indexOf((BigDecimal)elem);
           case BIG_INTEGER_ARRAY_LIST_TYPE:
               return ((BigIntegerArrayList)pfmList).indexOf((BigInteger)elem);
           case BOOLEAN_ARRAY_LIST_TYPE:
               return ((BooleanArrayList)pfmList).indexOf((Boolean)elem);
           case BYTE_ARRAY_LIST_TYPE:
               return ((ByteArrayList)pfmList).indexOf((Byte)elem);
           case CHAR_ARRAY_LIST_TYPE:
               return ((CharArrayList)pfmList).indexOf((Character)elem);
           case DATE_ARRAY_LIST_TYPE:
               return ((DateArrayList)pfmList).indexOf((Date)elem);
           case DOUBLE_ARRAY_LIST_TYPE:
               return ((DoubleArrayList)pfmList).indexOf((Double)elem);
           case FLOAT_ARRAY_LIST_TYPE:
               return ((FloatArrayList)pfmList).indexOf((Float)elem);
           case INT_ARRAY_LIST_TYPE:
               return ((IntArrayList)pfmList).indexOf((Integer)elem);
           case LONG_ARRAY_LIST_TYPE:
               return ((LongArrayList)pfmList).indexOf((Long)elem);
           case SHORT_ARRAY_LIST_TYPE:
               return ((ShortArrayList)pfmList).indexOf((Short)elem);
           case STRING_ARRAY_LIST_TYPE:
               return ((StringArrayList)pfmList).indexOf((String)elem);
           case DATA_OBJECT_ARRAY_LIST_TYPE:
               return ((DataObjectArrayList)pfmList).indexOf(elem);
           default:
               return javaList.indexOf(elem);
       }
   }

   
   /**
    * Mirrors indexOf with the same per-kind casts but forwards to lastIndexOf. For a plain list
    * holding 4, 7, 4, indexOf(4) gives 0 while lastIndexOf(4) gives 2.
    */
   public int lastIndexOf(Object elem) {
       switch (listType) {
           case ARRAY_LIST_TYPE:
               return javaList.lastIndexOf(elem);
           case BIG_DECIMAL_ARRAY_LIST_TYPE:
               return ((BigDecimalArrayList)pfmList).lastIndexOf((BigDecimal)elem);
           case BIG_INTEGER_ARRAY_LIST_TYPE:
               return ((BigIntegerArrayList)pfmList).lastIndexOf((BigInteger)elem);
           case BOOLEAN_ARRAY_LIST_TYPE:
               return ((BooleanArrayList)pfmList).lastIndexOf((Boolean)elem);
           case BYTE_ARRAY_LIST_TYPE:
               return ((ByteArrayList)pfmList).lastIndexOf((Byte)elem);
           case CHAR_ARRAY_LIST_TYPE:
               return ((CharArrayList)pfmList).lastIndexOf((Character)elem);
           case DATE_ARRAY_LIST_TYPE:
               return ((DateArrayList)pfmList).lastIndexOf((Date)elem);
           case DOUBLE_ARRAY_LIST_TYPE:
               return ((DoubleArrayList)pfmList).lastIndexOf((Double)elem);
           case FLOAT_ARRAY_LIST_TYPE:
               return ((FloatArrayList)pfmList).lastIndexOf((Float)elem);
           case INT_ARRAY_LIST_TYPE:
               return ((IntArrayList)pfmList).lastIndexOf((Integer)elem);
           case LONG_ARRAY_LIST_TYPE:
               return ((LongArrayList)pfmList).lastIndexOf((Long)elem);
           case SHORT_ARRAY_LIST_TYPE:
               return ((ShortArrayList)pfmList).lastIndexOf((Short)elem);
           case STRING_ARRAY_LIST_TYPE:
               return ((StringArrayList)pfmList).lastIndexOf((String)elem);
           case DATA_OBJECT_ARRAY_LIST_TYPE:
               return ((DataObjectArrayList)pfmList).lastIndexOf(elem);
           default:
               return javaList.lastIndexOf(elem);
       }
   }

   
   /**
    * Returns the backing list's clone, not a new wrapper, so the result's class depends on the
    * kind. For code 0 it is a shallow copy of javaList, whose elements are shared with the
    * original; for typed kinds it is whatever that list's clone returns.
    */
   public Object clone() {
       switch (listType) {
           case ARRAY_LIST_TYPE:
               return javaList.clone();
           case BIG_DECIMAL_ARRAY_LIST_TYPE:
               return ((BigDecimalArrayList)pfmList).clone();
           case BIG_INTEGER_ARRAY_LIST_TYPE:
               return ((BigIntegerArrayList)pfmList).clone();
           case BOOLEAN_ARRAY_LIST_TYPE:
               return ((BooleanArrayList)pfmList).clone();
           case BYTE_ARRAY_LIST_TYPE:
               return ((ByteArrayList)pfmList).clone();
           case CHAR_ARRAY_LIST_TYPE:
               return ((CharArrayList)pfmList).clone();
           case DATE_ARRAY_LIST_TYPE:
               return ((DateArrayList)pfmList).clone();
           case DOUBLE_ARRAY_LIST_TYPE:
               return ((DoubleArrayList)pfmList).clone();
           case FLOAT_ARRAY_LIST_TYPE:
               return ((FloatArrayList)pfmList).clone();
           case INT_ARRAY_LIST_TYPE:
               return ((IntArrayList)pfmList).clone();
           case LONG_ARRAY_LIST_TYPE:
               return ((LongArrayList)pfmList).clone();
           case SHORT_ARRAY_LIST_TYPE:
               return ((ShortArrayList)pfmList).clone();
           case STRING_ARRAY_LIST_TYPE:
               return ((StringArrayList)pfmList).clone();
           case DATA_OBJECT_ARRAY_LIST_TYPE:
               return ((DataObjectArrayList)pfmList).clone();
           default:
               return javaList.clone();
       }
   }
   

    /**
     * Returns a new array of the elements. Object kinds and plain lists use the backing toArray;
     * primitive kinds build the array here by reading each element and boxing it.
     */
    public Object[] toArray() {
        switch (listType) {
            case ARRAY_LIST_TYPE:
                return javaList.toArray();
            case BIG_DECIMAL_ARRAY_LIST_TYPE:
                return ((BigDecimalArrayList)pfmList).toArray();
            case BIG_INTEGER_ARRAY_LIST_TYPE:
                return ((BigIntegerArrayList)pfmList).toArray();
            // The braces give each case its own scope, so the locals size and array can be
            // declared again in later cases without a duplicate-variable compile error.
            case BOOLEAN_ARRAY_LIST_TYPE:
                {
                    BooleanArrayList booleanPfmList = (BooleanArrayList)pfmList;
                    int size = booleanPfmList.size();
                    // The array's runtime class is Boolean[] although it is typed as Object[], so
                    // storing a non-Boolean into the returned array throws ArrayStoreException. A
                    // list holding true, false yields a Boolean array of length 2; an empty list
                    // yields a zero-length array.
                    Object[] array = new Boolean[size];
                    // The array holds new boxes read by index at the moment of the call, so later
                    // changes to the list do not alter it.
                    for (int i = 0; i < size; i++)
                        array[i] = new Boolean(booleanPfmList.get(i));
                    return array;
                }
            case BYTE_ARRAY_LIST_TYPE:
                {
                    ByteArrayList bytePfmList = (ByteArrayList)pfmList;
                    int size = bytePfmList.size();
                    Object[] array = new Byte[size];
                    for (int i = 0; i < size; i++)
                        array[i] = new Byte(bytePfmList.get(i));
                    return array;
                }
            case CHAR_ARRAY_LIST_TYPE:
                {
                    CharArrayList charPfmList = (CharArrayList)pfmList;
                    int size = charPfmList.size();
                    Object[] array = new Character[size];
                    for (int i = 0; i < size; i++)
                        array[i] = new Character(charPfmList.get(i));
                    return array;
                }
            case DATE_ARRAY_LIST_TYPE:
                return ((DateArrayList)pfmList).toArray();
            case DOUBLE_ARRAY_LIST_TYPE:
                {
                    DoubleArrayList doublePfmList = (DoubleArrayList)pfmList;
                    int size = doublePfmList.size();
                    Object[] array = new Double[size];
                    for (int i = 0; i < size; i++)
                        array[i] = new Double(doublePfmList.get(i));
                    return array;
                }
            case FLOAT_ARRAY_LIST_TYPE:
                {
                    FloatArrayList floatPfmList = (FloatArrayList)pfmList;
                    int size = floatPfmList.size();
                    Object[] array = new Float[size];
                    for (int i = 0; i < size; i++)
                        array[i] = new Float(floatPfmList.get(i));
                    return array;
                }
            case INT_ARRAY_LIST_TYPE:
                {
                    IntArrayList intPfmList = (IntArrayList)pfmList;
                    int size = intPfmList.size();
                    // Same pattern as the boolean case: an int list holding 3 and 5 becomes an
                    // Integer array holding 3 and 5, of length 2.
                    Object[] array = new Integer[size];
                    for (int i = 0; i < size; i++)
                        array[i] = new Integer(intPfmList.get(i));
                    return array;
                }
            case LONG_ARRAY_LIST_TYPE:
                {
                    LongArrayList longPfmList = (LongArrayList)pfmList;
                    int size = longPfmList.size();
                    Object[] array = new Long[size];
                    for (int i = 0; i < size; i++)
                        array[i] = new Long(longPfmList.get(i));
                    return array;
                }
            case SHORT_ARRAY_LIST_TYPE:
                {   
                    ShortArrayList shortPfmList = (ShortArrayList)pfmList;
                    int size = shortPfmList.size();
                    Object[] array = new Short[size];
                    for (int i = 0; i < size; i++)
                        array[i] = new Short(shortPfmList.get(i));
                    return array;
                }
            case STRING_ARRAY_LIST_TYPE:
                return ((StringArrayList)pfmList).toArray();
            case DATA_OBJECT_ARRAY_LIST_TYPE:
                return ((DataObjectArrayList)pfmList).toArray();
            default:
                return javaList.toArray();
        }
    }

    /**
     * Passes the caller's array to the backing toArray for every kind, primitive ones included, so
     * unlike toArray() no boxing loop runs here and filling or resizing the array is left to each
     * backing list.
     */
    public Object[] toArray(Object[] a) {
         switch (listType) {
             case ARRAY_LIST_TYPE:
                // For the plain list, an array that is large enough is filled and returned with
                // null written just past the last element; a smaller one makes ArrayList allocate
                // a new array of the same component type.
                return javaList.toArray(a);
             case BIG_DECIMAL_ARRAY_LIST_TYPE:
                return ((BigDecimalArrayList)pfmList).toArray(a);
             case BIG_INTEGER_ARRAY_LIST_TYPE:
                return ((BigIntegerArrayList)pfmList).toArray(a);
             case BOOLEAN_ARRAY_LIST_TYPE:
                return ((BooleanArrayList)pfmList).toArray(a);
             case BYTE_ARRAY_LIST_TYPE:
                return ((ByteArrayList)pfmList).toArray(a);
             case CHAR_ARRAY_LIST_TYPE:
                return ((CharArrayList)pfmList).toArray(a);
             case DATE_ARRAY_LIST_TYPE:
                 return ((DateArrayList)pfmList).toArray(a);
             case DOUBLE_ARRAY_LIST_TYPE:
                return ((DoubleArrayList)pfmList).toArray(a);
             case FLOAT_ARRAY_LIST_TYPE:
                return ((FloatArrayList)pfmList).toArray(a);
             case INT_ARRAY_LIST_TYPE:
                return ((IntArrayList)pfmList).toArray(a);
             case LONG_ARRAY_LIST_TYPE:
                return ((LongArrayList)pfmList).toArray(a);
             case SHORT_ARRAY_LIST_TYPE:
                return ((ShortArrayList)pfmList).toArray(a);
             case STRING_ARRAY_LIST_TYPE:
                return ((StringArrayList)pfmList).toArray(a);
             case DATA_OBJECT_ARRAY_LIST_TYPE:
                return ((DataObjectArrayList)pfmList).toArray(a);
             default:
                return javaList.toArray(a);
         }
    }
    
    /**
     * Removes by position and returns what the typed remove returns, boxed into a new wrapper for
     * primitive kinds. A call such as remove(3) binds to this int overload by Java's overload
     * rules, even on a list of Integers. For a plain list holding a, b, c, remove(1) returns b and
     * c shifts to index 1.
     */
    public Object remove(int index) {

        switch (listType) {
            case BIG_DECIMAL_ARRAY_LIST_TYPE:
                return ((BigDecimalArrayList)pfmList).remove(index);
            case BIG_INTEGER_ARRAY_LIST_TYPE:
                return ((BigIntegerArrayList)pfmList).remove(index);
            case BOOLEAN_ARRAY_LIST_TYPE:
                // Boxing wraps the raw value from the typed remove, so callers receive an Object
                // for every kind.
                return new Boolean(((BooleanArrayList)pfmList).remove(index));
            case BYTE_ARRAY_LIST_TYPE:
                return new Byte(((ByteArrayList)pfmList).remove(index));
            case CHAR_ARRAY_LIST_TYPE:
                return new Character(((CharArrayList)pfmList).remove(index));
            case DATE_ARRAY_LIST_TYPE:
                return ((DateArrayList)pfmList).remove(index);
            case DOUBLE_ARRAY_LIST_TYPE:
                return new Double(((DoubleArrayList)pfmList).remove(index));
            case FLOAT_ARRAY_LIST_TYPE:
                return new Float(((FloatArrayList)pfmList).remove(index));
            case INT_ARRAY_LIST_TYPE:
                return new Integer(((IntArrayList)pfmList).remove(index));
            case LONG_ARRAY_LIST_TYPE:
                return new Long(((LongArrayList)pfmList).remove(index));
            case SHORT_ARRAY_LIST_TYPE:
                return new Short(((ShortArrayList)pfmList).remove(index));
            case STRING_ARRAY_LIST_TYPE:
                return ((StringArrayList)pfmList).remove(index);
            case DATA_OBJECT_ARRAY_LIST_TYPE:
                return ((DataObjectArrayList)pfmList).remove(index);
            case ARRAY_LIST_TYPE:
            default:
                return javaList.remove(index);
        }
    }
    
    /**
     * Empties the backing list; the reference the caller passed to the constructor sees the same
     * empty list because it is the same object.
     */
    public void clear() {
        switch (listType) {
            case BIG_DECIMAL_ARRAY_LIST_TYPE:
                ((BigDecimalArrayList)pfmList).clear();
                break;
            case BIG_INTEGER_ARRAY_LIST_TYPE:
                ((BigIntegerArrayList)pfmList).clear();
                break;
            case BOOLEAN_ARRAY_LIST_TYPE:
                ((BooleanArrayList)pfmList).clear();
                break;
            case BYTE_ARRAY_LIST_TYPE:
                ((ByteArrayList)pfmList).clear();
                break;
            case CHAR_ARRAY_LIST_TYPE:
                ((CharArrayList)pfmList).clear();
                break;
            case DATE_ARRAY_LIST_TYPE:
                ((DateArrayList)pfmList).clear();
                break;
            case DOUBLE_ARRAY_LIST_TYPE:
                ((DoubleArrayList)pfmList).clear();
                break;
            case FLOAT_ARRAY_LIST_TYPE:
                ((FloatArrayList)pfmList).clear();
                break;
            case INT_ARRAY_LIST_TYPE:
                ((IntArrayList)pfmList).clear();
                break;
            case LONG_ARRAY_LIST_TYPE:
                ((LongArrayList)pfmList).clear();
                break;
            case SHORT_ARRAY_LIST_TYPE:
                ((ShortArrayList)pfmList).clear();
                break;
            case STRING_ARRAY_LIST_TYPE:
                ((StringArrayList)pfmList).clear();
                break;
            case DATA_OBJECT_ARRAY_LIST_TYPE:
                ((DataObjectArrayList)pfmList).clear();
                break;
            case ARRAY_LIST_TYPE:
            default:
                javaList.clear();
                break;
        }
    }
    
    /**
     * Appends a whole collection. For each typed kind the argument is cast to that same typed list
     * class, so passing a java.util.List of Integers to an int list throws ClassCastException;
     * only data object lists and plain lists accept any Collection. A null argument passes every
     * cast and reaches the backing addAll.
     */
    public boolean addAll(Collection c) {

        switch (listType) {
            case BIG_DECIMAL_ARRAY_LIST_TYPE:
                return ((BigDecimalArrayList)pfmList).addAll((BigDecimalArrayList)c);
            case BIG_INTEGER_ARRAY_LIST_TYPE:
                return ((BigIntegerArrayList)pfmList).addAll((BigIntegerArrayList)c);
            case BOOLEAN_ARRAY_LIST_TYPE:
                return ((BooleanArrayList)pfmList).addAll((BooleanArrayList)c);
            case BYTE_ARRAY_LIST_TYPE:
                return ((ByteArrayList)pfmList).addAll((ByteArrayList)c);
            case CHAR_ARRAY_LIST_TYPE:
                return ((CharArrayList)pfmList).addAll((CharArrayList)c);
            case DATE_ARRAY_LIST_TYPE:
                return ((DateArrayList)pfmList).addAll((DateArrayList)c);
            case DOUBLE_ARRAY_LIST_TYPE:
                return ((DoubleArrayList)pfmList).addAll((DoubleArrayList)c);
            case FLOAT_ARRAY_LIST_TYPE:
                return ((FloatArrayList)pfmList).addAll((FloatArrayList)c);
            case INT_ARRAY_LIST_TYPE:
                return ((IntArrayList)pfmList).addAll((IntArrayList)c);
            case LONG_ARRAY_LIST_TYPE:
                return ((LongArrayList)pfmList).addAll((LongArrayList)c);
            case SHORT_ARRAY_LIST_TYPE:
                return ((ShortArrayList)pfmList).addAll((ShortArrayList)c);
            case STRING_ARRAY_LIST_TYPE:
                return ((StringArrayList)pfmList).addAll((StringArrayList)c);
            case DATA_OBJECT_ARRAY_LIST_TYPE:
                // Data object lists take the raw Collection without narrowing it to their own
                // class.
                return ((DataObjectArrayList)pfmList).addAll(c);
            case ARRAY_LIST_TYPE:
            default:
                return javaList.addAll(c);
        }
    }

    /**
     * Inserts a collection at index with the same per-kind casts as addAll(Collection); the index
     * is checked by the backing list.
     */
    public boolean addAll(int index, Collection c) {

        switch (listType) {
            case BIG_DECIMAL_ARRAY_LIST_TYPE:
                return ((BigDecimalArrayList)pfmList).addAll(index, (BigDecimalArrayList)c);
            case BIG_INTEGER_ARRAY_LIST_TYPE:
                return ((BigIntegerArrayList)pfmList).addAll(index, (BigIntegerArrayList)c);
            case BOOLEAN_ARRAY_LIST_TYPE:
                return ((BooleanArrayList)pfmList).addAll(index, (BooleanArrayList)c);
            case BYTE_ARRAY_LIST_TYPE:
                return ((ByteArrayList)pfmList).addAll(index, (ByteArrayList)c);
            case CHAR_ARRAY_LIST_TYPE:
                return ((CharArrayList)pfmList).addAll(index, (CharArrayList)c);
            case DATE_ARRAY_LIST_TYPE:
                return ((DateArrayList)pfmList).addAll(index, (DateArrayList)c);
            case DOUBLE_ARRAY_LIST_TYPE:
                return ((DoubleArrayList)pfmList).addAll(index, (DoubleArrayList)c);
            case FLOAT_ARRAY_LIST_TYPE:
                return ((FloatArrayList)pfmList).addAll(index, (FloatArrayList)c);
            case INT_ARRAY_LIST_TYPE:
                return ((IntArrayList)pfmList).addAll(index, (IntArrayList)c);
            case LONG_ARRAY_LIST_TYPE:
                return ((LongArrayList)pfmList).addAll(index, (LongArrayList)c);
            case SHORT_ARRAY_LIST_TYPE:
                return ((ShortArrayList)pfmList).addAll(index, (ShortArrayList)c);
            case STRING_ARRAY_LIST_TYPE:
                return ((StringArrayList)pfmList).addAll(index, (StringArrayList)c);
            case DATA_OBJECT_ARRAY_LIST_TYPE:
                return ((DataObjectArrayList)pfmList).addAll(index, c);
            case ARRAY_LIST_TYPE:
            default:
                return javaList.addAll(index, c);
        }
    }

    /**
     * Returns the backing list's own iterator, so values come from that iterator and not from this
     * class's get, and the boxing done in get is not applied; changes made through the iterator
     * act directly on the backing list.
     */
    public Iterator iterator() {

        switch (listType) {
            case BIG_DECIMAL_ARRAY_LIST_TYPE:
                return ((BigDecimalArrayList)pfmList).iterator();
            case BIG_INTEGER_ARRAY_LIST_TYPE:
                return ((BigIntegerArrayList)pfmList).iterator();
            case BOOLEAN_ARRAY_LIST_TYPE:
                return ((BooleanArrayList)pfmList).iterator();
            case BYTE_ARRAY_LIST_TYPE:
                return ((ByteArrayList)pfmList).iterator();
            case CHAR_ARRAY_LIST_TYPE:
                return ((CharArrayList)pfmList).iterator();
            case DATE_ARRAY_LIST_TYPE:
                return ((DateArrayList)pfmList).iterator();
            case DOUBLE_ARRAY_LIST_TYPE:
                return ((DoubleArrayList)pfmList).iterator();
            case FLOAT_ARRAY_LIST_TYPE:
                return ((FloatArrayList)pfmList).iterator();
            case INT_ARRAY_LIST_TYPE:
                return ((IntArrayList)pfmList).iterator();
            case LONG_ARRAY_LIST_TYPE:
                return ((LongArrayList)pfmList).iterator();
            case SHORT_ARRAY_LIST_TYPE:
                return ((ShortArrayList)pfmList).iterator();
            case STRING_ARRAY_LIST_TYPE:
                return ((StringArrayList)pfmList).iterator();
            case DATA_OBJECT_ARRAY_LIST_TYPE:
                return ((DataObjectArrayList)pfmList).iterator();
            case ARRAY_LIST_TYPE:
            default:
                return javaList.iterator();
        }
    }
    
    /**
     * Same delegation as iterator, positioned before the first element; set and add calls on the
     * returned iterator go straight to the backing list without the casts this class applies.
     */
    public ListIterator listIterator() {
        switch (listType) {
            case BIG_DECIMAL_ARRAY_LIST_TYPE:
                return ((BigDecimalArrayList)pfmList).listIterator();
            case BIG_INTEGER_ARRAY_LIST_TYPE:
                return ((BigIntegerArrayList)pfmList).listIterator();
            case BOOLEAN_ARRAY_LIST_TYPE:
                return ((BooleanArrayList)pfmList).listIterator();
            case BYTE_ARRAY_LIST_TYPE:
                return ((ByteArrayList)pfmList).listIterator();
            case CHAR_ARRAY_LIST_TYPE:
                return ((CharArrayList)pfmList).listIterator();
            case DATE_ARRAY_LIST_TYPE:
                return ((DateArrayList)pfmList).listIterator();
            case DOUBLE_ARRAY_LIST_TYPE:
                return ((DoubleArrayList)pfmList).listIterator();
            case FLOAT_ARRAY_LIST_TYPE:
                return ((FloatArrayList)pfmList).listIterator();
            case INT_ARRAY_LIST_TYPE:
                return ((IntArrayList)pfmList).listIterator();
            case LONG_ARRAY_LIST_TYPE:
                return ((LongArrayList)pfmList).listIterator();
            case SHORT_ARRAY_LIST_TYPE:
                return ((ShortArrayList)pfmList).listIterator();
            case STRING_ARRAY_LIST_TYPE:
                return ((StringArrayList)pfmList).listIterator();
            case DATA_OBJECT_ARRAY_LIST_TYPE:
                return ((DataObjectArrayList)pfmList).listIterator();
            case ARRAY_LIST_TYPE:
            default:
                return javaList.listIterator();
        }

    }

    /**
     * Starts the backing list iterator at index, so the first next() yields the element at that
     * index. For a plain list the index may range from 0 to size inclusive; outside that range
     * IndexOutOfBoundsException is thrown.
     */
    public ListIterator listIterator(int index) {
        switch (listType) {
            case BIG_DECIMAL_ARRAY_LIST_TYPE:
                return ((BigDecimalArrayList)pfmList).listIterator(index);
            case BIG_INTEGER_ARRAY_LIST_TYPE:
                return ((BigIntegerArrayList)pfmList).listIterator(index);
            case BOOLEAN_ARRAY_LIST_TYPE:
                return ((BooleanArrayList)pfmList).listIterator(index);
            case BYTE_ARRAY_LIST_TYPE:
                return ((ByteArrayList)pfmList).listIterator(index);
            case CHAR_ARRAY_LIST_TYPE:
                return ((CharArrayList)pfmList).listIterator(index);
            case DATE_ARRAY_LIST_TYPE:
                return ((DateArrayList)pfmList).listIterator(index);
            case DOUBLE_ARRAY_LIST_TYPE:
                return ((DoubleArrayList)pfmList).listIterator(index);
            case FLOAT_ARRAY_LIST_TYPE:
                return ((FloatArrayList)pfmList).listIterator(index);
            case INT_ARRAY_LIST_TYPE:
                return ((IntArrayList)pfmList).listIterator(index);
            case LONG_ARRAY_LIST_TYPE:
                return ((LongArrayList)pfmList).listIterator(index);
            case SHORT_ARRAY_LIST_TYPE:
                return ((ShortArrayList)pfmList).listIterator(index);
            case STRING_ARRAY_LIST_TYPE:
                return ((StringArrayList)pfmList).listIterator(index);
            case DATA_OBJECT_ARRAY_LIST_TYPE:
                return ((DataObjectArrayList)pfmList).listIterator(index);
            case ARRAY_LIST_TYPE:
            default:
                return javaList.listIterator(index);
        }

    }
    
    
    /**
     * Equality is decided entirely by the backing list's equals, applied to the argument as given,
     * so the answer depends on how that list class compares itself with the argument, including
     * when the argument is another wrapper.
     */
    public boolean equals(Object object) {
        switch (listType) {
            case BIG_DECIMAL_ARRAY_LIST_TYPE:
                return ((BigDecimalArrayList)pfmList).equals(object);
            case BIG_INTEGER_ARRAY_LIST_TYPE:
                return ((BigIntegerArrayList)pfmList).equals(object);
            case BOOLEAN_ARRAY_LIST_TYPE:
                return ((BooleanArrayList)pfmList).equals(object);
            case BYTE_ARRAY_LIST_TYPE:
                return ((ByteArrayList)pfmList).equals(object);
            case CHAR_ARRAY_LIST_TYPE:
                return ((CharArrayList)pfmList).equals(object);
            case DATE_ARRAY_LIST_TYPE:
                return ((DateArrayList)pfmList).equals(object);
            case DOUBLE_ARRAY_LIST_TYPE:
                return ((DoubleArrayList)pfmList).equals(object);
            case FLOAT_ARRAY_LIST_TYPE:
                return ((FloatArrayList)pfmList).equals(object);
            case INT_ARRAY_LIST_TYPE:
                return ((IntArrayList)pfmList).equals(object);
            case LONG_ARRAY_LIST_TYPE:
                return ((LongArrayList)pfmList).equals(object);
            case SHORT_ARRAY_LIST_TYPE:
                return ((ShortArrayList)pfmList).equals(object);
            case STRING_ARRAY_LIST_TYPE:
                return ((StringArrayList)pfmList).equals(object);
            case DATA_OBJECT_ARRAY_LIST_TYPE:
                return ((DataObjectArrayList)pfmList).equals(object);
            case ARRAY_LIST_TYPE:
            default:
                return javaList.equals(object);
        }
    }

    
    /**
     * Hash code comes from the backing list, matching the delegation in equals, so wrappers that
     * compare equal hash alike as long as the backing class keeps that contract.
     */
    public int hashCode() {
        switch (listType) {
            case BIG_DECIMAL_ARRAY_LIST_TYPE:
                return ((BigDecimalArrayList)pfmList).hashCode();
            case BIG_INTEGER_ARRAY_LIST_TYPE:
                return ((BigIntegerArrayList)pfmList).hashCode();
            case BOOLEAN_ARRAY_LIST_TYPE:
                return ((BooleanArrayList)pfmList).hashCode();
            case BYTE_ARRAY_LIST_TYPE:
                return ((ByteArrayList)pfmList).hashCode();
            case CHAR_ARRAY_LIST_TYPE:
                return ((CharArrayList)pfmList).hashCode();
            case DATE_ARRAY_LIST_TYPE:
                return ((DateArrayList)pfmList).hashCode();
            case DOUBLE_ARRAY_LIST_TYPE:
                return ((DoubleArrayList)pfmList).hashCode();
            case FLOAT_ARRAY_LIST_TYPE:
                return ((FloatArrayList)pfmList).hashCode();
            case INT_ARRAY_LIST_TYPE:
                return ((IntArrayList)pfmList).hashCode();
            case LONG_ARRAY_LIST_TYPE:
                return ((LongArrayList)pfmList).hashCode();
            case SHORT_ARRAY_LIST_TYPE:
                return ((ShortArrayList)pfmList).hashCode();
            case STRING_ARRAY_LIST_TYPE:
                return ((StringArrayList)pfmList).hashCode();
            case DATA_OBJECT_ARRAY_LIST_TYPE:
                return ((DataObjectArrayList)pfmList).hashCode();
            case ARRAY_LIST_TYPE:
            default:
                return javaList.hashCode();
        }
    }

 
}
