/*
 * Static registry of mock service objects keyed by a service's full name. Each name maps to a
 * list, so several mocks can be registered for one service and are kept in registration order.
 */
package com.renmeno.proobject.engine.test;

import com.renmeno.proobject.engine.servicemanager.ServiceName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MockObjectManager {

	private static HashMap<String, List<MockServiceObject>> mockServiceObjects = new HashMap<String, List<MockServiceObject>>();

	public static void registerMockServiceObject(ServiceName serviceName, MockServiceObject mockObject) {
		List<MockServiceObject> mocks = mockServiceObjects.get(serviceName.getFullName());
		if (mocks == null) {
			mocks = new ArrayList<MockServiceObject>();
			mockServiceObjects.put(serviceName.getFullName(), mocks);
		}
		mocks.add(mockObject);
	}

	/**
	 * Returns null rather than an empty list when nothing was registered under the name. The list
	 * returned is the stored one, so adding to it changes the registry.
	 */
	public static List<MockServiceObject> getMockServiceObject(String serviceName) {
		return mockServiceObjects.get(serviceName);
	}

	public static List<MockServiceObject> getMockServiceObject(ServiceName serviceName) {
		return mockServiceObjects.get(serviceName.getFullName());
	}
}
