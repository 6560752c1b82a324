package app.push

/** A push session a PushManager registers and reports as current. */
interface Session
