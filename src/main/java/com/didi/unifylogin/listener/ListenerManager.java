/*
 * Holds process-wide login callbacks in static fields, so login code can reach hooks supplied by
 * the host without passing them around. Five event kinds (login, login jump, business login,
 * logout and token) each keep any number of listeners in a concurrent queue, managed by add,
 * remove and get methods. Each remaining hook holds one object, which a setter replaces and a
 * getter returns. No instance is needed and no call order is enforced: a getter called before its
 * setter returns null, and because every field is public, code can read or assign the fields
 * directly without the accessors.
 */
package com.didi.unifylogin.listener;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 监听器管理；
 * 集中管理所有的外部接口添加与删除；
 *
 */
public class ListenerManager {

    /**
     * Multi-listener queue: ConcurrentLinkedQueue lets listeners be added or removed from any
     * thread while another thread iterates. Iteration is weakly consistent, so a listener added
     * mid-loop may or may not be seen, and it never throws ConcurrentModificationException. The
     * queue rejects null elements, and the same listener can be queued twice and then notified
     * twice.
     */
    public static ConcurrentLinkedQueue<LoginListeners.LoginListener> loginListeners = new ConcurrentLinkedQueue<>();
    /**
     * Same rules as the login queue. Each event kind has its own queue, so jump, business-login,
     * logout and token events reach only their own subscribers.
     */
    public static ConcurrentLinkedQueue<LoginListeners.LoginJumpListener> loginJumpListeners = new ConcurrentLinkedQueue<>();
    public static ConcurrentLinkedQueue<LoginListeners.LoginOutListener> loginOutListeners = new ConcurrentLinkedQueue<>();
    public static ConcurrentLinkedQueue<LoginListeners.TokenListener> tokenListeners = new ConcurrentLinkedQueue<>();
    public static ConcurrentLinkedQueue<LoginListeners.BizLoginListener> bizLoginListeners = new ConcurrentLinkedQueue<>();

    /**
     * Single-slot hooks: each holds at most one object and starts as null. Its setter overwrites
     * it, so registering a second implementation replaces the first, and passing null clears it.
     * Readers must handle the null case.
     */
    public static LoginListeners.GlobalizationListener globalizationListener;
    public static LoginListeners.ExtraInfoListener extraInfoListener;
    public static LoginListeners.PrivacyListener privacyListener;
    public static LoginListeners.LocationListener locationListener;
    public static LoginListeners.WebViewListener webViewListener;
    public static LoginListeners.WhatsAppListener whatsAppListener;
    public static LoginListeners.VerifyCodeListener verifyCodeListener;
    public static LoginListeners.GetParamsListener getParamsListener;
    public static LoginListeners.ModifyPasswordListener modifyPasswordListener;
    public static LoginListeners.LoginInterceptor loginInterceptor;
    public static LoginListeners.SetCellListener setCellListener;
    public static LoginListeners.MultiFactorListener multiFactorListener;
    public static LoginListeners.CancelAccFinishListener mCancelAccFinishListener;
    public static LoginListeners.ModifyEmailListener modifyEmailListener;
    public static LoginListeners.GuidePermissionsDelegate guidePermissionsDelegate;
    public static LoginListeners.CustomStateFragment mCustomStateFragment;
    public static LoginListeners.LoginBaseActivityDelegate mLoginBaseActivityDelegate;
    public static LoginListeners.LoadingViewListener mLoadingViewListener;
    public static LoginListeners.FaceListener mFaceListener;

    /**
     * Replaces any loading-view hook set before; the getter below returns exactly this reference.
     */
    public static void setLoadingViewListener(LoginListeners.LoadingViewListener listener) {
        mLoadingViewListener = listener;
    }

    public static LoginListeners.LoadingViewListener getLoadingViewListener() {
        return mLoadingViewListener;
    }

    /**
     * Assigns through the class name because the parameter shadows the static field of the same
     * name; a bare assignment would only rebind the parameter.
     */
    public static void setMultiFactorListener(LoginListeners.MultiFactorListener multiFactorListener) {
        ListenerManager.multiFactorListener = multiFactorListener;
    }

