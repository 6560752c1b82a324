package com.didi.speech.res.store

/** A voice-assistant resource: the file it lives in. */
class AssistantRes(val path: String)
