/*
 * Keeps ExtendedBuilder, a Notification.Builder subclass that also records a priority level,
 * small-icon settings, a channel tag, a group key and a display order in public fields, so later
 * code can read them back through getters. setPriorityLevel, setChannelTag, setGroupKey and
 * setDisplayOrder only store their value and do not touch the framework builder's state. The
 * setSmallIcon overloads both forward to the framework and keep a copy. Every other override calls
 * the framework setter and narrows the return type to ExtendedBuilder, so a call chain keeps
 * access to the custom setters.
 */
package app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;

/**
 * 通知栏帮助类
 *
 */
public class NotificationHelper {
	/**
	 * 扩展自定义创建器
	 *
	 */
	@SuppressWarnings("deprecation")
	public static class ExtendedBuilder extends Notification.Builder {
		/**
		 * 优先级类型
		 */
		public int priorityLevel;
		/**
		 * 图标
		 */
		public Icon smallIcon;
		/**
		 * 图标类型
		 */
		public int smallIconRes;
		/**
		 * 图标等级
		 */
		public int smallIconLevel;
		/**
		 * 通道标签
		 */
		public String channelTag;
		/**
		 * 分组键
		 */
		public String groupKey;
		/**
		 * 显示顺序
		 */
		public int displayOrder;
		
		/**
		 * 获取图标
		 * 
		 * @return
		 */
		public Icon getSmallIcon() {
			// The same reference passed to setSmallIcon(Icon), not a copy; null until that
			// overload runs, and null again after either resource-id overload.
			return smallIcon;
		}
		
		/**
		 * 获取图标类型
		 * 
		 * @return
		 */
		public int getSmallIconRes() {
			// The drawable id from the latest resource-id overload, or 0 (the field default) if
			// neither has run.
			return smallIconRes;
		}
		
		/**
		 * 获取图标等级
		 * @return
		 */
		public int getSmallIconLevel() {
			// Set by setSmallIcon(int, int); the one-argument resource overload resets it to 0.
			return smallIconLevel;
		}
		
		/**
		 * 获取优先级类型
		 * 
		 * @return
		 */
		public int getPriorityLevel() {
			// Only the value stored by setPriorityLevel, default 0; a priority given to
			// setPriority goes to the framework builder and is not reflected here.
			return priorityLevel;
		}
		
		/**
		 * 获取通道标签
		 * 
		 * @return
		 */
		public String getChannelTag() {
			// Separate from the framework channel id; setChannelId and the two-argument
			// constructor never change this field.
			return channelTag;
		}
		
		/**
		 * 获取分组键
		 * 
		 * @return
		 */
		public String getGroupKey() {
			// Separate from the framework group; setGroup does not write this field, and
			// setGroupKey does not call setGroup.
			return groupKey;
		}
		
		/**
		 * 获取显示顺序
		 * 
		 * @return
		 */
		public int getDisplayOrder() {
			// Whatever int was last stored, including negative values; 0 if never set.
			return displayOrder;
		}
		
		/**
		 * 创建器
		 */
		@RequiresApi(value = Build.VERSION_CODES.O)
		public ExtendedBuilder(Context context, String channelId) {
			// The framework constructor that takes a channel id exists only from API 26, hence the
			// annotation; older releases must use the context-only constructor.
			super(context, channelId);
			
		}
		
		/**
		 * 创建器
		 * 
		 * @param context
		 */
		public ExtendedBuilder(Context context) {
			// The single-argument framework constructor is deprecated from API 26, one of the
			// deprecated members covered by the class-level warning suppression.
			super(context);
			
		}
		
		/**
		 * 设置优先级类型
		 * 
		 * @param priorityLevel
		 * @return
		 */
		public ExtendedBuilder setPriorityLevel(int priorityLevel) {
			// Only stored; setPriority is not called, so the framework builder's priority stays
			// whatever setPriority last set.
			this.priorityLevel = priorityLevel;
			return this;
		}
		
		/**
		 * 设置图标
		 * 
		 * @param iconRes
		 * @return
		 */
		@Override
		public ExtendedBuilder setSmallIcon(@DrawableRes int iconRes) {
			super.setSmallIcon(iconRes);
			// The framework uses whichever small-icon overload was called last, so an Icon or level
			// from an earlier call is cleared.
			this.smallIconRes = iconRes;
			this.smallIcon = null;
			this.smallIconLevel = 0;
			return this;
		}
		
