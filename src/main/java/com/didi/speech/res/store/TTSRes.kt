package com.didi.speech.res.store

/** A TTS resource: the file it lives in. */
class TTSRes(val path: String)
