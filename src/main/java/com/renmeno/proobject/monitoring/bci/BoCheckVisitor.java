package com.renmeno.proobject.monitoring.bci;

import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

/**
 * 비즈니스 객체 여부를 인터페이스 정보로부터 체크함.<br/>
 * <p>
 * com.renmeno.proobject.model.business.BusinessObject 인터페이스를 구현하는지 유무를 확인하여<br/>
 * 비즈니스 객체 여부를 체크함.
 * </p>
 *
 */
public class BoCheckVisitor extends ClassVisitor implements Opcodes {

	/**
	 * Once visit sets this to true, it stays true for this instance.
	 */
	private boolean isBusinessClass = false;
	private static final String buinessObjectQualifier = "com/renmeno/proobject/model/business/BusinessObject";

	public boolean isBusinessClass() {
		return isBusinessClass;
	}

	public BoCheckVisitor() {
		super(Opcodes.ASM5);
		isBusinessClass = false;
	}

	/**
	 * Only interfaces declared directly on this class are checked, in ASM's slash-separated
	 * internal form. Interfaces inherited through superName do not mark the class.
	 */
	@Override
	public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {

		for (final String ifName : interfaces) {

			if (ifName.equals(buinessObjectQualifier)) {
				isBusinessClass = true;
				break;
			}
		}
		visitEnd();
	}

}
