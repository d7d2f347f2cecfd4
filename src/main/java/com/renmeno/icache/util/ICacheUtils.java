/*
 * Static helpers shared across the cache. They convert values between plain Java objects, the
 * serialized ImmutableByteArray and ImmutableNativeByteArray forms made by the manager's message
 * builder, and raw byte[] from Java serialization. They also do the day and period arithmetic used
 * by timer jobs, and run write tasks either inline or on the manager's main thread pool, depending
 * on the write policy. Every converter and the scheduler use the one ICacheManagerContext that is
 * read when the class initialises. Conversion failures are logged and come back as null rather
 * than being thrown; the one exception is convert2IElement, which throws on an unsupported input
 * type.
 */
package com.renmeno.icache.util;

import com.renmeno.icache.ICacheCallable;
import com.renmeno.icache.ICacheManager;
import com.renmeno.icache.ICacheManagerContext;
import com.renmeno.icache.IElement;
import com.renmeno.icache.config.ConfigurationConstants;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.immute.ImmutableByteArray;
import com.renmeno.icache.immute.ImmutableNativeByteArray;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
    ICache Utility Class to manage some of repeatedly used code/tasks
 */
public class ICacheUtils {
	private static Logger logger = Logger.getLogger(ICacheUtils.class.getName());

    /**
     * Read once, when the class initialises, so ICacheManager.getInstance() must already work at
     * that point; convert2ImmuteByte, convert2ImmuteNativeByte, convert2Object, convert2IElement
     * and scheduleTask all use this context.
     */
    private static ICacheManagerContext iCacheManagerContext = ICacheManager.getInstance();

    /**
     * Fast integer power of 2 logarithm function
     * @param x integer value which should be applied by logarithm
     * @return logarithm rounded down
     */
    public static int binlog(int x) {
        // y collects the bit position while x is shifted down in halving steps of 16, 8, 4 and 2
        // bits. Example for 1000: it is below 2^16, so that step is skipped; 1000 >= 256 gives x=3
        // and y=8; the next two tests fail; the result is 8 + (3>>>1) = 9, the floor of
        // log2(1000). An input of 0 returns 0.
        int y = 0;

        // The mask test, together with the unsigned >>> shifts, treats negative inputs as unsigned
        // values: -1 passes every step and returns 31.
        if ((x & 0xFFFF0000) != 0) {
            x >>>= 16;
            y += 16;
        }

        if (x >= 256) {
            x >>>= 8;
            y += 8;
        }

        if (x >= (1 << 4)) {
            x >>>= 4;
            y += 4;
        }

        if (x >= (1 << 2)) {
            x >>>= 2;
            y += 2;
        }

        // After the shifts x is between 0 and 3, so x>>>1 adds the one remaining bit position.
        return y + (x >>> 1);
    }

    /**
     * For ICache Objects if it is IElement then return iElementObject.getObjectValue.
     * IElement stores value as ImmutableByteArray. If it is ImmutableByteArray, converts to object by serialize
     * @param originValue Origin Object to be converted.
     * @return Returns the object converted or extracted from IElement implemented object.
     */
    public static Object getPureObjectValue(Object originValue) {
        Object value = null;

        // Bytes are deserialized first, so an IElement stored in serialized form is unwrapped as
        // well.
        value = ICacheUtils.convert2Object(originValue);

        if (value != null) {
            if (value instanceof IElement) {
                // The element's own value may itself be serialized, which needs a second
                // deserialization; a value that is not an IElement is returned as convert2Object
                // produced it.
                value = ((IElement)value).getObjectValue();

                if (value != null) {
                    if (value instanceof ImmutableByteArray) {
                        value = ICacheUtils.convert2Object(value);
                    }
                }
            }
        }

        return value;
    }

    /**
     * targetDay uses Calendar.DAY_OF_WEEK numbering (1 is Sunday, 7 is Saturday). For targets in
     * that range the result is 1 to 7, and the current weekday gives 7, not 0. Example: today is
     * Wednesday (4) and the target is Monday (2), so 2-4 = -2 and -2+7 = 5.
     */
    public static int calcDaysGap(int targetDay) {
        Calendar currentDate = Calendar.getInstance(); //Get the current date
        currentDate.setTime(new Date());

        int daysGap = 0;

        if ((targetDay - currentDate.get(Calendar.DAY_OF_WEEK)) > 0) {
            daysGap = (targetDay - currentDate.get(Calendar.DAY_OF_WEEK));
        } else {
            daysGap = (targetDay - currentDate.get(Calendar.DAY_OF_WEEK)) + 7;
        }

        return daysGap;
    }

