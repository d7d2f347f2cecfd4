package com.renmeno.proobject.engine.classloader;

import java.security.SecureClassLoader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * service group 별 DTO class loader 들을 담는 container
 *
 */
public class DTOClassLoaderContainer extends SecureClassLoader implements
		ProObjectClassLoader {

	/**
	 * service group name 단위의 DTO class loader 를 담는 hash map
	 */
	private HashMap<String, DTOClassLoader> dtoClassLoaderMap = new HashMap<String, DTOClassLoader>();

	/**
	 * 조회 편의를  위해 별도의 DTO class loader list 유지
	 */
	private ArrayList<DTOClassLoader> dtoClassLoaders = new ArrayList<DTOClassLoader>();

	/**
	 * DTO class loader container 생성자
	 * @param classLoader a parent class loader
	 */
	public DTOClassLoaderContainer(ClassLoader classLoader) {
		super(classLoader);
	}

	/**
	 * DTO class loader 를 이 container 에 등록함
	 * @param serviceGroupName service group name
	 * @param dtoBinaryPath DTO binary file path
	 * @return DTO class loader
	 */
	public DTOClassLoader registerDTOClassLoader(String serviceGroupName,
			String dtoBinaryPath) {

		// Each DTO loader gets this container's parent, not the container, so DTO loaders do not
		// delegate to one another.
		DTOClassLoader classLoader = new DTOClassLoader(getParent(),
				serviceGroupName, dtoBinaryPath);
		
		// Registering a group name again replaces the map entry, but the list keeps both loaders.
		dtoClassLoaderMap.put(serviceGroupName, classLoader);
		dtoClassLoaders.add(classLoader);

		return classLoader;
	}

	@Override
	public Class<?> findClassFromCache(String clsName) {
		
		Class<?> cls;
		
		// Loaders are searched in registration order; the first cached match wins.
		for (DTOClassLoader dtoClassLoader : dtoClassLoaders) {
			if ((cls = dtoClassLoader.findClassFromCache(clsName)) != null) {
				return cls;
			}
		}

		return null;

	}

	/**
	 * 해당 service group 에서 사용되는 DTO 에 대해서 class loading 작업을 수행함. 
	 * 해당 service group 에 읽을 클래스가 존재하지 않는 경우에는 전체 service group 에서 
	 * 존재하는 클래스를  load 함
	 * 
	 * @param serviceGroupName service group name
	 * @param clsName class name
	 * @return loaded class
	 * @throws ClassNotFoundException
	 *             if load fail
	 */
	public Class<?> loadClass(String serviceGroupName, String clsName) throws ClassNotFoundException {

		// An unknown group name falls through to the search over all loaders.
		DTOClassLoader dtoClassLoader = dtoClassLoaderMap.get(serviceGroupName);

		if (dtoClassLoader != null) {
			try {
				Class<?> cls = dtoClassLoader.loadClass(clsName);
				if (cls != null) {
					return cls;
				}
			} catch (ClassNotFoundException e) {
				//두번 시도할 것이기에  이부분은 익셉션이 발생하여도 그냥 넘어간다.
			}
		}

		// Falls back to the full search, which tries the group's loader again.
		return loadClass(clsName);
	}

	@Override
	public Class<?> loadClass(String clsName) throws ClassNotFoundException {

		Class<?> cls = null;
		
		if (clsName == null) {
			throw new ClassNotFoundException("Class name is null.");
		}
		
		//0.  캐쉬에 존재하는지 먼저 체크한다.
		if ((cls = findClassFromCache(clsName)) != null) {
			return cls;
		}
		
		//1.  캐쉬에 존재하지 않으면 등록된 DTO class loader 들에서 차례로 load 한다.
		for ( DTOClassLoader dtoClassLoader : dtoClassLoaders) {
			try {
				cls = dtoClassLoader.loadClass(clsName);
			} catch (ClassNotFoundException e) {
				// 다음 class loader 에서 시도하므로 넘어간다.
			}
			
			if (cls != null)
				return cls;
		}
		
		throw new ClassNotFoundException(clsName);
	}

	/**
	 * 해당 service group 에서 사용되는 DTO 에 대해서 class finding 작업을 수행함. 
	 * 해당 service group 에 찾으려는 클래스가 존재하지 않는 경우에는 전체 service group 에서 존재하는 클래스를 load 함
	 * @param serviceGroupName service group name
	 * @param clsName class name
	 * @return found class
	 * @throws ClassNotFoundException 
	 */
	protected Class<?> findClass(String serviceGroupName, String clsName) throws ClassNotFoundException {

		Class<?> cls = null;
		
		DTOClassLoader dtoClassLoader = dtoClassLoaderMap.get(serviceGroupName);

		if (dtoClassLoader != null) {
			try {
				cls = dtoClassLoader.findClass(clsName);
				if (cls != null) {
					return cls;
				}
			} catch (ClassNotFoundException e) {
			}
		}

		return findClass(clsName);
	}

	@Override
	protected Class<?> findClass(String clsName) throws ClassNotFoundException {

		Class<?> cls = null;

		for ( DTOClassLoader dtoClassLoader : dtoClassLoaders) {
			// A ClassNotFoundException from any loader ends the search here. loadClass instead
			// moves on to the next loader.
			cls = dtoClassLoader.findClass(clsName);
			if (cls != null)
				return cls;
		}
		
		throw new ClassNotFoundException();
	}
}
