package com.renmeno.proobject.network.classloader;

import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

import java.net.URL;

/**
 *  Socket Event Handler를 사용자가 만들었을 때 생기는 리소스
 *  사용자가 만든 Event Handler를 주어진 주소(기본적으로 class 경로)에서 가져오기
 * */
public class ChannelHandlerClassLoader extends ProObjectClassLoader {

	/**
	 * Passes the class paths and parent straight to ProObjectClassLoader and adds no behaviour of
	 * its own.
	 */
	public ChannelHandlerClassLoader(URL[] classPaths, ClassLoader parent) {
		super("[ChannelHandlerClassLoader]", classPaths, parent);
	}
}