    /**
     * Returns the period in milliseconds, a value runTimerJob can take. Any unit string other than
     * exactly "DAYS" or "HOURS" counts as minutes, and a null unit throws NullPointerException at
     * equals.
     */
    public static long calcTimerPeriod(String timeUnit, int period) {
        TimeUnit timeUnitConverted = null;
        long convertedJobTimerPeriod = 0;
        if (timeUnit.equals("DAYS")) {
            timeUnitConverted = TimeUnit.DAYS;
            // The long literals promote the product to long before it can overflow an int.
            // Example: 2 days gives 2*24*60*60*1000 = 172,800,000.
            convertedJobTimerPeriod = period * 24L * 60L * 60L * 1000L;
        } else if (timeUnit.equals("HOURS")) {
            timeUnitConverted = TimeUnit.HOURS;
            convertedJobTimerPeriod = period * 60L * 60L * 1000L;
        } else {
            timeUnitConverted = TimeUnit.MINUTES;
            convertedJobTimerPeriod = period * 60L * 1000L;
        }
        return convertedJobTimerPeriod;
    }

    /**
     * Debugging method - finds differencies of two maps
     * @param map1 Map instance to compare
     * @param map2 Map instance to compare
     */
    public static void debugCompareMaps(Map map1, Map map2) {
        // Only map1's keys are walked, so entries found only in map2 are never reported. A key
        // missing from map2 is compared against the null that get returns.
        Set<Map.Entry> mapSet = map1.entrySet();
        Iterator iter = mapSet.iterator();

        while (iter.hasNext()) {
            Map.Entry me = (Map.Entry)iter.next();
            Object key = me.getKey();
            Object value = me.getValue();
            Object value2 = map2.get(key);

            if (!SimpleUtil.nullableObjectEquals(value, value2)) {
                logger.info("MAP-DIFFERS [" + key + "] " + value + " / " + value2);
            }
        }
    }