		/**
		 * 设置图标
		 * @param iconRes
		 * @param level
		 * @return
		 */
		@Override
		public ExtendedBuilder setSmallIcon(@DrawableRes int iconRes, int level) {
			// Trace: after setSmallIcon(icon) then setSmallIcon(res, 3), smallIcon is null,
			// smallIconRes is res and smallIconLevel is 3.
			super.setSmallIcon(iconRes, level);
			this.smallIconRes = iconRes;
			this.smallIcon = null;
			this.smallIconLevel = level;
			return this;
		}
		
		/**
		 * 设置图标
		 * 
		 * @param icon
		 * @return
		 */
		@Override
		public ExtendedBuilder setSmallIcon(Icon icon) {
			super.setSmallIcon(icon);
			// Only smallIcon is written here; the framework call above already stored the icon for
			// the built Notification.
			this.smallIcon = icon;
			return this;
		}
		
		/**
		 * 设置通道标签
		 * 
		 * @param channelTag
		 * @return
		 */
		public ExtendedBuilder setChannelTag(String channelTag) {
			// Plain data for other code to read; the framework channel comes only from
			// setChannelId or the two-argument constructor.
			this.channelTag = channelTag;
			return this;
		}
		
		/**
		 * 设置分组键
		 * 
		 * @param groupKey
		 * @return
		 */
		public ExtendedBuilder setGroupKey(String groupKey) {
			// Stored without calling setGroup, so it does not group the built Notification.
			this.groupKey = groupKey;
			return this;
		}
		
		/**
		 * 设置显示顺序
		 * 
		 * @param value
		 * @return
		 */
		public ExtendedBuilder setDisplayOrder(int value) {
			// Stored unchanged; setSortKey, not this value, is what the framework builder receives
			// for ordering.
			this.displayOrder = value;
			return this;
		}
		
		@Deprecated
		@Override
		public ExtendedBuilder setPriority(int pri) {
			// The framework setters return the builder they were called on, so this cast and every
			// similar one below hand back this same ExtendedBuilder.
			return (ExtendedBuilder) super.setPriority(pri);
		}
		
		@Override
		public ExtendedBuilder setProgress(int max, int progress, boolean indeterminate) {
			return (ExtendedBuilder) super.setProgress(max, progress, indeterminate);
		}
		
		@Override
		public ExtendedBuilder setPublicVersion(Notification n) {
			return (ExtendedBuilder) super.setPublicVersion(n);
		}
		
		@Override
		public ExtendedBuilder setRemoteInputHistory(CharSequence[] text) {
			return (ExtendedBuilder) super.setRemoteInputHistory(text);
		}
		
		@Override
		public ExtendedBuilder setSettingsText(CharSequence text) {
			return (ExtendedBuilder) super.setSettingsText(text);
		}
		
		/**
		 * Replaces the builder's extras bundle, while addExtras merges keys into it; both forward
		 * to the framework unchanged.
		 */
		@Override
		public ExtendedBuilder setExtras(Bundle extras) {
			return (ExtendedBuilder) super.setExtras(extras);
		}
		
		@Override
		public ExtendedBuilder setActions(Notification.Action... actions) {
			return (ExtendedBuilder) super.setActions(actions);
		}
		
		@Deprecated
		@Override
		public ExtendedBuilder setContentInfo(CharSequence info) {
			return (ExtendedBuilder) super.setContentInfo(info);
		}
		
		@Override
		public ExtendedBuilder setGroupSummary(boolean isGroupSummary) {
			return (ExtendedBuilder) super.setGroupSummary(isGroupSummary);
		}
		
		@Override
		public ExtendedBuilder setColorized(boolean colorize) {
			return (ExtendedBuilder) super.setColorized(colorize);
		}
		
		@Override
		public ExtendedBuilder addAction(Notification.Action action) {
			return (ExtendedBuilder) super.addAction(action);
		}
		
		/**
		 * The extender receives this builder and may call any setter on it before the cast result
		 * is returned.
		 */
		@Override
		public ExtendedBuilder extend(Notification.Extender extender) {
			return (ExtendedBuilder) super.extend(extender);
		}
		
