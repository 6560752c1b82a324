/*
 * Sends notifications through one shared NotificationDispatcher, either on the caller's thread
 * with deliver or on a lazily created single-thread executor with dispatchAsync. Both paths pass
 * the stored ExtendedBuilder and the caller's BuilderConfigurer to NotificationSender. The builder
 * is read when the send runs, not when it is queued, so setBuilder must come before any send runs.
 */
package app.notify;

import app.notification.NotificationSender;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 直接发送通知栏通知
 */
public class NotificationDispatcher {
	/**
	 * 线程池
	 */
    public Executor executor;
    public NotificationHelper.ExtendedBuilder builder;
    
    public static class DispatcherHolder {
        /**
         * Built when this holder class is first initialised, which the JVM does only once, on
         * first use of the holder.
         */
        public static final NotificationDispatcher instance = new NotificationDispatcher();
        
        public static NotificationDispatcher getInstance() {
            return instance;
        }
    }
    
    /**
     * 获取单例
     */
    public static NotificationDispatcher getInstance() {
        return DispatcherHolder.getInstance();
    }
    
    /**
     * 设置构建器
     *
     * @param builder 构建器
     */
    public NotificationDispatcher setBuilder(NotificationHelper.ExtendedBuilder builder) {
        this.builder = builder;
        return this;
    }
    
    /**
     * 异步发送通知栏通知
     *
     * @param configurer 构建器配置器
     */
    public synchronized void dispatchAsync(final BuilderConfigurer configurer) {
        if (executor == null) {
            // Created inside the synchronized method, so only one executor is ever built. It has
            // one worker and a queue of 16: task 1 runs, tasks 2 to 17 wait, and an 18th is
            // dropped by DiscardPolicy without an exception.
            executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(16), new ThreadPoolExecutor.DiscardPolicy());
        }
        executor.execute(new Runnable() {
                @Override
                public void run() {
                    NotificationSender.getInstance().send(builder, configurer);
                }
            });
    }
    
    /**
     * 同步发送通知栏通知
     *
     * @param configurer 构建器配置器
     */
    public void deliver(final BuilderConfigurer configurer) {
        NotificationSender.getInstance().send(builder, configurer);
    }

}
