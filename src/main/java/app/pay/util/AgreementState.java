/*
 * Keeps one shared instance that holds the current agreement info and a cached token. The token
 * counts as expired 90 seconds after it was last set. The getters return defaults when no
 * agreement info is held: switch 0 (off) and need-open flag "0".
 */
package app.pay.util;

import android.text.TextUtils;

import com.fin.pay.pay.model.FinPayAgreementInfo;

/**
 * 全局单例状态
 */
public class AgreementState {
    public FinPayAgreementInfo agreementInfo;
    public String cachedToken;
    public long updateTime;

    // 过期时间90秒
    public static final long EXPIRE_MS = 90 * 1000L;

    // Holder类,用于持有单例实例
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, which happens on the first call to
         * either getInstance.
         */
        public static AgreementState INSTANCE = new AgreementState();

        public static AgreementState getInstance() {
            return INSTANCE;
        }
    }

    public static AgreementState getInstance() {
        return SingletonHolder.getInstance();
    }

    public FinPayAgreementInfo getAgreementInfo() {
        return agreementInfo;
    }

    public void setCachedToken(String cachedToken) {
        // The timestamp is taken on every set, including a null token, and getCachedToken measures
        // the token's age from it.
        updateTime = System.currentTimeMillis();
        this.cachedToken = cachedToken;
    }

    public void setAgreementInfo(FinPayAgreementInfo agreementInfo) {
        this.agreementInfo = agreementInfo;
    }

    public void setAgreementSwitch(boolean agreementSwitch) {
        if (agreementInfo == null) {
            return;
        }
        // The switch is stored as 1 or 0, and isAgreementOn tests for 1. When no info is held,
        // this call is silently dropped.
        agreementInfo.setAgreementSwitch(agreementSwitch ? 1 : 0);
    }

    public void setAgreementSwitchValue(Boolean agreementSwitch) {
        // A null Boolean throws NullPointerException when it is unboxed for setAgreementSwitch.
        setAgreementSwitch(agreementSwitch);
    }

    public boolean isAgreementOn() {
        return getAgreementSwitch() == 1;
    }

    public int getAgreementSwitch() {
        if (agreementInfo == null) {
            return 0;
        }
        return agreementInfo.getAgreementSwitch();
    }

    public String getNeedOpenAgreementFlag() {
        if (agreementInfo == null) {
            return "0";
        }
        String flag = agreementInfo.getNeedOpenAgreement();
        return TextUtils.isEmpty(flag) ? "0" : flag;
    }

    public String getCachedToken() {
        // Set at t=0 and read at 90,001 ms, the token is cleared and null is returned. A read at
        // exactly 90,000 ms still returns it.
        if (System.currentTimeMillis() - updateTime > EXPIRE_MS) {
            cachedToken = null;
        }
        return cachedToken;
    }

    public void clearAgreementInfo() {
        agreementInfo = null;
    }

    public void reset() {
        // With updateTime at 0, the next getCachedToken sees an age far above EXPIRE_MS, so the
        // token stays null until it is set again.
        updateTime = 0;
        cachedToken = null;
    }
}