		@Override
		public ExtendedBuilder setCategory(String category) {
			return (ExtendedBuilder) super.setCategory(category);
		}
		
		@Override
		public ExtendedBuilder setGroup(String group) {
			return (ExtendedBuilder) super.setGroup(group);
		}
		
		@Override
		public ExtendedBuilder setBubbleMetadata(Notification.BubbleMetadata data) {
			return (ExtendedBuilder) super.setBubbleMetadata(data);
		}
		
		@Override
		public ExtendedBuilder setBadgeIconType(int icon) {
			return (ExtendedBuilder) super.setBadgeIconType(icon);
		}
		
		@Override
		public ExtendedBuilder addExtras(Bundle extras) {
			return (ExtendedBuilder) super.addExtras(extras);
		}
		
		@Override
		public ExtendedBuilder setLocalOnly(boolean localOnly) {
			return (ExtendedBuilder) super.setLocalOnly(localOnly);
		}
		
		@Override
		public ExtendedBuilder setOnlyAlertOnce(boolean onlyAlertOnce) {
			return (ExtendedBuilder) super.setOnlyAlertOnce(onlyAlertOnce);
		}
		
		@Override
		public ExtendedBuilder setCustomHeadsUpContentView(RemoteViews contentView) {
			return (ExtendedBuilder) super.setCustomHeadsUpContentView(contentView);
		}
		
		@Override
		public ExtendedBuilder setGroupAlertBehavior(int groupAlertBehavior) {
			return (ExtendedBuilder) super.setGroupAlertBehavior(groupAlertBehavior);
		}
		
		/**
		 * Deprecated in the framework, like setDefaults, setSound and setVibrate below; each still
		 * forwards unchanged.
		 */
		@Deprecated
		@Override
		public ExtendedBuilder setLights(@ColorInt int argb, int onMs, int offMs) {
			return (ExtendedBuilder) super.setLights(argb, onMs, offMs);
		}
		
		@Override
		public ExtendedBuilder addPerson(String uri) {
			// Both addPerson overloads add to the same framework list of people, one from a URI
			// string and one from a Person.
			return (ExtendedBuilder) super.addPerson(uri);
		}
		
		@Override
		public ExtendedBuilder setNumber(int number) {
			return (ExtendedBuilder) super.setNumber(number);
		}
		
		@Override
		public ExtendedBuilder setLocusId(LocusId locusId) {
			return (ExtendedBuilder) super.setLocusId(locusId);
		}
		
		@Override
		public ExtendedBuilder setContentIntent(PendingIntent intent) {
			return (ExtendedBuilder) super.setContentIntent(intent);
		}
		
		@Override
		public ExtendedBuilder setAutoCancel(boolean autoCancel) {
			return (ExtendedBuilder) super.setAutoCancel(autoCancel);
		}
		
		@Override
		public ExtendedBuilder setCustomContentView(RemoteViews contentView) {
			return (ExtendedBuilder) super.setCustomContentView(contentView);
		}
		
		@Override
		public ExtendedBuilder setContentText(CharSequence text) {
			return (ExtendedBuilder) super.setContentText(text);
		}
		
		@Override
		public ExtendedBuilder setCustomBigContentView(RemoteViews contentView) {
			return (ExtendedBuilder) super.setCustomBigContentView(contentView);
		}
		
		@Override
		public ExtendedBuilder setChannelId(String channelId) {
			// The only setter here that changes the framework channel after construction;
			// channelTag is not touched.
			return (ExtendedBuilder) super.setChannelId(channelId);
		}
		
		@Override
		public ExtendedBuilder setAllowSystemGeneratedContextualActions(boolean allowed) {
			return (ExtendedBuilder) super.setAllowSystemGeneratedContextualActions(allowed);
		}
		
		@Override
		public ExtendedBuilder setDeleteIntent(PendingIntent intent) {
			return (ExtendedBuilder) super.setDeleteIntent(intent);
		}
		
		@Override
		public ExtendedBuilder setContentTitle(CharSequence title) {
			return (ExtendedBuilder) super.setContentTitle(title);
		}
		
		@Override
		public ExtendedBuilder setLargeIcon(Icon icon) {
			return (ExtendedBuilder) super.setLargeIcon(icon);
		}
		
		@Override
		public ExtendedBuilder setOngoing(boolean ongoing) {
			return (ExtendedBuilder) super.setOngoing(ongoing);
		}
		
