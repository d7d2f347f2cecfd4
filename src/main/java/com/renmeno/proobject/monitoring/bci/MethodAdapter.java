package com.renmeno.proobject.monitoring.bci;

import java.util.HashMap;
import java.util.Map;

import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Monitoring 정보를 담은 로컬 변수(idStoreLocalVar + 1)를 이용함. <br/>
 * 리턴 지점에서 해당 객체 traceEnd를 호출함.
 * <p>
 * MethodVisitor로부터 종속된 클래스.
 * </p>
 *
 */
public class MethodAdapter extends MethodVisitor implements Opcodes {
	private int idStoreLocalVar;
	// Per label, the try blocks that start there less those that end there; openTryBlocks counts
	// the try blocks around the current instruction.
	private final Map<Label, Integer> tryBlockBounds = new HashMap<Label, Integer>();
	private int openTryBlocks;

	public MethodAdapter(final MethodVisitor mv, final int idStoreLocalVar) {

		super(Opcodes.ASM5, mv);
		// This must be the same value ClassAdapter used, so traceEnd loads the slot the prologue
		// stored into (idStoreLocalVar + 1).
		this.idStoreLocalVar = idStoreLocalVar;
	}

	@Override
	public void visitTryCatchBlock(final Label start, final Label end, final Label handler, final String type) {
		tryBlockBounds.merge(start, 1, Integer::sum);
		tryBlockBounds.merge(end, -1, Integer::sum);
		super.visitTryCatchBlock(start, end, handler, type);
	}

	@Override
	public void visitLabel(final Label label) {
		openTryBlocks += tryBlockBounds.getOrDefault(label, 0);
		super.visitLabel(label);
	}

	@Override
	public void visitInsn(final int opcode) {

		// The six return opcodes and an ATHROW outside every try block are matched, so a method
		// that exits through its own throw also gets traceEnd; a throw that a try block here may
		// catch gets none, since the method goes on.
		switch (opcode) {
		case Opcodes.ARETURN:
			commonBeforReturn();
			break;
		case Opcodes.FRETURN:
			commonBeforReturn();
			break;
		case Opcodes.IRETURN:
			commonBeforReturn();
			break;
		case Opcodes.LRETURN:
			commonBeforReturn();
			break;
		case Opcodes.RETURN:
			commonBeforReturn();
			break;
		case Opcodes.DRETURN:
			commonBeforReturn();
			break;
		case Opcodes.ATHROW:
			if (openTryBlocks == 0) {
				commonBeforReturn();
			}
			break;
		}
		// The original instruction is forwarded after the inserted call, so the return stays last.
		super.visitInsn(opcode);
	}

	/**
	 * The ALOAD/INVOKEVIRTUAL pair pushes and then consumes one reference. Any return value
	 * underneath stays in place for the return.
	 */
	private void commonBeforReturn() {
		/*
		 * 리턴 직전에 삽입되는 코드 순서.
		 *
		 * ALOAD (idStoreLocalVar + 1)
		 * INVOKEVIRTUAL com/renmeno/proobject/core/monitor/ProObjectBizObjectTraceInfo.traceEnd ()V
		 *
		 */
		mv.visitVarInsn(Opcodes.ALOAD, idStoreLocalVar + 1); // load an object of type - ProObjectBizObjectTraceInfo from local variables to the stack
		mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "com/renmeno/proobject/core/monitor/ProObjectBizObjectTraceInfo", "traceEnd", "()V", false);
	}
}
