/*
 * Shows toasts in a custom layout with an optional icon. Each int overload resolves the string
 * from application resources and forwards to the String overload. Each String overload skips empty
 * text and calls createToast, which passes a two-line limit to buildToast. buildToast falls back
 * to a plain system toast when ToastSwitch is off. CompatToast uses reflection on API 25 to wrap
 * the toast's internal handler or show runnable so exceptions thrown there are swallowed.
 */
package com.peltelin.driver.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.didi.sdk.tools.utils.TextUtil;
import com.peltelin.driver.R;
import com.peltelin.driver.app.HHDriverApplication;

import java.lang.reflect.Field;

import toggle.ToastSwitch;

/**
 * Toast提示
 */
public final class ToastUtils {

    /**
     * Line limit that createToast passes to buildToast.
     */
    public static final int DEFAULT_MAX_LINES = 2;

    /**
     * Toast短一些，显示普通消息内容（无icon）
     *
     * @param resid
     */
    public static void showShort(int resid) {
        // Ids of zero or below are skipped. If resolving the string fails, the exception is
        // printed and no toast appears.
        if (resid > 0) {
            try {
                showShort(HHDriverApplication.getInstance().getResources().getString(resid));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Toast短一些，显示普通消息内容（无icon）
     *
     * @param msg
     */
    public static void showShort(String msg) {
        // Text that TextUtil reports as empty shows nothing.
        if (!TextUtil.isEmpty(msg)) {
            createToast(msg, -1, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toast短一些，显示带成功图标消息内容（带icon）
     *
     * @param resid
     */
    public static void showConfirm(int resid) {
        if (resid > 0) {
            try {
                showConfirm(HHDriverApplication.getInstance().getResources().getString(resid));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Toast短一些，显示带成功图标消息内容（带icon）
     *
     * @param msg
     */
    public static void showConfirm(String msg) {
        if (!TextUtil.isEmpty(msg)) {
            createToast(msg, R.drawable.hh_main_driver_sdk_icon_toast_confirm, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toast短一些，显示带提示图标消息内容（带icon）
     *
     * @param resId int
     */
    public static void showInfo(int resId) {
        if (resId > 0) {
            try {
                showInfo(HHDriverApplication.getInstance().getResources().getString(resId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Toast短一些，显示带提示图标消息内容（带icon）
     *
     * @param msg String
     */
    public static void showInfo(String msg) {
        if (!TextUtil.isEmpty(msg)) {
            createToast(msg, R.drawable.hh_main_driver_sdk_icon_toast_info, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toast提示
     *
     * @param resid
     */
    public static void showLong(int resid) {
        if (resid > 0) {
            try {
                showLong(HHDriverApplication.getInstance().getResources().getString(resid));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Toast提示
     *
     * @param msg
     */
    public static void showLong(String msg) {
        if (!TextUtil.isEmpty(msg)) {
            createToast(msg, -1, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 提示信息
     *
     * @param msg String
     */
    public static void showInfoLong(String msg) {
        if (!TextUtil.isEmpty(msg)) {
            createToast(msg, R.drawable.hh_main_driver_sdk_icon_toast_info, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 提示信息
     *
     * @param resId int
     */
    public static void showInfoLong(int resId) {
        if (resId > 0) {
            try {
                showInfoLong(HHDriverApplication.getInstance().getResources().getString(resId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Toast提示, 自定义最多显示行数
     *
     * @param msg
     */
    public static void showWithMaxLines(String msg, int maxLines) {
        if (!TextUtil.isEmpty(msg)) {
            // Always uses the info icon; a maxLines of zero or less keeps the layout's own line
            // limit.
            buildToast(msg, R.drawable.hh_main_driver_sdk_icon_toast_info, Toast.LENGTH_SHORT, maxLines).show();
        }
    }

    /**
     * 提示成功信息
     *
     * @param msg String
     */
    public static void showConfirmLong(String msg) {
        if (!TextUtil.isEmpty(msg)) {
            createToast(msg, R.drawable.hh_main_driver_sdk_icon_toast_confirm, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 提示成功信息
     *
     * @param resid int
     */
    public static void showConfirmLong(int resid) {
        if (resid > 0) {
            try {
                showConfirmLong(HHDriverApplication.getInstance().getResources().getString(resid));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 创建一个Toast（展示两行）
     *
     * @param msg  toast消息
     * @param icon 图标
     * @param mode Toast#LENGTH_SHORT or Toast#LENGTH_LONG
     * @return
     */
    public static Toast createToast(String msg, int icon, int mode) {
        // Fixes the limit at DEFAULT_MAX_LINES, so longer text is cut after two lines.
        return buildToast(msg, icon, mode, DEFAULT_MAX_LINES);
    }

    /**
     * 创建一个Toast
     *
     * @param msg      toast消息
     * @param icon     图标
     * @param mode     Toast#LENGTH_SHORT or Toast#LENGTH_LONG
     * @param maxLines 最多展示行数
     * @return
     */
    public static Toast buildToast(String msg, int icon, int mode, int maxLines) {
        // When the switch is off, the icon and maxLines are ignored and a standard text toast is
        // returned.
        if (ToastSwitch.isEnabled()) {
            Application app = HHDriverApplication.getInstance();
            LayoutInflater inflater = LayoutInflater.from(app);
            // Inflated with no parent, so it is not attached here; setView attaches it to the
            // toast.
            View toastView = inflater.inflate(R.layout.hh_main_driver_sdk_common_toast, null);
            // -1 means no icon, and the whole icon container is then hidden, not just the image.
            if (icon > -1) {
                ImageView iv = toastView.findViewById(R.id.iv_icon);
                iv.setImageResource(icon);
            } else {
                toastView.findViewById(R.id.ll_icon_root).setVisibility(View.GONE);
            }
            TextView tvMsg = toastView.findViewById(R.id.tv_msg);
            tvMsg.getPaint().setFakeBoldText(true);
            tvMsg.setText(msg);
            if (maxLines > 0) {
                tvMsg.setMaxLines(maxLines);
            }
            // The content description carries the full text even when the visible text is cut by
            // maxLines.
            tvMsg.setContentDescription(msg);
            // CompatToast is used so that show() applies the API 25 guard.
            Toast toast = new CompatToast(app);
            toast.setDuration(mode);
            toast.setView(toastView);
            // Horizontal centering is applied only below API 30.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
            }
            return toast;
        }
        return Toast.makeText(HHDriverApplication.getInstance(), msg, mode);
    }

    /**
     * 重写show方法，在Android 7.1上为Toast内部的Handler和Runnable加入异常防护
     */
    public static final class CompatToast extends Toast {
        public CompatToast(Context context) {
            super(context);
        }

        @Override
        public void show() {
            try {
                // Only API 25 is patched; on every other version show() goes straight to
                // super.show().
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    // The internal object is read reflectively; if it is missing, the method
                    // returns early, and the finally block still shows the toast.
                    Object mTNObj = getFieldValueQuietly(this, "mTN");
                    if (mTNObj == null) {
                        return;
                    }
                    Object mHandlerObj = getFieldValueQuietly(mTNObj, "mHandler");
                    if (mHandlerObj != null && mHandlerObj instanceof Handler) {
                        // When the handler callback is installed, wrapping mShow is skipped; the
                        // runnable is wrapped only as a fallback.
                        if (ToastUtils.setFieldValueQuietly(mHandlerObj, "mCallback", new SafeHandlerCallback((Handler) mHandlerObj))) {
                            return;
                        }
                    }
                    Object mShow = getFieldValueQuietly(mTNObj, "mShow");
                    if (mShow != null && mShow instanceof Runnable) {
                        if (ToastUtils.setFieldValueQuietly(mTNObj, "mShow", new SafeRunnable((Runnable) mShow))) {
                            return;
                        }
                    }
                }
            } finally {
                // Runs on every path, including the early returns, so the toast is always shown.
                super.show();
            }
        }
    }

    public static final class SafeRunnable implements Runnable {
        public final Runnable delegate;

        public SafeRunnable(final Runnable runnable) {
            delegate = runnable;
        }

        @Override
        public void run() {
            try {
                // Any Throwable from the wrapped runnable, Errors included, is discarded.
                delegate.run();
            } catch (final Throwable t) {
            }
        }
    }

    public static final class SafeHandlerCallback implements Handler.Callback {
        public final Handler delegate;

        public SafeHandlerCallback(final Handler handler) {
            delegate = handler;
        }

        @Override
        public boolean handleMessage(final Message msg) {
            try {
                // Calls the handler's own handleMessage inside the guard, so the message is still
                // processed normally.
                delegate.handleMessage(msg);
            } catch (final Throwable t) {
            }
            // Returning true stops Handler from calling handleMessage a second time, so each
            // message is handled once.
            return true;
        }
    }

    /**
     * Delegates directly; the error handling is in getFieldValue.
     */
    public static Object getFieldValueQuietly(final Object object, final String name) {
        return getFieldValue(object, name);
    }

    public static boolean setFieldValueQuietly(final Object object, final String name, final Object newValue) {
        return setFieldValue(object, name, newValue);
    }

    /**
     * Looks at the fields declared on the object's class and its superclasses. Returns false on any
     * failure, including a null object.
     */
    public static boolean setFieldValue(final Object object, final String name, final Object newValue) {
        // Field lookup, access and assignment failures are all caught and end in false.
        try {
            final Field field = declaredField(object.getClass(), name);
            if (field != null) {
                // Needed to reach private fields; if it is refused, the throw is caught and false
                // is returned.
                field.setAccessible(true);
                field.set(object, newValue);
                return true;
            }
        } catch (final Throwable t) {
        }
        return false;
    }

    /**
     * Returns null both when the lookup fails and when the field holds null, so callers cannot
     * tell the two apart. A null object fails at getClass and also returns null.
     */
    public static Object getFieldValue(final Object object, final String name) {
        try {
            final Field field = declaredField(object.getClass(), name);
            if (null != field) {
                field.setAccessible(true);
                return field.get(object);
            }
        } catch (final Throwable t) {
        }
        return null;
    }

    private static Field declaredField(Class<?> type, final String name) throws NoSuchFieldException {
        // Searches from the object's own class upward; the first match wins, so a subclass field
        // hides a superclass field of the same name.
        for (; type != null; type = type.getSuperclass()) {
            try {
                return type.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
            }
        }
        // Reached only when no class in the chain declares the name; both callers catch it.
        throw new NoSuchFieldException(name);
    }
}
