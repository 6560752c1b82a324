package com.didi.sdk.foundation.push.didi.listener.base

/**
 * Marks a push listener registered through META-INF/services; DiPushCenter adds those that are
 * AbsPushRcvDataListener.
 */
interface DiPushListener
