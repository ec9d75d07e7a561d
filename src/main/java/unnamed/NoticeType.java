/*
 * Lists five notice kinds: application, system info, dialog, chat, push.
 */
package unnamed;

public enum NoticeType {
    APPLICATION,
    SYSTEM_INFO,
    DIALOG,
    CHAT,
    PUSH;
}
