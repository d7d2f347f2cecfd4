/*
 * Callback interface with two notices per class, each given the thread and the class.
 */
package alveria.agent.bci;

/**
 * Listener of the class load events that the native agent publishes through ClassLoadEventPublisher.
 */
public interface IClassLoadListener {

    public void classPrepare(Thread thread, Class klass);

    public void classLoad(Thread thread, Class klass);
}
