/*
 * Caches, per class, the reflective lookups used for bean handling: declared fields, public
 * methods including inherited ones, and property descriptors built from getters and setters. Each
 * public getter checks its concurrent map first and on a miss computes the list and stores it, so
 * simultaneous misses may compute it twice, with the last put kept. Method and property lists are
 * gathered by walking from the class up through its superclasses. A per-walk map lets an entry
 * found lower in the hierarchy hide a matching one higher up. Property names are matched to fields
 * case-insensitively, and the field's exact spelling becomes the property name.
 */
package com.renmeno.proobject.engine.resource;

import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JavaBeanInfoCache
{
	private ConcurrentHashMap<Class, List<Method>> beanMethodsCache = new ConcurrentHashMap<Class, List<Method>>();

	private ConcurrentHashMap<Class, List<PropertyDescriptor>> beanPropsCache = new ConcurrentHashMap<Class, List<PropertyDescriptor>>();

	private ConcurrentHashMap<Class, List<Field>> beanFieldCache = new ConcurrentHashMap<Class, List<Field>>();

	public JavaBeanInfoCache()
	{
	}

	public List<Field> getBeanFields(Class cls)
	{
		List<Field> fieldList = beanFieldCache.get(cls);

		if (fieldList != null)
			return fieldList;

		// Holds only the class's own declared fields; fields of superclasses are reached through
		// getClasslField.
		fieldList = Arrays.asList(cls.getDeclaredFields());

		beanFieldCache.put(cls, fieldList);

		return fieldList;
	}

	/**
	 * Searches the class and then each superclass in turn, comparing names case-insensitively, so
	 * input "userid" finds a field named userId; returns null when nothing matches.
	 */
	public Field getClasslField(Class cls, String inputField)
	{
		List<Field> fieldList = getBeanFields(cls);

		for (Field field : fieldList)
		{
			if (field.getName().equalsIgnoreCase(inputField))
				return field;
		}

		Class superClass = cls.getSuperclass();
		if (superClass != null)
		{
			return getClasslField(superClass, inputField);
		}

		return null;
	}

	/**
	 * Turns a name cut from a method, such as Name from getName, into the field's exact spelling,
	 * or null when no field matches.
	 */
	public String getRealFieldName(Class cls, String inputField)
	{
		Field field = getClasslField(cls, inputField);
		if (field == null)
			return null;

		return field.getName();
	}

	public List<Method> getBeanMethods(Class cls)
	{
		List<Method> methodList = beanMethodsCache.get(cls);
		if (methodList != null)
			return methodList;
		methodList = new ArrayList<Method>();
		// The signature map lives for this one walk; because the subclass is visited first, its
		// overrides take the place of superclass methods with the same name and parameter types.
		getBeanMethods(new HashMap(), cls, methodList);
		beanMethodsCache.put(cls, methodList);
		return methodList;
	}

	private void getBeanMethods(Map<String, Method> cache, Class cls, List<Method> methodList)
	{
		Method[] methods = cls.getDeclaredMethods();

		for (Method m : methods)
		{
			int mods = m.getModifiers();
			if (Modifier.isPublic(mods))
			{
				String signature = getMethodSignature(m);
				if (!cache.containsKey(signature))
				{
					methodList.add(m);
					cache.put(signature, m);
				}
			}
		}

		Class superCls = cls.getSuperclass();

		if (superCls != null)
		{
			getBeanMethods(cache, superCls, methodList);
		}
	}

	/**
	 * A descriptor is appended to the list once, when its field name is first put in the per-walk
	 * map; later accessors for that name update it instead of adding another.
	 */
	public List<PropertyDescriptor> getBeanPropertyDescriptors(Class cls)
	{
		List<PropertyDescriptor> propList = beanPropsCache.get(cls);
		if (propList != null)
			return propList;
		propList = new ArrayList<PropertyDescriptor>();
		getBeanPropertyDescriptors(new HashMap(), cls, propList);
		beanPropsCache.put(cls, propList);
		return propList;
	}

	private void getBeanPropertyDescriptors(Map<String, PropertyDescriptor> cache, Class cls, List<PropertyDescriptor> propList)
	{

		Method[] methods = cls.getDeclaredMethods();

		for (int i = 0; i < methods.length; i++)
		{
			Method method = methods[i];
			// Synthetic, static and non-public methods are never treated as accessors.
			if ((method == null) || (method.isSynthetic()))
				continue;
			int mods = method.getModifiers();
			if (Modifier.isStatic(mods))
				continue;
			if (!Modifier.isPublic(mods))
				continue;
			String name = method.getName();
			Class[] argTypes = method.getParameterTypes();
			Class resultType = method.getReturnType();
			int argCount = argTypes.length;
			PropertyDescriptor pd = null;
			// Names of three characters or fewer, such as get or set, leave no property name after
			// the prefix and are skipped unless they start with is.
			if ((name.length() <= 3) && (!name.startsWith("is")))
				continue;
			try
			{
				if (argCount == 0)
				{
					String propName = null;
					Field field = null;
					if (name.startsWith("get"))
					{
						propName = name.substring(3);
						// For getFoo, the suffix Foo is looked up as a field in this class or a
						// superclass; a getter with no matching field is ignored.
						field = getClasslField(cls, propName);

						if (field == null)
							continue;
						boolean match = false;
						// The field must be a List, an array or exactly the getter's return type;
						// a String field behind an Object getter fails and is skipped.
						if ((List.class.isAssignableFrom(field.getType())) || (field.getType().isArray()) || (field.getType() == method.getReturnType()))
							match = true;
						if (!match)
						{
							continue;
						}

						propName = field.getName();
						pd = cache.get(propName);
						if (pd != null)
						{
							// already registered: only update, do not add again
							pd.setReadMethod(method);
							continue;
						}
						else
						{
							pd = new PropertyDescriptor(propName, method, null);
							cache.put(propName, pd);
						}
					}
					else
					{
						// Any other no-argument method counts only as an isFoo reader returning
						// primitive boolean; a getter returning the Boolean wrapper is skipped
						// here.
						if ((resultType != Boolean.TYPE) || (!name.startsWith("is")))
							continue;
						propName = name.substring(2);
						propName = getRealFieldName(cls, propName);
						if (propName == null)
							continue;
						pd = cache.get(propName);
						if (pd != null)
						{
							pd.setReadMethod(method);
							continue;
						}
						else
						{
							pd = new PropertyDescriptor(propName, method, null);
							cache.put(propName, pd);
						}
					}
				}
				else if (argCount == 1)
				{
					// A getFoo(int) is taken as an indexed reader of the field Foo.
					if ((argTypes[0] == Integer.TYPE) && (name.startsWith("get")))
					{
						String propName = name.substring(3);
						propName = getRealFieldName(cls, propName);
						if (propName == null)
							continue;
						pd = cache.get(propName);
						if (pd != null)
						{
							if ((pd instanceof IndexedPropertyDescriptor))
							{
								IndexedPropertyDescriptor ipd = (IndexedPropertyDescriptor) pd;
								ipd.setIndexedReadMethod(method);
							}
							else
							{
								pd = new IndexedPropertyDescriptor(propName, pd.getReadMethod(), pd.getWriteMethod(), method, null);
							}
							continue;
						}
						else
						{
							pd = new IndexedPropertyDescriptor(propName, null, null, method, null);
							cache.put(propName, pd);
						}
					}
					else
					{
						// The remaining one-argument methods count only as void setFoo setters.
						if ((resultType != Void.TYPE) || (!name.startsWith("set")))
							continue;

						String propName = name.substring(3);
						Field field = getClasslField(cls, propName);

						if (field == null)
							continue;
						boolean match = false;
						// The field must be a List, an array or exactly the setter's parameter
						// type.
						if ((List.class.isAssignableFrom(field.getType())) || (field.getType().isArray()) || (field.getType() == method.getParameterTypes()[0]))
							match = true;
						if (!match)
						{
							continue;
						}

						propName = field.getName();
						if (propName == null)
							continue;
						pd = cache.get(propName);
						if (pd != null)
						{
							pd.setWriteMethod(method);
							continue;
						}
						else
						{
							pd = new PropertyDescriptor(propName, null, method);
							cache.put(propName, pd);
						}
					}

				}
				else if (argCount == 2)
				{
					// The first three characters of the name are removed before the field lookup;
					// only when no descriptor exists yet must the method also be a set method with
					// an int first argument.
					String propName = name.substring(3);

					propName = getRealFieldName(cls, propName);
					if (propName == null)
						continue;
					pd = cache.get(propName);

					if (pd != null)
					{

						if ((pd instanceof IndexedPropertyDescriptor))
						{
							((IndexedPropertyDescriptor) pd).setIndexedWriteMethod(method);
						}
						else
						{
							pd = new IndexedPropertyDescriptor(propName, pd.getReadMethod(), pd.getWriteMethod(), null, method);
						}
						continue;
					}
					else if ((argTypes[0] == Integer.TYPE) && (name.startsWith("set")))
					{
						pd = new IndexedPropertyDescriptor(propName, null, null, null, method);
						cache.put(propName, pd);
					}
				}

			}
			catch (IntrospectionException ex)
			{
				// When a descriptor cannot be built, the error is printed and the method adds
				// nothing to the list.
				ex.printStackTrace();
				pd = null;
			}

			if (pd != null)
				propList.add(pd);
		}

		// Superclass methods are visited after this class's, so an accessor in the subclass
		// registers a property name first.
		Class superCls = cls.getSuperclass();

		if (superCls != null)
		{
			getBeanPropertyDescriptors(cache, superCls, propList);
		}
	}

	private String getMethodSignature(Method m)
	{
		// Builds a key such as put(java.lang.String,int,) from the method name and parameter type
		// names; the return type is not part of it.
		StringBuilder buffer = new StringBuilder();
		buffer.append(m.getName()).append('(');
		Class[] cs = m.getParameterTypes();
		for (Class paramClass : cs)
		{
			buffer.append(paramClass.getName()).append(',');
		}
		buffer.append(')');
		return buffer.toString();
	}

	public void getBeanPropertyInfos(Class cls, List<Method> methodList, List<PropertyDescriptor> propList)
	{
		// Copies the cached methods and descriptors into the caller's lists, so the caller can
		// change those lists without touching the cached ones.
		List<Method> beanMethods = getBeanMethods(cls);

		methodList.addAll(beanMethods);

		List<PropertyDescriptor> beanProperties = getBeanPropertyDescriptors(cls);

		propList.addAll(beanProperties);
	}

}