    public static void setFaceListener(LoginListeners.FaceListener faceListener) {
        ListenerManager.mFaceListener = faceListener;
    }

    public static LoginListeners.FaceListener getFaceListener() {
        return ListenerManager.mFaceListener;
    }

    public static LoginListeners.MultiFactorListener getMultiFactorListener() {
        return multiFactorListener;
    }

    public static LoginListeners.LoginInterceptor getLoginInterceptor() {
        return loginInterceptor;
    }

    public static void setLoginInterceptor(LoginListeners.LoginInterceptor loginInterceptor) {
        ListenerManager.loginInterceptor = loginInterceptor;
    }

    public static void setVerifyCodeListener(LoginListeners.VerifyCodeListener verifyCodeListener) {
        ListenerManager.verifyCodeListener = verifyCodeListener;
    }

    public static LoginListeners.VerifyCodeListener getVerifyCodeListener() {
        return verifyCodeListener;
    }

    public static void setModifyPasswordListener(LoginListeners.ModifyPasswordListener modifyPasswordListener) {
        ListenerManager.modifyPasswordListener = modifyPasswordListener;
    }

    public static LoginListeners.ModifyPasswordListener getModifyPasswordListener() {
        return modifyPasswordListener;
    }

    /**
     * The setter is named setParamsListener but stores into the field getParamsListener.
     */
    public static void setParamsListener(LoginListeners.GetParamsListener getParamsListener) {
        ListenerManager.getParamsListener = getParamsListener;
    }

    /**
     * This method and the field share the name getParamsListener. Java keeps them apart, so inside
     * the class the bare name without parentheses means the field.
     */
    public static LoginListeners.GetParamsListener getParamsListener() {
        return getParamsListener;
    }

    public static void setExtraInfoListener(LoginListeners.ExtraInfoListener extraInfoListener) {
        ListenerManager.extraInfoListener = extraInfoListener;
    }

    public static LoginListeners.ExtraInfoListener getExtraInfoListener() {
        return extraInfoListener;
    }

    public static void setGlobalizationListener(LoginListeners.GlobalizationListener listener) {
        ListenerManager.globalizationListener = listener;
    }

    public static LoginListeners.GlobalizationListener getGlobalizationListener() {
        return ListenerManager.globalizationListener;
    }

    /**
     * Stores into the field with the m prefix, mCancelAccFinishListener; code that accesses the
     * field directly must use that name.
     */
    public static void setCancelAccFinishListener(LoginListeners.CancelAccFinishListener listener) {
        ListenerManager.mCancelAccFinishListener = listener;
    }

    public static LoginListeners.CancelAccFinishListener getCancelAccFinishListener() {
        return mCancelAccFinishListener;
    }

    public static void setPrivacyListener(LoginListeners.PrivacyListener privacyListener) {
        ListenerManager.privacyListener = privacyListener;
    }

    public static LoginListeners.PrivacyListener getPrivacyListener() {
        return privacyListener;
    }

    public static void setLocationListener(LoginListeners.LocationListener locationListener) {
        ListenerManager.locationListener = locationListener;
    }

    public static LoginListeners.LocationListener getLocationListener() {
        return locationListener;
    }

    public static void setWebViewListener(LoginListeners.WebViewListener webViewListener) {
        ListenerManager.webViewListener = webViewListener;
    }

    public static LoginListeners.WebViewListener getWebViewListener() {
        return webViewListener;
    }

    public static void setWhatsAppListener(LoginListeners.WhatsAppListener whatsAppListener) {
        ListenerManager.whatsAppListener = whatsAppListener;
    }

    public static LoginListeners.WhatsAppListener getWhatsAppListener() {
        return ListenerManager.whatsAppListener;
    }

    public static void setModifyEmailListener(LoginListeners.ModifyEmailListener modifyEmailListener) {
        ListenerManager.modifyEmailListener = modifyEmailListener;
    }

    public static LoginListeners.ModifyEmailListener getModifyEmailListener() {
        return ListenerManager.modifyEmailListener;
    }

    public static void setSetCellListener(LoginListeners.SetCellListener setCellListener) {
        ListenerManager.setCellListener = setCellListener;
    }