		@Override
		public ExtendedBuilder setColor(int argb) {
			return (ExtendedBuilder) super.setColor(argb);
		}
		
		@Override
		public ExtendedBuilder addPerson(Person person) {
			return (ExtendedBuilder) super.addPerson(person);
		}
		
		@Override
		public ExtendedBuilder setLargeIcon(Bitmap b) {
			return (ExtendedBuilder) super.setLargeIcon(b);
		}
		
		@Deprecated
		@Override
		public ExtendedBuilder setDefaults(int defaults) {
			return (ExtendedBuilder) super.setDefaults(defaults);
		}
		
		/**
		 * Deprecated action overload taking an icon id, title and intent; the Action overload
		 * above is its replacement.
		 */
		@Deprecated
		@Override
		public ExtendedBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
			return (ExtendedBuilder) super.addAction(icon, title, intent);
		}
		
		@Deprecated
		@Override
		public ExtendedBuilder setContent(RemoteViews views) {
			return (ExtendedBuilder) super.setContent(views);
		}
		
		@Override
		public ExtendedBuilder setFullScreenIntent(PendingIntent intent, boolean highPriority) {
			// highPriority is passed straight through; no custom field records the full-screen
			// intent.
			return (ExtendedBuilder) super.setFullScreenIntent(intent, highPriority);
		}
		
		@Override
		public ExtendedBuilder setChronometerCountDown(boolean isCountDown) {
			return (ExtendedBuilder) super.setChronometerCountDown(isCountDown);
		}
		
		@Override
		public ExtendedBuilder setShortcutId(String shortcutId) {
			return (ExtendedBuilder) super.setShortcutId(shortcutId);
		}
		
		@Override
		public ExtendedBuilder setShowWhen(boolean show) {
			return (ExtendedBuilder) super.setShowWhen(show);
		}
		
		@Override
		public ExtendedBuilder setSortKey(String sortKey) {
			return (ExtendedBuilder) super.setSortKey(sortKey);
		}
		
		@Deprecated
		@Override
		public ExtendedBuilder setSound(Uri sound) {
			// The three setSound overloads forward separately; none of them updates a custom
			// field.
			return (ExtendedBuilder) super.setSound(sound);
		}
		
		@Deprecated
		@Override
		public ExtendedBuilder setSound(Uri sound, int streamType) {
			return (ExtendedBuilder) super.setSound(sound, streamType);
		}
		
		@Deprecated
		@Override
		public ExtendedBuilder setSound(Uri sound, AudioAttributes audioAttributes) {
			return (ExtendedBuilder) super.setSound(sound, audioAttributes);
		}
		
		@Override
		public ExtendedBuilder setStyle(Notification.Style style) {
			return (ExtendedBuilder) super.setStyle(style);
		}
		
		@Override
		public ExtendedBuilder setSubText(CharSequence text) {
			return (ExtendedBuilder) super.setSubText(text);
		}
		
		@Override
		public ExtendedBuilder setTicker(CharSequence tickerText) {
			return (ExtendedBuilder) super.setTicker(tickerText);
		}
		
		@Deprecated
		@Override
		public ExtendedBuilder setTicker(CharSequence tickerText, RemoteViews views) {
			return (ExtendedBuilder) super.setTicker(tickerText, views);
		}
		
		@Override
		public ExtendedBuilder setTimeoutAfter(long durationMs) {
			// The duration in milliseconds goes unchanged to the framework builder.
			return (ExtendedBuilder) super.setTimeoutAfter(durationMs);
		}
		
		@Override
		public ExtendedBuilder setUsesChronometer(boolean b) {
			return (ExtendedBuilder) super.setUsesChronometer(b);
		}
		
		@Deprecated
		@Override
		public ExtendedBuilder setVibrate(long[] pattern) {
			return (ExtendedBuilder) super.setVibrate(pattern);
		}
		
		@Override
		public ExtendedBuilder setVisibility(int visibility) {
			return (ExtendedBuilder) super.setVisibility(visibility);
		}
		
		@Override
		public ExtendedBuilder setWhen(long when) {
			// The timestamp is forwarded as given; setShowWhen decides whether it is shown.
			return (ExtendedBuilder) super.setWhen(when);
		}
	}
}
