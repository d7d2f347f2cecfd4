package com.renmeno.proobject.monitoring.bci;

import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Method를 추출하여 MethodVisitor를 식별함.<br/>
 * 1. 생성자일 경우는 무조건 기존 MethodVisitor를 사용함.<br/>
 * 2. public이나 protected 접근제어가 아닌 매서드는 기존 MethodVisitor를 사용함.<br/>
 * 3. public이나 protected 접근제어인 경우만 ProObjectBizObjectTraceInfo 생성 및 traceStart 호출 후 커스텀 MethodVisitor를 사용함.<br/>
 * <p>
 * ClassVisitor로부터 종속된 클래스
 * </p>
 *
 */
public class ClassAdapter extends ClassVisitor implements Opcodes {

	public ClassAdapter(final ClassVisitor cv) {
		super(Opcodes.ASM5, cv);
	}

	@Override
	public MethodVisitor visitMethod(final int access, final String name, final String desc, final String signature, final String[] exceptions) {

		String params = desc.substring(1, desc.lastIndexOf(")"));
		// The version comes from the running JVM, not from the class file being visited.
		String ver = System.getProperty("java.version").split("[^0-9.]")[0];
		int pos = ver.indexOf('.');
		pos = ver.indexOf('.', pos+1);
		if (pos < 0) {
			pos = ver.length();
		}
		// Keeps the text up to the second '.', e.g. "1.8.0_191" becomes 1.8 and "11.0.2" becomes
		// 11.0. Both pass the 1.8 check below.
		double version = Double.parseDouble(ver.substring(0, pos));

		/*
		 * Please refer to com.renmeno.proobject.monitoring.bci.MethodAdapter.<init>
		 * and com.renmeno.proobject.monitoring.bci.MethodAdapter.visitInsn
		 */
		int idStoreLocalVar = BciDescParser.countLocalParamsWordsInMethod(params) + 100;
		// Example: four String parameters give 4 + 100 = 104, then 106 here, and the trace object
		// goes in slot 107.
		if( version >= 1.8 )
		{
			idStoreLocalVar = idStoreLocalVar + 2; //Monitoring 변수 저장 위해 2자리 추가 할당
		}

		// Constructors are returned untouched. This check runs before the access check, so public
		// constructors are skipped too.
		if (name.equals("<init>")) {
			return cv.visitMethod(access, name, desc, signature, exceptions);
		}

		// 하위 3비트(public, private, protected)만 추출
		final int accessType = access % 8;

		// Static initializers have access ACC_STATIC (8), and 8 % 8 = 0, so they are never
		// instrumented. Public static methods (9 % 8 = 1) are.
		if (accessType != Opcodes.ACC_PUBLIC && accessType != Opcodes.ACC_PROTECTED) {

			return cv.visitMethod(access, name, desc, signature, exceptions);
		} else {
			// The prologue is written into the adapter before it is returned, so it precedes every
			// instruction of the original body.
			final MethodVisitor mvOrigin = cv.visitMethod(access, name, desc, signature, exceptions);
			final MethodAdapter mv = new MethodAdapter(mvOrigin, idStoreLocalVar);
			if (mv != null) {
				// ID 셋팅부터 추가.
				/*
				 * 메서드 시작 부분에 삽입되는 코드 순서.
				 *
				 * NEW com/renmeno/proobject/core/monitor/ProObjectBizObjectTraceInfo
				 * DUP
				 * INVOKESPECIAL com/renmeno/proobject/core/monitor/ProObjectBizObjectTraceInfo.<init> ()V
				 * ASTORE (idStoreLocalVar + 1)
				 * ALOAD (idStoreLocalVar + 1)
				 * INVOKEVIRTUAL com/renmeno/proobject/core/monitor/ProObjectBizObjectTraceInfo.traceStart ()V
				 *
				 */
				mv.visitTypeInsn(Opcodes.NEW, "com/renmeno/proobject/core/monitor/ProObjectBizObjectTraceInfo");
				mv.visitInsn(DUP); // duplicate the newly created object
				// call the classe's constuctor
				mv.visitMethodInsn(INVOKESPECIAL, "com/renmeno/proobject/core/monitor/ProObjectBizObjectTraceInfo", "<init>", "()V", false);
				// DUP left one reference after the constructor call. ASTORE keeps it in the slot
				// traceEnd reads, and ALOAD pushes it again for traceStart.
				mv.visitVarInsn(ASTORE, idStoreLocalVar + 1);
				mv.visitVarInsn(ALOAD, idStoreLocalVar + 1);
				// TODO traceStart 매서드를 오버로딩 하고 전달된 데이터 없는 상황으로 고도화 필요
				mv.visitMethodInsn(INVOKEVIRTUAL, "com/renmeno/proobject/core/monitor/ProObjectBizObjectTraceInfo", "traceStart", "()V", false);
			}

			// Returning the adapter rather than mvOrigin is what gives each return its traceEnd
			// call.
			return mv;
		}
	}

}
