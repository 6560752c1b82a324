// Stand-in for the finance pay SDK's agreement info model: the switch and the need-open flag as the server sends them.
package com.fin.pay.pay.model;

public class FinPayAgreementInfo {

    private int agreementSwitch;

    private String needOpenAgreement;

    public FinPayAgreementInfo(int agreementSwitch, String needOpenAgreement) {
        this.agreementSwitch = agreementSwitch;
        this.needOpenAgreement = needOpenAgreement;
    }

    public int getAgreementSwitch() {
        return agreementSwitch;
    }

    public void setAgreementSwitch(int agreementSwitch) {
        this.agreementSwitch = agreementSwitch;
    }

    public String getNeedOpenAgreement() {
        return needOpenAgreement;
    }
}