    public static LoginListeners.SetCellListener getSetCellListener() {
        return ListenerManager.setCellListener;
    }

    public static void setGuidePermissionsDelegate(LoginListeners.GuidePermissionsDelegate listener) {
        ListenerManager.guidePermissionsDelegate = listener;
    }

    public static LoginListeners.GuidePermissionsDelegate getGuidePermissionsDelegate() {
        return ListenerManager.guidePermissionsDelegate;
    }

    public static void setCustomStateFragment(LoginListeners.CustomStateFragment fragment) {
        ListenerManager.mCustomStateFragment = fragment;
    }

    public static LoginListeners.CustomStateFragment getCustomStateFragment() {
        return ListenerManager.mCustomStateFragment;
    }

    public static void setLoginBaseActivityDelegate(LoginListeners.LoginBaseActivityDelegate delegate) {
        ListenerManager.mLoginBaseActivityDelegate = delegate;
    }

    public static LoginListeners.LoginBaseActivityDelegate getLoginBaseActivityDelegate() {
        return ListenerManager.mLoginBaseActivityDelegate;
    }

    /**
     * Appends to the tail of the queue. Passing null throws NullPointerException from the queue
     * instead of being ignored, and adding the same object again registers it twice.
     */
    public static void addLoginListener(LoginListeners.LoginListener loginListener) {
        loginListeners.add(loginListener);
    }

    /**
     * Removes one occurrence matched by equals, so a listener added twice stays registered once.
     * Removing a listener that is not registered, or null, leaves the queue unchanged and raises
     * no error.
     */
    public static void removeLoginListener(LoginListeners.LoginListener loginListener) {
        loginListeners.remove(loginListener);
    }

    /**
     * Returns the live queue, not a copy: a caller that adds or clears through it changes what
     * every other reader sees. For example, getLoginListeners().clear() drops all login listeners
     * at once.
     */
    public static ConcurrentLinkedQueue<LoginListeners.LoginListener> getLoginListeners() {
        return loginListeners;
    }

    /**
     * Same add behavior as addLoginListener: tail order, duplicates kept, null rejected.
     */
    public static void addLoginJumpListener(LoginListeners.LoginJumpListener loginJumpListener) {
        loginJumpListeners.add(loginJumpListener);
    }

    public static void removeLoginJumpListener(LoginListeners.LoginJumpListener loginJumpListener) {
        loginJumpListeners.remove(loginJumpListener);
    }

    public static ConcurrentLinkedQueue<LoginListeners.LoginJumpListener> getLoginJumpListeners() {
        return loginJumpListeners;
    }

    public static void addBizLoginListener(LoginListeners.BizLoginListener bizLoginListener) {
        bizLoginListeners.add(bizLoginListener);
    }

    public static void removeBizLoginListener(LoginListeners.BizLoginListener bizLoginListener) {
        bizLoginListeners.remove(bizLoginListener);
    }

    public static ConcurrentLinkedQueue<LoginListeners.BizLoginListener> getBizLoginListeners() {
        return bizLoginListeners;
    }

    /**
     * Logout listeners follow the same queue rules. There is no clear-all method, so each one must
     * be removed with the same object, or one equal to it, that was added.
     */
    public static void addLoginOutListener(LoginListeners.LoginOutListener loginOutListener) {
        loginOutListeners.add(loginOutListener);
    }

    public static void removeLoginOutListener(LoginListeners.LoginOutListener loginOutListener) {
        loginOutListeners.remove(loginOutListener);
    }

    public static ConcurrentLinkedQueue<LoginListeners.LoginOutListener> getLoginOutListeners() {
        return loginOutListeners;
    }

    public static void addTokenListener(LoginListeners.TokenListener tokenListener) {
        tokenListeners.add(tokenListener);
    }

    public static void removeTokenListener(LoginListeners.TokenListener tokenListener) {
        tokenListeners.remove(tokenListener);
    }

    /**
     * Like the other queue getters, this hands out the shared live queue; callers can iterate it
     * directly because the queue tolerates concurrent changes.
     */
    public static ConcurrentLinkedQueue<LoginListeners.TokenListener> getTokenListeners() {
        return tokenListeners;
    }
}
