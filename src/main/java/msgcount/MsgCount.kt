package msgcount

/** The unread-message count the message box shows. */
class MsgCount(val unread: Int)
