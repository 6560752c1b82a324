package com.kf.universal.pay.onecar.view.listener

/**
 * Clicks on the pay-method list; OnPayWithGuideSignListener adds the sign guides.
 */
interface OnPayMethodClickListener
