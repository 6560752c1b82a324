package app.notify;

import android.app.Notification;

import java.util.List;

/**
 * 构建器配置器
 */
public interface BuilderConfigurer {
	/**
	 * 配置通知栏构建器
	 * 
	 * @param debugLogging
	 * @param builder
	 * @param errorMessages
	 */
	void configure(boolean debugLogging, Notification.Builder builder, List<String> errorMessages);
}