    /**
     * Converts origin object as ImmutableByteArray through serializing
     * @param originObject Origin object to be converted
     * @return Object converted as Java object.
     */
    public static Object convert2ImmuteByte(Object originObject) {
        // A null input is logged at WARNING and returns null rather than throwing.
        if (originObject == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING,
                        "convert2ImmuteByte - originObject is null. Cannot proceed to serialize");
            }
            return null;
        }

        Object convertedObject = null;

        // Native arrays are returned unchanged, not re-serialized.
        if (originObject instanceof ImmutableNativeByteArray) {
            ImmutableByteArray immutableByteArray = (ImmutableByteArray)originObject;
            convertedObject = immutableByteArray;
        } else if (originObject instanceof String || originObject instanceof ImmutableByteArray) {
            convertedObject = originObject;
        } else {
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER,
                        "convert2ImmuteByte - originObject not String step in. originObject = " + originObject);
            }

            ImmutableByteArray immuteByte = null;

            try {
                 // Any other object is serialized by the message builder. If that throws
                 // IOException, immuteByte stays null and null is returned.
                 immuteByte = (ImmutableByteArray)iCacheManagerContext.getMessageBuilder().convertImmute(originObject);

                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "!(key instanceof String) byteKey = " + immuteByte);
                }
            } catch (IOException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING,
                            "IOException occurred during managerContext.getMessageBuilder().convertImmute(key) : ", e);
                }
            }

            convertedObject = immuteByte;
        }

        return convertedObject;
    }

    /**
     * Converts origin object as ImmutableNativeByteArray through serializing
     * @param originObject Origin object to be converted
     * @return Object converted as Java object.
     */
    public static Object convert2ImmuteNativeByte(Object originObject) {
        if (originObject == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING,"convert2ImmuteNativeByte - originObject is null. Cannot proceed to serialize");
            }
            return null;
        }

        Object convertedObject = null;

        // Strings pass through unchanged. An ImmutableByteArray is rewrapped as a new
        // ImmutableNativeByteArray over the bytes from its getByteArray().
        if (originObject instanceof String || originObject instanceof ImmutableByteArray) {
            if (originObject instanceof ImmutableByteArray) {
                convertedObject = new ImmutableNativeByteArray(((ImmutableByteArray)originObject).getByteArray());
            } else {
                convertedObject = originObject;
            }
        } else {
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER,"convert2ImmuteNativeByte - originObject not String step in. originObject = " + originObject);
            }

            ImmutableNativeByteArray byteValue = null;

            try {
                // Other objects go through the builder's native conversion. An IOException is
                // logged and leaves byteValue null.
                byteValue = (ImmutableNativeByteArray) iCacheManagerContext.getMessageBuilder().convertImmuteNative(originObject);

                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER,
                            "OriginObject is not String type. byteValue = " + byteValue + ", originObject = " + originObject);
                }
            } catch (IOException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING,
                            "IOException occurred during convertingValue : ", e);
                }
            }

            convertedObject = byteValue;
        }

        return convertedObject;
    }

    /**
     * Converts the serialized origin object to normal object
     * @param originObject Origin object to be converted
     * @return Object converted as Java object.
     */
    public static Object convert2Object(Object originObject) {
        Object convertedObject = null;

        // Null input returns null without logging, unlike the two serializing converters above.
        if (originObject == null) {
            return null;
        }

        try {
            // Serialized forms are read back through the message builder. A raw byte[] is first
            // wrapped in ByteArray and then in ImmutableByteArray. Any other object, including a
            // String, is returned as given.
            if (originObject instanceof ImmutableByteArray) {
                ImmutableByteArray immuteValue = (ImmutableByteArray)originObject;
                convertedObject = iCacheManagerContext.getMessageBuilder().readObject(immuteValue);

                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST,
                            "Converted an object type ImmutableByteArray. byteValue = " + immuteValue + ", convertedObject = " +
                            convertedObject);
                }
            } else if (originObject instanceof byte[]) {
                ImmutableByteArray immuteValue = new ImmutableByteArray(new ByteArray((byte[])originObject));
                convertedObject = iCacheManagerContext.getMessageBuilder().readObject(immuteValue);
            } else {
                convertedObject = originObject;
            }
        } catch (ClassNotFoundException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "convert2Object - ClassNotFoundException occurred during readObject.", e);
            }
        } catch (IOException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "convert2Object - IOException occurred during readObject.", e);
            }
        }

        return convertedObject;
    }

    /**
     * Converts the serialized origin object to IElement object
     * @param originObject Origin object to be converted
     * @return IElement object converted as Java object.
     * @throws IllegalStateException if originObject is not IElement object
     */
    public static IElement convert2IElement(Object originObject) throws IllegalStateException {
        // Accepts only an ImmutableByteArray, which is deserialized and cast, or an IElement,
        // which is returned as is. Any other non-null type throws IllegalStateException, and read
        // failures are logged and return null.
        IElement convertedObject = null;

        if (originObject == null) {
            return null;
        }

        try {
            if (originObject instanceof ImmutableByteArray) {
                ImmutableByteArray immuteValue = (ImmutableByteArray)originObject;
                convertedObject = (IElement)iCacheManagerContext.getMessageBuilder().readObject(immuteValue);
            } else if (originObject instanceof IElement) {
                convertedObject = (IElement)originObject;
            } else {
                throw new IllegalStateException("Converted object should be IElement. originObject = "+originObject);
            }
        } catch (ClassNotFoundException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "convert2IElement - ClassNotFoundException occurred during readObject.", e);
            }
        } catch (IOException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "convert2IElement - IOException occurred during readObject.", e);
            }
        }

        return convertedObject;
    }

    /**
     * Serialize Java object to byte[]
     * @param obj Java object to be serialized
     * @return byte[] value serialized
     */
    public static byte[] objectToBytes(Object obj) {
        // Returns null when writing fails; the IOException is only logged.
        byte[] bytes = null;
        ByteArrayOutputStream bos = null;
        ObjectOutputStream oos = null;
        
        try {
        	try
            {
        		bos = new ByteArrayOutputStream();
                oos = new ObjectOutputStream(bos);
                oos.writeObject(obj);
                // Flushing pushes the ObjectOutputStream's buffered block data into bos; without
                // it toByteArray could miss the tail of the object.
                oos.flush();
                bytes = bos.toByteArray();
            }
            catch (IOException ex)
            {
                if (logger.isLoggable(Level.WARNING))
                    logger.log(Level.WARNING, "objectToBytes - IOException occurred when writing object.", ex);
            }
		} finally {
			// The object stream is closed before the byte stream it wraps.
			try {
				oos.close();
				bos.close();
			} catch (IOException e) {
				if (logger.isLoggable(Level.WARNING))
					logger.log(Level.WARNING, "objectToBytes - IOException occurred when closing the output streams.", e);
			}
		}
        
        return bytes;
    }

    /**
     * Deserialize byte[] to Java object, of the JDK's or the program's own classes (the backing stores'
     * keys and values); bytes naming any other class give null
     * @param bytes byte[] to be deserialized
     * @return Java object deserialized
     */
    public static Object bytesToObject(byte[] bytes) {
        // Returns null when reading fails or when the filter rejects a class; both cases are only
        // logged.
        Object obj = null;
        ByteArrayInputStream bis = null;
        ObjectInputStream ois = null;
        
        try {
        	try
            {
        		bis = new ByteArrayInputStream(bytes);
                ois = new ObjectInputStream(bis);
                // The filter admits classes in java.* and com.renmeno.* packages and their
                // subpackages, and "!*" rejects everything else. A rejected class makes readObject
                // throw InvalidClassException, an IOException, which the handler below logs. The
                // filter is set before readObject because it has to be in place before any object
                // is read.
                ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.**;com.renmeno.**;!*"));
                obj = ois.readObject();
            }
            catch (IOException ex)
            {
                if (logger.isLoggable(Level.WARNING))
                    logger.log(Level.WARNING, "bytesToObject - IOException occurred when reading stream.", ex);
            }
            catch (ClassNotFoundException ex)
            {
                if (logger.isLoggable(Level.WARNING))
                    logger.log(Level.WARNING, "bytesToObject - ClassNotFoundException occurred.", ex);
            }
		} finally {
			try {
				// ois stays null when the stream header could not be read
				if (ois != null) {
					ois.close();
				}
				bis.close();
			} catch (IOException e) {
				if (logger.isLoggable(Level.WARNING))
					logger.log(Level.WARNING, "bytesToObject - ClassNotFoundException occurred when closing the intput streams.", e);
			}
		}
        return obj;
    }

    /**
     * With WriteThrough the task runs on the calling thread and its ICacheException reaches the
     * caller. With WriteBehind the call returns at once and failures are only logged by
     * scheduleTask. Any other policy runs nothing.
     */
    public static void runTask(ICacheCallable<Object> task, ICacheManagerContext managerContext,
                               ConfigurationConstants.ICacheWritePolicy writePolicy) throws ICacheException {
        switch (writePolicy) {
        case WriteThrough: {
            task.call();
            break;
        }
        case WriteBehind: {
            ICacheUtils.scheduleTask(task);
            break;
        }
        default:
            break;
        }
    }

    /**
     * Hands the callable to the manager's main thread pool and returns without waiting.
     * ICacheException is caught and logged inside the Runnable, so the caller never sees it.
     */
    public static void scheduleTask( final ICacheCallable callable) {
        iCacheManagerContext.getThreadPoolMain().execute(new Runnable() {

            @Override
            public void run() {
                try {
                    callable.call();
                } catch (ICacheException e) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, "scheduleTask - ICacheException occurred. callable = " + callable, e);
                    }
                }
            }

        });
    }

    /**
     * Each call creates a new Timer with its own non-daemon thread and keeps no reference to it,
     * so the job can be stopped only through task.cancel(). period is in milliseconds and must be
     * positive, or Timer throws IllegalArgumentException. A past startDate makes fixed-rate
     * scheduling run the missed executions in quick succession.
     */
    public static void runTimerJob(final TimerTask task, final Date startDate, final long period){
         Timer timer = new Timer();
         timer.scheduleAtFixedRate(task, startDate, period);
    }

}
