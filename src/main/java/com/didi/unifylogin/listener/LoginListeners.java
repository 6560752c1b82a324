package com.didi.unifylogin.listener;

/**
 * The listener types ListenerManager keeps; the login SDK and the host implement them.
 */
public class LoginListeners {

    interface BizLoginListener {
    }

    interface CancelAccFinishListener {
    }

    interface CustomStateFragment {
    }

    interface ExtraInfoListener {
    }

    interface FaceListener {
    }

    interface GetParamsListener {
    }

    interface GlobalizationListener {
    }

    interface GuidePermissionsDelegate {
    }

    interface LoadingViewListener {
    }

    interface LocationListener {
    }

    interface LoginBaseActivityDelegate {
    }

    interface LoginInterceptor {
    }

    interface LoginJumpListener {
    }

    interface LoginListener {
    }

    interface LoginOutListener {
    }

    interface ModifyEmailListener {
    }

    interface ModifyPasswordListener {
    }

    interface MultiFactorListener {
    }

    interface PrivacyListener {
    }

    interface SetCellListener {
    }

    interface TokenListener {
    }

    interface VerifyCodeListener {
    }

    interface WebViewListener {
    }

    interface WhatsAppListener {
    }
}
