/*
 * Holds the login SDK's listener and delegate types as nested interfaces of one holder class. None
 * declares a method here, so each acts only as a type that an implementing class carries and that
 * other code can store or look up by type. Adding a method to any of them obliges every
 * implementer to provide it.
 */
package com.didi.unifylogin.listener;

/**
 * The listener types ListenerManager keeps; the login SDK and the host implement them.
 */
public class LoginListeners {

    public interface BizLoginListener {
    }

    public interface CancelAccFinishListener {
    }

    public interface CustomStateFragment {
    }

    public interface ExtraInfoListener {
    }

    public interface FaceListener {
    }

    public interface GetParamsListener {
    }

    public interface GlobalizationListener {
    }

    public interface GuidePermissionsDelegate {
    }

    public interface LoadingViewListener {
    }

    public interface LocationListener {
    }

    public interface LoginBaseActivityDelegate {
    }

    public interface LoginInterceptor {
    }

    public interface LoginJumpListener {
    }

    public interface LoginListener {
    }

    public interface LoginOutListener {
    }

    public interface ModifyEmailListener {
    }

    public interface ModifyPasswordListener {
    }

    public interface MultiFactorListener {
    }

    public interface PrivacyListener {
    }

    public interface SetCellListener {
    }

    public interface TokenListener {
    }

    public interface VerifyCodeListener {
    }

    public interface WebViewListener {
    }

    public interface WhatsAppListener {
    }
}
