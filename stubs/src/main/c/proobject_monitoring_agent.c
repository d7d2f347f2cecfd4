/*
 * Stand-in for the native monitoring agent library "proobject-monitoring-agent" (libproobject-monitoring-agent.so)
 * that the engine loads when proobject.xml's monitoring-method is LOG. Its one entry point,
 * NativeTrace.sendTrace(ByteBuffer), hands each trace buffer of the engine to the agent's Java part,
 * monitoringagent.MonitoringAgent.trace(ByteBuffer), which does the agent's work. Build (Linux):
 * gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o libproobject-monitoring-agent.so proobject_monitoring_agent.c
 * and put the folder on the engine JVM's java.library.path.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_renmeno_proobject_monitoring_jni_NativeTrace_sendTrace(JNIEnv *env, jclass nativeTrace, jobject buffer)
{
	/* found through the loader of NativeTrace; a missing class or method leaves its error pending for the caller */
	jclass agent = (*env)->FindClass(env, "monitoringagent/MonitoringAgent");
	if (agent == NULL) {
		return;
	}
	jmethodID trace = (*env)->GetStaticMethodID(env, agent, "trace", "(Ljava/nio/ByteBuffer;)V");
	if (trace == NULL) {
		return;
	}
	(*env)->CallStaticVoidMethod(env, agent, trace, buffer);
}
